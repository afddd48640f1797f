package com.galneno.speech;

/**
 * Static callback forwarders for the SWIG director session and task classes. Each one
 * passes a call through to the matching Java session or task object, wrapping any native
 * pointer argument in its Java proxy (a null pointer becomes null where a Task is passed).
 */
public class sonicJNI {

  /**
   * Native code receives the integer from swigValue, not the enum object. The Java enum values
   * therefore have to stay equal to the native enumerators they mirror. Every getStopReason
   * forwarder below uses this same conversion.
   */
  public static int SwigDirector_ListenForKeyphrasesSession_getStopReason(ListenForKeyphrasesSession self) {
    return self.getStopReason().swigValue();
  }

  /**
   * The boolean the override returns goes straight back to the native caller, so its meaning is
   * set entirely by the Java implementation.
   */
  public static boolean SwigDirector_ListenForKeyphrasesSession_interrupt(ListenForKeyphrasesSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskComplete(ListenForKeyphrasesSession self) {
    self.onTaskComplete();
  }

  /**
   * The error text is passed on unchanged. No check or default is applied here, so the override
   * sees exactly the string handed in.
   */
  public static void SwigDirector_ListenForKeyphrasesSession_onTaskError(ListenForKeyphrasesSession self, String err) {
    self.onTaskError(err);
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskInterrupt(ListenForKeyphrasesSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskUpdate(ListenForKeyphrasesSession self) {
    self.onTaskUpdate();
  }

  /**
   * A zero pointer becomes null rather than a proxy around address zero, so an override can test
   * the argument for null. The false flag is SWIG's ownership flag: the Task proxy does not own
   * the native task, so deleting or collecting the proxy on the Java side leaves the native object
   * in place. Every Task argument in this class is wrapped the same way.
   */
  public static void SwigDirector_ListenForKeyphrasesSession_setRecognitionMode(ListenForKeyphrasesSession self, long taskPtr) {
    self.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  /**
   * The hook forwarders pass no data with the event. Each one only dispatches to the Java method
   * of the same name, so an override in a Java subclass is what runs when native code fires the
   * hook.
   */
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

  /**
   * The node is wrapped with no zero test, so the override always gets a non-null
   * SWIGTYPE_p_XMLNode, even when the native pointer is zero. Because of the false flag, this
   * proxy does not own the node either.
   */
  public static void SwigDirector_ListenForPhrasesSession_addCustomSessionData(ListenForPhrasesSession self, long nodePtr) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_addSessionData(ListenForPhrasesSession self, long nodePtr) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  /**
   * addTask forwards the same nullable, non-owning Task proxy as setRecognitionMode.
   */
  public static void SwigDirector_ListenForPhrasesSession_addTask(ListenForPhrasesSession self, long taskPtr) {
    self.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_clearAudioBuffer(ListenForPhrasesSession self) {
    self.clearAudioBuffer();
  }

  public static void SwigDirector_ListenForPhrasesSession_customRun(ListenForPhrasesSession self) {
    self.customRun();
  }

  /**
   * Only the raw native address from getCPtr goes back to the caller. Nothing is copied here, so
   * the caller works on the very object behind the Hypothesis that the override returned.
   */
  public static long SwigDirector_ListenForPhrasesSession_getHypothesis(ListenForPhrasesSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  /**
   * The opaque SWIGTYPE_p_ListenTask proxy returned by the override is reduced to its native
   * address, in the same way as the hypothesis result.
   */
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

  /**
   * Only the engine pointer is tested. Zero gives a null SpeechEngine, while the phrase list is
   * always wrapped as a non-owning StringList proxy, even for a zero pointer. The boolean passes
   * through unchanged.
   */
  public static void SwigDirector_ListenForPhrasesSession_init(ListenForPhrasesSession self, long enginePtr, long phrasesPtr, boolean flag) {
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

  /**
   * The ListenSession forwarders handle pointer arguments and results the same way as the
   * ListenForPhrasesSession ones above. Tasks are null when zero, nodes are always wrapped, and
   * results go back as raw addresses.
   */
  public static void SwigDirector_ListenSession_addCustomSessionData(ListenSession self, long nodePtr) {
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

  /**
   * The LoadModelSession forwarders cover fewer calls, but they wrap arguments by the same rules.
   * The node is always wrapped, the task only when its pointer is nonzero, and neither proxy owns
   * its native object.
   */
  public static void SwigDirector_LoadModelSession_addSessionData(LoadModelSession self, long nodePtr) {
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

  /**
   * The MultiTimerTask forwarders take no argument beyond the task itself. Each one only
   * dispatches to the Java method, so timer behaviour comes entirely from the Java object's own
   * implementation.
   */
  public static void SwigDirector_MultiTimerTask_customRun(MultiTimerTask self) {
    self.customRun();
  }

  public static boolean SwigDirector_MultiTimerTask_interrupt(MultiTimerTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_MultiTimerTask_onTimer(MultiTimerTask self) {
    self.onTimer();
  }

  public static void SwigDirector_MultiTimerTask_reset(MultiTimerTask self) {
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

  /**
   * The NGramSession forwarders follow the same null and ownership rules for tasks and nodes.
   * Their results also go back to native code as raw addresses or swigValue integers.
   */
  public static void SwigDirector_NGramSession_addCustomSessionData(NGramSession self, long nodePtr) {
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

  /**
   * The OpenEndedSession forwarders use the same wrapping rules. A zero task pointer arrives as
   * null, while a zero node pointer still arrives as a non-null proxy.
   */
  public static void SwigDirector_OpenEndedSession_addCustomSessionData(OpenEndedSession self, long nodePtr) {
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

  /**
   * The OpenEndedSubwordsSession forwarders use the same wrapping rules. A zero task pointer
   * arrives as null, while a zero node pointer still arrives as a non-null proxy.
   */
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
}
