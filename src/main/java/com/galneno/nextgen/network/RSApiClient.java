/*
 * Builds and sends the app's backend requests, resolving every URL against one active server
 * configuration. The constructor injects dependencies and loads all server configurations from a
 * raw JSON resource into a map. It then picks the active entry from a cached preference, or else
 * from the default string resource. switchServer replaces that entry and persists its key, so all
 * later requests go to the new server. Login takes two steps: it fetches the server date, then
 * sends a token request carrying that date. Most requests go through RSNetwork with a typed
 * RSResponseHandler, while asset downloads use a raw HTTPS connection from the OkHttpStack.
 */
package com.galneno.nextgen.network;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.galneno.englishforbusiness.AppConfig;
import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.asset.Asset;
import com.galneno.nextgen.data.factory.ActivityAttemptFactory;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.RemoteCommandModel;
import com.galneno.nextgen.data.network.ActivitySetResponseDTO;
import com.galneno.nextgen.data.network.AssetInformationResponseDTO;
import com.galneno.nextgen.data.network.AssetPathDTO;
import com.galneno.nextgen.data.network.AuthenticationResponseDTO;
import com.galneno.nextgen.data.network.BaseDTO;
import com.galneno.nextgen.data.network.ExtendedResponseDTO;
import com.galneno.nextgen.data.network.FeedbackDTO;
import com.galneno.nextgen.data.network.NotificationsResponseDTO;
import com.galneno.nextgen.data.network.ProductCourseSummaryDTO;
import com.galneno.nextgen.data.network.ProductUsageByLessonDTO;
import com.galneno.nextgen.data.network.TextResponseDTO;
import com.galneno.nextgen.data.network.UserAnswerDTO;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.util.RosettaLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

/**
 * Client used for making requests to the API.
 */
public class RSApiClient {

    public static final boolean LOG_COMMAND_BODY = false;

    public static String PRODUCT_ID_ENGLISH_BUSINESS = "Product:Aria";
    public static String PRODUCT_ID_CHICKASAW = "Product:CIC";
    public static String PRODUCT_ID_SPANISH_HEALTHCARE = "Product:SFH";

    /**
     * These four fields are set by the injection call at the start of the constructor, where the
     * generated members adapter writes each one directly from its binding. They are null until
     * then and must stay visible to that adapter in this package.
     */
    @Inject
    protected SessionStatus sessionStatus;
    @Inject
    protected AppConfig appConfig;
    @Inject
    protected PreferencesManager preferencesManager;
    @Inject
    protected AnalyticsManager analyticsManager;

    /**
     * Every API request in this class goes through network; httpStack is used only to open asset
     * download connections.
     */
    private RSNetwork network;
    private OkHttpStack httpStack;
    /**
     * Copied from appConfig.isTablet in the constructor; when true, getAssetUrl asks for the
     * larger image size suffix.
     */
    private boolean hiRes = false;

    /**
     * sServerKey and sConfig are assigned together in the constructor and in switchServer, so the
     * key always names the configuration that request URLs are built from.
     */
    private String sServerKey;
    /**
     * Keyed by the top-level member names of the deployment JSON resource; filled once by
     * loadNetworkConfig and never changed afterwards.
     */
    private HashMap<String, RSNetworkConfig> networkConfigMap = new HashMap<>();
    private RSNetworkConfig sConfig;

