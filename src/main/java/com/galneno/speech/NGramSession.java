/*
 * Wraps a native listen session built from a speech engine and a language model reference, and
 * exposes its decoder settings, its listen task and its response. It is a director class: after
 * construction the wrapper is connected, so Java subclasses can override getListenTask and
 * setRecognitionMode and native code will call them.
 */
package com.galneno.speech;

public class NGramSession extends ListenSession {
  private long swigCPtr;
  
  protected NGramSession(final long cPtr, final boolean cMemoryOwn) {
    super(sonicJNI.NGramSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  public static long getCPtr(final NGramSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Frees the derived native object first, then lets ListenSession.delete zero the base pointer;
   * because ownership is already cleared, the base does not free it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_NGramSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public void destroy() {
    delete();
  }
  protected void finalize() {
    delete();
  }
  public DecoderSettings getCustomDecoderSettings() {
    final long cPtr = sonicJNI.NGramSession_customDecoderSettings_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DecoderSettings(cPtr, false);
  }
  public SWIGTYPE_p_ListenTask getListenTask() {
    // Subclasses take the explicit variant, so a super call reaches the native base
    // implementation; a zero result is returned as null.
    final long cPtr = (getClass() == NGramSession.class) ? sonicJNI.NGramSession_getListenTask(swigCPtr, this) : sonicJNI.NGramSession_getListenTaskSwigExplicitNGramSession(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }
  public SWIGTYPE_p_std__string getResponse() {
    // Unlike getListenTask there is no zero check here, so the result is always a non-owning
    // wrapper, even around address 0.
    return new SWIGTYPE_p_std__string(sonicJNI.NGramSession_getResponse(swigCPtr, this), false);
  }
  public void setCustomDecoderSettings(final DecoderSettings value) {
    sonicJNI.NGramSession_customDecoderSettings_set(swigCPtr, this, DecoderSettings.getCPtr(value), value);
  }
  protected void setRecognitionMode(final Task task) {
    if (getClass() == NGramSession.class) sonicJNI.NGramSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task);
    else sonicJNI.NGramSession_setRecognitionModeSwigExplicitNGramSession(swigCPtr, this, Task.getCPtr(task), task);
  }
  
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.NGramSession_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.NGramSession_change_ownership(this, swigCPtr, true);
  }
  public NGramSession(final SpeechEngine engine, final LanguageModelReference model) {
    this(sonicJNI.new_NGramSession(SpeechEngine.getCPtr(engine), engine, LanguageModelReference.getCPtr(model), model), true);
    sonicJNI.NGramSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
