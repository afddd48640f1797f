/*
 * Wraps one native word of a reference text, with its text, punctuation, character span, scores,
 * repeat count, silence data, and prev and next links to neighbouring words. Field access goes
 * through sonicJNI on the stored pointer. The links return non-owning ReferenceWord wrappers, so
 * walking a chain never frees anything. The nested SilenceType class maps the native silence
 * integer to one of four constants and back. stringToWordIndexList and wordIndexListToString
 * convert between a string and an opaque native int vector.
 */
package com.galneno.speech;

public class ReferenceWord {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Link getters build wrappers with ownership false, so only words created by the public
   * constructors are registered and freed.
   */
  protected ReferenceWord(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public static long getCPtr(ReferenceWord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceWord(swigCPtr);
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

  public ReferenceWord() {
    this(sonicJNI.new_ReferenceWord__SWIG_0(), true);
  }

  /**
   * The twelve arguments are passed in the given order to the native constructor, and the new word
   * is owned and cached.
   */
  public ReferenceWord(String arg0, int arg1, String arg2, int arg3, int arg4, int arg5, long arg6, long arg7, int arg8, int arg9, int arg10, float arg11) {
    this(sonicJNI.new_ReferenceWord__SWIG_1(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11), true);
  }

  public int getAccept() {
    return sonicJNI.ReferenceWord_accept_get(swigCPtr, this);
  }

  public void setAccept(int value) {
    sonicJNI.ReferenceWord_accept_set(swigCPtr, this, value);
  }

  public int getChar_index() {
    return sonicJNI.ReferenceWord_char_index_get(swigCPtr, this);
  }

  public void setChar_index(int value) {
    sonicJNI.ReferenceWord_char_index_set(swigCPtr, this, value);
  }

  public int getChar_len() {
    return sonicJNI.ReferenceWord_char_len_get(swigCPtr, this);
  }

  public void setChar_len(int value) {
    sonicJNI.ReferenceWord_char_len_set(swigCPtr, this, value);
  }

  public void fromXML(SWIGTYPE_p_XMLNode arg0) {
    sonicJNI.ReferenceWord_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(arg0));
  }

  /**
   * Follows the native next link. A zero link yields null, which ends a walk over the chain.
   */
  public ReferenceWord getNext() {
    long cPtr = sonicJNI.ReferenceWord_next_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceWord(cPtr, false);
  }

  /**
   * Stores only the neighbour's pointer. A null neighbour stores zero.
   */
  public void setNext(ReferenceWord value) {
    sonicJNI.ReferenceWord_next_set(swigCPtr, this, ReferenceWord.getCPtr(value));
  }

  public ReferenceWord getPrev() {
    long cPtr = sonicJNI.ReferenceWord_prev_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceWord(cPtr, false);
  }

  public void setPrev(ReferenceWord value) {
    sonicJNI.ReferenceWord_prev_set(swigCPtr, this, ReferenceWord.getCPtr(value));
  }

  public String getPunctuation() {
    return sonicJNI.ReferenceWord_punctuation_get(swigCPtr, this);
  }

  public void setPunctuation(String value) {
    sonicJNI.ReferenceWord_punctuation_set(swigCPtr, this, value);
  }

  public int getRepeats() {
    return sonicJNI.ReferenceWord_repeats_get(swigCPtr, this);
  }

  public void setRepeats(int value) {
    sonicJNI.ReferenceWord_repeats_set(swigCPtr, this, value);
  }

  public int getScore() {
    return sonicJNI.ReferenceWord_score_get(swigCPtr, this);
  }

  public void setScore(int value) {
    sonicJNI.ReferenceWord_score_set(swigCPtr, this, value);
  }

  public float getSilenceGap() {
    return sonicJNI.ReferenceWord_silenceGap_get(swigCPtr, this);
  }

  public void setSilenceGap(float value) {
    sonicJNI.ReferenceWord_silenceGap_set(swigCPtr, this, value);
  }

  /**
   * Converts the stored native integer to a constant. A value outside 0 to 3 makes swigToEnum
   * throw IllegalArgumentException.
   */
  public SilenceType getSilenceType() {
    return SilenceType.swigToEnum(sonicJNI.ReferenceWord_silenceType_get(swigCPtr, this));
  }

  /**
   * value.swigValue() dereferences value, so a null argument throws NullPointerException before
   * the native call.
   */
  public void setSilenceType(SilenceType value) {
    sonicJNI.ReferenceWord_silenceType_set(swigCPtr, this, value.swigValue());
  }

  public int getSpoken() {
    return sonicJNI.ReferenceWord_spoken_get(swigCPtr, this);
  }

  public void setSpoken(int value) {
    sonicJNI.ReferenceWord_spoken_set(swigCPtr, this, value);
  }

  /**
   * Returns the native int vector as a non-owning opaque handle, or null when the native call
   * returns a zero pointer.
   */
  public SWIGTYPE_p_std__vectorT_int_t stringToWordIndexList(String arg0) {
    long cPtr = sonicJNI.ReferenceWord_stringToWordIndexList(swigCPtr, this, arg0);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_int_t(cPtr, false);
  }

  public String getText() {
    return sonicJNI.ReferenceWord_text_get(swigCPtr, this);
  }

  public void setText(String value) {
    sonicJNI.ReferenceWord_text_set(swigCPtr, this, value);
  }

  public void toXML(SWIGTYPE_p_XMLNode arg0) {
    sonicJNI.ReferenceWord_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(arg0));
  }

  /**
   * The list handle is passed only as its pointer, and a null list becomes pointer zero.
   */
  public String wordIndexListToString(SWIGTYPE_p_std__vectorT_int_t arg0) {
    return sonicJNI.ReferenceWord_wordIndexListToString(swigCPtr, this, SWIGTYPE_p_std__vectorT_int_t.getCPtr(arg0));
  }

  /**
   * A fixed set of four constants with integer values used to exchange silence types with native
   * code. Instances can only be created inside this class, so these four are the only ones.
   */
  public final static class SilenceType {
    public final static SilenceType NONE = new SilenceType("NONE");
    public final static SilenceType FLUENT = new SilenceType("FLUENT");
    public final static SilenceType DISFLUENT = new SilenceType("DISFLUENT");
    public final static SilenceType PUNCTUATION = new SilenceType("PUNCTUATION");

    /**
     * The integer passed to native code for this constant.
     */
    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Tries direct indexing first, because each constant's value equals its position in
     * swigValues. For example, 2 hits swigValues[2], DISFLUENT, whose value is 2. Any other value
     * falls through to a linear scan.
     */
    public static SilenceType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      // Values such as -1 or 4 end up here, since no constant carries them.
      throw new IllegalArgumentException("No enum " + SilenceType.class + " with value " + swigValue);
    }

    /**
     * Values are handed out in declaration order from swigNext, giving NONE 0, FLUENT 1, DISFLUENT
     * 2 and PUNCTUATION 3.
     */
    private SilenceType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Listed in the same order as the values, so an index equals a value on the fast path of
     * swigToEnum.
     */
    private static SilenceType[] swigValues = { NONE, FLUENT, DISFLUENT, PUNCTUATION };
    /**
     * Static fields initialize in textual order. The four constants are built while swigNext still
     * holds its default 0 and count it up to 4. This assignment runs afterwards and resets it to 0
     * without changing the values already assigned.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }
}
