/*
 * Picks one of several behaviours from the integer mode fixed at construction, so one class can
 * serve as many small callbacks. apply either passes its argument through or turns a Throwable
 * into a load result. b builds a component from the s_2 container it gets, mostly by handing it to
 * a Firebase registrar factory. Apart from the shared kb.c_2.b instance used in mode 5, each call
 * depends only on mode and its argument.
 */
package com.cynoro.core.common.navigation_resolver;

import android.content.Context;

import bb.d_2;

import ca.g_2;

import com.cynoro.gp.concierge.workflow.data.WorkflowsByStatusRemoteMediator;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import db.c_2;

import df.k_2;

import ia.e_2;
import ia.s_2;

import java.util.Set;

import kb.b_2;

public final
class ComponentRegistrarAdapter
implements e_2,
k_2 {
    public final int mode;

    public ComponentRegistrarAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object object) {
        // Mode 0 leaves the switch and returns the argument unchanged. Every other mode, negative
        // ones included, casts the argument to Throwable, so passing any other object fails with a
        // ClassCastException.
        switch (this.mode) {
            default: {
                return WorkflowsByStatusRemoteMediator.errorToLoadResult((Throwable)object);
            }
            case 0: 
        }
        return object;
    }

    @Override
    public final Object b(s_2 componentContainer) {
        // Mode 0 goes to Abt, 1 to Transport, 2 builds a d_2 here, 3 goes to Installations, 4 to
        // Messaging and 5 builds a b_2 here. Any other value, such as 6 or -1, falls to
        // RemoteConfigRegistrar.
        switch (this.mode) {
            default: {
                return RemoteConfigRegistrar.a(componentContainer);
            }
            case 5: {
                Set set = componentContainer.b(kb.a_2.class);
                kb.c_2 instance = kb.c_2.b;
                // Checks for null once without the lock and again inside it, so two threads that
                // both see null do not each create their own kb.c_2.
                if (instance == null) {
                    synchronized (kb.c_2.class) {
                        instance = kb.c_2.b;
                        if (instance == null) {
                            instance = new kb.c_2(0);
                            kb.c_2.b = instance;
                        }
                    }
                }
                return new b_2(set, instance);
            }
            case 4: {
                return FirebaseMessagingRegistrar.a(componentContainer);
            }
            case 3: {
                return FirebaseInstallationsRegistrar.a(componentContainer);
            }
            case 2: {
                Context context = (Context)componentContainer.a(Context.class);
                String appKey = ((g_2)componentContainer.a(g_2.class)).e();
                Set set = componentContainer.b(bb.e_2.class);
                c_2 provider = componentContainer.c(b_2.class);
                return new d_2(context, appKey, set, provider);
            }
            case 1: {
                return TransportRegistrar.a(componentContainer);
            }
            case 0: 
        }
        return AbtRegistrar.a(componentContainer);
    }
}
