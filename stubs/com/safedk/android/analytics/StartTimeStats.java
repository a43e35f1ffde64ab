// Stand-in for SafeDK's StartTimeStats: SafeDK is not served here. Times each SDK call and logs how
// long it took through Logger.
package com.safedk.android.analytics;

import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class StartTimeStats {

    private static StartTimeStats instance;
    private final Map<String, String> sdkOf = new HashMap<>();
    private final Map<String, Long> startOf = new HashMap<>();

    public static StartTimeStats getInstance() {
        if (instance == null)
            instance = new StartTimeStats();
        return instance;
    }

    public void startMeasure(String sdkPackage, String signature) {
        sdkOf.put(signature, sdkPackage);
        startOf.put(signature, System.nanoTime());
    }

    public void stopMeasure(String signature) {
        Long start = startOf.remove(signature);
        if (start != null)
            Logger.d(sdkOf.remove(signature) + " " + signature + " took "
                    + (System.nanoTime() - start) / 1000 + " us");
    }
}
