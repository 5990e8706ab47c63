/*
 * Describes the action attached to a Card through its action property, mapped from the same
 * Firestore or Gson sources by the same annotations.
 */
package im.arena.realtimedata.model

import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * Unlike the string fields, createdAt is a non-null Long, so an absent value becomes 0 rather than
 * null.
 */
@Keep
@IgnoreExtraProperties
data class CardAction(
    @SerializedName("type") val type: String? = null,
    @SerializedName("assetId") val assetId: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("createdBy") val createdBy: String? = null,
    @SerializedName("sport") val sport: String? = null,
    @SerializedName("createdAt") val createdAt: Long = 0L,
    @SerializedName("key") val key: String? = null,
    @SerializedName("label") val label: String? = null
)
