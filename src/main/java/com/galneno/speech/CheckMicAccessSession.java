/*
 * Java handle for a microphone-access session on a SpeechEngine. It is connected at construction
 * so native calls can reach Java overrides of its two string queries, and ownership of the native
 * object can move between the Java and native sides.
 */
package com.galneno.speech;

public class CheckMicAccessSession extends SpeechSession {
  private long swigCPtr;

  protected CheckMicAccessSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.CheckMicAccessSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public CheckMicAccessSession(SpeechEngine pEngine) {
    this(sonicJNI.new_CheckMicAccessSession(SpeechEngine.getCPtr(pEngine), pEngine), true);
    sonicJNI.CheckMicAccessSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(CheckMicAccessSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_CheckMicAccessSession(swigCPtr);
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

  public String getAccessStatus() {
    // Exact instances make the ordinary call; subclasses use the Explicit variant, so this class's
    // own implementation runs and an override calling super is not dispatched back to itself.
    return (getClass() == CheckMicAccessSession.class) ? sonicJNI.CheckMicAccessSession_getAccessStatus(swigCPtr, this) : sonicJNI.CheckMicAccessSession_getAccessStatusSwigExplicitCheckMicAccessSession(swigCPtr, this);
  }

  public String getDialogShowed() {
    return (getClass() == CheckMicAccessSession.class) ? sonicJNI.CheckMicAccessSession_getDialogShowed(swigCPtr, this) : sonicJNI.CheckMicAccessSession_getDialogShowedSwigExplicitCheckMicAccessSession(swigCPtr, this);
  }

  /**
   * Because ownership is dropped first, delete here only zeroes the pointer and does not free this
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.CheckMicAccessSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.CheckMicAccessSession_change_ownership(this, swigCPtr, true);
  }

}
