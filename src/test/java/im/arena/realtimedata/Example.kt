package im.arena.realtimedata

import android.app.Application
import android.os.Looper
import im.arena.realtimedata.model.Live
import im.arena.realtimedata.model.Posts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The host's part, with Robolectric as the host: an app that configures the library in onCreate(),
 * loads the live blog named by -Dpublisher= and -Devent=, then reads the first page of its
 * play-by-play and listens in real time, printing what comes back or the failure. Surefire runs it
 * only when asked: see the README.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Example.App::class)
class Example {
    class App : Application() {
        override fun onCreate() {
            super.onCreate()
            RealTimeData.configure(this)
        }
    }

    @Test
    fun run() {
        val loaded = CountDownLatch(1)
        var live: Live? = null
        RealTimeData.instance().cached.load(System.getProperty("publisher"), System.getProperty("event"),
            { live = it; loaded.countDown() },
            { println("Failure: ${it.message}"); loaded.countDown() })
        loaded.await(30, TimeUnit.SECONDS)
        val eventInfo = live?.eventInfo ?: return
        println("Live blog: ${eventInfo.name}")

        val playByPlay = RealTimeData.instance().playByPlay
        val query = playByPlay.query(eventInfo.key)
        playByPlay.snapshots(query, { page ->
            println("First page:")
            page.toObjects(Posts::class.java).forEach(::print)
        }, { println("Failure: ${it.message}") })
        shadowOf(Looper.getMainLooper()).idle()
        val registration = playByPlay.realtime(query, { posts ->
            println("Real time:")
            posts.forEach(::print)
        }, { println("Failure: ${it.message}") })
        shadowOf(Looper.getMainLooper()).idle()
        registration.remove()
    }

    private fun print(post: Posts) = println("  ${post.key}: ${post.message?.text}")
}
