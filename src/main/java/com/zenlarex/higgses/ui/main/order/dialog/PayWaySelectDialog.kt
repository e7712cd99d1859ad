/*
 * A bottom dialog for choosing one pay way from a two-level list, with plain entries and a grouped
 * entry whose sub entries open inline. In initViews the preselected entity gets its select flag
 * set before the list is filled. Each row click then rewrites the select flags across the list and
 * stores the clicked entity in selectedPayWay. Submit passes that value to callBack and dismisses.
 * The select and expand flags are changed in place on the entities passed in.
 */
package com.zenlarex.higgses.ui.main.order.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import cc.bear3.adapter.fast.BindingViewHolder
import cc.bear3.adapter.kernel.AdapterStatus

import com.zenlarex.higgses.R
import com.zenlarex.higgses.adapter.BaseStatusAdapter
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.DialogPaySelectBinding
import com.zenlarex.higgses.databinding.ItemMultiPayWayBinding
import com.zenlarex.higgses.databinding.ItemPayWayBinding
import com.zenlarex.higgses.databinding.ItemSubPayWayLayoutBinding
import com.zenlarex.higgses.ui.base.BaseBottomDialog
import com.zenlarex.higgses.ui.common.data.OrderPrepareEntity
import com.zenlarex.higgses.ui.common.data.PayWayEntity
import com.zenlarex.higgses.ui.main.order.showBottomAmount
import com.zenlarex.higgses.util.view.onClick

