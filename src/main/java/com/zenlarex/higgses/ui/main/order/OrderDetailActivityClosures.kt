package com.zenlarex.higgses.ui.main.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cc.bear3.adapter.kernel.AdapterStatus
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.ItemOrderDetailGoodsBinding
import com.zenlarex.higgses.databinding.ItemOrderDetailKeyValueBinding
import com.zenlarex.higgses.http.api.OrderApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.BaseViewModel
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.ui.common.data.OrderEntity
import com.zenlarex.higgses.ui.common.data.OrderGoodsEntity
import com.zenlarex.higgses.ui.common.data.OrderKeyValueEntity
import com.zenlarex.higgses.ui.main.order.adapter.showGoodsLabel
import com.zenlarex.higgses.ui.web.CustomWebActivity
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.showPriceInList
import com.zenlarex.higgses.util.view.showScoreInList
import com.zenlarex.higgses.util.view.visible

// OrderDetailActivity 用到的加载回调与列表适配器

/**
 * 加载订单详情
 */
internal fun loadCallback(activity: OrderDetailActivity): (BaseViewModel<HttpLiveData<OrderEntity>>) -> Unit = {
    call(OrderApi.connect().getOrderDetail(activity.orderNumber), OrderConfirmActivityPaymentStatusObserver(it))
}

/**
 * 确认收货
 */
internal fun confirmLoadCallback(activity: OrderDetailActivity): (BaseViewModel<HttpLiveData<OrderEntity>>) -> Unit = {
    call(OrderApi.connect().setDeliverStatus(activity.orderNumber), OrderConfirmActivityPaymentStatusObserver(it))
}

internal fun createGoodsAdapterCallback(): (LayoutInflater, ViewGroup?, Boolean) -> ItemOrderDetailGoodsBinding =
    ItemOrderDetailGoodsBinding::inflate

/**
 * 订单商品
 */
internal fun createGoodsAdapter(
    activity: OrderDetailActivity,
    inflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemOrderDetailGoodsBinding
): SingleFastAdapter<OrderGoodsEntity, ItemOrderDetailGoodsBinding> =
    object : SingleFastAdapter<OrderGoodsEntity, ItemOrderDetailGoodsBinding>(inflater) {
        init {
            status = AdapterStatus.Null
        }

        override fun convert(binding: ItemOrderDetailGoodsBinding, data: OrderGoodsEntity) {
            binding.goodsImg.loadImage(data.cover)
            binding.goodsName.text = data.name
            if (data.category == OrderGoodsEntity.TYPE_SCORE) {
                binding.goodsPrice.showScoreInList(data.score)
            } else {
                binding.goodsPrice.showPriceInList(data.price)
            }
            binding.goodsCount.text = "x${data.qty}"
            binding.goodsLabels.showGoodsLabel(data.category)
            binding.goodsStatus.text = data.track_status_name
            binding.goodsStatus.visible(data.track_status_name.isNotEmpty())
        }
    }

/**
 * 费用列表，与确认订单页相同
 */
internal fun createAmountListCallback() = OrderConfirmActivityAmountItemInflater

internal fun createAmountListAdapter(inflater: OrderConfirmActivityAmountItemInflater) =
    OrderConfirmActivityAmountListAdapter(inflater).apply {
        status = AdapterStatus.Null
    }

internal fun createDetailCallback(): (LayoutInflater, ViewGroup?, Boolean) -> ItemOrderDetailKeyValueBinding =
    ItemOrderDetailKeyValueBinding::inflate

/**
 * 订单信息，「复制编号」复制到剪贴板，「查看物流」打开物流信息
 */
internal fun createDetailAdapter(
    recyclerView: RecyclerView,
    activity: OrderDetailActivity,
    inflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemOrderDetailKeyValueBinding
): SingleFastAdapter<OrderKeyValueEntity, ItemOrderDetailKeyValueBinding> =
    object : SingleFastAdapter<OrderKeyValueEntity, ItemOrderDetailKeyValueBinding>(inflater) {
        init {
            status = AdapterStatus.Null
        }

        override fun convert(binding: ItemOrderDetailKeyValueBinding, data: OrderKeyValueEntity) {
            binding.tvKey.text = data.key
            binding.tvValue.text = data.builder ?: data.value
            binding.tvCopy.text = data.action
            binding.tvCopy.visible(data.action.isNotEmpty())
            binding.tvCopy.onClick {
                when (data.action) {
                    OrderKeyValueEntity.ACTION_COPY -> {
                        val clipboard = recyclerView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(data.key, data.value))
                        activity.showToast("复制成功")
                    }

                    OrderKeyValueEntity.ACTION_LOGISTICS -> {
                        val order = activity.order
                        if (order.tracking_number_count > 1) {
                            OrderTrackListActivity(activity, order.number)
                        } else {
                            CustomWebActivity(activity, order.tracking_url, "物流信息", true)
                        }
                    }
                }
            }
        }
    }
