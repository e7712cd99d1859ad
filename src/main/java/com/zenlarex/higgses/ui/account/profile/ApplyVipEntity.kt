/*
 * Carries a VIP application status string and a rejection reason across a Parcel, with constants
 * naming the status values that ApplyVipDialog switches on.
 */
package com.zenlarex.higgses.ui.account.profile

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields default to an empty string, which matches none of the status constants.
 */
class ApplyVipEntity(val status: String = "", val rejected_reason: String = "") : Parcelable {

    companion object {
        /** 未申请 */
        const val STATUS_NONE = "none"
        const val STATUS_PENDING = "pending"
        const val STATUS_APPROVED = "approved"
        const val STATUS_REJECTED = "rejected"

        @JvmField
        val CREATOR: Parcelable.Creator<ApplyVipEntity> = object : Parcelable.Creator<ApplyVipEntity> {
            override fun createFromParcel(parcel: Parcel): ApplyVipEntity {
                // Reads in the same order writeToParcel writes, status then reason. Changing
                // either order alone would swap the two fields.
                return ApplyVipEntity(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ApplyVipEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(rejected_reason)
    }
}
