/*
 * Shows the news feed as a vertical, pull-to-refresh list that grows page by page, driven by
 * NewsViewModel through dispatched actions and drawn from each NewsState in renderState.
 * onCreateView binds the layout, builds the adapter and fetches the view model, so it must run
 * before onViewCreated, onResume and the listeners that dispatch through newsViewModel. Refreshes
 * are dispatched when the view is created, on each resume and on a swipe. The scroll listener asks
 * for the next page once the first visible item's position reaches lastLoadedPage, which
 * renderState copies from each state's startNumber. The binding exists only from onCreateView
 * until onDestroyView clears it.
 */
package com.veldario.feed.ui.news


import com.veldario.veldario.androidui.R
import app.feed2.BigNewsItemBinder
import app.feed2.DefaultNewsItemBinder
import app.feed2.FeedSeparatorBinder
import app.feed2.ItemBinderAdapter
import adapter.NewsFooterBinder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.veldario.core.ui.adapter.AdapterItemBinder
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle
import com.veldario.navigation.healthprofile.HealthProfileOverviewPages
import app.databinding2.FeedViews
import com.cm.baseAndroid.util.autoCleared
import intent.NewsIntent
import javax.inject.Inject
import app.util4.EmptyStateBinding
import marker.Tag
import app.navigation.GoalsNavigator
import news.NewsItemBigUIModel
import news.NewsItemUIModel
import app.refresh2.RefreshFeedItemsUseCase
import viewmodel.ViewModelFactory

/**
 * The type arguments NewsState and NewsAction are the types that renderState and onEvent receive.
 */
