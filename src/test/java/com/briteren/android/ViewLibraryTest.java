package com.briteren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.briteren.android.singleton.GeoDecoderUtils;
import com.quavavel.cz_view_lib.RoundImageView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ViewLibraryTest extends AppTestCase {

    private String fontOf(int layout, int button) {
        View root = LayoutInflater.from(app).inflate(layout, null);
        Typeface typeface = ((Button) root.findViewById(button)).getTypeface();
        return ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    @Test
    public void buttonsGetTheBundledRobotoOfTheirStyle() {
        assertEquals("fonts/Roboto-Regular.ttf", fontOf(R.layout.change_homepg, R.id.add));
        assertEquals("fonts/Roboto-Bold.ttf", fontOf(R.layout.fragment_sign_in, R.id.btn_sign_in));
    }

    private static int centreOf(RoundImageView view) {
        Bitmap drawn = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(10, 10);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRoundImageShowsItsBitmapUntilAnotherKindOfImageIsSet() {
        RoundImageView view = new RoundImageView(app);
        view.layout(0, 0, 20, 20);
        Bitmap red = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        view.setImageBitmap(red);
        assertEquals(Color.RED, centreOf(view));
        view.setImageDrawable(new ColorDrawable(Color.BLUE));
        assertEquals(Color.TRANSPARENT, centreOf(view));
    }

    /**
     * A geocoder that answers every point with the addresses a test gives it.
     */
    @Implements(Geocoder.class)
    public static class AnsweringGeocoder {
        static List<Address> answer;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return answer;
        }
    }

    @Test
    @Config(shadows = AnsweringGeocoder.class)
    public void theGeocodersFirstAddressIsDecodedAndNoneGivesNull() {
        Address address = new Address(Locale.ENGLISH);
        address.setAddressLine(0, "1 Main Street");
        address.setLocality("Springfield");
        address.setPostalCode("62701");
        address.setCountryName("United States");
        AnsweringGeocoder.answer = Collections.singletonList(address);
        assertEquals("1 Main Street", GeoDecoderUtils.getAddressLine(app, 39.8, -89.6));
        assertEquals("Springfield", GeoDecoderUtils.getLocality(app, 39.8, -89.6));
        assertEquals("62701", GeoDecoderUtils.getPostalCode(app, 39.8, -89.6));
        assertEquals("United States", GeoDecoderUtils.getCountryName(app, 39.8, -89.6));

        AnsweringGeocoder.answer = Collections.emptyList();
        assertNull(GeoDecoderUtils.getLocality(app, 39.8, -89.6));
    }
}
