/*
 * Wraps a native factory whose one operation builds the platform's audio enumerator. The public
 * constructor creates an owning native factory and, unlike the device classes, connects no Java
 * callbacks. Enumerators come back as non-owning wrappers, so deleting them never frees the native
 * object.
 */
package com.galneno.speech;

public class AudioFactory {
  protected transient boolean swigCMemOwn;
  private long swigCPtr;

  protected AudioFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_AudioFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  public AudioFactory() {
    this(sonicJNI.new_AudioFactory(), true);
  }

  /**
   * Zero from native becomes null.
   */
  public AudioEnumerator makePlatformAudioEnumerator() {
    long cPtr = sonicJNI.AudioFactory_makePlatformAudioEnumerator(swigCPtr, this);
    return (cPtr == 0) ? null : new AudioEnumerator(cPtr, false);
  }

}
