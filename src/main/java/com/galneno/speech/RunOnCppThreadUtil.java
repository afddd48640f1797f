/*
 * Wraps a handle for sonicJNI's RunOnCppThreadUtil calls: the constructors obtain an owned handle,
 * run passes an IRunnable's handle together with the runnable itself, and delete releases it.
 */
package com.galneno.speech;

public class RunOnCppThreadUtil extends IRunOnThreadUtil {
  private long swigCPtr;

  protected RunOnCppThreadUtil(long cPtr, boolean cMemoryOwn) {
    // The base class receives the handle converted by RunOnCppThreadUtil_SWIGUpcast, while this
    // class keeps the unconverted handle for its own calls.
    super(sonicJNI.RunOnCppThreadUtil_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(RunOnCppThreadUtil obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees this class's handle first, at most once, then lets super.delete release the base part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_RunOnCppThreadUtil(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public RunOnCppThreadUtil() {
    this(sonicJNI.new_RunOnCppThreadUtil__SWIG_0(), true);
  }

  public RunOnCppThreadUtil(Logger arg0) {
    this(sonicJNI.new_RunOnCppThreadUtil__SWIG_1(Logger.getCPtr(arg0), arg0), true);
  }

  public void run(IRunnable arg0) {
    sonicJNI.RunOnCppThreadUtil_run(swigCPtr, this, IRunnable.getCPtr(arg0), arg0);
  }

}
