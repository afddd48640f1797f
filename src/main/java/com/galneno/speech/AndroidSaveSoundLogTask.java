/*
 * Writes the sound log text to a new timestamped file under the configured path, creating the
 * directories first if needed. A write failure is only logged, and taskComplete is still called,
 * so the task always finishes.
 */
package com.galneno.speech;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AndroidSaveSoundLogTask extends SaveSoundLogTask {
	protected Logger _logger;
	protected String _savePath;

	public AndroidSaveSoundLogTask(String savePath, Logger logger) {
		_logger = logger;
		_savePath = savePath;
	}

	//platform-specific implementation of the saveSoundLog method
	@Override
	protected void saveSoundLog(String fileContents) {
		File path = new File(_savePath);
		if (!path.exists()) {
			path.mkdirs();
		}

		//create a date string for the filename
		Date date = new Date();
		// The name has one-second resolution; two saves in the same second use the same file name,
		// and the later FileOutputStream truncates the earlier file.
		String dateString = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(date);
		
		String SoundLogFile = "soundLog_" + dateString + ".log"; 
		_logger.debug("AndroidSaveSoundLogTask", "Creating soundlog file " + SoundLogFile);
		File logFile = new File(path, SoundLogFile);
		
		try {
			//print the fileContents to the file
			logFile.createNewFile();
			FileOutputStream fOut = new FileOutputStream(logFile);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);
			try {
				osw.append(fileContents);
				// Closing the writer flushes its buffered text into fOut; the finally block closes
				// fOut even if append throws.
				osw.close();
				fOut.flush();
			} finally {
				fOut.close();
			}
		} catch (IOException ioException) {
			_logger.error("AndroidSaveSoundLogTask", "File write failed: " + ioException.toString());
		}

		// Reached after either success or a logged IOException.
		taskComplete();		
	}
}
