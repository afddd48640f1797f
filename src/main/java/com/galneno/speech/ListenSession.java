/*
 * Wraps a native listening session on top of SpeechSession and serves as the base for phrase and
 * keyphrase sessions. Construction takes an engine, a session type string and optionally a
 * smoothed-energy flag, then connects this object for callbacks from native code. with… methods
 * pass timeouts, duration, metadata flags and prompt sound to the native session. Getters read
 * back the hypothesis, stop reason, energies, metadata and recorded sound. Protected hooks and
 * several getters use the runtime class to choose between normal and explicit native entry points,
 * and delete frees the native session only while owned before passing on to SpeechSession.
 */
package com.galneno.speech;

public class ListenSession extends SpeechSession {
  private long swigCPtr;

  protected ListenSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ListenSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public ListenSession(SpeechEngine speechEngine, String sessionType) {
    // The two-argument form calls native constructor variant 1 and the three-argument form variant
    // 0. Connection runs after this(...) so swigCPtr is already set.
    this(sonicJNI.new_ListenSession__SWIG_1(SpeechEngine.getCPtr(speechEngine), speechEngine, sessionType), true);
    sonicJNI.ListenSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ListenSession(SpeechEngine speechEngine, String sessionType, boolean smoothedEnergy) {
    this(sonicJNI.new_ListenSession__SWIG_0(SpeechEngine.getCPtr(speechEngine), speechEngine, sessionType, smoothedEnergy), true);
    sonicJNI.ListenSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(ListenSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Native free happens only while owned; the pointer is zeroed either way, and SpeechSession's
   * delete runs last.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ListenSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public void withBeginOfSpeechTimeout(int value) {
    sonicJNI.ListenSession_withBeginOfSpeechTimeout(swigCPtr, this, value);
  }

  public void withEndOfSpeechTimeout(int value) {
    sonicJNI.ListenSession_withEndOfSpeechTimeout(swigCPtr, this, value);
  }

  public void withMetadata(int metadataFlags) {
    sonicJNI.ListenSession_withMetadata(swigCPtr, this, metadataFlags);
  }

  public void withPromptSound(Task task) {
    sonicJNI.ListenSession_withPromptSound(swigCPtr, this, Task.getCPtr(task), task);
  }

  public void withDefaultPromptSound() {
    sonicJNI.ListenSession_withDefaultPromptSound(swigCPtr, this);
  }

  public void withDuration(int value) {
    sonicJNI.ListenSession_withDuration(swigCPtr, this, value);
  }

  public Hypothesis getHypothesis() {
    // There is no null check: a wrapper is built even for a zero result, always with ownership
    // false. hasHypothesis is a separate query.
    return new Hypothesis(getClass() == ListenSession.class ? sonicJNI.ListenSession_getHypothesis(swigCPtr, this) : sonicJNI.ListenSession_getHypothesisSwigExplicitListenSession(swigCPtr, this), false);
  }

  public boolean hasHypothesis() {
    return sonicJNI.ListenSession_hasHypothesis(swigCPtr, this);
  }

  public StopReason getStopReason() {
    // The native int is mapped through StopReason.swigToEnum. The runtime-class check sends
    // subclasses to the explicit entry point, as in the protected hooks.
    return StopReason.swigToEnum(getClass() == ListenSession.class ? sonicJNI.ListenSession_getStopReason(swigCPtr, this) : sonicJNI.ListenSession_getStopReasonSwigExplicitListenSession(swigCPtr, this));
  }

  public String getMetadata() {
    return sonicJNI.ListenSession_getMetadata(swigCPtr, this);
  }

  public float getLastFrameEnergy() {
    return sonicJNI.ListenSession_getLastFrameEnergy(swigCPtr, this);
  }

  public float getMeanFrameEnergy() {
    return sonicJNI.ListenSession_getMeanFrameEnergy(swigCPtr, this);
  }

  public SoundObject detachSoundObject() {
    // Zero maps to null; otherwise the sound wrapper is created with ownership false.
    long cPtr = sonicJNI.ListenSession_detachSoundObject(swigCPtr, this);
    return (cPtr == 0) ? null : new SoundObject(cPtr, false);
  }

  public SoundObject getSoundObject() {
    // Unlike detachSoundObject there is no null check, and ownership stays with the native side.
    return new SoundObject(sonicJNI.ListenSession_getSoundObject(swigCPtr, this), false);
  }

  public int getMetadataFlags() {
    return sonicJNI.ListenSession_getMetadataFlags(swigCPtr, this);
  }

  public String getMicAccessDialogShowed() {
    // A subclass instance goes through the explicit entry point so an override can reach the
    // native implementation; getMicAccessStatus below does the same.
    return (getClass() == ListenSession.class) ? sonicJNI.ListenSession_getMicAccessDialogShowed(swigCPtr, this) : sonicJNI.ListenSession_getMicAccessDialogShowedSwigExplicitListenSession(swigCPtr, this);
  }

  public String getMicAccessStatus() {
    return (getClass() == ListenSession.class) ? sonicJNI.ListenSession_getMicAccessStatus(swigCPtr, this) : sonicJNI.ListenSession_getMicAccessStatusSwigExplicitListenSession(swigCPtr, this);
  }

  public void swigReleaseOwnership() {
    // After this, delete skips the native free and only zeroes the Java pointer.
    swigCMemOwn = false;
    sonicJNI.ListenSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ListenSession_change_ownership(this, swigCPtr, true);
  }

  protected void addCustomSessionData(SWIGTYPE_p_XMLNode node) {
    if (getClass() == ListenSession.class) sonicJNI.ListenSession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node)); else sonicJNI.ListenSession_addCustomSessionDataSwigExplicitListenSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  protected void addSessionData(SWIGTYPE_p_XMLNode node) {
    if (getClass() == ListenSession.class) sonicJNI.ListenSession_addSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node)); else sonicJNI.ListenSession_addSessionDataSwigExplicitListenSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    // Called directly, with no runtime-class test, unlike the other protected hooks here.
    long cPtr = sonicJNI.ListenSession_getListenTask(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  protected void setRecognitionMode(Task task) {
    if (getClass() == ListenSession.class) sonicJNI.ListenSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.ListenSession_setRecognitionModeSwigExplicitListenSession(swigCPtr, this, Task.getCPtr(task), task);
  }

  public audio_quality_t getAudioQuality() {
    return new audio_quality_t(sonicJNI.ListenSession_getAudioQuality(swigCPtr, this), false);
  }

  /**
   * Ownership is cleared first so delete drops the handle without freeing the native session.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}
