package com.galneno.nextgen.analytics;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network manager class for sending login information to the registration server
 */
public class RSNetworkManager {
    public final static String RS_SERVER_ENDPOINT = "http://register.languagecourses.example/register/save";

    /**
     * Listener interface for sending information to the registration server
     * These methods are executed on the UI thread
     */
    public interface SendLoginListener {
        /**
         * Callback for successful use of the registration server. Executed on UI thread
         */
        public void onSuccess();

        /**
         * Callback for unsuccessful use of the registration server. Executed on UI thread
         */
        public void onFailure();
    }

    /**
     * Listener for post request
     */
    private interface PostRequestListener {
        /**
         * Success callback
         */
        public void onSuccess();

        /**
         * Failure callback
         */
        public void onFailure();
    }

    /**
     * Method for sending log-in related information to the registration server
     *
     * @param listener Reference to the callback listener
     * @param email Email of the user
     * @param firstName First name of the user
     * @param lastName Last name of the user
     * @param countryCode Country code of the user
     * @param desiredLanguage Desired language the user is learning
     */
    @SuppressWarnings("deprecation")
	public void sendLoginInformation(final SendLoginListener listener,
                                     String email,
                                     String firstName,
                                     String lastName,
                                     String countryCode,
                                     String desiredLanguage) {
        JSONObject jsonRequest = new JSONObject();
        JSONObject userDictionary = new JSONObject();

        try {
            // put params to JSON object
            userDictionary.put("email", email);
            userDictionary.put("first_name", firstName);
            userDictionary.put("last_name", lastName);
            userDictionary.put("country_code", countryCode);
            userDictionary.put("desired_l2_language", desiredLanguage);
            String password = md5(email);

            jsonRequest.put("udata", userDictionary);
            jsonRequest.put("email", email);
            jsonRequest.put("password", password);
            jsonRequest.put("first_name", firstName);
            jsonRequest.put("last_name", lastName);
            jsonRequest.put("country_code", countryCode);
            jsonRequest.put("desired_l2_language", desiredLanguage);

            String appName = "RS_MINI_APP_ANDROID";
            jsonRequest.put(appName, appName);
            jsonRequest.put("experience_id", "RS Navigator Android");

            // post to the registration server
            postRequest(RS_SERVER_ENDPOINT, jsonRequest.toString(), new PostRequestListener() {
                @Override
                public void onSuccess() {
                    listener.onSuccess();
                }

                @Override
                public void onFailure() {
                    listener.onFailure();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates MD5 password from a given email
     *
     * @param input Email string
     * @return MD5 password
     */
    public static final String md5(final String input) {
        String md5 = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(input.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuffer hexString = new StringBuffer();

            for (byte i : messageDigest) {
                String h = Integer.toHexString(0xFF & i);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            md5 = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }

    /**
     * Method for doing a post request
     *
     * @param address Destination address
     * @param jsonRequest JSON request
     * @param listener Callback listener for the task
     */
    @SuppressWarnings("deprecation")
	protected void postRequest(final String address,
                               final String jsonRequest,
                               final PostRequestListener listener) {

        AsyncTask<Void, Integer, String> uploader = new AsyncTask<Void, Integer, String>() {
            private HttpResponse httpResponse;
            private PostRequestListener mListener;

            @Override
            protected String doInBackground(Void... params) {
                mListener = listener;

                HttpClient httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost(address);
                httppost.addHeader("Accept", "application/json");
                httppost.addHeader("Content-Type", "application/json");

                try {
                    StringEntity se = new StringEntity(jsonRequest, "UTF-8");
                    httppost.setEntity(se);
                    HttpResponse response = httpclient.execute(httppost);
                    this.httpResponse = response;

                    // Get response's entity
                    HttpEntity resEntity = response.getEntity();
                    // Read the first line of the response's content
                    BufferedReader in = new BufferedReader(new InputStreamReader(resEntity.getContent(), "UTF-8"));
                    try {
                        return in.readLine();
                    } finally {
                        in.close();
                    }

                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    httpclient.getConnectionManager().shutdown();
                }

                return "error";
            }

            @Override
            protected void onProgressUpdate(Integer... progress) {

            }

            @Override
            protected void onPostExecute(String result){
                // Check connection result and status code to see success/failure status
                if ((result != null && result.compareToIgnoreCase("error") == 0)
                        || httpResponse.getStatusLine().getStatusCode() >= 300) {
                    // Server error
                    mListener.onFailure();
                } else {
                    mListener.onSuccess();
                }
            }
        };
        uploader.execute();
    }
}
