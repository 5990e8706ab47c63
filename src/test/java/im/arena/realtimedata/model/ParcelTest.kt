package im.arena.realtimedata.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelTest {
    @Test
    fun liveWithItsPartsWritesToAParcelAndReadsBackEqual() {
        val live = Live(
            EventInfo(key = "evt1", name = "Final", sport = Sport("soccer", "Soccer"), startDate = 42L),
            Publisher(
                slug = "demo",
                config = Config(language = "en"),
                featureFlags = hashMapOf("chat" to Flag(true)),
                monetizationData = MonetizationData(listOf("unit"))
            )
        )
        val parcel = Parcel.obtain()
        parcel.writeParcelable(live, 0)
        parcel.setDataPosition(0)

        assertEquals(live, parcel.readParcelable(Live::class.java.classLoader, Live::class.java))
        parcel.recycle()
    }
}
