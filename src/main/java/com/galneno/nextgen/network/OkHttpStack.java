package com.galneno.nextgen.network;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The HTTP stack of asset downloads: a plain URL connection, an HttpsURLConnection for https URLs.
 */
public class OkHttpStack extends HurlStack {

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        return super.createConnection(url);
    }
}
