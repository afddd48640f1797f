package com.galneno.speech;

/**
 * Every method here is a static native entry point, so the native library must be loaded before
 * the first call or the JVM throws UnsatisfiedLinkError. Each name binds to a native symbol by JNI
 * name mangling, with every underscore in the method name becoming "_1". For example,
 * OptionalNode_isPresent links to Java_com_galneno_speech_sonicJNI_OptionalNode_1isPresent.
 * Renaming a method, this class or its package therefore fails only when the method is first
 * called, not when it is compiled. Throughout, a long jarg1 is the address of the native object.
 * The matching proxy argument jarg1_ is passed so the Java proxy stays reachable for the whole
 * call.
 */
public class sonicJNI {

  public final static native long OpenEndedSubwordsSession_getResponseList(long jarg1, OpenEndedSubwordsSession jarg1_);
  /**
   * The word is chosen by the int jarg2, and the Java side does no bounds check before handing it
   * over.
   */
  public final static native String OpenEndedSubwordsSession_getWord(long jarg1, OpenEndedSubwordsSession jarg1_, int jarg2);
  public final static native long OpenEndedSubwordsSession_getWords(long jarg1, OpenEndedSubwordsSession jarg1_);
  public final static native void OpenEndedSubwordsSession_setRecognitionMode(long jarg1, OpenEndedSubwordsSession jarg1_, long jarg2, Task jarg2_);
  /**
   * The recognition mode is passed as a Task address plus its proxy, so the Task stays reachable
   * during the call.
   */
  public final static native void OpenEndedSubwordsSession_setRecognitionModeSwigExplicitOpenEndedSubwordsSession(long jarg1, OpenEndedSubwordsSession jarg1_, long jarg2, Task jarg2_);
  public final static native int OpenEndedSubwordsSession_starRating_get(long jarg1, OpenEndedSubwordsSession jarg1_);
  public final static native void OpenEndedSubwordsSession_starRating_set(long jarg1, OpenEndedSubwordsSession jarg1_, int jarg2);

  /**
   * In the XML methods, jarg2 is a bare native node address with no proxy argument beside it.
   * Nothing in the call keeps the node's owner reachable, so the caller must.
   */
  public final static native void OptionalNode_fromXML(long jarg1, OptionalNode jarg1_, long jarg2);
  public final static native boolean OptionalNode_isPresent(long jarg1, OptionalNode jarg1_);
  public final static native void OptionalNode_toXML(long jarg1, OptionalNode jarg1_, long jarg2);

  /**
   * A long returned by a member getter is a native address, not a Java object. Wrap it in the
   * matching proxy class before using it.
   */
  public final static native long PhoneHypothesis_alignment_get(long jarg1, PhoneHypothesis jarg1_);
  /**
   * Object-valued setters take the value twice, as an address and as its proxy. The proxy argument
   * keeps the value's Java side reachable until the native assignment has finished.
   */
  public final static native void PhoneHypothesis_alignment_set(long jarg1, PhoneHypothesis jarg1_, long jarg2, AlignedHypothesis jarg2_);
  public final static native void PhoneHypothesis_fromXML(long jarg1, PhoneHypothesis jarg1_, long jarg2);
  public final static native long PhoneHypothesis_grading_get(long jarg1, PhoneHypothesis jarg1_);
  public final static native void PhoneHypothesis_grading_set(long jarg1, PhoneHypothesis jarg1_, long jarg2, GradedHypothesis jarg2_);
  public final static native String PhoneHypothesis_text_get(long jarg1, PhoneHypothesis jarg1_);
  public final static native void PhoneHypothesis_text_set(long jarg1, PhoneHypothesis jarg1_, String jarg2);
  public final static native void PhoneHypothesis_toXML(long jarg1, PhoneHypothesis jarg1_, long jarg2);

