package com.zenlarex.higgses.config

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 客服电话
 */
const val CUSTOMER_SERVICE_PHONE = "400-000-0000"

/**
 * 联系客服：打开拨号页面
 */
fun Context.contactCustomerService() {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$CUSTOMER_SERVICE_PHONE")))
}
