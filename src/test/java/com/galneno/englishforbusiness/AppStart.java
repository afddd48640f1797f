package com.galneno.englishforbusiness;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: the stand-in server, then the app under Robolectric. With
 * -Duser=... -Dpassword=... it signs in. It prints the screen that shows and saves the window as
 * target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        launch();
        if (System.getProperty("user") != null) {
            signIn(System.getProperty("user"), System.getProperty("password", ""));
        }
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + current().getClass().getSimpleName() + " (" + current().getLayoutTitle(activity)
                + "); window saved to target/screen.png");
    }
}
