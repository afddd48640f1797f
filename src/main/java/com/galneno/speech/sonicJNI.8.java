package com.galneno.speech;

/**
 * Static forwarding methods that relay director callbacks from native code to the
 * session, task and engine objects.
 */
public class sonicJNI {

  /**
   * Each method forwards one native virtual call to the Java override on self. self must be
   * non-null, since every body dereferences it. Only these three hooks are relayed for
   * OpenEndedSubwordsSession.
   */
  public static void SwigDirector_OpenEndedSubwordsSession_taskStartedHook(OpenEndedSubwordsSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_OpenEndedSubwordsSession_taskUpdatedHook(OpenEndedSubwordsSession self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_OpenEndedSubwordsSession_taskSucceededHook(OpenEndedSubwordsSession self) {
    self.taskSucceededHook();
  }

  /**
   * PlaySoundSession callbacks start here. Every call is forwarded synchronously on the calling
   * native thread, with no queuing or reordering.
   */
  public static void SwigDirector_PlaySoundSession_onTaskUpdate(PlaySoundSession self) {
    self.onTaskUpdate();
  }

  public static boolean SwigDirector_PlaySoundSession_interrupt(PlaySoundSession self) {
    // The boolean returned by the override goes straight back to the native caller of interrupt.
    return self.interrupt();
  }

  public static void SwigDirector_PlaySoundSession_onTaskInterrupt(PlaySoundSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_PlaySoundSession_onTaskError(PlaySoundSession self, String e) {
    // The error text is handed over as received. A null String from native code reaches
    // onTaskError as null.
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
    // Unlike addTask, there is no zero check here: a zero data pointer still arrives as a non-null
    // SWIGTYPE_p_XMLNode holding address zero. The false flag leaves the node owned on the native
    // side.
    self.addSessionData(new SWIGTYPE_p_XMLNode(data, false));
  }

  /**
   * The false flag makes the Task wrapper non-owning, so garbage-collecting it never deletes the
   * native task. A zero pointer is turned into null rather than into a wrapper around address
   * zero.
   */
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
    // Times cross as Java ints in milliseconds and are returned unchanged, with no clamping or
    // conversion.
    return self.getTotalTimeMS();
  }

  public static int SwigDirector_PlaySoundSession_getCurrentTimeMS(PlaySoundSession self) {
    return self.getCurrentTimeMS();
  }

  public static void SwigDirector_PlaySoundSession_withStartTimeMS(PlaySoundSession self, int startTimeMs) {
    // The start time is passed through without range checks, so negative values reach
    // withStartTimeMS as given.
    self.withStartTimeMS(startTimeMs);
  }

  public static int SwigDirector_PlaySoundSession_getStartTimeMS(PlaySoundSession self) {
    return self.getStartTimeMS();
  }

  /**
   * PlaySoundTask hooks mirror the session hooks but belong to the task object.
   */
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
    // startPlaying takes no arguments and returns nothing. Any outcome has to be reported through
    // the hooks or the time getters.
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
    // The task uses setStartTimeMS where the sessions use withStartTimeMS. Both receive the value
    // unchanged.
    self.setStartTimeMS(ms);
  }

  public static boolean SwigDirector_PlaySoundTask_interrupt(PlaySoundTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_PlaySoundTask_customRun(PlaySoundTask self) {
    self.customRun();
  }

  /**
   * The three ReadingTracker session classes repeat the same set of callbacks, so a change to one
   * forwarding rule usually applies to all three.
   */
  public static void SwigDirector_ReadingTrackerListenSession_onTaskUpdate(ReadingTrackerListenSession self) {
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
    // The enum goes back to native code as its swigValue int. getStopReason must not return null,
    // or a NullPointerException is raised inside the callback instead of a value being returned.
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
    // Only the raw address is returned, and getCPtr yields 0 for a null Hypothesis. No Java
    // reference travels with the address, so nothing here keeps the Java object reachable while
    // native code uses it.
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  public static String SwigDirector_ReadingTrackerListenSession_getMicAccessDialogShowed(ReadingTrackerListenSession self) {
    return self.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ReadingTrackerListenSession_getMicAccessStatus(ReadingTrackerListenSession self) {
    return self.getMicAccessStatus();
  }

  public static void SwigDirector_ReadingTrackerListenSession_addCustomSessionData(ReadingTrackerListenSession self, long data) {
    // addCustomSessionData wraps the node like addSessionData does, with no zero check and no
    // ownership.
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(data, false));
  }

  public static long SwigDirector_ReadingTrackerListenSession_getListenTask(ReadingTrackerListenSession self) {
    // As with getHypothesis, a null ListenTask comes back as address 0, and the Java wrapper's
    // ownership is unchanged.
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }

  public static void SwigDirector_ReadingTrackerListenSession_setRecognitionMode(ReadingTrackerListenSession self, long task) {
    // setRecognitionMode receives a Task, not a plain mode value. A zero pointer maps to null, and
    // a non-zero one becomes a non-owning wrapper.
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
    // Only the playback variant of the ReadingTracker sessions forwards the time getters and
    // withStartTimeMS.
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
    // The filename is passed as received; a null String arrives as null.
    self.saveSoundLog(filename);
  }

  public static boolean SwigDirector_SaveSoundLogTask_interrupt(SaveSoundLogTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_SaveSoundLogTask_customRun(SaveSoundLogTask self) {
    self.customRun();
  }

  public static void SwigDirector_SerialTask_onTaskInterrupt(SerialTask self) {
    // SerialTask has no clearAudioBuffer or session-data callbacks. Its addTask follows the same
    // zero-to-null rule as the sessions.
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
    // As elsewhere, the Task wrapper does not own the native task, so adding it does not transfer
    // deletion to Java.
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
    // The interrupt result is returned to the native caller unchanged.
    return self.interrupt();
  }

  public static long SwigDirector_SpeechEngineBase_getLogger(SpeechEngineBase self) {
    // A null Logger from the override comes back as address 0. The native caller has to handle a
    // zero pointer.
    return Logger.getCPtr(self.getLogger());
  }

  public static long SwigDirector_SpeechEngineBase_getActiveLanguageModel(SpeechEngineBase self) {
    // A null active model is reported to native code as address 0.
    return LanguageModelReference.getCPtr(self.getActiveLanguageModel());
  }

  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_1(SpeechEngineBase self, String pathToLM) {
    // The __SWIG_0 and __SWIG_1 suffixes give each overload its own native entry name. The
    // __SWIG_1 variants take no weightMultiplier and call the one-argument Java overload.
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(pathToLM));
  }

  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_0(SpeechEngineBase self, String pathToLM, float weightMultiplier) {
    // This overload passes weightMultiplier through unchanged. The returned model reference comes
    // back as its address, or 0 when the override returns null.
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(pathToLM, weightMultiplier));
  }

  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_0(SpeechEngineBase self, String pathToLM, float weightMultiplier) {
    // This overload also carries weightMultiplier. Keep the suffix pairing consistent with the
    // native side, or calls land on the wrong arity.
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(pathToLM, weightMultiplier));
  }

  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_1(SpeechEngineBase self, String pathToLM) {
    // This one-argument binary overload mirrors createNGramLanguageModelFromFile__SWIG_1. It
    // returns 0 for a null reference.
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(pathToLM));
  }

