package im.arena.realtimedata.repository

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import im.arena.realtimedata.RealTimeData
import im.arena.realtimedata.model.OrderBy
import im.arena.realtimedata.model.Posts
import im.arena.realtimedata.model.Priority
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayByPlayRepositoryTest {
    private lateinit var playByPlay: PlayByPlayRepository
    private val updates = mutableListOf<List<String?>>()
    private val failures = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        RealTimeData.configure(RuntimeEnvironment.getApplication())
        playByPlay = RealTimeData.instance().playByPlay
    }

    private fun write(eventId: String, key: String, priority: Int, createdAt: Long) {
        FirebaseFirestore.getInstance().collection("events").document(eventId).collection("play-by-play")
            .document(key).set(Posts(key = key, priority = priority, createdAt = createdAt))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Five posts of "paged": b and d pinned with priority 1. */
    private fun writePaged() {
        listOf("a" to 0, "b" to 1, "c" to 0, "d" to 1, "e" to 0).forEachIndexed { index, (key, priority) ->
            write("paged", key, priority, 1000L + index)
        }
    }

    private fun listen(query: Query) =
        playByPlay.realtime(query, { posts -> updates += posts.map { it.key } }, { failures += it })
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun page(snapshots: ((QuerySnapshot) -> Unit) -> Unit): QuerySnapshot {
        var page: QuerySnapshot? = null
        snapshots { page = it }
        shadowOf(Looper.getMainLooper()).idle()
        return page!!
    }

    @Test
    fun realtimeMapsTheEventsPostsAndFollowsWritesUntilRemoved() {
        var posts: List<Posts> = emptyList()
        val registration = playByPlay.realtime(playByPlay.query("evt1"), { posts = it }, { failures += it })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("pinned", "goal", "kickoff"), posts.map { it.key })
        val goal = posts[1]
        assertEquals("https://example.com/goal.jpg", goal.message?.media?.url)
        assertEquals("Forward", goal.action?.player?.position?.name)
        assertEquals(listOf("Reds", "None", "Lee Sub", "Kim Wing", "Goal"), goal.action?.run {
            listOf(team?.name, golfClub?.name, playerIn?.name, playerOut?.name, type?.value)
        })
        assertEquals(12, goal.poll?.options?.first()?.total)
        assertEquals(1765549000000L, posts[0].card?.action?.createdAt)
        assertEquals(listOf("fb1"), posts[0].postToSocialAccounts?.facebookIds)
        assertEquals("Ana Reporter", posts[2].sender?.displayName)

        write("evt1", "late", 0, 1765551000000L)
        assertEquals(listOf("pinned", "late", "goal", "kickoff"), posts.map { it.key })

        registration.remove()
        write("evt1", "after", 0, 1765552000000L)
        assertEquals(4, posts.size)
        assertTrue(failures.isEmpty())
    }

    @Test
    fun anEventWithNoPostsNeverCallsUpdated() {
        listen(playByPlay.query("empty"))

        assertTrue(updates.isEmpty())
        assertTrue(failures.isEmpty())
    }

    @Test
    fun queryOrdersByPriorityThenCreatedAtInTheGivenDirectionsAndLimits() {
        writePaged()

        listen(playByPlay.query("paged"))
        listen(playByPlay.query("paged", Priority.ASCENDING, OrderBy.OLDEST, perPage = 3))

        assertEquals(listOf(listOf("d", "b", "e", "c", "a"), listOf("a", "c", "e")), updates)
    }

    @Test
    fun snapshotsGivesTheFirstPageThenThePageAfterADocument() {
        writePaged()
        val query = playByPlay.query("paged")

        val first = page { playByPlay.snapshots(query, it, { failures += it }, perPage = 2) }
        val next = page { playByPlay.snapshots(query, it, { failures += it }, first.documents.last(), perPage = 2) }

        assertEquals(listOf("d", "b"), first.toObjects(Posts::class.java).map { it.key })
        assertEquals(listOf("e", "c"), next.toObjects(Posts::class.java).map { it.key })
        assertTrue(failures.isEmpty())
    }
}
