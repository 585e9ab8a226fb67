/*
 * Binds AddBookarkActivity's views for ButterKnife. The constructor looks up both text fields and
 * the button by id, stores them in the activity's fields and routes button clicks to editClick.
 * unbind clears those fields and the listener.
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

public class AddBookarkActivity_ViewBinding implements Unbinder {
  private AddBookarkActivity target;

  /**
   * Keeps the button so unbind can remove its click listener.
   */
  private View view2131558741;

  @UiThread
  public AddBookarkActivity_ViewBinding(AddBookarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBookarkActivity_ViewBinding(final AddBookarkActivity target, View source) {
    this.target = target;

    View view;
    target.m_urlName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'm_urlName'", EditText.class);
    target.m_edtURL = Utils.findRequiredViewAsType(source, R.id.edtURL, "field 'm_edtURL'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'm_edit' and method 'editClick'");
    target.m_edit = Utils.castView(view, R.id.button, "field 'm_edit'", Button.class);
    view2131558741 = view;
    // DebouncingOnClickListener ignores clicks that come right after an accepted one, so a quick
    // double tap normally runs editClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBookarkActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_urlName = null;
    target.m_edtURL = null;
    target.m_edit = null;

    view2131558741.setOnClickListener(null);
    view2131558741 = null;
  }
}
