/*
 * Wraps a native session that loads a speech model described by a SpeechModelDescriptor, with a
 * count of concatenated models, on top of SpeechSession. The constructor creates the native object
 * and connects it for callbacks, and getProgress reads its loading progress. delete frees the
 * object only while this wrapper owns it, then lets SpeechSession release its handle.
 */
package com.galneno.speech;

public class LoadModelSession extends SpeechSession {
  private long swigCPtr;

  protected LoadModelSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.LoadModelSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public LoadModelSession(SpeechEngine speechEngine, SpeechModelDescriptor descriptor, int concatenatedModelsCount) {
    this(sonicJNI.new_LoadModelSession(SpeechEngine.getCPtr(speechEngine), speechEngine, SpeechModelDescriptor.getCPtr(descriptor), descriptor, concatenatedModelsCount), true);
    // Must run after the chained constructor, which has stored the pointer and ownership flag this
    // call passes on.
    sonicJNI.LoadModelSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(LoadModelSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free and the pointer zeroed after, so repeated calls
   * free nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_LoadModelSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public float getProgress() {
    return sonicJNI.LoadModelSession_getProgress(swigCPtr, this);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.LoadModelSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.LoadModelSession_change_ownership(this, swigCPtr, true);
  }

  /**
   * Ownership is cleared first so delete drops the handle without freeing the native session.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}
