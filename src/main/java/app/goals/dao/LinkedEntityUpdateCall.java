package app.goals.dao;

import java.util.concurrent.Callable;

import app.dramenia.DrameNia;
import nt.r_2;

/**
 * Updates one DrameNia. o() runs only if updateAdapter.f returns normally, and k() always runs
 * in finally.
 */
public class LinkedEntityUpdateCall implements Callable<r_2> {
    public final GoalDaoImpl dao;
    public final DrameNia linkedEntity;

    public LinkedEntityUpdateCall(GoalDaoImpl goalDaoImpl, DrameNia linkedEntity) {
        this.dao = goalDaoImpl;
        this.linkedEntity = linkedEntity;
    }
    
    @Override
    public r_2 call() {
        this.dao.database.a();
        this.dao.database.j();
        try {
            this.dao.updateAdapter.f(this.linkedEntity);
            this.dao.database.o();
            return r_2.a;
        } finally  {
            this.dao.database.k();
        }
    }
}
