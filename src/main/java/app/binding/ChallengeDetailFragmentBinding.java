/*
 * Declares the views of a challenge detail screen binding as public final fields, for a subclass
 * to fill. The constructor passes the binding component, the root view and the count of tracked
 * observable fields up to ViewDataBinding, then stores the views it keeps as fields. The class
 * itself binds no data and keeps no other state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.challenges.ui.state.ChallengeColumnView;

public abstract class ChallengeDetailFragmentBinding extends ViewDataBinding {
	/**
	 * Assigned 0 in the static initializer rather than at its declaration, so Java does not treat
	 * it as a compile-time constant and readers load it at run time instead of inlining the value.
	 */
	public static final int DEFAULT_VALUE;
	/**
	 * Each view field is set exactly once in the constructor and cannot be swapped later; a null
	 * passed in stays null for the life of the binding.
	 */
	public final View headerDivider;
	public final AppCompatTextView participantNameLabel;
	public final AppCompatTextView participantCountLabel;
	public final ChallengeColumnView leftColumn;
	public final ChallengeColumnView rightColumn;
	public final ScrollView scrollView;
	public final ConstraintLayout chartContainer;
	public final AppCompatTextView chartLabel;
	public final ConstraintLayout streaksContainer;
	public final ImageView trophyIcon;
	public final AppCompatTextView shareLabel;
	public final MaterialButton inviteButton;
	public final MaterialCardView inviteCard;
	public final AppCompatImageView inviteIcon;
	public final AppCompatTextView inviteLabel;
	public final MaterialCardView joinCard;
	public final ImageView joinIcon;
	public final AppCompatTextView joinLabel;
	/**
	 * ConstraintLayout Group: changing its visibility changes the visibility of every view it
	 * references at once, so the join, leave and edit controls can each be shown or hidden as one
	 * unit.
	 */
	public final Group joinGroup;
	public final ImageView leaveIcon;
	public final AppCompatTextView leaveLabel;
	public final Group leaveGroup;
	public final ImageView editIcon;
	public final AppCompatTextView editLabel;
	public final Group editGroup;
	public final ImageView backIcon;
	public final AppCompatTextView backLabel;
	public final View topDivider;
	public final View bottomDivider;
	public final AppCompatTextView titleLabel;
	public final MaterialCardView summaryCard;
	public final AppCompatTextView maxStepsLabel;
	public final MaterialCardView maxStepsCard;
	public final AppCompatTextView averageLabel;
	public final AppCompatTextView streakLabel;
	public final AppCompatTextView lastUpdateLabel;
	public final AppCompatTextView footerLabel;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Argument order must match the subclass's call exactly: many neighbouring parameters share a
	 * type such as AppCompatTextView or View, so a swap still compiles but stores the wrong view
	 * in a field.
	 */
	public ChallengeDetailFragmentBinding(Object _bindingComponent, View root, int localFieldCount,
			RatioImageView ratioImage, View headerDivider, AppCompatTextView participantNameLabel,
			AppCompatTextView participantCountLabel, ChallengeColumnView leftColumn,
			ChallengeColumnView rightColumn, ScrollView scrollView, ConstraintLayout chartContainer,
			AppCompatTextView chartLabel, ConstraintLayout streaksContainer, ImageView trophyIcon,
			AppCompatTextView shareLabel, MaterialButton inviteButton, AppCompatTextView label,
			MaterialCardView inviteCard, AppCompatImageView inviteIcon, AppCompatTextView inviteLabel,
			MaterialCardView joinCard, ImageView joinIcon, AppCompatTextView joinLabel, Group joinGroup,
			ImageView leaveIcon, View leaveDivider, View leaveSpacer, AppCompatTextView leaveLabel,
			Group leaveGroup, ImageView editIcon, View editDivider, View editSpacer, AppCompatTextView editLabel,
			Group editGroup, ImageView backIcon, View backDivider, View backSpacer, AppCompatTextView backLabel,
			View topDivider, View bottomDivider, Guideline guideline, AppCompatTextView titleLabel,
			MaterialCardView summaryCard, AppCompatTextView maxStepsLabel, MaterialCardView maxStepsCard,
			AppCompatTextView averageLabel, AppCompatTextView streakLabel, AppCompatTextView lastUpdateLabel,
			AppCompatTextView footerLabel) {
		// localFieldCount tells ViewDataBinding how many observable fields to track; Java requires
		// this super call before any field is assigned.
		super(_bindingComponent, root, localFieldCount);
		this.headerDivider = headerDivider;
		this.participantNameLabel = participantNameLabel;
		this.participantCountLabel = participantCountLabel;
		this.leftColumn = leftColumn;
		this.rightColumn = rightColumn;
		this.scrollView = scrollView;
		this.chartContainer = chartContainer;
		this.chartLabel = chartLabel;
		this.streaksContainer = streaksContainer;
		this.trophyIcon = trophyIcon;
		this.shareLabel = shareLabel;
		this.inviteButton = inviteButton;
		this.inviteCard = inviteCard;
		this.inviteIcon = inviteIcon;
		this.inviteLabel = inviteLabel;
		this.joinCard = joinCard;
		this.joinIcon = joinIcon;
		this.joinLabel = joinLabel;
		this.joinGroup = joinGroup;
		this.leaveIcon = leaveIcon;
		this.leaveLabel = leaveLabel;
		this.leaveGroup = leaveGroup;
		this.editIcon = editIcon;
		this.editLabel = editLabel;
		this.editGroup = editGroup;
		this.backIcon = backIcon;
		this.backLabel = backLabel;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
		this.titleLabel = titleLabel;
		this.summaryCard = summaryCard;
		this.maxStepsLabel = maxStepsLabel;
		this.maxStepsCard = maxStepsCard;
		this.averageLabel = averageLabel;
		this.streakLabel = streakLabel;
		this.lastUpdateLabel = lastUpdateLabel;
		this.footerLabel = footerLabel;
	}
}
