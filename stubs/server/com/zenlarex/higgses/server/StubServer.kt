// 测试用（test scope）：应用 REST 服务端的替身，不属于应用本身。本文件是 HTTP 服务（JDK httpserver + Gson）、路由表和测试钩子。
package com.zenlarex.higgses.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/**
 * 服务端替身：在 127.0.0.1 的空闲端口上提供 http.api 各 Api 接口与 PushApi 的全部接口。
 * 用法：`val server = StubServer().start()`，再把 `higgses.api` 设为 [url]。
 */
class StubServer(seedJson: String? = null) {

    private val seed: Seed = Gson().fromJson(seedJson ?: readSeed(), Seed::class.java)
    val state = StubState(seed)
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    /** 种子里第一个用户：可直接登录，有余额、元宝、积分 */
    val seedMobile: String = seed.users[0].mobile
    val seedPassword: String = seed.users[0].password

    /** 种子里第二个用户：转账对象 */
    val targetMobile: String = seed.users[1].mobile

    /** 为 true 时每个请求都答 503（测试中模拟服务端不可用） */
    @Volatile
    var down = false

    /** 形如 http://127.0.0.1:<port>/ */
    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): StubServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        executor = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
        s.executor = executor
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        state.baseUrl = url
        println("[stub-server] 已启动 $url")
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /** 最近一次发给该手机号、该类型（register/reset_password/change_mobile/written_off）的验证码 */
    fun smsCode(mobile: String, type: String): String? = synchronized(state) { state.codes["$mobile|$type"] }

    /** 支付平台通知：第三方支付的订单已付款（变为待发货） */
    fun markPaid(number: String) = synchronized(state) { state.markPaid(number) }

    /** 发货：待发货订单变为待收货，带运单号 */
    fun ship(number: String) = synchronized(state) { state.ship(number) }

    fun approveVip(mobile: String) = synchronized(state) { state.decideVip(mobile, true, "") }

    fun rejectVip(mobile: String, reason: String) = synchronized(state) { state.decideVip(mobile, false, reason) }

    fun approvePartner(mobile: String) = synchronized(state) { state.decidePartner(mobile, true, "") }

    fun rejectPartner(mobile: String, reason: String) = synchronized(state) { state.decidePartner(mobile, false, reason) }

    // ---------- 路由表 ----------

    private class Route(val method: String, path: String, val auth: Int, val handler: (Req) -> Any?) {
        val regex = Regex("^" + path.replace("{}", "([^/]+)") + "$")
    }

    private val s = state
    private val routes = listOf(
        Route("POST", "/api/v1/sms", OPEN) { s.sendCode(it) },
        Route("POST", "/api/v1/users", OPEN) { s.register(it) },
        Route("POST", "/api/v1/login", OPEN) { s.login(it) },
        Route("POST", "/api/v1/user/password", OPEN) { s.resetPassword(it) },
        Route("PUT", "/api/v1/token", LOGIN) { s.refreshToken(it) },
        Route("GET", "/api/v1/user", LOGIN) { s.userInfo(it) },
        Route("PUT", "/api/v1/user", LOGIN) { s.updateUser(it) },
        Route("DELETE", "/api/v1/user", LOGIN) { s.unregister(it) },
        Route("PUT", "/api/v1/user/mobile", LOGIN) { s.changeMobile(it) },
        Route("PUT", "/api/v1/user/origin/password", LOGIN) { s.changePassword(it) },
        Route("PUT", "/api/v1/user/registration", LOGIN) { s.registration(it, true) },
        Route("DELETE", "/api/v1/user/registration", LOGIN) { s.registration(it, false) },
        Route("GET", "/api/v1/area", OPEN) { s.areas },
        Route("GET", "/api/v1/addresses", LOGIN) { s.listAddresses(it) },
        Route("POST", "/api/v1/addresses", LOGIN) { s.saveAddress(it, false) },
        Route("PUT", "/api/v1/addresses/{}", LOGIN) { s.saveAddress(it, true) },
        Route("DELETE", "/api/v1/addresses/{}", LOGIN) { s.deleteAddress(it) },
        Route("GET", "/api/v1/banners", OPEN) { s.banners(it) },
        Route("GET", "/api/v1/app/home", OPTIONAL) { s.home(it) },
        Route("POST", "/api/v1/sign", LOGIN) { s.sign(it) },
        Route("GET", "/api/v1/products", OPTIONAL) { s.products(it) },
        Route("GET", "/api/v1/products/{}", OPTIONAL) { s.product(it) },
        Route("GET", "/api/v1/flashsale/products", OPTIONAL) { s.flashSale(it) },
        Route("GET", "/api/v1/coupons", OPTIONAL) { s.coupons(it) },
        Route("POST", "/api/v1/coupons/{}/user/coupons", LOGIN) { s.grabCoupon(it) },
        Route("GET", "/api/v1/user/coupons", LOGIN) { s.myVouchers(it) },
        Route("POST", "/api/v1/prepare/orders", LOGIN) { s.prepare(it) },
        Route("POST", "/api/v1/orders", LOGIN) { s.submit(it) },
        Route("GET", "/api/v1/orders", LOGIN) { s.orders(it) },
        Route("GET", "/api/v1/orders/{}", LOGIN) { s.order(it) },
        Route("GET", "/api/v1/orders/{}/tracks", LOGIN) { s.tracks(it) },
        Route("PUT", "/api/v1/orders/{}/deliver_status", LOGIN) { s.confirmReceipt(it) },
        Route("PUT", "/api/v1/orders/{}/payment_status", LOGIN) { s.paymentStatus(it) },
        Route("GET", "/api/v1/user/wallet", LOGIN) { s.wallet(it) },
        Route("POST", "/api/v1/withdraw/transactions", LOGIN) { s.withdraw(it) },
        Route("POST", "/api/v1/transfer/transactions", LOGIN) { s.transfer(it) },
        Route("GET", "/api/v1/wallet_records/summary", LOGIN) { s.walletSummary(it) },
        Route("GET", "/api/v1/wallet_records", LOGIN) { s.walletRecords(it) },
        Route("GET", "/api/v1/user/team/summary", LOGIN) { s.teamSummary(it) },
        Route("GET", "/api/v1/user/team/users", LOGIN) { s.teamUsers(it) },
        Route("GET", "/api/v1/user/cert", LOGIN) { s.certificate(it) },
        Route("GET", "/api/v1/banks", OPEN) { s.bankList(it) },
        Route("GET", "/api/v1/user/bank", LOGIN) { s.myBank(it) },
        Route("POST", "/api/v1/user/bank", LOGIN) { s.bindBank(it) },
        Route("DELETE", "/api/v1/user/bank", LOGIN) { s.unbindBank(it) },
        Route("POST", "/api/v1/user/vip_applications", LOGIN) { s.applyVip(it) },
        Route("GET", "/api/v1/user/vip_application", LOGIN) { s.vipStatus(it) },
        Route("POST", "/api/v1/user/agent_applications", LOGIN) { s.applyPartner(it) },
        Route("GET", "/api/v1/user/agent_application", LOGIN) { s.partnerStatus(it) },
        Route("GET", "/api/v1/user/messages", LOGIN) { s.messages(it) },
        Route("GET", "/api/v1/user/messages/{}", LOGIN) { s.message(it) }
    )

    // ---------- HTTP ----------

    private fun handle(ex: HttpExchange) {
        try {
            if (down) return sendJson(ex, 503, 503, "服务暂不可用", null)
            val path = ex.requestURI.rawPath.trimEnd('/').ifEmpty { "/" }
            val body = ex.requestBody.readBytes()
            if (path.startsWith("/files/")) return sendFile(ex, path.removePrefix("/files/"))
            if (path.startsWith("/track/")) {
                val html = synchronized(state) { state.trackPage(path.removePrefix("/track/")) }
                return send(ex, 200, "text/html; charset=utf-8", html.toByteArray())
            }
            val params = LinkedHashMap<String, String>()
            val files = HashMap<String, Upload>()
            var json: JsonObject? = null
            parseForm(ex.requestURI.rawQuery, params)
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            when {
                type.startsWith("application/x-www-form-urlencoded") -> parseForm(String(body, Charsets.UTF_8), params)
                type.startsWith("multipart/") -> parseMultipart(body, type, params, files)
                type.contains("json") && body.isNotEmpty() ->
                    json = JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject
            }
            var method = ex.requestMethod.uppercase()
            if (method == "POST") params["_method"]?.let { method = it.uppercase() }
            var vars: List<String> = emptyList()
            val route = routes.firstOrNull { r ->
                r.method == method && r.regex.find(path)?.also { m -> vars = m.groupValues.drop(1) } != null
            } ?: return sendJson(ex, 404, 404, "接口不存在", null)
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim() ?: ""
            synchronized(state) {
                val user = state.userByToken(token)
                if (route.auth == LOGIN && user == null) return sendJson(ex, 401, 401, "登录已失效，请重新登录", null)
                val data = route.handler(Req(params, files, json, vars, user, if (user == null) "" else token))
                if (data is Paged) sendJson(ex, 200, 0, "success", data.list, data.meta)
                else sendJson(ex, 200, 0, "success", data)
            }
        } catch (e: ApiError) {
            sendJson(ex, 200, e.code, e.message ?: "", null)
        } catch (e: Exception) {
            e.printStackTrace()
            sendJson(ex, 500, 500, "服务器错误：${e.message}", null)
        }
    }

    private fun sendJson(ex: HttpExchange, status: Int, code: Int, message: String, data: Any?, meta: Any? = null) {
        val envelope = JsonObject()
        envelope.addProperty("code", code)
        envelope.addProperty("message", message)
        envelope.add("data", if (data == null) JsonNull.INSTANCE else gson.toJsonTree(data))
        if (meta != null) envelope.add("meta", gson.toJsonTree(meta))
        val text = GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(envelope)
        send(ex, status, "application/json; charset=utf-8", text.toByteArray())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** 上传过的文件原样返回；其余（封面、横幅、证书、二维码）给一张按名字着色的占位 PNG */
    private fun sendFile(ex: HttpExchange, name: String) {
        val upload = synchronized(state) { state.files[name] }
        if (upload != null) return send(ex, 200, upload.type.ifEmpty { "application/octet-stream" }, upload.bytes)
        val image = BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB)
        val color = (name.hashCode() and 0x7f7f7f) or 0x404040
        for (x in 0 until 160) for (y in 0 until 160) image.setRGB(x, y, color)
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        send(ex, 200, "image/png", out.toByteArray())
    }

    private fun parseForm(text: String?, into: MutableMap<String, String>) {
        if (text.isNullOrEmpty()) return
        text.split('&').filter { it.isNotEmpty() }.forEach {
            into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    /** multipart/form-data：文本部分进参数（Gson 编码的带引号字符串会去掉引号），带 filename 的进文件 */
    private fun parseMultipart(body: ByteArray, type: String, params: MutableMap<String, String>, files: MutableMap<String, Upload>) {
        val delimiter = "--" + type.substringAfter("boundary=").substringBefore(';').trim('"')
        val text = String(body, Charsets.ISO_8859_1)
        var pos = text.indexOf(delimiter)
        while (pos >= 0 && !text.startsWith("--", pos + delimiter.length)) {
            val start = text.indexOf("\r\n", pos) + 2
            val next = text.indexOf(delimiter, start)
            if (next < 0) break
            val part = text.substring(start, next - 2)
            val split = part.indexOf("\r\n\r\n")
            val headers = part.substring(0, split).split("\r\n")
            val bytes = part.substring(split + 4).toByteArray(Charsets.ISO_8859_1)
            val disposition = headers.firstOrNull { it.startsWith("content-disposition", true) } ?: ""
            val name = Regex(";\\s*name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
            val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            if (filename != null) {
                val partType = headers.firstOrNull { it.startsWith("content-type", true) }?.substringAfter(':')?.trim() ?: ""
                files[name] = Upload(String(filename.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8), partType, bytes)
            } else {
                var value = String(bytes, Charsets.UTF_8)
                if (value.length >= 2 && value.startsWith("\"") && value.endsWith("\"")) value = gson.fromJson(value, String::class.java)
                params[name] = value
            }
            pos = next
        }
    }

    private companion object {
        const val OPEN = 0
        const val OPTIONAL = 1
        const val LOGIN = 2

        fun readSeed(): String = StubServer::class.java.getResourceAsStream("/seed.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: File("stubs/server/seed.json").readText()
    }
}
