/*
 * Parcelable holder of a partner application's applicant details, image references and review
 * status.
 */
package com.zenlarex.higgses.ui.account.partner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ApplyPartnerEntity(
    val name: String = "",
    val mobile: String = "",
    val id_card_front: String = "",
    val id_card_back: String = "",
    val business_license: String = "",
    val status: String = "",
    val rejected_reason: String = "",
) : Parcelable {
    /**
     * Known status values; the default empty status matches none of them.
     */
    companion object {
        const val STATUS_NONE = "none"
        const val STATUS_PENDING = "pending"
        const val STATUS_APPROVED = "approved"
        const val STATUS_REJECTED = "rejected"
    }
}
