// Stand-in for SafeDK's DexBridge: SafeDK is not served here. Where SafeDK reads its remote settings,
// this reads the system property safedk.disabled, a comma-separated list of the SDK packages turned off.
package com.safedk.android.internal;

import java.util.Arrays;

public class DexBridge {

    public static boolean isSDKEnabled(String sdkPackage) {
        return !Arrays.asList(System.getProperty("safedk.disabled", "").split(",")).contains(sdkPackage);
    }
}
