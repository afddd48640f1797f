/*
 * Adapts JavaSpeechEngine to Android. The constructors build a model provider whose helper returns
 * the current _speechModelResourceId, turn on model download only when a download path is given,
 * and open a microphone and speaker from the platform audio enumerator. They then install the
 * logger, microphone, enumerator and thread utilities on the base engine. One handler is shared by
 * the main-thread utility, prompt MP3 tasks and the deferred deletion of play-sound tasks. delete
 * releases the native audio objects before the base cleanup.
 */
package com.galneno.speech;

import android.content.Context;
import android.os.Handler;

public class AndroidSpeechEngine extends JavaSpeechEngine {
	private AudioEnumerator audioEnumerator;
	private AudioDevice androidMic;
	private AudioDevice androidSpeaker;
	private AndroidSpeechModelProvider _modelProvider;
	private Handler _handler;
	private Context _context;
	private String _saveLogPath;
	/**
	 * Read by the helper every time a model task is created, so setSpeechModelResourceId affects
	 * only tasks created later.
	 */
	private int _speechModelResourceId = -1;
	private int _speechPromptResourceId;
	private AndroidRunOnHandlerUtil _mainUtil;
	private RunOnCppThreadUtil _asrUtil;
	
	private final String SAVE_SPEECHLOG_FOLDER = "/SpeechLogs";

	public AndroidSpeechEngine(Context context, Handler handler, int speechModelResourceId) {
		// The shorter constructors pass a null download path, which leaves downloading off. The
		// ones without a prompt id pass -1, which selects the base prompt task.
		this(context, handler, speechModelResourceId, null, -1, new Logger());
	}

	public AndroidSpeechEngine(Context context, Handler handler, int speechModelResourceId, int speechPromptResourceID) {
		this(context, handler, speechModelResourceId, null, speechPromptResourceID, new Logger());
	}

	public AndroidSpeechEngine(Context context, Handler handler, int speechModelResourceId, int speechPromptResourceID, Logger logger) {
		this(context, handler, speechModelResourceId, null, speechPromptResourceID, logger);
	}

	public AndroidSpeechEngine(Context context, Handler handler, int speechModelResourceId, Logger logger) {
		this(context, handler, speechModelResourceId, null, -1, logger);
	}

	public AndroidSpeechEngine(Context context, Handler handler, int speechModelResourceId, String downloadPath,
			int speechPromptResourceID, Logger logger) {
		_context = context;
		_handler = handler;
		_speechModelResourceId = speechModelResourceId;
		_speechPromptResourceId = speechPromptResourceID;

		_logger = logger;

		// Created without a helper; the helper must be set before the provider creates its first
		// model task.
		_modelProvider = new AndroidSpeechModelProvider(_context, null, _handler, logger, false, null, null);

		_modelProvider.setHelper(new IAndroidSpeechModelHelper() {
			@Override
			public int getSpeechModelResourceId(SpeechModelDescriptor modelDesc) {
				return _speechModelResourceId;
			}
		});

		// If the download path is not specified or is empty, then we will
		// assume we do not want to download speech models.
		if (downloadPath != null && !downloadPath.isEmpty()) {
			setDownloadSpeechModels(true);
			setDownloadPath(downloadPath);
		}

		setSpeechModelProvider(_modelProvider);

		audioEnumerator = new AudioFactory().makePlatformAudioEnumerator();
		// The Java wrapper takes ownership of the native object, which is freed in delete().
		audioEnumerator.swigTakeOwnership();
		if (audioEnumerator.isValid()) {
			// The boolean chooses input for the microphone and output for the speaker. If the
			// enumerator is invalid, both stay null and a null microphone is installed.
			androidMic = audioEnumerator.openDevice(1, true);
			androidMic.swigTakeOwnership();
			androidSpeaker = audioEnumerator.openDevice(1, false);
			androidSpeaker.swigTakeOwnership();
		}
		else {
			_logger.error("AndroidSpeechEngine", "Error creating audio enumerator: " + audioEnumerator.getErrorString());
		}

		// For example, a files directory F gives F/SpeechLogs; setSaveLogPath replaces this for
		// log tasks created later.
		_saveLogPath = context.getFilesDir() + SAVE_SPEECHLOG_FOLDER;

		// setup main thread access utility
		_mainUtil = new AndroidRunOnHandlerUtil(_handler);
		_asrUtil = new RunOnCppThreadUtil();

		setLogger(logger);
		setMicrophone(androidMic);
		setAudioEnumerator(audioEnumerator);
		setMainThreadUtil(_mainUtil);
		setAsrThreadUtil(_asrUtil);
	}