    /**
     * The order matters: injection must come first because appConfig and preferencesManager are
     * read below, and loadNetworkConfig must run before the sConfig lookup or the map would still
     * be empty.
     */
    public RSApiClient( Context context, RSNetwork network, OkHttpStack httpStack ) {

        // Without this call appConfig and preferencesManager would still be null and the reads
        // below would throw.
        RootObjectGraph.inject(context, this);

        this.network = network;
        this.httpStack = httpStack;
        loadNetworkConfig(context);

        hiRes = appConfig.isTablet;

        // pull the cached server configuration to start with
        String cachedServer = preferencesManager.getSettingValueForKey("cached_server", null);
        // A key stored by an earlier switchServer wins over the build default; for example, a
        // cached key "qa" is used even if the default string resource names another server.
        if (cachedServer != null) {
            sServerKey = cachedServer;

            Log.e("MainActivity", "Loading cached server environment " + cachedServer);
        }
        else {
            sServerKey = context.getString(R.string.default_server);

            Log.e("MainActivity", "Loading configured " + sServerKey);
        }

        // If the key has no entry in deployment, the configured default server is used. switchServer
        // only caches keys that are in the map, but a key read from preferences is checked here.
        sConfig = networkConfigMap.get(sServerKey);
        // The deployment resource must contain the default server key, otherwise sConfig stays
        // null here.
        if (sConfig == null) {
            sServerKey = context.getString(R.string.default_server);
            sConfig = networkConfigMap.get(sServerKey);
        }
    }

    /**
     * Reads the whole raw resource as UTF-8 text in 1024-char chunks, parses it as a JSON object,
     * and maps each top-level member by name to an RSNetworkConfig deserialized from its value.
     */
    private void loadNetworkConfig(Context context) {
        InputStream is = context.getResources().openRawResource( R.raw.deployment );
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
            int n;
            // read returns -1 at end of stream and may fill less than the whole buffer, so only
            // the first n chars are written.
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception e1) {
            // keep whatever was read before the failure
        } finally {
            // Closing the underlying resource stream in finally releases it whether or not reading
            // failed.
            try {
                is.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }

        String deploymentJSON = writer.toString();

        Gson gson = new Gson();
        // The resource must be a JSON object whose members are configuration objects, e.g. a
        // member named like the default server whose value holds the URLs and client credentials.
        JsonObject obj = gson.fromJson(deploymentJSON, JsonObject.class);


        // loop through configs
        for (Map.Entry<String, JsonElement> o : obj.entrySet()) {
            String name = o.getKey();

            // Gson maps the member's fields onto RSNetworkConfig by field name.
            RSNetworkConfig entry = gson.fromJson(o.getValue(), RSNetworkConfig.class);

            networkConfigMap.put(name, entry);
        }

    }

    /**
     * Only persists the key for the next construction; it does not change the active
     * configuration, which switchServer does.
     */
    public void cacheServerKey(String key) {
        preferencesManager.setSettingValueForKey("cached_server", key);
    }

    /**
     * Returns the raw stored preference, which can differ from getServerKey when the constructor
     * fell back to the default because the cached key was not in the map.
     */
    public String getCachedServerKey() {
        return preferencesManager.getSettingValueForKey("cached_server", null);
    }

    public String getServerKey() {
        return sServerKey;
    }

    /**
     * Only keys present in the deployment map are accepted. On success the active configuration
     * changes at once and the key is persisted so it survives a restart. On failure nothing
     * changes and false is returned.
     */
    public boolean switchServer(String serverKey) {
        boolean switchSuccess = networkConfigMap.containsKey(serverKey);
        if (switchSuccess) {
            sServerKey = serverKey;
            sConfig = networkConfigMap.get(sServerKey);

            cacheServerKey(serverKey);

            RosettaLog.w("Switching server configuration to:" + sServerKey + ":" + sConfig);
        }
        else {
            RosettaLog.e("Attempting to switch to server that doesn't exist:" + serverKey);
        }

        return switchSuccess;
    }

    /**
     * Cancels every pending request through the network when the activity ends.
     */
    public void onActivityEnded( MainActivity mainActivity ) {
        cancelOutstandingRequests();
    }


