/*
 * Reads a title and a URL from its arguments and gives the title to the host as the screen title,
 * with a back button. Once the view exists, it loads the URL into the layout's WebView.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;

/**
 * Shows a web page in the app: arguments "title" and "url". It can be opened while signed out.
 */
public class WebViewFragment extends BaseFragment {
    public static final String ARG_TITLE = "title";
    public static final String ARG_URL = "url";

    private String title;
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public String getLayoutTitle(Context context) {
        return title;
    }

    @Override
    public void onArgumentsSet(Bundle arguments) {
        super.onArgumentsSet(arguments);
        // A missing key leaves title or url null. These fields are read in getLayoutTitle and
        // onViewCreatedValidated, so the arguments have to be set before those run.
        title = arguments.getString(ARG_TITLE);
        url = arguments.getString(ARG_URL);
    }

    @Override
    public boolean isUserAuthenticationRequired() {
        return false;
    }

    @Override
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
        return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_BACK;
    }

    @Override
    protected void onViewCreatedValidated(View view, Bundle savedInstanceState) {
        WebView webView = (WebView) view.findViewById(R.id.web_view);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
