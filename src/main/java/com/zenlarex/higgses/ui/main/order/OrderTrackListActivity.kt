package com.zenlarex.higgses.ui.main.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cc.bear3.lec.LecState
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.ActivityOrderTrackListBinding
import com.zenlarex.higgses.databinding.ItemOrderTrackBinding
import com.zenlarex.higgses.databinding.ItemOrderTrackGoodsBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.api.OrderApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.data.OrderTrackEntity
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.view.onClick

/**
 * 物流信息列表（一个订单有多个包裹时）
 */
class OrderTrackListActivity : BaseActivity<ActivityOrderTrackListBinding>() {

    companion object {
        operator fun invoke(context: Context, number: String) {
            context.startWithAnim(Intent(context, OrderTrackListActivity::class.java).apply {
                putExtra("_number", number)
            })
        }
    }

    private val viewModel: HttpViewModel<List<OrderTrackEntity>> by lazy(OrderTrackListActivityViewModelCreator)

    private var number = ""

    override fun initView(savedInstanceState: Bundle?) {
        number = intent.getStringExtra("_number") ?: ""
        viewModel.observe(this) {
            when (it.httpError) {
                HttpError.Success -> {
                    showData(it.data!!)
                    changeLecState(LecState.Content)
                }

                else -> {
                    changeLecState(LecState.Error)
                }
            }
        }
        changeLecState(LecState.Loading)
        load()
    }

    override fun reload() {
        super.reload()
        load()
    }

    private fun load() {
        viewModel.load {
            call(OrderApi.connect().getTracks(number), OrderTrackListActivityTracksObserver(it))
        }
    }

    private fun showData(list: List<OrderTrackEntity>) {
        binding.tvMultiTrackTip.text = "当前订单包含${list.size}个物流信息"
        val adapter = object : SingleFastAdapter<OrderTrackEntity, ItemOrderTrackBinding>(OrderTrackListActivityTrackItemInflater) {
            override fun convert(binding: ItemOrderTrackBinding, data: OrderTrackEntity) {
                binding.tvNum.text = "${data.company} ${data.number}".trim()
                binding.tvTrackStatus.text = data.package_status
                val goodsAdapter = OrderTrackListActivityGoodsAdapter(
                    this@OrderTrackListActivity, data, ItemOrderTrackGoodsBinding::inflate
                )
                binding.goodsListView.layoutManager = LinearLayoutManager(binding.goodsListView.context)
                goodsAdapter.dataRefresh(data.products)
                binding.goodsListView.adapter = goodsAdapter
                binding.trackNumLayout.onClick(action = OrderTrackListActivityTrackNumClick(this@OrderTrackListActivity, data))
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.dataRefresh(list, false)
        binding.recyclerView.adapter = adapter
    }
}
