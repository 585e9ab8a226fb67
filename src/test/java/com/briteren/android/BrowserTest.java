/*
 * Drives the browser screens through Robolectric: the first address the web view loads, typing an
 * address, bookmarking, the change-home-page form and editing a bookmark. Each test builds its
 * activities directly. It then reads the shadowed web view, the latest toast and the bookmark
 * store, which the base class resets before every test.
 */
package com.briteren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.briteren.android.activites.AddBookarkActivity;
import com.briteren.android.activites.BookMarkActivity;
import com.briteren.android.activites.ChangeHomePageActivity;
import com.briteren.android.activites.MainActivity;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.utils.BriterenSharedPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class BrowserTest extends AppTestCase {

    /**
     * Reads the address the web view last loaded through its Robolectric shadow, not any page
     * content.
     */
    private static String loaded(Activity browser) {
        return shadowOf((WebView) browser.findViewById(R.id.webVideoView)).getLastLoadedUrl();
    }

    @Test
    public void theBrowserLoadsGoesAndBookmarks() throws Exception {
        MainActivity browser = Robolectric.setupActivity(MainActivity.class);
        // With no saved home page the browser falls back to the default_home_page string. Once one
        // is saved, a newly built browser loads it instead, and a RedirectURL_ extra overrides
        // both.
        assertEquals(app.getString(R.string.default_home_page), loaded(browser));
        BriterenSharedPreference.getInstance(app).setDefaultWeb("http://home.example/");
        assertEquals("http://home.example/", loaded(Robolectric.setupActivity(MainActivity.class)));
        Intent redirect = new Intent(app, MainActivity.class).putExtra("RedirectURL_", "http://app.product.example");
        assertEquals("http://app.product.example", loaded(Robolectric.buildActivity(MainActivity.class, redirect).setup().get()));

        TextView search = (TextView) browser.findViewById(R.id.searchId);
        search.setText("news.example/today");
        search.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://news.example/today", loaded(browser));
        // The bookmark takes the address now loaded, so it must come after the search. click also
        // idles the main looper, so anything the click posted has run before the asserts.
        click(browser.findViewById(R.id.menuBookmarkId));
        assertEquals("http://news.example/today", DaoComvigo.getInstance(app).getBookMarks().get(0).getUrl());
        assertEquals(app.getString(R.string.bookmark_added), ShadowToast.getTextOfLatestToast());

        browser.findViewById(R.id.menuId).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup item is chosen by calling its listener directly, because the shadow offers no
        // way to tap a menu row. openNext then builds the screen the browser asked for.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_change_home));
        assertTrue(openNext(browser) instanceof ChangeHomePageActivity);
    }

    @Test
    public void changeHomePageNeedsAnAddress() {
        ChangeHomePageActivity activity = Robolectric.setupActivity(ChangeHomePageActivity.class);
        // An empty address is refused with a toast and the screen stays open. A filled address is
        // saved as the default web page and finishes the screen.
        click(activity.findViewById(R.id.add));
        assertEquals("Please Enter a URL", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.newhp)).setText("http://home.example/");
        click(activity.findViewById(R.id.add));
        assertTrue(activity.isFinishing());
        // The null fallback shows that a value really was stored.
        assertEquals("http://home.example/", BriterenSharedPreference.getInstance(app).getDefaultWeb(null));
    }

    @Test
    public void bookmarksAreListedAndRenamed() throws Exception {
        // With an empty store, the empty-list label is shown. After one bookmark is added, a newly
        // built screen hides it.
        BookMarkActivity empty = Robolectric.setupActivity(BookMarkActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.textbkm).getVisibility());

        DaoComvigo.getInstance(app).addBookMark("News", "http://news.example/");
        BookMarkActivity list = Robolectric.setupActivity(BookMarkActivity.class);
        assertEquals(View.GONE, list.findViewById(R.id.textbkm).getVisibility());
        ListView rows = (ListView) list.findViewById(R.id.listBookMark);
        // Builds the first row's view from the adapter and clicks it, which asks for the edit
        // screen filled with that bookmark's address.
        rows.getAdapter().getView(0, null, rows).performClick();
        AddBookarkActivity edit = (AddBookarkActivity) openNext(list);
        assertEquals("http://news.example/", ((EditText) edit.findViewById(R.id.edtURL)).getText().toString());

        ((EditText) edit.findViewById(R.id.edtName)).setText("Morning news");
        click(edit.findViewById(R.id.button));
        assertEquals("Edited", ShadowToast.getTextOfLatestToast());
        assertEquals("Morning news", DaoComvigo.getInstance(app).getBookMarks().get(0).getName());
        // Renaming edits the existing bookmark in place: the name changes and the count stays at
        // one instead of growing to two.
        assertEquals(1, DaoComvigo.getInstance(app).getBookMarks().size());
    }
}