  public static long SwigDirector_SpeechEngineBase_createGetSpeechModelTask(SpeechEngineBase self, long modelDescriptor) {
    // The descriptor is wrapped without a zero check and without ownership, so a zero
    // modelDescriptor reaches the override as a wrapper around address zero. A null task returned
    // by the override is passed back as address 0.
    return GetSpeechModelTask.getCPtr(self.createGetSpeechModelTask(new SpeechModelDescriptor(modelDescriptor, false)));
  }

  public static void SwigDirector_SpeechEngineBase_destroyGetSpeechModelTask(SpeechEngineBase self, long getSpeechModelTask) {
    // The wrapper passed in does not own the native task, so its collection never frees it.
    // Releasing the task is left entirely to the override, and a zero pointer arrives as null.
    self.destroyGetSpeechModelTask((getSpeechModelTask == 0) ? null : new GetSpeechModelTask(getSpeechModelTask, false));
  }

  public static long SwigDirector_SpeechEngineBase_getSpeechModelProvider(SpeechEngineBase self) {
    // A null provider comes back as address 0, and ownership of the provider is not transferred.
    return SpeechModelProvider.getCPtr(self.getSpeechModelProvider());
  }

  public static void SwigDirector_SpeechEngineBase_onTaskCreated(SpeechEngineBase self, long t) {
    // A zero pointer reaches onTaskCreated as null. Any other pointer reaches it as a non-owning
    // Task, which frees nothing when collected.
    self.onTaskCreated((t == 0) ? null : new Task(t, false));
  }

}
