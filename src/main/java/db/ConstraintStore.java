/*
 * Keeps five untyped slots (owner, value, extra, list, adapter), and each group of methods casts
 * them to the types it needs. One instance can serve as a navigation deep-link builder, as
 * builders that check required properties, as a Room data-access object for the constraints and
 * occurrences tables, as a lock holder or as a transport sender. The constructor used, or direct
 * writes to the public slots, decides which methods can run; a method whose slots hold other types
 * fails with ClassCastException. Each database write runs in its own transaction, which is ended
 * in a finally block.
 */
package db;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j_2;
import androidx.fragment.app.r1_2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import bg.t_2;

import app.holder.n_2;

import f8.f_2;
import f8.l_2;

import he.f0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import l3.w1_2;

import lh.h_2;

import o7.i_2;
import o7.s_2;

import oi.u_2;

import pa.g1_2;
import pa.h0_2;
import pa.h1_2;
import pa.i0_2;
import pa.j0_2;
import pa.k1_2;
import pa.l0_2;
import pa.l1_2;
import pa.m1_2;
import pa.n1_2;
import pa.p0;
import pa.t1_2;
import pa.y0_2;

import t.g_2;

import u4.a0_2;
import u4.b0_2;
import u4.r_2;
import u4.w_2;
import u4.y_2;

import y4.w4_2;

public final class ConstraintStore implements t3.e_2 {
    /**
     * The meaning of each slot depends on the use: for the database methods owner is the
     * RoomDatabase and value, extra, list and adapter are the insertion and update adapters; for
     * deep links they are the context, intent, graph, destination list and so on.
     */
    public Object adapter;
    public Object extra;
    public Object list;
    public Object owner;
    public Object value;

    /**
     * Only mode 9 fills a slot; any other mode leaves all five null, which is how send starts an
     * empty request with mode 6 and then fills its slots directly.
     */
    public ConstraintStore(int mode) {
        if (mode != 9) {
            return;
        }
        this.adapter = v8.a_2.a;
    }

    /**
     * An Activity context gets an intent aimed at its own class; any other context uses the
     * package's launch intent, falling back to an empty Intent when there is none.
     */
    public ConstraintStore(r_2 navController) {
        tf.a_2.t("navController", navController);
        Context context = navController.a;
        tf.a_2.t("context", context);
        this.owner = context;
        Intent intent;
        if(this.owner instanceof Activity) {
            intent = new Intent(((Context)this.owner), ((Context)this.owner).getClass());
        }
        else {
            intent = context.getPackageManager().getLaunchIntentForPackage(((Context)this.owner).getPackageName());
            if(intent == null) {
                intent = new Intent();
            }
        }

        // The flags are set on the stored intent, and buildDeepLink copies that intent, so every
        // stack it builds carries them.
        intent.addFlags(268468224);
        this.value = intent;
        // Starts empty; buildDeepLink refuses to build until at least one destination has been
        // added here.
        this.list = new ArrayList<>();
        // The result of navController.j() is kept as the graph that findDestination and
        // buildDeepLink cast to b0_2 and require to be present.
        this.extra = navController.j();
    }

    /**
     * list and extra end up holding the same delegate; getScope and getDispatcher later read
     * fields of the components stored in owner.
     */
    public ConstraintStore(lh.a_2 components, h_2 typeParameterResolver, ag.e_2 delegateForDefaultTypeQualifiers) {
        super();
        tf.a_2.t("components", components);
        tf.a_2.t("typeParameterResolver", typeParameterResolver);
        tf.a_2.t("delegateForDefaultTypeQualifiers", delegateForDefaultTypeQualifiers);
        this.owner = components;
        this.value = typeParameterResolver;
        this.extra = delegateForDefaultTypeQualifiers;
        this.list = ((ag.e_2)delegateForDefaultTypeQualifiers);
        this.adapter = new n_2(this, ((h_2)typeParameterResolver));
    }

    public ConstraintStore() {}

