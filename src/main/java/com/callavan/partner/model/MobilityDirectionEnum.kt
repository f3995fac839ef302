/*
 * Three direction cases: from-to, toward pickup and toward drop-off.
 */
package com.callavan.partner.model

enum class MobilityDirectionEnum {
    FROM_TO_TO,
    TO_PICKUP,
    TO_DROP_OFF
}
