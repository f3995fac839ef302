/*
 * Four payment choice constants, NONE, FULL, MIN and CUSTOM, carrying no data.
 */
package com.callavan.partner.activity.addpayment.view

enum class PaymentOption {
    NONE,
    FULL,
    MIN,
    CUSTOM
}
