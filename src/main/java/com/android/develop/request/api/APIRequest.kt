/*
 * Builds one OkHttp client for the app and hands out lazily created API proxies from
 * BaseRequest.getAPI, each bound to one of the CConstants hosts. handleBuilder adds four
 * application interceptors, which run in the order added. The first sets the common headers and
 * chooses the Authorization scheme. RequestInterceptor turns form POST bodies into JSON.
 * LogInterceptor buffers the response body, and the last one rewrites the response cache headers.
 * Tokens are read from SignManager and App on every request, so a token change applies to the next
 * call without rebuilding anything.
 */
package com.android.develop.request.api

import android.os.Build
import android.util.Log

import com.android.develop.app.App
import com.android.develop.common.SignManager
import com.google.gson.GsonBuilder
import com.solbetro.develop.library.common.common.CConstants
import com.solbetro.develop.library.common.common.CSPManager
import com.solbetro.develop.library.common.request.BaseRequest
import com.solbetro.develop.library.common.utils.CUtils
import com.solbetro.develop.library.tools.utils.VMSystem

import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Cache
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

/**
 * 请求管理器
 */
object APIRequest : BaseRequest() {
    var TAG = "http"

    // 是否车辆控制类请求
    var isCarControlRequest: Boolean = false

    // 基础服务
    val service by lazy {
        // The host is read only on first access, so a later change to CConstants.baseHost() does
        // not move a proxy that already exists.
        getAPI(APIService::class.java, CConstants.baseHost())
    }
    val commonAPI by lazy {
        getAPI(CommonAPI::class.java, CConstants.baseHost())
    }

    // -----------------------------服务数据请求-----------------------------------
    // 签名与token
    val signRequest by lazy {
        getAPI(SignRequest::class.java, CConstants.baseHost())
    }
    // 积分兑换
    val integralRequest by lazy {
        getAPI(IntegralRequest::class.java, CConstants.baseHost())
    }
    // 账户接口
    val accountAPI by lazy {
        getAPI(AccountAPI::class.java, CConstants.baseHost())
    }
    val loveRequest by lazy {
        // 点赞相关
        getAPI(LoveRequest::class.java, CConstants.baseHost())
    }

    // 认证赋能
    val smallNewAPI by lazy {
        getAPI(SmallNewAPI::class.java, CConstants.baseHost())
    }

    //消息中心相关
    val msgAPI by lazy {
        getAPI(MsgAPI::class.java, CConstants.baseHost())
    }

    val addressRequest by lazy {
        getAPI(AddressRequest::class.java, CConstants.baseHost())
    }
    // 发布动态
    val publishRequest by lazy {
        getAPI(PublishRequest::class.java, CConstants.baseHost())
    }

    // 车辆控制请求
    val carControlRequest by lazy {
        // Car control uses siteHost, not baseHost, like the member service below.
        getAPI(CarControlRequest::class.java, CConstants.siteHost())
    }


    // -----------------------------服务部数据请求-----------------------------------
    // 会员服务
    val memberRequest by lazy {
        getAPI(MemberRequest::class.java, CConstants.siteHost())
    }

    // TBOX
    val tBoxRequest by lazy {
        // TBox calls have their own host, siteTBoxHost.
        getAPI(TBoxRequest::class.java, CConstants.siteTBoxHost())
    }

    // -----------------------------实名认证部数------------------------------------------
    // 实名认证
    val realNameRequest by lazy {
        // Real-name calls go to realNameHost; their status query gets the realNameToken bearer in
        // handleBuilder.
        getAPI(RealNameRequest::class.java, CConstants.realNameHost())
    }

    /**
     * Unlike the lazy properties, this calls getAPI on every invocation and always uses the base
     * host.
     */
    fun <T> getApI(apiClass: Class<T>): T {
        return getAPI(apiClass, CConstants.baseHost())
    }

