/*
 * Base for Robolectric screen tests. Subclasses can point the remote config at a temporary
 * properties file, run posted main-looper work, and read the latest toast or started intent. The
 * After method puts the ad, billing and template switches back after each test, so no test
 * inherits another's setup.
 */
package com.norrinor.gamer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import ads.AdRequest;
import billing.BillingClient;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void reset() {
        AdRequest.failLoads = false;
        BillingClient.paid = false;
        System.clearProperty("remoteconfig.template");
    }

    /**
     * Each argument becomes one line of the file, so pass lines such as key=value; the folder rule
     * deletes the file when the test ends.
     */
    void template(String... lines) {
        try {
            File file = folder.newFile();
            Files.write(file.toPath(), Arrays.asList(lines));
            System.setProperty("remoteconfig.template", file.getPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
