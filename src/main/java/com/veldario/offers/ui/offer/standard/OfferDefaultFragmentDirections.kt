/*
 * Builds the directions for moving from the article screen to the PDF screen with a pdf_bundle
 * argument. Its action id is 0, every instance compares equal, and the argument value is always
 * null.
 */
package com.veldario.offers.ui.offer.standard

import android.os.Bundle
import android.os.Parcelable
import com.veldario.navigation.pdf.PDFBundle
import java.io.Serializable
import androidx.navigation.NavDirections

object OfferDefaultFragmentDirections {
  internal class ActionArticleFragmentToPDFFragment2 : NavDirections {
    override val actionId: Int
      get() = 0

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the Bundle put method by checking at runtime whether PDFBundle implements
        // Parcelable, then Serializable. If it implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(PDFBundle::class.java)) {
          result.putParcelable("pdf_bundle", null)
        } else if (Serializable::class.java.isAssignableFrom(PDFBundle::class.java)) {
          result.putSerializable("pdf_bundle", null)
        } else {
          throw UnsupportedOperationException(PDFBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionArticleFragmentToPDFFragment2) return false
      return true
    }

    override fun hashCode(): Int {
      return actionId
    }

    override fun toString(): String =
        "ActionArticleFragmentToPDFFragment2(pdfBundle=null)"
  }
}
