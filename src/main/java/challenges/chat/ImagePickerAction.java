package challenges.chat;

import android.content.Intent;

import au.j_2;

import com.veldario.core.ui.permission.RegistrationPermissionHandler;
import com.veldario.veldario.challenges.ui.chat.ChallengeChatFragment;

import gu.l_2;

import java.util.Objects;

import nt.r_2;

import zt.a_2;

public final class ImagePickerAction extends j_2 implements a_2 {
    public final ChallengeChatFragment fragment;

    public ImagePickerAction(ChallengeChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * The picker opens only once storage permission is held. Otherwise this call only requests it.
     */
    @Override
    public Object h() {
        ChallengeChatFragment challengeChatFragment = this.fragment;
        l_2<Object>[] kPropertyArr = ChallengeChatFragment.delegatedProperties;
        Objects.requireNonNull(challengeChatFragment);
        RegistrationPermissionHandler registrationPermissionHandler = RegistrationPermissionHandler.INSTANCE;
        if (registrationPermissionHandler.lacksStoragePermission(challengeChatFragment.d1())) {
            registrationPermissionHandler.requestStoragePermissions(challengeChatFragment);
        } else {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            // Request code 400 tags this pick's result in onActivityResult, so the handler there
            // must use the same value.
            challengeChatFragment.startActivityForResult(intent, 400);
        }
        return r_2.a;
    }
}