    /**
     * Step one of SSO login: GET baseUrl + "/date", then pass the returned text as the date to
     * ssoAuthenticate. A failure at this step reaches the caller as a server-type login error.
     */
    public void loginSSO( final String accessToken, final String userId, final RSResponseHandler<AuthenticationResponseDTO> responseHandler ) {

        RSRequest<TextResponseDTO> dateRequest = new RSRequest<>( TextResponseDTO.class, Request.Method.GET, sConfig.getBaseUrl() + "/date", new RSResponseHandler<TextResponseDTO>() {

            @Override
            public void onSuccess( TextResponseDTO responseDto ) {

                // The response string is handed on unchanged as the date argument of the token
                // request.
                RSApiClient.this.ssoAuthenticate( accessToken, userId, responseDto.getResponseString(), responseHandler );

            }

            @Override
            public void onFailure( RSNetworkException ex ) {
                RosettaLog.e("RSApiClient Login failure");
                ex.printStackTrace();

                // Keeps the request id and root cause of the network failure but classifies it as
                // a server error, whatever the cause.
                RSLoginException lex = new RSLoginException(ex.getRequestId(), ex.getRootException(), RSLoginException.LoginErrorType.LOGIN_ERROR_TYPE_SERVER);
                responseHandler.onFailure( lex );
            }

        });

        network.transmitRsRequest( dateRequest );
    }

    /**
     * Same two-step flow as loginSSO, but the second step is the username/password token request
     * in oauthAuthenticate.
     */
    public void login( final String username, final String password, final RSResponseHandler<AuthenticationResponseDTO> responseHandler ) {

        RSRequest<TextResponseDTO> dateRequest = new RSRequest<>( TextResponseDTO.class, Request.Method.GET, sConfig.getBaseUrl() + "/date", new RSResponseHandler<TextResponseDTO>() {

            @Override
            public void onSuccess( TextResponseDTO responseDto ) {

                RSApiClient.this.oauthAuthenticate( username, password, responseDto.getResponseString(), responseHandler );

            }

            @Override
            public void onFailure( RSNetworkException ex ) {
                RosettaLog.e("RSApiClient Login failure");
                ex.printStackTrace();

                RSLoginException lex = new RSLoginException( ex.getRequestId(), ex.getRootException(), RSLoginException.LoginErrorType.LOGIN_ERROR_TYPE_SERVER );
                responseHandler.onFailure( lex );
            }

        } );

        network.transmitRsRequest( dateRequest );
    }

    /**
     * 60 * 1000 = 60000 milliseconds, used for both token requests and the course summary request.
     */
    public static int getLoginTimeout() {
        return 60 * 1000;
    }


    // Login Request

