// 测试用（test scope）：应用 REST 服务端的替身，不属于应用本身。本文件是替身的内存状态与全部业务规则。
package com.zenlarex.higgses.server

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlin.math.max
import kotlin.math.min

/** 业务失败：code ≠ 0，message 给应用提示 */
class ApiError(val code: Int, message: String) : RuntimeException(message)

fun fail(message: String): Nothing = throw ApiError(1, message)

/** 上传的文件 */
class Upload(val filename: String, val type: String, val bytes: ByteArray)

/** 一次请求：参数（query/表单/multipart 文本合并）、文件、JSON 体、路径变量、当前用户 */
class Req(
    val params: Map<String, String>,
    val files: Map<String, Upload>,
    val body: JsonObject?,
    val vars: List<String>,
    val user: User?,
    val token: String
) {
    fun p(name: String) = params[name]?.trim() ?: ""
    val me: User get() = user!!
}

/** 分页结果：data 为本页列表，另附 meta */
class Paged(val list: List<Any>, val meta: Map<String, Any>)

/** 内存状态：种子数据 + 运行中产生的一切 */
class StubState(seed: Seed) {
    var baseUrl = ""
    val settings = seed.settings
    val users = seed.users
    val areas = seed.areas
    val banks = seed.banks
    val banners = seed.banners
    val products = seed.products
    val coupons = seed.coupons
    val vouchers = seed.vouchers
    val messages = seed.messages
    val addresses = seed.addresses
    val records = seed.records
    val orders = mutableListOf<Order>()

    /** "手机号|类型" → 验证码 */
    val codes = HashMap<String, String>()
    val tokens = HashMap<String, Long>()
    val files = HashMap<String, Upload>()
    private val rnd = SecureRandom()
    private var userSeq = users.maxOfOrNull { it.id } ?: 0L
    private var addressSeq = addresses.maxOfOrNull { it.id } ?: 0
    private var voucherSeq = vouchers.maxOfOrNull { it.id } ?: 0L
    private var messageSeq = messages.maxOfOrNull { it.id } ?: 0L
    private var orderSeq = 0
    private var fileSeq = 0

    init {
        val t = now()
        products.forEach {
            if (it.category == "flash_sale") {
                it.start_time = t + (it.start_in_hours * 3600).toLong()
                it.end_time = t + (it.end_in_hours * 3600).toLong()
            }
        }
        coupons.forEach {
            it.start_at = t + (it.start_in_hours * 3600).toLong()
            it.end_at = t + (it.end_in_hours * 3600).toLong()
        }
        vouchers.forEach { it.expired_at = t + (it.expire_in_hours * 3600).toLong() }
        messages.forEach { it.created = t - (it.hours_ago * 3600).toLong() }
        records.forEach { it.time = t - (it.hours_ago * 3600).toLong() }
        seed.orders.forEach { so ->
            val u = users.first { it.id == so.user_id }
            val lines = so.products.map { l -> Line(products.first { it.id == l.product_id }, l.qty) }
            val o = newOrder(u, lines, defaultAddress(u)!!, listOf("balance"), "")
            o.created = t - (so.hours_ago * 3600).toLong()
            o.paid = o.created + 60
            o.status = "delivering"
            if (so.status != "delivering") shipOrder(o, o.paid + 3600)
            if (so.status == "complete") o.received = o.delivered + 86400
            o.status = so.status
            orders += o
        }
    }

    // ---------- 工具 ----------

    fun now() = System.currentTimeMillis() / 1000

    private fun today() = LocalDate.now().toString()

    private fun fmt(sec: Long, pattern: String = "yyyy-MM-dd HH:mm:ss") =
        if (sec <= 0) "" else SimpleDateFormat(pattern).format(Date(sec * 1000))

    private fun r2(d: Double) = Math.round(d * 100) / 100.0

    private fun m2(d: Double) = String.format("%.2f", d)

    /** 积分/元宝：整数时不带小数 */
    private fun n(d: Double) = if (d == Math.floor(d)) d.toLong().toString() else m2(d)

    private fun abs(path: String) =
        if (path.isEmpty() || path.startsWith("http")) path else baseUrl + path.trimStart('/')

    private fun hex(len: Int) = (1..len).map { "0123456789abcdef"[rnd.nextInt(16)] }.joinToString("")

    private fun money(value: String, what: String): Double {
        val v = value.toDoubleOrNull() ?: fail("${what}金额不合法")
        if (v <= 0) fail("${what}金额必须大于0")
        return r2(v)
    }

    fun userByToken(token: String) = tokens[token]?.let { id -> users.firstOrNull { it.id == id } }

    fun userByMobile(mobile: String) = users.firstOrNull { it.mobile == mobile }

    private fun userByAccount(account: String) = users.firstOrNull { it.mobile == account || it.number == account }

    private fun issueToken(u: User): String {
        val token = hex(40)
        tokens[token] = u.id
        return token
    }

    private fun checkCode(mobile: String, type: String, code: String) {
        if (code.isEmpty() || codes["$mobile|$type"] != code) fail("验证码错误")
    }

    /** 存一个上传的文件，返回它的相对地址 */
    private fun store(upload: Upload): String {
        val name = "u${++fileSeq}_" + upload.filename.replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[name] = upload
        return "files/$name"
    }

    private fun addMessage(u: User, title: String, content: String) {
        messages += Message().apply {
            id = ++messageSeq; user_id = u.id; this.title = title; this.content = content; created = now()
        }
    }

