/*
 * Shows the flash sale screen: a banner filled from the "flash_sale" banner request, and a tabbed
 * pager with one SkillGoodsItemFragment for all items and one for future items. Tab titles and
 * fragments are parallel lists matched by index. Each tab gets a custom text view. A selection
 * listener makes the selected tab bold at 15sp and returns an unselected one to normal at 14sp.
 */
package com.zenlarex.higgses.ui.main.skill

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityGoodsSkillBinding
import com.zenlarex.higgses.databinding.GoodsCustomBottomTabBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.http.api.HomerApi
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.data.BannerEntity
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.main.home.indicator.DrawableIndicator
import com.zenlarex.higgses.util.dimension.dp2px
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.view.visible
import com.zenlarex.higgses.util.viewpager.ViewPager2Adapter
import com.zenlarex.higgses.util.viewpager.contract
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class GoodsSkillActivity : BaseActivity<ActivityGoodsSkillBinding>() {

    companion object {
        /**
         * Starts this screen via GoodsSkillActivity(context); a null context starts nothing.
         */
        operator fun invoke(context: Context?) {
            val intent = Intent(context, GoodsSkillActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        call(HomerApi.connect().obtainBanner("flash_sale"), object : HttpObserver<List<BannerEntity>>() {
            override fun onSuccess(data: List<BannerEntity>?) {
                // On an empty result or a finishing activity the banner stays as the layout set
                // it.
                if (data?.isEmpty() == true || isFinishing) return
                binding.banner.visible(true)
                binding.banner
                    .setIndicator(DrawableIndicator(binding.banner.context))
                    .setAdapter(object : BannerImageAdapter<BannerEntity>(data) {
                        override fun onBindView(holder: BannerImageHolder, data: BannerEntity, position: Int, size: Int) {
                            holder.imageView.loadImage(data.cover)
                        }
                    })
                    .addBannerLifecycleObserver(this@GoodsSkillActivity)
                    .setIndicatorSelectedWidth(13.dp2px().toInt())
                    .setIndicatorNormalWidth(4.dp2px().toInt())
                    .setIndicatorHeight(4.dp2px().toInt())
            }

            override fun onFailed(error: HttpError) {
            }
        })
        //Tab和数据
        val tabTitles = mutableListOf(getString(R.string.all_skill), getString(R.string.future_skill))
        // Must keep the same length and order as tabTitles: index 0 is the all tab and index 1 the
        // future tab.
        val fragments = mutableListOf(SkillGoodsItemFragment.newInstance(GoodsEntity.TYPE_GOODS_SKILL_ALL), SkillGoodsItemFragment.newInstance(GoodsEntity.TYPE_GOODS_SKILL_FUTURE))
        //Adapter
        binding.viewPager.contract(
            binding.tabLayout,
            ViewPager2Adapter(supportFragmentManager, lifecycle, tabTitles, fragments)
        )
        //自定义Tab的布局
        tabTitles.forEachIndexed { index, tabTitle ->
            val tabBinding = GoodsCustomBottomTabBinding.inflate(layoutInflater)
            // The first tab is styled here as if selected, because the listener added below is not
            // called for a tab that is already selected when it is registered; other tabs keep
            // whatever style the inflated layout gives them.
            if (index == 0)tabBinding.root.run {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            tabBinding.root.text = tabTitle
            // getTabAt returns null when no tab exists at this index, so contract must have
            // created the tabs before this loop runs.
            binding.tabLayout.getTabAt(index)?.customView = tabBinding.root
        }
        //新增每个Tab被点击和未被点击的监听，让其加粗和变大
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.run {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    invalidate()
                }
            }
            // Reselecting leaves the style unchanged.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            // Undoes the selected style; 14sp here and 15sp above are the two sizes a tab switches
            // between.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.run {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    invalidate()
                }
            }
        })
    }
}
