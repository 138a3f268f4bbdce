/*
 * Decides, as one link in an interceptor chain, whether a request is answered from cache, from the
 * network, or not at all. A strategy object is built from the request with a null cached
 * candidate. Its two exposed values then pick the path. If both are null, a synthetic 504 is
 * returned. If only the cached value is present, the cached response is returned. Otherwise the
 * request goes to the next interceptor through proceed. On a 304 the headers are merged with
 * combine. The companion helpers strip bodies so that only the returned response carries one.
 */
package net.jalvovia.cache

import net.jalvovia.chain.QuestionnaireViewModel
import net.jalvovia.core.BigImageWithHeaderBinding
import net.jalvovia.core.ButtonSelectionBinding
import net.jalvovia.core.ButtonUrlBinding
import net.jalvovia.core.ContactImageWithHeaderBinding
import net.jalvovia.core.WeeklyPointsOverviewBinding
import net.jalvovia.util.HttpUtil
import net.jalvovia.util.ResponseUtil
import java.util.ArrayList

//缓存策略，判断到底是走网络请求还是走缓存
class CacheInterceptor : ContactImageWithHeaderBinding {
    override fun intercept(chain: ContactImageWithHeaderBinding.Chain): BigImageWithHeaderBinding {
        // The cast throws ClassCastException for any other Chain implementation. The !! below
        // throws if the chain holds no request.
        val realChain = chain as QuestionnaireViewModel
        //开始解析缓存的策略，这里没有缓存对象，候选缓存始终为null
        val request = realChain.selectedFileCount!!  //请求对象
        var strategy = CacheStrategy(request, null)
        //strategy缓存策略中，这里是关键代码。networkRequest请求对象==null,cacheResponse缓存对象 ==null
        if (request.reference!!.noCache) {
            strategy = CacheStrategy(null, null)
        }
        val networkRequest: WeeklyPointsOverviewBinding? = strategy.chatBadgeCount//如果有网络请求,则下面的networkRequest!=null
        val cacheResponse: BigImageWithHeaderBinding? = strategy.trackerConnectionId
        // No network request and no cached response means nothing can satisfy the request. The
        // reply has empty headers and ResponseUtil.EMPTY_RESPONSE as its body. Its sent time is -1
        // because nothing was sent, and its received time is now.
        if (networkRequest == null && cacheResponse == null) {
            //如果networkRequest为null,并且cacheResponse为null;直接构建504状态码的Response并返回
            return BigImageWithHeaderBinding(
                request,
                ButtonUrlBinding.HTTP_1_1,
                "Unsatisfiable Request (only-if-cached)",
                504,
                null,
                ButtonSelectionBinding(arrayOf()),
                ResponseUtil.EMPTY_RESPONSE,
                null,
                null,
                null,
                -1L,
                System.currentTimeMillis(),
                null
            )
        }
        // In the cache-only path the returned response keeps the cached body. Its cacheResponse
        // field holds a body-less copy of the same response, so only one object owns the body.
        if (networkRequest == null) {
            // networkRequest==null,就只能使用缓存了。直接返回构建的。
            val cachedCode = cacheResponse!!.code
            val headersBuilder = cacheResponse.headers.requestQuestionAnswer()
            val strippedCacheResponse = stripBody(cacheResponse)
            // check throws IllegalStateException on a negative status code. The same guard appears
            // before every response is built.
            check(cachedCode >= 0) { "code < 0: $cachedCode" }
            return BigImageWithHeaderBinding(
                checkNotNull(cacheResponse.request) { "request == null" },
                checkNotNull(cacheResponse.protocol) { "protocol == null" },
                checkNotNull(cacheResponse.message) { "message == null" },
                cachedCode,
                cacheResponse.handshake,
                headersBuilder.build(),
                cacheResponse.body,
                cacheResponse.networkResponse,
                strippedCacheResponse,
                cacheResponse.priorResponse,
                cacheResponse.sentRequestAtMillis,
                cacheResponse.receivedResponseAtMillis,
                cacheResponse.exchange
            )
        }
        //平常的正常逻辑还是走这里
        val networkResponse = realChain.proceed(networkRequest)// 这里是拦截器对接了，找下一个拦截器进行处理。

        // A cached candidate alongside a network reply means a conditional revalidation took
        // place.
        if (cacheResponse != null) {
            // On 304 the cached body is reused with merged headers. The network's send and receive
            // times are used because that exchange is the fresh one.
            if (networkResponse.code == 304/*HttpURLConnection.HTTP_NOT_MODIFIED*/) {
                val cachedCode = cacheResponse.code
                val headersBuilder = combine(cacheResponse.headers, networkResponse.headers).requestQuestionAnswer()
                val strippedCacheResponse = stripBody(cacheResponse)
                val strippedNetworkResponse = stripBody(networkResponse)
                check(cachedCode >= 0) { "code < 0: $cachedCode" }
                val response = BigImageWithHeaderBinding(
                    checkNotNull(cacheResponse.request) { "request == null" },
                    checkNotNull(cacheResponse.protocol) { "protocol == null" },
                    checkNotNull(cacheResponse.message) { "message == null" },
                    cachedCode,
                    cacheResponse.handshake,
                    headersBuilder.build(),
                    cacheResponse.body,
                    strippedNetworkResponse,
                    strippedCacheResponse,
                    cacheResponse.priorResponse,
                    networkResponse.sentRequestAtMillis,
                    networkResponse.receivedResponseAtMillis,
                    cacheResponse.exchange
                )
                // The 304 reply's body is closed here because the cached body is the one that
                // would be returned.
                networkResponse.body!!.close()
                // 没有配置缓存对象(cache为null)，无法更新缓存，这里会抛出NullPointerException
                throw NullPointerException()
            } else {
                // The network reply replaces the cached one, so the cached body is closed without
                // letting close errors escape.
                cacheResponse.body?.let { HttpUtil.closeQuietly(it) }
            }
        }
        // In the normal path the status, headers and timing all come from the network reply.
        // strippedCacheResponse is null when there was no cached candidate.
        val code = networkResponse.code
        val headersBuilder = networkResponse.headers.requestQuestionAnswer()
        val strippedCacheResponse = stripBody(cacheResponse)
        val strippedNetworkResponse = stripBody(networkResponse)
        check(code >= 0) { "code < 0: $code" }
        // The body stays only on this outer response. Its networkResponse field holds a body-less
        // copy, so the stream has a single reader.
        val response: BigImageWithHeaderBinding = BigImageWithHeaderBinding(
            checkNotNull(networkResponse.request) { "request == null" },
            checkNotNull(networkResponse.protocol) { "protocol == null" },
            checkNotNull(networkResponse.message) { "message == null" },
            code,
            networkResponse.handshake,
            headersBuilder.build(),
            networkResponse.body,
            strippedNetworkResponse,
            strippedCacheResponse,
            networkResponse.priorResponse,
            networkResponse.sentRequestAtMillis,
            networkResponse.receivedResponseAtMillis,
            networkResponse.exchange
        )
        return response
    }

