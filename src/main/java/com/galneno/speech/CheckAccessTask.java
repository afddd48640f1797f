/*
 * Wraps an access-checking task built from a Logger, optionally with a description and an
 * IRunOnThreadUtil. Its two getters read strings from the native task through sonicJNI.
 */
package com.galneno.speech;

public class CheckAccessTask extends AutoCompletingTask {
  private long swigCPtr;

  protected CheckAccessTask(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.CheckAccessTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public CheckAccessTask(Logger pLogger) {
    this(sonicJNI.new_CheckAccessTask__SWIG_2(Logger.getCPtr(pLogger), pLogger), true);
  }

  public CheckAccessTask(Logger pLogger, String pDescription) {
    this(sonicJNI.new_CheckAccessTask__SWIG_1(Logger.getCPtr(pLogger), pLogger, pDescription), true);
  }

  /**
   * Each argument object is passed twice: once as the pointer from its getCPtr and once as the
   * Java object itself.
   */
  public CheckAccessTask(Logger pLogger, String pDescription, IRunOnThreadUtil pRunOnThreadUtil) {
    this(sonicJNI.new_CheckAccessTask__SWIG_0(Logger.getCPtr(pLogger), pLogger, pDescription, IRunOnThreadUtil.getCPtr(pRunOnThreadUtil), pRunOnThreadUtil), true);
  }

  public static long getCPtr(CheckAccessTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Each level frees only its own native object, and only while it owns it, then passes on to
   * AutoCompletingTask.delete. The ownership flag cleared here is the shared inherited one.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_CheckAccessTask(swigCPtr);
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

  public String getAccessStatus() {
    return sonicJNI.CheckAccessTask_getAccessStatus(swigCPtr, this);
  }

  public String getDialogShowed() {
    return sonicJNI.CheckAccessTask_getDialogShowed(swigCPtr, this);
  }

}
