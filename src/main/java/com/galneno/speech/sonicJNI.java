/*
 * Forms the JNI boundary between the speech engine's Java proxy classes and its native library, in
 * both directions. Downcalls are the static native methods: constructors (new_), destructors
 * (delete_), field accessors (_get, _set), member calls that take a native object's address, and
 * free-standing sre_ and audio_ functions. Upcalls are the static SwigDirector_ methods. Native
 * code calls them with a connected Java object so that a Java subclass can override a virtual
 * native method. Each one forwards to that object and converts raw addresses into proxies and
 * back. The static block at the bottom runs swig_module_init before anything else in the class.
 */
package com.galneno.speech;

/**
 * Every member is static, so the class serves only as a namespace for JNI symbols. Class
 * initialization happens on the first use of any member, whether a downcall from a proxy or an
 * upcall from native code. It runs swig_module_init from the static block at the end. If that call
 * throws, the JVM marks the class as failed. Every later use then raises NoClassDefFoundError
 * instead of trying again.
 */
public class sonicJNI {
  /**
   * Fetches a native constant from the library on each call instead of holding a Java copy, so the
   * value read always comes from the loaded library. A caller that stores it in a static final
   * field reads it once, at that field's own initialization.
   */
  public final static native int CALIBRATION_RESULT_OK_get();
  /**
   * Field setters throughout the class share one shape: the owning struct's address, its proxy,
   * then the new value, which is written straight into native memory with no Java-side copy. bTime
   * and eTime are independent floats. Nothing on the Java side checks that one precedes the other,
   * so an interval can be stored in either order.
   */
  public final static native void AlignedHypothesis_bTime_set(long jarg1, AlignedHypothesis jarg1_, float jarg2);
  public final static native float AlignedHypothesis_bTime_get(long jarg1, AlignedHypothesis jarg1_);
  public final static native void AlignedHypothesis_eTime_set(long jarg1, AlignedHypothesis jarg1_, float jarg2);
  public final static native float AlignedHypothesis_eTime_get(long jarg1, AlignedHypothesis jarg1_);
  /**
   * Has no _set partner, so unlike bTime and eTime it is not a stored field reached by an
   * accessor. Its result comes from native code on every call.
   */
  public final static native float AlignedHypothesis_getLength(long jarg1, AlignedHypothesis jarg1_);
  /**
   * The trailing long is a bare native address with no proxy beside it, so this call keeps nothing
   * reachable on the Java side for that node. Whoever obtained the address must keep its owner
   * alive until the call returns. fromXML on the next line takes the same kind of bare address.
   */
  public final static native void AlignedHypothesis_addToXML(long jarg1, AlignedHypothesis jarg1_, long jarg2);
  public final static native void AlignedHypothesis_fromXML(long jarg1, AlignedHypothesis jarg1_, long jarg2);
  /**
   * Binds a Java subclass instance to its native counterpart, so that native virtual calls on that
   * object come back into Java through the SwigDirector_AudioDevicePlaySoundTask_ methods further
   * down. Under SWIG's director scheme, cptr is the native address and mem_own records whether the
   * Java proxy owns it. weak_global chooses a weak rather than a strong global reference to obj;
   * with a weak one, native code does not keep obj from being collected.
   */
  public final static native void AudioDevicePlaySoundTask_director_connect(AudioDevicePlaySoundTask obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Switches the native director's reference to obj after construction. In SWIG's scheme, true
   * means Java takes ownership, so the director holds obj only weakly. False means Java releases
   * ownership, so the director holds obj strongly and keeps the Java object alive alongside the
   * native one.
   */
  public final static native void AudioDevicePlaySoundTask_change_ownership(AudioDevicePlaySoundTask obj, long cptr, boolean take_or_release);
  /**
   * The SwigExplicitAudioDevice variants run the native base-class implementation without virtual
   * dispatch. A Java override that delegates to its superclass must land here. The plain variant
   * dispatches virtually, reaches the director, calls the same Java override again and recurses
   * until the stack overflows.
   */
  public final static native long AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_0(long jarg1, AudioDevice jarg1_, long jarg2, IRunOnThreadUtil jarg2_);
  /**
   * The __SWIG_1 overload drops the IRunOnThreadUtil argument. Overloads get __SWIG_n suffixes so
   * that each native method keeps a unique short JNI name. The number follows declaration order
   * and says nothing about which parameters a form takes, so go by the parameter list rather than
   * the suffix.
   */
  public final static native long AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_1(long jarg1, AudioDevice jarg1_);
  /**
   * The plain form dispatches virtually. When a Java subclass overrides createCheckAccessTask,
   * native code reaches that override through
   * SwigDirector_AudioDevice_createCheckAccessTask__SWIG_0 or __SWIG_1 below, and those turn the
   * Java task back into an address with CheckAccessTask.getCPtr.
   */
  public final static native long AudioDevice_createCheckAccessTask__SWIG_0(long jarg1, AudioDevice jarg1_, long jarg2, IRunOnThreadUtil jarg2_);
  public final static native long AudioDevice_createCheckAccessTask__SWIG_1(long jarg1, AudioDevice jarg1_);
  /**
   * Turns an AudioDevice address into the address of its base-class part. Under C++ multiple
   * inheritance the two can differ by an offset, so a proxy for the base type must be built from
   * this result. Handing it the raw derived address would make base methods read fields at the
   * wrong place.
   */
  public final static native long AudioDevice_SWIGUpcast(long jarg1);
  public final static native void AudioDevice_director_connect(AudioDevice obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AudioDevice_change_ownership(AudioDevice obj, long cptr, boolean take_or_release);
  /**
   * Start and stop, like the running and processing flags below, reach the native object on every
   * call, so the Java proxy holds none of this state. When a Java subclass overrides one of them,
   * native code calls back through the matching SwigDirector_AudioDevice_ forwarder, for example
   * SwigDirector_AudioDevice_setIsRunning for setIsRunning.
   */
  public final static native void AudioDevice_startSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_start(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_stopSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_stop(long jarg1, AudioDevice jarg1_);
  /**
   * From start down to getFormat, every AudioDevice member here comes as a SwigExplicitAudioDevice
   * and plain pair: nineteen pairs, each with a director forwarder below. Changing a signature
   * therefore touches three places: the plain downcall, its SwigExplicit twin and the
   * SwigDirector_AudioDevice_ upcall, and all three must agree with the native side.
   */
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
  /**
   * setMute and setVolume return a value rather than void. That value is set by the native
   * implementation or by a Java override, whose result SwigDirector_AudioDevice_setMute and
   * SwigDirector_AudioDevice_setVolume hand back unchanged. Callers should read it rather than
   * assume the argument took effect.
   */
  public final static native boolean AudioDevice_setMuteSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native boolean AudioDevice_setMute(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native float AudioDevice_getVolumeSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native float AudioDevice_getVolume(long jarg1, AudioDevice jarg1_);
  public final static native float AudioDevice_setVolumeSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, float jarg2);
  public final static native float AudioDevice_setVolume(long jarg1, AudioDevice jarg1_, float jarg2);
  /**
   * Passes the SoundFormat's address together with its proxy, which keeps that proxy reachable for
   * the duration of the call. Whether the device keeps a pointer to the format afterwards is
   * decided natively. Keep the Java SoundFormat alive as long as the device might use it.
   */
  public final static native void AudioDevice_setFormatSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, long jarg2, SoundFormat jarg2_);
  public final static native void AudioDevice_setFormat(long jarg1, AudioDevice jarg1_, long jarg2, SoundFormat jarg2_);
  /**
   * Returns an address, not a proxy, and the caller wraps it. The director form,
   * SwigDirector_AudioDevice_getFormat, produces the same kind of value from a Java SoundFormat
   * with getCPtr, so both paths hand native code a raw format address.
   */
  public final static native long AudioDevice_getFormatSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native long AudioDevice_getFormat(long jarg1, AudioDevice jarg1_);
  /**
   * setLogger, getLogger, onStarted, onStopped and the onAudioData overloads have no SwigExplicit
   * twin and no SwigDirector_ forwarder in this class. A Java override of them is therefore not
   * reached when native code calls them.
   */
  public final static native void AudioDevice_setLogger(long jarg1, AudioDevice jarg1_, long jarg2, Logger jarg2_);
  public final static native long AudioDevice_getLogger(long jarg1, AudioDevice jarg1_);
  public final static native int AudioDevice_onStarted(long jarg1, AudioDevice jarg1_);
  public final static native int AudioDevice_onStopped(long jarg1, AudioDevice jarg1_);
  /**
   * onAudioData has three native overloads. __SWIG_0 takes a SoundFragment, __SWIG_1 takes
   * nothing, and __SWIG_2 takes a short[] with an int beside it. Each returns an int decided
   * natively.
   */
  public final static native int AudioDevice_onAudioData__SWIG_0(long jarg1, AudioDevice jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native int AudioDevice_onAudioData__SWIG_1(long jarg1, AudioDevice jarg1_);
  /**
   * The array and the int travel as separate JNI arguments, so no Java-side code relates the int
   * to the array's length before the call.
   */
  public final static native int AudioDevice_onAudioData__SWIG_2(long jarg1, AudioDevice jarg1_, short[] jarg2, int jarg3);
  public final static native long AudioDevicePlaySoundTask_SWIGUpcast(long jarg1);
  /**
   * interrupt returns a boolean from native code or, for a connected subclass, from the Java
   * override via SwigDirector_AudioDevicePlaySoundTask_interrupt. The SwigExplicit form is what
   * that override must call to reach the base behaviour without recursing.
   */
  public final static native boolean AudioDevicePlaySoundTask_interruptSwigExplicitAudioDevicePlaySoundTask(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native boolean AudioDevicePlaySoundTask_interrupt(long jarg1, AudioDevicePlaySoundTask jarg1_);
  /**
   * stop has neither a SwigExplicit twin nor a director forwarder in this class, so native code
   * never routes it into a Java override. startPlaying and getCurrentTimeMS, by contrast, each
   * have both.
   */
  public final static native void AudioDevicePlaySoundTask_stop(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native void AudioDevicePlaySoundTask_startPlayingSwigExplicitAudioDevicePlaySoundTask(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native void AudioDevicePlaySoundTask_startPlaying(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native int AudioDevicePlaySoundTask_getCurrentTimeMSSwigExplicitAudioDevicePlaySoundTask(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native int AudioDevicePlaySoundTask_getCurrentTimeMS(long jarg1, AudioDevicePlaySoundTask jarg1_);
  /**
   * Connecting an AudioEnumerator lets a Java subclass stand in for the enumerator. Native code
   * then asks it for device ids, device lists and opened devices through the
   * SwigDirector_AudioEnumerator_ forwarders. Those turn the returned StringList and AudioDevice
   * proxies back into addresses with getCPtr.
   */
  public final static native void AudioEnumerator_director_connect(AudioEnumerator obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AudioEnumerator_change_ownership(AudioEnumerator obj, long cptr, boolean take_or_release);
  public final static native boolean AudioEnumerator_isValidSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native boolean AudioEnumerator_isValid(long jarg1, AudioEnumerator jarg1_);
  public final static native String AudioEnumerator_getErrorStringSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native String AudioEnumerator_getErrorString(long jarg1, AudioEnumerator jarg1_);
  public final static native int AudioEnumerator_getDefaultDeviceIDSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_, boolean jarg2);
  public final static native int AudioEnumerator_getDefaultDeviceID(long jarg1, AudioEnumerator jarg1_, boolean jarg2);
  public final static native int AudioEnumerator_getDefaultInputDeviceIDSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native int AudioEnumerator_getDefaultInputDeviceID(long jarg1, AudioEnumerator jarg1_);
  public final static native int AudioEnumerator_getDefaultOutputDeviceIDSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native int AudioEnumerator_getDefaultOutputDeviceID(long jarg1, AudioEnumerator jarg1_);
  public final static native int AudioEnumerator_getDeviceIDSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_, String jarg2, boolean jarg3);
  public final static native int AudioEnumerator_getDeviceID(long jarg1, AudioEnumerator jarg1_, String jarg2, boolean jarg3);
  /**
   * Returns the address of a device-name list. The director forwarder
   * SwigDirector_AudioEnumerator_getDevices produces the same kind of value with
   * StringList.getCPtr, so a proxy wraps this result as a StringList.
   */
  public final static native long AudioEnumerator_getDevicesSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_, boolean jarg2);
  public final static native long AudioEnumerator_getDevices(long jarg1, AudioEnumerator jarg1_, boolean jarg2);
  public final static native long AudioEnumerator_getInputDevicesSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native long AudioEnumerator_getInputDevices(long jarg1, AudioEnumerator jarg1_);
  public final static native long AudioEnumerator_getOutputDevicesSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native long AudioEnumerator_getOutputDevices(long jarg1, AudioEnumerator jarg1_);
  /**
   * For openDevice, __SWIG_0 takes a device name and __SWIG_1 an int id. For openInputDevice and
   * openOutputDevice below, the order is reversed: __SWIG_0 takes the int and __SWIG_1 the name.
   * The SwigDirector_ forwarders follow the same numbering, so anyone editing call sites must
   * match by parameter type, not by suffix.
   */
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
   * Each AUDIO_METADATA_ accessor returns an int read from native code at call time. The metadata
   * calls further down, such as ListenSession_withMetadata and sre_metadata_sound, take and return
   * plain ints. Nothing in Java ties their values to these constants, so compare by value.
   */
  public final static native int AUDIO_METADATA_ENERGY_get();
  public final static native int AUDIO_METADATA_FEATURES_get();
  public final static native int AUDIO_METADATA_SPECTROGRAM_get();
  public final static native int AUDIO_METADATA_PITCH_get();
  public final static native int AUDIO_METADATA_FORMANTS_get();
  public final static native int AUDIO_METADATA_PHONEPROBS_get();
  public final static native long AutoCompletingTask_SWIGUpcast(long jarg1);
  public final static native void AutoCompletingTask_customRun(long jarg1, AutoCompletingTask jarg1_);
  /**
   * A connected CalibrateSession subclass receives session lifecycle calls from native code
   * through the SwigDirector_CalibrateSession_ forwarders, from customRun and the task hooks
   * through getListenTask and getStopReason.
   */
  public final static native void CalibrateSession_director_connect(CalibrateSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CalibrateSession_change_ownership(CalibrateSession obj, long cptr, boolean take_or_release);
  /**
   * The long is the address of an opaque ListenTask. The director form returns
   * SWIGTYPE_p_ListenTask.getCPtr, an opaque-pointer wrapper with no methods of its own, so Java
   * can pass the task around but cannot inspect it.
   */
  public final static native long CalibrateSession_getListenTaskSwigExplicitCalibrateSession(long jarg1, CalibrateSession jarg1_);
  public final static native long CalibrateSession_getListenTask(long jarg1, CalibrateSession jarg1_);
  public final static native long CalibrateSession_SWIGUpcast(long jarg1);
  /**
   * Both CheckAccessTask results come back as Java Strings built from native text on each call.
   * The caller therefore holds an ordinary heap String, not a view into native memory, and may
   * keep it after the task is deleted.
   */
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
   * apply and readFrom each take a bare address as their second argument, with no proxy beside it.
   * The Java side keeps nothing reachable for that target object, which must outlive the call.
   */
  public final static native void DecoderSettings_apply(long jarg1, DecoderSettings jarg1_, long jarg2);
  public final static native void DecoderSettings_readFrom(long jarg1, DecoderSettings jarg1_, long jarg2);
  /**
   * Each beam, penalty and scale value is a float field of this struct, and each limit an int
   * field. Writing one changes only this DecoderSettings. The calls shown that hand the struct or
   * its values on are NGramSession_customDecoderSettings_set and DecoderSettings_apply.
   */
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
  public final static native void DecoderSettings_max_active_states_set(long jarg1, DecoderSettings jarg1_, int jarg2);
  public final static native int DecoderSettings_max_active_states_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_max_word_ends_set(long jarg1, DecoderSettings jarg1_, int jarg2);
  public final static native int DecoderSettings_max_word_ends_get(long jarg1, DecoderSettings jarg1_);
  public final static native long FileLogger_SWIGUpcast(long jarg1);
  /**
   * The log level travels here as a plain int. The StringLogger upcall further down converts the
   * same kind of int into an SRELogLevel with swigToEnum before calling Java. A FileLogger call
   * therefore needs the int form of a level, such as one returned by Logger_getLogLevel.
   */
  public final static native void FileLogger_processLogMessage(long jarg1, FileLogger jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native long FolderSpeechModelProvider_SWIGUpcast(long jarg1);
  public final static native void FolderSpeechModelProvider_setPath(long jarg1, FolderSpeechModelProvider jarg1_, String jarg2);
  public final static native String FolderSpeechModelProvider_getPath(long jarg1, FolderSpeechModelProvider jarg1_);
  public final static native String FolderSpeechModelProvider_getConfigDir(long jarg1, FolderSpeechModelProvider jarg1_);
  /**
   * Returns the address of a new GetSpeechModelTask for the given descriptor. Both
   * SpeechEngineBase_destroyGetSpeechModelTask and delete_GetSpeechModelTask accept such an
   * address. Nothing in this class says which one matches a task made this way.
   */
  public final static native long FolderSpeechModelProvider_createPlatformGetSpeechModelTask(long jarg1, FolderSpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_);
  public final static native void GetSpeechModelTask_director_connect(GetSpeechModelTask obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void GetSpeechModelTask_change_ownership(GetSpeechModelTask obj, long cptr, boolean take_or_release);
  /**
   * speechModel is a field holding a SpeechModel. The setter receives the model's address and
   * proxy and stores it natively. The getter returns a bare address, so each get yields a fresh
   * wrapper around native memory rather than the proxy passed to the setter.
   */
  public final static native void GetSpeechModelTask_speechModel_set(long jarg1, GetSpeechModelTask jarg1_, long jarg2, SpeechModel jarg2_);
  public final static native long GetSpeechModelTask_speechModel_get(long jarg1, GetSpeechModelTask jarg1_);
  public final static native float GetSpeechModelTask_getProgressSwigExplicitGetSpeechModelTask(long jarg1, GetSpeechModelTask jarg1_);
  public final static native float GetSpeechModelTask_getProgress(long jarg1, GetSpeechModelTask jarg1_);
  public final static native long GetSpeechModelTask_SWIGUpcast(long jarg1);
  /**
   * likelihood is a float, while score and accept are int fields. The constructor overloads
   * new_GradedHypothesis__SWIG_1 and __SWIG_2 take (int, float, int) and (int, float); only these
   * types, not parameter names, show which fields a constructor fills.
   */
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
  /**
   * withAutoStopEnabled has no SwigExplicit twin and no director forwarder, and the same holds for
   * getResponse and getGrammar below. These always run native code, even on a connected Java
   * subclass.
   */
  public final static native void GrammarSession_withAutoStopEnabled(long jarg1, GrammarSession jarg1_, boolean jarg2);
  public final static native long GrammarSession_getListenTaskSwigExplicitGrammarSession(long jarg1, GrammarSession jarg1_);
  public final static native long GrammarSession_getListenTask(long jarg1, GrammarSession jarg1_);
  /**
   * Receives another Task's address and proxy. Its director forwarder,
   * SwigDirector_GrammarSession_setRecognitionMode, passes null to a Java override when native
   * code supplies address 0, so an override must accept a null task.
   */
  public final static native void GrammarSession_setRecognitionModeSwigExplicitGrammarSession(long jarg1, GrammarSession jarg1_, long jarg2, Task jarg2_);
  public final static native void GrammarSession_setRecognitionMode(long jarg1, GrammarSession jarg1_, long jarg2, Task jarg2_);
  /**
   * Returns a String. NGramSession_getResponse returns an address instead, and
   * OpenEndedSubwordsSession_getResponse returns an address picked by an int index. Code switching
   * between session types cannot reuse the same result handling.
   */
  public final static native String GrammarSession_getResponse(long jarg1, GrammarSession jarg1_);
  public final static native String GrammarSession_getGrammar(long jarg1, GrammarSession jarg1_);
  /**
   * Sentinel values come in mixed types: index, bool and score sentinels are ints, while time,
   * rate and likelihood sentinels are doubles. Each is read from native code on every call, so the
   * Java side holds no copy to keep in step with the library.
   */
  public final static native int HYPOTHESIS_INVALID_IDX_get();
  public final static native int HYPOTHESIS_INVALID_BOOL_get();
  public final static native double HYPOTHESIS_INVALID_TIME_get();
  public final static native double HYPOTHESIS_INVALID_RATE_get();
  public final static native int HYPOTHESIS_INVALID_SCORE_get();
  /**
   * The likelihood sentinel is a double, while Hypothesis_grading_likelihood_get and
   * GradedHypothesis_likelihood_get return floats. Java widens the float exactly before comparing,
   * so equality holds only when the sentinel is exactly representable as a float. For example,
   * (float) 0.1 widens to 0.10000000149011612, which is not equal to 0.1. Casting the sentinel to
   * float before comparing keeps both sides in the same type.
   */
  public final static native double HYPOTHESIS_INVALID_LIKELIHOOD_get();
  /**
   * Hypothesis reads XML either from a node address (fromXML) or from text (fromXMLString), and
   * writes it either as a node address (toXML) or as text (toXMLString). The address returned by
   * toXML is a bare long, so nothing in Java records who must release that node.
   */
  public final static native void Hypothesis_fromXML(long jarg1, Hypothesis jarg1_, long jarg2);
  public final static native void Hypothesis_fromXMLString(long jarg1, Hypothesis jarg1_, String jarg2);
  public final static native long Hypothesis_toXML(long jarg1, Hypothesis jarg1_);
  public final static native String Hypothesis_toXMLString(long jarg1, Hypothesis jarg1_);
  /**
   * The words field is set from a WordHypothesisList address and proxy, and read back as a bare
   * address that the caller wraps.
   */
  public final static native void Hypothesis_words_set(long jarg1, Hypothesis jarg1_, long jarg2, WordHypothesisList jarg2_);
  public final static native long Hypothesis_words_get(long jarg1, Hypothesis jarg1_);
  /**
   * Indices travel as longs, matching the long returned by wordListLength, so a loop can compare
   * them without a cast. No bounds check happens on the Java side before the value reaches native
   * code.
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
  /**
   * end_of_grammar and verified are int fields rather than booleans, the same type as the
   * HYPOTHESIS_INVALID_BOOL sentinel, so they can hold a value other than true or false.
   */
  public final static native void Hypothesis_end_of_grammar_set(long jarg1, Hypothesis jarg1_, int jarg2);
  public final static native int Hypothesis_end_of_grammar_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_verified_set(long jarg1, Hypothesis jarg1_, int jarg2);
  public final static native int Hypothesis_verified_get(long jarg1, Hypothesis jarg1_);
  public final static native String Hypothesis_getResponse(long jarg1, Hypothesis jarg1_);
  /**
   * Reads the likelihood through the Hypothesis in one call. The alternative is grading_get
   * followed by GradedHypothesis_likelihood_get, which first yields the grading object's address
   * and then reads the field through it. Both paths return a float.
   */
  public final static native float Hypothesis_grading_likelihood_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_grading_likelihood_set(long jarg1, Hypothesis jarg1_, float jarg2);
  public final static native void Hypothesis_idx_set(long jarg1, Hypothesis jarg1_, int jarg2);
  public final static native int Hypothesis_idx_get(long jarg1, Hypothesis jarg1_);
  public final static native int Hypothesis_parseTypeString(long jarg1, Hypothesis jarg1_, String jarg2);
  public final static native String Hypothesis_typeString(long jarg1, Hypothesis jarg1_);
  public final static native int Hypothesis_parseClassString(long jarg1, Hypothesis jarg1_, String jarg2);
  public final static native String Hypothesis_classString(long jarg1, Hypothesis jarg1_);
  public final static native boolean Hypothesis_isFinal(long jarg1, Hypothesis jarg1_);
  public final static native void IRunOnThreadUtil_change_ownership(IRunOnThreadUtil obj, long cptr, boolean take_or_release);

  /**
   * Static native JNI entry points for the SWIG-generated wrapper classes, with no bodies,
   * since the implementations live in the native library.
   */

///////////////////////////////////////////////////////////////////////////////////////////////
//
// Swig native wrapper code
//
///////////////////////////////////////////////////////////////////////////////////////////////
public final static native void IRunOnThreadUtil_run(long jarg1, IRunOnThreadUtil jarg1_, long jarg2, IRunnable jarg2_);

/**
 * Both run and runOnThread take an IRunnable's address and proxy. Only run has a SwigExplicit form
 * and a director forwarder, SwigDirector_IRunOnThreadUtil_run. A Java subclass overriding run is
 * reached from native code; an override of runOnThread is not.
 */
public final static native void IRunOnThreadUtil_runOnThread(long jarg1, IRunOnThreadUtil jarg1_, long jarg2, IRunnable jarg2_);

public final static native void IRunOnThreadUtil_director_connect(IRunOnThreadUtil obj, long cptr, boolean mem_own, boolean weak_global);

/**
 * cleanup, like run, has a director forwarder, SwigDirector_IRunOnThreadUtil_cleanup, and a
 * SwigExplicit form for super calls from a Java override.
 */
public final static native void IRunOnThreadUtil_cleanupSwigExplicitIRunOnThreadUtil(long jarg1, IRunOnThreadUtil jarg1_);

public final static native void IRunOnThreadUtil_cleanup(long jarg1, IRunOnThreadUtil jarg1_);

public final static native void IRunOnThreadUtil_runSwigExplicitIRunOnThreadUtil(long jarg1, IRunOnThreadUtil jarg1_, long jarg2, IRunnable jarg2_);

/**
 * Dispatches virtually. When the object is a connected Java subclass, native code calls back
 * through SwigDirector_IRunnable_run. A Java override that wants the base behaviour calls
 * IRunnable_runSwigExplicitIRunnable instead. getType has no forwarder and always answers
 * natively.
 */
public final static native void IRunnable_run(long jarg1, IRunnable jarg1_);

public final static native void IRunnable_runSwigExplicitIRunnable(long jarg1, IRunnable jarg1_);

/**
 * new_IRunnable__SWIG_0 takes a String, and getType returns one. The other constructor, __SWIG_1,
 * takes another IRunnable's address and proxy.
 */
public final static native String IRunnable_getType(long jarg1, IRunnable jarg1_);

public final static native void IRunnable_director_connect(IRunnable obj, long cptr, boolean mem_own, boolean weak_global);

public final static native void IRunnable_change_ownership(IRunnable obj, long cptr, boolean take_or_release);

/**
 * Returns milliseconds as a Java int, whose largest value is 2,147,483,647, about 24.8 days. A
 * reading can overflow to a negative number after that. Differences taken with int subtraction
 * still wrap correctly across that point, but direct comparisons of two readings do not.
 */
public final static native int ITimeProvider_getCurrentTimeMS(long jarg1, ITimeProvider jarg1_);

/**
 * LanguageModelReference mirrors each LanguageModel method one for one, from setName through
 * getVocabulary, and adds getSharedPtr and SWIGUpcast. A change to one family's signatures
 * normally needs the same change in the other.
 */
public final static native long LanguageModelReference_SWIGUpcast(long jarg1);

public final static native void LanguageModelReference_setName(long jarg1, LanguageModelReference jarg1_, String jarg2);

/**
 * The next model is passed as a bare address with no proxy. This call does not keep the next
 * model's Java proxy reachable, so that proxy must not free its native object while the chain
 * still points at it.
 */
public final static native void LanguageModelReference_setNext(long jarg1, LanguageModelReference jarg1_, long jarg2);

public final static native String LanguageModelReference_getName(long jarg1, LanguageModelReference jarg1_);

public final static native long LanguageModelReference_getNext(long jarg1, LanguageModelReference jarg1_);

public final static native void LanguageModelReference_setNumRootNodes(long jarg1, LanguageModelReference jarg1_, int jarg2);

public final static native int LanguageModelReference_getN(long jarg1, LanguageModelReference jarg1_);

/**
 * Returns a Java short, so the value arrives within -32768 to 32767 and any wider range would need
 * widening on the caller's side.
 */
public final static native short LanguageModelReference_getWordProb(long jarg1, LanguageModelReference jarg1_, int jarg2);

/**
 * get_lm_word_id maps a word String to an int, and getVocabularyEntry maps an int back to a
 * String. Both ask native code each time, so no Java-side table needs to be kept in step.
 */
public final static native int LanguageModelReference_get_lm_word_id(long jarg1, LanguageModelReference jarg1_, String jarg2);

public final static native int LanguageModelReference_getLMVocabularyIndex(long jarg1, LanguageModelReference jarg1_, int jarg2);

public final static native void LanguageModelReference_lm_invert_trigram_prob(long jarg1, LanguageModelReference jarg1_, int jarg2);

/**
 * Takes four ints and a trailing bare address, and returns a long. The trailing long has no proxy
 * beside it, so whatever it points to must be kept alive by whoever supplied it.
 */
public final static native long LanguageModelReference_lm_score(long jarg1, LanguageModelReference jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, long jarg6);

public final static native int LanguageModelReference_lm_flush(long jarg1, LanguageModelReference jarg1_);

public final static native void LanguageModelReference_initialize_cache(long jarg1, LanguageModelReference jarg1_);

/**
 * trigram_prob takes three ints and fourgram_prob four, and each returns a float computed
 * natively.
 */
public final static native float LanguageModelReference_trigram_prob(long jarg1, LanguageModelReference jarg1_, int jarg2, int jarg3, int jarg4);

public final static native float LanguageModelReference_fourgram_prob(long jarg1, LanguageModelReference jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);

public final static native long LanguageModelReference_getCacheTreeLMProbs(long jarg1, LanguageModelReference jarg1_, int jarg2);

public final static native String LanguageModelReference_getVocabularyEntry(long jarg1, LanguageModelReference jarg1_, int jarg2);

/**
 * Only the reference family has getSharedPtr. It returns a bare address, which the caller must
 * wrap with the right proxy type.
 */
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

/**
 * size and capacity return longs, but get and set index with an int. A list longer than
 * Integer.MAX_VALUE could report its size yet could not have every element reached through get.
 */
public final static native boolean KeyphraseInstanceList_isEmpty(long jarg1, KeyphraseInstanceList jarg1_);

public final static native long KeyphraseInstanceList_size(long jarg1, KeyphraseInstanceList jarg1_);

public final static native long KeyphraseInstanceList_get(long jarg1, KeyphraseInstanceList jarg1_, int jarg2);

public final static native void KeyphraseInstanceList_set(long jarg1, KeyphraseInstanceList jarg1_, int jarg2, long jarg3, KeyphraseInstance jarg3_);

public final static native void KeyphraseInstanceList_add(long jarg1, KeyphraseInstanceList jarg1_, long jarg2, KeyphraseInstance jarg2_);

public final static native void KeyphraseInstanceList_reserve(long jarg1, KeyphraseInstanceList jarg1_, long jarg2);

public final static native long KeyphraseInstanceList_capacity(long jarg1, KeyphraseInstanceList jarg1_);

public final static native void KeyphraseInstanceList_clear(long jarg1, KeyphraseInstanceList jarg1_);

/**
 * Fills a KeyphraseInstance from a Hypothesis address and proxy, plus a trailing bare long that
 * has no proxy. That trailing argument's owner must stay alive through the call.
 */
public final static native void KeyphraseInstance_fromHypothesis(long jarg1, KeyphraseInstance jarg1_, long jarg2, Hypothesis jarg2_, long jarg3);

public final static native String KeyphraseInstance_text_get(long jarg1, KeyphraseInstance jarg1_);

public final static native void KeyphraseInstance_text_set(long jarg1, KeyphraseInstance jarg1_, String jarg2);

public final static native long KeyphraseInstance_words_get(long jarg1, KeyphraseInstance jarg1_);

public final static native void KeyphraseInstance_words_set(long jarg1, KeyphraseInstance jarg1_, long jarg2, WordHypothesisList jarg2_);

public final static native long KeyphraseInstance_alignment_get(long jarg1, KeyphraseInstance jarg1_);

public final static native void KeyphraseInstance_alignment_set(long jarg1, KeyphraseInstance jarg1_, long jarg2, AlignedHypothesis jarg2_);

/**
 * is_filler is a boolean here, whereas WordHypothesis_is_filler is an int, so copying between the
 * two needs an explicit conversion.
 */
public final static native boolean KeyphraseInstance_is_filler_get(long jarg1, KeyphraseInstance jarg1_);

public final static native void KeyphraseInstance_is_filler_set(long jarg1, KeyphraseInstance jarg1_, boolean jarg2);

public final static native int KeyphraseInstance_response_idx_get(long jarg1, KeyphraseInstance jarg1_);

public final static native void KeyphraseInstance_response_idx_set(long jarg1, KeyphraseInstance jarg1_, int jarg2);

/**
 * addWord grows the native vocabulary. getSize, getVocabularyEntry and getLMIndex then read it
 * back natively, and no Java-side copy of the word list exists.
 */
public final static native void LMVocabulary_addWord(long jarg1, LMVocabulary jarg1_, String jarg2);

public final static native int LMVocabulary_getLMIndex(long jarg1, LMVocabulary jarg1_, int jarg2);

/**
 * The begin- and end-of-sentence indices are read from native code on every call rather than taken
 * from a constant.
 */
public final static native int LMVocabulary_getBeginSentenceLMIndex(long jarg1, LMVocabulary jarg1_);

public final static native int LMVocabulary_getEndSentenceLMIndex(long jarg1, LMVocabulary jarg1_);

public final static native int LMVocabulary_getSize(long jarg1, LMVocabulary jarg1_);

public final static native String LMVocabulary_getVocabularyEntry(long jarg1, LMVocabulary jarg1_, int jarg2);

/**
 * getLogLevel returns an int, and setLogLevel takes one. levelToString turns such an int into text
 * natively, which is the way to show a level without a Java table.
 */
public final static native int Logger_getLogLevel(long jarg1, Logger jarg1_);

public final static native String Logger_getContext(long jarg1, Logger jarg1_);

public final static native String Logger_levelToString(long jarg1, Logger jarg1_, int jarg2);

public final static native String Logger_renderFullContext(long jarg1, Logger jarg1_, String jarg2);

public final static native void Logger_setLogLevel(long jarg1, Logger jarg1_, int jarg2);

/**
 * trace, debug, info, warn, error and fatal each take two Strings, and the level comes from the
 * method chosen. log below takes the level as an explicit int between its two Strings.
 */
public final static native void Logger_trace(long jarg1, Logger jarg1_, String jarg2, String jarg3);

public final static native void Logger_debug(long jarg1, Logger jarg1_, String jarg2, String jarg3);

public final static native void Logger_info(long jarg1, Logger jarg1_, String jarg2, String jarg3);

public final static native void Logger_warn(long jarg1, Logger jarg1_, String jarg2, String jarg3);

public final static native void Logger_error(long jarg1, Logger jarg1_, String jarg2, String jarg3);

public final static native void Logger_fatal(long jarg1, Logger jarg1_, String jarg2, String jarg3);

public final static native void Logger_log(long jarg1, Logger jarg1_, String jarg2, int jarg3, String jarg4);

public final static native long LoadModelSession_SWIGUpcast(long jarg1);

/**
 * Returns a float read natively on each call. Successive reads can differ while a model loads, so
 * cache it only if a stale value is acceptable.
 */
public final static native float LoadModelSession_getProgress(long jarg1, LoadModelSession jarg1_);

public final static native void LoadModelSession_director_connect(LoadModelSession obj, long cptr, boolean mem_own, boolean weak_global);

public final static native void LoadModelSession_change_ownership(LoadModelSession obj, long cptr, boolean take_or_release);

public final static native long LPCMWavAudioDevice_SWIGUpcast(long jarg1);

public final static native void LPCMWavAudioDevice_start(long jarg1, LPCMWavAudioDevice jarg1_);

public final static native void LPCMWavAudioDevice_stop(long jarg1, LPCMWavAudioDevice jarg1_);

/**
 * start and stop here call the LPCMWavAudioDevice's own native entry points, separate from
 * AudioDevice_start and AudioDevice_stop. loadWavFile takes a path String and returns an int whose
 * meaning is set natively.
 */
public final static native int LPCMWavAudioDevice_loadWavFile(long jarg1, LPCMWavAudioDevice jarg1_, String jarg2);

public final static native long ListenForKeyphrasesSession_SWIGUpcast(long jarg1);

public final static native long ListenForKeyphrasesSession_getKeyphraseInstances(long jarg1, ListenForKeyphrasesSession jarg1_);

public final static native void ListenForKeyphrasesSession_addCustomSessionData(long jarg1, ListenForKeyphrasesSession jarg1_, long jarg2);

public final static native void ListenForKeyphrasesSession_setRecognitionMode(long jarg1, ListenForKeyphrasesSession jarg1_, long jarg2, Task jarg2_);

public final static native long ListenForKeyphrasesSession_getListenTask(long jarg1, ListenForKeyphrasesSession jarg1_);

public final static native void ListenForKeyphrasesSession_addCustomSessionDataSwigExplicitListenForKeyphrasesSession(long jarg1, ListenForKeyphrasesSession jarg1_, long jarg2);

public final static native void ListenForKeyphrasesSession_setRecognitionModeSwigExplicitListenForKeyphrasesSession(long jarg1, ListenForKeyphrasesSession jarg1_, long jarg2, Task jarg2_);

public final static native long ListenForKeyphrasesSession_getListenTaskSwigExplicitListenForKeyphrasesSession(long jarg1, ListenForKeyphrasesSession jarg1_);

public final static native void ListenForKeyphrasesSession_director_connect(ListenForKeyphrasesSession obj, long cptr, boolean mem_own, boolean weak_global);

public final static native void ListenForKeyphrasesSession_change_ownership(ListenForKeyphrasesSession obj, long cptr, boolean take_or_release);

/**
 * withMinFillerLength and withSelectivity each pass a single float, and neither has a getter in
 * this class. The value set is only observable through native behaviour.
 */
public final static native void ListenForKeyphrasesSession_withMinFillerLength(long jarg1, ListenForKeyphrasesSession jarg1_, float jarg2);

public final static native void ListenForKeyphrasesSession_withSelectivity(long jarg1, ListenForKeyphrasesSession jarg1_, float jarg2);

public final static native long ListenForPhrasesSession_SWIGUpcast(long jarg1);

/**
 * init takes an engine, a StringList and a boolean. Its director forwarder,
 * SwigDirector_ListenForPhrasesSession_init, passes null for the engine when native code gives
 * address 0, but always builds a StringList proxy, even around address 0.
 */
public final static native void ListenForPhrasesSession_init(long jarg1, ListenForPhrasesSession jarg1_, long jarg2, SpeechEngine jarg2_, long jarg3, StringList jarg3_, boolean jarg4);

/**
 * getPassed returns a boolean read natively on each call, and it has neither a SwigExplicit twin
 * nor a director forwarder.
 */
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

/**
 * withAutoStopEnabled takes a boolean and withScoreThreshold an int. Both are plain downcalls with
 * no override path.
 */
public final static native void ListenForPhrasesSession_withAutoStopEnabled(long jarg1, ListenForPhrasesSession jarg1_, boolean jarg2);

public final static native void ListenForPhrasesSession_withScoreThreshold(long jarg1, ListenForPhrasesSession jarg1_, int jarg2);

public final static native long ListenSession_SWIGUpcast(long jarg1);

public final static native long ListenSession_getListenTask(long jarg1, ListenSession jarg1_);

/**
 * getHypothesis returns a Hypothesis address and hasHypothesis a boolean. getHypothesis has a
 * SwigExplicit twin, so a Java override of it is reached through
 * SwigDirector_ListenSession_getHypothesis.
 */
public final static native long ListenSession_getHypothesis(long jarg1, ListenSession jarg1_);

public final static native long ListenSession_detachSoundObject(long jarg1, ListenSession jarg1_);

public final static native boolean ListenSession_hasHypothesis(long jarg1, ListenSession jarg1_);

/**
 * The begin-of-speech, duration and end-of-speech settings each take an int, and none has a getter
 * in this class.
 */
public final static native void ListenSession_withBeginOfSpeechTimeout(long jarg1, ListenSession jarg1_, int jarg2);

public final static native void ListenSession_withDuration(long jarg1, ListenSession jarg1_, int jarg2);

public final static native void ListenSession_withEndOfSpeechTimeout(long jarg1, ListenSession jarg1_, int jarg2);

/**
 * withDefaultPromptSound takes nothing. withPromptSound takes a Task's address and proxy, so the
 * prompt can be any task object.
 */
public final static native void ListenSession_withDefaultPromptSound(long jarg1, ListenSession jarg1_);

public final static native void ListenSession_withPromptSound(long jarg1, ListenSession jarg1_, long jarg2, Task jarg2_);

/**
 * withMetadata takes an int, and getMetadataFlags returns one. getMetadata returns a String built
 * natively on each call.
 */
public final static native void ListenSession_withMetadata(long jarg1, ListenSession jarg1_, int jarg2);

public final static native int ListenSession_getMetadataFlags(long jarg1, ListenSession jarg1_);

public final static native String ListenSession_getMetadata(long jarg1, ListenSession jarg1_);

public final static native float ListenSession_getLastFrameEnergy(long jarg1, ListenSession jarg1_);

public final static native float ListenSession_getMeanFrameEnergy(long jarg1, ListenSession jarg1_);

public final static native long ListenSession_getSoundObject(long jarg1, ListenSession jarg1_);

/**
 * Session data arrives as a bare XML-node address. Its director forwarder wraps it in a
 * SWIGTYPE_p_XMLNode with no null check, so an override receives a proxy even when the address is
 * 0.
 */
public final static native void ListenSession_addSessionData(long jarg1, ListenSession jarg1_, long jarg2);

public final static native void ListenSession_addCustomSessionData(long jarg1, ListenSession jarg1_, long jarg2);

public final static native String ListenSession_getMicAccessStatus(long jarg1, ListenSession jarg1_);

public final static native String ListenSession_getMicAccessDialogShowed(long jarg1, ListenSession jarg1_);

public final static native long ListenSession_getAudioQuality(long jarg1, ListenSession jarg1_);

/**
 * The downcall returns the stop reason as an int. The director forwarder does the reverse: it
 * calls getStopReason on the Java object and converts the enum with swigValue, so an override that
 * returns null makes that upcall throw NullPointerException.
 */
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

/**
 * Unlike GrammarSession_getResponse, this returns an address rather than a String.
 */
public final static native long NGramSession_getResponse(long jarg1, NGramSession jarg1_);

public final static native void NGramSession_setRecognitionMode(long jarg1, NGramSession jarg1_, long jarg2, Task jarg2_);

public final static native void NGramSession_setRecognitionModeSwigExplicitNGramSession(long jarg1, NGramSession jarg1_, long jarg2, Task jarg2_);

public final static native long NGramSession_getListenTaskSwigExplicitNGramSession(long jarg1, NGramSession jarg1_);

public final static native long NGramSession_getListenTask(long jarg1, NGramSession jarg1_);

/**
 * customDecoderSettings is a DecoderSettings field. The setter stores from an address and proxy,
 * and the getter returns a bare address, so edits made through a wrapper of the getter's result
 * act on native memory directly.
 */
public final static native long NGramSession_customDecoderSettings_get(long jarg1, NGramSession jarg1_);

public final static native void NGramSession_customDecoderSettings_set(long jarg1, NGramSession jarg1_, long jarg2, DecoderSettings jarg2_);

public final static native void NGramSession_director_connect(NGramSession obj, long cptr, boolean mem_own, boolean weak_global);

public final static native void NGramSession_change_ownership(NGramSession obj, long cptr, boolean take_or_release);

public final static native long NoopStream_SWIGUpcast(long jarg1);

/**
 * Reads the trace level's int value from native code. Logger_setLogLevel and
 * SpeechEngineBase_setLogLevel take ints of the same type.
 */
public final static native int LEVEL_TRACE_get();

public final static native long MultiLogger_SWIGUpcast(long jarg1);

/**
 * addLogger takes a Logger address and proxy. Whether the MultiLogger keeps that pointer is
 * decided natively, so keep the added Logger alive while it may still be used.
 */
public final static native void MultiLogger_addLogger(long jarg1, MultiLogger jarg1_, long jarg2, Logger jarg2_);

public final static native long MultiTimerTask_SWIGUpcast(long jarg1);

/**
 * reset, startTimer, stopTimer, customRun and onTimer each have a SwigExplicit twin and a director
 * forwarder. A Java subclass can therefore replace the timer logic, and a super call must go
 * through the explicit forms.
 */
public final static native void MultiTimerTask_reset(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_startTimer(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_stopTimer(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_customRun(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_onTimer(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_incrementTimer(long jarg1, MultiTimerTask jarg1_);

/**
 * delaysInMS is a ULongList field. The setter takes the list's address and proxy, and the getter
 * returns a bare address.
 */
public final static native void MultiTimerTask_delaysInMS_set(long jarg1, MultiTimerTask jarg1_, long jarg2, ULongList jarg2_);

public final static native long MultiTimerTask_delaysInMS_get(long jarg1, MultiTimerTask jarg1_);

/**
 * setCurrentTimerFromElapsedTime takes an int. getTimerFromElapsedTime takes an int and returns a
 * long, and setCurrentTimer takes a long, so an elapsed time can be turned into a timer value and
 * stored without any conversion.
 */
public final static native void MultiTimerTask_setCurrentTimerFromElapsedTime(long jarg1, MultiTimerTask jarg1_, int jarg2);

public final static native void MultiTimerTask_setCurrentTimer(long jarg1, MultiTimerTask jarg1_, long jarg2);

public final static native long MultiTimerTask_getTimerFromElapsedTime(long jarg1, MultiTimerTask jarg1_, int jarg2);

public final static native long MultiTimerTask_getCurrentTimer(long jarg1, MultiTimerTask jarg1_);

/**
 * timeProvider holds an ITimeProvider. If a provider's int clock wraps, as described at
 * ITimeProvider_getCurrentTimeMS, elapsed-time arguments computed from it wrap with it.
 */
public final static native void MultiTimerTask_timeProvider_set(long jarg1, MultiTimerTask jarg1_, long jarg2, ITimeProvider jarg2_);

public final static native long MultiTimerTask_timeProvider_get(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_startTimerSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_stopTimerSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_customRunSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_onTimerSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

public final static native void MultiTimerTask_resetSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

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

/**
 * getResponse takes an int index. getNumResponse returns the count as an int, so a loop from 0 to
 * that count covers every response.
 */
public final static native long OpenEndedSubwordsSession_getResponse(long jarg1, OpenEndedSubwordsSession jarg1_, int jarg2);

public final static native int OpenEndedSubwordsSession_getNumResponse(long jarg1, OpenEndedSubwordsSession jarg1_);

/**
 * getNumWords returns an int, and getWord takes an int index and returns a String built natively
 * on each call.
 */
public final static native int OpenEndedSubwordsSession_getNumWords(long jarg1, OpenEndedSubwordsSession jarg1_);

public final static native long OpenEndedSubwordsSession_getListenTaskSwigExplicitOpenEndedSubwordsSession(long jarg1, OpenEndedSubwordsSession jarg1_);

public final static native long OpenEndedSubwordsSession_getListenTask(long jarg1, OpenEndedSubwordsSession jarg1_);

public final static native void OpenEndedSubwordsSession_director_connect(OpenEndedSubwordsSession obj, long cptr, boolean mem_own, boolean weak_global);

public final static native void OpenEndedSubwordsSession_change_ownership(OpenEndedSubwordsSession obj, long cptr, boolean take_or_release);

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

  public final static native long OpenEndedSubwordsSession_getResponseList(long jarg1, OpenEndedSubwordsSession jarg1_);
  public final static native String OpenEndedSubwordsSession_getWord(long jarg1, OpenEndedSubwordsSession jarg1_, int jarg2);
  public final static native long OpenEndedSubwordsSession_getWords(long jarg1, OpenEndedSubwordsSession jarg1_);
  public final static native void OpenEndedSubwordsSession_setRecognitionMode(long jarg1, OpenEndedSubwordsSession jarg1_, long jarg2, Task jarg2_);
  public final static native void OpenEndedSubwordsSession_setRecognitionModeSwigExplicitOpenEndedSubwordsSession(long jarg1, OpenEndedSubwordsSession jarg1_, long jarg2, Task jarg2_);
  /**
   * starRating is a plain int field of the session, read and written natively.
   */
  public final static native int OpenEndedSubwordsSession_starRating_get(long jarg1, OpenEndedSubwordsSession jarg1_);
  public final static native void OpenEndedSubwordsSession_starRating_set(long jarg1, OpenEndedSubwordsSession jarg1_, int jarg2);

  public final static native void OptionalNode_fromXML(long jarg1, OptionalNode jarg1_, long jarg2);
  public final static native boolean OptionalNode_isPresent(long jarg1, OptionalNode jarg1_);
  /**
   * OptionalNode's toXML returns void and writes into the node address it is given.
   * Hypothesis_toXML returns a new node address instead, so the two XML styles are not
   * interchangeable.
   */
  public final static native void OptionalNode_toXML(long jarg1, OptionalNode jarg1_, long jarg2);

  public final static native long PhoneHypothesis_alignment_get(long jarg1, PhoneHypothesis jarg1_);
  public final static native void PhoneHypothesis_alignment_set(long jarg1, PhoneHypothesis jarg1_, long jarg2, AlignedHypothesis jarg2_);
  public final static native void PhoneHypothesis_fromXML(long jarg1, PhoneHypothesis jarg1_, long jarg2);
  public final static native long PhoneHypothesis_grading_get(long jarg1, PhoneHypothesis jarg1_);
  public final static native void PhoneHypothesis_grading_set(long jarg1, PhoneHypothesis jarg1_, long jarg2, GradedHypothesis jarg2_);
  public final static native String PhoneHypothesis_text_get(long jarg1, PhoneHypothesis jarg1_);
  public final static native void PhoneHypothesis_text_set(long jarg1, PhoneHypothesis jarg1_, String jarg2);
  public final static native void PhoneHypothesis_toXML(long jarg1, PhoneHypothesis jarg1_, long jarg2);

  public final static native long PlaySoundSession_SWIGUpcast(long jarg1);
  /**
   * Only the parameter names differ from the other change_ownership and director_connect
   * declarations. JNI short-name binding ignores parameter names, so renaming them here has no
   * effect.
   */
  public final static native void PlaySoundSession_change_ownership(PlaySoundSession jarg1, long jarg2, boolean jarg3);
  public final static native void PlaySoundSession_director_connect(PlaySoundSession jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * getCurrentTimeMS, getStartTimeMS and getTotalTimeMS return ints, and withStartTimeMS takes
   * one. Each has a SwigExplicit twin and a director forwarder.
   */
  public final static native int PlaySoundSession_getCurrentTimeMS(long jarg1, PlaySoundSession jarg1_);
  public final static native int PlaySoundSession_getCurrentTimeMSSwigExplicitPlaySoundSession(long jarg1, PlaySoundSession jarg1_);
  public final static native int PlaySoundSession_getStartTimeMS(long jarg1, PlaySoundSession jarg1_);
  public final static native int PlaySoundSession_getStartTimeMSSwigExplicitPlaySoundSession(long jarg1, PlaySoundSession jarg1_);
  public final static native int PlaySoundSession_getTotalTimeMS(long jarg1, PlaySoundSession jarg1_);
  public final static native int PlaySoundSession_getTotalTimeMSSwigExplicitPlaySoundSession(long jarg1, PlaySoundSession jarg1_);
  public final static native void PlaySoundSession_withStartTimeMS(long jarg1, PlaySoundSession jarg1_, int jarg2);
  public final static native void PlaySoundSession_withStartTimeMSSwigExplicitPlaySoundSession(long jarg1, PlaySoundSession jarg1_, int jarg2);

  public final static native long PlaySoundTask_SWIGUpcast(long jarg1);
  public final static native void PlaySoundTask_change_ownership(PlaySoundTask jarg1, long jarg2, boolean jarg3);
  public final static native void PlaySoundTask_customRun(long jarg1, PlaySoundTask jarg1_);
  public final static native void PlaySoundTask_customRunSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);
  public final static native void PlaySoundTask_director_connect(PlaySoundTask jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native int PlaySoundTask_getCurrentTimeMS(long jarg1, PlaySoundTask jarg1_);
  public final static native int PlaySoundTask_getCurrentTimeMSSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);
  /**
   * Returns the address of the SoundFragment the task plays. It has no SwigExplicit twin, so it
   * always answers natively.
   */
  public final static native long PlaySoundTask_getSoundFragment(long jarg1, PlaySoundTask jarg1_);
  public final static native int PlaySoundTask_getStartTimeMS(long jarg1, PlaySoundTask jarg1_);
  public final static native int PlaySoundTask_getStartTimeMSSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);
  public final static native int PlaySoundTask_getTotalTimeMS(long jarg1, PlaySoundTask jarg1_);
  public final static native int PlaySoundTask_getTotalTimeMSSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);
  /**
   * setStartTimeMS here and PlaySoundSession_withStartTimeMS above both take an int start time.
   * Both are overridable through director forwarders.
   */
  public final static native void PlaySoundTask_setStartTimeMS(long jarg1, PlaySoundTask jarg1_, int jarg2);
  public final static native void PlaySoundTask_setStartTimeMSSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_, int jarg2);
  public final static native void PlaySoundTask_startPlaying(long jarg1, PlaySoundTask jarg1_);
  public final static native void PlaySoundTask_startPlayingSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);

  /**
   * errorCount and nBackJumps are int fields, sreVersion and warnings are Strings, and modelInfo,
   * unspokenWords and words are structured fields read back as bare addresses.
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
   * toXML returns a node address, and toXMLString returns the same content as text built natively.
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
  /**
   * getHypothesis, getListenTask, getStopReason and interrupt all come as plain and SwigExplicit
   * pairs, so a Java subclass of the playback session can override each of them.
   */
  public final static native long ReadingTrackerPlaybackSession_getHypothesis(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getHypothesisSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getListenTask(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getListenTaskSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getStartTimeMS(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getStartTimeMSSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getStopReason(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getStopReasonSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getTotalTimeMS(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getTotalTimeMSSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native boolean ReadingTrackerPlaybackSession_interrupt(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native boolean ReadingTrackerPlaybackSession_interruptSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native void ReadingTrackerPlaybackSession_setRecognitionMode(long jarg1, ReadingTrackerPlaybackSession jarg1_, long jarg2, Task jarg2_);
  public final static native void ReadingTrackerPlaybackSession_setRecognitionModeSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_, long jarg2, Task jarg2_);
  public final static native void ReadingTrackerPlaybackSession_withStartTimeMS(long jarg1, ReadingTrackerPlaybackSession jarg1_, int jarg2);
  public final static native void ReadingTrackerPlaybackSession_withStartTimeMSSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_, int jarg2);

  public final static native long ReadingTrackerSession_SWIGUpcast(long jarg1);
  public final static native void ReadingTrackerSession_addCustomSessionData(long jarg1, ReadingTrackerSession jarg1_, long jarg2);
  public final static native void ReadingTrackerSession_addCustomSessionDataSwigExplicitReadingTrackerSession(long jarg1, ReadingTrackerSession jarg1_, long jarg2);
  public final static native void ReadingTrackerSession_change_ownership(ReadingTrackerSession jarg1, long jarg2, boolean jarg3);
  public final static native void ReadingTrackerSession_director_connect(ReadingTrackerSession jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * getEnableGrammarParsing returns a boolean natively. getReference, getText and getWindow return
   * bare addresses, which the caller wraps.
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
   * accuracy, pcar, pcps, wcar and wcpm are float fields, and isPresent is a boolean.
   * setWordErrorRate writes through a method rather than a field setter.
   */
  public final static native float ReadingTrackerWindow_accuracy_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_accuracy_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2);
  /**
   * begin, curr and end are ReadingTrackerWordIndex fields. Each setter takes a word-index address
   * and proxy, and each getter returns a bare address.
   */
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
  /**
   * reset takes only the window, so it works purely on the native struct.
   */
  public final static native void ReadingTrackerWindow_reset(long jarg1, ReadingTrackerWindow jarg1_);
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
   * toXML here takes a node address and a String, unlike the window's toXML, which takes only the
   * node address.
   */
  public final static native void ReadingTrackerWordIndex_toXML(long jarg1, ReadingTrackerWordIndex jarg1_, long jarg2, String jarg3);
  public final static native int ReadingTrackerWordIndex_word_index_get(long jarg1, ReadingTrackerWordIndex jarg1_);
  /**
   * char_index, char_len and word_index are int fields. new_ReferenceWord__SWIG_1 and the
   * ReadingTrackerWordIndex constructors at the end fill them from ints.
   */
  public final static native void ReadingTrackerWordIndex_word_index_set(long jarg1, ReadingTrackerWordIndex jarg1_, int jarg2);

  /**
   * ari, cli and lix are float fields. new_ReferenceMetricsReadability__SWIG_1 takes three floats.
   */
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

  /**
   * Each ReferenceReadingResults part has a SWIGUpcast, so a proxy for its base type must be built
   * from the converted address.
   */
  public final static native long ReferenceReadingResultsDuration_SWIGUpcast(long jarg1);
  public final static native float ReferenceReadingResultsDuration_articulation_seconds_get(long jarg1, ReferenceReadingResultsDuration jarg1_);
  public final static native void ReferenceReadingResultsDuration_articulation_seconds_set(long jarg1, ReferenceReadingResultsDuration jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsDuration_total_seconds_get(long jarg1, ReferenceReadingResultsDuration jarg1_);
  public final static native void ReferenceReadingResultsDuration_total_seconds_set(long jarg1, ReferenceReadingResultsDuration jarg1_, float jarg2);

  /**
   * num_disfluent, num_fluent, num_omitted and num_punctuation are int fields.
   * new_ReferenceReadingResultsPausing__SWIG_1 takes four ints.
   */
  public final static native long ReferenceReadingResultsPausing_SWIGUpcast(long jarg1);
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

  /**
   * acceptance, accuracy, overall_score, pausing, quality and rate are float fields.
   * new_ReferenceReadingResultsScoring__SWIG_1 takes six floats.
   */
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

  public final static native int ReferenceReadingResultsWordCounts_num_spoken_get(long cPtr, ReferenceReadingResultsWordCounts obj);
  /**
   * Here the parameters are named cPtr, obj and value, but the shape is the same as elsewhere: the
   * native address, the proxy kept reachable, then the new value.
   */
  public final static native void ReferenceReadingResultsWordCounts_num_spoken_set(long cPtr, ReferenceReadingResultsWordCounts obj, int value);
  public final static native int ReferenceReadingResultsWordCounts_num_total_get(long cPtr, ReferenceReadingResultsWordCounts obj);
  public final static native void ReferenceReadingResultsWordCounts_num_total_set(long cPtr, ReferenceReadingResultsWordCounts obj, int value);
  public final static native int ReferenceReadingResultsWordCounts_num_repeated_get(long cPtr, ReferenceReadingResultsWordCounts obj);
  public final static native void ReferenceReadingResultsWordCounts_num_repeated_set(long cPtr, ReferenceReadingResultsWordCounts obj, int value);
  /**
   * wordCounts, pausing, scoring, duration and rateOfSpeech are struct fields. Each setter takes
   * the part's address and proxy, and each getter returns a bare address.
   */
  public final static native long ReferenceReadingResults_wordCounts_get(long cPtr, ReferenceReadingResults obj);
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
   * toXML and fromXML both take a bare node address, so the caller owns the node for the whole
   * call.
   */
  public final static native void ReferenceReadingResults_toXML(long cPtr, ReferenceReadingResults obj, long node);
  public final static native void ReferenceReadingResults_fromXML(long cPtr, ReferenceReadingResults obj, long node);
  public final static native int ReferenceWord_char_index_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_char_index_set(long cPtr, ReferenceWord obj, int value);
  public final static native int ReferenceWord_char_len_get(long cPtr, ReferenceWord obj);
  public final static native void ReferenceWord_char_len_set(long cPtr, ReferenceWord obj, int value);
  /**
   * spoken, repeats and accept are int fields. silenceGap is a float and silenceType an int.
   */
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
   * prev_set and next_set take bare addresses with no proxy. Linking one word to another does not
   * keep the other word's Java proxy reachable; if that proxy owns and frees its native object,
   * the stored address dangles.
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
  /**
   * wordIndexListToString turns a bare list address into text, and stringToWordIndexList builds a
   * list from text and returns its address. Both need a ReferenceWord address even though they
   * convert a separate list.
   */
  public final static native String ReferenceWord_wordIndexListToString(long cPtr, ReferenceWord obj, long indices_);
  public final static native long ReferenceWord_stringToWordIndexList(long cPtr, ReferenceWord obj, String str);
  public final static native long Reference_readingResults_get(long cPtr, Reference obj);
  public final static native void Reference_readingResults_set(long cPtr, Reference obj, long value, ReferenceReadingResults value_);
  public final static native long Reference_metrics_get(long cPtr, Reference obj);
  public final static native void Reference_metrics_set(long cPtr, Reference obj, long value, ReferenceMetrics value_);
  /**
   * words_set takes a bare address with no proxy, unlike readingResults_set and metrics_set, which
   * pass a proxy beside the address.
   */
  public final static native long Reference_words_get(long cPtr, Reference obj);
  public final static native void Reference_words_set(long cPtr, Reference obj, long value);
  /**
   * getWord takes an int index and returns an address. getNumWords returns the count as an int, so
   * 0 to getNumWords minus 1 is the index range.
   */
  public final static native long Reference_getWord(long cPtr, Reference obj, int index);
  public final static native int Reference_getNumWords(long cPtr, Reference obj);
  /**
   * toXML returns a node address, fromXML reads from one, and toXMLString returns text.
   */
  public final static native long Reference_toXML(long cPtr, Reference obj);
  public final static native void Reference_fromXML(long cPtr, Reference obj, long node);
  public final static native String Reference_toXMLString(long cPtr, Reference obj);
  public final static native boolean Reference_isEmpty(long cPtr, Reference obj);
  public final static native long RunOnCppThreadUtil_SWIGUpcast(long jarg1);
  public final static native void RunOnCppThreadUtil_run(long jarg1, RunOnCppThreadUtil jarg1_, long jarg2, IRunnable jarg2_);
  public final static native long SerialTask_SWIGUpcast(long jarg1);
  /**
   * addTask has a director forwarder, so a Java SerialTask subclass receives each added task. That
   * forwarder passes null when native code supplies address 0.
   */
  public final static native void SerialTask_addTask(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  public final static native void SerialTask_addTaskSwigExplicitSerialTask(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  /**
   * setTeardownTask has no SwigExplicit twin and no forwarder, so it always runs natively.
   */
  public final static native void SerialTask_setTeardownTask(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  /**
   * erroredTask and interruptedTask are Task fields. Their getters return bare addresses, which
   * the caller wraps.
   */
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
  public final static native void SerialTask_director_connect(SerialTask obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SerialTask_change_ownership(SerialTask obj, long cptr, boolean take_or_release);
  /**
   * size returns a long. getSizeInSamples also returns a long, and getSizeInSeconds a float.
   */
  public final static native long SoundFragment_size(long cPtr, SoundFragment obj);
  /**
   * append has three forms: __SWIG_0 takes another fragment's address and proxy, __SWIG_1 a byte[]
   * plus a long, and __SWIG_2 a bare address. Each returns a long decided natively.
   */
  public final static native long SoundFragment_append__SWIG_0(long cPtr, SoundFragment obj, long data, SoundFragment fragment);
  public final static native long SoundFragment_append__SWIG_1(long cPtr, SoundFragment obj, byte[] pcm, long size);
  public final static native long SoundFragment_append__SWIG_2(long cPtr, SoundFragment obj, long sound);
  public final static native void SoundFragment_clear(long cPtr, SoundFragment obj);
  /**
   * getSamples returns nothing, so any samples it gives back arrive by being written into the
   * passed array, whose size must cover what native code writes.
   */
  public final static native void SoundFragment_getSamples__SWIG_0(long cPtr, SoundFragment obj, short[] samples, long num);
  public final static native void SoundFragment_getSamples__SWIG_1(long cPtr, SoundFragment obj, byte[] pcm, long size);
  public final static native void SoundFragment_setSamples(long cPtr, SoundFragment obj, short[] samples, long numSamples);
  /**
   * resize comes in two forms: __SWIG_1 takes a fill value as a short, and __SWIG_0 leaves filling
   * to native code.
   */
  public final static native void SoundFragment_resize__SWIG_0(long cPtr, SoundFragment obj, int numSamples);
  public final static native void SoundFragment_resize__SWIG_1(long cPtr, SoundFragment obj, int numSamples, short def);
  public final static native void SoundFragment_assign__SWIG_0(long cPtr, SoundFragment obj, long fragment, SoundFragment fragment_);
  public final static native void SoundFragment_assign__SWIG_1(long cPtr, SoundFragment obj, byte[] buffer, long size);
  public final static native void SoundFragment_assign__SWIG_2(long cPtr, SoundFragment obj, long sound, long sound_);
  /**
   * subsound takes an offset and a length (__SWIG_0) or only an offset (__SWIG_1). Both are longs
   * and both return an address.
   */
  public final static native long SoundFragment_subsound__SWIG_0(long cPtr, SoundFragment obj, long offset, long len);
  public final static native long SoundFragment_subsound__SWIG_1(long cPtr, SoundFragment obj, long offset);
  public final static native String SoundFragment_mallocCopy(long cPtr, SoundFragment obj, long len_, boolean add_wav_header);
  public final static native long SoundFragment_getData(long cPtr, SoundFragment obj);
  public final static native long SoundFragment_getFormat(long cPtr, SoundFragment obj);
  public final static native void SoundFragment_setFormat(long cPtr, SoundFragment obj, long mode, SoundFormat mode_);
  /**
   * The seconds and samples views of a length are tied by the sample rate. For one channel, 8000
   * samples at 16000 samples per second is half a second.
   */
  public final static native float SoundFragment_getSizeInSeconds(long cPtr, SoundFragment obj);
  public final static native long SoundFragment_getSizeInSamples(long cPtr, SoundFragment obj);
  /**
   * The Present flags are separate fields from the objects they describe. These plain field
   * setters do not link them, so setting hypothesis leaves hypothesisPresent unchanged.
   */
  public final static native boolean SoundLog_hypothesisPresent_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_hypothesisPresent_set(long cPtr, SoundLog obj, boolean value);
  public final static native long SoundLog_hypothesis_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_hypothesis_set(long cPtr, SoundLog obj, long value, Hypothesis value_);
  public final static native boolean SoundLog_referencePresent_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_referencePresent_set(long cPtr, SoundLog obj, boolean value);
  public final static native long SoundLog_reference_get(long cPtr, SoundLog obj);
  public final static native void SoundLog_reference_set(long cPtr, SoundLog obj, long value, Reference value_);
  /**
   * cepstral_means, base64_audio, session_data and os_version_info are set from bare addresses
   * with no proxy, so nothing on the Java side keeps their owners alive.
   */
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
  /**
   * realtime_factor is a float field here, whereas sre_get_realtime_factor returns a double.
   */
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
   * setClientInformation takes three Strings, an int, a StringList address and proxy, and a final
   * String, in that order. The StringList is the fifth argument even though its proxy follows it
   * directly.
   */
  public final static native void SoundLog_setClientInformation(long cPtr, SoundLog obj, String arg1, String arg2, String arg3, int arg4, long arg5, StringList arg5_, String arg6);
  /**
   * toXML returns a node address and toXMLString returns text, but fromXML here takes text, not a
   * node address.
   */
  public final static native long SoundLog_toXML(long cPtr, SoundLog obj);
  public final static native String SoundLog_toXMLString(long cPtr, SoundLog obj);
  public final static native void SoundLog_fromXML(long cPtr, SoundLog obj, String xml);
  public final static native long SoundLog_decodeAudio(long cPtr, SoundLog obj);
  public final static native long SoundLog_decodeAudioToSoundObject(long cPtr, SoundLog obj);
  public final static native String SOUNDTYPE_DESC_UNDEFINED_get();
  public final static native void SoundObject_setKey(long cPtr, SoundObject obj, int value);
  public final static native int SoundObject_getKey(long cPtr, SoundObject obj);
  /**
   * append takes a SoundFragment address and proxy and returns an int decided natively.
   */
  public final static native int SoundObject_append(long cPtr, SoundObject obj, long fragment, SoundFragment fragment_);
  public final static native void SoundObject_clear(long cPtr, SoundObject obj);
  /**
   * getDataReadOnly and getDataWriteEnabled each return a bare address and differ only in which
   * native accessor they call.
   */
  public final static native long SoundObject_getDataReadOnly(long cPtr, SoundObject obj);
  public final static native long SoundObject_getDataWriteEnabled(long cPtr, SoundObject obj);
  public final static native long SoundObject_getRawFormat(long cPtr, SoundObject obj);
  public final static native long SoundObject_getRawBuffer(long cPtr, SoundObject obj);
  public final static native long SoundObject_getRawBufferStream(long cPtr, SoundObject obj);
  public final static native float SoundObject_getSizeInSeconds(long cPtr, SoundObject obj);
  public final static native long SoundObject_getSpeexOggBuffer(long cPtr, SoundObject obj);
  /**
   * enableSoundLogging takes a boolean, completeSoundLogging takes nothing, and
   * getSoundLoggingEnabled reads the current state back.
   */
  public final static native void SoundObject_enableSoundLogging(long cPtr, SoundObject obj, boolean enabled);
  public final static native void SoundObject_completeSoundLogging(long cPtr, SoundObject obj);
  public final static native boolean SoundObject_getSoundLoggingEnabled(long cPtr, SoundObject obj);
  public final static native void SoundObject_setSaveOriginalData(long cPtr, SoundObject obj, boolean enabled);
  public final static native long SoundObject_getOriginalData(long cPtr, SoundObject obj);
  /**
   * samples returns an address, num_samples a long and sample_rate an int.
   */
  public final static native long SoundObject_samples(long cPtr, SoundObject obj);
  public final static native long SoundObject_num_samples(long cPtr, SoundObject obj);
  public final static native int SoundObject_sample_rate(long cPtr, SoundObject obj);
  /**
   * alignment, pitch and energy are set from bare addresses with no proxy. pitch_marks is a String
   * field.
   */
  public final static native long SoundObject_alignment_get(long cPtr, SoundObject obj);
  public final static native void SoundObject_alignment_set(long cPtr, SoundObject obj, long value);
  public final static native long SoundObject_pitch_get(long cPtr, SoundObject obj);
  public final static native void SoundObject_pitch_set(long cPtr, SoundObject obj, long value);
  public final static native String SoundObject_pitch_marks_get(long cPtr, SoundObject obj);
  public final static native void SoundObject_pitch_marks_set(long cPtr, SoundObject obj, String value);
  public final static native long SoundObject_energy_get(long cPtr, SoundObject obj);
  public final static native void SoundObject_energy_set(long cPtr, SoundObject obj, long value);
  /**
   * setType takes a SoundType address and proxy, and getType returns a bare address.
   */
  public final static native void SoundFormat_setType(long cPtr, SoundFormat obj, long mode, SoundType mode_);
  public final static native long SoundFormat_getType(long cPtr, SoundFormat obj);
  public final static native int SoundFormat_sampleRate(long cPtr, SoundFormat obj);
  public final static native void SoundFormat_setSampleRate(long cPtr, SoundFormat obj, int rate);
  /**
   * A static factory with no arguments. It returns the address of a new PCM_S16 format. A 16-bit
   * sample occupies two bytes, so in this format 320 bytes hold 160 samples.
   */
  public final static native long SoundFormat_createPCM_S16();
  /**
   * The default and any-rate sample-rate values are ints read from native code, the same type that
   * SoundFormat_setSampleRate takes.
   */
  public final static native int SRE_DEFAULT_SAMPLE_RATE_get();
  public final static native int SAMPLE_RATE_ANY_get();
  /**
   * Each SRE_ERROR_ code is an int read from native code on every call, so none is cached here.
   */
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
  /**
   * SRE_ERROR_INVALID_PARAM and SRE_INVALID_PARAM are two separate accessors with near-identical
   * names. Nothing here shows that they hold the same value, so read the one that matches the code
   * being compared.
   */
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
  public final static native long SaveSoundLogTask_SWIGUpcast(long jarg1);
  /**
   * saveSoundLog takes a String argument and has a SwigExplicit twin. A Java override is reached
   * through SwigDirector_SaveSoundLogTask_saveSoundLog.
   */
  public final static native void SaveSoundLogTask_saveSoundLog(long jarg1, SaveSoundLogTask jarg1_, String jarg2);
  public final static native void SaveSoundLogTask_saveSoundLogSwigExplicitSaveSoundLogTask(long jarg1, SaveSoundLogTask jarg1_, String jarg2);
  public final static native long SaveSoundLogTask_soundLogToSave_get(long jarg1, SaveSoundLogTask jarg1_);
  public final static native void SaveSoundLogTask_soundLogToSave_set(long jarg1, SaveSoundLogTask jarg1_, long jarg2, SoundLog jarg2_);
  public final static native void SaveSoundLogTask_customRun(long jarg1, SaveSoundLogTask jarg1_);
  public final static native void SaveSoundLogTask_customRunSwigExplicitSaveSoundLogTask(long jarg1, SaveSoundLogTask jarg1_);
  public final static native void SaveSoundLogTask_director_connect(SaveSoundLogTask obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SaveSoundLogTask_change_ownership(SaveSoundLogTask obj, long cptr, boolean take_or_release);

  // Native JNI method declarations for the sound objects, streams, speech engine, speech model
  // descriptors, model providers, models and sessions. Most native methods take a raw native
  // pointer alongside its wrapper object.

  public final static native int SoundObject_toStream(long jarg1, SoundObject jarg1_, long jarg2, SoundStream jarg2_, long jarg3, SoundFormat jarg3_, float jarg4, float jarg5);

  /**
   * trim_sound takes two ints and returns nothing.
   */
  public final static native void SoundObject_trim_sound(long jarg1, SoundObject jarg1_, int jarg2, int jarg3);

  /**
   * available returns a boolean, and clear takes nothing.
   */
  public final static native boolean SoundStream_available(long jarg1, SoundStream jarg1_);

  public final static native void SoundStream_clear(long jarg1, SoundStream jarg1_);

  /**
   * peek and pop each return a fragment address. popAll returns a bare address.
   */
  public final static native long SoundStream_peek(long jarg1, SoundStream jarg1_);

  public final static native long SoundStream_pop(long jarg1, SoundStream jarg1_);

  public final static native long SoundStream_popAll(long jarg1, SoundStream jarg1_);

  /**
   * readFrom takes either a SoundFragment (__SWIG_0) or another SoundStream (__SWIG_1), and
   * returns an address.
   */
  public final static native long SoundStream_readFrom__SWIG_0(long jarg1, SoundStream jarg1_, long jarg2, SoundFragment jarg2_);

  public final static native long SoundStream_readFrom__SWIG_1(long jarg1, SoundStream jarg1_, long jarg2, SoundStream jarg2_);

  /**
   * description is a String, isNativeEndian and isPCM are booleans, and sampleSize is a long. The
   * new_SoundType overloads near the end take arguments of these same types in this order.
   */
  public final static native String SoundType_description_get(long jarg1, SoundType jarg1_);

  public final static native void SoundType_description_set(long jarg1, SoundType jarg1_, String jarg2);

  public final static native boolean SoundType_isNativeEndian_get(long jarg1, SoundType jarg1_);

  public final static native void SoundType_isNativeEndian_set(long jarg1, SoundType jarg1_, boolean jarg2);

  public final static native boolean SoundType_isPCM_get(long jarg1, SoundType jarg1_);

  public final static native void SoundType_isPCM_set(long jarg1, SoundType jarg1_, boolean jarg2);

  public final static native long SoundType_sampleSize_get(long jarg1, SoundType jarg1_);

  public final static native void SoundType_sampleSize_set(long jarg1, SoundType jarg1_, long jarg2);

  /**
   * Unlike the other change_ownership declarations, the proxy here is named jarg1_ and the address
   * jarg1, but the order is the same: proxy, then address, then the boolean.
   */
  public final static native void SpeechEngineBase_change_ownership(SpeechEngineBase jarg1_, long jarg1, boolean jarg2);

  /**
   * configureWithModel takes a SpeechModel address and proxy plus an int, and returns an int
   * decided natively.
   */
  public final static native int SpeechEngineBase_configureWithModel(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModel jarg2_, int jarg3);

  public final static native boolean SpeechEngineBase_configured_get(long jarg1, SpeechEngineBase jarg1_);

  public final static native void SpeechEngineBase_configured_set(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);

  public final static native long SpeechEngineBase_createGetSpeechModelTask(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelDescriptor jarg2_);

  public final static native long SpeechEngineBase_createGetSpeechModelTaskSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelDescriptor jarg2_);

  /**
   * The n-gram factories come in binary and file forms, each with an overload that takes a float
   * (__SWIG_0) and one without (__SWIG_1). Each has a SwigExplicit twin and a director forwarder.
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

  public final static native void SpeechEngineBase_director_connect(SpeechEngineBase obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native long SpeechEngineBase_getActiveLanguageModel(long jarg1, SpeechEngineBase jarg1_);

  public final static native long SpeechEngineBase_getActiveLanguageModelSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_);

  /**
   * getAsrThreadUtil and getMainThreadUtil return the two thread utilities stored by
   * setAsrThreadUtil and setMainThreadUtil, as bare addresses.
   */
  public final static native long SpeechEngineBase_getAsrThreadUtil(long jarg1, SpeechEngineBase jarg1_);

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

  public final static native void SpeechEngineBase_setAsrThreadUtil(long jarg1, SpeechEngineBase jarg1_, long jarg2, IRunOnThreadUtil jarg2_);

  public final static native void SpeechEngineBase_setCompressSounds(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);

  public final static native void SpeechEngineBase_setLogLevel(long jarg1, SpeechEngineBase jarg1_, int jarg2);

  public final static native void SpeechEngineBase_setLogger(long jarg1, SpeechEngineBase jarg1_, long jarg2, Logger jarg2_);

  public final static native void SpeechEngineBase_setLoggerSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, Logger jarg2_);

  public final static native void SpeechEngineBase_setMainThreadUtil(long jarg1, SpeechEngineBase jarg1_, long jarg2, IRunOnThreadUtil jarg2_);

  public final static native void SpeechEngineBase_setSpeakerAdaptation(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);

  public final static native void SpeechEngineBase_setSpeechModelProvider(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelProvider jarg2_);

  public final static native void SpeechEngineBase_setSpeechModelProviderSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelProvider jarg2_);

  public final static native boolean SpeechEngineBase_soundLoggingEnabled_get(long jarg1, SpeechEngineBase jarg1_);

  public final static native void SpeechEngineBase_soundLoggingEnabled_set(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);

  /**
   * sre_get returns a bare address, and sre_set stores one. The sre_ functions near the end
   * likewise take a bare address as their first argument.
   */
  public final static native long SpeechEngineBase_sre_get(long jarg1, SpeechEngineBase jarg1_);

  public final static native void SpeechEngineBase_sre_set(long jarg1, SpeechEngineBase jarg1_, long jarg2);

  public final static native long SpeechEngine_SWIGUpcast(long jarg1);

  /**
   * activateSession and deactivateSession take a SpeechSession address and proxy. Their director
   * forwarders pass null for address 0. activeSession is also exposed as a plain field.
   */
  public final static native void SpeechEngine_activateSession(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);

  public final static native void SpeechEngine_activateSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);

  public final static native long SpeechEngine_activeSession_get(long jarg1, SpeechEngine jarg1_);

  public final static native void SpeechEngine_activeSession_set(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);

  /**
   * addRef and removeRef each have a SwigExplicit twin and a director forwarder.
   */
  public final static native void SpeechEngine_addRef(long jarg1, SpeechEngine jarg1_);

  public final static native void SpeechEngine_addRefSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  public final static native void SpeechEngine_change_ownership(SpeechEngine jarg1_, long jarg1, boolean jarg2);

  public final static native long SpeechEngine_createCalibrateSession(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_createCalibrateSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_createCheckMicAccessSession(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_createCheckMicAccessSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_createDefaultPlayPromptSoundTask(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createDefaultPlayPromptSoundTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createGrammarSession(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createGrammarSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createListenForKeyphrasesSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);

  public final static native long SpeechEngine_createListenForKeyphrasesSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);

  public final static native long SpeechEngine_createListenForPhrasesSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);

  public final static native long SpeechEngine_createListenForPhrasesSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);

  /**
   * createLoadModelSession takes a descriptor and an int, and its forwarder names that int
   * milliseconds.
   */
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
   * createPlaySoundSession has three forms: __SWIG_0 takes a SoundObject, __SWIG_1 a SoundFragment
   * and __SWIG_2 a ListenSession. new_PlaySoundSession numbers them differently (__SWIG_0
   * SoundFragment, __SWIG_1 SoundObject), so match these overloads by parameter type.
   */
  public final static native long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundObject jarg2_);

  public final static native long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);

  public final static native long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, ListenSession jarg2_);

  public final static native long SpeechEngine_createPlaySoundSession__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundObject jarg2_);

  public final static native long SpeechEngine_createPlaySoundSession__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);

  public final static native long SpeechEngine_createPlaySoundSession__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, ListenSession jarg2_);

  public final static native long SpeechEngine_createPlaySoundTaskSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);

  public final static native long SpeechEngine_createPlaySoundTaskSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2);

  public final static native long SpeechEngine_createPlaySoundTask__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);

  public final static native long SpeechEngine_createPlaySoundTask__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2);

  /**
   * createReadingTrackerPlaybackSession takes a String, then either a SoundObject (__SWIG_0) or a
   * second String (__SWIG_1), then a Hypothesis.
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

  /**
   * The destroy calls take back what the matching create calls return: multi-timers, play-sound
   * tasks, save-sound-log tasks and timers. Each has a SwigExplicit twin and a forwarder that
   * passes null for address 0.
   */
  public final static native void SpeechEngine_destroyMultiTimer(long jarg1, SpeechEngine jarg1_, long jarg2, MultiTimerTask jarg2_);

  public final static native void SpeechEngine_destroyMultiTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, MultiTimerTask jarg2_);

  public final static native void SpeechEngine_destroyPlaySoundTask(long jarg1, SpeechEngine jarg1_, long jarg2, PlaySoundTask jarg2_);

  public final static native void SpeechEngine_destroyPlaySoundTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, PlaySoundTask jarg2_);

  public final static native void SpeechEngine_destroySaveSoundLogTask(long jarg1, SpeechEngine jarg1_, long jarg2, SaveSoundLogTask jarg2_);

  public final static native void SpeechEngine_destroySaveSoundLogTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SaveSoundLogTask jarg2_);

  public final static native void SpeechEngine_destroyTimer(long jarg1, SpeechEngine jarg1_, long jarg2, TimerTask jarg2_);

  public final static native void SpeechEngine_destroyTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, TimerTask jarg2_);

  public final static native void SpeechEngine_director_connect(SpeechEngine obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * getAudioEnumerator and getMicrophone each have a SwigExplicit twin. setAudioEnumerator and
   * setMicrophone do not, so they always run natively.
   */
  public final static native long SpeechEngine_getAudioEnumerator(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_getAudioEnumeratorSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_getMicrophone(long jarg1, SpeechEngine jarg1_);

  public final static native long SpeechEngine_getMicrophoneSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  /**
   * getVersion goes through an engine instance. sre_get_version near the end takes no handle at
   * all.
   */
  public final static native String SpeechEngine_getVersion(long jarg1, SpeechEngine jarg1_);

  public final static native boolean SpeechEngine_isAudioEnumeratorReady(long jarg1, SpeechEngine jarg1_);

  public final static native void SpeechEngine_onSessionCreated(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);

  public final static native void SpeechEngine_onSessionCreatedSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);

  public final static native void SpeechEngine_removeRef(long jarg1, SpeechEngine jarg1_);

  public final static native void SpeechEngine_removeRefSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);

  public final static native void SpeechEngine_setAudioEnumerator(long jarg1, SpeechEngine jarg1_, long jarg2, AudioEnumerator jarg2_);

  public final static native void SpeechEngine_setMicrophone(long jarg1, SpeechEngine jarg1_, long jarg2, AudioDevice jarg2_);

  /**
   * checksum, language, task, url, version and voiceType are String fields. name and toString are
   * methods, and isValid returns a boolean.
   */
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
   * toXML takes a node address and also returns an address.
   */
  public final static native long SpeechModelDescriptor_toXML(long jarg1, SpeechModelDescriptor jarg1_, long jarg2);

  public final static native String SpeechModelDescriptor_url_get(long jarg1, SpeechModelDescriptor jarg1_);

  public final static native void SpeechModelDescriptor_url_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);

  public final static native String SpeechModelDescriptor_version_get(long jarg1, SpeechModelDescriptor jarg1_);

  public final static native void SpeechModelDescriptor_version_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);

  public final static native String SpeechModelDescriptor_voiceType_get(long jarg1, SpeechModelDescriptor jarg1_);

  public final static native void SpeechModelDescriptor_voiceType_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);

