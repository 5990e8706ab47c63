/*
 * Stand-in for the maker's commons library, which is not to be had: it builds the OkHttpClient
 * that the library's repositories share.
 */
package im.arena.commons

import android.content.Context
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

object HttpClient {
    /**
     * When the system property `cached.api.url` is set (e.g. `http://127.0.0.1:8090/`), each request
     * goes to its scheme, host and port, path kept; unset, requests go where the code says.
     */
    @JvmStatic
    fun builderOkHttp(context: Context): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val target = System.getProperty("cached.api.url")?.let { HttpUrl.get(it) }
                ?: return@addInterceptor chain.proceed(request)
            val url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
            chain.proceed(request.newBuilder().url(url).build())
        }
        .build()
}
