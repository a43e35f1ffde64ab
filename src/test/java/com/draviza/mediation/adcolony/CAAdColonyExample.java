/*
 * Runs the AdColony setup as the game would, inside a Robolectric activity. It takes the app ID,
 * both zones, the child-directed flag and consent from system properties, so one run can try other
 * values.
 */
package com.draviza.mediation.adcolony;

import android.app.Activity;

import com.draviza.mediation.DraviZa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part: at start its activity sets the mediation up and initializes AdColony once.
 */
@RunWith(RobolectricTestRunner.class)
public class CAAdColonyExample {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLog.stream = System.out;
        // Boolean.getBoolean is true only when the property childDirected is set to true, ignoring
        // case, and an unset property gives false.
        DraviZa.Instance().ChildDirected = Boolean.getBoolean("childDirected");
        CAAdColonyManager.Instance().initialize(activity, System.getProperty("appId", "app"),
                System.getProperty("zone1", "zone1"), System.getProperty("zone2", "zone2"),
                Boolean.parseBoolean(System.getProperty("personalAds", "true")));
    }
}
