/*
 * Turns a mixed list of GoodsEntity rows into the home feed: banner, category shortcuts, section
 * titles and goods cards, plus a "no more" footer. getCustomViewType reads each entry's
 * customType. onCreateCustomViewHolder maps that type to a view-binding holder, and
 * onBindCustomViewHolder casts the holder back to the same binding type, so the two when blocks
 * must stay in step. The banner carousel is built once per holder and rebuilt only when the
 * entity's needRefreshBanner flag is set; the bind clears that flag. The footer is inflated from
 * its own layout and filled with getNoMoreString().
 */
package com.zenlarex.higgses.ui.main.home.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import cc.bear3.adapter.fast.BindingViewHolder
import cc.bear3.adapter.kernel.AContentViewHolder
import cc.bear3.adapter.kernel.ANoMoreViewHolder
import cc.bear3.adapter.kernel.NoMoreViewHolder
import cc.bear3.adapter.kernel.inflate
import com.zenlarex.higgses.R
import com.zenlarex.higgses.adapter.BaseStatusAdapter
import com.zenlarex.higgses.databinding.HomeBannerItemBinding
import com.zenlarex.higgses.databinding.HomeClassificationItemBinding
import com.zenlarex.higgses.databinding.HomeGoodsItemBinding
import com.zenlarex.higgses.databinding.HomeTitleItemBinding
import com.zenlarex.higgses.databinding.LayoutHomeNoMoreBinding
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.common.data.HomeEntity
import com.zenlarex.higgses.ui.main.home.indicator.DrawableIndicator
import com.zenlarex.higgses.ui.main.mall.MallActivity
import com.zenlarex.higgses.ui.main.skill.CouponSkillActivity
import com.zenlarex.higgses.ui.main.skill.GoodsSkillActivity
import com.zenlarex.higgses.util.dimension.dp2px
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible

/**
 * lifecycleOwner is handed to each banner's lifecycle observer. onItemClickListener receives the
 * tapped goods entity and its adapter position.
 */
class HomeAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onItemClickListener: (GoodsEntity, Int) -> Unit,
) : BaseStatusAdapter<GoodsEntity, AContentViewHolder>() {

    override fun onBindCustomViewHolder(holder: AContentViewHolder, position: Int) {
        val goodsEntity = getDataList()[position]
        when (goodsEntity.customType) {
            HomeEntity.TYPE_BANNER -> {
                val binding = (holder as BindingViewHolder<HomeBannerItemBinding>).binding
                val banner = binding.root
                // A fresh holder has no banner adapter, so it is always set up. After that, setup
                // is skipped unless the entity asks for a refresh.
                if (banner.adapter == null || goodsEntity.needRefreshBanner) {
                    // The flag is cleared before rebuilding, so the next bind of the same entity
                    // reuses the existing carousel.
                    goodsEntity.needRefreshBanner = false
                    banner
                        .setIndicator(DrawableIndicator(binding.root.context))
                        .setAdapter(HomeBannerImageAdapter(goodsEntity.banners))
                        .addBannerLifecycleObserver(lifecycleOwner)
                        .setIndicatorSelectedWidth(13.dp2px().toInt())
                        .setIndicatorNormalWidth(4.dp2px().toInt())
                        .setIndicatorHeight(4.dp2px().toInt())
                        .setBannerRound(9.dp2px())
                }
            }

            HomeEntity.TYPE_CLASSIFICATION -> {
                val binding = (holder as BindingViewHolder<HomeClassificationItemBinding>).binding
                // Each tile opens its own screen. The two mall tiles differ only in the goods type
                // passed to MallActivity.
                binding.flowGoodsSkill.onClick {
                    GoodsSkillActivity.invoke(binding.root.context)
                }
                binding.flowCollectionArea.onClick {
                    CouponSkillActivity.invoke(binding.root.context)
                }
                binding.flowIngots.onClick {
                    MallActivity.invoke(binding.root.context, GoodsEntity.TYPE_INGOTS_GOODS)
                }
                binding.flowRedeem.onClick {
                    MallActivity.invoke(binding.root.context, GoodsEntity.TYPE_INTEGRAL_GOODS)
                }
            }

            HomeEntity.TYPE_TITLE -> {
                val binding = (holder as BindingViewHolder<HomeTitleItemBinding>).binding
                // homeTitleIcon is used as a drawable resource id. It is drawn at the start of the
                // title at its intrinsic size.
                val drawable = ResourcesCompat.getDrawable(
                    binding.tvTitle.resources,
                    goodsEntity.homeTitleIcon,
                    null
                )
                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
                binding.tvTitle.text = goodsEntity.homeTitle
            }

            HomeEntity.TYPE_GOODS_ITEM -> {
                val binding = (holder as BindingViewHolder<HomeGoodsItemBinding>).binding
                // Mock entries only hide the shadow view. They skip every field below and get no
                // click handler.
                if (goodsEntity.isMock) {
                    binding.viewShadow.visibility = View.INVISIBLE
                } else {
                    binding.viewShadow.visibility = View.VISIBLE
                    binding.viewShadow.onClick {
                        // position is captured when the row is bound and passed as is to the click
                        // callback.
                        onItemClickListener(goodsEntity, position)
                    }
                    // The side label is chosen by realPosition, not the adapter position. For
                    // example, realPosition 4 shows tvLeft and 5 shows tvRight.
                    if (goodsEntity.realPosition % 2 == 0) {
                        binding.tvLeft.visible(true)
                        binding.tvRight.visible(false)
                    } else {
                        binding.tvLeft.visible(false)
                        binding.tvRight.visible(true)
                    }
                    binding.tvTitle.text = goodsEntity.name
                    binding.imageContent.loadImage(goodsEntity.cover)
                    binding.tvOriginalPrice.text = "统一价：￥${NumberUtil.savePrice(goodsEntity.price)}"
                    // OR-ing adds strike-through while keeping the text view's existing paint
                    // flags.
                    binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvPrice.text = NumberUtil.savePrice(goodsEntity.price_value)
                    // Only the exact value "fixed_price" keeps the formatted price_value. Any
                    // other price_type replaces tvPrice with vip_price.toString() unformatted and
                    // switches the icon and both colours.
                    if (goodsEntity.price_type == "fixed_price") {
                        binding.imagePriceType.setImageResource(R.mipmap.icon_home_skill_price)
                        binding.tvPriceUnit.setTextColor(Color.parseColor("#ffff2533"))
                        binding.tvPrice.setTextColor(Color.parseColor("#ffff2533"))
                    } else {
                        binding.tvPrice.text = goodsEntity.vip_price.toString()
                        binding.imagePriceType.setImageResource(R.mipmap.icon_home_member_price)
                        binding.tvPriceUnit.setTextColor(Color.parseColor("#E6AF3B"))
                        binding.tvPrice.setTextColor(Color.parseColor("#E6AF3B"))
                    }
                }
            }
        }
    }

    override fun onCreateCustomViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AContentViewHolder {
        // Any viewType not listed gets a banner holder.
        return when (viewType) {
            HomeEntity.TYPE_BANNER -> BindingViewHolder(parent, HomeBannerItemBinding::inflate)
            HomeEntity.TYPE_CLASSIFICATION -> BindingViewHolder(parent, HomeClassificationItemBinding::inflate)
            HomeEntity.TYPE_TITLE -> BindingViewHolder(parent, HomeTitleItemBinding::inflate)
            HomeEntity.TYPE_GOODS_ITEM -> BindingViewHolder(parent, HomeGoodsItemBinding::inflate)
            else -> {
                BindingViewHolder(parent, HomeBannerItemBinding::inflate)
            }
        }
    }

    override fun onCreateNoMoreViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ANoMoreViewHolder {
        return NoMoreViewHolder(
            parent.inflate(R.layout.layout_home_no_more)
        )
    }

    override fun onBindNoMoreViewHolder(holder: ANoMoreViewHolder) {
        // bind wraps the already-inflated footer view rather than inflating a new one, so each
        // bind just sets the text.
        LayoutHomeNoMoreBinding.bind(holder.itemView).noMoreText.text = getNoMoreString()
    }

    override fun getCustomViewType(position: Int): Int {
        // The entity's customType chooses both the holder created and the branch used in
        // onBindCustomViewHolder.
        return getDataList()[position].customType
    }
}
