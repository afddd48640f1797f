/*
 * Java wrapper over a native list of keyphrase instances, with list operations forwarded through
 * JNI and helpers that convert to and from Java arrays. Owned lists are registered in
 * SonicObjectCache and released by delete.
 */
package com.galneno.speech;

public class KeyphraseInstanceList {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	public KeyphraseInstanceList() {
		this(sonicJNI.new_KeyphraseInstanceList__SWIG_0(), true);
	}
	
	public KeyphraseInstanceList(long count) {
		this(sonicJNI.new_KeyphraseInstanceList__SWIG_1(count), true);
	}
	
	protected KeyphraseInstanceList(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		if (cMemoryOwn) {
			SonicObjectCache.addInstance(this, cPtr);
		}
		swigCPtr = cPtr;
	}
	
	public static KeyphraseInstanceList createNewFromArray(KeyphraseInstance[] sArray) {
		KeyphraseInstanceList kList = new KeyphraseInstanceList();
		// Each element is added by its native pointer, and a null element gives pointer 0 from
		// getCPtr; an empty array yields an empty list.
		for (KeyphraseInstance s : sArray) {
			kList.add(s);		
		}
		return kList;
	}
	
	public static long getCPtr(KeyphraseInstanceList object) {
		return (object == null) ? 0 : object.swigCPtr;
	}
	
	public void add(KeyphraseInstance x) {
		sonicJNI.KeyphraseInstanceList_add(swigCPtr, this, KeyphraseInstance.getCPtr(x), x);
	}
	
	public long capacity() {
		return sonicJNI.KeyphraseInstanceList_capacity(swigCPtr, this);
	}
	
	public void clear() {
		sonicJNI.KeyphraseInstanceList_clear(swigCPtr, this);
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_KeyphraseInstanceList(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void destroy() {
		delete();
	}
	
	@Override
	protected void finalize() {
		delete();
	}
	
	public KeyphraseInstance get(int index) {
		// The element wrapper is non-owning, so deleting it does not free memory that still
		// belongs to the list.
		return new KeyphraseInstance(sonicJNI.KeyphraseInstanceList_get(swigCPtr, this, index), false);
	}
	
	public boolean isEmpty() {
		return sonicJNI.KeyphraseInstanceList_isEmpty(swigCPtr, this);
	}
	
	public void reserve(long n) {
		sonicJNI.KeyphraseInstanceList_reserve(swigCPtr, this, n);
	}
	
	public void set(int index, KeyphraseInstance val) {
		sonicJNI.KeyphraseInstanceList_set(swigCPtr, this, index, KeyphraseInstance.getCPtr(val), val);
	}
	
	public long size() {
		return sonicJNI.KeyphraseInstanceList_size(swigCPtr, this);
	}
	
	public KeyphraseInstance[] toArray() {
		// The native long size is cast to int for the array length, and each entry is fetched with
		// get, so each one is a new non-owning wrapper over an element of this list.
		KeyphraseInstance[] sArray = new KeyphraseInstance[(int)size()];
		for (int i = 0; i < sArray.length; i++) {
			sArray[i] = get(i);
		}
		
		return sArray;
	}
}
