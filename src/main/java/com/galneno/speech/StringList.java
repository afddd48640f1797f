/*
 * Java handle on a native list of strings, where add, get, set, size and the capacity calls all
 * forward to sonicJNI through swigCPtr. createNewFromArray and toArray convert between this list
 * and a Java String array one element at a time. Only an owning handle, which both public
 * constructors create, registers itself in SonicObjectCache and frees the native list in delete.
 */
package com.galneno.speech;

public class StringList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public StringList() {
    this(sonicJNI.new_StringList__SWIG_0(), true);
  }

  public StringList(long p_reserve) {
    this(sonicJNI.new_StringList__SWIG_1(p_reserve), true);
  }

  protected StringList(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn)
      SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * An empty array yields an empty list, and a null array throws NullPointerException from the
   * loop.
   */
  public static StringList createNewFromArray(String[] p_strings)
  {
      StringList p_list = new StringList();
      for (String entry : p_strings)
          p_list.add(entry);
      return p_list;
  }

  public static long getCPtr(StringList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(String p_val) {
    sonicJNI.StringList_add(swigCPtr, this, p_val);
  }

  public long capacity() {
    return sonicJNI.StringList_capacity(swigCPtr, this);
  }

  public void clear() {
    sonicJNI.StringList_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A non-owning handle only zeroes its pointer and leaves the native list alive.
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_StringList(swigCPtr);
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

  public String get(int p_index) {
    return sonicJNI.StringList_get(swigCPtr, this, p_index);
  }

  public boolean isEmpty() {
    return sonicJNI.StringList_isEmpty(swigCPtr, this);
  }

  public void reserve(long p_reserve) {
    sonicJNI.StringList_reserve(swigCPtr, this, p_reserve);
  }

  public void set(int p_index, String p_val) {
    sonicJNI.StringList_set(swigCPtr, this, p_index, p_val);
  }

  public long size() {
    return sonicJNI.StringList_size(swigCPtr, this);
  }

  public String[] toArray() {
      // The native size is cast to int to size the array, and each element is then fetched with a
      // separate native get call.
      int length = (int) this.size();
      String[] result = new String[length];

      for (int counter = 0; counter < length; ++counter) {
          result[counter] = this.get(counter);
      }

      return result;
  }
}
