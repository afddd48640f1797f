/*
 * Wraps a native language-model vocabulary, letting callers add words and look up entries, size,
 * language-model indices and the sentence begin and end indices through JNI.
 */
package com.galneno.speech;

public class LMVocabulary {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	/**
	 * Only protected construction exists, so instances come from native-returning calls such as
	 * LanguageModel.getVocabulary, which passes ownership false.
	 */
	protected LMVocabulary(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		if (cMemoryOwn) {
			SonicObjectCache.addInstance(this, cPtr);
		}
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(LMVocabulary object) {
		return (object == null) ? 0 : object.swigCPtr;
	}
	
	public void addWord(String newWord) {
		sonicJNI.LMVocabulary_addWord(swigCPtr, this, newWord);
	}
	
	/**
	 * Clears the cache entry before the native delete and zeroes the pointer, so a second call
	 * does nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_LMVocabulary(swigCPtr);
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
	
	public int getBeginSentenceLMIndex() {
		return sonicJNI.LMVocabulary_getBeginSentenceLMIndex(swigCPtr, this);
	}
	
	public int getEndSentenceLMIndex() {
		return sonicJNI.LMVocabulary_getEndSentenceLMIndex(swigCPtr, this);
	}
	
	public int getLMIndex(int v) {
		return sonicJNI.LMVocabulary_getLMIndex(swigCPtr, this, v);
	}
	
	public int getSize() {
		return sonicJNI.LMVocabulary_getSize(swigCPtr, this);
	}
	
	public String getVocabularyEntry(int v) {
		return sonicJNI.LMVocabulary_getVocabularyEntry(swigCPtr, this, v);
	}
}
