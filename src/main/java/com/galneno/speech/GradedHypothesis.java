/*
 * Scored recognition hypothesis held natively, with accept, likelihood and score fields read and
 * written through sonicJNI and converted to or from an XML node. Each public constructor creates
 * and owns a new native object, which SonicObjectCache tracks until delete.
 */
package com.galneno.speech;

public class GradedHypothesis {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public GradedHypothesis() {
    this(sonicJNI.new_GradedHypothesis__SWIG_0(), true);
  }

  /**
   * The arguments go to sonicJNI unchanged, with no range checks on accept, likelihood or score.
   */
  public GradedHypothesis(int accept, float likelihood) {
    this(sonicJNI.new_GradedHypothesis__SWIG_2(accept, likelihood), true);
  }

  public GradedHypothesis(int accept, float likelihood, int score) {
    this(sonicJNI.new_GradedHypothesis__SWIG_1(accept, likelihood, score), true);
  }

  /**
   * Registers in SonicObjectCache only when owning, so a non-owning wrapper leaves no entry for
   * delete to clear.
   */
  protected GradedHypothesis(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn)
      {SonicObjectCache.addInstance(this, cPtr);}
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GradedHypothesis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the free and the pointer is zeroed after it, so a second call, or
   * finalize after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_GradedHypothesis(swigCPtr);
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

  public void setAccept(int value) {
    sonicJNI.GradedHypothesis_accept_set(swigCPtr, this, value);
  }

  public int getAccept() {
    return sonicJNI.GradedHypothesis_accept_get(swigCPtr, this);
  }

  public void setLikelihood(float value) {
    sonicJNI.GradedHypothesis_likelihood_set(swigCPtr, this, value);
  }

  public float getLikelihood() {
    return sonicJNI.GradedHypothesis_likelihood_get(swigCPtr, this);
  }

  public void setScore(int value) {
    sonicJNI.GradedHypothesis_score_set(swigCPtr, this, value);
  }

  public int getScore() {
    return sonicJNI.GradedHypothesis_score_get(swigCPtr, this);
  }

  public void addToXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.GradedHypothesis_addToXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  public void fromXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.GradedHypothesis_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

}
