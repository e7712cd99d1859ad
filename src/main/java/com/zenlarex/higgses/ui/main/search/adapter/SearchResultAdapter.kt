/*
 * Renders goods search results with two row layouts chosen by category. Integral goods use the
 * layout that shows exchange points, and all other goods use the price layout with a
 * struck-through unified price. getCustomViewType maps each position's category to a view type,
 * and onCreateCustomViewHolder inflates the binding for that type. onBindCustomViewHolder then
 * casts the holder's binding back to the same type, so these three methods must agree. Tapping
 * either card opens the goods detail.
 */
package com.zenlarex.higgses.ui.main.search.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import cc.bear3.adapter.fast.BindingViewHolder
import cc.bear3.adapter.kernel.AContentViewHolder
import com.zenlarex.higgses.R
import com.zenlarex.higgses.adapter.BaseStatusAdapter
import com.zenlarex.higgses.app.App
import com.zenlarex.higgses.databinding.SearchResultItemBinding
import com.zenlarex.higgses.databinding.SearchResultOtherItemBinding
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.main.goods.GoodsJumpToDetail
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.view.onClick

class SearchResultAdapter : BaseStatusAdapter<GoodsEntity, AContentViewHolder>() {

    companion object {
        /**
         * This is the view type for integral goods; every other category uses 0.
         */
        const val DEFAULT_DOUBLE_TYPE = 1
    }

    override fun getEmptyString(): CharSequence = App.appContext.getString(R.string.search_result_adapter_empty)

    override fun onBindCustomViewHolder(holder: AContentViewHolder, position: Int) {
        val item = dataList[position]
        if (item.category == GoodsEntity.TYPE_INTEGRAL_GOODS){
            // This cast holds only because getCustomViewType returned DEFAULT_DOUBLE_TYPE for this
            // position, so the holder was inflated with SearchResultOtherItemBinding.
            with((holder as BindingViewHolder<*>).binding as SearchResultOtherItemBinding) {
                shadowLayout.onClick {
                    GoodsJumpToDetail(root.context, item)
                }

                tvTitle.text = item.name

                imageContent.loadImage(item.cover)

                tvIntegral.text = "兑换积分 " + item.score.toString()
            }
        }else {
            with((holder as BindingViewHolder<*>).binding as SearchResultItemBinding) {
                shadowLayout.onClick {
                    GoodsJumpToDetail(root.context, item)
                }

                tvTitle.text = item.name

                imageContent.loadImage(item.cover)

                // price_value is shown as the current price, and price as the struck-through
                // unified price below it.
                tvPrice.text = NumberUtil.savePrice(item.price_value)
                tvOriginalPrice.text = "统一价：￥${NumberUtil.savePrice(item.price)}"

                // The strike-through flag is ORed onto the existing paint flags, so other flags
                // already set on the text stay in place.
                tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    override fun getCustomViewType(position: Int): Int {
        // For example, an item whose category equals TYPE_INTEGRAL_GOODS yields 1, and any other
        // category yields 0.
        return if (dataList[position].category == GoodsEntity.TYPE_INTEGRAL_GOODS) DEFAULT_DOUBLE_TYPE else 0
    }

    override fun onCreateCustomViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): AContentViewHolder {
        // View type DEFAULT_DOUBLE_TYPE is the "score" category
        return if (viewType == DEFAULT_DOUBLE_TYPE) {
            BindingViewHolder(parent, SearchResultOtherItemBinding::inflate)
        } else {
            BindingViewHolder(parent, SearchResultItemBinding::inflate)
        }
    }

    override fun getEmptyIconResId(): Int = R.mipmap.ic_empty_data

}
