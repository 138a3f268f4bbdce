/*
 * Holds the recipe steps screen's root FrameLayout and four child views found by id. inflate
 * inflates fragment_offer_recipe_detail without attaching it and adds the root to the parent when
 * asked. It then looks up the pager, the back and close buttons and the next-step bottom button,
 * and getRoot returns the stored root.
 */
package app.offer.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView

/** The views of the recipe steps screen's layout (fragment_offer_recipe_detail), as the screen looks them up. */
class FragmentOfferRecipeDetailBinding(
    private val rootView: FrameLayout,
    @JvmField val fragRecipeDetailPager: ViewPager2,
    @JvmField val fragRecipeDetailFabBack: FloatingActionButton,
    @JvmField val fragRecipeDetailFabClose: FloatingActionButton,
    @JvmField val fragRecipeDetailBottomButtonNextStep: BottomButtonView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOfferRecipeDetailBinding {
            // With attach false, inflate returns the layout's own root, which the FrameLayout cast
            // needs. Attaching is done by hand on the next line.
            val root = inflater.inflate(R.layout.fragment_offer_recipe_detail, parent, false) as FrameLayout
            // With a null parent, attachToParent true adds nothing.
            if (attachToParent) parent?.addView(root)
            return FragmentOfferRecipeDetailBinding(root, root.findViewById(R.id.frag_recipe_detail_pager),
                root.findViewById(R.id.frag_recipe_detail_fab_back), root.findViewById(R.id.frag_recipe_detail_fab_close),
                root.findViewById(R.id.frag_recipe_detail_bottom_button_next_step))
        }
    }
}
