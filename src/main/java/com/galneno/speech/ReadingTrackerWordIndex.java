/*
 * Wraps a native word-index record with word_index, char_index and char_len integers, read and
 * written through sonicJNI accessors keyed by the stored pointer. Wrappers from the public
 * constructors own and cache their native object. Those handed out by ReadingTrackerWindow's
 * getters do not.
 */
package com.galneno.speech;

public class ReadingTrackerWordIndex {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ReadingTrackerWordIndex(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public static long getCPtr(ReadingTrackerWordIndex obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper frees its native object. Any wrapper zeroes its pointer, so repeated
   * calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerWordIndex(swigCPtr);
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

  public ReadingTrackerWordIndex() {
    this(sonicJNI.new_ReadingTrackerWordIndex__SWIG_0(), true);
  }

  /**
   * The three-, two- and one-argument constructors each call a distinct native overload, so the
   * argument count alone decides which native constructor runs.
   */
  public ReadingTrackerWordIndex(int arg0, int arg1, int arg2) {
    this(sonicJNI.new_ReadingTrackerWordIndex__SWIG_1(arg0, arg1, arg2), true);
  }

  public ReadingTrackerWordIndex(int arg0, int arg1) {
    this(sonicJNI.new_ReadingTrackerWordIndex__SWIG_2(arg0, arg1), true);
  }

  public ReadingTrackerWordIndex(int arg0) {
    this(sonicJNI.new_ReadingTrackerWordIndex__SWIG_3(arg0), true);
  }

  public int getChar_index() {
    return sonicJNI.ReadingTrackerWordIndex_char_index_get(swigCPtr, this);
  }

  public void setChar_index(int value) {
    sonicJNI.ReadingTrackerWordIndex_char_index_set(swigCPtr, this, value);
  }

  public int getChar_len() {
    return sonicJNI.ReadingTrackerWordIndex_char_len_get(swigCPtr, this);
  }

  public void setChar_len(int value) {
    sonicJNI.ReadingTrackerWordIndex_char_len_set(swigCPtr, this, value);
  }

  public void fromXML(SWIGTYPE_p_XMLNode arg0) {
    sonicJNI.ReadingTrackerWordIndex_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(arg0));
  }

  /**
   * Unlike fromXML, serializing takes an extra string, which is passed unchanged to the native
   * call.
   */
  public void toXML(SWIGTYPE_p_XMLNode arg0, String arg1) {
    sonicJNI.ReadingTrackerWordIndex_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(arg0), arg1);
  }

  public int getWord_index() {
    return sonicJNI.ReadingTrackerWordIndex_word_index_get(swigCPtr, this);
  }

  public void setWord_index(int value) {
    sonicJNI.ReadingTrackerWordIndex_word_index_set(swigCPtr, this, value);
  }

}
