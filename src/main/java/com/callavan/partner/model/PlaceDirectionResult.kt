package com.callavan.partner.model

import com.google.gson.annotations.SerializedName

/**
 * The part of a Google Directions reply the mobility screen reads: the first route's overview
 * polyline and the distance of its first leg. The property names are Google's keys.
 */
data class PlaceDirectionResult(
    @SerializedName("routes") val routes: List<Route>
) {
    /**
     * Gson does not apply Kotlin null checks, so a key missing from the reply leaves the matching
     * property null despite its non-null type.
     */
    data class Route(
        @SerializedName("legs") val legs: List<Leg>,
        @SerializedName("overview_polyline") val overview_polyline: OverviewPolyline
    )

    data class Leg(
        @SerializedName("distance") val distance: Distance?
    )

    data class Distance(
        @SerializedName("text") val text: String
    )

    /**
     * Encoded polyline of the whole route.
     */
    data class OverviewPolyline(
        @SerializedName("points") val points: String
    )
}
