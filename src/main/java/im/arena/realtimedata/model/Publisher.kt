/*
 * Holds a publisher record with flags, config, feature flags and monetization data, read via Gson
 * or Firestore and passed between Android components as a Parcelable. Gson uses the SerializedName
 * keys, so "photoURL" fills photo, while Firestore maps by property name.
 */
package im.arena.realtimedata.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a no-argument constructor exists for Firestore's object
 * mapping. Missing keys keep those defaults, and IgnoreExtraProperties lets Firestore skip unknown
 * fields.
 */
@Parcelize
@Keep
@IgnoreExtraProperties
data class Publisher(
    @SerializedName("blocked") val blocked: Boolean = false,
    @SerializedName("deleted") val deleted: Boolean = false,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("config") val config: Config? = null,
    @SerializedName("_id") val _id: String? = null,
    @SerializedName("firebase") val firebase: Boolean = false,
    @SerializedName("websiteUrl") val websiteUrl: String? = null,
    @SerializedName("featureFlags") val featureFlags: HashMap<String, Flag>? = null,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("photoURL") val photo: String? = null,
    @SerializedName("monetizationData") val monetizationData: MonetizationData? = null
) : Parcelable
