/*
 * Holds the metadata for one linked media item as an immutable value that Gson, Firestore and
 * Android parcels can all build or carry. Every field has a default, so a missing key leaves a
 * string null and a width or thumbnail size 0.
 */
package im.arena.realtimedata.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
@IgnoreExtraProperties
data class Media(@SerializedName("title") val title: String? = null,
                 @SerializedName("description") val description: String? = null,
                 @SerializedName("html") val html: String? = null,
                 @SerializedName("url") val url: String? = null,
                 @SerializedName("providerName") val providerName: String? = null,
                 @SerializedName("width") val width: Int = 0,
                 @SerializedName("thumbnailHeight") val thumbnailHeight: Int = 0,
                 @SerializedName("thumbnailWidth") val thumbnailWidth: Int = 0,
                 @SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
                 @SerializedName("type") val type: String? = null,
                 @SerializedName("authorUrl") val authorUrl: String? = null,
                 @SerializedName("videoUrl") val videoUrl: String? = null,
                 @SerializedName("authorName") val authorName: String? = null,
                 @SerializedName("providerUrl") val providerUrl: String? = null
) : Parcelable
