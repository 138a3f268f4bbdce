/*
 * Handles the camera action on the contest messages screen: if camera or storage permission is
 * missing it requests both, otherwise it starts the camera through the fragment.
 */
package chat.contest;

import com.veldario.contest.ui.detail.messages.ContestMessagesFragment;
import com.veldario.core.ui.permission.RegistrationPermissionHandler;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PermissionCheckAction extends Lambda<Unit> implements Function0<Unit> {
    public final ContestMessagesFragment this$0;

    public PermissionCheckAction(ContestMessagesFragment contestMessagesFragment) {
        super(0);
        this.this$0 = contestMessagesFragment;
    }

    @Override
    public final Unit invoke() {
        ContestMessagesFragment contestMessagesFragment = this.this$0;
        KProperty<Object>[] kPropertyArr = ContestMessagesFragment.delegatedProperties;
        Objects.requireNonNull(contestMessagesFragment);
        RegistrationPermissionHandler registrationPermissionHandler = RegistrationPermissionHandler.instance;
        // One missing permission is enough to trigger the request, and the camera is not launched
        // in that same call.
        if (registrationPermissionHandler.lacksCameraOrStoragePermission(contestMessagesFragment.requireContext())) {
            registrationPermissionHandler.requestCameraAndStoragePermissions(contestMessagesFragment);
        } else {
            // Reached only when both permissions are already granted.
            contestMessagesFragment.launchCamera();
        }
        return Unit.INSTANCE;
    }
}
