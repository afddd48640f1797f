/*
 * Wraps a native word-count record of three integers: num_repeated, num_spoken and num_total.
 * Values are read and written through sonicJNI on the stored pointer, and instances built here own
 * their native object until delete, destroy or finalization.
 */
package com.galneno.speech;

public class ReferenceReadingResultsWordCounts {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ReferenceReadingResultsWordCounts(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public static long getCPtr(ReferenceReadingResultsWordCounts obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Idempotent release: an owning wrapper clears its cache entry and frees native memory, and
   * every wrapper then zeroes its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceReadingResultsWordCounts(swigCPtr);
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

  public ReferenceReadingResultsWordCounts() {
    this(sonicJNI.new_ReferenceReadingResultsWordCounts__SWIG_0(), true);
  }

  /**
   * The three ints are passed in order to the native constructor. The empty constructor above
   * calls a different native overload.
   */
  public ReferenceReadingResultsWordCounts(int arg0, int arg1, int arg2) {
    this(sonicJNI.new_ReferenceReadingResultsWordCounts__SWIG_1(arg0, arg1, arg2), true);
  }

  public int getNum_repeated() {
    return sonicJNI.ReferenceReadingResultsWordCounts_num_repeated_get(swigCPtr, this);
  }

  public void setNum_repeated(int value) {
    sonicJNI.ReferenceReadingResultsWordCounts_num_repeated_set(swigCPtr, this, value);
  }

  public int getNum_spoken() {
    return sonicJNI.ReferenceReadingResultsWordCounts_num_spoken_get(swigCPtr, this);
  }

  public void setNum_spoken(int value) {
    sonicJNI.ReferenceReadingResultsWordCounts_num_spoken_set(swigCPtr, this, value);
  }

  public int getNum_total() {
    return sonicJNI.ReferenceReadingResultsWordCounts_num_total_get(swigCPtr, this);
  }

  public void setNum_total(int value) {
    sonicJNI.ReferenceReadingResultsWordCounts_num_total_set(swigCPtr, this, value);
  }

}