    /** Stops the running animation and ends the view transition. */
    @Override
    public final void a() {
        ((View) this.owner).clearAnimation();
        ((ViewGroup) this.value).endViewTransition((View) this.owner);
        ((j_2) this.extra).a();
        // Level 2 is verbose, so the cancellation is logged only when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + (r1_2) this.list + " has been cancelled.");
        }
    }

    /**
     * Passes all five slots through with no checks, so a null slot reaches the f_2 constructor
     * unchanged.
     */
    public final f_2 buildAccountInfo() {
        return new f_2(((Account)this.owner), ((g_2)this.value), ((String)this.extra), ((String)this.list), ((v8.a_2)this.adapter));
    }

    /**
     * Required: owner (timestamp), value (type), extra (app) and list (device); adapter may stay
     * null. Every missing name is appended before the single throw, so one exception lists all of
     * them.
     */
    public final h0_2 buildEvent() {
        String missing;
        if(this.owner == null) {
            missing = " timestamp";
        }
        else {
            missing = "";
        }

        if(this.value == null) {
            missing = missing.concat(" type");
        }

        if(this.extra == null) {
            missing = unnamed.a_2.l(missing, " app");
        }

        if(this.list == null) {
            missing = unnamed.a_2.l(missing, " device");
        }

        if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        return new h0_2(((Long)this.owner), ((String)this.value), ((l1_2)this.extra), ((m1_2)this.list), ((n1_2)this.adapter));
    }

    /**
     * Only owner and adapter are checked. For example, with both null the message is "Missing
     * required properties: execution uiOrientation"; value, extra and list may be null.
     */
    public final i0_2 buildExecution() {
        String missing;
        if(this.owner == null) {
            missing = " execution";
        }
        else {
            missing = "";
        }

        if(this.adapter == null) {
            missing = missing.concat(" uiOrientation");
        }

        if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        return new i0_2(((k1_2)this.owner), ((t1_2)this.value), ((t1_2)this.extra), ((Boolean)this.list), ((Integer)this.adapter));
    }

    /**
     * Only list (signal) and adapter (binaries) are required; owner, value and extra may be null.
     */
    public final j0_2 buildSignal() {
        String missing;
        if(this.list == null) {
            missing = " signal";
        }
        else {
            missing = "";
        }

        if(this.adapter == null) {
            missing = missing.concat(" binaries");
        }

        if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        return new j0_2(((t1_2)this.owner), ((g1_2)this.value), ((y0_2)this.extra), ((h1_2)this.list), ((t1_2)this.adapter));
    }

    /**
     * owner, extra and adapter are required; value and list may be null.
     */
    public final l0_2 buildStackTrace() {
        String missing;
        if(this.owner == null) {
            missing = " type";
        }
        else {
            missing = "";
        }

        if(this.extra == null) {
            missing = missing.concat(" frames");
        }

        if(this.adapter == null) {
            missing = unnamed.a_2.l(missing, " overflowCount");
        }

        if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        return new l0_2(((String)this.owner), ((String)this.value), ((t1_2)this.extra), ((g1_2)this.list), ((Integer)this.adapter));
    }

    /**
     * owner, value, list and adapter are required; extra is passed through even when null.
     */
    public final p0 buildFrame() {
        String missing;
        if(this.owner == null) {
            missing = " pc";
        }
        else {
            missing = "";
        }

        if(this.value == null) {
            missing = missing.concat(" symbol");
        }

        if(this.list == null) {
            missing = unnamed.a_2.l(missing, " offset");
        }

        if(this.adapter == null) {
            missing = unnamed.a_2.l(missing, " importance");
        }

        if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        return new p0(((Long)this.owner), ((String)this.value), ((String)this.extra), ((Long)this.list), ((Integer)this.adapter));
    }

    /**
     * Needs the graph and at least one destination. Each destination is looked up, expanded into a
     * chain of ids, and paired with its arguments; the lists are stored on the intent, and a task
     * stack is built around a copy of that intent.
     */
    public final w1_2 buildDeepLink() {
        if(((b0_2)this.extra) == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
        }

        if(((List)this.list).isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link".toString());
        }

        ArrayList destinationIds = new ArrayList<>();
        ArrayList destinationArgs = new ArrayList<>();
        Iterator iterator = ((List)this.list).iterator();
        y_2 previous = null;
        while(iterator.hasNext()) {
            w_2 destination = (w_2)iterator.next();
            int destId = destination.a;
            y_2 found = this.findDestination(destId);
            if(found == null) {
                int ignored = y_2.I;
                String name = l_2.E(((Context)this.owner), destId);
                throw new IllegalArgumentException(unnamed.a_2.p("Navigation destination ", name, " cannot be found in the navigation graph ").append(((b0_2)this.extra)).toString());
            }

            // Each id in the chain gets the same argument object, so ids and args stay
            // index-aligned; a chain of three ids adds the destination's arguments three times.
            int[] hierarchy = found.j(previous);
            int length = hierarchy.length;
            for(int index = 0; index < length; index++) {
                destinationIds.add(Integer.valueOf(hierarchy[index]));
                destinationArgs.add(destination.b);
            }

            // The next destination's chain is computed relative to this one.
            previous = found;
        }

        // The extras are written on the stored intent before it is copied below, so the copy
        // carries them too.
        int[] ids = t_2.w0(destinationIds);
        ((Intent)this.value).putExtra("android-support-nav:controller:deepLinkIds", ids);
        ((Intent)this.value).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", destinationArgs);
        Context context = (Context)this.owner;
        w1_2 stackBuilder = new w1_2(context);
        Intent intent = new Intent(((Intent)this.value));
        ComponentName component = intent.getComponent();
        // An intent without an explicit component is resolved against the package manager.
        if(component == null) {
            component = intent.resolveActivity(stackBuilder.A.getPackageManager());
        }

        // When no activity resolves, stackBuilder.b is skipped and the stack gets no entries from
        // the component.
        if(component != null) {
            stackBuilder.b(component);
        }

        ArrayList intents = stackBuilder.z;
        intents.add(intent);
        int size = intents.size();
        // Every non-null intent in the builder's list, the copy included, gets the stored intent
        // attached as an extra.
        for(int index = 0; index < size; ++index) {
            Intent pending = (Intent)intents.get(index);
            if(pending != null) {
                pending.putExtra("android-support-nav:controller:deepLinkIntent", ((Intent)this.value));
            }
        }

        return stackBuilder;
    }

    /**
     * Uses the update or delete adapter held in list; the write runs in a transaction.
     */
    public final void replaceConstraint(ConstraintEntity constraint) {
        ((RoomDatabase)this.owner).assertNotSuspendingTransaction();
        ((RoomDatabase)this.owner).beginTransaction();
        try {
            ((EntityDeletionOrUpdateAdapter)this.list).handle(constraint);
            ((RoomDatabase)this.owner).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase)this.owner).endTransaction();
        }

    }

    /**
     * The placeholder text is sized from ids.size(), and parameters are bound from position 1
     * upward in iteration order; for example, a set of three ids binds positions 1, 2 and 3.
     */
    public final void deleteByConstraintIds(Set ids) {
        ((RoomDatabase)this.owner).assertNotSuspendingTransaction();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM constraints WHERE (constraintId IN (");
        f8.j0_2.e(ids.size(), builder);
        String sql = builder.append("))").toString();
        i5.h_2 statement = ((RoomDatabase)this.owner).compileStatement(sql);
        Iterator iterator = ids.iterator();
        int index = 1;
        while(iterator.hasNext()) {
            String id = (String)iterator.next();
            // A null id is bound separately from a string id.
            if(id == null) {
                statement.A(index);
            }
            else {
                statement.p(index, id);
            }

            ++index;
        }

        ((RoomDatabase)this.owner).beginTransaction();
        // The statement is compiled and bound outside the transaction, and only its execution runs
        // inside it; without setTransactionSuccessful the finally block ends the transaction
        // without committing.
        try {
            statement.w();
            ((RoomDatabase)this.owner).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase)this.owner).endTransaction();
        }

    }

    /** Breadth-first search of the graph for the destination with the given id. */
    public final y_2 findDestination(int destId) {
        // The search starts at the graph root. A node whose G equals destId is returned as soon as
        // it is taken from the queue.
        bg.l_2 queue = new bg.l_2();
        b0_2 graph = (b0_2)this.extra;
        tf.a_2.q(graph);
        queue.k(graph);
        while(!queue.isEmpty()) {
            y_2 destination = (y_2)queue.y();
            if(destination.G == destId) {
                return destination;
            }

            // Only graph nodes add their children, so destinations inside nested graphs are
            // reached too.
            if((destination instanceof b0_2)) {
                a0_2 children = new a0_2(((b0_2)destination));
                while(children.hasNext()) {
                    queue.k(((y_2)children.next()));
                }
            }
        }

        // Reached when no node in the graph has the id; both deep-link methods turn this into an
        // IllegalArgumentException.
        return null;
    }

    /**
     * Reads every row of the constraints table; an empty table gives an empty list.
     */
    public final ArrayList get() {
        RoomSQLiteQuery query = RoomSQLiteQuery.i(0, "SELECT * FROM constraints");
        ((RoomDatabase)this.owner).assertNotSuspendingTransaction();
        Cursor cursor = ca.a_2.q0(((RoomDatabase)this.owner), query, false);
        try {
            // Column positions are looked up by name once, before the row loop.
            int idIndex = bc.g_2.Q(cursor, "id");
            int constraintIdIndex = bc.g_2.Q(cursor, "constraintId");
            int countIndex = bc.g_2.Q(cursor, "count");
            int rangeIndex = bc.g_2.Q(cursor, "range");
            ArrayList constraints = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                ConstraintEntity constraint = new ConstraintEntity();
                constraint.rowId = cursor.getInt(idIndex);
                // A NULL constraintId stays null instead of becoming a string.
                if(cursor.isNull(constraintIdIndex)) {
                    constraint.constraintId = null;
                }
                else {
                    constraint.constraintId = cursor.getString(constraintIdIndex);
                }

                constraint.count = cursor.getInt(countIndex);
                constraint.range = cursor.getLong(rangeIndex);
                constraints.add(constraint);
            }

            return constraints;
        }
        finally {
            // The cursor is closed and the query is released even when reading a row throws.
            cursor.close();
            query.o();
        }
    }

    /**
     * Valid only when owner holds the lh.a_2 components from the three-argument constructor.
     */
    public final ah.a0_2 getScope() {
        return ((lh.a_2)this.owner).o;
    }

    public final u_2 getDispatcher() {
        return ((lh.a_2)this.owner).a;
    }

    /**
     * Inserts through the adapter held in value, inside its own transaction.
     */
    public final void insertConstraint(ConstraintEntity constraint) {
        ((RoomDatabase)this.owner).assertNotSuspendingTransaction();
        ((RoomDatabase)this.owner).beginTransaction();
        try {
            ((EntityInsertionAdapter)this.value).insert(constraint);
            ((RoomDatabase)this.owner).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase)this.owner).endTransaction();
        }

    }

    /**
     * Occurrences use the adapter held in extra, not the one used for constraints.
     */
    public final void insertOccurrence(OccurrenceEntity occurrence) {
        ((RoomDatabase)this.owner).assertNotSuspendingTransaction();
        ((RoomDatabase)this.owner).beginTransaction();
        try {
            ((EntityInsertionAdapter)this.extra).insert(occurrence);
            ((RoomDatabase)this.owner).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase)this.owner).endTransaction();
        }

    }

    public final boolean matchesLocale(he.y_2 response) {
        // A null response skips straight to false.
        if(response != null) {
            he.w_2 manager = (he.w_2)this.value;
            Iterator iterator = manager.k.iterator();
            Object candidate;
            do {
                if(!iterator.hasNext()) {
                    candidate = null;
                    break;
                }

                candidate = iterator.next();
            } while(((f0_2)candidate).a != response.B);

            // candidate is the first entry whose a equals response.B, or null when the iteration
            // ran out.
            f0_2 match = (f0_2)candidate;
            if(match != null) {
                Locale locale = manager.h.a();
                tf.a_2.s("localeManager.locale", locale);
                int version = manager.j();
                boolean flag = match.d;
                // True only when match.c.b accepts the entry, its content exists and match.c
                // accepts that content for the current locale and version.
                if(match.c.b(match.f, flag)) {
                    he.a0_2 content = match.b();
                    if(content != null && match.c(content.A, locale, version)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /** Runs the block under the lock, storing the hint first when one is given. */
    public final void withLock(w4_2 hint, lg.n_2 block) {
        // The ReentrantLock lives in list; unlock runs in finally, so the lock is released even if
        // the block throws.
        Lock lock = (ReentrantLock)this.list;
        lock.lock();
        try {
            // A null hint keeps whatever extra held before.
            if(hint != null) {
                this.extra = hint;
            }

            // The block receives owner and value, read while the lock is held.
            block.invoke((y4.j0_2)this.owner, (y4.j0_2)this.value);
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * Copies the context, name, transformer and encoding from this store into a new request,
     * throwing NullPointerException for each one that is null. It then builds a context with the
     * event's priority and an event with an encoded payload, and hands both to a task on the
     * scheduler's executor.
     */
    public final void send(l7.a_2 event, l7.f_2 resultCallback) {
        o7.r_2 runtime = (o7.r_2)this.adapter;
        ConstraintStore request = new ConstraintStore(6);
        i_2 transportContext = (i_2)this.owner;
        if(transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }

        request.owner = transportContext;
        // The request keeps the event in its extra slot, while in this store extra holds the
        // encoding read below.
        request.extra = event;
        String transportName = (String)this.value;
        if(transportName == null) {
            throw new NullPointerException("Null transportName");
        }

        request.value = transportName;
        l7.d_2 transformer = (l7.d_2)this.list;
        if(transformer == null) {
            throw new NullPointerException("Null transformer");
        }

        request.list = transformer;
        l7.b_2 encoding = (l7.b_2)this.extra;
        if(encoding == null) {
            throw new NullPointerException("Null encoding");
        }

        request.adapter = encoding;
        l7.b_2 requestEncoding = (l7.b_2)request.adapter;
        String missing = "";
        if(requestEncoding == null) {
            missing = unnamed.a_2.l("", " encoding");
        }

        if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        i_2 requestContext = (i_2)request.owner;
        String requestName = (String)request.value;
        l7.a_2 requestEvent = (l7.a_2)request.extra;
        l7.d_2 requestTransformer = (l7.d_2)request.list;
        l7.b_2 requestEncodingValue = (l7.b_2)request.adapter;
        s_2 transportRuntime = (s_2)runtime;
        // The priority comes from the event and replaces the one in the stored context.
        l7.c_2 priority = requestEvent.b;
        e6.u_2 contextBuilder = i_2.a();
        contextBuilder.P(requestContext.a);
        contextBuilder.Q(priority);
        contextBuilder.B = requestContext.b;
        i_2 prioritizedContext = contextBuilder.d();
        be.e_2 eventBuilder = new be.e_2();
        eventBuilder.f = new HashMap<>();
        // Two values are read from the runtime at send time and stored in d and e.
        eventBuilder.d = ((w7.c_2)transportRuntime.a).a();
        eventBuilder.e = ((w7.c_2)transportRuntime.b).a();
        if(requestName == null) {
            throw new NullPointerException("Null transportName");
        }

        eventBuilder.a = requestName;
        // The transformer turns event.a into a byte array, and that array is paired with the
        // request's encoding as the payload.
        eventBuilder.f(new o7.l_2(requestEncodingValue, (byte[])((qa.a_2)requestTransformer).apply(requestEvent.a)));
        eventBuilder.b = null;
        o7.h_2 transportEvent = eventBuilder.b();
        s7.a_2 scheduler = (s7.a_2)transportRuntime.c;
        a7.c_2 task = new a7.c_2(scheduler, prioritizedContext, resultCallback, transportEvent, 1);
        // The task is handed to scheduler.b's executor together with resultCallback.
        scheduler.b.execute(task);
    }

    /**
     * Uses the update or delete adapter held in adapter, which is separate from the one in list
     * that replaceConstraint uses.
     */
    public final void upsertConstraint(ConstraintEntity constraint) {
        ((RoomDatabase)this.owner).assertNotSuspendingTransaction();
        ((RoomDatabase)this.owner).beginTransaction();
        try {
            ((EntityDeletionOrUpdateAdapter)this.adapter).handle(constraint);
            ((RoomDatabase)this.owner).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase)this.owner).endTransaction();
        }

    }

    /**
     * Checks every destination in list against the graph and throws on the first that is missing;
     * an empty list passes.
     */
    public final void validateDestinations() {
        for(w_2 destination: (List<w_2>)this.list){
            int destId = destination.a;
            if(this.findDestination(destId) == null) {
                int ignored = y_2.I;
                String name = l_2.E(((Context)this.owner), destId);
                throw new IllegalArgumentException(unnamed.a_2.p("Navigation destination ", name, " cannot be found in the navigation graph ").append(((b0_2)this.extra)).toString());
            }
        }
    }
}
