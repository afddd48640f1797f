/*
 * Task wrapper for obtaining a speech model. It is connected at construction so native calls can
 * reach Java overrides such as getProgress. The model sits in a native field that getSpeechModel
 * and setSpeechModel read and write, and ownership can move between the Java and native sides.
 */
package com.galneno.speech;

public class GetSpeechModelTask extends Task {
  private long swigCPtr;

  public GetSpeechModelTask() {
    this(sonicJNI.new_GetSpeechModelTask__SWIG_2(), true);
    // Must come after this(...), because it passes the swigCPtr that call stored; every public
    // constructor does the same.
    sonicJNI.GetSpeechModelTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected GetSpeechModelTask(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.GetSpeechModelTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public GetSpeechModelTask(Logger logger) {
    this(sonicJNI.new_GetSpeechModelTask__SWIG_1(Logger.getCPtr(logger), logger), true);
    sonicJNI.GetSpeechModelTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public GetSpeechModelTask(Logger logger, String name) {
    this(sonicJNI.new_GetSpeechModelTask__SWIG_0(Logger.getCPtr(logger), logger, name), true);
    sonicJNI.GetSpeechModelTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(GetSpeechModelTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_GetSpeechModelTask(swigCPtr);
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

  /**
   * Builds a new non-owning wrapper on each call, so two calls give distinct Java objects for one
   * native model, and deleting either one frees nothing. A zero pointer yields null.
   */
  public SpeechModel getSpeechModel() {
    long cPtr = sonicJNI.GetSpeechModelTask_speechModel_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SpeechModel(cPtr, false);
  }

  public void setSpeechModel(SpeechModel value) {
    sonicJNI.GetSpeechModelTask_speechModel_set(swigCPtr, this, SpeechModel.getCPtr(value), value);
  }

  public float getProgress() {
    // Exact instances make the ordinary call; subclasses use the Explicit variant, so an override
    // that calls super runs this class's version instead of coming back to itself.
    return (getClass() == GetSpeechModelTask.class) ? sonicJNI.GetSpeechModelTask_getProgress(swigCPtr, this) : sonicJNI.GetSpeechModelTask_getProgressSwigExplicitGetSpeechModelTask(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.GetSpeechModelTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.GetSpeechModelTask_change_ownership(this, swigCPtr, true);
  }

}