    companion object {
         /**
          * A null response, or one without a body, is returned as the same instance. Any other
          * response is rebuilt with a null body and rebuilt headers, and everything else is kept.
          */
         fun stripBody(response: BigImageWithHeaderBinding?): BigImageWithHeaderBinding?{
            if (response?.body == null) {
                return response
            }
            val code = response.code
            check(code >= 0) { "code < 0: $code" }
            return BigImageWithHeaderBinding(
                checkNotNull(response.request) { "request == null" },
                checkNotNull(response.protocol) { "protocol == null" },
                checkNotNull(response.message) { "message == null" },
                code,
                response.handshake,
                response.headers.requestQuestionAnswer().build(),
                null,
                response.networkResponse,
                response.cacheResponse,
                response.priorResponse,
                response.sentRequestAtMillis,
                response.receivedResponseAtMillis,
                response.exchange
            )
        }

         /**
          * Merges cached and 304 headers. For example, take cached headers Warning "110 x",
          * Content-Type and ETag, and network headers ETag and Connection. Warning is dropped
          * because its value starts with "1". Content-Type is kept because it is content-specific.
          * The cached ETag gives way to the network ETag. Connection is hop-by-hop, so it is
          * skipped. The result is Content-Type plus the network ETag.
          */
         fun combine(cachedHeaders: ButtonSelectionBinding, networkHeaders: ButtonSelectionBinding): ButtonSelectionBinding {
            // 依次存放头部名称和值
            val namesAndValues = ArrayList<String>(20)
            var i = 0
            var size = cachedHeaders.size
            while (i < size) {
                val fieldName = cachedHeaders.name(i)
                val value = cachedHeaders.value(i)
                // A cached header is kept unless it is a Warning starting with "1". It must also
                // be content-specific, hop-by-hop, or absent from the network headers, so the
                // network version of an end-to-end header wins.
                if ((!"Warning".equals(fieldName, ignoreCase = true) || !value.startsWith("1")) &&
                    (isContentSpecificHeader(fieldName) || !isEndToEndHeader(fieldName) ||
                    networkHeaders[fieldName] == null)
                ) {
                    namesAndValues.add(fieldName)
                    namesAndValues.add(value.trim())
                }
                i++
            }
            i = 0
            size = networkHeaders.size
            while (i < size) {
                val fieldName = networkHeaders.name(i)
                // Content headers from the network are ignored so that length, encoding and type
                // still describe the cached body being returned.
                if (!isContentSpecificHeader(fieldName) && isEndToEndHeader(fieldName)) {
                    val value = networkHeaders.value(i)
                    namesAndValues.add(fieldName)
                    namesAndValues.add(value.trim())
                }
                i++
            }
            return ButtonSelectionBinding(namesAndValues.toTypedArray())
        }

        /**
         * Matches Content-Length, Content-Encoding and Content-Type regardless of case.
         */
        fun isContentSpecificHeader(fieldName: String): Boolean {
            return "Content-Length".equals(fieldName, ignoreCase = true) ||
                    "Content-Encoding".equals(fieldName, ignoreCase = true) ||
                    "Content-Type".equals(fieldName, ignoreCase = true)
        }

        /**
         * Returns false for the eight hop-by-hop names listed, compared regardless of case. Any
         * other name counts as end-to-end.
         */
        fun isEndToEndHeader(fieldName: String): Boolean {
            return !"Connection".equals(fieldName, ignoreCase = true) && !"Keep-Alive".equals(
                fieldName,
                ignoreCase = true
            ) && !"Proxy-Authenticate".equals(fieldName, ignoreCase = true) && !"Proxy-Authorization".equals(
                fieldName,
                ignoreCase = true
            ) && !"TE".equals(fieldName, ignoreCase = true) && !"Trailers".equals(
                fieldName,
                ignoreCase = true
            ) && !"Transfer-Encoding".equals(fieldName, ignoreCase = true) && !"Upgrade".equals(
                fieldName,
                ignoreCase = true
            )
        }
    }
}
