/*
 * Shows a bottom-sheet list of bank names and reports which one the user taps. The factory packs
 * the title, entries and preselected index into arguments, and the same keys are written on save
 * so onCreate can restore them. initViews hands the array to the adapter, which checks the row
 * matching position. Tapping a row stores its index, notifies listener and closes the dialog.
 */
package com.zenlarex.higgses.ui.account.bank

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlarex.higgses.R
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.DialogSelectBankBinding
import com.zenlarex.higgses.databinding.ItemSelectBankBinding
import com.zenlarex.higgses.ui.base.BaseBottomDialog
import com.zenlarex.higgses.util.dimension.dp2px
import com.zenlarex.higgses.util.view.onClick

class SelectBankDialog : BaseBottomDialog<DialogSelectBankBinding>() {
    private var title: CharSequence? = null
    /**
     * Holds -1 when no entry is selected; no row index can equal it, so nothing shows as checked.
     */
    private var position = -1
    private var array: Array<CharSequence>? = null
    /**
     * Not written to the saved bundle, so a recreated dialog reports taps only if the caller sets
     * this again.
     */
    var listener: Callback? = null

    private val listAdapter by lazy { ListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParamsSafety(savedInstanceState) {
            title = it.getCharSequence(ARG_TITLE)
            array = it.getCharSequenceArray(ARG_DATA_LIST)
            position = it.getInt(ARG_SELECT_POSITION, -1)
        }
    }

    override fun initViews() {
        binding.dialogTitle.text = title
        binding.dialogClose.onClick {
            dismiss()
        }
        binding.dialogList.layoutManager = LinearLayoutManager(requireContext())
        binding.dialogList.adapter = listAdapter
        listAdapter.dataRefresh(array?.toList())
    }

    // Six or more entries get a fixed height instead of the default one
    override fun getDialogHeight(): Int {
        // A null array counts as 0 entries. For example, 5 entries keep the default height, while
        // 6 switch to 373dp converted to pixels.
        return if ((array?.size ?: 0) < 6) super.getDialogHeight() else dp2px(373f).toInt()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putCharSequence(ARG_TITLE, title)
        outState.putCharSequenceArray(ARG_DATA_LIST, array)
        outState.putInt(ARG_SELECT_POSITION, position)
        super.onSaveInstanceState(outState)
    }

    private inner class ListAdapter :
        SingleFastAdapter<CharSequence, ItemSelectBankBinding>(ItemSelectBankBinding::inflate) {
        override fun convert(binding: ItemSelectBankBinding, data: CharSequence) {
            // The index comes from the first equal entry. With duplicate names, every copy maps to
            // that first index, so all copies show checked together and report the same position.
            val index = array?.indexOf(data) ?: -1
            val selected = index != -1 && index == position
            binding.bankName.text = data
            binding.checkImage.setImageResource(
                if (selected) {
                    R.mipmap.ic_checkbox_checked
                } else {
                    R.mipmap.ic_checkbox_normal
                }
            )
            binding.rootView.onClick {
                position = index
                listener?.onItemClick(position)
                dismiss()
            }
        }
    }

    interface Callback {
        fun onItemClick(position: Int)
    }

    companion object {
        /**
         * The default -1 opens the dialog with no row checked.
         */
        fun newInstance(title: CharSequence, array: Array<CharSequence>, position: Int = -1): SelectBankDialog {
            return SelectBankDialog().apply {
                val args = Bundle()
                args.putCharSequence(ARG_TITLE, title)
                args.putCharSequenceArray(ARG_DATA_LIST, array)
                args.putInt(ARG_SELECT_POSITION, position)
                arguments = args
            }
        }

        private const val ARG_TITLE = "arg_title"
        private const val ARG_DATA_LIST = "arg_data_list"
        private const val ARG_SELECT_POSITION = "arg_select_position"
    }
}
