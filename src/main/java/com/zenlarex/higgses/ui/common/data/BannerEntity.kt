/*
 * Banner with a category and a cover string, made Parcelable by hand so it can be passed in an
 * Android Parcel.
 */
package com.zenlarex.higgses.ui.common.data

import android.os.Parcel
import android.os.Parcelable

data class BannerEntity(
    val category: String = "home",
    val cover: String = ""
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes category and then cover; createFromParcel must read them back in this same order.
        parcel.writeString(category)
        parcel.writeString(cover)
    }

    companion object CREATOR : Parcelable.Creator<BannerEntity> {
        override fun createFromParcel(parcel: Parcel): BannerEntity {
            // The non-null assertions hold because writeToParcel only ever writes the two non-null
            // fields.
            return BannerEntity(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BannerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
