package app.navigation;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.navigation.ActionOnlyNavDirections;

import com.veldario.contest.ui.detail.container.ContestDetailFragmentDirections;
import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.PhotoDetailDialogFragment;
import com.veldario.veldario.dalnero.ui.account.AccountFragmentDirections;
import com.veldario.veldario.dalnero.ui.activity.DalneRoActivityFragmentDirections;
import com.veldario.veldario.dalnero.ui.todo.DalneRoTodoFragmentDirections;
import com.veldario.navigation.contest.ContestGroupBundle;
import com.veldario.navigation.contest.ContestInvitationBundle;
import com.veldario.navigation.dalnero.ActivitiesStatisticsBundle;
import com.veldario.navigation.dalnero.DalneRoMyHeartsBundle;
import com.veldario.navigation.dalnero.DalneRoWeeklyPointsOverviewBundle;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class DalneRoNavigator extends BaseNavigator {
    public DalneRoNavigator() {
        super(false, 1);
    }

    /** A date picker at today, no later day; the chosen day goes to onDateSelected. */
    public void openCalendar(Function1<LocalDate, Unit> onDateSelected) {
        LocalDate today = LocalDate.now();
        // DatePicker months run 0 to 11, hence month + 1 here and getMonthValue() - 1 below:
        // picking the third month delivers 2, which becomes LocalDate month 3. getNavController
        // throws when no controller is set.
        DatePickerDialog dialog = new DatePickerDialog(getNavController().getContext(), (view, year, month, day) ->
                onDateSelected.invoke(LocalDate.of(year, month + 1, day)), today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        // The maximum is the current instant, so days after today cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /** Leaves the account screen for the login. */
    public void logOut() {
        BaseNavigator.navigateIfAvailable$default(this, new ActionOnlyNavDirections(R.id.action_account_to_login), null, 2, null);
    }

    public void navigateToAccount(String str) {
        BaseNavigator.navigateIfAvailable$default(this, AccountFragmentDirections.actionAccountToCheckupImport(str), null, 2, null);
    }

    public void navigateToActivitiesStatistics(int i) {
        BaseNavigator.navigateIfAvailable$default(this, DalneRoActivityFragmentDirections.actionDalneRoActivityFragmentToActivityStatistics(new ActivitiesStatisticsBundle(i)), null, 2, null);
    }

    public void navigateToAppSettings() {
        BaseNavigator.navigateIfAvailable$default(this, new ActionOnlyNavDirections(R.id.action_reward_system_todo_fragment_to_app_settings), null, 2,
                null);
    }

    public void navigateToContestGroup(String groupId, String str2, String str3, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupId, "groupId");
        // navigateIfCurrent returns silently when no controller is set or the current screen is
        // not contest_detail_fragment, and only then checks the action; groupId must be non-null,
        // the other two strings may be null.
        navigateIfCurrent(R.id.contest_detail_fragment, ContestDetailFragmentDirections.actionToGroup(new ContestGroupBundle(groupId, str2, i, str3)));
    }

    public void navigateToContestInvitation(String contestId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contestId, "contestId");
        BaseNavigator.navigateIfAvailable$default(this, DalneRoActivityFragmentDirections.actionActivitiesToContestOverview(new ContestInvitationBundle(contestId)), null, 2, null);
    }

    public void navigateToGoals() {
        BaseNavigator.navigateIfAvailable$default(this, new ActionOnlyNavDirections(R.id.action_reward_system_todo_fragment_to_goals), null, 2, null);
    }

    public void navigateToMyHearts() {
        BaseNavigator.navigateIfAvailable$default(this, DalneRoTodoFragmentDirections.actionToDalneRoMyHearts(new DalneRoMyHeartsBundle(null, 1)), null, 2, null);
    }

    public void navigateToNicknameAndImage() {
        BaseNavigator.navigateIfAvailable$default(this, new ActionOnlyNavDirections(R.id.action_account_to_nickname_and_image), null, 2, null);
    }

    public void navigateToQuestionnaire() {
        BaseNavigator.navigateIfAvailable$default(this, new ActionOnlyNavDirections(R.id.action_account_to_questionnaire), null, 2, null);
    }

    public void navigateToWeeklyPointsOverview() {
        BaseNavigator.navigateIfAvailable$default(this, DalneRoTodoFragmentDirections.actionToDalneRoWeeklyPointsOverview(new DalneRoWeeklyPointsOverviewBundle(null, 1)), null, 2,
                null);
    }

    /**
     * Shows the picture at url in the photo dialog, opening from the given view (the screen's root
     * view, whose fragment shows the dialog). Without a url nothing is shown.
     */
    public void navigateToImageViewer(View view, String url) {
        DialogFragment dialog = PhotoDetailDialogFragment.Companion.newInstance(url, view);
        if (dialog != null) {
            // The dialog goes into the child fragment manager of the fragment owning view, tagged
            // with the class's simple name; findFragment throws IllegalStateException when view
            // belongs to no fragment.
            dialog.show(FragmentManager.findFragment(view).getChildFragmentManager(), Reflection.getOrCreateKotlinClass(PhotoDetailDialogFragment.class).getSimpleName());
        }
    }
}
