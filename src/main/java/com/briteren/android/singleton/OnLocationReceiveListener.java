/*
 * Declares a single callback that hands a Location to whatever implements it.
 */
package com.briteren.android.singleton;

import android.location.Location;

public interface OnLocationReceiveListener {
    public void onLocationReceiveSuccess(Location location);
}
