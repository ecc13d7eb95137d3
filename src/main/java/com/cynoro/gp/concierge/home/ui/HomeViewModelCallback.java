/*
 * One class acts as both an RxJava Function and an RxJava Consumer for HomeViewModel. The int
 * variant chosen at construction selects which static helper receives the stored Function1 target
 * and the incoming value. apply returns that helper's result, while accept calls its helper only
 * for the effect. The same number selects different helpers in the two methods: variant 2 calls
 * HomeViewModel.k in apply but HomeViewModel$selectedFirmResource$1.a in accept.
 */
package com.cynoro.gp.concierge.home.ui;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

public final class HomeViewModelCallback implements Consumer, Function {
    public final int variant;
    public final Function1 target;

    public HomeViewModelCallback(Function1 target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        // The target is passed unchanged to every branch; only the helper differs.
        switch (this.variant) {
            case 0:
                return HomeViewModel$capitalCallsResource$1.a(this.target, obj);
            case 1:
                return HomeViewModel.t(this.target, obj);
            case 2:
                return HomeViewModel.k(this.target, obj);
            case 3:
                return HomeViewModel.p(this.target, obj);
            case 4:
                return HomeViewModel.s(this.target, obj);
            case 5:
                return HomeViewModel.u(this.target, obj);
            case 6:
                return HomeViewModel.r(this.target, obj);
            // apply lists 0 through 6. Variant 7 and any other value, negatives included, go to
            // HomeViewModel.i.
            default:
                return HomeViewModel.i(this.target, obj);
        }
    }

    @Override
    public void accept(Object obj) {
        // The switch is read on each call, so one instance always routes to the same helper.
        switch (this.variant) {
            case 0:
                HomeViewModel$1.f(this.target, obj);
                return;
            case 1:
                HomeViewModel$1.c(this.target, obj);
                return;
            case 2:
                HomeViewModel$selectedFirmResource$1.a(this.target, obj);
                return;
            case 3:
                HomeViewModel.l(this.target, obj);
                return;
            case 4:
                HomeViewModel.j(this.target, obj);
                return;
            case 5:
                HomeViewModel.v(this.target, obj);
                return;
            case 6:
                HomeViewModel.m(this.target, obj);
                return;
            case 7:
                HomeViewModel.q(this.target, obj);
                return;
            // accept lists one more case than apply, so only 8 and other unlisted values reach
            // HomeViewModel.n.
            default:
                HomeViewModel.n(this.target, obj);
                return;
        }
    }
}
