/*
 * Callback that list adapters invoke with a tapped row's position and item.
 */
package com.callavan.partner.adapter

interface AdapterClickListener<in T>{

    fun clickedOnItem(pos:Int,data:T)
}
