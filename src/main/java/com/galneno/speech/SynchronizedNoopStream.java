/*
 * Sound stream wrapper whose available, peek and pop calls forward to the native stream, and each
 * fragment it hands out is a non-owning wrapper.
 */
package com.galneno.speech;

public class SynchronizedNoopStream extends SoundStream {
  private long swigCPtr;

  public SynchronizedNoopStream() {
    this(sonicJNI.new_SynchronizedNoopStream(), true);
  }

  protected SynchronizedNoopStream(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.SynchronizedNoopStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SynchronizedNoopStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean available() {
    return sonicJNI.SynchronizedNoopStream_available(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SynchronizedNoopStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  public SoundFragment peek() {
    long cPtr = sonicJNI.SynchronizedNoopStream_peek(swigCPtr, this);
    // A zero native pointer means there is no fragment and becomes null. Otherwise the wrapper is
    // built non-owning, so deleting it leaves the fragment's memory to the native side.
    return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
  }

  public SoundFragment pop() {
    long cPtr = sonicJNI.SynchronizedNoopStream_pop(swigCPtr, this);
    return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
  }

}
