/*
 * Logger backed by a native string logger. Each public constructor creates the native object, with
 * an optional name and level, and connects this object to it so a subclass can override
 * processLogMessage. delete releases this level first and then the Logger base.
 */
package com.galneno.speech;

public class StringLogger extends Logger {
  private long swigCPtr;

  public StringLogger() {
    this(sonicJNI.new_StringLogger__SWIG_1(), true);
    sonicJNI.StringLogger_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected StringLogger(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.StringLogger_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public StringLogger(String p_name) {
    this(sonicJNI.new_StringLogger__SWIG_0(p_name), true);
    sonicJNI.StringLogger_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public StringLogger(String p_name, SRELogLevel p_level) {
    // The level travels as its int code, so a null p_level throws NullPointerException before any
    // native call.
    this(sonicJNI.new_StringLogger__SWIG_2(p_name, p_level.swigValue()), true);
    sonicJNI.StringLogger_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(StringLogger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        // Clearing the shared ownership flag before super.delete() keeps the base from freeing the
        // same native object a second time.
        swigCMemOwn = false;
        sonicJNI.delete_StringLogger(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  public void processLogMessage(String p_name, SRELogLevel p_level, String p_message) {
    // A plain StringLogger runs the native virtual method. A subclass takes the explicit path, so
    // a super call from its override reaches the native implementation instead of looping back
    // into Java.
    if (getClass() == StringLogger.class) sonicJNI.StringLogger_processLogMessage(swigCPtr, this, p_name, p_level.swigValue(), p_message);
    else sonicJNI.StringLogger_processLogMessageSwigExplicitStringLogger(swigCPtr, this, p_name, p_level.swigValue(), p_message);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.StringLogger_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.StringLogger_change_ownership(this, swigCPtr, true);
  }

}
