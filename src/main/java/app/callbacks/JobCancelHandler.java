package app.callbacks;

import qw.h1_2;

/** Cancels the captured job when invoked. */
public final class JobCancelHandler extends au.j_2 implements zt.l_2 {
    public final h1_2 job;

    public JobCancelHandler(h1_2 job) {
        super(1);
        this.job = job;
    }

    /**
     * The argument is ignored; every call cancels the same captured job.
     */
    @Override
    public final Object d(Object obj) {
        h1_2.a_2.a(this.job, null, 1, null);
        return nt.r_2.a;
    }
}
