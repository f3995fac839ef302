package com.callavan.partner.network

import android.util.Log
import retrofit2.Response

abstract class SafeApiRequest {

    /**
     * A 404 throws FeatureNotFoundException. Any other exception from the call, or from a null
     * success body, is logged and rethrown as ApiException.
     */
    suspend fun <T:Any> apirequest(call:suspend ()->Response<T>):T{
       try {
           val response=call.invoke()

           if(response.isSuccessful){
               // A successful response with no body throws here and is caught below.
               return response.body()!!
           }else{
               if(response.code()==404){
                   Log.d("Exception", "Occured")
                   throw FeatureNotFoundException("Failed")

               }
               Log.d("Exception", "Occured")
               throw ApiException("Failed")
           }
       }catch (e:FeatureNotFoundException){
           throw e
       }catch (e:Exception){
           Log.d("Exception",e.localizedMessage ?: "")
           throw ApiException("Failed")
       }
    }

}
