/*
 * Hosts an AuthenticationView that runs the web sign-in for the AuthenticationRequest passed in
 * its starting Intent, and returns the outcome to the caller as an activity result. onCreate reads
 * the request and either starts a fresh load or restores the web view's saved page. The view
 * reports back through the listener methods, which end the activity. Success puts the response
 * under AuthUtil.KEY_RESPONSE and failure puts the exception under AuthUtil.KEY_ERROR, both with
 * RESULT_OK, so callers tell them apart by which extra is present.
 */
package com.galneno.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public final class AuthenticationActivity extends AppCompatActivity implements AuthenticationView.AuthenticationListener {
    private AuthenticationRequest request;
    private AuthenticationView authenticationView;

    @Override
    public void onAuthenticationSuccess(final AuthenticationResponse response) {
        finishWithResponse(response);
    }

    @Override
    public void onAuthenticationFailure(final Exception ex) {
        finishWithFailure(ex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.authentication_activity);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        AndroidBug5497Workaround.assistActivity(this);
        setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        authenticationView = (AuthenticationView) findViewById(R.id.authentication_view);
        authenticationView.setAuthenticationListener(this);

        // Read back through AuthenticationRequest.CREATOR; the same request is kept so that back
        // navigation can reload from the start.
        request = getIntent().getParcelableExtra(AuthUtil.KEY_REQUEST);

        if (savedInstanceState == null) {
            authenticationView.load(request, false);
        } else {
            authenticationView.restoreState(request, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        authenticationView.saveState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // While on the login step, Back reloads with startOver true, which clears cookies and
        // drops the SSO code instead of closing the screen.
        if (authenticationView.shouldGoBackToCompanyPage()) {
            authenticationView.load(request, true);
        } else {
            finish();
        }
    }

    private void finishWithResponse(final AuthenticationResponse response) {
        // Detaching first means further URL callbacks from the view for the same page see no
        // listener and cannot report again.
        authenticationView.setAuthenticationListener(null);
        Intent intent = new Intent();
        intent.putExtra(AuthUtil.KEY_RESPONSE, response);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void finishWithFailure(final Exception ex) {
        authenticationView.setAuthenticationListener(null);
        Intent intent = new Intent();
        intent.putExtra(AuthUtil.KEY_ERROR, ex);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
