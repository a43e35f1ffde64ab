// Stand-in for the AdColony SDK's app options: that SDK is not served here. Keeps each option.
package com.adcolony.sdk;

public class AdColonyAppOptions {

    String gdprConsentString;
    boolean gdprRequired;
    boolean keepScreenOn;
    AdColonyUserMetadata userMetadata;

    public AdColonyAppOptions setGDPRConsentString(String consentString) {
        gdprConsentString = consentString;
        return this;
    }

    public AdColonyAppOptions setGDPRRequired(boolean required) {
        gdprRequired = required;
        return this;
    }

    public AdColonyAppOptions setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
        return this;
    }

    public AdColonyAppOptions setUserMetadata(AdColonyUserMetadata metadata) {
        userMetadata = metadata;
        return this;
    }
}
