/*
 * Wraps a native stream of sound fragments. readFrom feeds it from another stream or from a
 * fragment; available, peek and pop read fragments from it; popAll takes them as a native vector.
 * The public constructor owns its native stream and registers it in SonicObjectCache until delete,
 * destroy or finalization frees it once.
 */
package com.galneno.speech;

public class SoundStream {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected SoundStream(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
		if (swigCMemOwn)
			SonicObjectCache.addInstance(this, cPtr);
	}

	public static long getCPtr(SoundStream obj) {
		return obj == null ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Clearing ownership before the native delete and zeroing the address afterwards means a
	 * second call, explicit or from the finalizer, does nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_SoundStream(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void destroy() {
		delete();
	}

	public SoundStream() {
		this(sonicJNI.new_SoundStream(), true);
	}

	public void clear() {
		sonicJNI.SoundStream_clear(swigCPtr, this);
	}

	public SoundStream readFrom(SoundStream stream) {
		// The result is a new non-owning wrapper around the returned address, with no zero check,
		// so deleting it frees nothing.
		return new SoundStream(sonicJNI.SoundStream_readFrom__SWIG_1(swigCPtr, this, SoundStream.getCPtr(stream), stream), false);
	}

	public SoundStream readFrom(SoundFragment data) {
		return new SoundStream(sonicJNI.SoundStream_readFrom__SWIG_0(swigCPtr, this, SoundFragment.getCPtr(data), data), false);
	}

	public boolean available() {
		return sonicJNI.SoundStream_available(swigCPtr, this);
	}

	public SoundFragment peek() {
		long cPtr  = sonicJNI.SoundStream_peek(swigCPtr, this);
		// A zero address means no fragment and becomes null; a fragment that is found is wrapped
		// without ownership.
		return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
	}

	public SoundFragment pop() {
		long cPtr = sonicJNI.SoundStream_pop(swigCPtr, this);
		return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
	}

	public SWIGTYPE_p_std__vectorT_SoundFragment_p_t popAll() {
		// Unlike peek and pop, the returned vector is wrapped as owning and is never null.
		return new SWIGTYPE_p_std__vectorT_SoundFragment_p_t(sonicJNI.SoundStream_popAll(swigCPtr, this), true);
	}

}
