/*
 * Models a club entry with a key, name and image, all nullable with null defaults so Firestore or
 * Gson may leave any of them unset.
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
data class GolfClub(@SerializedName("key")
                    val key: String? = null,
                    @SerializedName("name")
                    val name: String? = null,
                    @SerializedName("image")
                    val image: String? = null) : Parcelable
