/*
 * Tests sign-in. A blank user id and a refused password both keep the sign-in fragment. A good
 * sign-in stores the user's details and replaces the fragment with the report.
 */
package com.briteren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.briteren.android.fragments.FragmentSignIn;
import com.briteren.android.fragments.Report;
import com.briteren.android.models.UserInfoModel;
import com.briteren.android.utils.ComvigoSharedPrefrence;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTestCase {

    @Test
    public void anEmptyUserIdOrARefusedSignInStays() throws Exception {
        startServer();
        // A single space counts as empty and is refused with a toast without waiting for any
        // request.
        MyDashBoardActivityNew activity = typeSignIn(" ", "secret");
        assertEquals(app.getString(R.string.enter_user_id), ShadowToast.getTextOfLatestToast());

        // An empty password is refused once the requests are answered, and no user id is stored.
        typeSignIn("demo", "");
        awaitRequests();
        assertEquals(app.getString(R.string.sign_in_failed), ShadowToast.getTextOfLatestToast());
        assertNull(ComvigoSharedPrefrence.getInstance(app).getUserId(null));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof FragmentSignIn);
    }

    @Test
    public void aGoodSignInFillsTheUserAndShowsTheReport() throws Exception {
        startServer("0 call 5551234 no");
        MyDashBoardActivityNew activity = signIn();

        UserInfoModel user = UserInfoModel.getUsermodelInstance();
        assertEquals("Expired trial", user.getStatus());
        assertEquals("0 days", user.getPeriod_remail());
        ComvigoSharedPrefrence sp = ComvigoSharedPrefrence.getInstance(app);
        assertEquals("demo", sp.getUserIdField(""));
        assertEquals("Home Edition", sp.getProduct(""));
        String friendlyName = sp.getFriendlyName("");
        assertTrue(friendlyName.contains(Build.MODEL));
        // The stored device name is the friendly name, which contains the device model, followed
        // by an underscore and the install timestamp that typeSignIn set.
        assertEquals(friendlyName + "_171234_678901", sp.getDeviceNameWithtimestamp(""));
        // The report is a platform fragment, so the support manager's container is empty while the
        // platform manager's holds the report.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container_layout));
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container_layout) instanceof Report);
    }
}
