/*
 * Wraps a native reference text made of ReferenceWord entries plus metrics and reading-results
 * records, each reached through sonicJNI calls on the stored pointer. Words can be read by
 * position through getNumWords and getWord, or as the whole native vector through getWords. Every
 * nested object returned here is a non-owning wrapper. Only a Reference built by its public
 * constructor frees native memory.
 */
package com.galneno.speech;

public class Reference {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Reference(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public static long getCPtr(Reference obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_Reference(swigCPtr);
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

  public Reference() {
    this(sonicJNI.new_Reference(), true);
  }

  public void fromXML(SWIGTYPE_p_XMLNode arg0) {
    sonicJNI.Reference_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(arg0));
  }

  public int getNumWords() {
    return sonicJNI.Reference_getNumWords(swigCPtr, this);
  }

  /**
   * Looks up the word at the given position. A zero pointer from native code becomes null, and the
   * returned wrapper never frees its memory.
   */
  public ReferenceWord getWord(int arg0) {
    long cPtr = sonicJNI.Reference_getWord(swigCPtr, this, arg0);
    return (cPtr == 0) ? null : new ReferenceWord(cPtr, false);
  }

  public boolean isEmpty() {
    return sonicJNI.Reference_isEmpty(swigCPtr, this);
  }

  /**
   * The metrics record comes back as a non-owning view. Deleting it only zeroes that wrapper's
   * pointer.
   */
  public ReferenceMetrics getMetrics() {
    long cPtr = sonicJNI.Reference_metrics_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceMetrics(cPtr, false);
  }

  public void setMetrics(ReferenceMetrics value) {
    sonicJNI.Reference_metrics_set(swigCPtr, this, ReferenceMetrics.getCPtr(value), value);
  }

  public ReferenceReadingResults getReadingResults() {
    long cPtr = sonicJNI.Reference_readingResults_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceReadingResults(cPtr, false);
  }

  public void setReadingResults(ReferenceReadingResults value) {
    sonicJNI.Reference_readingResults_set(swigCPtr, this, ReferenceReadingResults.getCPtr(value), value);
  }

  /**
   * Returns the native XML node as a non-owning handle, so releasing the handle does not free the
   * node. toXMLString gives the text form instead.
   */
  public SWIGTYPE_p_XMLNode toXML() {
    long cPtr = sonicJNI.Reference_toXML(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_XMLNode(cPtr, false);
  }

  public String toXMLString() {
    return sonicJNI.Reference_toXMLString(swigCPtr, this);
  }

  /**
   * Exposes the native word vector only as an opaque handle. Individual words are read through
   * getWord.
   */
  public SWIGTYPE_p_std__vectorT_ReferenceWord_t getWords() {
    long cPtr = sonicJNI.Reference_words_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_ReferenceWord_t(cPtr, false);
  }

  /**
   * A null handle is passed as pointer zero.
   */
  public void setWords(SWIGTYPE_p_std__vectorT_ReferenceWord_t value) {
    sonicJNI.Reference_words_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_ReferenceWord_t.getCPtr(value));
  }

}
