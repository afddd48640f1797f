/*
 * Wraps a native buffer of sound samples together with its format. A fragment can be created
 * empty, from a format, from a byte array, as a copy of another fragment, or by draining an
 * InputStream. Samples enter through assign, setSamples and append, and leave through getSamples
 * into arrays the caller supplies, through getData, subsound and mallocCopy. Owning wrappers are
 * registered in SonicObjectCache and removed from it by delete, while append, getData and
 * getFormat hand back non-owning wrappers.
 */
package com.galneno.speech;

import java.io.IOException;
import java.io.InputStream;

public class SoundFragment {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SoundFragment(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SoundFragment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    // Clearing ownership before the native delete and zeroing the pointer afterward makes later
    // calls from destroy or finalize do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SoundFragment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SoundFragment() {
    this(sonicJNI.new_SoundFragment__SWIG_0(), true);
  }

  public SoundFragment(SoundFormat format) {
    this(sonicJNI.new_SoundFragment__SWIG_1(SoundFormat.getCPtr(format), format), true);
  }

  public SoundFragment(SoundFormat format, InputStream is) throws IOException {
      // The native fragment is created first, because the read loop below appends into it.
      this(sonicJNI.new_SoundFragment__SWIG_1(SoundFormat.getCPtr(format), format), true);
      final int BUFSIZE = 1024;
      byte[] chunk = new byte[BUFSIZE];
      // A read may return fewer bytes than the buffer holds, so only read bytes are appended each
      // time. With full reads, 2500 bytes arrive as 1024, 1024 and 452, and the loop stops when
      // read returns -1. An IOException thrown by read propagates out of this constructor.
      int read = is.read(chunk);
      while (read != -1) {
          // The wrapper that append returns is discarded here; it does not own anything, so
          // dropping it frees nothing.
          append(chunk, read);
          read = is.read(chunk);
      }
  }
  
  public SoundFragment(SoundFormat format, byte[] samples, long size) {
    this(sonicJNI.new_SoundFragment__SWIG_2(SoundFormat.getCPtr(format), format, samples, size), true);
  }

  public SoundFragment(SoundFormat format, SWIGTYPE_p_std__basic_stringT_unsigned_char_t data) {
    this(sonicJNI.new_SoundFragment__SWIG_3(SoundFormat.getCPtr(format), format, SWIGTYPE_p_std__basic_stringT_unsigned_char_t.getCPtr(data)), true);
  }

  public SoundFragment(SoundFragment other) {
    this(sonicJNI.new_SoundFragment__SWIG_4(SoundFragment.getCPtr(other), other), true);
  }

  public void assign(byte[] samples, long size) {
    sonicJNI.SoundFragment_assign__SWIG_1(swigCPtr, this, samples, size);
  }

  public void assign(SWIGTYPE_p_short samples, long size) {
    sonicJNI.SoundFragment_assign__SWIG_2(swigCPtr, this, SWIGTYPE_p_short.getCPtr(samples), size);
  }

  public void clear() {
    sonicJNI.SoundFragment_clear(swigCPtr, this);
  }

  public void getSamples(byte[] outSamples, long size) {
    // The caller supplies outSamples for the native code to fill, and size is passed through
    // unchanged.
    sonicJNI.SoundFragment_getSamples__SWIG_1(swigCPtr, this, outSamples, size);
  }

  public SWIGTYPE_p_std__basic_stringT_unsigned_char_t getData() {
    return new SWIGTYPE_p_std__basic_stringT_unsigned_char_t(sonicJNI.SoundFragment_getData(swigCPtr, this), false);
  }

  public long getSizeInSamples() {
    return sonicJNI.SoundFragment_getSizeInSamples(swigCPtr, this);
  }

  public float getSizeInSeconds() {
    return sonicJNI.SoundFragment_getSizeInSeconds(swigCPtr, this);
  }

  public void getSamples(short[] outSamples, long size) {
    sonicJNI.SoundFragment_getSamples__SWIG_0(swigCPtr, this, outSamples, size);
  }

  public SoundFormat getFormat() {
    // Each call returns a new non-owning wrapper, so deleting it does not free this fragment's
    // format.
    return new SoundFormat(sonicJNI.SoundFragment_getFormat(swigCPtr, this), false);
  }

  public void setSamples(short[] samples, long size) {
    sonicJNI.SoundFragment_setSamples(swigCPtr, this, samples, size);
  }

  public SoundFragment append(byte[] samples, long size) {
    // The returned address is wrapped without ownership, so deleting or dropping the result never
    // frees the native fragment it points to.
    return new SoundFragment(sonicJNI.SoundFragment_append__SWIG_1(swigCPtr, this, samples, size), false);
  }

  public SoundFragment append(SoundFragment soundFragment) {
    return new SoundFragment(sonicJNI.SoundFragment_append__SWIG_0(swigCPtr, this, SoundFragment.getCPtr(soundFragment), soundFragment), false);
  }

  public SoundFragment append(SWIGTYPE_p_std__basic_stringT_unsigned_char_t data) {
    return new SoundFragment(sonicJNI.SoundFragment_append__SWIG_2(swigCPtr, this, SWIGTYPE_p_std__basic_stringT_unsigned_char_t.getCPtr(data)), false);
  }

  public void assign(SoundFragment soundFragment) {
    sonicJNI.SoundFragment_assign__SWIG_0(swigCPtr, this, SoundFragment.getCPtr(soundFragment), soundFragment);
  }

  public SWIGTYPE_p_std__basic_stringT_unsigned_char_t subsound(long begin, long end) {
    // This result wrapper is created with true, while getData passes false for the same wrapper
    // type.
    return new SWIGTYPE_p_std__basic_stringT_unsigned_char_t(sonicJNI.SoundFragment_subsound__SWIG_0(swigCPtr, this, begin, end), true);
  }

  public SWIGTYPE_p_std__basic_stringT_unsigned_char_t subsound(long begin) {
    return new SWIGTYPE_p_std__basic_stringT_unsigned_char_t(sonicJNI.SoundFragment_subsound__SWIG_1(swigCPtr, this, begin), true);
  }

  public String mallocCopy(SWIGTYPE_p_int out_data_size, boolean swap_endian) {
    return sonicJNI.SoundFragment_mallocCopy(swigCPtr, this, SWIGTYPE_p_int.getCPtr(out_data_size), swap_endian);
  }

  public void resize(int newsize) {
    sonicJNI.SoundFragment_resize__SWIG_0(swigCPtr, this, newsize);
  }

  public void resize(int newsize, short value) {
    sonicJNI.SoundFragment_resize__SWIG_1(swigCPtr, this, newsize, value);
  }

  public long size() {
    return sonicJNI.SoundFragment_size(swigCPtr, this);
  }

  public void setFormat(SoundFormat format) {
    sonicJNI.SoundFragment_setFormat(swigCPtr, this, SoundFormat.getCPtr(format), format);
  }

  public void destroy() {
    delete();
  }

}
