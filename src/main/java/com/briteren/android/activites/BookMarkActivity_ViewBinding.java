/*
 * Binds BookMarkActivity's list, empty-state text and close image for ButterKnife, and sends
 * clicks on the image to close; unbind nulls those fields and detaches the listener.
 */
package com.briteren.android.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteren.android.R;

public class BookMarkActivity_ViewBinding implements Unbinder {
  private BookMarkActivity target;

  private View view2131558655;

  @UiThread
  public BookMarkActivity_ViewBinding(BookMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookMarkActivity_ViewBinding(final BookMarkActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is missing from the layout, with the quoted field
    // name in the message.
    target.bookmarks_ = Utils.findRequiredViewAsType(source, R.id.listBookMark, "field 'bookmarks_'", ListView.class);
    target.no_bkm_ = Utils.findRequiredViewAsType(source, R.id.textbkm, "field 'no_bkm_'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.imgClose, "field 'close'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    view2131558655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMarkActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookmarks_ = null;
    target.no_bkm_ = null;
    target.close = null;

    view2131558655.setOnClickListener(null);
    view2131558655 = null;
  }
}
