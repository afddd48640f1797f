/*
 * Wraps a native n-gram language model, forwarding probability lookups, vocabulary access, cache
 * setup and the link to a next model through JNI. Returned pointers come back as non-owning
 * wrappers, so the model keeps ownership of the memory behind them. Owned models are registered in
 * SonicObjectCache and freed by delete.
 */
package com.galneno.speech;

public class LanguageModel {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected LanguageModel(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		if (cMemoryOwn) {
			SonicObjectCache.addInstance(this, cPtr);
		}
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(LanguageModel object) {
		return (object == null) ? 0 : object.swigCPtr;
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_LanguageModel(swigCPtr);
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
	
	public float fourgram_prob(int args0, int args1, int args2, int args3) {
		return sonicJNI.LanguageModel_fourgram_prob(swigCPtr, this, args0, args1, args2, args3);
	}
	
	public SWIGTYPE_p_short getCacheTreeLMProbs(int args0) {
		long cPtr = sonicJNI.LanguageModel_getCacheTreeLMProbs(swigCPtr, this, args0);
		// A 0 pointer maps to null; any other result is wrapped without ownership.
		return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
	}
	
	public int getLMVocabularyIndex(int args0) {
		return sonicJNI.LanguageModel_getLMVocabularyIndex(swigCPtr, this, args0);
	}
	
	public int getN() {
		return sonicJNI.LanguageModel_getN(swigCPtr, this);
	}
	
	public String getName() {
		return sonicJNI.LanguageModel_getName(swigCPtr, this);
	}
	
	public SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t getNext() {
		// Unlike the getters that check for 0, getNext and getVocabulary always build a wrapper,
		// whatever the native call returns.
		return new SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t(sonicJNI.LanguageModel_getNext(swigCPtr, this), false);
	}
	
	public LMVocabulary getVocabulary() {
		// The vocabulary wrapper is non-owning, so deleting it leaves the model's vocabulary in
		// place.
		return new LMVocabulary(sonicJNI.LanguageModel_getVocabulary(swigCPtr, this), false);
	}
	
	public String getVocabularyEntry(int args0) {
		return sonicJNI.LanguageModel_getVocabularyEntry(swigCPtr, this, args0);
	}
	
	public short getWordProb(int args0) {
		return sonicJNI.LanguageModel_getWordProb(swigCPtr, this, args0);
	}
	
	public int get_lm_word_id(String curr_word) {
		return sonicJNI.LanguageModel_get_lm_word_id(swigCPtr, this, curr_word);
	}
	
	public void initialize_cache() {
		sonicJNI.LanguageModel_initialize_cache(swigCPtr, this);
	}
	
	public int lm_flush() {
		return sonicJNI.LanguageModel_lm_flush(swigCPtr, this);
	}
	
	public void lm_invert_trigram_prob(int value) {
		sonicJNI.LanguageModel_lm_invert_trigram_prob(swigCPtr, this, value);
	}
	
	public SWIGTYPE_p_short lm_score(int want_score, int w1, int w2, int w3, SWIGTYPE_p_int hash_array) {
		// hash_array is passed only as its raw pointer; the result is null for a 0 pointer and
		// otherwise a non-owning wrapper.
		long cPtr = sonicJNI.LanguageModel_lm_score(swigCPtr, this, want_score, w1, w2, w3, SWIGTYPE_p_int.getCPtr(hash_array));
		return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
	}
	
	public void setName(String n) {
		sonicJNI.LanguageModel_setName(swigCPtr, this, n);
	}
	
	public void setNext(SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t LM_cache) {
		// Only the native pointer of LM_cache is handed to JNI, not the Java wrapper itself.
		sonicJNI.LanguageModel_setNext(swigCPtr, this, SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t.getCPtr(LM_cache));
	}
	
	public void setNumRootNodes(int value) {
		sonicJNI.LanguageModel_setNumRootNodes(swigCPtr, this, value);
	}
	
	public float trigram_prob(int args0, int args1, int args2) {
		return sonicJNI.LanguageModel_trigram_prob(swigCPtr, this, args0, args1, args2);
	}
}
