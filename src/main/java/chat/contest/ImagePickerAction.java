/*
 * Opens the system content picker for images from the contest messages screen, first asking for
 * storage permission when it is missing. It runs as a no-argument function and always returns
 * Unit, so callers cannot tell which path was taken.
 */
package chat.contest;

import android.content.Intent;

import com.veldario.contest.ui.detail.messages.ContestMessagesFragment;
import com.veldario.core.ui.permission.RegistrationPermissionHandler;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ImagePickerAction extends Lambda<Unit> implements Function0<Unit> {
    public final ContestMessagesFragment this$0;

    public ImagePickerAction(ContestMessagesFragment contestMessagesFragment) {
        super(0);
        this.this$0 = contestMessagesFragment;
    }

    @Override
    public final Unit invoke() {
        ContestMessagesFragment contestMessagesFragment = this.this$0;
        KProperty<Object>[] kPropertyArr = ContestMessagesFragment.delegatedProperties;
        Objects.requireNonNull(contestMessagesFragment);
        RegistrationPermissionHandler registrationPermissionHandler = RegistrationPermissionHandler.instance;
        // requireContext throws if the fragment is detached, so this must run while the fragment
        // is attached.
        if (registrationPermissionHandler.lacksStoragePermission(contestMessagesFragment.requireContext())) {
            registrationPermissionHandler.requestStoragePermissions(contestMessagesFragment);
        } else {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            // The picker result comes back to the fragment's onActivityResult with request code
            // 400, which the fragment must match to handle the chosen image.
            contestMessagesFragment.startActivityForResult(intent, 400);
        }
        return Unit.INSTANCE;
    }
}
