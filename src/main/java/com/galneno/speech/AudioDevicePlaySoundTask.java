/*
 * Wraps a native task that plays a sound fragment on an audio device, built on the PlaySoundTask
 * wrapper. Constructors pass a speech engine and optionally a sound, logger and device name to a
 * native constructor, then connect the native object back to this Java instance. startPlaying,
 * interrupt and getCurrentTimeMS pick a native entry by runtime class, while stop always uses the
 * direct one. delete frees the native task only while this wrapper owns it, then lets the
 * superclass release its own pointer.
 */
package com.galneno.speech;

public class AudioDevicePlaySoundTask extends PlaySoundTask {
  /**
   * Native address of this object as an AudioDevicePlaySoundTask; zero once released.
   */
  private long swigCPtr;

  /**
   * The superclass keeps the upcast pointer, which can differ from cPtr.
   */
  protected AudioDevicePlaySoundTask(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.AudioDevicePlaySoundTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized against a concurrent finalize; the flag is cleared before the native delete so a
   * repeat call cannot free twice, and super.delete always runs.
   */
  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_AudioDevicePlaySoundTask(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  /**
   * Each overload drops trailing arguments and binds to its own native constructor; all start as
   * owners and connect after this(...) has set the pointer.
   */
  public AudioDevicePlaySoundTask(SpeechEngine pSpeechEngine, SoundFragment pSound, Logger pLogger, String szDeviceName) {
    this(sonicJNI.new_AudioDevicePlaySoundTask__SWIG_0(SpeechEngine.getCPtr(pSpeechEngine), pSpeechEngine, SoundFragment.getCPtr(pSound), pSound, Logger.getCPtr(pLogger), pLogger, szDeviceName), true);
    sonicJNI.AudioDevicePlaySoundTask_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }

  public AudioDevicePlaySoundTask(SpeechEngine pSpeechEngine, SoundFragment pSound, Logger pLogger) {
    this(sonicJNI.new_AudioDevicePlaySoundTask__SWIG_1(SpeechEngine.getCPtr(pSpeechEngine), pSpeechEngine, SoundFragment.getCPtr(pSound), pSound, Logger.getCPtr(pLogger), pLogger), true);
    sonicJNI.AudioDevicePlaySoundTask_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }

  public AudioDevicePlaySoundTask(SpeechEngine pSpeechEngine, SoundFragment pSound) {
    this(sonicJNI.new_AudioDevicePlaySoundTask__SWIG_2(SpeechEngine.getCPtr(pSpeechEngine), pSpeechEngine, SoundFragment.getCPtr(pSound), pSound), true);
    sonicJNI.AudioDevicePlaySoundTask_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }

  public AudioDevicePlaySoundTask(SpeechEngine pSpeechEngine) {
    this(sonicJNI.new_AudioDevicePlaySoundTask__SWIG_3(SpeechEngine.getCPtr(pSpeechEngine), pSpeechEngine), true);
    sonicJNI.AudioDevicePlaySoundTask_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }

  /**
   * Returns 0 for null so absent tasks can be passed to native calls.
   */
  public static long getCPtr(AudioDevicePlaySoundTask obj_) {
    return (obj_ == null) ? 0 : obj_.swigCPtr;
  }

  /**
   * An exact AudioDevicePlaySoundTask uses the plain entry; a subclass uses the explicit one so a
   * super call reaches the native base code instead of dispatching back into Java.
   */
  protected void startPlaying() {
    if (getClass() == AudioDevicePlaySoundTask.class) sonicJNI.AudioDevicePlaySoundTask_startPlaying(swigCPtr, this); else sonicJNI.AudioDevicePlaySoundTask_startPlayingSwigExplicitAudioDevicePlaySoundTask(swigCPtr, this);
  }

  public boolean interrupt() {
    if (getClass() == AudioDevicePlaySoundTask.class) return sonicJNI.AudioDevicePlaySoundTask_interrupt(swigCPtr, this); else return sonicJNI.AudioDevicePlaySoundTask_interruptSwigExplicitAudioDevicePlaySoundTask(swigCPtr, this);
  }

  public int getCurrentTimeMS() {
    if (getClass() == AudioDevicePlaySoundTask.class) return sonicJNI.AudioDevicePlaySoundTask_getCurrentTimeMS(swigCPtr, this); else return sonicJNI.AudioDevicePlaySoundTask_getCurrentTimeMSSwigExplicitAudioDevicePlaySoundTask(swigCPtr, this);
  }

  public void stop() {
    sonicJNI.AudioDevicePlaySoundTask_stop(swigCPtr, this);
  }

  /**
   * Ownership is dropped before delete, so only the pointers are cleared.
   */
  protected void swigDirectorDisconnect() {
    this.swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    sonicJNI.AudioDevicePlaySoundTask_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    sonicJNI.AudioDevicePlaySoundTask_change_ownership(this, this.swigCPtr, true);
  }

}
