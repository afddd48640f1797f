/*
 * Wraps a native reading-results record that groups five sub-records: duration, pausing, rate of
 * speech, scoring and word counts. Each getter reads a sub-record's pointer through sonicJNI and
 * wraps it without ownership. Each setter passes a replacement object together with its pointer.
 * fromXML and toXML move the whole record to or from a native XML node.
 */
package com.galneno.speech;

public class ReferenceReadingResults {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Non-owning wrappers skip registration, so the sub-record views built by the getters below
   * never enter SonicObjectCache.
   */
  protected ReferenceReadingResults(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public static long getCPtr(ReferenceReadingResults obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Owning wrappers drop their cache entry before the native free, so no entry is left for the
   * freed address. Every wrapper then zeroes its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceReadingResults(swigCPtr);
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

  public ReferenceReadingResults() {
    this(sonicJNI.new_ReferenceReadingResults(), true);
  }

  /**
   * The returned duration view does not own its memory. A zero pointer becomes null.
   */
  public ReferenceReadingResultsDuration getDuration() {
    long cPtr = sonicJNI.ReferenceReadingResults_duration_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceReadingResultsDuration(cPtr, false);
  }

  /**
   * Passes the new duration's pointer, or zero for null, together with the object itself so it
   * stays reachable during the call.
   */
  public void setDuration(ReferenceReadingResultsDuration value) {
    sonicJNI.ReferenceReadingResults_duration_set(swigCPtr, this, ReferenceReadingResultsDuration.getCPtr(value), value);
  }

  public void fromXML(SWIGTYPE_p_XMLNode arg0) {
    sonicJNI.ReferenceReadingResults_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(arg0));
  }

  /**
   * Like the other sub-record getters, this wraps the pointer without ownership, so delete on the
   * result only zeroes that wrapper's pointer.
   */
  public ReferenceReadingResultsPausing getPausing() {
    long cPtr = sonicJNI.ReferenceReadingResults_pausing_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceReadingResultsPausing(cPtr, false);
  }

  public void setPausing(ReferenceReadingResultsPausing value) {
    sonicJNI.ReferenceReadingResults_pausing_set(swigCPtr, this, ReferenceReadingResultsPausing.getCPtr(value), value);
  }

  public ReferenceReadingResultsRateOfSpeech getRateOfSpeech() {
    long cPtr = sonicJNI.ReferenceReadingResults_rateOfSpeech_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceReadingResultsRateOfSpeech(cPtr, false);
  }

  public void setRateOfSpeech(ReferenceReadingResultsRateOfSpeech value) {
    sonicJNI.ReferenceReadingResults_rateOfSpeech_set(swigCPtr, this, ReferenceReadingResultsRateOfSpeech.getCPtr(value), value);
  }

  public ReferenceReadingResultsScoring getScoring() {
    long cPtr = sonicJNI.ReferenceReadingResults_scoring_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceReadingResultsScoring(cPtr, false);
  }

  public void setScoring(ReferenceReadingResultsScoring value) {
    sonicJNI.ReferenceReadingResults_scoring_set(swigCPtr, this, ReferenceReadingResultsScoring.getCPtr(value), value);
  }

  /**
   * Writes the whole record into the node supplied by the caller. A null node is passed as pointer
   * zero.
   */
  public void toXML(SWIGTYPE_p_XMLNode arg0) {
    sonicJNI.ReferenceReadingResults_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(arg0));
  }

  public ReferenceReadingResultsWordCounts getWordCounts() {
    long cPtr = sonicJNI.ReferenceReadingResults_wordCounts_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceReadingResultsWordCounts(cPtr, false);
  }

  public void setWordCounts(ReferenceReadingResultsWordCounts value) {
    sonicJNI.ReferenceReadingResults_wordCounts_set(swigCPtr, this, ReferenceReadingResultsWordCounts.getCPtr(value), value);
  }

}
