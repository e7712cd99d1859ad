package com.zenlarex.higgses.ui.account

import android.content.Context
import android.os.CountDownTimer
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ViewLoginEditBinding
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible

/**
 * 登录/注册输入框：清空按钮、密码可见切换、获取验证码倒计时
 */
class LoginEditView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = ViewLoginEditBinding.inflate(LayoutInflater.from(context), this, true)

    private var codeTimer: CountDownTimer? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LoginEditView)
        binding.edit.hint = array.getString(R.styleable.LoginEditView_android_hint)
        val inputType = array.getInt(R.styleable.LoginEditView_android_inputType, InputType.TYPE_CLASS_TEXT)
        val showCode = array.getBoolean(R.styleable.LoginEditView_showCode, false)
        array.recycle()

        binding.edit.inputType = inputType
        binding.code.visible(showCode)
        binding.eye.visible(isPassword(inputType))
        binding.clear.visible(false)

        binding.edit.doAfterTextChanged {
            binding.clear.visible(!it.isNullOrEmpty())
        }
        binding.clear.onClick {
            binding.edit.setText("")
        }
        binding.eye.onClick {
            binding.eye.isSelected = !binding.eye.isSelected
            binding.edit.transformationMethod = if (binding.eye.isSelected) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            binding.edit.setSelection(binding.edit.text.length)
        }
    }

    /**
     * 输入内容不为空
     */
    fun isAvailable(): Boolean = !binding.edit.text.isNullOrEmpty()

    /**
     * 获取验证码按钮开始60秒倒计时
     */
    fun startCodeTimer() {
        stopCodeTimer()
        binding.code.isEnabled = false
        codeTimer = object : CountDownTimer(60 * 1000, 100) {

            override fun onFinish() {
                stopCodeTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.code.text = context.getString(R.string.app_timer_down, millisUntilFinished / 1000 + 1)
            }
        }.start()
    }

    fun stopCodeTimer() {
        codeTimer?.let {
            it.cancel()
            codeTimer = null
            binding.code.setText(R.string.app_get_code_again)
        }
        binding.code.isEnabled = true
    }

    override fun onDetachedFromWindow() {
        codeTimer?.cancel()
        codeTimer = null
        super.onDetachedFromWindow()
    }

    private fun isPassword(inputType: Int): Boolean {
        val variation = inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        return variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    }
}
