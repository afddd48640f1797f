/*
 * Wraps a native sound-type description made of a text label, a PCM flag, a native-endian flag and
 * a sample size. Each of these is read and written through its own sonicJNI getter and setter.
 * Every constructor allocates the native object, owns it and registers it with SonicObjectCache;
 * delete, destroy or finalization releases it once.
 */
package com.galneno.speech;

public class SoundType {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected SoundType(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
		if (swigCMemOwn)
			SonicObjectCache.addInstance(this, cPtr);
	}

	/**
	 * Returns 0 for a null wrapper, so callers can pass an absent type to native code.
	 */
	public static long getCPtr(SoundType obj) {
		return obj == null ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Ownership is cleared and the cache entry removed before the native delete, and the address
	 * is zeroed afterwards, so later calls find 0 and return.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_SoundType(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void destroy() {
		delete();
	}
	
	public SoundType() {
		this(sonicJNI.new_SoundType__SWIG_4(), true);
	}

	/**
	 * The four overloads, from description alone up to sample_width, each map to a separate native
	 * constructor. Arguments left out take whatever that native constructor supplies.
	 */
	public SoundType(String description, boolean is_pcm, boolean is_native_endian, long sample_width) {
		this(sonicJNI.new_SoundType__SWIG_0(description, is_pcm, is_native_endian, sample_width), true);
	}

	public SoundType(String description, boolean is_pcm, boolean is_native_endian) {
		this(sonicJNI.new_SoundType__SWIG_1(description, is_pcm, is_native_endian), true);
	}

	public SoundType(String description, boolean is_pcm) {
		this(sonicJNI.new_SoundType__SWIG_2(description, is_pcm), true);
	}

	public SoundType(String description) {
		this(sonicJNI.new_SoundType__SWIG_3(description), true);
	}
	
	public String getDescription() {
		return sonicJNI.SoundType_description_get(swigCPtr, this);
	}

	public boolean getIsNativeEndian() {
		return sonicJNI.SoundType_isNativeEndian_get(swigCPtr, this);
	}

	public boolean getIsPCM() {
		return sonicJNI.SoundType_isPCM_get(swigCPtr, this);
	}

	/**
	 * Sample size crosses the boundary as a Java long in both the getter and setSampleSize.
	 */
	public long getSampleSize() {
		return sonicJNI.SoundType_sampleSize_get(swigCPtr, this);
	}

	public void setDescription(String description) {
		sonicJNI.SoundType_description_set(swigCPtr, this, description);
	}

	public void setIsNativeEndian(boolean is_native_endian) {
		sonicJNI.SoundType_isNativeEndian_set(swigCPtr, this, is_native_endian);
	}

	public void setIsPCM(boolean is_pcm) {
		sonicJNI.SoundType_isPCM_set(swigCPtr, this, is_pcm);
	}

	public void setSampleSize(long sample_size) {
		sonicJNI.SoundType_sampleSize_set(swigCPtr, this, sample_size);
	}
}
