/*
 * Bundles several unrelated callbacks in one class. z_3 picks a branch in every method, and A is
 * the object that branch casts and calls, so the same kind number means different things in
 * different methods: kind 0 makes apply return A unchanged, but makes d treat A as an h.f0_2. The
 * key method maps key events to editing commands. apply and e unpack argument arrays into
 * fixed-arity functions. b, c and onError relay observer events, d reacts to window insets for
 * several views, f runs a suspending call with a spec, and g hands out animation specs. Each
 * constructor fixes the kind, so a caller must pair the kind with a target of the type the called
 * method casts to, or a ClassCastException follows.
 */
package androidx.room;

import android.view.KeyEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import j0.c1_2;
import j0.d1_2;
import j0.s1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import z3.i1_2;
import z3.j2_2;
import z3.p2_2;
import z3.q0_2;
import z3.r2_2;

// Shared implementation of several callbacks; z_3 selects the behaviour and A holds its target.
public final class k0_2 implements df.k_2, z3.c0_2, ye.w_2, d1_2, w.v_2 {
    /**
     * Branch selector read by every method. It is final, so one instance always takes the same
     * branch in a given method.
     */
    public final int                  z_3;
    /**
     * Target of the selected branch, stored as Object and cast in each method. For example, it is
     * a List of w.h0_2 for kind 0 in g, but another d1_2 for any kind other than 0 in the key
     * mapping.
     */
    public final        Object A;

    /**
     * General constructor that stores any kind and target as given, with no check that they match.
     */
    public k0_2(int i, Object obj) {
        this.z_3 = i;
        this.A = obj;
    }

