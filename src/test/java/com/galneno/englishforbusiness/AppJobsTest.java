package com.galneno.englishforbusiness;

import static org.junit.Assert.assertTrue;

import com.galneno.nextgen.fragment.LoginFragment;

import org.junit.Test;

public class AppJobsTest extends AppTestBase {

    @Test
    public void launchShowsTheLoginScreen() {
        launch();
        assertTrue(String.valueOf(current()), current() instanceof LoginFragment);
    }
}
