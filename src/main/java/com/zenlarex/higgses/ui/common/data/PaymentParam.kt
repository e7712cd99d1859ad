/*
 * Mutable payment parameters, all strings defaulting to empty, so the class can be built with no
 * arguments.
 */
package com.zenlarex.higgses.ui.common.data

class PaymentParam(
        var miniuser: String = "",
        var `package`: String = "",
        var minipath: String = "",

        var appid: String = "",
        var sign: String = "",
        var partnerid: String = "",
        var prepayid: String = "",
        var noncestr: String = "",
        var timestamp: String = "",
        var tn: String = "",
        var msgType: String = "",
        var appScheme: String = "",

        var qrCode: String = "")
