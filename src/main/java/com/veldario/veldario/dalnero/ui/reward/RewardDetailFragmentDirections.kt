/*
 * Describes the navigation action from the reward detail screen to the PDF screen, and packs its
 * PDFBundle into the arguments under the key pdf_bundle.
 */
package com.veldario.veldario.dalnero.ui.reward

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R.id as IdResources
import com.veldario.navigation.pdf.PDFBundle
import java.io.Serializable

/**
 * The private constructor means this class is only a holder for the nested action class.
 */
class RewardDetailFragmentDirections private constructor() {

    internal class ActionDalneRoRewardDetailFragmentToPdfFragment(
            val pdfBundle: PDFBundle
        ) : NavDirections {

        override val actionId: Int = IdResources.action_reward_system_reward_detail_fragment_to_pdf_fragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The check is made on the class, so the branch is fixed by PDFBundle's type, and
                // Parcelable wins if it implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(PDFBundle::class.java)) {
                    bundle.putParcelable("pdf_bundle", this.pdfBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PDFBundle::class.java)) {
                    bundle.putSerializable("pdf_bundle", this.pdfBundle as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            PDFBundle::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
                return bundle
            }

        /**
         * Equality depends only on pdfBundle, which matches hashCode, so two actions with equal
         * bundles count as the same action.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionDalneRoRewardDetailFragmentToPdfFragment) return false
            if (pdfBundle != other.pdfBundle) return false

            return true
        }

        override fun hashCode(): Int {
            return pdfBundle.hashCode()
        }

        override fun toString(): String {
            return "ActionDalneRoRewardDetailFragmentToPdfFragment(pdfBundle=$pdfBundle)"
        }
    }
}
