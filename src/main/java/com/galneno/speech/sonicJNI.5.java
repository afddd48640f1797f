package com.galneno.speech;

// Native JNI method declarations for the sound objects, streams, speech engine, speech model
// descriptors, model providers, models and sessions. Most native methods take a raw native
// pointer alongside its wrapper object.
public class sonicJNI {

  /**
   * In each long/object pair, the long is the native address of the object passed right after it.
   * The object argument keeps the Java wrapper reachable for the whole call. Without it, the
   * wrapper could be collected and the native memory freed while native code still uses the
   * address.
   */
  public final static native int SoundObject_toStream(long jarg1, SoundObject jarg1_, long jarg2, SoundStream jarg2_, long jarg3, SoundFormat jarg3_, float jarg4, float jarg5);

  public final static native void SoundObject_trim_sound(long jarg1, SoundObject jarg1_, int jarg2, int jarg3);

  public final static native boolean SoundStream_available(long jarg1, SoundStream jarg1_);

  public final static native void SoundStream_clear(long jarg1, SoundStream jarg1_);

  public final static native long SoundStream_peek(long jarg1, SoundStream jarg1_);

  public final static native long SoundStream_pop(long jarg1, SoundStream jarg1_);

  public final static native long SoundStream_popAll(long jarg1, SoundStream jarg1_);

  /**
   * The __SWIG_n suffixes keep native overloads of one name apart. __SWIG_0 reads from a
   * SoundFragment, and __SWIG_1 reads from another SoundStream.
   */
  public final static native long SoundStream_readFrom__SWIG_0(long jarg1, SoundStream jarg1_, long jarg2, SoundFragment jarg2_);

  public final static native long SoundStream_readFrom__SWIG_1(long jarg1, SoundStream jarg1_, long jarg2, SoundStream jarg2_);

  /**
   * The _get/_set pairs read and write a field of the native object. Java strings cross the
   * boundary as converted copies, so later changes to the Java String do not reach the native
   * field.
   */
  public final static native String SoundType_description_get(long jarg1, SoundType jarg1_);

  public final static native void SoundType_description_set(long jarg1, SoundType jarg1_, String jarg2);

  public final static native boolean SoundType_isNativeEndian_get(long jarg1, SoundType jarg1_);

  public final static native void SoundType_isNativeEndian_set(long jarg1, SoundType jarg1_, boolean jarg2);

  public final static native boolean SoundType_isPCM_get(long jarg1, SoundType jarg1_);

  public final static native void SoundType_isPCM_set(long jarg1, SoundType jarg1_, boolean jarg2);

  /**
   * The size crosses as a Java long with no range check on the Java side.
   */
  public final static native long SoundType_sampleSize_get(long jarg1, SoundType jarg1_);

  public final static native void SoundType_sampleSize_set(long jarg1, SoundType jarg1_, long jarg2);

  /**
   * Moves ownership of the native object between the Java wrapper and native code. With jarg2
   * false, Java stops deleting it, so another owner must free it. With true, Java takes deletion
   * back. A wrong value leads to a double delete or a leak.
   */
  public final static native void SpeechEngineBase_change_ownership(SpeechEngineBase jarg1_, long jarg1, boolean jarg2);

  public final static native int SpeechEngineBase_configureWithModel(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModel jarg2_, int jarg3);

  public final static native boolean SpeechEngineBase_configured_get(long jarg1, SpeechEngineBase jarg1_);

  public final static native void SpeechEngineBase_configured_set(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);

  public final static native long SpeechEngineBase_createGetSpeechModelTask(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelDescriptor jarg2_);

