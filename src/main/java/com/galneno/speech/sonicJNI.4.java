package com.galneno.speech;

/**
 * Raw native entry points for the speech wrapper classes in this package. Every method is static,
 * final and native, and each takes the native object's address explicitly, so this class holds no
 * state. JNI binds each method by name: package, class and method form the symbol, and every
 * underscore in a name is escaped as "_1". So ReferenceWord_char_index_get resolves to
 * Java_com_galneno_speech_sonicJNI_ReferenceWord_1char_1index_1get. Renaming the package, the
 * class or a method breaks the binding only when that method is first called, as
 * UnsatisfiedLinkError. Any call fails the same way unless the native library exporting these
 * symbols has been loaded into the process first.
 */
public class sonicJNI {

  /**
   * cPtr is the address of the native object and obj is its Java wrapper. The wrapper is passed
   * only so it stays reachable during the call, so it cannot be collected, and its native memory
   * released, while native code is still using cPtr. The same pairing recurs in the jarg1/jarg1_
   * methods further down.
   */
  public final static native int ReferenceReadingResultsWordCounts_num_spoken_get(long cPtr, ReferenceReadingResultsWordCounts obj);
  public final static native void ReferenceReadingResultsWordCounts_num_spoken_set(long cPtr, ReferenceReadingResultsWordCounts obj, int value);
  public final static native int ReferenceReadingResultsWordCounts_num_total_get(long cPtr, ReferenceReadingResultsWordCounts obj);
  public final static native void ReferenceReadingResultsWordCounts_num_total_set(long cPtr, ReferenceReadingResultsWordCounts obj, int value);
  public final static native int ReferenceReadingResultsWordCounts_num_repeated_get(long cPtr, ReferenceReadingResultsWordCounts obj);
  public final static native void ReferenceReadingResultsWordCounts_num_repeated_set(long cPtr, ReferenceReadingResultsWordCounts obj, int value);
  public final static native long ReferenceReadingResults_wordCounts_get(long cPtr, ReferenceReadingResults obj);
  /**
   * A struct-valued argument travels twice: its native address in value and its wrapper in value_,
   * again only to keep that wrapper alive for the length of the call.
   */
  public final static native void ReferenceReadingResults_wordCounts_set(long cPtr, ReferenceReadingResults obj, long value, ReferenceReadingResultsWordCounts value_);
  public final static native long ReferenceReadingResults_pausing_get(long cPtr, ReferenceReadingResults obj);
  public final static native void ReferenceReadingResults_pausing_set(long cPtr, ReferenceReadingResults obj, long value, ReferenceReadingResultsPausing value_);
  public final static native long ReferenceReadingResults_scoring_get(long cPtr, ReferenceReadingResults obj);
  public final static native void ReferenceReadingResults_scoring_set(long cPtr, ReferenceReadingResults obj, long value, ReferenceReadingResultsScoring value_);
  public final static native long ReferenceReadingResults_duration_get(long cPtr, ReferenceReadingResults obj);
  public final static native void ReferenceReadingResults_duration_set(long cPtr, ReferenceReadingResults obj, long value, ReferenceReadingResultsDuration value_);
  public final static native long ReferenceReadingResults_rateOfSpeech_get(long cPtr, ReferenceReadingResults obj);
  public final static native void ReferenceReadingResults_rateOfSpeech_set(long cPtr, ReferenceReadingResults obj, long value, ReferenceReadingResultsRateOfSpeech value_);
  /**
   * node is a bare native address of an XML node, not a Java object, so nothing on the Java side
   * keeps that node alive during the call.
   */
  public final static native void ReferenceReadingResults_toXML(long cPtr, ReferenceReadingResults obj, long node);
  public final static native void ReferenceReadingResults_fromXML(long cPtr, ReferenceReadingResults obj, long node);
  public final static native int ReferenceWord_char_index_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_char_index_set(long cPtr, ReferenceWord obj, int value);
  public final static native int ReferenceWord_char_len_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_char_len_set(long cPtr, ReferenceWord obj, int value);
  public final static native int ReferenceWord_spoken_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_spoken_set(long cPtr, ReferenceWord obj, int value);
  public final static native int ReferenceWord_repeats_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_repeats_set(long cPtr, ReferenceWord obj, int value);
  public final static native int ReferenceWord_accept_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_accept_set(long cPtr, ReferenceWord obj, int value);
  public final static native float ReferenceWord_silenceGap_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_silenceGap_set(long cPtr, ReferenceWord obj, float value);
  public final static native int ReferenceWord_silenceType_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_silenceType_set(long cPtr, ReferenceWord obj, int value);
  /**
   * prev and next travel as bare addresses with no wrapper argument, so nothing on the Java side
   * keeps the neighbouring word alive through these links.
   */
  public final static native long ReferenceWord_prev_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_prev_set(long cPtr, ReferenceWord obj, long value);
  public final static native long ReferenceWord_next_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_next_set(long cPtr, ReferenceWord obj, long value);
  public final static native String ReferenceWord_text_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_text_set(long cPtr, ReferenceWord obj, String value);
  public final static native String ReferenceWord_punctuation_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_punctuation_set(long cPtr, ReferenceWord obj, String value);
  public final static native int ReferenceWord_score_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_score_set(long cPtr, ReferenceWord obj, int value);
  public final static native void ReferenceWord_toXML(long cPtr, ReferenceWord obj, long node);
  public final static native void ReferenceWord_fromXML(long cPtr, ReferenceWord obj, long node);
  public final static native String ReferenceWord_wordIndexListToString(long cPtr, ReferenceWord obj, long indices_);
  public final static native long ReferenceWord_stringToWordIndexList(long cPtr, ReferenceWord obj, String str);
  public final static native long Reference_readingResults_get(long cPtr, Reference obj);
  public final static native void Reference_readingResults_set(long cPtr, Reference obj, long value, ReferenceReadingResults value_);
  public final static native long Reference_metrics_get(long cPtr, Reference obj);
  public final static native void Reference_metrics_set(long cPtr, Reference obj, long value, ReferenceMetrics value_);
  public final static native long Reference_words_get(long cPtr, Reference obj);
  /**
   * This setter takes only a bare address with no wrapper, so the caller must keep whatever owns
   * that memory reachable until the call returns.
   */
  public final static native void Reference_words_set(long cPtr, Reference obj, long value);
  public final static native long Reference_getWord(long cPtr, Reference obj, int index);
  public final static native int Reference_getNumWords(long cPtr, Reference obj);
  public final static native long Reference_toXML(long cPtr, Reference obj);
  public final static native void Reference_fromXML(long cPtr, Reference obj, long node);
  public final static native String Reference_toXMLString(long cPtr, Reference obj);
  public final static native boolean Reference_isEmpty(long cPtr, Reference obj);
  /**
   * Converts a RunOnCppThreadUtil address into the address of its C++ base class. Under multiple
   * inheritance the two addresses can differ, so a derived address must go through this before
   * being used where a base-class pointer is expected.
   */
  public final static native long RunOnCppThreadUtil_SWIGUpcast(long jarg1);
  public final static native void RunOnCppThreadUtil_run(long jarg1, RunOnCppThreadUtil jarg1_, long jarg2, IRunnable jarg2_);
  public final static native long SerialTask_SWIGUpcast(long jarg1);
  public final static native void SerialTask_addTask(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  /**
   * The ...SwigExplicit... forms run the C++ class's own implementation and never dispatch to a
   * Java override. A Java subclass that wants base behaviour from inside its override must call
   * this form, because the plain form would dispatch back into the same override.
   */
  public final static native void SerialTask_addTaskSwigExplicitSerialTask(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  public final static native void SerialTask_setTeardownTask(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  public final static native long SerialTask_erroredTask_get(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_erroredTask_set(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  public final static native long SerialTask_interruptedTask_get(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_interruptedTask_set(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  public final static native boolean SerialTask_interrupt(long jarg1, SerialTask jarg1_);
  public final static native boolean SerialTask_interruptSwigExplicitSerialTask(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_customRun(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_customRunSwigExplicitSerialTask(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_onTaskUpdate(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_onTaskUpdateSwigExplicitSerialTask(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_onTaskInterrupt(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_onTaskInterruptSwigExplicitSerialTask(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_onTaskError(long jarg1, SerialTask jarg1_, String jarg2);
  public final static native void SerialTask_onTaskErrorSwigExplicitSerialTask(long jarg1, SerialTask jarg1_, String jarg2);
  public final static native void SerialTask_onTaskComplete(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_onTaskCompleteSwigExplicitSerialTask(long jarg1, SerialTask jarg1_);
  /**
   * Ties a Java subclass instance to its native counterpart, so virtual calls made from C++ reach
   * the Java overrides. mem_own states whether the Java side is responsible for deleting the
   * native object. weak_global states whether the native side refers back to the Java object only
   * weakly, which leaves the Java object collectable.
   */
  public final static native void SerialTask_director_connect(SerialTask obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves responsibility for deleting the native object: true hands it to the Java side, false
   * hands it back to native code. Calling this on the wrong side of a hand-off can leave an object
   * freed twice or never.
   */
  public final static native void SerialTask_change_ownership(SerialTask obj, long cptr, boolean take_or_release);
  public final static native long SoundFragment_size(long cPtr, SoundFragment obj);
  /**
   * The __SWIG_n suffixes give each overload of one native method its own distinct symbol. The
   * suffix number carries no meaning beyond telling the overloads apart.
   */
  public final static native long SoundFragment_append__SWIG_0(long cPtr, SoundFragment obj, long data, SoundFragment fragment);
  /**
   * The byte array and its size arrive as separate arguments, so size has to describe the part of
   * pcm that is meant to be read.
   */
  public final static native long SoundFragment_append__SWIG_1(long cPtr, SoundFragment obj, byte[] pcm, long size);
  public final static native long SoundFragment_append__SWIG_2(long cPtr, SoundFragment obj, long sound);
  public final static native void SoundFragment_clear(long cPtr, SoundFragment obj);
  public final static native void SoundFragment_getSamples__SWIG_0(long cPtr, SoundFragment obj, short[] samples, long num);
  /**
   * Here the caller supplies the array that the native side writes into. size travels separately
   * from the array, so it must not claim more room than pcm has.
   */
  public final static native void SoundFragment_getSamples__SWIG_1(long cPtr, SoundFragment obj, byte[] pcm, long size);
  public final static native void SoundFragment_setSamples(long cPtr, SoundFragment obj, short[] samples, long numSamples);
  public final static native void SoundFragment_resize__SWIG_0(long cPtr, SoundFragment obj, int numSamples);
  public final static native void SoundFragment_resize__SWIG_1(long cPtr, SoundFragment obj, int numSamples, short def);
  public final static native void SoundFragment_assign__SWIG_0(long cPtr, SoundFragment obj, long fragment, SoundFragment fragment_);
  public final static native void SoundFragment_assign__SWIG_1(long cPtr, SoundFragment obj, byte[] buffer, long size);
  public final static native void SoundFragment_assign__SWIG_2(long cPtr, SoundFragment obj, long sound, long sound_);
  public final static native long SoundFragment_subsound__SWIG_0(long cPtr, SoundFragment obj, long offset, long len);
  public final static native long SoundFragment_subsound__SWIG_1(long cPtr, SoundFragment obj, long offset);
  public final static native String SoundFragment_mallocCopy(long cPtr, SoundFragment obj, long len_, boolean add_wav_header);
  public final static native long SoundFragment_getData(long cPtr, SoundFragment obj);
  public final static native long SoundFragment_getFormat(long cPtr, SoundFragment obj);
  public final static native void SoundFragment_setFormat(long cPtr, SoundFragment obj, long mode, SoundFormat mode_);
  public final static native float SoundFragment_getSizeInSeconds(long cPtr, SoundFragment obj);
  public final static native long SoundFragment_getSizeInSamples(long cPtr, SoundFragment obj);
  public final static native boolean SoundLog_hypothesisPresent_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_hypothesisPresent_set(long cPtr, SoundLog obj, boolean value);
  public final static native long SoundLog_hypothesis_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_hypothesis_set(long cPtr, SoundLog obj, long value, Hypothesis value_);
  public final static native boolean SoundLog_referencePresent_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_referencePresent_set(long cPtr, SoundLog obj, boolean value);
  public final static native long SoundLog_reference_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_reference_set(long cPtr, SoundLog obj, long value, Reference value_);
  public final static native long SoundLog_cepstral_means_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_cepstral_means_set(long cPtr, SoundLog obj, long value);
  public final static native boolean SoundLog_adaptation_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_adaptation_set(long cPtr, SoundLog obj, boolean value);
  public final static native int SoundLog_adaptation_xform_id_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_adaptation_xform_id_set(long cPtr, SoundLog obj, int value);
  public final static native String SoundLog_response_mode_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_response_mode_set(long cPtr, SoundLog obj, String value);
  public final static native int SoundLog_mic_calibration_attempts_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_mic_calibration_attempts_set(long cPtr, SoundLog obj, int value);
  public final static native String SoundLog_soundcard_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_soundcard_set(long cPtr, SoundLog obj, String value);
  public final static native long SoundLog_input_soundcards_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_input_soundcards_set(long cPtr, SoundLog obj, long value, StringList value_);
  public final static native int SoundLog_num_samples_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_num_samples_set(long cPtr, SoundLog obj, int value);
  public final static native float SoundLog_realtime_factor_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_realtime_factor_set(long cPtr, SoundLog obj, float value);
  public final static native int SoundLog_mic_level_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_mic_level_set(long cPtr, SoundLog obj, int value);
  public final static native String SoundLog_speech_model_version_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_speech_model_version_set(long cPtr, SoundLog obj, String value);
  public final static native String SoundLog_speech_mode_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_speech_mode_set(long cPtr, SoundLog obj, String value);
  public final static native String SoundLog_speech_server_version_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_speech_server_version_set(long cPtr, SoundLog obj, String value);
  public final static native String SoundLog_client_data_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_client_data_set(long cPtr, SoundLog obj, String value);
  public final static native long SoundLog_audio_quality_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_audio_quality_set(long cPtr, SoundLog obj, long value, audio_quality_t value_);
  public final static native long SoundLog_base64_audio_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_base64_audio_set(long cPtr, SoundLog obj, long value);
  public final static native String SoundLog_microphone_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_microphone_set(long cPtr, SoundLog obj, String value);
  public final static native String SoundLog_warnings_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_warnings_set(long cPtr, SoundLog obj, String value);
  public final static native long SoundLog_speechModelDescriptor_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_speechModelDescriptor_set(long cPtr, SoundLog obj, long value, SpeechModelDescriptor value_);
  public final static native String SoundLog_grammar_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_grammar_set(long cPtr, SoundLog obj, String value);
  public final static native long SoundLog_expectedResponses_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_expectedResponses_set(long cPtr, SoundLog obj, long value, StringList value_);
  public final static native long SoundLog_session_data_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_session_data_set(long cPtr, SoundLog obj, long value);
  public final static native long SoundLog_os_version_info_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_os_version_info_set(long cPtr, SoundLog obj, long value);
  public final static native int SoundLog_difficulty_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_difficulty_set(long cPtr, SoundLog obj, int value);
  public final static native void SoundLog_clear(long cPtr, SoundLog obj);
  /**
   * arg5 and arg5_ are one StringList parameter, sent as address plus wrapper. The native call
   * therefore receives six values, although Java passes seven arguments after the object pair.
   */
  public final static native void SoundLog_setClientInformation(long cPtr, SoundLog obj, String arg1, String arg2, String arg3, int arg4, long arg5, StringList arg5_, String arg6);
  public final static native long SoundLog_toXML(long cPtr, SoundLog obj);
  public final static native String SoundLog_toXMLString(long cPtr, SoundLog obj);
  public final static native void SoundLog_fromXML(long cPtr, SoundLog obj, String xml);
  public final static native long SoundLog_decodeAudio(long cPtr, SoundLog obj);
  public final static native long SoundLog_decodeAudioToSoundObject(long cPtr, SoundLog obj);
  /**
   * Constants are read through native getters rather than compiled into Java. Their values come
   * from the loaded library at run time, and the results are never compile-time constants, so they
   * cannot be used as switch case labels.
   */
  public final static native String SOUNDTYPE_DESC_UNDEFINED_get();
  public final static native void SoundObject_setKey(long cPtr, SoundObject obj, int value);
  public final static native int SoundObject_getKey(long cPtr, SoundObject obj);
  public final static native int SoundObject_append(long cPtr, SoundObject obj, long fragment, SoundFragment fragment_);
  public final static native void SoundObject_clear(long cPtr, SoundObject obj);
  public final static native long SoundObject_getDataReadOnly(long cPtr, SoundObject obj);
  public final static native long SoundObject_getDataWriteEnabled(long cPtr, SoundObject obj);
  public final static native long SoundObject_getRawFormat(long cPtr, SoundObject obj);
  public final static native long SoundObject_getRawBuffer(long cPtr, SoundObject obj);
  public final static native long SoundObject_getRawBufferStream(long cPtr, SoundObject obj);
  public final static native float SoundObject_getSizeInSeconds(long cPtr, SoundObject obj);
  public final static native long SoundObject_getSpeexOggBuffer(long cPtr, SoundObject obj);
  public final static native void SoundObject_enableSoundLogging(long cPtr, SoundObject obj, boolean enabled);
  public final static native void SoundObject_completeSoundLogging(long cPtr, SoundObject obj);
  public final static native boolean SoundObject_getSoundLoggingEnabled(long cPtr, SoundObject obj);
  public final static native void SoundObject_setSaveOriginalData(long cPtr, SoundObject obj, boolean enabled);
  public final static native long SoundObject_getOriginalData(long cPtr, SoundObject obj);
  public final static native long SoundObject_samples(long cPtr, SoundObject obj);
  public final static native long SoundObject_num_samples(long cPtr, SoundObject obj);
  public final static native int SoundObject_sample_rate(long cPtr, SoundObject obj);
  public final static native long SoundObject_alignment_get(long cPtr, SoundObject obj);
  public final static native void SoundObject_alignment_set(long cPtr, SoundObject obj, long value);
  public final static native long SoundObject_pitch_get(long cPtr, SoundObject obj);
  public final static native void SoundObject_pitch_set(long cPtr, SoundObject obj, long value);
  public final static native String SoundObject_pitch_marks_get(long cPtr, SoundObject obj);
  public final static native void SoundObject_pitch_marks_set(long cPtr, SoundObject obj, String value);
  public final static native long SoundObject_energy_get(long cPtr, SoundObject obj);
  public final static native void SoundObject_energy_set(long cPtr, SoundObject obj, long value);
  public final static native void SoundFormat_setType(long cPtr, SoundFormat obj, long mode, SoundType mode_);
  public final static native long SoundFormat_getType(long cPtr, SoundFormat obj);
  public final static native int SoundFormat_sampleRate(long cPtr, SoundFormat obj);
  public final static native void SoundFormat_setSampleRate(long cPtr, SoundFormat obj, int rate);
  public final static native long SoundFormat_createPCM_S16();
  /**
   * Each of these error and rate getters crosses into native code on every call. Callers that test
   * codes often should read each value once and keep it.
   */
  public final static native int SRE_DEFAULT_SAMPLE_RATE_get();
  public final static native int SAMPLE_RATE_ANY_get();
  public final static native int SRE_ERROR_UNKNOWN_MESSAGE_get();
  public final static native int SRE_ERROR_NEW_AUDIO_DEVICE_DETECTED_get();
  public final static native int SRE_ERROR_REMOVE_SOUND_WHILE_PLAYING_get();
  public final static native int SRE_ERROR_INVALID_OUTPUT_DEVICE_get();
  public final static native int SRE_ERROR_INVALID_INPUT_DEVICE_get();
  public final static native int SRE_ERROR_TRANSFORM_MISMATCH_get();
  public final static native int SRE_ERROR_STOP_PLAY_SOUND_get();
  public final static native int SRE_ERROR_SET_MIC_CAL_HWARE_MISMATCH_get();
  public final static native int SRE_ERROR_SET_MIC_CAL_MISSING_PARAMS_get();
  public final static native int SRE_ERROR_GET_MIC_CAL_BUT_NO_CAL_get();
  public final static native int SRE_ERROR_START_LISTEN_WHILE_PLAYING_get();
  public final static native int SRE_ERROR_INVALID_PARAM_get();
  public final static native int SRE_INVALID_PARAM_get();
  public final static native int SRE_ERROR_MISSING_PARAM_get();
  public final static native int SRE_ERROR_DOUBLE_START_MIC_CALIBRATE_get();
  public final static native int SRE_ERROR_DOUBLE_START_LISTEN_get();
  public final static native int SRE_ERROR_STOP_LISTEN_get();
  public final static native int SRE_ERROR_OUTPUT_DEVICE_UNAVAILABLE_get();
  public final static native int SRE_ERROR_INPUT_DEVICE_UNAVAILABLE_get();
  public final static native int SRE_ERROR_CONFIG_FILE_MISSING_get();
  public final static native int SRE_ERROR_CONFIG_FILE_UNREADABLE_get();
  public final static native int SRE_ERROR_LANG_GRAM_CONFIG_MISSING_get();
  public final static native int SRE_ERROR_AUTHENTICATION_FAILURE_get();
  public final static native int SRE_ERROR_BUSY_get();
  public final static native int SRE_ERROR_NO_SUCH_KEY_get();
  public final static native int SRE_ERROR_GRAMMAR_SPECIFICATION_get();
  public final static native int SRE_ERROR_LOAD_GRAMMAR_get();
  public final static native int SRE_ERROR_LOAD_GRAMMAR_WHILE_LISTEN_get();
  public final static native int SRE_ERROR_ALIGN_SOUND_NO_LANG_CONFIG_get();
  /**
   * Same base-address conversion as for RunOnCppThreadUtil, here from SaveSoundLogTask to its C++
   * base.
   */
  public final static native long SaveSoundLogTask_SWIGUpcast(long jarg1);
  public final static native void SaveSoundLogTask_saveSoundLog(long jarg1, SaveSoundLogTask jarg1_, String jarg2);
  /**
   * Runs the C++ saveSoundLog without dispatching to a Java override. A Java subclass that
   * overrides saveSoundLog must use this form to reach the base behaviour.
   */
  public final static native void SaveSoundLogTask_saveSoundLogSwigExplicitSaveSoundLogTask(long jarg1, SaveSoundLogTask jarg1_, String jarg2);
  public final static native long SaveSoundLogTask_soundLogToSave_get(long jarg1, SaveSoundLogTask jarg1_);
  /**
   * The SoundLog travels as address plus wrapper. The wrapper is kept alive only for this call,
   * not for as long as the task holds the log.
   */
  public final static native void SaveSoundLogTask_soundLogToSave_set(long jarg1, SaveSoundLogTask jarg1_, long jarg2, SoundLog jarg2_);
  public final static native void SaveSoundLogTask_customRun(long jarg1, SaveSoundLogTask jarg1_);
  public final static native void SaveSoundLogTask_customRunSwigExplicitSaveSoundLogTask(long jarg1, SaveSoundLogTask jarg1_);
  /**
   * Same director hookup as for SerialTask: it lets customRun and saveSoundLog overridden in Java
   * be reached from C++.
   */
  public final static native void SaveSoundLogTask_director_connect(SaveSoundLogTask obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SaveSoundLogTask_change_ownership(SaveSoundLogTask obj, long cptr, boolean take_or_release);
}
