package com.galneno.speech;

/**
 * Entry points for the speech engine's native bridge. The native methods take a raw pointer plus
 * the Java wrapper holding it. Passing the wrapper as an argument keeps it reachable for the
 * length of the call, so it cannot be collected while native code is still using the pointer. The
 * static SwigDirector_* methods go the other way: native code calls them to reach Java overrides.
 */
public class sonicJNI {

  /**
   * Returns only a raw pointer. Its wrapper type and whether the caller owns it are decided by the
   * calling wrapper, not here.
   */
  public final static native long SpeechSession_getSoundLog(long jarg1, SpeechSession jarg1_);

  public final static native void SpeechSession_withClientData(long jarg1, SpeechSession jarg1_, String jarg2);

  /**
   * The index is an int while size() returns a long, so lists longer than Integer.MAX_VALUE cannot
   * be addressed through this call or get().
   */
  public final static native void StringList_set(long jarg1, StringList jarg1_, int jarg2, String jarg3);

  /**
   * Size comes back as a long. Callers that narrow it to int for indexing must handle values above
   * Integer.MAX_VALUE themselves.
   */
  public final static native long StringList_size(long jarg1, StringList jarg1_);

  public final static native long StringList_capacity(long jarg1, StringList jarg1_);

  /**
   * Reserve takes a long count, the same width that size() and capacity() return.
   */
  public final static native void StringList_reserve(long jarg1, StringList jarg1_, long jarg2);

  public final static native boolean StringList_isEmpty(long jarg1, StringList jarg1_);

  public final static native void StringList_clear(long jarg1, StringList jarg1_);

  public final static native void StringList_add(long jarg1, StringList jarg1_, String jarg2);

  public final static native String StringList_get(long jarg1, StringList jarg1_, int jarg2);

