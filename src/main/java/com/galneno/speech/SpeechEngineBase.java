/*
 * Wraps a native speech engine behind the address held in swigCPtr, and every method forwards to
 * sonicJNI with that address and this object. Each public constructor builds the native engine and
 * owns it, then calls director_connect to link this Java object to it. Overridable methods pick a
 * native entry point based on whether the runtime class is exactly SpeechEngineBase. delete frees
 * the native engine at most once, and destroy and finalize both lead to it. The static _cache
 * keeps the tasks made by createGetSpeechModelTask reachable until destroyGetSpeechModelTask drops
 * them.
 */
package com.galneno.speech;

public class SpeechEngineBase {
  /**
   * Shared by every engine and keyed by a task's native address, so two engines cannot hold
   * different tasks under one address. The map is a plain HashMap, so every access must stay
   * inside synchronized(_cache).
   */
  protected static java.util.HashMap<Long, Object> _cache = new java.util.HashMap<Long, Object>();

  /**
   * Native address of the engine, set to 0 by delete so that no later path frees it again.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native engine. When false, delete only forgets the address.
   */
  protected boolean swigCMemOwn;

  /**
   * Only owned handles are registered with SonicObjectCache, so the non-owning views built with
   * false elsewhere are never added.
   */
  protected SpeechEngineBase(long cPtr, boolean cMemoryOwn) {
    if(cMemoryOwn)
      SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SpeechEngineBase() {
    this(sonicJNI.new_SpeechEngineBase__SWIG_3(), true);
    // Runs after this(...) because director_connect needs swigCPtr and swigCMemOwn to be set
    // already.
    sonicJNI.SpeechEngineBase_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SpeechEngineBase(SpeechModelProvider provider) {
    this(sonicJNI.new_SpeechEngineBase__SWIG_2(SpeechModelProvider.getCPtr(provider), provider), true);
    sonicJNI.SpeechEngineBase_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SpeechEngineBase(SpeechModelProvider provider, Logger logger) {
    this(sonicJNI.new_SpeechEngineBase__SWIG_1(SpeechModelProvider.getCPtr(provider), provider, Logger.getCPtr(logger), logger), true);
    sonicJNI.SpeechEngineBase_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SpeechEngineBase(SpeechModelProvider provider, Logger logger, boolean compressSounds) {
    this(sonicJNI.new_SpeechEngineBase__SWIG_0(SpeechModelProvider.getCPtr(provider), provider, Logger.getCPtr(logger), logger, compressSounds), true);
    sonicJNI.SpeechEngineBase_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Returns 0 for a null engine, which lets callers pass an optional engine into the native calls.
   */
  public static long getCPtr(SpeechEngineBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int configureWithModel(SpeechModel model, int difficulty) {
    return sonicJNI.SpeechEngineBase_configureWithModel(swigCPtr, this, SpeechModel.getCPtr(model), model, difficulty);
  }

  public GetSpeechModelTask createGetSpeechModelTask(SpeechModelDescriptor modelDescriptor) {
    // The provider comes from getSpeechModelProvider, which builds a new non-owning wrapper on
    // each call. The returned task is also non-owning, so the cache entry is the only thing here
    // that keeps the Java object alive.
    GetSpeechModelTask task = getSpeechModelProvider().createPlatformGetSpeechModelTask(modelDescriptor);
    synchronized(_cache) {
      long ptr = Task.getCPtr(task);
      // A second task with the same native address replaces the earlier entry.
      _cache.put(ptr, task);
    }
    return task;
  }

  public LanguageModelReference createNGramLanguageModelFromBinary(String fileName) {
    // A subclass uses the SwigExplicitSpeechEngineBase entry, so a subclass override that calls
    // super reaches the native base behaviour instead of dispatching back into Java.
    long cPtr = (getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_1(swigCPtr, this, fileName) : sonicJNI.SpeechEngineBase_createNGramLanguageModelFromBinarySwigExplicitSpeechEngineBase__SWIG_1(swigCPtr, this, fileName);
    // A native 0 becomes null. Any other address is wrapped without ownership, so Java never frees
    // the language model.
    return (cPtr == 0) ? null : new LanguageModelReference(cPtr, false);
  }

  /**
   * Same as the one-argument form, but it passes lmScale to the native _SWIG_0 variant.
   */
  public LanguageModelReference createNGramLanguageModelFromBinary(String fileName, float lmScale) {
    long cPtr = (getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_0(swigCPtr, this, fileName, lmScale) : sonicJNI.SpeechEngineBase_createNGramLanguageModelFromBinarySwigExplicitSpeechEngineBase__SWIG_0(swigCPtr, this, fileName, lmScale);
    return (cPtr == 0) ? null : new LanguageModelReference(cPtr, false);
  }

  public LanguageModelReference createNGramLanguageModelFromFile(String fileName) {
    long cPtr = (getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_1(swigCPtr, this, fileName) : sonicJNI.SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_1(swigCPtr, this, fileName);
    return (cPtr == 0) ? null : new LanguageModelReference(cPtr, false);
  }

  public LanguageModelReference createNGramLanguageModelFromFile(String fileName, float lmScale) {
    long cPtr = (getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_0(swigCPtr, this, fileName, lmScale) : sonicJNI.SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_0(swigCPtr, this, fileName, lmScale);
    return (cPtr == 0) ? null : new LanguageModelReference(cPtr, false);
  }

  /**
   * Synchronized so that an explicit call and finalize cannot both free the engine. A second call
   * sees swigCPtr at 0 and does nothing. Ownership is cleared before the native delete, and a
   * non-owned handle is only zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SpeechEngineBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  /**
   * Throws for a task that is not in the cache, for example one removed twice or not made by
   * createGetSpeechModelTask. It only drops the Java reference and makes no native call.
   */
  public void destroyGetSpeechModelTask(GetSpeechModelTask task) throws RuntimeException {
    synchronized(_cache) {
      long ptr = Task.getCPtr(task);
      if (!_cache.containsKey(ptr)) {
        throw new RuntimeException("No such GetSpeechModelTask");
      } else {
        _cache.remove(ptr);
      }
    }
  }

  /**
   * A no-op if delete already ran, because swigCPtr is then 0.
   */
  @Override protected void finalize() {
    delete();
  }

  public LanguageModelReference getActiveLanguageModel() {
    long cPtr = (getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_getActiveLanguageModel(swigCPtr, this) : sonicJNI.SpeechEngineBase_getActiveLanguageModelSwigExplicitSpeechEngineBase(swigCPtr, this);
    return (cPtr == 0) ? null : new LanguageModelReference(cPtr, false);
  }

  public IRunOnThreadUtil getAsrThreadUtil() {
    long cPtr = sonicJNI.SpeechEngineBase_getAsrThreadUtil(swigCPtr, this);
    // A native 0 becomes null. Otherwise the result is a non-owning view.
    return (cPtr == 0) ? null : new IRunOnThreadUtil(cPtr, false);
  }

  public boolean getCompressSounds() {
    return sonicJNI.SpeechEngineBase_getCompressSounds(swigCPtr, this);
  }

  public boolean getConfigured() {
    return sonicJNI.SpeechEngineBase_configured_get(swigCPtr, this);
  }

  public int getConfiguredDifficulty() {
    return sonicJNI.SpeechEngineBase_getConfiguredDifficulty(swigCPtr, this);
  }

  public SpeechModelDescriptor getConfiguredModelDescriptor() {
    return new SpeechModelDescriptor(sonicJNI.SpeechEngineBase_getConfiguredModelDescriptor(swigCPtr, this), false);
  }

  public SRELogLevel getLogLevel() {
    return SRELogLevel.swigToEnum(sonicJNI.SpeechEngineBase_getLogLevel(swigCPtr, this));
  }

  public Logger getLogger() {
    return new Logger((getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_getLogger(swigCPtr, this) : sonicJNI.SpeechEngineBase_getLoggerSwigExplicitSpeechEngineBase(swigCPtr, this), false);
  }

  public IRunOnThreadUtil getMainThreadUtil() {
    long cPtr = sonicJNI.SpeechEngineBase_getMainThreadUtil(swigCPtr, this);
    return (cPtr == 0) ? null : new IRunOnThreadUtil(cPtr, false);
  }

  public boolean getSoundLoggingEnabled() {
    return sonicJNI.SpeechEngineBase_soundLoggingEnabled_get(swigCPtr, this);
  }

  public boolean getSpeakerAdaptation() {
    return sonicJNI.SpeechEngineBase_getSpeakerAdaptation(swigCPtr, this);
  }

  public SpeechModelProvider getSpeechModelProvider() {
    return new SpeechModelProvider((getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_getSpeechModelProvider(swigCPtr, this) : sonicJNI.SpeechEngineBase_getSpeechModelProviderSwigExplicitSpeechEngineBase(swigCPtr, this), false);
  }

  public SWIGTYPE_p_sre_api_s getSre() {
    long cPtr = sonicJNI.SpeechEngineBase_sre_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_sre_api_s(cPtr, false);
  }

  public void onTaskCreated(Task task) {
    if (getClass() == SpeechEngineBase.class) sonicJNI.SpeechEngineBase_onTaskCreated(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.SpeechEngineBase_onTaskCreatedSwigExplicitSpeechEngineBase(swigCPtr, this, Task.getCPtr(task), task);
  }

  public void setAsrThreadUtil(IRunOnThreadUtil util) {
    sonicJNI.SpeechEngineBase_setAsrThreadUtil(swigCPtr, this, IRunOnThreadUtil.getCPtr(util), util);
  }

  public void setCompressSounds(boolean compressSounds) {
    sonicJNI.SpeechEngineBase_setCompressSounds(swigCPtr, this, compressSounds);
  }

  public void setConfigured(boolean value) {
    sonicJNI.SpeechEngineBase_configured_set(swigCPtr, this, value);
  }

  public void setLogLevel(SRELogLevel level) {
    // A null level throws NullPointerException at swigValue() before any native call.
    sonicJNI.SpeechEngineBase_setLogLevel(swigCPtr, this, level.swigValue());
  }

  public void setLogger(Logger logger) {
    if (getClass() == SpeechEngineBase.class) sonicJNI.SpeechEngineBase_setLogger(swigCPtr, this, Logger.getCPtr(logger), logger); else sonicJNI.SpeechEngineBase_setLoggerSwigExplicitSpeechEngineBase(swigCPtr, this, Logger.getCPtr(logger), logger);
  }

  public void setMainThreadUtil(IRunOnThreadUtil util) {
    sonicJNI.SpeechEngineBase_setMainThreadUtil(swigCPtr, this, IRunOnThreadUtil.getCPtr(util), util);
  }

  public void setSoundLoggingEnabled(boolean value) {
    sonicJNI.SpeechEngineBase_soundLoggingEnabled_set(swigCPtr, this, value);
  }

  public void setSpeakerAdaptation(boolean speakerAdaptation) {
    sonicJNI.SpeechEngineBase_setSpeakerAdaptation(swigCPtr, this, speakerAdaptation);
  }

  public void setSpeechModelProvider(SpeechModelProvider provider) {
    if (getClass() == SpeechEngineBase.class) sonicJNI.SpeechEngineBase_setSpeechModelProvider(swigCPtr, this, SpeechModelProvider.getCPtr(provider), provider); else sonicJNI.SpeechEngineBase_setSpeechModelProviderSwigExplicitSpeechEngineBase(swigCPtr, this, SpeechModelProvider.getCPtr(provider), provider);
  }

  public void setSre(SWIGTYPE_p_sre_api_s value) {
    sonicJNI.SpeechEngineBase_sre_set(swigCPtr, this, SWIGTYPE_p_sre_api_s.getCPtr(value));
  }

  /**
   * Clears ownership first so that delete only zeroes the address and leaves the native engine
   * alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this call, delete and finalize no longer free the native engine, and the native side is
   * told the same through change_ownership.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.SpeechEngineBase_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes delete and finalize free the native engine. It does not call
   * SonicObjectCache.addInstance, which only the constructor does.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.SpeechEngineBase_change_ownership(this, swigCPtr, true);
  }

}
