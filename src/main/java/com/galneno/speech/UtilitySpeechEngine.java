/*
 * Wraps a native utility speech engine that offers pronunciation lookup, lexicon checks,
 * reading-tracker alignment and string cleanup, with each call forwarded to sonicJNI. The wrapper
 * keeps its own pointer to the derived native object and passes the upcast pointer to
 * SpeechEngineBase. Each public constructor creates the native engine and then connects it as a
 * director, so that native code can call back into this Java object. delete() frees the derived
 * object if it is owned and then lets the base class finish, and the ownership methods switch who
 * frees the native engine.
 */
package com.galneno.speech;

public class UtilitySpeechEngine extends SpeechEngineBase {
  private long swigCPtr;

  protected UtilitySpeechEngine(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to the base native type, while swigCPtr keeps
    // the original pointer for calls specific to this class.
    super(sonicJNI.UtilitySpeechEngine_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(UtilitySpeechEngine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_UtilitySpeechEngine(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void destroy() {
    delete();
  }

  public UtilitySpeechEngine(SpeechModelProvider modelProvider,
                             SpeechModelDescriptor descriptor,
                             Logger logger,
                             int listenLimit) {
    // listenLimit is passed to the native constructor unchanged. The other constructor leaves it
    // out and uses the native default.
    this(sonicJNI.new_UtilitySpeechEngine__SWIG_0(SpeechModelProvider.getCPtr(modelProvider), modelProvider, SpeechModelDescriptor.getCPtr(descriptor), descriptor, Logger.getCPtr(logger), logger, listenLimit), true);
    // This must come after this(...), because the director connection needs the native pointer and
    // the ownership flag that the constructor set.
    sonicJNI.UtilitySpeechEngine_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public UtilitySpeechEngine(SpeechModelProvider modelProvider, SpeechModelDescriptor descriptor, Logger logger) {
    this(sonicJNI.new_UtilitySpeechEngine__SWIG_1(SpeechModelProvider.getCPtr(modelProvider), modelProvider, SpeechModelDescriptor.getCPtr(descriptor), descriptor, Logger.getCPtr(logger), logger), true);
    sonicJNI.UtilitySpeechEngine_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public String getWordPronunciation(String word) {
    return sonicJNI.UtilitySpeechEngine_getWordPronunciation(swigCPtr, this, word);
  }

  public void getWordsNotInLexicon(StringList sourceWords, StringList dest) {
    // Words that the native lexicon lacks are written into dest, which the caller supplies.
    sonicJNI.UtilitySpeechEngine_getWordsNotInLexicon(swigCPtr, this, StringList.getCPtr(sourceWords), sourceWords, StringList.getCPtr(dest), dest);
  }

  public ReadingTrackerAlignment readingTrackerAlign(String text, SoundFragment samples, SoundLog alignmentLog) {
    // The result wrapper is built with ownership set to true, so the alignment it returns is freed
    // when that wrapper is deleted.
    return new ReadingTrackerAlignment(sonicJNI.UtilitySpeechEngine_readingTrackerAlign(swigCPtr, this, text, SoundFragment.getCPtr(samples), samples, SoundLog.getCPtr(alignmentLog), alignmentLog), true);
  }

  public String stripBoundingPunctuation(String str) {
    return sonicJNI.UtilitySpeechEngine_stripBoundingPunctuation(swigCPtr, this, str);
  }

  public String stripInvalidCharacters(String str) {
    return sonicJNI.UtilitySpeechEngine_stripInvalidCharacters(swigCPtr, this, str);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.UtilitySpeechEngine_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.UtilitySpeechEngine_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared before delete(), so delete() only zeroes the pointers and frees no
    // native memory.
    swigCMemOwn = false;
    delete();
  }

}
