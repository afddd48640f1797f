package com.galneno.speech;

/**
 * Native entry points for the speech bindings. The static native methods call into the native
 * library. The public static SwigDirector_ methods are called from native code so that a virtual
 * call lands on the Java override. Native objects cross as long addresses, where 0 stands for a
 * null pointer.
 */
public class sonicJNI {

	/**
	 * Converts the address of the derived native type to its base-class address. The two addresses
	 * can differ, so a derived address must not be used as a base one without this step.
	 */
	public final static native long SynchronizedNoopStream_SWIGUpcast(long jarg1);

	/**
	 * Each instance call passes the raw address together with its Java wrapper. The wrapper
	 * argument keeps the Java object reachable for the length of the call, so it cannot be
	 * collected and release the native object mid-call.
	 */
	public final static native boolean SynchronizedNoopStream_available(long jarg1, SynchronizedNoopStream jarg1_);

	public final static native long SynchronizedNoopStream_peek(long jarg1, SynchronizedNoopStream jarg1_);

	public final static native long SynchronizedNoopStream_pop(long jarg1, SynchronizedNoopStream jarg1_);

	public final static native void TaskError_message_set(long jarg1, TaskError jarg1_, String jarg2);

	public final static native String TaskError_message_get(long jarg1, TaskError jarg1_);


	/**
	 * A zero address arrives as Java null. Any other address is wrapped with false, so the wrapper
	 * does not own the native object and collecting it never deletes it. Every nullable pointer
	 * argument below follows this pattern.
	 */
	public static void SwigDirector_SpeechEngineBase_setLogger(SpeechEngineBase self, long logger) {
		self.setLogger((logger == 0) ? null : new Logger(logger, false));
	}

	public static void SwigDirector_SpeechEngineBase_setSpeechModelProvider(SpeechEngineBase self, long provider) {
		self.setSpeechModelProvider((provider == 0) ? null : new SpeechModelProvider(provider, false));
	}

	public static void SwigDirector_SpeechEngine_activateSession(SpeechEngine self, long session) {
		self.activateSession((session == 0) ? null : new SpeechSession(session, false));
	}

	public static void SwigDirector_SpeechEngine_addRef(SpeechEngine self) {
		self.addRef();
	}

	/**
	 * getCPtr turns the Java result back into a native address. An override that returns null
	 * hands 0 to the native caller.
	 */
	public static long SwigDirector_SpeechEngine_createCalibrateSession(SpeechEngine self) {
		return CalibrateSession.getCPtr(self.createCalibrateSession());
	}

	public static long SwigDirector_SpeechEngine_createCheckMicAccessSession(SpeechEngine self) {
		return CheckMicAccessSession.getCPtr(self.createCheckMicAccessSession());
	}

	public static long SwigDirector_SpeechEngine_createDefaultPlayPromptSoundTask(SpeechEngine self, String request) {
		return PlaySoundTask.getCPtr(self.createDefaultPlayPromptSoundTask(request));
	}

	/**
	 * The descriptor is wrapped with no zero check, so unlike the nullable arguments it never
	 * becomes null. A zero address gives a wrapper around address 0.
	 */
	public static long SwigDirector_SpeechEngine_createGetSpeechModelTask(SpeechEngine self, long speechModelDescriptor) {
		return GetSpeechModelTask.getCPtr(self.createGetSpeechModelTask(new SpeechModelDescriptor(speechModelDescriptor, false)));
	}

	public static long SwigDirector_SpeechEngine_createGrammarSession(SpeechEngine self, String request) {
		return GrammarSession.getCPtr(self.createGrammarSession(request));
	}

	/**
	 * The StringList argument is wrapped with no zero check as well.
	 */
	public static long SwigDirector_SpeechEngine_createListenForKeyphrasesSession(SpeechEngine self, long keyphrases) {
		return ListenForKeyphrasesSession.getCPtr(self.createListenForKeyphrasesSession(new StringList(keyphrases, false)));
	}

	public static long SwigDirector_SpeechEngine_createListenForPhrasesSession(SpeechEngine self, long phrases) {
		return ListenForPhrasesSession.getCPtr(self.createListenForPhrasesSession(new StringList(phrases, false)));
	}

	public static long SwigDirector_SpeechEngine_createLoadModelSession(SpeechEngine self, long speechModelDescriptor, int milliseconds) {
		return LoadModelSession.getCPtr(self.createLoadModelSession(new SpeechModelDescriptor(speechModelDescriptor, false), milliseconds));
	}

	public static long SwigDirector_SpeechEngine_createMultiTimer(SpeechEngine self, String request) {
		return MultiTimerTask.getCPtr(self.createMultiTimer(request));
	}

