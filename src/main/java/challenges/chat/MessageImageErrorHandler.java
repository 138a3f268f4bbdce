package challenges.chat;

import au.j_2;

import nt.r_2;

import zt.a_2;

public final class MessageImageErrorHandler extends j_2 implements a_2 {
    public static final MessageImageErrorHandler INSTANCE = new MessageImageErrorHandler();

    public MessageImageErrorHandler() {
        super(0);
    }

    /**
     * A failed load gets no handling here beyond returning r_2.a.
     */
    @Override
    public Object h() {
        return r_2.a;
    }
}
