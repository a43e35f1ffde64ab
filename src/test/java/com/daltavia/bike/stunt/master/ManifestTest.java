/*
 * Checks, under Robolectric, that the app's manifest declares the C2D_MESSAGE permission itself.
 * The permission must belong to the app's own package and carry signature protection.
 */
package com.daltavia.bike.stunt.master;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PermissionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void theAppDeclaresItsOwnSignaturePermission() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getPermissionInfo throws NameNotFoundException when no such permission is declared,
        // which fails the test through the throws clause.
        PermissionInfo info = context.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);

        assertEquals("com.daltavia.bike.stunt.master", context.getPackageName());
        assertEquals("com.daltavia.bike.stunt.master", info.packageName);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
    }
}
