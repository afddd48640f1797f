/*
 * Holds an error message in a native object, read and written through getMessage and setMessage,
 * and delete releases it only when owned.
 */
package com.galneno.speech;

public class TaskError {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected TaskError(long cPtr, boolean cMemoryOwn) {
    // Only wrappers that own their native object are registered in SonicObjectCache, and only they
    // free it in delete.
    if (cMemoryOwn)
      SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public TaskError(String p_message) {
    this(sonicJNI.new_TaskError(p_message), true);
  }

  public static long getCPtr(TaskError obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_TaskError(swigCPtr);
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

  public String getMessage() {
    return sonicJNI.TaskError_message_get(swigCPtr, this);
  }

  public void setMessage(String p_val) {
    sonicJNI.TaskError_message_set(swigCPtr, this, p_val);
  }

}
