package com.zenlarex.higgses.ui.common.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
HomeEntity stores overall information of the home page shown
It implements Parcelable so that a HomeEntity can be written to and read from a Parcel
 */
data class HomeEntity(
        val hot_products:MutableList<GoodsEntity> = mutableListOf(),
        val new_products:MutableList<GoodsEntity> = mutableListOf(),
        val banners:MutableList<BannerEntity> = mutableListOf()
) : Parcelable {

    // Companion object to hold static fields
    companion object {
        // Constants to represent different types of entities
        const val TYPE_BANNER = 1
        /**
         * These type constants are never written by writeToParcel, so changing their values does
         * not change the parcel format. Only the three lists are serialized.
         */
        const val TYPE_CLASSIFICATION = 2
        const val TYPE_TITLE = 3
        const val TYPE_GOODS_ITEM = 4

        // CREATOR object for creating instances of the Parcelable class
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<HomeEntity> {
                    // The reads must follow the same order as writeToParcel: hot products, then
                    // new products, then banners, each as a count followed by its items.
                    // Reordering either side without the other shifts every later read.
                    override fun createFromParcel(parcel: Parcel): HomeEntity {
                        // Read the number of hot products
                        val hotProductsSize = parcel.readInt()
                        // Create a list to hold the hot products
                        val hotProducts = mutableListOf<GoodsEntity>()
                        // Read each hot product and add it to the list
                        for (i in 0 until hotProductsSize) {
                            // Items are written inline with no null marker, so the list cannot
                            // hold nulls. Each item must consume exactly the bytes its own
                            // writeToParcel produced, or the next count is read from the wrong
                            // position.
                            hotProducts.add(GoodsEntity.CREATOR.createFromParcel(parcel))
                        }

                        // Read the number of new products
                        val newProductsSize = parcel.readInt()
                        // Create a list to hold the new products
                        val newProducts = mutableListOf<GoodsEntity>()
                        // Read each new product and add it to the list
                        for (i in 0 until newProductsSize) {
                            // A zero count skips the loop and leaves an empty list, matching the
                            // default.
                            newProducts.add(GoodsEntity.CREATOR.createFromParcel(parcel))
                        }

                        // Read the number of banners
                        val bannersSize = parcel.readInt()
                        // Create a list to hold the banners
                        val banners = mutableListOf<BannerEntity>()
                        // Read each banner and add it to the list
                        for (i in 0 until bannersSize) {
                            // Banners are read last, so an extra or missing field in an earlier
                            // entity corrupts this count first.
                            banners.add(BannerEntity.CREATOR.createFromParcel(parcel))
                        }

                        // Create and return a new HomeEntity with the lists of hot products,
                        // new products, and banners
                        return HomeEntity(hotProducts, newProducts, banners)
                    }

                    // Every slot starts as null until the caller fills it.
                    override fun newArray(size: Int): Array<HomeEntity?> {
                        // Create an array of HomeEntity objects with the given size
                        return arrayOfNulls(size)
                    }
                }
    }

    // Method to describe the kinds of special objects contained in this Parcelable instance
    override fun describeContents(): Int {
        // Zero means no file descriptors are declared among the written contents.
        return 0
    }

    // Method to write the Parcelable's data to a Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write the number of hot products to the Parcel
        parcel.writeInt(hot_products.size)
        // Write each hot product to the Parcel
        hot_products.forEach { it.writeToParcel(parcel, flags) }
        // Write the number of new products to the Parcel
        parcel.writeInt(new_products.size)
        // Write each new product to the Parcel
        new_products.forEach { it.writeToParcel(parcel, flags) }
        // Write the number of banners to the Parcel
        parcel.writeInt(banners.size)
        // Write each banner to the Parcel
        banners.forEach { it.writeToParcel(parcel, flags) }
    }
}

// Banner click handling; currently does nothing
fun BannerEntity.jump(context: Context) {
}
