/*
 * Wraps a native listen session created from a speech engine and a list of sentence words. It is
 * connected as a director, so Java subclasses can override getListenTask and setRecognitionMode,
 * and its delete frees the derived object before ListenSession.delete runs.
 */
package com.galneno.speech;

public class OpenEndedSession extends ListenSession {
  private long swigCPtr;
  
  /**
   * The base receives the address upcast to ListenSession, while swigCPtr keeps the derived
   * address that every call in this class uses.
   */
  protected OpenEndedSession(final long cPtr, final boolean cMemoryOwn) {
    super(sonicJNI.OpenEndedSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  public static long getCPtr(final OpenEndedSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_OpenEndedSession(swigCPtr);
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
    final long cPtr = (getClass() == OpenEndedSession.class) ? sonicJNI.OpenEndedSession_getListenTask(swigCPtr, this) : sonicJNI.OpenEndedSession_getListenTaskSwigExplicitOpenEndedSession(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }
  /**
   * Subclasses go through the explicit variant, so calling super reaches the native base
   * implementation instead of dispatching back through the director; a null task is passed as
   * address 0.
   */
  protected void setRecognitionMode(final Task task) {
    if (getClass() == OpenEndedSession.class) sonicJNI.OpenEndedSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task);
    else sonicJNI.OpenEndedSession_setRecognitionModeSwigExplicitOpenEndedSession(swigCPtr, this, Task.getCPtr(task), task);
  }
  
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.OpenEndedSession_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.OpenEndedSession_change_ownership(this, swigCPtr, true);
  }
  public OpenEndedSession(final SpeechEngine engine, final StringList sentence) {
    this(sonicJNI.new_OpenEndedSession(SpeechEngine.getCPtr(engine), engine, StringList.getCPtr(sentence), sentence), true);
    sonicJNI.OpenEndedSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
