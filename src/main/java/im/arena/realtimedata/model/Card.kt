/*
 * Describes one card record holding display text, colour values, links and a nested CardAction,
 * read from Firestore documents or Gson JSON by reflection. Every property is nullable with a null
 * default, so a missing field simply stays null instead of failing the mapping.
 */
package im.arena.realtimedata.model

import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

@Keep
@IgnoreExtraProperties
data class Card(
    @SerializedName("image") val image: String? = null,
    @SerializedName("action") val action: CardAction? = null,
    @SerializedName("cardMaster") val cardMaster: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("cardTemplateType") val cardTemplateType: String? = null,
    @SerializedName("buttonText") val buttonText: String? = null,
    @SerializedName("hoverColor") val hoverColor: String? = null,
    @SerializedName("textButtonColor") val textButtonColor: String? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("cardType") val cardType: String? = null,
    @SerializedName("urlParameter") val urlParameter: String? = null,
    @SerializedName("buttonsColor") val buttonsColor: String? = null,
    @SerializedName("cardName") val cardName: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("titleColor") val titleColor: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("urlParameterMobile") val urlParameterMobile: String? = null,
    @SerializedName("link") val link: String? = null
)