  /**
   * Like SpeechEngineBase_change_ownership, this lists the proxy before the address.
   */
  public final static native void SpeechModelProvider_change_ownership(SpeechModelProvider jarg1_, long jarg1, boolean jarg2);

  public final static native long SpeechModelProvider_createPlatformGetSpeechModelTask(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_);

  public final static native long SpeechModelProvider_createPlatformGetSpeechModelTaskSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_);

  public final static native void SpeechModelProvider_director_connect(SpeechModelProvider obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native String SpeechModelProvider_getConfigDir(long jarg1, SpeechModelProvider jarg1_);

  public final static native String SpeechModelProvider_getConfigDirSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_);

  /**
   * getIdentifier and setIdentifier each have a SwigExplicit twin and a director forwarder, so a
   * Java provider can supply its own identifier.
   */
  public final static native String SpeechModelProvider_getIdentifier(long jarg1, SpeechModelProvider jarg1_);

  public final static native String SpeechModelProvider_getIdentifierSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_);

  public final static native void SpeechModelProvider_setIdentifier(long jarg1, SpeechModelProvider jarg1_, String jarg2);

  public final static native void SpeechModelProvider_setIdentifierSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_, String jarg2);

  public final static native String SpeechModel_getConfigDirectory(long jarg1, SpeechModel jarg1_);

  public final static native long SpeechModel_getDescriptor(long jarg1, SpeechModel jarg1_);

  public final static native int SpeechModel_getType(long jarg1, SpeechModel jarg1_);

  /**
   * getZippedData returns its result as a Java String.
   */
  public final static native String SpeechModel_getZippedData(long jarg1, SpeechModel jarg1_);

  public final static native void SpeechModel_setConfigDirectory(long jarg1, SpeechModel jarg1_, String jarg2);

  public final static native void SpeechModel_setType(long jarg1, SpeechModel jarg1_, int jarg2);

  public final static native long SpeechSession_SWIGUpcast(long jarg1);

  public final static native void SpeechSession_addSessionData(long jarg1, SpeechSession jarg1_, long jarg2);

  public final static native void SpeechSession_addSessionDataSwigExplicitSpeechSession(long jarg1, SpeechSession jarg1_, long jarg2);

  public final static native void SpeechSession_change_ownership(SpeechSession jarg1_, long jarg1, boolean jarg2);

  /**
   * clearAudioBuffer has a SwigExplicit twin and a forwarder. createSessionDataNode returns a bare
   * node address.
   */
  public final static native void SpeechSession_clearAudioBuffer(long jarg1, SpeechSession jarg1_);

  public final static native void SpeechSession_clearAudioBufferSwigExplicitSpeechSession(long jarg1, SpeechSession jarg1_);

  public final static native long SpeechSession_createSessionDataNode(long jarg1, SpeechSession jarg1_);

  public final static native void SpeechSession_director_connect(SpeechSession obj, long cptr, boolean mem_own, boolean weak_global);


  /**
   * getSoundLog returns a bare address that the caller wraps.
   */
  public final static native long SpeechSession_getSoundLog(long jarg1, SpeechSession jarg1_);

  public final static native void SpeechSession_withClientData(long jarg1, SpeechSession jarg1_, String jarg2);

  /**
   * size and capacity return longs, while get and set take int indices, as in the other list
   * types.
   */
  public final static native void StringList_set(long jarg1, StringList jarg1_, int jarg2, String jarg3);

  public final static native long StringList_size(long jarg1, StringList jarg1_);

  public final static native long StringList_capacity(long jarg1, StringList jarg1_);

  public final static native void StringList_reserve(long jarg1, StringList jarg1_, long jarg2);

  public final static native boolean StringList_isEmpty(long jarg1, StringList jarg1_);

  public final static native void StringList_clear(long jarg1, StringList jarg1_);

  public final static native void StringList_add(long jarg1, StringList jarg1_, String jarg2);

  public final static native String StringList_get(long jarg1, StringList jarg1_, int jarg2);

  public final static native void StringLogger_director_connect(StringLogger obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native void StringLogger_change_ownership(StringLogger obj, long cptr, boolean take_or_release);

  /**
   * processLogMessage takes the level as an int. The upcall
   * SwigDirector_StringLogger_processLogMessage converts it with SRELogLevel.swigToEnum before the
   * Java override sees it.
   */
  public final static native void StringLogger_processLogMessage(long jarg1, StringLogger jarg1_, String jarg2, int jarg3, String jarg4);

  public final static native void StringLogger_processLogMessageSwigExplicitStringLogger(long jarg1, StringLogger jarg1_, String jarg2, int jarg3, String jarg4);

  public final static native long StringLogger_SWIGUpcast(long jarg1);

  public static void SwigDirector_AudioDevicePlaySoundTask_customRun(AudioDevicePlaySoundTask jself) {
    // Native code calls this static method, not an instance method, passing the Java object
    // connected by director_connect. An exception thrown by the override leaves this frame and
    // becomes pending in the native caller.
    jself.customRun();
  }

  public static int SwigDirector_AudioDevicePlaySoundTask_getCurrentTimeMS(AudioDevicePlaySoundTask jself) {
    // Returns the override's int unchanged to native code, with no conversion.
    return jself.getCurrentTimeMS();
  }

  public static int SwigDirector_AudioDevicePlaySoundTask_getStartTimeMS(AudioDevicePlaySoundTask jself) {
    return jself.getStartTimeMS();
  }

  public static int SwigDirector_AudioDevicePlaySoundTask_getTotalTimeMS(AudioDevicePlaySoundTask jself) {
    return jself.getTotalTimeMS();
  }

  public static boolean SwigDirector_AudioDevicePlaySoundTask_interrupt(AudioDevicePlaySoundTask jself) {
    return jself.interrupt();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_setStartTimeMS(AudioDevicePlaySoundTask jself, int value) {
    // Passes the int straight through, and the override's void return lets native code carry on at
    // once.
    jself.setStartTimeMS(value);
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_startPlaying(AudioDevicePlaySoundTask jself) {
    jself.startPlaying();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskEndedHook(AudioDevicePlaySoundTask jself) {
    // The task hook forwarders just call the override. The Java method decides what each task
    // event does for this object.
    jself.taskEndedHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskErroredHook(AudioDevicePlaySoundTask jself) {
    jself.taskErroredHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskInterruptedHook(AudioDevicePlaySoundTask jself) {
    jself.taskInterruptedHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskStartedHook(AudioDevicePlaySoundTask jself) {
    jself.taskStartedHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskSucceededHook(AudioDevicePlaySoundTask jself) {
    jself.taskSucceededHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskUpdatedHook(AudioDevicePlaySoundTask jself) {
    jself.taskUpdatedHook();
  }

  public static long SwigDirector_AudioDevice_createCheckAccessTask__SWIG_0(AudioDevice jself, long jarg1) {
    // Address 0 becomes a null IRunOnThreadUtil. Any other address is wrapped with false as the
    // ownership flag, so the new proxy does not own the utility. The task the override returns is
    // converted back with getCPtr.
    return CheckAccessTask.getCPtr(jself.createCheckAccessTask((jarg1 == 0) ? null : new IRunOnThreadUtil(jarg1, false)));
  }

  public static long SwigDirector_AudioDevice_createCheckAccessTask__SWIG_1(AudioDevice jself) {
    // The no-argument overload simply forwards and converts the result with getCPtr.
    return CheckAccessTask.getCPtr(jself.createCheckAccessTask());
  }

  public static boolean SwigDirector_AudioDevice_getMute(AudioDevice jself) {
    return jself.getMute();
  }

  public static String SwigDirector_AudioDevice_getName(AudioDevice jself) {
    return jself.getName();
  }

  public static boolean SwigDirector_AudioDevice_setMute(AudioDevice jself, boolean jarg1) {
    return jself.setMute(jarg1);
  }

  public static boolean SwigDirector_AudioDevice_available(AudioDevice jself) {
    // These stream-style upcalls (available, pop, peek, clear, readFrom and popAll) let native
    // code pull data from a Java AudioDevice override through the same calls as a SoundStream.
    return jself.available();
  }

  public static long SwigDirector_AudioDevice_pop(AudioDevice jself) {
    // The fragment returned by the override is converted with getCPtr. A new fragment created in
    // Java must stay reachable while native code uses its address.
    return SoundFragment.getCPtr(jself.pop());
  }

  public static boolean SwigDirector_AudioDevice_isUsable(AudioDevice jself) {
    return jself.isUsable();
  }

  public static long SwigDirector_AudioDevice_getFormat(AudioDevice jself) {
    return SoundFormat.getCPtr(jself.getFormat());
  }

  public static void SwigDirector_AudioDevice_setFormat(AudioDevice jself, long jarg1) {
    // Unlike most address arguments, this one is wrapped with no null check, so the override
    // receives a SoundFormat proxy even around address 0.
    jself.setFormat(new SoundFormat(jarg1, false));
  }

  public static boolean SwigDirector_AudioDevice_isProcessing(AudioDevice jself) {
    return jself.isProcessing();
  }

  public static float SwigDirector_AudioDevice_getVolume(AudioDevice jself) {
    return jself.getVolume();
  }

  public static float SwigDirector_AudioDevice_setVolume(AudioDevice jself, float jarg1) {
    return jself.setVolume(jarg1);
  }

  public static void SwigDirector_AudioDevice_clear(AudioDevice jself) {
    jself.clear();
  }

  public static void SwigDirector_AudioDevice_start(AudioDevice jself) {
    jself.start();
  }

  public static void SwigDirector_AudioDevice_stop(AudioDevice jself) {
    jself.stop();
  }

  public static long SwigDirector_AudioDevice_peek(AudioDevice jself) {
    return SoundFragment.getCPtr(jself.peek());
  }

  public static long SwigDirector_AudioDevice_readFrom__SWIG_0(AudioDevice jself, long jarg1) {
    // The fragment argument is wrapped with no null check. The override's returned SoundStream is
    // converted back with getCPtr.
    return SoundStream.getCPtr(jself.readFrom(new SoundFragment(jarg1, false)));
  }

  public static long SwigDirector_AudioDevice_readFrom__SWIG_1(AudioDevice jself, long jarg1) {
    return SoundStream.getCPtr(jself.readFrom(new SoundStream(jarg1, false)));
  }

  public static long SwigDirector_AudioDevice_popAll(AudioDevice jself) {
    // The result type is an opaque pointer to a vector of SoundFragment pointers, so Java passes
    // it back without inspecting it.
    return SWIGTYPE_p_std__vectorT_SoundFragment_p_t.getCPtr(jself.popAll());
  }

  public static boolean SwigDirector_AudioDevice_isRunning(AudioDevice jself) {
    return jself.isRunning();
  }

  public static void SwigDirector_AudioDevice_setIsRunning(AudioDevice jself, boolean jarg1) {
    jself.setIsRunning(jarg1);
  }

  public static void SwigDirector_AudioDevice_setIsProcessing(AudioDevice jself, boolean jarg1) {
    jself.setIsProcessing(jarg1);
  }

  public static int SwigDirector_AudioDevice_getProcessedMS(AudioDevice jself) {
    return jself.getProcessedMS();
  }

  public static void SwigDirector_AudioDevice_setProcessedMS(AudioDevice jself, int jarg1) {
    jself.setProcessedMS(jarg1);
  }

  public static double SwigDirector_AudioDevice_getHandlerTimeMS(AudioDevice jself) {
    return jself.getHandlerTimeMS();
  }

  public static void SwigDirector_AudioDevice_setHandlerTimeMS(AudioDevice jself, double jarg1) {
    jself.setHandlerTimeMS(jarg1);
  }

  public static String SwigDirector_AudioDevice_getAccessStatus(AudioDevice jself) {
    return jself.getAccessStatus();
  }

  public static boolean SwigDirector_AudioEnumerator_isValid(AudioEnumerator jself) {
    // isValid and getErrorString return the override's values unchanged.
    return jself.isValid();
  }

  public static String SwigDirector_AudioEnumerator_getErrorString(AudioEnumerator jself) {
    return jself.getErrorString();
  }

  public static int SwigDirector_AudioEnumerator_getDefaultOutputDeviceID(AudioEnumerator jself) {
    return jself.getDefaultOutputDeviceID();
  }

  public static int SwigDirector_AudioEnumerator_getDefaultInputDeviceID(AudioEnumerator jself) {
    return jself.getDefaultInputDeviceID();
  }

  public static int SwigDirector_AudioEnumerator_getDefaultDeviceID(AudioEnumerator jself, boolean jarg1) {
    return jself.getDefaultDeviceID(jarg1);
  }

  public static int SwigDirector_AudioEnumerator_getDeviceID(AudioEnumerator jself, String jarg1, boolean jarg2) {
    return jself.getDeviceID(jarg1, jarg2);
  }

  public static long SwigDirector_AudioEnumerator_openDevice__SWIG_0(AudioEnumerator jself, String jarg1, boolean jarg2) {
    // Returns the opened AudioDevice's address via getCPtr. A device created in Java must stay
    // reachable while native code holds that address.
    return AudioDevice.getCPtr(jself.openDevice(jarg1, jarg2));
  }

  public static long SwigDirector_AudioEnumerator_openDevice__SWIG_1(AudioEnumerator jself, int jarg1, boolean jarg2) {
    return AudioDevice.getCPtr(jself.openDevice(jarg1, jarg2));
  }

  public static long SwigDirector_AudioEnumerator_getDevices(AudioEnumerator jself, boolean jarg1) {
    // The override's StringList is converted back with getCPtr.
    return StringList.getCPtr(jself.getDevices(jarg1));
  }

  public static long SwigDirector_AudioEnumerator_getInputDevices(AudioEnumerator jself) {
    return StringList.getCPtr(jself.getInputDevices());
  }

  public static long SwigDirector_AudioEnumerator_getOutputDevices(AudioEnumerator jself) {
    return StringList.getCPtr(jself.getOutputDevices());
  }

  public static long SwigDirector_AudioEnumerator_openInputDevice__SWIG_0(AudioEnumerator jself, int jarg1) {
    return AudioDevice.getCPtr(jself.openInputDevice(jarg1));
  }

  public static long SwigDirector_AudioEnumerator_openInputDevice__SWIG_1(AudioEnumerator jself, String jarg1) {
    return AudioDevice.getCPtr(jself.openInputDevice(jarg1));
  }

  public static long SwigDirector_AudioEnumerator_openOutputDevice__SWIG_0(AudioEnumerator jself, int jarg1) {
    return AudioDevice.getCPtr(jself.openOutputDevice(jarg1));
  }

  public static long SwigDirector_AudioEnumerator_openOutputDevice__SWIG_1(AudioEnumerator jself, String jarg1) {
    return AudioDevice.getCPtr(jself.openOutputDevice(jarg1));
  }

  public static void SwigDirector_CalibrateSession_clearAudioBuffer(CalibrateSession jself) {
    // Session forwarders take no arguments beyond the Java object. The override decides what
    // clearing the audio buffer means.
    jself.clearAudioBuffer();
  }

  public static boolean SwigDirector_CalibrateSession_interrupt(CalibrateSession jself) {
    return jself.interrupt();
  }

  public static void SwigDirector_CalibrateSession_customRun(CalibrateSession jself) {
    jself.customRun();
  }

  public static void SwigDirector_CalibrateSession_addTask(CalibrateSession jself, long jarg1) {
    // Address 0 becomes a null Task. Any other address is wrapped with false as the ownership
    // flag, so the session proxy does not own the task.
    jself.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_CalibrateSession_taskUpdatedHook(CalibrateSession jself) {
    jself.taskUpdatedHook();
  }

  public static void SwigDirector_CalibrateSession_taskStartedHook(CalibrateSession jself) {
    jself.taskStartedHook();
  }

  public static void SwigDirector_CalibrateSession_taskErroredHook(CalibrateSession jself) {
    jself.taskErroredHook();
  }

  public static void SwigDirector_CalibrateSession_taskEndedHook(CalibrateSession jself) {
    jself.taskEndedHook();
  }

  public static void SwigDirector_CalibrateSession_setRecognitionMode(CalibrateSession jself, long jarg1) {
    jself.setRecognitionMode((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_CalibrateSession_taskSucceededHook(CalibrateSession jself) {
    jself.taskSucceededHook();
  }

  public static void SwigDirector_CalibrateSession_taskInterruptedHook(CalibrateSession jself) {
    jself.taskInterruptedHook();
  }

  public static void SwigDirector_CalibrateSession_addSessionData(CalibrateSession jself, long jarg1) {
    // The XML node is always wrapped, with no null check, so address 0 still arrives as a
    // SWIGTYPE_p_XMLNode.
    jself.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_CalibrateSession_addCustomSessionData(CalibrateSession jself, long jarg1) {
    jself.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static long SwigDirector_CalibrateSession_getListenTask(CalibrateSession jself) {
    // The ListenTask is opaque, and getCPtr turns the override's result back into an address.
    return SWIGTYPE_p_ListenTask.getCPtr(jself.getListenTask());
  }

  public static long SwigDirector_CalibrateSession_getHypothesis(CalibrateSession jself) {
    return Hypothesis.getCPtr(jself.getHypothesis());
  }

  public static int SwigDirector_CalibrateSession_getStopReason(CalibrateSession jself) {
    // swigValue turns the override's enum into the int native code expects, so an override that
    // returns null makes this throw NullPointerException.
    return jself.getStopReason().swigValue();
  }

  public static void SwigDirector_CalibrateSession_onTaskInterrupt(CalibrateSession jself) {
    jself.onTaskInterrupt();
  }

  public static void SwigDirector_CalibrateSession_onTaskUpdate(CalibrateSession jself) {
    jself.onTaskUpdate();
  }

  public static void SwigDirector_CalibrateSession_onTaskError(CalibrateSession jself, String jarg1) {
    // The error message is passed through as a Java String.
    jself.onTaskError(jarg1);
  }

  public static void SwigDirector_CalibrateSession_onTaskComplete(CalibrateSession jself) {
    jself.onTaskComplete();
  }

  public static String SwigDirector_CalibrateSession_getMicAccessStatus(CalibrateSession jself) {
    return jself.getMicAccessStatus();
  }

  public static String SwigDirector_CalibrateSession_getMicAccessDialogShowed(CalibrateSession jself) {
    return jself.getMicAccessDialogShowed();
  }

  public static void SwigDirector_CheckMicAccessSession_clearAudioBuffer(CheckMicAccessSession jself) {
    jself.clearAudioBuffer();
  }

  public static boolean SwigDirector_CheckMicAccessSession_interrupt(CheckMicAccessSession jself) {
    return jself.interrupt();
  }

  public static void SwigDirector_CheckMicAccessSession_customRun(CheckMicAccessSession jself) {
    jself.customRun();
  }

  public static void SwigDirector_CheckMicAccessSession_addTask(CheckMicAccessSession jself, long jarg1) {
    jself.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_CheckMicAccessSession_taskUpdatedHook(CheckMicAccessSession jself) {
    jself.taskUpdatedHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskStartedHook(CheckMicAccessSession jself) {
    jself.taskStartedHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskErroredHook(CheckMicAccessSession jself) {
    jself.taskErroredHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskEndedHook(CheckMicAccessSession jself) {
    jself.taskEndedHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskSucceededHook(CheckMicAccessSession jself) {
    jself.taskSucceededHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskInterruptedHook(CheckMicAccessSession jself) {
    jself.taskInterruptedHook();
  }

  public static void SwigDirector_CheckMicAccessSession_addSessionData(CheckMicAccessSession jself, long jarg1) {
    jself.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_CheckMicAccessSession_onTaskInterrupt(CheckMicAccessSession jself) {
    jself.onTaskInterrupt();
  }

  public static void SwigDirector_CheckMicAccessSession_onTaskUpdate(CheckMicAccessSession jself) {
    jself.onTaskUpdate();
  }

  public static void SwigDirector_CheckMicAccessSession_onTaskError(CheckMicAccessSession jself, String jarg1) {
    jself.onTaskError(jarg1);
  }

  public static void SwigDirector_CheckMicAccessSession_onTaskComplete(CheckMicAccessSession jself) {
    jself.onTaskComplete();
  }

  public static String SwigDirector_CheckMicAccessSession_getAccessStatus(CheckMicAccessSession jself) {
    // Returns the override's String, which native code receives as text.
    return jself.getAccessStatus();
  }

  public static String SwigDirector_CheckMicAccessSession_getDialogShowed(CheckMicAccessSession jself) {
    return jself.getDialogShowed();
  }

  public static void SwigDirector_GetSpeechModelTask_customRun(GetSpeechModelTask jself) {
    jself.customRun();
  }

  public static void SwigDirector_GetSpeechModelTask_taskUpdatedHook(GetSpeechModelTask jself) {
    jself.taskUpdatedHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskStartedHook(GetSpeechModelTask jself) {
    jself.taskStartedHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskErroredHook(GetSpeechModelTask jself) {
    jself.taskErroredHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskEndedHook(GetSpeechModelTask jself) {
    jself.taskEndedHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskSucceededHook(GetSpeechModelTask jself) {
    jself.taskSucceededHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskInterruptedHook(GetSpeechModelTask jself) {
    jself.taskInterruptedHook();
  }

  public static float SwigDirector_GetSpeechModelTask_getProgress(GetSpeechModelTask jself) {
    // Returns the override's float unchanged.
    return jself.getProgress();
  }

  public static boolean SwigDirector_GetSpeechModelTask_interrupt(GetSpeechModelTask jself) {
    return jself.interrupt();
  }

  public static void SwigDirector_GrammarSession_clearAudioBuffer(GrammarSession jself) {
    jself.clearAudioBuffer();
  }

  public static boolean SwigDirector_GrammarSession_interrupt(GrammarSession jself) {
    return jself.interrupt();
  }

  public static void SwigDirector_GrammarSession_customRun(GrammarSession jself) {
    jself.customRun();
  }

  public static void SwigDirector_GrammarSession_addTask(GrammarSession jself, long jarg1) {
    jself.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_GrammarSession_taskUpdatedHook(GrammarSession jself) {
    jself.taskUpdatedHook();
  }

  public static void SwigDirector_GrammarSession_taskStartedHook(GrammarSession jself) {
    jself.taskStartedHook();
  }

  public static void SwigDirector_GrammarSession_taskErroredHook(GrammarSession jself) {
    jself.taskErroredHook();
  }

  public static void SwigDirector_GrammarSession_taskEndedHook(GrammarSession jself) {
    jself.taskEndedHook();
  }

  public static void SwigDirector_GrammarSession_setRecognitionMode(GrammarSession jself, long jarg1) {
    jself.setRecognitionMode((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_GrammarSession_taskSucceededHook(GrammarSession jself) {
    jself.taskSucceededHook();
  }

  public static void SwigDirector_GrammarSession_taskInterruptedHook(GrammarSession jself) {
    jself.taskInterruptedHook();
  }

  public static void SwigDirector_GrammarSession_addSessionData(GrammarSession jself, long jarg1) {
    jself.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_GrammarSession_addCustomSessionData(GrammarSession jself, long jarg1) {
    jself.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static long SwigDirector_GrammarSession_getListenTask(GrammarSession jself) {
    return SWIGTYPE_p_ListenTask.getCPtr(jself.getListenTask());
  }

  public static long SwigDirector_GrammarSession_getHypothesis(GrammarSession jself) {
    return Hypothesis.getCPtr(jself.getHypothesis());
  }

  public static int SwigDirector_GrammarSession_getStopReason(GrammarSession jself) {
    return jself.getStopReason().swigValue();
  }

  public static void SwigDirector_GrammarSession_onTaskInterrupt(GrammarSession jself) {
    jself.onTaskInterrupt();
  }

  public static void SwigDirector_GrammarSession_onTaskUpdate(GrammarSession jself) {
    jself.onTaskUpdate();
  }

  public static void SwigDirector_GrammarSession_onTaskError(GrammarSession jself, String jarg1) {
    jself.onTaskError(jarg1);
  }

  public static void SwigDirector_GrammarSession_onTaskComplete(GrammarSession jself) {
    jself.onTaskComplete();
  }

  public static String SwigDirector_GrammarSession_getMicAccessStatus(GrammarSession jself) {
    return jself.getMicAccessStatus();
  }

  public static String SwigDirector_GrammarSession_getMicAccessDialogShowed(GrammarSession jself) {
    return jself.getMicAccessDialogShowed();
  }

  public static void SwigDirector_IRunOnThreadUtil_run(IRunOnThreadUtil jself, long jarg1) {
    // Address 0 becomes a null IRunnable, so an override must accept null. Other addresses are
    // wrapped without ownership.
    jself.run((jarg1 == 0) ? null : new IRunnable(jarg1, false));
  }

  public static void SwigDirector_IRunOnThreadUtil_cleanup(IRunOnThreadUtil jself) {
    // cleanup takes no arguments beyond the Java object.
    jself.cleanup();
  }

  public static void SwigDirector_IRunnable_run(IRunnable jself) {
    // Calls the Java IRunnable's run, so the thread that reaches this method is whichever native
    // thread made the upcall.
    jself.run();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_clearAudioBuffer(ListenForKeyphrasesSession jself) {
    jself.clearAudioBuffer();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_customRun(ListenForKeyphrasesSession jself) {
    jself.customRun();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_addTask(ListenForKeyphrasesSession jself, long jarg1) {
    jself.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForKeyphrasesSession_addSessionData(ListenForKeyphrasesSession jself, long jarg1) {
    jself.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_ListenForKeyphrasesSession_addCustomSessionData(ListenForKeyphrasesSession jself, long jarg1) {
    jself.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static long SwigDirector_ListenForKeyphrasesSession_getListenTask(ListenForKeyphrasesSession jself) {
    return SWIGTYPE_p_ListenTask.getCPtr(jself.getListenTask());
  }

  public static long SwigDirector_ListenForKeyphrasesSession_getHypothesis(ListenForKeyphrasesSession jself) {
    return Hypothesis.getCPtr(jself.getHypothesis());
  }

  public static String SwigDirector_ListenForKeyphrasesSession_getMicAccessStatus(ListenForKeyphrasesSession jself) {
    return jself.getMicAccessStatus();
  }

  public static String SwigDirector_ListenForKeyphrasesSession_getMicAccessDialogShowed(ListenForKeyphrasesSession jself) {
    return jself.getMicAccessDialogShowed();
  }

  /**
   * Static callback forwarders for the SWIG director session and task classes. Each one
   * passes a call through to the matching Java session or task object, wrapping any native
   * pointer argument in its Java proxy (a null pointer becomes null where a Task is passed).
   */

  public static int SwigDirector_ListenForKeyphrasesSession_getStopReason(ListenForKeyphrasesSession self) {
    // Converts the override's enum with swigValue, which throws NullPointerException on a null
    // result.
    return self.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenForKeyphrasesSession_interrupt(ListenForKeyphrasesSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskComplete(ListenForKeyphrasesSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskError(ListenForKeyphrasesSession self, String err) {
    self.onTaskError(err);
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskInterrupt(ListenForKeyphrasesSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskUpdate(ListenForKeyphrasesSession self) {
    self.onTaskUpdate();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_setRecognitionMode(ListenForKeyphrasesSession self, long taskPtr) {
    // Written with 0L, but the test has the same effect as the == 0 checks elsewhere.
    self.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskEndedHook(ListenForKeyphrasesSession self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskErroredHook(ListenForKeyphrasesSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskInterruptedHook(ListenForKeyphrasesSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskStartedHook(ListenForKeyphrasesSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskSucceededHook(ListenForKeyphrasesSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskUpdatedHook(ListenForKeyphrasesSession self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_addCustomSessionData(ListenForPhrasesSession self, long nodePtr) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_addSessionData(ListenForPhrasesSession self, long nodePtr) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_addTask(ListenForPhrasesSession self, long taskPtr) {
    self.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_clearAudioBuffer(ListenForPhrasesSession self) {
    self.clearAudioBuffer();
  }

  public static void SwigDirector_ListenForPhrasesSession_customRun(ListenForPhrasesSession self) {
    self.customRun();
  }

  public static long SwigDirector_ListenForPhrasesSession_getHypothesis(ListenForPhrasesSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  public static long SwigDirector_ListenForPhrasesSession_getListenTask(ListenForPhrasesSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }

  public static String SwigDirector_ListenForPhrasesSession_getMicAccessDialogShowed(ListenForPhrasesSession self) {
    return self.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenForPhrasesSession_getMicAccessStatus(ListenForPhrasesSession self) {
    return self.getMicAccessStatus();
  }

  public static int SwigDirector_ListenForPhrasesSession_getStopReason(ListenForPhrasesSession self) {
    return self.getStopReason().swigValue();
  }

  public static void SwigDirector_ListenForPhrasesSession_init(ListenForPhrasesSession self, long enginePtr, long phrasesPtr, boolean flag) {
    // The engine is null-checked, while the phrase list is always wrapped, even around address 0.
    self.init(enginePtr == 0L ? null : new SpeechEngine(enginePtr, false), new StringList(phrasesPtr, false), flag);
  }

  public static boolean SwigDirector_ListenForPhrasesSession_interrupt(ListenForPhrasesSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_ListenForPhrasesSession_onTaskComplete(ListenForPhrasesSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_ListenForPhrasesSession_onTaskError(ListenForPhrasesSession self, String err) {
    self.onTaskError(err);
  }

  public static void SwigDirector_ListenForPhrasesSession_onTaskInterrupt(ListenForPhrasesSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_ListenForPhrasesSession_onTaskUpdate(ListenForPhrasesSession self) {
    self.onTaskUpdate();
  }

  public static void SwigDirector_ListenForPhrasesSession_setRecognitionMode(ListenForPhrasesSession self, long taskPtr) {
    self.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_taskEndedHook(ListenForPhrasesSession self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskErroredHook(ListenForPhrasesSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskInterruptedHook(ListenForPhrasesSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskStartedHook(ListenForPhrasesSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskSucceededHook(ListenForPhrasesSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskUpdatedHook(ListenForPhrasesSession self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_ListenSession_addCustomSessionData(ListenSession self, long nodePtr) {
    // Like the other session forwarders, this wraps the node without a null check.
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_ListenSession_addSessionData(ListenSession self, long nodePtr) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_ListenSession_addTask(ListenSession self, long taskPtr) {
    self.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenSession_clearAudioBuffer(ListenSession self) {
    self.clearAudioBuffer();
  }

  public static void SwigDirector_ListenSession_customRun(ListenSession self) {
    self.customRun();
  }

  public static long SwigDirector_ListenSession_getHypothesis(ListenSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  public static long SwigDirector_ListenSession_getListenTask(ListenSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }

  public static String SwigDirector_ListenSession_getMicAccessDialogShowed(ListenSession self) {
    return self.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenSession_getMicAccessStatus(ListenSession self) {
    return self.getMicAccessStatus();
  }

  public static int SwigDirector_ListenSession_getStopReason(ListenSession self) {
    return self.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenSession_interrupt(ListenSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_ListenSession_onTaskComplete(ListenSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_ListenSession_onTaskError(ListenSession self, String err) {
    self.onTaskError(err);
  }

  public static void SwigDirector_ListenSession_onTaskInterrupt(ListenSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_ListenSession_onTaskUpdate(ListenSession self) {
    self.onTaskUpdate();
  }

  public static void SwigDirector_ListenSession_setRecognitionMode(ListenSession self, long taskPtr) {
    self.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenSession_taskEndedHook(ListenSession self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_ListenSession_taskErroredHook(ListenSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_ListenSession_taskInterruptedHook(ListenSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_ListenSession_taskStartedHook(ListenSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_ListenSession_taskSucceededHook(ListenSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_ListenSession_taskUpdatedHook(ListenSession self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_LoadModelSession_addSessionData(LoadModelSession self, long nodePtr) {
    // LoadModelSession has no recognition-mode or hypothesis forwarders.
    self.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_LoadModelSession_addTask(LoadModelSession self, long taskPtr) {
    self.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_LoadModelSession_clearAudioBuffer(LoadModelSession self) {
    self.clearAudioBuffer();
  }

  public static void SwigDirector_LoadModelSession_customRun(LoadModelSession self) {
    self.customRun();
  }

  public static boolean SwigDirector_LoadModelSession_interrupt(LoadModelSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_LoadModelSession_onTaskComplete(LoadModelSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_LoadModelSession_onTaskError(LoadModelSession self, String err) {
    self.onTaskError(err);
  }

  public static void SwigDirector_LoadModelSession_onTaskInterrupt(LoadModelSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_LoadModelSession_onTaskUpdate(LoadModelSession self) {
    self.onTaskUpdate();
  }

  public static void SwigDirector_LoadModelSession_taskEndedHook(LoadModelSession self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_LoadModelSession_taskErroredHook(LoadModelSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_LoadModelSession_taskInterruptedHook(LoadModelSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_LoadModelSession_taskStartedHook(LoadModelSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_LoadModelSession_taskSucceededHook(LoadModelSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_LoadModelSession_taskUpdatedHook(LoadModelSession self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_MultiTimerTask_customRun(MultiTimerTask self) {
    // MultiTimerTask's forwarders let a Java subclass run the timer cycle. onTimer is the
    // per-timer callback.
    self.customRun();
  }

  public static boolean SwigDirector_MultiTimerTask_interrupt(MultiTimerTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_MultiTimerTask_onTimer(MultiTimerTask self) {
    self.onTimer();
  }

  public static void SwigDirector_MultiTimerTask_reset(MultiTimerTask self) {
    // reset is forwarded as a plain call and takes no arguments.
    self.reset();
  }

  public static void SwigDirector_MultiTimerTask_startTimer(MultiTimerTask self) {
    self.startTimer();
  }

  public static void SwigDirector_MultiTimerTask_stopTimer(MultiTimerTask self) {
    self.stopTimer();
  }

  public static void SwigDirector_MultiTimerTask_taskEndedHook(MultiTimerTask self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_MultiTimerTask_taskErroredHook(MultiTimerTask self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_MultiTimerTask_taskInterruptedHook(MultiTimerTask self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_MultiTimerTask_taskStartedHook(MultiTimerTask self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_MultiTimerTask_taskSucceededHook(MultiTimerTask self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_MultiTimerTask_taskUpdatedHook(MultiTimerTask self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_NGramSession_addCustomSessionData(NGramSession self, long nodePtr) {
    // NGramSession's forwarders mirror the ListenSession set one for one.
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_NGramSession_addSessionData(NGramSession self, long nodePtr) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_NGramSession_addTask(NGramSession self, long taskPtr) {
    self.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_NGramSession_clearAudioBuffer(NGramSession self) {
    self.clearAudioBuffer();
  }

  public static void SwigDirector_NGramSession_customRun(NGramSession self) {
    self.customRun();
  }

  public static long SwigDirector_NGramSession_getHypothesis(NGramSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  public static long SwigDirector_NGramSession_getListenTask(NGramSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }

  public static String SwigDirector_NGramSession_getMicAccessDialogShowed(NGramSession self) {
    return self.getMicAccessDialogShowed();
  }

  public static String SwigDirector_NGramSession_getMicAccessStatus(NGramSession self) {
    return self.getMicAccessStatus();
  }

  public static int SwigDirector_NGramSession_getStopReason(NGramSession self) {
    return self.getStopReason().swigValue();
  }

  public static boolean SwigDirector_NGramSession_interrupt(NGramSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_NGramSession_onTaskComplete(NGramSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_NGramSession_onTaskError(NGramSession self, String err) {
    self.onTaskError(err);
  }

  public static void SwigDirector_NGramSession_onTaskInterrupt(NGramSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_NGramSession_onTaskUpdate(NGramSession self) {
    self.onTaskUpdate();
  }

  public static void SwigDirector_NGramSession_setRecognitionMode(NGramSession self, long taskPtr) {
    self.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_NGramSession_taskEndedHook(NGramSession self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_NGramSession_taskErroredHook(NGramSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_NGramSession_taskInterruptedHook(NGramSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_NGramSession_taskStartedHook(NGramSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_NGramSession_taskSucceededHook(NGramSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_NGramSession_taskUpdatedHook(NGramSession self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_OpenEndedSession_addCustomSessionData(OpenEndedSession self, long nodePtr) {
    // OpenEndedSession's forwarders mirror the ListenSession set one for one.
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_OpenEndedSession_addSessionData(OpenEndedSession self, long nodePtr) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_OpenEndedSession_addTask(OpenEndedSession self, long taskPtr) {
    self.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_OpenEndedSession_clearAudioBuffer(OpenEndedSession self) {
    self.clearAudioBuffer();
  }

  public static void SwigDirector_OpenEndedSession_customRun(OpenEndedSession self) {
    self.customRun();
  }

  public static long SwigDirector_OpenEndedSession_getHypothesis(OpenEndedSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  public static long SwigDirector_OpenEndedSession_getListenTask(OpenEndedSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }

  public static String SwigDirector_OpenEndedSession_getMicAccessDialogShowed(OpenEndedSession self) {
    return self.getMicAccessDialogShowed();
  }

  public static String SwigDirector_OpenEndedSession_getMicAccessStatus(OpenEndedSession self) {
    return self.getMicAccessStatus();
  }

  public static int SwigDirector_OpenEndedSession_getStopReason(OpenEndedSession self) {
    return self.getStopReason().swigValue();
  }

  public static boolean SwigDirector_OpenEndedSession_interrupt(OpenEndedSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_OpenEndedSession_onTaskComplete(OpenEndedSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_OpenEndedSession_onTaskError(OpenEndedSession self, String err) {
    self.onTaskError(err);
  }

  public static void SwigDirector_OpenEndedSession_onTaskInterrupt(OpenEndedSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_OpenEndedSession_onTaskUpdate(OpenEndedSession self) {
    self.onTaskUpdate();
  }

  public static void SwigDirector_OpenEndedSession_setRecognitionMode(OpenEndedSession self, long taskPtr) {
    self.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_OpenEndedSession_taskEndedHook(OpenEndedSession self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_OpenEndedSession_taskErroredHook(OpenEndedSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_OpenEndedSession_taskInterruptedHook(OpenEndedSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_OpenEndedSession_taskStartedHook(OpenEndedSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_OpenEndedSession_taskSucceededHook(OpenEndedSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_OpenEndedSession_taskUpdatedHook(OpenEndedSession self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_OpenEndedSubwordsSession_addCustomSessionData(OpenEndedSubwordsSession self, long nodePtr) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_OpenEndedSubwordsSession_addSessionData(OpenEndedSubwordsSession self, long nodePtr) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_OpenEndedSubwordsSession_addTask(OpenEndedSubwordsSession self, long taskPtr) {
    self.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_OpenEndedSubwordsSession_clearAudioBuffer(OpenEndedSubwordsSession self) {
    self.clearAudioBuffer();
  }

  public static void SwigDirector_OpenEndedSubwordsSession_customRun(OpenEndedSubwordsSession self) {
    self.customRun();
  }

  public static long SwigDirector_OpenEndedSubwordsSession_getHypothesis(OpenEndedSubwordsSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  public static long SwigDirector_OpenEndedSubwordsSession_getListenTask(OpenEndedSubwordsSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }

  public static String SwigDirector_OpenEndedSubwordsSession_getMicAccessDialogShowed(OpenEndedSubwordsSession self) {
    return self.getMicAccessDialogShowed();
  }

  public static String SwigDirector_OpenEndedSubwordsSession_getMicAccessStatus(OpenEndedSubwordsSession self) {
    return self.getMicAccessStatus();
  }

  public static int SwigDirector_OpenEndedSubwordsSession_getStopReason(OpenEndedSubwordsSession self) {
    return self.getStopReason().swigValue();
  }

  public static boolean SwigDirector_OpenEndedSubwordsSession_interrupt(OpenEndedSubwordsSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_OpenEndedSubwordsSession_onTaskComplete(OpenEndedSubwordsSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_OpenEndedSubwordsSession_onTaskError(OpenEndedSubwordsSession self, String err) {
    self.onTaskError(err);
  }

  public static void SwigDirector_OpenEndedSubwordsSession_onTaskInterrupt(OpenEndedSubwordsSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_OpenEndedSubwordsSession_onTaskUpdate(OpenEndedSubwordsSession self) {
    self.onTaskUpdate();
  }

  public static void SwigDirector_OpenEndedSubwordsSession_setRecognitionMode(OpenEndedSubwordsSession self, long taskPtr) {
    self.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_OpenEndedSubwordsSession_taskEndedHook(OpenEndedSubwordsSession self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_OpenEndedSubwordsSession_taskErroredHook(OpenEndedSubwordsSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_OpenEndedSubwordsSession_taskInterruptedHook(OpenEndedSubwordsSession self) {
    self.taskInterruptedHook();
  }

  /**
   * Static forwarding methods that relay director callbacks from native code to the
   * session, task and engine objects.
   */

  public static void SwigDirector_OpenEndedSubwordsSession_taskStartedHook(OpenEndedSubwordsSession self) {
    // Hook forwarders are void and take no arguments beyond the Java object.
    self.taskStartedHook();
  }

  public static void SwigDirector_OpenEndedSubwordsSession_taskUpdatedHook(OpenEndedSubwordsSession self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_OpenEndedSubwordsSession_taskSucceededHook(OpenEndedSubwordsSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_PlaySoundSession_onTaskUpdate(PlaySoundSession self) {
    // PlaySoundSession's forwarders add the playback-time methods to the usual session set.
    self.onTaskUpdate();
  }

  public static boolean SwigDirector_PlaySoundSession_interrupt(PlaySoundSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_PlaySoundSession_onTaskInterrupt(PlaySoundSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_PlaySoundSession_onTaskError(PlaySoundSession self, String e) {
    self.onTaskError(e);
  }

  public static void SwigDirector_PlaySoundSession_onTaskComplete(PlaySoundSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_PlaySoundSession_customRun(PlaySoundSession self) {
    self.customRun();
  }

  public static void SwigDirector_PlaySoundSession_clearAudioBuffer(PlaySoundSession self) {
    self.clearAudioBuffer();
  }

  public static void SwigDirector_PlaySoundSession_addSessionData(PlaySoundSession self, long data) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(data, false));
  }

  public static void SwigDirector_PlaySoundSession_addTask(PlaySoundSession self, long task) {
    self.addTask((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_PlaySoundSession_taskStartedHook(PlaySoundSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_PlaySoundSession_taskUpdatedHook(PlaySoundSession self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_PlaySoundSession_taskInterruptedHook(PlaySoundSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_PlaySoundSession_taskErroredHook(PlaySoundSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_PlaySoundSession_taskSucceededHook(PlaySoundSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_PlaySoundSession_taskEndedHook(PlaySoundSession self) {
    self.taskEndedHook();
  }

  public static int SwigDirector_PlaySoundSession_getTotalTimeMS(PlaySoundSession self) {
    return self.getTotalTimeMS();
  }

  public static int SwigDirector_PlaySoundSession_getCurrentTimeMS(PlaySoundSession self) {
    return self.getCurrentTimeMS();
  }

  public static void SwigDirector_PlaySoundSession_withStartTimeMS(PlaySoundSession self, int startTimeMs) {
    // The int start time goes straight through to the override.
    self.withStartTimeMS(startTimeMs);
  }

  public static int SwigDirector_PlaySoundSession_getStartTimeMS(PlaySoundSession self) {
    return self.getStartTimeMS();
  }

  public static void SwigDirector_PlaySoundTask_taskStartedHook(PlaySoundTask self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_PlaySoundTask_taskUpdatedHook(PlaySoundTask self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_PlaySoundTask_taskInterruptedHook(PlaySoundTask self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_PlaySoundTask_taskErroredHook(PlaySoundTask self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_PlaySoundTask_taskSucceededHook(PlaySoundTask self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_PlaySoundTask_taskEndedHook(PlaySoundTask self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_PlaySoundTask_startPlaying(PlaySoundTask self) {
    // startPlaying is void and is forwarded as a plain call.
    self.startPlaying();
  }

  public static int SwigDirector_PlaySoundTask_getTotalTimeMS(PlaySoundTask self) {
    return self.getTotalTimeMS();
  }

  public static int SwigDirector_PlaySoundTask_getCurrentTimeMS(PlaySoundTask self) {
    return self.getCurrentTimeMS();
  }

  public static int SwigDirector_PlaySoundTask_getStartTimeMS(PlaySoundTask self) {
    return self.getStartTimeMS();
  }

  public static void SwigDirector_PlaySoundTask_setStartTimeMS(PlaySoundTask self, int ms) {
    // The int is passed straight through to the override.
    self.setStartTimeMS(ms);
  }

  public static boolean SwigDirector_PlaySoundTask_interrupt(PlaySoundTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_PlaySoundTask_customRun(PlaySoundTask self) {
    self.customRun();
  }

  public static void SwigDirector_ReadingTrackerListenSession_onTaskUpdate(ReadingTrackerListenSession self) {
    // ReadingTrackerListenSession's forwarders mirror the ListenSession set.
    self.onTaskUpdate();
  }

  public static boolean SwigDirector_ReadingTrackerListenSession_interrupt(ReadingTrackerListenSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_ReadingTrackerListenSession_onTaskInterrupt(ReadingTrackerListenSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_ReadingTrackerListenSession_onTaskError(ReadingTrackerListenSession self, String error) {
    self.onTaskError(error);
  }

  public static void SwigDirector_ReadingTrackerListenSession_onTaskComplete(ReadingTrackerListenSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_ReadingTrackerListenSession_customRun(ReadingTrackerListenSession self) {
    self.customRun();
  }

  public static int SwigDirector_ReadingTrackerListenSession_getStopReason(ReadingTrackerListenSession self) {
    return self.getStopReason().swigValue();
  }

  public static void SwigDirector_ReadingTrackerListenSession_clearAudioBuffer(ReadingTrackerListenSession self) {
    self.clearAudioBuffer();
  }

  public static void SwigDirector_ReadingTrackerListenSession_addSessionData(ReadingTrackerListenSession self, long data) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(data, false));
  }

  public static void SwigDirector_ReadingTrackerListenSession_addTask(ReadingTrackerListenSession self, long task) {
    self.addTask((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskStartedHook(ReadingTrackerListenSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskUpdatedHook(ReadingTrackerListenSession self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskInterruptedHook(ReadingTrackerListenSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskErroredHook(ReadingTrackerListenSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskSucceededHook(ReadingTrackerListenSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskEndedHook(ReadingTrackerListenSession self) {
    self.taskEndedHook();
  }

  public static long SwigDirector_ReadingTrackerListenSession_getHypothesis(ReadingTrackerListenSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  public static String SwigDirector_ReadingTrackerListenSession_getMicAccessDialogShowed(ReadingTrackerListenSession self) {
    return self.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ReadingTrackerListenSession_getMicAccessStatus(ReadingTrackerListenSession self) {
    return self.getMicAccessStatus();
  }

  public static void SwigDirector_ReadingTrackerListenSession_addCustomSessionData(ReadingTrackerListenSession self, long data) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(data, false));
  }

  public static long SwigDirector_ReadingTrackerListenSession_getListenTask(ReadingTrackerListenSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }

  public static void SwigDirector_ReadingTrackerListenSession_setRecognitionMode(ReadingTrackerListenSession self, long task) {
    self.setRecognitionMode((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_onTaskUpdate(ReadingTrackerPlaybackSession self) {
    self.onTaskUpdate();
  }

  public static boolean SwigDirector_ReadingTrackerPlaybackSession_interrupt(ReadingTrackerPlaybackSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_onTaskInterrupt(ReadingTrackerPlaybackSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_onTaskError(ReadingTrackerPlaybackSession self, String error) {
    self.onTaskError(error);
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_onTaskComplete(ReadingTrackerPlaybackSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_customRun(ReadingTrackerPlaybackSession self) {
    self.customRun();
  }

  public static int SwigDirector_ReadingTrackerPlaybackSession_getStopReason(ReadingTrackerPlaybackSession self) {
    return self.getStopReason().swigValue();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_clearAudioBuffer(ReadingTrackerPlaybackSession self) {
    self.clearAudioBuffer();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_addSessionData(ReadingTrackerPlaybackSession self, long data) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(data, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_addTask(ReadingTrackerPlaybackSession self, long task) {
    self.addTask((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskStartedHook(ReadingTrackerPlaybackSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskUpdatedHook(ReadingTrackerPlaybackSession self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskInterruptedHook(ReadingTrackerPlaybackSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskErroredHook(ReadingTrackerPlaybackSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskSucceededHook(ReadingTrackerPlaybackSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskEndedHook(ReadingTrackerPlaybackSession self) {
    self.taskEndedHook();
  }

  public static long SwigDirector_ReadingTrackerPlaybackSession_getHypothesis(ReadingTrackerPlaybackSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  public static String SwigDirector_ReadingTrackerPlaybackSession_getMicAccessDialogShowed(ReadingTrackerPlaybackSession self) {
    return self.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ReadingTrackerPlaybackSession_getMicAccessStatus(ReadingTrackerPlaybackSession self) {
    return self.getMicAccessStatus();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_addCustomSessionData(ReadingTrackerPlaybackSession self, long data) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(data, false));
  }

  public static long SwigDirector_ReadingTrackerPlaybackSession_getListenTask(ReadingTrackerPlaybackSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_setRecognitionMode(ReadingTrackerPlaybackSession self, long task) {
    self.setRecognitionMode((task == 0) ? null : new Task(task, false));
  }

  public static int SwigDirector_ReadingTrackerPlaybackSession_getTotalTimeMS(ReadingTrackerPlaybackSession self) {
    // Returns the override's int total time unchanged.
    return self.getTotalTimeMS();
  }

  public static int SwigDirector_ReadingTrackerPlaybackSession_getCurrentTimeMS(ReadingTrackerPlaybackSession self) {
    return self.getCurrentTimeMS();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_withStartTimeMS(ReadingTrackerPlaybackSession self, int startTimeMs) {
    self.withStartTimeMS(startTimeMs);
  }

  public static int SwigDirector_ReadingTrackerPlaybackSession_getStartTimeMS(ReadingTrackerPlaybackSession self) {
    return self.getStartTimeMS();
  }

  public static void SwigDirector_ReadingTrackerSession_onTaskUpdate(ReadingTrackerSession self) {
    // ReadingTrackerSession's forwarders mirror the listen-session set.
    self.onTaskUpdate();
  }

  public static void SwigDirector_ReadingTrackerSession_onTaskInterrupt(ReadingTrackerSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_ReadingTrackerSession_onTaskError(ReadingTrackerSession self, String error) {
    self.onTaskError(error);
  }

  public static void SwigDirector_ReadingTrackerSession_onTaskComplete(ReadingTrackerSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_ReadingTrackerSession_customRun(ReadingTrackerSession self) {
    self.customRun();
  }

  public static int SwigDirector_ReadingTrackerSession_getStopReason(ReadingTrackerSession self) {
    return self.getStopReason().swigValue();
  }

  public static void SwigDirector_ReadingTrackerSession_clearAudioBuffer(ReadingTrackerSession self) {
    self.clearAudioBuffer();
  }

  public static void SwigDirector_ReadingTrackerSession_addSessionData(ReadingTrackerSession self, long data) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(data, false));
  }

  public static void SwigDirector_ReadingTrackerSession_addTask(ReadingTrackerSession self, long task) {
    self.addTask((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_ReadingTrackerSession_taskStartedHook(ReadingTrackerSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskUpdatedHook(ReadingTrackerSession self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskInterruptedHook(ReadingTrackerSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskErroredHook(ReadingTrackerSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskSucceededHook(ReadingTrackerSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskEndedHook(ReadingTrackerSession self) {
    self.taskEndedHook();
  }

  public static long SwigDirector_ReadingTrackerSession_getHypothesis(ReadingTrackerSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  public static String SwigDirector_ReadingTrackerSession_getMicAccessDialogShowed(ReadingTrackerSession self) {
    return self.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ReadingTrackerSession_getMicAccessStatus(ReadingTrackerSession self) {
    return self.getMicAccessStatus();
  }

  public static void SwigDirector_ReadingTrackerSession_addCustomSessionData(ReadingTrackerSession self, long data) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(data, false));
  }

  public static long SwigDirector_ReadingTrackerSession_getListenTask(ReadingTrackerSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }

  public static void SwigDirector_ReadingTrackerSession_setRecognitionMode(ReadingTrackerSession self, long task) {
    self.setRecognitionMode((task == 0) ? null : new Task(task, false));
  }

  public static boolean SwigDirector_ReadingTrackerSession_interrupt(ReadingTrackerSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_SaveSoundLogTask_taskStartedHook(SaveSoundLogTask self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskUpdatedHook(SaveSoundLogTask self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskInterruptedHook(SaveSoundLogTask self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskErroredHook(SaveSoundLogTask self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskSucceededHook(SaveSoundLogTask self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskEndedHook(SaveSoundLogTask self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_SaveSoundLogTask_saveSoundLog(SaveSoundLogTask self, String filename) {
    // The filename String is passed straight through to the override.
    self.saveSoundLog(filename);
  }

  public static boolean SwigDirector_SaveSoundLogTask_interrupt(SaveSoundLogTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_SaveSoundLogTask_customRun(SaveSoundLogTask self) {
    self.customRun();
  }

  public static void SwigDirector_SerialTask_onTaskInterrupt(SerialTask self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_SerialTask_onTaskError(SerialTask self, String error) {
    self.onTaskError(error);
  }

  public static void SwigDirector_SerialTask_onTaskComplete(SerialTask self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_SerialTask_customRun(SerialTask self) {
    self.customRun();
  }

  public static void SwigDirector_SerialTask_addTask(SerialTask self, long task) {
    // Address 0 becomes a null Task.
    self.addTask((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_SerialTask_taskStartedHook(SerialTask self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_SerialTask_taskUpdatedHook(SerialTask self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_SerialTask_taskInterruptedHook(SerialTask self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_SerialTask_taskErroredHook(SerialTask self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_SerialTask_taskSucceededHook(SerialTask self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_SerialTask_taskEndedHook(SerialTask self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_SerialTask_onTaskUpdate(SerialTask self) {
    self.onTaskUpdate();
  }

  public static boolean SwigDirector_SerialTask_interrupt(SerialTask self) {
    return self.interrupt();
  }

  public static long SwigDirector_SpeechEngineBase_getLogger(SpeechEngineBase self) {
    // The Logger returned by the override is converted with getCPtr.
    return Logger.getCPtr(self.getLogger());
  }

  public static long SwigDirector_SpeechEngineBase_getActiveLanguageModel(SpeechEngineBase self) {
    return LanguageModelReference.getCPtr(self.getActiveLanguageModel());
  }

  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_1(SpeechEngineBase self, String pathToLM) {
    // The __SWIG_1 form here has no weight, and __SWIG_0 takes the float weight.
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(pathToLM));
  }

  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_0(SpeechEngineBase self, String pathToLM, float weightMultiplier) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(pathToLM, weightMultiplier));
  }

  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_0(SpeechEngineBase self, String pathToLM, float weightMultiplier) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(pathToLM, weightMultiplier));
  }

  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_1(SpeechEngineBase self, String pathToLM) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(pathToLM));
  }

  public static long SwigDirector_SpeechEngineBase_createGetSpeechModelTask(SpeechEngineBase self, long modelDescriptor) {
    // The descriptor is wrapped with no null check.
    return GetSpeechModelTask.getCPtr(self.createGetSpeechModelTask(new SpeechModelDescriptor(modelDescriptor, false)));
  }

  public static void SwigDirector_SpeechEngineBase_destroyGetSpeechModelTask(SpeechEngineBase self, long getSpeechModelTask) {
    // Address 0 becomes a null GetSpeechModelTask.
    self.destroyGetSpeechModelTask((getSpeechModelTask == 0) ? null : new GetSpeechModelTask(getSpeechModelTask, false));
  }

  public static long SwigDirector_SpeechEngineBase_getSpeechModelProvider(SpeechEngineBase self) {
    return SpeechModelProvider.getCPtr(self.getSpeechModelProvider());
  }

  public static void SwigDirector_SpeechEngineBase_onTaskCreated(SpeechEngineBase self, long t) {
    self.onTaskCreated((t == 0) ? null : new Task(t, false));
  }


	/**
	 * Upcasts a SynchronizedNoopStream address, as other SWIGUpcast calls do.
	 */
	public final static native long SynchronizedNoopStream_SWIGUpcast(long jarg1);

	public final static native boolean SynchronizedNoopStream_available(long jarg1, SynchronizedNoopStream jarg1_);

	public final static native long SynchronizedNoopStream_peek(long jarg1, SynchronizedNoopStream jarg1_);

	public final static native long SynchronizedNoopStream_pop(long jarg1, SynchronizedNoopStream jarg1_);

	/**
	 * message is a String field of TaskError.
	 */
	public final static native void TaskError_message_set(long jarg1, TaskError jarg1_, String jarg2);

	public final static native String TaskError_message_get(long jarg1, TaskError jarg1_);


	public static void SwigDirector_SpeechEngineBase_setLogger(SpeechEngineBase self, long logger) {
		// Address 0 becomes a null Logger, so an override must accept null.
		self.setLogger((logger == 0) ? null : new Logger(logger, false));
	}

	public static void SwigDirector_SpeechEngineBase_setSpeechModelProvider(SpeechEngineBase self, long provider) {
		self.setSpeechModelProvider((provider == 0) ? null : new SpeechModelProvider(provider, false));
	}

	public static void SwigDirector_SpeechEngine_activateSession(SpeechEngine self, long session) {
		// Address 0 becomes a null SpeechSession.
		self.activateSession((session == 0) ? null : new SpeechSession(session, false));
	}

	public static void SwigDirector_SpeechEngine_addRef(SpeechEngine self) {
		// addRef takes no arguments beyond the Java object.
		self.addRef();
	}

	public static long SwigDirector_SpeechEngine_createCalibrateSession(SpeechEngine self) {
		return CalibrateSession.getCPtr(self.createCalibrateSession());
	}

	public static long SwigDirector_SpeechEngine_createCheckMicAccessSession(SpeechEngine self) {
		return CheckMicAccessSession.getCPtr(self.createCheckMicAccessSession());
	}

	public static long SwigDirector_SpeechEngine_createDefaultPlayPromptSoundTask(SpeechEngine self, String request) {
		return PlaySoundTask.getCPtr(self.createDefaultPlayPromptSoundTask(request));
	}

	public static long SwigDirector_SpeechEngine_createGetSpeechModelTask(SpeechEngine self, long speechModelDescriptor) {
		return GetSpeechModelTask.getCPtr(self.createGetSpeechModelTask(new SpeechModelDescriptor(speechModelDescriptor, false)));
	}

	public static long SwigDirector_SpeechEngine_createGrammarSession(SpeechEngine self, String request) {
		return GrammarSession.getCPtr(self.createGrammarSession(request));
	}

	public static long SwigDirector_SpeechEngine_createListenForKeyphrasesSession(SpeechEngine self, long keyphrases) {
		// The keyphrase list is always wrapped, even around address 0.
		return ListenForKeyphrasesSession.getCPtr(self.createListenForKeyphrasesSession(new StringList(keyphrases, false)));
	}

	public static long SwigDirector_SpeechEngine_createListenForPhrasesSession(SpeechEngine self, long phrases) {
		return ListenForPhrasesSession.getCPtr(self.createListenForPhrasesSession(new StringList(phrases, false)));
	}

	public static long SwigDirector_SpeechEngine_createLoadModelSession(SpeechEngine self, long speechModelDescriptor, int milliseconds) {
		// The milliseconds int is passed straight through.
		return LoadModelSession.getCPtr(self.createLoadModelSession(new SpeechModelDescriptor(speechModelDescriptor, false), milliseconds));
	}

	public static long SwigDirector_SpeechEngine_createMultiTimer(SpeechEngine self, String request) {
		return MultiTimerTask.getCPtr(self.createMultiTimer(request));
	}

	public static long SwigDirector_SpeechEngine_createNGramLanguageModelFromBinary__SWIG_0(SpeechEngine self, String binaryFileName, float weight) {
		return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(binaryFileName, weight));
	}

	public static long SwigDirector_SpeechEngine_createNGramLanguageModelFromBinary__SWIG_1(SpeechEngine self, String binaryFileName) {
		return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(binaryFileName));
	}

	public static long SwigDirector_SpeechEngine_createNGramLanguageModelFromFile__SWIG_0(SpeechEngine self, String fileName, float weight) {
		return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(fileName, weight));
	}

	public static long SwigDirector_SpeechEngine_createNGramLanguageModelFromFile__SWIG_1(SpeechEngine self, String fileName) {
		return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(fileName));
	}

	public static long SwigDirector_SpeechEngine_createNGramSession(SpeechEngine self, long languageModel) {
		return NGramSession.getCPtr(self.createNGramSession(new LanguageModelReference(languageModel, false)));
	}

	public static long SwigDirector_SpeechEngine_createOpenEndedSession(SpeechEngine self, long keyphrases) {
		return OpenEndedSession.getCPtr(self.createOpenEndedSession(new StringList(keyphrases, false)));
	}

	public static long SwigDirector_SpeechEngine_createOpenEndedSubwordsSession(SpeechEngine self, String keySubwords) {
		return OpenEndedSubwordsSession.getCPtr(self.createOpenEndedSubwordsSession(keySubwords));
	}

	public static long SwigDirector_SpeechEngine_createPlaySoundSession__SWIG_0(SpeechEngine self, long soundObject) {
		// Address 0 becomes a null SoundObject.
		return PlaySoundSession.getCPtr(self.createPlaySoundSession((soundObject == 0) ? null : new SoundObject(soundObject, false)));
	}

	public static long SwigDirector_SpeechEngine_createPlaySoundSession__SWIG_1(SpeechEngine self, long soundFragment) {
		return PlaySoundSession.getCPtr(self.createPlaySoundSession((soundFragment == 0) ? null : new SoundFragment(soundFragment, false)));
	}

	public static long SwigDirector_SpeechEngine_createPlaySoundSession__SWIG_2(SpeechEngine self, long listenSession) {
		return PlaySoundSession.getCPtr(self.createPlaySoundSession((listenSession == 0) ? null : new ListenSession(listenSession, false)));
	}

	public static long SwigDirector_SpeechEngine_createPlaySoundTask__SWIG_0(SpeechEngine self, long soundBuffer) {
		return PlaySoundTask.getCPtr(self.createPlaySoundTask((soundBuffer == 0) ? null : new SoundFragment(soundBuffer, false)));
	}

	public static long SwigDirector_SpeechEngine_createPlaySoundTask__SWIG_1(SpeechEngine self, String url) {
		return PlaySoundTask.getCPtr(self.createPlaySoundTask(url));
	}

	public static long SwigDirector_SpeechEngine_createReadingTrackerPlaybackSession__SWIG_0(SpeechEngine self, String ttsRequest, long monologueSound, long hypothesis) {
		// The sound is null-checked but the hypothesis is always wrapped.
		return ReadingTrackerPlaybackSession.getCPtr(self.createReadingTrackerPlaybackSession(ttsRequest, (monologueSound == 0) ? null : new SoundObject(monologueSound, false), new Hypothesis(hypothesis, false)));
	}

	public static long SwigDirector_SpeechEngine_createReadingTrackerPlaybackSession__SWIG_1(SpeechEngine self, String ttsRequest, String monologueUrl, long hypothesis) {
		return ReadingTrackerPlaybackSession.getCPtr(self.createReadingTrackerPlaybackSession(ttsRequest, monologueUrl, new Hypothesis(hypothesis, false)));
	}

	public static long SwigDirector_SpeechEngine_createReadingTrackerSession(SpeechEngine self, String text, boolean useForcedAlignment) {
		return ReadingTrackerSession.getCPtr(self.createReadingTrackerSession(text, useForcedAlignment));
	}

	public static long SwigDirector_SpeechEngine_createSaveSoundLogTask(SpeechEngine self) {
		return SaveSoundLogTask.getCPtr(self.createSaveSoundLogTask());
	}

	public static long SwigDirector_SpeechEngine_createTimer(SpeechEngine self, String request) {
		return TimerTask.getCPtr(self.createTimer(request));
	}

	public static long SwigDirector_SpeechEngine_createVadSession(SpeechEngine self) {
		return VadSession.getCPtr(self.createVadSession());
	}

	public static void SwigDirector_SpeechEngine_deactivateSession(SpeechEngine self, long session) {
		self.deactivateSession((session == 0) ? null : new SpeechSession(session, false));
	}

	public static void SwigDirector_SpeechEngine_destroyGetSpeechModelTask(SpeechEngine self, long task) throws RuntimeException {
		// RuntimeException is unchecked, so this throws clause changes nothing for callers.
		self.destroyGetSpeechModelTask((task == 0) ? null : new GetSpeechModelTask(task, false));
	}

	public static void SwigDirector_SpeechEngine_destroyMultiTimer(SpeechEngine self, long task) {
		self.destroyMultiTimer((task == 0) ? null : new MultiTimerTask(task, false));
	}

	public static void SwigDirector_SpeechEngine_destroyPlaySoundTask(SpeechEngine self, long task) {
		self.destroyPlaySoundTask((task == 0) ? null : new PlaySoundTask(task, false));
	}

	public static void SwigDirector_SpeechEngine_destroySaveSoundLogTask(SpeechEngine self, long task) {
		self.destroySaveSoundLogTask((task == 0) ? null : new SaveSoundLogTask(task, false));
	}

	public static void SwigDirector_SpeechEngine_destroyTimer(SpeechEngine self, long task) {
		self.destroyTimer((task == 0) ? null : new TimerTask(task, false));
	}

	public static long SwigDirector_SpeechEngine_getActiveLanguageModel(SpeechEngine self) {
		return LanguageModelReference.getCPtr(self.getActiveLanguageModel());
	}

	public static long SwigDirector_SpeechEngine_getAudioEnumerator(SpeechEngine self) {
		return AudioEnumerator.getCPtr(self.getAudioEnumerator());
	}

	public static long SwigDirector_SpeechEngine_getLogger(SpeechEngine self) {
		return Logger.getCPtr(self.getLogger());
	}

	public static long SwigDirector_SpeechEngine_getMicrophone(SpeechEngine self) {
		return AudioDevice.getCPtr(self.getMicrophone());
	}

	public static long SwigDirector_SpeechEngine_getSpeechModelProvider(SpeechEngine self) {
		return SpeechModelProvider.getCPtr(self.getSpeechModelProvider());
	}

	public static void SwigDirector_SpeechEngine_onSessionCreated(SpeechEngine self, long session) {
		// Address 0 becomes a null SpeechSession.
		self.onSessionCreated((session == 0) ? null : new SpeechSession(session, false));
	}

	public static void SwigDirector_SpeechEngine_onTaskCreated(SpeechEngine self, long task) {
		self.onTaskCreated((task == 0) ? null : new Task(task, false));
	}

	public static void SwigDirector_SpeechEngine_removeRef(SpeechEngine self) {
		self.removeRef();
	}

	public static void SwigDirector_SpeechEngine_setLogger(SpeechEngine self, long logger) {
		self.setLogger((logger == 0) ? null : new Logger(logger, false));
	}

	public static void SwigDirector_SpeechEngine_setSpeechModelProvider(SpeechEngine self, long provider) {
		self.setSpeechModelProvider((provider == 0) ? null : new SpeechModelProvider(provider, false));
	}

	public static long SwigDirector_SpeechModelProvider_createPlatformGetSpeechModelTask(SpeechModelProvider self, long speechModelDescriptor) {
		return GetSpeechModelTask.getCPtr(self.createPlatformGetSpeechModelTask(new SpeechModelDescriptor(speechModelDescriptor, false)));
	}

	public static String SwigDirector_SpeechModelProvider_getConfigDir(SpeechModelProvider self) {
		return self.getConfigDir();
	}

	public static String SwigDirector_SpeechModelProvider_getIdentifier(SpeechModelProvider self) {
		return self.getIdentifier();
	}

	public static void SwigDirector_SpeechModelProvider_setIdentifier(SpeechModelProvider self, String identifier) {
		self.setIdentifier(identifier);
	}

	public static void SwigDirector_SpeechSession_addSessionData(SpeechSession self, long sessionData) {
		self.addSessionData(new SWIGTYPE_p_XMLNode(sessionData, false));
	}

	public static void SwigDirector_SpeechSession_addTask(SpeechSession self, long task) {
		self.addTask((task == 0) ? null : new Task(task, false));
	}

	public static void SwigDirector_SpeechSession_clearAudioBuffer(SpeechSession self) {
		self.clearAudioBuffer();
	}

	public static void SwigDirector_SpeechSession_customRun(SpeechSession self) {
		self.customRun();
	}

	public static boolean SwigDirector_SpeechSession_interrupt(SpeechSession self) {
		return self.interrupt();
	}

	public static void SwigDirector_SpeechSession_onTaskComplete(SpeechSession self) {
		self.onTaskComplete();
	}

	public static void SwigDirector_SpeechSession_onTaskError(SpeechSession self, String errMsg) {
		self.onTaskError(errMsg);
	}

	public static void SwigDirector_SpeechSession_onTaskInterrupt(SpeechSession self) {
		self.onTaskInterrupt();
	}

	public static void SwigDirector_SpeechSession_onTaskUpdate(SpeechSession self) {
		self.onTaskUpdate();
	}

	public static void SwigDirector_SpeechSession_taskEndedHook(SpeechSession self) {
		self.taskEndedHook();
	}

	public static void SwigDirector_SpeechSession_taskErroredHook(SpeechSession self) {
		self.taskErroredHook();
	}

	public static void SwigDirector_SpeechSession_taskInterruptedHook(SpeechSession self) {
		self.taskInterruptedHook();
	}

	public static void SwigDirector_SpeechSession_taskStartedHook(SpeechSession self) {
		self.taskStartedHook();
	}

	public static void SwigDirector_SpeechSession_taskSucceededHook(SpeechSession self) {
		self.taskSucceededHook();
	}

	public static void SwigDirector_SpeechSession_taskUpdatedHook(SpeechSession self) {
		self.taskUpdatedHook();
	}

	public static void SwigDirector_StringLogger_processLogMessage(StringLogger self, String sessionIdentifier, int level, String message) {
		// swigToEnum turns the int level into an SRELogLevel before the Java call.
		self.processLogMessage(sessionIdentifier, SRELogLevel.swigToEnum(level), message);
	}

	public static void SwigDirector_TimerTask_customRun(TimerTask self) {
		// TimerTask's forwarders let a Java subclass run the timer.
		self.customRun();
	}

	public static boolean SwigDirector_TimerTask_interrupt(TimerTask self) {
		return self.interrupt();
	}

	public static void SwigDirector_TimerTask_reset(TimerTask self) {
		self.reset();
	}

	public static void SwigDirector_TimerTask_taskEndedHook(TimerTask self) {
		self.taskEndedHook();
	}

	public static void SwigDirector_TimerTask_taskErroredHook(TimerTask self) {
		self.taskErroredHook();
	}

	public static void SwigDirector_TimerTask_taskInterruptedHook(TimerTask self) {
		self.taskInterruptedHook();
	}

	public static void SwigDirector_TimerTask_taskStartedHook(TimerTask self) {
		self.taskStartedHook();
	}

	public static void SwigDirector_TimerTask_taskSucceededHook(TimerTask self) {
		self.taskSucceededHook();
	}

	public static void SwigDirector_TimerTask_taskUpdatedHook(TimerTask self) {
		self.taskUpdatedHook();
	}

	public static long SwigDirector_UtilitySpeechEngine_createGetSpeechModelTask(UtilitySpeechEngine self, long speechModelDescriptor) {
		// The descriptor is wrapped with no null check.
		return GetSpeechModelTask.getCPtr(self.createGetSpeechModelTask(new SpeechModelDescriptor(speechModelDescriptor, false)));
	}

	public static long SwigDirector_UtilitySpeechEngine_createNGramLanguageModelFromBinary__SWIG_0(UtilitySpeechEngine self, String binaryFileName, float weight) {
		return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(binaryFileName, weight));
	}

	public static long SwigDirector_UtilitySpeechEngine_createNGramLanguageModelFromBinary__SWIG_1(UtilitySpeechEngine self, String binaryFileName) {
		return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(binaryFileName));
	}

	public static long SwigDirector_UtilitySpeechEngine_createNGramLanguageModelFromFile__SWIG_0(UtilitySpeechEngine self, String fileName, float weight) {
		return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(fileName, weight));
	}

	public static long SwigDirector_UtilitySpeechEngine_createNGramLanguageModelFromFile__SWIG_1(UtilitySpeechEngine self, String fileName) {
		return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(fileName));
	}

	public static void SwigDirector_UtilitySpeechEngine_destroyGetSpeechModelTask(UtilitySpeechEngine self, long task) throws RuntimeException {
		// This declares RuntimeException, which has no effect on compilation because it is
		// unchecked.
		self.destroyGetSpeechModelTask((task == 0) ? null : new GetSpeechModelTask(task, false));
	}

	public static long SwigDirector_UtilitySpeechEngine_getActiveLanguageModel(UtilitySpeechEngine self) {
		return LanguageModelReference.getCPtr(self.getActiveLanguageModel());
	}

	public static long SwigDirector_UtilitySpeechEngine_getLogger(UtilitySpeechEngine self) {
		return Logger.getCPtr(self.getLogger());
	}

	public static long SwigDirector_UtilitySpeechEngine_getSpeechModelProvider(UtilitySpeechEngine self) {
		return SpeechModelProvider.getCPtr(self.getSpeechModelProvider());
	}

	public static void SwigDirector_UtilitySpeechEngine_onTaskCreated(UtilitySpeechEngine self, long task) {
		self.onTaskCreated((task == 0) ? null : new Task(task, false));
	}

	public static void SwigDirector_UtilitySpeechEngine_setLogger(UtilitySpeechEngine self, long logger) {
		self.setLogger((logger == 0) ? null : new Logger(logger, false));
	}

	public static void SwigDirector_UtilitySpeechEngine_setSpeechModelProvider(UtilitySpeechEngine self, long provider) {
		self.setSpeechModelProvider((provider == 0) ? null : new SpeechModelProvider(provider, false));
	}

	public static void SwigDirector_VadSession_addCustomSessionData(VadSession self, long sessionData) {
		// VadSession's forwarders mirror the ListenSession set.
		self.addCustomSessionData(new SWIGTYPE_p_XMLNode(sessionData, false));
	}

	public static void SwigDirector_VadSession_addSessionData(VadSession self, long sessionData) {
		self.addSessionData(new SWIGTYPE_p_XMLNode(sessionData, false));
	}

	public static void SwigDirector_VadSession_addTask(VadSession self, long task) {
		self.addTask((task == 0) ? null : new Task(task, false));
	}

	public static void SwigDirector_VadSession_clearAudioBuffer(VadSession self) {
		self.clearAudioBuffer();
	}

	public static void SwigDirector_VadSession_customRun(VadSession self) {
		self.customRun();
	}

	public static long SwigDirector_VadSession_getHypothesis(VadSession self) {
		return Hypothesis.getCPtr(self.getHypothesis());
	}

	public static long SwigDirector_VadSession_getListenTask(VadSession self) {
		return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
	}

	public static String SwigDirector_VadSession_getMicAccessDialogShowed(VadSession self) {
		return self.getMicAccessDialogShowed();
	}

	public static String SwigDirector_VadSession_getMicAccessStatus(VadSession self) {
		return self.getMicAccessStatus();
	}

	public static int SwigDirector_VadSession_getStopReason(VadSession self) {
		// swigValue throws NullPointerException when the override returns null.
		return self.getStopReason().swigValue();
	}

	public static boolean SwigDirector_VadSession_interrupt(VadSession self) {
		return self.interrupt();
	}

	public static void SwigDirector_VadSession_onTaskComplete(VadSession self) {
		self.onTaskComplete();
	}

	public static void SwigDirector_VadSession_onTaskError(VadSession self, String errMsg) {
		self.onTaskError(errMsg);
	}

	public static void SwigDirector_VadSession_onTaskInterrupt(VadSession self) {
		self.onTaskInterrupt();
	}

	public static void SwigDirector_VadSession_onTaskUpdate(VadSession self) {
		self.onTaskUpdate();
	}

	public static void SwigDirector_VadSession_setRecognitionMode(VadSession self, long futureRecognitionMode) {
		// Address 0 becomes a null Task.
		self.setRecognitionMode((futureRecognitionMode == 0) ? null : new Task(futureRecognitionMode, false));
	}

	public static void SwigDirector_VadSession_taskEndedHook(VadSession self) {
		self.taskEndedHook();
	}

	public static void SwigDirector_VadSession_taskErroredHook(VadSession self) {
		self.taskErroredHook();
	}

	public static void SwigDirector_VadSession_taskInterruptedHook(VadSession self) {
		self.taskInterruptedHook();
	}

	public static void SwigDirector_VadSession_taskStartedHook(VadSession self) {
		self.taskStartedHook();
	}

	public static void SwigDirector_VadSession_taskSucceededHook(VadSession self) {
		self.taskSucceededHook();
	}

	public static void SwigDirector_VadSession_taskUpdatedHook(VadSession self) {
		self.taskUpdatedHook();
	}

	public final static native void TimerTask_director_connect(TimerTask obj, long cptr, boolean mem_own, boolean weak_global);

	public final static native long TimerTask_SWIGUpcast(long jarg1);

	/**
	 * delayInMS is a long field.
	 */
	public final static native long TimerTask_delayInMS_get(long jarg1, TimerTask jarg1_);

	public final static native void TimerTask_delayInMS_set(long jarg1, TimerTask jarg1_, long jarg2);

	public final static native void TimerTask_change_ownership(TimerTask obj, long cptr, boolean take_or_release);

	/**
	 * getState returns an int, and setState takes an int and also returns one.
	 */
	public final static native int Task_getState(long jarg1, Task jarg1_);

	public final static native int Task_setState(long jarg1, Task jarg1_, int jarg2);

	public final static native String Task_identifier_get(long jarg1, Task jarg1_);

	public final static native void Task_identifier_set(long jarg1, Task jarg1_, String jarg2);

	public final static native String Task_errorMessage_get(long jarg1, Task jarg1_);

	public final static native void Task_errorMessage_set(long jarg1, Task jarg1_, String jarg2);

	public final static native boolean Task_interrupt(long jarg1, Task jarg1_);

	public final static native void Task_taskUpdate(long jarg1, Task jarg1_);

	public final static native void Task_taskComplete(long jarg1, Task jarg1_);

	public final static native void Task_taskInterrupt(long jarg1, Task jarg1_);

	public final static native void Task_taskError(long jarg1, Task jarg1_, String jarg2);

	public final static native void Task_run(long jarg1, Task jarg1_);

	/**
	 * andRun, orRun, runOnOtherTaskEvent and thenRun each take another Task's address and proxy.
	 */
	public final static native void Task_andRun(long jarg1, Task jarg1_, long jarg2, Task jarg2_);

	public final static native void Task_orRun(long jarg1, Task jarg1_, long jarg2, Task jarg2_);

	public final static native void Task_runOnOtherTaskEvent(long jarg1, Task jarg1_, long jarg2, Task jarg2_);

	public final static native void Task_thenRun(long jarg1, Task jarg1_, long jarg2, Task jarg2_);

	public final static native boolean Task_isRunning(long jarg1, Task jarg1_);

	public final static native boolean Task_isEnded(long jarg1, Task jarg1_);

	public final static native long Task_getLogger(long jarg1, Task jarg1_);

	public final static native void Task_customRun(long jarg1, Task jarg1_);

	public final static native void Task_taskStartedHook(long jarg1, Task jarg1_);

	public final static native void Task_taskEndedHook(long jarg1, Task jarg1_);

	public final static native void Task_taskSucceededHook(long jarg1, Task jarg1_);

	public final static native void Task_taskErroredHook(long jarg1, Task jarg1_);

	public final static native void Task_taskInterruptedHook(long jarg1, Task jarg1_);

	public final static native void Task_taskUpdatedHook(long jarg1, Task jarg1_);

  public final static native boolean TimerTask_interrupt(long jarg1, TimerTask jarg1_);
  public final static native boolean TimerTask_interruptSwigExplicitTimerTask(long jarg1, TimerTask jarg1_);
  /**
   * repeatCount is an int field.
   */
  public final static native int TimerTask_repeatCount_get(long jarg1, TimerTask jarg1_);
  public final static native void TimerTask_repeatCount_set(long jarg1, TimerTask jarg1_, int jarg2);
  public final static native void TimerTask_reset(long jarg1, TimerTask jarg1_);
  public final static native void TimerTask_resetSwigExplicitTimerTask(long jarg1, TimerTask jarg1_);

  /**
   * add takes a long, and get takes an int index and returns a long.
   */
  public final static native void ULongList_add(long jarg1, ULongList jarg1_, long jarg2);
  public final static native long ULongList_capacity(long jarg1, ULongList jarg1_);
  public final static native void ULongList_clear(long jarg1, ULongList jarg1_);
  public final static native long ULongList_get(long jarg1, ULongList jarg1_, int jarg2);
  public final static native boolean ULongList_isEmpty(long jarg1, ULongList jarg1_);
  public final static native void ULongList_reserve(long jarg1, ULongList jarg1_, long jarg2);
  public final static native void ULongList_set(long jarg1, ULongList jarg1_, int jarg2, long jarg3);
  public final static native long ULongList_size(long jarg1, ULongList jarg1_);

  public final static native long UtilitySpeechEngine_SWIGUpcast(long jarg1);
  public final static native void UtilitySpeechEngine_change_ownership(UtilitySpeechEngine obj, long cptr, boolean take_or_release);
  public final static native void UtilitySpeechEngine_director_connect(UtilitySpeechEngine obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native String UtilitySpeechEngine_getWordPronunciation(long jarg1, UtilitySpeechEngine jarg1_, String jarg2);
  /**
   * Takes two StringList addresses and proxies and returns nothing.
   */
  public final static native void UtilitySpeechEngine_getWordsNotInLexicon(long jarg1, UtilitySpeechEngine jarg1_, long jarg2, StringList jarg2_, long jarg3, StringList jarg3_);
  /**
   * Takes a String, a SoundFragment and a SoundLog, each with its proxy, and returns a bare
   * address.
   */
  public final static native long UtilitySpeechEngine_readingTrackerAlign(long jarg1, UtilitySpeechEngine jarg1_, String jarg2, long jarg3, SoundFragment jarg3_, long jarg4, SoundLog jarg4_);
  public final static native String UtilitySpeechEngine_stripBoundingPunctuation(long jarg1, UtilitySpeechEngine jarg1_, String jarg2);
  public final static native String UtilitySpeechEngine_stripInvalidCharacters(long jarg1, UtilitySpeechEngine jarg1_, String jarg2);

  /**
   * The three VAD_ values are ints read from native code.
   */
  public final static native int VAD_BEGIN_get();
  public final static native int VAD_END_get();
  public final static native int VAD_NONE_get();

  public final static native long VadSession_SWIGUpcast(long jarg1);
  public final static native void VadSession_change_ownership(VadSession obj, long cptr, boolean take_or_release);
  public final static native void VadSession_director_connect(VadSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long VadSession_getListenTask(long jarg1, VadSession jarg1_);
  public final static native long VadSession_getListenTaskSwigExplicitVadSession(long jarg1, VadSession jarg1_);
  /**
   * getUserHasSpoken and getUserIsSpeaking return booleans read natively on every call.
   */
  public final static native boolean VadSession_getUserHasSpoken(long jarg1, VadSession jarg1_);
  public final static native boolean VadSession_getUserIsSpeaking(long jarg1, VadSession jarg1_);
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
  public final static native void WordHypothesis_fromXML(long jarg1, WordHypothesis jarg1_, long jarg2);
  public final static native long WordHypothesis_grading_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_grading_set(long jarg1, WordHypothesis jarg1_, long jarg2, GradedHypothesis jarg2_);
  /**
   * is_filler is an int here.
   */
  public final static native int WordHypothesis_is_filler_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_is_filler_set(long jarg1, WordHypothesis jarg1_, int jarg2);
  /**
   * phone_sequence is stored from a bare address with no proxy.
   */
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
   * Takes a bare first address and three more arguments, and returns an address.
   */
  public final static native long audio_check_quality(long jarg1, int jarg2, int jarg3, long jarg4, int jarg5);
  /**
   * Takes a short[] plus two ints and a long; __SWIG_1 drops the long.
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
   * Frees the native object at the address. The address must not be used again afterwards.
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
  public final static native void free_audio_quality(long jarg1, audio_quality_t jarg1_);
  public final static native void free_sound(long jarg1, SoundObject jarg1_);
  /**
   * The returned short[] lives on the Java heap, so it stays valid after the SoundObject is freed.
   */
  public final static native short[] get_samples(long jarg1, SoundObject jarg1_);
  public final static native void get_samples_broken(long jarg1, SoundObject jarg1_, long jarg2, long jarg3);
  public final static native long init_audio_quality();
  /**
   * The init_sound forms drop trailing arguments one at a time, from four down to two.
   */
  public final static native long init_sound__SWIG_0(int jarg1, int jarg2, short[] jarg3, int jarg4);
  public final static native long init_sound__SWIG_1(int jarg1, int jarg2, short[] jarg3);
  public final static native long init_sound__SWIG_2(int jarg1, int jarg2);
  public final static native void init_speex_encoding_parameters(String jarg1, int jarg2);
  public final static native boolean is_audio_quality_valid(long jarg1, audio_quality_t jarg1_);
  public final static native long new_AlignedHypothesis__SWIG_0();
  public final static native long new_AlignedHypothesis__SWIG_1(float jarg1, float jarg2);
  public final static native long new_AudioDevicePlaySoundTask__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_, long jarg3, Logger jarg3_, String jarg4);
  public final static native long new_AudioDevicePlaySoundTask__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_, long jarg3, Logger jarg3_);
  public final static native long new_AudioDevicePlaySoundTask__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native long new_AudioDevicePlaySoundTask__SWIG_3(long jarg1, SpeechEngine jarg1_);
  public final static native long new_AudioDevice__SWIG_0(String jarg1);
  public final static native long new_AudioDevice__SWIG_1();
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
  public final static native long new_IRunnable__SWIG_1(long jarg1, IRunnable jarg1_);
  public final static native long new_ITimeProvider();
  public final static native long new_KeyphraseInstance();
  public final static native long new_KeyphraseInstanceList__SWIG_0();
  public final static native long new_KeyphraseInstanceList__SWIG_1(long jarg1);
  public final static native long new_LPCMWavAudioDevice();
  public final static native long new_LanguageModelReference__SWIG_0();
  public final static native long new_LanguageModelReference__SWIG_1(long jarg1, LanguageModel jarg1_);
  public final static native long new_LanguageModelReference__SWIG_2(long jarg1);
  public final static native long new_ListenForKeyphrasesSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long new_ListenForPhrasesSession__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long new_ListenForPhrasesSession__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_, boolean jarg3);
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

  /**
   * private, so only this class's static block calls it.
   */
  private final static native void swig_module_init();

  public final static native long new_ReadingTrackerSession__SWIG_2(long jarg1, SpeechEngine jarg1_, String jarg2);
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
  /**
   * The twelve arguments include two bare longs at positions seven and eight.
   */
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
   * The four SoundType constructors drop trailing arguments one at a time.
   */
  public final static native long new_SoundType__SWIG_0(String jarg1, boolean jarg2, boolean jarg3, long jarg4);
  public final static native long new_SoundType__SWIG_1(String jarg1, boolean jarg2, boolean jarg3);
  public final static native long new_SoundType__SWIG_2(String jarg1, boolean jarg2);
  public final static native long new_SoundType__SWIG_3(String jarg1);
  public final static native long new_SoundType__SWIG_4();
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
  /**
   * The SpeechModelDescriptor constructors take six Strings down to two.
   */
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
   * sre_align_sound overloads drop a trailing argument each time, from seven to four.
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
  public final static native String sre_compress_sound(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, boolean jarg4, long jarg5);
  public final static native int sre_copy_synth_sound(long jarg1, long jarg2, SoundObject jarg2_, long jarg3, SoundObject jarg3_, String jarg4, boolean jarg5, boolean jarg6, boolean jarg7, float jarg8, String jarg9);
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
   * sre_load_model__SWIG_0 takes 13 parameters and __SWIG_9 only 4; each step drops one trailing
   * argument.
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
   * The two sre_load_sound forms take either a SoundFragment or a String and more.
   */
  public final static native int sre_load_sound__SWIG_0(long jarg1, long jarg2, SoundObject jarg2_, long jarg3, SoundFragment jarg3_);
  public final static native int sre_load_sound__SWIG_1(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, boolean jarg4, String jarg5, long jarg6);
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
  public final static native boolean sre_process_calibration__SWIG_0(long jarg1, short[] jarg2, int jarg3);
  public final static native boolean sre_process_calibration__SWIG_1(long jarg1, long jarg2, SoundStream jarg2_);
  /**
   * Three forms take a short[] with an int count, and three take a SoundStream.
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
   * The String[] arrives with a separate long.
   */
  public final static native int sre_set_expected_multi_response(long jarg1, String jarg2, String[] jarg3, long jarg4);
  public final static native void sre_set_external_logger(long jarg1, long jarg2, Logger jarg2_);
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
  public final static native long sre_window_sound(long jarg1, long jarg2, SoundObject jarg2_, int jarg3, int jarg4, int jarg5, long jarg6, SoundObject jarg6_, int jarg7);

  static {
    // Runs once when the class initializes, before any other member here runs.
    swig_module_init();
  }
}
