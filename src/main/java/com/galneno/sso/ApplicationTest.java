/*
 * Android instrumentation test case that only constructs the default Application under test.
 */
package com.galneno.sso;

import android.app.Application;
import android.test.ApplicationTestCase;

public class ApplicationTest extends ApplicationTestCase<Application> {
    public ApplicationTest() {
        super(Application.class);
    }
}
