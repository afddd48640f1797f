/*
 * Holds decoder tuning values in a native structure, exposing each field as a getter and setter
 * pair that goes straight to sonicJNI. apply and readFrom exchange these values with a decoder
 * config. SonicObjectCache records each native object the wrapper owns, and delete removes that
 * entry before freeing.
 */
package com.galneno.speech;

public class DecoderSettings {
  /**
   * True while this wrapper is responsible for freeing the native object; subclasses can read and
   * change it.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  /**
   * Only owning wrappers are added to SonicObjectCache, which matches delete, since delete clears
   * the entry only when it owned the object.
   */
  protected DecoderSettings(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn)
      {SonicObjectCache.addInstance(this, cPtr);}
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DecoderSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads, such as a caller and finalize, cannot both pass the check and
   * free twice. The flag is cleared before freeing and the pointer is zeroed afterwards, so later
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_DecoderSettings(swigCPtr);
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

  public float getWord_entry_beam() {
    return sonicJNI.DecoderSettings_word_entry_beam_get(swigCPtr, this);
  }

  public float getState_beam() {
    return sonicJNI.DecoderSettings_state_beam_get(swigCPtr, this);
  }

  public float getWord_trans_penalty() {
    return sonicJNI.DecoderSettings_word_trans_penalty_get(swigCPtr, this);
  }

  public float getFiller_penalty() {
    return sonicJNI.DecoderSettings_filler_penalty_get(swigCPtr, this);
  }

  public float getWord_end_beam() {
    return sonicJNI.DecoderSettings_word_end_beam_get(swigCPtr, this);
  }

  public int getMax_word_ends() {
    return sonicJNI.DecoderSettings_max_word_ends_get(swigCPtr, this);
  }

  public int getMax_active_states() {
    return sonicJNI.DecoderSettings_max_active_states_get(swigCPtr, this);
  }

  public float getLm_scale() {
    return sonicJNI.DecoderSettings_lm_scale_get(swigCPtr, this);
  }

  /**
   * Java does no range check here: any float, including a negative value or NaN, goes to the
   * native field as given.
   */
  public void setWord_entry_beam(float value) {
    sonicJNI.DecoderSettings_word_entry_beam_set(swigCPtr, this, value);
  }

  public void setState_beam(float value) {
    sonicJNI.DecoderSettings_state_beam_set(swigCPtr, this, value);
  }

  public void setWord_trans_penalty(float value) {
    sonicJNI.DecoderSettings_word_trans_penalty_set(swigCPtr, this, value);
  }

  public void setFiller_penalty(float value) {
    sonicJNI.DecoderSettings_filler_penalty_set(swigCPtr, this, value);
  }

  public void setWord_end_beam(float value) {
    sonicJNI.DecoderSettings_word_end_beam_set(swigCPtr, this, value);
  }

  public void setMax_word_ends(int value) {
    sonicJNI.DecoderSettings_max_word_ends_set(swigCPtr, this, value);
  }

  public void setMax_active_states(int value) {
    sonicJNI.DecoderSettings_max_active_states_set(swigCPtr, this, value);
  }

  public void setLm_scale(float value) {
    sonicJNI.DecoderSettings_lm_scale_set(swigCPtr, this, value);
  }

  public DecoderSettings() {
    this(sonicJNI.new_DecoderSettings(), true);
  }

  public void apply(SWIGTYPE_p_decoder_config_s cfg) {
    sonicJNI.DecoderSettings_apply(swigCPtr, this, SWIGTYPE_p_decoder_config_s.getCPtr(cfg));
  }

  public void readFrom(SWIGTYPE_p_decoder_config_s cfg) {
    sonicJNI.DecoderSettings_readFrom(swigCPtr, this, SWIGTYPE_p_decoder_config_s.getCPtr(cfg));
  }

}
