/*
 * Logger wrapper built from a file path and a name; processLogMessage forwards each message to
 * sonicJNI.
 */
package com.galneno.speech;

public class FileLogger extends StringLogger {
  private long swigCPtr;

  protected FileLogger(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.FileLogger_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public FileLogger(String filePath, String name) {
    this(sonicJNI.new_FileLogger(filePath, name), true);
  }

  public static long getCPtr(FileLogger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only when owned, then runs StringLogger's delete. A repeat call finds
   * a zero pointer and skips the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_FileLogger(swigCPtr);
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

  /**
   * The level is sent as its integer swigValue, so a null level throws NullPointerException before
   * anything reaches sonicJNI.
   */
  public void processLogMessage(String component, SRELogLevel level, String message) {
    sonicJNI.FileLogger_processLogMessage(swigCPtr, this, component, level.swigValue(), message);
  }

}
