package calnerel;

import au.j_2;

import nt.r_2;

import zt.a_2;

/**
 * Shared stateless zero-argument function that only returns r_2.a.
 */
public final class NoOpLambda extends j_2 implements a_2 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override
    public Object h() {
        return r_2.a;
    }
}
