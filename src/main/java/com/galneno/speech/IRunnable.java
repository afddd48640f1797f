/*
 * Wraps a native runnable carrying a type string; both public constructors create the native
 * object and then connect this Java object, so an overriding run() is reached from native code, as
 * JavaMultiTimer's TimerRunnable relies on.
 */
package com.galneno.speech;

public class IRunnable {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IRunnable(IRunnable arg0) {
    // Copy constructor: the native copy is built from arg0's pointer and then gets its own cache
    // entry and connection.
    this(sonicJNI.new_IRunnable__SWIG_1(IRunnable.getCPtr(arg0), arg0), true);
    sonicJNI.IRunnable_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected IRunnable(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public IRunnable(String type) {
    this(sonicJNI.new_IRunnable__SWIG_0(type), true);
    sonicJNI.IRunnable_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(IRunnable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_IRunnable(swigCPtr);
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

  public String getType() {
    return sonicJNI.IRunnable_getType(swigCPtr, this);
  }

  public void run() {
    // Only a subclass takes the explicit base path, so its super.run() reaches the native base
    // instead of its own override.
    if (getClass() == IRunnable.class) sonicJNI.IRunnable_run(swigCPtr, this); else sonicJNI.IRunnable_runSwigExplicitIRunnable(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.IRunnable_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.IRunnable_change_ownership(this, swigCPtr, true);
  }

}
