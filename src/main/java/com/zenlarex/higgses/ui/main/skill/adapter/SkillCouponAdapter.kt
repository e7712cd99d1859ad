/*
 * Binds coupon flash-sale rows (title, cover, remaining count, price, progress, countdown) and
 * keeps their countdowns ticking. setRefreshTimer records which positions have not yet ended, then
 * a Timer runs CountTask every 500 ms on its own thread. The task posts what=1 messages carrying a
 * position to a main-looper Handler, which calls notifyItemChanged with a payload so the payload
 * branch of onBindViewHolder recomputes that row's countdown. Once an item has ended it gets one
 * final message, flagged in needRefreshHashMap. cancelTimers stops the timer and drops queued
 * messages, and setRefreshTimer calls it first.
 */
package com.zenlarex.higgses.ui.main.skill.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import cc.bear3.adapter.kernel.AViewHolder
import com.zenlarex.higgses.R
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.CouponSkillItemBinding
import com.zenlarex.higgses.ui.common.data.CouponEntity
import com.zenlarex.higgses.ui.main.skill.view.SkillCountDownView
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.span.SpanUtils
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class SkillCouponAdapter(private val onItemChildClickListener: (CouponEntity, View) -> Unit) :
    SingleFastAdapter<CouponEntity, CouponSkillItemBinding>(CouponSkillItemBinding::inflate) {

    private var mHandler: Handler? = null
    private var mTimer: Timer? = null

    // Position of each item still counting down -> whether its final refresh was already sent
    private val needRefreshHashMap = HashMap<Int, Boolean>()
    /**
     * Replaced by the task that setRefreshTimer schedules.
     */
    private var mTask = CountTask()

    override fun getEmptyString(): CharSequence = "暂无代金券活动~"

    override fun getEmptyIconResId(): Int = R.mipmap.ic_empty_coupon

    override fun convert(binding: CouponSkillItemBinding, data: CouponEntity) {
        with(binding) {
            tvTitle.text = data.name

            imageContent.loadImage(data.cover)

            // Remaining stock is qty minus dispatched_qty, e.g. 100 - 30 shows 剩余70件.
            tvGoodsLeft.text = "剩余${data.qty - data.dispatched_qty}件"

            tvSkillCouponPrice.text = SpanUtils()
                .append("代金券:")
                .setFontSize(13, true)
                .append("￥")
                .setFontSize(12, true)
                .append(NumberUtil.savePrice(data.amount))
                .setFontSize(16, true)
                .setBold()
                .create()

            // Sold fraction as a float, e.g. 30 of 100 gives 0.3; at 100 of 100 it reaches 1 and
            // the sold-out image below is shown.
            val percent = (data.dispatched_qty * 1.0F) / data.qty

            imageEnd.visible(percent >= 1F)
            progressGoods.showProgress(data.skillStatus(), percent, "已抢光")

            tvTimeTitle.text = "结束时间:"
            // Before the start the countdown runs to start_at, during the sale it runs to end_at,
            // and after the end it shows all zeros.
            if (data.getStart_at() > System.currentTimeMillis()) {
                skillCountDown.setTime(data.getStart_at() - System.currentTimeMillis())
            } else if (data.getEnd_at() > System.currentTimeMillis()) {
                skillCountDown.setTime(data.getEnd_at() - System.currentTimeMillis())
            } else {
                skillCountDown.showCountDownTime("00", "00", "00")
            }

            // Status picks which single label is visible; 0 also relabels the time title as start
            // time, and only 2 and 3 get click handlers.
            when (data.skillStatus()) {
                0 -> {
                    tvTimeTitle.text = "开始时间:"
                    tvNormal.visible(false)
                    groupEnd.visible(false)
                    tvAlready.visible(false)
                    tvFuture.visible(true)
                }
                1 -> {
                    tvNormal.visible(false)
                    groupEnd.visible(true)
                    tvAlready.visible(false)
                    tvFuture.visible(false)
                }
                2 -> {
                    tvNormal.visible(false)
                    groupEnd.visible(false)
                    tvAlready.visible(true)
                    tvFuture.visible(false)

                    // The listener is set again on each bind so it passes this row's current data.
                    tvAlready.onClick(true) {
                        onItemChildClickListener.invoke(data, tvAlready)
                    }
                }
                3 -> {
                    tvNormal.visible(true)
                    groupEnd.visible(false)
                    tvAlready.visible(false)
                    tvFuture.visible(false)

                    tvNormal.onClick(true) {
                        onItemChildClickListener.invoke(data, tvNormal)
                    }
                }
            }
        }
    }

    // Posts refresh messages for counting-down items; an expired item gets one last refresh
    inner class CountTask : TimerTask() {
        override fun run() {
            if (dataList.isNotEmpty()) {
                // Assigning to an existing key only replaces a value, so the map is not
                // structurally changed while it is iterated.
                for (entry in needRefreshHashMap.entries) {
                    val message = Message.obtain()
                    // Both start and end are in the past, so the item has ended and needs only one
                    // last refresh.
                    if (dataList[entry.key].getStart_at() <= System.currentTimeMillis() &&
                            dataList[entry.key].getEnd_at() <= System.currentTimeMillis()) {
                        if (!entry.value) {
                            message.what = 1
                            message.arg1 = entry.key
                            mHandler?.sendMessage(message)
                            needRefreshHashMap[entry.key] = true
                        }
                        continue
                    } else {
                        // Items not yet started or still running are refreshed on every tick.
                        message.what = 1
                        message.arg1 = entry.key
                        mHandler?.sendMessage(message)
                    }
                }
            }
        }
    }

    fun setRefreshTimer() {
        cancelTimers()
        needRefreshHashMap.clear()
        // Only items whose start or end is still ahead get an entry; already-ended items are never
        // refreshed by the timer.
        dataList.forEachIndexed { index, couponEntity ->
            if (couponEntity.getStart_at() > System.currentTimeMillis() ||
                    couponEntity.getEnd_at() > System.currentTimeMillis()) {
                needRefreshHashMap[index] = false
            }
        }
        mTimer = Timer()
        val task = CountTask()
        mTask = task
        // No initial delay, so the first refresh is posted at once and then every 500 ms.
        mTimer?.schedule(task, 0, 500)
    }

    override fun onBindViewHolder(holder: AViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // A non-empty payload, as sent by the handler, means only the countdown is recomputed
        // here.
        if (payloads.isNotEmpty()) {
            val data = dataList[position]
            val skillCountDown: SkillCountDownView = holder.itemView.findViewById(R.id.skillCountDown)
            if (data.getStart_at() > System.currentTimeMillis()) {
                skillCountDown.setTime(data.getStart_at() - System.currentTimeMillis())
            } else if (data.getEnd_at() > System.currentTimeMillis()) {
                skillCountDown.setTime(data.getEnd_at() - System.currentTimeMillis())
            }
        }
    }

    /**
     * Splits milliseconds into zero-padded parts, e.g. 3,725,000 ms gives second 3725, min 62,
     * hour 1, shown as 01:02:05; hours are not wrapped at 24, so they can exceed two digits.
     */
    private fun SkillCountDownView.setTime(differ: Long) {
        val second = differ / 1000
        val min = second / 60
        val hour = min / 60

        val strMin = if (min % 60 < 10) {
            "0${min % 60}"
        } else {
            "${min % 60}"
        }

        val strSec = if (second % 60 < 10) {
            "0${second % 60}"
        } else {
            "${second % 60}"
        }
        showCountDownTime(
            if (hour < 10) {
                "0$hour"
            } else {
                "$hour"
            },strMin,strSec
        )
    }

    fun cancelTimers() {
        // Drops refresh messages already queued so none arrives after the timer is stopped.
        mHandler?.removeMessages(1)
        mTimer?.cancel()
        mTimer?.purge()
        mTimer = null
    }

    init {
        // TimerTask runs on the Timer's thread, so refreshes are routed through the main looper
        // where adapter notifications belong.
        mHandler = object: Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (dataList.isNotEmpty()) {
                    when(msg.what) {
                        1 -> {
                            // The position is also passed as the payload, which makes the payloads
                            // list non-empty and triggers the countdown-only branch.
                            notifyItemChanged(msg.arg1, msg.arg1)
                        }
                    }
                }
            }
        }
    }
}
