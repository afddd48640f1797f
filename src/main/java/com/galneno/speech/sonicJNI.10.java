package com.galneno.speech;

/**
 * Every member is a static native, so this class holds no state of its own; all state lives in the
 * native library. That library must be loaded before any of these methods is first called, or the
 * call throws UnsatisfiedLinkError. Each method name, together with the package and class name,
 * forms the exported JNI symbol it binds to, so renaming any of them breaks the link at run time
 * rather than at compile time.
 */
public class sonicJNI {
  /**
   * The first long is the native address of the receiver, and the object after it is its Java
   * proxy. Passing the proxy keeps it reachable for the length of the call, so it cannot be
   * collected and have its native object freed while native code is still using that address.
   */
  public final static native boolean TimerTask_interrupt(long jarg1, TimerTask jarg1_);
  /**
   * The SwigExplicit variant calls the native base implementation directly instead of dispatching
   * virtually. A Java subclass that does not override this method must route here; going through
   * the virtual call again would re-enter the Java override and recurse without end.
   */
  public final static native boolean TimerTask_interruptSwigExplicitTimerTask(long jarg1, TimerTask jarg1_);
  public final static native int TimerTask_repeatCount_get(long jarg1, TimerTask jarg1_);
  /**
   * The setter writes straight into the native object, and the getter reads it back from there. No
   * copy is cached on the Java side, so the value is always whatever the native field currently
   * holds.
   */
  public final static native void TimerTask_repeatCount_set(long jarg1, TimerTask jarg1_, int jarg2);
  public final static native void TimerTask_reset(long jarg1, TimerTask jarg1_);
  public final static native void TimerTask_resetSwigExplicitTimerTask(long jarg1, TimerTask jarg1_);

  /**
   * The list methods mirror a native growable list: add appends, and reserve changes only the
   * capacity, never the size.
   */
  public final static native void ULongList_add(long jarg1, ULongList jarg1_, long jarg2);
  public final static native long ULongList_capacity(long jarg1, ULongList jarg1_);
  public final static native void ULongList_clear(long jarg1, ULongList jarg1_);
  /**
   * The index is an int while size and capacity come back as long. Only the first
   * Integer.MAX_VALUE elements can be reached through get and set, even if size reports more.
   */
  public final static native long ULongList_get(long jarg1, ULongList jarg1_, int jarg2);
  public final static native boolean ULongList_isEmpty(long jarg1, ULongList jarg1_);
  public final static native void ULongList_reserve(long jarg1, ULongList jarg1_, long jarg2);
  public final static native void ULongList_set(long jarg1, ULongList jarg1_, int jarg2, long jarg3);
  public final static native long ULongList_size(long jarg1, ULongList jarg1_);

