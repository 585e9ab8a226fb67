/*
 * Dashboard that shows counters for SMS, calls, apps, web, blocking and total usage, all taken
 * from a single totals row in the local store. Each tapped entry opens its own detail activity. On
 * creation it registers itself with MyDashBoardActivityNew, so that onSetCount can redraw the
 * counters later. It always requests 30-day totals in the background, drawing any stored totals
 * first. A successful response redraws the counters from the store on the UI thread.
 */
package com.briteren.android.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavavel.cz_view_lib.CustomToast;
import com.briteren.android.MyDashBoardActivityNew;
import com.briteren.android.R;
import com.briteren.android.activites.AppGraphActivity;
import com.briteren.android.activites.BlockingActivity;
import com.briteren.android.activites.CallsGraphActivity;
import com.briteren.android.activites.SmsActivity;
import com.briteren.android.activites.SummaryActivity;
import com.briteren.android.activites.UsageActivity;
import com.briteren.android.activites.WebGraphActivity;
import com.briteren.android.bgRequester.AppsTotalsRequester;
import com.briteren.android.bgRequester.BackgroundExecuter;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.listener.CallResponseListener;
import com.briteren.android.listener.DatacountChangeListner;
import com.briteren.android.models.LogsDataTotals;
import com.briteren.android.utils.ChartUtills;
import com.briteren.android.utils.ComvigoSharedPrefrence;
import com.briteren.android.utils.MyProgressDialog;
import com.briteren.android.utils.Util;

public class Report extends Fragment implements View.OnClickListener,CallResponseListener,DatacountChangeListner{
	private TextView txt_app_count,txt_sms_count,txt_usage_count,
	txt_calls_count,txt_web_count,txt_blocking_count;

