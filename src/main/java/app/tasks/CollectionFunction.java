/*
 * Serves a fixed collection two ways: as a reactive source that pushes every element to an
 * observer and then completes, and as a continuation that ignores the incoming task and returns an
 * already finished task holding a list of the elements.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import reactive.Function;
import reactive.Observer;
import reactive.Subscription;

public final class CollectionFunction implements ContinuationFunction, Function {
    public final Collection items;

    public CollectionFunction(List list) {
        this.items = list;
    }

    @Override // reactive.Function
    public Object apply(Object obj) {
        Observer observer = (Observer) obj;
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            observer.onNext(it.next());
        }
        observer.onCompleted();
        return new Subscription();
    }

    @Override // app.tasks.ContinuationFunction
    public Object resolve(Task2 task) {
        // Copying into a new list keeps later changes to the items collection out of the returned
        // result.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.items);
        return Tasks.forResult(arrayList);
    }
}
