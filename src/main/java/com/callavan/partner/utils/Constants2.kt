/*
 * Holds phone-number format masks keyed by two-letter country code, alongside a separate default
 * mask.
 */
package com.callavan.partner.utils

class Constants2 {
    companion object{

        val defaultcountryphoneformat="__________"
        /**
         * Lookups return null for codes not listed; IN, CA and US share the same mask.
         */
        val countrycodeandphoneformats  = mapOf(
            "IN" to "___-___-____",
            "AZ" to "__-___-____",
            "CA" to "___-___-____",
            "UK" to "(0)___-___-____",
            "AE" to "(0)__-___-____",
            "US" to "___-___-____",
            "ZA" to "___-____-__",
            // Add more country codes and their formats as needed
        )

    }
}
