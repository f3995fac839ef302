/*
 * Labels which of the two route segments a PolyLineData polyline draws.
 */
package com.callavan.partner.model

enum class PolyLineEnumType {
    DRIVER_TO_FROM, FROM_TO_TO
}
