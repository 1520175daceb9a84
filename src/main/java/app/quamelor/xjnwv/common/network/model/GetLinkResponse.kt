package app.quamelor.xjnwv.common.network.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class GetLinkResponse(@JsonName("url") val link: String?) {
    /**
     * False for a null url and for an empty one alike.
     */
    val isValid: Boolean
        get() = !link.isNullOrEmpty()
}
