/*
 * Defines the callbacks the goal list raises for user actions on a goal. Most of them identify the
 * goal by its id plus participation id, while onCompleteGoal receives the whole item and showGoal
 * takes an offer group and experiment.
 */
package com.veldario.goals.ui.overview;

public interface GoalsOverviewActionListener {

    void onUndoGoal(String id, String participationId);

    void onEditGoal(String id, String name, String participationId, int amount, int frequency);

    void onCompleteGoal(GoalOverviewItem item);

    void onDeleteGoal(String id, String participationId);

    void showGoalDetail(String goalId, String participationId);

    void showGoal(String offerGroupId, String experiment);

    void showGoalBottomSheet(String goalId, String participationId, String goalType, int triggerSource, int displayOfferPicture);
}
