/*
 * Creates Volley string requests for sign-in: a POST whose form body carries an OAuth password
 * grant, and a GET sent with a bearer token. Both build their headers through one helper. That
 * helper always asks for JSON and sets the Date string the caller passes in.
 */
package com.galneno.nextgen.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the two token requests of sign-in. They carry their own headers, not RSNetwork's.
 */
public class AuthenticationUtil {

    /**
     * A password grant, posted as a form with the client's id and secret.
     */
    public static Request generateOauthTokenRequest(String url, final String username, final String password,
                                                    final String clientId, final String clientSecret, final String date,
                                                    Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Volley calls getParams when it encodes the request body, so the credentials and client
        // secret go form-encoded in the POST body, not in the URL.
        return new StringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("grant_type", "password");
                params.put("username", username);
                params.put("password", password);
                params.put("client_id", clientId);
                params.put("client_secret", clientSecret);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // There is no token yet, so only the Accept and Date headers are sent.
                return headers(null, date);
            }
        };
    }

    /**
     * The welcome package of an SSO user, asked for with the token the SSO page issued.
     */
    public static Request generateSSOTokenRequest(String url, final String accessToken, final String date,
                                                  Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // A GET carries no body, so the token travels only in the Authorization header.
        return new StringRequest(Request.Method.GET, url, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return headers(accessToken, date);
            }
        };
    }

    private static Map<String, String> headers(String accessToken, String date) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // The date is sent exactly as passed in; no formatting happens here.
        headers.put("Date", date);
        // The Authorization header is added only when a token is given, as for the SSO request.
        if (accessToken != null) {
            headers.put("Authorization", "Bearer " + accessToken);
        }
        return headers;
    }
}
