package com.zenlarex.higgses.ui.account.profile

internal class ProfileActivityPickerOkClick(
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
