/*
 * Every native object is a map of named fields under a long handle taken from a shared counter
 * that starts at 1. field() makes an empty map for any handle it does not know. So reading a
 * handle after its delete_ call, or one never created, gives the 0, false or null defaults instead
 * of failing. Running, completing, failing and interrupting tasks, configuring the engine and
 * listing reference words are passed to SpeechWork with the handle and, for most of them, the Java
 * proxy.
 */
package standin;

import com.galneno.speech.*;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native speech library, which can't be had here: a Robolectric shadow of
 * sonicJNI that implements the natives the app's code calls (any other returns 0, false or null,
 * as Robolectric makes it). It keeps a handle table of the native objects: a constructor makes a
 * handle, a field setter stores into it and the getter reads back, and a call that hands out an
 * owned object (a pointer) gives the same child handle each time. The platform's audio
 * enumerator is valid while the app holds RECORD_AUDIO, and the engine keeps the microphone it
 * is given. Tasks, the model check and the listening sessions, which hear through that
 * microphone, are worked in SpeechWork. It does no speech recognition.
 */
@Implements(sonicJNI.class)
public class ShadowSonicJNI {
  private static final AtomicLong nextHandle = new AtomicLong(1);
  private static final Map<Long, Map<String, Object>> objects = new ConcurrentHashMap<>();

  static long create(String type) {
    long handle = nextHandle.getAndIncrement();
    Map<String, Object> fields = new ConcurrentHashMap<>();
    fields.put("type", type);
    objects.put(handle, fields);
    return handle;
  }

  static Map<String, Object> field(long handle) {
    Map<String, Object> fields = objects.get(handle);
    if (fields == null) {
      fields = new ConcurrentHashMap<>();
      objects.put(handle, fields);
    }
    return fields;
  }

  @SuppressWarnings("unchecked")
  static List<String> phrases(long list) {
    Map<String, Object> fields = field(list);
    Object phrases = fields.get("phrases");
    if (phrases == null) {
      phrases = new ArrayList<String>();
      fields.put("phrases", phrases);
    }
    return (List<String>) phrases;
  }

  static long child(long handle, String name) {
    Map<String, Object> fields = field(handle);
    Object child = fields.get(name);
    if (!(child instanceof Long)) {
      child = create(name);
      fields.put(name, child);
    }
    return (Long) child;
  }

