/*
 * Holds one action record that Gson or Firestore can fill. Every property is nullable with a null
 * default, so absent keys stay null. Kotlin also gets a no-argument constructor, which Firestore's
 * object mapping needs.
 */
package im.arena.realtimedata.model

import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * Lets Firestore skip document fields with no matching property.
 */
@IgnoreExtraProperties
@Keep
data class Action(
    @SerializedName("player")
    val player: Player? = null,
    @SerializedName("team")
    val team: Team? = null,
    @SerializedName("golfClub")
    val golfClub: GolfClub? = null,
    @SerializedName("playerIn")
    val playerIn: PlayerIn? = null,
    @SerializedName("playerOut")
    val playerOut: PlayerOut? = null,
    @SerializedName("type")
    val type: ActionType? = null,
    @SerializedName("time")
    val time: Int? = null,
    @SerializedName("matchTime")
    val matchTime: Int? = null,
    @SerializedName("timeSec")
    val timeSec: Int? = null,
    @SerializedName("period")
    val period: String? = null
)
