/*
 * Wraps a native model provider that turns descriptors into GetSpeechModelTask objects and reports
 * an identifier and a config directory. Constructors create an owned native provider and connect
 * this Java object to it, which lets it be subclassed. Overridable methods choose a native entry
 * based on whether the runtime class is exactly SpeechModelProvider. Ownership and delete follow
 * the same pattern as the other wrappers.
 */
package com.galneno.speech;

public class SpeechModelProvider {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SpeechModelProvider(long cPtr, boolean cMemoryOwn) {
    if(cMemoryOwn)
      SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SpeechModelProvider() {
    this(sonicJNI.new_SpeechModelProvider__SWIG_2(), true);
    // Runs after this(...) so that swigCPtr is set before the connection is made.
    sonicJNI.SpeechModelProvider_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SpeechModelProvider(String identifier) {
    this(sonicJNI.new_SpeechModelProvider__SWIG_1(identifier), true);
    sonicJNI.SpeechModelProvider_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SpeechModelProvider(String identifier, Logger logger) {
    // The logger's native address is passed, so a null logger becomes 0.
    this(sonicJNI.new_SpeechModelProvider__SWIG_0(identifier, Logger.getCPtr(logger), logger), true);
    sonicJNI.SpeechModelProvider_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(SpeechModelProvider obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public GetSpeechModelTask createPlatformGetSpeechModelTask(SpeechModelDescriptor desc) {
    // A subclass goes through the SwigExplicit entry, so a call to super from an override reaches
    // the native base behaviour.
    long cPtr = (getClass() == SpeechModelProvider.class) ? sonicJNI.SpeechModelProvider_createPlatformGetSpeechModelTask(swigCPtr, this, SpeechModelDescriptor.getCPtr(desc), desc) : sonicJNI.SpeechModelProvider_createPlatformGetSpeechModelTaskSwigExplicitSpeechModelProvider(swigCPtr, this, SpeechModelDescriptor.getCPtr(desc), desc);
    // A native 0 becomes null. Otherwise the task is non-owning, and SpeechEngineBase keeps it
    // alive in its _cache.
    return (cPtr == 0) ? null : new GetSpeechModelTask(cPtr, false);
  }

  /**
   * Synchronized and idempotent. Only an owned provider is freed on the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SpeechModelProvider(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  @Override protected void finalize() {
    delete();
  }

  public String getConfigDir() {
    return (getClass() == SpeechModelProvider.class) ? sonicJNI.SpeechModelProvider_getConfigDir(swigCPtr, this) : sonicJNI.SpeechModelProvider_getConfigDirSwigExplicitSpeechModelProvider(swigCPtr, this);
  }

  public String getIdentifier() {
    return (getClass() == SpeechModelProvider.class) ? sonicJNI.SpeechModelProvider_getIdentifier(swigCPtr, this) : sonicJNI.SpeechModelProvider_getIdentifierSwigExplicitSpeechModelProvider(swigCPtr, this);
  }

  public void setIdentifier(String identifier) {
    if (getClass() == SpeechModelProvider.class) sonicJNI.SpeechModelProvider_setIdentifier(swigCPtr, this, identifier); else sonicJNI.SpeechModelProvider_setIdentifierSwigExplicitSpeechModelProvider(swigCPtr, this, identifier);
  }

  protected void swigDirectorDisconnect() {
    // Clears ownership so that the following delete zeroes the address without freeing the native
    // provider.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Both the Java flag and the native side change together, so delete stops freeing the
    // provider.
    sonicJNI.SpeechModelProvider_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.SpeechModelProvider_change_ownership(this, swigCPtr, true);
  }

}
