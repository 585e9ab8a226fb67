/*
 * Reads the user id and password and queues a SignInRequester with this fragment as its listener.
 * Both callbacks hop to the main thread. A reply whose "data" object has every expected field
 * fills the shared UserInfoModel, saves the user id, product and a device name to preferences, and
 * tells the dashboard activity to show the report; anything else shows a failure toast.
 */
package com.briteren.android.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quavavel.cz_view_lib.CustomToast;
import com.briteren.android.MyDashBoardActivityNew;
import com.briteren.android.R;
import com.briteren.android.bgRequester.BackgroundExecuter;
import com.briteren.android.bgRequester.SignInRequester;
import com.briteren.android.listener.CallResponseListener;
import com.briteren.android.models.UserInfoModel;
import com.briteren.android.utils.ComvigoSharedPrefrence;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs the user in at the server; on success the dashboard shows the report.
 */
public class FragmentSignIn extends Fragment implements View.OnClickListener, CallResponseListener {
    private EditText mUserId, mPassword;
    /**
     * The id as it was when the button was pressed, so the id saved on success does not change if
     * the field is edited meanwhile.
     */
    private String mSignedUserId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sign_in, container, false);
        mUserId = (EditText) rootView.findViewById(R.id.edt_user_id);
        mPassword = (EditText) rootView.findViewById(R.id.edt_password);
        rootView.findViewById(R.id.btn_sign_in).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Only the user id is trimmed and required; the password is sent as typed, even when
        // empty.
        mSignedUserId = mUserId.getText().toString().trim();
        if (mSignedUserId.isEmpty()) {
            CustomToast.showShortToast(getActivity(), getString(R.string.enter_user_id));
            return;
        }
        BackgroundExecuter.getInstance().execute(
                new SignInRequester(mSignedUserId, mPassword.getText().toString(), getActivity(), this));
    }

    @Override
    public void onCallReportSuccess(final String mSuccess) {
        // Toasts and view work must run on the main thread, and runOnUiThread puts them there
        // whichever thread the requester called from.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Fields are read one by one, so a missing later key such as "product" throws
                    // after the earlier setters have already changed UserInfoModel, and those
                    // changes stay.
                    JSONObject data = new JSONObject(mSuccess).getJSONObject("data");
                    UserInfoModel user = UserInfoModel.getUsermodelInstance();
                    user.setStatus(data.getString("status"));
                    user.setExpior_date(data.getString("expiry_date"));
                    user.setPeriod_tital(data.getString("period_title"));
                    user.setPeriod_remail(data.getString("period_remain"));
                    ComvigoSharedPrefrence sp = ComvigoSharedPrefrence.getInstance(getActivity());
                    sp.setUserId(mSignedUserId);
                    sp.setProduct(data.getString("product"));
                    // Avoids repeating the maker: manufacturer "M" with model "X1" gives "M X1",
                    // while model "M X1" is kept as is.
                    String friendlyName = Build.MODEL.startsWith(Build.MANUFACTURER) ? Build.MODEL
                            : Build.MANUFACTURER + " " + Build.MODEL;
                    sp.setFriendlyName(friendlyName);
                    // Friendly name plus "_" plus install time, e.g. "M X1_123"; with no stored
                    // timestamp it ends in a bare "_".
                    sp.setDeviceNameWithtimestamp(friendlyName + "_" + sp.getInstallTimestamp(""));
                    ((MyDashBoardActivityNew) getActivity()).showReport(FragmentSignIn.this);
                } catch (JSONException e) {
                    // A reply that is not JSON, or that lacks one of the fields, is shown as a
                    // plain failed sign-in.
                    CustomToast.showShortToast(getActivity(), getString(R.string.sign_in_failed));
                }
            }
        });
    }

    @Override
    public void oncallReportErrors(String error) {
        // The error text is not shown; every failure gives the same toast.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomToast.showShortToast(getActivity(), getString(R.string.sign_in_failed));
            }
        });
    }
}