  /**
   * Turns a derived-type native address into the address of its base part. Under multiple
   * inheritance the two addresses can differ, so a derived address must never be passed where a
   * base is expected without going through this.
   */
  public final static native long UtilitySpeechEngine_SWIGUpcast(long jarg1);
  /**
   * take_or_release moves ownership of the native object between the Java proxy and native code.
   * Whichever side owns the object is the one that must delete it, and the other side must not, or
   * it is freed twice.
   */
  public final static native void UtilitySpeechEngine_change_ownership(UtilitySpeechEngine obj, long cptr, boolean take_or_release);
  /**
   * Binds the native director object back to its Java proxy, so that virtual calls made from
   * native code reach Java overrides. When weak_global is true the native side holds only a weak
   * reference, so it does not by itself keep the Java object alive. mem_own says whether the proxy
   * owns the native memory.
   */
  public final static native void UtilitySpeechEngine_director_connect(UtilitySpeechEngine obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native String UtilitySpeechEngine_getWordPronunciation(long jarg1, UtilitySpeechEngine jarg1_, String jarg2);
  public final static native void UtilitySpeechEngine_getWordsNotInLexicon(long jarg1, UtilitySpeechEngine jarg1_, long jarg2, StringList jarg2_, long jarg3, StringList jarg3_);
  public final static native long UtilitySpeechEngine_readingTrackerAlign(long jarg1, UtilitySpeechEngine jarg1_, String jarg2, long jarg3, SoundFragment jarg3_, long jarg4, SoundLog jarg4_);
  public final static native String UtilitySpeechEngine_stripBoundingPunctuation(long jarg1, UtilitySpeechEngine jarg1_, String jarg2);
  public final static native String UtilitySpeechEngine_stripInvalidCharacters(long jarg1, UtilitySpeechEngine jarg1_, String jarg2);

  /**
   * Enum constants are read from the native library at run time instead of being written as Java
   * literals, so Java always agrees with the values the native code compares against.
   */
  public final static native int VAD_BEGIN_get();
  public final static native int VAD_END_get();
  public final static native int VAD_NONE_get();

  public final static native long VadSession_SWIGUpcast(long jarg1);
  public final static native void VadSession_change_ownership(VadSession obj, long cptr, boolean take_or_release);
  public final static native void VadSession_director_connect(VadSession obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * The returned long is a bare native address; wrapping it in a proxy and deciding who frees it
   * is left to the caller.
   */
  public final static native long VadSession_getListenTask(long jarg1, VadSession jarg1_);
  public final static native long VadSession_getListenTaskSwigExplicitVadSession(long jarg1, VadSession jarg1_);
  public final static native boolean VadSession_getUserHasSpoken(long jarg1, VadSession jarg1_);
  public final static native boolean VadSession_getUserIsSpeaking(long jarg1, VadSession jarg1_);
  /**
   * The Task proxy is passed along with its address for the same reason as the receiver, so the
   * task stays reachable for the whole call.
   */
  public final static native void VadSession_setRecognitionMode(long jarg1, VadSession jarg1_, long jarg2, Task jarg2_);
  public final static native void VadSession_setRecognitionModeSwigExplicitVadSession(long jarg1, VadSession jarg1_, long jarg2, Task jarg2_);

  public final static native void WordHypothesisList_add(long jarg1, WordHypothesisList jarg1_, long jarg2, WordHypothesis jarg2_);
  public final static native long WordHypothesisList_capacity(long jarg1, WordHypothesisList jarg1_);
  public final static native void WordHypothesisList_clear(long jarg1, WordHypothesisList jarg1_);
  public final static native long WordHypothesisList_get(long jarg1, WordHypothesisList jarg1_, int jarg2);
  public final static native boolean WordHypothesisList_isEmpty(long jarg1, WordHypothesisList jarg1_);
  public final static native void WordHypothesisList_reserve(long jarg1, WordHypothesisList jarg1_, long jarg2);
  public final static native void WordHypothesisList_set(long jarg1, WordHypothesisList jarg1_, int jarg2, long jarg3, WordHypothesis jarg3_);
  public final static native long WordHypothesisList_size(long jarg1, WordHypothesisList jarg1_);

  public final static native long WordHypothesis_alignment_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_alignment_set(long jarg1, WordHypothesis jarg1_, long jarg2, AlignedHypothesis jarg2_);
  /**
   * The second argument is a bare address with no proxy next to it. Nothing here keeps the object
   * behind it alive, so the caller must hold a reference to it until the call returns. The same
   * applies to toXML, audio_quality_from_xml and audio_quality_to_xml.
   */
  public final static native void WordHypothesis_fromXML(long jarg1, WordHypothesis jarg1_, long jarg2);
  public final static native long WordHypothesis_grading_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_grading_set(long jarg1, WordHypothesis jarg1_, long jarg2, GradedHypothesis jarg2_);
  public final static native int WordHypothesis_is_filler_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_is_filler_set(long jarg1, WordHypothesis jarg1_, int jarg2);
  public final static native long WordHypothesis_phone_sequence_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_phone_sequence_set(long jarg1, WordHypothesis jarg1_, long jarg2);
  public final static native String WordHypothesis_pl_align_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_pl_align_set(long jarg1, WordHypothesis jarg1_, String jarg2);
  public final static native int WordHypothesis_response_idx_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_response_idx_set(long jarg1, WordHypothesis jarg1_, int jarg2);
  public final static native int WordHypothesis_response_word_idx_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_response_word_idx_set(long jarg1, WordHypothesis jarg1_, int jarg2);
  public final static native String WordHypothesis_text_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_text_set(long jarg1, WordHypothesis jarg1_, String jarg2);
  public final static native void WordHypothesis_toXML(long jarg1, WordHypothesis jarg1_, long jarg2);
  public final static native long WordHypothesis_window_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_window_set(long jarg1, WordHypothesis jarg1_, long jarg2, ReadingTrackerWindow jarg2_);

  /**
   * Takes and returns only raw addresses and ints, with no proxies. Every object named by an
   * address must stay alive for the duration of the call.
   */
  public final static native long audio_check_quality(long jarg1, int jarg2, int jarg3, long jarg4, int jarg5);
  /**
   * The two overloads differ only in the trailing long argument. The __SWIG_n suffixes number the
   * native overloads in order, and the Java wrapper picks one by argument count, so the suffixes
   * must stay matched to their native counterparts.
   */
  public final static native long audio_compute_quality_metrics__SWIG_0(short[] jarg1, int jarg2, int jarg3, long jarg4);
  public final static native long audio_compute_quality_metrics__SWIG_1(short[] jarg1, int jarg2, int jarg3);
  public final static native void audio_quality_from_xml(long jarg1, audio_quality_t jarg1_, long jarg2);
  public final static native float audio_quality_t_audio_scale_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_audio_scale_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native float audio_quality_t_bandlimited_metric_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_bandlimited_metric_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native float audio_quality_t_buzz_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_buzz_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native int audio_quality_t_calibration_result_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_calibration_result_set(long jarg1, audio_quality_t jarg1_, int jarg2);
  public final static native long audio_quality_t_cepstral_mean_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_cepstral_mean_set(long jarg1, audio_quality_t jarg1_, long jarg2);
  public final static native int audio_quality_t_feature_type_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_feature_type_set(long jarg1, audio_quality_t jarg1_, int jarg2);
  public final static native float audio_quality_t_ffpc_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_ffpc_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native float audio_quality_t_humm_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_humm_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native int audio_quality_t_is_bandlimited_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_is_bandlimited_set(long jarg1, audio_quality_t jarg1_, int jarg2);
  public final static native float audio_quality_t_max_frame_energy_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_max_frame_energy_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native float audio_quality_t_mic_score_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_mic_score_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native float audio_quality_t_min_frame_energy_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_min_frame_energy_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native int audio_quality_t_num_cep_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_num_cep_set(long jarg1, audio_quality_t jarg1_, int jarg2);
  public final static native int audio_quality_t_num_peak_clipped_samples_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_num_peak_clipped_samples_set(long jarg1, audio_quality_t jarg1_, int jarg2);
  public final static native short audio_quality_t_sample_filt_max_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_sample_filt_max_set(long jarg1, audio_quality_t jarg1_, short jarg2);
  public final static native short audio_quality_t_sample_max_value_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_sample_max_value_set(long jarg1, audio_quality_t jarg1_, short jarg2);
  public final static native short audio_quality_t_sample_min_value_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_sample_min_value_set(long jarg1, audio_quality_t jarg1_, short jarg2);
  public final static native float audio_quality_t_snr_estimate_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_snr_estimate_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native float audio_quality_t_sshr_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_sshr_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native float audio_quality_t_ssnr_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_ssnr_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native int audio_quality_t_total_samples_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_total_samples_set(long jarg1, audio_quality_t jarg1_, int jarg2);
  public final static native void audio_quality_to_xml(long jarg1, audio_quality_t jarg1_, long jarg2);
  /**
   * Each delete_ call frees the native object at the given address. It must run exactly once per
   * owned address. After it returns, that address, and any proxy still holding it, must not be
   * used again.
   */
  public final static native void delete_AlignedHypothesis(long jarg1);
  public final static native void delete_AudioDevice(long jarg1);
  public final static native void delete_AudioDevicePlaySoundTask(long jarg1);
  public final static native void delete_AudioEnumerator(long jarg1);
  public final static native void delete_AudioFactory(long jarg1);
  public final static native void delete_AutoCompletingTask(long jarg1);
  public final static native void delete_CalibrateSession(long jarg1);
  public final static native void delete_CheckAccessTask(long jarg1);
  public final static native void delete_CheckMicAccessSession(long jarg1);
  public final static native void delete_DecoderSettings(long jarg1);
  public final static native void delete_FileLogger(long jarg1);
  public final static native void delete_FolderSpeechModelProvider(long jarg1);
  public final static native void delete_GetSpeechModelTask(long jarg1);
  public final static native void delete_GradedHypothesis(long jarg1);
  public final static native void delete_GrammarSession(long jarg1);
  public final static native void delete_Hypothesis(long jarg1);
  public final static native void delete_IRunOnThreadUtil(long jarg1);
  public final static native void delete_IRunnable(long jarg1);
  public final static native void delete_ITimeProvider(long jarg1);
  public final static native void delete_KeyphraseInstance(long jarg1);
  public final static native void delete_KeyphraseInstanceList(long jarg1);
  public final static native void delete_LMVocabulary(long jarg1);
  public final static native void delete_LPCMWavAudioDevice(long jarg1);
  public final static native void delete_LanguageModel(long jarg1);
  public final static native void delete_LanguageModelReference(long jarg1);
  public final static native void delete_ListenForKeyphrasesSession(long jarg1);
  public final static native void delete_ListenForPhrasesSession(long jarg1);
  public final static native void delete_ListenSession(long jarg1);
  public final static native void delete_LoadModelSession(long jarg1);
  public final static native void delete_Logger(long jarg1);
  public final static native void delete_MultiLogger(long jarg1);
  public final static native void delete_MultiTimerTask(long jarg1);
  public final static native void delete_NGramSession(long jarg1);
  public final static native void delete_NoopStream(long jarg1);
  public final static native void delete_OpenEndedResponse(long jarg1);
  public final static native void delete_OpenEndedSession(long jarg1);
  public final static native void delete_OpenEndedSubwordsSession(long jarg1);
  public final static native void delete_OptionalNode(long jarg1);
  public final static native void delete_PhoneHypothesis(long jarg1);
  public final static native void delete_PlaySoundSession(long jarg1);
  public final static native void delete_PlaySoundTask(long jarg1);
  public final static native void delete_ReadingTrackerAlignment(long jarg1);
  public final static native void delete_ReadingTrackerListenSession(long jarg1);
  public final static native void delete_ReadingTrackerPlaybackSession(long jarg1);
  public final static native void delete_ReadingTrackerSession(long jarg1);
  public final static native void delete_ReadingTrackerWindow(long jarg1);
  public final static native void delete_ReadingTrackerWordIndex(long jarg1);
  public final static native void delete_Reference(long jarg1);
  public final static native void delete_ReferenceMetrics(long jarg1);
  public final static native void delete_ReferenceMetricsReadability(long jarg1);
  public final static native void delete_ReferenceReadingResults(long jarg1);
  public final static native void delete_ReferenceReadingResultsDuration(long jarg1);
  public final static native void delete_ReferenceReadingResultsPausing(long jarg1);
  public final static native void delete_ReferenceReadingResultsRateOfSpeech(long jarg1);
  public final static native void delete_ReferenceReadingResultsScoring(long jarg1);
  public final static native void delete_ReferenceReadingResultsWordCounts(long jarg1);
  public final static native void delete_ReferenceWord(long jarg1);
  public final static native void delete_RunOnCppThreadUtil(long jarg1);
  public final static native void delete_SaveSoundLogTask(long jarg1);
  public final static native void delete_SerialTask(long jarg1);
  public final static native void delete_SoundFormat(long jarg1);
  public final static native void delete_SoundFragment(long jarg1);
  public final static native void delete_SoundLog(long jarg1);
  public final static native void delete_SoundObject(long jarg1);
  public final static native void delete_SoundStream(long jarg1);
  public final static native void delete_SoundType(long jarg1);
  public final static native void delete_SpeechEngine(long jarg1);
  public final static native void delete_SpeechEngineBase(long jarg1);
  public final static native void delete_SpeechModel(long jarg1);
  public final static native void delete_SpeechModelDescriptor(long jarg1);
  public final static native void delete_SpeechModelProvider(long jarg1);
  public final static native void delete_SpeechSession(long jarg1);
  public final static native void delete_StringList(long jarg1);
  public final static native void delete_StringLogger(long jarg1);
  public final static native void delete_SynchronizedNoopStream(long jarg1);
  public final static native void delete_Task(long jarg1);
  public final static native void delete_TaskError(long jarg1);
  public final static native void delete_TimerTask(long jarg1);
  public final static native void delete_ULongList(long jarg1);
  public final static native void delete_UtilitySpeechEngine(long jarg1);
  public final static native void delete_VadSession(long jarg1);
  public final static native void delete_WordHypothesis(long jarg1);
  public final static native void delete_WordHypothesisList(long jarg1);
  public final static native void delete_audio_quality_t(long jarg1);
  /**
   * Releases a struct obtained from init_audio_quality. It is kept separate from
   * delete_audio_quality_t, and the two must not both be applied to the same address.
   */
  public final static native void free_audio_quality(long jarg1, audio_quality_t jarg1_);
  /**
   * Pairs with the init_sound overloads. Once a sound is freed, its address must not reach
   * get_samples or any session constructor.
   */
  public final static native void free_sound(long jarg1, SoundObject jarg1_);
  /**
   * Samples cross the boundary as a Java short[], that is, as signed 16-bit values in the range
   * -32768 to 32767.
   */
  public final static native short[] get_samples(long jarg1, SoundObject jarg1_);
  public final static native void get_samples_broken(long jarg1, SoundObject jarg1_, long jarg2, long jarg3);
  /**
   * Returns the address of a new native struct. Whoever receives it becomes responsible for
   * releasing it exactly once.
   */
  public final static native long init_audio_quality();
  /**
   * The three overloads drop trailing arguments one at a time: four arguments, then three, then
   * two. Each maps to its own native entry point, so adding or removing a parameter means changing
   * the matching __SWIG_n method.
   */
  public final static native long init_sound__SWIG_0(int jarg1, int jarg2, short[] jarg3, int jarg4);
  public final static native long init_sound__SWIG_1(int jarg1, int jarg2, short[] jarg3);
  public final static native long init_sound__SWIG_2(int jarg1, int jarg2);
  public final static native void init_speex_encoding_parameters(String jarg1, int jarg2);
  public final static native boolean is_audio_quality_valid(long jarg1, audio_quality_t jarg1_);
  /**
   * Constructors return the address of a newly allocated native object, never a Java object. The
   * proxy that wraps this address must then take ownership of it, or the object is never deleted.
   */
  public final static native long new_AlignedHypothesis__SWIG_0();
  public final static native long new_AlignedHypothesis__SWIG_1(float jarg1, float jarg2);
  /**
   * These overloads drop the trailing arguments one by one: the String, then the Logger, then the
   * SoundFragment. Each shorter form leaves the omitted values to the native side.
   */
  public final static native long new_AudioDevicePlaySoundTask__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_, long jarg3, Logger jarg3_, String jarg4);
  public final static native long new_AudioDevicePlaySoundTask__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_, long jarg3, Logger jarg3_);
  public final static native long new_AudioDevicePlaySoundTask__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native long new_AudioDevicePlaySoundTask__SWIG_3(long jarg1, SpeechEngine jarg1_);
  public final static native long new_AudioDevice__SWIG_0(String jarg1);
  public final static native long new_AudioDevice__SWIG_1();
  /**
   * Takes the address of an existing AudioDevice together with its proxy, so the source device
   * stays reachable while the new one is built from it.
   */
  public final static native long new_AudioDevice__SWIG_2(long jarg1, AudioDevice jarg1_);
  public final static native long new_AudioEnumerator();
  public final static native long new_AudioFactory();
  public final static native long new_AutoCompletingTask(long jarg1, Logger jarg1_, String jarg2);
  public final static native long new_CalibrateSession(long jarg1, SpeechEngine jarg1_);
  public final static native long new_CheckAccessTask__SWIG_0(long jarg1, Logger jarg1_, String jarg2, long jarg3, IRunOnThreadUtil jarg3_);
  public final static native long new_CheckAccessTask__SWIG_1(long jarg1, Logger jarg1_, String jarg2);
  public final static native long new_CheckAccessTask__SWIG_2(long jarg1, Logger jarg1_);
  public final static native long new_CheckMicAccessSession(long jarg1, SpeechEngine jarg1_);
  public final static native long new_DecoderSettings();
  public final static native long new_FileLogger(String jarg1, String jarg2);
  public final static native long new_FolderSpeechModelProvider(String jarg1, long jarg2, Logger jarg2_);
  public final static native long new_GetSpeechModelTask__SWIG_0(long jarg1, Logger jarg1_, String jarg2);
  public final static native long new_GetSpeechModelTask__SWIG_1(long jarg1, Logger jarg1_);
  public final static native long new_GetSpeechModelTask__SWIG_2();
  public final static native long new_GradedHypothesis__SWIG_0();
  public final static native long new_GradedHypothesis__SWIG_1(int jarg1, float jarg2, int jarg3);
  public final static native long new_GradedHypothesis__SWIG_2(int jarg1, float jarg2);
  public final static native long new_GrammarSession(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long new_Hypothesis();
  public final static native long new_IRunOnThreadUtil();
  public final static native long new_IRunnable__SWIG_0(String jarg1);
  /**
   * As with AudioDevice, the source IRunnable proxy is passed so it cannot be collected while the
   * new object is built from it.
   */
  public final static native long new_IRunnable__SWIG_1(long jarg1, IRunnable jarg1_);
  public final static native long new_ITimeProvider();
  public final static native long new_KeyphraseInstance();
  public final static native long new_KeyphraseInstanceList__SWIG_0();
  /**
   * The single long is passed with no proxy. Whatever it refers to on the native side is not kept
   * reachable by this call.
   */
  public final static native long new_KeyphraseInstanceList__SWIG_1(long jarg1);
  public final static native long new_LPCMWavAudioDevice();
  public final static native long new_LanguageModelReference__SWIG_0();
  public final static native long new_LanguageModelReference__SWIG_1(long jarg1, LanguageModel jarg1_);
  /**
   * Differs from the __SWIG_1 overload only in that no LanguageModel proxy is passed with the
   * address. The caller must keep the object behind that address alive for the call.
   */
  public final static native long new_LanguageModelReference__SWIG_2(long jarg1);
  public final static native long new_ListenForKeyphrasesSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long new_ListenForPhrasesSession__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long new_ListenForPhrasesSession__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_, boolean jarg3);
  /**
   * The __SWIG_1 overload omits the trailing boolean, so the value it uses for that flag is
   * decided on the native side.
   */
  public final static native long new_ListenSession__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3);
  public final static native long new_ListenSession__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long new_LoadModelSession(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, int jarg3);
  public final static native long new_Logger__SWIG_0(String jarg1);
  public final static native long new_Logger__SWIG_1();
  public final static native long new_Logger__SWIG_2(String jarg1, int jarg2);
  public final static native long new_MultiLogger();
  public final static native long new_MultiTimerTask__SWIG_0(long jarg1, Logger jarg1_, String jarg2);
  public final static native long new_MultiTimerTask__SWIG_1(long jarg1, Logger jarg1_);
  public final static native long new_MultiTimerTask__SWIG_2();
  public final static native long new_NGramSession(long jarg1, SpeechEngine jarg1_, long jarg2, LanguageModelReference jarg2_);
  public final static native long new_NoopStream();
  public final static native long new_OpenEndedResponse();
  public final static native long new_OpenEndedSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long new_OpenEndedSubwordsSession(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long new_PhoneHypothesis();
  public final static native long new_PlaySoundSession__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native long new_PlaySoundSession__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundObject jarg2_);
  public final static native long new_PlaySoundSession__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, ListenSession jarg2_);
  public final static native long new_PlaySoundTask__SWIG_0(long jarg1, SoundFragment jarg1_, long jarg2, Logger jarg2_, String jarg3);
  public final static native long new_PlaySoundTask__SWIG_1(long jarg1, SoundFragment jarg1_, long jarg2, Logger jarg2_);
  public final static native long new_PlaySoundTask__SWIG_2(long jarg1, SoundFragment jarg1_);
  public final static native long new_PlaySoundTask__SWIG_3();
  public final static native long new_ReadingTrackerAlignment__SWIG_0();
  public final static native long new_ReadingTrackerAlignment__SWIG_1(long jarg1, SpeechModelDescriptor jarg1_, long jarg2, Hypothesis jarg2_, long jarg3, Reference jarg3_);
  public final static native long new_ReadingTrackerListenSession(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3);
  public final static native long new_ReadingTrackerPlaybackSession__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, long jarg3, SoundObject jarg3_, long jarg4, Hypothesis jarg4_);
  public final static native long new_ReadingTrackerPlaybackSession__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3, long jarg4, Hypothesis jarg4_);
  public final static native long new_ReadingTrackerSession__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native long new_ReadingTrackerSession__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3);
}
