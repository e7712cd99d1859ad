/*
 * Plain mutable holder of four string fields, each with a preset default.
 */
package com.zenlarex.higgses.ui.account.record

class IncomeAndExpenseItemEntity(
    var amount: String = "250",
    var title: String = "我是title",
    var remark: String = "元宝",
    var created_at: String = "2021 05-25  16:00:12 拷贝"
)
