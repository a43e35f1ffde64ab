/*
 * Configures the AdColony SDK at most once through a lazily created shared instance. initialize
 * builds an AdColonyAppOptions, attaches user metadata when the app is child-directed, and sets
 * the consent string, GDPR-required and keep-screen-on flags. It then calls AdColony.configure
 * with the app id and two zone ids. Every SDK call goes through a static wrapper that logs it,
 * returns null or false without touching the SDK when DexBridge reports the SDK disabled, and
 * otherwise measures the call between startMeasure and stopMeasure. The isInitialized flag is the
 * only state initialize carries across calls.
 */
package com.draviza.mediation.adcolony;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.draviza.mediation.CALogManager;
import com.draviza.mediation.DraviZa;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Centralised place where the AdColony SDK is configured, at most once.
 */
public class CAAdColonyManager {

    /**
     * Shared instance, created on the first Instance() call and kept for the life of the class.
     */
    private static CAAdColonyManager _instance;
    /**
     * Guards initialize: once true, later calls only log and return.
     */
    private boolean isInitialized = false;
    private boolean userConsent = true;

    /**
     * Allocates on the first call and returns that same object on every later call.
     */
    public static CAAdColonyManager Instance() {
        if (_instance == null)
            _instance = new CAAdColonyManager();
        return _instance;
    }


    public void initialize(Activity activity, String adColonyAppId, String adColonyZoneId_1, String adColonyZoneId_2, boolean allowPersonalAds) {
        // Logs the app id and both zone ids on every call, including repeat calls that the flag
        // check below turns into no-ops.
        CALogManager.Instance().Log(CALogManager.LogType.DEV, CAAdColonyManager.class.getSimpleName(),
                "initialize " + adColonyAppId, " " + adColonyZoneId_1 + " " + adColonyZoneId_2, "");
        if (!isInitialized) {
            // Null when the SDK is disabled; each later wrapper checks enablement before touching
            // its argument, so it returns early instead of dereferencing the null options.
            final AdColonyAppOptions adColonyOptions = safedk_AdColonyAppOptions_init_04aa3ac4e71131dfdc08e06bced7cf22();
            // Built inside out: a fresh metadata object, then setUserAge(10) on it, then that
            // result attached to the options. When ChildDirected is false this step is skipped and
            // the options carry no user metadata.
            if (DraviZa.Instance().ChildDirected)
                safedk_AdColonyAppOptions_setUserMetadata_4fc5bd142f62e288b2446a491f8cab1f(adColonyOptions,
                        safedk_AdColonyUserMetadata_setUserAge_78a7337a417d6c2bc4307ef8ad2178ba(
                                safedk_AdColonyUserMetadata_init_7293aa726117552edd8b6eeb0bd90faf(), 10));
            // Consent string sent to the SDK: allowPersonalAds true gives "1", false gives "0".
            // This local shadows the boolean field of the same name, which stays unchanged.
            String userConsent = "1";
            if (!allowPersonalAds)
                userConsent = "0";

            // Set before configure runs, so a second initialize call skips setup whatever
            // configure returned.
            isInitialized = true;
            // Both zone ids are passed in argument order, with no null or duplicate check.
            String[] zoneIds = {adColonyZoneId_1, adColonyZoneId_2};
            // The setters' return values are ignored; the same adColonyOptions reference is used
            // throughout and handed to configure.
            safedk_AdColonyAppOptions_setGDPRConsentString_b484b0c80b9eb6a15f684f06b35fcfb1(adColonyOptions, userConsent);
            // GDPR is marked required on every configuration, independent of allowPersonalAds.
            safedk_AdColonyAppOptions_setGDPRRequired_e3c5765e6014855f15e65c13594d38ba(adColonyOptions, true);
            safedk_AdColonyAppOptions_setKeepScreenOn_349459fb14439fefa1a2c23c376fceb2(adColonyOptions, true);
            // The boolean result of configure is discarded.
            safedk_AdColony_configure_edad8ba4beed72454160e23cf2ce4dca(activity, adColonyOptions, adColonyAppId, zoneIds);
        }
    }

    // SafeDK wrappers: each call is skipped when the AdColony SDK is disabled, and timed otherwise.

