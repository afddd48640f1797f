/*
 * Wraps a native sound stream variant that adds no members of its own; the public constructor
 * creates and owns it, and delete frees the derived object before SoundStream.delete zeroes the
 * base pointer.
 */
package com.galneno.speech;

public class NoopStream extends SoundStream {
  private long swigCPtr;
  
  protected NoopStream(final long cPtr, final boolean cMemoryOwn) {
    super(sonicJNI.NoopStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  public static long getCPtr(final NoopStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_NoopStream(swigCPtr);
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
  public NoopStream() {
    this(sonicJNI.new_NoopStream(), true);
  }
  
}
