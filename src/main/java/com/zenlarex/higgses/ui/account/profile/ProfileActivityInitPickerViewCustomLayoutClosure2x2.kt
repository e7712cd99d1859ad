package com.zenlarex.higgses.ui.account.profile

internal class ProfileActivityInitPickerViewCustomLayoutClosure2x2(
	private val activity: ProfileActivity
): () -> Unit {
	override fun invoke() {
		activity.optionsPicker?.dismiss()
	}
}
