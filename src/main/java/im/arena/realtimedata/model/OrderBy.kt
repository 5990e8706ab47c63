package im.arena.realtimedata.model

import androidx.annotation.Keep
import com.google.firebase.firestore.Query

@Keep
enum class OrderBy {
    NEWEST,
    OLDEST;

    companion object {
        /**
         * Maps this enum onto Firestore's sort direction: the newest posts come first in
         * descending order.
         */
        fun normalize(orderBy: OrderBy): Query.Direction {
            return when (orderBy) {
                NEWEST -> Query.Direction.DESCENDING
                OLDEST -> Query.Direction.ASCENDING
            }
        }
    }
}
