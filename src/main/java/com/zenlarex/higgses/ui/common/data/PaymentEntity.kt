/*
 * Payment result flags, plus the parameters for any third-party payment step.
 */
package com.zenlarex.higgses.ui.common.data

class PaymentEntity(
        var paid_success: Boolean = false,
        var need_third_part_pay: Boolean = false,

        var payment_params: PaymentParam = PaymentParam())