    /**
     * Returns the editing command for a key event, or null when none applies. Kind 0 treats A as a
     * predicate over the wrapped event and picks from a shortcut table, a shift-selection table or
     * a plain-key table. Every other kind handles ctrl, shift and alt combinations itself and
     * hands anything else to A as another mapping.
     */
    @Override // j0.d1_2
    public final c1_2 a(KeyEvent keyEvent) {
        // Starts as DELETE_PREV_CHAR because one path in the default branch never assigns command:
        // ctrl held with key s1_2.c skips every assignment, so that combination returns
        // DELETE_PREV_CHAR instead of falling back.
        c1_2 deletePrevChar = c1_2.DELETE_PREV_CHAR;
        c1_2 command = deletePrevChar;
        int kind = this.z_3;
        Object obj = this.A;
        switch (kind) {
            case 0:
                // With the predicate true and shift held, only s1_2.g gives REDO. Any other key
                // returns null at once rather than trying the unshifted shortcut table.
                if (((Boolean) ((lg.k_2) obj).invoke(new v1.b_2(keyEvent))).booleanValue() && keyEvent.isShiftPressed()) {
                    if (v1.a_2.a(androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode()), s1_2.g)) {
                        return c1_2.REDO;
                    }
                    return null;
                } else {
                    // The predicate is invoked again here whenever the first test failed, so one
                    // event can call it twice.
                    if (((Boolean) ((lg.k_2) obj).invoke(new v1.b_2(keyEvent))).booleanValue()) {
                        // Key s1_2.q maps to COPY in this table but to PASTE in the shift table
                        // below.
                        long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                        if (v1.a_2.a(key, s1_2.b) || v1.a_2.a(key, s1_2.q)) {
                            return c1_2.COPY;
                        }
                        if (v1.a_2.a(key, s1_2.d)) {
                            return c1_2.PASTE;
                        }
                        if (v1.a_2.a(key, s1_2.f)) {
                            return c1_2.CUT;
                        }
                        if (v1.a_2.a(key, s1_2.a)) {
                            return c1_2.SELECT_ALL;
                        }
                        if (v1.a_2.a(key, s1_2.e)) {
                            return c1_2.REDO;
                        }
                        if (v1.a_2.a(key, s1_2.g)) {
                            return c1_2.UNDO;
                        }
                        return null;
                    }
                    // Ctrl without the predicate yields no command, so ctrl combinations never
                    // reach the plain movement table.
                    if (keyEvent.isCtrlPressed()) {
                        return null;
                    }
                    // Shift turns moves into their selecting variants, e.g. key s1_2.i gives
                    // SELECT_LEFT_CHAR instead of LEFT_CHAR.
                    if (keyEvent.isShiftPressed()) {
                        long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                        if (v1.a_2.a(key, s1_2.i)) {
                            return c1_2.SELECT_LEFT_CHAR;
                        }
                        if (v1.a_2.a(key, s1_2.j)) {
                            return c1_2.SELECT_RIGHT_CHAR;
                        }
                        if (v1.a_2.a(key, s1_2.k)) {
                            return c1_2.SELECT_UP;
                        }
                        if (v1.a_2.a(key, s1_2.l)) {
                            return c1_2.SELECT_DOWN;
                        }
                        if (v1.a_2.a(key, s1_2.m)) {
                            return c1_2.SELECT_PAGE_UP;
                        }
                        if (v1.a_2.a(key, s1_2.n)) {
                            return c1_2.SELECT_PAGE_DOWN;
                        }
                        if (v1.a_2.a(key, s1_2.o)) {
                            return c1_2.SELECT_LINE_START;
                        }
                        if (v1.a_2.a(key, s1_2.p)) {
                            return c1_2.SELECT_LINE_END;
                        }
                        if (v1.a_2.a(key, s1_2.q)) {
                            return c1_2.PASTE;
                        }
                        return null;
                    }
                    // No modifier matched, so plain keys map to movement, editing, clipboard and
                    // tab commands.
                    long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (v1.a_2.a(key, s1_2.i)) {
                        return c1_2.LEFT_CHAR;
                    }
                    if (v1.a_2.a(key, s1_2.j)) {
                        return c1_2.RIGHT_CHAR;
                    }
                    if (v1.a_2.a(key, s1_2.k)) {
                        return c1_2.UP;
                    }
                    if (v1.a_2.a(key, s1_2.l)) {
                        return c1_2.DOWN;
                    }
                    if (v1.a_2.a(key, s1_2.m)) {
                        return c1_2.PAGE_UP;
                    }
                    if (v1.a_2.a(key, s1_2.n)) {
                        return c1_2.PAGE_DOWN;
                    }
                    if (v1.a_2.a(key, s1_2.o)) {
                        return c1_2.LINE_START;
                    }
                    if (v1.a_2.a(key, s1_2.p)) {
                        return c1_2.LINE_END;
                    }
                    if (v1.a_2.a(key, s1_2.r)) {
                        return c1_2.NEW_LINE;
                    }
                    if (v1.a_2.a(key, s1_2.s)) {
                        return deletePrevChar;
                    }
                    if (v1.a_2.a(key, s1_2.t)) {
                        return c1_2.DELETE_NEXT_CHAR;
                    }
                    if (v1.a_2.a(key, s1_2.u)) {
                        return c1_2.PASTE;
                    }
                    if (v1.a_2.a(key, s1_2.v)) {
                        return c1_2.CUT;
                    }
                    if (v1.a_2.a(key, s1_2.w)) {
                        return c1_2.COPY;
                    }
                    if (v1.a_2.a(key, s1_2.x)) {
                        return c1_2.TAB;
                    }
                    return null;
                }
            default:
                // Shift plus ctrl is tested before ctrl alone, so shift+ctrl+s1_2.i gives
                // SELECT_LEFT_WORD rather than LEFT_WORD. Alt is only considered when neither ctrl
                // nor shift is held.
                if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (v1.a_2.a(key, s1_2.i)) {
                        command = c1_2.SELECT_LEFT_WORD;
                    } else if (v1.a_2.a(key, s1_2.j)) {
                        command = c1_2.SELECT_RIGHT_WORD;
                    } else if (v1.a_2.a(key, s1_2.k)) {
                        command = c1_2.SELECT_PREV_PARAGRAPH;
                    } else if (v1.a_2.a(key, s1_2.l)) {
                        command = c1_2.SELECT_NEXT_PARAGRAPH;
                    } else {
                        command = null;
                    }
                } else if (keyEvent.isCtrlPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (v1.a_2.a(key, s1_2.i)) {
                        command = c1_2.LEFT_WORD;
                    } else if (v1.a_2.a(key, s1_2.j)) {
                        command = c1_2.RIGHT_WORD;
                    } else if (v1.a_2.a(key, s1_2.k)) {
                        command = c1_2.PREV_PARAGRAPH;
                    } else if (v1.a_2.a(key, s1_2.l)) {
                        command = c1_2.NEXT_PARAGRAPH;
                    } else if (!v1.a_2.a(key, s1_2.c)) {
                        if (v1.a_2.a(key, s1_2.t)) {
                            command = c1_2.DELETE_NEXT_WORD;
                        } else if (v1.a_2.a(key, s1_2.s)) {
                            command = c1_2.DELETE_PREV_WORD;
                        } else {
                            command = v1.a_2.a(key, s1_2.h) ? c1_2.DESELECT : null;
                        }
                    }
                } else if (keyEvent.isShiftPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (v1.a_2.a(key, s1_2.o)) {
                        command = c1_2.SELECT_LINE_LEFT;
                    } else if (v1.a_2.a(key, s1_2.p)) {
                        command = c1_2.SELECT_LINE_RIGHT;
                    } else {
                        command = null;
                    }
                } else if (keyEvent.isAltPressed()) {
                    long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (v1.a_2.a(key, s1_2.s)) {
                        command = c1_2.DELETE_FROM_LINE_START;
                    } else if (v1.a_2.a(key, s1_2.t)) {
                        command = c1_2.DELETE_TO_LINE_END;
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                // Unmatched keys fall back to the wrapped mapping.
                if (command == null) {
                    // The wrapped mapping's result is returned as is, so null reaches the caller
                    // when it finds nothing either.
                    return ((d1_2) obj).a(keyEvent);
                }
                break;
        }
        return command;
    }

