/*
 * Wraps a native rate-of-speech record of four floats, pcar, pcps, wcar and wcpm, the same names
 * ReadingTrackerWindow exposes for a single window. Reads and writes go straight to native memory
 * through sonicJNI, so a value set here is visible to any other wrapper holding the same pointer.
 */
package com.galneno.speech;

public class ReferenceReadingResultsRateOfSpeech {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ReferenceReadingResultsRateOfSpeech(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public static long getCPtr(ReferenceReadingResultsRateOfSpeech obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The cache entry is removed and ownership cleared before the native free, so a second call
   * cannot free the same memory again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceReadingResultsRateOfSpeech(swigCPtr);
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

  public ReferenceReadingResultsRateOfSpeech() {
    this(sonicJNI.new_ReferenceReadingResultsRateOfSpeech__SWIG_0(), true);
  }

  /**
   * The four floats are passed in order to the native constructor. The resulting object is owned,
   * so delete or finalization frees it.
   */
  public ReferenceReadingResultsRateOfSpeech(float arg0, float arg1, float arg2, float arg3) {
    this(sonicJNI.new_ReferenceReadingResultsRateOfSpeech__SWIG_1(arg0, arg1, arg2, arg3), true);
  }

  /**
   * No Java-side copy exists; each get or set crosses into native code.
   */
  public float getPcar() {
    return sonicJNI.ReferenceReadingResultsRateOfSpeech_pcar_get(swigCPtr, this);
  }

  public void setPcar(float value) {
    sonicJNI.ReferenceReadingResultsRateOfSpeech_pcar_set(swigCPtr, this, value);
  }

  public float getPcps() {
    return sonicJNI.ReferenceReadingResultsRateOfSpeech_pcps_get(swigCPtr, this);
  }

  public void setPcps(float value) {
    sonicJNI.ReferenceReadingResultsRateOfSpeech_pcps_set(swigCPtr, this, value);
  }

  public float getWcar() {
    return sonicJNI.ReferenceReadingResultsRateOfSpeech_wcar_get(swigCPtr, this);
  }

  public void setWcar(float value) {
    sonicJNI.ReferenceReadingResultsRateOfSpeech_wcar_set(swigCPtr, this, value);
  }

  public float getWcpm() {
    return sonicJNI.ReferenceReadingResultsRateOfSpeech_wcpm_get(swigCPtr, this);
  }

  public void setWcpm(float value) {
    sonicJNI.ReferenceReadingResultsRateOfSpeech_wcpm_set(swigCPtr, this, value);
  }

}
