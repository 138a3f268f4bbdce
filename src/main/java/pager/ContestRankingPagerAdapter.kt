package pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.veldario.contest.ui.detail.ranking.groups.ContestRankingGroupFragment
import com.veldario.contest.ui.detail.ranking.participants.ContestRankingParticipantFragment

/**
 * The two pages of a contest's ranking: the groups' ranking, then the participants' ranking, each
 * given the contest, the user's participation and the contest's type under the keys they read.
 */
class ContestRankingPagerAdapter(
    fragmentManager: FragmentManager,
    private val contestId: String,
    private val userParticipationId: String,
    private val contestTypeId: Int,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment {
        val page = if (position == 0) ContestRankingGroupFragment() else ContestRankingParticipantFragment()
        page.arguments = bundleOf(
            "CONTEST_ID" to contestId,
            "CONTEST_USER_PARTICIPATION_ID" to userParticipationId,
            "CONTEST_TYPE_ID" to contestTypeId,
        )
        return page
    }
}
