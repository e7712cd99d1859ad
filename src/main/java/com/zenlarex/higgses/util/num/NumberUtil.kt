package com.zenlarex.higgses.util.num

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 数字格式化
 */
object NumberUtil {

    /**
     * 保留两位小数
     */
    fun savePrice(value: Float): String = format(BigDecimal(value.toString()))

    /**
     * 扣除手续费后的实际金额：input × (1 - rate)，输入无效时为0.00
     */
    fun calculateActualValue(input: String, rate: Float): String {
        val value = input.toBigDecimalOrNull() ?: return format(BigDecimal.ZERO)
        return format(value - value * BigDecimal(rate.toString()))
    }

    /**
     * 手续费：input × rate，输入无效时为0.00
     */
    fun calculateCostValue(input: String, rate: Float): String {
        val value = input.toBigDecimalOrNull() ?: return format(BigDecimal.ZERO)
        return format(value * BigDecimal(rate.toString()))
    }

    private fun format(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString()
}
