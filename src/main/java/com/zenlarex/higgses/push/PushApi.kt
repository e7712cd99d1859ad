/*
 * Retrofit interface for registering and unregistering the device's push ID; each call returns an
 * RxJava Observable of HttpEntity.
 */
package com.zenlarex.higgses.push

import com.zenlarex.higgses.http.HttpEntity
import com.zenlarex.higgses.http.HttpManager
import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Query

interface PushApi {

    companion object {
        /**
         * Obtains an implementation from HttpManager on each call.
         */
        fun connect(): PushApi {
            return HttpManager.obtainApi(PushApi::class)
        }
    }

    /**
     * 更新极光 ID
     */
    @PUT("/api/v1/user/registration")
    fun updateRegistrationId(@Query("registration_id") pushId: String): Observable<HttpEntity<Any>>

    /**
     * 删除极光 ID
     */
    @DELETE("/api/v1/user/registration")
    fun deleteRegistrationId(@Query("registration_id") pushId: String): Observable<HttpEntity<Any>>
}
