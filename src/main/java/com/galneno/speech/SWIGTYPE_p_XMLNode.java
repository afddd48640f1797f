/*
 * An opaque long handle with no delete and no ownership; getCPtr yields it, and a null object
 * gives 0.
 */
package com.galneno.speech;

public class SWIGTYPE_p_XMLNode {
  private transient long swigCPtr;

  protected SWIGTYPE_p_XMLNode(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_XMLNode() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_XMLNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
