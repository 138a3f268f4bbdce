/*
 * Opens the system content picker for images from the chat fragment, first asking for storage
 * permission if it is missing.
 */
package challenges.chat;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;

import com.veldario.core.ui.permission.RegistrationPermissionHandler;
import com.veldario.veldario.challenges.ui.chat.ChallengeChatFragment;

import kotlin.reflect.KProperty;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ImagePickerAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChallengeChatFragment fragment;

    public ImagePickerAction(ChallengeChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ChallengeChatFragment challengeChatFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = ChallengeChatFragment.delegatedProperties;
        Objects.requireNonNull(challengeChatFragment);
        RegistrationPermissionHandler registrationPermissionHandler = RegistrationPermissionHandler.INSTANCE;
        // Without storage permission only the request is made; the picker is not opened in that
        // same call.
        if (registrationPermissionHandler.lacksStoragePermission(challengeChatFragment.requireContext())) {
            registrationPermissionHandler.requestStoragePermissions(challengeChatFragment);
        } else {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            // The chosen image comes back through the fragment's onActivityResult with request
            // code 400, so that handler has to check the same code.
            challengeChatFragment.startActivityForResult(intent, 400);
        }
        return Unit.INSTANCE;
    }
}
