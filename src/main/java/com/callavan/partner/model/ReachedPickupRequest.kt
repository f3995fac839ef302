/*
 * Request body that pairs an order with a provider id, both held as strings.
 */
package com.callavan.partner.model

data class ReachedPickupRequest(val order:String,val provider_id:String)
