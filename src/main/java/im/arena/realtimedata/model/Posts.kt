/*
 * Maps one post document read from Firestore or parsed by Gson, nesting Message, Action, Poll,
 * Card, PostToSocialAccounts and Sender objects. Every parameter has a default, which gives the
 * no-argument constructor Firestore needs to build it. Unlike the sibling models, it is not
 * Parcelable.
 */
package im.arena.realtimedata.model

import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * Unknown document fields are skipped rather than failing the mapping. Absent booleans and numbers
 * become false or 0, so a missing value reads the same as a stored zero.
 */
@IgnoreExtraProperties
@Keep
data class Posts(
        @SerializedName("key") val key: String? = null,
        @SerializedName("arenaPost") val arenaPost: Boolean = false,
        @SerializedName("backgroundColor") val backgroundColor: String? = null,
        @SerializedName("message") val message: Message? = null,
        @SerializedName("owner") val owner: String? = null,
        @SerializedName("action") val action: Action? = null,
        @SerializedName("event") val event: String? = null,
        @SerializedName("createdAt") val createdAt: Long = 0,
        @SerializedName("editorName") val editorName: Boolean = false,
        @SerializedName("assetIds") val assetIds: List<String>? = null,
        @SerializedName("publisherId") val publisherId: String? = null,
        @SerializedName("poll") val poll: Poll? = null,
        @SerializedName("pendingAssets") val pendingAssets: Boolean = false,
        @SerializedName("device") val device: String? = null,
        @SerializedName("card") val card: Card? = null,
        @SerializedName("postToSocialAccounts") val postToSocialAccounts: PostToSocialAccounts? = null,
        @SerializedName("summary") val summary: Boolean = false,
        @SerializedName("priority") val priority: Int = 0,
        @SerializedName("sender") val sender: Sender? = null
)
