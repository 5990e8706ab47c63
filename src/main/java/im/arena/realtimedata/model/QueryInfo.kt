/*
 * Holds the table, collection, priority and creation-time field names for each kind of query.
 */
package im.arena.realtimedata.model

import androidx.annotation.Keep

@Keep
enum class QueryInfo(val table: String, val collection: String, val priority: String, val createAt: String) {
    PLAY_BY_PLAY("events", "play-by-play", "priority", "createdAt")
}
