/*
 * A bottom dialog with start and end date fields. Tapping either field opens a full-screen wheel
 * date picker whose result is written back into that field as text. The confirm button dismisses
 * the dialog and passes both field texts to the callback registered through show(fragmentManager,
 * callback). The two TextViews are the only state carried between picks, and each picker opens at
 * the date its field already shows.
 */
package com.zenlarex.higgses.ui.account.record

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.DialogDateRangeBinding
import com.zenlarex.higgses.databinding.TimePickerLayoutBinding
import com.zenlarex.higgses.ui.base.BaseBottomDialog
import com.zenlarex.higgses.util.date.DateUtil
import com.zenlarex.higgses.util.view.onClick
import java.util.Calendar
import java.util.Date

class DateRangeDialog : BaseBottomDialog<DialogDateRangeBinding>() {

    /**
     * Set only by show(fragmentManager, callback); while null, the confirm button just dismisses.
     */
    private var callback: ((String, String) -> Unit)? = null

    override fun initViews() {
        binding.tvStartDate.onClick {
            selectDateClick(binding.tvStartDate)
        }
        binding.tvEndDate.onClick {
            selectDateClick(binding.tvEndDate)
        }
        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvOk.onClick {
            dismiss()
            // Passes the fields' current texts unchanged, so a field that was never picked is
            // passed as whatever text it holds.
            callback?.invoke(binding.tvStartDate.text.toString(), binding.tvEndDate.text.toString())
        }
    }

    private fun selectDateClick(textView: TextView) {

        // An empty field opens the picker at the current time; otherwise the field's text is
        // parsed back into a Calendar, so reopening starts at the last chosen date.
        var date = if (TextUtils.isEmpty(textView.text)) {
            Calendar.getInstance()
        } else {
            DateUtil.convertStringToCalendar(textView.text.toString())
        }

        // Declared as a nullable var before building so the click lambdas in customLayout can
        // refer to it; they run only on clicks, after build has assigned it.
        var picker: TimePickerView? = null
        picker = TimePickerBuilder(
            context,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    // Formats the chosen date into the field that opened this picker; it is
                    // triggered by returnData from the custom confirm button below.
                    textView.text = DateUtil.convertDateToString(date)
                }
            })
            .isDialog(true)
            .setDate(date)
            .setLineSpacingMultiplier(2.5f)
            .setItemVisibleCount(7)
            .setLayoutRes(R.layout.time_picker_layout, object : CustomListener {
                override fun customLayout(v: View?) {
                    if (v == null) {
                        return
                    }
                    val binding = TimePickerLayoutBinding.bind(v.findViewById(R.id.date_range_layout))
                    // With the dialog stretched to full screen, this outer layout covers the
                    // screen, so tapping it acts as tapping outside and closes the picker without
                    // a result.
                    binding.dateRangeLayout.onClick {
                        picker?.dismiss()
                    }
                    binding.ivClose.onClick {
                        picker?.dismiss()
                    }
                    binding.tvOk.onClick {
                        // returnData must come before dismiss so the selection reaches
                        // onTimeSelect; dismissing alone discards it.
                        picker?.returnData()
                        picker?.dismiss()
                    }
                }

            })
            .build()

        // Stretch the picker dialog to full screen, anchored at the bottom
        picker.dialog.window?.attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.gravity = Gravity.BOTTOM
        }
        (picker.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams).apply {
            leftMargin = 0
            rightMargin = 0
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        picker.show()
    }

    fun show(fragmentManager: FragmentManager, callback: (String, String) -> Unit) {
        // Stored before showing, so the confirm button can use it from the first display.
        this.callback = callback
        super.show(fragmentManager)
    }
}
