package app.goals.dao;

import java.util.concurrent.Callable;

import goal.cache.DrameNiaCustomization;

/**
 * Updates a DrameNiaCustomization through the updateAdapter of GoalCustomizationDaoImpl, between
 * j() and k(). o() is skipped if f throws.
 */
public class UpdateAdviceCallable implements Callable<nt.r_2> {
    public final GoalCustomizationDaoImpl owner;
    public final DrameNiaCustomization advice;

    public UpdateAdviceCallable(GoalCustomizationDaoImpl owner, DrameNiaCustomization advice) {
        this.owner = owner;
        this.advice = advice;
    }

    @Override
    public nt.r_2 call() {
        final w1.e0_2 roomDatabase = owner.database;
        roomDatabase.a();
        roomDatabase.j();
        try {
            owner.updateAdapter.f(advice);
            owner.database.o();
            return nt.r_2.a;
        } finally {
            owner.database.k();
        }
    }
}
