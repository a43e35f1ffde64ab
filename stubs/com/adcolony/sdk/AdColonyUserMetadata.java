// Stand-in for the AdColony SDK's user metadata: that SDK is not served here. Keeps the user's age.
package com.adcolony.sdk;

public class AdColonyUserMetadata {

    Integer userAge;

    public AdColonyUserMetadata setUserAge(int age) {
        userAge = age;
        return this;
    }
}
