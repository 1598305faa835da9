/*
 * Holds a title and its titleHash. __v_create wraps this very instance in a
 * RecordItemReactiveObject that carries the requested readonly, shallow and skip flags.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RecordItem (
    
    @JsonNotNull
    open var title: String,
    
    @JsonNotNull
    open var titleHash: String
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RecordItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