    private fun addRecord(u: User, type: String, kind: String, amount: Double, title: String) {
        if (amount <= 0) return
        records += Record().apply {
            user_id = u.id; this.type = type; this.kind = kind; this.amount = r2(amount); this.title = title; time = now()
        }
    }

    fun <T> paged(r: Req, list: List<T>, map: (T) -> Any): Any {
        val page = (r.params["page"] ?: return list.map(map)).toIntOrNull()?.coerceAtLeast(1) ?: 1
        val meta = mapOf(
            "current_page" to page, "last_page" to max(1, (list.size + 9) / 10), "per_page" to 10, "total" to list.size
        )
        return Paged(list.drop((page - 1) * 10).take(10).map(map), meta)
    }

    /** 地区代码 → 省、市、区 */
    private fun areaOf(code: String): Triple<Area, Area, Area>? {
        if (code.isEmpty()) return null
        for (p in areas) for (c in p.city) for (d in c.district) if (d.code == code) return Triple(p, c, d)
        return null
    }

    // ---------- JSON 形状（字段名即实体属性名） ----------

    fun userJson(u: User, token: String = ""): MutableMap<String, Any?> {
        val a = areaOf(u.district_code)
        return linkedMapOf(
            "access_token" to token, "id" to u.id, "name" to u.name, "number" to u.number,
            "sale_level" to u.sale_level, "agent_level" to u.agent_level, "shop_level" to u.shop_level,
            "mobile" to u.mobile, "id_card_no" to u.id_card_no,
            "province" to (a?.first?.name ?: ""), "province_code" to (a?.first?.code ?: ""),
            "city" to (a?.second?.name ?: ""), "city_code" to (a?.second?.code ?: ""),
            "district" to (a?.third?.name ?: ""), "district_code" to u.district_code,
            "address" to u.address, "business_licence" to abs(u.business_licence), "avatar" to abs(u.avatar),
            "wallet_balance" to r2(u.wallet_balance), "wallet_yuanbao" to r2(u.wallet_yuanbao),
            "wallet_score" to r2(u.wallet_score),
            "cultivate_bonus" to u.cultivate_bonus, "can_get_cultivate_bonus" to u.can_get_cultivate_bonus,
            "allowance" to u.allowance, "can_get_allowance" to u.can_get_allowance,
            "is_signed" to (u.signed_on == today()),
            "qr_download_url" to abs("files/qr_${u.number}.png"),
            "unread_messages_count" to messages.count { it.user_id == u.id && !it.is_read }
        )
    }

    private fun addressJson(a: Address): Map<String, Any?> {
        val area = areaOf(a.district_code)
        val full = if (area == null) a.address else area.first.name + area.second.name + area.third.name + a.address
        return linkedMapOf(
            "id" to a.id, "name" to a.name, "mobile" to a.mobile,
            "province_code" to (area?.first?.code ?: ""), "city_code" to (area?.second?.code ?: ""),
            "district_code" to a.district_code, "full_address" to full, "address" to a.address,
            "is_default" to a.is_default
        )
    }

    private fun bestVoucher(u: User?, p: Product, taken: Collection<Voucher> = emptyList()) =
        if (u == null) null
        else vouchers.filter {
            it.user_id == u.id && it !in taken && voucherStatus(it) == "unused" &&
                coupons.firstOrNull { c -> c.id == it.coupon_id }?.product_id == p.id
        }.maxByOrNull { v -> coupons.first { it.id == v.coupon_id }.amount }

    private fun productJson(p: Product, u: User?): Map<String, Any?> = linkedMapOf(
        "id" to p.id, "name" to p.name, "pv" to p.pv, "cover" to abs(p.cover), "category" to p.category,
        "price_type" to p.price_type, "price_value" to p.price_value, "price" to p.price,
        "vip_price" to p.vip_price, "fixed_price" to p.fixed_price, "freight" to p.freight,
        "inventory" to p.inventory, "saled_inventory" to p.saled_inventory,
        "i_got_it" to (u != null && p.category == "flash_sale" &&
            orders.any { o -> o.user_id == u.id && o.lines.any { it.product.id == p.id } }),
        "max_yuanbao_qty" to p.max_yuanbao_qty, "score" to p.score, "content" to p.content,
        "coupon_deduct" to (bestVoucher(u, p)?.let { v -> coupons.first { it.id == v.coupon_id }.amount } ?: 0.0),
        "banners" to p.banners.ifEmpty { listOf(p.cover) }.map { mapOf("category" to "goods", "cover" to abs(it)) },
        "start_time" to p.start_time, "end_time" to p.end_time
    )

    private fun voucherStatus(v: Voucher) = if (v.status == "unused" && v.expired_at < now()) "expired" else v.status

    private fun voucherJson(v: Voucher): Map<String, Any?> {
        val c = coupons.first { it.id == v.coupon_id }
        return linkedMapOf(
            "id" to v.id, "name" to c.name, "amount" to c.amount, "status" to voucherStatus(v),
            "expired_at" to fmt(v.expired_at, "yyyy-MM-dd HH:mm"), "product_id" to c.product_id,
            "product_category" to c.product_category
        )
    }

    private fun lineJson(l: Line, status: String = ""): Map<String, Any?> = linkedMapOf(
        "product_id" to l.product.id.toString(), "cover" to abs(l.product.cover), "category" to l.product.category,
        "name" to l.product.name, "price" to m2(l.product.price_value), "origin_price" to m2(l.product.price),
        "qty" to l.qty.toString(), "markdown" to m2(l.markdown), "yuanbao" to l.product.max_yuanbao_qty.toString(),
        "score" to l.product.score.toString(), "track_status_name" to statusText(status),
        "freight" to m2(l.product.freight * l.qty)
    )

