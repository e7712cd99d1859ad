/*
 * GoodsEntity holds one goods item as the server sends it, plus fields used only to lay it out in
 * the home list. skillStatus turns the item's claim flag, sale window and stock into one of four
 * status codes. The item crosses component boundaries as a Parcelable: writeToParcel and
 * CREATOR.createFromParcel must read and write the same fields in the same order. Sale times are
 * stored as raw seconds and read back as milliseconds.
 */
package com.zenlarex.higgses.ui.common.data

import android.os.Parcel
import android.os.Parcelable
import com.zenlarex.higgses.R

data class GoodsEntity(
    val id: Int = 0,
    val name :String ="",
    val pv :Float =0f,
    val cover :String ="",
    //四种价格类型
    val category :String =TYPE_NEW_GOODS,
    val price_type :String ="vip_price",
    val price_value :Float =0f,
    val price :Float =0f,
    val vip_price :Float =0f,
    val fixed_price :Float =0f,
    val freight :Float =0f,
    val inventory :Int =0,
    var saled_inventory :Int=0,
    var i_got_it :Boolean =false,

    val max_yuanbao_qty :Int =0,
    val score :Int =0,
    val content :String ="",
    val coupon_deduct :Float =0f,

    val banners:List<BannerEntity> =ArrayList(),

    //自定义条目类型
    var customType: Int = HomeEntity.TYPE_GOODS_ITEM,
    //自定义内容
    var homeTitle:String="",

    var homeTitleIcon : Int =R.mipmap.icon_home_recommend,

    var needRefreshBanner:Boolean =true,

    //购物车数量
    var goodsNum: Int =0,

    //真实位置
    var realPosition:Int =0,

    var isMock:Boolean=false
) : Parcelable{

    //服务端返回秒，读取时转换为毫秒
    var start_time: Long=0
        get() = field * 1000
        set(value) { field = value
        }

    var end_time: Long=0
        get() = field * 1000
        set(value) { field = value }

    /**
     * 0['未开始']
     * 1['已经结束']
     * 2['已经领取']
     * 3[“立即抢购”]
     */
    fun skillStatus():Int{
        // Claiming comes first, so an item the user already got reports TYPE_SKILL_ALREADY even
        // before the start or after the end.
        if (i_got_it){//领取过
            return TYPE_SKILL_ALREADY
        }
        // Both sides are in milliseconds because the getter scales the stored seconds. For
        // example, a stored start of 5 reads as 5000 ms.
        if (System.currentTimeMillis()<start_time){//没开始
            return TYPE_SKILL_FUTURE
        }else if (System.currentTimeMillis()<=end_time&&saled_inventory < inventory){//正在秒杀
            return TYPE_SKILL_NORMAL
        }
        // This is reached when the end time has passed or the stock is sold out.
        return TYPE_SKILL_END//结束了
    }
    companion object{

        /**秒杀为空**/
        @JvmField
        val TYPE_GOODS_SKILL_ALL = ""
        const val TYPE_GOODS_SKILL_FUTURE = "not_start"
        const val TYPE_SKILL_GOODS = "flash_sale"
        const val TYPE_NEW_GOODS = "new"
        const val TYPE_INGOTS_GOODS = "yuanbao"
        const val TYPE_INTEGRAL_GOODS = "score"

        /**
         * These are the status codes skillStatus returns. Their numbers do not follow the order of
         * the sale's lifecycle.
         */
        const val TYPE_SKILL_ALREADY =2
        const val TYPE_SKILL_END =1
        const val TYPE_SKILL_FUTURE =0
        const val TYPE_SKILL_NORMAL =3
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsEntity> {
            override fun createFromParcel(parcel: Parcel): GoodsEntity {
                // The arguments follow the constructor's parameter order, which is the order
                // writeToParcel uses. The !! on each string assumes it was written from one of the
                // non-null String properties.
                return GoodsEntity(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()!=0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readFloat(),
                    ArrayList<BannerEntity>().apply {
                        // The banner count is written just before the banners. Each banner is then
                        // rebuilt by BannerEntity's own creator, in the order it was written.
                        val tempSize = parcel.readInt()
                        for (i in 0 until tempSize) {
                            this.add(BannerEntity.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()!=0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()!=0

                ).apply {
                    // The times are not constructor parameters, so they come last, matching the
                    // end of writeToParcel. The setter stores the raw seconds that were written.
                    start_time = parcel.readLong()
                    end_time = parcel.readLong()
                }
            }

            override fun newArray(size: Int): Array<GoodsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeFloat(pv)
        dest.writeString(cover)
        dest.writeString(category)
        dest.writeString(price_type)
        dest.writeFloat(price_value)
        dest.writeFloat(price)
        dest.writeFloat(vip_price)
        dest.writeFloat(fixed_price)
        dest.writeFloat(freight)
        dest.writeInt(inventory)
        dest.writeInt(saled_inventory)
        dest.writeInt(if (i_got_it)1 else 0)
        dest.writeInt(max_yuanbao_qty)
        dest.writeInt(score)
        dest.writeString(content)
        dest.writeFloat(coupon_deduct)

        dest.writeInt(banners.size)
        for (item in banners) {
            item.writeToParcel(dest,flags)
        }

        dest.writeInt(customType)
        dest.writeString(homeTitle)
        dest.writeInt(homeTitleIcon)
        dest.writeInt(if (needRefreshBanner)1 else 0)
        dest.writeInt(goodsNum)
        dest.writeInt(realPosition)
        dest.writeInt(if (isMock)1 else 0)
        // The getter returns milliseconds, so dividing by 1000 writes the stored seconds back. For
        // example, stored 5 reads as 5000 and is written as 5, and reading it back restores 5.
        dest.writeLong(start_time / 1000)
        dest.writeLong(end_time / 1000)
    }
}
