/*
 * Wraps a native save-sound-log task behind a JNI handle, keeping the derived native address and
 * whether Java must free it. Both public constructors create an owned native object and then
 * connect this Java object as a director, so native calls to saveSoundLog and customRun can reach
 * overrides in Java subclasses. The log to save lives in a native field and is read back as a
 * non-owning SoundLog wrapper.
 */
package com.galneno.speech;

public class SaveSoundLogTask extends Task {
  private long swigCPtr;

  protected SaveSoundLogTask(long cPtr, boolean cMemoryOwn) {
    // Task receives the upcast address for its base-class calls, while this class keeps the
    // derived address for its own native calls.
    super(sonicJNI.SaveSoundLogTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SaveSoundLogTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    // The flag is cleared before the native delete and the pointer is zeroed afterward, so a
    // second call from destroy or finalize does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SaveSoundLogTask(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("deprecation")
  public SaveSoundLogTask(Logger logger) {
    this(sonicJNI.new_SaveSoundLogTask__SWIG_0(Logger.getCPtr(logger), logger), true);
    sonicJNI.SaveSoundLogTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  @SuppressWarnings("deprecation")
  public SaveSoundLogTask() {
    this(sonicJNI.new_SaveSoundLogTask__SWIG_1(), true);
    sonicJNI.SaveSoundLogTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SoundLog getSoundLogToSave() {
    long cPtr = sonicJNI.SaveSoundLogTask_soundLogToSave_get(swigCPtr, this);
    // Each call builds a new wrapper without ownership, so deleting it leaves the task's log
    // alive.
    return (cPtr == 0) ? null : new SoundLog(cPtr, false);
  }

  protected void saveSoundLog(String outFile) {
      // A Java subclass gets the explicit base implementation, so calling super from an override
      // does not dispatch back into that override.
      if (getClass() == SaveSoundLogTask.class) sonicJNI.SaveSoundLogTask_saveSoundLog(swigCPtr, this, outFile); else sonicJNI.SaveSoundLogTask_saveSoundLogSwigExplicitSaveSoundLogTask(swigCPtr, this, outFile);
    
  }

  public void setSoundLogToSave(SoundLog soundLogToSave) {
    sonicJNI.SaveSoundLogTask_soundLogToSave_set(swigCPtr, this, SoundLog.getCPtr(soundLogToSave), soundLogToSave);
  }

  public void customRun() {
      if (getClass() == SaveSoundLogTask.class) sonicJNI.SaveSoundLogTask_customRun(swigCPtr, this); else sonicJNI.SaveSoundLogTask_customRunSwigExplicitSaveSoundLogTask(swigCPtr, this);
    
  }

  @SuppressWarnings("deprecation")
  public void destroy() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.SaveSoundLogTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.SaveSoundLogTask_change_ownership(this, swigCPtr, true);
  }

}
