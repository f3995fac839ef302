/*
 * Plain id and name pair, with no JSON name mapping.
 */
package com.callavan.partner.model.affliates

data class UserType(
    val id: Int,
    val name: String
)
