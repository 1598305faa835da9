// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): input events.
package io.dcloud.uniapp.runtime

class UniInputEventDetail(val value: String)

class UniInputEvent(val detail: UniInputEventDetail)

class UniInputConfirmEvent(val detail: UniInputEventDetail)
