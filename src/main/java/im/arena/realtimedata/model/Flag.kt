/*
 * Wraps a single on/off status; a missing status field reads as false, and unknown Firestore
 * fields are ignored.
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
data class Flag(
    @SerializedName("status")
    val status: Boolean = false
) : Parcelable
