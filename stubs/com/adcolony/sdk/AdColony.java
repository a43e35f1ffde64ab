// Stand-in for the AdColony SDK, an ad service that is not rebuilt: configure shows no ad and calls no
// server; it logs what it was handed under the tag AdColony and answers true.
package com.adcolony.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class AdColony {

    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String[] zoneIds) {
        String line = "configure " + appId + " zones " + Arrays.toString(zoneIds)
                + " consent " + options.gdprConsentString + " gdprRequired " + options.gdprRequired
                + " keepScreenOn " + options.keepScreenOn;
        if (options.userMetadata != null)
            line += " userAge " + options.userMetadata.userAge;
        Log.i("AdColony", line);
        return true;
    }
}
