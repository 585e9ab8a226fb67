package com.briteren.android.listener;

/**
 * Told that the stored counts have changed and should be drawn again.
 */
public interface DatacountChangeListner {
    void onSetCount();
}
