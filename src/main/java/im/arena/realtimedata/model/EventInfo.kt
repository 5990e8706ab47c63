/*
 * Holds one event's settings and metadata as an immutable value. Gson can fill it from JSON,
 * Firestore can map it from a document, and Android components can pass it to each other as a
 * Parcelable. Each JSON key equals its property name. Every property has a default, so a key
 * missing from the input leaves false, 0 or null. Other code decodes into this class and reads its
 * fields; the class does no work of its own.
 */
package im.arena.realtimedata.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * IgnoreExtraProperties lets Firestore skip document fields that have no matching property,
 * without logging warnings. Keep stops code shrinking from renaming or removing members that Gson
 * and Firestore reach by reflection. Every constructor parameter has a default, so Kotlin also
 * emits a no-argument constructor, which Firestore's object mapping needs. Parcelize generates the
 * Parcel writing and reading code from these constructor properties.
 */
@IgnoreExtraProperties
@Parcelize
@Keep
data class EventInfo(
    @SerializedName("isFirestore") val isFirestore: Boolean = false,
    @SerializedName("adsIsEnabled") val adsIsEnabled: Boolean = false,
    @SerializedName("presenceId") val presenceId: String? = null,
    @SerializedName("chatRoom") val chatRoom: Boolean = false,
    @SerializedName("chatType") val chatType: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("sport") val sport: Sport? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("reactionType") val reactionType: String? = null,
    @SerializedName("statusBar") val statusBar: Boolean = false,
    @SerializedName("infoTab") val infoTab: Boolean = false,
    @SerializedName("share") val share: Boolean = false,
    @SerializedName("scoreBar") val scoreBar: Boolean = false,
    @SerializedName("voting") val voting: Boolean = false,
    @SerializedName("commentIsEnabled") val commentIsEnabled: Boolean = false,
    @SerializedName("chatPosition") val chatPosition: String? = null,
    @SerializedName("soundAlert") val soundAlert: Boolean = false,
    @SerializedName("showEventTitle") val showEventTitle: Boolean = false,
    @SerializedName("timeTitleColor") val timeTitleColor: String? = null,
    @SerializedName("pagination") val pagination: Int = 0,
    @SerializedName("location") val location: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("modifiedAt") val modifiedAt: String? = null,
    @SerializedName("streams") val streams: List<String>? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("streamPin") val streamPin: String? = null,
    @SerializedName("startDate") val startDate: Long = 0,
    @SerializedName("liveblogLayout") val liveblogLayout: String? = null,
    @SerializedName("autoPlayByPlay") val autoPlayByPlay: Boolean = false,
    @SerializedName("name") val name: String? = null
) : Parcelable