class PayWaySelectDialog(
    private val order: OrderPrepareEntity,
    private var selectedPayWay: PayWayEntity? = null,
    private val payWayList: List<PayWayEntity>,
    private val callBack: (PayWayEntity?) -> Unit
) : BaseBottomDialog<DialogPaySelectBinding>() {

    /**
     * The row layout depends on the entity's type. SHOW_TYPE_NORMAL gets a single checkable row,
     * and any other type gets a grouped row that holds a nested list of its subList.
     */
    private val payWayAdapter = object :
        BaseStatusAdapter<PayWayEntity, BindingViewHolder<ViewBinding>>() {

        init {
            setStatus(AdapterStatus.Null)
        }

        override fun onCreateCustomViewHolder(
            inflater: LayoutInflater, parent: ViewGroup, viewType: Int
        ): BindingViewHolder<ViewBinding> {
            // The casts of holder.binding in onBindCustomViewHolder rely on this same
            // SHOW_TYPE_NORMAL test, so the layout choice and the cast must stay in step.
            return if (viewType == PayWayEntity.SHOW_TYPE_NORMAL) {
                BindingViewHolder(parent, ItemPayWayBinding::inflate)
            } else {
                BindingViewHolder(parent, ItemMultiPayWayBinding::inflate)
            }
        }

        override fun getCustomViewType(position: Int): Int {
            return dataList[position].type
        }

        override fun onBindCustomViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int) {
            val item = dataList[position]
            if (getCustomViewType(position) == PayWayEntity.SHOW_TYPE_NORMAL) {
                val binding = holder.binding as ItemPayWayBinding
                binding.payWayName.text = item.method_label
                binding.payWayNote.text = item.remark
                binding.payWayCheck.setImageResource(
                    if (item.select) {
                        R.mipmap.ic_checkbox_checked
                    } else {
                        R.mipmap.ic_checkbox_normal
                    }
                )
                // Selection matches on methods. Every top-level entity and every sub entity with
                // an equal methods value is selected, and the rest are cleared. For example,
                // clicking a normal row with methods A also unchecks a sub entry B that was
                // selected earlier.
                binding.root.onClick {
                    dataList.forEach {
                        it.select = item.methods == it.methods
                        it.subList.forEach {
                            it.select = item.methods == it.methods
                        }
                    }
                    // A full refresh is needed because the row that was checked before may sit
                    // elsewhere in the list and must redraw unchecked.
                    notifyDataSetChanged()
                    selectedPayWay = item
                }
            } else {
                // These are captured because inside the nested adapter's click, this refers to the
                // nested adapter, while the outer list and adapter must be updated too.
                val parentDataList = dataList
                val parentAdapter = this
                val binding = holder.binding as ItemMultiPayWayBinding
                // A new nested adapter is built each time a grouped row is bound, and it is filled
                // from item.subList.
                val adapter = object :
                    SingleFastAdapter<PayWayEntity, ItemSubPayWayLayoutBinding>(
                        ItemSubPayWayLayoutBinding::inflate
                    ) {
                    override fun convert(
                        subBinding: ItemSubPayWayLayoutBinding, subData: PayWayEntity
                    ) {
                        subBinding.subPayWayName.text = "${subData.method_label} ${subData.remark}"
                        subBinding.subPayWayName.setTextColor(
                            if (subData.select) resources.getColor(R.color.color_accent) else resources.getColor(
                                R.color.text_pay_way_unselect
                            )
                        )
                        subBinding.subPayWayCheck.setImageResource(
                            if (subData.select) R.mipmap.ic_checkbox_checked else R.mipmap.ic_checkbox_normal
                        )
                        // A sub entry click clears or sets the top-level flags by methods, and
                        // does the same for this nested list. The sub lists of other grouped
                        // entries are not touched here.
                        subBinding.root.onClick {
                            parentDataList.forEach {
                                it.select = subData.methods == it.methods
                            }
                            this.dataList.forEach {
                                it.select = subData.methods == it.methods
                            }
                            this.notifyDataSetChanged()
                            // The outer refresh redraws the top-level rows and binds this grouped
                            // row again, which rebuilds its nested adapter with the new flags.
                            parentAdapter.notifyDataSetChanged()
                            selectedPayWay = subData
                        }
                    }
                }
                binding.subPayWayList.layoutManager = LinearLayoutManager(binding.subPayWayList.context)

                binding.subPayWayList.adapter = adapter.apply { dataRefresh(item.subList) }

                // The expand state is read back from the entity, so a recycled or rebound holder
                // shows the group open or closed as it was left.
                binding.subPayWayList.isVisible = item.expand
                binding.ivMultiTip.rotation = if (item.expand) -90f else 0f
                // Only SHOW_TYPE_MULTI entries toggle. The views are changed directly, and
                // item.expand records the state so the next bind keeps it.
                binding.multiExpendLayout.onClick {
                    if (item.type == PayWayEntity.SHOW_TYPE_MULTI) {
                        if (item.expand) {
                            binding.subPayWayList.isVisible = false
                            binding.ivMultiTip.rotation = 0f
                            item.expand = false
                        } else {
                            binding.subPayWayList.isVisible = true
                            binding.ivMultiTip.rotation = -90f
                            item.expand = true
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.payWayList.layoutManager = LinearLayoutManager(context)
        binding.payWayList.adapter = payWayAdapter

        // indexOf compares by equals. A null selectedPayWay gives -1, so the code falls through to
        // the sub-list search.
        val idx = payWayList.indexOf(selectedPayWay)
        if (idx >= 0) {
            payWayList[idx].select = true
        } else {
            // Not a top-level way: look in the sub list of the last (grouped) entry
            var multiList = payWayList[payWayList.size - 1].subList
            // This search requires payWayList to be non-empty, because the last index is read
            // without a check.
            val mIdx = multiList.indexOf(selectedPayWay)
            if (mIdx >= 0) {
                // The group is opened so that the preselected sub entry can be seen when the
                // dialog appears.
                payWayList[payWayList.size - 1].expand = true
                multiList[mIdx].select = true
            }
        }
        // The flags are set before dataRefresh, so the first bind already shows the right check
        // marks and the right expanded group.
        payWayAdapter.dataRefresh(payWayList)

        order.showBottomAmount(binding.tvTotalPrice, binding.tvExtra)

        binding.orderSubmit.onClick {
            // This passes null when nothing was preselected and no row was clicked.
            callBack.invoke(selectedPayWay)
            dismiss()
        }
    }

}
