/*
 * Wraps a native sound object by address. Each public constructor creates the native object
 * through a different sonicJNI overload and takes ownership of it. Calls forward the address and
 * this wrapper to native methods that trim, append, stream out or clear the audio, and that read
 * or write its alignment, energy and pitch fields. Fragments, buffers and streams handed back are
 * wrapped as non-owning, while getRawFormat returns an owning SoundFormat. Owned addresses are
 * registered in SonicObjectCache and released once by delete, destroy or finalization.
 */
package com.galneno.speech;

public class SoundObject {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected SoundObject(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
		if (swigCMemOwn)
			SonicObjectCache.addInstance(this, cPtr);
	}

	public static long getCPtr(SoundObject obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * The annotation suppresses the deprecation warning on overriding finalize. The override
	 * forwards to delete so that an owned native object is freed when it is collected.
	 */
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Ownership is dropped before the native free and the address is zeroed afterwards. Together
	 * with synchronization, repeated or concurrent calls free the native object at most once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_SoundObject(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void destroy() {
		delete();
	}

	public SoundObject() {
		this(sonicJNI.new_SoundObject__SWIG_0(), true);
	}

	public void trim_sound(int start, int stop) {
		sonicJNI.SoundObject_trim_sound(swigCPtr, this, start, stop);
	}

	/**
	 * Creates a new owned native object from other; a null other reaches native code as address 0.
	 */
	public SoundObject(SoundObject other) {
		this(sonicJNI.new_SoundObject__SWIG_6(SoundObject.getCPtr(other), other), true);
	}

	public SoundObject(int id, SoundObject other) {
		this(sonicJNI.new_SoundObject__SWIG_5(id, SoundObject.getCPtr(other),
				other), true);
	}

	public SoundObject(int id) {
		this(sonicJNI.new_SoundObject__SWIG_4(id), true);
	}

	/**
	 * The three constructors taking id and sound_format drop trailing arguments from the right.
	 * Each calls its own native constructor, so omitted flags take whatever that constructor uses.
	 */
	public SoundObject(int id, SoundFormat sound_format,
			boolean save_original_data, boolean enable_sound_logging) {
		this(sonicJNI.new_SoundObject__SWIG_1(id,
				SoundFormat.getCPtr(sound_format), sound_format,
				save_original_data, enable_sound_logging), true);
	}

	public SoundObject(int id, SoundFormat sound_format,
			boolean save_original_data) {
		this(sonicJNI.new_SoundObject__SWIG_2(id,
				SoundFormat.getCPtr(sound_format), sound_format,
				save_original_data), true);
	}

	public SoundObject(int id, SoundFormat sound_format) {
		this(sonicJNI.new_SoundObject__SWIG_3(id,
				SoundFormat.getCPtr(sound_format), sound_format), true);
	}

	public SoundObject(int id, SoundFragment data) {
		this(sonicJNI.new_SoundObject__SWIG_7(id, SoundFragment.getCPtr(data),
				data), true);
	}

	public void setSaveOriginalData(boolean setting) {
		sonicJNI.SoundObject_setSaveOriginalData(swigCPtr, this, setting);
	}

	/**
	 * Read-only and write-enabled access both return a non-owning fragment wrapper, or null when
	 * native code returns address 0.
	 */
	public SoundFragment getDataReadOnly() {
		long cPtr = sonicJNI.SoundObject_getDataReadOnly(swigCPtr, this);
		return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
	}

	public SoundFragment getDataWriteEnabled() {
		long cPtr = sonicJNI.SoundObject_getDataWriteEnabled(swigCPtr, this);
		return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
	}

	public SoundFragment getRawBuffer() {
		long cPtr = sonicJNI.SoundObject_getRawBuffer(swigCPtr, this);
		return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
	}

	public SWIGTYPE_p_BufferStream getRawBufferStream() {
		long cPtr = sonicJNI.SoundObject_getRawBufferStream(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_BufferStream(cPtr, false);
	}

	public int getKey() {
		return sonicJNI.SoundObject_getKey(swigCPtr, this);
	}

	public void setKey(int id) {
		sonicJNI.SoundObject_setKey(swigCPtr, this, id);
	}

	public SoundFormat getRawFormat() {
		// Wrapped with ownership and no zero check, so the caller gets a SoundFormat registered as
		// owner of its address, and the result is never null.
		return new SoundFormat(sonicJNI.SoundObject_getRawFormat(swigCPtr, this), true);
	}

	public void clear() {
		sonicJNI.SoundObject_clear(swigCPtr, this);
	}

	public long num_samples() {
		return sonicJNI.SoundObject_num_samples(swigCPtr, this);
	}

	public SWIGTYPE_p_short samples() {
		long cPtr = sonicJNI.SoundObject_samples(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
	}

	public int sample_rate() {
		return sonicJNI.SoundObject_sample_rate(swigCPtr, this);
	}

	public float getSizeInSeconds() {
		return sonicJNI.SoundObject_getSizeInSeconds(swigCPtr, this);
	}

	public void enableSoundLogging(boolean enable) {
		sonicJNI.SoundObject_enableSoundLogging(swigCPtr, this, enable);
	}

	public void completeSoundLogging() {
		sonicJNI.SoundObject_completeSoundLogging(swigCPtr, this);
	}

	public boolean getSoundLoggingEnabled() {
		return sonicJNI.SoundObject_getSoundLoggingEnabled(swigCPtr, this);
	}

	public SoundFragment getSpeexOggBuffer() {
		long cPtr = sonicJNI.SoundObject_getSpeexOggBuffer(swigCPtr, this);
		return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
	}

	public SWIGTYPE_p_std__vectorT_SoundFragment_p_t getOriginalData() {
		// Wrapped without ownership and without a zero check, so a zero address still yields a
		// non-null wrapper.
		return new SWIGTYPE_p_std__vectorT_SoundFragment_p_t(sonicJNI.SoundObject_getOriginalData(swigCPtr, this), false);
	}

	/**
	 * The stream and the reference format are each passed as address plus wrapper, with null
	 * becoming 0. The native int result is returned unchanged.
	 */
	public int toStream(SoundStream stream, SoundFormat reference_format,
			float max_out_frame_size, float max_sample_frame_size) {
		return sonicJNI.SoundObject_toStream(swigCPtr, this,
				SoundStream.getCPtr(stream), stream,
				SoundFormat.getCPtr(reference_format), reference_format,
				max_out_frame_size, max_sample_frame_size);
	}

	public int append(SoundFragment data) {
		// A null fragment is sent as address 0; the native int result is returned unchanged.
		return sonicJNI.SoundObject_append(swigCPtr, this,
				SoundFragment.getCPtr(data), data);
	}

	public SWIGTYPE_p_aligner_result_s getAlignment() {
		long cPtr = sonicJNI.SoundObject_alignment_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_aligner_result_s(cPtr, false);
	}

	public SWIGTYPE_p_float getEnergy() {
		long cPtr = sonicJNI.SoundObject_energy_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
	}

	public String getPitch_marks() {
		return sonicJNI.SoundObject_pitch_marks_get(swigCPtr, this);
	}
	
	public SWIGTYPE_p_float getPitch() {
		long cPtr = sonicJNI.SoundObject_pitch_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
	}
	
	public void setAlignment(SWIGTYPE_p_aligner_result_s alignment) {
		// Only the raw address is passed, with no wrapper reference alongside it; a null argument
		// sends 0.
		sonicJNI.SoundObject_alignment_set(swigCPtr, this, SWIGTYPE_p_aligner_result_s.getCPtr(alignment));
	}

	public void setEnergy(SWIGTYPE_p_float energy) {
		sonicJNI.SoundObject_energy_set(swigCPtr, this, SWIGTYPE_p_float.getCPtr(energy));
	}

	public void setPitch_marks(String pitch_marks) {
		sonicJNI.SoundObject_pitch_marks_set(swigCPtr, this, pitch_marks);
	}
	
	public void setPitch(SWIGTYPE_p_float pitch) {
		sonicJNI.SoundObject_pitch_set(swigCPtr, this, SWIGTYPE_p_float.getCPtr(pitch));
	}
}
