/*
 * Produces GetSpeechModelTask instances for Android. Each task gets a cache path built from the
 * voice type, a raw resource id from the helper, and the provider's current download settings. The
 * constructor falls back to a default service URL and to cacheDir/LanguagePacks when those
 * arguments are null or empty. The setters later store values as given, without that fallback.
 */
package com.galneno.speech;

import android.content.Context;
import android.os.Handler;

public class AndroidSpeechModelProvider extends SpeechModelProvider {
	protected static final String DEFAULT_SERVICE_URL = "http://updates.speech-vendor.example/api/rs3/highest_full_release";
	protected boolean _downloadLatestAvailableModel;
	protected String _serviceURL;
	protected String _savePath;
	
	protected Context _context;
	protected IAndroidSpeechModelHelper _helper;
	protected Handler _mainHandler;
	protected Logger _logger;
	
	protected boolean _useHttpsForModelDownload = true;
	protected boolean _useThickModelBundle = false;

	public AndroidSpeechModelProvider(Context context, IAndroidSpeechModelHelper helper, Handler mainHandler, Logger logger, boolean downloadLatestAvailableModel, String serviceURL, String savePath) {
		super("AndroidSpeechModelProvider", logger);
		
		_context = context;
		_mainHandler = mainHandler;
		_logger = logger;
		_helper = helper;
		_downloadLatestAvailableModel = downloadLatestAvailableModel;
		
		// A null or empty URL selects DEFAULT_SERVICE_URL.
		if (serviceURL != null && serviceURL.length() > 0) {
			_serviceURL = serviceURL;
		}
		else {
			_serviceURL = DEFAULT_SERVICE_URL;
		}
		
		if (savePath != null && savePath.length() > 0) {
			_savePath = savePath;
		}
		else {
			// With a cache directory C, the default save path is C/LanguagePacks.
			_savePath = _context.getCacheDir() + "/LanguagePacks";
		}
	}

	@Override
	public GetSpeechModelTask createPlatformGetSpeechModelTask(
			SpeechModelDescriptor modelDescriptor) {
		String outputPath = getCachePath(modelDescriptor);
		_logger.debug("AndroidSpeechModelProvider", "Speech Model Output Path = " + outputPath);
		_logger.debug("AndroidSpeechModelProvider", "Speech Model Save Path = " + _savePath);
		
		// _helper must be non-null here. AndroidSpeechEngine guarantees this by calling setHelper
		// right after construction.
		int zipResId = _helper.getSpeechModelResourceId(modelDescriptor);
		_logger.debug("AndroidSpeechModelProvider", "Raw Zip File ID = " + zipResId);
		
		// All settings are read when this method is called, so setter changes apply only to tasks
		// created afterwards.
		return new AndroidGetComboSpeechModelTask(_downloadLatestAvailableModel, zipResId, _serviceURL, outputPath, _savePath, _useHttpsForModelDownload, _useThickModelBundle, _context, modelDescriptor, _logger, _mainHandler);
	}
	
	String getCachePath(SpeechModelDescriptor modelDescriptor) {
		// For voice type V, this gives <cacheDir>/model/V/ with a trailing slash.
		return _context.getCacheDir().getAbsolutePath() + "/model/" + modelDescriptor.getVoiceType() + "/";
	}

	String getSavePath() {
		return _savePath;
	}

	String getServiceURL() {
		return _serviceURL;
	}
	
	public boolean isDownloadLatestAvailableModel() {
		return _downloadLatestAvailableModel;
	}

	public void setDownloadLatestAvailableModel(boolean downloadLatestAvailableModel) {
		_downloadLatestAvailableModel = downloadLatestAvailableModel;
	}

	public void setHelper(IAndroidSpeechModelHelper helper) {
		_helper = helper;
	}
	
	void setSavePath(String savePath) {
		// Unlike the constructor, this does not replace null or empty with the default.
		_savePath = savePath;
	}

	void setServiceURL(String serviceURL) {
		_serviceURL = serviceURL;
	}

	public void setUseHttpsForModelDownload(boolean b) {
		_useHttpsForModelDownload = b;
	}

	public void setUseThickModelBundle(boolean b) {
		_useThickModelBundle = b;
	}
}
