package im.arena.realtimedata.repository

import androidx.annotation.Keep
import im.arena.realtimedata.model.Live
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Represents an interface that defines a request to the cache API
 */
@Keep
internal interface CachedApi {

    /**
     * Gets a [Call] that represents a live blog cached asynchronously.
     *
     * @return a [Call] that represents a live blog cached
     */
    @GET("v1/liveblog/{publisherSlug}/{eventSlug}")
    fun cached(
            @Path("publisherSlug") publisherSlug: String?,
            @Path("eventSlug") eventSlug: String?
    ): Call<Live>
}
