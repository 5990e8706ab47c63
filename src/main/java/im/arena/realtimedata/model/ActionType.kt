/*
 * A value, icon and key triple, all optional. Gson, Firestore and Android parcels can carry it,
 * and Parcelize generates the parcel code.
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
data class ActionType(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("key")
    val key: String? = null
) : Parcelable
