// 测试用（test scope）：应用 REST 服务端的替身，不属于应用本身。本文件是替身的内存数据模型与种子数据结构。
package com.zenlarex.higgses.server

/** 用户（含密码、关系、申请状态等服务端字段） */
class User {
    var id = 0L
    var name = ""
    var number = ""
    var mobile = ""
    var password = ""
    var sale_level = 0
    var agent_level = 0
    var shop_level = 0
    var id_card_no = ""
    var district_code = ""
    var address = ""
    var business_licence = ""
    var avatar = ""
    var wallet_balance = 0.0
    var wallet_yuanbao = 0.0
    var wallet_score = 0.0
    var cultivate_bonus = 0.0
    var can_get_cultivate_bonus = false
    var allowance = 0.0
    var can_get_allowance = false
    var recommender_id = 0L
    var connector_id = 0L
    var sum_pv = 0.0
    var prev_month_pv = 0.0
    var current_month_pv = 0.0
    var signed_on = ""
    var bank: Bank? = null
    var vip_status = "none"
    var vip_reason = ""
    var partner: Partner? = null
    var registration_ids = mutableSetOf<String>()
}

class Bank {
    var icon = ""
    var username = ""
    var bank = ""
    var no = ""
    var type = ""
}

class Partner {
    var name = ""
    var mobile = ""
    var id_card_front = ""
    var id_card_back = ""
    var business_license = ""
    var status = "pending"
    var rejected_reason = ""
}

/** 省/市/区树，字段同 AreaEntity */
class Area {
    var name = ""
    var code = ""
    var city = mutableListOf<Area>()
    var district = mutableListOf<Area>()
}

class Banner {
    var category = "home"
    var cover = ""
}

/** 商品；秒杀时间在种子里用相对启动时刻的小时数给出 */
class Product {
    var id = 0
    var name = ""
    var pv = 0.0
    var cover = ""
    var category = "new"
    var price_type = "vip_price"
    var price_value = 0.0
    var price = 0.0
    var vip_price = 0.0
    var fixed_price = 0.0
    var freight = 0.0
    var inventory = 0
    var saled_inventory = 0
    var max_yuanbao_qty = 0
    var score = 0
    var content = ""
    var banners = mutableListOf<String>()
    var start_in_hours = 0.0
    var end_in_hours = 0.0
    var start_time = 0L
    var end_time = 0L
}

/** 代金券活动 */
class Coupon {
    var id = 0
    var product_id = 0
    var product_category = "new"
    var amount = 0.0
    var name = ""
    var cover = ""
    var qty = 0
    var dispatched_qty = 0
    var valid_days = 7
    var start_in_hours = 0.0
    var end_in_hours = 0.0
    var start_at = 0L
    var end_at = 0L
}

/** 用户领到的代金券 */
class Voucher {
    var id = 0L
    var user_id = 0L
    var coupon_id = 0
    var status = "unused"
    var expire_in_hours = 0.0
    var expired_at = 0L
}

class Message {
    var id = 0L
    var user_id = 0L
    var title = ""
    var content = ""
    var is_read = false
    var hours_ago = 0.0
    var created = 0L
}

class Address {
    var id = 0
    var user_id = 0L
    var name = ""
    var mobile = ""
    var district_code = ""
    var address = ""
    var is_default = false
}

/** 钱包流水：type income/expend，kind balance/score/yuanbao/withdraw/transfer/shopping */
class Record {
    var user_id = 0L
    var type = "income"
    var kind = "balance"
    var amount = 0.0
    var title = ""
    var hours_ago = 0.0
    var time = 0L
}

class Line(val product: Product, val qty: Int, var markdown: Double = 0.0)

class Order {
    var number = ""
    var user_id = 0L
    var status = "unpaid"
    var category = ""
    var lines = listOf<Line>()
    var goods = 0.0
    var freight = 0.0
    var yuanbao = 0.0
    var score = 0.0
    var coupon = 0.0
    var pay = 0.0
    var pv = 0.0
    var balance_part = 0.0
    var methods = listOf<String>()
    var created = 0L
    var paid = 0L
    var delivered = 0L
    var received = 0L
    var tracking = ""
    var consignee = ""
    var mobile = ""
    var address = ""
    var remark = ""
}

class Settings {
    var min_withdraw_amount = 10.0
    var min_transfer_amount = 1.0
    var is_withdraw_open = true
    var withdraw_service_charge_rate = 0.0
    var transfer_service_charge_rate = 0.0
    var sign_score = 5.0
    var remote_province_codes = mutableListOf<String>()
    var remote_freight = 0.0
}

class SeedLine {
    var product_id = 0
    var qty = 1
}

class SeedOrder {
    var user_id = 0L
    var status = "complete"
    var hours_ago = 0.0
    var products = mutableListOf<SeedLine>()
}

/** seed.json 的结构 */
class Seed {
    var settings = Settings()
    var users = mutableListOf<User>()
    var areas = mutableListOf<Area>()
    var banks = mutableListOf<Bank>()
    var banners = mutableListOf<Banner>()
    var products = mutableListOf<Product>()
    var coupons = mutableListOf<Coupon>()
    var vouchers = mutableListOf<Voucher>()
    var messages = mutableListOf<Message>()
    var addresses = mutableListOf<Address>()
    var records = mutableListOf<Record>()
    var orders = mutableListOf<SeedOrder>()
}
