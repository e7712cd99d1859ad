/*
 * Routes a tapped push payload: an id of 0 opens the message list, any other id opens that
 * message's detail, and a null receiver or null context does nothing.
 */
@file:JvmName("PushExtraDataKt")

package com.zenlarex.higgses.push

import android.content.Context
import com.zenlarex.higgses.ui.account.message.MessageDetailActivity
import com.zenlarex.higgses.ui.account.message.MessageListActivity
import com.zenlarex.higgses.util.context.startWithAnim

fun PushExtraData?.jump(context: Context?) {
    if (this != null && context != null) {
        if (this.id == 0L) {
            context.startWithAnim(MessageListActivity::class)
        } else {
            MessageDetailActivity.invoke(context, this.id)
        }
    }
}
