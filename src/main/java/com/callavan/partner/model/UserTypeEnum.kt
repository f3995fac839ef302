/*
 * Lists the three user roles that the app distinguishes.
 */
package com.callavan.partner.model

enum class UserTypeEnum {
    CALLAVAN, MANAGER, EMPLOYEE
}
