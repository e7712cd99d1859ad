/*
 * Shows flash-sale goods in a list and keeps each row's countdown ticking. convert binds a full
 * row. setRefreshTimer starts a Timer whose CountTask runs every 500 ms on a background thread and
 * posts a message to a main-looper Handler. The Handler calls notifyItemChanged with a payload, so
 * the payload branch of onBindViewHolder redraws only the countdown view. cancelTimers stops this
 * loop and must be called to stop the ticks; setRefreshTimer must be called again whenever
 * dataList changes, because the tracked indices are positions in it.
 */
package com.zenlarex.higgses.ui.main.skill.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message
import cc.bear3.adapter.kernel.AViewHolder
import com.zenlarex.higgses.R
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.GoodsSkillItemBinding
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.main.skill.view.SkillCountDownView
import com.zenlarex.higgses.ui.main.skill.view.SkillProgressView
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.span.SpanUtils
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class SkillGoodsAdapter(private val onItemClickListener: ((GoodsEntity) -> Unit)) :
    SingleFastAdapter<GoodsEntity, GoodsSkillItemBinding>(GoodsSkillItemBinding::inflate) {

    private var mTimer: Timer? = null
    /**
     * Maps a list position to whether its one final refresh after the sale ended has already been
     * sent.
     */
    private val needRefreshHashMap = HashMap<Int, Boolean>()
    private var mTask: CountTask = CountTask()
    private var mHandler: Handler? = null

    init {
        // Runs on the main thread, so adapter notifications happen there even though CountTask
        // posts from the Timer thread.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 1) {
                    if (dataList.isEmpty()) {
                        return
                    }
                    // The position is also passed as the payload; any non-empty payload selects
                    // the countdown-only bind path.
                    notifyItemChanged(msg.arg1,msg.arg1)
                }
            }
        }
    }

    override fun getEmptyString(): CharSequence {
        return "暂无秒杀活动~"
    }

    fun setRefreshTimer() {
        // Cancels any earlier timer first, so only one CountTask posts refreshes at a time.
        cancelTimers()
        needRefreshHashMap.clear()
        // Only rows whose start or end is still in the future when this runs are tracked; rows
        // already finished never tick.
        dataList.forEachIndexed { index, goodsEntity ->
            if (goodsEntity.start_time > System.currentTimeMillis() || goodsEntity.end_time > System.currentTimeMillis()) {
                needRefreshHashMap[index] = false
            }
        }
        mTimer = Timer()
        mTask = CountTask()
        // No initial delay, then every 500 ms, so the displayed second updates at least once per
        // second.
        mTimer?.schedule(mTask, 0, 500)
    }

    override fun onBindViewHolder(holder: AViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // A payload bind redraws just the countdown; a row whose start and end have both passed
        // gets no countdown change here.
        if (payloads.isNotEmpty()) {
            val entity = dataList[position]
            val skillCountDownView =
                holder.itemView.findViewById<SkillCountDownView>(R.id.skillCountDown)
            // Counts down to the start before the sale opens, then to the end while it runs.
            if (entity.start_time > System.currentTimeMillis()) {
                setTime(skillCountDownView, entity.start_time - System.currentTimeMillis())
            } else if (entity.end_time > System.currentTimeMillis()) {
                setTime(skillCountDownView, entity.end_time - System.currentTimeMillis())
            }
        }
    }

    override fun convert(binding: GoodsSkillItemBinding, data: GoodsEntity) {
        binding.root.onClick {
            onItemClickListener.invoke(data)
        }
        binding.tvTitle.text = data.name
        binding.imageContent.loadImage(data.cover)
        // The remaining stock is total inventory minus sold inventory.
        binding.tvGoodsLeft.text = "剩余${data.inventory - data.saled_inventory}件"
        binding.tvSkillPrice.text = SpanUtils()
            .append("秒杀价:")
            .setFontSize(13, true)
            .append("￥").setFontSize(12, true)
            .append(NumberUtil.savePrice(data.price_value))
            .setFontSize(16, true).setBold()
            .create()
        // Multiplying by 1.0f forces float division, so 30 sold of 40 gives 0.75 instead of
        // integer 0.
        val rate = data.saled_inventory * 1.0f / data.inventory
        // The end image shows only once sold stock reaches total stock, that is, at a rate of 1 or
        // more.
        binding.imageEnd.visible(rate >= 1.0f)
        binding.progressGoods.showProgress(data.skillStatus(), rate)
        binding.tvFallPrice.text = "直降￥${NumberUtil.savePrice(data.price.minus(data.price_value))}"
        //时间显示
        if (data.start_time > System.currentTimeMillis()) {
            binding.tvTimeTitle.text = "开始时间:"
            setTime(binding.skillCountDown, data.start_time - System.currentTimeMillis())
        } else if (data.end_time > System.currentTimeMillis()) {
            binding.tvTimeTitle.text = "结束时间:"
            setTime(binding.skillCountDown, data.end_time - System.currentTimeMillis())
        } else {
            // Once both times have passed, the row shows a fixed 00:00:00.
            binding.tvTimeTitle.text = "结束时间:"
            binding.skillCountDown.showCountDownTime("00", "00", "00")
        }
        // The status decides which of the four labels is visible; exactly one of them is shown for
        // each listed status.
        when (data.skillStatus()) {
            GoodsEntity.TYPE_SKILL_FUTURE -> {
                // Overrides the time title set above, so a future-status row always reads as a
                // start time.
                binding.tvTimeTitle.text = "开始时间:"
                binding.tvNormal.visible(false)
                binding.groupEnd.visible(false)
                binding.tvAlready.visible(false)
                binding.tvFuture.visible(true)

            }
            GoodsEntity.TYPE_SKILL_END -> {
                binding.tvNormal.visible(false)
                binding.groupEnd.visible(true)
                binding.tvAlready.visible(false)
                binding.tvFuture.visible(false)
            }
            GoodsEntity.TYPE_SKILL_ALREADY -> {
                binding.tvNormal.visible(false)
                binding.groupEnd.visible(false)
                binding.tvAlready.visible(true)
                binding.tvFuture.visible(false)
            }
            GoodsEntity.TYPE_SKILL_NORMAL -> {
                binding.tvNormal.visible(true)
                binding.groupEnd.visible(false)
                binding.tvAlready.visible(false)
                binding.tvFuture.visible(false)
            }
        }
    }

    private fun setTime(skillCountDownView: SkillCountDownView, differ: Long) {
        // Despite its name, day holds total minutes. For 3,725,000 ms this gives 62, so hours is
        // 1, minute is 2 and second is 3725 % 60 = 5, shown as 01:02:05.
        val day = differ / 1000 / 60
        val hours = day / 60
        val minute = day % 60
        val second = differ / 1000 % 60
        // Values under 10 get a leading zero. Hours are not capped at 24, so 30 hours shows as 30.
        skillCountDownView.showCountDownTime(
            "${if (hours >= 10) hours else "0$hours"}",
            "${if (minute >= 10) minute else "0$minute"}",
            "${if (second >= 10) second else "0$second"}"
        )

    }

    fun cancelTimers() {
        // Drops refresh messages that are already queued, so no row is redrawn after cancelling.
        mHandler?.removeMessages(1)
        mTimer?.cancel()
        mTimer?.purge()
        mTimer = null
    }

    inner class CountTask : TimerTask() {
        override fun run() {
            if (dataList.isEmpty()) {
                return
            }
            needRefreshHashMap.forEach { entry ->
                val msg = Message.obtain()
                // Once both start and end have passed, the row is refreshed only once. A row that
                // is still pending or running is refreshed on every tick.
                if (dataList[entry.key].start_time <=System.currentTimeMillis() && dataList[entry.key].end_time <=System.currentTimeMillis()) {
                    if (!entry.value) {
                        msg.what = 1
                        msg.arg1 = entry.key
                        mHandler?.sendMessage(msg)
                        // Replacing the value of an existing key marks the final refresh as sent
                        // so later ticks skip this row.
                        needRefreshHashMap[entry.key] = true
                    }
                } else {
                    msg.what = 1
                    msg.arg1 = entry.key
                    mHandler?.sendMessage(msg)
                }
            }
        }
    }
}
