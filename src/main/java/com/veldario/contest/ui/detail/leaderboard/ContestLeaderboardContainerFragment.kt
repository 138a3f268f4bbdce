/*
 * Hosts the leaderboard area as a container that swaps child fragments into
 * frag_contest_detail_leaderboard_container. onCreate reads the contest id, first-start flag and
 * participation id from the arguments, and these are forwarded to whichever child is shown. Every
 * onViewCreated shows the final page, and showMapFragment can later replace it with the map
 * screen. Both transactions go on the child back stack, so back returns to the previous child.
 */
package com.veldario.contest.ui.detail.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.veldario.veldario.androidui.R
import com.veldario.contest.ui.databinding.FragmentContestDetailLeaderboardContainer2Binding
import com.veldario.contest.ui.detail.map.CalneRelFragment
import com.veldario.contest.ui.finalpage.ContestFinalPageFragment
import com.veldario.veldario.core.widgets.widget.fragment.BottomNavigationVisibilityHandlingFragment
import com.cm.baseAndroid.util.autoCleared

class ContestLeaderboardContainerFragment : BottomNavigationVisibilityHandlingFragment() {

    private var firstStart: Boolean = false
    private lateinit var contestId: String
    private var binding: FragmentContestDetailLeaderboardContainer2Binding by autoCleared()
    private lateinit var userParticipationId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing contest id or first-start flag falls back to a default instead of throwing.
        contestId = arguments?.getString(CONTEST_ID) ?: ""
        arguments?.getBoolean(CONTEST_FINISHED)
        firstStart = arguments?.getBoolean(CONTEST_FIRST_START) ?: false
        // requireArguments throws if no arguments were set, and !! throws if the participation id
        // is absent, so callers must always supply it.
        userParticipationId = requireArguments().getString(CONTEST_PARTICIPATION_ID)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContestDetailLeaderboardContainer2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFinalPageFragment()
    }

    override fun isBottomNavigationVisible(): Boolean
        = false

    fun showMapFragment() {
        val fragment = CalneRelFragment()
        // The map child is always told the contest is finished, whatever was passed to this
        // fragment.
        fragment.arguments = bundleOf(
            CONTEST_ID to contestId,
            CONTEST_FINISHED to true,
            CONTEST_FIRST_START to firstStart,
            CONTEST_PARTICIPATION_ID to userParticipationId,
        )
        val fm = childFragmentManager
        fm.beginTransaction()
            .replace(R.id.frag_contest_detail_leaderboard_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun showFinalPageFragment() {
        val fragment = ContestFinalPageFragment()
        // The final page receives the participation id under CONTEST_USER_PARTICIPATION_ID, the
        // key ContestLeaderboardFragment reads. The map child uses CONTEST_PARTICIPATION_ID
        // instead.
        fragment.arguments = bundleOf(
            CONTEST_ID to contestId,
            CONTEST_USER_PARTICIPATION_ID to userParticipationId,
        )
        val fm = childFragmentManager
        fm.beginTransaction()
            .replace(R.id.frag_contest_detail_leaderboard_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        const val CONTEST_ID = "CONTEST_ID"
        const val CONTEST_FINISHED = "CONTEST_FINISHED"
        const val CONTEST_FIRST_START = "CONTEST_FIRST_START"
        const val CONTEST_PARTICIPATION_ID = "CONTEST_PARTICIPATION_ID"
        const val CONTEST_USER_PARTICIPATION_ID = "CONTEST_USER_PARTICIPATION_ID"
    }
}
