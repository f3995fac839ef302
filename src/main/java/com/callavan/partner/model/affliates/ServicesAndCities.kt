/*
 * Gson maps the "services" JSON array into flat Service rows, where each row pairs one city with
 * one service.
 */
package com.callavan.partner.model.affliates

import com.google.gson.annotations.SerializedName

data class ServicesAndCities(
    @SerializedName("services")
    val services: ArrayList<Service>
) {
    /**
     * A city that offers several services appears once per service, with its city fields repeated.
     */
    data class Service(
        @SerializedName("city_id")
        val cityId: Int,
        @SerializedName("city_name")
        val cityName: String,
        @SerializedName("service_id")
        val serviceId: Int,
        @SerializedName("service_name")
        val serviceName: String
    )

    /**
     * City has no JSON names; it groups Service rows under one city id and name.
     */
    data class City(
        val cityId: Int,
        val cityName: String,
        val services: ArrayList<Service>
    )
}