	public AndroidSpeechEngine(Context context, Handler handler, String downloadPath, int speechPromptResourceID,
			Logger logger) {
		this(context, handler, -1, downloadPath, speechPromptResourceID, logger);
	}

	@Override
	protected PlaySoundTask createPlatformDefaultPlayPromptSoundTask(String reference) {
		PlaySoundTask task = null;
		// A negative id, as passed by the shorter constructors, falls back to the base engine's
		// prompt task.
		if (_speechPromptResourceId < 0) {
			task = super.createPlatformDefaultPlayPromptSoundTask(reference);
		}
		else {
			task = new AndroidPlayMp3Task(_context, _speechPromptResourceId, _handler, getLogger());
		}
		return task;
	}

	@Override
	protected SaveSoundLogTask createPlatformSaveSoundLogTask() {
		return new AndroidSaveSoundLogTask(_saveLogPath, getLogger());
	}

	@Override
	public synchronized void delete() {
		if (androidMic != null) {
			androidMic.delete();
			androidMic = null;
		}
		if (androidSpeaker != null) {
			androidSpeaker.delete();
			androidSpeaker = null; 
		}
		if (audioEnumerator != null) {
			audioEnumerator.delete();
			audioEnumerator = null; 
		}
		// The fields are nulled, so a second delete skips the native objects and only repeats the
		// base call.
		super.delete();
	}

	//overridden to make sure we clean up the Java object for the SWIG-generated PlaySoundTask instances
	//when they get destroyed
	@Override
	public void destroyPlaySoundTask(PlaySoundTask task) throws RuntimeException {
		long ptr = Task.getCPtr(task);
		// The cached Java wrapper is fetched by native pointer before the base destroy runs. Its
		// delete is posted to the front of the handler queue, so it runs before other pending
		// handler work.
		final PlaySoundTask actual = (PlaySoundTask) _cache.get(ptr);
		super.destroyPlaySoundTask(task);
		_handler.postAtFrontOfQueue(new Runnable() {
			@Override
			public void run() {
				actual.delete();
			}
		});
	}
	
	public Handler getHandler() {
		return _handler;
	}

	public void setDownloadPath(String savePath) {
		_modelProvider.setSavePath(savePath);
	}

	public void setDownloadSpeechModels(boolean downloadLatestAvailableModel) {
		_modelProvider.setDownloadLatestAvailableModel(downloadLatestAvailableModel);
	}

	public void setHandler(Handler handler) {
		// Later prompt MP3 tasks use the new handler, while tasks already created keep the handler
		// they were built with.
		_handler = handler;
		
		// update the main thread util
		_mainUtil.setHandler(_handler);
	}

	public void setSaveLogPath(String s) {
		_saveLogPath = s;
	}

	public void setServiceURL(String serviceURL) {
		_modelProvider.setServiceURL(serviceURL);
	}

	public void setSpeechModelResourceId(int speechModelResourceId) {
		_speechModelResourceId = speechModelResourceId;
	}

	public void setUseHttpsForModelDownload(boolean useHttpsForModelDownload) {
		_modelProvider.setUseHttpsForModelDownload(useHttpsForModelDownload);
	}

	public void setUseThickModelBundle(boolean useThickModelBundle) {
		_modelProvider.setUseThickModelBundle(useThickModelBundle);
	}
}
