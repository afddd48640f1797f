/*
 * Wraps a native listen session created from a speech engine and a subword file name, and exposes
 * the recognized words, the per-word responses and a star rating. Responses come back either one
 * at a time by position or as a whole native vector, both as non-owning wrappers. getWords instead
 * returns a list whose wrapper owns it. The session is connected as a director, so subclasses can
 * override getListenTask and setRecognitionMode.
 */
package com.galneno.speech;

public class OpenEndedSubwordsSession extends ListenSession {
  private long swigCPtr;
  
  protected OpenEndedSubwordsSession(final long cPtr, final boolean cMemoryOwn) {
    super(sonicJNI.OpenEndedSubwordsSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  public static long getCPtr(final OpenEndedSubwordsSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_OpenEndedSubwordsSession(swigCPtr);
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
  protected SWIGTYPE_p_ListenTask getListenTask() {
    final long cPtr = (getClass() == OpenEndedSubwordsSession.class) ? sonicJNI.OpenEndedSubwordsSession_getListenTask(swigCPtr, this) : sonicJNI.OpenEndedSubwordsSession_getListenTaskSwigExplicitOpenEndedSubwordsSession(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }
  public int getNumResponse() {
    return sonicJNI.OpenEndedSubwordsSession_getNumResponse(swigCPtr, this);
  }
  public int getNumWords() {
    return sonicJNI.OpenEndedSubwordsSession_getNumWords(swigCPtr, this);
  }
  public OpenEndedResponse getResponse(final int pos) {
    // The wrapper is non-owning and not null-checked, so it can be used only while this session's
    // native object is alive.
    return new OpenEndedResponse(sonicJNI.OpenEndedSubwordsSession_getResponse(swigCPtr, this, pos), false);
  }
  public SWIGTYPE_p_std__vectorT_OpenEndedResponse_t getResponseList() {
    return new SWIGTYPE_p_std__vectorT_OpenEndedResponse_t(sonicJNI.OpenEndedSubwordsSession_getResponseList(swigCPtr, this), false);
  }
  public int getStarRating() {
    return sonicJNI.OpenEndedSubwordsSession_starRating_get(swigCPtr, this);
  }
  public String getWord(final int pos) {
    return sonicJNI.OpenEndedSubwordsSession_getWord(swigCPtr, this, pos);
  }
  public StringList getWords() {
    // Ownership is true here, so the returned StringList frees its native list when deleted or
    // finalized, apart from the session.
    return new StringList(sonicJNI.OpenEndedSubwordsSession_getWords(swigCPtr, this), true);
  }
  protected void setRecognitionMode(final Task task) {
    if (getClass() == OpenEndedSubwordsSession.class) sonicJNI.OpenEndedSubwordsSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task);
    else sonicJNI.OpenEndedSubwordsSession_setRecognitionModeSwigExplicitOpenEndedSubwordsSession(swigCPtr, this, Task.getCPtr(task), task);
  }
  public void setStarRating(final int value) {
    sonicJNI.OpenEndedSubwordsSession_starRating_set(swigCPtr, this, value);
  }
  
  /**
   * Ownership is cleared first, so delete only zeroes the pointers and leaves the native object
   * allocated.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.OpenEndedSubwordsSession_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.OpenEndedSubwordsSession_change_ownership(this, swigCPtr, true);
  }
  /**
   * Creates an owned native object, then connects the director using the swigCPtr and ownership
   * flag that the protected constructor set.
   */
  public OpenEndedSubwordsSession(final SpeechEngine engine, final String subWordFileName) {
    this(sonicJNI.new_OpenEndedSubwordsSession(SpeechEngine.getCPtr(engine), engine, subWordFileName), true);
    sonicJNI.OpenEndedSubwordsSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