	/**
	 * Pairs with the __SWIG_1 variant below. The suffix selects the native overload, and the Java
	 * call resolves by its argument list, here with an explicit weight.
	 */
	public static long SwigDirector_SpeechEngine_createNGramLanguageModelFromBinary__SWIG_0(SpeechEngine self, String binaryFileName, float weight) {
		return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(binaryFileName, weight));
	}

	/**
	 * No weight is passed, so the value used is left to the single-argument Java overload.
	 */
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

	/**
	 * The three createPlaySoundSession variants differ only in the wrapped argument type. Java
	 * overload resolution on that type picks which override runs.
	 */
	public static long SwigDirector_SpeechEngine_createPlaySoundSession__SWIG_0(SpeechEngine self, long soundObject) {
		return PlaySoundSession.getCPtr(self.createPlaySoundSession((soundObject == 0) ? null : new SoundObject(soundObject, false)));
	}

	public static long SwigDirector_SpeechEngine_createPlaySoundSession__SWIG_1(SpeechEngine self, long soundFragment) {
		return PlaySoundSession.getCPtr(self.createPlaySoundSession((soundFragment == 0) ? null : new SoundFragment(soundFragment, false)));
	}

	public static long SwigDirector_SpeechEngine_createPlaySoundSession__SWIG_2(SpeechEngine self, long listenSession) {
		return PlaySoundSession.getCPtr(self.createPlaySoundSession((listenSession == 0) ? null : new ListenSession(listenSession, false)));
	}

	/**
	 * soundBuffer is wrapped as a SoundFragment, so it reaches the same override as a fragment
	 * passed from Java.
	 */
	public static long SwigDirector_SpeechEngine_createPlaySoundTask__SWIG_0(SpeechEngine self, long soundBuffer) {
		return PlaySoundTask.getCPtr(self.createPlaySoundTask((soundBuffer == 0) ? null : new SoundFragment(soundBuffer, false)));
	}

	public static long SwigDirector_SpeechEngine_createPlaySoundTask__SWIG_1(SpeechEngine self, String url) {
		return PlaySoundTask.getCPtr(self.createPlaySoundTask(url));
	}

	/**
	 * monologueSound may be 0 and then becomes null, while the hypothesis is always wrapped, even
	 * for address 0.
	 */
	public static long SwigDirector_SpeechEngine_createReadingTrackerPlaybackSession__SWIG_0(SpeechEngine self, String ttsRequest, long monologueSound, long hypothesis) {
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

	/**
	 * RuntimeException is unchecked, so this throws clause places no demand on callers. An
	 * exception from the override leaves through this method into the native caller.
	 */
	public static void SwigDirector_SpeechEngine_destroyGetSpeechModelTask(SpeechEngine self, long task) throws RuntimeException {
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
		// The XML node is wrapped as an opaque pointer type with no zero check. Java can pass it
		// on but cannot inspect it.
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
		// swigToEnum maps the native int level to SRELogLevel. A value with no matching constant
		// throws instead of reaching the override.
		self.processLogMessage(sessionIdentifier, SRELogLevel.swigToEnum(level), message);
	}

	public static void SwigDirector_TimerTask_customRun(TimerTask self) {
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
		// SWIGTYPE_p_ListenTask is an opaque pointer wrapper, and its getCPtr supplies the address
		// returned to native code.
		return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
	}

	public static String SwigDirector_VadSession_getMicAccessDialogShowed(VadSession self) {
		return self.getMicAccessDialogShowed();
	}

	public static String SwigDirector_VadSession_getMicAccessStatus(VadSession self) {
		return self.getMicAccessStatus();
	}

	public static int SwigDirector_VadSession_getStopReason(VadSession self) {
		// The stop reason crosses back as its swigValue int. An override that returns null throws
		// NullPointerException here.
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
		// The futureRecognitionMode address is wrapped as a plain Task, so the override sees only
		// the Task interface.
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

	/**
	 * Binds a Java TimerTask to its native director so that native virtual calls reach the Java
	 * overrides. mem_own says whether the Java side owns the native object. weak_global selects a
	 * weak global reference, which lets the Java object be collected while native code still
	 * refers to it.
	 */
	public final static native void TimerTask_director_connect(TimerTask obj, long cptr, boolean mem_own, boolean weak_global);

	/**
	 * Derived-to-base address conversion for TimerTask, as for SynchronizedNoopStream.
	 */
	public final static native long TimerTask_SWIGUpcast(long jarg1);

	/**
	 * delayInMS is carried as a Java long in both directions.
	 */
	public final static native long TimerTask_delayInMS_get(long jarg1, TimerTask jarg1_);

	public final static native void TimerTask_delayInMS_set(long jarg1, TimerTask jarg1_, long jarg2);

	/**
	 * Moves ownership of the native object between the Java wrapper and native code, as
	 * take_or_release directs.
	 */
	public final static native void TimerTask_change_ownership(TimerTask obj, long cptr, boolean take_or_release);

	/**
	 * Task states cross as plain ints, and setState also returns an int.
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
	 * Each combinator takes a second task as an address plus its wrapper. Both wrappers stay
	 * reachable for the length of the call.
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


}
