/*
 * Wraps a native metrics record whose only exposed field is a readability record, plus XML
 * conversion in both directions. fromXML and toXML work on an existing native XML node, and a null
 * node reaches native code as pointer zero.
 */
package com.galneno.speech;

public class ReferenceMetrics {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ReferenceMetrics(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public static long getCPtr(ReferenceMetrics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native record only when this wrapper owns it, then zeroes the pointer so later calls
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceMetrics(swigCPtr);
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

  public ReferenceMetrics() {
    this(sonicJNI.new_ReferenceMetrics(), true);
  }

  public void fromXML(SWIGTYPE_p_XMLNode arg0) {
    sonicJNI.ReferenceMetrics_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(arg0));
  }

  /**
   * Returns a non-owning ReferenceMetricsReadability view. Deleting that view leaves the native
   * record in place.
   */
  public ReferenceMetricsReadability getReadability() {
    long cPtr = sonicJNI.ReferenceMetrics_readability_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceMetricsReadability(cPtr, false);
  }

  /**
   * The value object is passed with its pointer, so it stays reachable during the call. A null
   * value is passed as pointer zero.
   */
  public void setReadability(ReferenceMetricsReadability value) {
    sonicJNI.ReferenceMetrics_readability_set(swigCPtr, this, ReferenceMetricsReadability.getCPtr(value), value);
  }

  public void toXML(SWIGTYPE_p_XMLNode arg0) {
    sonicJNI.ReferenceMetrics_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(arg0));
  }

}
