/*
 * Holds one handle as a long with no delete; the boolean constructor argument is ignored, and
 * getCPtr returns 0 for null.
 */
package com.galneno.speech;

public class SWIGTYPE_p_sre_api_s {
  private transient long swigCPtr;

  protected SWIGTYPE_p_sre_api_s(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_sre_api_s() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_sre_api_s obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
