package com.zenlarex.higgses.ui.main.order.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cc.bear3.adapter.kernel.AdapterStatus
import com.zenlarex.higgses.R
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.ItemOrderBinding
import com.zenlarex.higgses.databinding.ItemOrderListGoodsBinding
import com.zenlarex.higgses.databinding.LabelGoodsBinding
import com.zenlarex.higgses.ui.common.data.OrderEntity
import com.zenlarex.higgses.ui.common.data.OrderGoodsEntity
import com.zenlarex.higgses.ui.main.order.OrderDetailActivity
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.string.isPositiveFloatNum
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.showPriceInList
import com.zenlarex.higgses.util.view.showScoreInList
import com.zenlarex.higgses.util.view.visible

/**
 * 订单列表，点击进入订单详情
 */
class OrderListAdapter : SingleFastAdapter<OrderEntity, ItemOrderBinding>(ItemOrderBinding::inflate) {

    override fun convert(binding: ItemOrderBinding, data: OrderEntity) {
        val context = binding.root.context
        val toDetail = { openDetail(context, data.number) }

        binding.orderNo.text = "${context.getString(R.string.order_no)}：${data.number}"
        binding.orderStatus.text = OrderEntity.statusTextMapInList[data.status].orEmpty()

        // 商品
        val goodsAdapter = OrderListGoodsAdapter(toDetail)
        binding.orderGoodsList.layoutManager = LinearLayoutManager(context)
        goodsAdapter.dataRefresh(data.products)
        binding.orderGoodsList.adapter = goodsAdapter

        // 费用
        binding.orderTotalPriceTip.text = context.getString(R.string.order_total_price)
        binding.orderTotalPrice.text = "¥${data.price}"
        binding.orderTotalFreightTip.text = context.getString(R.string.order_total_freight)
        binding.orderTotalFreight.text = "¥${data.freight}"
        when (data.category) {
            "yuanbao" -> {
                binding.orderActualCoinTip.text = context.getString(R.string.order_actual_coin)
                binding.orderActualCoin.text = "${data.yuanbao_amount}元宝"
            }
            "score" -> {
                binding.orderActualCoinTip.text = context.getString(R.string.order_actual_score)
                binding.orderActualCoin.text = "${data.score_amount}积分"
            }
            else -> {
                binding.orderActualCoinTip.text = context.getString(R.string.order_coupon)
                binding.orderActualCoin.text = "-¥${data.coupon_amount}"
            }
        }
        val showCoin = data.category == "yuanbao" || data.category == "score" || data.coupon_amount.isPositiveFloatNum()
        binding.orderActualCoinTip.visible(showCoin)
        binding.orderActualCoin.visible(showCoin)
        binding.orderActualDeliveryTip.text = context.getString(R.string.order_actual_price)
        binding.orderActualDelivery.text = "¥${data.paid_amount}"

        binding.root.onClick { toDetail() }
    }

    private fun openDetail(context: Context, number: String) {
        context.startWithAnim(Intent(context, OrderDetailActivity::class.java).apply {
            putExtra("_number", number)
        })
    }
}

/**
 * 订单列表中的商品
 */
private class OrderListGoodsAdapter(
    private val onItemClick: () -> Unit
) : SingleFastAdapter<OrderGoodsEntity, ItemOrderListGoodsBinding>(ItemOrderListGoodsBinding::inflate) {

    init {
        status = AdapterStatus.Null
    }

    override fun convert(binding: ItemOrderListGoodsBinding, data: OrderGoodsEntity) {
        binding.goodsImg.loadImage(data.cover)
        binding.goodsName.text = data.name
        if (data.category == OrderGoodsEntity.TYPE_SCORE) {
            binding.goodsPrice.showScoreInList(data.score)
        } else {
            binding.goodsPrice.showPriceInList(data.price)
        }
        binding.goodsCount.text = "x${data.qty}"
        binding.goodsLabels.showGoodsLabel(data.category)
        binding.root.onClick { onItemClick() }
    }
}

/**
 * 显示商品类型标签
 */
internal fun LinearLayout.showGoodsLabel(category: String) {
    removeAllViews()
    val text = OrderGoodsEntity.goodsTypeTextMap[category] ?: return
    LabelGoodsBinding.inflate(LayoutInflater.from(context), this, true).label.text = text
}
