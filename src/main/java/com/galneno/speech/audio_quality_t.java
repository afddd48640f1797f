/*
 * Exposes one sonicJNI audio_quality_t record through a long handle: the public constructor
 * obtains an owned handle. Every getX and setX method forwards the handle and this object to the
 * matching sonicJNI get or set call, so no field value is held on the Java side. Owned handles go
 * to SonicObjectCache at construction and are released by delete, which destroy and finalize both
 * call; after delete the accessors pass a handle of 0.
 */
package com.galneno.speech;

public class audio_quality_t {
  /**
   * The handle given as the first argument to every sonicJNI call; delete sets it to 0.
   */
  private long swigCPtr;
  /**
   * True only for objects that must call delete_audio_quality_t; it is cleared before that call so
   * the call happens at most once.
   */
  protected boolean swigCMemOwn;

  /**
   * Only owned handles are passed to SonicObjectCache.addInstance, together with this object.
   */
  protected audio_quality_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  /**
   * Lets other wrappers pass this record by its handle; a null object yields 0.
   */
  public static long getCPtr(audio_quality_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The order is: clearInstance, drop ownership, free through delete_audio_quality_t, then zero
   * the handle. Synchronization keeps a finalizer run and a direct call from both freeing the
   * record, and a second call finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_audio_quality_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  /**
   * Runs delete when the collector reclaims an object that was never released; an earlier delete
   * or destroy makes this do nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Creates a new record through new_audio_quality_t and owns it.
   */
  public audio_quality_t() {
    this(sonicJNI.new_audio_quality_t(), true);
  }

  /**
   * Each getter makes a fresh sonicJNI call, so two reads can differ if the record changes in
   * between; a setter changes the record, not this object.
   */
  public float getAudio_scale() {
    return sonicJNI.audio_quality_t_audio_scale_get(swigCPtr, this);
  }

  public void setAudio_scale(float value) {
    sonicJNI.audio_quality_t_audio_scale_set(swigCPtr, this, value);
  }

  public float getBandlimited_metric() {
    return sonicJNI.audio_quality_t_bandlimited_metric_get(swigCPtr, this);
  }

  public void setBandlimited_metric(float value) {
    sonicJNI.audio_quality_t_bandlimited_metric_set(swigCPtr, this, value);
  }

  public float getBuzz() {
    return sonicJNI.audio_quality_t_buzz_get(swigCPtr, this);
  }

  public void setBuzz(float value) {
    sonicJNI.audio_quality_t_buzz_set(swigCPtr, this, value);
  }

  /**
   * Several fields are plain ints rather than booleans or enums: calibration_result, feature_type,
   * is_bandlimited, num_cep, num_peak_clipped_samples and total_samples pass through unchanged.
   */
  public int getCalibration_result() {
    return sonicJNI.audio_quality_t_calibration_result_get(swigCPtr, this);
  }

  public void setCalibration_result(int value) {
    sonicJNI.audio_quality_t_calibration_result_set(swigCPtr, this, value);
  }

  /**
   * Returns a wrapper with ownership false around the field's handle, or null when that handle is
   * 0; the wrapper holds only a long, not float values.
   */
  public SWIGTYPE_p_float getCepstral_mean() {
    long cPtr = sonicJNI.audio_quality_t_cepstral_mean_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public void setCepstral_mean(SWIGTYPE_p_float value) {
    // Only the handle is passed, not the object, and a null value is sent as 0.
    sonicJNI.audio_quality_t_cepstral_mean_set(swigCPtr, this, SWIGTYPE_p_float.getCPtr(value));
  }

  public int getFeature_type() {
    return sonicJNI.audio_quality_t_feature_type_get(swigCPtr, this);
  }

  public void setFeature_type(int value) {
    sonicJNI.audio_quality_t_feature_type_set(swigCPtr, this, value);
  }

  public float getFfpc() {
    return sonicJNI.audio_quality_t_ffpc_get(swigCPtr, this);
  }

  public void setFfpc(float value) {
    sonicJNI.audio_quality_t_ffpc_set(swigCPtr, this, value);
  }

  public float getHumm() {
    return sonicJNI.audio_quality_t_humm_get(swigCPtr, this);
  }

  public void setHumm(float value) {
    sonicJNI.audio_quality_t_humm_set(swigCPtr, this, value);
  }

  public int getIs_bandlimited() {
    return sonicJNI.audio_quality_t_is_bandlimited_get(swigCPtr, this);
  }

  public void setIs_bandlimited(int value) {
    sonicJNI.audio_quality_t_is_bandlimited_set(swigCPtr, this, value);
  }

  public float getMax_frame_energy() {
    return sonicJNI.audio_quality_t_max_frame_energy_get(swigCPtr, this);
  }

  public void setMax_frame_energy(float value) {
    sonicJNI.audio_quality_t_max_frame_energy_set(swigCPtr, this, value);
  }

  public float getMic_score() {
    return sonicJNI.audio_quality_t_mic_score_get(swigCPtr, this);
  }

  public void setMic_score(float value) {
    sonicJNI.audio_quality_t_mic_score_set(swigCPtr, this, value);
  }

  public float getMin_frame_energy() {
    return sonicJNI.audio_quality_t_min_frame_energy_get(swigCPtr, this);
  }

  public void setMin_frame_energy(float value) {
    sonicJNI.audio_quality_t_min_frame_energy_set(swigCPtr, this, value);
  }

  public int getNum_cep() {
    return sonicJNI.audio_quality_t_num_cep_get(swigCPtr, this);
  }

  public void setNum_cep(int value) {
    sonicJNI.audio_quality_t_num_cep_set(swigCPtr, this, value);
  }

  public int getNum_peak_clipped_samples() {
    return sonicJNI.audio_quality_t_num_peak_clipped_samples_get(swigCPtr, this);
  }

  public void setNum_peak_clipped_samples(int value) {
    sonicJNI.audio_quality_t_num_peak_clipped_samples_set(swigCPtr, this, value);
  }

  /**
   * The three sample_* fields travel as Java short, so they range from -32768 to 32767.
   */
  public short getSample_filt_max() {
    return sonicJNI.audio_quality_t_sample_filt_max_get(swigCPtr, this);
  }

  public void setSample_filt_max(short value) {
    sonicJNI.audio_quality_t_sample_filt_max_set(swigCPtr, this, value);
  }

  public short getSample_max_value() {
    return sonicJNI.audio_quality_t_sample_max_value_get(swigCPtr, this);
  }

  public void setSample_max_value(short value) {
    sonicJNI.audio_quality_t_sample_max_value_set(swigCPtr, this, value);
  }

  public short getSample_min_value() {
    return sonicJNI.audio_quality_t_sample_min_value_get(swigCPtr, this);
  }

  public void setSample_min_value(short value) {
    sonicJNI.audio_quality_t_sample_min_value_set(swigCPtr, this, value);
  }

  public float getSnr_estimate() {
    return sonicJNI.audio_quality_t_snr_estimate_get(swigCPtr, this);
  }

  public void setSnr_estimate(float value) {
    sonicJNI.audio_quality_t_snr_estimate_set(swigCPtr, this, value);
  }

  public float getSshr() {
    return sonicJNI.audio_quality_t_sshr_get(swigCPtr, this);
  }

  public void setSshr(float value) {
    sonicJNI.audio_quality_t_sshr_set(swigCPtr, this, value);
  }

  public float getSsnr() {
    return sonicJNI.audio_quality_t_ssnr_get(swigCPtr, this);
  }

  public void setSsnr(float value) {
    sonicJNI.audio_quality_t_ssnr_set(swigCPtr, this, value);
  }

  public int getTotal_samples() {
    return sonicJNI.audio_quality_t_total_samples_get(swigCPtr, this);
  }

  public void setTotal_samples(int value) {
    sonicJNI.audio_quality_t_total_samples_set(swigCPtr, this, value);
  }

}
