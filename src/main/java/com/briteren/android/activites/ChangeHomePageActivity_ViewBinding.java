/*
 * Connects ChangeHomePageActivity's annotated fields to views in its layout and routes taps on the
 * add and cancel buttons to setAddnewhp and setCancel. The constructor looks up each required view
 * and keeps both clicked views, so unbind can later detach their listeners and clear every
 * reference.
 */
package com.briteren.android.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteren.android.R;

public class ChangeHomePageActivity_ViewBinding implements Unbinder {
  private ChangeHomePageActivity target;

  private View view7f0b0182;

  private View view7f0b0275;

  @UiThread
  public ChangeHomePageActivity_ViewBinding(ChangeHomePageActivity target) {
    // The single-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeHomePageActivity_ViewBinding(final ChangeHomePageActivity target, View source) {
    this.target = target;

    View view;
    target.newhome = Utils.findRequiredViewAsType(source, R.id.newhp, "field 'newhome'", EditText.class);
    // One lookup both fills the field and receives the listener, and the quoted description
    // appears in the error if the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.add, "field 'addnewhp' and method 'setAddnewhp'");
    target.addnewhp = Utils.castView(view, R.id.add, "field 'addnewhp'", Button.class);
    view7f0b0182 = view;
    // Debouncing listeners drop a tap that comes too soon after the previous one, so a quick
    // double tap on add doesn't save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAddnewhp();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'setCancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    view7f0b0275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHomePageActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newhome = null;
    target.addnewhp = null;
    target.cancel = null;

    view7f0b0182.setOnClickListener(null);
    view7f0b0182 = null;
    view7f0b0275.setOnClickListener(null);
    view7f0b0275 = null;
  }
}
