package com.galneno.speech;

/**
 * Every member is a static native with no Java body. JNI resolves each one against a native
 * library the first time it is called, and nothing in this class loads that library. So it must
 * already be loaded before the first call, or that call throws UnsatisfiedLinkError.
 */
public class sonicJNI {
  /**
   * Private, so only code inside this class can call it. Like the public entries, it binds by name
   * alone.
   */
  private final static native void swig_module_init();

  /**
   * The long carries the native address of the SpeechEngine. The proxy object is passed alongside
   * only so it stays strongly reachable for the whole call. The garbage collector therefore cannot
   * reclaim it while native code still uses the address. Every "long jargN, Type jargN_" pair in
   * this class follows the same rule.
   */
  public final static native long new_ReadingTrackerSession__SWIG_2(long jarg1, SpeechEngine jarg1_, String jarg2);
  /**
   * The __SWIG_n suffix keeps every Java name unique. That lets JNI bind by short name, which
   * omits the parameter signature. So if a parameter type changes here, the method still links,
   * but the native side then reads its arguments with the wrong types.
   */
  public final static native long new_ReadingTrackerWindow__SWIG_0();
  public final static native long new_ReadingTrackerWindow__SWIG_1(float jarg1);
  public final static native long new_ReadingTrackerWordIndex__SWIG_0();
  public final static native long new_ReadingTrackerWordIndex__SWIG_1(int jarg1, int jarg2, int jarg3);
  public final static native long new_ReadingTrackerWordIndex__SWIG_2(int jarg1, int jarg2);
  public final static native long new_ReadingTrackerWordIndex__SWIG_3(int jarg1);
  /**
   * Short-name binding turns each underscore in a method name into "_1". For example,
   * new_Reference binds to Java_com_galneno_speech_sonicJNI_new_1Reference. Renaming the
   * method, this class or its package breaks that lookup.
   */
  public final static native long new_Reference();
  public final static native long new_ReferenceMetrics();
  public final static native long new_ReferenceMetricsReadability__SWIG_0();
  public final static native long new_ReferenceMetricsReadability__SWIG_1(float jarg1, float jarg2, float jarg3);
  public final static native long new_ReferenceReadingResults();
  public final static native long new_ReferenceReadingResultsDuration__SWIG_0();
  public final static native long new_ReferenceReadingResultsDuration__SWIG_1(float jarg1, float jarg2);
  public final static native long new_ReferenceReadingResultsPausing__SWIG_0();
  public final static native long new_ReferenceReadingResultsPausing__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_ReferenceReadingResultsRateOfSpeech__SWIG_0();
  public final static native long new_ReferenceReadingResultsRateOfSpeech__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native long new_ReferenceReadingResultsScoring__SWIG_0();
  public final static native long new_ReferenceReadingResultsScoring__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6);
  public final static native long new_ReferenceReadingResultsWordCounts__SWIG_0();
  public final static native long new_ReferenceReadingResultsWordCounts__SWIG_1(int jarg1, int jarg2, int jarg3);
  public final static native long new_ReferenceWord__SWIG_0();
  public final static native long new_ReferenceWord__SWIG_1(String jarg1, int jarg2, String jarg3, int jarg4, int jarg5, int jarg6, long jarg7, long jarg8, int jarg9, int jarg10, int jarg11, float jarg12);
  public final static native long new_RunOnCppThreadUtil__SWIG_0();
  public final static native long new_RunOnCppThreadUtil__SWIG_1(long jarg1, Logger jarg1_);
  public final static native long new_SaveSoundLogTask__SWIG_0(long jarg1, Logger jarg1_);
  public final static native long new_SaveSoundLogTask__SWIG_1();
  public final static native long new_SerialTask__SWIG_0(long jarg1, Logger jarg1_, String jarg2);
  public final static native long new_SerialTask__SWIG_1(long jarg1, Logger jarg1_);
  public final static native long new_SerialTask__SWIG_2();
  public final static native long new_SoundFormat__SWIG_0(long jarg1, SoundType jarg1_, int jarg2);
  public final static native long new_SoundFormat__SWIG_1(long jarg1, SoundType jarg1_);
  public final static native long new_SoundFormat__SWIG_2();
  public final static native long new_SoundFragment__SWIG_0();
  public final static native long new_SoundFragment__SWIG_1(long jarg1, SoundFormat jarg1_);
  /**
   * A Java array carries its own length, yet a separate long travels with it. That long reaches
   * native code exactly as given, with no check here against the array's real length.
   */
  public final static native long new_SoundFragment__SWIG_2(long jarg1, SoundFormat jarg1_, byte[] jarg2, long jarg3);
  public final static native long new_SoundFragment__SWIG_3(long jarg1, SoundFormat jarg1_, long jarg2);
  public final static native long new_SoundFragment__SWIG_4(long jarg1, SoundFragment jarg1_);
  public final static native long new_SoundLog();
  public final static native long new_SoundObject__SWIG_0();
  public final static native long new_SoundObject__SWIG_1(int jarg1, long jarg2, SoundFormat jarg2_, boolean jarg3, boolean jarg4);
  public final static native long new_SoundObject__SWIG_2(int jarg1, long jarg2, SoundFormat jarg2_, boolean jarg3);
  public final static native long new_SoundObject__SWIG_3(int jarg1, long jarg2, SoundFormat jarg2_);
  public final static native long new_SoundObject__SWIG_4(int jarg1);
  public final static native long new_SoundObject__SWIG_5(int jarg1, long jarg2, SoundObject jarg2_);
  public final static native long new_SoundObject__SWIG_6(long jarg1, SoundObject jarg1_);
  public final static native long new_SoundObject__SWIG_7(int jarg1, long jarg2, SoundFragment jarg2_);
  public final static native long new_SoundStream();
  /**
   * These five variants drop one trailing argument at a time, from four arguments in SWIG_0 down
   * to none in SWIG_4. Each omitted value is supplied on the native side, not here.
   */
  public final static native long new_SoundType__SWIG_0(String jarg1, boolean jarg2, boolean jarg3, long jarg4);
  public final static native long new_SoundType__SWIG_1(String jarg1, boolean jarg2, boolean jarg3);
  public final static native long new_SoundType__SWIG_2(String jarg1, boolean jarg2);
  public final static native long new_SoundType__SWIG_3(String jarg1);
  public final static native long new_SoundType__SWIG_4();
  /**
   * The parameter counts step down from 5 to 0 because trailing arguments are optional. Each
   * object argument costs two Java parameters (address plus proxy): SWIG_0 has three native
   * arguments but five Java parameters.
   */
  public final static native long new_SpeechEngineBase__SWIG_0(long jarg1, SpeechModelProvider jarg1_, long jarg2, Logger jarg2_, boolean jarg3);
  public final static native long new_SpeechEngineBase__SWIG_1(long jarg1, SpeechModelProvider jarg1_, long jarg2, Logger jarg2_);
  public final static native long new_SpeechEngineBase__SWIG_2(long jarg1, SpeechModelProvider jarg1_);
  public final static native long new_SpeechEngineBase__SWIG_3();
  public final static native long new_SpeechEngine__SWIG_0(long jarg1, SpeechModelProvider jarg1_, long jarg2, Logger jarg2_, boolean jarg3);
  public final static native long new_SpeechEngine__SWIG_1(long jarg1, SpeechModelProvider jarg1_, long jarg2, Logger jarg2_);
  public final static native long new_SpeechEngine__SWIG_2(long jarg1, SpeechModelProvider jarg1_);
  public final static native long new_SpeechEngine__SWIG_3();
  public final static native long new_SpeechModel(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native long new_SpeechModelDescriptor__SWIG_0();
  public final static native long new_SpeechModelDescriptor__SWIG_1(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6);
  public final static native long new_SpeechModelDescriptor__SWIG_2(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5);
  public final static native long new_SpeechModelDescriptor__SWIG_3(String jarg1, String jarg2, String jarg3, String jarg4);
  public final static native long new_SpeechModelDescriptor__SWIG_4(String jarg1, String jarg2, String jarg3);
  public final static native long new_SpeechModelDescriptor__SWIG_5(String jarg1, String jarg2);
  public final static native long new_SpeechModelProvider__SWIG_0(String jarg1, long jarg2, Logger jarg2_);
  public final static native long new_SpeechModelProvider__SWIG_1(String jarg1);
  public final static native long new_SpeechModelProvider__SWIG_2();
  public final static native long new_SpeechSession(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3);
  public final static native long new_StringList__SWIG_0();
  public final static native long new_StringList__SWIG_1(long jarg1);
  public final static native long new_StringLogger__SWIG_0(String jarg1);
  public final static native long new_StringLogger__SWIG_1();
  public final static native long new_StringLogger__SWIG_2(String jarg1, int jarg2);
  public final static native long new_SynchronizedNoopStream();
  public final static native long new_TaskError(String jarg1);
  public final static native long new_Task__SWIG_0(long jarg1, Logger jarg1_, String jarg2);
  public final static native long new_Task__SWIG_1(long jarg1, Logger jarg1_);
  public final static native long new_Task__SWIG_2();
  public final static native long new_TimerTask__SWIG_0(long jarg1, Logger jarg1_, String jarg2);
  public final static native long new_TimerTask__SWIG_1(long jarg1, Logger jarg1_);
  public final static native long new_TimerTask__SWIG_2();
  public final static native long new_ULongList__SWIG_0();
  public final static native long new_ULongList__SWIG_1(long jarg1);
  /**
   * Three object arguments become six Java parameters here, so SWIG_0 has 7 parameters for 4
   * native arguments.
   */
  public final static native long new_UtilitySpeechEngine__SWIG_0(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_, long jarg3, Logger jarg3_, int jarg4);
  public final static native long new_UtilitySpeechEngine__SWIG_1(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_, long jarg3, Logger jarg3_);
  public final static native long new_VadSession(long jarg1, SpeechEngine jarg1_);
  public final static native long new_WordHypothesis();
  public final static native long new_WordHypothesisList__SWIG_0();
  public final static native long new_WordHypothesisList__SWIG_1(long jarg1);
  public final static native long new_audio_quality_t();
  public final static native void reset_audio_quality(long jarg1, audio_quality_t jarg1_);
  public final static native void setup_audio_quality(long jarg1, audio_quality_t jarg1_);
  /**
   * For every sre_ function, the first long is a raw native handle with no proxy object beside it.
   * Nothing in these declarations keeps an owning Java object reachable or rejects a zero or stale
   * value. Any value passed goes straight to native code.
   */
  public final static native int sre_align_sound__SWIG_0(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, float jarg4, int jarg5, boolean jarg6);
  public final static native int sre_align_sound__SWIG_1(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, float jarg4, int jarg5);
  public final static native int sre_align_sound__SWIG_2(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, float jarg4);
  public final static native int sre_align_sound__SWIG_3(long jarg1, long jarg2, SoundObject jarg2_, String jarg3);
  public final static native void sre_check_audio_buffer_quality(long jarg1);
  public final static native void sre_clear_custom_pronunciations(long jarg1);
  public final static native void sre_clear_hypothesis(long jarg1);
  public final static native int sre_compand_sound(long jarg1, long jarg2, SoundObject jarg2_, float jarg3);
  public final static native void sre_compare_sound(long jarg1, long jarg2, SoundObject jarg2_, long jarg3, SoundObject jarg3_, long jarg4);
  /**
   * The trailing long is passed through unchecked, like every other long here.
   */
  public final static native String sre_compress_sound(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, boolean jarg4, long jarg5);
  public final static native int sre_copy_synth_sound(long jarg1, long jarg2, SoundObject jarg2_, long jarg3, SoundObject jarg3_, String jarg4, boolean jarg5, boolean jarg6, boolean jarg7, float jarg8, String jarg9);
  /**
   * The Logger counts as one native argument but arrives as two Java parameters. That gives SWIG_0
   * four parameters for three arguments. SWIG_1 and SWIG_2 drop the logger and then the second
   * string.
   */
  public final static native long sre_create__SWIG_0(String jarg1, String jarg2, long jarg3, Logger jarg3_);
  public final static native long sre_create__SWIG_1(String jarg1, String jarg2);
  public final static native long sre_create__SWIG_2(String jarg1);
  public final static native String sre_create_alignment_xml__SWIG_0(long jarg1, long jarg2, SoundObject jarg2_, int jarg3);
  public final static native String sre_create_alignment_xml__SWIG_1(long jarg1, long jarg2, SoundObject jarg2_);
  public final static native String sre_create_sound_log__SWIG_0(long jarg1, String jarg2, String jarg3, String jarg4, int jarg5, long jarg6, StringList jarg6_, String jarg7);
  public final static native String sre_create_sound_log__SWIG_1(long jarg1, String jarg2, String jarg3, String jarg4, int jarg5, long jarg6, StringList jarg6_);
  public final static native String sre_create_sound_log__SWIG_2(long jarg1, String jarg2, String jarg3, String jarg4, int jarg5);
  public final static native String sre_create_sound_log__SWIG_3(long jarg1, String jarg2, String jarg3, String jarg4);
  public final static native String sre_create_sound_log__SWIG_4(long jarg1, String jarg2, String jarg3);
  public final static native String sre_create_sound_log__SWIG_5(long jarg1, String jarg2);
  public final static native String sre_create_sound_log__SWIG_6(long jarg1);
  public final static native void sre_disable_reading_tracker(long jarg1);
  public final static native int sre_emphasize_sound(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, int jarg4, int jarg5, float jarg6, float jarg7, float jarg8, float jarg9, float jarg10);
  public final static native void sre_enable_reading_tracker__SWIG_0(long jarg1, String jarg2, int jarg3, int jarg4, float jarg5, boolean jarg6, long jarg7, LanguageModelReference jarg7_);
  public final static native void sre_enable_reading_tracker__SWIG_1(long jarg1, String jarg2, int jarg3, int jarg4, float jarg5, boolean jarg6);
  public final static native void sre_enable_reading_tracker__SWIG_2(long jarg1, String jarg2, int jarg3, int jarg4, float jarg5);
  public final static native void sre_enable_reading_tracker__SWIG_3(long jarg1, String jarg2, int jarg3, int jarg4);
  public final static native void sre_enable_reading_tracker__SWIG_4(long jarg1, String jarg2, int jarg3);
  public final static native void sre_enable_reading_tracker__SWIG_5(long jarg1, String jarg2);
  public final static native void sre_fill_sound_log(long jarg1, long jarg2, SoundLog jarg2_);
  /**
   * Takes only the handle. No declaration here tracks whether a handle has already been passed to
   * it, so that bookkeeping rests with the caller.
   */
  public final static native void sre_free(long jarg1);
  public final static native long sre_get_active_language_model(long jarg1);
  public final static native long sre_get_audio_buffer(long jarg1);
  public final static native int sre_get_audio_metadata_flags(long jarg1);
  public final static native long sre_get_audio_quality(long jarg1);
  public final static native float sre_get_audio_scale(long jarg1);
  public final static native int sre_get_calibration_attempts(long jarg1);
  public final static native long sre_get_commlogger(long jarg1);
  public final static native boolean sre_get_compress_sounds(long jarg1);
  public final static native int sre_get_difficulty_level(long jarg1);
  public final static native long sre_get_features(long jarg1, long jarg2, long jarg3);
  public final static native long sre_get_formants(long jarg1, long jarg2, long jarg3);
  public final static native long sre_get_frame_energy(long jarg1, long jarg2);
  public final static native String sre_get_grammar(long jarg1);
  public final static native long sre_get_hypothesis(long jarg1);
  public final static native String sre_get_hypothesis_xml(long jarg1);
  public final static native long sre_get_logger(long jarg1);
  public final static native short sre_get_lts_max_num_pronunciations(long jarg1);
  public final static native long sre_get_metadata(long jarg1);
  public final static native String sre_get_metadata_xml(long jarg1);
  public final static native float sre_get_min_audio_chunk(long jarg1);
  public final static native float sre_get_min_audio_grade_chunk(long jarg1);
  public final static native String sre_get_partial_hypothesis(long jarg1);
  public final static native long sre_get_phone_info(long jarg1);
  public final static native long sre_get_phoneprobs(long jarg1, long jarg2, long jarg3);
  public final static native long sre_get_pitch(long jarg1, long jarg2);
  public final static native float sre_get_pitch_fps(long jarg1);
  public final static native int sre_get_pitch_max(long jarg1);
  public final static native void sre_get_pronunciations__SWIG_0(long jarg1, long jarg2, StringList jarg2_, long jarg3, boolean jarg4);
  public final static native void sre_get_pronunciations__SWIG_1(long jarg1, long jarg2, StringList jarg2_, long jarg3);
  public final static native long sre_get_reading_tracker_alignment(long jarg1);
  public final static native long sre_get_reading_tracker_window(long jarg1);
  public final static native String sre_get_reading_tracker_window_xml(long jarg1);
  public final static native double sre_get_realtime_factor(long jarg1);
  public final static native long sre_get_reference(long jarg1);
  public final static native String sre_get_reference_xml(long jarg1);
  public final static native boolean sre_get_speaker_adaptation(long jarg1);
  public final static native String sre_get_speaker_adaptation_transform(long jarg1);
  public final static native long sre_get_spectrogram(long jarg1, long jarg2, long jarg3);
  public final static native float sre_get_spectrogram_fps(long jarg1);
  public final static native String sre_get_speech_model_feature_type(long jarg1);
  public final static native String sre_get_speech_model_language(long jarg1);
  public final static native int sre_get_speech_model_sample_rate(long jarg1);
  public final static native String sre_get_speech_model_version(long jarg1);
  public final static native String sre_get_speex_audio(long jarg1, long jarg2, long jarg3);
  /**
   * Takes no handle, so it can be called without any engine handle at all.
   */
  public final static native String sre_get_version();
  public final static native boolean sre_is_adapting(long jarg1);
  public final static native boolean sre_is_calibrating(long jarg1);
  public final static native boolean sre_is_grammar_loaded(long jarg1);
  public final static native boolean sre_is_model_loaded(long jarg1);
  public final static native boolean sre_is_reading_tracking(long jarg1);
  public final static native boolean sre_is_recognizing(long jarg1);
  public final static native int sre_load_disk_model__SWIG_0(long jarg1, String jarg2, String jarg3, int jarg4, String jarg5, String jarg6, String jarg7);
  public final static native int sre_load_disk_model__SWIG_1(long jarg1, String jarg2, String jarg3, int jarg4, String jarg5, String jarg6);
  public final static native int sre_load_disk_model__SWIG_2(long jarg1, String jarg2, String jarg3, int jarg4, String jarg5);
  public final static native int sre_load_disk_model__SWIG_3(long jarg1, String jarg2, String jarg3, int jarg4);
  public final static native int sre_load_grammar(long jarg1, String jarg2, String jarg3);
  /**
   * Ten variants run from SWIG_0 with 13 parameters down to SWIG_9 with 4, each dropping the last
   * one. SWIG_9 keeps only the handle, a string, an int and one more string. The native side
   * supplies every omitted argument.
   */
  public final static native int sre_load_model__SWIG_0(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, String jarg10, String jarg11, String jarg12, boolean jarg13);
  public final static native int sre_load_model__SWIG_1(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, String jarg10, String jarg11, String jarg12);
  public final static native int sre_load_model__SWIG_2(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, String jarg10, String jarg11);
  public final static native int sre_load_model__SWIG_3(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, String jarg10);
  public final static native int sre_load_model__SWIG_4(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9);
  public final static native int sre_load_model__SWIG_5(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8);
  public final static native int sre_load_model__SWIG_6(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7);
  public final static native int sre_load_model__SWIG_7(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6);
  public final static native int sre_load_model__SWIG_8(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5);
  public final static native int sre_load_model__SWIG_9(long jarg1, String jarg2, int jarg3, String jarg4);
  /**
   * The two overloads take different inputs: a SoundFragment pair in SWIG_0, and a string with
   * flags and a long in SWIG_1. The second is not a shortened form of the first.
   */
  public final static native int sre_load_sound__SWIG_0(long jarg1, long jarg2, SoundObject jarg2_, long jarg3, SoundFragment jarg3_);
  public final static native int sre_load_sound__SWIG_1(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, boolean jarg4, String jarg5, long jarg6);
  /**
   * SWIG_0 to SWIG_2 read the log from a string. SWIG_3 to SWIG_5 read it from a SoundLog object,
   * passed as address plus proxy. Within each group, the trailing booleans are dropped one at a
   * time.
   */
  public final static native int sre_load_sound_log__SWIG_0(long jarg1, String jarg2, long jarg3, SoundObject jarg3_, boolean jarg4, boolean jarg5);
  public final static native int sre_load_sound_log__SWIG_1(long jarg1, String jarg2, long jarg3, SoundObject jarg3_, boolean jarg4);
  public final static native int sre_load_sound_log__SWIG_2(long jarg1, String jarg2, long jarg3, SoundObject jarg3_);
  public final static native int sre_load_sound_log__SWIG_3(long jarg1, long jarg2, SoundLog jarg2_, long jarg3, SoundObject jarg3_, boolean jarg4, boolean jarg5);
  public final static native int sre_load_sound_log__SWIG_4(long jarg1, long jarg2, SoundLog jarg2_, long jarg3, SoundObject jarg3_, boolean jarg4);
  public final static native int sre_load_sound_log__SWIG_5(long jarg1, long jarg2, SoundLog jarg2_, long jarg3, SoundObject jarg3_);
  public final static native void sre_metadata_sound(long jarg1, long jarg2, SoundObject jarg2_, int jarg3);
  public final static native int sre_noise_reduce_sound(long jarg1, long jarg2, SoundObject jarg2_);
  public final static native int sre_parse_hypothesis_xml(long jarg1, String jarg2, long jarg3, long jarg4, long jarg5);
  public final static native String sre_parse_reading_tracker_text(long jarg1, String jarg2, boolean jarg3);
  /**
   * As with the byte array above, the int is forwarded alongside the short array. It is not
   * compared here with the array's length.
   */
  public final static native boolean sre_process_calibration__SWIG_0(long jarg1, short[] jarg2, int jarg3);
  public final static native boolean sre_process_calibration__SWIG_1(long jarg1, long jarg2, SoundStream jarg2_);
  /**
   * SWIG_0 to SWIG_2 feed raw samples from a short array. SWIG_3 to SWIG_5 take a SoundStream
   * instead. Both groups share the same optional trailing boolean and long, dropped in the same
   * order.
   */
  public final static native int sre_process_recognition__SWIG_0(long jarg1, short[] jarg2, int jarg3, boolean jarg4, long jarg5);
  public final static native int sre_process_recognition__SWIG_1(long jarg1, short[] jarg2, int jarg3, boolean jarg4);
  public final static native int sre_process_recognition__SWIG_2(long jarg1, short[] jarg2, int jarg3);
  public final static native int sre_process_recognition__SWIG_3(long jarg1, long jarg2, SoundStream jarg2_, boolean jarg3, long jarg4);
  public final static native int sre_process_recognition__SWIG_4(long jarg1, long jarg2, SoundStream jarg2_, boolean jarg3);
  public final static native int sre_process_recognition__SWIG_5(long jarg1, long jarg2, SoundStream jarg2_);
  public final static native int sre_recognize_sound__SWIG_0(long jarg1, long jarg2, SoundObject jarg2_, int jarg3, long jarg4, long jarg5);
  public final static native int sre_recognize_sound__SWIG_1(long jarg1, long jarg2, SoundObject jarg2_, int jarg3, long jarg4);
  public final static native int sre_recognize_sound__SWIG_2(long jarg1, long jarg2, SoundObject jarg2_, int jarg3);
  public final static native void sre_reset_calibration_attempts(long jarg1);
  public final static native int sre_reset_grammar_state(long jarg1);
  public final static native void sre_set_audio_buffer(long jarg1, long jarg2, SoundObject jarg2_);
  public final static native int sre_set_audio_quality(long jarg1, long jarg2, audio_quality_t jarg2_);
  public final static native void sre_set_compress_sounds(long jarg1, boolean jarg2);
  public final static native void sre_set_config_dirs(long jarg1, String jarg2, String jarg3);
  public final static native void sre_set_custom_pronunciations(long jarg1, long jarg2);
  public final static native void sre_set_difficulty_level__SWIG_0(long jarg1, int jarg2, String jarg3);
  public final static native void sre_set_difficulty_level__SWIG_1(long jarg1, int jarg2);
  /**
   * The string array and the long that follows are forwarded independently. Nothing here ties the
   * long to the array's length.
   */
  public final static native int sre_set_expected_multi_response(long jarg1, String jarg2, String[] jarg3, long jarg4);
  public final static native void sre_set_external_logger(long jarg1, long jarg2, Logger jarg2_);
  /**
   * Two forms of one list argument: SWIG_0 passes a Java string array plus a separate long, while
   * SWIG_1 passes a StringList as address plus proxy.
   */
  public final static native int sre_set_keyphrase_spotting_mode__SWIG_0(long jarg1, float jarg2, String[] jarg3, long jarg4);
  public final static native int sre_set_keyphrase_spotting_mode__SWIG_1(long jarg1, float jarg2, long jarg3, StringList jarg3_);
  public final static native void sre_set_lts_max_num_pronunciations(long jarg1, short jarg2);
  public final static native void sre_set_min_audio_chunk(long jarg1, float jarg2);
  public final static native void sre_set_min_audio_grade_chunk(long jarg1, float jarg2);
  public final static native int sre_set_ngram_mode(long jarg1, long jarg2, LanguageModelReference jarg2_);
  public final static native void sre_set_phoneprob_metadata(long jarg1, boolean jarg2);
  public final static native int sre_set_reading_tracker_indices(long jarg1, int jarg2, int jarg3);
  public final static native void sre_set_speaker_adaptation(long jarg1, boolean jarg2);
  public final static native int sre_set_speaker_adaptation_transform(long jarg1, String jarg2);
  public final static native int sre_split_aligned_sound(long jarg1, long jarg2, SoundObject jarg2_, long jarg3, int jarg4, int jarg5);
  public final static native int sre_start_calibration__SWIG_0(long jarg1, long jarg2, SoundObject jarg2_, int jarg3);
  public final static native int sre_start_calibration__SWIG_1(long jarg1, long jarg2, SoundObject jarg2_);
  public final static native int sre_start_recognition__SWIG_0(long jarg1, long jarg2, SoundObject jarg2_, int jarg3, boolean jarg4, boolean jarg5);
  public final static native int sre_start_recognition__SWIG_1(long jarg1, long jarg2, SoundObject jarg2_, int jarg3, boolean jarg4);
  public final static native int sre_start_recognition__SWIG_2(long jarg1, long jarg2, SoundObject jarg2_, int jarg3);
  public final static native int sre_start_recognition__SWIG_3(long jarg1, long jarg2, SoundObject jarg2_);
  public final static native int sre_stop_calibration(long jarg1);
  public final static native int sre_stop_recognition__SWIG_0(long jarg1, boolean jarg2);
  public final static native int sre_stop_recognition__SWIG_1(long jarg1);
  public final static native void sre_subtract_sound(long jarg1, long jarg2, SoundObject jarg2_, long jarg3, SoundObject jarg3_);
  public final static native int sre_transform_sound(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, String jarg4);
  /**
   * Worked count: seven native arguments arrive as nine Java parameters. Each of the two
   * SoundObject arguments adds a proxy after its address, in jarg2_ and jarg6_.
   */
  public final static native long sre_window_sound(long jarg1, long jarg2, SoundObject jarg2_, int jarg3, int jarg4, int jarg5, long jarg6, SoundObject jarg6_, int jarg7);
}
