/*
 * Runs the chat fragment's camera action when invoked: it asks for camera and storage permission
 * if either is missing, and otherwise starts image capture straight away.
 */
package challenges.chat;

import kotlin.jvm.internal.Lambda;

import com.veldario.core.ui.permission.RegistrationPermissionHandler;
import com.veldario.veldario.challenges.ui.chat.ChallengeChatFragment;

import kotlin.reflect.KProperty;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ChatPermissionAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChallengeChatFragment fragment;

    public ChatPermissionAction(ChallengeChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ChallengeChatFragment challengeChatFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = ChallengeChatFragment.delegatedProperties;
        // Throws NullPointerException if no fragment was given, before any permission check.
        Objects.requireNonNull(challengeChatFragment);
        RegistrationPermissionHandler registrationPermissionHandler = RegistrationPermissionHandler.INSTANCE;
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        if (registrationPermissionHandler.lacksCameraOrStoragePermission(challengeChatFragment.requireContext())) {
            registrationPermissionHandler.requestCameraAndStoragePermissions(challengeChatFragment);
        } else {
            // Capture starts only when permission is already held; a request made in the other
            // branch does not lead to this line in the same call.
            challengeChatFragment.launchImageCapture();
        }
        return Unit.INSTANCE;
    }
}
