@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package viewutil

import app.offer.OfferIngredient
import com.veldario.core.remote.offers.model.OfferIngredientRaw

// Moved out of the R8-merged CommonMappers.kt; part of the same CommonUtilsKt facade.

fun OfferIngredientRaw.toIngredient(): OfferIngredient {
    return OfferIngredient(id, name, position, quantity, unit)
}
