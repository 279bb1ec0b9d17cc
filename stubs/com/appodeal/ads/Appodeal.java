// Stand-in for the Appodeal ad SDK, which no registry here serves: it shows no real ad, it only
// keeps which ad types are cached and logs each one it would show.
package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

public class Appodeal {

    // Ad types are bit masks (131 is 128 + 3); a type stays loaded from cache until it is shown.
    private static int loaded;

    public static void disableLocationPermissionCheck() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
    }

    public static void cache(Activity activity, int adTypes) {
        loaded |= adTypes;
    }

    public static boolean isLoaded(int adTypes) {
        return (loaded & adTypes) == adTypes;
    }

    /**
     * Returns nothing here; the real method returns a boolean.
     */
    public static void show(Activity activity, int adType) {
        if (isLoaded(adType)) {
            Log.i("Appodeal", "show " + adType);
            loaded &= ~adType;
        }
    }
}
