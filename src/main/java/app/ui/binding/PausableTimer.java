/*
 * Schedules a posted tick after a delay on the constructing thread's Looper, and lets the
 * countdown be paused and resumed. start records the start time and posts the tick. pause adds the
 * time since start to elapsed, cancels the pending tick and shortens remainingDelay, so the next
 * start waits only for what is left.
 */
package app.ui.binding;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class PausableTimer
{
    public final long initialDelay;
    /**
     * Uses the Looper of the thread that constructs the timer, so posted ticks run on that thread.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public final androidx.activity.i_2 tickRunnable = new androidx.activity.i_2(25, this);
    public long startTime;
    public long elapsed;
    public long remainingDelay;
    public boolean running;

    public PausableTimer(long initialDelay)
    {
        this.initialDelay = initialDelay;
        this.remainingDelay = initialDelay;
    }

    public final long getElapsedTime()
    {
        long elapsedRealtime = this.elapsed;
        // While running, adds the time since the last start to the stored elapsed time. For
        // example, elapsed 300, started at 1000, now 1500 gives 800.
        if (this.running) elapsedRealtime = SystemClock.elapsedRealtime() + elapsedRealtime - this.startTime;
        return elapsedRealtime;
    }

    public abstract void onFinished();

    public final void start()
    {
        if (this.running) return;

        this.running = true;
        this.startTime = SystemClock.elapsedRealtime();
        // A remaining delay of zero or less posts the tick at once instead of delaying it.
        if (this.remainingDelay > 0L)
        {
            this.handler.postDelayed(this.tickRunnable, this.remainingDelay);
        }
        else
        {
            this.handler.post(this.tickRunnable);
        }
    }

    public final void pause()
    {
        if (!this.running) return;

        this.elapsed += SystemClock.elapsedRealtime() - this.startTime;
        this.running = false;
        this.handler.removeCallbacks(this.tickRunnable);
        long timeSpent = SystemClock.elapsedRealtime() - this.startTime;
        // The delay shrinks by the time since this start and never goes below zero. For example,
        // 1000 remaining and a pause after 400 leaves 600.
        this.remainingDelay = Math.max(0L, this.remainingDelay - timeSpent);
    }
}
