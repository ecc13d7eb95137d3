/*
 * Holds typed references to the views of the activity_main layout: a ConstraintLayout root with an
 * app bar, a toolbar, bottom navigation, a fragment container and four ComposeView slots. inflate
 * turns the layout into views and passes the root to bind. bind looks up each child by resource ID
 * and builds the binding only when all eight are found. Callers then read the public fields
 * directly and use getRoot for the top-level view.
 */
package com.cynoro.gp.concierge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.cynoro.gp.concierge.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final ComposeView bannerComposeView;
    public final BottomNavigationView bottomNavigationView;
    public final ComposeView highlightInvestmentsComposeView;
    public final ComposeView loadingIndicatorComposeView;
    public final FragmentContainerView navHostFragment;
    public final ComposeView notificationOptInComposeView;
    /**
     * Private and exposed only through getRoot. bind casts the given view to ConstraintLayout, so
     * a root of any other type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;

    /**
     * Private, so every instance comes from bind, which has already confirmed each view is
     * non-null.
     */
    private ActivityMainBinding(ConstraintLayout rootView, AppBarLayout appBar, ComposeView bannerComposeView, BottomNavigationView bottomNavigationView, ComposeView highlightInvestmentsComposeView, ComposeView loadingIndicatorComposeView, FragmentContainerView navHostFragment, ComposeView notificationOptInComposeView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bannerComposeView = bannerComposeView;
        this.bottomNavigationView = bottomNavigationView;
        this.highlightInvestmentsComposeView = highlightInvestmentsComposeView;
        this.loadingIndicatorComposeView = loadingIndicatorComposeView;
        this.navHostFragment = navHostFragment;
        this.notificationOptInComposeView = notificationOptInComposeView;
        this.toolbar = toolbar;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Same as inflating with no parent: the returned root has no parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching happens explicitly below. When
        // parent is non-null it is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // id always holds the ID of the view being looked up, so when a lookup fails the exception
        // at the end names that view.
        int id = R.id.appBar;
        // Each lookup searches the views below rootView. A null result skips every later lookup
        // and falls through to the throw.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.bannerComposeView;
            ComposeView bannerComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (bannerComposeView != null) {
                id = R.id.bottom_navigation_view;
                BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
                if (bottomNavigationView != null) {
                    id = R.id.highlightInvestmentsComposeView;
                    ComposeView highlightInvestmentsComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                    if (highlightInvestmentsComposeView != null) {
                        id = R.id.loadingIndicatorComposeView;
                        ComposeView loadingIndicatorComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                        if (loadingIndicatorComposeView != null) {
                            id = R.id.nav_host_fragment;
                            FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                            if (navHostFragment != null) {
                                id = R.id.notificationOptInComposeView;
                                ComposeView notificationOptInComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                                if (notificationOptInComposeView != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        // Reached only when all eight lookups returned a view.
                                        return new ActivityMainBinding((ConstraintLayout) rootView, appBar, bannerComposeView, bottomNavigationView, highlightInvestmentsComposeView, loadingIndicatorComposeView, navHostFragment, notificationOptInComposeView, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if appBar is found but bannerComposeView is not, id is still
        // R.id.bannerComposeView here, so the message carries that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
