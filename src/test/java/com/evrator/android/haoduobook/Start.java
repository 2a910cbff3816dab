package com.evrator.android.haoduobook;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the app under Robolectric, the manifest's application and launcher activity
 * with storage granted, and prints the page that the screen loads. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ManyBooksMainActivity activity = Screen.launch();
        System.out.println("Started " + activity.getClass().getName() + ", loading "
                + shadowOf(Screen.webView(activity)).getLastLoadedUrl());
    }
}
