/*
 * Routes callbacks from several unrelated listener interfaces through one object: the owner passed
 * in is cast to whatever type each callback expects, and kind picks the branch in the methods that
 * switch on it. onRefresh starts a background refresh on a view model's coroutine scope, and
 * onResult forwards a result to a callback. apply folds cursor rows into a map of sets, call
 * reports progress for every repository item, and onMarkerClick decides how the map reacts to a
 * tap. The owner's runtime type must suit the callback that is invoked, or the cast in that method
 * throws ClassCastException.
 */
package app.tasks;

import android.content.Context;
import android.database.Cursor;
import android.os.RemoteException;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.veldario.contest.ui.detail.map.widgets.VeldarioMap;
import com.veldario.veldario.dalnero.ui.activity.RewardExceptionHandler;
import com.veldario.veldario.dalnero.ui.activity.RewardRefreshCoroutine;
import com.veldario.veldario.dalnero.ui.activity.DalneRoActivityFragment;
import com.veldario.veldario.dalnero.ui.activity.DalneRoActivityViewModel;
import com.veldario.offers.ui.offercategory.OfferCategoriesViewModel;
import com.veldario.offers.ui.offercategory.OfferCategoryFragment;
import com.veldario.offers.ui.offercategory.OffersErrorHandler;
import com.veldario.offers.ui.offercategory.RefreshCoroutine;
import app.contest.model3.ContestWayPoint;
import debug.DebugTag;
import dialogs.ContestDialog;
import dialogs.DialogMode;
import download.DownloadItem;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import media.ErrorCodes;
import media.MediaPlayerHolder;
import app.offers2.OfferCategoriesState;
import kotlin.jvm.internal.Intrinsics;
import player.PlayerListeners;
import app.refresh.RefreshUseCase;
import results.ResultHandler;
import app.reward3.RewardSyncUseCase;
import app.solvirio.ViewModelStateExtensionsKt;
import storage.PlayerConstants;
import marker.Tag;
import tracking.Tracker;
import domain.offers.usecase.RefreshOfferCategoriesUseCase;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ActionHandler
    implements
    Tracker.TrackerListener,
    PlayerConstants.Function,
    PlayerListeners.PlayerCallback,
    GoogleMap.OnMarkerClickListener,
    SwipeRefreshLayout.OnRefreshListener {

  /**
   * Chooses the branch in onRefresh and onResult; apply, call and onMarkerClick ignore it.
   */
  public final int kind;
  /**
   * Receiver of each callback's work, cast to a different type in each method, so one instance is
   * only usable for the callbacks its owner fits.
   */
  public final Object owner;

  public ActionHandler(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void onRefresh() {
    // Kind 5 refreshes rewards; every other kind, including the 0 that DeferredAction registers,
    // takes the offers path.
    switch (kind) {
      case 5: {
        KProperty<Object>[] delegatedProperties = DalneRoActivityFragment.delegatedProperties;
        DalneRoActivityFragment fragment = (DalneRoActivityFragment) owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DalneRoActivityViewModel dalneRoActivityViewModel =
            fragment.dalneRoActivityViewModel;
        // A view model not yet assigned fails here with a named uninitialized-property error
        // rather than a later NullPointerException.
        if (dalneRoActivityViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("dalneRoActivityViewModel");
          throw null;
        }
        RewardSyncUseCase syncUseCase = dalneRoActivityViewModel.rewardSyncUseCase;
        CoroutineExceptionHandler.a_2 key = CoroutineExceptionHandler.a_2.i;
        RewardExceptionHandler errorHandler =
            new RewardExceptionHandler(key, dalneRoActivityViewModel);
        // The sync runs on the view model's scope, so its lifetime is tied to that view model, and
        // failures reach RewardExceptionHandler instead of propagating out of the scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(dalneRoActivityViewModel), errorHandler, 0, new RewardRefreshCoroutine(syncUseCase, null, null, dalneRoActivityViewModel));
        dalneRoActivityViewModel.setLoading(true);
        break;
      }
      default: {
        int i = OfferCategoryFragment.DEFAULT_VALUE;
        OfferCategoryFragment fragment = (OfferCategoryFragment) owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OfferCategoriesViewModel offersViewModel = fragment.viewModel;
        if (offersViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("offersViewModel");
          throw null;
        }
        // Publishes a copy of the current state with true as the second argument after the state,
        // before the refresh is launched, so observers see the change first.
        ViewModelStateExtensionsKt.setValue(
            offersViewModel, OfferCategoriesState.copy$default(
                ViewModelStateExtensionsKt.getValue(offersViewModel), null, true, null, false, null,
                29));
        RefreshOfferCategoriesUseCase refreshUseCase = offersViewModel.refreshUseCase;
        // The refresh starts from Tag.First, with no second parameter.
        RefreshUseCase.RefreshParams refreshParams =
            new RefreshUseCase.RefreshParams(Tag.First.INSTANCE, null);
        CoroutineExceptionHandler.a_2 key = CoroutineExceptionHandler.a_2.i;
        OffersErrorHandler errorHandler = new OffersErrorHandler(key, offersViewModel);
        BuildersKt.launch(ViewModelKt.getViewModelScope(offersViewModel), errorHandler, 0, new RefreshCoroutine(refreshUseCase, refreshParams, null, offersViewModel));
        break;
      }
    }
  }

  @Override
  public void onResult(Object result) {
    // Kind 2 hands the owner's error code to a media player callback's onError; any other kind
    // lets the result handler dispatch to the owner as its listener.
    switch (kind) {
      case 2: {
        ErrorCodes errorCodes = (ErrorCodes) owner;
        ((MediaPlayerHolder.MediaPlayerCallbacks) result).onError(errorCodes.code);
        return;
      }
      default: {
        ResultHandler.Listener listener = (ResultHandler.Listener) owner;
        ResultHandler handler = (ResultHandler) result;
        handler.dispatch(listener);
        return;
      }
    }
  }

  /**
   * Each row adds an entry built from columns 1 and 2 to the set for the id in column 0, creating
   * that set the first time the id appears. For example, rows with ids 7, 7, 9 leave two keys, and
   * the set for 7 holds both entries unless they are equal. Rows are read from the cursor's
   * current position to the end, and the cursor is not closed here. The result lives in the owner
   * map; the return value is always null.
   */
  @Override
  public Object apply(Object object) {
    Map<Long, Set<PlayerConstants.PlayerEntry>> map =
        (Map<Long, Set<PlayerConstants.PlayerEntry>>) owner;
    Cursor cursor = (Cursor) object;
    DebugTag tag1 = PlayerConstants.tag;
    while (cursor.moveToNext()) {
      long playerId = cursor.getLong(0);
      Set<PlayerConstants.PlayerEntry> names = map.get(playerId);
      if (names == null) {
        names = new HashSet<>();
        map.put(playerId, names);
      }
      names.add(new PlayerConstants.PlayerEntry(cursor.getString(1), cursor.getString(2), null));
    }
    return null;
  }

  @Override
  public Object call() {
    TaskDispatcher task = (TaskDispatcher) owner;
    // Sends progress 1 for each item the repository returns, in its order, to the dispatcher's
    // listener; an empty list sends nothing.
    for (DownloadItem item : task.repository.items()) {
      task.listener.onProgress(item, 1);
    }
    return null;
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    VeldarioMap veldarioMap = (VeldarioMap) owner;
    String title;
    // Binder failures are rethrown unchecked as RuntimeRemoteException because this listener
    // method cannot declare RemoteException.
    try {
      title = marker.a.t0();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
    boolean handled = true;
    // A null or empty title on a marker not tagged end_tag calls G0 and counts as handled. An
    // end_tag marker always goes to the next branch, whatever its title.
    if ((title == null || title.length() == 0) && !Intrinsics.areEqual(marker.a(), "end_tag")) {
      try {
        marker.a.G0();
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    } else if (Intrinsics.areEqual(marker.a(), "end_tag")) {
      Context context = veldarioMap.getContext();
      // Without a context or a goal waypoint no dialog appears, but the click is still reported as
      // handled.
      if (context != null) {
        ContestWayPoint goalWayPoint = veldarioMap.getGoalWayPoint();
        int stepsToGoal = veldarioMap.getStepsToGoal();
        DialogMode mode = DialogMode.DEFAULT;
        if (goalWayPoint != null) {
          new ContestDialog(context, goalWayPoint, stepsToGoal, mode).show();
        }
      }
    } else {
      // A titled marker without the end_tag tag returns false, which lets the map apply its
      // default click behaviour.
      handled = false;
    }
    return handled;
  }
}
