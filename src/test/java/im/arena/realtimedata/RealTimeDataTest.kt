package im.arena.realtimedata

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealTimeDataTest {
    @Test
    fun instanceIsReachedOnlyAfterConfigureAndASecondConfigureIsIgnored() {
        val error = assertThrows(IllegalAccessException::class.java) { RealTimeData.instance() }
        assertEquals(
            "RealTimeData not configured! Call RealTimeData.configure() in Application's onCreate() method.",
            error.message
        )

        RealTimeData.configure(RuntimeEnvironment.getApplication())
        val configured = RealTimeData.instance()
        RealTimeData.configure(RuntimeEnvironment.getApplication())

        assertSame(configured, RealTimeData.instance())
        assertSame(configured.cached, RealTimeData.instance().cached)
    }
}
