/*
 * Maps native addresses to weak references to their owning Java wrappers, so a wrapper can be
 * found from its address without being kept from garbage collection. Every method locks the class,
 * and keys are addresses boxed as Long. A second add for the same address replaces the first, and
 * a lookup returns null when the entry is absent or has been collected.
 */
package com.galneno.speech;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SonicObjectCache {
  protected final static HashMap _glb_cPtrToInstanceMap = new HashMap();

  public synchronized static <T> void addInstance(T instance, long cPtr) {
    if (_glb_cPtrToInstanceMap.containsKey(cPtr))
      _glb_cPtrToInstanceMap.remove(cPtr);

    _glb_cPtrToInstanceMap.put(cPtr, new WeakReference(instance));
  }

  public synchronized static void clearInstance(long cPtr) {
    if (_glb_cPtrToInstanceMap.containsKey(cPtr))
      _glb_cPtrToInstanceMap.remove(cPtr);
  }

  public synchronized static <T> T lookUpInstance(long cPtr) {
    WeakReference ref = (WeakReference) _glb_cPtrToInstanceMap.get(cPtr);
    return (ref != null) ? (T) ref.get() : null;
  }
}
