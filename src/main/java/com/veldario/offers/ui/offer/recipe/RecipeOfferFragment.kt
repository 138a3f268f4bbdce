/*
 * Shows a recipe offer: its nutrients, servings, ingredient list, quote card, header image and an
 * optional video. onCreate reads the required OfferBundle argument and creates the video player.
 * onCreateView builds the binding, gets the OfferViewModel, hands it the bundle and starts a
 * fetch. Each OfferState then comes back through renderState, which fills the views and caches
 * servings and groupId; the click handlers read those cached values when they navigate to the
 * recipe detail screen. The player lives from onCreate to onDestroy, longer than any one view, so
 * its keep-screen-on listener is added in onViewCreated and removed in onDestroyView.
 */
package com.veldario.offers.ui.offer.recipe

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldario.core.ui.coil.loadAvatar
import com.veldario.core.ui.videos.VeldarioExoPlayerFactory
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.offers.OfferBundle
import com.veldario.offers.ui.databinding.FragmentOfferRecipeBinding
import com.google.android.exoplayer2.ExoPlayer
import app.contest.image.ContestImageBinder
import app.navigation.HealthProfileNavigator
import offers.ChallengeRegistrationEvent
import app.offers.OfferState
import app.offers.OfferViewModel
import app.res.DrawableIds
import res.StringIds
import com.cm.baseAndroid.util.autoCleared
import app.ui.player.KeepScreenOnListener
import viewmodel.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject
import com.veldario.offers.ui.offer.standard.toggleFavorite

class RecipeOfferFragment : MvBottomNavigationVisibilityHandlingFragment2<OfferState, ChallengeRegistrationEvent>() {

    override fun isBottomNavigationShown(): Boolean = false

    private var binding: FragmentOfferRecipeBinding by autoCleared()
    private var offerItemAdapter: OfferIngredientAdapter by autoCleared()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var offersNavigator: HealthProfileNavigator

    private lateinit var offersViewModel: OfferViewModel

    private lateinit var offerBundle: OfferBundle

    /**
     * Taken from the last rendered state and sent by the bottom button to the detail screen; it
     * stays 0 until the first renderState.
     */
    private var servings = 0

    //Video PLayer
    private var player: ExoPlayer? = null

    /**
     * Set true by the play button and false by the overlay. When true, the play button stays
     * hidden on re-render and onResume restarts playback.
     */
    private var videoPaused: Boolean = false

    /**
     * Kept so onDestroyView removes the same instance that onViewCreated added.
     */
    private var keepScreenOnListener: KeepScreenOnListener? = null

