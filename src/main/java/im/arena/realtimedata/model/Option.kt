/*
 * Represents one option, with a title and an integer total. A missing total reads as 0 and a
 * missing title as null.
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
data class Option(
        @SerializedName("total")
        val total: Int = 0,

        @SerializedName("title")
        val title: String? = null
):Parcelable
