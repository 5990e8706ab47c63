/*
 * Ties each environment to the base URL of its cached API.
 */
package im.arena.realtimedata

import androidx.annotation.Keep

@Keep
enum class Environment(val value: String) {
    PRODUCTION("https://cached-api.arena.im"),
    DEVELOPMENT("https://cached-api-dev.arena.im/")
}
