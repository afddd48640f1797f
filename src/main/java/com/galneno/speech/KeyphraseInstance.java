/*
 * Java wrapper around a native keyphrase record, exposing its text, word list, alignment, filler
 * flag and response index through JNI getters and setters. It holds the native pointer and an
 * ownership flag. Owned instances are registered in SonicObjectCache and freed by delete, while
 * instances built with ownership false only view memory owned elsewhere.
 */
package com.galneno.speech;

public class KeyphraseInstance {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	public KeyphraseInstance() {
	    this(sonicJNI.new_KeyphraseInstance(), true);
	}
	
	protected KeyphraseInstance(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		// Only owned instances are registered, which pairs with the clearInstance call in delete.
		if (cMemoryOwn) {
			SonicObjectCache.addInstance(this, cPtr);
		}
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(KeyphraseInstance object) {
		return (object == null) ? 0 : object.swigCPtr;
	}
	
	/**
	 * The pointer is zeroed on the first call, so later calls from destroy or finalize do nothing;
	 * native memory is freed only when this wrapper owns it.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_KeyphraseInstance(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void destroy() {
		delete();
	}
	
	@Override
	protected void finalize() {
		delete();
	}
	
	public void fromHypothesis(Hypothesis hyp, SWIGTYPE_p_int kws) {
		sonicJNI.KeyphraseInstance_fromHypothesis(swigCPtr, this, Hypothesis.getCPtr(hyp), hyp, SWIGTYPE_p_int.getCPtr(kws));
	}
	
	public AlignedHypothesis getAlignment() {
		long cPtr = sonicJNI.KeyphraseInstance_alignment_get(swigCPtr, this);
		// A 0 native pointer becomes null; otherwise the returned wrapper is non-owning, so
		// deleting it leaves the native alignment alone.
		return (cPtr == 0) ? null : new AlignedHypothesis(cPtr, false);
	}
	
	public boolean getIs_filler() {
		return sonicJNI.KeyphraseInstance_is_filler_get(swigCPtr, this);
	}
	
	public int getResponse_idx() {
		return sonicJNI.KeyphraseInstance_response_idx_get(swigCPtr, this);
	}
	
	public String getText() {
		return sonicJNI.KeyphraseInstance_text_get(swigCPtr, this);
	}
	
	public WordHypothesisList getWords() {
		long cPtr = sonicJNI.KeyphraseInstance_words_get(swigCPtr, this);
		// Same rule as getAlignment: null for 0, otherwise a non-owning list wrapper.
		return (cPtr == 0) ? null : new WordHypothesisList(cPtr, false);
	}
	
	public void setAlignment(AlignedHypothesis value) {
		sonicJNI.KeyphraseInstance_alignment_set(swigCPtr, this, AlignedHypothesis.getCPtr(value), value);
	}
	
	public void setIs_filler(boolean value) {
		sonicJNI.KeyphraseInstance_is_filler_set(swigCPtr, this, value);
	}
	
	public void setResponse_idx(int value) {
		sonicJNI.KeyphraseInstance_response_idx_set(swigCPtr, this, value);
	}
	
	public void setText(String value) {
		sonicJNI.KeyphraseInstance_text_set(swigCPtr, this, value);
	}
	
	public void setWords(WordHypothesisList value) {
		sonicJNI.KeyphraseInstance_words_set(swigCPtr, this, WordHypothesisList.getCPtr(value), value);
	}
}
