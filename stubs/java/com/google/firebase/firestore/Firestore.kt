/*
 * Stand-in for Cloud Firestore's client and server, which no registry here serves: only the members
 * the library calls, plus DocumentReference.set so that a writer can add a post. It keeps documents
 * in memory; at first use it loads the JSON files under the folder named by the system property
 * `firestore.data`, one a document at <collection>/<document>/<collection>/<document>.json.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import java.io.File

private val GSON = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
private val DATA = object : TypeToken<Map<String, Any?>>() {}.type

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties

enum class Source { DEFAULT, SERVER, CACHE }

class FirebaseFirestoreException(message: String, cause: Throwable? = null) : Exception(message, cause)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class DocumentSnapshot internal constructor(val id: String, internal val data: Map<String, Any?>)

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    val isEmpty: Boolean get() = documents.isEmpty()

    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { GSON.fromJson(GSON.toJsonTree(it.data), clazz) }
}

class FirebaseFirestore private constructor() {
    /** Each document's data by its path. */
    internal val documents = LinkedHashMap<String, Map<String, Any?>>()
    internal val listeners = mutableListOf<Pair<Query, EventListener<QuerySnapshot>>>()

    fun collection(path: String) = CollectionReference(this, path)

    internal fun write(path: String, data: Map<String, Any?>) {
        documents[path] = data
        listeners.filter { it.first.path == path.substringBeforeLast('/') }
            .forEach { (query, listener) -> listener.onEvent(query.run(), null) }
    }

    companion object {
        private val shared by lazy {
            FirebaseFirestore().apply {
                val root = File(System.getProperty("firestore.data") ?: return@apply)
                root.walk().filter { it.isFile && it.extension == "json" }.forEach { file ->
                    documents[file.relativeTo(root).invariantSeparatorsPath.removeSuffix(".json")] =
                        file.reader().use { GSON.fromJson(it, DATA) }
                }
            }
        }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long? = null,
    private val after: DocumentSnapshot? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    /** Orders by each field in turn, then by document id; documents without the field are left out. */
    private val comparator = Comparator<DocumentSnapshot> { a, b ->
        orders.map { (field, direction) ->
            val order = compare(a.data[field], b.data[field])
            if (direction == Direction.DESCENDING) -order else order
        }.firstOrNull { it != 0 } ?: a.id.compareTo(b.id)
    }

    fun orderBy(field: String, direction: Direction) = Query(firestore, path, orders + (field to direction), limit, after)

    fun limit(limit: Long) = Query(firestore, path, orders, limit, after)

    fun startAfter(snapshot: DocumentSnapshot) = Query(firestore, path, orders, limit, snapshot)

    /** Every source is served from memory. */
    fun get(source: Source): Task<QuerySnapshot> = Tasks.forResult(run())

    /** Fires now with the current results, then after each write to the collection until removed. */
    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val entry = this to listener
        firestore.listeners += entry
        listener.onEvent(run(), null)
        return ListenerRegistration { firestore.listeners -= entry }
    }

    internal fun run(): QuerySnapshot {
        val results = firestore.documents
            .filter { (key, data) -> key.substringBeforeLast('/') == path && orders.all { data.containsKey(it.first) } }
            .map { (key, data) -> DocumentSnapshot(key.substringAfterLast('/'), data) }
            .sortedWith(comparator)
            .filter { after == null || comparator.compare(it, after) > 0 }
        return QuerySnapshot(if (limit == null) results else results.take(limit.toInt()))
    }

    private fun compare(a: Any?, b: Any?): Int =
        if (a is Number && b is Number) a.toDouble().compareTo(b.toDouble()) else compareValues(a?.toString(), b?.toString())
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(id: String) = DocumentReference(firestore, "$path/$id")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    fun collection(name: String) = CollectionReference(firestore, "$path/$name")

    /** Writes the document, a map or an object mapped through Gson, and tells the listeners. */
    fun set(data: Any): Task<Void> {
        firestore.write(path, GSON.fromJson(GSON.toJsonTree(data), DATA))
        return Tasks.forResult(null)
    }
}