    /**
     * Adds a 30 MB disk cache under the app cache dir and the interceptor chain to the client
     * builder that BaseRequest passes in.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {
        // HTTP 缓存文件夹
        val cacheFile = File(App.appContext.cacheDir, "responses")
        // 缓存大小为30M
        val cacheSize = (30 * 1024 * 1024).toLong()
        // 创建缓存对象
        val cache = Cache(cacheFile, cacheSize)
        builder.addInterceptor(Interceptor { chain ->
            val request = chain.request()
            val requestBuilder = request.newBuilder()
            //添加公共的请求头等
            requestBuilder.header("Content-Type", "application/json; charset=UTF-8")
            requestBuilder.addHeader("appId", "2")
            requestBuilder.addHeader("appVersion", VMSystem.getVersionName() ?: "1.0.0")
            requestBuilder.addHeader("appBuildCode", "${VMSystem.getVersionCode()}")
            // Brand and incremental build string are joined with no separator.
            requestBuilder.addHeader("deviceInfo", Build.BRAND + Build.VERSION.INCREMENTAL)
            // 自定义头部参数
            val accessToken = SignManager.getToken()
            // Only a non-null, non-empty token is sent.
            if (accessToken?.isNotEmpty() == true) {
                requestBuilder.header("token", accessToken)
            }
            // 车辆控制部token
            var controlToken = SignManager.carControlUser?.credential?.accessToken ?: ""
            var cmdToken = SignManager.carControlUser?.credential?.cmdTokenDTO?.cmdToken ?: ""
            var carAdminToken = SignManager.carAdminToken ?: ""
            // 请求类型
            val headers = requestBuilder.build()
            var uri = headers.url.encodedPath
            // The first matching branch wins: token endpoint, real-name query, CMD marker header,
            // ADMIN marker header, then control bearer. If none matches, no Authorization header
            // is added. A marker request with an empty cmdToken still gets "CMD ".
            if (uri.contains("api/iam-account/oauth/token")) {
                var basic = "<client_id>:<client_secret>"
                // The credential pair is Base64-encoded for HTTP Basic auth.
                requestBuilder.addHeader("Authorization", "Basic " + CUtils.base64Encode(basic))
            } else if (uri.contains("api/tsp-member/api/v1/realname/query")) {
                // 查询实名认证状态
                requestBuilder.addHeader(
                    "Authorization",
                    "Bearer ${App.realNameToken ?: ""}"
                )
            } else if (headers.headers.size > 0 && headers.headers["isNeedCmdToke"] != null) {
                //添加认证
                requestBuilder.addHeader("Authorization", String.format("CMD %s", cmdToken))
            } else if (headers.headers.size > 0 && headers.headers["isNeedAdminToke"] != null) {
                //添加admin认证
                requestBuilder.addHeader("Authorization", "ADMIN $carAdminToken")
            } else if (controlToken.isNotEmpty()) {
                //添加认证
                requestBuilder.addHeader("Authorization", String.format("Bearer %s", controlToken))
            }
            // Re-applies the original method and body to the rebuilt request.
            requestBuilder.method(request.method, request.body)
            return@Interceptor chain.proceed(requestBuilder.build())
        }).addInterceptor(RequestInterceptor()).addInterceptor(LogInterceptor())
            // 设置响应缓存
            .cache(cache).addInterceptor { chain ->
                // 得到响应对象
                var response = chain.proceed(chain.request())
                // 修改Cache-Control为缓存28天
                var cacheControl = 2419200
                response = response.newBuilder().removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=$cacheControl")
                    .build()
                return@addInterceptor response
            }
    }

    /**
     * 传递参数过滤处理
     */
    class RequestInterceptor : Interceptor {
        /**
         * Only POST bodies are rewritten, and only form bodies actually change. Other methods pass
         * through untouched.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            if (request.method == "POST") {
                if (request.body is FormBody) {
                    // 普通表单提交
                    request = wrapPostFromParams(request)
                } else if (request.body is MultipartBody) {
                    //上传文件
                    request = wrapPostMultipartParams(request)
                } else {
                    // Covers JSON and other raw bodies, and also a POST with a null body.
                    request = wrapPostRequestBody(request)
                }
            } else if (request.method == "GET") {
                request = wrapGetParams(request)
            }
            // Logs the final body after wrapping; requests without a body, such as GETs, are
            // skipped.
            request.body?.let { printParams(it) }
            // 继续授理请求
            return chain.proceed(request)
        }

        /**
         * 重新封装 Post 请求参数，可以在这里添加一些公共参数或者参数加密
         */
        private fun wrapPostFromParams(request: Request): Request {
            // Form fields become a JSON object. Names stay percent-encoded while values are
            // URL-decoded, so a=1&b=hello+world becomes {"a":"1","b":"hello world"}. LinkedHashMap
            // keeps field order, and a repeated name keeps its last value.
            val formBody = request.body as FormBody
            val bodyMap: MutableMap<String, String> = LinkedHashMap()
            formBody.apply {
                for (i in 0 until this.size) {
                    bodyMap[this.encodedName(i)] =
                        URLDecoder.decode(this.encodedValue(i))
                }
            }
            val gson = GsonBuilder().disableHtmlEscaping().create()
            val params = gson.toJson(bodyMap)
            val requestBody = params.toRequestBody("application/json".toMediaType())
            // post() swaps in the JSON body and keeps the headers already set.
            return request.newBuilder().post(requestBody).build()
        }

        /**
         * Pass-through: GET requests are returned unchanged.
         */
        private fun wrapGetParams(request: Request): Request {
            return request
        }

        /**
         * Pass-through: multipart uploads keep their original body.
         */
        private fun wrapPostMultipartParams(request: Request): Request {
            return request
        }

        /**
         * Pass-through: a non-form POST body is sent as is.
         */
        private fun wrapPostRequestBody(request: Request): Request {
            return request
        }
    }

    /**
     * Serializes the body into a buffer to read it as text, but logs it only in debug mode.
     */
    private fun printParams(body: RequestBody) {
        val buffer = Buffer()
        try {
            body.writeTo(buffer)
            var charset: Charset = Charset.forName("UTF-8")
            val contentType = body.contentType()
            if (contentType != null) {
                // charset() returns the UTF-8 default when the type names no charset, so the !!
                // has a value to work with.
                charset = contentType.charset(StandardCharsets.UTF_8)!!
            }
            val params = buffer.readString(charset)
            if (CSPManager.isDebug()) {
                Log.v("OkHttp", "requestParams :$params")
            }
        } catch (e: IOException) {
            // A failed read is only printed, and the request still proceeds.
            e.printStackTrace()
        }
    }

    /**
     * string() consumes and closes the response body, so the body is rebuilt from the same text
     * and media type for downstream readers.
     */
    class LogInterceptor : Interceptor {
        val TAG = "OkHttp"

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Proceeds with the same request that the chain supplied.
            val response = chain.proceed(chain.request())
            val mediaType = response.body!!.contentType()
            val content = response.body!!.string()
            if (CSPManager.isDebug()) {
                // In debug mode, outgoing headers are logged, including any Authorization value.
                Log.v(TAG, "header:${request.headers}")
                Log.v(TAG, " url:${response.request.url} response body:${content}-------".trimIndent())
            }
            return response.newBuilder()
                .body(content.toResponseBody(mediaType)).build()
        }
    }
}
