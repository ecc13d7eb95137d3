/*
 * Binds the message_text_view layout, whose root is a ConstraintLayout, to a typed object holding
 * its messageTextView child. The inflate overloads inflate the layout and then call bind. bind
 * looks the child up by ID and throws if it is absent. Instances can only come from bind, so every
 * binding holds a non-null TextView.
 */
package com.cynoro.gp.concierge.workflow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynoro.gp.concierge.workflow.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageTextViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView messageTextView;

  public static MessageTextViewBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout root has no container to build LayoutParams from, so its layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MessageTextViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater; with true, inflate would return
    // the parent rather than the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.message_text_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  private MessageTextViewBinding(ConstraintLayout rootView, TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  public static MessageTextViewBinding bind(View rootView) {
    // Leaving the labeled block means the required child view was not found.
    int id;
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MessageTextViewBinding((ConstraintLayout) rootView, messageTextView);
    }
    // Turns the numeric ID into its resource name so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