  @Implementation
  protected static long AudioDevice_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void AudioDevice_change_ownership(AudioDevice obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static void AudioEnumerator_change_ownership(AudioEnumerator obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long AudioEnumerator_openDevice__SWIG_1(long jarg1, AudioEnumerator jarg1_, int jarg2, boolean jarg3) {
    // The int argument is ignored. Each enumerator gives at most one microphone handle and one
    // speaker handle, chosen by the boolean and made the first time it is asked for.
    return child(jarg1, jarg3 ? "speaker" : "microphone");
  }

  @Implementation
  protected static long AudioFactory_makePlatformAudioEnumerator(long jarg1, AudioFactory jarg1_) {
    return child(jarg1, "AudioFactory_makePlatformAudioEnumerator");
  }

  @Implementation
  protected static void CalibrateSession_director_connect(CalibrateSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static long CalibrateSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void GetSpeechModelTask_director_connect(GetSpeechModelTask obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void GetSpeechModelTask_speechModel_set(long jarg1, GetSpeechModelTask jarg1_, long jarg2, SpeechModel jarg2_) {
    // The handle is stored as a Long under the same key the getter reads. child() then returns
    // this handle as set. Before any set, the getter makes and caches a new handle.
    field(jarg1).put("GetSpeechModelTask_speechModel", jarg2);
  }

  @Implementation
  protected static long GetSpeechModelTask_speechModel_get(long jarg1, GetSpeechModelTask jarg1_) {
    return child(jarg1, "GetSpeechModelTask_speechModel");
  }

  @Implementation
  protected static long GetSpeechModelTask_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static int GradedHypothesis_score_get(long jarg1, GradedHypothesis jarg1_) {
    Object v = field(jarg1).get("GradedHypothesis_score");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static long Hypothesis_grading_get(long jarg1, Hypothesis jarg1_) {
    return child(jarg1, "Hypothesis_grading");
  }

  @Implementation
  protected static void IRunOnThreadUtil_director_connect(IRunOnThreadUtil obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static long ListenForPhrasesSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static boolean ListenForPhrasesSession_getPassed(long jarg1, ListenForPhrasesSession jarg1_) {
    return Boolean.TRUE.equals(field(jarg1).get("ListenForPhrasesSession_getPassed"));
  }

  @Implementation
  protected static void ListenForPhrasesSession_director_connect(ListenForPhrasesSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static long ListenSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static boolean ListenSession_hasHypothesis(long jarg1, ListenSession jarg1_) {
    return Boolean.TRUE.equals(field(jarg1).get("ListenSession_hasHypothesis"));
  }

  @Implementation
  protected static float ListenSession_getLastFrameEnergy(long jarg1, ListenSession jarg1_) {
    Object energy = field(jarg1).get("lastFrameEnergy");
    return energy == null ? 0f : (Float) energy;
  }

  @Implementation
  protected static long ListenSession_getAudioQuality(long jarg1, ListenSession jarg1_) {
    return child(jarg1, "ListenSession_getAudioQuality");
  }

  @Implementation
  protected static long ListenSession_getHypothesisSwigExplicitListenSession(long jarg1, ListenSession jarg1_) {
    return child(jarg1, "ListenSession_getHypothesis");
  }

  @Implementation
  protected static long ReadingTrackerListenSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void ReadingTrackerListenSession_director_connect(ReadingTrackerListenSession jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    field(jarg2).put("director", jarg1);
  }

  @Implementation
  protected static long ReadingTrackerSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long ReadingTrackerSession_getReference(long jarg1, ReadingTrackerSession jarg1_) {
    return child(jarg1, "ReadingTrackerSession_getReference");
  }

  @Implementation
  protected static long ReadingTrackerSession_getWindow(long jarg1, ReadingTrackerSession jarg1_) {
    return child(jarg1, "ReadingTrackerSession_getWindow");
  }

  @Implementation
  protected static long ReadingTrackerWindow_curr_get(long jarg1, ReadingTrackerWindow jarg1_) {
    return child(jarg1, "ReadingTrackerWindow_curr");
  }

  @Implementation
  protected static int ReadingTrackerWordIndex_char_index_get(long jarg1, ReadingTrackerWordIndex jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerWordIndex_char_index");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static int ReadingTrackerWordIndex_char_len_get(long jarg1, ReadingTrackerWordIndex jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerWordIndex_char_len");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static int ReadingTrackerWordIndex_word_index_get(long jarg1, ReadingTrackerWordIndex jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerWordIndex_word_index");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static float ReferenceReadingResultsRateOfSpeech_wcpm_get(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsRateOfSpeech_wcpm");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static float ReferenceReadingResultsScoring_overall_score_get(long jarg1, ReferenceReadingResultsScoring jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsScoring_overall_score");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static int ReferenceReadingResultsWordCounts_num_spoken_get(long cPtr, ReferenceReadingResultsWordCounts obj) {
    Object v = field(cPtr).get("ReferenceReadingResultsWordCounts_num_spoken");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static int ReferenceReadingResultsWordCounts_num_total_get(long cPtr, ReferenceReadingResultsWordCounts obj) {
    Object v = field(cPtr).get("ReferenceReadingResultsWordCounts_num_total");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static long ReferenceReadingResults_wordCounts_get(long cPtr, ReferenceReadingResults obj) {
    // Unlike the scoring and rateOfSpeech getters, this one makes no child handle. It gives 0
    // until a Long handle is stored under this key.
    Object v = field(cPtr).get("ReferenceReadingResults_wordCounts");
    return v == null ? 0L : (Long) v;
  }

  @Implementation
  protected static long ReferenceReadingResults_scoring_get(long cPtr, ReferenceReadingResults obj) {
    return child(cPtr, "ReferenceReadingResults_scoring");
  }

  @Implementation
  protected static long ReferenceReadingResults_rateOfSpeech_get(long cPtr, ReferenceReadingResults obj) {
    return child(cPtr, "ReferenceReadingResults_rateOfSpeech");
  }

  @Implementation
  protected static int ReferenceWord_char_index_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_char_index");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static int ReferenceWord_char_len_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_char_len");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static int ReferenceWord_spoken_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_spoken");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static int ReferenceWord_accept_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_accept");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static int ReferenceWord_silenceType_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_silenceType");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static long Reference_readingResults_get(long cPtr, Reference obj) {
    return child(cPtr, "Reference_readingResults");
  }

  @Implementation
  protected static long Reference_getWord(long cPtr, Reference obj, int index) {
    List<Long> words = SpeechWork.referenceWords(cPtr);
    return index >= 0 && index < words.size() ? words.get(index) : 0;
  }

  @Implementation
  protected static int Reference_getNumWords(long cPtr, Reference obj) {
    return SpeechWork.referenceWords(cPtr).size();
  }

  @Implementation
  protected static long RunOnCppThreadUtil_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long SerialTask_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static boolean SerialTask_interruptSwigExplicitSerialTask(long jarg1, SerialTask jarg1_) {
    return SpeechWork.interrupt(jarg1, jarg1_);
  }

  @Implementation
  protected static float SoundLog_realtime_factor_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_realtime_factor");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static int SpeechEngineBase_configureWithModel(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModel jarg2_, int jarg3) {
    return SpeechWork.configureWithModel(jarg1, jarg2, jarg3);
  }

  @Implementation
  protected static void SpeechEngineBase_soundLoggingEnabled_set(long jarg1, SpeechEngineBase jarg1_, boolean jarg2) {
    field(jarg1).put("SpeechEngineBase_soundLoggingEnabled", jarg2);
  }

  @Implementation
  protected static long SpeechEngine_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void SpeechEngine_director_connect(SpeechEngine obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static String SpeechModelDescriptor_language_get(long jarg1, SpeechModelDescriptor jarg1_) {
    Object v = field(jarg1).get("SpeechModelDescriptor_language");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static String SpeechModelDescriptor_voiceType_get(long jarg1, SpeechModelDescriptor jarg1_) {
    Object v = field(jarg1).get("SpeechModelDescriptor_voiceType");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SpeechModelProvider_director_connect(SpeechModelProvider obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void SpeechModel_setConfigDirectory(long jarg1, SpeechModel jarg1_, String jarg2) {
    field(jarg1).put("SpeechModel_configDirectory", jarg2);
  }

  @Implementation
  protected static long SpeechSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long SpeechSession_getSoundLog(long jarg1, SpeechSession jarg1_) {
    return child(jarg1, "SpeechSession_getSoundLog");
  }

  @Implementation
  protected static void StringList_add(long jarg1, StringList jarg1_, String jarg2) {
    phrases(jarg1).add(jarg2);
  }

  @Implementation
  protected static long SynchronizedNoopStream_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void Task_taskComplete(long jarg1, Task jarg1_) {
    SpeechWork.complete(jarg1, jarg1_);
  }

  @Implementation
  protected static void Task_taskError(long jarg1, Task jarg1_, String jarg2) {
    SpeechWork.error(jarg1, jarg1_, jarg2);
  }

  @Implementation
  protected static void Task_run(long jarg1, Task jarg1_) {
    SpeechWork.run(jarg1, jarg1_);
  }

  @Implementation
  protected static boolean Task_isRunning(long jarg1, Task jarg1_) {
    return SpeechWork.isRunning(jarg1);
  }

  @Implementation
  protected static int audio_quality_t_calibration_result_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_calibration_result");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void delete_AudioDevice(long jarg1) {
    objects.remove(jarg1);
  }

  /** The platform's enumerator is valid when the platform would open the recorder: the app holds RECORD_AUDIO. */
  @Implementation
  protected static boolean AudioEnumerator_isValid(long jarg1, AudioEnumerator jarg1_) {
    return SpeechWork.recordingAllowed();
  }

  @Implementation
  protected static String AudioEnumerator_getErrorString(long jarg1, AudioEnumerator jarg1_) {
    return SpeechWork.recordingAllowed() ? "" : "RECORD_AUDIO is not granted";
  }

  @Implementation
  protected static void SpeechEngine_setMicrophone(long jarg1, SpeechEngine jarg1_, long jarg2, AudioDevice jarg2_) {
    field(jarg1).put("microphone", jarg2);
  }

  @Implementation
  protected static void SpeechEngine_setAudioEnumerator(long jarg1, SpeechEngine jarg1_, long jarg2, AudioEnumerator jarg2_) {
    field(jarg1).put("audioEnumerator", jarg2);
  }

  @Implementation
  protected static void delete_AudioEnumerator(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_AudioFactory(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SpeechEngine(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_StringList(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static long new_AudioFactory() {
    return create("AudioFactory");
  }

  @Implementation
  protected static long new_CalibrateSession(long jarg1, SpeechEngine jarg1_) {
    long session = create("CalibrateSession");
    field(session).put("engine", jarg1);
    return session;
  }

  @Implementation
  protected static long new_GetSpeechModelTask__SWIG_0(long jarg1, Logger jarg1_, String jarg2) {
    return create("GetSpeechModelTask");
  }

  @Implementation
  protected static long new_IRunOnThreadUtil() {
    return create("IRunOnThreadUtil");
  }

  @Implementation
  protected static long new_ListenForPhrasesSession__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_) {
    long session = create("ListenForPhrasesSession");
    field(session).put("engine", jarg1);
    // The phrases are copied from the list when the session is built. Later StringList_add calls
    // on that list do not reach the session.
    field(session).put("phrases", new ArrayList<>(phrases(jarg2)));
    return session;
  }

  @Implementation
  protected static long new_Logger__SWIG_0(String jarg1) {
    return create("Logger");
  }

  @Implementation
  protected static long new_ReadingTrackerListenSession(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3) {
    long session = create("ReadingTrackerListenSession");
    field(session).put("engine", jarg1);
    SpeechWork.reference(session, jarg2);
    return session;
  }

  @Implementation
  protected static void swig_module_init() {
  }

  @Implementation
  protected static long new_RunOnCppThreadUtil__SWIG_0() {
    return create("RunOnCppThreadUtil");
  }

  @Implementation
  protected static long new_SpeechEngine__SWIG_3() {
    return create("SpeechEngine");
  }

  @Implementation
  protected static long new_SpeechModel(long jarg1, SpeechModelDescriptor jarg1_) {
    return create("SpeechModel");
  }

  @Implementation
  protected static long new_SpeechModelDescriptor__SWIG_2(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5) {
    long descriptor = create("SpeechModelDescriptor");
    String[] names = { "url", "checksum", "language", "task", "voiceType" };
    String[] values = { jarg1, jarg2, jarg3, jarg4, jarg5 };
    for (int i = 0; i < names.length; i++) {
      if (values[i] != null) field(descriptor).put("SpeechModelDescriptor_" + names[i], values[i]);
    }
    return descriptor;
  }

  @Implementation
  protected static long new_SpeechModelProvider__SWIG_0(String jarg1, long jarg2, Logger jarg2_) {
    return create("SpeechModelProvider");
  }

  @Implementation
  protected static long new_StringList__SWIG_0() {
    return create("StringList");
  }

  /** The native value of an OK calibration; the other results follow it (see SpeechWork.calibrate). */
  @Implementation
  protected static int CALIBRATION_RESULT_OK_get() {
    return 0;
  }

  @Implementation
  protected static void Logger_debug(long jarg1, Logger jarg1_, String jarg2, String jarg3) {
    android.util.Log.d(jarg2, jarg3);
  }

  @Implementation
  protected static void Logger_error(long jarg1, Logger jarg1_, String jarg2, String jarg3) {
    android.util.Log.e(jarg2, jarg3);
  }

  @Implementation
  protected static void SpeechEngineBase_setAsrThreadUtil(long jarg1, SpeechEngineBase jarg1_, long jarg2, IRunOnThreadUtil jarg2_) {
    field(jarg1).put("asrThreadUtil", jarg2);
  }

  @Implementation
  protected static void SpeechEngineBase_setLoggerSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, Logger jarg2_) {
    field(jarg1).put("logger", jarg2);
  }

  @Implementation
  protected static void SpeechEngineBase_setMainThreadUtil(long jarg1, SpeechEngineBase jarg1_, long jarg2, IRunOnThreadUtil jarg2_) {
    field(jarg1).put("mainThreadUtil", jarg2);
  }

  @Implementation
  protected static void SpeechEngineBase_setSpeechModelProviderSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelProvider jarg2_) {
    field(jarg1).put("speechModelProvider", jarg2);
  }

  @Implementation
  protected static void SpeechModel_setType(long jarg1, SpeechModel jarg1_, int jarg2) {
    field(jarg1).put("SpeechModel_type", jarg2);
  }
}
