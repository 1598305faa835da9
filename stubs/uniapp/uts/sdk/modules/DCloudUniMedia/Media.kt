// Stand-in for the uni-app x runtime (uts.sdk.modules.DCloudUniMedia): the album. The device here
// has one picture: the file named by the JVM system property uni.album; without it the user cancels.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

class ChooseImageOptions(
    val count: Number? = null,
    val success: ((ChooseImageSuccess) -> Unit)? = null,
    val fail: ((ChooseImageFail) -> Unit)? = null
)

class ChooseImageSuccess(val errMsg: String, val tempFilePaths: UTSArray<String>)

class ChooseImageFail(val errMsg: String)

/**
 * count is ignored, while uni.chooseImage lets the user pick up to count images.
 */
fun chooseImage(options: ChooseImageOptions) {
    val picture = System.getProperty("uni.album")
    if (picture == null || picture == "") {
        options.fail?.invoke(ChooseImageFail("chooseImage:fail cancel"))
        return
    }
    options.success?.invoke(ChooseImageSuccess("chooseImage:ok", _uA(picture)))
}
