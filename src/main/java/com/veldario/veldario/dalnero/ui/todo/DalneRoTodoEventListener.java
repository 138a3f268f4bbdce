/*
 * Single-method callback that receives a DalneRoUIReward as a to-do event.
 */
package com.veldario.veldario.dalnero.ui.todo;

import app.rewards.DalneRoUIReward;

public interface DalneRoTodoEventListener {
    void onTodoEvent(DalneRoUIReward dalneRoUIReward);
}
