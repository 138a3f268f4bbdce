package app.media;

import nt.r_2;

public interface SuspendResultFetcher {
    Object fetch(rt.d_2<? super r_2> c);
}
