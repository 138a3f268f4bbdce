/*
 * Turns an article's navigation item into a jump to a contest or challenge screen.
 * onArticleNavigation reads logicalTypeId and picks a destination graph: 2 contest invitation, 3
 * and 4 contest registration, 5 and 6 contest detail, 16 challenge invitation, 17 and 18 challenge
 * registration, 19 and 20 challenge detail; any other type does nothing. Each branch wraps the ids
 * in its bundle type, stores it under that destination's argument key and navigates on the given
 * controller with the same pop-to-splash options. Within each pair the higher type sets the
 * bundle's boolean flag to true.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import app.article.ArticleNavigationItem;
import app.article.ArticleNavigationListener;

import com.veldario.contest.ui.detail.container.ClassNameUtils;
import com.veldario.veldario.androidui.R;
import com.veldario.navigation.challenges.model.ChallengeContainerBundle;
import com.veldario.navigation.challenges.model.ChallengeInvitationBundle;
import com.veldario.navigation.challenges.model.ChallengeRegistrationBundle;
import com.veldario.navigation.contest.ContestDetailBundle;
import com.veldario.navigation.contest.ContestInvitationBundle;
import com.veldario.navigation.contest.ContestRegistrationBundle;

import java.io.Serializable;

import androidx.navigation.NavOptions;

public final class ContestNavigator implements ArticleNavigationListener {
    @Override
    public void onArticleNavigation(ArticleNavigationItem item, androidx.navigation.NavController navController) {
        // A null item gives a null id, which the check below rejects with NullPointerException, so
        // item can be read freely afterwards; articleId itself must also be non-null.
        String id = item != null ? item.articleId : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(id);
        // The type alone picks the branch. For example 4 fails the type != 2 test, matches 3 or 4,
        // and opens contest registration with the flag set to true.
        int type = item.logicalTypeId;
        if (type != 2) {
            boolean z = true;
            if (type != 3 && type != 4) {
                if (type != 5 && type != 6) {
                    switch (type) {
                        // Challenge invitation needs only the article id; secondaryId is not read.
                        case 16:
                            {
                                ChallengeInvitationBundle bundle = new ChallengeInvitationBundle(id);
                                Bundle arguments = new Bundle();
                                // The test is on the class, not the instance, so a given bundle
                                // class always takes the same branch; a class that is neither
                                // Parcelable nor Serializable would make every call of this case
                                // throw UnsupportedOperationException before any navigation.
                                if (Parcelable.class.isAssignableFrom(ChallengeInvitationBundle.class)) {
                                    arguments.putParcelable("challenge_invitation_data", bundle);
                                } else {
                                    if (!Serializable.class.isAssignableFrom(ChallengeInvitationBundle.class)) {
                                        String message = ClassNameUtils.appendClassName(ChallengeInvitationBundle.class,
                                                new StringBuilder(),
                                                " must implement Parcelable or Serializable or must be an Enum.");
                                        throw new UnsupportedOperationException(message);
                                    }
                                    arguments.putSerializable("challenge_invitation_data", (Serializable) (Object) bundle);
                                }
                                // When splash_fragment is on the back stack, it and every screen
                                // above it are popped before the new graph is shown, so back does
                                // not lead to them; every branch uses these same options.
                                navController.navigate(R.id.challenge_navigation, arguments,
                                        new NavOptions(false, false, R.id.splash_fragment, true, false, -1, -1, -1, -1));
                                break;
                            }
                        case 17:
                        case 18:
                            {
                                // z is never changed from true, so z1 is simply type == 18: 17
                                // gives false, 18 gives true.
                                boolean z1 = type != 18 ? false : z;
                                // secondaryId is passed on unchecked here and may be null, unlike
                                // the challenge detail, contest detail and contest registration
                                // branches, which throw on a null one.
                                String detailId = item.secondaryId;
                                ChallengeRegistrationBundle bundle = new ChallengeRegistrationBundle(id, z1, detailId, 2);
                                Bundle arguments = new Bundle();
                                if (Parcelable.class.isAssignableFrom(ChallengeRegistrationBundle.class)) {
                                    arguments.putParcelable("challenge_registration_data", bundle);
                                } else {
                                    if (!Serializable.class.isAssignableFrom(ChallengeRegistrationBundle.class)) {
                                        String message = ClassNameUtils.appendClassName(ChallengeRegistrationBundle.class,
                                                new StringBuilder(),
                                                " must implement Parcelable or Serializable or must be an Enum.");
                                        throw new UnsupportedOperationException(message);
                                    }
                                    arguments.putSerializable("challenge_registration_data",
                                            (Serializable) (Object) bundle);
                                }
                                navController.navigate(R.id.challenge_registration_navigation, arguments,
                                        new NavOptions(false, false, R.id.splash_fragment, true, false, -1, -1, -1, -1));
                                break;
                            }
                        case 19:
                        case 20:
                            {
                                // Same pattern as above: 19 gives false, 20 gives true.
                                boolean z1 = type != 20 ? false : z;
                                String detailId = item.secondaryId;
                                // The challenge detail bundle needs secondaryId; a null one throws
                                // NullPointerException before any navigation.
                                kotlin.jvm.internal.Intrinsics.checkNotNull(detailId);
                                ChallengeContainerBundle bundle = new ChallengeContainerBundle(id, z1, detailId);
                                Bundle arguments = new Bundle();
                                if (Parcelable.class.isAssignableFrom(ChallengeContainerBundle.class)) {
                                    arguments.putParcelable("challenge_state_container_data", bundle);
                                } else {
                                    if (!Serializable.class.isAssignableFrom(ChallengeContainerBundle.class)) {
                                        String message = ClassNameUtils.appendClassName(ChallengeContainerBundle.class,
                                                new StringBuilder(),
                                                " must implement Parcelable or Serializable or must be an Enum.");
                                        throw new UnsupportedOperationException(message);
                                    }
                                    arguments.putSerializable("challenge_state_container_data",
                                            (Serializable) (Object) bundle);
                                }
                                navController.navigate(R.id.challenge_detail_navigation, arguments,
                                        new NavOptions(false, false, R.id.splash_fragment, true, false, -1, -1, -1, -1));
                                break;
                            }
                        // Any type not listed, such as 0, 1, 7 to 15 or above 20, navigates
                        // nowhere and raises no error.
                        default:
                            break;
                    }
                } else {
                    // 5 opens contest detail with the flag false, 6 with it true; secondaryId must
                    // be non-null.
                    boolean z1 = type == 6;
                    String detailId = item.secondaryId;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(detailId);
                    // challengeContestTypeId is passed unchanged as the bundle's last argument;
                    // the fourth argument is always false here.
                    int position = item.challengeContestTypeId;
                    ContestDetailBundle bundle = new ContestDetailBundle(id, detailId, z1, false, position);
                    Bundle arguments = new Bundle();
                    if (Parcelable.class.isAssignableFrom(ContestDetailBundle.class)) {
                        arguments.putParcelable("contest_bundle", bundle);
                    } else {
                        if (!Serializable.class.isAssignableFrom(ContestDetailBundle.class)) {
                            String message = ClassNameUtils.appendClassName(ContestDetailBundle.class,
                                    new StringBuilder(),
                                    " must implement Parcelable or Serializable or must be an Enum.");
                            throw new UnsupportedOperationException(message);
                        }
                        arguments.putSerializable("contest_bundle", (Serializable) (Object) bundle);
                    }
                    navController.navigate(R.id.contest_detail_navigation, arguments,
                            new NavOptions(false, false, R.id.splash_fragment, true, false, -1, -1, -1, -1));
                }
            } else {
                // 3 opens registration with the flag false, 4 with it true; secondaryId is
                // required.
                boolean z1 = type != 4 ? false : z;
                String detailId = item.secondaryId;
                kotlin.jvm.internal.Intrinsics.checkNotNull(detailId);
                ContestRegistrationBundle bundle = new ContestRegistrationBundle(id, z1, detailId, 2);
                Bundle arguments = new Bundle();
                if (Parcelable.class.isAssignableFrom(ContestRegistrationBundle.class)) {
                    arguments.putParcelable("contestRegistrationBundle", bundle);
                } else {
                    if (!Serializable.class.isAssignableFrom(ContestRegistrationBundle.class)) {
                        String message = ClassNameUtils.appendClassName(ContestRegistrationBundle.class,
                                new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum.");
                        throw new UnsupportedOperationException(message);
                    }
                    arguments.putSerializable("contestRegistrationBundle", (Serializable) (Object) bundle);
                }
                navController.navigate(R.id.contest_registration_navigation, arguments,
                        new NavOptions(false, false, R.id.splash_fragment, true, false, -1, -1, -1, -1));
            }
        } else {
            // Type 2: the contest invitation needs only the article id.
            ContestInvitationBundle bundle = new ContestInvitationBundle(id);
            Bundle arguments = new Bundle();
            if (Parcelable.class.isAssignableFrom(ContestInvitationBundle.class)) {
                arguments.putParcelable("contest_invitation_bundle", bundle);
            } else {
                if (!Serializable.class.isAssignableFrom(ContestInvitationBundle.class)) {
                    String message = ClassNameUtils.appendClassName(ContestInvitationBundle.class,
                            new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(message);
                }
                arguments.putSerializable("contest_invitation_bundle", (Serializable) (Object) bundle);
            }
            navController.navigate(R.id.contest_invitation_navigation, arguments,
                    new NavOptions(false, false, R.id.splash_fragment, true, false, -1, -1, -1, -1));
        }
    }
}
