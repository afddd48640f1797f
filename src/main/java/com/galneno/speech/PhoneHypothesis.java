/*
 * Wraps a native phone-hypothesis record behind a long handle, exposing its text, grading and
 * alignment fields and XML load and save through sonicJNI calls. The constructor records ownership
 * and registers owned handles with SonicObjectCache. delete, destroy and finalize all lead to the
 * same release path, and every accessor passes the handle, so none should be used after delete.
 */
package com.galneno.speech;

public class PhoneHypothesis {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected PhoneHypothesis(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    if (swigCMemOwn) {
    // Only owned handles are registered, which matches delete calling clearInstance only when it
    // owns the handle.
    SonicObjectCache.addInstance(this, cPtr);
}    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PhoneHypothesis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Synchronized and repeatable: the handle is zeroed on the first call, so later calls, including
   * the finalizer's, do nothing. A non-owning wrapper only forgets its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_PhoneHypothesis(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() { delete(); }
  
  @Override
  protected void finalize() {
    delete();
  }

  public void fromXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.PhoneHypothesis_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  public PhoneHypothesis() {
    this(sonicJNI.new_PhoneHypothesis(), true);
  }

  public String getText() {
    return sonicJNI.PhoneHypothesis_text_get(swigCPtr, this);
  }

  public GradedHypothesis getGrading() {
    long cPtr = sonicJNI.PhoneHypothesis_grading_get(swigCPtr, this);
    // The returned wrapper is built with ownership false, so deleting it never reaches the native
    // delete; a zero handle gives null.
    return (cPtr == 0) ? null : new GradedHypothesis(cPtr, false);
  }

  public AlignedHypothesis getAlignment() {
    long cPtr = sonicJNI.PhoneHypothesis_alignment_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AlignedHypothesis(cPtr, false);
  }

  public void setText(String value) {
    sonicJNI.PhoneHypothesis_text_set(swigCPtr, this, value);
  }

  public void setGrading(GradedHypothesis value) {
    sonicJNI.PhoneHypothesis_grading_set(swigCPtr, this, GradedHypothesis.getCPtr(value), value);
  }

  public void setAlignment(AlignedHypothesis value) {
    sonicJNI.PhoneHypothesis_alignment_set(swigCPtr, this, AlignedHypothesis.getCPtr(value), value);
  }

  public void toXML(SWIGTYPE_p_XMLNode into) {
    sonicJNI.PhoneHypothesis_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(into));
  }

}
