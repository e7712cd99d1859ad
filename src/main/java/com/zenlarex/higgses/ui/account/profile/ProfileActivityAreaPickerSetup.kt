/*
 * Fills the activity's area picker with the three-level area lists and then moves its wheels to
 * the user's saved province, city and district codes; nothing happens while the activity has no
 * picker.
 */
package com.zenlarex.higgses.ui.account.profile

import com.zenlarex.higgses.ui.common.data.AreaEntity
import com.zenlarex.higgses.ui.common.data.UserInfo
import com.zenlarex.higgses.util.area.AreaUtil

internal class ProfileActivityAreaPickerSetup(
	private val activity: ProfileActivity,
	private val userInfo: UserInfo,
): (List<AreaEntity>, List<List<AreaEntity>>, List<List<List<AreaEntity>>>) -> Unit {
	override fun invoke(
		first: List<AreaEntity>,
		second: List<List<AreaEntity>>,
		third: List<List<List<AreaEntity>>>
	) {
		// The lists must be loaded before selecting indexes, since the selected positions refer to
		// these lists.
		activity.optionsPicker?.setPicker(first, second, third)
		// Preselect the user's current province, city and district
		AreaUtil.getDefaultSelectedIndex(
			userInfo.province_code,
			userInfo.city_code,
			userInfo.district_code
		).apply {
			// The this qualifier is needed because the invoke parameters named first, second and
			// third would otherwise shadow the result's components.
			activity.optionsPicker?.setSelectOptions(this.first, this.second, this.third)
		}
	}
}