  /**
   * Binds a Java StringLogger to its native peer so native calls can dispatch into Java overrides.
   * mem_own says whether the Java side owns cptr. weak_global says whether the native peer refers
   * to obj weakly. With a weak reference, obj must stay reachable from Java for the callbacks to
   * keep working.
   */
  public final static native void StringLogger_director_connect(StringLogger obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * Moves ownership of the native peer between the two sides. Call it when handing a logger over,
   * so the object is freed by exactly one of them.
   */
  public final static native void StringLogger_change_ownership(StringLogger obj, long cptr, boolean take_or_release);

  /**
   * Dispatches virtually, so if a Java subclass overrides processLogMessage, native code reaches
   * that override.
   */
  public final static native void StringLogger_processLogMessage(long jarg1, StringLogger jarg1_, String jarg2, int jarg3, String jarg4);

  /**
   * Runs the native base implementation without dispatching back into Java. A Java override that
   * wants the default behaviour must use this one, because calling the virtual entry from inside
   * the override would recurse into itself.
   */
  public final static native void StringLogger_processLogMessageSwigExplicitStringLogger(long jarg1, StringLogger jarg1_, String jarg2, int jarg3, String jarg4);

  /**
   * Converts a StringLogger pointer to its base-class pointer. Use this rather than reusing the
   * raw value, because the base subobject's address can differ from the derived one.
   */
  public final static native long StringLogger_SWIGUpcast(long jarg1);

  /**
   * Native code calls this when the C++ virtual is invoked on a Java-backed object. It forwards to
   * jself, so any override in a Java subclass is what runs. Every SwigDirector_* method below
   * follows the same pattern.
   */
  public static void SwigDirector_AudioDevicePlaySoundTask_customRun(AudioDevicePlaySoundTask jself) {
    jself.customRun();
  }

  public static int SwigDirector_AudioDevicePlaySoundTask_getCurrentTimeMS(AudioDevicePlaySoundTask jself) {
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
    jself.setStartTimeMS(value);
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_startPlaying(AudioDevicePlaySoundTask jself) {
    jself.startPlaying();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskEndedHook(AudioDevicePlaySoundTask jself) {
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
    // A pointer of 0 reaches the override as null. Otherwise the wrapper is built with ownership
    // false, so Java never frees the native object and the native caller keeps responsibility for
    // it. A null return from the override is handed back as pointer 0.
    return CheckAccessTask.getCPtr(jself.createCheckAccessTask((jarg1 == 0) ? null : new IRunOnThreadUtil(jarg1, false)));
  }

  public static long SwigDirector_AudioDevice_createCheckAccessTask__SWIG_1(AudioDevice jself) {
    // Only the raw pointer of the returned task crosses back to native code. The Java wrapper and
    // its ownership flag stay as they were.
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
    return jself.available();
  }

  public static long SwigDirector_AudioDevice_pop(AudioDevice jself) {
    // A null fragment from the override becomes pointer 0 for the native caller.
    return SoundFragment.getCPtr(jself.pop());
  }

  public static boolean SwigDirector_AudioDevice_isUsable(AudioDevice jself) {
    return jself.isUsable();
  }

  public static long SwigDirector_AudioDevice_getFormat(AudioDevice jself) {
    return SoundFormat.getCPtr(jself.getFormat());
  }

  public static void SwigDirector_AudioDevice_setFormat(AudioDevice jself, long jarg1) {
    // Unlike the Task callbacks, this does not map pointer 0 to null. An override may receive a
    // non-owning wrapper around a 0 pointer.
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
    // The fragment is wrapped without ownership and with no 0-to-null mapping. An override that
    // keeps it after returning depends on the native side keeping it alive.
    return SoundStream.getCPtr(jself.readFrom(new SoundFragment(jarg1, false)));
  }

  public static long SwigDirector_AudioDevice_readFrom__SWIG_1(AudioDevice jself, long jarg1) {
    // Same overload pattern as readFrom above, but for a stream argument. The native overload
    // chosen decides which of the two entries is called.
    return SoundStream.getCPtr(jself.readFrom(new SoundStream(jarg1, false)));
  }

  public static long SwigDirector_AudioDevice_popAll(AudioDevice jself) {
    // The vector crosses only as an opaque pointer. Java cannot walk its elements directly.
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
    return AudioDevice.getCPtr(jself.openDevice(jarg1, jarg2));
  }

  public static long SwigDirector_AudioEnumerator_openDevice__SWIG_1(AudioEnumerator jself, int jarg1, boolean jarg2) {
    return AudioDevice.getCPtr(jself.openDevice(jarg1, jarg2));
  }

  public static long SwigDirector_AudioEnumerator_getDevices(AudioEnumerator jself, boolean jarg1) {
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
    jself.clearAudioBuffer();
  }

  public static boolean SwigDirector_CalibrateSession_interrupt(CalibrateSession jself) {
    return jself.interrupt();
  }

  public static void SwigDirector_CalibrateSession_customRun(CalibrateSession jself) {
    jself.customRun();
  }

  public static void SwigDirector_CalibrateSession_addTask(CalibrateSession jself, long jarg1) {
    // Pointer 0 becomes null, so addTask overrides must accept a null task. The wrapper does not
    // own the task, so keeping it does not extend its native lifetime.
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
    // The mode is passed as a non-owning Task wrapper. Pointer 0 reaches the override as null.
    jself.setRecognitionMode((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_CalibrateSession_taskSucceededHook(CalibrateSession jself) {
    jself.taskSucceededHook();
  }

  public static void SwigDirector_CalibrateSession_taskInterruptedHook(CalibrateSession jself) {
    jself.taskInterruptedHook();
  }

  public static void SwigDirector_CalibrateSession_addSessionData(CalibrateSession jself, long jarg1) {
    // XML nodes are wrapped without ownership and without null mapping, so the override can get a
    // wrapper around pointer 0.
    jself.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_CalibrateSession_addCustomSessionData(CalibrateSession jself, long jarg1) {
    jself.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static long SwigDirector_CalibrateSession_getListenTask(CalibrateSession jself) {
    // The listen task crosses as an opaque pointer type, so Java can hold and return it but not
    // call into it.
    return SWIGTYPE_p_ListenTask.getCPtr(jself.getListenTask());
  }

  public static long SwigDirector_CalibrateSession_getHypothesis(CalibrateSession jself) {
    return Hypothesis.getCPtr(jself.getHypothesis());
  }

  public static int SwigDirector_CalibrateSession_getStopReason(CalibrateSession jself) {
    // The enum is sent to native code as its int value. A null return from getStopReason() throws
    // NullPointerException here instead of reaching native code.
    return jself.getStopReason().swigValue();
  }

  public static void SwigDirector_CalibrateSession_onTaskInterrupt(CalibrateSession jself) {
    jself.onTaskInterrupt();
  }

  public static void SwigDirector_CalibrateSession_onTaskUpdate(CalibrateSession jself) {
    jself.onTaskUpdate();
  }

  public static void SwigDirector_CalibrateSession_onTaskError(CalibrateSession jself, String jarg1) {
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
    // The runnable is wrapped without ownership. If the override runs it later or on another
    // thread, the native object must still be alive at that point. Pointer 0 arrives as null.
    jself.run((jarg1 == 0) ? null : new IRunnable(jarg1, false));
  }

  public static void SwigDirector_IRunOnThreadUtil_cleanup(IRunOnThreadUtil jself) {
    jself.cleanup();
  }

  public static void SwigDirector_IRunnable_run(IRunnable jself) {
    // Native code calls this to run the Java body of a Java-implemented IRunnable.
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

}
