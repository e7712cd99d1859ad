package com.zenlarex.higgses.ui.account.voucher

import android.os.Bundle
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.FragmentVoucherListBinding
import com.zenlarex.higgses.databinding.ItemVoucherListBinding
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.refresh.RefreshProxy
import com.zenlarex.higgses.manager.refresh.page
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.ui.common.data.CouponEntity
import com.zenlarex.higgses.ui.main.goods.GoodsJumpToDetail
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible

/**
 * 某一状态的代金券列表
 */
class VoucherListFragment : BaseFragment<FragmentVoucherListBinding>() {

    companion object {
        const val STATUS_UNUSED = "unused"
        const val STATUS_USED = "used"
        const val STATUS_EXPIRED = "expired"

        private const val EXTRA_KEY_STATUS = "_status"

        fun newInstance(status: String) = VoucherListFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_KEY_STATUS, status)
            }
        }
    }

    private var status = STATUS_UNUSED

    private var refreshProxy: RefreshProxy<SingleFastAdapter<VoucherEntity, ItemVoucherListBinding>, VoucherEntity>? = null

    private val viewModel by lazy { HttpViewModel<List<VoucherEntity>>() }

    override fun initView(savedInstanceState: Bundle?) {
        initParams(savedInstanceState) {
            status = it.getString(EXTRA_KEY_STATUS, STATUS_UNUSED)
        }

        val adapter: SingleFastAdapter<VoucherEntity, ItemVoucherListBinding> =
            object : SingleFastAdapter<VoucherEntity, ItemVoucherListBinding>(ItemVoucherListBinding::inflate) {
                override fun convert(binding: ItemVoucherListBinding, data: VoucherEntity) {
                    binding.voucherValue.text = "¥${NumberUtil.savePrice(data.amount)}"
                    binding.voucherTitle.text = data.name
                    binding.voucherTime.text = "有效期至：${data.expired_at}"
                    when (data.status) {
                        STATUS_UNUSED -> {
                            binding.voucherFlag.visible(false)
                            binding.voucherAction.visible(true)
                            binding.voucherAction.text = "去使用"
                            binding.voucherAction.onClick {
                                GoodsJumpToDetail(context, CouponEntity(product_id = data.product_id, product_category = data.product_category))
                            }
                        }
                        else -> {
                            binding.voucherAction.visible(false)
                            binding.voucherFlag.visible(true)
                            binding.voucherFlag.text = if (data.status == STATUS_USED) "已使用" else "已过期"
                        }
                    }
                }
            }

        viewModel.observe(this) {
            refreshProxy?.onFinish(it.httpError, it.data, it.data?.isEmpty() ?: true)
        }

        refreshProxy = RefreshProxy(binding.smartRefresh, adapter).apply {
            setLoadFun {
                viewModel.load {
                    AccountApi.connect().getVoucherList(status, refreshProxy?.page() ?: 1).call(FastObserver(it))
                }
            }
        }
    }
}