  /**
   * The upcast returns the address of the base-class part of the same native object, which need
   * not equal the derived address. A derived address must go through it before being used where a
   * base address is expected, never passed on as-is.
   */
  public final static native long PlaySoundSession_SWIGUpcast(long jarg1);
  /**
   * Passing true hands ownership of the native object to Java and false hands it to the native
   * side; the director's reference to the proxy changes with it. The flag passed here must agree
   * with the ownership flag the proxy itself keeps.
   */
  public final static native void PlaySoundSession_change_ownership(PlaySoundSession jarg1, long jarg2, boolean jarg3);
  /**
   * Binds the Java proxy to its native director so that native virtual calls reach Java overrides.
   * The third argument says whether Java owns the native memory. The fourth says whether the
   * native side holds only a weak reference to the proxy.
   */
  public final static native void PlaySoundSession_director_connect(PlaySoundSession jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Times are 32-bit signed milliseconds. The largest value is 2,147,483,647 ms, about 24.8 days,
   * and nothing longer can be returned.
   */
  public final static native int PlaySoundSession_getCurrentTimeMS(long jarg1, PlaySoundSession jarg1_);
  /**
   * A SwigExplicit variant calls this class's own native implementation without virtual dispatch.
   * It is the one to use when the proxy is a Java subclass: the plain virtual call would go back
   * through the director into the Java override and recurse.
   */
  public final static native int PlaySoundSession_getCurrentTimeMSSwigExplicitPlaySoundSession(long jarg1, PlaySoundSession jarg1_);
  public final static native int PlaySoundSession_getStartTimeMS(long jarg1, PlaySoundSession jarg1_);
  public final static native int PlaySoundSession_getStartTimeMSSwigExplicitPlaySoundSession(long jarg1, PlaySoundSession jarg1_);
  public final static native int PlaySoundSession_getTotalTimeMS(long jarg1, PlaySoundSession jarg1_);
  public final static native int PlaySoundSession_getTotalTimeMSSwigExplicitPlaySoundSession(long jarg1, PlaySoundSession jarg1_);
  /**
   * Despite the "with" name, this returns nothing: the start time is set on the native session in
   * place, so there is no result to chain from.
   */
  public final static native void PlaySoundSession_withStartTimeMS(long jarg1, PlaySoundSession jarg1_, int jarg2);
  public final static native void PlaySoundSession_withStartTimeMSSwigExplicitPlaySoundSession(long jarg1, PlaySoundSession jarg1_, int jarg2);

  public final static native long PlaySoundTask_SWIGUpcast(long jarg1);
  public final static native void PlaySoundTask_change_ownership(PlaySoundTask jarg1, long jarg2, boolean jarg3);
  public final static native void PlaySoundTask_customRun(long jarg1, PlaySoundTask jarg1_);
  public final static native void PlaySoundTask_customRunSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);
  public final static native void PlaySoundTask_director_connect(PlaySoundTask jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native int PlaySoundTask_getCurrentTimeMS(long jarg1, PlaySoundTask jarg1_);
  public final static native int PlaySoundTask_getCurrentTimeMSSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);
  public final static native long PlaySoundTask_getSoundFragment(long jarg1, PlaySoundTask jarg1_);
  public final static native int PlaySoundTask_getStartTimeMS(long jarg1, PlaySoundTask jarg1_);
  public final static native int PlaySoundTask_getStartTimeMSSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);
  public final static native int PlaySoundTask_getTotalTimeMS(long jarg1, PlaySoundTask jarg1_);
  public final static native int PlaySoundTask_getTotalTimeMSSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);
  public final static native void PlaySoundTask_setStartTimeMS(long jarg1, PlaySoundTask jarg1_, int jarg2);
  public final static native void PlaySoundTask_setStartTimeMSSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_, int jarg2);
  public final static native void PlaySoundTask_startPlaying(long jarg1, PlaySoundTask jarg1_);
  public final static native void PlaySoundTask_startPlayingSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);

  /**
   * Counts are 32-bit signed ints, bounded at 2,147,483,647.
   */
  public final static native int ReadingTrackerAlignment_errorCount_get(long jarg1, ReadingTrackerAlignment jarg1_);
  public final static native void ReadingTrackerAlignment_errorCount_set(long jarg1, ReadingTrackerAlignment jarg1_, int jarg2);
  public final static native long ReadingTrackerAlignment_modelInfo_get(long jarg1, ReadingTrackerAlignment jarg1_);
  public final static native void ReadingTrackerAlignment_modelInfo_set(long jarg1, ReadingTrackerAlignment jarg1_, long jarg2, SpeechModelDescriptor jarg2_);
  public final static native int ReadingTrackerAlignment_nBackJumps_get(long jarg1, ReadingTrackerAlignment jarg1_);
  public final static native void ReadingTrackerAlignment_nBackJumps_set(long jarg1, ReadingTrackerAlignment jarg1_, int jarg2);
  public final static native String ReadingTrackerAlignment_sreVersion_get(long jarg1, ReadingTrackerAlignment jarg1_);
  public final static native void ReadingTrackerAlignment_sreVersion_set(long jarg1, ReadingTrackerAlignment jarg1_, String jarg2);
  /**
   * Two forms of the same result. toXML returns a native address that needs wrapping, while
   * toXMLString returns a ready Java String.
   */
  public final static native long ReadingTrackerAlignment_toXML(long jarg1, ReadingTrackerAlignment jarg1_);
  public final static native String ReadingTrackerAlignment_toXMLString(long jarg1, ReadingTrackerAlignment jarg1_);
  public final static native long ReadingTrackerAlignment_unspokenWords_get(long jarg1, ReadingTrackerAlignment jarg1_);
  public final static native void ReadingTrackerAlignment_unspokenWords_set(long jarg1, ReadingTrackerAlignment jarg1_, long jarg2, StringList jarg2_);
  public final static native String ReadingTrackerAlignment_warnings_get(long jarg1, ReadingTrackerAlignment jarg1_);
  public final static native void ReadingTrackerAlignment_warnings_set(long jarg1, ReadingTrackerAlignment jarg1_, String jarg2);
  public final static native long ReadingTrackerAlignment_words_get(long jarg1, ReadingTrackerAlignment jarg1_);
  public final static native void ReadingTrackerAlignment_words_set(long jarg1, ReadingTrackerAlignment jarg1_, long jarg2, WordHypothesisList jarg2_);

  public final static native long ReadingTrackerListenSession_SWIGUpcast(long jarg1);
  public final static native void ReadingTrackerListenSession_change_ownership(ReadingTrackerListenSession jarg1, long jarg2, boolean jarg3);
  public final static native void ReadingTrackerListenSession_director_connect(ReadingTrackerListenSession jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long ReadingTrackerListenSession_getListenTask(long jarg1, ReadingTrackerListenSession jarg1_);
  public final static native long ReadingTrackerListenSession_getListenTaskSwigExplicitReadingTrackerListenSession(long jarg1, ReadingTrackerListenSession jarg1_);

  public final static native long ReadingTrackerPlaybackSession_SWIGUpcast(long jarg1);
  public final static native void ReadingTrackerPlaybackSession_change_ownership(ReadingTrackerPlaybackSession jarg1, long jarg2, boolean jarg3);
  public final static native void ReadingTrackerPlaybackSession_director_connect(ReadingTrackerPlaybackSession jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native int ReadingTrackerPlaybackSession_getCurrentTimeMS(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getCurrentTimeMSSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getHypothesis(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getHypothesisSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getListenTask(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getListenTaskSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getStartTimeMS(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getStartTimeMSSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  /**
   * The stop reason comes back as a plain int, so callers must map it themselves.
   */
  public final static native int ReadingTrackerPlaybackSession_getStopReason(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getStopReasonSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getTotalTimeMS(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getTotalTimeMSSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native boolean ReadingTrackerPlaybackSession_interrupt(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native boolean ReadingTrackerPlaybackSession_interruptSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native void ReadingTrackerPlaybackSession_setRecognitionMode(long jarg1, ReadingTrackerPlaybackSession jarg1_, long jarg2, Task jarg2_);
  public final static native void ReadingTrackerPlaybackSession_setRecognitionModeSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_, long jarg2, Task jarg2_);
  /**
   * Same as the other withStartTimeMS: void, with the change made on the native object itself.
   */
  public final static native void ReadingTrackerPlaybackSession_withStartTimeMS(long jarg1, ReadingTrackerPlaybackSession jarg1_, int jarg2);
  public final static native void ReadingTrackerPlaybackSession_withStartTimeMSSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_, int jarg2);

  public final static native long ReadingTrackerSession_SWIGUpcast(long jarg1);
  public final static native void ReadingTrackerSession_addCustomSessionData(long jarg1, ReadingTrackerSession jarg1_, long jarg2);
  public final static native void ReadingTrackerSession_addCustomSessionDataSwigExplicitReadingTrackerSession(long jarg1, ReadingTrackerSession jarg1_, long jarg2);
  public final static native void ReadingTrackerSession_change_ownership(ReadingTrackerSession jarg1, long jarg2, boolean jarg3);
  public final static native void ReadingTrackerSession_director_connect(ReadingTrackerSession jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * This getter has no SwigExplicit twin, so it has no director path and always runs the native
   * implementation.
   */
  public final static native boolean ReadingTrackerSession_getEnableGrammarParsing(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getListenTask(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getListenTaskSwigExplicitReadingTrackerSession(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getReference(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getText(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getWindow(long jarg1, ReadingTrackerSession jarg1_);
  public final static native void ReadingTrackerSession_setRecognitionMode(long jarg1, ReadingTrackerSession jarg1_, long jarg2, Task jarg2_);
  public final static native void ReadingTrackerSession_setRecognitionModeSwigExplicitReadingTrackerSession(long jarg1, ReadingTrackerSession jarg1_, long jarg2, Task jarg2_);

  /**
   * The window metrics are 32-bit floats with about seven significant decimal digits, so a double
   * passed to a setter is narrowed.
   */
  public final static native float ReadingTrackerWindow_accuracy_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_accuracy_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2);
  public final static native long ReadingTrackerWindow_begin_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_begin_set(long jarg1, ReadingTrackerWindow jarg1_, long jarg2, ReadingTrackerWordIndex jarg2_);
  public final static native long ReadingTrackerWindow_curr_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_curr_set(long jarg1, ReadingTrackerWindow jarg1_, long jarg2, ReadingTrackerWordIndex jarg2_);
  public final static native long ReadingTrackerWindow_end_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_end_set(long jarg1, ReadingTrackerWindow jarg1_, long jarg2, ReadingTrackerWordIndex jarg2_);
  public final static native void ReadingTrackerWindow_fromXML(long jarg1, ReadingTrackerWindow jarg1_, long jarg2);
  public final static native boolean ReadingTrackerWindow_isPresent_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_isPresent_set(long jarg1, ReadingTrackerWindow jarg1_, boolean jarg2);
  public final static native float ReadingTrackerWindow_pcar_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_pcar_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2);
  public final static native float ReadingTrackerWindow_pcps_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_pcps_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2);
  public final static native void ReadingTrackerWindow_reset(long jarg1, ReadingTrackerWindow jarg1_);
  /**
   * The word error rate goes in through this setter alone; no getter for it is declared here.
   */
  public final static native void ReadingTrackerWindow_setWordErrorRate(long jarg1, ReadingTrackerWindow jarg1_, float jarg2);
  public final static native void ReadingTrackerWindow_toXML(long jarg1, ReadingTrackerWindow jarg1_, long jarg2);
  public final static native String ReadingTrackerWindow_toXMLString(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native float ReadingTrackerWindow_wcar_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_wcar_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2);
  public final static native float ReadingTrackerWindow_wcpm_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_wcpm_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2);

  public final static native int ReadingTrackerWordIndex_char_index_get(long jarg1, ReadingTrackerWordIndex jarg1_);
  public final static native void ReadingTrackerWordIndex_char_index_set(long jarg1, ReadingTrackerWordIndex jarg1_, int jarg2);
  public final static native int ReadingTrackerWordIndex_char_len_get(long jarg1, ReadingTrackerWordIndex jarg1_);
  public final static native void ReadingTrackerWordIndex_char_len_set(long jarg1, ReadingTrackerWordIndex jarg1_, int jarg2);
  public final static native void ReadingTrackerWordIndex_fromXML(long jarg1, ReadingTrackerWordIndex jarg1_, long jarg2);
  /**
   * Unlike the other toXML methods, this one takes an extra String after the node address.
   */
  public final static native void ReadingTrackerWordIndex_toXML(long jarg1, ReadingTrackerWordIndex jarg1_, long jarg2, String jarg3);
  public final static native int ReadingTrackerWordIndex_word_index_get(long jarg1, ReadingTrackerWordIndex jarg1_);
  public final static native void ReadingTrackerWordIndex_word_index_set(long jarg1, ReadingTrackerWordIndex jarg1_, int jarg2);

  public final static native long ReferenceMetricsReadability_SWIGUpcast(long jarg1);
  public final static native float ReferenceMetricsReadability_ari_get(long jarg1, ReferenceMetricsReadability jarg1_);
  public final static native void ReferenceMetricsReadability_ari_set(long jarg1, ReferenceMetricsReadability jarg1_, float jarg2);
  public final static native float ReferenceMetricsReadability_cli_get(long jarg1, ReferenceMetricsReadability jarg1_);
  public final static native void ReferenceMetricsReadability_cli_set(long jarg1, ReferenceMetricsReadability jarg1_, float jarg2);
  public final static native float ReferenceMetricsReadability_lix_get(long jarg1, ReferenceMetricsReadability jarg1_);
  public final static native void ReferenceMetricsReadability_lix_set(long jarg1, ReferenceMetricsReadability jarg1_, float jarg2);

  public final static native void ReferenceMetrics_fromXML(long jarg1, ReferenceMetrics jarg1_, long jarg2);
  public final static native long ReferenceMetrics_readability_get(long jarg1, ReferenceMetrics jarg1_);
  public final static native void ReferenceMetrics_readability_set(long jarg1, ReferenceMetrics jarg1_, long jarg2, ReferenceMetricsReadability jarg2_);
  public final static native void ReferenceMetrics_toXML(long jarg1, ReferenceMetrics jarg1_, long jarg2);

  public final static native long ReferenceReadingResultsDuration_SWIGUpcast(long jarg1);
  public final static native float ReferenceReadingResultsDuration_articulation_seconds_get(long jarg1, ReferenceReadingResultsDuration jarg1_);
  public final static native void ReferenceReadingResultsDuration_articulation_seconds_set(long jarg1, ReferenceReadingResultsDuration jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsDuration_total_seconds_get(long jarg1, ReferenceReadingResultsDuration jarg1_);
  public final static native void ReferenceReadingResultsDuration_total_seconds_set(long jarg1, ReferenceReadingResultsDuration jarg1_, float jarg2);

  public final static native long ReferenceReadingResultsPausing_SWIGUpcast(long jarg1);
  /**
   * The pausing counts are 32-bit signed ints, like the other counts here.
   */
  public final static native int ReferenceReadingResultsPausing_num_disfluent_get(long jarg1, ReferenceReadingResultsPausing jarg1_);
  public final static native void ReferenceReadingResultsPausing_num_disfluent_set(long jarg1, ReferenceReadingResultsPausing jarg1_, int jarg2);
  public final static native int ReferenceReadingResultsPausing_num_fluent_get(long jarg1, ReferenceReadingResultsPausing jarg1_);
  public final static native void ReferenceReadingResultsPausing_num_fluent_set(long jarg1, ReferenceReadingResultsPausing jarg1_, int jarg2);
  public final static native int ReferenceReadingResultsPausing_num_omitted_get(long jarg1, ReferenceReadingResultsPausing jarg1_);
  public final static native void ReferenceReadingResultsPausing_num_omitted_set(long jarg1, ReferenceReadingResultsPausing jarg1_, int jarg2);
  public final static native int ReferenceReadingResultsPausing_num_punctuation_get(long jarg1, ReferenceReadingResultsPausing jarg1_);
  public final static native void ReferenceReadingResultsPausing_num_punctuation_set(long jarg1, ReferenceReadingResultsPausing jarg1_, int jarg2);

  public final static native long ReferenceReadingResultsRateOfSpeech_SWIGUpcast(long jarg1);
  public final static native float ReferenceReadingResultsRateOfSpeech_pcar_get(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_);
  public final static native void ReferenceReadingResultsRateOfSpeech_pcar_set(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsRateOfSpeech_pcps_get(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_);
  public final static native void ReferenceReadingResultsRateOfSpeech_pcps_set(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsRateOfSpeech_wcar_get(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_);
  public final static native void ReferenceReadingResultsRateOfSpeech_wcar_set(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsRateOfSpeech_wcpm_get(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_);
  public final static native void ReferenceReadingResultsRateOfSpeech_wcpm_set(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_, float jarg2);

  public final static native long ReferenceReadingResultsScoring_SWIGUpcast(long jarg1);
  public final static native float ReferenceReadingResultsScoring_acceptance_get(long jarg1, ReferenceReadingResultsScoring jarg1_);
  public final static native void ReferenceReadingResultsScoring_acceptance_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsScoring_accuracy_get(long jarg1, ReferenceReadingResultsScoring jarg1_);
  public final static native void ReferenceReadingResultsScoring_accuracy_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsScoring_overall_score_get(long jarg1, ReferenceReadingResultsScoring jarg1_);
  public final static native void ReferenceReadingResultsScoring_overall_score_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsScoring_pausing_get(long jarg1, ReferenceReadingResultsScoring jarg1_);
  public final static native void ReferenceReadingResultsScoring_pausing_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsScoring_quality_get(long jarg1, ReferenceReadingResultsScoring jarg1_);
  public final static native void ReferenceReadingResultsScoring_quality_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsScoring_rate_get(long jarg1, ReferenceReadingResultsScoring jarg1_);
  public final static native void ReferenceReadingResultsScoring_rate_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2);

  public final static native long ReferenceReadingResultsWordCounts_SWIGUpcast(long jarg1);

}
