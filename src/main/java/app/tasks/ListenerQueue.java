/*
 * One holder class serves three unrelated roles through the same three fields. As a listener
 * queue, item is the lock, obj a lazily created queue and running marks an active drain. As a type
 * matcher, item and obj are two descriptors and running is a flag passed to the structural check.
 * As an index visitor, item is a StringBuilder and running means no index has been written yet.
 */
package app.tasks;

import checking.StructuralChecker;

import descriptors.Classifier;
import descriptors.Descriptor;
import descriptors.TypeParameter;

import java.util.ArrayDeque;
import java.util.Queue;

import runtime.Checks;

import support.PairFunction;

import typecheck.TypeMatcher;

import types.TypeConstructor;

import visitors.IndexVisitor;
import visitors.VisitedItem;

public final class ListenerQueue implements IndexVisitor, TypeMatcher {
    public Object obj;
    public boolean running;
    public Object item;

    public ListenerQueue() {
        this.item = new Object();
    }

    @Override // typecheck.TypeMatcher
    public final boolean matches(TypeConstructor c1, TypeConstructor c2) {
        boolean running = this.running;
        Descriptor a = (Descriptor) this.item;
        Descriptor b = (Descriptor) this.obj;
        Checks.checkNotNull("$a", a);
        Checks.checkNotNull("$b", b);
        Checks.checkNotNull("c1", c1);
        Checks.checkNotNull("c2", c2);
        if (Checks.areEqual(c1, c2)) {
            return true;
        }
        Classifier first = c1.getDeclaration();
        Classifier second = c2.getDeclaration();
        return first instanceof TypeParameter && second instanceof TypeParameter
                && StructuralChecker.INSTANCE.equalTypeParameters((TypeParameter) first, (TypeParameter) second, running, new PairFunction(12, a, b));
    }

    /**
     * Leaves every field unset, so the matcher and visitor roles need item, obj and running
     * assigned before use.
     */
    public ListenerQueue(int i) {
    }

    @Override // visitors.IndexVisitor
    public final void visit(int i, VisitedItem visited) {
        // Example: with running true at the start, visiting 3, 5 and 7 builds "3, 5, 7", with no
        // separator before the first index.
        if (this.running) {
            this.running = false;
        } else {
            ((StringBuilder) this.item).append(", ");
        }
        ((StringBuilder) this.item).append(i);
    }

    public final void enqueue(TaskListener taskListener) {
        synchronized (this.item) {
            if (((Queue) this.obj) == null) {
                this.obj = new ArrayDeque();
            }
            ((Queue) this.obj).add(taskListener);
        }
    }

    public final void drain(Task2 task) {
        synchronized (this.item) {
            // Only one thread drains at a time: a call made while running is true, or before any
            // listener is queued, returns at once.
            if (((Queue) this.obj) != null && !this.running) {
                this.running = true;
            } else {
                return;
            }
        }
        while (true) {
            TaskListener taskListener;
            synchronized (this.item) {
                // The lock is released before each listener runs, so a listener may enqueue more
                // work; running is cleared in the same locked step that finds the queue empty.
                taskListener = (TaskListener) ((Queue) this.obj).poll();
                if (taskListener == null) {
                    this.running = false;
                    return;
                }
            }
            taskListener.onTaskComplete(task);
        }
    }
}
