/*
 * Wraps a native reading-tracker window behind a Java handle: the long pointer addresses the
 * native object, and each accessor forwards it together with this to one sonicJNI call that reads
 * or writes a native field. The begin, curr and end positions come back as ReadingTrackerWordIndex
 * wrappers that do not own the memory they point to. Objects built by the public constructors own
 * their native memory and are registered in SonicObjectCache until delete, destroy or finalization
 * releases it.
 */
package com.galneno.speech;

public class ReadingTrackerWindow {
  /**
   * Native address of the wrapped object. It becomes zero once delete has run, and getCPtr also
   * reports zero for a null wrapper.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must free the native object. delete clears it before freeing, so
   * the memory is released at most once.
   */
  protected boolean swigCMemOwn;

  /**
   * Only owning wrappers are registered in SonicObjectCache under their pointer. Non-owning views
   * stay out of the cache.
   */
  protected ReadingTrackerWindow(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public static long getCPtr(ReadingTrackerWindow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The first call on an owning wrapper removes the cache entry, then frees the native object.
   * Every first call zeroes the pointer, so a repeated call finds zero and does nothing. A
   * non-owning wrapper only forgets its pointer. The method is synchronized, so a finalizer thread
   * and an explicit call cannot both run the release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerWindow(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  /**
   * Calls delete when the collector reclaims a wrapper that was never released explicitly.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Both public constructors create a fresh native window, and this wrapper owns and caches it.
   */
  public ReadingTrackerWindow() {
    this(sonicJNI.new_ReadingTrackerWindow__SWIG_0(), true);
  }

  public ReadingTrackerWindow(float arg0) {
    this(sonicJNI.new_ReadingTrackerWindow__SWIG_1(arg0), true);
  }

  public float getAccuracy() {
    return sonicJNI.ReadingTrackerWindow_accuracy_get(swigCPtr, this);
  }

  public void setAccuracy(float value) {
    sonicJNI.ReadingTrackerWindow_accuracy_set(swigCPtr, this, value);
  }

  /**
   * Returns a non-owning view, so calling delete on it never frees native memory. A zero pointer
   * from native code yields null.
   */
  public ReadingTrackerWordIndex getBegin() {
    long cPtr = sonicJNI.ReadingTrackerWindow_begin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReadingTrackerWordIndex(cPtr, false);
  }

  /**
   * The value object is passed along with its pointer, so it stays reachable during the native
   * call. A null value is passed as pointer zero.
   */
  public void setBegin(ReadingTrackerWordIndex value) {
    sonicJNI.ReadingTrackerWindow_begin_set(swigCPtr, this, ReadingTrackerWordIndex.getCPtr(value), value);
  }

  public ReadingTrackerWordIndex getCurr() {
    long cPtr = sonicJNI.ReadingTrackerWindow_curr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReadingTrackerWordIndex(cPtr, false);
  }

  public void setCurr(ReadingTrackerWordIndex value) {
    sonicJNI.ReadingTrackerWindow_curr_set(swigCPtr, this, ReadingTrackerWordIndex.getCPtr(value), value);
  }

  public ReadingTrackerWordIndex getEnd() {
    long cPtr = sonicJNI.ReadingTrackerWindow_end_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReadingTrackerWordIndex(cPtr, false);
  }

  public void setEnd(ReadingTrackerWordIndex value) {
    sonicJNI.ReadingTrackerWindow_end_set(swigCPtr, this, ReadingTrackerWordIndex.getCPtr(value), value);
  }

  /**
   * Fills this window from an existing native XML node. A null node is passed as pointer zero.
   */
  public void fromXML(SWIGTYPE_p_XMLNode arg0) {
    sonicJNI.ReadingTrackerWindow_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(arg0));
  }

  public boolean getIsPresent() {
    return sonicJNI.ReadingTrackerWindow_isPresent_get(swigCPtr, this);
  }

  public void setIsPresent(boolean value) {
    sonicJNI.ReadingTrackerWindow_isPresent_set(swigCPtr, this, value);
  }

  public float getPcar() {
    return sonicJNI.ReadingTrackerWindow_pcar_get(swigCPtr, this);
  }

  public void setPcar(float value) {
    sonicJNI.ReadingTrackerWindow_pcar_set(swigCPtr, this, value);
  }

  public float getPcps() {
    return sonicJNI.ReadingTrackerWindow_pcps_get(swigCPtr, this);
  }

  public void setPcps(float value) {
    sonicJNI.ReadingTrackerWindow_pcps_set(swigCPtr, this, value);
  }

  public void reset() {
    sonicJNI.ReadingTrackerWindow_reset(swigCPtr, this);
  }

  public void setWordErrorRate(float arg0) {
    sonicJNI.ReadingTrackerWindow_setWordErrorRate(swigCPtr, this, arg0);
  }

  public void toXML(SWIGTYPE_p_XMLNode arg0) {
    sonicJNI.ReadingTrackerWindow_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(arg0));
  }

  /**
   * Returns the serialized text directly, whereas toXML writes into a node supplied by the caller.
   */
  public String toXMLString() {
    return sonicJNI.ReadingTrackerWindow_toXMLString(swigCPtr, this);
  }

  public float getWcar() {
    return sonicJNI.ReadingTrackerWindow_wcar_get(swigCPtr, this);
  }

  public void setWcar(float value) {
    sonicJNI.ReadingTrackerWindow_wcar_set(swigCPtr, this, value);
  }

  public float getWcpm() {
    return sonicJNI.ReadingTrackerWindow_wcpm_get(swigCPtr, this);
  }

  public void setWcpm(float value) {
    sonicJNI.ReadingTrackerWindow_wcpm_set(swigCPtr, this, value);
  }

}