    /**
     * Kind 0 ignores the input and always returns A. Kinds 1 to 8 expect an Object[] and unpack it
     * through e. Kind 9 wraps the single input in a one-element array for the C function of a
     * jf.f_2.
     */
    @Override // df.k_2
    public final Object apply(Object obj) {
        switch (this.z_3) {
            case 0:
                return (ye.k_2) this.A;
            case 1:
                return e((Object[]) obj);
            case 2:
                return e((Object[]) obj);
            case 3:
                return e((Object[]) obj);
            case 4:
                return e((Object[]) obj);
            case 5:
                return e((Object[]) obj);
            case 6:
                return e((Object[]) obj);
            case 7:
                return e((Object[]) obj);
            case 8:
                return e((Object[]) obj);
            case 9:
                return ((jf.f_2) this.A).C.apply(new Object[]{obj});
            // Kind 10 and every kind above it take the same path. The input is wrapped in a
            // one-element array and passed to the function held in the kf.p_2's A. The result goes
            // to ff.e_2.b with the null-value message before being returned.
            case 10:
                Object zipped = ((df.k_2) ((kf.p_2) this.A).A).apply(new Object[]{obj});
                ff.e_2.b("The zipper returned a null value", zipped);
                return zipped;
            default:
                Object zippedDefault = ((df.k_2) ((kf.p_2) this.A).A).apply(new Object[]{obj});
                ff.e_2.b("The zipper returned a null value", zippedDefault);
                return zippedDefault;
        }
    }

