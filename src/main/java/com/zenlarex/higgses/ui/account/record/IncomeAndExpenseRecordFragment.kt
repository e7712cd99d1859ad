package com.zenlarex.higgses.ui.account.record

import android.os.Bundle
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.FragmentIncomeAndExpenseListBinding
import com.zenlarex.higgses.databinding.ItemIncomeAndExpenseLayoutBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.refresh.RefreshProxy
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.util.view.visible

/**
 * 收入 / 支出记录：所选日期范围内的统计与明细
 */
class IncomeAndExpenseRecordFragment : BaseFragment<FragmentIncomeAndExpenseListBinding>() {

    companion object {
        private const val EXTRA_KEY_TYPE = "_type"

        const val TYPE_INCOME = "income"
        const val TYPE_EXPEND = "expend"

        fun newInstance(type: String) = IncomeAndExpenseRecordFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_KEY_TYPE, type)
            }
        }
    }

    private var type = TYPE_INCOME

    private var refreshProxy: RefreshProxy<SingleFastAdapter<IncomeAndExpenseItemEntity, ItemIncomeAndExpenseLayoutBinding>, IncomeAndExpenseItemEntity>? =
        null

    private val summaryViewModel by lazy { HttpViewModel<IncomeAndExpenseSummaryEntity>() }

    private val viewModel by lazy { HttpViewModel<ArrayList<IncomeAndExpenseItemEntity>>() }

    override fun initView(savedInstanceState: Bundle?) {
        initParams(savedInstanceState) {
            type = it.getString(EXTRA_KEY_TYPE, TYPE_INCOME)
        }
        binding.incomeSummaryLayout.visible(type == TYPE_INCOME)
        binding.expenseSummaryLayout.visible(type != TYPE_INCOME)
        showDateRange()

        val adapter: SingleFastAdapter<IncomeAndExpenseItemEntity, ItemIncomeAndExpenseLayoutBinding> =
            object : SingleFastAdapter<IncomeAndExpenseItemEntity, ItemIncomeAndExpenseLayoutBinding>(ItemIncomeAndExpenseLayoutBinding::inflate) {
                override fun convert(binding: ItemIncomeAndExpenseLayoutBinding, data: IncomeAndExpenseItemEntity) {
                    binding.tvTitle.text = data.title
                    binding.tvAmount.text = data.amount
                    binding.tvRemark.text = data.remark
                    binding.tvCreateAt.text = data.created_at
                }
            }

        summaryViewModel.observe(this) {
            if (it.httpError == HttpError.Success) {
                it.data?.let { summary -> showSummary(summary) }
            }
        }
        viewModel.observe(this) {
            refreshProxy?.onFinish(it.httpError, it.data, true)
        }

        refreshProxy = RefreshProxy(binding.smartRefresh, adapter).apply {
            setLoadFun {
                val (start, end) = dateRange()
                summaryViewModel.load {
                    AccountApi.connect().getWalletRecordsSummary(type, start, end).call(FastObserver(it, false))
                }
                viewModel.load {
                    AccountApi.connect().getWalletRecords(type, start, end).call(FastObserver(it))
                }
            }
        }
    }

    /**
     * 日期范围改变后重新加载
     */
    fun reload() {
        useBindingSafety {
            showDateRange()
            refreshProxy?.autoRefresh()
        }
    }

    private fun dateRange(): Pair<String, String> =
        (activity as? IncomeAndExpenseRecordActivity)?.getSelectedDateRange() ?: Pair("", "")

    private fun showDateRange() {
        val (start, end) = dateRange()
        binding.tvSelectDate.text = if (start.isEmpty() && end.isEmpty()) "全部时间" else "$start 至 $end"
    }

    private fun showSummary(summary: IncomeAndExpenseSummaryEntity) {
        binding.incomeBalance.text = "余额：¥${summary.balance}"
        binding.incomeScore.text = "积分：${summary.score}"
        binding.incomeYuanbao.text = "元宝：${summary.yuanbao}"
        binding.expenseWithdraw.text = "提现：¥${summary.withdraw_amount}"
        binding.expenseTransfer.text = "转账：¥${summary.transfer_amount}"
        binding.expenseShopping.text = "购物：¥${summary.shopping_amount}"
        binding.expenseScore.text = "积分：${summary.score}"
        binding.expenseYuanbao.text = "元宝：${summary.yuanbao}"
    }
}
