/*
 * Audio device that reads a WAV file: loadWavFile passes a path to native code, and start and stop
 * drive the native device.
 */
package com.galneno.speech;

public class LPCMWavAudioDevice extends AudioDevice {
	private long swigCPtr;
	
	public LPCMWavAudioDevice() {
		this(sonicJNI.new_LPCMWavAudioDevice(), true);
	}
	
	protected LPCMWavAudioDevice(long cPtr, boolean cMemoryOwn) {
		// The base class gets the upcast pointer to the native AudioDevice part, while this class
		// keeps the derived pointer for its own JNI calls.
		super(sonicJNI.LPCMWavAudioDevice_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(LPCMWavAudioDevice object) {
		return (object == null) ? 0 : object.swigCPtr;
	}
	
	@Override
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_LPCMWavAudioDevice(swigCPtr);
			}
			swigCPtr = 0;
		}
		// The base delete runs last, after swigCMemOwn has already been cleared here.
		super.delete();
	}
	
	@Override
	public void destroy() {
		delete();
	}
	
	@Override
	protected void finalize() {
		delete();
	}
	
	public int loadWavFile(String filePath) {
		return sonicJNI.LPCMWavAudioDevice_loadWavFile(swigCPtr, this, filePath);
	}
	
	@Override
	public void start() {
		sonicJNI.LPCMWavAudioDevice_start(swigCPtr, this);
	}
	
	@Override
	public void stop() {
		sonicJNI.LPCMWavAudioDevice_stop(swigCPtr, this);
	}
}
