/*
 * Carries a sender's uid, photo URL and display name as a Parcelable. Every field defaults to
 * null, so an absent key stays null instead of failing deserialization.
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
data class Sender(
    @SerializedName("uid")val uid: String? = null,
    @SerializedName("photoURL")val photoURL: String? = null,
    @SerializedName("displayName")val displayName: String? = null
) : Parcelable
