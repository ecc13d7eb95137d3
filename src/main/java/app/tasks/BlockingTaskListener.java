/*
 * Turns a task outcome into a one-shot signal: each callback, whether success, failure or
 * cancellation, counts the latch down, so a thread waiting on it is released by whichever outcome
 * arrives first. The mode field picks a switch branch, but every branch does the same countdown.
 */
package app.tasks;

import java.util.concurrent.CountDownLatch;

public final class BlockingTaskListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch;
    public int mode;

    /**
     * The int argument is ignored; it only selects mode 0.
     */
    public BlockingTaskListener(int i) {
        this.mode = 0;
        this.latch = new CountDownLatch(1);
    }

    public BlockingTaskListener() {
        this.mode = 1;
        this.latch = new CountDownLatch(1);
    }

    @Override // app.tasks.OnCanceledListener
    public final void onCanceled() {
        switch (this.mode) {
            case 0:
                this.latch.countDown();
                return;
            default:
                this.latch.countDown();
                return;
        }
    }

    @Override // app.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                this.latch.countDown();
                return;
            default:
                this.latch.countDown();
                return;
        }
    }

    @Override // app.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.mode) {
            case 0:
                this.latch.countDown();
                return;
            default:
                this.latch.countDown();
                return;
        }
    }

    /**
     * Delegates to the no-arg constructor, which already sets mode 1, so the argument changes
     * nothing.
     */
    public BlockingTaskListener(Object obj) {
        this();
        this.mode = 1;
    }
}