    private fun statusText(status: String) = when (status) {
        "unpaid" -> "待支付"
        "delivering" -> "待发货"
        "delivered" -> "运输中"
        "complete" -> "已签收"
        else -> ""
    }

    private fun methodText(methods: List<String>) = methods.joinToString("+") {
        mapOf("balance" to "余额", "wechat" to "微信", "alipay" to "支付宝", "union" to "银联")[it] ?: it
    } + "支付"

    private fun orderJson(o: Order): Map<String, Any?> = linkedMapOf(
        "number" to o.number, "status" to o.status, "products" to o.lines.map { lineJson(it, o.status) },
        "price" to m2(o.goods), "freight" to m2(o.freight), "payment_method" to methodText(o.methods),
        "yuanbao_amount" to n(o.yuanbao), "coupon_amount" to m2(o.coupon), "score_amount" to n(o.score),
        "paid_amount" to m2(o.pay), "created_at" to fmt(o.created), "paid_at" to fmt(o.paid),
        "delivered_at" to fmt(o.delivered), "tracking_number" to o.tracking,
        "tracking_url" to (if (o.tracking.isEmpty()) "" else abs("track/${o.number}")),
        "tracking_number_count" to (if (o.tracking.isEmpty()) 0 else 1), "received_at" to fmt(o.received),
        "consignee" to o.consignee, "mobile" to o.mobile, "address" to o.address, "remark" to o.remark,
        "category" to o.category
    )

    private fun bankJson(b: Bank): Map<String, Any?> =
        linkedMapOf("icon" to abs(b.icon), "username" to b.username, "bank" to b.bank, "no" to b.no, "type" to b.type)

    private fun walletJson(u: User): Map<String, Any?> = linkedMapOf(
        "wallet" to mapOf("balance" to r2(u.wallet_balance), "score" to r2(u.wallet_score), "yuanbao" to r2(u.wallet_yuanbao)),
        "bank" to u.bank?.let { bankJson(it) },
        "min_withdraw_amount" to settings.min_withdraw_amount, "min_transfer_amount" to settings.min_transfer_amount,
        "is_withdraw_open" to settings.is_withdraw_open,
        "withdraw_service_charge_rate" to settings.withdraw_service_charge_rate,
        "transfer_service_charge_rate" to settings.transfer_service_charge_rate
    )

    private fun partnerJson(p: Partner?): Map<String, Any?> = if (p == null) mapOf("status" to "none") else linkedMapOf(
        "name" to p.name, "mobile" to p.mobile, "id_card_front" to abs(p.id_card_front),
        "id_card_back" to abs(p.id_card_back), "business_license" to abs(p.business_license),
        "status" to p.status, "rejected_reason" to p.rejected_reason
    )

    private fun messageJson(m: Message): Map<String, Any?> = linkedMapOf(
        "id" to m.id, "title" to m.title, "content" to m.content,
        "created_at" to fmt(m.created, "yyyy-MM-dd HH:mm"), "is_read" to m.is_read
    )

    // ---------- 账号 ----------

    fun sendCode(r: Req): Any {
        val mobile = r.p("mobile")
        val type = r.p("type")
        if (!Regex("1\\d{10}").matches(mobile)) fail("请输入正确的手机号")
        if (type !in listOf("register", "reset_password", "change_mobile", "written_off")) fail("验证码类型错误")
        val exists = userByMobile(mobile) != null
        if (type == "register" && exists) fail("该手机号已注册")
        if (type in listOf("reset_password", "written_off") && !exists) fail("该手机号未注册")
        val code = "%06d".format(rnd.nextInt(1000000))
        codes["$mobile|$type"] = code
        println("[stub-server] 短信验证码 $type $mobile: $code")
        return mapOf("mobile" to mobile)
    }

    fun register(r: Req): Any {
        listOf(
            "recommender" to "请输入推荐人", "connect" to "请输入接点人", "name" to "请输入昵称",
            "password" to "请输入密码", "mobile" to "请输入手机号"
        ).forEach { if (r.p(it.first).isEmpty()) fail(it.second) }
        val mobile = r.p("mobile")
        if (userByMobile(mobile) != null) fail("该手机号已注册")
        checkCode(mobile, "register", r.p("code"))
        val recommender = userByAccount(r.p("recommender")) ?: fail("推荐人不存在")
        val connector = userByAccount(r.p("connect")) ?: fail("接点人不存在")
        val u = User().apply {
            id = ++userSeq; number = "HG${100000 + id}"; name = r.p("name"); this.mobile = mobile
            password = r.p("password"); recommender_id = recommender.id; connector_id = connector.id
        }
        r.files["business_licence"]?.let { u.business_licence = store(it) }
        users += u
        codes.remove("$mobile|register")
        return userJson(u, issueToken(u))
    }

    fun login(r: Req): Any {
        val u = userByMobile(r.p("user")) ?: fail("用户不存在")
        if (u.password != r.p("password")) fail("密码错误")
        return userJson(u, issueToken(u))
    }

    fun refreshToken(r: Req): Any = mapOf("access_token" to issueToken(r.me))

    fun userInfo(r: Req): Any = userJson(r.me, r.token)

