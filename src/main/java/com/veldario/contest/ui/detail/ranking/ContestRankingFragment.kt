/*
 * Hosts a pager of contest ranking pages with a dot indicator. Arguments read in onCreate feed the
 * adapter built in onCreateView. As pages scroll, the first displayed page is recorded and told
 * onScrollRequested. The go-to-current button asks that same page to scrollToItem. Each call
 * happens only when the page implements ScrollToItemListener.
 */
package com.veldario.contest.ui.detail.ranking

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.cm.baseAndroid.util.autoCleared
import com.veldario.veldario.androidui.R
import com.veldario.contest.ui.databinding.FragmentContestDetailRankingBinding
import com.veldario.core.ui.ScrollToItemListener
import dagger.android.support.DaggerFragment
import extensions.color
import pager.ContestRankingPagerAdapter

@SuppressLint("UseRequireInsteadOfGet")
class ContestRankingFragment : DaggerFragment(), ViewPager.OnPageChangeListener {

    var binding by autoCleared<FragmentContestDetailRankingBinding>()
    private lateinit var contestId: String
    private lateinit var userParticipationId: String
    private var contestTypeId: Int = -1
    /**
     * Kept across view recreation within the same fragment instance, so a rebuilt pager reopens on
     * the last page; it is not written to the saved state bundle.
     */
    private var currentPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id becomes an empty string. requireArguments below throws when there are no
        // arguments, and a missing type key gives 0, not -1.
        contestId = arguments?.getString("CONTEST_ID") ?: ""
        userParticipationId = arguments?.getString("CONTEST_USER_PARTICIPATION_ID") ?: ""
        contestTypeId = requireArguments().getInt("CONTEST_TYPE_ID")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflatedView = inflater.inflate(
            R.layout.fragment_contest_detail_ranking,
            container,
            false
        )

        binding = FragmentContestDetailRankingBinding.bind(inflatedView)
        binding.fragContestDetailRankingPager.adapter = ContestRankingPagerAdapter(
            childFragmentManager,
            contestId,
            userParticipationId,
            contestTypeId
        )
        binding.fragContestDetailRankingPager.setCurrentItem(currentPosition, false)
        binding.fragContestDetailRankingPager.offscreenPageLimit = 1
        binding.fragContestDetailRankingPager.addOnPageChangeListener(this)
        binding.fragContestDetailRankingDots2.setupWithViewPager(binding.fragContestDetailRankingPager)
        binding.fragContestDetailRankingDots2.setSliderColor(
            color(R.color.hint_grey),
            color(R.color.colorAccent)
        )

        binding.fragContestDetailRankingDots2.mIndicatorOptions.slideMode = 2

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button starts hidden, and no code in this class makes it visible again.
        binding.fragContestDetailRankingFabGoToCurrent.visibility = View.INVISIBLE
        binding.fragContestDetailRankingFabGoToCurrent.setOnClickListener {
            (getPageAt(currentPosition) as? ScrollToItemListener)?.scrollToItem()
        }
    }

    /**
     * position is the first page currently displayed, so while dragging from page 1 towards page 2
     * it stays 1 until page 2 fully settles.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Scroll callbacks can arrive while the fragment has no view, and getPageAt reads binding,
        // so they are ignored then.
        if (view == null) return
        currentPosition = position

        (getPageAt(position) as? ScrollToItemListener)?.onScrollRequested()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Null when the pager has no adapter; otherwise the adapter's instantiateItem result, which
     * callers use only through a safe cast.
     */
    fun getPageAt(position: Int): Any? {
        val adapter = binding.fragContestDetailRankingPager.adapter
        return adapter?.instantiateItem(binding.fragContestDetailRankingPager, position)
    }

}
