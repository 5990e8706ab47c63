/*
 * Names an ascending or descending order and maps it onto Firestore's Query.Direction for ordering
 * queries.
 */
package im.arena.realtimedata.model

import androidx.annotation.Keep
import com.google.firebase.firestore.Query

@Keep
enum class Priority {
    ASCENDING,
    DESCENDING;

    companion object {
        /**
         * The exhaustive when needs no else branch, so a new constant fails to compile until it is
         * mapped here.
         */
        fun normalize(priorityOrderBy: Priority): Query.Direction {
            return when (priorityOrderBy) {
                ASCENDING -> Query.Direction.ASCENDING
                DESCENDING -> Query.Direction.DESCENDING
            }
        }
    }
}
