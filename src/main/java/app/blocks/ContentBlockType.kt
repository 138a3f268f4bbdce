/*
 * Lists content block kinds, each bound to a fixed integer id read through getTypeId; ids 1 to 17
 * follow declaration order, and CONTAINER stands apart at 100.
 */
package app.blocks

enum class ContentBlockType(
    private val typeId: Int,
) {
    IMAGE_BIG_WITH_HEADER(1),
    IMAGE_SMALL_WITH_HEADER(2),
    APP_IMAGE_WITH_HEADER(3),
    CONTACT_IMAGE_WITH_HEADER(4),
    GROUP(5),
    GROUP_WITH_INFO(6),
    BUTTON_PAGE(7),
    BUTTON_PHONE(8),
    BUTTON_MAIL(9),
    BUTTON_OVERLAY(10),
    BUTTON_URL(11),
    SUB_HEADER(12),
    TEASER(13),
    TEXT(14),
    SELECT_LIST_GENDER(15),
    SELECT_LIST_AGE(16),
    HEADER(17),
    CONTAINER(100),
    ;

    fun getTypeId() = typeId

    companion object
}
