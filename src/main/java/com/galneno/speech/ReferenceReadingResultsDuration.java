/*
 * Wraps a native duration record with two float fields, articulation_seconds and total_seconds.
 * Each is read and written through one sonicJNI call on the stored pointer.
 */
package com.galneno.speech;

public class ReferenceReadingResultsDuration {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ReferenceReadingResultsDuration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public static long getCPtr(ReferenceReadingResultsDuration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The first call zeroes the pointer, and frees native memory only if this wrapper owns it. After
   * that, accessors pass pointer zero to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceReadingResultsDuration(swigCPtr);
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

  public ReferenceReadingResultsDuration() {
    this(sonicJNI.new_ReferenceReadingResultsDuration__SWIG_0(), true);
  }

  /**
   * Sets both fields at construction: the two floats are passed in the given order to the native
   * constructor, and the new object is owned and cached.
   */
  public ReferenceReadingResultsDuration(float arg0, float arg1) {
    this(sonicJNI.new_ReferenceReadingResultsDuration__SWIG_1(arg0, arg1), true);
  }

  /**
   * Reads the native field on each call, so no value is held on the Java side.
   */
  public float getArticulation_seconds() {
    return sonicJNI.ReferenceReadingResultsDuration_articulation_seconds_get(swigCPtr, this);
  }

  public void setArticulation_seconds(float value) {
    sonicJNI.ReferenceReadingResultsDuration_articulation_seconds_set(swigCPtr, this, value);
  }

  public float getTotal_seconds() {
    return sonicJNI.ReferenceReadingResultsDuration_total_seconds_get(swigCPtr, this);
  }

  public void setTotal_seconds(float value) {
    sonicJNI.ReferenceReadingResultsDuration_total_seconds_set(swigCPtr, this, value);
  }

}
