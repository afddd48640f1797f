package com.galneno.speech;

/**
 * Native entry points for the speech library's Java proxy classes, following SWIG's JNI
 * conventions. Each method binds by name to a symbol in the loaded native library, so renaming a
 * method or changing its parameter types breaks the link at call time with UnsatisfiedLinkError,
 * not at Java compile time.
 */
public class sonicJNI {
  /**
   * A no-argument *_get() reads a constant from the native side each time it is called. Java
   * therefore sees the value the loaded library was built with rather than a copy fixed when the
   * Java code was compiled.
   */
  public final static native int CALIBRATION_RESULT_OK_get();
  /**
   * The long argument is the raw native address of the receiver, and the proxy object after it is
   * passed only so it stays reachable for the whole call. If it were dropped, the collector could
   * finalize the proxy and free the native object while the native code is still using it.
   */
  public final static native void AlignedHypothesis_bTime_set(long jarg1, AlignedHypothesis jarg1_, float jarg2);
  public final static native float AlignedHypothesis_bTime_get(long jarg1, AlignedHypothesis jarg1_);
  public final static native void AlignedHypothesis_eTime_set(long jarg1, AlignedHypothesis jarg1_, float jarg2);
  public final static native float AlignedHypothesis_eTime_get(long jarg1, AlignedHypothesis jarg1_);
  public final static native float AlignedHypothesis_getLength(long jarg1, AlignedHypothesis jarg1_);
  /**
   * The second argument is a bare native address with no companion Java object. Whoever owns that
   * object must keep it alive until this call returns.
   */
  public final static native void AlignedHypothesis_addToXML(long jarg1, AlignedHypothesis jarg1_, long jarg2);
  public final static native void AlignedHypothesis_fromXML(long jarg1, AlignedHypothesis jarg1_, long jarg2);
  /**
   * Binds the Java object to its native director so native virtual calls can reach Java overrides.
   * mem_own says whether Java is responsible for deleting the native object. weak_global says
   * whether the native side holds the Java object by a weak global reference, which lets it be
   * collected, or by a strong one, which pins it.
   */
  public final static native void AudioDevicePlaySoundTask_director_connect(AudioDevicePlaySoundTask obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release moves ownership of the native object to Java or gives it back to the native
   * side. This must match who later deletes it, or the object is freed twice or never.
   */
  public final static native void AudioDevicePlaySoundTask_change_ownership(AudioDevicePlaySoundTask obj, long cptr, boolean take_or_release);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes keep overloads of the same native method apart. Each suffix
   * is fixed to one parameter list, so callers must choose the suffix that matches the arguments
   * they pass.
   */
  public final static native long AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_0(long jarg1, AudioDevice jarg1_, long jarg2, IRunOnThreadUtil jarg2_);
  public final static native long AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_1(long jarg1, AudioDevice jarg1_);
  public final static native long AudioDevice_createCheckAccessTask__SWIG_0(long jarg1, AudioDevice jarg1_, long jarg2, IRunOnThreadUtil jarg2_);
  public final static native long AudioDevice_createCheckAccessTask__SWIG_1(long jarg1, AudioDevice jarg1_);
  /**
   * Turns a native pointer to this type into a pointer to its native base type. With multiple
   * inheritance the base address can differ from the derived one, so the returned value must be
   * used instead of reusing the original address.
   */
  public final static native long AudioDevice_SWIGUpcast(long jarg1);
  public final static native void AudioDevice_director_connect(AudioDevice obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AudioDevice_change_ownership(AudioDevice obj, long cptr, boolean take_or_release);
  /**
   * The SwigExplicit variant calls the native base implementation directly, without virtual
   * dispatch. A Java subclass that does not override the method lands here. Calling the plain
   * dispatching version from that path would route back into Java and recurse without end.
   */
  public final static native void AudioDevice_startSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_start(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_stopSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_stop(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_isUsableSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_isUsable(long jarg1, AudioDevice jarg1_);
  public final static native String AudioDevice_getAccessStatusSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native String AudioDevice_getAccessStatus(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_isRunningSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_isRunning(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_isProcessingSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_isProcessing(long jarg1, AudioDevice jarg1_);
  public final static native double AudioDevice_getHandlerTimeMSSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native double AudioDevice_getHandlerTimeMS(long jarg1, AudioDevice jarg1_);
  public final static native int AudioDevice_getProcessedMSSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native int AudioDevice_getProcessedMS(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_setHandlerTimeMSSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, double jarg2);
  public final static native void AudioDevice_setHandlerTimeMS(long jarg1, AudioDevice jarg1_, double jarg2);
  public final static native void AudioDevice_setIsRunningSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native void AudioDevice_setIsRunning(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native void AudioDevice_setIsProcessingSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native void AudioDevice_setIsProcessing(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native void AudioDevice_setProcessedMSSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, int jarg2);
  public final static native void AudioDevice_setProcessedMS(long jarg1, AudioDevice jarg1_, int jarg2);
  public final static native String AudioDevice_getNameSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native String AudioDevice_getName(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_getMuteSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_getMute(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_setMuteSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native boolean AudioDevice_setMute(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native float AudioDevice_getVolumeSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native float AudioDevice_getVolume(long jarg1, AudioDevice jarg1_);
  public final static native float AudioDevice_setVolumeSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, float jarg2);
  public final static native float AudioDevice_setVolume(long jarg1, AudioDevice jarg1_, float jarg2);
  /**
   * The format is passed by native address. The receiver's own format changes only through this
   * setter, never through the Java proxy that was passed in.
   */
  public final static native void AudioDevice_setFormatSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, long jarg2, SoundFormat jarg2_);
  public final static native void AudioDevice_setFormat(long jarg1, AudioDevice jarg1_, long jarg2, SoundFormat jarg2_);
  public final static native long AudioDevice_getFormatSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  /**
   * Getters that return long hand back a raw native address for the caller to wrap. Zero stands
   * for a null native pointer and must be checked before it is wrapped.
   */
  public final static native long AudioDevice_getFormat(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_setLogger(long jarg1, AudioDevice jarg1_, long jarg2, Logger jarg2_);
  public final static native long AudioDevice_getLogger(long jarg1, AudioDevice jarg1_);
  public final static native int AudioDevice_onStarted(long jarg1, AudioDevice jarg1_);
  public final static native int AudioDevice_onStopped(long jarg1, AudioDevice jarg1_);
  /**
   * Three overloads deliver audio: by fragment, with no payload, or as a Java short array plus an
   * int. On the native side the overload is selected by its suffix, not by the Java argument
   * types.
   */
  public final static native int AudioDevice_onAudioData__SWIG_0(long jarg1, AudioDevice jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native int AudioDevice_onAudioData__SWIG_1(long jarg1, AudioDevice jarg1_);
  /**
   * The Java array crosses into native code as a JNI array. The int travels with it, and this
   * signature does not tie the two together.
   */
  public final static native int AudioDevice_onAudioData__SWIG_2(long jarg1, AudioDevice jarg1_, short[] jarg2, int jarg3);
  public final static native long AudioDevicePlaySoundTask_SWIGUpcast(long jarg1);
  public final static native boolean AudioDevicePlaySoundTask_interruptSwigExplicitAudioDevicePlaySoundTask(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native boolean AudioDevicePlaySoundTask_interrupt(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native void AudioDevicePlaySoundTask_stop(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native void AudioDevicePlaySoundTask_startPlayingSwigExplicitAudioDevicePlaySoundTask(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native void AudioDevicePlaySoundTask_startPlaying(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native int AudioDevicePlaySoundTask_getCurrentTimeMSSwigExplicitAudioDevicePlaySoundTask(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native int AudioDevicePlaySoundTask_getCurrentTimeMS(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native void AudioEnumerator_director_connect(AudioEnumerator obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AudioEnumerator_change_ownership(AudioEnumerator obj, long cptr, boolean take_or_release);
  public final static native boolean AudioEnumerator_isValidSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native boolean AudioEnumerator_isValid(long jarg1, AudioEnumerator jarg1_);
  public final static native String AudioEnumerator_getErrorStringSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native String AudioEnumerator_getErrorString(long jarg1, AudioEnumerator jarg1_);
  /**
   * The boolean selects between input and output devices, matching the separate input and output
   * variants below.
   */
  public final static native int AudioEnumerator_getDefaultDeviceIDSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_, boolean jarg2);
  public final static native int AudioEnumerator_getDefaultDeviceID(long jarg1, AudioEnumerator jarg1_, boolean jarg2);
  public final static native int AudioEnumerator_getDefaultInputDeviceIDSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native int AudioEnumerator_getDefaultInputDeviceID(long jarg1, AudioEnumerator jarg1_);
  public final static native int AudioEnumerator_getDefaultOutputDeviceIDSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native int AudioEnumerator_getDefaultOutputDeviceID(long jarg1, AudioEnumerator jarg1_);
  public final static native int AudioEnumerator_getDeviceIDSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_, String jarg2, boolean jarg3);
  public final static native int AudioEnumerator_getDeviceID(long jarg1, AudioEnumerator jarg1_, String jarg2, boolean jarg3);
  public final static native long AudioEnumerator_getDevicesSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_, boolean jarg2);
  public final static native long AudioEnumerator_getDevices(long jarg1, AudioEnumerator jarg1_, boolean jarg2);
  public final static native long AudioEnumerator_getInputDevicesSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native long AudioEnumerator_getInputDevices(long jarg1, AudioEnumerator jarg1_);
  public final static native long AudioEnumerator_getOutputDevicesSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native long AudioEnumerator_getOutputDevices(long jarg1, AudioEnumerator jarg1_);
  public final static native long AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_0(long jarg1, AudioEnumerator jarg1_, String jarg2, boolean jarg3);
  public final static native long AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_1(long jarg1, AudioEnumerator jarg1_, int jarg2, boolean jarg3);
  public final static native long AudioEnumerator_openDevice__SWIG_0(long jarg1, AudioEnumerator jarg1_, String jarg2, boolean jarg3);
  public final static native long AudioEnumerator_openDevice__SWIG_1(long jarg1, AudioEnumerator jarg1_, int jarg2, boolean jarg3);
  public final static native long AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_0(long jarg1, AudioEnumerator jarg1_, int jarg2);
  public final static native long AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_1(long jarg1, AudioEnumerator jarg1_, String jarg2);
  public final static native long AudioEnumerator_openInputDevice__SWIG_0(long jarg1, AudioEnumerator jarg1_, int jarg2);
  public final static native long AudioEnumerator_openInputDevice__SWIG_1(long jarg1, AudioEnumerator jarg1_, String jarg2);
  public final static native long AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_0(long jarg1, AudioEnumerator jarg1_, int jarg2);
  public final static native long AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_1(long jarg1, AudioEnumerator jarg1_, String jarg2);
  public final static native long AudioEnumerator_openOutputDevice__SWIG_0(long jarg1, AudioEnumerator jarg1_, int jarg2);
  public final static native long AudioEnumerator_openOutputDevice__SWIG_1(long jarg1, AudioEnumerator jarg1_, String jarg2);
  public final static native long AudioFactory_makePlatformAudioEnumerator(long jarg1, AudioFactory jarg1_);
  /**
   * Metadata kinds are read from the native library, not fixed in Java. Code that stores or
   * compares these values should always go through these getters.
   */
  public final static native int AUDIO_METADATA_ENERGY_get();
  public final static native int AUDIO_METADATA_FEATURES_get();
  public final static native int AUDIO_METADATA_SPECTROGRAM_get();
  public final static native int AUDIO_METADATA_PITCH_get();
  public final static native int AUDIO_METADATA_FORMANTS_get();
  public final static native int AUDIO_METADATA_PHONEPROBS_get();
  public final static native long AutoCompletingTask_SWIGUpcast(long jarg1);
  public final static native void AutoCompletingTask_customRun(long jarg1, AutoCompletingTask jarg1_);
  public final static native void CalibrateSession_director_connect(CalibrateSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CalibrateSession_change_ownership(CalibrateSession obj, long cptr, boolean take_or_release);
  public final static native long CalibrateSession_getListenTaskSwigExplicitCalibrateSession(long jarg1, CalibrateSession jarg1_);
  public final static native long CalibrateSession_getListenTask(long jarg1, CalibrateSession jarg1_);
  public final static native long CalibrateSession_SWIGUpcast(long jarg1);
  public final static native long CheckAccessTask_SWIGUpcast(long jarg1);
  public final static native String CheckAccessTask_getAccessStatus(long jarg1, CheckAccessTask jarg1_);
  public final static native String CheckAccessTask_getDialogShowed(long jarg1, CheckAccessTask jarg1_);
  public final static native void CheckMicAccessSession_director_connect(CheckMicAccessSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CheckMicAccessSession_change_ownership(CheckMicAccessSession obj, long cptr, boolean take_or_release);
  public final static native String CheckMicAccessSession_getAccessStatusSwigExplicitCheckMicAccessSession(long jarg1, CheckMicAccessSession jarg1_);
  public final static native String CheckMicAccessSession_getAccessStatus(long jarg1, CheckMicAccessSession jarg1_);
  public final static native String CheckMicAccessSession_getDialogShowedSwigExplicitCheckMicAccessSession(long jarg1, CheckMicAccessSession jarg1_);
  public final static native String CheckMicAccessSession_getDialogShowed(long jarg1, CheckMicAccessSession jarg1_);
  public final static native long CheckMicAccessSession_SWIGUpcast(long jarg1);
  /**
   * apply and readFrom take a bare native address for the object that settings are copied to or
   * from. Its lifetime is the caller's responsibility.
   */
  public final static native void DecoderSettings_apply(long jarg1, DecoderSettings jarg1_, long jarg2);
  public final static native void DecoderSettings_readFrom(long jarg1, DecoderSettings jarg1_, long jarg2);
  public final static native void DecoderSettings_state_beam_set(long jarg1, DecoderSettings jarg1_, float jarg2);
  public final static native float DecoderSettings_state_beam_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_word_entry_beam_set(long jarg1, DecoderSettings jarg1_, float jarg2);
  public final static native float DecoderSettings_word_entry_beam_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_word_end_beam_set(long jarg1, DecoderSettings jarg1_, float jarg2);
  public final static native float DecoderSettings_word_end_beam_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_filler_penalty_set(long jarg1, DecoderSettings jarg1_, float jarg2);
  public final static native float DecoderSettings_filler_penalty_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_lm_scale_set(long jarg1, DecoderSettings jarg1_, float jarg2);
  public final static native float DecoderSettings_lm_scale_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_word_trans_penalty_set(long jarg1, DecoderSettings jarg1_, float jarg2);
  public final static native float DecoderSettings_word_trans_penalty_get(long jarg1, DecoderSettings jarg1_);
  /**
   * The beam and penalty fields are floats, while max_active_states and max_word_ends are Java
   * ints. A value that does not fit the native field's range is converted by the native side, not
   * checked here.
   */
  public final static native void DecoderSettings_max_active_states_set(long jarg1, DecoderSettings jarg1_, int jarg2);
  public final static native int DecoderSettings_max_active_states_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_max_word_ends_set(long jarg1, DecoderSettings jarg1_, int jarg2);
  public final static native int DecoderSettings_max_word_ends_get(long jarg1, DecoderSettings jarg1_);
  public final static native long FileLogger_SWIGUpcast(long jarg1);
  public final static native void FileLogger_processLogMessage(long jarg1, FileLogger jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native long FolderSpeechModelProvider_SWIGUpcast(long jarg1);
  public final static native void FolderSpeechModelProvider_setPath(long jarg1, FolderSpeechModelProvider jarg1_, String jarg2);
  public final static native String FolderSpeechModelProvider_getPath(long jarg1, FolderSpeechModelProvider jarg1_);
  public final static native String FolderSpeechModelProvider_getConfigDir(long jarg1, FolderSpeechModelProvider jarg1_);
  public final static native long FolderSpeechModelProvider_createPlatformGetSpeechModelTask(long jarg1, FolderSpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_);
  public final static native void GetSpeechModelTask_director_connect(GetSpeechModelTask obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void GetSpeechModelTask_change_ownership(GetSpeechModelTask obj, long cptr, boolean take_or_release);
  public final static native void GetSpeechModelTask_speechModel_set(long jarg1, GetSpeechModelTask jarg1_, long jarg2, SpeechModel jarg2_);
  public final static native long GetSpeechModelTask_speechModel_get(long jarg1, GetSpeechModelTask jarg1_);
  public final static native float GetSpeechModelTask_getProgressSwigExplicitGetSpeechModelTask(long jarg1, GetSpeechModelTask jarg1_);
  public final static native float GetSpeechModelTask_getProgress(long jarg1, GetSpeechModelTask jarg1_);
  public final static native long GetSpeechModelTask_SWIGUpcast(long jarg1);
  public final static native void GradedHypothesis_likelihood_set(long jarg1, GradedHypothesis jarg1_, float jarg2);
  public final static native float GradedHypothesis_likelihood_get(long jarg1, GradedHypothesis jarg1_);
  public final static native void GradedHypothesis_score_set(long jarg1, GradedHypothesis jarg1_, int jarg2);
  public final static native int GradedHypothesis_score_get(long jarg1, GradedHypothesis jarg1_);
  public final static native void GradedHypothesis_accept_set(long jarg1, GradedHypothesis jarg1_, int jarg2);
  public final static native int GradedHypothesis_accept_get(long jarg1, GradedHypothesis jarg1_);
  public final static native void GradedHypothesis_addToXML(long jarg1, GradedHypothesis jarg1_, long jarg2);
  public final static native void GradedHypothesis_fromXML(long jarg1, GradedHypothesis jarg1_, long jarg2);
  public final static native long GrammarSession_SWIGUpcast(long jarg1);
  public final static native void GrammarSession_director_connect(GrammarSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void GrammarSession_change_ownership(GrammarSession obj, long cptr, boolean take_or_release);
  public final static native void GrammarSession_withAutoStopEnabled(long jarg1, GrammarSession jarg1_, boolean jarg2);
  public final static native long GrammarSession_getListenTaskSwigExplicitGrammarSession(long jarg1, GrammarSession jarg1_);
  public final static native long GrammarSession_getListenTask(long jarg1, GrammarSession jarg1_);
  public final static native void GrammarSession_setRecognitionModeSwigExplicitGrammarSession(long jarg1, GrammarSession jarg1_, long jarg2, Task jarg2_);
  public final static native void GrammarSession_setRecognitionMode(long jarg1, GrammarSession jarg1_, long jarg2, Task jarg2_);
  public final static native String GrammarSession_getResponse(long jarg1, GrammarSession jarg1_);
  public final static native String GrammarSession_getGrammar(long jarg1, GrammarSession jarg1_);
  /**
   * These sentinel values mark fields of a hypothesis that were never set. Compare against the
   * values returned here rather than against literals, so the check stays in step with the native
   * library.
   */
  public final static native int HYPOTHESIS_INVALID_IDX_get();
  public final static native int HYPOTHESIS_INVALID_BOOL_get();
  public final static native double HYPOTHESIS_INVALID_TIME_get();
  public final static native double HYPOTHESIS_INVALID_RATE_get();
  public final static native int HYPOTHESIS_INVALID_SCORE_get();
  public final static native double HYPOTHESIS_INVALID_LIKELIHOOD_get();
  public final static native void Hypothesis_fromXML(long jarg1, Hypothesis jarg1_, long jarg2);
  public final static native void Hypothesis_fromXMLString(long jarg1, Hypothesis jarg1_, String jarg2);
  public final static native long Hypothesis_toXML(long jarg1, Hypothesis jarg1_);
  public final static native String Hypothesis_toXMLString(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_words_set(long jarg1, Hypothesis jarg1_, long jarg2, WordHypothesisList jarg2_);
  public final static native long Hypothesis_words_get(long jarg1, Hypothesis jarg1_);
  /**
   * Index and length are Java longs because they carry a native size type. A value above
   * Integer.MAX_VALUE cannot be narrowed to int without loss.
   */
  public final static native String Hypothesis_wordAtIndex(long jarg1, Hypothesis jarg1_, long jarg2);
  public final static native int Hypothesis_wordScoreAtIndex(long jarg1, Hypothesis jarg1_, long jarg2);
  public final static native long Hypothesis_wordListLength(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_hypType_set(long jarg1, Hypothesis jarg1_, int jarg2);
  public final static native int Hypothesis_hypType_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_hypClass_set(long jarg1, Hypothesis jarg1_, int jarg2);
  public final static native int Hypothesis_hypClass_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_grading_set(long jarg1, Hypothesis jarg1_, long jarg2, GradedHypothesis jarg2_);
  public final static native long Hypothesis_grading_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_end_of_grammar_set(long jarg1, Hypothesis jarg1_, int jarg2);
  public final static native int Hypothesis_end_of_grammar_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_verified_set(long jarg1, Hypothesis jarg1_, int jarg2);
  public final static native int Hypothesis_verified_get(long jarg1, Hypothesis jarg1_);
  public final static native String Hypothesis_getResponse(long jarg1, Hypothesis jarg1_);
  /**
   * Reads and writes the likelihood through the hypothesis itself, so callers can reach it without
   * handling the graded sub-object's own native address.
   */
  public final static native float Hypothesis_grading_likelihood_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_grading_likelihood_set(long jarg1, Hypothesis jarg1_, float jarg2);
  public final static native void Hypothesis_idx_set(long jarg1, Hypothesis jarg1_, int jarg2);
  public final static native int Hypothesis_idx_get(long jarg1, Hypothesis jarg1_);
  /**
   * Parses a type name into its int code. Pair it with typeString when the code must round-trip
   * through text.
   */
  public final static native int Hypothesis_parseTypeString(long jarg1, Hypothesis jarg1_, String jarg2);
  public final static native String Hypothesis_typeString(long jarg1, Hypothesis jarg1_);
  public final static native int Hypothesis_parseClassString(long jarg1, Hypothesis jarg1_, String jarg2);
  public final static native String Hypothesis_classString(long jarg1, Hypothesis jarg1_);
  public final static native boolean Hypothesis_isFinal(long jarg1, Hypothesis jarg1_);
  public final static native void IRunOnThreadUtil_change_ownership(IRunOnThreadUtil obj, long cptr, boolean take_or_release);

  static {
    // Runs once, when the class is first initialized, so module setup is finished before any
    // native method here can be called from Java. The native library must already be loaded by
    // then, or this call throws UnsatisfiedLinkError and the class becomes unusable.
    swig_module_init();
  }
}