    private void oauthAuthenticate( String username, String password, String date, final RSResponseHandler<AuthenticationResponseDTO> responseHandler ) {
        // The token URL is baseUrl + authEndpoint with the entitlement flag query.
        // AuthenticationUtil builds the request from the credentials, the client id and secret,
        // and the server date. A body that fails JSON parsing is reported as an RSNetworkException
        // with a null request id.
        Request tokenRequest = AuthenticationUtil.generateOauthTokenRequest( sConfig.getBaseUrl() + sConfig.getAuthEndpoint() + "?enforceCourseEntitlementFlag=true", username, password, sConfig.getClientId(), sConfig.getClientSecret(), date, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse( String response ) {
                try {
                    AuthenticationResponseDTO authResponse = BaseDTO.getParser().fromJson( response, AuthenticationResponseDTO.class );
                    responseHandler.onSuccess( authResponse );
                } catch( JsonSyntaxException ex ) {
                    ex.printStackTrace();
                    responseHandler.onFailure( new RSNetworkException( null, ex ) );
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse( VolleyError error ) {
                handleLoginError( error, responseHandler );
            }

        } );

        int timeout = getLoginTimeout();
        // Sent through the raw transmit path with the login timeout rather than as an RSRequest,
        // because the request comes from AuthenticationUtil as a plain Volley request.
        network.transmit( tokenRequest, timeout, 0 );
    }

    /**
     * Turns a Volley error into an RSLoginException. The request id comes from the response header
     * when one exists. The status code stays 0 when there is no network response, and the body is
     * read only for the log line.
     */
    private static void handleLoginError( VolleyError error, final RSResponseHandler<AuthenticationResponseDTO> responseHandler ) {
        String requestId = null;
        if (error.networkResponse != null && error.networkResponse.headers != null) {
            requestId = error.networkResponse.headers.get("X-LM-Request-ID");
        }

        int errorCode = 0;
        String errorMsg = null;

        if (error.networkResponse != null) {
            errorCode = error.networkResponse.statusCode;
            try {
                errorMsg = new String(error.networkResponse.data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        RosettaLog.e("RSApiClient Login error:" + errorCode + " " + errorMsg + " " + error);

        RSLoginException.LoginErrorType errorType = null;
        // Mapping example: 401 or 400 gives INVALID, 403 gives UNAUTHORIZED, and 503, any other
        // code, or 0 (no response) gives SERVER.
        switch (errorCode) {
            case HttpURLConnection.HTTP_BAD_REQUEST:
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                errorType = RSLoginException.LoginErrorType.LOGIN_ERROR_TYPE_INVALID;
                break;
            case HttpURLConnection.HTTP_FORBIDDEN:
                errorType = RSLoginException.LoginErrorType.LOGIN_ERROR_TYPE_UNAUTHORIZED;
                break;
            case HttpURLConnection.HTTP_UNAVAILABLE:
            default:
                errorType = RSLoginException.LoginErrorType.LOGIN_ERROR_TYPE_SERVER;
        }

        RSLoginException le = new RSLoginException( requestId, error, errorType );
        responseHandler.onFailure( le );
    }



    /**
     * Public, so a caller that already has the server date can skip loginSSO's date request; the
     * userId becomes a path segment of the welcome-package URL.
     */
    public void ssoAuthenticate( String accessToken, String userId, String date, final RSResponseHandler<AuthenticationResponseDTO> responseHandler ) {
        Request generateTokenRequest = AuthenticationUtil.generateSSOTokenRequest( sConfig.getBaseUrl() + "/aggregation/users/" + userId + "/welcomepackage?enforceCourseEntitlementFlag=true", accessToken, date, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse( String response ) {
                try {
                    AuthenticationResponseDTO authResponse = BaseDTO.getParser().fromJson( response, AuthenticationResponseDTO.class );
                    responseHandler.onSuccess( authResponse );
                } catch( JsonSyntaxException ex ) {
                    ex.printStackTrace();
                    responseHandler.onFailure( new RSNetworkException( null, ex ) );
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse( VolleyError error ) {
                handleLoginError( error, responseHandler );
            }

        } );

        int timeout = getLoginTimeout();
        network.transmit( generateTokenRequest, timeout, 0 );
    }


    // Product Course Summary Request

    public void getProductCourseSummary( String productId, String targetLanguage, RSResponseHandler<ProductCourseSummaryDTO> responseHandler ) {

        // Unlike the other typed requests, this one asks for request version 2.9 and uses the
        // longer login timeout.
        RSRequest<ProductCourseSummaryDTO> request = new RSRequest<>( ProductCourseSummaryDTO.class, Request.Method.GET, sConfig.getBaseUrl() + "/aggregation/productCourseSummary/" + productId + "/" + targetLanguage +"?enforceCourseEntitlementFlag=true", responseHandler );
        request.setRequestVersion( "2.9" );
        int timeout = getLoginTimeout();
        network.transmitRsRequest( request, timeout, 0 );

    }

    // Product Usage Request

    public void getProductUsage( String userId, String productId, RSResponseHandler<ProductUsageByLessonDTO> responseHandler ) {

        // Product and user ids are placed as path segments of the usage report URL on the base
        // server.
        RSRequest<ProductUsageByLessonDTO> request = new RSRequest<>( ProductUsageByLessonDTO.class, Request.Method.GET, sConfig.getBaseUrl() + "/report/usage/product/" + productId + "/user/" + userId, responseHandler );
        network.transmitRsRequest( request );

    }

    // Activity Set Request

    public void getActivitySet( String activitySetId, RSResponseHandler<ActivitySetResponseDTO> responseHandler ) {

        // Lesson content is fetched from the content URL, not the base URL.
        RSRequest<ActivitySetResponseDTO> request = new RSRequest<>( ActivitySetResponseDTO.class, Request.Method.GET, sConfig.getContentUrl() + "/content/lesson/" + activitySetId, responseHandler );
        network.transmitRsRequest( request );

    }


    // User Notifications

    public void getNotifications( RSResponseHandler<NotificationsResponseDTO> responseHandler ) {

        // A POST with no post parameters set; the session presumably identifies the user.
        RSRequest<NotificationsResponseDTO> request = new RSRequest<>( NotificationsResponseDTO.class, Request.Method.POST, sConfig.getBaseUrl() + "/notification/getNotifications", responseHandler );
        network.transmitRsRequest( request );

    }

    // User Feedback
    public void getFeedback(String feedbackId, RSResponseHandler<FeedbackDTO> responseHandler) {

        // The feedback id is appended as the id query value without further encoding.
        RSRequest<FeedbackDTO> request = new RSRequest<>( FeedbackDTO.class, Request.Method.GET, sConfig.getBaseUrl() + "/activitySet/extended/getFeedbackById?id=" + feedbackId, responseHandler );
        network.transmitRsRequest( request );

    }

    // User Answer
    public void getUserAnswerByExerciseOutputId(String exerciseOutputId, RSResponseHandler<UserAnswerDTO> responseHandler) {
        // %s inserts the id verbatim, e.g. "abc" yields
        // "/activitySet/extended/getAnswerByOutputId?exerciseOutputId=abc".
        String urlByExerciseInput = String.format("/activitySet/extended/getAnswerByOutputId?exerciseOutputId=%s", exerciseOutputId);
        RSRequest<UserAnswerDTO> request =  new RSRequest<>( UserAnswerDTO.class, Request.Method.GET, sConfig.getBaseUrl() +
                urlByExerciseInput, responseHandler);
        network.transmitRsRequest( request );
    }

    // Asset Information Request
    public void getAssetInformation(String assetId, Asset.AssetType assetType, RSResponseHandler<AssetInformationResponseDTO> responseHandler) {
        RSRequest<AssetInformationResponseDTO> request;

        // Speech alignment assets use the content speech_alignment path; every other asset type
        // uses the content "/asset/" path.
        if(assetType == Asset.AssetType.ASSET_TYPE_SPEECH_ALIGNMENT){
            // Speech Alignment Information Request
            request = new RSRequest<>(AssetInformationResponseDTO.class, Request.Method.GET, sConfig.getContentUrl() + "/content/speech_alignment/" + assetId, responseHandler);

        }else{
            // Asset Information Request
            request =  new RSRequest<>( AssetInformationResponseDTO.class, Request.Method.GET, sConfig.getContentUrl() + "/asset/" + assetId, responseHandler );
        }

        network.transmitRsRequest( request );

    }

    public String getContentUrl() {
        return sConfig.getContentUrl();
    }

    /**
     * Parses an authentication response off the main thread. It expects objects[0] to be the
     * response String and objects[1] the handler, and it calls the handler from the background
     * thread.
     */
    private static class ParseAuthenticationResponseTask extends AsyncTask<Object, Void, Void> {


        @SuppressWarnings("unchecked")
        @Override
        protected Void doInBackground(Object... objects) {
            // Parse the JSON response to a AuthenticationResponseDTO in a background thread

            String response = (String) objects[0];
            RSResponseHandler<AuthenticationResponseDTO> responseHandler = (RSResponseHandler<AuthenticationResponseDTO>) objects[1];

            try {
                AuthenticationResponseDTO authResponse = BaseDTO.getParser().fromJson( response, AuthenticationResponseDTO.class );
                responseHandler.onSuccess( authResponse );
            } catch( JsonSyntaxException ex ) {
                ex.printStackTrace();
                responseHandler.onFailure( new RSNetworkException( null, ex ) );
            }

            return null;
        }
    }

    /**
     * Picks a storage path by content type. For video it takes the first path whose type ends in
     * mp4. For audio in state "ready" it takes the first path ending in mp3. Otherwise it uses the
     * top-level path. Images are then resolved against the image asset URL with a size suffix, and
     * everything else against the media asset URL.
     */
    public String getAssetUrl(AssetInformationResponseDTO responseDto) {
        String path = null;

        if (responseDto.getContentType().startsWith("video")) {
            // video:
            // always use mp4 if avail

            for(AssetPathDTO temp : responseDto.getPaths()){
                if(temp.getContentType().endsWith("mp4")){
                    //here we have found our mp4 container
                    path = temp.getAwsPath();
                    break;
                }
            }

        }

        if (responseDto.getContentType().startsWith("audio")) {

            // ready audio assets are supplied as mp3
            if ( responseDto.getAssetState() != null && responseDto.getAssetState().equals("ready")) {
                for(AssetPathDTO temp : responseDto.getPaths()){
                    if(temp.getContentType().endsWith("mp3")){
                        //here we have found our mp3 container
                        path = temp.getAwsPath();
                        break;
                    }
                }
            }

        }

        // Covers non-video, non-audio types, and video or audio where no matching mp4 or mp3 path
        // was found.
        if (path == null) {
            path = responseDto.getAwsPath();
        }

        String url;

        if (responseDto.getContentType().startsWith("image")) {
            String sizeSuffix;

            if( hiRes ) {

                sizeSuffix = ";size=xxxlarge";

            } else {

                sizeSuffix = ";size=xxlarge";
            }

            url = sConfig.getImageAssetUrl() + File.separator + "image" + File.separator + path + sizeSuffix;

        } else {

            url = sConfig.getMediaAssetUrl() + File.separator + path;
        }

        return url;
    }

    /**
     * Builds the same speech_alignment location that getAssetInformation requests, joined with
     * File.separator.
     */
    public String getSpeechAlignmentUrl(String assetId){
        return sConfig.getContentUrl()+File.separator + "content/speech_alignment" + File.separator + assetId;
    }

    /**
     * Opens a connection through httpStack and casts it to HttpsURLConnection. It adds the bearer
     * token and product id from the current session; the caller is responsible for connecting and
     * reading.
     */
    public HttpURLConnection getAssetDownloadConnection(String urlString) throws IOException {

        URL url = new URL(urlString);
        HttpsURLConnection connection = (HttpsURLConnection) httpStack.createConnection(url);

        // Set headers
        connection.setRequestProperty( "Authorization", "Bearer " + sessionStatus.getAccessToken() );
        connection.setRequestProperty( "X-Livemocha-Product", sessionStatus.getProductId() );

        return connection;
    }

    // Mark Notification As Read

    public void markNotificationAsRead( String notificationId, RSResponseHandler<TextResponseDTO> responseHandler ) {

        // A GET that carries the notification id as a query value and expects a plain text
        // response.
        RSRequest<TextResponseDTO> request = new RSRequest<>( TextResponseDTO.class, Request.Method.GET, sConfig.getBaseUrl() + "/notification/markAsRead?id=" + notificationId, responseHandler );
        network.transmitRsRequest( request );

    }

    // Submitting an Extended Writing Response
    public void submitExtendedWriting( String activitySetId, String activityVersion, int questionIndex, String typedResponse, RSResponseHandler<ExtendedResponseDTO> responseHandler ) {

        // need to get the mode from factory
        HashMap<String, String> keyMap = new HashMap<>();
        // The key map is sent nested under "extendedActivityKeyDto". A null version is sent as "1"
        // and the question index as its decimal string, e.g. 3 becomes "3".
        keyMap.put( "activitySetId",                activitySetId );
        keyMap.put( "activitySetVersion",           activityVersion == null ? "1" : activityVersion );
        keyMap.put( "questionIndex",                "" + questionIndex );
        keyMap.put( "activityModeType",             ActivityAttemptFactory.getModeForActivityType(BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING) );

        HashMap<String, Object> postParams = new HashMap<>();
        postParams.put( "extendedActivityKeyDto",   keyMap );
        postParams.put( "submittedText",            typedResponse );

        RosettaLog.ddd( "***** params " + keyMap );

        // Posted as version 2.9 with the key map and typed text as post parameters.
        RSRequest<ExtendedResponseDTO> request = new RSRequest<>( ExtendedResponseDTO.class, Request.Method.POST, sConfig.getBaseUrl() + "/activitySet/extended/submit", responseHandler );

        request.setRequestVersion( "2.9" );
        request.setPostParams( postParams );

        network.transmitRsRequest( request );
    }

    // Submitting an Extended Speaking Response
    public void submitExtendedSpeaking( String activitySetId, String activityVersion, int questionIndex, final File audioFile, RSResponseHandler<ExtendedResponseDTO> responseHandler ) {

        // Same key map as the writing submission, but with the speaking mode; the audio travels as
        // a multipart file instead of text.
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put( "activitySetId",                activitySetId );
        keyMap.put( "activitySetVersion",           activityVersion == null ? "1" : activityVersion );
        keyMap.put( "questionIndex",                "" + questionIndex );
        keyMap.put( "activityModeType",             ActivityAttemptFactory.getModeForActivityType(BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING) );

        RosettaLog.ddd( "***** params " + keyMap );
        // audioFile must be non-null, since this log line dereferences it before the request is
        // built.
        RosettaLog.ddd( "***** file " + audioFile + " : " + audioFile.exists() + " : " + audioFile.getTotalSpace() );

        // The WAV file is sent as the multipart part named "file", with the key map passed
        // alongside it.
        RSMultipartRequest<ExtendedResponseDTO> request = new RSMultipartRequest<>( ExtendedResponseDTO.class, sConfig.getBaseUrl() + "/activitySet/extended/submit/audio", responseHandler, "file", "audio/wav", audioFile, keyMap );

        request.setRequestVersion( "2.9" );
        request.setRequiresAcceptHeaderHack( true );

        network.transmitRsRequest( request );
    }



    // Command Requests

    public void sendCommand( RemoteCommandModel command, RSResponseHandler<TextResponseDTO> responseHandler ) {

        // The command supplies both the endpoint path, appended to the base URL, and the POST
        // payload.
        RSRequest<TextResponseDTO> request = new RSRequest<>( TextResponseDTO.class, Request.Method.POST, sConfig.getBaseUrl() + command.getEndpoint(), responseHandler );
        request.setPostParams( command.getPayload() );
        request.setRequestVersion( "2.9" );

        network.transmitRsRequest( request );
    }

    /**
     * Posts the XML log as the raw body to the content server's speech logging path. It uses a
     * plain StringRequest, so the authorization headers are added in getHeaders instead of by
     * RSRequest. The outcome is only logged and never reported to the caller.
     */
    public void postSoundLog( final String xmlLog ) {

        StringRequest request = new StringRequest( Request.Method.POST, sConfig.getContentUrl() + "/speechLogging/sonicSre", new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse( String responseString ) {
                RosettaLog.e( "RSApiClient Upload sound log response:" + responseString );
            }

        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse( VolleyError error ) {
                // Stays empty when the error has no response body; the catch covers a missing
                // networkResponse.
                String err = "";
                try {
                    err = new String( error.networkResponse.data );
                } catch( Exception ex ) {};
                RosettaLog.e( "RSApiClient Upload sound log error:" + error + "\n" + err );
            }

        } ) {
            @Override
            protected Map<String, String> getParams() {
                // Empty because getBody is overridden, so form parameters are never encoded into
                // the body.
                return new HashMap<>();
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // Encodes with the platform default charset.
                return xmlLog.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/xml";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                HashMap<String, String> headers = new HashMap<>();
                headers.put( "Accept", "text/plain" );

                // Read when Volley builds the headers, so the token in use at send time is the
                // current session's.
                headers.put( "Authorization", "Bearer " + sessionStatus.getAccessToken() );
                headers.put( "X-Livemocha-Product", sessionStatus.getProductId() );

                return headers;
            }
        };

        network.transmit( request );
    }

    /**
     * Guards against a null network, in which case there is nothing to cancel.
     */
    public void cancelOutstandingRequests() {
        if( network != null ) {
            network.cancelOutstandingRequests();
        }
    }


}
