/*
 * These are the navigation actions from the offer group screen to the default, recipe and sequence
 * offer destinations. Each action carries one OfferBundle under the key offer_bundle. Each action
 * class exposes a fixed action id and packs the bundle into a new Android Bundle on every
 * arguments read. Each class compares and hashes by that bundle alone. Only the sequence action
 * has a companion factory; the other two have public constructors only.
 */
package com.veldario.offers.ui.offergroup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.offers.OfferBundle
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the companion and
 * the action classes.
 */
class OffersGroupFragmentDirections private constructor() {
  companion object {
    /**
     * Returns the action typed as NavDirections, so callers see only actionId and arguments.
     */
    fun actionToOfferSequence(offerBundle: OfferBundle): NavDirections =
        ActionOfferGroupToOfferSequence(offerBundle)
  }

  /**
   * This action targets the default offer destination, and its bundle is its only state.
   */
  class ActionOfferGroupToOfferDefault(
    public val offerBundle: OfferBundle
  ) : NavDirections {
    override val actionId: Int = R.id.action_offer_group_to_offer_default

    /**
     * The checks test the OfferBundle class, not the instance, so the same branch runs on every
     * read. Parcelable wins when both interfaces apply. A class with neither interface throws
     * here, not at construction.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OfferBundle::class.java)) {
          result.putParcelable("offer_bundle", this.offerBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferBundle::class.java)) {
          result.putSerializable("offer_bundle", this.offerBundle as Serializable)
        } else {
          throw UnsupportedOperationException(OfferBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Returns true only for the same action class with an equal offerBundle. The recipe or
     * sequence action never matches, even with the same bundle.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionOfferGroupToOfferDefault) {
        return false
      }
      if (this.offerBundle != other.offerBundle) {
        return false
      }
      return true
    }

    /**
     * The hash matches equals, so actions of different classes with one bundle share a hash yet
     * stay unequal.
     */
    override fun hashCode(): Int = offerBundle.hashCode()

    override fun toString(): String = "ActionOfferGroupToOfferDefault(offerBundle=$offerBundle)"
  }

  /**
   * This action targets the recipe destination id; its arguments, equality and hashing follow the
   * default action's rules.
   */
  class ActionOfferGroupToOfferRecipe(
    public val offerBundle: OfferBundle
  ) : NavDirections {
    override val actionId: Int = R.id.action_offer_group_to_offer_recipe

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OfferBundle::class.java)) {
          result.putParcelable("offer_bundle", this.offerBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferBundle::class.java)) {
          result.putSerializable("offer_bundle", this.offerBundle as Serializable)
        } else {
          throw UnsupportedOperationException(OfferBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionOfferGroupToOfferRecipe) {
        return false
      }
      if (this.offerBundle != other.offerBundle) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = offerBundle.hashCode()

    override fun toString(): String = "ActionOfferGroupToOfferRecipe(offerBundle=$offerBundle)"
  }

  /**
   * This is the sequence action, which is the one the companion factory builds; otherwise it
   * mirrors the other two.
   */
  class ActionOfferGroupToOfferSequence(
    public val offerBundle: OfferBundle
  ) : NavDirections {
    override val actionId: Int = R.id.action_offer_group_to_offer_sequence

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OfferBundle::class.java)) {
          result.putParcelable("offer_bundle", this.offerBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferBundle::class.java)) {
          result.putSerializable("offer_bundle", this.offerBundle as Serializable)
        } else {
          throw UnsupportedOperationException(OfferBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionOfferGroupToOfferSequence) {
        return false
      }
      if (this.offerBundle != other.offerBundle) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = offerBundle.hashCode()

    override fun toString(): String = "ActionOfferGroupToOfferSequence(offerBundle=$offerBundle)"
  }
}
