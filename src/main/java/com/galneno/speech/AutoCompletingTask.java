/*
 * Wraps a native task pointer for Java: customRun hands execution to sonicJNI, and delete frees
 * the native object only while this wrapper owns it.
 */
package com.galneno.speech;

public class AutoCompletingTask extends Task {
  private long swigCPtr;

  protected AutoCompletingTask(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.AutoCompletingTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public AutoCompletingTask(Logger lg, String name) {
    this(sonicJNI.new_AutoCompletingTask(Logger.getCPtr(lg), lg, name), true);
  }

  public static long getCPtr(AutoCompletingTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void customRun() {
    sonicJNI.AutoCompletingTask_customRun(swigCPtr, this);
  }

  /**
   * The inherited ownership flag is cleared before freeing, so repeat calls, including the one
   * from finalize, free only once, and the superclass delete then finds the flag already false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_AutoCompletingTask(swigCPtr);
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

}
