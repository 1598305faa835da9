/*
 * Captures LectureListResponse as a generic type for Gson-style deserialization of this list
 * request.
 */
package uni.UNI22F660C

import io.dcloud.uts.gson.reflect.TypeToken

class FetchMySubjectLectureListTypeToken : TypeToken<LectureListResponse>() {
}
