package challenges.chat;

import au.j_2;

import com.veldario.core.ui.permission.RegistrationPermissionHandler;
import com.veldario.veldario.challenges.ui.chat.ChallengeChatFragment;

import gu.l_2;

import java.util.Objects;

import nt.r_2;

import zt.a_2;

public final class ChatPermissionAction extends j_2 implements a_2 {
    public final ChallengeChatFragment fragment;

    public ChatPermissionAction(ChallengeChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Image capture launches only when the camera and storage checks both pass. Otherwise this
     * call only requests the permissions.
     */
    @Override
    public Object h() {
        ChallengeChatFragment challengeChatFragment = this.fragment;
        l_2<Object>[] kPropertyArr = ChallengeChatFragment.delegatedProperties;
        Objects.requireNonNull(challengeChatFragment);
        RegistrationPermissionHandler registrationPermissionHandler = RegistrationPermissionHandler.INSTANCE;
        if (registrationPermissionHandler.lacksCameraOrStoragePermission(challengeChatFragment.d1())) {
            registrationPermissionHandler.requestCameraAndStoragePermissions(challengeChatFragment);
        } else {
            challengeChatFragment.launchImageCapture();
        }
        return r_2.a;
    }
}
