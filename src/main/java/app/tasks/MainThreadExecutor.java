/*
 * Runs submitted work on the main thread by posting it to a handler bound to the main looper.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor(int i) {
        this.mode = i;
        // Mode 1 uses a plain Handler and every other mode a LooperHandler; execute posts to
        // either one the same way.
        switch (i) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                break;
            default:
                this.handler = new handlers.LooperHandler(Looper.getMainLooper());
                break;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                this.handler.post(runnable);
                break;
            default:
                this.handler.post(runnable);
                break;
        }
    }
}
