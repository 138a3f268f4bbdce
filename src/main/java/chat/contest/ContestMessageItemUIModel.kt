package chat.contest;

import com.veldario.core.ui.chat.RegexImageFormat;
import com.veldario.core.ui.ui.StringOrResource;

/**
 * Nullable fields may be absent. A null or empty participantImageUrl turns image clicks into a
 * no-op.
 */
data class ContestMessageItemUIModel(
val message: StringOrResource,
val self: Boolean,
val caption: String?,
val id: StringOrResource,
val uiTypeId: Int,
val participantImageUrl: String?,
val date: String?,
val chatImage: RegexImageFormat.ImageData?,
val systemImageUrl: String?
)
