/*
 * Shows the logged-in user's header details and team totals, fetched for a relation value passed
 * in the launching intent. initView reads the relation, fills the header from LoginManager's user
 * info, attaches an observer to the view model, shows the loading state and then starts the
 * request. reload sends the same request again. A non-null result goes to onLoadSuccess, which
 * builds the tab pager and writes three amounts, then shows the content state; a null result shows
 * the error state. The companion's invoke starts the screen and puts in the relation extra that
 * initView reads.
 */
package com.zenlarex.higgses.ui.account.team

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ImageSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.bear3.lec.LecState
import com.google.android.material.tabs.TabLayout
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityMyTeamBinding
import com.zenlarex.higgses.databinding.TabOrderTopBinding
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.span.SpanUtils
import com.zenlarex.higgses.util.view.configGradient
import com.zenlarex.higgses.util.viewpager.ViewPager2Adapter
import com.zenlarex.higgses.util.viewpager.contract

class MyTeamActivity : BaseActivity<ActivityMyTeamBinding>() {
    /**
     * Holds the team-info request. Its single observer is attached in initView and also receives
     * the results of reload.
     */
    private val viewModel = HttpViewModel<TeamUserData>()
    /**
     * Defaults to RELATION_TEAM, so a launch without the "_relation" extra still asks for team
     * data. The value goes to getTeamInfo and to each list fragment.
     */
    private var relation = RELATION_TEAM

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("_relation")?.run { relation = this }
        val userInfo = LoginManager.getUserInfo()
        // Only the title depends on relation. Any other value falls back to the team title, but
        // the raw value is still sent in the request.
        when (relation) {
            RELATION_TEAM -> {
                binding.titleBar.setTitle(getString(R.string.title_team))
            }
            RELATION_SHARE -> {
                binding.titleBar.setTitle(getString(R.string.title_share))
            }
            else -> {
                binding.titleBar.setTitle(getString(R.string.title_team))
            }
        }
        binding.userAvatar.loadImage(userInfo.avatar, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar)
        binding.userNickname.text = userInfo.name
        binding.saleLevel.setImageResource(userInfo.saleLevelIconResId)
        binding.userNumber.text = "手机号：${userInfo.mobile}"
        // The same two-color gradient is applied once during setup, not on each successful load.
        setTextViewGradient(binding.tvTotalPv, binding.tvLastPv, binding.tvCurrentPv)

        // The order is fixed: the observer is attached first, then the loading state is shown, and
        // only then does the request start.
        viewModel.observe(this) { result ->
            if (result.data != null) {
                onLoadSuccess(result.data)
                changeLecState(LecState.Content)
            } else {
                changeLecState(LecState.Error)
            }
        }
        changeLecState(LecState.Loading)
        viewModel.load {
            // FastObserver wraps the view-model callback `it`, so the request's outcome comes back
            // to the observer above.
            AccountApi.connect().getTeamInfo(relation).call(FastObserver(it))
        }
    }

    override fun reload() {
        // The parent reload runs first, then the identical request is sent. The observer from
        // initView handles the result, so no second observer is added.
        super.reload()
        viewModel.load {
            AccountApi.connect().getTeamInfo(relation).call(FastObserver(it))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onLoadSuccess(data: TeamUserData) {
        // 初始化tab和viewPager2
        initViewPager(data)

        // Each amount is written as a smaller currency sign followed by a larger bold number
        // formatted by NumberUtil.savePrice. Both parts are bottom-aligned.
        SpanUtils(binding.tvTotalPv)
            .setVerticalAlign(ImageSpan.ALIGN_BOTTOM)
                .append("￥").setFontSize(13, true)
                .append(NumberUtil.savePrice(data.sum_pv)).setFontSize(15, true).setBold()
            .create()
        SpanUtils(binding.tvLastPv)
            .setVerticalAlign(ImageSpan.ALIGN_BOTTOM)
                .append("￥").setFontSize(13, true)
                .append(NumberUtil.savePrice(data.prev_month_pv)).setFontSize(15, true).setBold()
            .create()
        SpanUtils(binding.tvCurrentPv)
            .setVerticalAlign(ImageSpan.ALIGN_BOTTOM)
                .append("￥").setFontSize(13, true)
                .append(NumberUtil.savePrice(data.current_month_pv)).setFontSize(15, true).setBold()
            .create()
    }

    private fun initViewPager(data: TeamUserData) {
        // There is only one tab, for level-1 members. Its title embeds data.user_count_level_1;
        // for example, 12 gives "一级团队(12人)". titles and fragments must keep the same length and
        // order, because the adapter pairs them by index.
        val titles = mutableListOf("一级团队(${data.user_count_level_1}人)")
        val fragments = mutableListOf<MyTeamListFragment>(
            MyTeamListFragment.newInstance(1, relation),
        )
        binding.viewPager.contract(binding.tabLayout, ViewPager2Adapter(supportFragmentManager, lifecycle, titles, fragments))
        // ViewPager2 keeps its pages in a RecyclerView as its first child. If that child is not a
        // RecyclerView, the as? cast yields null and overscroll is left unchanged.
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
        recyclerView?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        titles.forEachIndexed { index, s ->
            val customTabViewItemBinding = TabOrderTopBinding.inflate(layoutInflater)
            // Tab 0 starts out bold at 15sp, which matches the selected style the listener
            // applies. Other tabs keep the layout's default style.
            if (index == 0) {
                customTabViewItemBinding.root.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                customTabViewItemBinding.root.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            customTabViewItemBinding.root.text = s
            // getTabAt returns null for an index with no tab, and that title is then skipped.
            binding.tabLayout.getTabAt(index)?.customView = customTabViewItemBinding.root
        }
        // A selected tab becomes bold at 15sp and an unselected one goes back to normal at 14sp.
        // Only custom views that are TextViews are changed.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.run {
                    (this as? TextView)?.apply {
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        invalidate()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.run {
                    (this as? TextView)?.apply {
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        invalidate()
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setTextViewGradient(vararg textViews: TextView) {
        textViews.forEach {
            // Both gradient endpoints are fixed hex colors and are the same for every view passed
            // in.
            it.configGradient(Color.parseColor("#C48D13"), Color.parseColor("#E6AF3B"))
        }
    }

    companion object {
        /**
         * 入口
         *
         * @param context
         * @param relation 推广、团队关系
         */
        operator fun invoke(context: Context, relation: String) {
            val intent = Intent(context, MyTeamActivity::class.java)
            // This key must match the "_relation" key that initView reads.
            intent.putExtra("_relation", relation)
            context.startWithAnim(intent)
        }

        /**
         * These strings are the values sent to getTeamInfo as well as the values that pick the
         * title.
         */
        const val RELATION_TEAM = "connector"
        const val RELATION_SHARE = "recommender"
    }
}