    fun updateUser(r: Req): Any {
        val u = r.me
        r.params["name"]?.let { if (it.isBlank()) fail("请输入昵称"); u.name = it.trim() }
        r.params["id_card_no"]?.let { if (!Regex("\\d{17}[\\dXx]").matches(it)) fail("请输入18位身份证号码"); u.id_card_no = it }
        r.params["district_code"]?.let { if (areaOf(it) == null) fail("请选择正确的地区"); u.district_code = it }
        r.params["address"]?.let { if (it.isBlank()) fail("请输入详细地址"); u.address = it.trim() }
        r.files["avatar"]?.let { u.avatar = store(it) }
        r.files["business_licence"]?.let { u.business_licence = store(it) }
        return userJson(u, r.token)
    }

    fun resetPassword(r: Req): Any {
        val u = userByMobile(r.p("mobile")) ?: fail("该手机号未注册")
        checkCode(u.mobile, "reset_password", r.p("code"))
        if (r.p("password").isEmpty()) fail("请输入新密码")
        u.password = r.p("password")
        codes.remove("${u.mobile}|reset_password")
        return emptyMap<String, Any>()
    }

    fun changePassword(r: Req): Any {
        val u = r.me
        if (r.p("origin_password") != u.password) fail("原密码错误")
        if (r.p("password").isEmpty()) fail("请输入新密码")
        u.password = r.p("password")
        return emptyMap<String, Any>()
    }

    fun changeMobile(r: Req): Any {
        val u = r.me
        val mobile = r.p("mobile")
        if (!Regex("1\\d{10}").matches(mobile)) fail("请输入正确的手机号")
        if (mobile == u.mobile) fail("新手机号不能与原手机号相同")
        if (userByMobile(mobile) != null) fail("该手机号已被注册")
        if (r.p("origin_code").isEmpty() || codes["${u.mobile}|change_mobile"] != r.p("origin_code")) fail("原手机验证码错误")
        checkCode(mobile, "change_mobile", r.p("code"))
        codes.remove("${u.mobile}|change_mobile")
        codes.remove("$mobile|change_mobile")
        u.mobile = mobile
        return userJson(u, r.token)
    }

    fun unregister(r: Req): Any {
        val u = r.me
        if (r.p("mobile") != u.mobile) fail("手机号与当前账号不一致")
        checkCode(u.mobile, "written_off", r.p("code"))
        codes.remove("${u.mobile}|written_off")
        val reason = when {
            u.wallet_balance > 0 -> "账户余额未清零，暂不能注销"
            orders.any { it.user_id == u.id && it.status in listOf("delivering", "delivered") } -> "您有未完成的订单，暂不能注销"
            else -> ""
        }
        if (reason.isNotEmpty()) return mapOf("success" to false, "message" to reason)
        users.remove(u)
        tokens.values.removeAll { it == u.id }
        addresses.removeAll { it.user_id == u.id }
        return mapOf("success" to true, "message" to "")
    }

    fun registration(r: Req, add: Boolean): Any {
        val id = r.p("registration_id")
        if (id.isEmpty()) fail("registration_id 不能为空")
        if (add) r.me.registration_ids += id else r.me.registration_ids -= id
        return mapOf("registration_id" to id)
    }

    // ---------- 收货地址 ----------

    private fun defaultAddress(u: User) =
        addresses.filter { it.user_id == u.id }.let { l -> l.firstOrNull { it.is_default } ?: l.firstOrNull() }

    fun listAddresses(r: Req): Any =
        addresses.filter { it.user_id == r.me.id }.sortedByDescending { it.is_default }.map { addressJson(it) }

    fun saveAddress(r: Req, update: Boolean): Any {
        val u = r.me
        val a = if (update) addresses.firstOrNull { it.user_id == u.id && it.id.toString() == r.vars[0] }
            ?: fail("收货地址不存在") else Address()
        if (r.p("name").isEmpty()) fail("请输入收货人")
        if (r.p("mobile").isEmpty()) fail("请输入联系电话")
        if (areaOf(r.p("district")) == null) fail("请选择地区")
        if (r.p("address").isEmpty()) fail("请输入详细地址")
        a.name = r.p("name"); a.mobile = r.p("mobile"); a.district_code = r.p("district"); a.address = r.p("address")
        a.is_default = r.p("is_default") in listOf("true", "1")
        if (!update) {
            a.id = ++addressSeq; a.user_id = u.id
            if (addresses.none { it.user_id == u.id }) a.is_default = true
            addresses += a
        }
        if (a.is_default) addresses.filter { it.user_id == u.id && it !== a }.forEach { it.is_default = false }
        return addressJson(a)
    }

    fun deleteAddress(r: Req): Any {
        val a = addresses.firstOrNull { it.user_id == r.me.id && it.id.toString() == r.vars[0] } ?: fail("收货地址不存在")
        addresses.remove(a)
        if (a.is_default) addresses.firstOrNull { it.user_id == r.me.id }?.is_default = true
        return emptyMap<String, Any>()
    }

    // ---------- 首页、商品、代金券 ----------

    fun banners(r: Req): Any = banners.filter { it.category == r.p("category").ifEmpty { "home" } }
        .map { mapOf("category" to it.category, "cover" to abs(it.cover)) }

    fun home(r: Req): Any = linkedMapOf(
        "hot_products" to products.filter { it.category != "flash_sale" }.sortedByDescending { it.saled_inventory }
            .take(6).map { productJson(it, r.user) },
        "new_products" to products.filter { it.category == "new" }.sortedByDescending { it.id }
            .take(6).map { productJson(it, r.user) },
        "banners" to banners(r)
    )

