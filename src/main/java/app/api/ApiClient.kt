/*
 * Builds and hands out the Retrofit ApiService that all requests go through. The service getter
 * compares the current server address from baseUrl() with the one the cached service was built
 * for, and rebuilds on a change, so a domain switch in settings takes effect on the next call.
 * Every service shares the one OkHttpClient, whose interceptor attaches the stored login token.
 */
package app.api

import app.config.AccountHolder
import app.config.AppCacheSettings
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import com.xy.xframework.base.XBaseApplication
import com.zalrotia.energybox.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * ApiService的Retrofit客户端：服务器地址取自设置(customDomain，其次switchDomain，都为空时用默认地址)，
 * 登录后的请求带上Authorization令牌。地址改变后重新创建。
 */
object ApiClient {
    /**
     * Address the cached apiService was built with; null until the first build.
     */
    private var baseUrl: String? = null
    private var apiService: ApiService? = null

    /** 当前的服务器地址 */
    fun baseUrl(): String {
        val settings = AppCacheSettings.getInstance()
        val url = settings.customDomain.ifBlank { settings.switchDomain }
            .ifBlank { XBaseApplication.application.getString(R.string.api_base_url) }
        // Retrofit requires a base URL ending in "/", so one is appended when it is missing.
        return if (url.endsWith("/")) url else "$url/"
    }

    val service: ApiService
        /**
         * Synchronized so that concurrent callers seeing a changed address build only one new
         * service and never read a half-updated pair of fields.
         */
        @Synchronized get() {
            val url = baseUrl()
            if (apiService == null || url != baseUrl) {
                baseUrl = url
                apiService = Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(Retrofit2ConverterFactory())
                    .build()
                    .create(ApiService::class.java)
            }
            return apiService!!
        }

    internal val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val token = AccountHolder.getInstance().token
                // The token is added only when it is non-empty (logged in) and the request has no
                // Authorization header of its own; an existing header is left untouched.
                chain.proceed(
                    if (token.isEmpty() || request.header("Authorization") != null) request
                    else request.newBuilder().header("Authorization", token).build()
                )
            }
            .build()
    }
}
