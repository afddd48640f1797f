package com.galneno.speech;

/**
 * Static native JNI entry points for the SWIG-generated wrapper classes, with no bodies,
 * since the implementations live in the native library.
 */
public class sonicJNI {

///////////////////////////////////////////////////////////////////////////////////////////////
//
// Swig native wrapper code
//
///////////////////////////////////////////////////////////////////////////////////////////////
public final static native void IRunOnThreadUtil_run(long jarg1, IRunOnThreadUtil jarg1_, long jarg2, IRunnable jarg2_);

/**
 * Every instance call passes the native object's address as a long, followed by the Java proxy
 * that holds that address. The proxy is passed only to keep it reachable, so it cannot be
 * collected and its native object freed while the call runs. Pairing one proxy's address with a
 * different proxy removes that protection.
 */
public final static native void IRunOnThreadUtil_runOnThread(long jarg1, IRunOnThreadUtil jarg1_, long jarg2, IRunnable jarg2_);

/**
 * This binds a Java subclass to its native director, so that native virtual calls are routed back
 * into the Java overrides. mem_own records whether the Java side frees the native object.
 * weak_global chooses a weak global reference to the Java object over a strong one; with a weak
 * reference, native code holding the director does not keep the Java object alive.
 */
public final static native void IRunOnThreadUtil_director_connect(IRunOnThreadUtil obj, long cptr, boolean mem_own, boolean weak_global);

/**
 * This is the base cleanup without virtual dispatch, for Java overrides that delegate upward,
 * under the same recursion rule as the run variant below.
 */
public final static native void IRunOnThreadUtil_cleanupSwigExplicitIRunOnThreadUtil(long jarg1, IRunOnThreadUtil jarg1_);

public final static native void IRunOnThreadUtil_cleanup(long jarg1, IRunOnThreadUtil jarg1_);

/**
 * The SwigExplicit variants call the native base implementation directly, without virtual
 * dispatch. A Java override that delegates to its superclass has to land here. Going through
 * IRunOnThreadUtil_run instead would dispatch back into the Java override and recurse without end.
 */
public final static native void IRunOnThreadUtil_runSwigExplicitIRunOnThreadUtil(long jarg1, IRunOnThreadUtil jarg1_, long jarg2, IRunnable jarg2_);

public final static native void IRunnable_run(long jarg1, IRunnable jarg1_);

public final static native void IRunnable_runSwigExplicitIRunnable(long jarg1, IRunnable jarg1_);

public final static native String IRunnable_getType(long jarg1, IRunnable jarg1_);

public final static native void IRunnable_director_connect(IRunnable obj, long cptr, boolean mem_own, boolean weak_global);

/**
 * take_or_release switches which side frees the native object. The proxy's own record of ownership
 * has to be switched in step with it; otherwise the object is freed twice, or never.
 */
public final static native void IRunnable_change_ownership(IRunnable obj, long cptr, boolean take_or_release);

/**
 * The time comes back as an int. As a millisecond count it wraps after 2,147,483,647 ms, about
 * 24.8 days, so differences between readings can turn negative across the wrap.
 */
public final static native int ITimeProvider_getCurrentTimeMS(long jarg1, ITimeProvider jarg1_);

/**
 * This converts a LanguageModelReference address into the address of its base-class part. Under
 * multiple inheritance the two addresses can differ. A derived address therefore goes through this
 * call before it is used as the base type, and is not reused as it is.
 */
public final static native long LanguageModelReference_SWIGUpcast(long jarg1);

public final static native void LanguageModelReference_setName(long jarg1, LanguageModelReference jarg1_, String jarg2);

public final static native void LanguageModelReference_setNext(long jarg1, LanguageModelReference jarg1_, long jarg2);

public final static native String LanguageModelReference_getName(long jarg1, LanguageModelReference jarg1_);

/**
 * Results declared long that carry an address use 0 for a native null pointer. Such a result is
 * checked before it is wrapped as a live object.
 */
public final static native long LanguageModelReference_getNext(long jarg1, LanguageModelReference jarg1_);

public final static native void LanguageModelReference_setNumRootNodes(long jarg1, LanguageModelReference jarg1_, int jarg2);

public final static native int LanguageModelReference_getN(long jarg1, LanguageModelReference jarg1_);

public final static native short LanguageModelReference_getWordProb(long jarg1, LanguageModelReference jarg1_, int jarg2);

public final static native int LanguageModelReference_get_lm_word_id(long jarg1, LanguageModelReference jarg1_, String jarg2);

public final static native int LanguageModelReference_getLMVocabularyIndex(long jarg1, LanguageModelReference jarg1_, int jarg2);

public final static native void LanguageModelReference_lm_invert_trigram_prob(long jarg1, LanguageModelReference jarg1_, int jarg2);

public final static native long LanguageModelReference_lm_score(long jarg1, LanguageModelReference jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, long jarg6);

public final static native int LanguageModelReference_lm_flush(long jarg1, LanguageModelReference jarg1_);

public final static native void LanguageModelReference_initialize_cache(long jarg1, LanguageModelReference jarg1_);

public final static native float LanguageModelReference_trigram_prob(long jarg1, LanguageModelReference jarg1_, int jarg2, int jarg3, int jarg4);

public final static native float LanguageModelReference_fourgram_prob(long jarg1, LanguageModelReference jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);

public final static native long LanguageModelReference_getCacheTreeLMProbs(long jarg1, LanguageModelReference jarg1_, int jarg2);

public final static native String LanguageModelReference_getVocabularyEntry(long jarg1, LanguageModelReference jarg1_, int jarg2);

public final static native long LanguageModelReference_getSharedPtr(long jarg1, LanguageModelReference jarg1_);

public final static native long LanguageModelReference_getVocabulary(long jarg1, LanguageModelReference jarg1_);

public final static native void LanguageModel_setName(long jarg1, LanguageModel jarg1_, String jarg2);

public final static native void LanguageModel_setNext(long jarg1, LanguageModel jarg1_, long jarg2);

public final static native String LanguageModel_getName(long jarg1, LanguageModel jarg1_);

public final static native long LanguageModel_getNext(long jarg1, LanguageModel jarg1_);

public final static native void LanguageModel_setNumRootNodes(long jarg1, LanguageModel jarg1_, int jarg2);

public final static native int LanguageModel_getN(long jarg1, LanguageModel jarg1_);

public final static native short LanguageModel_getWordProb(long jarg1, LanguageModel jarg1_, int jarg2);

public final static native int LanguageModel_get_lm_word_id(long jarg1, LanguageModel jarg1_, String jarg2);

public final static native int LanguageModel_getLMVocabularyIndex(long jarg1, LanguageModel jarg1_, int jarg2);

public final static native void LanguageModel_lm_invert_trigram_prob(long jarg1, LanguageModel jarg1_, int jarg2);

public final static native long LanguageModel_lm_score(long jarg1, LanguageModel jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, long jarg6);

public final static native int LanguageModel_lm_flush(long jarg1, LanguageModel jarg1_);

public final static native void LanguageModel_initialize_cache(long jarg1, LanguageModel jarg1_);

public final static native float LanguageModel_trigram_prob(long jarg1, LanguageModel jarg1_, int jarg2, int jarg3, int jarg4);

public final static native float LanguageModel_fourgram_prob(long jarg1, LanguageModel jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);

public final static native long LanguageModel_getCacheTreeLMProbs(long jarg1, LanguageModel jarg1_, int jarg2);

public final static native String LanguageModel_getVocabularyEntry(long jarg1, LanguageModel jarg1_, int jarg2);

public final static native long LanguageModel_getVocabulary(long jarg1, LanguageModel jarg1_);

public final static native boolean KeyphraseInstanceList_isEmpty(long jarg1, KeyphraseInstanceList jarg1_);

public final static native long KeyphraseInstanceList_size(long jarg1, KeyphraseInstanceList jarg1_);

/**
 * The index is an int, while size and capacity come back as long. A value taken from size() above
 * Integer.MAX_VALUE would wrap when narrowed to an index, so it is range-checked before the cast.
 */
public final static native long KeyphraseInstanceList_get(long jarg1, KeyphraseInstanceList jarg1_, int jarg2);

/**
 * The element is passed as its address together with its proxy, under the same keep-alive rule as
 * the receiver.
 */
public final static native void KeyphraseInstanceList_set(long jarg1, KeyphraseInstanceList jarg1_, int jarg2, long jarg3, KeyphraseInstance jarg3_);

public final static native void KeyphraseInstanceList_add(long jarg1, KeyphraseInstanceList jarg1_, long jarg2, KeyphraseInstance jarg2_);

public final static native void KeyphraseInstanceList_reserve(long jarg1, KeyphraseInstanceList jarg1_, long jarg2);

public final static native long KeyphraseInstanceList_capacity(long jarg1, KeyphraseInstanceList jarg1_);

public final static native void KeyphraseInstanceList_clear(long jarg1, KeyphraseInstanceList jarg1_);

public final static native void KeyphraseInstance_fromHypothesis(long jarg1, KeyphraseInstance jarg1_, long jarg2, Hypothesis jarg2_, long jarg3);

/**
 * Names ending in _get and _set read and write a public native field directly, with no check on
 * the Java side. For KeyphraseInstance these fields are text, words, alignment, is_filler and
 * response_idx.
 */
public final static native String KeyphraseInstance_text_get(long jarg1, KeyphraseInstance jarg1_);

public final static native void KeyphraseInstance_text_set(long jarg1, KeyphraseInstance jarg1_, String jarg2);

/**
 * For a field of class type, the getter returns the address of the field inside the
 * KeyphraseInstance rather than a separate object. What it yields is valid only while that
 * KeyphraseInstance is alive.
 */
public final static native long KeyphraseInstance_words_get(long jarg1, KeyphraseInstance jarg1_);

public final static native void KeyphraseInstance_words_set(long jarg1, KeyphraseInstance jarg1_, long jarg2, WordHypothesisList jarg2_);

public final static native long KeyphraseInstance_alignment_get(long jarg1, KeyphraseInstance jarg1_);

public final static native void KeyphraseInstance_alignment_set(long jarg1, KeyphraseInstance jarg1_, long jarg2, AlignedHypothesis jarg2_);

public final static native boolean KeyphraseInstance_is_filler_get(long jarg1, KeyphraseInstance jarg1_);

public final static native void KeyphraseInstance_is_filler_set(long jarg1, KeyphraseInstance jarg1_, boolean jarg2);

public final static native int KeyphraseInstance_response_idx_get(long jarg1, KeyphraseInstance jarg1_);

public final static native void KeyphraseInstance_response_idx_set(long jarg1, KeyphraseInstance jarg1_, int jarg2);

public final static native void LMVocabulary_addWord(long jarg1, LMVocabulary jarg1_, String jarg2);

public final static native int LMVocabulary_getLMIndex(long jarg1, LMVocabulary jarg1_, int jarg2);

public final static native int LMVocabulary_getBeginSentenceLMIndex(long jarg1, LMVocabulary jarg1_);

public final static native int LMVocabulary_getEndSentenceLMIndex(long jarg1, LMVocabulary jarg1_);

public final static native int LMVocabulary_getSize(long jarg1, LMVocabulary jarg1_);

public final static native String LMVocabulary_getVocabularyEntry(long jarg1, LMVocabulary jarg1_, int jarg2);

public final static native int Logger_getLogLevel(long jarg1, Logger jarg1_);

public final static native String Logger_getContext(long jarg1, Logger jarg1_);

public final static native String Logger_levelToString(long jarg1, Logger jarg1_, int jarg2);

public final static native String Logger_renderFullContext(long jarg1, Logger jarg1_, String jarg2);

public final static native void Logger_setLogLevel(long jarg1, Logger jarg1_, int jarg2);

public final static native void Logger_trace(long jarg1, Logger jarg1_, String jarg2, String jarg3);

public final static native void Logger_debug(long jarg1, Logger jarg1_, String jarg2, String jarg3);

public final static native void Logger_info(long jarg1, Logger jarg1_, String jarg2, String jarg3);

public final static native void Logger_warn(long jarg1, Logger jarg1_, String jarg2, String jarg3);

public final static native void Logger_error(long jarg1, Logger jarg1_, String jarg2, String jarg3);

public final static native void Logger_fatal(long jarg1, Logger jarg1_, String jarg2, String jarg3);

public final static native void Logger_log(long jarg1, Logger jarg1_, String jarg2, int jarg3, String jarg4);

/**
 * Upcast for LoadModelSession. Its address is converted before it is used as its base type, under
 * the same rule as LanguageModelReference_SWIGUpcast.
 */
public final static native long LoadModelSession_SWIGUpcast(long jarg1);

public final static native float LoadModelSession_getProgress(long jarg1, LoadModelSession jarg1_);

public final static native void LoadModelSession_director_connect(LoadModelSession obj, long cptr, boolean mem_own, boolean weak_global);

public final static native void LoadModelSession_change_ownership(LoadModelSession obj, long cptr, boolean take_or_release);

public final static native long LPCMWavAudioDevice_SWIGUpcast(long jarg1);

public final static native void LPCMWavAudioDevice_start(long jarg1, LPCMWavAudioDevice jarg1_);

public final static native void LPCMWavAudioDevice_stop(long jarg1, LPCMWavAudioDevice jarg1_);

public final static native int LPCMWavAudioDevice_loadWavFile(long jarg1, LPCMWavAudioDevice jarg1_, String jarg2);

public final static native long ListenForKeyphrasesSession_SWIGUpcast(long jarg1);

public final static native long ListenForKeyphrasesSession_getKeyphraseInstances(long jarg1, ListenForKeyphrasesSession jarg1_);

public final static native void ListenForKeyphrasesSession_addCustomSessionData(long jarg1, ListenForKeyphrasesSession jarg1_, long jarg2);

public final static native void ListenForKeyphrasesSession_setRecognitionMode(long jarg1, ListenForKeyphrasesSession jarg1_, long jarg2, Task jarg2_);

public final static native long ListenForKeyphrasesSession_getListenTask(long jarg1, ListenForKeyphrasesSession jarg1_);

/**
 * The explicit base versions of the three overridable session calls follow. A Java override that
 * defers to the base behaviour calls these, not the plain entries, to avoid dispatching back into
 * itself.
 */
public final static native void ListenForKeyphrasesSession_addCustomSessionDataSwigExplicitListenForKeyphrasesSession(long jarg1, ListenForKeyphrasesSession jarg1_, long jarg2);

public final static native void ListenForKeyphrasesSession_setRecognitionModeSwigExplicitListenForKeyphrasesSession(long jarg1, ListenForKeyphrasesSession jarg1_, long jarg2, Task jarg2_);

public final static native long ListenForKeyphrasesSession_getListenTaskSwigExplicitListenForKeyphrasesSession(long jarg1, ListenForKeyphrasesSession jarg1_);

public final static native void ListenForKeyphrasesSession_director_connect(ListenForKeyphrasesSession obj, long cptr, boolean mem_own, boolean weak_global);

public final static native void ListenForKeyphrasesSession_change_ownership(ListenForKeyphrasesSession obj, long cptr, boolean take_or_release);

public final static native void ListenForKeyphrasesSession_withMinFillerLength(long jarg1, ListenForKeyphrasesSession jarg1_, float jarg2);

public final static native void ListenForKeyphrasesSession_withSelectivity(long jarg1, ListenForKeyphrasesSession jarg1_, float jarg2);

public final static native long ListenForPhrasesSession_SWIGUpcast(long jarg1);

public final static native void ListenForPhrasesSession_init(long jarg1, ListenForPhrasesSession jarg1_, long jarg2, SpeechEngine jarg2_, long jarg3, StringList jarg3_, boolean jarg4);

public final static native boolean ListenForPhrasesSession_getPassed(long jarg1, ListenForPhrasesSession jarg1_);

public final static native void ListenForPhrasesSession_addCustomSessionData(long jarg1, ListenForPhrasesSession jarg1_, long jarg2);

public final static native void ListenForPhrasesSession_setRecognitionMode(long jarg1, ListenForPhrasesSession jarg1_, long jarg2, Task jarg2_);

public final static native long ListenForPhrasesSession_getListenTask(long jarg1, ListenForPhrasesSession jarg1_);

public final static native void ListenForPhrasesSession_addCustomSessionDataSwigExplicitListenForPhrasesSession(long jarg1, ListenForPhrasesSession jarg1_, long jarg2);

public final static native void ListenForPhrasesSession_setRecognitionModeSwigExplicitListenForPhrasesSession(long jarg1, ListenForPhrasesSession jarg1_, long jarg2, Task jarg2_);

public final static native void ListenForPhrasesSession_initSwigExplicitListenForPhrasesSession(long jarg1, ListenForPhrasesSession jarg1_, long jarg2, SpeechEngine jarg2_, long jarg3, StringList jarg3_, boolean jarg4);

public final static native long ListenForPhrasesSession_getListenTaskSwigExplicitListenForPhrasesSession(long jarg1, ListenForPhrasesSession jarg1_);

public final static native void ListenForPhrasesSession_director_connect(ListenForPhrasesSession obj, long cptr, boolean mem_own, boolean weak_global);

public final static native void ListenForPhrasesSession_change_ownership(ListenForPhrasesSession obj, long cptr, boolean take_or_release);

public final static native void ListenForPhrasesSession_withAutoStopEnabled(long jarg1, ListenForPhrasesSession jarg1_, boolean jarg2);

public final static native void ListenForPhrasesSession_withScoreThreshold(long jarg1, ListenForPhrasesSession jarg1_, int jarg2);

public final static native long ListenSession_SWIGUpcast(long jarg1);

public final static native long ListenSession_getListenTask(long jarg1, ListenSession jarg1_);

public final static native long ListenSession_getHypothesis(long jarg1, ListenSession jarg1_);

public final static native long ListenSession_detachSoundObject(long jarg1, ListenSession jarg1_);

public final static native boolean ListenSession_hasHypothesis(long jarg1, ListenSession jarg1_);

public final static native void ListenSession_withBeginOfSpeechTimeout(long jarg1, ListenSession jarg1_, int jarg2);

public final static native void ListenSession_withDuration(long jarg1, ListenSession jarg1_, int jarg2);

public final static native void ListenSession_withEndOfSpeechTimeout(long jarg1, ListenSession jarg1_, int jarg2);

public final static native void ListenSession_withDefaultPromptSound(long jarg1, ListenSession jarg1_);

public final static native void ListenSession_withPromptSound(long jarg1, ListenSession jarg1_, long jarg2, Task jarg2_);

public final static native void ListenSession_withMetadata(long jarg1, ListenSession jarg1_, int jarg2);

public final static native int ListenSession_getMetadataFlags(long jarg1, ListenSession jarg1_);

public final static native String ListenSession_getMetadata(long jarg1, ListenSession jarg1_);

public final static native float ListenSession_getLastFrameEnergy(long jarg1, ListenSession jarg1_);

public final static native float ListenSession_getMeanFrameEnergy(long jarg1, ListenSession jarg1_);

public final static native long ListenSession_getSoundObject(long jarg1, ListenSession jarg1_);

public final static native void ListenSession_addSessionData(long jarg1, ListenSession jarg1_, long jarg2);

public final static native void ListenSession_addCustomSessionData(long jarg1, ListenSession jarg1_, long jarg2);

public final static native String ListenSession_getMicAccessStatus(long jarg1, ListenSession jarg1_);

public final static native String ListenSession_getMicAccessDialogShowed(long jarg1, ListenSession jarg1_);

public final static native long ListenSession_getAudioQuality(long jarg1, ListenSession jarg1_);

public final static native int ListenSession_getStopReason(long jarg1, ListenSession jarg1_);

public final static native void ListenSession_setRecognitionMode(long jarg1, ListenSession jarg1_, long jarg2, Task jarg2_);

public final static native int ListenSession_getStopReasonSwigExplicitListenSession(long jarg1, ListenSession jarg1_);

public final static native void ListenSession_addSessionDataSwigExplicitListenSession(long jarg1, ListenSession jarg1_, long jarg2);

public final static native void ListenSession_addCustomSessionDataSwigExplicitListenSession(long jarg1, ListenSession jarg1_, long jarg2);

public final static native String ListenSession_getMicAccessStatusSwigExplicitListenSession(long jarg1, ListenSession jarg1_);

public final static native String ListenSession_getMicAccessDialogShowedSwigExplicitListenSession(long jarg1, ListenSession jarg1_);

public final static native long ListenSession_getHypothesisSwigExplicitListenSession(long jarg1, ListenSession jarg1_);

public final static native void ListenSession_setRecognitionModeSwigExplicitListenSession(long jarg1, ListenSession jarg1_, long jarg2, Task jarg2_);

public final static native void ListenSession_change_ownership(ListenSession obj, long cptr, boolean take_or_release);

public final static native void ListenSession_director_connect(ListenSession obj, long cptr, boolean mem_own, boolean weak_global);

public final static native long NGramSession_SWIGUpcast(long jarg1);

public final static native long NGramSession_getResponse(long jarg1, NGramSession jarg1_);

public final static native void NGramSession_setRecognitionMode(long jarg1, NGramSession jarg1_, long jarg2, Task jarg2_);

public final static native void NGramSession_setRecognitionModeSwigExplicitNGramSession(long jarg1, NGramSession jarg1_, long jarg2, Task jarg2_);

public final static native long NGramSession_getListenTaskSwigExplicitNGramSession(long jarg1, NGramSession jarg1_);

public final static native long NGramSession_getListenTask(long jarg1, NGramSession jarg1_);

public final static native long NGramSession_customDecoderSettings_get(long jarg1, NGramSession jarg1_);

public final static native void NGramSession_customDecoderSettings_set(long jarg1, NGramSession jarg1_, long jarg2, DecoderSettings jarg2_);

public final static native void NGramSession_director_connect(NGramSession obj, long cptr, boolean mem_own, boolean weak_global);

public final static native void NGramSession_change_ownership(NGramSession obj, long cptr, boolean take_or_release);

public final static native long NoopStream_SWIGUpcast(long jarg1);

/**
 * This reads a native constant with no instance argument, so it can be called before any native
 * object exists. Because the value is fetched at run time, it follows the loaded native library
 * and is never fixed into Java code at compile time.
 */
public final static native int LEVEL_TRACE_get();

public final static native long MultiLogger_SWIGUpcast(long jarg1);

public final static native void MultiLogger_addLogger(long jarg1, MultiLogger jarg1_, long jarg2, Logger jarg2_);

public final static native long MultiTimerTask_SWIGUpcast(long jarg1);

public final static native void MultiTimerTask_reset(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_startTimer(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_stopTimer(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_customRun(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_onTimer(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_incrementTimer(long jarg1, MultiTimerTask jarg1_);

/**
 * The delay list crosses as an address plus its proxy. The native field is assigned from the list
 * at that address, so the list must be valid at the time of the call.
 */
public final static native void MultiTimerTask_delaysInMS_set(long jarg1, MultiTimerTask jarg1_, long jarg2, ULongList jarg2_);

public final static native long MultiTimerTask_delaysInMS_get(long jarg1, MultiTimerTask jarg1_);

/**
 * Elapsed time is passed as an int, so it shares the range limit of getCurrentTimeMS.
 */
public final static native void MultiTimerTask_setCurrentTimerFromElapsedTime(long jarg1, MultiTimerTask jarg1_, int jarg2);

public final static native void MultiTimerTask_setCurrentTimer(long jarg1, MultiTimerTask jarg1_, long jarg2);

public final static native long MultiTimerTask_getTimerFromElapsedTime(long jarg1, MultiTimerTask jarg1_, int jarg2);

public final static native long MultiTimerTask_getCurrentTimer(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_timeProvider_set(long jarg1, MultiTimerTask jarg1_, long jarg2, ITimeProvider jarg2_);

public final static native long MultiTimerTask_timeProvider_get(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_startTimerSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_stopTimerSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_customRunSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_onTimerSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_resetSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

/**
 * taskEndedHook has an explicit base twin and is therefore one of the points a Java subclass can
 * override. An override that still wants the base behaviour calls the SwigExplicit version.
 */
public final static native void MultiTimerTask_taskEndedHook(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_taskEndedHookSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_director_connect(MultiTimerTask obj, long cptr, boolean mem_own, boolean weak_global);

public final static native void MultiTimerTask_change_ownership(MultiTimerTask obj, long cptr, boolean take_or_release);

public final static native int OpenEndedResponse_wordIdx_get(long jarg1, OpenEndedResponse jarg1_);

public final static native void OpenEndedResponse_wordIdx_set(long jarg1, OpenEndedResponse jarg1_, int jarg2);

public final static native int OpenEndedResponse_state_get(long jarg1, OpenEndedResponse jarg1_);

public final static native void OpenEndedResponse_state_set(long jarg1, OpenEndedResponse jarg1_, int jarg2);

public final static native long OpenEndedSession_SWIGUpcast(long jarg1);

public final static native long OpenEndedSession_getListenTaskSwigExplicitOpenEndedSession(long jarg1, OpenEndedSession jarg1_);

public final static native void OpenEndedSession_setRecognitionModeSwigExplicitOpenEndedSession(long jarg1, OpenEndedSession jarg1_, long jarg2, Task jarg2_);

public final static native void OpenEndedSession_setRecognitionMode(long jarg1, OpenEndedSession jarg1_, long jarg2, Task jarg2_);

public final static native long OpenEndedSession_getListenTask(long jarg1, OpenEndedSession jarg1_);

public final static native void OpenEndedSession_director_connect(OpenEndedSession obj, long cptr, boolean mem_own, boolean weak_global);

public final static native void OpenEndedSession_change_ownership(OpenEndedSession obj, long cptr, boolean take_or_release);

public final static native long OpenEndedSubwordsSession_SWIGUpcast(long jarg1);

public final static native long OpenEndedSubwordsSession_getResponse(long jarg1, OpenEndedSubwordsSession jarg1_, int jarg2);

public final static native int OpenEndedSubwordsSession_getNumResponse(long jarg1, OpenEndedSubwordsSession jarg1_);

public final static native int OpenEndedSubwordsSession_getNumWords(long jarg1, OpenEndedSubwordsSession jarg1_);

public final static native long OpenEndedSubwordsSession_getListenTaskSwigExplicitOpenEndedSubwordsSession(long jarg1, OpenEndedSubwordsSession jarg1_);

public final static native long OpenEndedSubwordsSession_getListenTask(long jarg1, OpenEndedSubwordsSession jarg1_);

public final static native void OpenEndedSubwordsSession_director_connect(OpenEndedSubwordsSession obj, long cptr, boolean mem_own, boolean weak_global);

public final static native void OpenEndedSubwordsSession_change_ownership(OpenEndedSubwordsSession obj, long cptr, boolean take_or_release);

}
