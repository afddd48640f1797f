/*
 * Wraps a native list of unsigned long values that is reached through a stored pointer, and
 * forwards each list operation to sonicJNI along with that pointer. A wrapper that owns its native
 * list is registered in SonicObjectCache when it is built and removed again by delete(), which
 * frees the native list once and then zeroes the pointer. createNewFromArray and toArray copy
 * values one at a time between a Java Long array and the native list.
 */
package com.galneno.speech;

public class ULongList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ULongList(long swigCPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = swigCPtr;
    if (this.swigCMemOwn) {
      SonicObjectCache.addInstance(this, swigCPtr);
    }
  }

  public static long getCPtr(ULongList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Each element is unboxed before it is added, so a null entry in the array throws
   * NullPointerException and the list keeps only the values added before it.
   */
  public static ULongList createNewFromArray(Long[] arrayOfBytes) {
    ULongList newList = new ULongList();
    for (Long b : arrayOfBytes) {
      newList.add(b);
    }
    return newList;
  }

  public Long[] toArray() {
    // The native size is narrowed to int for the array length, and each slot is filled through
    // get(), so this makes one native call per element.
    Long[] retval = new Long[(int)size()];
    for (int i = 0; i < retval.length; ++i) {
      retval[i] = get(i);
    }
    return retval;
  }

  public ULongList() {
    this(sonicJNI.new_ULongList__SWIG_0(), true);
  }

  public void add(long x) {
    sonicJNI.ULongList_add(swigCPtr, this, x);
  }

  public long capacity() {
    return sonicJNI.ULongList_capacity(swigCPtr, this);
  }

  public void clear() {
    sonicJNI.ULongList_clear(swigCPtr, this);
  }

  public ULongList(long capacity) {
    this(sonicJNI.new_ULongList__SWIG_1(capacity), true);
  }

  /**
   * Calling this more than once is harmless: the first call zeroes the pointer and later calls do
   * nothing. A wrapper that does not own the list only drops its pointer and frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ULongList(swigCPtr);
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

  public long get(int index) {
    return sonicJNI.ULongList_get(swigCPtr, this, index);
  }

  public boolean isEmpty() {
    return sonicJNI.ULongList_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    sonicJNI.ULongList_reserve(swigCPtr, this, n);
  }

  public void set(int index, long val) {
    sonicJNI.ULongList_set(swigCPtr, this, index, val);
  }

  public long size() {
    return sonicJNI.ULongList_size(swigCPtr, this);
  }

}
