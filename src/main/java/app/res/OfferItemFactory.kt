package app.res

import android.content.Context

/** Gives the offer screens access to the app context for their texts. */
class OfferItemFactory(val context: Context)
