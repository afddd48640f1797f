/*
 * Wraps a native grammar-based listen session: the public constructor creates the native object
 * from an engine and a grammar string, then connects this Java object so native virtual calls can
 * reach Java overrides. It keeps its own pointer beside the upcast one held by ListenSession.
 * delete() frees its native object before delegating to the parent, and the ownership methods
 * change which side frees it.
 */
package com.galneno.speech;

public class GrammarSession extends ListenSession {
  private long swigCPtr;

  protected GrammarSession(long cPtr, boolean cMemoryOwn) {
    // The parent receives the pointer converted to the ListenSession base, while swigCPtr keeps
    // the original for this class's own native calls.
    super(sonicJNI.GrammarSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public GrammarSession(SpeechEngine _speechEngine, String grammar) {
    this(sonicJNI.new_GrammarSession(SpeechEngine.getCPtr(_speechEngine), _speechEngine, grammar), true);
    sonicJNI.GrammarSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(GrammarSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Zeroing swigCPtr makes repeat calls, such as finalize() after destroy(), skip the native
    // delete; a non-owning wrapper only forgets its pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_GrammarSession(swigCPtr);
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

  public String getGrammar() {
    return sonicJNI.GrammarSession_getGrammar(swigCPtr, this);
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    // An exact GrammarSession calls the virtual native method; a subclass calls the explicit base
    // version, so a subclass override that calls super doesn't dispatch back into itself.
    long cPtr = (getClass() == GrammarSession.class)
        ? sonicJNI.GrammarSession_getListenTask(swigCPtr, this)
        : sonicJNI.GrammarSession_getListenTaskSwigExplicitGrammarSession(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public String getResponse() {
    return sonicJNI.GrammarSession_getResponse(swigCPtr, this);
  }

  protected void setRecognitionMode(Task parentTask) {
    if (getClass() == GrammarSession.class)
      sonicJNI.GrammarSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(parentTask), parentTask);
    else
      sonicJNI.GrammarSession_setRecognitionModeSwigExplicitGrammarSession(swigCPtr, this, Task.getCPtr(parentTask), parentTask);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.GrammarSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.GrammarSession_change_ownership(this, swigCPtr, true);
  }

  public void withAutoStopEnabled(boolean enable) {
    sonicJNI.GrammarSession_withAutoStopEnabled(swigCPtr, this, enable);
  }

}
