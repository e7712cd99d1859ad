package com.zenlarex.higgses.ui.account.team

import android.os.Bundle
import com.zenlarex.higgses.R
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.FragmentMyTeamListBinding
import com.zenlarex.higgses.databinding.ItemMyTeamLayoutBinding
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.refresh.RefreshProxy
import com.zenlarex.higgses.manager.refresh.page
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.num.NumberUtil

/**
 * 团队成员列表
 */
class MyTeamListFragment : BaseFragment<FragmentMyTeamListBinding>() {

    companion object {
        private const val EXTRA_KEY_DEPTH = "_depth"
        private const val EXTRA_KEY_RELATION = "_relation"

        /**
         * @param depth 团队层级
         * @param relation 推广、团队关系
         */
        fun newInstance(depth: Int, relation: String) = MyTeamListFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_KEY_DEPTH, depth)
                putString(EXTRA_KEY_RELATION, relation)
            }
        }
    }

    private var depth = 1

    private var relation = MyTeamActivity.RELATION_TEAM

    private var refreshProxy: RefreshProxy<SingleFastAdapter<TeamUserData, ItemMyTeamLayoutBinding>, TeamUserData>? = null

    private val viewModel by lazy { HttpViewModel<List<TeamUserData>>() }

    override fun initView(savedInstanceState: Bundle?) {
        initParams(savedInstanceState) {
            depth = it.getInt(EXTRA_KEY_DEPTH, 1)
            relation = it.getString(EXTRA_KEY_RELATION, MyTeamActivity.RELATION_TEAM)
        }

        val adapter: SingleFastAdapter<TeamUserData, ItemMyTeamLayoutBinding> =
            object : SingleFastAdapter<TeamUserData, ItemMyTeamLayoutBinding>(ItemMyTeamLayoutBinding::inflate) {
                override fun convert(binding: ItemMyTeamLayoutBinding, data: TeamUserData) {
                    binding.userAvatar.loadImage(data.avatar, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar)
                    binding.userNickname.text = data.name
                    binding.userNumber.text = "手机号：${data.mobile}"
                    binding.saleLevel.setImageResource(data.saleLevelIconResId)
                    binding.tvTotalPv.text = NumberUtil.savePrice(data.sum_pv)
                    binding.tvLastPv.text = NumberUtil.savePrice(data.prev_month_pv)
                    binding.tvCurrentPv.text = NumberUtil.savePrice(data.current_month_pv)
                }
            }

        viewModel.observe(this) {
            refreshProxy?.onFinish(it.httpError, it.data, it.data?.isEmpty() ?: true)
        }

        refreshProxy = RefreshProxy(binding.smartRefresh, adapter).apply {
            setLoadFun {
                viewModel.load {
                    AccountApi.connect().getTeamList(refreshProxy?.page() ?: 1, depth, relation).call(FastObserver(it))
                }
            }
        }
    }
}
