/*
 * Keeps one long handle and no ownership flag, so it has no delete; getCPtr returns the handle, or
 * 0 for a null object.
 */
package com.galneno.speech;

public class SWIGTYPE_p_ListenTask {
  private transient long swigCPtr;

  protected SWIGTYPE_p_ListenTask(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ListenTask() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ListenTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
