package com.solsatix.beno.client.android;

import static org.junit.Assert.assertTrue;

import com.solsatix.beno.client.android.activity.login.view.LoginActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start: builds, starts the stand-in server and launches the app from its launcher;
 * prints the screen it settles on with its texts and saves it as target/screen.png. With no
 * stored session, that screen is the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void startsOnTheLoginScreen() throws Exception {
        try (AppRunner app = new AppRunner()) {
            app.launch();
            app.await(LoginActivityNew.class, 30000);
            app.settle(3000);
            System.out.println("On screen: " + app.current.getClass().getName());
            System.out.println("Texts: " + app.visibleTexts());
            File png = app.screenshot(new File(System.getProperty("user.dir"), "target/screen.png"));
            System.out.println("Screen saved to " + png);
            assertTrue(app.server.served.containsAll(java.util.List.of("cit2011", "GetEnvironmentParameters")));
        }
    }
}
