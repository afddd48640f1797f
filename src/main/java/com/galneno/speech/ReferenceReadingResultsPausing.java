/*
 * Wraps a native pausing record holding four integer counts: num_disfluent, num_fluent,
 * num_omitted and num_punctuation. Each getter and setter is a single sonicJNI call on the stored
 * pointer, so nothing is cached on the Java side and reads always come from the native record.
 */
package com.galneno.speech;

public class ReferenceReadingResultsPausing {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Owning instances are registered under their pointer. Those returned by
   * ReferenceReadingResults.getPausing are built with ownership false and are not registered.
   */
  protected ReferenceReadingResultsPausing(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public static long getCPtr(ReferenceReadingResultsPausing obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only when owned, and every first call zeroes the pointer, so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceReadingResultsPausing(swigCPtr);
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

  public ReferenceReadingResultsPausing() {
    this(sonicJNI.new_ReferenceReadingResultsPausing__SWIG_0(), true);
  }

  /**
   * The four ints are passed in order to the native constructor, and the new object is owned and
   * cached.
   */
  public ReferenceReadingResultsPausing(int arg0, int arg1, int arg2, int arg3) {
    this(sonicJNI.new_ReferenceReadingResultsPausing__SWIG_1(arg0, arg1, arg2, arg3), true);
  }

  public int getNum_disfluent() {
    return sonicJNI.ReferenceReadingResultsPausing_num_disfluent_get(swigCPtr, this);
  }

  public void setNum_disfluent(int value) {
    sonicJNI.ReferenceReadingResultsPausing_num_disfluent_set(swigCPtr, this, value);
  }

  public int getNum_fluent() {
    return sonicJNI.ReferenceReadingResultsPausing_num_fluent_get(swigCPtr, this);
  }

  public void setNum_fluent(int value) {
    sonicJNI.ReferenceReadingResultsPausing_num_fluent_set(swigCPtr, this, value);
  }

  public int getNum_omitted() {
    return sonicJNI.ReferenceReadingResultsPausing_num_omitted_get(swigCPtr, this);
  }

  public void setNum_omitted(int value) {
    sonicJNI.ReferenceReadingResultsPausing_num_omitted_set(swigCPtr, this, value);
  }

  public int getNum_punctuation() {
    return sonicJNI.ReferenceReadingResultsPausing_num_punctuation_get(swigCPtr, this);
  }

  public void setNum_punctuation(int value) {
    sonicJNI.ReferenceReadingResultsPausing_num_punctuation_set(swigCPtr, this, value);
  }

}