class NewsFragment :
    MvBottomNavigationVisibilityHandlingFragment2<NewsState, NewsAction>() {

    /**
     * Used in onCreateView to obtain the view model; like feedNavigator it has to be injected
     * before the view is created, or reading the lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var feedNavigator: GoalsNavigator

    /**
     * Obtained from a ViewModelProvider scoped to the activity, so the same instance comes back
     * across this fragment's view recreations while the activity lives; every dispatch in this
     * class goes through it.
     */
    lateinit var newsViewModel: NewsViewModel

    override fun isBottomNavigationShown() = true

    /**
     * Non-null only between onCreateView and onDestroyView; always read through requireBinding.
     */
    private var _binding: FeedViews? = null

    // We need to save the last loaded page=position of all the items loaded in the list
    // in order to know when should we load more.
    private var lastLoadedPage = -1

    /**
     * Built in onCreateView with binders for default and big news items, separators and the
     * footer; the scroll listener reads its currentList to map a visible row back to a feed
     * position.
     */
    internal var feedAdapter: ItemBinderAdapter by autoCleared()

    /**
     * One instance drives paging: it is added to the list in onCreateView and removed in
     * onDestroyView.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (feedAdapter.itemCount == 0 || lastLoadedPage == -1) {
                // Wait until the first page is loaded
                return
            }
            val layoutManager = requireBinding().recyclerView.layoutManager as LinearLayoutManager
            // The adapter index of the topmost visible row, used directly as an index into
            // currentList.
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val currentItem = feedAdapter.currentList[firstVisibleItem]

            // Only news rows carry a feed position; separators and the footer give -1, so
            // scrolling over them never requests a page.
            val position = when (currentItem) {
                is NewsItemUIModel -> currentItem.position
                is NewsItemBigUIModel -> currentItem.position
                // In case we can not identify the item position, let it as void.
                else -> -1
            }

            // If we are presenting one of the last items, we load more elements.
            if (position != -1 && position >= lastLoadedPage) {
                // Example: with lastLoadedPage 7, a first visible item at position 7 or higher
                // requests the next page, while position 6 does not.
                newsViewModel.dispatch(
                    action = newsViewModel.fetchNextPageFeedItemsAction,
                    intent = null,
                )
                // Shows the load-more spinner; renderState hides it again when the next state
                // arrives.
                requireBinding().progressBar.isVisible = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_feed, container, false)
        // Bind the layout views; a missing view fails with its resource name.
        var id = R.id.frag_feed_btn_favorite
        val favoriteButton = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
        if (favoriteButton != null) {
            id = R.id.frag_feed_header
            val header = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
            if (header != null) {
                id = R.id.frag_feed_list
                val list = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                if (list != null) {
                    id = R.id.frag_feed_load_more
                    val loadMore = ViewBindings.findChildViewById<View>(view, id) as ProgressBar?
                    if (loadMore != null) {
                        id = R.id.frag_feed_refresh
                        val refresh = ViewBindings.findChildViewById<View>(view, id) as SwipeRefreshLayout?
                        if (refresh != null) {
                            id = R.id.frag_feed_text_header
                            val textHeader = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                            if (textHeader != null) {
                                id = R.id.fragment_feed_empty
                                val emptyView = ViewBindings.findChildViewById<View>(view, id) as View?
                                if (emptyView != null) {
                                    // The empty-state layout is bound as a nested binding before
                                    // being handed to FeedViews.
                                    val stateView = EmptyStateBinding.bind(emptyView)
                                    _binding = FeedViews(
                                        view as ConstraintLayout,
                                        favoriteButton,
                                        header,
                                        list,
                                        loadMore,
                                        refresh,
                                        textHeader,
                                        stateView
                                    )
                                    // One handler, holding this fragment, is shared by the
                                    // default, big and footer binders.
                                    val itemSelectionListener = NewsItemSelectionHandler(this)
                                    feedAdapter = ItemBinderAdapter(
                                        AdapterItemBinder.createBinderMap(
                                            DefaultNewsItemBinder(itemSelectionListener),
                                            BigNewsItemBinder(itemSelectionListener),
                                            FeedSeparatorBinder(),
                                            NewsFooterBinder(itemSelectionListener)
                                        )
                                    )
                                    // requireBinding cannot throw here, since _binding was
                                    // assigned just above.
                                    requireBinding().recyclerView.apply {
                                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                        addOnScrollListener(scrollListener)
                                        adapter = feedAdapter
                                    }
                                    newsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                                        .get(NewsViewModel::class.java)
                                    bindViewModel(newsViewModel, viewLifecycleOwner)
                                    return requireBinding().root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's ID because each
        // id is set just before its lookup, so a layout missing frag_feed_list fails naming
        // frag_feed_list.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onResume() {
        super.onResume()
        // Always refresh between the existing items on resume.
        newsViewModel.dispatch(
            action = newsViewModel.refreshFeedItemsAction,
            intent = NewsIntent.RefreshItems(
                refreshTag = Tag.Second,
                params = RefreshFeedItemsUseCase.Params(forceRefresh = false)
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before _binding is cleared, because once it is null
        // requireBinding throws instead of reaching the list.
        requireBinding().recyclerView.removeOnScrollListener(scrollListener)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomNavigationMode(R.id.news_navigation)
        feedNavigator.attach(view)
        requireBinding().errorImage.setOnClickListener {
            feedNavigator.openHealthProfileOverviewPage(
                checkupId = null,
                pageParcelables = HealthProfileOverviewPageBundle(
                    page = HealthProfileOverviewPages.Home
                )
            )
        }
        // The favourite icon shows the favourites only, or all items again (the R8-merged
        // ContainerClickListener's case 2: this screen's tap that flips the state's onlyFavorites,
        // which renderState shows on this icon); it takes the place of the health profile above.
        requireBinding().errorImage.setOnClickListener(FavoritesFilterClickListener(this))
        // A swipe refresh is tagged Tag.First, while view creation and resume use Tag.Second; all
        // three pass forceRefresh false.
        requireBinding().swipeRefresh.setOnRefreshListener {
            newsViewModel.dispatch(
                action = newsViewModel.refreshFeedItemsAction,
                intent = NewsIntent.RefreshItems(Tag.First, RefreshFeedItemsUseCase.Params(false))
            )
        }
        newsViewModel.dispatch(
            action = newsViewModel.refreshFeedItemsAction,
            intent = NewsIntent.RefreshItems(
                refreshTag = Tag.Second,
                params = RefreshFeedItemsUseCase.Params(forceRefresh = false)
            )
        )
    }

    /**
     * NewsAction events get no handling here; everything visible comes from renderState.
     */
    override fun onEvent(event: NewsAction) {
    }

    /**
     * Runs for each state and overwrites every view it touches, so nothing carries over from an
     * earlier state; the spinner shown by the scroll listener is hidden at the end.
     */
    override fun renderState(data: NewsState) {
        requireBinding().swipeRefresh.isRefreshing = data.loading
        // Sets the threshold the scroll listener compares positions with; while it is -1, paging
        // stays off.
        lastLoadedPage = data.startNumber
        // A null item list is shown as an empty list.
        feedAdapter.submitList(
            data.items ?: emptyList(),
            null
        )
        // The empty-state icon and message show only for a non-null empty list: with items null
        // the check is null == true, which is false, so they stay hidden although the list shows
        // nothing.
        if (data.items?.isEmpty() == true) {
            (requireBinding().stateView.icon as AppCompatImageView).visibility = View.VISIBLE
            (requireBinding().stateView.message as AppCompatTextView).visibility = View.VISIBLE
        } else {
            (requireBinding().stateView.icon as AppCompatImageView).visibility = View.GONE
            (requireBinding().stateView.message as AppCompatTextView).visibility = View.GONE
        }
        // Filled icon while only favourites are shown, outline icon otherwise.
        if (data.onlyFavorites) {
            requireBinding().errorImage.setImageResource(R.drawable.ic_favorite_filled)
        } else {
            requireBinding().errorImage.setImageResource(R.drawable.ic_favorite)
        }
        requireBinding().progressBar.visibility = View.GONE
    }

    /**
     * Throws a plain Exception when called before onCreateView binds the views or after
     * onDestroyView; the scroll listener, renderState and click listeners all reach views through
     * it.
     */
    fun requireBinding(): FeedViews {
        return _binding ?: throw Exception("Feed Binding is accessed outside lifecycle")
    }
}
