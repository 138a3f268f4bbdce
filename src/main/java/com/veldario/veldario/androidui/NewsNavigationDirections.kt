/*
 * Builds the navigation direction from the article screen to the PDF screen. actionToPdfFragment
 * wraps a PDFBundle in ActionArticleFragmentToPDFFragment2, which takes its action id from the
 * generated R ids and whose arguments getter puts the bundle under "pdf_bundle". Equality and
 * hashing depend on pdfBundle alone, so two actions with equal bundles count as equal.
 */
package com.veldario.veldario.androidui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.navigation.pdf.PDFBundle
import java.io.Serializable

object NewsNavigationDirections {
    /**
     * Callers get the NavDirections interface type, not the concrete class.
     */
    fun actionToPdfFragment(pdfBundle: PDFBundle): NavDirections = ActionArticleFragmentToPDFFragment2(pdfBundle)

    @Suppress("ClassName", "GoodPractice")
    class ActionArticleFragmentToPDFFragment2
    /**
     * Inits a new ActionArticleFragmentToPDFFragment2 with the set data.
     *
     * @param pdfBundle bundle with params to open PDF
     */ (
        /**
         * bundle with params to open PDF
         */
        val pdfBundle: PDFBundle
    ) : NavDirections {

        override val actionId: Int = R.id.action_article_fragment_to_PDFFragment2
        override val arguments: Bundle
            get() = Bundle().apply {
                // The check runs on the class, not on the value, so the same branch is taken on
                // every call. Parcelable wins when both interfaces are implemented, and a type
                // with neither makes the getter throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PDFBundle::class.java)) {
                    putParcelable("pdf_bundle", this@ActionArticleFragmentToPDFFragment2.pdfBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PDFBundle::class.java)) {
                    putSerializable("pdf_bundle", this@ActionArticleFragmentToPDFFragment2.pdfBundle as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PDFBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionArticleFragmentToPDFFragment2) return false
            if (pdfBundle != other.pdfBundle) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            // Starting from 0, this gives 31 * 0 + pdfBundle.hashCode(), which is the bundle's own
            // hash.
            result = 31 * result + pdfBundle.hashCode()
            return result
        }

        override fun toString(): String = "ActionArticleFragmentToPDFFragment2(pdfBundle=$pdfBundle)"
    }
}
