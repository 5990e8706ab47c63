/*
 * Pairs a message's text and title with an optional nested Media, using the same Gson, Firestore
 * and parcel setup as Media.
 */
package im.arena.realtimedata.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Because every parameter has a default, Kotlin also emits the no-argument constructor that
 * Firestore mapping needs.
 */
@Parcelize
@Keep
@IgnoreExtraProperties
data class Message(
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("media")
    val media: Media? = null,

    @SerializedName("title")
    val title: String? = null
):Parcelable
