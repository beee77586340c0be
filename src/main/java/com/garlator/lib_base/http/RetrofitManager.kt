package com.garlator.lib_base.http

import com.garlator.lib_base.data.local.IpManager
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.awaitResponse
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit of the app: Gson bodies, suspend and Flow results, the persistent cookie jar,
 * and the logged-in user's token in the "token" header of every request. Each request goes to
 * IpManager's current base URL, so a changed server takes effect without a restart.
 */
object RetrofitManager {

    @JvmField
    val cookieJar = PersistentCookieJar()

    @JvmStatic
    fun getCookieJar(): PersistentCookieJar = cookieJar

    private val gson = Gson()

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .addInterceptor { chain ->
                val request = chain.request()
                val base = IpManager.getBaseUrl().toHttpUrl()
                val builder = request.newBuilder().url(
                    request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
                )
                // The token CommonMkv keeps for the logged-in user (MMKV id "user", key "token").
                val token = MMKV.mmkvWithID("user").decodeString("token")
                if (!token.isNullOrEmpty()) builder.header("token", token)
                chain.proceed(builder.build())
            }
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(IpManager.getBaseUrl())
            .client(client)
            .addCallAdapterFactory(FlowCallAdapterFactory)
            .addConverterFactory(JsonObjectBodyConverterFactory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    fun <T> getService(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    /** org.json bodies go as their own JSON text; Gson would write their inner map instead. */
    private object JsonObjectBodyConverterFactory : Converter.Factory() {
        private val json = "application/json; charset=UTF-8".toMediaType()

        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody> {
            val next = retrofit.nextRequestBodyConverter<Any>(this, type, parameterAnnotations, methodAnnotations)
            return Converter<Any, RequestBody> { value ->
                if (value is org.json.JSONObject || value is org.json.JSONArray) value.toString().toRequestBody(json)
                else next.convert(value)!!
            }
        }
    }

    /** Flow<T> results: one value per collection, the parsed body of a fresh call. */
    private object FlowCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Flow::class.java) return null
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Flow<Any>> {
                override fun responseType(): Type = bodyType
                override fun adapt(call: Call<Any>): Flow<Any> = flow {
                    val response = call.clone().awaitResponse()
                    if (!response.isSuccessful) throw HttpException(response)
                    emit(response.body()!!)
                }
            }
        }
    }
}
