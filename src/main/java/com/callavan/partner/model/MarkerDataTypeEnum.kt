/*
 * Marker roles tested by MarkerData; NONE matches none of its checks.
 */
package com.callavan.partner.model

enum class MarkerDataTypeEnum {
    STARTING_POINT,
    DESTINATION_POINT,
    CAR_AVAILABLE,
    NONE
}
