/*
 * Wraps the list of ad unit strings read from the "adunits" key. A missing key yields null, not an
 * empty list.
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
data class MonetizationData(@SerializedName("adunits") val adunits: List<String>? = null):Parcelable