    public static AdColonyAppOptions safedk_AdColonyAppOptions_init_04aa3ac4e71131dfdc08e06bced7cf22() {
        // The call's JVM descriptor is logged before the enablement check, so it appears in the
        // log even when the call is skipped.
        Logger.d("AdColony|SafeDK: Call> Lcom/adcolony/sdk/AdColonyAppOptions;-><init>()V");
        // Every wrapper uses this same package key, both for the check and for startMeasure.
        if (!DexBridge.isSDKEnabled("com.jirbo.adcolony"))
            return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.jirbo.adcolony", "Lcom/adcolony/sdk/AdColonyAppOptions;-><init>()V");
        AdColonyAppOptions options = new AdColonyAppOptions();
        // stopMeasure is keyed only by the descriptor, which matches the one given to
        // startMeasure; if the constructor throws, stopMeasure is not reached.
        instance.stopMeasure("Lcom/adcolony/sdk/AdColonyAppOptions;-><init>()V");
        return options;
    }

    /**
     * Returns null when the SDK is disabled, otherwise whatever setGDPRConsentString returns;
     * consentString is passed through unchanged.
     */
    public static AdColonyAppOptions safedk_AdColonyAppOptions_setGDPRConsentString_b484b0c80b9eb6a15f684f06b35fcfb1(AdColonyAppOptions options,
            String consentString) {
        Logger.d("AdColony|SafeDK: Call> Lcom/adcolony/sdk/AdColonyAppOptions;->setGDPRConsentString(Ljava/lang/String;)Lcom/adcolony/sdk/AdColonyAppOptions;");
        if (!DexBridge.isSDKEnabled("com.jirbo.adcolony"))
            return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.jirbo.adcolony",
                "Lcom/adcolony/sdk/AdColonyAppOptions;->setGDPRConsentString(Ljava/lang/String;)Lcom/adcolony/sdk/AdColonyAppOptions;");
        AdColonyAppOptions result = options.setGDPRConsentString(consentString);
        instance.stopMeasure("Lcom/adcolony/sdk/AdColonyAppOptions;->setGDPRConsentString(Ljava/lang/String;)Lcom/adcolony/sdk/AdColonyAppOptions;");
        return result;
    }

    /**
     * Same pattern as the consent-string wrapper, forwarding the required flag.
     */
    public static AdColonyAppOptions safedk_AdColonyAppOptions_setGDPRRequired_e3c5765e6014855f15e65c13594d38ba(AdColonyAppOptions options,
            boolean required) {
        Logger.d("AdColony|SafeDK: Call> Lcom/adcolony/sdk/AdColonyAppOptions;->setGDPRRequired(Z)Lcom/adcolony/sdk/AdColonyAppOptions;");
        if (!DexBridge.isSDKEnabled("com.jirbo.adcolony"))
            return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.jirbo.adcolony",
                "Lcom/adcolony/sdk/AdColonyAppOptions;->setGDPRRequired(Z)Lcom/adcolony/sdk/AdColonyAppOptions;");
        AdColonyAppOptions result = options.setGDPRRequired(required);
        instance.stopMeasure("Lcom/adcolony/sdk/AdColonyAppOptions;->setGDPRRequired(Z)Lcom/adcolony/sdk/AdColonyAppOptions;");
        return result;
    }

    /**
     * Forwards keepScreenOn; initialize always passes true.
     */
    public static AdColonyAppOptions safedk_AdColonyAppOptions_setKeepScreenOn_349459fb14439fefa1a2c23c376fceb2(AdColonyAppOptions options,
            boolean keepScreenOn) {
        Logger.d("AdColony|SafeDK: Call> Lcom/adcolony/sdk/AdColonyAppOptions;->setKeepScreenOn(Z)Lcom/adcolony/sdk/AdColonyAppOptions;");
        if (!DexBridge.isSDKEnabled("com.jirbo.adcolony"))
            return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.jirbo.adcolony",
                "Lcom/adcolony/sdk/AdColonyAppOptions;->setKeepScreenOn(Z)Lcom/adcolony/sdk/AdColonyAppOptions;");
        AdColonyAppOptions result = options.setKeepScreenOn(keepScreenOn);
        instance.stopMeasure("Lcom/adcolony/sdk/AdColonyAppOptions;->setKeepScreenOn(Z)Lcom/adcolony/sdk/AdColonyAppOptions;");
        return result;
    }

    /**
     * When the SDK is disabled, initialize would pass null metadata here too, because the metadata
     * wrappers also return null; the check below returns before it is used.
     */
    public static AdColonyAppOptions safedk_AdColonyAppOptions_setUserMetadata_4fc5bd142f62e288b2446a491f8cab1f(AdColonyAppOptions options,
            AdColonyUserMetadata metadata) {
        Logger.d("AdColony|SafeDK: Call> Lcom/adcolony/sdk/AdColonyAppOptions;->setUserMetadata(Lcom/adcolony/sdk/AdColonyUserMetadata;)Lcom/adcolony/sdk/AdColonyAppOptions;");
        if (!DexBridge.isSDKEnabled("com.jirbo.adcolony"))
            return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.jirbo.adcolony",
                "Lcom/adcolony/sdk/AdColonyAppOptions;->setUserMetadata(Lcom/adcolony/sdk/AdColonyUserMetadata;)Lcom/adcolony/sdk/AdColonyAppOptions;");
        AdColonyAppOptions result = options.setUserMetadata(metadata);
        instance.stopMeasure("Lcom/adcolony/sdk/AdColonyAppOptions;->setUserMetadata(Lcom/adcolony/sdk/AdColonyUserMetadata;)Lcom/adcolony/sdk/AdColonyAppOptions;");
        return result;
    }

    /**
     * Creates the empty metadata object that the setUserAge wrapper then fills in.
     */
    public static AdColonyUserMetadata safedk_AdColonyUserMetadata_init_7293aa726117552edd8b6eeb0bd90faf() {
        Logger.d("AdColony|SafeDK: Call> Lcom/adcolony/sdk/AdColonyUserMetadata;-><init>()V");
        if (!DexBridge.isSDKEnabled("com.jirbo.adcolony"))
            return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.jirbo.adcolony", "Lcom/adcolony/sdk/AdColonyUserMetadata;-><init>()V");
        AdColonyUserMetadata metadata = new AdColonyUserMetadata();
        instance.stopMeasure("Lcom/adcolony/sdk/AdColonyUserMetadata;-><init>()V");
        return metadata;
    }

    /**
     * Passes age through as given; the only call in initialize passes 10.
     */
    public static AdColonyUserMetadata safedk_AdColonyUserMetadata_setUserAge_78a7337a417d6c2bc4307ef8ad2178ba(AdColonyUserMetadata metadata,
            int age) {
        Logger.d("AdColony|SafeDK: Call> Lcom/adcolony/sdk/AdColonyUserMetadata;->setUserAge(I)Lcom/adcolony/sdk/AdColonyUserMetadata;");
        if (!DexBridge.isSDKEnabled("com.jirbo.adcolony"))
            return null;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.jirbo.adcolony",
                "Lcom/adcolony/sdk/AdColonyUserMetadata;->setUserAge(I)Lcom/adcolony/sdk/AdColonyUserMetadata;");
        AdColonyUserMetadata result = metadata.setUserAge(age);
        instance.stopMeasure("Lcom/adcolony/sdk/AdColonyUserMetadata;->setUserAge(I)Lcom/adcolony/sdk/AdColonyUserMetadata;");
        return result;
    }

    /**
     * Returns false rather than null when the SDK is disabled, because the wrapped call returns a
     * primitive boolean.
     */
    public static boolean safedk_AdColony_configure_edad8ba4beed72454160e23cf2ce4dca(Activity activity, AdColonyAppOptions options,
            String appId, String[] zoneIds) {
        Logger.d("AdColony|SafeDK: Call> Lcom/adcolony/sdk/AdColony;->configure(Landroid/app/Activity;Lcom/adcolony/sdk/AdColonyAppOptions;Ljava/lang/String;[Ljava/lang/String;)Z");
        if (!DexBridge.isSDKEnabled("com.jirbo.adcolony"))
            return false;
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.jirbo.adcolony",
                "Lcom/adcolony/sdk/AdColony;->configure(Landroid/app/Activity;Lcom/adcolony/sdk/AdColonyAppOptions;Ljava/lang/String;[Ljava/lang/String;)Z");
        // Receives the options built in initialize and the two-element zone array unchanged.
        boolean configured = AdColony.configure(activity, options, appId, zoneIds);
        instance.stopMeasure("Lcom/adcolony/sdk/AdColony;->configure(Landroid/app/Activity;Lcom/adcolony/sdk/AdColonyAppOptions;Ljava/lang/String;[Ljava/lang/String;)Z");
        return configured;
    }

}
