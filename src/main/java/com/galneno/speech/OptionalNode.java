/*
 * Wraps a native node that can be read from and written to an XML node and that reports whether it
 * is present; owned instances are freed once through delete, destroy or finalization.
 */
package com.galneno.speech;

public class OptionalNode {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected OptionalNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) SonicObjectCache.addInstance(this, cPtr);
  }
  
  public static long getCPtr(OptionalNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_OptionalNode(swigCPtr);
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
  public void fromXML(SWIGTYPE_p_XMLNode node) {
    // Only the XML node's address is passed, not its wrapper, and a null node becomes address 0.
    sonicJNI.OptionalNode_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }
  public boolean isPresent() {
    return sonicJNI.OptionalNode_isPresent(swigCPtr, this);
  }
  public void toXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.OptionalNode_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }
  
}
