/*
 * Pairs an optional failure category with an optional message; either may be null.
 */
package com.callavan.partner.network.dataloadstatus

class DataLoadError(val dataLoadErrorEnum: DataLoadErrorEnum?, val message:String?) {
}
