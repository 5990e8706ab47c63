/*
 * Keeps one process-wide RealTimeData that configure() must create before instance() is called.
 * The cached and play-by-play repositories are built lazily from it.
 */
package im.arena.realtimedata

import android.app.Application
import androidx.annotation.Keep
import im.arena.commons.HttpClient
import im.arena.realtimedata.repository.CachedRepository
import im.arena.realtimedata.repository.PlayByPlayRepository
import okhttp3.OkHttpClient

@Keep
class RealTimeData internal constructor(okHttpClient: OkHttpClient, environment: Environment) {
    internal companion object {
        private const val EXCEPTION_MESSAGE =
            "RealTimeData not configured! Call RealTimeData.configure() in Application's onCreate() method."
        /**
         * Set only by configure(). Reading it earlier throws, so outside code goes through
         * instance().
         */
        internal lateinit var instace: RealTimeData

        /**
         * Throws IllegalAccessException with the setup hint when configure() has not run yet.
         */
        private fun isInitialized() {
            if (!::instace.isInitialized) {
                throw IllegalAccessException(EXCEPTION_MESSAGE)
            }
        }

        @Throws(IllegalAccessException::class)
        fun instance():RealTimeData{
            isInitialized()
            return instace
        }

        /**
         * Only the first call builds the client; later calls are ignored, even with another
         * Application or environment.
         */
        fun configure(application: Application, environment: Environment = Environment.PRODUCTION) {
            if (!::instace.isInitialized) {
                instace =
                    RealTimeData(HttpClient.builderOkHttp(application), environment)
            }
        }
    }

    /**
     * Built on first access and then reused. It shares the constructor's client and environment.
     */
    val cached: CachedRepository by lazy {
        CachedRepository(okHttpClient, environment)
    }

    /**
     * Built on first access, and unlike cached it takes no client or environment.
     */
    val playByPlay: PlayByPlayRepository by lazy {
        PlayByPlayRepository()
    }
}
