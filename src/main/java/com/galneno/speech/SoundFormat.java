/*
 * Wraps a native sound format that holds a sound type and a sample rate. The constructors and
 * createPCM_S16 own their native object and register it in SonicObjectCache. delete removes that
 * entry before freeing the native object, and then zeroes the handle so that destroy or finalize
 * can call it again safely.
 */
package com.galneno.speech;

public class SoundFormat {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SoundFormat(long cPtr, boolean cMemoryOwn) {
    // Only owning wrappers are registered, so a cache lookup finds the wrapper that will free that
    // address.
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SoundFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SoundFormat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SoundFormat() {
    this(sonicJNI.new_SoundFormat__SWIG_2(), true);
  }

  public SoundFormat(SoundType type) {
    this(sonicJNI.new_SoundFormat__SWIG_1(SoundType.getCPtr(type), type), true);
  }

  public SoundFormat(SoundType type, int sampleRate) {
    this(sonicJNI.new_SoundFormat__SWIG_0(SoundType.getCPtr(type), type, sampleRate), true);
  }

  public void setType(SoundType type) {
    sonicJNI.SoundFormat_setType(swigCPtr, this, SoundType.getCPtr(type), type);
  }

  public SoundType getType() {
    // Each call builds a new non-owning SoundType wrapper, so deleting it leaves this format's
    // type intact.
    return new SoundType(sonicJNI.SoundFormat_getType(swigCPtr, this), false);
  }

  public void setSampleRate(int frequency) {
    sonicJNI.SoundFormat_setSampleRate(swigCPtr, this, frequency);
  }

  public int sampleRate() {
    return sonicJNI.SoundFormat_sampleRate(swigCPtr, this);
  }

  public static SoundFormat createPCM_S16() {
    return new SoundFormat(sonicJNI.SoundFormat_createPCM_S16(), true);
  }

  public void destroy() {
    delete();
  }

}
