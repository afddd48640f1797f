/*
 * Wraps a native voice activity session that extends ListenSession and reports whether the user
 * has spoken or is speaking now. Its lifetime follows the same pattern as the other wrappers: the
 * constructor creates the native session and connects it as a director, delete() frees the derived
 * object if it is owned and then calls the base delete(), and the ownership methods switch who
 * frees it. The protected hooks choose their native entry point based on the exact runtime class.
 */
package com.galneno.speech;

public class VadSession extends ListenSession {
  private long swigCPtr;

  protected VadSession(long cPtr, boolean cMemoryOwn) {
    // The base class keeps the upcast pointer, and swigCPtr keeps the derived one.
    super(sonicJNI.VadSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(VadSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_VadSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void destroy() {
    delete();
  }

  public VadSession(SpeechEngine engine) {
    this(sonicJNI.new_VadSession(SpeechEngine.getCPtr(engine), engine), true);
    sonicJNI.VadSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    // An instance whose class is exactly VadSession uses the normal native call. A subclass uses
    // the explicit VadSession variant, which runs this class's own native version. The returned
    // wrapper does not own the task, so deleting it frees nothing.
    long cPtr = (getClass() == VadSession.class) ? sonicJNI.VadSession_getListenTask(swigCPtr, this) : sonicJNI.VadSession_getListenTaskSwigExplicitVadSession(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  protected void setRecognitionMode(Task task) {
    // This uses the same dispatch as getListenTask: the exact class takes the normal call, and a
    // subclass takes the explicit VadSession version.
    if (getClass() == VadSession.class) sonicJNI.VadSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.VadSession_setRecognitionModeSwigExplicitVadSession(swigCPtr, this, Task.getCPtr(task), task);
  }

  public boolean getUserHasSpoken() {
    return sonicJNI.VadSession_getUserHasSpoken(swigCPtr, this);
  }

  public boolean getUserIsSpeaking() {
    return sonicJNI.VadSession_getUserIsSpeaking(swigCPtr, this);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.VadSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.VadSession_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means that delete() releases the pointers without freeing the
    // native session.
    swigCMemOwn = false;
    delete();
  }

}
