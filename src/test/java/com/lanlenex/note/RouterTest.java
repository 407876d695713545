/*
 * Checks Floo routing from the home screen. A known key must start an intent whose data URL
 * resolves to HomeActivity, and an unknown key must start nothing and log under
 * DefaultLoggingInterceptor's tag.
 */
package com.lanlenex.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanlenex.note.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import me.drakeet.floo.Floo;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    @Test
    public void aKeyOpensItsScreenThroughItsUrl() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Floo.navigation(home, "home").start();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("mh://lanlenex.note/home", intent.getDataString());
        assertEquals(HomeActivity.class.getName(),
                home.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
    }

    @Test
    public void anUnknownKeyGoesToTheNotFoundHandler() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Floo.navigation(home, "nowhere").start();
        // No started activity means the not-found path stopped the navigation.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("no target for nowhere", ShadowLog.getLogsForTag(DefaultLoggingInterceptor.TAG).get(0).msg);
    }
}
