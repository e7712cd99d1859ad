/*
 * Callback for the error view's retry button; because it is a fun interface, it can be given as a
 * lambda.
 */
package com.zenlarex.higgses.adapter

fun interface OnAdapterRetryListener {
    fun onRetry()
}
