/*
 * Holds a SWIGTYPE_p_BufferStream handle as a bare long; getCPtr hands it back, or 0 for null, and
 * nothing here frees it.
 */
package com.galneno.speech;

public class SWIGTYPE_p_BufferStream {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BufferStream(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_BufferStream() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_BufferStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
