/*
 * Loads the user guide list, taking the REST client and stored auth key from ObjectFactory on each
 * call and returning the unchecked Retrofit Response.
 */
package com.callavan.partner.repository

import android.content.Context
import com.callavan.partner.manager.ObjectFactory
import com.callavan.partner.model.userguide.UserGuide
import com.callavan.partner.network.RestResponse
import java.util.ArrayList
import retrofit2.Response

internal suspend fun userGuidesRequest(context: Context): Response<RestResponse<ArrayList<UserGuide>>> {
    val apiService = ObjectFactory.getInstance().getRestClient(context).apiService
    val authKey = ObjectFactory.getInstance().getAppPreference(context).authKey
    // The third argument passes a JSON media type string next to the two credentials.
    return apiService.getUserGuides("Basic BASIC_AUTH_PLACEHOLDER", authKey, "application/json")
}
