/*
 * Holds a key and name pair that Firestore, Gson and Android parcels can all build; both fields
 * default to null.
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
data class Position(
        @SerializedName("key") val key: String? = null,
        @SerializedName("name") val name: String? = null
) : Parcelable
