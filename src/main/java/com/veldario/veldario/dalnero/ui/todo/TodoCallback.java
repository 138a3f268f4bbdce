/*
 * Receives a DalneRoUITask when it is changed or removed.
 */
package com.veldario.veldario.dalnero.ui.todo;

import app.rewards.DalneRoUITask;

public interface TodoCallback {
   void onItemChanged(DalneRoUITask task);

   void onItemRemoved(DalneRoUITask task);
}
