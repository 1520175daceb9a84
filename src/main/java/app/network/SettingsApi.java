/*
 * Declares one Retrofit endpoint; the Continuation parameter makes getSettings a Kotlin suspend
 * call yielding GetLinkResponse.
 */
package app.network;

import app.quamelor.xjnwv.common.network.model.GetLinkResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SettingsApi {
    @GET("v1/settings?k=YOUR_API_KEY")
    Object getSettings(@Query("d") String value, Continuation<? super GetLinkResponse> continuation);

}
