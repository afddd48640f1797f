/*
 * Java handle for a calibration session built from a SpeechEngine. It is connected at construction
 * so native calls can reach Java overrides, and ownership of the native object can switch between
 * the Java and native sides.
 */
package com.galneno.speech;

public class CalibrateSession extends ListenSession {
  private long swigCPtr;

  protected CalibrateSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.CalibrateSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public CalibrateSession(SpeechEngine pEngine) {
    this(sonicJNI.new_CalibrateSession(SpeechEngine.getCPtr(pEngine), pEngine), true);
    // Needs swigCPtr, so it can only run after this(...) has stored the pointer.
    sonicJNI.CalibrateSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(CalibrateSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_CalibrateSession(swigCPtr);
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
    // An exact CalibrateSession makes the ordinary call, while a subclass uses the Explicit
    // variant, which runs this class's own code so an override calling super is not sent back to
    // itself. A zero pointer gives null, and the returned wrapper never owns the task.
    long cPtr = (getClass() == CalibrateSession.class) ? sonicJNI.CalibrateSession_getListenTask(swigCPtr, this) : sonicJNI.CalibrateSession_getListenTaskSwigExplicitCalibrateSession(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.CalibrateSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.CalibrateSession_change_ownership(this, swigCPtr, true);
  }

}
