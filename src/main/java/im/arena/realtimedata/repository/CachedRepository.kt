package im.arena.realtimedata.repository

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import im.arena.realtimedata.Environment
import im.arena.realtimedata.model.Live
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Represents a repository to access the cached live blog.
 *
 */
@Keep
class CachedRepository @JvmOverloads constructor(
    okHttpClient: OkHttpClient,
    environment: Environment = Environment.PRODUCTION
) {

    /**
     * The base URL is fixed at construction, so an instance keeps talking to the environment it
     * was built with.
     */
    private val cachedApi: CachedApi = Retrofit.Builder()
        .baseUrl(environment.value)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .client(okHttpClient)
        .build().create(CachedApi::class.java)

    /**
     * Gets the live blog events based on the specified identifiers of a publisher and a live blog event.
     *
     * @param publisherSlug is the unique identifier that maps the publisher.
     * @param eventSlug is the unique identifier that maps the live blog event.
     * @param success is a callback invoked when the operation succeeded.
     * @param failure is a callback invoked when the operation failed.
     */
    fun load(
        publisherSlug: String?,
        eventSlug: String?,
        success: (Live) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        // enqueue runs the request asynchronously; the callbacks fire later, not before load
        // returns.
        cachedApi.cached(publisherSlug, eventSlug).enqueue(object : Callback<Live> {
            override fun onResponse(call: Call<Live>, response: Response<Live>) {

                val value = response.body()

                // A 2xx reply with an empty body is treated as a failure too, so success only ever
                // receives a non-null Live.
                if (!response.isSuccessful || value == null) {
                    // Routes through onFailure so both error paths reach the caller's failure
                    // callback the same way; the error body text is read once here and appended to
                    // the message.
                    onFailure(
                        call, Throwable(
                            "There was a problem retrieving the cache! ${response.errorBody()?.string()}"
                        )
                    )
                    return
                }

                success(value)
            }

            override fun onFailure(call: Call<Live>, throwable: Throwable) {
                failure(throwable)
            }
        })
    }
}
