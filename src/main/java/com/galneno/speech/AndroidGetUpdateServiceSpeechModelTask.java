/*
 * Fetches a speech model by first asking an update service which bundle matches the descriptor,
 * then downloading that bundle's zip and unpacking it. doGetSpeechModel starts
 * AsyncGetModelVersion. Its onPostExecute runs on the UI thread, parses the XML reply into
 * _downloadURL and _expectedModelFileSize, and starts AsyncGetModelZip when the local zip's length
 * differs from that size. The download's onPostExecute validates the file, unzips it and publishes
 * an on-disk SpeechModel pointing at _outputPath. State moves through GETTING_VERSION,
 * GOT_VERSION, DOWNLOADING_ZIP, UNZIPPING_ZIP and DONE, and interrupt cancels whichever async step
 * is current.
 */
package com.galneno.speech;

import android.content.Context;
import android.net.http.AndroidHttpClient;
import android.os.AsyncTask;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AndroidGetUpdateServiceSpeechModelTask extends AndroidBaseSpeechModelTask{

	/**
	 * Download percentage from 0 to 100. onProgressUpdate writes it through setProgress and
	 * getProgress reads it; both methods are synchronized on this task.
	 */
	protected Integer _progress = 0;
	protected String _serviceURL;
	protected String _downloadURL;
	protected String _savePath;
	/**
	 * Byte size taken from the service's size element. It is null until parsed, and is compared
	 * with the length of an already saved zip to decide whether to download.
	 */
	protected Long _expectedModelFileSize;
	protected boolean _useHttpsForModelDownload = false;
	protected boolean _useThickModelBundle = false;

 
 	/**
 	 * Created once here and reused for every parse. If creation fails, an error is posted and the
 	 * field stays null.
 	 */
 	protected XmlPullParser _myParser;
	protected AsyncGetModelVersion _getVersionTask;
	protected AsyncGetModelZip _getModelTask;
	protected AndroidGetZippedSpeechModelTask _unzipTask;
		
	
	//******************************************************
	// Constructor
	//******************************************************
	public AndroidGetUpdateServiceSpeechModelTask(
			String serviceURL,
			String outputPath,
			String savePath,
			boolean useHttpsForModelDownload,
			boolean useThickModelBundle,
			Context context, 
			SpeechModelDescriptor descriptor, 
			Logger logger,
			Handler mainHandler)  {
		super(logger,"");

		_serviceURL = serviceURL;
		_outputPath = outputPath;
		_savePath = savePath;
		_context = context;
		_descriptor = descriptor;
		_mainHandler = mainHandler;
		_logger = logger;
		_useThickModelBundle = useThickModelBundle;
		_useHttpsForModelDownload = useHttpsForModelDownload;
		
		try {
			_myParser = XmlPullParserFactory.newInstance().newPullParser();
		} catch (XmlPullParserException e) {
			postError("Error creating XML Parser.");
		}

	}
	
	//******************************************************
	// Override
	//******************************************************	
	
	protected void doGetSpeechModel(){
		/*
		 * Get version of the speech model
		 */
		
		String identifierStr = createFullIdentifier(_descriptor.getLanguage() , _descriptor.getVoiceType(), "Callisto", _useThickModelBundle);
		// The platform is always "All". The identifier is built from the descriptor's language and
		// voice type, "Callisto" and the bundle flag.
		VersionRequest versionRequest = new VersionRequest(_serviceURL, identifierStr, "All");

		_getVersionTask = new AsyncGetModelVersion();
		// Returns at once; the rest of the work continues in the async task callbacks.
		_getVersionTask.execute(versionRequest);
		
	}
	
	public synchronized float getProgress() {		
		// Converts the stored percentage to a fraction, e.g. 45 becomes 0.45.
		return (float)_progress/100;
	}
	
	/**
	 * Returns false in the DONE or INTERRUPTED state and true otherwise. Every other state ends as
	 * INTERRUPTED.
	 */
	public boolean interrupt() {
		_logger.debug("AndroidGetUpdateServiceSpeechModelTask::interrupt","Interrupting...current state is "+ getCurrentState().name());
		boolean retval = true;
		switch(getCurrentState()){
			case DONE:
				retval = false;
			case INTERRUPTED:
				retval = false;
				break;

			case GETTING_VERSION:
				// cancel(true) may interrupt the worker thread. The read loops also poll
				// isCancelled, and onCancelled then posts the interrupt.
				_getVersionTask.cancel(true);
				setCurrentState(STATE.INTERRUPTED);
				break;
				
			case DOWNLOADING_ZIP:
				_getModelTask.cancel(true);
				setCurrentState(STATE.INTERRUPTED);
				break;
				
			// States such as GOT_VERSION or UNZIPPING_ZIP have no async task to cancel here, so
			// only the state changes.
			default:
				setCurrentState(STATE.INTERRUPTED);
				break;
		}
		return retval;
	}
	
	//******************************************************
	// Service interaction methods
	//******************************************************	
	protected class VersionRequest{
		/**
		 * Holds the inputs for one version query; the identifier and platform are placed into the
		 * POST body.
		 */
		private String url;
		private String identifierStr;
		private String platformStr;
		
		public VersionRequest(String url, String identifierStr, String platformStr){
			this.url = url;
			this.identifierStr = identifierStr;
			this.platformStr = platformStr;
		}
		
		public String getIdentifierStr() {
			return identifierStr;
		}
		
		public String getPlatformStr() {
			return platformStr;
		}
		
		public String getURL() {
			return url;
		}
	}
	
	/**
	 * Holds the HTTP status line, the locale and the reply body, whose lines are joined with no
	 * separators.
	 */
	protected class VersionResponse{
		private StatusLine status;
		private String body;
		private Locale locale;
		public VersionResponse(StatusLine status, Locale locale, String body){
			this.status = status;
			this.locale = locale;
			this.body = body;
		}
		
		public String getBody() {
			return body;
		}
		
		public Locale getLocale() {
			return locale;
		}
		
		public StatusLine getStatus() {
			return status;
		}
		
	}
	
	
	/**
	 * Walks the reply with the pull parser and keeps the latest text node. At each closing
	 * download_url or size tag, it copies that text into the matching field. Both fields are
	 * cleared first, so a failed or partial parse leaves them null, which onPostExecute reports as
	 * an error. If a tag repeats, the last one wins. Parse and I/O errors are only printed.
	 */
	protected void parseResponseForBundleInfo(VersionResponse response){
 
		int eventType;
		String tagName ="";
		String text = null;
		try{ 
			_downloadURL = null;
			_expectedModelFileSize = null;

			// The body is encoded as UTF-8 bytes. A null encoding lets the parser detect the
			// encoding itself.
			InputStream stream = new ByteArrayInputStream(response.getBody().getBytes("UTF-8"));
			_myParser.setInput(stream, null);

			eventType = _myParser.getEventType();
			
			while(eventType != XmlPullParser.END_DOCUMENT){
				
				// getName is null for text events, so the name is only compared in the END_TAG
				// case.
				tagName = _myParser.getName();
				switch(eventType){
	
					case XmlPullParser.TEXT:
						// Whitespace between elements also replaces this. For
						// <size>1048576</size>, the text "1048576" is stored here and then parsed
						// to 1048576L at the closing tag.
						text =_myParser.getText();
						break;
	
					case XmlPullParser.END_TAG:
						if (tagName.equals("download_url")){
							_downloadURL = text;
						}
						if (tagName.equals("size")){
							if(text != null && !text.isEmpty()){
								_expectedModelFileSize = Long.parseLong(text); 
							}
						}
						break;
	
					case XmlPullParser.START_DOCUMENT:
						break;
					}
				eventType = _myParser.next();
			}

		}
		catch(XmlPullParserException e){
			e.printStackTrace();
		}
		catch(IOException e){
			e.printStackTrace();
		}
		
	}

	
	//******************************************************
	// Internal operations
	//******************************************************	
	
    protected synchronized void setProgress(int progress) {
    	_progress = progress;
    }	 
 
	//******************************************************
	// Async tasks
	//******************************************************	
	
	protected class AsyncGetModelVersion extends AsyncTask<VersionRequest, Void, VersionResponse> {
		/**
		 * Posts the XML query and reads the whole reply. It returns null on cancel, on any
		 * exception, or when the reply has no entity.
		 */
		protected VersionResponse doInBackground(VersionRequest... params)  {
			InputStream is = null;
			VersionResponse versionInfo = null;
			HttpClient myClient = new DefaultHttpClient();
			// Set before the network call so that interrupt knows to cancel this task.
			setCurrentState(STATE.GETTING_VERSION);
			
			try {
				VersionRequest request = params[0];
				
				_logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Getting version info from " + request.getURL());

				HttpPost myConnection = new HttpPost(request.getURL());
				// Asks for the highest full release with a fixed en-US locale. The identifier and
				// platform strings are inserted exactly as given.
				String postBody = "<request client_name=\"highest_full_release\" client_version=\"1.0\" protocol_version=\"2\"><configuration><locale>en-US</locale></configuration><component><identifier>"+request.getIdentifierStr()+"</identifier><platform>"+request.getPlatformStr()+"</platform></component></request>";
				StringEntity entity = new StringEntity(postBody, "UTF-8");
				myConnection.setEntity(entity);
				myConnection.setHeader("Content-type", "text/xml");
				myConnection.setHeader("Accept", "text/html,application/xhtml+xml,application/xml");
				myConnection.setHeader("Accept-Language", "en-US,en");
				// Because gzip is accepted, the reply is read through
				// AndroidHttpClient.getUngzippedContent, which unwraps a gzip-encoded entity.
				myConnection.setHeader("Accept-Encoding", "gzip");
				_logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Post body: " + EntityUtils.toString(entity));
			    
				HttpResponse myResponse = myClient.execute(myConnection);
				StringBuilder responseBody = new StringBuilder();
				
				if (myResponse.getEntity() != null) { 
				    is = AndroidHttpClient.getUngzippedContent(myResponse.getEntity());
			        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			        
			        String responseLine;
			        while ((responseLine = reader.readLine()) != null) {
			            if(isCancelled()){ 
			            	_logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Cancelling...");
			         	   	is.close();
							return null;
			            } else {
			            	responseBody.append(responseLine);
			            }
			        }
			        versionInfo = new VersionResponse(myResponse.getStatusLine(), myResponse.getLocale(), responseBody.toString());
				} 

			} catch (Exception e){
			   e.printStackTrace();
			}
			finally {
				 if (is != null) {
					 	try {
							is.close();
						} catch (IOException e) {}
				 }
				 // Releases the client's connections on every path, including success, failure and
				 // cancel.
				 myClient.getConnectionManager().shutdown();
			}
			return versionInfo;
		} 
		
		/**
		 * Runs on the UI thread instead of onPostExecute once the task was cancelled.
		 */
		protected void onCancelled(){
			postInterrupt();
		}		
		
		protected void onPostExecute(VersionResponse response) {
			// Only an HTTP 200 reply continues. A null response means cancel, failure or an empty
			// entity.
			if (response != null && response.getStatus().getStatusCode() == 200) {
				setCurrentState(STATE.GOT_VERSION);
				_logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Version file downloaded");

				parseResponseForBundleInfo(response);

				// Both a positive size and a non-empty URL are required before any download.
				if (_expectedModelFileSize != null && _expectedModelFileSize > 0 && _downloadURL != null && !_downloadURL.isEmpty()) {

					String zipFileName = getModelZipPath(_savePath,_descriptor.getLanguage() , _descriptor.getVoiceType(), _useThickModelBundle);
					File zipFile = new File(zipFileName);
					// File.length is 0 for a missing file, so with a positive expected size a
					// missing cache always leads to a download. A file of exactly the expected
					// size skips the download, and this message is passed to postError.
					if(zipFile.length() == _expectedModelFileSize){
						_logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Cached bundle matches expected filesize.");
						postError("Cached bundle matches expected filesize. Using cached file.");
					} else {
						_getModelTask = new AsyncGetModelZip();
						_getModelTask.execute(_downloadURL);
					}
				}
				else{
					postError("Error retrieving model version info");
				}
			} else {
				postError("Error retrieving model version info");
			}
		}
	}
	
	

	protected class AsyncGetModelZip extends AsyncTask<String, Integer, String> {
		/**
		 * Streams the zip to the getModelZipPath location in 4096-byte chunks. It returns null on
		 * success or cancel and an error text otherwise, and onPostExecute tells these cases
		 * apart.
		 */
		protected String doInBackground(String... stringUrlArray)  {
			long total = 0;
			int count;
			InputStream rbis = null;
			HttpURLConnection con = null;
			OutputStream fos = null;

			setCurrentState(STATE.DOWNLOADING_ZIP);
			String error = null;

			try {  
				URL url;
				if(_useHttpsForModelDownload) {
					// Change URL from HTTP to HTTPS
					String urlStr = stringUrlArray[0];
					urlStr = urlStr.replaceFirst("http://", "https://");

					url = new URL(urlStr);
				} else {
					url = new URL(stringUrlArray[0]);
				}

				_logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Retrieving " + url);
				con = (HttpURLConnection) url.openConnection();				

				con.setRequestProperty("connection", "close");
				
				con.connect();
				
				if (con.getResponseCode() != HttpURLConnection.HTTP_OK) { 
					error = "Server returned HTTP " + con.getResponseCode()
							+ " " + con.getResponseMessage();
					return error;
				}

				// This is -1 when the server sends no length, in which case no progress is
				// published.
				int lengthOfFile = con.getContentLength();					

				rbis = con.getInputStream();


				File dir = new File(_savePath);
				if (!dir.exists()) {
					_logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Creating speech model download dir");
					// If the directory cannot be made, the FileOutputStream below throws and the
					// exception text becomes the returned error.
					dir.mkdirs();
				}

				String zipFileName = getModelZipPath(_savePath,_descriptor.getLanguage() , _descriptor.getVoiceType(), _useThickModelBundle);
				fos = new FileOutputStream(zipFileName);

				byte data[] = new byte[4096];
				while((count = rbis.read(data)) != -1) {

					if (isCancelled()) { 
						_logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Download canceled...closing input");
						rbis.close();			
						return null;
					}

					total += count;
					// publishing the progress....
					if (lengthOfFile > 0) {
						// The long total is multiplied before dividing. For example, 1024000 of
						// 4096000 bytes gives 25.
						publishProgress((int) (total * 100 / lengthOfFile));
					}
					fos.write(data, 0, count);

				}
				// Null tells onPostExecute the download succeeded. A cancelled task goes to
				// onCancelled instead.
				return null;
			} catch (Exception e) {
				_logger.error("AndroidGetUpdateServiceSpeechModelTask", "Caught Exception " + e.toString());
				return e.toString();
			} finally {  
				try {
					if (fos != null) {
						fos.close();
					}
					if (rbis !=null){
						rbis.close();
					}
				} catch (IOException ignored) {
				}

				if (con != null) {
					con.disconnect();
				}
			}
		}
		
		protected void onCancelled(){
			postInterrupt();
		}

		@Override
		protected void onPostExecute(String error) { 
			if(error != null){
				_logger.error("AndroidGetUpdateServiceSpeechModelTask","Download error: "+ error);
				postError(error);
			}else{
				_logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Bundle downloaded");

				// Default message used if extraction fails below.
				error = "Error extracting speech model.";

				setCurrentState(STATE.UNZIPPING_ZIP);

				InputStream rawZipInputStream = null;
				boolean successfulUnzip = false;

					String zipFileName = getModelZipPath(_savePath,_descriptor.getLanguage() , _descriptor.getVoiceType(), _useThickModelBundle);

					File zipFile = new File(zipFileName);
					// Checks the downloaded file before opening it. On failure it posts an error
					// and stops without changing state further.
					if (!isZipFileValid(zipFile)) {
						postError("Invalid zipFile " + zipFileName);
						return;
					}

					boolean worked = true;
					try {
						rawZipInputStream = new FileInputStream(zipFileName);


					} catch (FileNotFoundException e) {
						worked = false;
						error = "Error extracting speech model. Speech model zip " + zipFileName + " not found";

					}
					if (!worked || rawZipInputStream == null) {
						postError(error);
						return;
					}

					// The boolean result of extraction decides whether a model is published or the
					// error is posted.
					successfulUnzip = unzipStreamToDisk(rawZipInputStream);

					if (successfulUnzip) {
						// The published model reads its configuration from _outputPath on disk.
						_tmpSpchMdl = new SpeechModel(_descriptor);
						_tmpSpchMdl.setConfigDirectory(_outputPath);
						_tmpSpchMdl.setType(SpeechModel.ModelType.SPEECH_MODEL_TYPE_ON_DISK);
						setSpeechModel(_tmpSpchMdl);
						setCurrentState(STATE.DONE);
						postComplete();
					} else {
						postError(error);
					}

			}
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			 super.onProgressUpdate(progress);
			 // progress[0] is the latest percentage. postUpdate then lets listeners read
			 // getProgress.
			 setProgress(progress[0]);
			 postUpdate();
		}
	}

}
