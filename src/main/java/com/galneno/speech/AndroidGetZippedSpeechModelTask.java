/*
 * Extracts a zipped speech model into _outputPath and publishes it as an on-disk SpeechModel. The
 * zip comes either from an app raw resource or from a bundle file saved under a save path. The
 * constructor decides the source: a positive resource ID selects the resource, while the save-path
 * constructor leaves the ID at 0 so the file is used. The work runs synchronously in
 * doGetSpeechModel and ends in postComplete or postError.
 */
package com.galneno.speech;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * The Task for retrieving a zipped speech model from a local resource
 * If a local resource is not available, it will extract from a model
 * zip file stored on the target
 *
 */
public class AndroidGetZippedSpeechModelTask extends AndroidBaseSpeechModelTask{
	/**
	 * Only values above 0 are treated as a resource ID; 0 and -1 select the file path.
	 */
	protected int _rawZipID = 0;
	private SpeechModel _tmpSpchMdl;

	protected String _savePath;
	protected boolean _useThickModelBundle;

	/**
	 * The constructor is passed a local resource ID. If a valid local resource ID is
	 * not available, pass -1
	 * 
	 * @param rawZipID Local resource ID or -1
	 */
	public AndroidGetZippedSpeechModelTask(int rawZipID, 
			String outputPath, 
			Context context,
			SpeechModelDescriptor descriptor,
			Logger logger,
			Handler mainHandler) {
		super(logger,"AndroidGetZippedSpeechModelTask");
		_rawZipID = rawZipID;
		_outputPath = outputPath;
		_context = context;
		_descriptor = descriptor;
		_mainHandler = mainHandler;
		_logger = logger;
	}
 
	/**
	 * Leaves _rawZipID at 0, so doGetSpeechModel reads the file named by getModelZipPath for this
	 * save path, descriptor and bundle flag.
	 */
	public AndroidGetZippedSpeechModelTask(String savePath,
			String outputPath,
			boolean useThickModelBundle,
			Context context,
			SpeechModelDescriptor descriptor,
			Logger logger,
			Handler mainHandler) {
		super(logger,"AndroidGetZippedSpeechModelTask");
		_outputPath = outputPath;
		_context = context;
		_descriptor = descriptor;
		_mainHandler = mainHandler;
		_logger = logger;
		
		_savePath = savePath;
		_useThickModelBundle = useThickModelBundle;
	}
 
	@Override
	protected void doGetSpeechModel() {
		InputStream rawZipInputStream = null;
		String error = "Error extracting speech model.";
		boolean successfulUnzip = false;

		setCurrentState(STATE.UNZIPPING_ZIP);
		
		boolean worked = true;
		if (_rawZipID > 0) {
			try {
				Resources res = _context.getResources();
				// Throws Resources.NotFoundException for an unknown ID; the catch below turns that
				// into the error text.
				rawZipInputStream = res.openRawResource(_rawZipID);

			} catch (Resources.NotFoundException e) {
				worked = false;
				error = "Error extracting speech model. Speech model resource with id " + _rawZipID + " not found";

			}
		} else {
			
			String zipFileName = getModelZipPath(_savePath,_descriptor.getLanguage() , _descriptor.getVoiceType(), _useThickModelBundle);
		
			File zipFile = new File(zipFileName);
			if (!isZipFileValid(zipFile)) {
				postError ("Invalid zipFile "
						+ zipFileName);
				return;
			}
			
			try {
				rawZipInputStream = new FileInputStream(zipFileName);


			} catch (FileNotFoundException e) {
				worked = false;
				error = "Error extracting speech model. Speech model zip " + zipFileName + " not found";

			}
		}
			
		// Either opening step failed, and error already holds the matching message.
		if (!worked || rawZipInputStream == null) {
			postError(error);
			return;
		}

		// The boolean result decides between publishing the model and posting the error.
		successfulUnzip = unzipStreamToDisk(rawZipInputStream);
		
		if(successfulUnzip){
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
