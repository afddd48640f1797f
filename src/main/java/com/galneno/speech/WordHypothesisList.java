/*
 * Wraps a sonicJNI list of WordHypothesis values by handle: every method forwards the handle and
 * this object to a sonicJNI call, and elements cross as their own handles. Owned handles are
 * passed to SonicObjectCache.addInstance and freed by delete, which destroy and finalize both
 * call.
 */
package com.galneno.speech;

public class WordHypothesisList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected WordHypothesisList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public static long getCPtr(WordHypothesisList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Because it is synchronized and zeroes the handle, a call from finalize and a direct call
   * together still reach delete_WordHypothesisList at most once; a later call finds 0 and does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_WordHypothesisList(swigCPtr);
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

  public WordHypothesisList() {
    this(sonicJNI.new_WordHypothesisList__SWIG_0(), true);
  }

  public WordHypothesisList(long arg0) {
    this(sonicJNI.new_WordHypothesisList__SWIG_1(arg0), true);
  }

  public void add(WordHypothesis arg0) {
    sonicJNI.WordHypothesisList_add(swigCPtr, this, WordHypothesis.getCPtr(arg0), arg0);
  }

  public long capacity() {
    return sonicJNI.WordHypothesisList_capacity(swigCPtr, this);
  }

  public void clear() {
    sonicJNI.WordHypothesisList_clear(swigCPtr, this);
  }

  public WordHypothesis get(int arg0) {
    long cPtr = sonicJNI.WordHypothesisList_get(swigCPtr, this, arg0);
    // A 0 result becomes null; any other handle is wrapped with its ownership flag set to false.
    return (cPtr == 0) ? null : new WordHypothesis(cPtr, false);
  }

  public boolean isEmpty() {
    return sonicJNI.WordHypothesisList_isEmpty(swigCPtr, this);
  }

  public void reserve(long arg0) {
    sonicJNI.WordHypothesisList_reserve(swigCPtr, this, arg0);
  }

  public void set(int arg0, WordHypothesis arg1) {
    sonicJNI.WordHypothesisList_set(swigCPtr, this, arg0, WordHypothesis.getCPtr(arg1), arg1);
  }

  public long size() {
    return sonicJNI.WordHypothesisList_size(swigCPtr, this);
  }

}
