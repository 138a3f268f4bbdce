/*
 * Data holder for one contest chat message; seven of its nine properties carry @JvmField, so Java
 * code reads them as fields rather than through getters.
 */
package chat.contest;

import com.veldario.core.ui.chat.RegexImageFormat;
import com.veldario.core.ui.ui.StringOrResource;

data class ContestMessageItemUIModel(
@JvmField
val message: StringOrResource,
val self: Boolean,
@JvmField
val caption: String?,
@JvmField
val id: StringOrResource,
@JvmField
val uiTypeId: Int,
@JvmField
val participantImageUrl: String?,
val date: String?,
@JvmField
val chatImage: RegexImageFormat.ImageData?,
@JvmField
val systemImageUrl: String?
)
