package im.arena.realtimedata.repository

import im.arena.realtimedata.RealTimeData
import im.arena.realtimedata.model.Live
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CachedRepositoryTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty("cached.api.url", server.url("/").toString())
        RealTimeData.configure(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty("cached.api.url")
        server.shutdown()
    }

    /** Loads through RealTimeData, or the given repository, and waits for either callback. */
    private fun load(event: String, cached: CachedRepository = RealTimeData.instance().cached): Pair<Live?, Throwable?> {
        var result: Pair<Live?, Throwable?> = null to null
        val done = CountDownLatch(1)
        cached.load("demo", event,
            { result = it to null; done.countDown() },
            { result = null to it; done.countDown() })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return result
    }

    @Test
    fun loadHandsSuccessTheLiveBlogWithItsParts() {
        server.enqueue(MockResponse().setBody(File("stubs/cached-api/v1/liveblog/demo/final").readText()))

        val live = load("final").first!!

        assertEquals("/v1/liveblog/demo/final", server.takeRequest().path)
        assertEquals("evt1", live.eventInfo?.key)
        assertEquals("Soccer", live.eventInfo?.sport?.name)
        assertEquals("en", live.publisher?.config?.language)
        assertEquals(true, live.publisher?.featureFlags?.get("chat")?.status)
        assertEquals(listOf("banner-top"), live.publisher?.monetizationData?.adunits)
    }

    @Test
    fun anUnknownSlugOrAnEmptyBodyReachesFailure() {
        server.enqueue(MockResponse().setResponseCode(404).setBody("File not found"))
        server.enqueue(MockResponse().setResponseCode(204))

        assertEquals("There was a problem retrieving the cache! File not found", load("unknown").second?.message)
        assertTrue(load("final").second!!.message!!.startsWith("There was a problem retrieving the cache! "))
    }

    @Test
    fun aRepositoryBuiltWithoutAnEnvironmentAsksProduction() {
        val hosts = mutableListOf<String>()
        val client = OkHttpClient.Builder()
            .addInterceptor { hosts += it.request().url().host(); throw IOException("offline") }
            .build()

        assertEquals("offline", load("final", CachedRepository(client)).second?.message)
        assertEquals(listOf("cached-api.arena.im"), hosts)
    }
}
