/*
 * Gson model for a JSON object with an advertiser id, an app package and a nested appsflyer block.
 * @SerializedName maps the snake_case keys, and every field is nullable and defaults to null.
 */
package app.quamelor.xjnwv.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LinkData(
    @SerializedName("advertiser_id")
    val advertiserId: String? = null,
    @SerializedName("app_package")
    val appPackage: String? = null,
    @SerializedName("appsflyer")
    val appsFlyer: Appsflyer? = null
) {
    @Keep
    data class Appsflyer(
        @SerializedName("af_status")
        val afStatus: String? = null,
        @SerializedName("appsflyer_id")
        val appsflyerId: String? = null,
        @SerializedName("campaign")
        val campaign: String? = null,
        @SerializedName("media_source")
        val mediaSource: String? = null
    )
}
