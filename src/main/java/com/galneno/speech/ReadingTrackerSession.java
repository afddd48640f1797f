/*
 * A Java handle for a native reading-tracker session, built on ListenSession. Each public
 * constructor creates the native object, owns it, and connects it as a director so native code can
 * call this object's overridable methods. delete frees the native object once, when owned, and
 * then lets ListenSession release its own pointer. The overridable methods call the native virtual
 * version when the object is exactly this class, and the explicit base version for subclasses, so
 * a subclass override isn't called again from native code. Getters wrap native pointers in objects
 * that don't own them, or return null for a zero pointer.
 */
package com.galneno.speech;

public class ReadingTrackerSession extends ListenSession {
  /**
   * This class's own native pointer, kept beside the upcast one given to ListenSession, because
   * the two may point to different addresses.
   */
  private long swigCPtr;

  protected ReadingTrackerSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ReadingTrackerSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public ReadingTrackerSession(SpeechEngine speechEngine, String refText, boolean pcm, boolean listenAllResponses) {
    this(sonicJNI.new_ReadingTrackerSession__SWIG_0(SpeechEngine.getCPtr(speechEngine), speechEngine, refText, pcm, listenAllResponses), true);
    sonicJNI.ReadingTrackerSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ReadingTrackerSession(SpeechEngine speechEngine, String refText, boolean pcm) {
    this(sonicJNI.new_ReadingTrackerSession__SWIG_1(SpeechEngine.getCPtr(speechEngine), speechEngine, refText, pcm), true);
    sonicJNI.ReadingTrackerSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ReadingTrackerSession(SpeechEngine speechEngine, String refText) {
    this(sonicJNI.new_ReadingTrackerSession__SWIG_2(SpeechEngine.getCPtr(speechEngine), speechEngine, refText), true);
    sonicJNI.ReadingTrackerSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(ReadingTrackerSession obj) {
    // A null session gives pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer means the native object is already gone, so repeated delete calls, including
    // the one from finalize, free nothing more.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The cache entry is removed and ownership cleared before the native delete, so a
        // re-entrant call won't free the same object twice.
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always runs, so ListenSession clears its own pointer even when this object didn't own the
    // memory.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so the delete that follows only zeroes the pointers and doesn't
    // free the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Ownership changes on both the Java side and the native director, so the two sides agree on
    // which side frees the object.
    sonicJNI.ReadingTrackerSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ReadingTrackerSession_change_ownership(this, swigCPtr, true);
  }

  protected void addCustomSessionData(SWIGTYPE_p_XMLNode node) {
    if (getClass() == ReadingTrackerSession.class) sonicJNI.ReadingTrackerSession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node)); else sonicJNI.ReadingTrackerSession_addCustomSessionDataSwigExplicitReadingTrackerSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = (getClass() == ReadingTrackerSession.class) ? sonicJNI.ReadingTrackerSession_getListenTask(swigCPtr, this) : sonicJNI.ReadingTrackerSession_getListenTaskSwigExplicitReadingTrackerSession(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  protected void setRecognitionMode(Task task) {
    if (getClass() == ReadingTrackerSession.class) sonicJNI.ReadingTrackerSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.ReadingTrackerSession_setRecognitionModeSwigExplicitReadingTrackerSession(swigCPtr, this, Task.getCPtr(task), task);
  }

  public boolean getEnableGrammarParsing() {
    return sonicJNI.ReadingTrackerSession_getEnableGrammarParsing(swigCPtr, this);
  }

  public Reference getReference() {
    long cPtr = sonicJNI.ReadingTrackerSession_getReference(swigCPtr, this);
    return (cPtr == 0) ? null : new Reference(cPtr, false);
  }

  public ReadingTrackerWindow getWindow() {
    long cPtr = sonicJNI.ReadingTrackerSession_getWindow(swigCPtr, this);
    return (cPtr == 0) ? null : new ReadingTrackerWindow(cPtr, false);
  }
}
