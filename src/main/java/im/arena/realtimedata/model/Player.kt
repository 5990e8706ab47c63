package im.arena.realtimedata.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The player coming on in a substitution.
 */
typealias PlayerIn = Player

/**
 * The player going off in a substitution.
 */
typealias PlayerOut = Player

@Parcelize
@Keep
@IgnoreExtraProperties
data class Player(
    @SerializedName("key") val key: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("position") val position: Position? = null
) : Parcelable
