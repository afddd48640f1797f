package com.galneno.speech;

public class ITimeProvider {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * The owning wrapper registers in the cache, and delete clears it before freeing.
   */
  public ITimeProvider() {
    this(sonicJNI.new_ITimeProvider(), true);
  }

  protected ITimeProvider(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ITimeProvider obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ITimeProvider(swigCPtr);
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

  /**
   * Returns milliseconds as an int. JavaMultiTimer widens this to long and compares the time
   * since its start with the delays.
   */
  public int getCurrentTimeMS() {
    return sonicJNI.ITimeProvider_getCurrentTimeMS(swigCPtr, this);
  }

}
