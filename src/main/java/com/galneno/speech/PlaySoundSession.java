/*
 * Wraps a native sound-playback session that Java code may subclass. Each constructor builds the
 * native object, hands the upcast handle to SpeechSession, then connects the director so native
 * virtual calls can reach Java overrides. Virtual methods choose their native entry by checking
 * whether the receiver is exactly this class. Release runs through this class's delete before
 * SpeechSession's, and both share the inherited ownership flag.
 */
package com.galneno.speech;

public class PlaySoundSession extends SpeechSession {
  /**
   * Handle to the derived native object; the superclass keeps its own upcast handle to the same
   * object.
   */
  private long swigCPtr;
  
  protected PlaySoundSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.PlaySoundSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PlaySoundSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn is the inherited flag, so clearing it here means super.delete() below already
      // sees it false and only drops its own handle instead of reaching a second native delete.
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_PlaySoundSession(swigCPtr);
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
   * Ownership is dropped first, so the delete below only forgets the handles and never passes them
   * to delete_PlaySoundSession.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.PlaySoundSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.PlaySoundSession_change_ownership(this, swigCPtr, true);
  }

  public PlaySoundSession(SpeechEngine engine, SoundFragment frag) {
    this(sonicJNI.new_PlaySoundSession__SWIG_0(SpeechEngine.getCPtr(engine), engine, SoundFragment.getCPtr(frag), frag), true);
    // This must run after this(...) because it reads the stored swigCPtr and ownership flag; every
    // constructor here follows the same two steps.
    sonicJNI.PlaySoundSession_director_connect(this, swigCPtr, swigCMemOwn, true);  
  }

  public PlaySoundSession(SpeechEngine engine, SoundObject obj) {
    this(sonicJNI.new_PlaySoundSession__SWIG_1(SpeechEngine.getCPtr(engine), engine, SoundObject.getCPtr(obj), obj), true);
    sonicJNI.PlaySoundSession_director_connect(this, swigCPtr, swigCMemOwn, true);  
  }

  public void withStartTimeMS(int startTimeMS) {
    // An exact PlaySoundSession uses the ordinary native entry; a Java subclass uses the explicit
    // variant, which calls PlaySoundSession's own implementation so that an override calling super
    // does not loop back into itself through the director.
    if (getClass() == PlaySoundSession.class) {    
      sonicJNI.PlaySoundSession_withStartTimeMS(swigCPtr, this, startTimeMS);
    } else {
      sonicJNI.PlaySoundSession_withStartTimeMSSwigExplicitPlaySoundSession(swigCPtr, this, startTimeMS);
    }
  }

  public PlaySoundSession(SpeechEngine engine, ListenSession lstnSession) {
    this(sonicJNI.new_PlaySoundSession__SWIG_2(SpeechEngine.getCPtr(engine), engine, ListenSession.getCPtr(lstnSession), lstnSession), true);
    sonicJNI.PlaySoundSession_director_connect(this, swigCPtr, swigCMemOwn, true);  
  }

  public int getStartTimeMS() {
    if (getClass() == PlaySoundSession.class) {    
      return sonicJNI.PlaySoundSession_getStartTimeMS(swigCPtr, this);
    } else {
      return sonicJNI.PlaySoundSession_getStartTimeMSSwigExplicitPlaySoundSession(swigCPtr, this);
    }
  }

  public int getCurrentTimeMS() {
    if (getClass() == PlaySoundSession.class) {    
      return sonicJNI.PlaySoundSession_getCurrentTimeMS(swigCPtr, this);
    } else {
      return sonicJNI.PlaySoundSession_getCurrentTimeMSSwigExplicitPlaySoundSession(swigCPtr, this);
    }
  }

  public int getTotalTimeMS() {
    if (getClass() == PlaySoundSession.class) {    
      return sonicJNI.PlaySoundSession_getTotalTimeMS(swigCPtr, this);
    } else {
      return sonicJNI.PlaySoundSession_getTotalTimeMSSwigExplicitPlaySoundSession(swigCPtr, this);
    }
  }

}
