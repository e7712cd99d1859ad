/*
 * Lists the three kinds of profile field change: name, address and ID card.
 */
package com.zenlarex.higgses.ui.account.profile

enum class ProfileChangeType {
	Name,
	Address,
	IdCard,
}
