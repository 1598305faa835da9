/*
 * Captures LectureListResponse as a full generic type for Gson-style deserialization.
 */
package uni.UNI22F660C

import io.dcloud.uts.gson.reflect.TypeToken

class FetchLectureListTypeToken : TypeToken<LectureListResponse>() {
}
