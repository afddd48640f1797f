/*
 * Wraps a native keyphrase-listening session on top of ListenSession, forwarding its settings and
 * result calls to sonicJNI with the stored native pointer. The public constructor creates the
 * native session from an engine and a string list. It then connects this Java object so native
 * code can call back into overridden protected methods. Those methods pick a normal or an explicit
 * native entry point depending on whether the runtime class is exactly this one. Ownership, true
 * at creation, decides whether delete frees the native session, and swigReleaseOwnership and
 * swigTakeOwnership can move it.
 */
package com.galneno.speech;

public class ListenForKeyphrasesSession extends ListenSession {
  private long swigCPtr;

  protected ListenForKeyphrasesSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ListenForKeyphrasesSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public ListenForKeyphrasesSession(SpeechEngine speechEngine, StringList strings) {
    this(sonicJNI.new_ListenForKeyphrasesSession(SpeechEngine.getCPtr(speechEngine), speechEngine, StringList.getCPtr(strings), strings), true);
    // Connection must follow the chained constructor, since it passes swigCPtr and swigCMemOwn,
    // which that constructor has just set.
    sonicJNI.ListenForKeyphrasesSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(ListenForKeyphrasesSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native session only while owned, clearing the flag first so repeated calls do
   * nothing. ListenSession's delete then clears its own handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ListenForKeyphrasesSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public KeyphraseInstanceList getKeyphraseInstances() {
    // The list wrapper is created with ownership false, so the session side stays responsible for
    // the native list.
    return new KeyphraseInstanceList(sonicJNI.ListenForKeyphrasesSession_getKeyphraseInstances(swigCPtr, this), false);
  }

  public void withMinFillerLength(float value) {
    sonicJNI.ListenForKeyphrasesSession_withMinFillerLength(swigCPtr, this, value);
  }

  public void withSelectivity(float value) {
    sonicJNI.ListenForKeyphrasesSession_withSelectivity(swigCPtr, this, value);
  }

  /**
   * After release, delete only zeroes the Java pointer and leaves the native session alive; the
   * native side is told of the change too.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.ListenForKeyphrasesSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ListenForKeyphrasesSession_change_ownership(this, swigCPtr, true);
  }

  protected void addCustomSessionData(SWIGTYPE_p_XMLNode xmlObject) {
    // For a Java subclass the explicit entry point is used, so an override that calls this base
    // method runs the native implementation instead of being dispatched back into Java.
    if (getClass() == ListenForKeyphrasesSession.class) sonicJNI.ListenForKeyphrasesSession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(xmlObject)); else sonicJNI.ListenForKeyphrasesSession_addCustomSessionDataSwigExplicitListenForKeyphrasesSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(xmlObject));
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = (getClass() == ListenForKeyphrasesSession.class) ? sonicJNI.ListenForKeyphrasesSession_getListenTask(swigCPtr, this) : sonicJNI.ListenForKeyphrasesSession_getListenTaskSwigExplicitListenForKeyphrasesSession(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  protected void setRecognitionMode(Task task) {
    if (getClass() == ListenForKeyphrasesSession.class) sonicJNI.ListenForKeyphrasesSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.ListenForKeyphrasesSession_setRecognitionModeSwigExplicitListenForKeyphrasesSession(swigCPtr, this, Task.getCPtr(task), task);
  }

  /**
   * Ownership is dropped before delete, so the Java handle is cleared without freeing the native
   * session.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}
