package com.veldario.feed.ui.article

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.article2.ArticleEvent
import app.article2.ArticleFragmentArgs
import app.article2.ArticleState
import app.article2.ArticleViewModel
import app.article2.ReferenceListAdapter
import app.article2.ReferenceSelectorListener
import app.article2.loadArticle
import app.databinding2.FragmentArticleBinding
import com.cm.baseAndroid.util.autoCleared
import com.veldario.feed.ui.databinding.ItemQuizExplanationBinding
import com.veldario.navigation.pdf.PDFBundle
import com.veldario.veldario.androidui.NewsNavigationDirections
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * One news article (destination articleFragment, argument feed_id): picture, title, teaser, text,
 * its descriptions and references, and a favourite toggle.
 */
class ArticleFragment : MvBottomNavigationVisibilityHandlingFragment2<ArticleState, ArticleEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var articleViewModel: ArticleViewModel

    lateinit var feedId: String

    var binding: FragmentArticleBinding by autoCleared()

    private lateinit var referenceAdapter: ReferenceListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        feedId = ArticleFragmentArgs.fromBundle(requireArguments()).feedId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        articleViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(ArticleViewModel::class.java)
        observeViewModel(articleViewModel, viewLifecycleOwner)
        articleViewModel.loadArticle(feedId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fabBack.setOnClickListener { findNavController().navigateUp() }
        // Toggles the favourite state of this article (FragmentClickListener's article case).
        binding.imageFavorite.setOnClickListener(ArticleFavoriteClickListener(this))
        // The mail layout's cards call onClick, the phone layout's onSwipe, the internal reference's
        // (type 4) onExternalSelectorOpened and the external one's (type 1) onInternalSelectorOpened
        // (ReferenceListAdapter, by their binding classes).
        referenceAdapter = ReferenceListAdapter(object : ReferenceSelectorListener {
            override fun onClick(value: String) = open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$value")))

            // An internal reference is the programme's own document: the PDF screen downloads and
            // shows it.
            override fun onExternalSelectorOpened(value: String) =
                findNavController().navigate(NewsNavigationDirections.actionToPdfFragment(PDFBundle(value)))

            override fun onInternalSelectorOpened(value: String) = open(Intent(Intent.ACTION_VIEW, Uri.parse(value)))

            override fun onSwipe(value: String) = open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$value")))
        })
        binding.containerReferences.layoutManager = LinearLayoutManager(requireContext())
        binding.containerReferences.adapter = referenceAdapter
    }

    /** Opens a reference with the app that handles it; without one nothing happens. */
    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun renderState(state: ArticleState) {
        binding.setArticle(state)
        // The article's text, then one block per description (its sub-header and its text), in the
        // description block layout that the quiz's explanation uses too.
        binding.explanation.setText(state.text)
        binding.explanation.isVisible = !state.text.isNullOrEmpty()
        binding.containerDescription.removeAllViews()
        state.feedDescriptions.forEach { description ->
            val block = ItemQuizExplanationBinding.bind(
                layoutInflater.inflate(R.layout.item_quiz_explanation, binding.containerDescription, false)
            )
            block.itemFeedDescriptionBlockTextHeader.text = description.subHeader
            block.itemFeedDescriptionBlockTextHeader.isVisible = !description.subHeader.isNullOrEmpty()
            block.itemFeedDescriptionBlockRtf.setText(description.text)
            binding.containerDescription.addView(block.root)
        }
        referenceAdapter.submitList(state.feedReferences)
    }

    override fun onEvent(event: ArticleEvent) {}

    override fun isBottomNavigationShown(): Boolean = false
}
