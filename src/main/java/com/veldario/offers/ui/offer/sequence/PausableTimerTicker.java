/*
 * A CountDownTimer that hands its callbacks to a PausableCountDownTimer: each tick first stores
 * the remaining time in that timer, then calls onTimerTick, and finishing calls onTimerFinished.
 */
package com.veldario.offers.ui.offer.sequence;

import android.os.CountDownTimer;

public final class PausableTimerTicker extends CountDownTimer {
    public final PausableCountDownTimer pausableTimer;

    public PausableTimerTicker(PausableCountDownTimer pausableCountDownTimer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.pausableTimer = pausableCountDownTimer;
    }

    @Override
    public void onFinish() {
        // The remaining time is not reset here, so it keeps the last tick's value.
        this.pausableTimer.onTimerFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // remember the remaining time so a later start resumes from here
        this.pausableTimer.millisInFuture = millisUntilFinished;
        this.pausableTimer.onTimerTick(millisUntilFinished);
    }
}
