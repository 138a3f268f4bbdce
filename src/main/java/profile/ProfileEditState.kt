package profile

import java.io.File

/**
 * What the nickname and image screen has entered: the nickname and the cropped image file (an
 * empty file once the image is reset).
 */
data class ProfileEditState(val nickname: String? = null, val imageData: File? = null)
