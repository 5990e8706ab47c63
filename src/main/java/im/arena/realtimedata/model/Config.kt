/*
 * Describes a settings record that Firestore or Gson can fill in and that Android can pass between
 * components as a Parcelable.
 */
package im.arena.realtimedata.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so the JVM class gets a no-argument constructor, and any field the
 * source omits stays false or null.
 */
@Parcelize
@Keep
@IgnoreExtraProperties
data class Config(@SerializedName("enforceDomainSecurity")
                  val enforceDomainSecurity: Boolean = false,
                  @SerializedName("language")
                  val language: String? = null,
                  @SerializedName("periodTimeFormat")
                  val periodTimeFormat: String? = null,
                  @SerializedName("summaryWord")
                  val summaryWord: String? = null) : Parcelable