    /**
     * Starts as the bundle's group id and is replaced by every rendered state. Both navigation
     * clicks use it with !!, so a null value at click time throws.
     */
    private var groupId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching the property fails early if the navigator was not injected
        offersNavigator
        // Read the required "offer_bundle" navigation argument
        val args = requireArguments()
        // Custom Parcelables inside a Bundle can only be read when the Bundle knows a class loader
        // that can find their class.
        args.classLoader = RecipeOfferFragmentArgs::class.java.classLoader
        if (!args.containsKey("offer_bundle")) {
            throw IllegalArgumentException("Required argument \"offer_bundle\" is missing and does not have an android:defaultValue")
        }
        // Throws unless OfferBundle implements Parcelable or Serializable, since only such a value
        // can travel in the arguments Bundle.
        if (!Parcelable::class.java.isAssignableFrom(OfferBundle::class.java) &&
            !Serializable::class.java.isAssignableFrom(OfferBundle::class.java)
        ) {
            throw UnsupportedOperationException(OfferBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null gives null here, and that case also throws.
        val argumentBundle = args.get("offer_bundle") as OfferBundle?
            ?: throw IllegalArgumentException("Argument \"offer_bundle\" is marked as non-null but was passed a null value.")
        offerBundle = argumentBundle
        groupId = argumentBundle.offerGroupId
        // Created once per fragment instance, so the player outlives view recreation until
        // onDestroy releases it.
        player = VeldarioExoPlayerFactory.createPlayer(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOfferRecipeBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so a recreated view gets the same OfferViewModel back.
        offersViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[OfferViewModel::class.java]
        // Observation starts before the bundle is applied and the fetch begins, and it is bound to
        // the view's lifecycle.
        observeViewModel(offersViewModel, viewLifecycleOwner)
        offersViewModel.applyOfferBundle(offerBundle)
        offersViewModel.setFavorite(false)
        // The offer is shown from the cache and refreshed, as the standard offer screen does.
        offersViewModel.fetchOffer()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the field turns every later player?. call into a no-op.
        player?.release()
        player = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener holds the old video view. Removing it keeps the longer-lived player from
        // referring to a destroyed view.
        keepScreenOnListener?.let { player?.removeListener(it) }
        keepScreenOnListener = null
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused and a view event is tracked on every pause, not just when the screen
        // is left.
        player?.setPlayWhenReady(false)
        offersViewModel.trackOfferViewed()
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts only if the play button had started it.
        if (videoPaused) {
            player?.setPlayWhenReady(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offersNavigator.setupWithView(view)
        // A fresh adapter is made for each view, since the previous one belonged to the destroyed
        // view.
        offerItemAdapter = OfferIngredientAdapter()

        binding.recyclerList.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        binding.recyclerList.adapter = offerItemAdapter

        // Takes servings from the state held by the binding, so a click before the first render
        // fails on !!. The bottom button uses the cached field instead.
        binding.startButton.setOnClickListener {
            offersNavigator.navigateIfCurrent(
                R.id.offer_recipe_fragment,
                RecipeOfferFragmentDirections.actionOfferRecipeToOfferRecipeDetail(
                    groupId!!, offerBundle.offerId, binding.viewModel!!.servings
                )
            )
        }
        binding.fabBack.setOnClickListener { offersNavigator.backOrHome() }
        binding.fabSecondary.setOnClickListener { offersNavigator.showOfferShare() }
        binding.favoritesButton.setOnClickListener { offersViewModel.toggleFavorite() }
        // A start is tracked only when the flag was set. The flag is then cleared, the play button
        // hidden and playback started.
        binding.overlayView.setOnClickListener {
            if (videoPaused) {
                offersViewModel.trackVideoStarted()
            }
            videoPaused = false
            binding.fragOfferRecipeBtnPlayVideo.visibility = View.GONE
            player?.setPlayWhenReady(true)
        }
        binding.bottomButton.setOnBottomButtonClickedListener {
            offersNavigator.navigateIfCurrent(
                R.id.offer_recipe_fragment,
                RecipeOfferFragmentDirections.actionOfferRecipeToOfferRecipeDetail(
                    groupId!!, offerBundle.offerId, servings
                )
            )
        }
        binding.imageFavorite.setOnClickListener { offersViewModel.toggleFavorite() }
        // also stores the exact listener instance so it can be removed later.
        player?.addListener(
            KeepScreenOnListener(
                binding.fragOfferRecipeVideoMain
            ).also { keepScreenOnListener = it }
        )

    }

    override fun onEvent(event: ChallengeRegistrationEvent) {
        event as ChallengeRegistrationEvent
    }

    override fun renderState(data: OfferState) {
        data as OfferState
        servings = data.servings
        binding.viewModel = data
        groupId = data.offerGroupId
        binding.imageFavorite.setImageResource(if (data.favorite) DrawableIds.ic_favorite_filled else DrawableIds.ic_add_favorite)
        // A null or empty description hides both the title and the subtitle; otherwise only the
        // title receives the text.
        if (data.offerDescription.isNullOrEmpty()) {
            binding.titleText.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.titleText.text = data.offerDescription
            binding.titleText.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
        }

        // The quote card appears only with a non-empty quote. Its image URL may still be null and
        // is passed on as is.
        data.offerRecipeData.let {
            if (it.quote.isNullOrEmpty()) {
                binding.cardView.visibility = View.GONE
            } else {
                binding.cardView.visibility = View.VISIBLE
                binding.fragOfferRecipeImageQuote.loadAvatar(data.quoteMediaItem?.imageUrl)
            }
        }
        // Each nutrient shows its value with a unit, or "n.a." when the value is null. For
        // example, protein 12 becomes "12 g".
        binding.textHeader.text = data.offerRecipeData.calories?.let { "$it g" } ?: "n.a."
        binding.textProtein.text = data.offerRecipeData.protein?.let { "$it g" } ?: "n.a."
        binding.textCarbonates.text = data.offerRecipeData.fat?.let { "$it g" } ?: "n.a."
        binding.textEnergy.text = data.offerRecipeData.energy?.let { "$it kcal" } ?: "n.a."
        // load images
        ContestImageBinder.bindUrlImage(
            binding.fragOfferRecipeImageHeader, data.imageMediaItemUrl
        )

        val video = data.videoMediaItem
        // A video counts only if the media item exists and has a non-null URL.
        val hasVideo = video?.videoUrl != null
        binding.imageFavorite.setImageResource(if (data.favorite) DrawableIds.ic_favorite_filled else DrawableIds.ic_add_favorite)
        if (hasVideo) {
            binding.fragOfferRecipeBtnPlayVideo.visibility = if (videoPaused) View.GONE else View.VISIBLE
            // The click handler is set again on every render.
            binding.fragOfferRecipeBtnPlayVideo.setOnClickListener {
                offersViewModel.trackVideoStarted()
                videoPaused = true
                binding.fragOfferRecipeBtnPlayVideo.visibility = View.GONE
                player?.setPlayWhenReady(true)
            }

        } else {
            binding.fragOfferRecipeBtnPlayVideo.visibility = View.GONE
            // Without a video, the activity orientation is fixed to ignore the sensor.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }
        // Picks the plural string for more than one serving: 2 uses x_portions, while 1 or 0 use
        // x_portion.
        if (data.servings > 1) {
            binding.textFat.text = getString(StringIds.x_portions, data.servings)
        } else {
            binding.textFat.text = getString(StringIds.x_portion, data.servings)
        }

        // The ingredient list is handed to the adapter again on every render.
        offerItemAdapter.setItems(data.offerIngredients)
    }
}
