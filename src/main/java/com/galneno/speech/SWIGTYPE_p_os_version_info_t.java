/*
 * An opaque holder: the handle passed in is stored as it is, the default constructor stores 0, and
 * getCPtr maps null to 0.
 */
package com.galneno.speech;

public class SWIGTYPE_p_os_version_info_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_os_version_info_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_os_version_info_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_os_version_info_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
