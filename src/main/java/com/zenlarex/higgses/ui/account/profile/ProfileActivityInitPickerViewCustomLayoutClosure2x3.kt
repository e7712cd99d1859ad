package com.zenlarex.higgses.ui.account.profile

internal class ProfileActivityInitPickerViewCustomLayoutClosure2x3(
	private val activity: ProfileActivity
): () -> Unit {
	override fun invoke() {
		// Deliver the current selection before closing the picker
		activity.optionsPicker?.run {
			returnData()
			dismiss()
		}
	}
}
