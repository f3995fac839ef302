/*
 * Adds an affiliated user through one API call and returns the raw Retrofit response, so the
 * caller checks the status and body.
 */
package com.callavan.partner.repository

import android.content.Context

import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.affliates.AddAffliateRequest
import com.callavan.partner.network.RestResponse

import retrofit2.Response

/**
 * All six values are plain strings forwarded unchanged, and any parsing or validation is left to
 * other code.
 */
suspend fun UserRepository.addAffiliatedUserRequest(context: Context, name:String, email:String, mobile:String, userType:String, coveredCities:String, coveredServices: String): Response<RestResponse<Boolean>> {


    // The arguments fill the request object in its positional order.
    return ObjectFactory.getInstance().getRestClient(context).apiService.addAffiatedUser(
      "Basic BASIC_AUTH_PLACEHOLDER",
        ObjectFactory.getInstance().getAppPreference(context).authKey,
        AddAffliateRequest( name,  email,  mobile,  userType,  coveredCities,  coveredServices)

    )
}
