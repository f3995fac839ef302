/*
 * Reasons a data load can fail: API error, 404, or missing login, city or country.
 */
package com.callavan.partner.network.dataloadstatus

enum class DataLoadErrorEnum {
    API_ERROR,
    USER_NOT_LOGINED,
    USER_NOT_SELECTED_CITY,
    USER_NOT_SELECTED_COUNTRY,
    FEATURE_NOT_FOUND
}
