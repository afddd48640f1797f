/*
 * Wraps a native task that plays a sound fragment, optionally with a logger and a word, and that
 * Java code may subclass. Each constructor picks the matching native overload, passes the upcast
 * handle to Task, then connects the director. The run, timing and start-playing methods dispatch
 * on the exact class to pick the ordinary or explicit native entry. Release runs through this
 * class's delete and then Task's, and the two share one ownership flag.
 */
package com.galneno.speech;

public class PlaySoundTask extends Task {
  private long swigCPtr;
  
  protected PlaySoundTask(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.PlaySoundTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PlaySoundTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the flag flips, while the handle is still known to be owned.
        SonicObjectCache.clearInstance(swigCPtr);
        // The flag is false before super.delete() runs, so the superclass only zeroes its handle.
        swigCMemOwn = false;
        sonicJNI.delete_PlaySoundTask(swigCPtr);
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
   * Drops ownership, so the following delete zeroes the handles without calling
   * delete_PlaySoundTask.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The Java flag and the native side are both told that Java no longer owns the object, so a
   * later delete or finalize leaves it alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.PlaySoundTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.PlaySoundTask_change_ownership(this, swigCPtr, true);
  }

  public PlaySoundTask(SoundFragment frag) {
    // getCPtr turns a null fragment into a zero handle; the director is connected only after the
    // handle is stored.
    this(sonicJNI.new_PlaySoundTask__SWIG_2(SoundFragment.getCPtr(frag), frag), true);
    sonicJNI.PlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);  
  }

  public PlaySoundTask() {
    this(sonicJNI.new_PlaySoundTask__SWIG_3(), true);
    sonicJNI.PlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);  
  }

  public PlaySoundTask(SoundFragment frag, Logger logger) {
    this(sonicJNI.new_PlaySoundTask__SWIG_1(SoundFragment.getCPtr(frag), frag, Logger.getCPtr(logger), logger), true);
    sonicJNI.PlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);  
  }

  public PlaySoundTask(SoundFragment frag, Logger logger, String word) {
    this(sonicJNI.new_PlaySoundTask__SWIG_0(SoundFragment.getCPtr(frag), frag, Logger.getCPtr(logger), logger, word), true);
    sonicJNI.PlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);  
  }

  /**
   * Same dispatch as the other virtual methods: the explicit entry is used for subclasses so an
   * override calling super reaches the native base behaviour.
   */
  public void customRun() {
    if (getClass() == PlaySoundTask.class) {    
      sonicJNI.PlaySoundTask_customRun(swigCPtr, this);
    } else {
      sonicJNI.PlaySoundTask_customRunSwigExplicitPlaySoundTask(swigCPtr, this);
    }
  }

  public int getStartTimeMS() {
    if (getClass() == PlaySoundTask.class) {    
      return sonicJNI.PlaySoundTask_getStartTimeMS(swigCPtr, this);
    } else {
      return sonicJNI.PlaySoundTask_getStartTimeMSSwigExplicitPlaySoundTask(swigCPtr, this);
    }
  }

  public int getCurrentTimeMS() {
    if (getClass() == PlaySoundTask.class) {    
      return sonicJNI.PlaySoundTask_getCurrentTimeMS(swigCPtr, this);
    } else {
      return sonicJNI.PlaySoundTask_getCurrentTimeMSSwigExplicitPlaySoundTask(swigCPtr, this);
    }
  }

  public int getTotalTimeMS() {
    if (getClass() == PlaySoundTask.class) {    
      return sonicJNI.PlaySoundTask_getTotalTimeMS(swigCPtr, this);
    } else {
      return sonicJNI.PlaySoundTask_getTotalTimeMSSwigExplicitPlaySoundTask(swigCPtr, this);
    }
  }

  /**
   * Protected, so only subclasses and package code can start playback directly through this
   * wrapper.
   */
  protected void startPlaying() {
    if (getClass() == PlaySoundTask.class) {    
      sonicJNI.PlaySoundTask_startPlaying(swigCPtr, this);
    } else {
      sonicJNI.PlaySoundTask_startPlayingSwigExplicitPlaySoundTask(swigCPtr, this);
    }
  }

  /**
   * Not dispatched by class, so the plain native entry is always used. The fragment wrapper is
   * non-owning and is null for a zero handle.
   */
  public SoundFragment getSoundFragment() {
    long cPtr = sonicJNI.PlaySoundTask_getSoundFragment(swigCPtr, this);
    return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
  }

  /**
   * Dispatches like getStartTimeMS, so a subclass overriding one should keep the two consistent.
   */
  public void setStartTimeMS(int ms) {
    if (getClass() == PlaySoundTask.class) {    
      sonicJNI.PlaySoundTask_setStartTimeMS(swigCPtr, this, ms);
    } else {
      sonicJNI.PlaySoundTask_setStartTimeMSSwigExplicitPlaySoundTask(swigCPtr, this, ms);
    }
  }

}
