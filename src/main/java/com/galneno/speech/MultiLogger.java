/*
 * Wraps a native logger that other loggers are added to through addLogger, keeping its own derived
 * address while the Logger base holds the upcast address.
 */
package com.galneno.speech;

public class MultiLogger extends Logger {
  private long swigCPtr;
  
  protected MultiLogger(final long cPtr, final boolean cMemoryOwn) {
    super(sonicJNI.MultiLogger_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  public static long getCPtr(final MultiLogger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public void addLogger(final Logger logger) {
    sonicJNI.MultiLogger_addLogger(swigCPtr, this, Logger.getCPtr(logger), logger);
  }
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_MultiLogger(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The ownership flag was cleared above, so the base delete only zeroes its pointer and does
    // not free the same native object again.
    super.delete();
  }
  
  public void destroy() {
    delete();
  }
  protected void finalize() {
    delete();
  }
  public MultiLogger() {
    this(sonicJNI.new_MultiLogger(), true);
  }
  
}
