/*
 * Carries a title, its titleHash and a tag. __v_create returns a RecommendItemReactiveObject that
 * wraps this same instance with the given flags.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RecommendItem (
    
    @JsonNotNull
    open var titleHash: String,
    
    @JsonNotNull
    open var title: String,
    
    @JsonNotNull
    open var tag: String
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RecommendItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
