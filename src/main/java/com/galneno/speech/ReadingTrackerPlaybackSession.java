/*
 * Wraps a native reading-tracker session that replays earlier input against a script. It is built
 * either from a recorded sound object or from an aligned-words string, each together with a
 * hypothesis. Every virtual method checks whether the receiver is exactly this class to choose
 * between the ordinary and explicit native entries, so Java subclasses can override timing,
 * interruption, stop reason, hypothesis, listen-task and recognition-mode calls. Construction
 * connects the director after the handle is stored, and release runs through this class's delete
 * before ReadingTrackerSession's.
 */
package com.galneno.speech;

public class ReadingTrackerPlaybackSession extends ReadingTrackerSession {
  private long swigCPtr;
  
  protected ReadingTrackerPlaybackSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ReadingTrackerPlaybackSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ReadingTrackerPlaybackSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is checked once here; the flag is then cleared, so ReadingTrackerSession's
      // delete finds it false and does not delete the native object again.
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerPlaybackSession(swigCPtr);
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
   * Sets ownership to false before delete, so only the Java handles are dropped.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.ReadingTrackerPlaybackSession_change_ownership(this, swigCPtr, false);
  }

  /**
   * Sets the Java flag before the native call, so a finalize running in between would already
   * treat the object as owned.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ReadingTrackerPlaybackSession_change_ownership(this, swigCPtr, true);
  }

  public ReadingTrackerPlaybackSession(SpeechEngine engine, String script, SoundObject obj, Hypothesis hypothesis) {
    // A null sound object or hypothesis reaches the native side as a zero handle through getCPtr.
    this(sonicJNI.new_ReadingTrackerPlaybackSession__SWIG_0(SpeechEngine.getCPtr(engine), engine, script, SoundObject.getCPtr(obj), obj, Hypothesis.getCPtr(hypothesis), hypothesis), true);
    sonicJNI.ReadingTrackerPlaybackSession_director_connect(this, swigCPtr, swigCMemOwn, true);  
  }

  /**
   * Same as the sound-object form, but the recorded input is given as an aligned-words string.
   */
  public ReadingTrackerPlaybackSession(SpeechEngine engine, String script, String alignedWords, Hypothesis hypothesis) {
    this(sonicJNI.new_ReadingTrackerPlaybackSession__SWIG_1(SpeechEngine.getCPtr(engine), engine, script, alignedWords, Hypothesis.getCPtr(hypothesis), hypothesis), true);
    sonicJNI.ReadingTrackerPlaybackSession_director_connect(this, swigCPtr, swigCMemOwn, true);  
  }

  public void withStartTimeMS(int startTimeMS) {
    if (getClass() == ReadingTrackerPlaybackSession.class) {    
      sonicJNI.ReadingTrackerPlaybackSession_withStartTimeMS(swigCPtr, this, startTimeMS);
    } else {
      sonicJNI.ReadingTrackerPlaybackSession_withStartTimeMSSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this, startTimeMS);
    }
  }

  public int getStartTimeMS() {
    if (getClass() == ReadingTrackerPlaybackSession.class) {    
      return sonicJNI.ReadingTrackerPlaybackSession_getStartTimeMS(swigCPtr, this);
    } else {
      return sonicJNI.ReadingTrackerPlaybackSession_getStartTimeMSSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
    }
  }

  public int getCurrentTimeMS() {
    if (getClass() == ReadingTrackerPlaybackSession.class) {    
      return sonicJNI.ReadingTrackerPlaybackSession_getCurrentTimeMS(swigCPtr, this);
    } else {
      return sonicJNI.ReadingTrackerPlaybackSession_getCurrentTimeMSSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
    }
  }

  public int getTotalTimeMS() {
    if (getClass() == ReadingTrackerPlaybackSession.class) {    
      return sonicJNI.ReadingTrackerPlaybackSession_getTotalTimeMS(swigCPtr, this);
    } else {
      return sonicJNI.ReadingTrackerPlaybackSession_getTotalTimeMSSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
    }
  }

  /**
   * Returns the native result unchanged; this wrapper adds no state of its own.
   */
  public boolean interrupt() {
    if (getClass() == ReadingTrackerPlaybackSession.class) {    
      return sonicJNI.ReadingTrackerPlaybackSession_interrupt(swigCPtr, this);
    } else {
      return sonicJNI.ReadingTrackerPlaybackSession_interruptSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
    }
  }

  /**
   * The native side returns an int code, and StopReason.swigToEnum maps it to the matching enum
   * constant.
   */
  public StopReason getStopReason() {
    if (getClass() == ReadingTrackerPlaybackSession.class) {    
      return StopReason.swigToEnum(sonicJNI.ReadingTrackerPlaybackSession_getStopReason(swigCPtr, this));
    } else {
      return StopReason.swigToEnum(sonicJNI.ReadingTrackerPlaybackSession_getStopReasonSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this));
    }
  }

  /**
   * Each call wraps the returned handle in a new non-owning Hypothesis with no zero check, so it
   * never returns null and two calls give two distinct wrappers.
   */
  public Hypothesis getHypothesis() {
    if (getClass() == ReadingTrackerPlaybackSession.class) {    
      return new Hypothesis(sonicJNI.ReadingTrackerPlaybackSession_getHypothesis(swigCPtr, this), false);
    } else {
      return new Hypothesis(sonicJNI.ReadingTrackerPlaybackSession_getHypothesisSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this), false);
    }
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr;
    if (getClass() == ReadingTrackerPlaybackSession.class) {    
      cPtr = sonicJNI.ReadingTrackerPlaybackSession_getListenTask(swigCPtr, this);
    } else {
      cPtr = sonicJNI.ReadingTrackerPlaybackSession_getListenTaskSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
    }
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  /**
   * The task is passed as both handle and object, and a null task arrives as a zero handle.
   */
  public void setRecognitionMode(Task task) {
    if (getClass() == ReadingTrackerPlaybackSession.class) {    
      sonicJNI.ReadingTrackerPlaybackSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task);
    } else {
      sonicJNI.ReadingTrackerPlaybackSession_setRecognitionModeSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this, Task.getCPtr(task), task);
    }
  }

}
