/*
 * Shows the offer categories screen: a vertical list backed by OffersGroupsAdapter, online and
 * on-site filter buttons, a favourites toggle, pull-to-refresh and a tutorial dialog. onCreateView
 * inflates the binding, builds the adapter from three binders and obtains the view model.
 * onViewCreated then wires that view model to the buttons and the refresh gesture. renderState
 * maps each OfferCategoriesState onto these views. onSelected navigates to a group using the
 * favourites flag cached from the latest state.
 */
package com.veldario.offers.ui.offercategory

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldario.core.ui.adapter.AdapterItemBinder
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import app.offer.databinding.FragmentOfferCategoriesBinding
import app.dialog.TutorialDialog
import viewmodel.ViewModelFactory
import javax.inject.Inject
import app.navigation.OffersNavigator
import app.offer.Variant as OfferFilter
import app.offers.groups.BigOfferGroupBinder
import app.offers.groups.HeaderBinder
import app.offers.groups.OffersGroupsAdapter
import app.offers.groups.OffersGroupsBinder
import app.offers2.OfferCategoriesEvent
import app.offers2.OfferCategoriesState
import com.veldario.veldario.androidui.R.color as ColorIds
import com.veldario.veldario.androidui.R.drawable as DrawableIds
import com.veldario.veldario.androidui.R.layout as LayoutIds
import com.veldario.veldario.androidui.R.string as StringIds
import app.res.ViewIds

