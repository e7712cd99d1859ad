/*
 * Popup offering two sort directions for one field: the first label sorts DESC and the second ASC.
 * A tap reports the field, direction and label to onItemClick, then closes the popup. A
 * defaultIndex of 0 gives the first entry the first color, and any other index gives it to the
 * second entry instead. show places the popup under the anchor, and dismiss guards against being
 * entered again while it runs.
 */
package com.zenlarex.higgses.ui.main.goods.popu

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import com.zenlarex.higgses.databinding.PopuSortBinding
import com.zenlarex.higgses.util.dimension.dp2px
import com.zenlarex.higgses.util.view.onClick

class SortPopWindow(context: Context,
                    private val defaultIndex: Int,
                    private val content: List<String>,
                    private val sort_field: String,
                    private val onItemClick: (String, String, String) -> Unit,
) : PopupWindow() {

    private var binding = PopuSortBinding.inflate(LayoutInflater.from(context))

    private var isDismiss = false
    init {
        contentView = binding.root
        // Fixed 100dp square, whatever the length of the labels.
        width = 100.dp2px().toInt()
        height = 100.dp2px().toInt()
        isFocusable = true
        isOutsideTouchable = true
        update()

        initView()
    }

    private fun initView() {
        if (defaultIndex == 0) {
            binding.tvDESC.setTextColor(Color.parseColor("#28ADB1"))
            binding.tvASC.setTextColor(Color.parseColor("#666666"))
        } else {
            binding.tvDESC.setTextColor(Color.parseColor("#666666"))
            binding.tvASC.setTextColor(Color.parseColor("#28ADB1"))
        }

        // content needs at least two entries: index 0 is the DESC label and index 1 the ASC label.
        binding.tvDESC.text = content[0]
        binding.tvDESC.onClick {
            onItemClick(sort_field, "DESC", content[0])
            dismiss()
        }
        binding.tvASC.text = content[1]
        binding.tvASC.onClick {
            onItemClick(sort_field, "ASC", content[1])
            dismiss()
        }
    }

    fun show(anchor: View) {
        try {
            //7.0 上改用 showAtLocation 显示
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                val location = IntArray(2)
                anchor.getLocationInWindow(location)
                // Uses the same offsets as the drop-down branch, but in window coordinates; an
                // anchor at (200, 400) that is 50 tall puts the popup at (140, 480).
                showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - 60, location[1] + anchor.height + 30)
            } else {
                showAsDropDown(anchor, -60, 30, Gravity.START)
            }

            // Reached only if showing did not throw; any exception is printed and swallowed.
            isDismiss = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        // A nested dismiss made while super.dismiss runs returns here; the flag is reset
        // afterwards so that the next show can be dismissed again.
        if (isDismiss) return
        isDismiss = true
        super.dismiss()
        isDismiss = false
    }
}
