/*
 * Wraps a native recognition hypothesis: each field getter and setter forwards to a native
 * accessor using swigCPtr, and the XML methods convert the whole object to and from XML.
 * Enum-valued fields cross as ints and are mapped back through the nested HypothesisClass and
 * HypothesisType classes, whose swigToEnum turns a native int into a shared constant. Owning
 * instances are registered in SonicObjectCache on construction and removed from it in delete(),
 * just before the native object is freed.
 */
package com.galneno.speech;

public class Hypothesis {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Hypothesis() {
    this(sonicJNI.new_Hypothesis(), true);
  }

  /**
   * Only owning wrappers are registered in the cache, matching delete(), which clears the cache
   * entry only while swigCMemOwn is still true.
   */
  protected Hypothesis(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Hypothesis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String classString() {
    return sonicJNI.Hypothesis_classString(swigCPtr, this);
  }

  public synchronized void delete() {
    // After the first call swigCPtr is 0, so later calls from destroy() or finalize() do nothing;
    // a non-owning wrapper drops its pointer without freeing native memory.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_Hypothesis(swigCPtr);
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

  public void fromXML(SWIGTYPE_p_XMLNode xml) {
    sonicJNI.Hypothesis_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(xml));
  }

  public void fromXMLString(String xml) {
    sonicJNI.Hypothesis_fromXMLString(swigCPtr, this, xml);
  }

  public int getEnd_of_grammar() {
    return sonicJNI.Hypothesis_end_of_grammar_get(swigCPtr, this);
  }

  public GradedHypothesis getGrading() {
    // A native zero pointer maps to null; otherwise the wrapper is made with the ownership flag
    // false, which in this class's own constructor means no cache entry and no native delete.
    long cPtr = sonicJNI.Hypothesis_grading_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GradedHypothesis(cPtr, false);
  }

  public float getGrading_likelihood() {
    return sonicJNI.Hypothesis_grading_likelihood_get(swigCPtr, this);
  }

  public Hypothesis.HypothesisClass getHypClass() {
    return Hypothesis.HypothesisClass.swigToEnum(sonicJNI.Hypothesis_hypClass_get(swigCPtr, this));
  }

  public Hypothesis.HypothesisType getHypType() {
    return Hypothesis.HypothesisType.swigToEnum(sonicJNI.Hypothesis_hypType_get(swigCPtr, this));
  }

  public int getIdx() {
    return sonicJNI.Hypothesis_idx_get(swigCPtr, this);
  }

  public String getResponse() {
    return sonicJNI.Hypothesis_getResponse(swigCPtr, this);
  }

  public int getVerified() {
    return sonicJNI.Hypothesis_verified_get(swigCPtr, this);
  }

  public WordHypothesisList getWords() {
    // Built like getGrading: null for a zero pointer, otherwise a wrapper with the ownership flag
    // false.
    long cPtr = sonicJNI.Hypothesis_words_get(swigCPtr, this);
    return (cPtr == 0) ? null : new WordHypothesisList(cPtr, false);
  }

  public boolean isFinal() {
    return sonicJNI.Hypothesis_isFinal(swigCPtr, this);
  }

  public HypothesisClass parseClassString(String classString) {
    return Hypothesis.HypothesisClass.swigToEnum(sonicJNI.Hypothesis_parseClassString(swigCPtr, this, classString));
  }

  public HypothesisType parseTypeString(String typeString) {
    return Hypothesis.HypothesisType.swigToEnum(sonicJNI.Hypothesis_parseTypeString(swigCPtr, this, typeString));
  }

  public void setEnd_of_grammar(int value) {
    sonicJNI.Hypothesis_end_of_grammar_set(swigCPtr, this, value);
  }

  public void setGrading(GradedHypothesis value) {
    sonicJNI.Hypothesis_grading_set(swigCPtr, this, GradedHypothesis.getCPtr(value), value);
  }

  public void setGrading_likelihood(float value) {
    sonicJNI.Hypothesis_grading_likelihood_set(swigCPtr, this, value);
  }

  public void setHypClass(HypothesisClass value) {
    // A null value throws NullPointerException here, before any native call, since swigValue() is
    // read from it.
    sonicJNI.Hypothesis_hypClass_set(swigCPtr, this, value.swigValue());
  }

  public void setHypType(HypothesisType value) {
    sonicJNI.Hypothesis_hypType_set(swigCPtr, this, value.swigValue());
  }

  public void setIdx(int value) {
    sonicJNI.Hypothesis_idx_set(swigCPtr, this, value);
  }

  public void setVerified(int value) {
    sonicJNI.Hypothesis_verified_set(swigCPtr, this, value);
  }

  public void setWords(WordHypothesisList value) {
    sonicJNI.Hypothesis_words_set(swigCPtr, this, WordHypothesisList.getCPtr(value), value);
  }

  public SWIGTYPE_p_XMLNode toXML() {
    // Unlike getGrading and getWords, the node wrapper is built with the ownership flag true and
    // without a zero check, so a zero pointer still yields a wrapper object.
    return new SWIGTYPE_p_XMLNode(sonicJNI.Hypothesis_toXML(swigCPtr, this), true);
  }

  public String toXMLString() {
    return sonicJNI.Hypothesis_toXMLString(swigCPtr, this);
  }

  public String typeString() {
    return sonicJNI.Hypothesis_typeString(swigCPtr, this);
  }

  public String wordAtIndex(long index) {
    return sonicJNI.Hypothesis_wordAtIndex(swigCPtr, this, index);
  }

  public long wordListLength() {
    return sonicJNI.Hypothesis_wordListLength(swigCPtr, this);
  }

  public int wordScoreAtIndex(long index) {
    return sonicJNI.Hypothesis_wordScoreAtIndex(swigCPtr, this, index);
  }

  /**
   * Enum-like class: each constant holds a name and an int value, and the int is what crosses to
   * native code.
   */
  public final static class HypothesisClass {
    public final static Hypothesis.HypothesisClass UNKNOWN_CLASS = new Hypothesis.HypothesisClass("UNKNOWN_CLASS");
    public final static Hypothesis.HypothesisClass SILENCE = new Hypothesis.HypothesisClass("SILENCE");
    public final static Hypothesis.HypothesisClass UTTERANCE = new Hypothesis.HypothesisClass("UTTERANCE");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * The fast path indexes swigValues when the value equals its position; otherwise a linear scan
     * looks for a match. With UNKNOWN_CLASS=0, SILENCE=1 and UTTERANCE=2, swigToEnum(1) returns
     * SILENCE from the fast path, while -1 or 3 fail both and throw IllegalArgumentException.
     */
    public static Hypothesis.HypothesisClass swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
      for (int i = 0; i < swigValues.length; i++) {
        if (swigValues[i].swigValue == swigValue) {
          return swigValues[i];
        }
      }
      throw new IllegalArgumentException("No enum " + Hypothesis.HypothesisClass.class + " with value " + swigValue);
    }

    /**
     * Assigns the next value in sequence, so the three constants declared above get 0, 1 and 2 in
     * declaration order.
     */
    private HypothesisClass(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Explicit-value form; a following sequential constant would continue from swigValue + 1.
     */
    private HypothesisClass(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Copies another constant's value so two names can share one int.
     */
    private HypothesisClass(String swigName, HypothesisClass swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
    private static int swigNext = 0;
    /**
     * Order matches the values 0, 1, 2, which lets the fast path in swigToEnum hit.
     */
    private static Hypothesis.HypothesisClass[] swigValues =
      { UNKNOWN_CLASS, SILENCE, UTTERANCE };
  }

  /**
   * Same scheme as HypothesisClass: UNKNOWN_TYPE=0, PARTIAL=1 and FINAL=2, looked up by swigToEnum
   * with the same fast path, scan and exception.
   */
  public final static class HypothesisType {
    public final static Hypothesis.HypothesisType UNKNOWN_TYPE = new Hypothesis.HypothesisType("UNKNOWN_TYPE");
    public final static Hypothesis.HypothesisType PARTIAL = new Hypothesis.HypothesisType("PARTIAL");
    public final static Hypothesis.HypothesisType FINAL = new Hypothesis.HypothesisType("FINAL");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Hypothesis.HypothesisType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
      for (int i = 0; i < swigValues.length; i++) {
        if (swigValues[i].swigValue == swigValue) {
          return swigValues[i];
        }
      }
      throw new IllegalArgumentException("No enum " + Hypothesis.HypothesisType.class + " with value " + swigValue);
    }

    private HypothesisType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private HypothesisType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private HypothesisType(String swigName, HypothesisType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
    private static int swigNext = 0;
    private static Hypothesis.HypothesisType[] swigValues =
      { UNKNOWN_TYPE, PARTIAL, FINAL };
  }

}
