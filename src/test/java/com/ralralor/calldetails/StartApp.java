/*
 * Runs the splash with real sleeps plus looper time, in 60 steps of 100 ms, so its fetch and its
 * delay can both finish. It then prints AdConfig and the adview rows and builds the activity the
 * splash started, from that same intent. Finally it walks the decor view for texts and draws it;
 * NATIVE graphics mode gives the bitmap real pixels.
 */
package com.ralralor.calldetails;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralralor.calldetails.Activity.CallDetails_SplashActivity;

import app.calls.core.helpers.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README), not a test: starts the app as the phone does, from the manifest's
 * launcher activity, lets the splash run its 6 s, then prints the screen in front and its visible
 * texts and writes its picture to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CallDetails_SplashActivity splash = SplashTest.launch(app);
        // Both are needed: the fetch completes in real time, as SplashTest's polling also shows,
        // while the splash delay advances only with the looper clock.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("AdConfig: admobBanner=" + AdConfig.admobBanner + ", fbBanner=" + AdConfig.fbBanner
                + ", fbBanner1=" + AdConfig.fbBanner1 + ", webLink=" + AdConfig.webLink);
        try (Cursor rows = splash.database.getReadableDatabase().rawQuery("select * from adview", null)) {
            while (rows.moveToNext()) {
                // Columns 0, 4 and 8 are admob_banner, fb_banner and web_link, in the table's
                // order.
                System.out.println("adview row: " + String.join(", ", rows.getString(0), rows.getString(4), rows.getString(8)));
            }
        }

        // This gives null if the splash has started nothing yet, and the run then ends with a
        // NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity front = Robolectric
                .buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Idles once more so that results posted during onCreate, such as the ad, are on screen
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen in front: " + front.getClass().getSimpleName());
        View screen = front.getWindow().getDecorView();
        printTexts(screen);

        // The size comes from the laid-out decor view; a width or height of zero would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    /**
     * Works depth-first and prints every shown, non-empty TextView, buttons included as
     * subclasses, before looking inside groups.
     */
    static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
