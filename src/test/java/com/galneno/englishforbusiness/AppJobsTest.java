package com.galneno.englishforbusiness;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galneno.nextgen.fragment.HomePageFragment;
import com.galneno.nextgen.fragment.LoginFragment;

import org.junit.Test;

public class AppJobsTest extends AppTestBase {

    @Test
    public void launchShowsTheLoginScreen() {
        launch();
        assertTrue(String.valueOf(current()), current() instanceof LoginFragment);
    }

    @Test
    public void signInOpensHome() {
        launch();
        signIn("anna@example.com", "meeting1");
        assertTrue(String.valueOf(current()), current() instanceof HomePageFragment);
    }
}