    fun products(r: Req): Any {
        val keyword = r.p("keyword")
        var list = products.filter {
            (r.p("category").isEmpty() || it.category == r.p("category")) &&
                (keyword.isEmpty() || it.name.contains(keyword, true))
        }
        val key: (Product) -> Double = when (r.p("sort_field")) {
            "price" -> { p -> if (p.category == "score") p.score.toDouble() else p.price_value }
            "saled_qty" -> { p -> p.saled_inventory.toDouble() }
            else -> { p -> p.id.toDouble() }
        }
        list = if (r.p("sort_direction").equals("asc", true)) list.sortedBy(key) else list.sortedByDescending(key)
        return paged(r, list) { productJson(it, r.user) }
    }

    fun product(r: Req): Any =
        productJson(products.firstOrNull { it.id.toString() == r.vars[0] } ?: fail("商品不存在"), r.user)

    fun flashSale(r: Req): Any = products.filter {
        it.category == "flash_sale" && (r.p("flash_sale_status") != "not_start" || it.start_time > now())
    }.sortedBy { it.start_time }.map { productJson(it, r.user) }

    fun coupons(r: Req): Any = coupons.sortedBy { it.start_at }.map { c ->
        linkedMapOf(
            "id" to c.id, "product_id" to c.product_id, "product_category" to c.product_category, "amount" to c.amount,
            "name" to c.name, "cover" to abs(c.cover), "qty" to c.qty, "dispatched_qty" to c.dispatched_qty,
            "status" to (if (r.user != null && vouchers.any { it.user_id == r.user.id && it.coupon_id == c.id }) 2 else 0),
            "start_at" to c.start_at, "end_at" to c.end_at
        )
    }

    fun grabCoupon(r: Req): Any {
        val c = coupons.firstOrNull { it.id.toString() == r.vars[0] } ?: fail("代金券不存在")
        if (now() < c.start_at) fail("活动未开始")
        if (now() > c.end_at) fail("活动已结束")
        if (vouchers.any { it.user_id == r.me.id && it.coupon_id == c.id }) fail("您已领取过该代金券")
        if (c.dispatched_qty >= c.qty) fail("代金券已抢光")
        c.dispatched_qty++
        val v = Voucher().apply {
            id = ++voucherSeq; user_id = r.me.id; coupon_id = c.id; expired_at = c.end_at + c.valid_days * 86400L
        }
        vouchers += v
        return voucherJson(v)
    }

    fun myVouchers(r: Req): Any = paged(
        r, vouchers.filter { it.user_id == r.me.id && (r.p("status").isEmpty() || voucherStatus(it) == r.p("status")) }
            .sortedByDescending { it.id }
    ) { voucherJson(it) }

    fun sign(r: Req): Any {
        val u = r.me
        if (u.signed_on == today()) fail("今日已签到")
        u.signed_on = today()
        u.wallet_score += settings.sign_score
        addRecord(u, "income", "score", settings.sign_score, "每日签到")
        return "签到成功，获得${n(settings.sign_score)}积分"
    }

    // ---------- 订单 ----------

    private class Quote(
        val lines: List<Line>, val category: String, val address: Address?, val remote: Boolean,
        val goods: Double, val freight: Double, val coupon: Double, val used: List<Voucher>,
        val yuanbao: Double, val score: Double, val pay: Double
    )

    /** 按商品、数量、地址、代金券计算金额 */
    private fun quote(u: User, body: JsonObject?): Quote {
        val items = body?.getAsJsonArray("products")
        if (body == null || items == null || items.size() == 0) fail("请选择商品")
        val lines = items.map { e ->
            val o = e.asJsonObject
            val p = products.firstOrNull { it.id.toString() == o.get("product_id")?.asString } ?: fail("商品不存在")
            val qty = o.get("qty")?.asString?.toIntOrNull() ?: 0
            if (qty <= 0) fail("商品数量错误")
            if (p.category == "flash_sale") {
                if (now() < p.start_time) fail("秒杀未开始")
                if (now() > p.end_time) fail("秒杀已结束")
                if (qty > 1 || orders.any { o2 -> o2.user_id == u.id && o2.lines.any { it.product.id == p.id } })
                    fail("当前商品只能秒杀一次")
            }
            if (p.inventory - p.saled_inventory < qty) fail(if (p.category == "flash_sale") "商品已售罄" else "${p.name}库存不足")
            Line(p, qty)
        }
        val category = lines[0].product.category
        if (lines.any { it.product.category != category }) fail("不同类型的商品请分开结算")
        val addressId = body.get("user_address_id")?.asInt ?: 0
        val address = if (addressId > 0) addresses.firstOrNull { it.id == addressId && it.user_id == u.id }
            ?: fail("收货地址不存在") else defaultAddress(u)
        val remote = address != null && areaOf(address.district_code)?.first?.code in settings.remote_province_codes
        val used = mutableListOf<Voucher>()
        if (category == "new") lines.forEach { l ->
            bestVoucher(u, l.product, used)?.let { v ->
                used += v
                l.markdown = min(coupons.first { it.id == v.coupon_id }.amount, l.product.price_value * l.qty)
            }
        }
        val goods = r2(lines.sumOf { it.product.price_value * it.qty })
        val freight = r2(lines.sumOf { it.product.freight * it.qty } + if (remote) settings.remote_freight else 0.0)
        val coupon = r2(lines.sumOf { it.markdown })
        return Quote(
            lines, category, address, remote, goods, freight, coupon, used,
            if (category == "yuanbao") lines.sumOf { it.product.max_yuanbao_qty * it.qty }.toDouble() else 0.0,
            if (category == "score") lines.sumOf { it.product.score * it.qty }.toDouble() else 0.0,
            r2(max(0.0, goods + freight - coupon))
        )
    }

