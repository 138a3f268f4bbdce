/*
 * Wraps an Android CountDownTimer so a countdown can be paused and resumed. start2 builds a new
 * PausableTimerTicker from the stored remaining time. The ticker writes each tick's remaining time
 * back into millisInFuture, and pause cancels it. isPaused guards both calls.
 */
package com.veldario.offers.ui.offer.sequence;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;

public abstract class PausableCountDownTimer {
    public long countDownInterval;
    /**
     * Starts true, so the first start2 creates a timer; onFinish leaves it false.
     */
    public boolean isPaused = true;

    public long millisInFuture;
    public CountDownTimer timer;

    public PausableCountDownTimer(long millisInFuture, long countDownInterval) {
        this.countDownInterval = countDownInterval;
        this.millisInFuture = millisInFuture;
    }

    public final void pause() {
        if (this.isPaused) {
            throw new IllegalStateException("CountDownTimerPausable is already in pause state, start counter before pausing it.");
        }
        CountDownTimer countDownTimer = this.timer;
        Intrinsics.checkNotNull(countDownTimer);
        countDownTimer.cancel();
        this.isPaused = true;
    }

    public abstract void onTimerFinished();

    public abstract void onTimerTick(long millisUntilFinished);

    public final synchronized PausableCountDownTimer start2() {
        if (this.isPaused) {
            // This is the remaining time as of the last tick, so any time that passed after that
            // tick is counted again on resume.
            long millisInFuture = this.millisInFuture;
            long countDownInterval = this.countDownInterval;
            this.timer = new PausableTimerTicker(this, millisInFuture, countDownInterval);
            CountDownTimer countDownTimer = this.timer;
            countDownTimer.start();
            this.isPaused = false;
        }
        return this;
    }
}
