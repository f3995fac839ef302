/*
 * Three outcomes a Stripe payment can end with: success, failure or cancellation.
 */
package com.callavan.partner.model.subscription

enum class StripePaymentStatusEnum {
    SUCCESS, FAILED, CANCELLED
}
