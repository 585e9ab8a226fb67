/*
 * Connects MainActivity's web view, search box, menu, bookmark and refresh views to its layout.
 * Taps on bookmark and refresh go to setBookmark and getrefreshed through debouncing listeners
 * that ignore rapid repeat clicks. Only those two clicked views are kept as fields, because unbind
 * needs them to remove their listeners; the other three are just assigned and later set to null.
 */
package com.briteren.android.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteren.android.R;
import com.briteren.android.webutilis.VideoEnabledWebView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0b0238;

  private View view7f0b0240;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and typed, so a missing id or a view of another class fails with the
    // quoted field name instead of leaving the field null.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webVideoView, "field 'webview'", VideoEnabledWebView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.searchId, "field 'search'", AutoCompleteTextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menuId, "field 'menu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.menuBookmarkId, "field 'bookmark' and method 'setBookmark'");
    target.bookmark = Utils.castView(view, R.id.menuBookmarkId, "field 'bookmark'", ImageView.class);
    view7f0b0238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBookmark();
      }
    });
    // The same view is cast into refresh_btn and given the listener that calls getrefreshed.
    view = Utils.findRequiredView(source, R.id.refresh_btn, "field 'refresh_btn' and method 'getrefreshed'");
    target.refresh_btn = Utils.castView(view, R.id.refresh_btn, "field 'refresh_btn'", ImageView.class);
    view7f0b0240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getrefreshed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Fails on a second call, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.search = null;
    target.menu = null;
    target.bookmark = null;
    target.refresh_btn = null;

    // Each listener captures the activity, so removing it stops a view that outlives the screen
    // from keeping the activity reachable.
    view7f0b0238.setOnClickListener(null);
    view7f0b0238 = null;
    view7f0b0240.setOnClickListener(null);
    view7f0b0240 = null;
  }
}