  /**
   * The SwigExplicit variants run the native base implementation directly, skipping virtual
   * dispatch. A Java override that wants the default behaviour must call the SwigExplicit variant.
   * Calling the plain one routes back into the Java override and recurses without end.
   */
  public final static native long SpeechEngineBase_createGetSpeechModelTaskSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelDescriptor jarg2_);

  /**
   * __SWIG_0 passes the extra float, and __SWIG_1 leaves it out. The same split applies to the
   * other NGram loaders below.
   */
  public final static native long SpeechEngineBase_createNGramLanguageModelFromBinarySwigExplicitSpeechEngineBase__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3);

  public final static native long SpeechEngineBase_createNGramLanguageModelFromBinarySwigExplicitSpeechEngineBase__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2);

  public final static native long SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3);

  public final static native long SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2);

  public final static native long SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3);

  public final static native long SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2);

  public final static native long SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3);

  public final static native long SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2);

  public final static native void SpeechEngineBase_destroyGetSpeechModelTask(long jarg1, SpeechEngineBase jarg1_, long jarg2, GetSpeechModelTask jarg2_);

  public final static native void SpeechEngineBase_destroyGetSpeechModelTaskSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, GetSpeechModelTask jarg2_);

  /**
   * Binds a Java SpeechEngineBase subclass instance to its native counterpart so that native
   * virtual calls reach the Java overrides. mem_own says whether the Java side deletes the native
   * object. weak_global makes the native side hold only a weak global reference, so the native
   * side does not keep the Java object alive.
   */
  public final static native void SpeechEngineBase_director_connect(SpeechEngineBase obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native long SpeechEngineBase_getActiveLanguageModel(long jarg1, SpeechEngineBase jarg1_);

  public final static native long SpeechEngineBase_getActiveLanguageModelSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_);

  public final static native long SpeechEngineBase_getAsrThreadUtil(long jarg1, SpeechEngineBase jarg1_);

  /**
   * Plain getters without a SwigExplicit twin have no Java override path, so these always run the
   * native code.
   */
  public final static native boolean SpeechEngineBase_getCompressSounds(long jarg1, SpeechEngineBase jarg1_);

  public final static native int SpeechEngineBase_getConfiguredDifficulty(long jarg1, SpeechEngineBase jarg1_);

  public final static native long SpeechEngineBase_getConfiguredModelDescriptor(long jarg1, SpeechEngineBase jarg1_);

  public final static native int SpeechEngineBase_getLogLevel(long jarg1, SpeechEngineBase jarg1_);

  public final static native long SpeechEngineBase_getLogger(long jarg1, SpeechEngineBase jarg1_);

  public final static native long SpeechEngineBase_getLoggerSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_);

  public final static native long SpeechEngineBase_getMainThreadUtil(long jarg1, SpeechEngineBase jarg1_);

  public final static native boolean SpeechEngineBase_getSpeakerAdaptation(long jarg1, SpeechEngineBase jarg1_);

  public final static native long SpeechEngineBase_getSpeechModelProvider(long jarg1, SpeechEngineBase jarg1_);

  public final static native long SpeechEngineBase_getSpeechModelProviderSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_);

  public final static native void SpeechEngineBase_onTaskCreated(long jarg1, SpeechEngineBase jarg1_, long jarg2, Task jarg2_);

  public final static native void SpeechEngineBase_onTaskCreatedSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, Task jarg2_);

  /**
   * The thread utility crosses as an address plus its wrapper. The wrapper is held only for the
   * duration of the call, so the caller must keep it alive while the engine uses it.
   */
  public final static native void SpeechEngineBase_setAsrThreadUtil(long jarg1, SpeechEngineBase jarg1_, long jarg2, IRunOnThreadUtil jarg2_);

  public final static native void SpeechEngineBase_setCompressSounds(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);

  public final static native void SpeechEngineBase_setLogLevel(long jarg1, SpeechEngineBase jarg1_, int jarg2);

  /**
   * Same lifetime rule for the Logger passed here. The SwigExplicit variant below stores it
   * through the base implementation.
   */
  public final static native void SpeechEngineBase_setLogger(long jarg1, SpeechEngineBase jarg1_, long jarg2, Logger jarg2_);

  public final static native void SpeechEngineBase_setLoggerSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, Logger jarg2_);

  public final static native void SpeechEngineBase_setMainThreadUtil(long jarg1, SpeechEngineBase jarg1_, long jarg2, IRunOnThreadUtil jarg2_);

  public final static native void SpeechEngineBase_setSpeakerAdaptation(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);

  /**
   * Same lifetime rule for the provider passed here.
   */
  public final static native void SpeechEngineBase_setSpeechModelProvider(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelProvider jarg2_);

  public final static native void SpeechEngineBase_setSpeechModelProviderSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelProvider jarg2_);

  public final static native boolean SpeechEngineBase_soundLoggingEnabled_get(long jarg1, SpeechEngineBase jarg1_);

  public final static native void SpeechEngineBase_soundLoggingEnabled_set(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);

  /**
   * Reads the sre field as a bare address with no wrapper object. Nothing on the Java side tracks
   * its owner or its lifetime.
   */
  public final static native long SpeechEngineBase_sre_get(long jarg1, SpeechEngineBase jarg1_);

  /**
   * Writes a bare address into sre. Java does not keep the object behind jarg2 reachable, so its
   * owner must keep it alive as long as the engine uses it.
   */
  public final static native void SpeechEngineBase_sre_set(long jarg1, SpeechEngineBase jarg1_, long jarg2);

  /**
   * Converts a SpeechEngine pointer to the pointer of its native base class. Under multiple
   * inheritance the two addresses can differ. Where a base pointer is expected, pass the result of
   * this call, not the original value.
   */
  public final static native long SpeechEngine_SWIGUpcast(long jarg1);

  public final static native void SpeechEngine_activateSession(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);

  public final static native void SpeechEngine_activateSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);

  public final static native long SpeechEngine_activeSession_get(long jarg1, SpeechEngine jarg1_);

  public final static native void SpeechEngine_activeSession_set(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);

  public final static native void SpeechEngine_addRef(long jarg1, SpeechEngine jarg1_);

  public final static native void SpeechEngine_addRefSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  /**
   * Same ownership switch for SpeechEngine. It takes the wrapper first and the pointer second,
   * unlike most methods here.
   */
  public final static native void SpeechEngine_change_ownership(SpeechEngine jarg1_, long jarg1, boolean jarg2);

  public final static native long SpeechEngine_createCalibrateSession(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_createCalibrateSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_createCheckMicAccessSession(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_createCheckMicAccessSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_createDefaultPlayPromptSoundTask(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createDefaultPlayPromptSoundTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createGrammarSession(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createGrammarSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);

  /**
   * Phrase lists cross as a StringList address plus its wrapper. The wrapper keeps the list alive
   * only until the call returns.
   */
  public final static native long SpeechEngine_createListenForKeyphrasesSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);

  public final static native long SpeechEngine_createListenForKeyphrasesSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);

  public final static native long SpeechEngine_createListenForPhrasesSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);

  public final static native long SpeechEngine_createListenForPhrasesSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);

  public final static native long SpeechEngine_createLoadModelSession(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, int jarg3);

  public final static native long SpeechEngine_createLoadModelSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, int jarg3);

  public final static native long SpeechEngine_createMultiTimer(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createMultiTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createNGramSession(long jarg1, SpeechEngine jarg1_, long jarg2, LanguageModelReference jarg2_);

  public final static native long SpeechEngine_createNGramSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, LanguageModelReference jarg2_);

  public final static native long SpeechEngine_createOpenEndedSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);

  public final static native long SpeechEngine_createOpenEndedSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);

  public final static native long SpeechEngine_createOpenEndedSubwordsSession(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createOpenEndedSubwordsSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);

  /**
   * Overloads by source type: __SWIG_0 takes a SoundObject, __SWIG_1 a SoundFragment, and __SWIG_2
   * a ListenSession.
   */
  public final static native long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundObject jarg2_);

  public final static native long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);

  public final static native long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, ListenSession jarg2_);

  public final static native long SpeechEngine_createPlaySoundSession__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundObject jarg2_);

  public final static native long SpeechEngine_createPlaySoundSession__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);

  public final static native long SpeechEngine_createPlaySoundSession__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, ListenSession jarg2_);

  /**
   * __SWIG_0 plays a SoundFragment, and __SWIG_1 takes a String instead.
   */
  public final static native long SpeechEngine_createPlaySoundTaskSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);

  public final static native long SpeechEngine_createPlaySoundTaskSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createPlaySoundTask__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);

  public final static native long SpeechEngine_createPlaySoundTask__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2);

  /**
   * __SWIG_0 takes the sound as a SoundObject, and __SWIG_1 takes it as a String. Both pass a
   * Hypothesis the same way.
   */
  public final static native long SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, long jarg3, SoundObject jarg3_, long jarg4, Hypothesis jarg4_);

  public final static native long SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3, long jarg4, Hypothesis jarg4_);

  public final static native long SpeechEngine_createReadingTrackerPlaybackSession__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, long jarg3, SoundObject jarg3_, long jarg4, Hypothesis jarg4_);

  public final static native long SpeechEngine_createReadingTrackerPlaybackSession__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3, long jarg4, Hypothesis jarg4_);

  public final static native long SpeechEngine_createReadingTrackerSession(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3);

  public final static native long SpeechEngine_createReadingTrackerSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3);

  public final static native long SpeechEngine_createSaveSoundLogTask(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_createSaveSoundLogTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_createTimer(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createVadSession(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_createVadSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  public final static native void SpeechEngine_deactivateSession(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);

  public final static native void SpeechEngine_deactivateSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);

  public final static native void SpeechEngine_destroyMultiTimer(long jarg1, SpeechEngine jarg1_, long jarg2, MultiTimerTask jarg2_);

  public final static native void SpeechEngine_destroyMultiTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, MultiTimerTask jarg2_);

  public final static native void SpeechEngine_destroyPlaySoundTask(long jarg1, SpeechEngine jarg1_, long jarg2, PlaySoundTask jarg2_);

  public final static native void SpeechEngine_destroyPlaySoundTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, PlaySoundTask jarg2_);

  public final static native void SpeechEngine_destroySaveSoundLogTask(long jarg1, SpeechEngine jarg1_, long jarg2, SaveSoundLogTask jarg2_);

  public final static native void SpeechEngine_destroySaveSoundLogTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SaveSoundLogTask jarg2_);

  public final static native void SpeechEngine_destroyTimer(long jarg1, SpeechEngine jarg1_, long jarg2, TimerTask jarg2_);

  public final static native void SpeechEngine_destroyTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, TimerTask jarg2_);

  /**
   * Same binding as SpeechEngineBase_director_connect, for SpeechEngine subclasses. It has the
   * same mem_own and weak_global meanings.
   */
  public final static native void SpeechEngine_director_connect(SpeechEngine obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native long SpeechEngine_getAudioEnumerator(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_getAudioEnumeratorSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_getMicrophone(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_getMicrophoneSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  public final static native String SpeechEngine_getVersion(long jarg1, SpeechEngine jarg1_);

  public final static native boolean SpeechEngine_isAudioEnumeratorReady(long jarg1, SpeechEngine jarg1_);

  public final static native void SpeechEngine_onSessionCreated(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);

  public final static native void SpeechEngine_onSessionCreatedSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);

  public final static native void SpeechEngine_removeRef(long jarg1, SpeechEngine jarg1_);

  public final static native void SpeechEngine_removeRefSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  public final static native void SpeechEngine_setAudioEnumerator(long jarg1, SpeechEngine jarg1_, long jarg2, AudioEnumerator jarg2_);

  public final static native void SpeechEngine_setMicrophone(long jarg1, SpeechEngine jarg1_, long jarg2, AudioDevice jarg2_);

  public final static native String SpeechModelDescriptor_checksum_get(long jarg1, SpeechModelDescriptor jarg1_);

  public final static native void SpeechModelDescriptor_checksum_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);

  public final static native boolean SpeechModelDescriptor_isValid(long jarg1, SpeechModelDescriptor jarg1_);

  public final static native String SpeechModelDescriptor_language_get(long jarg1, SpeechModelDescriptor jarg1_);

  public final static native void SpeechModelDescriptor_language_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);

  public final static native String SpeechModelDescriptor_name(long jarg1, SpeechModelDescriptor jarg1_);

  public final static native String SpeechModelDescriptor_task_get(long jarg1, SpeechModelDescriptor jarg1_);

  public final static native void SpeechModelDescriptor_task_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);

  public final static native String SpeechModelDescriptor_toString(long jarg1, SpeechModelDescriptor jarg1_);

  /**
   * jarg2 crosses without a wrapper object, the same as in addSessionData.
   */
  public final static native long SpeechModelDescriptor_toXML(long jarg1, SpeechModelDescriptor jarg1_, long jarg2);

  public final static native String SpeechModelDescriptor_url_get(long jarg1, SpeechModelDescriptor jarg1_);

  public final static native void SpeechModelDescriptor_url_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);

  public final static native String SpeechModelDescriptor_version_get(long jarg1, SpeechModelDescriptor jarg1_);

  public final static native void SpeechModelDescriptor_version_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);

  public final static native String SpeechModelDescriptor_voiceType_get(long jarg1, SpeechModelDescriptor jarg1_);

  public final static native void SpeechModelDescriptor_voiceType_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);

  /**
   * Same ownership switch for SpeechModelProvider.
   */
  public final static native void SpeechModelProvider_change_ownership(SpeechModelProvider jarg1_, long jarg1, boolean jarg2);

  public final static native long SpeechModelProvider_createPlatformGetSpeechModelTask(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_);

  public final static native long SpeechModelProvider_createPlatformGetSpeechModelTaskSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_);

  /**
   * Same binding for SpeechModelProvider subclasses. Native calls to the provider's virtual
   * methods reach Java only after this has been called.
   */
  public final static native void SpeechModelProvider_director_connect(SpeechModelProvider obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native String SpeechModelProvider_getConfigDir(long jarg1, SpeechModelProvider jarg1_);

  public final static native String SpeechModelProvider_getConfigDirSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_);

  public final static native String SpeechModelProvider_getIdentifier(long jarg1, SpeechModelProvider jarg1_);

  public final static native String SpeechModelProvider_getIdentifierSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_);

  public final static native void SpeechModelProvider_setIdentifier(long jarg1, SpeechModelProvider jarg1_, String jarg2);

  public final static native void SpeechModelProvider_setIdentifierSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_, String jarg2);

  public final static native String SpeechModel_getConfigDirectory(long jarg1, SpeechModel jarg1_);

  public final static native long SpeechModel_getDescriptor(long jarg1, SpeechModel jarg1_);

  public final static native int SpeechModel_getType(long jarg1, SpeechModel jarg1_);

  public final static native String SpeechModel_getZippedData(long jarg1, SpeechModel jarg1_);

  public final static native void SpeechModel_setConfigDirectory(long jarg1, SpeechModel jarg1_, String jarg2);

  public final static native void SpeechModel_setType(long jarg1, SpeechModel jarg1_, int jarg2);

  /**
   * Same upcast for SpeechSession. Use the returned address wherever the base-class pointer is
   * needed.
   */
  public final static native long SpeechSession_SWIGUpcast(long jarg1);

  /**
   * jarg2 crosses without a wrapper object, so nothing keeps its owner reachable during the call.
   */
  public final static native void SpeechSession_addSessionData(long jarg1, SpeechSession jarg1_, long jarg2);

  public final static native void SpeechSession_addSessionDataSwigExplicitSpeechSession(long jarg1, SpeechSession jarg1_, long jarg2);

  /**
   * Same ownership switch for SpeechSession.
   */
  public final static native void SpeechSession_change_ownership(SpeechSession jarg1_, long jarg1, boolean jarg2);

  public final static native void SpeechSession_clearAudioBuffer(long jarg1, SpeechSession jarg1_);

  public final static native void SpeechSession_clearAudioBufferSwigExplicitSpeechSession(long jarg1, SpeechSession jarg1_);

  public final static native long SpeechSession_createSessionDataNode(long jarg1, SpeechSession jarg1_);

  /**
   * Same binding for SpeechSession subclasses.
   */
  public final static native void SpeechSession_director_connect(SpeechSession obj, long cptr, boolean mem_own, boolean weak_global);

}
