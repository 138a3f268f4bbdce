package mapping

import app.goals.detail.EvmeRaBottomSheetBundle
import app.labels.ListItem

/** The tip sheet's model of an advice row of the goal screens (its text is the advice's header or text). */
fun ListItem.ItemGroupA.toRequestModel(): EvmeRaBottomSheetBundle =
    EvmeRaBottomSheetBundle(id, text ?: "", typeId, subItems, imageUrl, teaser, pictureCredits)
