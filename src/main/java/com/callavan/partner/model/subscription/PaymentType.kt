/*
 * Enumerates the payment routes; NOTHING is the only constant that names no provider.
 */
package com.callavan.partner.model.subscription

enum class PaymentType {
   RAZOR_PAY,PASHA_BANK,STRIPE,NOTHING
}
