/*
 * Holds the outcome of aligning a hypothesis against a reference for a speech model. It stores the
 * recognized words, the words left unspoken, a back-jump count, warnings, a version string and an
 * error count, each read and written through native field accessors. It is built either empty or
 * from a descriptor, hypothesis and reference, and it can be written out as an XML node or string.
 * Ownership and release use the same cache-registered handle scheme as the other wrappers.
 */
package com.galneno.speech;

public class ReadingTrackerAlignment {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected ReadingTrackerAlignment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    if (swigCMemOwn) {
    // Registration happens only for owned handles, so delete's clearInstance has something to
    // remove.
    SonicObjectCache.addInstance(this, cPtr);
}    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ReadingTrackerAlignment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * A second call finds the handle zero and returns at once; a non-owning instance never reaches
   * the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerAlignment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() { delete(); }
  
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The node is wrapped with ownership set to true, unlike the non-owning wrappers the field
   * getters return, and each call makes a new wrapper.
   */
  public SWIGTYPE_p_XMLNode toXML() {
    return new SWIGTYPE_p_XMLNode(sonicJNI.ReadingTrackerAlignment_toXML(swigCPtr, this), true);
  }

  public String toXMLString() {
    return sonicJNI.ReadingTrackerAlignment_toXMLString(swigCPtr, this);
  }

  public SpeechModelDescriptor getModelInfo() {
    long cPtr = sonicJNI.ReadingTrackerAlignment_modelInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SpeechModelDescriptor(cPtr, false);
  }

  /**
   * Non-owning wrapper over the alignment's word list; null when the native handle is zero.
   * getUnspokenWords and getModelInfo follow the same rule.
   */
  public WordHypothesisList getWords() {
    long cPtr = sonicJNI.ReadingTrackerAlignment_words_get(swigCPtr, this);
    return (cPtr == 0) ? null : new WordHypothesisList(cPtr, false);
  }

  public StringList getUnspokenWords() {
    long cPtr = sonicJNI.ReadingTrackerAlignment_unspokenWords_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringList(cPtr, false);
  }

  public int getNBackJumps() {
    return sonicJNI.ReadingTrackerAlignment_nBackJumps_get(swigCPtr, this);
  }

  public String getWarnings() {
    return sonicJNI.ReadingTrackerAlignment_warnings_get(swigCPtr, this);
  }

  public String getSreVersion() {
    return sonicJNI.ReadingTrackerAlignment_sreVersion_get(swigCPtr, this);
  }

  public int getErrorCount() {
    return sonicJNI.ReadingTrackerAlignment_errorCount_get(swigCPtr, this);
  }

  /**
   * Setters pass both the handle and the Java object; a null value arrives as a zero handle
   * through getCPtr.
   */
  public void setModelInfo(SpeechModelDescriptor value) {
    sonicJNI.ReadingTrackerAlignment_modelInfo_set(swigCPtr, this, SpeechModelDescriptor.getCPtr(value), value);
  }

  public void setWords(WordHypothesisList value) {
    sonicJNI.ReadingTrackerAlignment_words_set(swigCPtr, this, WordHypothesisList.getCPtr(value), value);
  }

  public void setUnspokenWords(StringList value) {
    sonicJNI.ReadingTrackerAlignment_unspokenWords_set(swigCPtr, this, StringList.getCPtr(value), value);
  }

  public void setNBackJumps(int value) {
    sonicJNI.ReadingTrackerAlignment_nBackJumps_set(swigCPtr, this, value);
  }

  public void setWarnings(String value) {
    sonicJNI.ReadingTrackerAlignment_warnings_set(swigCPtr, this, value);
  }

  public void setSreVersion(String value) {
    sonicJNI.ReadingTrackerAlignment_sreVersion_set(swigCPtr, this, value);
  }

  public void setErrorCount(int value) {
    sonicJNI.ReadingTrackerAlignment_errorCount_set(swigCPtr, this, value);
  }

  public ReadingTrackerAlignment() {
    this(sonicJNI.new_ReadingTrackerAlignment__SWIG_0(), true);
  }

  /**
   * Any null argument becomes a zero handle, so the native constructor, not this wrapper, decides
   * how nulls are handled.
   */
  public ReadingTrackerAlignment(SpeechModelDescriptor descriptor, Hypothesis hypothesis, Reference reference) {
    this(sonicJNI.new_ReadingTrackerAlignment__SWIG_1(SpeechModelDescriptor.getCPtr(descriptor), descriptor, Hypothesis.getCPtr(hypothesis), hypothesis, Reference.getCPtr(reference), reference), true);
  }

}
