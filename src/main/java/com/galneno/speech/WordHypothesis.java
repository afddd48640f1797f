/*
 * Wraps a native word hypothesis record: its text, its index positions in the response, a filler
 * flag, a phone sequence, alignment, grading, a pl_align string and a reading-tracker window. Each
 * getter and setter reads or writes the matching native field through sonicJNI. Object-valued
 * getters return wrappers that do not own their memory, so deleting them never frees the field.
 * The record can also be loaded from or written to a native XML node.
 */
package com.galneno.speech;

public class WordHypothesis {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Only wrappers that own their native record are registered in SonicObjectCache; a non-owning
   * wrapper is never added.
   */
  protected WordHypothesis(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, swigCPtr);
    }
  }

  public static long getCPtr(WordHypothesis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees the native record. A second call finds the pointer already zeroed
   * and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_WordHypothesis(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  /**
   * Creates a new native record that this wrapper owns, so it is freed on delete() or
   * finalization.
   */
  public WordHypothesis() {
    this(sonicJNI.new_WordHypothesis(), true);
  }

  public void setText(String value) {
    sonicJNI.WordHypothesis_text_set(swigCPtr, this, value);
  }

  public String getText() {
    return sonicJNI.WordHypothesis_text_get(swigCPtr, this);
  }

  public void setResponse_idx(int value) {
    sonicJNI.WordHypothesis_response_idx_set(swigCPtr, this, value);
  }

  public int getResponse_idx() {
    return sonicJNI.WordHypothesis_response_idx_get(swigCPtr, this);
  }

  public void setResponse_word_idx(int value) {
    sonicJNI.WordHypothesis_response_word_idx_set(swigCPtr, this, value);
  }

  public int getResponse_word_idx() {
    return sonicJNI.WordHypothesis_response_word_idx_get(swigCPtr, this);
  }

  /**
   * The filler flag is stored as an int, not as a boolean.
   */
  public void setIs_filler(int value) {
    sonicJNI.WordHypothesis_is_filler_set(swigCPtr, this, value);
  }

  public int getIs_filler() {
    return sonicJNI.WordHypothesis_is_filler_get(swigCPtr, this);
  }

  public void setPhone_sequence(SWIGTYPE_p_std__vectorT_PhoneHypothesis_t value) {
    // A null value passes pointer 0 to the native setter through getCPtr.
    sonicJNI.WordHypothesis_phone_sequence_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_PhoneHypothesis_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__vectorT_PhoneHypothesis_t getPhone_sequence() {
    long cPtr = sonicJNI.WordHypothesis_phone_sequence_get(swigCPtr, this);
    // A zero native pointer maps to null. Any other value is wrapped with ownership set to false,
    // so the vector stays owned by the native side.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_PhoneHypothesis_t(cPtr, false);
  }

  public void setAlignment(AlignedHypothesis value) {
    // The alignment is passed by its native pointer, which is 0 when value is null, together with
    // the Java object.
    sonicJNI.WordHypothesis_alignment_set(swigCPtr, this, AlignedHypothesis.getCPtr(value), value);
  }

  public AlignedHypothesis getAlignment() {
    long cPtr = sonicJNI.WordHypothesis_alignment_get(swigCPtr, this);
    // Like the other object getters, this returns null for a zero pointer and otherwise a wrapper
    // that does not own the memory.
    return (cPtr == 0) ? null : new AlignedHypothesis(cPtr, false);
  }

  public void setGrading(GradedHypothesis value) {
    sonicJNI.WordHypothesis_grading_set(swigCPtr, this, GradedHypothesis.getCPtr(value), value);
  }

  public GradedHypothesis getGrading() {
    long cPtr = sonicJNI.WordHypothesis_grading_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GradedHypothesis(cPtr, false);
  }

  public void setPl_align(String value) {
    sonicJNI.WordHypothesis_pl_align_set(swigCPtr, this, value);
  }

  public String getPl_align() {
    return sonicJNI.WordHypothesis_pl_align_get(swigCPtr, this);
  }

  public void setWindow(ReadingTrackerWindow value) {
    sonicJNI.WordHypothesis_window_set(swigCPtr, this, ReadingTrackerWindow.getCPtr(value), value);
  }

  public ReadingTrackerWindow getWindow() {
    long cPtr = sonicJNI.WordHypothesis_window_get(swigCPtr, this);
    // The window wrapper does not own its memory either, so deleting it leaves the field in this
    // record alone.
    return (cPtr == 0) ? null : new ReadingTrackerWindow(cPtr, false);
  }

  public void fromXML(SWIGTYPE_p_XMLNode xn) {
    // Fills this record's fields from the given native XML node.
    sonicJNI.WordHypothesis_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(xn));
  }

  public void toXML(SWIGTYPE_p_XMLNode root) {
    // Writes this record under the given native XML node.
    sonicJNI.WordHypothesis_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(root));
  }

}
