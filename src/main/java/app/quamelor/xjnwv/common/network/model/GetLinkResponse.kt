/*
 * Gson fills link from the JSON "url" field, and isValid is false for a null or empty link.
 */
package app.quamelor.xjnwv.common.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetLinkResponse(@SerializedName("url") val link: String?) {
    val isValid: Boolean
        get() = !link.isNullOrEmpty()
}
