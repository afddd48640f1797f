/*
 * Wraps a native language-model reference object behind a Java handle. The protected constructor
 * stores the raw native pointer and hands an upcast copy to LanguageModel, and every other method
 * forwards to a sonicJNI call with that pointer. Objects made through the public constructors own
 * their native memory and free it in delete, which finalize also reaches. Pointers returned by
 * getters are wrapped without ownership, so the native side stays responsible for them. Once
 * delete has run the pointer is zero, and any later call passes zero to native code.
 */
package com.galneno.speech;

public class LanguageModelReference extends LanguageModel {
  /**
   * Native address used for this class's own calls. It is zero once delete has run.
   */
  private long swigCPtr;

  protected LanguageModelReference(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer so its own methods address the native object as a
    // LanguageModel, while this class keeps the original pointer for its calls.
    super(sonicJNI.LanguageModelReference_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public LanguageModelReference() {
    this(sonicJNI.new_LanguageModelReference__SWIG_0(), true);
  }

  public LanguageModelReference(LanguageModel lm) {
    // lm is passed next to its pointer so the Java wrapper stays reachable while the native call
    // runs. The new reference owns its native memory.
    this(sonicJNI.new_LanguageModelReference__SWIG_1(LanguageModel.getCPtr(lm), lm), true);
  }

  public LanguageModelReference(SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t lm) {
    this(sonicJNI.new_LanguageModelReference__SWIG_2(SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t.getCPtr(lm)), true);
  }

  /**
   * Returns 0 for null so callers can hand a missing reference to native code as a null pointer.
   */
  public static long getCPtr(LanguageModelReference obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared and the cache entry removed before the native free, and the pointer is
   * zeroed afterwards. A second call, such as finalize after an explicit delete, therefore frees
   * nothing. super.delete then releases the base-class handle the same way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_LanguageModelReference(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public float fourgram_prob(int arg0, int arg1, int arg2, int arg3) {
    return sonicJNI.LanguageModelReference_fourgram_prob(swigCPtr, this, arg0, arg1, arg2, arg3);
  }

  public SWIGTYPE_p_short getCacheTreeLMProbs(int arg0) {
    long cPtr = sonicJNI.LanguageModelReference_getCacheTreeLMProbs(swigCPtr, this, arg0);
    // A zero native result becomes null. Otherwise the wrapper is built with ownership false and
    // never frees the native data.
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public int getLMVocabularyIndex(int arg0) {
    return sonicJNI.LanguageModelReference_getLMVocabularyIndex(swigCPtr, this, arg0);
  }

  public int getN() {
    return sonicJNI.LanguageModelReference_getN(swigCPtr, this);
  }

  public String getName() {
    return sonicJNI.LanguageModelReference_getName(swigCPtr, this);
  }

  public SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t getNext() {
    // Unlike getCacheTreeLMProbs there is no null check: a zero result still yields a wrapper
    // holding zero, owned by the native side.
    return new SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t(sonicJNI.LanguageModelReference_getNext(swigCPtr, this), false);
  }

  public SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t getSharedPtr() {
    return new SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t(sonicJNI.LanguageModelReference_getSharedPtr(swigCPtr, this), false);
  }

  public LMVocabulary getVocabulary() {
    return new LMVocabulary(sonicJNI.LanguageModelReference_getVocabulary(swigCPtr, this), false);
  }

  public String getVocabularyEntry(int arg0) {
    return sonicJNI.LanguageModelReference_getVocabularyEntry(swigCPtr, this, arg0);
  }

  public short getWordProb(int arg0) {
    return sonicJNI.LanguageModelReference_getWordProb(swigCPtr, this, arg0);
  }

  public int get_lm_word_id(String arg0) {
    return sonicJNI.LanguageModelReference_get_lm_word_id(swigCPtr, this, arg0);
  }

  public void initialize_cache() {
    sonicJNI.LanguageModelReference_initialize_cache(swigCPtr, this);
  }

  public int lm_flush() {
    return sonicJNI.LanguageModelReference_lm_flush(swigCPtr, this);
  }

  public void lm_invert_trigram_prob(int arg0) {
    sonicJNI.LanguageModelReference_lm_invert_trigram_prob(swigCPtr, this, arg0);
  }

  public SWIGTYPE_p_short lm_score(int arg0, int arg1, int arg2, int arg3, SWIGTYPE_p_int arg4) {
    // arg4 is unwrapped to its raw address for the native call, and a zero result maps to null as
    // in getCacheTreeLMProbs.
    long cPtr = sonicJNI.LanguageModelReference_lm_score(swigCPtr, this, arg0, arg1, arg2, arg3, SWIGTYPE_p_int.getCPtr(arg4));
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public void setName(String arg0) {
    sonicJNI.LanguageModelReference_setName(swigCPtr, this, arg0);
  }

  public void setNext(SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t arg0) {
    sonicJNI.LanguageModelReference_setNext(swigCPtr, this, SWIGTYPE_p_boost__shared_ptrT_LanguageModel_t.getCPtr(arg0));
  }

  public void setNumRootNodes(int arg0) {
    sonicJNI.LanguageModelReference_setNumRootNodes(swigCPtr, this, arg0);
  }

  public float trigram_prob(int arg0, int arg1, int arg2) {
    return sonicJNI.LanguageModelReference_trigram_prob(swigCPtr, this, arg0, arg1, arg2);
  }

}
