/*
 * Creates a Handler bound to the main looper, so posted work runs on the UI thread.
 */
package com.zenlarex.higgses.ui.main.order

import android.os.Handler
import android.os.Looper

internal object OrderConfirmActivityHandlerCreator : (() -> Handler) {

    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
