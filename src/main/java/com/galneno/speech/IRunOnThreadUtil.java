/*
 * Wraps a native utility that runs an IRunnable; the public constructor connects the Java object
 * so a Java subclass can override run() and cleanup() for native callers. The static runOnThread
 * passes both wrappers' pointers, with 0 for null, to the native side.
 */
package com.galneno.speech;

public class IRunOnThreadUtil {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IRunOnThreadUtil() {
    this(sonicJNI.new_IRunOnThreadUtil(), true);
    sonicJNI.IRunOnThreadUtil_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected IRunOnThreadUtil(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRunOnThreadUtil obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static void runOnThread(IRunOnThreadUtil irot, IRunnable r) {
    sonicJNI.IRunOnThreadUtil_runOnThread(IRunOnThreadUtil.getCPtr(irot), irot, IRunnable.getCPtr(r), r);
  }

  public void cleanup() {
    // The exact class calls the virtual native method; subclasses call the explicit base version,
    // so calling super from an override doesn't loop back to it.
    if (getClass() == IRunOnThreadUtil.class) sonicJNI.IRunOnThreadUtil_cleanup(swigCPtr, this); else sonicJNI.IRunOnThreadUtil_cleanupSwigExplicitIRunOnThreadUtil(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_IRunOnThreadUtil(swigCPtr);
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

  public void run(IRunnable r) {
    if (getClass() == IRunOnThreadUtil.class) sonicJNI.IRunOnThreadUtil_run(swigCPtr, this, IRunnable.getCPtr(r), r); else sonicJNI.IRunOnThreadUtil_runSwigExplicitIRunOnThreadUtil(swigCPtr, this, IRunnable.getCPtr(r), r);
  }

  /**
   * Called when the native link is severed: dropping ownership first makes delete() forget the
   * pointer without freeing native memory.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.IRunOnThreadUtil_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.IRunOnThreadUtil_change_ownership(this, swigCPtr, true);
  }

}
