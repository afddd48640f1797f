/*
 * Wraps a native logger behind a JNI address, forwarding logging calls, level changes and context
 * rendering to sonicJNI with that address. The public constructors create a native logger that
 * this wrapper owns and registers in SonicObjectCache, and delete, destroy or finalization frees
 * it once.
 */
package com.galneno.speech;

public class Logger {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected Logger(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Only owned pointers are registered here, so wrappers around borrowed addresses skip the
    // cache.
    if (swigCMemOwn) SonicObjectCache.addInstance(this, cPtr);
  }
  
  /**
   * Returns 0 for null, so callers can pass an absent logger to native code as a zero address.
   */
  public static long getCPtr(Logger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public void debug(String logString, String message) {
    sonicJNI.Logger_debug(swigCPtr, this, logString, message);
  }
  
  /**
   * A second call does nothing, because the first one zeroes swigCPtr; this covers the call from
   * finalize after an explicit delete. Ownership is cleared before the native delete, so the
   * native object is freed at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_Logger(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void destroy() {
    delete();
  }
  public void error(String logString, String message) {
    sonicJNI.Logger_error(swigCPtr, this, logString, message);
  }
  
  public void fatal(String logString, String message) {
    sonicJNI.Logger_fatal(swigCPtr, this, logString, message);
  }
  protected void finalize() {
    delete();
  }
  public String getContext() {
    return sonicJNI.Logger_getContext(swigCPtr, this);
  }
  public SRELogLevel getLogLevel() {
    return SRELogLevel.swigToEnum(sonicJNI.Logger_getLogLevel(swigCPtr, this));
  }
  
  public void info(String logString, String message) {
    sonicJNI.Logger_info(swigCPtr, this, logString, message);
  }
  
  public String levelToString(SRELogLevel rank) {
    return sonicJNI.Logger_levelToString(swigCPtr, this, rank.swigValue());
  }
  
  public void log(String logString, SRELogLevel level, String message) {
    // The level is sent as its integer swigValue, so a null level throws NullPointerException in
    // Java before the native call.
    sonicJNI.Logger_log(swigCPtr, this, logString, level.swigValue(), message);
  }
  public String renderFullContext(String context) {
    return sonicJNI.Logger_renderFullContext(swigCPtr, this, context);
  }
  
  public void setLogLevel(SRELogLevel level) {
    sonicJNI.Logger_setLogLevel(swigCPtr, this, level.swigValue());
  }
  public void trace(String logString, String message) {
    sonicJNI.Logger_trace(swigCPtr, this, logString, message);
  }
  
  public void warn(String logString, String message) {
    sonicJNI.Logger_warn(swigCPtr, this, logString, message);
  }
  
  public Logger() {
    this(sonicJNI.new_Logger__SWIG_1(), true);
  }
  
  public Logger(String name) {
    this(sonicJNI.new_Logger__SWIG_0(name), true);
  }
  
  public Logger(String name, SRELogLevel level) {
    this(sonicJNI.new_Logger__SWIG_2(name, level.swigValue()), true);
  }
  
}
