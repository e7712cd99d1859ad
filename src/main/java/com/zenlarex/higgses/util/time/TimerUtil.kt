package com.zenlarex.higgses.util.time

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.zenlarex.higgses.ui.common.data.GoodsEntity

/**
 * 秒杀倒计时：每秒把距开始/距结束的时间（HH:MM:SS）写到TextView上
 */
class TimerUtil {

    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    fun startTimerDetail(textView: TextView, data: GoodsEntity) {
        destroyTimer()
        val task = object : Runnable {
            override fun run() {
                val now = System.currentTimeMillis()
                when {
                    now < data.start_time -> textView.text = "距开始 ${format(data.start_time - now)}"
                    now < data.end_time -> textView.text = "距结束 ${format(data.end_time - now)}"
                    else -> {
                        textView.text = format(0)
                        return
                    }
                }
                handler.postDelayed(this, 1000)
            }
        }
        runnable = task
        task.run()
    }

    fun destroyTimer() {
        runnable?.let { handler.removeCallbacks(it) }
        runnable = null
    }

    private fun format(millis: Long): String {
        val seconds = millis / 1000
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
