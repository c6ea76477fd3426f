/*
 * A manual run, not a test. It starts the local verification server, opens the screen and checks
 * each address in the emails system property. For each one it prints the result text, its RGB
 * color and any new toast. Native graphics and a fixed 360×640 dp xhdpi screen let it draw the
 * real window into target/screen.png.
 */
package com.talberex.myemailcheckermobile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import verification.VerificationServer;

/**
 * The start: runs the screen with the replacement service on this machine, checks each address of
 * -Demails, prints what the screen shows and writes target/screen.png. See the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        HttpServer server = VerificationServer.start(0);
        System.setProperty("emailchecker.url", VerificationServer.url(server));
        MainActivity activity = UserActions.open();
        // The property is trimmed, then split on runs of whitespace. With no property, split gives
        // one empty string, which the check below skips.
        for (String email : System.getProperty("emails", "").trim().split("\\s+")) {
            if (email.isEmpty()) {
                continue;
            }
            // The count taken before the check tells a toast from this check apart from older
            // ones.
            int toasts = ShadowToast.shownToastCount();
            UserActions.check(activity, email);
            System.out.printf("%s: \"%s\" (#%06X)%s%n", email, activity.resultText.getText(),
                    activity.resultText.getCurrentTextColor() & 0xFFFFFF,
                    ShadowToast.shownToastCount() > toasts ? ", toast: " + ShadowToast.getTextOfLatestToast() : "");
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out decor view's size, so the picture covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is resolved against the working directory, and opening fails if its target
        // folder doesn't exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop(0);
    }
}