class OfferCategoryFragment :
    MvBottomNavigationVisibilityHandlingFragment2<OfferCategoriesState,
        OfferCategoriesEvent>(),
    OffersGroupsAdapter.OfferSelectionListener {
  @Inject
  lateinit var offersNavigator: OffersNavigator
  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  private var offerCategoryBinding: FragmentOfferCategoriesBinding? = null
  private var offerAdapter: OffersGroupsAdapter? = null
  private var onlyFavorites = false
  /**
   * Parcelable values keyed by Long ids, passed to every adapter this fragment creates. As a
   * fragment field it outlives each view and is kept across view recreation while the fragment
   * instance lives.
   */
  private val savedStates = hashMapOf<Long, Parcelable?>()
  lateinit var offersViewModel: OfferCategoriesViewModel

  companion object {
    /** The class's marker that the favourites button's listener (FavoriteFilterClickListener) reads first. */
    @JvmField
    val DEFAULT_VALUE = 0
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val root = DataBindingUtil.inflate<FragmentOfferCategoriesBinding>(
        inflater,
        LayoutIds.fragment_offer_categories,
        container,
        false
    ).also {
      offerCategoryBinding = it
      val bigOfferGroupBinder = BigOfferGroupBinder(this)
      val offersGroupsBinder = OffersGroupsBinder(this)
      val headerBinder = HeaderBinder()
      // The map is keyed by each binder's modelClass. The unchecked cast widens it to the generic
      // type the adapter constructor takes.
      offerAdapter = OffersGroupsAdapter(
          mapOf(
              bigOfferGroupBinder.modelClass to bigOfferGroupBinder,
              offersGroupsBinder.modelClass to offersGroupsBinder,
              headerBinder.modelClass to headerBinder
          ) as Map<Class<*>, AdapterItemBinder<Any, RecyclerView.ViewHolder>>,
          savedStates
      )
      it.offersList.apply {
        layoutManager = LinearLayoutManager(
            this@OfferCategoryFragment.context, LinearLayoutManager.VERTICAL, false)
        adapter = offerAdapter
      }
    }.root

    // Must be assigned here, before onViewCreated, which reads the lateinit offersViewModel when
    // wiring its listeners.
    offersViewModel = ViewModelProvider(this, viewModelFactory).get(OfferCategoriesViewModel::class.java)
    // Passes viewLifecycleOwner rather than the fragment, so observation follows this view's
    // lifecycle instead of the fragment's.
    observeViewModel(offersViewModel, viewLifecycleOwner)
    return root
  }

  override fun onDestroy() {
    offerAdapter = null
    offerCategoryBinding = null
    super.onDestroy()
  }

  override fun onDestroyView() {
    // Each attached view holder is handed to the adapter's onViewRecycled before the adapter is
    // detached. This needs the binding still set, so it has to run before the binding is cleared
    // below.
    offerCategoryBinding!!.offersList
        .children
        .forEach {
          val item = offerCategoryBinding!!.offersList.getChildViewHolder(it)
          offerAdapter!!.onViewRecycled(item)
        }
    offerCategoryBinding!!.offersList.adapter = null
    offerCategoryBinding = null

    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    offersNavigator.setupWithView(view)
    setBottomNavigationMode(ViewIds.offers_navigation)

    // Relies on the binding set in onCreateView; it is non-null until onDestroyView clears it.
    with(offerCategoryBinding!!) {
      swipeRefresh.setOnRefreshListener(offersViewModel::refresh)

      atPlaceButton.setOnClickListener { offersViewModel.onAtPlaceClicked() }
      onlineButton.setOnClickListener { offersViewModel.onOnlineClicked() }
      favoriteFilterButton.setOnClickListener(FavoriteFilterClickListener(this@OfferCategoryFragment))
    }
  }

  override fun renderState(state: OfferCategoriesState) {
    offerCategoryBinding!!.run {
      swipeRefresh.isRefreshing = state.isLoading

      // The empty image and text appear only after loading ends and the list is non-null and
      // empty. A null list hides them.
      if (!state.isLoading && state.offerCategories?.isEmpty() == true) {
        categoriesImageEmpty.visibility = View.VISIBLE
        categoriesTextEmpty.visibility = View.VISIBLE
      } else {
        categoriesImageEmpty.visibility = View.GONE
        categoriesTextEmpty.visibility = View.GONE
      }

      favoriteFilterButton.setImageResource(
          if (state.onlyFavorites) DrawableIds.ic_favorite_filled else DrawableIds.ic_favorite)

      // Cached so that onSelected can pass the current favourites mode as a navigation argument.
      onlyFavorites = state.onlyFavorites

      // While loading, the button styles and the list stay as last rendered, so a refresh keeps
      // the old rows visible.
      if (!state.isLoading) {
        val isOnline: Boolean = state.currentFilter.contains(OfferFilter.Online)
        val isAtPlace: Boolean = state.currentFilter.contains(OfferFilter.OnSite)
        onlineButton.styleButton(isOnline)
        atPlaceButton.styleButton(isAtPlace)

        offerAdapter!!.submitList(state.offerCategories)
      }
    }

    // The one-shot value is consumed here. When consume() yields null, no dialog is built.
    state.needDisplayTutorialDialog
        ?.consume()
        ?.let { explanation ->
      with(TutorialDialog(requireContext())) {
        applyTutorialType(explanation)
        setOnDismissListener(TutorialDismissListener(this@OfferCategoryFragment, explanation))
        setSingleButton(
            StringIds.label_got_it,
            ShowTutorialDialogAction(this@OfferCategoryFragment, explanation) as () -> Unit
        )
        inflateContent()
        showWithImage()
      }
    }
  }

  override fun onEvent(event: OfferCategoriesEvent) {
  }

  override fun onSelected(groupId: String) {
    // Forwards the cached onlyFavorites flag; activatedTag keeps its default null.
    offersNavigator.navigateIfCurrent(
        R.id.offers_fragment,
        OfferCategoryFragmentDirections.actionOffersToOfferGroup(groupId, onlyFavorites)
    )
  }

  /**
   * Selected buttons get a fill derived from colorAccent with white text. Unselected ones are the
   * reverse: a white fill with accent-derived text.
   */
  private fun MaterialButton.styleButton(selected: Boolean) {
    if (selected) {
      backgroundTintList = ColorStateList.valueOf(
          b1_2.h(requireContext(), ColorIds.colorAccent))
      setTextColor(Color.WHITE)
    } else {
      backgroundTintList = ColorStateList.valueOf(Color.WHITE)
      setTextColor(b1_2.h(requireContext(), ColorIds.colorAccent))
    }
  }

  override fun isBottomNavigationShown(): Boolean = true
}
