/*
 * One Runnable whose kind, set at construction, selects one of many unrelated jobs, and each job
 * reads the two payload fields as its own types. Kinds 0, 1, 2 and 4 carry task plumbing:
 * delivering a success result, running a success continuation and chaining its task into a target,
 * completing a task from a Callable, and continuing a produced task on the main thread. Other
 * kinds cover clipboard, preference and analytics writes, state callbacks, reactive delivery,
 * scheduling and a bounded task loop. Callers must pair each kind with the payload types its
 * branch casts to.
 */
package app.tasks;

import android.content.ClipData;
import android.net.TrafficStats;

import callbacks.CallbackFunction;

import com.urbanairship.UALog;

import common.Event;

import core.ClipboardHolder;
import core.PreferenceData;
import core.PreferenceEntry;
import core.PreferenceStore;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import messaging.Message;

import payload.Payload;

import runtime.Checks;

public final class TaskRunnable implements Runnable {
    /**
     * obj is not final because kind 22 replaces it with each task it polls.
     */
    public Object obj;
    public final Object item;
    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        int i = kind;
        // i2 is used only by kind 22, as its run counter.
        int i2 = 0;
        switch (i) {
            case 0:
                // Calling the listener while holding the relay's lock orders delivery with the
                // relay's own listener checks.
                synchronized (((TaskRelay) this.item).lock) {
                    Object listener = ((TaskRelay) this.item).item;
                    if (listener != null) {
                        ((OnSuccessListener) listener).onSuccess(((Task2) this.obj).getResult());
                    }
                }
                return;
            case 1: {
                TaskImpl then;
                try {
                    // Catch order matters: a WrappedTaskException is unwrapped to its cause when
                    // that cause is an Exception, a cancellation marks the target canceled, and
                    // any other exception fails it.
                    then = ((SuccessContinuation) ((TaskRelay) this.item).lock).then(((Task2) this.obj).getResult());
                } catch (WrappedTaskException e) {
                    if (e.getCause() instanceof Exception) {
                        ((TaskRelay) this.item).onFailure((Exception) e.getCause());
                        return;
                    }
                    ((TaskRelay) this.item).onFailure(e);
                    return;
                } catch (CancellationException e2) {
                    ((TaskRelay) this.item).onCanceled();
                    return;
                } catch (Exception e3) {
                    ((TaskRelay) this.item).onFailure(e3);
                    return;
                }
                // A null task from the continuation fails the target instead of being chained.
                if (then == null) {
                    ((TaskRelay) this.item).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The relay listens for all three outcomes on the returned task, so whichever
                    // one that task reaches is copied onto the relay's target.
                    Executor executor = TaskExecutors.backgroundExecutor;
                    then.addOnSuccessListener(executor, (TaskRelay) this.item);
                    then.addOnFailureListener(executor, (TaskRelay) this.item);
                    then.addOnCanceledListener(executor, (TaskRelay) this.item);
                }
                return;
            }
            case 2:
                // Exceptions fail the task as they are, and other throwables are wrapped in a
                // RuntimeException first, so the task is given an Exception either way.
                try {
                    ((TaskImpl) this.obj).setResult(((Callable) this.item).call());
                    return;
                } catch (Exception e4) {
                    ((TaskImpl) this.obj).setException(e4);
                    return;
                } catch (Throwable th) {
                    ((TaskImpl) this.obj).setException(new RuntimeException(th));
                    return;
                }
            case 3:
                work.WorkTask.execute((work.WorkTask) this.item, (Payload) this.obj);
                return;
            case 4:
                try {
                    // An exception from the Callable or from chaining the continuation fails the
                    // completion source's task instead of escaping the runnable.
                    Task2 task = (Task2) ((Callable) this.obj).call();
                    CallbackFunction callback = new CallbackFunction(8, this);
                    TaskImpl taskImpl = (TaskImpl) task;
                    taskImpl.continueWith(TaskExecutors.mainThreadExecutor, callback);
                } catch (Exception e6) {
                    ((TaskCompletionSource) this.item).task.setException(e6);
                }
                return;
            case 5: {
                // Copies the string in obj to the clipboard as labeled plain text, then logs the
                // copy.
                ClipData data = ClipData.newPlainText("UA Channel ID", (String) this.obj);
                ((ClipboardHolder) this.item).clipboardManager.setPrimaryClip(data);
                UALog.d("Channel ID copied to clipboard");
                return;
            }
            case 6: {
                PreferenceEntry entry = (PreferenceEntry) this.item;
                String value = (String) this.obj;
                // Locking the entry orders writes to the same key: a null value deletes the key,
                // any other value upserts it, and failures are logged, not thrown.
                synchronized (entry) {
                    try {
                        if (value == null) {
                            UALog.v("Removing preference: %s", entry.key);
                            entry.store.dao.delete(entry.key);
                        } else {
                            UALog.v("Saving preference: %s value: %s", entry.key, value);
                            entry.store.dao.upsert(new PreferenceData(entry.key, value));
                        }
                    } catch (Exception e) {
                        UALog.e(e, "Failed to write preference %s:%s", entry.key, value);
                    }
                }
                return;
            }
            case 7: {
                analytics.Analytics source = (analytics.Analytics) this.item;
                events.EventManager manager = source.eventManager;
                Event event = (Event) this.obj;
                String sessionId = source.sessionId;
                events.EventEntity entity;
                try {
                    // An event that fails to encode is logged and dropped, so nothing is stored or
                    // scheduled.
                    entity = events.EventEntity.create(event, sessionId);
                } catch (serialization.EncodingException e) {
                    UALog.e(e, "Analytics - Invalid event: %s", event);
                    return;
                }
                // Insert and trim share the manager lock, and the trim runs in a transaction that
                // ends even if trimming throws. Upload delay example: last send at 1000, interval
                // 60000 and now 31000 give 30000 ms; with now at 70000 the difference is negative,
                // becomes 0, then rises to the 10000 ms floor.
                synchronized (manager.lock) {
                    ((events.EventDao) manager.eventStore).insert(entity);
                    int maxSize = ((PreferenceStore) manager.dataStore).getInt(5242880, "com.urbanairship.analytics.MAX_TOTAL_DB_SIZE");
                    events.EventDao dao = (events.EventDao) manager.eventStore;
                    ((androidx.room.RoomDatabase) dao.database).beginTransaction();
                    try {
                        events.EventDao.trimToSize(dao, maxSize);
                        ((androidx.room.RoomDatabase) dao.database).setTransactionSuccessful();
                    } finally {
                        ((androidx.room.RoomDatabase) dao.database).endTransaction();
                    }
                }
                // Waits at least 10 seconds and until the minimum batch interval since the last send has passed.
                manager.scheduleUpload(Math.max(Math.max(((PreferenceStore) manager.dataStore).getLong("com.urbanairship.analytics.LAST_SEND", 0L)
                        + ((PreferenceStore) manager.dataStore).getInt(60000, "com.urbanairship.analytics.MIN_BATCH_INTERVAL")
                        - System.currentTimeMillis(), 0L), 10000L), TimeUnit.MILLISECONDS);
                return;
            }
            // Reports the state manager's current state to the callback in obj.
            case 8:
                ((state.StateCallback) this.obj).onState(((state.StateManager) this.item).currentState);
                return;
            // Forwards the string through the forwarder's target, not the forwarder itself.
            case 9: {
                forwarding.Forwarder forwarder = ((state.StateManager) this.item).forwarder;
                String s = (String) this.obj;
                ((forwarding.Forwarder) forwarder.target).forward(s);
                return;
            }
            case 10:
                ((core.PendingResult) this.obj).setResult(Boolean.TRUE);
                return;
            case 11:
                ((CountDownLatch) this.obj).countDown();
                return;
            case 12: {
                // Tags this thread's network traffic before running the optional runnable; a null
                // runnable only leaves the tag set.
                TrafficStats.setThreadStatsTag(11797);
                Runnable runnable = (Runnable) this.obj;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            // Completion is signalled in finally, so it happens even when the runnable throws.
            case 13:
                try {
                    ((Runnable) this.obj).run();
                } finally {
                    ((scheduling.Completion) this.item).complete();
                }
                return;
            // The worker is disposed after delivering the error, even if onError throws.
            case 14:
                try {
                    ((observers.ScheduledObserver) this.item).downstream.onError((Throwable) this.obj);
                } finally {
                    ((observers.ScheduledObserver) this.item).worker.dispose();
                }
                return;
            case 15:
                ((observers.ScheduledObserver) this.item).downstream.onNext(this.obj);
                return;
            case 16: {
                pipeline.Receiver receiver = (pipeline.Receiver) this.item;
                pipeline.Signal signal = (pipeline.Signal) this.obj;
                ((pipeline.ReceiverBase) receiver).receive(signal);
                return;
            }
            case 17: {
                pipeline.Sink sink = ((flow.Emission) this.item).sink;
                flow.Item value = (flow.Item) this.obj;
                ((pipeline.SinkBase) sink).accept(value);
                return;
            }
            // Schedules the task on the worker and stores the returned handle in the task's own
            // reference.
            case 18: {
                workers.ScheduledTask scheduledTask = (workers.ScheduledTask) this.obj;
                refs.HandleRef ref = scheduledTask.handleRef;
                handles.Handle handle = ((workers.Worker) this.item).schedule(scheduledTask);
                refs.HandleRefs.set(ref, handle);
                return;
            }
            case 19:
                // Always throws a NullPointerException.
                throw null;
            case 20:
                ((messaging.MessageHandler) this.item).handleMessage((Message) this.obj);
                return;
            case 21:
                ((messaging.MessageHandler) this.obj).handleBatch((batches.Batch) this.item);
                return;
            // Runs queued tasks back to back on one thread; a throwing task goes to the exception
            // handler and the loop goes on. The next task is polled before the count is checked,
            // so after the 16th run the 17th already sits in obj and is the first one run when
            // this runnable is dispatched again; if no dispatch is needed, the check repeats after
            // every further task.
            case 22: {
                limited.LimitedQueue queue;
                do {
                    try {
                        ((Runnable) this.obj).run();
                    } catch (Throwable th) {
                        Checks.handleException(contexts.EmptyContext.INSTANCE, th);
                    }
                    queue = (limited.LimitedQueue) this.item;
                    Runnable runnable = queue.pollTask();
                    if (runnable == null) {
                        return;
                    }
                    this.obj = runnable;
                    // After 16 tasks, hands this worker back to the dispatcher if it needs dispatching.
                } while (++i2 < 16 || !queue.dispatcher.needsDispatch(queue));
                queue.dispatcher.dispatch(queue, this);
                return;
            }
            // Registers the clause with the selectable, passing the shared unit value.
            case 23: {
                channels.Selectable selectable = (channels.Selectable) this.obj;
                channels.Clause clause = (channels.Clause) this.item;
                units.UnitValue unit = units.UnitValue.INSTANCE;
                ((channels.SelectableBase) selectable).register(clause, unit);
                return;
            }
            // Resumes the intercepted continuation in obj with a failure wrapping the exception in
            // item.
            default:
                coroutines.Coroutines.intercept((contexts.Resumable) this.obj).resumeWith(results.Results.failure((Exception) this.item));
                return;
        }
    }

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.item = obj;
        this.obj = obj2;
    }

    public TaskRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.obj = obj;
        this.item = obj2;
    }
}
