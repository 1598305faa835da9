/*
 * Holds one lecture's details as a UTSObject: eleven String fields plus a keyword list, each set
 * from the matching constructor argument and marked @JsonNotNull.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class LectureDetailItem(
	titleHash: String,
	title: String,
	time: String,
	location: String,
	speaker: String,
	summary: String,
	speakerIntroduction: String,
	lectureIntroduction: String,
	keywords: UTSArray<String>,
	subject: String,
	lectureType: String,
	onlineAddress: String
) : UTSObject() {
	@JsonNotNull
	open var titleHash = titleHash

	@JsonNotNull
	open var title = title

	@JsonNotNull
	open var time = time

	@JsonNotNull
	open var location = location

	@JsonNotNull
	open var speaker = speaker

	@JsonNotNull
	open var summary = summary

	@JsonNotNull
	open var speakerIntroduction = speakerIntroduction

	@JsonNotNull
	open var lectureIntroduction = lectureIntroduction

	/**
	 * The only field that is not a String; it keeps the UTSArray passed in rather than building a
	 * new one.
	 */
	@JsonNotNull
	open var keywords = keywords

	@JsonNotNull
	open var subject = subject

	@JsonNotNull
	open var lectureType = lectureType

	@JsonNotNull
	open var onlineAddress = onlineAddress
}