    private fun way(methods: List<String>, remark: String = "", selectable: Boolean = true) = linkedMapOf(
        "type" to 1, "methods" to methods, "method_label" to methodText(methods), "remark" to remark,
        "select" to false, "is_selectable" to selectable, "expand" to false, "subList" to emptyList<Any>()
    )

    fun prepare(r: Req): Any {
        val u = r.me
        val q = quote(u, r.body)
        val enough = u.wallet_balance >= q.pay
        val balance = way(listOf("balance"), "可用余额¥${m2(u.wallet_balance)}", enough)
        val third = listOf(way(listOf("wechat")), way(listOf("alipay")), way(listOf("union")))
        val second = if (u.wallet_balance > 0 && !enough) listOf("wechat", "alipay").map {
            way(listOf("balance", it), "余额抵扣¥${m2(u.wallet_balance)}")
        } else emptyList()
        return linkedMapOf(
            "coupon_amount" to m2(q.coupon), "freight_amount" to m2(q.freight),
            "out_of_area_freight_tips" to (if (q.remote) "收货地址超出配送范围，需加收运费¥${m2(settings.remote_freight)}" else ""),
            "need_freight_tips" to (if (q.freight > 0) "本订单需支付运费¥${m2(q.freight)}" else ""),
            "products" to q.lines.map { lineJson(it) }, "user_address" to q.address?.let { addressJson(it) },
            "order_category" to q.category,
            "first_payments" to (if (enough) listOf(balance) + third else third + balance),
            "seconds_payments" to second, "pay_amount" to m2(q.pay), "pay_score" to n(q.score),
            "usable_yuanbao" to n(q.yuanbao), "can_pay_direct" to (if (enough) "1" else "0")
        )
    }

    private fun newOrder(u: User, lines: List<Line>, a: Address, methods: List<String>, remark: String): Order {
        val area = areaOf(a.district_code)
        return Order().apply {
            number = fmt(now(), "yyyyMMddHHmmss") + "%04d".format(++orderSeq)
            user_id = u.id; category = lines[0].product.category; this.lines = lines; this.methods = methods
            goods = r2(lines.sumOf { it.product.price_value * it.qty })
            freight = r2(lines.sumOf { it.product.freight * it.qty })
            pay = r2(goods + freight)
            pv = r2(lines.sumOf { it.product.pv * it.qty })
            created = now(); consignee = a.name; mobile = a.mobile; this.remark = remark
            address = if (area == null) a.address else area.first.name + area.second.name + area.third.name + a.address
        }
    }

    fun submit(r: Req): Any {
        val u = r.me
        val q = quote(u, r.body)
        val a = q.address ?: fail("请选择收货地址")
        val methods = r.body?.getAsJsonArray("payment_methods")?.map { it.asString } ?: emptyList()
        if (methods.isEmpty()) fail("请选择支付方式")
        if (methods.any { it !in listOf("balance", "wechat", "alipay", "union") }) fail("不支持的支付方式")
        if (q.yuanbao > u.wallet_yuanbao) fail("元宝不足")
        if (q.score > u.wallet_score) fail("积分不足")
        val third = methods.any { it != "balance" }
        if (!third && u.wallet_balance < q.pay) fail("余额不足")
        val o = newOrder(u, q.lines, a, methods, r.body?.get("remark")?.asString ?: "")
        o.freight = q.freight; o.coupon = q.coupon; o.yuanbao = q.yuanbao; o.score = q.score; o.pay = q.pay
        o.balance_part = if (!third) q.pay else if ("balance" in methods) min(u.wallet_balance, q.pay) else 0.0
        q.used.forEach { it.status = "used" }
        q.lines.forEach { it.product.saled_inventory += it.qty }
        orders += o
        if (o.balance_part >= o.pay) {
            paid(o)
            return mapOf("order" to orderJson(o), "payment" to mapOf("paid_success" to true, "need_third_part_pay" to false))
        }
        val params = linkedMapOf(
            "miniuser" to "gh_stubpay0001", "package" to "prepay_id=wx${o.number}",
            "minipath" to "pages/pay/index?order=${o.number}", "appid" to "wxstubapp0001", "sign" to hex(32),
            "partnerid" to "1900000001", "prepayid" to "wx${o.number}", "noncestr" to hex(16),
            "timestamp" to now().toString(), "tn" to "TN${o.number}", "msgType" to "trade.appPay",
            "appScheme" to "higgses", "qrCode" to abs("pay/${o.number}")
        )
        return mapOf(
            "order" to orderJson(o),
            "payment" to mapOf("paid_success" to false, "need_third_part_pay" to true, "payment_params" to params)
        )
    }

    /** 付款完成：扣余额/元宝/积分、记流水、累计 PV，订单进入待发货 */
    private fun paid(o: Order) {
        val u = users.firstOrNull { it.id == o.user_id } ?: return
        val bal = min(o.balance_part, u.wallet_balance)
        u.wallet_balance = r2(u.wallet_balance - bal)
        u.wallet_yuanbao = r2(u.wallet_yuanbao - o.yuanbao)
        u.wallet_score = r2(u.wallet_score - o.score)
        addRecord(u, "expend", "shopping", bal, "购物消费")
        addRecord(u, "expend", "yuanbao", o.yuanbao, "购物抵扣元宝")
        addRecord(u, "expend", "score", o.score, "积分兑换")
        u.sum_pv = r2(u.sum_pv + o.pv)
        u.current_month_pv = r2(u.current_month_pv + o.pv)
        o.status = "delivering"
        o.paid = now()
    }

    /** 支付平台通知：订单已付款 */
    fun markPaid(number: String) {
        val o = orders.firstOrNull { it.number == number } ?: fail("订单不存在")
        if (o.status == "unpaid") paid(o)
    }

