/*
 * Holds an account's summary amounts as strings, each empty when not set.
 */
package com.zenlarex.higgses.ui.account.record

class IncomeAndExpenseSummaryEntity(
    var balance: String = "", var score: String = "", var yuanbao: String = "",
    var withdraw_amount: String = "", var transfer_amount: String = "", var
    shopping_amount: String = "") {
}
