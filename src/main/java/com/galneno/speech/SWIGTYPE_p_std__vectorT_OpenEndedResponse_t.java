/*
 * Holds a handle in a transient long that is never freed here; the flag argument goes unused, and
 * getCPtr answers 0 for a null object.
 */
package com.galneno.speech;

public class SWIGTYPE_p_std__vectorT_OpenEndedResponse_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_OpenEndedResponse_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_OpenEndedResponse_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_OpenEndedResponse_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