    private fun shipOrder(o: Order, at: Long) {
        o.status = "delivered"
        o.delivered = at
        o.tracking = "SF" + o.number.takeLast(10)
    }

    /** 发货：已付款订单变为待收货 */
    fun ship(number: String) {
        val o = orders.firstOrNull { it.number == number } ?: fail("订单不存在")
        if (o.status != "delivering") fail("订单当前状态不能发货")
        shipOrder(o, now())
        users.firstOrNull { it.id == o.user_id }?.let { addMessage(it, "订单已发货", "您的订单${o.number}已发货，运单号${o.tracking}。") }
    }

    private fun myOrder(r: Req) = orders.firstOrNull { it.user_id == r.me.id && it.number == r.vars[0] } ?: fail("订单不存在")

    fun orders(r: Req): Any = paged(
        r, orders.filter { it.user_id == r.me.id && (r.p("status").isEmpty() || it.status == r.p("status")) }
            .sortedByDescending { it.created }
    ) { orderJson(it) }

    fun order(r: Req): Any = orderJson(myOrder(r))

    fun paymentStatus(r: Req): Any {
        val o = myOrder(r)
        if (o.status == "unpaid") fail("订单尚未支付")
        return orderJson(o)
    }

    fun confirmReceipt(r: Req): Any {
        val o = myOrder(r)
        if (o.status != "delivered") fail("订单当前状态不能确认收货")
        o.status = "complete"
        o.received = now()
        return orderJson(o)
    }

    fun tracks(r: Req): Any {
        val o = myOrder(r)
        if (o.status == "unpaid") return emptyList<Any>()
        return listOf(
            linkedMapOf(
                "number" to o.tracking, "company" to "顺丰速运", "url" to abs("track/${o.number}"),
                "package_status" to statusText(o.status), "label" to "包裹1",
                "products" to o.lines.map { lineJson(it, o.status) }
            )
        )
    }

    /** 物流页面（订单的 tracking_url / 轨迹 url） */
    fun trackPage(number: String): String {
        val o = orders.firstOrNull { it.number == number }
        val text = if (o == null) "未找到物流信息" else "运单号：${o.tracking.ifEmpty { "暂无" }}　状态：${statusText(o.status)}"
        return "<html><head><meta charset=\"utf-8\"></head><body><h3>物流信息</h3><p>$text</p></body></html>"
    }

    // ---------- 钱包 ----------

    fun wallet(r: Req): Any = walletJson(r.me)

    fun withdraw(r: Req): Any {
        val u = r.me
        if (!settings.is_withdraw_open) fail("暂未开放提现")
        if (u.bank == null) fail("请先绑定银行卡")
        val amount = money(r.p("withdraw_amount"), "提现")
        if (amount < settings.min_withdraw_amount) fail("最低提现金额为${m2(settings.min_withdraw_amount)}")
        if (amount > u.wallet_balance) fail("余额不足")
        if (r.p("password") != u.password) fail("密码错误")
        u.wallet_balance = r2(u.wallet_balance - amount)
        addRecord(u, "expend", "withdraw", amount, "余额提现")
        return walletJson(u)
    }

    fun transfer(r: Req): Any {
        val u = r.me
        if (r.p("to_user").isEmpty()) fail("请输入对方账号")
        val to = userByAccount(r.p("to_user")) ?: fail("用户不存在")
        if (to === u) fail("不能转账给自己")
        val amount = money(r.p("transfer_amount"), "转账")
        if (amount < settings.min_transfer_amount) fail("最低转账金额为${m2(settings.min_transfer_amount)}")
        if (amount > u.wallet_balance) fail("余额不足")
        if (r.p("password") != u.password) fail("密码错误")
        val net = r2(amount * (1 - settings.transfer_service_charge_rate))
        u.wallet_balance = r2(u.wallet_balance - amount)
        to.wallet_balance = r2(to.wallet_balance + net)
        addRecord(u, "expend", "transfer", amount, "转账给${to.name}")
        addRecord(to, "income", "balance", net, "${u.name}转入")
        return walletJson(u)
    }

    private fun date(s: String): LocalDate? {
        val d = Regex("\\d+").findAll(s).map { it.value.toInt() }.toList()
        return if (d.size >= 3) LocalDate.of(d[0], d[1], d[2]) else null
    }

