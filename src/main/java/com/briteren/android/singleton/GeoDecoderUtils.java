package com.briteren.android.singleton;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Utility methods wrapping the Geocoder reverse lookup
 */
public class GeoDecoderUtils {

    /**
     * Log tag shared by every lookup in this class.
     */
    public static final String TAG = GeoDecoderUtils.class.getSimpleName();

    /**
     * Decode the address from the location passed and returns a list of parsed addresses.
     *
     * @param context   context to be used
     * @param lat       latitude
     * @param longitude longitude
     * @return List of addresses parsed from the location
     */
    public static List<Address> getGeocoderAddress(Context context, double lat, double longitude) {
        // Stays null when the lookup throws an I/O error, so callers must check for null as well
        // as for an empty list.
        List<Address> addresses = null;

        // Locale.ENGLISH makes place and country names come back in English, whatever the device
        // language is.
        Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);

        try {
			// Asks for at most one result. A latitude outside -90..90 or a longitude outside
			// -180..180 throws IllegalArgumentException, which is not caught here.
			addresses = geocoder.getFromLocation(lat, longitude, 1);
        } catch (IOException ioException) {
            // Catch network or other I/O problems
            Log.e(TAG, "Impossible to connect to Geocoder", ioException);
        }
        return addresses;
    }

    /**
     * Returns the address string of the location
     *
     * @param context   context to be used
     * @param latitude  latitude of point
     * @param longitude longitude of point
     * @return address line of the address
     */
    public static String getAddressLine(Context context, double latitude, double longitude) {
        String addressLine = null;
        List<Address> addresses = getGeocoderAddress(context, latitude, longitude);

        // Covers both failure cases: null after an I/O error, and an empty list when no address
        // matches.
        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            addressLine = address.getAddressLine(0);
        }
        return addressLine;
    }

    /**
     * Returns the city of the location
     *
     * @param context   context to be used
     * @param latitude  latitude of point
     * @param longitude longitude of point
     * @return city of the address
     */
    public static String getLocality(Context context, double latitude, double longitude) {
        String locality = null;
        // Each getter runs its own lookup, so reading several fields for one point makes several
        // Geocoder calls.
        List<Address> addresses = getGeocoderAddress(context, latitude, longitude);

        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            locality = address.getLocality();
        }
        return locality;
    }

    /**
     * Returns the postal code of the address
     *
     * @param context   context to be used
     * @param latitude  latitude of point
     * @param longitude longitude of point
     * @return postal code of the address
     */
    public static String getPostalCode(Context context, double latitude, double longitude) {
        String postalCode = null;
        List<Address> addresses = getGeocoderAddress(context, latitude, longitude);

        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            postalCode = address.getPostalCode();
        }
        return postalCode;
    }

    /**
     * Returns the country of the location
     *
     * @param context   context to be used
     * @param latitude  latitude of point
     * @param longitude longitude of point
     * @return country of the address, .ie. 'United States'
     */
    public static String getCountryName(Context context, double latitude, double longitude) {
        String countryName = null;
        List<Address> addresses = getGeocoderAddress(context, latitude, longitude);

        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            countryName = address.getCountryName();
        }
        return countryName;
    }
}
