/*
 * Dismisses the activity's options picker when present; otherwise does nothing.
 */
package com.zenlarex.higgses.ui.account.profile

internal class ProfileActivityPickerLayoutClick(
	private val activity: ProfileActivity
): () -> Unit {
	override fun invoke() {
		activity.optionsPicker?.dismiss()
	}
}
