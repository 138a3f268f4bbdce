/*
 * Supplies the three tabs of the challenge container pager: status, ranking and chat. Each tab is
 * a new fragment that carries the same three arguments, namely challenge id, finished flag and
 * participant id, packed into a Bundle. Each tab also gets a localized title from the stored
 * context. Positions 0, 1 and 2 map to the same tabs in getItem and in getPageTitle, so the two
 * methods must change together.
 */
package com.veldario.veldario.challenges.ui.container;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.veldario.veldario.challenges.ui.chat.ChallengeChatFragment;
import com.veldario.veldario.challenges.ui.ranking.ChallengeParticipantRankingFragment;
import com.veldario.veldario.challenges.ui.state.ChallengeStateFragment;

import app.ids.StringResources;

import app.util3.AppUtils;

import kotlin.Pair;

public final class ChallengeContainerPagerAdapter extends FragmentStatePagerAdapter {

    public final Context context;
    public final String challengeId;
    public final boolean challengeFinished;
    public final String participantId;


    public ChallengeContainerPagerAdapter(FragmentManager fm, String challengeId, boolean challengeFinished,
                                          String participantId, Context context) {
        // Behavior flag 1 moves only the currently shown fragment to the resumed state; the other
        // pages stay at started.
        super(fm, 1 /* BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT*/);
        this.challengeId = challengeId;
        this.challengeFinished = challengeFinished;
        this.participantId = participantId;
        this.context = context;
    }

    @Override
    public int getCount() {
        // This count must match the positions handled in getItem and getPageTitle. Raising it
        // alone would give extra chat pages with null titles.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Every position other than 0 or 1 yields the chat fragment, so position 2 and any
        // out-of-range index both get chat.
        if (position != 0) {
            if (position != 1) {
                fragment = new ChallengeChatFragment();
            } else {
                fragment = new ChallengeParticipantRankingFragment();
            }
        } else {
            fragment = new ChallengeStateFragment();
        }
        // All three tabs receive identical arguments under these keys. The finished flag is boxed
        // to Boolean so it fits the Pair.
        Pair<String, ?>[] pairArr = new Pair[3];
        pairArr[0] = new Pair("CHALLENGE_ID", this.challengeId);
        pairArr[1] = new Pair("CHALLENGE_FINISHED", Boolean.valueOf(this.challengeFinished));
        pairArr[2] = new Pair("CHALLENGE_PARTICIPANT_ID", this.participantId);
        Bundle bundle = AppUtils.toBundle(pairArr);
        // Arguments are attached before the fragment is returned, so they are in place when the
        // state adapter adds the fragment and when it later restores it.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return this.context.getString(StringResources.challenge_state_txt_status_tab);
        }
        if (position == 1) {
            return this.context.getString(StringResources.challenge_state_txt_ranking_tab);
        }
        // A position outside 0 to 2 gets a null title rather than an exception.
        if (position != 2) {
            return null;
        }
        return this.context.getString(StringResources.challenge_state_txt_chat_tab);
    }
}
