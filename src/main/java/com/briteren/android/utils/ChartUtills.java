package com.briteren.android.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.briteren.android.R;

import org.achartengine.ChartFactory;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Each openChart overload rescales its input to a percentage of the maximum. It then replaces the
 * container's content with a new bar chart.
 */
public class ChartUtills {
	/**
	 * Holds only the dialog from the most recent showProgress call. hideProgress dismisses that
	 * dialog and clears the field.
	 */
	private static MyProgressDialog myProgressDialog;
	/// bar chart helpers
	public static void openChart(Context mContext,LinearLayout chartContainer,float []usesites) {
		
		 // Ten bar positions, 0..9. Both usesites and ConstantUtil.barLabels must hold at least ten
		 // entries.
		 int[] x = { 0, 1, 2, 3, 4, 5,6,7,8,9};
		 // This maximum becomes the 100% mark; all zeros stay 0 rather than 0/0.
		 float maxcall = getMax(usesites);
		 if (maxcall == 0) maxcall = 1;
		 
		   // Scale the values to a percentage of the maximum
		   for (int k = 0; k < x.length; k++) {
		    // Overwrites the caller's array in place, so {2, 5, 10} becomes {20, 50, 100}.
		    usesites[k] = usesites[k] * 100 / maxcall;
		   }
		 // Creating an XYSeries for number of calls
		    XYSeries useSeries = new XYSeries("Calls");
		    // Adding data to the series
		    for (int i = 0; i < x.length; i++) {
		    	useSeries.add(i, usesites[i]);
		    }
		    
			// Creating a dataset to hold the series
		    XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		    dataset.addSeries(useSeries);
			// Creating XYSeriesRenderer to customize the series
			XYSeriesRenderer incomeRenderer = new XYSeriesRenderer();
			incomeRenderer.setColor(mContext.getResources().getColor(R.color.bar_grae_blue));
			incomeRenderer.setFillPoints(false);
			incomeRenderer.setLineWidth(4);
			incomeRenderer.setDisplayChartValues(false);
			incomeRenderer.setDisplayChartValuesDistance(10); // setting chart value distance
			/*** Creating XYMultipleSeriesRenderer to customize the whole chart  *****/ 
			XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
			multiRenderer.setOrientation(XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
			// Passing 0 suppresses the numeric X labels, so only the app-name text labels added
			// below appear.
			multiRenderer.setXLabels(0);
			multiRenderer.setChartTitleTextSize(0);
			multiRenderer.setAxisTitleTextSize(20);
			multiRenderer.setLabelsTextSize(20);
			multiRenderer.setZoomButtonsVisible(false); // removing the default zoom buttons
			multiRenderer.setPanEnabled(false, false);
			multiRenderer.setClickEnabled(false);
			multiRenderer.setZoomEnabled(false, false);
			multiRenderer.setShowGridY(false);
			multiRenderer.setShowGridX(false);
			multiRenderer.setFitLegend(false);
			multiRenderer.setShowGrid(false);
			multiRenderer.setZoomEnabled(false);
			multiRenderer.setExternalZoomEnabled(false);
			multiRenderer.setAntialiasing(false);
			multiRenderer.setInScroll(false);
			multiRenderer.setLegendHeight(20);
			multiRenderer.setXLabelsAlign(Paint.Align.CENTER);
			multiRenderer.setYLabelsAlign(Paint.Align.RIGHT);
			multiRenderer.setTextTypeface("sans_serif", Typeface.NORMAL);
			
			multiRenderer.setYLabels(5);
			// After scaling, a positive maximum is exactly 100, which matches the top Y text
			// label.
			multiRenderer.setYAxisMax(Math.max(getMax(usesites), 0));
			multiRenderer.setYAxisMin(0);
			// Bars sit at x 0..9, and this range leaves space around the outermost bars.
			multiRenderer.setXAxisMin(-0.7);
			multiRenderer.setXAxisMax(10);
			multiRenderer.setBarSpacing(0.3); // Setting space between bar 
			multiRenderer.setBackgroundColor(Color.TRANSPARENT); // transparent background 	
			multiRenderer.setApplyBackgroundColor(false);
			multiRenderer.setShowTickMarks(false);
			multiRenderer.setShowAxes(false);
			multiRenderer.setYAxisColor(mContext.getResources().getColor(R.color.white));
			multiRenderer.setXAxisColor(mContext.getResources().getColor(R.color.white));
			multiRenderer.setBackgroundColor(mContext.getResources().getColor(R.color.blue_new));
			multiRenderer.setMargins(new int[] { 50, 60, 30, 40 });
			for(int i=0;i<x.length;i++) {
				multiRenderer.addXTextLabel(i,ConstantUtil.barLabels[i]);
			}
			// Six labels from 0% to 100% in steps of 20, matching the percentage scale.
			for (int i = 0; i <= 100; i += 20) {
				multiRenderer.addYTextLabel(i, ""+i +"%");
			}
			multiRenderer.addSeriesRenderer(incomeRenderer); // Adding incomeRenderer to multipleRenderer
			// Clears any earlier chart so that repeated calls don't stack chart views.
			chartContainer.removeAllViews();
			View chartView = ChartFactory.getBarChartView(mContext,dataset,multiRenderer, BarChart.Type.DEFAULT);
			chartContainer.addView(chartView);
	}
	/**
	 * The array must have at least one element, or arr[0] throws. Because the search starts at
	 * arr[0], an all-negative array returns its largest value.
	 */
	public static float getMax(float[] arr) {
		float max = arr[0];
		for(int i = 0 ; i < arr.length; i++) {
			if(arr[i] > max) {
				max = arr[i];
			}
		}
		return max;
	}
	public static void showProgress(Context mContext) {
		myProgressDialog = new MyProgressDialog(mContext);
	}
	public static void hideProgress() {
		try {
			if (myProgressDialog != null && myProgressDialog.isShowing())
				myProgressDialog.dismiss();

		} catch (Exception ex) {
			// The failed dismiss is only logged; getMessage() may be null, which Log.d refuses.
			Log.d("logs", String.valueOf(ex.getMessage()));
		} finally {
			// Cleared in every case so the next showProgress starts from a fresh dialog.
			myProgressDialog = null;
		}
	}
	
	public static void openChart(Context mContext,LinearLayout chartContainer,float[] income,float[]expense,String useName,String blockedName) {
		// Seven bar positions. income, expense and ConstantUtil.barLabels each need at least seven
		// entries.
		int[] x = { 0, 1,2,3,4,5,6 };
	    float maxcall = getMax(income);
	    float maxb = getMax(expense);
	    // Both series share one scale so their bars stay comparable. With an income maximum of 40
	    // and an expense maximum of 80, 80 maps to 100% and 40 maps to 50%.
	    float absmax = Math.max(maxcall, maxb);
	    if (absmax == 0) absmax = 1; // all zeros stay 0 rather than 0/0
	    
	    // Dividing the existing values by absmax
	    // Multiply by 100 for enlarge a bar according to 100.
	    for (int k = 0; k < income.length; k++) {
	     // The loop bound is income.length, so expense must be at least as long as income. Both
	     // arrays are overwritten in place.
	     income[k] = income[k] * 100 / absmax;
	     expense[k] = expense[k] * 100 / absmax;
	    }
	    
	   // Creating an XYSeries for the used values
	    XYSeries incomeSeries = new XYSeries(useName);
	    // Creating an XYSeries for the blocked values
	    XYSeries expenseSeries = new XYSeries(blockedName);
	    // Adding data to Income and Expense Series
	    for (int i = 0; i < x.length; i++) {
	    	incomeSeries.add(i, income[i]);
	    	expenseSeries.add(i, expense[i]);
	    }
	    
	    // Creating a dataset to hold each series
	    XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
	    // Adding Income Series to the dataset
	    dataset.addSeries(incomeSeries);
	    // Adding Expense Series to dataset
	    dataset.addSeries(expenseSeries);
	    
	    // Creating XYSeriesRenderer to customize incomeSeries
	    XYSeriesRenderer incomeRenderer = new XYSeriesRenderer();
	    incomeRenderer.setColor(mContext.getResources().getColor(R.color.bar_light_blue));
	    incomeRenderer.setFillPoints(false);
	    incomeRenderer.setLineWidth(1);
	    incomeRenderer.setDisplayChartValues(false);
	    incomeRenderer.setDisplayChartValuesDistance(10); // setting chart value distance
	    
	    // Creating XYSeriesRenderer to customize expenseSeries
	    XYSeriesRenderer expenseRenderer = new XYSeriesRenderer();
	    expenseRenderer.setColor(mContext.getResources().getColor(R.color.bar_orange));
	    expenseRenderer.setFillPoints(true);
	    expenseRenderer.setLineWidth(1);
	    expenseRenderer.setDisplayChartValues(false);
	    
	    // Creating a XYMultipleSeriesRenderer to customize the whole chart
	    XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
	    multiRenderer.setOrientation(XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
	    multiRenderer.setXLabels(0);
	    multiRenderer.setChartTitleTextSize(20);
	    multiRenderer.setAxisTitleTextSize(20);
	    multiRenderer.setLabelsTextSize(20);
	    multiRenderer.setZoomButtonsVisible(false); // removing the default zoom buttons
	    multiRenderer.setPanEnabled(false, false);
	    multiRenderer.setClickEnabled(false);
	    multiRenderer.setZoomEnabled(false, false);
	    multiRenderer.setShowGridY(false);
	    multiRenderer.setShowGridX(false);
	    multiRenderer.setFitLegend(true);
	    multiRenderer.setShowGrid(false);
	    multiRenderer.setZoomEnabled(false);
	    multiRenderer.setExternalZoomEnabled(false);
	    multiRenderer.setAntialiasing(false);
	    multiRenderer.setInScroll(false);
	    multiRenderer.setLegendHeight(20);
	    multiRenderer.setXLabelsAlign(Paint.Align.CENTER);
	    multiRenderer.setYLabelsAlign(Paint.Align.RIGHT);
	    multiRenderer.setTextTypeface("sans_serif", Typeface.NORMAL);
	    
	    multiRenderer.setYLabels(5);
	    // After the shared scaling, the larger of the two maxima is 100 (0 when all are zero).
	    multiRenderer.setYAxisMax(Math.max(getMax(expense), getMax(income)));
	    multiRenderer.setYAxisMin(0);
	    multiRenderer.setXAxisMin(-0.6);
	    multiRenderer.setXAxisMax(7);
	    multiRenderer.setBarSpacing(0.3); // Setting space between bar 
	    multiRenderer.setBackgroundColor(Color.TRANSPARENT); // transparent background
	    multiRenderer.setAxesColor(mContext.getResources().getColor(R.color.bar_light_blue));
	    multiRenderer.setMarginsColor(mContext.getResources().getColor(R.color.white));
	    multiRenderer.setApplyBackgroundColor(false);
	    multiRenderer.setShowTickMarks(false);
	    multiRenderer.setMargins(new int[] { 50, 60, 30, 40 });
	    
	    
	    for(int i=0;i<x.length;i++) {
	    	multiRenderer.addXTextLabel(i,ConstantUtil.barLabels[i]);
	    }
	    for (int i = 0; i <= 100; i += 20) {
			multiRenderer.addYTextLabel(i, ""+i +"% ");
		}
	   
		multiRenderer.setXLabelsColor(mContext.getResources().getColor(R.color.bar_light_blue));
	    multiRenderer.setYLabelsColor(0, mContext.getResources().getColor(R.color.bar_light_blue));
	   
	    
	    
	    // Renderers pair with dataset series by index, so this order must match the addSeries
	    // order above.
	    multiRenderer.addSeriesRenderer(incomeRenderer); // Adding incomeRenderer to multipleRenderer
	    multiRenderer.addSeriesRenderer(expenseRenderer); // Adding expenseRenderer to multipleRenderer
	    chartContainer.removeAllViews();
	    View chartView = ChartFactory.getBarChartView(mContext, dataset, multiRenderer, BarChart.Type.DEFAULT);
	    chartContainer.addView(chartView);
	}
	public static void openChart(Context mContext,LinearLayout chartContainer,float []usesites,String sms) {
		// Seven bar positions. Both usesites and ConstantUtil.barLabels need at least seven
		// entries.
		int[] x = { 0, 1, 2, 3, 4, 5 ,6};
		 float maxcall = getMax(usesites);
		 if (maxcall == 0) maxcall = 1; // all zeros stay 0 rather than 0/0
		 
		   // Scale the values to a percentage of the maximum
		   for (int k = 0; k < x.length; k++) {
		    // Overwrites the caller's array with percentages of its own maximum.
		    usesites[k] = usesites[k] * 100 / maxcall;
		   }
		 // Creating an XYSeries for number of SMS
		    XYSeries useSeries = new XYSeries("Sms");
		    // Adding data to the series
		    for (int i = 0; i < x.length; i++) {
		    	useSeries.add(i, usesites[i]);
		    }
		    
		// Creating a dataset to hold the series
		    XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		    dataset.addSeries(useSeries);
		// Creating XYSeriesRenderer to customize the series
			XYSeriesRenderer incomeRenderer = new XYSeriesRenderer();
			incomeRenderer.setColor(mContext.getResources().getColor(R.color.bar_light_blue));
			incomeRenderer.setFillPoints(false);
			incomeRenderer.setLineWidth(4);
			incomeRenderer.setDisplayChartValues(false);
			incomeRenderer.setDisplayChartValuesDistance(10); // setting chart value distance
		// Creating XYMultipleSeriesRenderer to customize the whole chart
			XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
			multiRenderer.setOrientation(XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
			multiRenderer.setXLabels(0);
			multiRenderer.setChartTitleTextSize(20);
			multiRenderer.setAxisTitleTextSize(20);
			multiRenderer.setLabelsTextSize(20);
			multiRenderer.setZoomButtonsVisible(false); // removing the default zoom buttons
			multiRenderer.setPanEnabled(false, false);
			multiRenderer.setClickEnabled(false);
			multiRenderer.setZoomEnabled(false, false);
			multiRenderer.setShowGridY(false);
			multiRenderer.setShowGridX(false);
			multiRenderer.setFitLegend(true);
			multiRenderer.setShowGrid(false);
			multiRenderer.setZoomEnabled(false);
			multiRenderer.setExternalZoomEnabled(false);
			multiRenderer.setAntialiasing(false);
			multiRenderer.setInScroll(false);
			multiRenderer.setLegendHeight(20);
			multiRenderer.setXLabelsAlign(Paint.Align.CENTER);
			multiRenderer.setYLabelsAlign(Paint.Align.RIGHT);
			multiRenderer.setTextTypeface("sans_serif", Typeface.NORMAL);
			
			multiRenderer.setYLabels(6);
			multiRenderer.setYAxisMax(Math.max(getMax(usesites), 0));
			multiRenderer.setYAxisMin(0);
			multiRenderer.setXAxisMin(-0.6);
			multiRenderer.setXAxisMax(7);
			multiRenderer.setBarSpacing(0.3); // Setting space between bar 
			multiRenderer.setBackgroundColor(Color.TRANSPARENT); // transparent background 
			multiRenderer.setAxesColor(mContext.getResources().getColor(R.color.bar_light_blue));
			multiRenderer.setMarginsColor(mContext.getResources().getColor(R.color.white));
			multiRenderer.setApplyBackgroundColor(false);
			multiRenderer.setShowTickMarks(false);
			multiRenderer.setMargins(new int[] { 50, 60, 30, 40 });
			for(int i=0;i<x.length;i++) {
				multiRenderer.addXTextLabel(i,ConstantUtil.barLabels[i]);
			}
			for (int i = 0; i <= 100; i += 20) {
				multiRenderer.addYTextLabel(i, ""+i +"% ");
			}
			multiRenderer.setXLabelsColor(mContext.getResources().getColor(R.color.bar_light_blue));
			multiRenderer.setYLabelsColor(0, mContext.getResources().getColor(R.color.bar_light_blue));
			multiRenderer.addSeriesRenderer(incomeRenderer); // Adding incomeRenderer to multipleRenderer
			chartContainer.removeAllViews();
			View chartView = ChartFactory.getBarChartView(mContext,dataset,multiRenderer, BarChart.Type.DEFAULT);
			chartContainer.addView(chartView);
	}
}
