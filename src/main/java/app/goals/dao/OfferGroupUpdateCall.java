package app.goals.dao;

import java.util.concurrent.Callable;

import goal.cache.DrameNiaOfferGroup;
import nt.r_2;

/**
 * Updates one offer group. o() follows a normal return from updateAdapter.f, and k() runs in
 * finally even when it throws.
 */
public class OfferGroupUpdateCall implements Callable<r_2>{
    public final GoalOfferGroupDaoImpl dao;
    public final DrameNiaOfferGroup offerGroup;

    public OfferGroupUpdateCall(GoalOfferGroupDaoImpl goalOfferGroupDaoImpl, DrameNiaOfferGroup linkedEntity) {
        this.dao = goalOfferGroupDaoImpl;
        this.offerGroup = linkedEntity;
    }
    
    @Override
    public r_2 call() {
        dao.database.a();
        dao.database.j();
        try {
            dao.updateAdapter.f(this.offerGroup);
            dao.database.o();
            return r_2.a;
        } finally  {
            dao.database.k();
        }
    }


}
