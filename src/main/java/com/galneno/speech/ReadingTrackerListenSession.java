/*
 * Wraps a native reading-tracker session that listens live against a script string, taking a
 * boolean passed as moveMouse. Java code may subclass it, and the constructor connects the
 * director right after the native object is made. It adds only the listen-task accessor on top of
 * ReadingTrackerSession, and release runs through this class before the superclass.
 */
package com.galneno.speech;

public class ReadingTrackerListenSession extends ReadingTrackerSession {
  private long swigCPtr;
  
  protected ReadingTrackerListenSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ReadingTrackerListenSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ReadingTrackerListenSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The inherited flag is cleared here, so super.delete() afterwards only drops its own
      // handle.
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerListenSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() { delete(); }
  
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * With ownership gone, delete only zeroes the handles and leaves the native object in place.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.ReadingTrackerListenSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ReadingTrackerListenSession_change_ownership(this, swigCPtr, true);
  }

  public ReadingTrackerListenSession(SpeechEngine engine, String script, boolean moveMouse) {
    this(sonicJNI.new_ReadingTrackerListenSession(SpeechEngine.getCPtr(engine), engine, script, moveMouse), true);
    sonicJNI.ReadingTrackerListenSession_director_connect(this, swigCPtr, swigCMemOwn, true);  
  }

  /**
   * Protected and dispatched by exact class like the other virtual methods. The returned opaque
   * task wrapper does not own its object and is null for a zero handle.
   */
  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr;
    if (getClass() == ReadingTrackerListenSession.class) {    
      cPtr = sonicJNI.ReadingTrackerListenSession_getListenTask(swigCPtr, this);
    } else {
      cPtr = sonicJNI.ReadingTrackerListenSession_getListenTaskSwigExplicitReadingTrackerListenSession(swigCPtr, this);
    }
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

}
