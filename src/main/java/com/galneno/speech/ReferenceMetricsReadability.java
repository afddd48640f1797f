/*
 * Wraps a native record of three float scores, ari, cli and lix, each read or written directly
 * through one sonicJNI accessor on the stored pointer. Instances are built either empty or from
 * three floats, and either way they own their native object until delete.
 */
package com.galneno.speech;

public class ReferenceMetricsReadability {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ReferenceMetricsReadability(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public static long getCPtr(ReferenceMetricsReadability obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native record only when owned, then zeroes the pointer so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceMetricsReadability(swigCPtr);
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

  public ReferenceMetricsReadability() {
    this(sonicJNI.new_ReferenceMetricsReadability__SWIG_0(), true);
  }

  /**
   * The three floats are passed in the given order to the native constructor. The new object is
   * owned and registered in the cache.
   */
  public ReferenceMetricsReadability(float arg0, float arg1, float arg2) {
    this(sonicJNI.new_ReferenceMetricsReadability__SWIG_1(arg0, arg1, arg2), true);
  }

  /**
   * Each getter reads native memory on every call, so a value set through another wrapper with the
   * same pointer shows up here.
   */
  public float getAri() {
    return sonicJNI.ReferenceMetricsReadability_ari_get(swigCPtr, this);
  }

  public void setAri(float value) {
    sonicJNI.ReferenceMetricsReadability_ari_set(swigCPtr, this, value);
  }

  public float getCli() {
    return sonicJNI.ReferenceMetricsReadability_cli_get(swigCPtr, this);
  }

  public void setCli(float value) {
    sonicJNI.ReferenceMetricsReadability_cli_set(swigCPtr, this, value);
  }

  public float getLix() {
    return sonicJNI.ReferenceMetricsReadability_lix_get(swigCPtr, this);
  }

  public void setLix(float value) {
    sonicJNI.ReferenceMetricsReadability_lix_set(swigCPtr, this, value);
  }

}
