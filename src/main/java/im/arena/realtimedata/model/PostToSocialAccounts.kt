/*
 * Wraps the list of Facebook ids for a post; unknown document fields are ignored and a missing
 * list stays null.
 */
package im.arena.realtimedata.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@IgnoreExtraProperties
@Parcelize
@Keep
data class PostToSocialAccounts(
        @SerializedName("facebookIds") val facebookIds: List<String>? = null
) : Parcelable
