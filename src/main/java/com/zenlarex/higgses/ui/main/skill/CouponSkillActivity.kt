/*
 * Shows a coupon promotion screen. It fetches banners for the "coupon" key and, when any arrive,
 * fills and shows the banner view. A coupon list fragment is added to the container straight away,
 * without waiting for the request. A failed request leaves the banner as the layout set it.
 */
package com.zenlarex.higgses.ui.main.skill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityCouponSkillBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.http.api.HomerApi
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.data.BannerEntity
import com.zenlarex.higgses.ui.main.home.indicator.DrawableIndicator
import com.zenlarex.higgses.util.dimension.dp2px
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.view.visible
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class CouponSkillActivity : BaseActivity<ActivityCouponSkillBinding>() {

    companion object {
        /**
         * Lets callers start the screen with CouponSkillActivity(context); with a null context no
         * activity is started.
         */
        operator fun invoke(context: Context?) {
            val intent = Intent(context, CouponSkillActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        call(HomerApi.connect().obtainBanner("coupon"), object : HttpObserver<List<BannerEntity>>() {
            override fun onSuccess(data: List<BannerEntity>?) {
                // Skips an empty list, and skips binding when the activity is already finishing,
                // since the response can arrive after the user leaves.
                if (data?.isEmpty() == true || isFinishing) return
                binding.banner.visible(true)
                binding.banner
                    .setIndicator(DrawableIndicator(binding.banner.context))
                    .setAdapter(object : BannerImageAdapter<BannerEntity>(data) {
                        override fun onBindView(holder: BannerImageHolder, data: BannerEntity, position: Int, size: Int) {
                            holder.imageView.loadImage(data.cover)
                        }
                    })
                    .addBannerLifecycleObserver(this@CouponSkillActivity)
                    .setIndicatorSelectedWidth(13.dp2px().toInt())
                    .setIndicatorNormalWidth(4.dp2px().toInt())
                    .setIndicatorHeight(4.dp2px().toInt())
            }

            override fun onFailed(error: HttpError) {
            }
        })
        //Fragment
        val fragment = SkillCouponItemFragment.newInstance()
        // commitAllowingStateLoss lets the transaction go through even if the activity state has
        // already been saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, fragment, "SkillCouponItemFragment")
            .commitAllowingStateLoss()
    }

}
