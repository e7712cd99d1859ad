package com.zenlarex.higgses.util.string

/**
 * 是否为大于0的数字
 */
fun String.isPositiveFloatNum(): Boolean = (toFloatOrNull() ?: 0f) > 0f

/**
 * 证件号脱敏：保留前4位和后4位，中间用*代替
 */
fun String.cardNumberEncryption(): String {
    if (length <= 8) return this
    return take(4) + "*".repeat(length - 8) + takeLast(4)
}
