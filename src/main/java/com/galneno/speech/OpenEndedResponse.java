/*
 * Wraps a native record for one response entry, holding a word index and a WordState; each getter
 * and setter reads or writes the native field directly.
 */
package com.galneno.speech;

public class OpenEndedResponse {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected OpenEndedResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Wrappers handed out by OpenEndedSubwordsSession.getResponse are built with ownership false
    // and so are not registered here.
    if (swigCMemOwn) SonicObjectCache.addInstance(this, cPtr);
  }
  
  public static long getCPtr(OpenEndedResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_OpenEndedResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void destroy() {
    delete();
  }
  protected void finalize() {
    delete();
  }
  public WordState getState() {
    // The native integer is mapped back to the enum through swigToEnum.
    return WordState.swigToEnum(sonicJNI.OpenEndedResponse_state_get(swigCPtr, this));
  }
  
  public int getWordIdx() {
    return sonicJNI.OpenEndedResponse_wordIdx_get(swigCPtr, this);
  }
  
  public void setState(WordState value) {
    sonicJNI.OpenEndedResponse_state_set(swigCPtr, this, value.swigValue());
  }
  
  public void setWordIdx(int value) {
    sonicJNI.OpenEndedResponse_wordIdx_set(swigCPtr, this, value);
  }
  
  public OpenEndedResponse() {
    this(sonicJNI.new_OpenEndedResponse(), true);
  }
  
}
