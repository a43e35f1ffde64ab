package com.draviza.mediation.adcolony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.draviza.mediation.DraviZa;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CAAdColonyManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Gathers the message text logged under one tag, in logging order, so whole sequences can be
     * compared with List.of.
     */
    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            lines.add(item.msg);
        return lines;
    }

    @Test
    public void configuresAdColonyWithTheGamesIdsAndConsent() {
        // ChildDirected lives in a shared singleton and is read when initialize runs, so app1
        // expects userAge 10 and app2, after the reset, expects none.
        DraviZa.Instance().ChildDirected = true;
        // personalAds false shows as consent 0 and true as consent 1, and a null second zone is
        // passed on as null.
        CAAdColonyManager.Instance().initialize(activity, "app1", "zoneA", null, false);
        DraviZa.Instance().ChildDirected = false;
        new CAAdColonyManager().initialize(activity, "app2", "zoneB", "zoneC", true);

        assertEquals(List.of("initialize app1 zoneA null", "initialize app2 zoneB zoneC"), logs("CAAdColonyManager"));
        assertEquals(List.of(
                "configure app1 zones [zoneA, null] consent 0 gdprRequired true keepScreenOn true userAge 10",
                "configure app2 zones [zoneB, zoneC] consent 1 gdprRequired true keepScreenOn true"), logs("AdColony"));
    }

    @Test
    public void configuresOnlyOnce() {
        CAAdColonyManager manager = new CAAdColonyManager();
        manager.initialize(activity, "app1", "zoneA", "zoneB", true);
        // The second call is still logged, but AdColony sees only the first configuration.
        manager.initialize(activity, "app2", "zoneC", "zoneD", false);

        assertEquals(List.of("initialize app1 zoneA zoneB", "initialize app2 zoneC zoneD"), logs("CAAdColonyManager"));
        assertEquals(List.of("configure app1 zones [zoneA, zoneB] consent 1 gdprRequired true keepScreenOn true"),
                logs("AdColony"));
    }

    @Test
    public void safeDkSkipsAndTimesNothingWhileAdColonyIsDisabled() {
        System.setProperty("safedk.disabled", "com.jirbo.adcolony");
        try {
            new CAAdColonyManager().initialize(activity, "app1", "zoneA", "zoneB", true);
            assertNull(CAAdColonyManager.safedk_AdColonyUserMetadata_init_7293aa726117552edd8b6eeb0bd90faf());
            assertNull(CAAdColonyManager.safedk_AdColonyAppOptions_setKeepScreenOn_349459fb14439fefa1a2c23c376fceb2(null, true));
            assertFalse(CAAdColonyManager.safedk_AdColony_configure_edad8ba4beed72454160e23cf2ce4dca(activity, null, "app1", null));
        } finally {
            // Cleared in finally so the later calls, and other tests, see AdColony enabled even if
            // an assertion fails.
            System.clearProperty("safedk.disabled");
        }
        assertTrue(logs("AdColony").isEmpty());
        assertEquals(8, logs("SafeDK").size());
        assertTrue(logs("SafeDK").stream().allMatch(line -> line.startsWith("AdColony|SafeDK: Call> ")));

        assertNotNull(CAAdColonyManager.safedk_AdColonyUserMetadata_init_7293aa726117552edd8b6eeb0bd90faf());
        // Index 9 is the tenth SafeDK line, the timing line that StartTimeStats writes as package,
        // signature and took.
        assertTrue(logs("SafeDK").get(9).startsWith("com.jirbo.adcolony Lcom/adcolony/sdk/AdColonyUserMetadata;-><init>()V took "));
    }
}
