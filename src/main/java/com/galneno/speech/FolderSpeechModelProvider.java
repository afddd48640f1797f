/*
 * Model provider wrapper tied to a folder path and a Logger. It hands out model-fetch tasks and
 * reports its path and config directory from the native object, and the path can be changed
 * afterwards.
 */
package com.galneno.speech;

public class FolderSpeechModelProvider extends SpeechModelProvider {
  private long swigCPtr;

  protected FolderSpeechModelProvider(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.FolderSpeechModelProvider_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * The Logger is passed both as its pointer and as the object itself.
   */
  public FolderSpeechModelProvider(String folderPath, Logger lg) {
    this(sonicJNI.new_FolderSpeechModelProvider(folderPath, Logger.getCPtr(lg), lg), true);
  }

  public static long getCPtr(FolderSpeechModelProvider obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_FolderSpeechModelProvider(swigCPtr);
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

  @Override
  public GetSpeechModelTask createPlatformGetSpeechModelTask(SpeechModelDescriptor audioProfile) {
    // The returned task wrapper does not own its native object, so deleting or finalizing it frees
    // nothing; a zero pointer from sonicJNI becomes null.
    long cPtr = sonicJNI.FolderSpeechModelProvider_createPlatformGetSpeechModelTask(swigCPtr, this, SpeechModelDescriptor.getCPtr(audioProfile), audioProfile);
    return (cPtr == 0) ? null : new GetSpeechModelTask(cPtr, false);
  }

  public String getPath() {
    return sonicJNI.FolderSpeechModelProvider_getPath(swigCPtr, this);
  }

  public void setPath(String new_val) {
    sonicJNI.FolderSpeechModelProvider_setPath(swigCPtr, this, new_val);
  }

  @Override
  public String getConfigDir() {
    return sonicJNI.FolderSpeechModelProvider_getConfigDir(swigCPtr, this);
  }

}