    /**
     * Kind 0 forwards the handle to a ye.c_2. Any other kind wraps it in a vi.i0_2 tagged 3 and
     * passes it to m of an aj.j_2. c and onError split the same way, so one instance either relays
     * events to an observer or resumes a waiting continuation.
     */
    @Override // ye.w_2
    public final void b(af.c_2 handle) {
        switch (this.z_3) {
            case 0:
                ((ye.c_2) this.A).b(handle);
                return;
            default:
                ((aj.j_2) this.A).m(new vi.i0_2(3, handle));
                return;
        }
    }

    /**
     * Creates a kind 2 instance, for which g returns this spec at every index.
     */
    public k0_2(w.f0_2 spec) {
        this.z_3 = 2;
        this.A = spec;
    }

    /**
     * Kind 0 drops the value and only signals completion. Other kinds resume the continuation with
     * the value itself.
     */
    @Override // ye.w_2
    public final void c(Object obj) {
        switch (this.z_3) {
            case 0:
                ((ye.c_2) this.A).onComplete();
                return;
            default:
                ((aj.j_2) this.A).resumeWith(obj);
                return;
        }
    }

    /**
     * Insets listener whose effect depends on kind. Kind 0 returns whatever i1_2.i produces; every
     * other branch returns the insets it was given.
     */
    @Override // z3.c0_2
    public final r2_2 d(View view, r2_2 insets) {
        int kind = this.z_3;
        Object obj = this.A;
        switch (kind) {
            case 0:
                // Kind 0 asks the h.f0_2 for a top value. Only when it differs from the current
                // top are the insets rebuilt with that top and the old left, right and bottom;
                // e.g. top 24 with a result of 0 gives insets (left, 0, right, bottom).
                int currentTop = insets.d();
                int newTop = ((h.f0_2) obj).N(insets, null);
                if (currentTop != newTop) {
                    int left = insets.b();
                    int right = insets.c();
                    int bottom = insets.a();
                    // The builder starts from the incoming insets. The adjusted values are set on
                    // its A, and r() produces the replacement.
                    androidx.activity.result.k_2 builder = new androidx.activity.result.k_2(insets);
                    p3.c_2 adjusted = p3.c_2.b(left, newTop, right, bottom);
                    ((j2_2) builder.A).g(adjusted);
                    insets = builder.r();
                }
                return i1_2.i(view, insets);
            case 1:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) obj;
                // Kind 1 does nothing when the new insets equal the stored M, which avoids a
                // relayout on repeated identical dispatches.
                if (!y3.b_2.a(coordinatorLayout.M, insets)) {
                    coordinatorLayout.M = insets;
                    coordinatorLayout.N = insets.d() > 0;
                    // Drawing stays enabled while the top inset is positive or a background is
                    // set; otherwise the layout skips drawing.
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.N && coordinatorLayout.getBackground() == null);
                    p2_2 impl = insets.a;
                    if (!impl.o()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int child = 0; child < childCount; child++) {
                            WeakHashMap weakHashMap = i1_2.a;
                            if (q0_2.b(coordinatorLayout.getChildAt(child)) && ((j3.e_2) coordinatorLayout.getChildAt(child).getLayoutParams()).a != null && impl.o()) {
                                break;
                            }
                        }
                    }
                    // Requested after the new insets are stored, so the next layout pass sees
                    // them.
                    coordinatorLayout.requestLayout();
                }
                return insets;
            case 2:
                AppBarLayout appBarLayout = (AppBarLayout) obj;
                WeakHashMap viewMap = i1_2.a;
                // Kind 2 keeps the insets only when q0_2.b reports true for the bar and stores
                // null otherwise. The equality check below therefore also catches a switch between
                // the two.
                r2_2 applied = q0_2.b(appBarLayout) ? insets : null;
                if (!y3.b_2.a(appBarLayout.F, applied)) {
                    appBarLayout.F = applied;
                    boolean shouldDraw = false;
                    // Drawing is enabled only when T is set and the top inset is above zero.
                    if (appBarLayout.T != null && appBarLayout.getTopInset() > 0) {
                        shouldDraw = true;
                    }
                    appBarLayout.setWillNotDraw(!shouldDraw);
                    appBarLayout.requestLayout();
                }
                return insets;
            case 3:
                f9.g_2 dialog = (f9.g_2) obj;
                // Kind 3 removes the previous f9.f_2 from the behaviour's W list before creating a
                // new one. Repeated inset dispatches therefore leave one registered entry instead
                // of piling up stale ones.
                f9.f_2 previous = dialog.L;
                if (previous != null) {
                    dialog.E.W.remove(previous);
                }
                f9.f_2 created = new f9.f_2(dialog.H, insets);
                dialog.L = created;
                created.e(dialog.getWindow());
                BottomSheetBehavior bottomSheetBehavior = dialog.E;
                f9.f_2 current = dialog.L;
                ArrayList arrayList = bottomSheetBehavior.W;
                // The contains check keeps W free of duplicates if this entry is already present.
                if (!arrayList.contains(current)) {
                    arrayList.add(current);
                }
                return insets;
            case 4:
                // Kind 4 dispatches a separate r2_2 copy of the insets to each child of the banner
                // view, then returns the original unchanged.
                int index = 0;
                while (index < ((com.urbanairship.iam.banner.b_2) obj).getChildCount()) {
                    i1_2.b(((com.urbanairship.iam.banner.b_2) obj).getChildAt(index), new r2_2(insets));
                    index++;
                }
                return insets;
            default:
                // Other kinds apply the insets to the view but ignore the result, returning the
                // incoming insets.
                i1_2.i(view, insets);
                return insets;
        }
    }

    /**
     * Calls the function in A with the array's elements as arguments. Kind k from 1 to 7 needs
     * exactly k+1 elements; every other kind needs 9. For example, kind 3 with four elements calls
     * df.e_2.apply with them in order, while three elements throw IllegalArgumentException reading
     * "Array of size 4 expected but got 3".
     */
    public final Object e(Object[] objArr) {
        switch (this.z_3) {
            case 1:
                if (objArr.length == 2) {
                    return ((df.b_2) this.A).apply(objArr[0], objArr[1]);
                }
                throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);
            case 2:
                if (objArr.length == 3) {
                    return ((df.d_2) this.A).apply(objArr[0], objArr[1], objArr[2]);
                }
                throw new IllegalArgumentException("Array of size 3 expected but got " + objArr.length);
            case 3:
                if (objArr.length == 4) {
                    return ((df.e_2) this.A).apply(objArr[0], objArr[1], objArr[2], objArr[3]);
                }
                throw new IllegalArgumentException("Array of size 4 expected but got " + objArr.length);
            case 4:
                if (objArr.length == 5) {
                    return ((df.f_2) this.A).apply(objArr[0], objArr[1], objArr[2], objArr[3], objArr[4]);
                }
                throw new IllegalArgumentException("Array of size 5 expected but got " + objArr.length);
            case 5:
                if (objArr.length == 6) {
                    return ((df.g_2) this.A).apply(objArr[0], objArr[1], objArr[2], objArr[3], objArr[4], objArr[5]);
                }
                throw new IllegalArgumentException("Array of size 6 expected but got " + objArr.length);
            case 6:
                if (objArr.length == 7) {
                    return ((df.h_2) this.A).apply(objArr[0], objArr[1], objArr[2], objArr[3], objArr[4], objArr[5], objArr[6]);
                }
                throw new IllegalArgumentException("Array of size 7 expected but got " + objArr.length);
            case 7:
                if (objArr.length == 8) {
                    return ((df.i_2) this.A).apply(objArr[0], objArr[1], objArr[2], objArr[3], objArr[4], objArr[5], objArr[6], objArr[7]);
                }
                throw new IllegalArgumentException("Array of size 8 expected but got " + objArr.length);
            default:
                if (objArr.length == 9) {
                    return ((df.j_2) this.A).apply(objArr[0], objArr[1], objArr[2], objArr[3], objArr[4], objArr[5], objArr[6], objArr[7], objArr[8]);
                }
                throw new IllegalArgumentException("Array of size 9 expected but got " + objArr.length);
        }
    }

    /**
     * Both kinds build a spec from w.f_2.b(0.0f, f2, 28). Kind 0 passes A as a w.z_2 to z.l_2.a;
     * other kinds pass A as a w.o_2 to z.l_2.b. A suspension marker is returned as is, and any
     * other result is cast to z.a_2.
     */
    public final Object f(y.s1_2 scope, float f, float f2, z.c_2 state, z.g_2 continuation) {
        fg.a_2 suspended = fg.a_2.COROUTINE_SUSPENDED;
        int kind = this.z_3;
        Object obj = this.A;
        switch (kind) {
            case 0:
                Object outcome = z.l_2.a(scope, f, w.f_2.b(0.0f, f2, 28), (w.z_2) obj, state, continuation);
                return outcome != suspended ? (z.a_2) outcome : outcome;
            default:
                w.p_2 spec = w.f_2.b(0.0f, f2, 28);
                // The value passed first takes the size of f and the sign of f2: f = -3 with f2 =
                // 2 gives 3, and f2 = 0 gives 0.
                float abs = Math.abs(f);
                Object flingOutcome = z.l_2.b(scope, Math.signum(f2) * abs, f, spec, (w.o_2) obj, state, continuation);
                return flingOutcome != suspended ? (z.a_2) flingOutcome : flingOutcome;
        }
    }

    /**
     * Kind 0 returns the list element at i and throws IndexOutOfBoundsException outside the list.
     * Kind 1 falls to the inner default and returns the single w.h0_2 for every i. Other kinds
     * return A as a w.f0_2. The inner switches test the same kind as the outer one, so each outer
     * case always takes one fixed inner branch.
     */
    public final w.f0_2 g(int i) {
        Object obj = this.A;
        int kind = this.z_3;
        w.h0_2 spring = null;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        spring = (w.h0_2) ((List) obj).get(i);
                        break;
                    default:
                        spring = (w.h0_2) obj;
                        break;
                }
                return spring;
            case 1:
                switch (kind) {
                    case 0:
                        spring = (w.h0_2) ((List) obj).get(i);
                        break;
                    default:
                        spring = (w.h0_2) obj;
                        break;
                }
                return spring;
            default:
                return (w.f0_2) obj;
        }
    }

    /**
     * Kind 0 forwards the error to the observer. Other kinds resume the continuation with the
     * value fk.a_2.p builds from the throwable.
     */
    @Override // ye.w_2
    public final void onError(Throwable th) {
        switch (this.z_3) {
            case 0:
                ((ye.c_2) this.A).onError(th);
                return;
            default:
                ((aj.j_2) this.A).resumeWith(fk.a_2.p(th));
                return;
        }
    }

    /**
     * Creates a kind 1 instance whose single w.h0_2, built with third argument 0.01f, is shared by
     * every index in g.
     */
    public k0_2(float f, float f2) {
        this.z_3 = 1;
        this.A = new w.h0_2(f, f2, 0.01f);
    }

    /**
     * Creates a kind 0 instance holding one w.h0_2 per element of the range from cd.a_2.r1(0,
     * values.b()), each with values.a of that element as its third argument. g(i) then reads the
     * i-th entry in iteration order.
     */
    public k0_2(float f, float f2, w.u_2 values) {
        this.z_3 = 0;
        rg.e_2 range = cd.a_2.r1(0, values.b());
        // The list is presized from the range through bg.q_2.I.
        ArrayList arrayList = new ArrayList(bg.q_2.I(range));
        rg.f_2 iterator = range.iterator();
        // The loop runs while the iterator's B flag is set and takes each element with b().
        while (iterator.B) {
            arrayList.add(new w.h0_2(f, f2, values.a(iterator.b())));
        }
        this.A = arrayList;
    }
}