	private MyProgressDialog mProgressDialog;
	private DaoComvigo dao;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_report,container, false);
		// Registers this fragment as the count-change listener; onSetCount is the method called
		// back through it.
		MyDashBoardActivityNew.ondataChange(this);
		// init assigns dao, so it must run before the getAppsTotal() check below.
		init(rootView);
		// Stored totals are drawn right away so the screen is not empty while the 30-day request
		// runs; both branches send that request.
		if (dao.getAppsTotal()!= null) {
		  setUiData();
		requestCallReport(30);
		} else {
		    		    requestCallReport(30);
		}
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		
	}

	@Override
	public void onStop() {
		super.onStop();
		
	}


	private void init(View v) {
		TextView txt_app = (TextView)v.findViewById(R.id.id_apps);
		 txt_app_count = (TextView)v.findViewById(R.id.id_app_count);
		TextView txt_sms = (TextView)v.findViewById(R.id.id_sms_id);
		TextView txt_web = (TextView)v.findViewById(R.id.id_web);
		 // The blocking total is written to the view with id id_web_count, and the web total to
		 // the view with id id_webs_count.
		 txt_blocking_count = (TextView)v.findViewById(R.id.id_web_count);
		 txt_web_count = (TextView)v.findViewById(R.id.id_webs_count);
		TextView txt_summary = (TextView)v.findViewById(R.id.id_summary);
		TextView txt_usage = (TextView)v.findViewById(R.id.id_usage);
		txt_usage_count = (TextView)v.findViewById(R.id.id_usage_count);
		txt_sms_count = (TextView)v.findViewById(R.id.id_sms_count);
		LinearLayout calls = (LinearLayout)v.findViewById(R.id.id_calls);
		txt_calls_count = (TextView)v.findViewById(R.id.id_call_count);
		TextView txt_Blocking = (TextView)v.findViewById(R.id.id_blocking);

		
		txt_app.setOnClickListener(this);
		txt_sms.setOnClickListener(this);
		txt_summary.setOnClickListener(this);
		txt_usage.setOnClickListener(this);
		txt_web.setOnClickListener(this);
		txt_Blocking.setOnClickListener(this);
		calls.setOnClickListener(this);
		dao = DaoComvigo.getInstance(getActivity());
	}

	@Override
	public void onClick(View v) {
		// Each clickable id opens one activity; ids not listed here do nothing.
		switch (v.getId()) {
		case R.id.id_calls:
			startActivity(new Intent(getActivity(),CallsGraphActivity.class));
			break;
		case R.id.id_sms_id:
			startActivity(new Intent(getActivity(),SmsActivity.class));
			break;
		case R.id.id_apps:
			startActivity(new Intent(getActivity(),AppGraphActivity.class));
			break;
		case R.id.id_web:
			startActivity(new Intent(getActivity(),WebGraphActivity.class));
			break;
		case R.id.id_summary:
			startActivity(new Intent(getActivity(),SummaryActivity.class));
			break;
		case R.id.id_usage:
			startActivity(new Intent(getActivity(),UsageActivity.class));
			break;
		case R.id.id_blocking:
			startActivity(new Intent(getActivity(),BlockingActivity.class));
			break;

		default:
			break;
		}

	}
	
	
	 /**
	  * Unlike the top-10 fragment, this request does not show a progress indicator first. Without
	  * a network it hides any indicator and shows the server-connection toast.
	  */
	 private void requestCallReport(int days) {
  		final ComvigoSharedPrefrence mSharedPrefrence = ComvigoSharedPrefrence.getInstance(getActivity());
  		if (Util.isNetworkAvailable(getActivity())) {
          BackgroundExecuter.getInstance().execute(
                  new AppsTotalsRequester(mSharedPrefrence.getUserIdField(""),
                          ""+days,
                  		mSharedPrefrence.getDeviceNameWithtimestamp(""),getActivity(),this));
        } else {
            ChartUtills.hideProgress();
            CustomToast.showShortToast(getActivity(), getResources().getString(R.string.server_connection_error));
        }
	 }

	@Override
	public void onCallReportSuccess(String mSuccess) {
		// A fragment that has left its screen has nothing to draw.
		if (getActivity() == null) return;
		getActivity().runOnUiThread(new Runnable() {
   			@Override
   			public void run() {
   				ChartUtills.hideProgress();
   				setUiData();
   			}
       });
		
	}
	
	/**
	 * Expects getAppsTotal() to return a row, and every total in it must be a decimal integer
	 * string, otherwise Integer.parseInt throws. Example: SMS 3, calls 10, call blocking 2, app
	 * usage 5, app blocking 1, web usage 4, web blocking 6 gives calls 12, apps 6, blocking
	 * 6+1+2=9, web 10, and usage 3+10+5+4=22.
	 */
	private void setUiData() {
	LogsDataTotals mLogsDataTotals = dao.getAppsTotal();

	txt_sms_count.setText(mLogsDataTotals.getSMSTotal());
	int call = Integer.parseInt(mLogsDataTotals.getCallTotal()) +
			Integer.parseInt(mLogsDataTotals.getCallBlockingTotal());
			txt_calls_count.setText(String.valueOf(call));
	int ap = Integer.parseInt(mLogsDataTotals.getAppUsageTotal()) +
			Integer.parseInt(mLogsDataTotals.getAppBlockingTotal());
			txt_app_count.setText(String.valueOf(ap));
	int block = Integer.parseInt(mLogsDataTotals.getWebBlockingTotal()) +
			Integer.parseInt(mLogsDataTotals.getAppBlockingTotal()) +	
			Integer.parseInt(mLogsDataTotals.getCallBlockingTotal());
			txt_blocking_count.setText(String.valueOf(block));
	int we = Integer.parseInt(mLogsDataTotals.getWebUsageTotal()) +
			Integer.parseInt(mLogsDataTotals.getWebBlockingTotal());
			txt_web_count.setText(String.valueOf(we));
	// The usage total adds only the four usage counts; none of the blocking totals are included.
	int total = Integer.parseInt(mLogsDataTotals.getSMSTotal()) +
			Integer.parseInt(mLogsDataTotals.getCallTotal()) +
			Integer.parseInt(mLogsDataTotals.getAppUsageTotal()) +
			Integer.parseInt(mLogsDataTotals.getWebUsageTotal());
	txt_usage_count.setText(String.valueOf(total));
}

	@Override
	public void oncallReportErrors(String error) {
		// A detached fragment has no activity to post to or resources to read, so the error is
		// dropped.
		if (getActivity() == null) return;
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
			ChartUtills.hideProgress();
        CustomToast.showShortToast(getActivity(), getResources().getString(R.string.error_report));
			}
	});
		
	}
	  /**
	   * Creates a new dialog and keeps it in mProgressDialog so that hideProgress can find it.
	   */
	  private void showProgress() {
 	         mProgressDialog = new MyProgressDialog(getActivity());
	    }
	 private void hideProgress() {
	 	    try {
	 	          // Dismisses only a dialog that is showing. Any exception is logged, and the
	 	          // finally block always clears the field, so the next showProgress starts from a
	 	          // fresh dialog.
	 	          if (mProgressDialog != null && mProgressDialog.isShowing()) {
	 	              mProgressDialog.dismiss();
	 	            }
	                 }catch (Exception e){
	 	             Log.d("logs", String.valueOf(e.getMessage()));
	 	     }finally {
	             mProgressDialog = null;
	           }
	  }
	 
	 @Override
		public void onSetCount() {
		if (getActivity() == null) return;
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
			setUiData();
			}
	});
		}
}
