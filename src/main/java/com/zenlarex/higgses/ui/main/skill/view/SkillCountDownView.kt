package com.zenlarex.higgses.ui.main.skill.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenlarex.higgses.databinding.SkillCountDownBinding

/**
 * 秒杀倒计时：时、分、秒
 */
class SkillCountDownView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = SkillCountDownBinding.inflate(LayoutInflater.from(context), this, true)

    fun showCountDownTime(hour: String, minute: String, second: String) {
        binding.tvHour.text = hour
        binding.tvMinute.text = minute
        binding.tvSecond.text = second
    }
}