    private fun myRecords(r: Req): List<Record> {
        val start = date(r.p("start_date"))
        val end = date(r.p("end_date"))
        return records.filter {
            val day = Date(it.time * 1000).toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            it.user_id == r.me.id && it.type == r.p("type") &&
                (start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end))
        }.sortedByDescending { it.time }
    }

    fun walletRecords(r: Req): Any = paged(r, myRecords(r)) {
        val money = it.kind !in listOf("score", "yuanbao")
        linkedMapOf(
            "amount" to (if (it.type == "income") "+" else "-") + (if (money) m2(it.amount) else n(it.amount)),
            "title" to it.title,
            "remark" to when (it.kind) { "score" -> "积分"; "yuanbao" -> "元宝"; else -> "余额" },
            "created_at" to fmt(it.time)
        )
    }

    fun walletSummary(r: Req): Any {
        val list = myRecords(r)
        fun sum(vararg kinds: String) = list.filter { it.kind in kinds }.sumOf { it.amount }
        return linkedMapOf(
            "balance" to m2(sum("balance")), "score" to n(sum("score")), "yuanbao" to n(sum("yuanbao")),
            "withdraw_amount" to m2(sum("withdraw")), "transfer_amount" to m2(sum("transfer")),
            "shopping_amount" to m2(sum("shopping"))
        )
    }

    // ---------- 团队、证书、银行卡 ----------

    private fun children(u: User, type: String) =
        users.filter { if (type == "recommender") it.recommender_id == u.id else it.connector_id == u.id }

    private fun teamJson(u: User, members: List<User>, count: Int) = userJson(u).apply {
        remove("access_token")
        put("sum_pv", r2(members.sumOf { it.sum_pv }))
        put("prev_month_pv", r2(members.sumOf { it.prev_month_pv }))
        put("current_month_pv", r2(members.sumOf { it.current_month_pv }))
        put("user_count_level_1", count)
    }

    fun teamSummary(r: Req): Any {
        val type = r.p("type")
        val all = mutableListOf<User>()
        var level = children(r.me, type)
        while (level.isNotEmpty()) {
            all += level
            level = level.flatMap { children(it, type) }.filter { it !in all }
        }
        return teamJson(r.me, all, children(r.me, type).size)
    }

    fun teamUsers(r: Req): Any {
        val type = r.p("type")
        var level = children(r.me, type)
        repeat((r.p("depth").toIntOrNull() ?: 1) - 1) { level = level.flatMap { children(it, type) } }
        return paged(r, level) { teamJson(it, listOf(it), children(it, type).size) }
    }

    fun certificate(r: Req): Any =
        mapOf("download_url" to if (r.me.sale_level >= 1) abs("files/cert_${r.me.number}.png") else "")

    fun bankList(r: Req): Any = banks.map { bankJson(it) }

    fun myBank(r: Req): Any? = r.me.bank?.let { bankJson(it) }

    fun bindBank(r: Req): Any {
        val listed = banks.firstOrNull { it.bank == r.p("bank") } ?: fail("请选择开户银行")
        if (r.p("username").isEmpty()) fail("请输入持卡人姓名")
        if (!Regex("\\d{12,19}").matches(r.p("no"))) fail("请输入正确的银行卡号")
        if (r.p("type") !in listOf("public", "private")) fail("请选择账户类型")
        r.me.bank = Bank().apply {
            icon = listed.icon; username = r.p("username"); bank = listed.bank; no = r.p("no"); type = r.p("type")
        }
        return bankJson(r.me.bank!!)
    }

    fun unbindBank(r: Req): Any {
        if (r.me.bank == null) fail("尚未绑定银行卡")
        r.me.bank = null
        return emptyMap<String, Any>()
    }

    // ---------- VIP / 合伙人申请 ----------

    private fun vipJson(u: User) = mapOf(
        "status" to (if (u.sale_level >= 1) "approved" else u.vip_status), "rejected_reason" to u.vip_reason
    )

    fun vipStatus(r: Req): Any = vipJson(r.me)

    fun applyVip(r: Req): Any {
        val u = r.me
        if (u.sale_level >= 1) fail("您已是VIP会员")
        if (u.vip_status == "pending") fail("申请正在审核中，请耐心等待")
        u.vip_status = "pending"
        u.vip_reason = ""
        return vipJson(u)
    }

    /** 审核 VIP 申请（测试钩子） */
    fun decideVip(mobile: String, approve: Boolean, reason: String) {
        val u = userByMobile(mobile) ?: fail("用户不存在")
        u.vip_status = if (approve) "approved" else "rejected"
        u.vip_reason = if (approve) "" else reason
        if (approve) u.sale_level = max(1, u.sale_level)
        addMessage(u, "VIP申请结果", if (approve) "恭喜，您的VIP申请已通过。" else "您的VIP申请被拒绝：$reason")
    }

    fun partnerStatus(r: Req): Any = partnerJson(r.me.partner)

    fun applyPartner(r: Req): Any {
        val u = r.me
        when (u.partner?.status) {
            "pending" -> fail("申请正在审核中，请耐心等待")
            "approved" -> fail("您已是合伙人")
        }
        if (r.p("name").isEmpty()) fail("请输入姓名")
        if (!Regex("1\\d{10}").matches(r.p("mobile"))) fail("请输入正确的手机号")
        val licence = r.files["business_licence"] ?: fail("请上传营业执照")
        val front = r.files["id_card_front"] ?: fail("请上传身份证正面图片")
        val back = r.files["id_card_back"] ?: fail("请上传身份证背面图片")
        u.partner = Partner().apply {
            name = r.p("name"); mobile = r.p("mobile")
            business_license = store(licence); id_card_front = store(front); id_card_back = store(back)
        }
        return partnerJson(u.partner)
    }

    /** 审核合伙人申请（测试钩子） */
    fun decidePartner(mobile: String, approve: Boolean, reason: String) {
        val u = userByMobile(mobile) ?: fail("用户不存在")
        val p = u.partner ?: fail("没有合伙人申请")
        p.status = if (approve) "approved" else "rejected"
        p.rejected_reason = if (approve) "" else reason
        if (approve) u.agent_level = max(1, u.agent_level)
        addMessage(u, "合伙人申请结果", if (approve) "恭喜，您的合伙人申请已通过。" else "您的合伙人申请被拒绝：$reason")
    }

    // ---------- 消息 ----------

    fun messages(r: Req): Any =
        paged(r, messages.filter { it.user_id == r.me.id }.sortedByDescending { it.created }) { messageJson(it) }

    fun message(r: Req): Any {
        val m = messages.firstOrNull { it.user_id == r.me.id && it.id.toString() == r.vars[0] } ?: fail("消息不存在")
        m.is_read = true
        return messageJson(m)
    }
}
