/*
 * Holds four page URL strings as a plain UTS object, each marked JsonNotNull and set once through
 * the single constructor.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("MISSING_DEPENDENCY_CLASS", "UNRESOLVED_REFERENCE", "UNRESOLVED_REFERENCE_WRONG_RECEIVER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "NESTED_CLASS_IN_EXTERNAL_INTERFACE", "WRONG_MODIFIER_CONTAINING_DECLARATION", "UNUSED_PARAMETER", "EXTERNAL_TYPE_EXTENDS_NON_EXTERNAL_TYPE", "PRIMARY_CONSTRUCTOR_DELEGATION_CALL_EXPECTED", "WRONG_NUMBER_OF_TYPE_ARGUMENTS", "ACTUAL_WITHOUT_EXPECT", "EXTERNAL_DELEGATED_CONSTRUCTOR_CALL", "EXTERNAL_ANONYMOUS_INITIALIZER", "WRONG_ANNOTATION_TARGET")
open class H5PageConfig : UTSObject {
    @JsonNotNull
    open var agreementUrl: String
    @JsonNotNull
    open var privacyUrl: String
    @JsonNotNull
    open var aboutUsUrl: String
    @JsonNotNull
    open var vipAgreementUrl: String
    /**
     * Every property has to be assigned here because none has an initializer, and Kotlin requires
     * non-null properties without one to be set during construction.
     */
    constructor(agreementUrl: String, privacyUrl: String, aboutUsUrl: String, vipAgreementUrl: String) : super() {
        this.agreementUrl = agreementUrl
        this.privacyUrl = privacyUrl
        this.aboutUsUrl = aboutUsUrl
        this.vipAgreementUrl = vipAgreementUrl
    }
}
