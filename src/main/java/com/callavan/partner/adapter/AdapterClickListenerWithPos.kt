/*
 * Abstract tap callback that passes an option code along with the position and item.
 */
package com.callavan.partner.adapter

abstract class AdapterClickListenerWithPos<in T>() {

    abstract fun clickedOnItem(option : Int, pos : Int, data : T)
}
