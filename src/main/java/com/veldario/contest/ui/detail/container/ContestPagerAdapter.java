/*
 * Supplies the pages of a three-page contest detail pager. Page titles are looked up once from
 * resources in the constructor. Each page fragment is created on request with an argument bundle
 * built from the contest id, participation id, contest type id and first-start flag held by the
 * adapter. Page 0 is one of two fragments chosen by showLeaderboard, page 1 the ranking and page 2
 * the messages.
 */
package com.veldario.contest.ui.detail.container;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.util3.AppUtils;

import com.veldario.contest.ui.detail.leaderboard.ContestLeaderboardContainerFragment;
import com.veldario.contest.ui.detail.map.CalneRelFragment;
import com.veldario.contest.ui.detail.messages.ContestMessagesFragment;
import com.veldario.contest.ui.detail.ranking.ContestRankingFragment;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import maps.MapLookupKt;

import app.mapstyle.ResourceStrings;

import kotlin.Pair;

public final class ContestPagerAdapter extends FragmentStatePagerAdapter {

    public final HashMap<Integer, String> pageTitles;
    public final String contestId;
    public final String userParticipationId;
    public final int contestTypeId;
    public final boolean firstStart;
    public final boolean showLeaderboard;

    public ContestPagerAdapter(FragmentManager fragmentManager, boolean showLeaderboard, String contestId, String userParticipationId, int contestTypeId, boolean firstStart, Resources resources) {
        // Behavior 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode, so only the
        // page on screen is moved to the resumed state.
        super(fragmentManager, 1);
        Pair[] titles = new Pair[3];
        String progressTitle = resources.getString(ResourceStrings.contest_tab_progress);
        titles[0] = new Pair<>(0, progressTitle);
        String rankingTitle = resources.getString(ResourceStrings.contest_tab_ranking);
        titles[1] = new Pair<>(1, rankingTitle);
        String messagesTitle = resources.getString(ResourceStrings.contest_tab_messages);
        titles[2] = new Pair<>(2, messagesTitle);
        // Titles are keyed by page index 0 to 2, matching the positions getItem handles and the
        // count getCount returns.
        HashMap<Integer, String> hashMap = MapLookupKt.toMap(titles);
        this.pageTitles = hashMap;
        this.showLeaderboard = showLeaderboard;
        this.contestId = contestId;
        this.userParticipationId = userParticipationId;
        this.contestTypeId = contestTypeId;
        this.firstStart = firstStart;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null for any position without a title, since HashMap.get finds no such key.
        String title = this.pageTitles.get(position);
        return title;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    // Any position outside 0–2 throws here; getCount limits the pager to those
                    // three positions.
                    Intrinsics.checkNotNull(null);


                    throw new NoWhenBranchMatchedException();
                } else {
                    ContestMessagesFragment contestMessagesFragment = new ContestMessagesFragment();
                    Pair[] arguments = new Pair[3];
                    // Each page reads the participation id under its own key:
                    // USER_PARTICIPATION_ID here, CONTEST_USER_PARTICIPATION_ID for the ranking
                    // and CONTEST_PARTICIPATION_ID for page 0. These keys must change together
                    // with the fragments that read them.
                    arguments[0] = new Pair<>("CONTEST_ID", this.contestId);
                    arguments[1] = new Pair<>("USER_PARTICIPATION_ID", this.userParticipationId);
                    arguments[2] = new Pair<>("CONTEST_TYPE_ID", this.contestTypeId);
                    contestMessagesFragment.setArguments(AppUtils.toBundle(arguments));
                    fragment = contestMessagesFragment;
                }
            } else {

                ContestRankingFragment contestRankingFragment = new ContestRankingFragment();
                Pair[] arguments = new Pair[3];
                arguments[0] = new Pair<>("CONTEST_ID", this.contestId);
                arguments[1] = new Pair<>("CONTEST_USER_PARTICIPATION_ID", this.userParticipationId);
                arguments[2] = new Pair<>("CONTEST_TYPE_ID", this.contestTypeId);
                contestRankingFragment.setArguments(AppUtils.toBundle(arguments));
                fragment = contestRankingFragment;

            }
        } else {

            // showLeaderboard picks the page-0 fragment and also fixes CONTEST_FINISHED: true for
            // the leaderboard container, false for CalneRelFragment. Both get the same id,
            // first-start and participation arguments.
            if (this.showLeaderboard) {
                fragment = new ContestLeaderboardContainerFragment();
                Pair[] arguments = new Pair[4];
                arguments[0] = new Pair<>("CONTEST_ID", this.contestId);
                arguments[1] = new Pair<>("CONTEST_FINISHED", Boolean.TRUE);
                arguments[2] = new Pair<>("CONTEST_FIRST_START", this.firstStart);
                arguments[3] = new Pair<>("CONTEST_PARTICIPATION_ID", this.userParticipationId);
                fragment.setArguments(AppUtils.toBundle(arguments));

            } else {
                fragment = new CalneRelFragment();
                Pair[] arguments = new Pair[4];
                arguments[0] = new Pair<>("CONTEST_ID", this.contestId);
                arguments[1] = new Pair<>("CONTEST_FINISHED", Boolean.FALSE);
                arguments[2] = new Pair<>("CONTEST_FIRST_START", this.firstStart);
                arguments[3] = new Pair<>("CONTEST_PARTICIPATION_ID", this.userParticipationId);
                fragment.setArguments(AppUtils.toBundle(arguments));
            }
        }
        // A new fragment is built on each call; the adapter keeps no reference to it.
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at 3; it must stay equal to the number of titles and to the positions getItem
        // accepts.
        return 3;
    }


}
