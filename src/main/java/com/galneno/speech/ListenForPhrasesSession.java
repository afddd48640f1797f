/*
 * Wraps a native phrase-listening session: a ListenSession specialised by a list of phrases and an
 * auto-stop flag. Both public constructors create the native object, then connect this Java
 * instance so native code can call overridden protected methods such as init and
 * setRecognitionMode. Configuration calls and the result query getPassed forward straight to
 * sonicJNI. delete frees the native session only while this wrapper owns it, then lets
 * ListenSession release its own handle.
 */
package com.galneno.speech;

public class ListenForPhrasesSession extends ListenSession {
  private long swigCPtr;

  protected ListenForPhrasesSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ListenForPhrasesSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public ListenForPhrasesSession(SpeechEngine speechEngine, StringList phrases) {
    this(sonicJNI.new_ListenForPhrasesSession__SWIG_0(SpeechEngine.getCPtr(speechEngine), speechEngine, StringList.getCPtr(phrases), phrases), true);
    // Connecting after the chained constructor is needed because it passes the already stored
    // pointer and ownership flag.
    sonicJNI.ListenForPhrasesSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ListenForPhrasesSession(SpeechEngine speechEngine, StringList phrases, boolean autoStop) {
    // Same order of steps as the two-argument form. Only the native constructor differs, and it
    // takes autoStop as well.
    this(sonicJNI.new_ListenForPhrasesSession__SWIG_1(SpeechEngine.getCPtr(speechEngine), speechEngine, StringList.getCPtr(phrases), phrases, autoStop), true);
    sonicJNI.ListenForPhrasesSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(ListenForPhrasesSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native free and zeroing swigCPtr after it makes this
   * idempotent, so finalize after an explicit delete is harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ListenForPhrasesSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public void withAutoStopEnabled(boolean autoStop) {
    sonicJNI.ListenForPhrasesSession_withAutoStopEnabled(swigCPtr, this, autoStop);
  }

  public void withScoreThreshold(int value) {
    sonicJNI.ListenForPhrasesSession_withScoreThreshold(swigCPtr, this, value);
  }

  public boolean getPassed() {
    return sonicJNI.ListenForPhrasesSession_getPassed(swigCPtr, this);
  }

  public void swigReleaseOwnership() {
    // Once released, delete leaves the native session alive and only drops this handle.
    swigCMemOwn = false;
    sonicJNI.ListenForPhrasesSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ListenForPhrasesSession_change_ownership(this, swigCPtr, true);
  }

  protected void addCustomSessionData(SWIGTYPE_p_XMLNode xmlObject) {
    if (getClass() == ListenForPhrasesSession.class) sonicJNI.ListenForPhrasesSession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(xmlObject)); else sonicJNI.ListenForPhrasesSession_addCustomSessionDataSwigExplicitListenForPhrasesSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(xmlObject));
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = (getClass() == ListenForPhrasesSession.class) ? sonicJNI.ListenForPhrasesSession_getListenTask(swigCPtr, this) : sonicJNI.ListenForPhrasesSession_getListenTaskSwigExplicitListenForPhrasesSession(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  protected void init(SpeechEngine speechEngine, StringList phrases, boolean autoStop) {
    // The runtime-class test picks the explicit entry point for Java subclasses. An override that
    // delegates here then reaches the native implementation rather than looping back through the
    // callback.
    if (getClass() == ListenForPhrasesSession.class) sonicJNI.ListenForPhrasesSession_init(swigCPtr, this, SpeechEngine.getCPtr(speechEngine), speechEngine, StringList.getCPtr(phrases), phrases, autoStop); else sonicJNI.ListenForPhrasesSession_initSwigExplicitListenForPhrasesSession(swigCPtr, this, SpeechEngine.getCPtr(speechEngine), speechEngine, StringList.getCPtr(phrases), phrases, autoStop);
  }

  protected void setRecognitionMode(Task task) {
    if (getClass() == ListenForPhrasesSession.class) sonicJNI.ListenForPhrasesSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.ListenForPhrasesSession_setRecognitionModeSwigExplicitListenForPhrasesSession(swigCPtr, this, Task.getCPtr(task), task);
  }

  /**
   * Clearing ownership first makes delete forget the pointer without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}
