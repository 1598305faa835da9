/*
 * Holds one membership plan: a numeric id, a fee string and a day count.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MembershipPlanItem(
	id: Number,
	fee: String,
	days: Number
) : UTSObject() {
	@JsonNotNull
	open var id = id

	@JsonNotNull
	open var fee = fee

	@JsonNotNull
	open var days = days
}
