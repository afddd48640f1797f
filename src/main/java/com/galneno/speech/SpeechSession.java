/*
 * Wraps a native speech session built from a speech engine and a name, and each call forwards to
 * sonicJNI with swigCPtr. The constructor connects this object to its native peer, so a subclass
 * can override addSessionData and clearAudioBuffer. delete, destroy and finalize share one
 * release, which frees the native session only while this wrapper owns it.
 */
package com.galneno.speech;

public class SpeechSession extends SerialTask {
  private long swigCPtr;

  protected SpeechSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.SpeechSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public SpeechSession(SpeechEngine p_speechEngine, String p_name, boolean p_disableLogging) {
    // this(...) must run first, because director_connect reads the swigCPtr and swigCMemOwn that
    // it sets.
    this(sonicJNI.new_SpeechSession(SpeechEngine.getCPtr(p_speechEngine), p_speechEngine, p_name, p_disableLogging), true);
    sonicJNI.SpeechSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(SpeechSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void addSessionData(SWIGTYPE_p_XMLNode p_node) {
    // A subclass takes the explicit native variant, so a super call from its override runs the
    // base behaviour instead of looping back into Java.
    if (getClass() == SpeechSession.class) sonicJNI.SpeechSession_addSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(p_node));
    else sonicJNI.SpeechSession_addSessionDataSwigExplicitSpeechSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(p_node));
  }

  protected void clearAudioBuffer() {
    if (getClass() == SpeechSession.class) sonicJNI.SpeechSession_clearAudioBuffer(swigCPtr, this);
    else sonicJNI.SpeechSession_clearAudioBufferSwigExplicitSpeechSession(swigCPtr, this);
  }

  public SWIGTYPE_p_XMLNode createSessionDataNode() {
    return new SWIGTYPE_p_XMLNode(sonicJNI.SpeechSession_createSessionDataNode(swigCPtr, this), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native delete, so super.delete() sees the flag as false.
      // The zeroed pointer then turns any later call into a no-op.
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SpeechSession(swigCPtr);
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

  public SoundLog getSoundLog() {
    return new SoundLog(sonicJNI.SpeechSession_getSoundLog(swigCPtr, this), false);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.SpeechSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.SpeechSession_change_ownership(this, swigCPtr, true);
  }

  public void withClientData(String p_clientData) {
    sonicJNI.SpeechSession_withClientData(swigCPtr, this, p_clientData);
  }

}
