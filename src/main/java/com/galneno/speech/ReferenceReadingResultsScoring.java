/*
 * Wraps a native scoring record of six float fields: acceptance, accuracy, overall_score, pausing,
 * quality and rate. The float pausing here is a separate value from the pausing sub-record that
 * ReferenceReadingResults exposes as its own class. Every accessor is one sonicJNI call on the
 * stored pointer.
 */
package com.galneno.speech;

public class ReferenceReadingResultsScoring {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ReferenceReadingResultsScoring(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public static long getCPtr(ReferenceReadingResultsScoring obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees native memory only for an owning wrapper. The views returned by
   * ReferenceReadingResults.getScoring only have their pointer zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceReadingResultsScoring(swigCPtr);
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

  public ReferenceReadingResultsScoring() {
    this(sonicJNI.new_ReferenceReadingResultsScoring__SWIG_0(), true);
  }

  /**
   * The six floats are passed in the given order to the native constructor, and the new object is
   * owned and cached.
   */
  public ReferenceReadingResultsScoring(float arg0, float arg1, float arg2, float arg3, float arg4, float arg5) {
    this(sonicJNI.new_ReferenceReadingResultsScoring__SWIG_1(arg0, arg1, arg2, arg3, arg4, arg5), true);
  }

  public float getAcceptance() {
    return sonicJNI.ReferenceReadingResultsScoring_acceptance_get(swigCPtr, this);
  }

  public void setAcceptance(float value) {
    sonicJNI.ReferenceReadingResultsScoring_acceptance_set(swigCPtr, this, value);
  }

  public float getAccuracy() {
    return sonicJNI.ReferenceReadingResultsScoring_accuracy_get(swigCPtr, this);
  }

  public void setAccuracy(float value) {
    sonicJNI.ReferenceReadingResultsScoring_accuracy_set(swigCPtr, this, value);
  }

  public float getOverall_score() {
    return sonicJNI.ReferenceReadingResultsScoring_overall_score_get(swigCPtr, this);
  }

  public void setOverall_score(float value) {
    sonicJNI.ReferenceReadingResultsScoring_overall_score_set(swigCPtr, this, value);
  }

  /**
   * A plain float field, unrelated to the ReferenceReadingResultsPausing counts apart from the
   * name.
   */
  public float getPausing() {
    return sonicJNI.ReferenceReadingResultsScoring_pausing_get(swigCPtr, this);
  }

  public void setPausing(float value) {
    sonicJNI.ReferenceReadingResultsScoring_pausing_set(swigCPtr, this, value);
  }

  public float getQuality() {
    return sonicJNI.ReferenceReadingResultsScoring_quality_get(swigCPtr, this);
  }

  public void setQuality(float value) {
    sonicJNI.ReferenceReadingResultsScoring_quality_set(swigCPtr, this, value);
  }

  public float getRate() {
    return sonicJNI.ReferenceReadingResultsScoring_rate_get(swigCPtr, this);
  }

  public void setRate(float value) {
    sonicJNI.ReferenceReadingResultsScoring_rate_set(swigCPtr, this, value);
  }

}
