/*
 * Wraps the fragment_base_bottom_sheet_layout layout, whose root is a FrameLayout, and gives typed
 * access to its contentFrame child. Callers either inflate the layout through one of the inflate
 * overloads or bind a view that is already inflated. Both paths end in bind, which looks up
 * contentFrame once and fails at once if it is absent.
 */
package com.cynoro.gp.concierge.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.cynoro.gp.concierge.ui.R;

public final class FragmentBaseBottomSheetLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout contentFrame;

  public static FragmentBaseBottomSheetLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentBaseBottomSheetLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. That way
    // inflate returns the layout's own root rather than the parent, which bind needs to cast to
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_base_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentBaseBottomSheetLayoutBinding(FrameLayout rootView, FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  public static FragmentBaseBottomSheetLayoutBinding bind(View rootView) {
    int id = R.id.contentFrame;
    FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    // A missing contentFrame raises NullPointerException carrying the full resource name of the
    // id, instead of returning a binding with a null field.
    if (contentFrame == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root passed in is a FrameLayout; binding any other root type throws
    // ClassCastException.
    return new FragmentBaseBottomSheetLayoutBinding((FrameLayout) rootView, contentFrame);
  }
}
