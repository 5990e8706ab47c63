package im.arena.realtimedata.repository

import android.util.Log
import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import im.arena.realtimedata.model.OrderBy
import im.arena.realtimedata.model.Posts
import im.arena.realtimedata.model.Priority
import im.arena.realtimedata.model.QueryInfo

/**
 * Represents a repository to access the real-time database.
 *
 */
@Keep
class PlayByPlayRepository {

    /**
     * Creates a [Query] that represents a list of posts listed according to the desired parameters
     *
     * @param eventId is the unique identifier that maps the live blog event
     * @param priority is the prioritization of the post, which can be: [Priority.DESCENDING] or [Priority.ASCENDING]
     * @param orderBy is the ordering of posts, which can be: [OrderBy.NEWEST] or [OrderBy.OLDEST]
     * @param perPage is the limit of entries in the collection
     * @param queryInfo describes the table, collection and fields used by the query
     * @return a [Query] instance
     */
    @JvmOverloads
    fun query(
        eventId: String?,
        priority: Priority = Priority.DESCENDING,
        orderBy: OrderBy = OrderBy.NEWEST,
        perPage: Long = 20,
        queryInfo: QueryInfo = QueryInfo.PLAY_BY_PLAY
    ): Query = FirebaseFirestore.getInstance()
        .collection(queryInfo.table)
        .document(eventId?:"")
        .collection(queryInfo.collection)
        .orderBy(queryInfo.priority, Priority.normalize(priority))
        .orderBy(queryInfo.createAt, OrderBy.normalize(orderBy))
        .limit(perPage)

    /**
     * Listen for updates in real-time in the real-time database against the [Posts].
     *
     * @param query is a [Query] instance
     * @param updated is a callback invoked when the operation succeeded.
     * @param failure is a callback invoked when the operation failed.
     *
     * @return A [ListenerRegistration] instance
     */
    fun realtime(
        query: Query,
        updated: (List<Posts>) -> Unit,
        failure: (Throwable) -> Unit
    ): ListenerRegistration {
        // The returned registration must be removed by the caller to stop listening; the listener
        // keeps firing on every change until then.
        return query.addSnapshotListener(EventListener<QuerySnapshot> { querySnapshot, exception ->
            if (exception != null) {
                Log.e(this::class.java.name, "Listen failed $exception.")
                // The listener error itself is passed on, keeping its code and message.
                failure(exception)
                // Stops here so a failed event never also triggers the updated callback.
                return@EventListener
            }

            // An empty result or a null snapshot is ignored silently, so updated is never called
            // with an empty list and callers keep their previous posts.
            if (querySnapshot != null && !querySnapshot.isEmpty && !querySnapshot.documents.isNullOrEmpty()) {
                // Each document is mapped to Posts, so its fields must match that class for the
                // conversion to succeed.
                val remote: List<Posts> = querySnapshot.toObjects(Posts::class.java)

                Log.d(this::class.java.name, "Current data: $remote")

                updated(remote)
            }
        })
    }

    /**
     * Gets the actual snapshot against the [Posts].
     *
     * @param query is a [Query] instance
     * @param success is a callback invoked when the operation succeeded.
     * @param failure is a callback invoked when the operation failed.
     * @param documentSnapshot is the document after which the results start, if any
     * @param perPage is the limit of entries in the collection
     * @param source is the reader against the Cloud Firestore
     *
     * @return A [Task] instance
     */
    @JvmOverloads
    fun snapshots(
        query: Query,
        success: (QuerySnapshot) -> Unit,
        failure: (Throwable) -> Unit,
        documentSnapshot: DocumentSnapshot?,
        perPage: Long = 20,
        source: Source = Source.CACHE
    ): Task<QuerySnapshot> {
        // Query is immutable, so the paged query has to be kept
        val pagedQuery = if (documentSnapshot != null) query.startAfter(documentSnapshot) else query

        // limit here replaces any limit already set on the query, so perPage decides the page size
        // even when the query was built with a different one. Reading defaults to Source.CACHE, so
        // results come from the local cache unless another source is passed.
        return pagedQuery
            .limit(perPage)
            .get(source)
            .addOnSuccessListener { success(it) }
            .addOnFailureListener { failure(it) }
    }

    /**
     * Loads the actual snapshot against the [Posts].
     *
     * @param query is a [Query] instance
     * @param success is a callback invoked when the operation succeeded.
     * @param failure is a callback invoked when the operation failed.
     * @param perPage is the limit of entries in the collection
     * @param source is the reader against the Cloud Firestore
     *
     * @return A [Task] instance
     */
    @JvmOverloads
    fun snapshots(
        query: Query,
        success: (QuerySnapshot) -> Unit,
        failure: (Throwable) -> Unit,
        perPage: Long = 20,
        source: Source = Source.CACHE
    ): Task<QuerySnapshot> {
        // Same as the paged variant without a cursor: always the first perPage results in the
        // query's order.
        return query
            .limit(perPage)
            .get(source)
            .addOnSuccessListener { success(it) }
            .addOnFailureListener { failure(it) }
    }
}
