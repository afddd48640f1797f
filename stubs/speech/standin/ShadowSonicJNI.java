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
 * sonicJNI. It keeps a handle table of the native objects: a constructor makes a handle, a
 * field setter stores into it and the getter reads back, and a call that hands out an owned
 * object (a pointer) gives the same child handle each time. Tasks, the model check and the
 * listening sessions are worked in SpeechWork. Natives it does not implement return 0, false or
 * null. It does no speech recognition. Generated from sonicJNI's declarations.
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
  protected static void AlignedHypothesis_bTime_set(long jarg1, AlignedHypothesis jarg1_, float jarg2) {
    field(jarg1).put("AlignedHypothesis_bTime", jarg2);
  }

  @Implementation
  protected static float AlignedHypothesis_bTime_get(long jarg1, AlignedHypothesis jarg1_) {
    Object v = field(jarg1).get("AlignedHypothesis_bTime");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void AlignedHypothesis_eTime_set(long jarg1, AlignedHypothesis jarg1_, float jarg2) {
    field(jarg1).put("AlignedHypothesis_eTime", jarg2);
  }

  @Implementation
  protected static float AlignedHypothesis_eTime_get(long jarg1, AlignedHypothesis jarg1_) {
    Object v = field(jarg1).get("AlignedHypothesis_eTime");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void AudioDevicePlaySoundTask_director_connect(AudioDevicePlaySoundTask obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void AudioDevicePlaySoundTask_change_ownership(AudioDevicePlaySoundTask obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_0(long jarg1, AudioDevice jarg1_, long jarg2, IRunOnThreadUtil jarg2_) {
    return child(jarg1, "AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_0");
  }

  @Implementation
  protected static long AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_1(long jarg1, AudioDevice jarg1_) {
    return child(jarg1, "AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_1");
  }

  @Implementation
  protected static long AudioDevice_createCheckAccessTask__SWIG_0(long jarg1, AudioDevice jarg1_, long jarg2, IRunOnThreadUtil jarg2_) {
    return child(jarg1, "AudioDevice_createCheckAccessTask__SWIG_0");
  }

  @Implementation
  protected static long AudioDevice_createCheckAccessTask__SWIG_1(long jarg1, AudioDevice jarg1_) {
    return child(jarg1, "AudioDevice_createCheckAccessTask__SWIG_1");
  }

  @Implementation
  protected static long AudioDevice_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void AudioDevice_director_connect(AudioDevice obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void AudioDevice_change_ownership(AudioDevice obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long AudioDevice_getFormatSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_) {
    return child(jarg1, "AudioDevice_getFormatSwigExplicitAudioDevice");
  }

  @Implementation
  protected static long AudioDevice_getFormat(long jarg1, AudioDevice jarg1_) {
    return child(jarg1, "AudioDevice_getFormat");
  }

  @Implementation
  protected static long AudioDevice_getLogger(long jarg1, AudioDevice jarg1_) {
    return child(jarg1, "AudioDevice_getLogger");
  }

  @Implementation
  protected static long AudioDevicePlaySoundTask_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void AudioEnumerator_director_connect(AudioEnumerator obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void AudioEnumerator_change_ownership(AudioEnumerator obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long AudioEnumerator_getDevicesSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_, boolean jarg2) {
    return child(jarg1, "AudioEnumerator_getDevicesSwigExplicitAudioEnumerator");
  }

  @Implementation
  protected static long AudioEnumerator_getDevices(long jarg1, AudioEnumerator jarg1_, boolean jarg2) {
    return child(jarg1, "AudioEnumerator_getDevices");
  }

  @Implementation
  protected static long AudioEnumerator_getInputDevicesSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_) {
    return child(jarg1, "AudioEnumerator_getInputDevicesSwigExplicitAudioEnumerator");
  }

  @Implementation
  protected static long AudioEnumerator_getInputDevices(long jarg1, AudioEnumerator jarg1_) {
    return child(jarg1, "AudioEnumerator_getInputDevices");
  }

  @Implementation
  protected static long AudioEnumerator_getOutputDevicesSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_) {
    return child(jarg1, "AudioEnumerator_getOutputDevicesSwigExplicitAudioEnumerator");
  }

  @Implementation
  protected static long AudioEnumerator_getOutputDevices(long jarg1, AudioEnumerator jarg1_) {
    return child(jarg1, "AudioEnumerator_getOutputDevices");
  }

  @Implementation
  protected static long AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_0(long jarg1, AudioEnumerator jarg1_, String jarg2, boolean jarg3) {
    return child(jarg1, "AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_0");
  }

  @Implementation
  protected static long AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_1(long jarg1, AudioEnumerator jarg1_, int jarg2, boolean jarg3) {
    return child(jarg1, "AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_1");
  }

  @Implementation
  protected static long AudioEnumerator_openDevice__SWIG_0(long jarg1, AudioEnumerator jarg1_, String jarg2, boolean jarg3) {
    return child(jarg1, "AudioEnumerator_openDevice__SWIG_0");
  }

  @Implementation
  protected static long AudioEnumerator_openDevice__SWIG_1(long jarg1, AudioEnumerator jarg1_, int jarg2, boolean jarg3) {
    return child(jarg1, "AudioEnumerator_openDevice__SWIG_1");
  }

  @Implementation
  protected static long AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_0(long jarg1, AudioEnumerator jarg1_, int jarg2) {
    return child(jarg1, "AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_0");
  }

  @Implementation
  protected static long AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_1(long jarg1, AudioEnumerator jarg1_, String jarg2) {
    return child(jarg1, "AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_1");
  }

  @Implementation
  protected static long AudioEnumerator_openInputDevice__SWIG_0(long jarg1, AudioEnumerator jarg1_, int jarg2) {
    return child(jarg1, "AudioEnumerator_openInputDevice__SWIG_0");
  }

  @Implementation
  protected static long AudioEnumerator_openInputDevice__SWIG_1(long jarg1, AudioEnumerator jarg1_, String jarg2) {
    return child(jarg1, "AudioEnumerator_openInputDevice__SWIG_1");
  }

  @Implementation
  protected static long AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_0(long jarg1, AudioEnumerator jarg1_, int jarg2) {
    return child(jarg1, "AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_0");
  }

  @Implementation
  protected static long AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_1(long jarg1, AudioEnumerator jarg1_, String jarg2) {
    return child(jarg1, "AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_1");
  }

  @Implementation
  protected static long AudioEnumerator_openOutputDevice__SWIG_0(long jarg1, AudioEnumerator jarg1_, int jarg2) {
    return child(jarg1, "AudioEnumerator_openOutputDevice__SWIG_0");
  }

  @Implementation
  protected static long AudioEnumerator_openOutputDevice__SWIG_1(long jarg1, AudioEnumerator jarg1_, String jarg2) {
    return child(jarg1, "AudioEnumerator_openOutputDevice__SWIG_1");
  }

  @Implementation
  protected static long AudioFactory_makePlatformAudioEnumerator(long jarg1, AudioFactory jarg1_) {
    return child(jarg1, "AudioFactory_makePlatformAudioEnumerator");
  }

  @Implementation
  protected static long AutoCompletingTask_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void CalibrateSession_director_connect(CalibrateSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void CalibrateSession_change_ownership(CalibrateSession obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long CalibrateSession_getListenTaskSwigExplicitCalibrateSession(long jarg1, CalibrateSession jarg1_) {
    return child(jarg1, "CalibrateSession_getListenTaskSwigExplicitCalibrateSession");
  }

  @Implementation
  protected static long CalibrateSession_getListenTask(long jarg1, CalibrateSession jarg1_) {
    return child(jarg1, "CalibrateSession_getListenTask");
  }

  @Implementation
  protected static long CalibrateSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long CheckAccessTask_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void CheckMicAccessSession_director_connect(CheckMicAccessSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void CheckMicAccessSession_change_ownership(CheckMicAccessSession obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long CheckMicAccessSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void DecoderSettings_state_beam_set(long jarg1, DecoderSettings jarg1_, float jarg2) {
    field(jarg1).put("DecoderSettings_state_beam", jarg2);
  }

  @Implementation
  protected static float DecoderSettings_state_beam_get(long jarg1, DecoderSettings jarg1_) {
    Object v = field(jarg1).get("DecoderSettings_state_beam");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void DecoderSettings_word_entry_beam_set(long jarg1, DecoderSettings jarg1_, float jarg2) {
    field(jarg1).put("DecoderSettings_word_entry_beam", jarg2);
  }

  @Implementation
  protected static float DecoderSettings_word_entry_beam_get(long jarg1, DecoderSettings jarg1_) {
    Object v = field(jarg1).get("DecoderSettings_word_entry_beam");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void DecoderSettings_word_end_beam_set(long jarg1, DecoderSettings jarg1_, float jarg2) {
    field(jarg1).put("DecoderSettings_word_end_beam", jarg2);
  }

  @Implementation
  protected static float DecoderSettings_word_end_beam_get(long jarg1, DecoderSettings jarg1_) {
    Object v = field(jarg1).get("DecoderSettings_word_end_beam");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void DecoderSettings_filler_penalty_set(long jarg1, DecoderSettings jarg1_, float jarg2) {
    field(jarg1).put("DecoderSettings_filler_penalty", jarg2);
  }

  @Implementation
  protected static float DecoderSettings_filler_penalty_get(long jarg1, DecoderSettings jarg1_) {
    Object v = field(jarg1).get("DecoderSettings_filler_penalty");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void DecoderSettings_lm_scale_set(long jarg1, DecoderSettings jarg1_, float jarg2) {
    field(jarg1).put("DecoderSettings_lm_scale", jarg2);
  }

  @Implementation
  protected static float DecoderSettings_lm_scale_get(long jarg1, DecoderSettings jarg1_) {
    Object v = field(jarg1).get("DecoderSettings_lm_scale");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void DecoderSettings_word_trans_penalty_set(long jarg1, DecoderSettings jarg1_, float jarg2) {
    field(jarg1).put("DecoderSettings_word_trans_penalty", jarg2);
  }

  @Implementation
  protected static float DecoderSettings_word_trans_penalty_get(long jarg1, DecoderSettings jarg1_) {
    Object v = field(jarg1).get("DecoderSettings_word_trans_penalty");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void DecoderSettings_max_active_states_set(long jarg1, DecoderSettings jarg1_, int jarg2) {
    field(jarg1).put("DecoderSettings_max_active_states", jarg2);
  }

  @Implementation
  protected static int DecoderSettings_max_active_states_get(long jarg1, DecoderSettings jarg1_) {
    Object v = field(jarg1).get("DecoderSettings_max_active_states");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void DecoderSettings_max_word_ends_set(long jarg1, DecoderSettings jarg1_, int jarg2) {
    field(jarg1).put("DecoderSettings_max_word_ends", jarg2);
  }

  @Implementation
  protected static int DecoderSettings_max_word_ends_get(long jarg1, DecoderSettings jarg1_) {
    Object v = field(jarg1).get("DecoderSettings_max_word_ends");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static long FileLogger_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long FolderSpeechModelProvider_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long FolderSpeechModelProvider_createPlatformGetSpeechModelTask(long jarg1, FolderSpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_) {
    return child(jarg1, "FolderSpeechModelProvider_createPlatformGetSpeechModelTask");
  }

  @Implementation
  protected static void GetSpeechModelTask_director_connect(GetSpeechModelTask obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void GetSpeechModelTask_change_ownership(GetSpeechModelTask obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static void GetSpeechModelTask_speechModel_set(long jarg1, GetSpeechModelTask jarg1_, long jarg2, SpeechModel jarg2_) {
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
  protected static void GradedHypothesis_likelihood_set(long jarg1, GradedHypothesis jarg1_, float jarg2) {
    field(jarg1).put("GradedHypothesis_likelihood", jarg2);
  }

  @Implementation
  protected static float GradedHypothesis_likelihood_get(long jarg1, GradedHypothesis jarg1_) {
    Object v = field(jarg1).get("GradedHypothesis_likelihood");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void GradedHypothesis_score_set(long jarg1, GradedHypothesis jarg1_, int jarg2) {
    field(jarg1).put("GradedHypothesis_score", jarg2);
  }

  @Implementation
  protected static int GradedHypothesis_score_get(long jarg1, GradedHypothesis jarg1_) {
    Object v = field(jarg1).get("GradedHypothesis_score");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void GradedHypothesis_accept_set(long jarg1, GradedHypothesis jarg1_, int jarg2) {
    field(jarg1).put("GradedHypothesis_accept", jarg2);
  }

  @Implementation
  protected static int GradedHypothesis_accept_get(long jarg1, GradedHypothesis jarg1_) {
    Object v = field(jarg1).get("GradedHypothesis_accept");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static long GrammarSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void GrammarSession_director_connect(GrammarSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void GrammarSession_change_ownership(GrammarSession obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long GrammarSession_getListenTaskSwigExplicitGrammarSession(long jarg1, GrammarSession jarg1_) {
    return child(jarg1, "GrammarSession_getListenTaskSwigExplicitGrammarSession");
  }

  @Implementation
  protected static long GrammarSession_getListenTask(long jarg1, GrammarSession jarg1_) {
    return child(jarg1, "GrammarSession_getListenTask");
  }

  @Implementation
  protected static long Hypothesis_toXML(long jarg1, Hypothesis jarg1_) {
    return child(jarg1, "Hypothesis_toXML");
  }

  @Implementation
  protected static void Hypothesis_words_set(long jarg1, Hypothesis jarg1_, long jarg2, WordHypothesisList jarg2_) {
    field(jarg1).put("Hypothesis_words", jarg2);
  }

  @Implementation
  protected static long Hypothesis_words_get(long jarg1, Hypothesis jarg1_) {
    return child(jarg1, "Hypothesis_words");
  }

  @Implementation
  protected static void Hypothesis_hypType_set(long jarg1, Hypothesis jarg1_, int jarg2) {
    field(jarg1).put("Hypothesis_hypType", jarg2);
  }

  @Implementation
  protected static int Hypothesis_hypType_get(long jarg1, Hypothesis jarg1_) {
    Object v = field(jarg1).get("Hypothesis_hypType");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void Hypothesis_hypClass_set(long jarg1, Hypothesis jarg1_, int jarg2) {
    field(jarg1).put("Hypothesis_hypClass", jarg2);
  }

  @Implementation
  protected static int Hypothesis_hypClass_get(long jarg1, Hypothesis jarg1_) {
    Object v = field(jarg1).get("Hypothesis_hypClass");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void Hypothesis_grading_set(long jarg1, Hypothesis jarg1_, long jarg2, GradedHypothesis jarg2_) {
    field(jarg1).put("Hypothesis_grading", jarg2);
  }

  @Implementation
  protected static long Hypothesis_grading_get(long jarg1, Hypothesis jarg1_) {
    return child(jarg1, "Hypothesis_grading");
  }

  @Implementation
  protected static void Hypothesis_end_of_grammar_set(long jarg1, Hypothesis jarg1_, int jarg2) {
    field(jarg1).put("Hypothesis_end_of_grammar", jarg2);
  }

  @Implementation
  protected static int Hypothesis_end_of_grammar_get(long jarg1, Hypothesis jarg1_) {
    Object v = field(jarg1).get("Hypothesis_end_of_grammar");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void Hypothesis_verified_set(long jarg1, Hypothesis jarg1_, int jarg2) {
    field(jarg1).put("Hypothesis_verified", jarg2);
  }

  @Implementation
  protected static int Hypothesis_verified_get(long jarg1, Hypothesis jarg1_) {
    Object v = field(jarg1).get("Hypothesis_verified");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static float Hypothesis_grading_likelihood_get(long jarg1, Hypothesis jarg1_) {
    Object v = field(jarg1).get("Hypothesis_grading_likelihood");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void Hypothesis_grading_likelihood_set(long jarg1, Hypothesis jarg1_, float jarg2) {
    field(jarg1).put("Hypothesis_grading_likelihood", jarg2);
  }

  @Implementation
  protected static void Hypothesis_idx_set(long jarg1, Hypothesis jarg1_, int jarg2) {
    field(jarg1).put("Hypothesis_idx", jarg2);
  }

  @Implementation
  protected static int Hypothesis_idx_get(long jarg1, Hypothesis jarg1_) {
    Object v = field(jarg1).get("Hypothesis_idx");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void IRunOnThreadUtil_change_ownership(IRunOnThreadUtil obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static void IRunOnThreadUtil_director_connect(IRunOnThreadUtil obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void IRunnable_director_connect(IRunnable obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void IRunnable_change_ownership(IRunnable obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long LanguageModelReference_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long LanguageModelReference_getNext(long jarg1, LanguageModelReference jarg1_) {
    return child(jarg1, "LanguageModelReference_getNext");
  }

  @Implementation
  protected static long LanguageModelReference_getCacheTreeLMProbs(long jarg1, LanguageModelReference jarg1_, int jarg2) {
    return child(jarg1, "LanguageModelReference_getCacheTreeLMProbs");
  }

  @Implementation
  protected static long LanguageModelReference_getSharedPtr(long jarg1, LanguageModelReference jarg1_) {
    return child(jarg1, "LanguageModelReference_getSharedPtr");
  }

  @Implementation
  protected static long LanguageModelReference_getVocabulary(long jarg1, LanguageModelReference jarg1_) {
    return child(jarg1, "LanguageModelReference_getVocabulary");
  }

  @Implementation
  protected static long LanguageModel_getNext(long jarg1, LanguageModel jarg1_) {
    return child(jarg1, "LanguageModel_getNext");
  }

  @Implementation
  protected static long LanguageModel_getCacheTreeLMProbs(long jarg1, LanguageModel jarg1_, int jarg2) {
    return child(jarg1, "LanguageModel_getCacheTreeLMProbs");
  }

  @Implementation
  protected static long LanguageModel_getVocabulary(long jarg1, LanguageModel jarg1_) {
    return child(jarg1, "LanguageModel_getVocabulary");
  }

  @Implementation
  protected static long KeyphraseInstanceList_get(long jarg1, KeyphraseInstanceList jarg1_, int jarg2) {
    return child(jarg1, "KeyphraseInstanceList_get");
  }

  @Implementation
  protected static String KeyphraseInstance_text_get(long jarg1, KeyphraseInstance jarg1_) {
    Object v = field(jarg1).get("KeyphraseInstance_text");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void KeyphraseInstance_text_set(long jarg1, KeyphraseInstance jarg1_, String jarg2) {
    field(jarg1).put("KeyphraseInstance_text", jarg2);
  }

  @Implementation
  protected static long KeyphraseInstance_words_get(long jarg1, KeyphraseInstance jarg1_) {
    return child(jarg1, "KeyphraseInstance_words");
  }

  @Implementation
  protected static void KeyphraseInstance_words_set(long jarg1, KeyphraseInstance jarg1_, long jarg2, WordHypothesisList jarg2_) {
    field(jarg1).put("KeyphraseInstance_words", jarg2);
  }

  @Implementation
  protected static long KeyphraseInstance_alignment_get(long jarg1, KeyphraseInstance jarg1_) {
    return child(jarg1, "KeyphraseInstance_alignment");
  }

  @Implementation
  protected static void KeyphraseInstance_alignment_set(long jarg1, KeyphraseInstance jarg1_, long jarg2, AlignedHypothesis jarg2_) {
    field(jarg1).put("KeyphraseInstance_alignment", jarg2);
  }

  @Implementation
  protected static boolean KeyphraseInstance_is_filler_get(long jarg1, KeyphraseInstance jarg1_) {
    Object v = field(jarg1).get("KeyphraseInstance_is_filler");
    return v == null ? false : (Boolean) v;
  }

  @Implementation
  protected static void KeyphraseInstance_is_filler_set(long jarg1, KeyphraseInstance jarg1_, boolean jarg2) {
    field(jarg1).put("KeyphraseInstance_is_filler", jarg2);
  }

  @Implementation
  protected static int KeyphraseInstance_response_idx_get(long jarg1, KeyphraseInstance jarg1_) {
    Object v = field(jarg1).get("KeyphraseInstance_response_idx");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void KeyphraseInstance_response_idx_set(long jarg1, KeyphraseInstance jarg1_, int jarg2) {
    field(jarg1).put("KeyphraseInstance_response_idx", jarg2);
  }

  @Implementation
  protected static long LoadModelSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void LoadModelSession_director_connect(LoadModelSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void LoadModelSession_change_ownership(LoadModelSession obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long LPCMWavAudioDevice_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long ListenForKeyphrasesSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long ListenForKeyphrasesSession_getKeyphraseInstances(long jarg1, ListenForKeyphrasesSession jarg1_) {
    return child(jarg1, "ListenForKeyphrasesSession_getKeyphraseInstances");
  }

  @Implementation
  protected static long ListenForKeyphrasesSession_getListenTask(long jarg1, ListenForKeyphrasesSession jarg1_) {
    return child(jarg1, "ListenForKeyphrasesSession_getListenTask");
  }

  @Implementation
  protected static long ListenForKeyphrasesSession_getListenTaskSwigExplicitListenForKeyphrasesSession(long jarg1, ListenForKeyphrasesSession jarg1_) {
    return child(jarg1, "ListenForKeyphrasesSession_getListenTaskSwigExplicitListenForKeyphrasesSession");
  }

  @Implementation
  protected static void ListenForKeyphrasesSession_director_connect(ListenForKeyphrasesSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void ListenForKeyphrasesSession_change_ownership(ListenForKeyphrasesSession obj, long cptr, boolean take_or_release) {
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
  protected static long ListenForPhrasesSession_getListenTask(long jarg1, ListenForPhrasesSession jarg1_) {
    return child(jarg1, "ListenForPhrasesSession_getListenTask");
  }

  @Implementation
  protected static long ListenForPhrasesSession_getListenTaskSwigExplicitListenForPhrasesSession(long jarg1, ListenForPhrasesSession jarg1_) {
    return child(jarg1, "ListenForPhrasesSession_getListenTaskSwigExplicitListenForPhrasesSession");
  }

  @Implementation
  protected static void ListenForPhrasesSession_director_connect(ListenForPhrasesSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void ListenForPhrasesSession_change_ownership(ListenForPhrasesSession obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long ListenSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long ListenSession_getListenTask(long jarg1, ListenSession jarg1_) {
    return child(jarg1, "ListenSession_getListenTask");
  }

  @Implementation
  protected static long ListenSession_getHypothesis(long jarg1, ListenSession jarg1_) {
    return child(jarg1, "ListenSession_getHypothesis");
  }

  @Implementation
  protected static long ListenSession_detachSoundObject(long jarg1, ListenSession jarg1_) {
    return child(jarg1, "ListenSession_detachSoundObject");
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
  protected static long ListenSession_getSoundObject(long jarg1, ListenSession jarg1_) {
    return child(jarg1, "ListenSession_getSoundObject");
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
  protected static void ListenSession_change_ownership(ListenSession obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static void ListenSession_director_connect(ListenSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static long NGramSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long NGramSession_getResponse(long jarg1, NGramSession jarg1_) {
    return child(jarg1, "NGramSession_getResponse");
  }

  @Implementation
  protected static long NGramSession_getListenTaskSwigExplicitNGramSession(long jarg1, NGramSession jarg1_) {
    return child(jarg1, "NGramSession_getListenTaskSwigExplicitNGramSession");
  }

  @Implementation
  protected static long NGramSession_getListenTask(long jarg1, NGramSession jarg1_) {
    return child(jarg1, "NGramSession_getListenTask");
  }

  @Implementation
  protected static long NGramSession_customDecoderSettings_get(long jarg1, NGramSession jarg1_) {
    return child(jarg1, "NGramSession_customDecoderSettings");
  }

  @Implementation
  protected static void NGramSession_customDecoderSettings_set(long jarg1, NGramSession jarg1_, long jarg2, DecoderSettings jarg2_) {
    field(jarg1).put("NGramSession_customDecoderSettings", jarg2);
  }

  @Implementation
  protected static void NGramSession_director_connect(NGramSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void NGramSession_change_ownership(NGramSession obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long NoopStream_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long MultiLogger_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long MultiTimerTask_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void MultiTimerTask_delaysInMS_set(long jarg1, MultiTimerTask jarg1_, long jarg2, ULongList jarg2_) {
    field(jarg1).put("MultiTimerTask_delaysInMS", jarg2);
  }

  @Implementation
  protected static long MultiTimerTask_delaysInMS_get(long jarg1, MultiTimerTask jarg1_) {
    return child(jarg1, "MultiTimerTask_delaysInMS");
  }

  @Implementation
  protected static long MultiTimerTask_getTimerFromElapsedTime(long jarg1, MultiTimerTask jarg1_, int jarg2) {
    return child(jarg1, "MultiTimerTask_getTimerFromElapsedTime");
  }

  @Implementation
  protected static long MultiTimerTask_getCurrentTimer(long jarg1, MultiTimerTask jarg1_) {
    return child(jarg1, "MultiTimerTask_getCurrentTimer");
  }

  @Implementation
  protected static void MultiTimerTask_timeProvider_set(long jarg1, MultiTimerTask jarg1_, long jarg2, ITimeProvider jarg2_) {
    field(jarg1).put("MultiTimerTask_timeProvider", jarg2);
  }

  @Implementation
  protected static long MultiTimerTask_timeProvider_get(long jarg1, MultiTimerTask jarg1_) {
    return child(jarg1, "MultiTimerTask_timeProvider");
  }

  @Implementation
  protected static void MultiTimerTask_director_connect(MultiTimerTask obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void MultiTimerTask_change_ownership(MultiTimerTask obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static int OpenEndedResponse_wordIdx_get(long jarg1, OpenEndedResponse jarg1_) {
    Object v = field(jarg1).get("OpenEndedResponse_wordIdx");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void OpenEndedResponse_wordIdx_set(long jarg1, OpenEndedResponse jarg1_, int jarg2) {
    field(jarg1).put("OpenEndedResponse_wordIdx", jarg2);
  }

  @Implementation
  protected static int OpenEndedResponse_state_get(long jarg1, OpenEndedResponse jarg1_) {
    Object v = field(jarg1).get("OpenEndedResponse_state");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void OpenEndedResponse_state_set(long jarg1, OpenEndedResponse jarg1_, int jarg2) {
    field(jarg1).put("OpenEndedResponse_state", jarg2);
  }

  @Implementation
  protected static long OpenEndedSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long OpenEndedSession_getListenTaskSwigExplicitOpenEndedSession(long jarg1, OpenEndedSession jarg1_) {
    return child(jarg1, "OpenEndedSession_getListenTaskSwigExplicitOpenEndedSession");
  }

  @Implementation
  protected static long OpenEndedSession_getListenTask(long jarg1, OpenEndedSession jarg1_) {
    return child(jarg1, "OpenEndedSession_getListenTask");
  }

  @Implementation
  protected static void OpenEndedSession_director_connect(OpenEndedSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void OpenEndedSession_change_ownership(OpenEndedSession obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long OpenEndedSubwordsSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long OpenEndedSubwordsSession_getResponse(long jarg1, OpenEndedSubwordsSession jarg1_, int jarg2) {
    return child(jarg1, "OpenEndedSubwordsSession_getResponse");
  }

  @Implementation
  protected static long OpenEndedSubwordsSession_getListenTaskSwigExplicitOpenEndedSubwordsSession(long jarg1, OpenEndedSubwordsSession jarg1_) {
    return child(jarg1, "OpenEndedSubwordsSession_getListenTaskSwigExplicitOpenEndedSubwordsSession");
  }

  @Implementation
  protected static long OpenEndedSubwordsSession_getListenTask(long jarg1, OpenEndedSubwordsSession jarg1_) {
    return child(jarg1, "OpenEndedSubwordsSession_getListenTask");
  }

  @Implementation
  protected static void OpenEndedSubwordsSession_director_connect(OpenEndedSubwordsSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void OpenEndedSubwordsSession_change_ownership(OpenEndedSubwordsSession obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long OpenEndedSubwordsSession_getResponseList(long jarg1, OpenEndedSubwordsSession jarg1_) {
    return child(jarg1, "OpenEndedSubwordsSession_getResponseList");
  }

  @Implementation
  protected static long OpenEndedSubwordsSession_getWords(long jarg1, OpenEndedSubwordsSession jarg1_) {
    return child(jarg1, "OpenEndedSubwordsSession_getWords");
  }

  @Implementation
  protected static int OpenEndedSubwordsSession_starRating_get(long jarg1, OpenEndedSubwordsSession jarg1_) {
    Object v = field(jarg1).get("OpenEndedSubwordsSession_starRating");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void OpenEndedSubwordsSession_starRating_set(long jarg1, OpenEndedSubwordsSession jarg1_, int jarg2) {
    field(jarg1).put("OpenEndedSubwordsSession_starRating", jarg2);
  }

  @Implementation
  protected static long PhoneHypothesis_alignment_get(long jarg1, PhoneHypothesis jarg1_) {
    return child(jarg1, "PhoneHypothesis_alignment");
  }

  @Implementation
  protected static void PhoneHypothesis_alignment_set(long jarg1, PhoneHypothesis jarg1_, long jarg2, AlignedHypothesis jarg2_) {
    field(jarg1).put("PhoneHypothesis_alignment", jarg2);
  }

  @Implementation
  protected static long PhoneHypothesis_grading_get(long jarg1, PhoneHypothesis jarg1_) {
    return child(jarg1, "PhoneHypothesis_grading");
  }

  @Implementation
  protected static void PhoneHypothesis_grading_set(long jarg1, PhoneHypothesis jarg1_, long jarg2, GradedHypothesis jarg2_) {
    field(jarg1).put("PhoneHypothesis_grading", jarg2);
  }

  @Implementation
  protected static String PhoneHypothesis_text_get(long jarg1, PhoneHypothesis jarg1_) {
    Object v = field(jarg1).get("PhoneHypothesis_text");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void PhoneHypothesis_text_set(long jarg1, PhoneHypothesis jarg1_, String jarg2) {
    field(jarg1).put("PhoneHypothesis_text", jarg2);
  }

  @Implementation
  protected static long PlaySoundSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void PlaySoundSession_change_ownership(PlaySoundSession jarg1, long jarg2, boolean jarg3) {
  }

  @Implementation
  protected static void PlaySoundSession_director_connect(PlaySoundSession jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    field(jarg2).put("director", jarg1);
  }

  @Implementation
  protected static long PlaySoundTask_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void PlaySoundTask_change_ownership(PlaySoundTask jarg1, long jarg2, boolean jarg3) {
  }

  @Implementation
  protected static void PlaySoundTask_director_connect(PlaySoundTask jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    field(jarg2).put("director", jarg1);
  }

  @Implementation
  protected static long PlaySoundTask_getSoundFragment(long jarg1, PlaySoundTask jarg1_) {
    return child(jarg1, "PlaySoundTask_getSoundFragment");
  }

  @Implementation
  protected static int ReadingTrackerAlignment_errorCount_get(long jarg1, ReadingTrackerAlignment jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerAlignment_errorCount");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReadingTrackerAlignment_errorCount_set(long jarg1, ReadingTrackerAlignment jarg1_, int jarg2) {
    field(jarg1).put("ReadingTrackerAlignment_errorCount", jarg2);
  }

  @Implementation
  protected static long ReadingTrackerAlignment_modelInfo_get(long jarg1, ReadingTrackerAlignment jarg1_) {
    return child(jarg1, "ReadingTrackerAlignment_modelInfo");
  }

  @Implementation
  protected static void ReadingTrackerAlignment_modelInfo_set(long jarg1, ReadingTrackerAlignment jarg1_, long jarg2, SpeechModelDescriptor jarg2_) {
    field(jarg1).put("ReadingTrackerAlignment_modelInfo", jarg2);
  }

  @Implementation
  protected static int ReadingTrackerAlignment_nBackJumps_get(long jarg1, ReadingTrackerAlignment jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerAlignment_nBackJumps");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReadingTrackerAlignment_nBackJumps_set(long jarg1, ReadingTrackerAlignment jarg1_, int jarg2) {
    field(jarg1).put("ReadingTrackerAlignment_nBackJumps", jarg2);
  }

  @Implementation
  protected static String ReadingTrackerAlignment_sreVersion_get(long jarg1, ReadingTrackerAlignment jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerAlignment_sreVersion");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void ReadingTrackerAlignment_sreVersion_set(long jarg1, ReadingTrackerAlignment jarg1_, String jarg2) {
    field(jarg1).put("ReadingTrackerAlignment_sreVersion", jarg2);
  }

  @Implementation
  protected static long ReadingTrackerAlignment_toXML(long jarg1, ReadingTrackerAlignment jarg1_) {
    return child(jarg1, "ReadingTrackerAlignment_toXML");
  }

  @Implementation
  protected static long ReadingTrackerAlignment_unspokenWords_get(long jarg1, ReadingTrackerAlignment jarg1_) {
    return child(jarg1, "ReadingTrackerAlignment_unspokenWords");
  }

  @Implementation
  protected static void ReadingTrackerAlignment_unspokenWords_set(long jarg1, ReadingTrackerAlignment jarg1_, long jarg2, StringList jarg2_) {
    field(jarg1).put("ReadingTrackerAlignment_unspokenWords", jarg2);
  }

  @Implementation
  protected static String ReadingTrackerAlignment_warnings_get(long jarg1, ReadingTrackerAlignment jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerAlignment_warnings");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void ReadingTrackerAlignment_warnings_set(long jarg1, ReadingTrackerAlignment jarg1_, String jarg2) {
    field(jarg1).put("ReadingTrackerAlignment_warnings", jarg2);
  }

  @Implementation
  protected static long ReadingTrackerAlignment_words_get(long jarg1, ReadingTrackerAlignment jarg1_) {
    return child(jarg1, "ReadingTrackerAlignment_words");
  }

  @Implementation
  protected static void ReadingTrackerAlignment_words_set(long jarg1, ReadingTrackerAlignment jarg1_, long jarg2, WordHypothesisList jarg2_) {
    field(jarg1).put("ReadingTrackerAlignment_words", jarg2);
  }

  @Implementation
  protected static long ReadingTrackerListenSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void ReadingTrackerListenSession_change_ownership(ReadingTrackerListenSession jarg1, long jarg2, boolean jarg3) {
  }

  @Implementation
  protected static void ReadingTrackerListenSession_director_connect(ReadingTrackerListenSession jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    field(jarg2).put("director", jarg1);
  }

  @Implementation
  protected static long ReadingTrackerListenSession_getListenTask(long jarg1, ReadingTrackerListenSession jarg1_) {
    return child(jarg1, "ReadingTrackerListenSession_getListenTask");
  }

  @Implementation
  protected static long ReadingTrackerListenSession_getListenTaskSwigExplicitReadingTrackerListenSession(long jarg1, ReadingTrackerListenSession jarg1_) {
    return child(jarg1, "ReadingTrackerListenSession_getListenTaskSwigExplicitReadingTrackerListenSession");
  }

  @Implementation
  protected static long ReadingTrackerPlaybackSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void ReadingTrackerPlaybackSession_change_ownership(ReadingTrackerPlaybackSession jarg1, long jarg2, boolean jarg3) {
  }

  @Implementation
  protected static void ReadingTrackerPlaybackSession_director_connect(ReadingTrackerPlaybackSession jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    field(jarg2).put("director", jarg1);
  }

  @Implementation
  protected static long ReadingTrackerPlaybackSession_getHypothesis(long jarg1, ReadingTrackerPlaybackSession jarg1_) {
    return child(jarg1, "ReadingTrackerPlaybackSession_getHypothesis");
  }

  @Implementation
  protected static long ReadingTrackerPlaybackSession_getHypothesisSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_) {
    return child(jarg1, "ReadingTrackerPlaybackSession_getHypothesisSwigExplicitReadingTrackerPlaybackSession");
  }

  @Implementation
  protected static long ReadingTrackerPlaybackSession_getListenTask(long jarg1, ReadingTrackerPlaybackSession jarg1_) {
    return child(jarg1, "ReadingTrackerPlaybackSession_getListenTask");
  }

  @Implementation
  protected static long ReadingTrackerPlaybackSession_getListenTaskSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_) {
    return child(jarg1, "ReadingTrackerPlaybackSession_getListenTaskSwigExplicitReadingTrackerPlaybackSession");
  }

  @Implementation
  protected static long ReadingTrackerSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void ReadingTrackerSession_change_ownership(ReadingTrackerSession jarg1, long jarg2, boolean jarg3) {
  }

  @Implementation
  protected static void ReadingTrackerSession_director_connect(ReadingTrackerSession jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    field(jarg2).put("director", jarg1);
  }

  @Implementation
  protected static long ReadingTrackerSession_getListenTask(long jarg1, ReadingTrackerSession jarg1_) {
    return child(jarg1, "ReadingTrackerSession_getListenTask");
  }

  @Implementation
  protected static long ReadingTrackerSession_getListenTaskSwigExplicitReadingTrackerSession(long jarg1, ReadingTrackerSession jarg1_) {
    return child(jarg1, "ReadingTrackerSession_getListenTaskSwigExplicitReadingTrackerSession");
  }

  @Implementation
  protected static long ReadingTrackerSession_getReference(long jarg1, ReadingTrackerSession jarg1_) {
    return child(jarg1, "ReadingTrackerSession_getReference");
  }

  @Implementation
  protected static long ReadingTrackerSession_getText(long jarg1, ReadingTrackerSession jarg1_) {
    return child(jarg1, "ReadingTrackerSession_getText");
  }

  @Implementation
  protected static long ReadingTrackerSession_getWindow(long jarg1, ReadingTrackerSession jarg1_) {
    return child(jarg1, "ReadingTrackerSession_getWindow");
  }

  @Implementation
  protected static float ReadingTrackerWindow_accuracy_get(long jarg1, ReadingTrackerWindow jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerWindow_accuracy");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReadingTrackerWindow_accuracy_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2) {
    field(jarg1).put("ReadingTrackerWindow_accuracy", jarg2);
  }

  @Implementation
  protected static long ReadingTrackerWindow_begin_get(long jarg1, ReadingTrackerWindow jarg1_) {
    return child(jarg1, "ReadingTrackerWindow_begin");
  }

  @Implementation
  protected static void ReadingTrackerWindow_begin_set(long jarg1, ReadingTrackerWindow jarg1_, long jarg2, ReadingTrackerWordIndex jarg2_) {
    field(jarg1).put("ReadingTrackerWindow_begin", jarg2);
  }

  @Implementation
  protected static long ReadingTrackerWindow_curr_get(long jarg1, ReadingTrackerWindow jarg1_) {
    return child(jarg1, "ReadingTrackerWindow_curr");
  }

  @Implementation
  protected static void ReadingTrackerWindow_curr_set(long jarg1, ReadingTrackerWindow jarg1_, long jarg2, ReadingTrackerWordIndex jarg2_) {
    field(jarg1).put("ReadingTrackerWindow_curr", jarg2);
  }

  @Implementation
  protected static long ReadingTrackerWindow_end_get(long jarg1, ReadingTrackerWindow jarg1_) {
    return child(jarg1, "ReadingTrackerWindow_end");
  }

  @Implementation
  protected static void ReadingTrackerWindow_end_set(long jarg1, ReadingTrackerWindow jarg1_, long jarg2, ReadingTrackerWordIndex jarg2_) {
    field(jarg1).put("ReadingTrackerWindow_end", jarg2);
  }

  @Implementation
  protected static boolean ReadingTrackerWindow_isPresent_get(long jarg1, ReadingTrackerWindow jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerWindow_isPresent");
    return v == null ? false : (Boolean) v;
  }

  @Implementation
  protected static void ReadingTrackerWindow_isPresent_set(long jarg1, ReadingTrackerWindow jarg1_, boolean jarg2) {
    field(jarg1).put("ReadingTrackerWindow_isPresent", jarg2);
  }

  @Implementation
  protected static float ReadingTrackerWindow_pcar_get(long jarg1, ReadingTrackerWindow jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerWindow_pcar");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReadingTrackerWindow_pcar_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2) {
    field(jarg1).put("ReadingTrackerWindow_pcar", jarg2);
  }

  @Implementation
  protected static float ReadingTrackerWindow_pcps_get(long jarg1, ReadingTrackerWindow jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerWindow_pcps");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReadingTrackerWindow_pcps_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2) {
    field(jarg1).put("ReadingTrackerWindow_pcps", jarg2);
  }

  @Implementation
  protected static float ReadingTrackerWindow_wcar_get(long jarg1, ReadingTrackerWindow jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerWindow_wcar");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReadingTrackerWindow_wcar_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2) {
    field(jarg1).put("ReadingTrackerWindow_wcar", jarg2);
  }

  @Implementation
  protected static float ReadingTrackerWindow_wcpm_get(long jarg1, ReadingTrackerWindow jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerWindow_wcpm");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReadingTrackerWindow_wcpm_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2) {
    field(jarg1).put("ReadingTrackerWindow_wcpm", jarg2);
  }

  @Implementation
  protected static int ReadingTrackerWordIndex_char_index_get(long jarg1, ReadingTrackerWordIndex jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerWordIndex_char_index");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReadingTrackerWordIndex_char_index_set(long jarg1, ReadingTrackerWordIndex jarg1_, int jarg2) {
    field(jarg1).put("ReadingTrackerWordIndex_char_index", jarg2);
  }

  @Implementation
  protected static int ReadingTrackerWordIndex_char_len_get(long jarg1, ReadingTrackerWordIndex jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerWordIndex_char_len");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReadingTrackerWordIndex_char_len_set(long jarg1, ReadingTrackerWordIndex jarg1_, int jarg2) {
    field(jarg1).put("ReadingTrackerWordIndex_char_len", jarg2);
  }

  @Implementation
  protected static int ReadingTrackerWordIndex_word_index_get(long jarg1, ReadingTrackerWordIndex jarg1_) {
    Object v = field(jarg1).get("ReadingTrackerWordIndex_word_index");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReadingTrackerWordIndex_word_index_set(long jarg1, ReadingTrackerWordIndex jarg1_, int jarg2) {
    field(jarg1).put("ReadingTrackerWordIndex_word_index", jarg2);
  }

  @Implementation
  protected static long ReferenceMetricsReadability_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static float ReferenceMetricsReadability_ari_get(long jarg1, ReferenceMetricsReadability jarg1_) {
    Object v = field(jarg1).get("ReferenceMetricsReadability_ari");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceMetricsReadability_ari_set(long jarg1, ReferenceMetricsReadability jarg1_, float jarg2) {
    field(jarg1).put("ReferenceMetricsReadability_ari", jarg2);
  }

  @Implementation
  protected static float ReferenceMetricsReadability_cli_get(long jarg1, ReferenceMetricsReadability jarg1_) {
    Object v = field(jarg1).get("ReferenceMetricsReadability_cli");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceMetricsReadability_cli_set(long jarg1, ReferenceMetricsReadability jarg1_, float jarg2) {
    field(jarg1).put("ReferenceMetricsReadability_cli", jarg2);
  }

  @Implementation
  protected static float ReferenceMetricsReadability_lix_get(long jarg1, ReferenceMetricsReadability jarg1_) {
    Object v = field(jarg1).get("ReferenceMetricsReadability_lix");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceMetricsReadability_lix_set(long jarg1, ReferenceMetricsReadability jarg1_, float jarg2) {
    field(jarg1).put("ReferenceMetricsReadability_lix", jarg2);
  }

  @Implementation
  protected static long ReferenceMetrics_readability_get(long jarg1, ReferenceMetrics jarg1_) {
    return child(jarg1, "ReferenceMetrics_readability");
  }

  @Implementation
  protected static void ReferenceMetrics_readability_set(long jarg1, ReferenceMetrics jarg1_, long jarg2, ReferenceMetricsReadability jarg2_) {
    field(jarg1).put("ReferenceMetrics_readability", jarg2);
  }

  @Implementation
  protected static long ReferenceReadingResultsDuration_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static float ReferenceReadingResultsDuration_articulation_seconds_get(long jarg1, ReferenceReadingResultsDuration jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsDuration_articulation_seconds");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsDuration_articulation_seconds_set(long jarg1, ReferenceReadingResultsDuration jarg1_, float jarg2) {
    field(jarg1).put("ReferenceReadingResultsDuration_articulation_seconds", jarg2);
  }

  @Implementation
  protected static float ReferenceReadingResultsDuration_total_seconds_get(long jarg1, ReferenceReadingResultsDuration jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsDuration_total_seconds");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsDuration_total_seconds_set(long jarg1, ReferenceReadingResultsDuration jarg1_, float jarg2) {
    field(jarg1).put("ReferenceReadingResultsDuration_total_seconds", jarg2);
  }

  @Implementation
  protected static long ReferenceReadingResultsPausing_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static int ReferenceReadingResultsPausing_num_disfluent_get(long jarg1, ReferenceReadingResultsPausing jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsPausing_num_disfluent");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsPausing_num_disfluent_set(long jarg1, ReferenceReadingResultsPausing jarg1_, int jarg2) {
    field(jarg1).put("ReferenceReadingResultsPausing_num_disfluent", jarg2);
  }

  @Implementation
  protected static int ReferenceReadingResultsPausing_num_fluent_get(long jarg1, ReferenceReadingResultsPausing jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsPausing_num_fluent");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsPausing_num_fluent_set(long jarg1, ReferenceReadingResultsPausing jarg1_, int jarg2) {
    field(jarg1).put("ReferenceReadingResultsPausing_num_fluent", jarg2);
  }

  @Implementation
  protected static int ReferenceReadingResultsPausing_num_omitted_get(long jarg1, ReferenceReadingResultsPausing jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsPausing_num_omitted");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsPausing_num_omitted_set(long jarg1, ReferenceReadingResultsPausing jarg1_, int jarg2) {
    field(jarg1).put("ReferenceReadingResultsPausing_num_omitted", jarg2);
  }

  @Implementation
  protected static int ReferenceReadingResultsPausing_num_punctuation_get(long jarg1, ReferenceReadingResultsPausing jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsPausing_num_punctuation");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsPausing_num_punctuation_set(long jarg1, ReferenceReadingResultsPausing jarg1_, int jarg2) {
    field(jarg1).put("ReferenceReadingResultsPausing_num_punctuation", jarg2);
  }

  @Implementation
  protected static long ReferenceReadingResultsRateOfSpeech_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static float ReferenceReadingResultsRateOfSpeech_pcar_get(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsRateOfSpeech_pcar");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsRateOfSpeech_pcar_set(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_, float jarg2) {
    field(jarg1).put("ReferenceReadingResultsRateOfSpeech_pcar", jarg2);
  }

  @Implementation
  protected static float ReferenceReadingResultsRateOfSpeech_pcps_get(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsRateOfSpeech_pcps");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsRateOfSpeech_pcps_set(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_, float jarg2) {
    field(jarg1).put("ReferenceReadingResultsRateOfSpeech_pcps", jarg2);
  }

  @Implementation
  protected static float ReferenceReadingResultsRateOfSpeech_wcar_get(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsRateOfSpeech_wcar");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsRateOfSpeech_wcar_set(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_, float jarg2) {
    field(jarg1).put("ReferenceReadingResultsRateOfSpeech_wcar", jarg2);
  }

  @Implementation
  protected static float ReferenceReadingResultsRateOfSpeech_wcpm_get(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsRateOfSpeech_wcpm");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsRateOfSpeech_wcpm_set(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_, float jarg2) {
    field(jarg1).put("ReferenceReadingResultsRateOfSpeech_wcpm", jarg2);
  }

  @Implementation
  protected static long ReferenceReadingResultsScoring_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static float ReferenceReadingResultsScoring_acceptance_get(long jarg1, ReferenceReadingResultsScoring jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsScoring_acceptance");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsScoring_acceptance_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2) {
    field(jarg1).put("ReferenceReadingResultsScoring_acceptance", jarg2);
  }

  @Implementation
  protected static float ReferenceReadingResultsScoring_accuracy_get(long jarg1, ReferenceReadingResultsScoring jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsScoring_accuracy");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsScoring_accuracy_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2) {
    field(jarg1).put("ReferenceReadingResultsScoring_accuracy", jarg2);
  }

  @Implementation
  protected static float ReferenceReadingResultsScoring_overall_score_get(long jarg1, ReferenceReadingResultsScoring jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsScoring_overall_score");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsScoring_overall_score_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2) {
    field(jarg1).put("ReferenceReadingResultsScoring_overall_score", jarg2);
  }

  @Implementation
  protected static float ReferenceReadingResultsScoring_pausing_get(long jarg1, ReferenceReadingResultsScoring jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsScoring_pausing");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsScoring_pausing_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2) {
    field(jarg1).put("ReferenceReadingResultsScoring_pausing", jarg2);
  }

  @Implementation
  protected static float ReferenceReadingResultsScoring_quality_get(long jarg1, ReferenceReadingResultsScoring jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsScoring_quality");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsScoring_quality_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2) {
    field(jarg1).put("ReferenceReadingResultsScoring_quality", jarg2);
  }

  @Implementation
  protected static float ReferenceReadingResultsScoring_rate_get(long jarg1, ReferenceReadingResultsScoring jarg1_) {
    Object v = field(jarg1).get("ReferenceReadingResultsScoring_rate");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsScoring_rate_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2) {
    field(jarg1).put("ReferenceReadingResultsScoring_rate", jarg2);
  }

  @Implementation
  protected static long ReferenceReadingResultsWordCounts_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static int ReferenceReadingResultsWordCounts_num_spoken_get(long cPtr, ReferenceReadingResultsWordCounts obj) {
    Object v = field(cPtr).get("ReferenceReadingResultsWordCounts_num_spoken");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsWordCounts_num_spoken_set(long cPtr, ReferenceReadingResultsWordCounts obj, int value) {
    field(cPtr).put("ReferenceReadingResultsWordCounts_num_spoken", value);
  }

  @Implementation
  protected static int ReferenceReadingResultsWordCounts_num_total_get(long cPtr, ReferenceReadingResultsWordCounts obj) {
    Object v = field(cPtr).get("ReferenceReadingResultsWordCounts_num_total");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsWordCounts_num_total_set(long cPtr, ReferenceReadingResultsWordCounts obj, int value) {
    field(cPtr).put("ReferenceReadingResultsWordCounts_num_total", value);
  }

  @Implementation
  protected static int ReferenceReadingResultsWordCounts_num_repeated_get(long cPtr, ReferenceReadingResultsWordCounts obj) {
    Object v = field(cPtr).get("ReferenceReadingResultsWordCounts_num_repeated");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceReadingResultsWordCounts_num_repeated_set(long cPtr, ReferenceReadingResultsWordCounts obj, int value) {
    field(cPtr).put("ReferenceReadingResultsWordCounts_num_repeated", value);
  }

  @Implementation
  protected static long ReferenceReadingResults_wordCounts_get(long cPtr, ReferenceReadingResults obj) {
    Object v = field(cPtr).get("ReferenceReadingResults_wordCounts");
    return v == null ? 0L : (Long) v;
  }

  @Implementation
  protected static void ReferenceReadingResults_wordCounts_set(long cPtr, ReferenceReadingResults obj, long value, ReferenceReadingResultsWordCounts value_) {
    field(cPtr).put("ReferenceReadingResults_wordCounts", value);
  }

  @Implementation
  protected static long ReferenceReadingResults_pausing_get(long cPtr, ReferenceReadingResults obj) {
    return child(cPtr, "ReferenceReadingResults_pausing");
  }

  @Implementation
  protected static void ReferenceReadingResults_pausing_set(long cPtr, ReferenceReadingResults obj, long value, ReferenceReadingResultsPausing value_) {
    field(cPtr).put("ReferenceReadingResults_pausing", value);
  }

  @Implementation
  protected static long ReferenceReadingResults_scoring_get(long cPtr, ReferenceReadingResults obj) {
    return child(cPtr, "ReferenceReadingResults_scoring");
  }

  @Implementation
  protected static void ReferenceReadingResults_scoring_set(long cPtr, ReferenceReadingResults obj, long value, ReferenceReadingResultsScoring value_) {
    field(cPtr).put("ReferenceReadingResults_scoring", value);
  }

  @Implementation
  protected static long ReferenceReadingResults_duration_get(long cPtr, ReferenceReadingResults obj) {
    return child(cPtr, "ReferenceReadingResults_duration");
  }

  @Implementation
  protected static void ReferenceReadingResults_duration_set(long cPtr, ReferenceReadingResults obj, long value, ReferenceReadingResultsDuration value_) {
    field(cPtr).put("ReferenceReadingResults_duration", value);
  }

  @Implementation
  protected static long ReferenceReadingResults_rateOfSpeech_get(long cPtr, ReferenceReadingResults obj) {
    return child(cPtr, "ReferenceReadingResults_rateOfSpeech");
  }

  @Implementation
  protected static void ReferenceReadingResults_rateOfSpeech_set(long cPtr, ReferenceReadingResults obj, long value, ReferenceReadingResultsRateOfSpeech value_) {
    field(cPtr).put("ReferenceReadingResults_rateOfSpeech", value);
  }

  @Implementation
  protected static int ReferenceWord_char_index_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_char_index");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceWord_char_index_set(long cPtr, ReferenceWord obj, int value) {
    field(cPtr).put("ReferenceWord_char_index", value);
  }

  @Implementation
  protected static int ReferenceWord_char_len_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_char_len");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceWord_char_len_set(long cPtr, ReferenceWord obj, int value) {
    field(cPtr).put("ReferenceWord_char_len", value);
  }

  @Implementation
  protected static int ReferenceWord_spoken_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_spoken");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceWord_spoken_set(long cPtr, ReferenceWord obj, int value) {
    field(cPtr).put("ReferenceWord_spoken", value);
  }

  @Implementation
  protected static int ReferenceWord_repeats_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_repeats");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceWord_repeats_set(long cPtr, ReferenceWord obj, int value) {
    field(cPtr).put("ReferenceWord_repeats", value);
  }

  @Implementation
  protected static int ReferenceWord_accept_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_accept");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceWord_accept_set(long cPtr, ReferenceWord obj, int value) {
    field(cPtr).put("ReferenceWord_accept", value);
  }

  @Implementation
  protected static float ReferenceWord_silenceGap_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_silenceGap");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void ReferenceWord_silenceGap_set(long cPtr, ReferenceWord obj, float value) {
    field(cPtr).put("ReferenceWord_silenceGap", value);
  }

  @Implementation
  protected static int ReferenceWord_silenceType_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_silenceType");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceWord_silenceType_set(long cPtr, ReferenceWord obj, int value) {
    field(cPtr).put("ReferenceWord_silenceType", value);
  }

  @Implementation
  protected static long ReferenceWord_prev_get(long cPtr, ReferenceWord obj) {
    return child(cPtr, "ReferenceWord_prev");
  }

  @Implementation
  protected static void ReferenceWord_prev_set(long cPtr, ReferenceWord obj, long value) {
    field(cPtr).put("ReferenceWord_prev", value);
  }

  @Implementation
  protected static long ReferenceWord_next_get(long cPtr, ReferenceWord obj) {
    return child(cPtr, "ReferenceWord_next");
  }

  @Implementation
  protected static void ReferenceWord_next_set(long cPtr, ReferenceWord obj, long value) {
    field(cPtr).put("ReferenceWord_next", value);
  }

  @Implementation
  protected static String ReferenceWord_text_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_text");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void ReferenceWord_text_set(long cPtr, ReferenceWord obj, String value) {
    field(cPtr).put("ReferenceWord_text", value);
  }

  @Implementation
  protected static String ReferenceWord_punctuation_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_punctuation");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void ReferenceWord_punctuation_set(long cPtr, ReferenceWord obj, String value) {
    field(cPtr).put("ReferenceWord_punctuation", value);
  }

  @Implementation
  protected static int ReferenceWord_score_get(long cPtr, ReferenceWord obj) {
    Object v = field(cPtr).get("ReferenceWord_score");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void ReferenceWord_score_set(long cPtr, ReferenceWord obj, int value) {
    field(cPtr).put("ReferenceWord_score", value);
  }

  @Implementation
  protected static long ReferenceWord_stringToWordIndexList(long cPtr, ReferenceWord obj, String str) {
    return child(cPtr, "ReferenceWord_stringToWordIndexList");
  }

  @Implementation
  protected static long Reference_readingResults_get(long cPtr, Reference obj) {
    return child(cPtr, "Reference_readingResults");
  }

  @Implementation
  protected static void Reference_readingResults_set(long cPtr, Reference obj, long value, ReferenceReadingResults value_) {
    field(cPtr).put("Reference_readingResults", value);
  }

  @Implementation
  protected static long Reference_metrics_get(long cPtr, Reference obj) {
    return child(cPtr, "Reference_metrics");
  }

  @Implementation
  protected static void Reference_metrics_set(long cPtr, Reference obj, long value, ReferenceMetrics value_) {
    field(cPtr).put("Reference_metrics", value);
  }

  @Implementation
  protected static long Reference_words_get(long cPtr, Reference obj) {
    return child(cPtr, "Reference_words");
  }

  @Implementation
  protected static void Reference_words_set(long cPtr, Reference obj, long value) {
    field(cPtr).put("Reference_words", value);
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
  protected static long Reference_toXML(long cPtr, Reference obj) {
    return child(cPtr, "Reference_toXML");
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
  protected static long SerialTask_erroredTask_get(long jarg1, SerialTask jarg1_) {
    return child(jarg1, "SerialTask_erroredTask");
  }

  @Implementation
  protected static void SerialTask_erroredTask_set(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_) {
    field(jarg1).put("SerialTask_erroredTask", jarg2);
  }

  @Implementation
  protected static long SerialTask_interruptedTask_get(long jarg1, SerialTask jarg1_) {
    return child(jarg1, "SerialTask_interruptedTask");
  }

  @Implementation
  protected static void SerialTask_interruptedTask_set(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_) {
    field(jarg1).put("SerialTask_interruptedTask", jarg2);
  }

  @Implementation
  protected static boolean SerialTask_interrupt(long jarg1, SerialTask jarg1_) {
    return SpeechWork.interrupt(jarg1, jarg1_);
  }

  @Implementation
  protected static boolean SerialTask_interruptSwigExplicitSerialTask(long jarg1, SerialTask jarg1_) {
    return SpeechWork.interrupt(jarg1, jarg1_);
  }

  @Implementation
  protected static void SerialTask_director_connect(SerialTask obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void SerialTask_change_ownership(SerialTask obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long SoundFragment_append__SWIG_0(long cPtr, SoundFragment obj, long data, SoundFragment fragment) {
    return child(cPtr, "SoundFragment_append__SWIG_0");
  }

  @Implementation
  protected static long SoundFragment_append__SWIG_1(long cPtr, SoundFragment obj, byte[] pcm, long size) {
    return child(cPtr, "SoundFragment_append__SWIG_1");
  }

  @Implementation
  protected static long SoundFragment_append__SWIG_2(long cPtr, SoundFragment obj, long sound) {
    return child(cPtr, "SoundFragment_append__SWIG_2");
  }

  @Implementation
  protected static long SoundFragment_subsound__SWIG_0(long cPtr, SoundFragment obj, long offset, long len) {
    return child(cPtr, "SoundFragment_subsound__SWIG_0");
  }

  @Implementation
  protected static long SoundFragment_subsound__SWIG_1(long cPtr, SoundFragment obj, long offset) {
    return child(cPtr, "SoundFragment_subsound__SWIG_1");
  }

  @Implementation
  protected static long SoundFragment_getData(long cPtr, SoundFragment obj) {
    return child(cPtr, "SoundFragment_getData");
  }

  @Implementation
  protected static long SoundFragment_getFormat(long cPtr, SoundFragment obj) {
    return child(cPtr, "SoundFragment_getFormat");
  }

  @Implementation
  protected static long SoundFragment_getSizeInSamples(long cPtr, SoundFragment obj) {
    return child(cPtr, "SoundFragment_getSizeInSamples");
  }

  @Implementation
  protected static boolean SoundLog_hypothesisPresent_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_hypothesisPresent");
    return v == null ? false : (Boolean) v;
  }

  @Implementation
  protected static void SoundLog_hypothesisPresent_set(long cPtr, SoundLog obj, boolean value) {
    field(cPtr).put("SoundLog_hypothesisPresent", value);
  }

  @Implementation
  protected static long SoundLog_hypothesis_get(long cPtr, SoundLog obj) {
    return child(cPtr, "SoundLog_hypothesis");
  }

  @Implementation
  protected static void SoundLog_hypothesis_set(long cPtr, SoundLog obj, long value, Hypothesis value_) {
    field(cPtr).put("SoundLog_hypothesis", value);
  }

  @Implementation
  protected static boolean SoundLog_referencePresent_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_referencePresent");
    return v == null ? false : (Boolean) v;
  }

  @Implementation
  protected static void SoundLog_referencePresent_set(long cPtr, SoundLog obj, boolean value) {
    field(cPtr).put("SoundLog_referencePresent", value);
  }

  @Implementation
  protected static long SoundLog_reference_get(long cPtr, SoundLog obj) {
    return child(cPtr, "SoundLog_reference");
  }

  @Implementation
  protected static void SoundLog_reference_set(long cPtr, SoundLog obj, long value, Reference value_) {
    field(cPtr).put("SoundLog_reference", value);
  }

  @Implementation
  protected static long SoundLog_cepstral_means_get(long cPtr, SoundLog obj) {
    return child(cPtr, "SoundLog_cepstral_means");
  }

  @Implementation
  protected static void SoundLog_cepstral_means_set(long cPtr, SoundLog obj, long value) {
    field(cPtr).put("SoundLog_cepstral_means", value);
  }

  @Implementation
  protected static boolean SoundLog_adaptation_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_adaptation");
    return v == null ? false : (Boolean) v;
  }

  @Implementation
  protected static void SoundLog_adaptation_set(long cPtr, SoundLog obj, boolean value) {
    field(cPtr).put("SoundLog_adaptation", value);
  }

  @Implementation
  protected static int SoundLog_adaptation_xform_id_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_adaptation_xform_id");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void SoundLog_adaptation_xform_id_set(long cPtr, SoundLog obj, int value) {
    field(cPtr).put("SoundLog_adaptation_xform_id", value);
  }

  @Implementation
  protected static String SoundLog_response_mode_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_response_mode");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SoundLog_response_mode_set(long cPtr, SoundLog obj, String value) {
    field(cPtr).put("SoundLog_response_mode", value);
  }

  @Implementation
  protected static int SoundLog_mic_calibration_attempts_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_mic_calibration_attempts");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void SoundLog_mic_calibration_attempts_set(long cPtr, SoundLog obj, int value) {
    field(cPtr).put("SoundLog_mic_calibration_attempts", value);
  }

  @Implementation
  protected static String SoundLog_soundcard_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_soundcard");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SoundLog_soundcard_set(long cPtr, SoundLog obj, String value) {
    field(cPtr).put("SoundLog_soundcard", value);
  }

  @Implementation
  protected static long SoundLog_input_soundcards_get(long cPtr, SoundLog obj) {
    return child(cPtr, "SoundLog_input_soundcards");
  }

  @Implementation
  protected static void SoundLog_input_soundcards_set(long cPtr, SoundLog obj, long value, StringList value_) {
    field(cPtr).put("SoundLog_input_soundcards", value);
  }

  @Implementation
  protected static int SoundLog_num_samples_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_num_samples");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void SoundLog_num_samples_set(long cPtr, SoundLog obj, int value) {
    field(cPtr).put("SoundLog_num_samples", value);
  }

  @Implementation
  protected static float SoundLog_realtime_factor_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_realtime_factor");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void SoundLog_realtime_factor_set(long cPtr, SoundLog obj, float value) {
    field(cPtr).put("SoundLog_realtime_factor", value);
  }

  @Implementation
  protected static int SoundLog_mic_level_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_mic_level");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void SoundLog_mic_level_set(long cPtr, SoundLog obj, int value) {
    field(cPtr).put("SoundLog_mic_level", value);
  }

  @Implementation
  protected static String SoundLog_speech_model_version_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_speech_model_version");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SoundLog_speech_model_version_set(long cPtr, SoundLog obj, String value) {
    field(cPtr).put("SoundLog_speech_model_version", value);
  }

  @Implementation
  protected static String SoundLog_speech_mode_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_speech_mode");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SoundLog_speech_mode_set(long cPtr, SoundLog obj, String value) {
    field(cPtr).put("SoundLog_speech_mode", value);
  }

  @Implementation
  protected static String SoundLog_speech_server_version_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_speech_server_version");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SoundLog_speech_server_version_set(long cPtr, SoundLog obj, String value) {
    field(cPtr).put("SoundLog_speech_server_version", value);
  }

  @Implementation
  protected static String SoundLog_client_data_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_client_data");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SoundLog_client_data_set(long cPtr, SoundLog obj, String value) {
    field(cPtr).put("SoundLog_client_data", value);
  }

  @Implementation
  protected static long SoundLog_audio_quality_get(long cPtr, SoundLog obj) {
    return child(cPtr, "SoundLog_audio_quality");
  }

  @Implementation
  protected static void SoundLog_audio_quality_set(long cPtr, SoundLog obj, long value, audio_quality_t value_) {
    field(cPtr).put("SoundLog_audio_quality", value);
  }

  @Implementation
  protected static long SoundLog_base64_audio_get(long cPtr, SoundLog obj) {
    return child(cPtr, "SoundLog_base64_audio");
  }

  @Implementation
  protected static void SoundLog_base64_audio_set(long cPtr, SoundLog obj, long value) {
    field(cPtr).put("SoundLog_base64_audio", value);
  }

  @Implementation
  protected static String SoundLog_microphone_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_microphone");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SoundLog_microphone_set(long cPtr, SoundLog obj, String value) {
    field(cPtr).put("SoundLog_microphone", value);
  }

  @Implementation
  protected static String SoundLog_warnings_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_warnings");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SoundLog_warnings_set(long cPtr, SoundLog obj, String value) {
    field(cPtr).put("SoundLog_warnings", value);
  }

  @Implementation
  protected static long SoundLog_speechModelDescriptor_get(long cPtr, SoundLog obj) {
    return child(cPtr, "SoundLog_speechModelDescriptor");
  }

  @Implementation
  protected static void SoundLog_speechModelDescriptor_set(long cPtr, SoundLog obj, long value, SpeechModelDescriptor value_) {
    field(cPtr).put("SoundLog_speechModelDescriptor", value);
  }

  @Implementation
  protected static String SoundLog_grammar_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_grammar");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SoundLog_grammar_set(long cPtr, SoundLog obj, String value) {
    field(cPtr).put("SoundLog_grammar", value);
  }

  @Implementation
  protected static long SoundLog_expectedResponses_get(long cPtr, SoundLog obj) {
    return child(cPtr, "SoundLog_expectedResponses");
  }

  @Implementation
  protected static void SoundLog_expectedResponses_set(long cPtr, SoundLog obj, long value, StringList value_) {
    field(cPtr).put("SoundLog_expectedResponses", value);
  }

  @Implementation
  protected static long SoundLog_session_data_get(long cPtr, SoundLog obj) {
    return child(cPtr, "SoundLog_session_data");
  }

  @Implementation
  protected static void SoundLog_session_data_set(long cPtr, SoundLog obj, long value) {
    field(cPtr).put("SoundLog_session_data", value);
  }

  @Implementation
  protected static long SoundLog_os_version_info_get(long cPtr, SoundLog obj) {
    return child(cPtr, "SoundLog_os_version_info");
  }

  @Implementation
  protected static void SoundLog_os_version_info_set(long cPtr, SoundLog obj, long value) {
    field(cPtr).put("SoundLog_os_version_info", value);
  }

  @Implementation
  protected static int SoundLog_difficulty_get(long cPtr, SoundLog obj) {
    Object v = field(cPtr).get("SoundLog_difficulty");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void SoundLog_difficulty_set(long cPtr, SoundLog obj, int value) {
    field(cPtr).put("SoundLog_difficulty", value);
  }

  @Implementation
  protected static long SoundLog_toXML(long cPtr, SoundLog obj) {
    return child(cPtr, "SoundLog_toXML");
  }

  @Implementation
  protected static long SoundLog_decodeAudio(long cPtr, SoundLog obj) {
    return child(cPtr, "SoundLog_decodeAudio");
  }

  @Implementation
  protected static long SoundLog_decodeAudioToSoundObject(long cPtr, SoundLog obj) {
    return child(cPtr, "SoundLog_decodeAudioToSoundObject");
  }

  @Implementation
  protected static long SoundObject_getDataReadOnly(long cPtr, SoundObject obj) {
    return child(cPtr, "SoundObject_getDataReadOnly");
  }

  @Implementation
  protected static long SoundObject_getDataWriteEnabled(long cPtr, SoundObject obj) {
    return child(cPtr, "SoundObject_getDataWriteEnabled");
  }

  @Implementation
  protected static long SoundObject_getRawFormat(long cPtr, SoundObject obj) {
    return child(cPtr, "SoundObject_getRawFormat");
  }

  @Implementation
  protected static long SoundObject_getRawBuffer(long cPtr, SoundObject obj) {
    return child(cPtr, "SoundObject_getRawBuffer");
  }

  @Implementation
  protected static long SoundObject_getRawBufferStream(long cPtr, SoundObject obj) {
    return child(cPtr, "SoundObject_getRawBufferStream");
  }

  @Implementation
  protected static long SoundObject_getSpeexOggBuffer(long cPtr, SoundObject obj) {
    return child(cPtr, "SoundObject_getSpeexOggBuffer");
  }

  @Implementation
  protected static long SoundObject_getOriginalData(long cPtr, SoundObject obj) {
    return child(cPtr, "SoundObject_getOriginalData");
  }

  @Implementation
  protected static long SoundObject_alignment_get(long cPtr, SoundObject obj) {
    return child(cPtr, "SoundObject_alignment");
  }

  @Implementation
  protected static void SoundObject_alignment_set(long cPtr, SoundObject obj, long value) {
    field(cPtr).put("SoundObject_alignment", value);
  }

  @Implementation
  protected static long SoundObject_pitch_get(long cPtr, SoundObject obj) {
    return child(cPtr, "SoundObject_pitch");
  }

  @Implementation
  protected static void SoundObject_pitch_set(long cPtr, SoundObject obj, long value) {
    field(cPtr).put("SoundObject_pitch", value);
  }

  @Implementation
  protected static String SoundObject_pitch_marks_get(long cPtr, SoundObject obj) {
    Object v = field(cPtr).get("SoundObject_pitch_marks");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SoundObject_pitch_marks_set(long cPtr, SoundObject obj, String value) {
    field(cPtr).put("SoundObject_pitch_marks", value);
  }

  @Implementation
  protected static long SoundObject_energy_get(long cPtr, SoundObject obj) {
    return child(cPtr, "SoundObject_energy");
  }

  @Implementation
  protected static void SoundObject_energy_set(long cPtr, SoundObject obj, long value) {
    field(cPtr).put("SoundObject_energy", value);
  }

  @Implementation
  protected static long SoundFormat_getType(long cPtr, SoundFormat obj) {
    return child(cPtr, "SoundFormat_getType");
  }

  @Implementation
  protected static long SaveSoundLogTask_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long SaveSoundLogTask_soundLogToSave_get(long jarg1, SaveSoundLogTask jarg1_) {
    return child(jarg1, "SaveSoundLogTask_soundLogToSave");
  }

  @Implementation
  protected static void SaveSoundLogTask_soundLogToSave_set(long jarg1, SaveSoundLogTask jarg1_, long jarg2, SoundLog jarg2_) {
    field(jarg1).put("SaveSoundLogTask_soundLogToSave", jarg2);
  }

  @Implementation
  protected static void SaveSoundLogTask_director_connect(SaveSoundLogTask obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void SaveSoundLogTask_change_ownership(SaveSoundLogTask obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long SoundStream_peek(long jarg1, SoundStream jarg1_) {
    return child(jarg1, "SoundStream_peek");
  }

  @Implementation
  protected static long SoundStream_pop(long jarg1, SoundStream jarg1_) {
    return child(jarg1, "SoundStream_pop");
  }

  @Implementation
  protected static long SoundStream_popAll(long jarg1, SoundStream jarg1_) {
    return child(jarg1, "SoundStream_popAll");
  }

  @Implementation
  protected static long SoundStream_readFrom__SWIG_0(long jarg1, SoundStream jarg1_, long jarg2, SoundFragment jarg2_) {
    return child(jarg1, "SoundStream_readFrom__SWIG_0");
  }

  @Implementation
  protected static long SoundStream_readFrom__SWIG_1(long jarg1, SoundStream jarg1_, long jarg2, SoundStream jarg2_) {
    return child(jarg1, "SoundStream_readFrom__SWIG_1");
  }

  @Implementation
  protected static String SoundType_description_get(long jarg1, SoundType jarg1_) {
    Object v = field(jarg1).get("SoundType_description");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SoundType_description_set(long jarg1, SoundType jarg1_, String jarg2) {
    field(jarg1).put("SoundType_description", jarg2);
  }

  @Implementation
  protected static boolean SoundType_isNativeEndian_get(long jarg1, SoundType jarg1_) {
    Object v = field(jarg1).get("SoundType_isNativeEndian");
    return v == null ? false : (Boolean) v;
  }

  @Implementation
  protected static void SoundType_isNativeEndian_set(long jarg1, SoundType jarg1_, boolean jarg2) {
    field(jarg1).put("SoundType_isNativeEndian", jarg2);
  }

  @Implementation
  protected static boolean SoundType_isPCM_get(long jarg1, SoundType jarg1_) {
    Object v = field(jarg1).get("SoundType_isPCM");
    return v == null ? false : (Boolean) v;
  }

  @Implementation
  protected static void SoundType_isPCM_set(long jarg1, SoundType jarg1_, boolean jarg2) {
    field(jarg1).put("SoundType_isPCM", jarg2);
  }

  @Implementation
  protected static long SoundType_sampleSize_get(long jarg1, SoundType jarg1_) {
    return child(jarg1, "SoundType_sampleSize");
  }

  @Implementation
  protected static void SoundType_sampleSize_set(long jarg1, SoundType jarg1_, long jarg2) {
    field(jarg1).put("SoundType_sampleSize", jarg2);
  }

  @Implementation
  protected static void SpeechEngineBase_change_ownership(SpeechEngineBase jarg1_, long jarg1, boolean jarg2) {
  }

  @Implementation
  protected static int SpeechEngineBase_configureWithModel(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModel jarg2_, int jarg3) {
    return SpeechWork.configureWithModel(jarg1, jarg2, jarg3);
  }

  @Implementation
  protected static boolean SpeechEngineBase_configured_get(long jarg1, SpeechEngineBase jarg1_) {
    Object v = field(jarg1).get("SpeechEngineBase_configured");
    return v == null ? false : (Boolean) v;
  }

  @Implementation
  protected static void SpeechEngineBase_configured_set(long jarg1, SpeechEngineBase jarg1_, boolean jarg2) {
    field(jarg1).put("SpeechEngineBase_configured", jarg2);
  }

  @Implementation
  protected static long SpeechEngineBase_createGetSpeechModelTask(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelDescriptor jarg2_) {
    return child(jarg1, "SpeechEngineBase_createGetSpeechModelTask");
  }

  @Implementation
  protected static long SpeechEngineBase_createGetSpeechModelTaskSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelDescriptor jarg2_) {
    return child(jarg1, "SpeechEngineBase_createGetSpeechModelTaskSwigExplicitSpeechEngineBase");
  }

  @Implementation
  protected static long SpeechEngineBase_createNGramLanguageModelFromBinarySwigExplicitSpeechEngineBase__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3) {
    return child(jarg1, "SpeechEngineBase_createNGramLanguageModelFromBinarySwigExplicitSpeechEngineBase__SWIG_0");
  }

  @Implementation
  protected static long SpeechEngineBase_createNGramLanguageModelFromBinarySwigExplicitSpeechEngineBase__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngineBase_createNGramLanguageModelFromBinarySwigExplicitSpeechEngineBase__SWIG_1");
  }

  @Implementation
  protected static long SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3) {
    return child(jarg1, "SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_0");
  }

  @Implementation
  protected static long SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_1");
  }

  @Implementation
  protected static long SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3) {
    return child(jarg1, "SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_0");
  }

  @Implementation
  protected static long SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_1");
  }

  @Implementation
  protected static long SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3) {
    return child(jarg1, "SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_0");
  }

  @Implementation
  protected static long SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_1");
  }

  @Implementation
  protected static void SpeechEngineBase_director_connect(SpeechEngineBase obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static long SpeechEngineBase_getActiveLanguageModel(long jarg1, SpeechEngineBase jarg1_) {
    return child(jarg1, "SpeechEngineBase_getActiveLanguageModel");
  }

  @Implementation
  protected static long SpeechEngineBase_getActiveLanguageModelSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_) {
    return child(jarg1, "SpeechEngineBase_getActiveLanguageModelSwigExplicitSpeechEngineBase");
  }

  @Implementation
  protected static long SpeechEngineBase_getAsrThreadUtil(long jarg1, SpeechEngineBase jarg1_) {
    return child(jarg1, "SpeechEngineBase_getAsrThreadUtil");
  }

  @Implementation
  protected static long SpeechEngineBase_getConfiguredModelDescriptor(long jarg1, SpeechEngineBase jarg1_) {
    return child(jarg1, "SpeechEngineBase_getConfiguredModelDescriptor");
  }

  @Implementation
  protected static long SpeechEngineBase_getLogger(long jarg1, SpeechEngineBase jarg1_) {
    return child(jarg1, "SpeechEngineBase_getLogger");
  }

  @Implementation
  protected static long SpeechEngineBase_getLoggerSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_) {
    return child(jarg1, "SpeechEngineBase_getLoggerSwigExplicitSpeechEngineBase");
  }

  @Implementation
  protected static long SpeechEngineBase_getMainThreadUtil(long jarg1, SpeechEngineBase jarg1_) {
    return child(jarg1, "SpeechEngineBase_getMainThreadUtil");
  }

  @Implementation
  protected static long SpeechEngineBase_getSpeechModelProvider(long jarg1, SpeechEngineBase jarg1_) {
    return child(jarg1, "SpeechEngineBase_getSpeechModelProvider");
  }

  @Implementation
  protected static long SpeechEngineBase_getSpeechModelProviderSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_) {
    return child(jarg1, "SpeechEngineBase_getSpeechModelProviderSwigExplicitSpeechEngineBase");
  }

  @Implementation
  protected static boolean SpeechEngineBase_soundLoggingEnabled_get(long jarg1, SpeechEngineBase jarg1_) {
    Object v = field(jarg1).get("SpeechEngineBase_soundLoggingEnabled");
    return v == null ? false : (Boolean) v;
  }

  @Implementation
  protected static void SpeechEngineBase_soundLoggingEnabled_set(long jarg1, SpeechEngineBase jarg1_, boolean jarg2) {
    field(jarg1).put("SpeechEngineBase_soundLoggingEnabled", jarg2);
  }

  @Implementation
  protected static long SpeechEngineBase_sre_get(long jarg1, SpeechEngineBase jarg1_) {
    return child(jarg1, "SpeechEngineBase_sre");
  }

  @Implementation
  protected static void SpeechEngineBase_sre_set(long jarg1, SpeechEngineBase jarg1_, long jarg2) {
    field(jarg1).put("SpeechEngineBase_sre", jarg2);
  }

  @Implementation
  protected static long SpeechEngine_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long SpeechEngine_activeSession_get(long jarg1, SpeechEngine jarg1_) {
    return child(jarg1, "SpeechEngine_activeSession");
  }

  @Implementation
  protected static void SpeechEngine_activeSession_set(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_) {
    field(jarg1).put("SpeechEngine_activeSession", jarg2);
  }

  @Implementation
  protected static void SpeechEngine_change_ownership(SpeechEngine jarg1_, long jarg1, boolean jarg2) {
  }

  @Implementation
  protected static long SpeechEngine_createCalibrateSession(long jarg1, SpeechEngine jarg1_) {
    return child(jarg1, "SpeechEngine_createCalibrateSession");
  }

  @Implementation
  protected static long SpeechEngine_createCalibrateSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_) {
    return child(jarg1, "SpeechEngine_createCalibrateSessionSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createCheckMicAccessSession(long jarg1, SpeechEngine jarg1_) {
    return child(jarg1, "SpeechEngine_createCheckMicAccessSession");
  }

  @Implementation
  protected static long SpeechEngine_createCheckMicAccessSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_) {
    return child(jarg1, "SpeechEngine_createCheckMicAccessSessionSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createDefaultPlayPromptSoundTask(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngine_createDefaultPlayPromptSoundTask");
  }

  @Implementation
  protected static long SpeechEngine_createDefaultPlayPromptSoundTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngine_createDefaultPlayPromptSoundTaskSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createGrammarSession(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngine_createGrammarSession");
  }

  @Implementation
  protected static long SpeechEngine_createGrammarSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngine_createGrammarSessionSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createListenForKeyphrasesSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_) {
    return child(jarg1, "SpeechEngine_createListenForKeyphrasesSession");
  }

  @Implementation
  protected static long SpeechEngine_createListenForKeyphrasesSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_) {
    return child(jarg1, "SpeechEngine_createListenForKeyphrasesSessionSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createListenForPhrasesSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_) {
    return child(jarg1, "SpeechEngine_createListenForPhrasesSession");
  }

  @Implementation
  protected static long SpeechEngine_createListenForPhrasesSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_) {
    return child(jarg1, "SpeechEngine_createListenForPhrasesSessionSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createLoadModelSession(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, int jarg3) {
    return child(jarg1, "SpeechEngine_createLoadModelSession");
  }

  @Implementation
  protected static long SpeechEngine_createLoadModelSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, int jarg3) {
    return child(jarg1, "SpeechEngine_createLoadModelSessionSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createMultiTimer(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngine_createMultiTimer");
  }

  @Implementation
  protected static long SpeechEngine_createMultiTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngine_createMultiTimerSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createNGramSession(long jarg1, SpeechEngine jarg1_, long jarg2, LanguageModelReference jarg2_) {
    return child(jarg1, "SpeechEngine_createNGramSession");
  }

  @Implementation
  protected static long SpeechEngine_createNGramSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, LanguageModelReference jarg2_) {
    return child(jarg1, "SpeechEngine_createNGramSessionSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createOpenEndedSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_) {
    return child(jarg1, "SpeechEngine_createOpenEndedSession");
  }

  @Implementation
  protected static long SpeechEngine_createOpenEndedSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_) {
    return child(jarg1, "SpeechEngine_createOpenEndedSessionSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createOpenEndedSubwordsSession(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngine_createOpenEndedSubwordsSession");
  }

  @Implementation
  protected static long SpeechEngine_createOpenEndedSubwordsSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngine_createOpenEndedSubwordsSessionSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundObject jarg2_) {
    return child(jarg1, "SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_0");
  }

  @Implementation
  protected static long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_) {
    return child(jarg1, "SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_1");
  }

  @Implementation
  protected static long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, ListenSession jarg2_) {
    return child(jarg1, "SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_2");
  }

  @Implementation
  protected static long SpeechEngine_createPlaySoundSession__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundObject jarg2_) {
    return child(jarg1, "SpeechEngine_createPlaySoundSession__SWIG_0");
  }

  @Implementation
  protected static long SpeechEngine_createPlaySoundSession__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_) {
    return child(jarg1, "SpeechEngine_createPlaySoundSession__SWIG_1");
  }

  @Implementation
  protected static long SpeechEngine_createPlaySoundSession__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, ListenSession jarg2_) {
    return child(jarg1, "SpeechEngine_createPlaySoundSession__SWIG_2");
  }

  @Implementation
  protected static long SpeechEngine_createPlaySoundTaskSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_) {
    return child(jarg1, "SpeechEngine_createPlaySoundTaskSwigExplicitSpeechEngine__SWIG_0");
  }

  @Implementation
  protected static long SpeechEngine_createPlaySoundTaskSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngine_createPlaySoundTaskSwigExplicitSpeechEngine__SWIG_1");
  }

  @Implementation
  protected static long SpeechEngine_createPlaySoundTask__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_) {
    return child(jarg1, "SpeechEngine_createPlaySoundTask__SWIG_0");
  }

  @Implementation
  protected static long SpeechEngine_createPlaySoundTask__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngine_createPlaySoundTask__SWIG_1");
  }

  @Implementation
  protected static long SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, long jarg3, SoundObject jarg3_, long jarg4, Hypothesis jarg4_) {
    return child(jarg1, "SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_0");
  }

  @Implementation
  protected static long SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3, long jarg4, Hypothesis jarg4_) {
    return child(jarg1, "SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_1");
  }

  @Implementation
  protected static long SpeechEngine_createReadingTrackerPlaybackSession__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, long jarg3, SoundObject jarg3_, long jarg4, Hypothesis jarg4_) {
    return child(jarg1, "SpeechEngine_createReadingTrackerPlaybackSession__SWIG_0");
  }

  @Implementation
  protected static long SpeechEngine_createReadingTrackerPlaybackSession__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3, long jarg4, Hypothesis jarg4_) {
    return child(jarg1, "SpeechEngine_createReadingTrackerPlaybackSession__SWIG_1");
  }

  @Implementation
  protected static long SpeechEngine_createReadingTrackerSession(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3) {
    return child(jarg1, "SpeechEngine_createReadingTrackerSession");
  }

  @Implementation
  protected static long SpeechEngine_createReadingTrackerSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3) {
    return child(jarg1, "SpeechEngine_createReadingTrackerSessionSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createSaveSoundLogTask(long jarg1, SpeechEngine jarg1_) {
    return child(jarg1, "SpeechEngine_createSaveSoundLogTask");
  }

  @Implementation
  protected static long SpeechEngine_createSaveSoundLogTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_) {
    return child(jarg1, "SpeechEngine_createSaveSoundLogTaskSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createTimer(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngine_createTimer");
  }

  @Implementation
  protected static long SpeechEngine_createTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return child(jarg1, "SpeechEngine_createTimerSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_createVadSession(long jarg1, SpeechEngine jarg1_) {
    return child(jarg1, "SpeechEngine_createVadSession");
  }

  @Implementation
  protected static long SpeechEngine_createVadSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_) {
    return child(jarg1, "SpeechEngine_createVadSessionSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static void SpeechEngine_director_connect(SpeechEngine obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static long SpeechEngine_getAudioEnumerator(long jarg1, SpeechEngine jarg1_) {
    return child(jarg1, "SpeechEngine_getAudioEnumerator");
  }

  @Implementation
  protected static long SpeechEngine_getAudioEnumeratorSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_) {
    return child(jarg1, "SpeechEngine_getAudioEnumeratorSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static long SpeechEngine_getMicrophone(long jarg1, SpeechEngine jarg1_) {
    return child(jarg1, "SpeechEngine_getMicrophone");
  }

  @Implementation
  protected static long SpeechEngine_getMicrophoneSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_) {
    return child(jarg1, "SpeechEngine_getMicrophoneSwigExplicitSpeechEngine");
  }

  @Implementation
  protected static String SpeechModelDescriptor_checksum_get(long jarg1, SpeechModelDescriptor jarg1_) {
    Object v = field(jarg1).get("SpeechModelDescriptor_checksum");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SpeechModelDescriptor_checksum_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2) {
    field(jarg1).put("SpeechModelDescriptor_checksum", jarg2);
  }

  @Implementation
  protected static String SpeechModelDescriptor_language_get(long jarg1, SpeechModelDescriptor jarg1_) {
    Object v = field(jarg1).get("SpeechModelDescriptor_language");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SpeechModelDescriptor_language_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2) {
    field(jarg1).put("SpeechModelDescriptor_language", jarg2);
  }

  @Implementation
  protected static String SpeechModelDescriptor_task_get(long jarg1, SpeechModelDescriptor jarg1_) {
    Object v = field(jarg1).get("SpeechModelDescriptor_task");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SpeechModelDescriptor_task_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2) {
    field(jarg1).put("SpeechModelDescriptor_task", jarg2);
  }

  @Implementation
  protected static long SpeechModelDescriptor_toXML(long jarg1, SpeechModelDescriptor jarg1_, long jarg2) {
    return child(jarg1, "SpeechModelDescriptor_toXML");
  }

  @Implementation
  protected static String SpeechModelDescriptor_url_get(long jarg1, SpeechModelDescriptor jarg1_) {
    Object v = field(jarg1).get("SpeechModelDescriptor_url");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SpeechModelDescriptor_url_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2) {
    field(jarg1).put("SpeechModelDescriptor_url", jarg2);
  }

  @Implementation
  protected static String SpeechModelDescriptor_version_get(long jarg1, SpeechModelDescriptor jarg1_) {
    Object v = field(jarg1).get("SpeechModelDescriptor_version");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SpeechModelDescriptor_version_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2) {
    field(jarg1).put("SpeechModelDescriptor_version", jarg2);
  }

  @Implementation
  protected static String SpeechModelDescriptor_voiceType_get(long jarg1, SpeechModelDescriptor jarg1_) {
    Object v = field(jarg1).get("SpeechModelDescriptor_voiceType");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void SpeechModelDescriptor_voiceType_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2) {
    field(jarg1).put("SpeechModelDescriptor_voiceType", jarg2);
  }

  @Implementation
  protected static void SpeechModelProvider_change_ownership(SpeechModelProvider jarg1_, long jarg1, boolean jarg2) {
  }

  @Implementation
  protected static long SpeechModelProvider_createPlatformGetSpeechModelTask(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_) {
    return child(jarg1, "SpeechModelProvider_createPlatformGetSpeechModelTask");
  }

  @Implementation
  protected static long SpeechModelProvider_createPlatformGetSpeechModelTaskSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_) {
    return child(jarg1, "SpeechModelProvider_createPlatformGetSpeechModelTaskSwigExplicitSpeechModelProvider");
  }

  @Implementation
  protected static void SpeechModelProvider_director_connect(SpeechModelProvider obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static long SpeechModel_getDescriptor(long jarg1, SpeechModel jarg1_) {
    return child(jarg1, "SpeechModel_getDescriptor");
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
  protected static void SpeechSession_change_ownership(SpeechSession jarg1_, long jarg1, boolean jarg2) {
  }

  @Implementation
  protected static long SpeechSession_createSessionDataNode(long jarg1, SpeechSession jarg1_) {
    return child(jarg1, "SpeechSession_createSessionDataNode");
  }

  @Implementation
  protected static void SpeechSession_director_connect(SpeechSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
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
  protected static void StringLogger_director_connect(StringLogger obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static void StringLogger_change_ownership(StringLogger obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static long StringLogger_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long SynchronizedNoopStream_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long SynchronizedNoopStream_peek(long jarg1, SynchronizedNoopStream jarg1_) {
    return child(jarg1, "SynchronizedNoopStream_peek");
  }

  @Implementation
  protected static long SynchronizedNoopStream_pop(long jarg1, SynchronizedNoopStream jarg1_) {
    return child(jarg1, "SynchronizedNoopStream_pop");
  }

  @Implementation
  protected static void TaskError_message_set(long jarg1, TaskError jarg1_, String jarg2) {
    field(jarg1).put("TaskError_message", jarg2);
  }

  @Implementation
  protected static String TaskError_message_get(long jarg1, TaskError jarg1_) {
    Object v = field(jarg1).get("TaskError_message");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void TimerTask_director_connect(TimerTask obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static long TimerTask_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long TimerTask_delayInMS_get(long jarg1, TimerTask jarg1_) {
    return child(jarg1, "TimerTask_delayInMS");
  }

  @Implementation
  protected static void TimerTask_delayInMS_set(long jarg1, TimerTask jarg1_, long jarg2) {
    field(jarg1).put("TimerTask_delayInMS", jarg2);
  }

  @Implementation
  protected static void TimerTask_change_ownership(TimerTask obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static String Task_identifier_get(long jarg1, Task jarg1_) {
    Object v = field(jarg1).get("Task_identifier");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void Task_identifier_set(long jarg1, Task jarg1_, String jarg2) {
    field(jarg1).put("Task_identifier", jarg2);
  }

  @Implementation
  protected static String Task_errorMessage_get(long jarg1, Task jarg1_) {
    Object v = field(jarg1).get("Task_errorMessage");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void Task_errorMessage_set(long jarg1, Task jarg1_, String jarg2) {
    field(jarg1).put("Task_errorMessage", jarg2);
  }

  @Implementation
  protected static boolean Task_interrupt(long jarg1, Task jarg1_) {
    return SpeechWork.interrupt(jarg1, jarg1_);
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
  protected static long Task_getLogger(long jarg1, Task jarg1_) {
    return child(jarg1, "Task_getLogger");
  }

  @Implementation
  protected static int TimerTask_repeatCount_get(long jarg1, TimerTask jarg1_) {
    Object v = field(jarg1).get("TimerTask_repeatCount");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void TimerTask_repeatCount_set(long jarg1, TimerTask jarg1_, int jarg2) {
    field(jarg1).put("TimerTask_repeatCount", jarg2);
  }

  @Implementation
  protected static long ULongList_get(long jarg1, ULongList jarg1_, int jarg2) {
    return child(jarg1, "ULongList_get");
  }

  @Implementation
  protected static long UtilitySpeechEngine_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void UtilitySpeechEngine_change_ownership(UtilitySpeechEngine obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static void UtilitySpeechEngine_director_connect(UtilitySpeechEngine obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static long UtilitySpeechEngine_readingTrackerAlign(long jarg1, UtilitySpeechEngine jarg1_, String jarg2, long jarg3, SoundFragment jarg3_, long jarg4, SoundLog jarg4_) {
    return child(jarg1, "UtilitySpeechEngine_readingTrackerAlign");
  }

  @Implementation
  protected static long VadSession_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static void VadSession_change_ownership(VadSession obj, long cptr, boolean take_or_release) {
  }

  @Implementation
  protected static void VadSession_director_connect(VadSession obj, long cptr, boolean mem_own, boolean weak_global) {
    field(cptr).put("director", obj);
  }

  @Implementation
  protected static long VadSession_getListenTask(long jarg1, VadSession jarg1_) {
    return child(jarg1, "VadSession_getListenTask");
  }

  @Implementation
  protected static long VadSession_getListenTaskSwigExplicitVadSession(long jarg1, VadSession jarg1_) {
    return child(jarg1, "VadSession_getListenTaskSwigExplicitVadSession");
  }

  @Implementation
  protected static long WordHypothesisList_get(long jarg1, WordHypothesisList jarg1_, int jarg2) {
    return child(jarg1, "WordHypothesisList_get");
  }

  @Implementation
  protected static long WordHypothesis_alignment_get(long jarg1, WordHypothesis jarg1_) {
    return child(jarg1, "WordHypothesis_alignment");
  }

  @Implementation
  protected static void WordHypothesis_alignment_set(long jarg1, WordHypothesis jarg1_, long jarg2, AlignedHypothesis jarg2_) {
    field(jarg1).put("WordHypothesis_alignment", jarg2);
  }

  @Implementation
  protected static long WordHypothesis_grading_get(long jarg1, WordHypothesis jarg1_) {
    return child(jarg1, "WordHypothesis_grading");
  }

  @Implementation
  protected static void WordHypothesis_grading_set(long jarg1, WordHypothesis jarg1_, long jarg2, GradedHypothesis jarg2_) {
    field(jarg1).put("WordHypothesis_grading", jarg2);
  }

  @Implementation
  protected static int WordHypothesis_is_filler_get(long jarg1, WordHypothesis jarg1_) {
    Object v = field(jarg1).get("WordHypothesis_is_filler");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void WordHypothesis_is_filler_set(long jarg1, WordHypothesis jarg1_, int jarg2) {
    field(jarg1).put("WordHypothesis_is_filler", jarg2);
  }

  @Implementation
  protected static long WordHypothesis_phone_sequence_get(long jarg1, WordHypothesis jarg1_) {
    return child(jarg1, "WordHypothesis_phone_sequence");
  }

  @Implementation
  protected static void WordHypothesis_phone_sequence_set(long jarg1, WordHypothesis jarg1_, long jarg2) {
    field(jarg1).put("WordHypothesis_phone_sequence", jarg2);
  }

  @Implementation
  protected static String WordHypothesis_pl_align_get(long jarg1, WordHypothesis jarg1_) {
    Object v = field(jarg1).get("WordHypothesis_pl_align");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void WordHypothesis_pl_align_set(long jarg1, WordHypothesis jarg1_, String jarg2) {
    field(jarg1).put("WordHypothesis_pl_align", jarg2);
  }

  @Implementation
  protected static int WordHypothesis_response_idx_get(long jarg1, WordHypothesis jarg1_) {
    Object v = field(jarg1).get("WordHypothesis_response_idx");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void WordHypothesis_response_idx_set(long jarg1, WordHypothesis jarg1_, int jarg2) {
    field(jarg1).put("WordHypothesis_response_idx", jarg2);
  }

  @Implementation
  protected static int WordHypothesis_response_word_idx_get(long jarg1, WordHypothesis jarg1_) {
    Object v = field(jarg1).get("WordHypothesis_response_word_idx");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void WordHypothesis_response_word_idx_set(long jarg1, WordHypothesis jarg1_, int jarg2) {
    field(jarg1).put("WordHypothesis_response_word_idx", jarg2);
  }

  @Implementation
  protected static String WordHypothesis_text_get(long jarg1, WordHypothesis jarg1_) {
    Object v = field(jarg1).get("WordHypothesis_text");
    return v == null ? null : (String) v;
  }

  @Implementation
  protected static void WordHypothesis_text_set(long jarg1, WordHypothesis jarg1_, String jarg2) {
    field(jarg1).put("WordHypothesis_text", jarg2);
  }

  @Implementation
  protected static long WordHypothesis_window_get(long jarg1, WordHypothesis jarg1_) {
    return child(jarg1, "WordHypothesis_window");
  }

  @Implementation
  protected static void WordHypothesis_window_set(long jarg1, WordHypothesis jarg1_, long jarg2, ReadingTrackerWindow jarg2_) {
    field(jarg1).put("WordHypothesis_window", jarg2);
  }

  @Implementation
  protected static long audio_check_quality(long jarg1, int jarg2, int jarg3, long jarg4, int jarg5) {
    return child(jarg1, "audio_check_quality");
  }

  @Implementation
  protected static float audio_quality_t_audio_scale_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_audio_scale");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void audio_quality_t_audio_scale_set(long jarg1, audio_quality_t jarg1_, float jarg2) {
    field(jarg1).put("audio_quality_t_audio_scale", jarg2);
  }

  @Implementation
  protected static float audio_quality_t_bandlimited_metric_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_bandlimited_metric");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void audio_quality_t_bandlimited_metric_set(long jarg1, audio_quality_t jarg1_, float jarg2) {
    field(jarg1).put("audio_quality_t_bandlimited_metric", jarg2);
  }

  @Implementation
  protected static float audio_quality_t_buzz_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_buzz");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void audio_quality_t_buzz_set(long jarg1, audio_quality_t jarg1_, float jarg2) {
    field(jarg1).put("audio_quality_t_buzz", jarg2);
  }

  @Implementation
  protected static int audio_quality_t_calibration_result_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_calibration_result");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void audio_quality_t_calibration_result_set(long jarg1, audio_quality_t jarg1_, int jarg2) {
    field(jarg1).put("audio_quality_t_calibration_result", jarg2);
  }

  @Implementation
  protected static long audio_quality_t_cepstral_mean_get(long jarg1, audio_quality_t jarg1_) {
    return child(jarg1, "audio_quality_t_cepstral_mean");
  }

  @Implementation
  protected static void audio_quality_t_cepstral_mean_set(long jarg1, audio_quality_t jarg1_, long jarg2) {
    field(jarg1).put("audio_quality_t_cepstral_mean", jarg2);
  }

  @Implementation
  protected static int audio_quality_t_feature_type_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_feature_type");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void audio_quality_t_feature_type_set(long jarg1, audio_quality_t jarg1_, int jarg2) {
    field(jarg1).put("audio_quality_t_feature_type", jarg2);
  }

  @Implementation
  protected static float audio_quality_t_ffpc_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_ffpc");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void audio_quality_t_ffpc_set(long jarg1, audio_quality_t jarg1_, float jarg2) {
    field(jarg1).put("audio_quality_t_ffpc", jarg2);
  }

  @Implementation
  protected static float audio_quality_t_humm_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_humm");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void audio_quality_t_humm_set(long jarg1, audio_quality_t jarg1_, float jarg2) {
    field(jarg1).put("audio_quality_t_humm", jarg2);
  }

  @Implementation
  protected static int audio_quality_t_is_bandlimited_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_is_bandlimited");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void audio_quality_t_is_bandlimited_set(long jarg1, audio_quality_t jarg1_, int jarg2) {
    field(jarg1).put("audio_quality_t_is_bandlimited", jarg2);
  }

  @Implementation
  protected static float audio_quality_t_max_frame_energy_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_max_frame_energy");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void audio_quality_t_max_frame_energy_set(long jarg1, audio_quality_t jarg1_, float jarg2) {
    field(jarg1).put("audio_quality_t_max_frame_energy", jarg2);
  }

  @Implementation
  protected static float audio_quality_t_mic_score_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_mic_score");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void audio_quality_t_mic_score_set(long jarg1, audio_quality_t jarg1_, float jarg2) {
    field(jarg1).put("audio_quality_t_mic_score", jarg2);
  }

  @Implementation
  protected static float audio_quality_t_min_frame_energy_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_min_frame_energy");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void audio_quality_t_min_frame_energy_set(long jarg1, audio_quality_t jarg1_, float jarg2) {
    field(jarg1).put("audio_quality_t_min_frame_energy", jarg2);
  }

  @Implementation
  protected static int audio_quality_t_num_cep_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_num_cep");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void audio_quality_t_num_cep_set(long jarg1, audio_quality_t jarg1_, int jarg2) {
    field(jarg1).put("audio_quality_t_num_cep", jarg2);
  }

  @Implementation
  protected static int audio_quality_t_num_peak_clipped_samples_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_num_peak_clipped_samples");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void audio_quality_t_num_peak_clipped_samples_set(long jarg1, audio_quality_t jarg1_, int jarg2) {
    field(jarg1).put("audio_quality_t_num_peak_clipped_samples", jarg2);
  }

  @Implementation
  protected static short audio_quality_t_sample_filt_max_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_sample_filt_max");
    return v == null ? (short) 0 : (Short) v;
  }

  @Implementation
  protected static void audio_quality_t_sample_filt_max_set(long jarg1, audio_quality_t jarg1_, short jarg2) {
    field(jarg1).put("audio_quality_t_sample_filt_max", jarg2);
  }

  @Implementation
  protected static short audio_quality_t_sample_max_value_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_sample_max_value");
    return v == null ? (short) 0 : (Short) v;
  }

  @Implementation
  protected static void audio_quality_t_sample_max_value_set(long jarg1, audio_quality_t jarg1_, short jarg2) {
    field(jarg1).put("audio_quality_t_sample_max_value", jarg2);
  }

  @Implementation
  protected static short audio_quality_t_sample_min_value_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_sample_min_value");
    return v == null ? (short) 0 : (Short) v;
  }

  @Implementation
  protected static void audio_quality_t_sample_min_value_set(long jarg1, audio_quality_t jarg1_, short jarg2) {
    field(jarg1).put("audio_quality_t_sample_min_value", jarg2);
  }

  @Implementation
  protected static float audio_quality_t_snr_estimate_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_snr_estimate");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void audio_quality_t_snr_estimate_set(long jarg1, audio_quality_t jarg1_, float jarg2) {
    field(jarg1).put("audio_quality_t_snr_estimate", jarg2);
  }

  @Implementation
  protected static float audio_quality_t_sshr_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_sshr");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void audio_quality_t_sshr_set(long jarg1, audio_quality_t jarg1_, float jarg2) {
    field(jarg1).put("audio_quality_t_sshr", jarg2);
  }

  @Implementation
  protected static float audio_quality_t_ssnr_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_ssnr");
    return v == null ? 0f : (Float) v;
  }

  @Implementation
  protected static void audio_quality_t_ssnr_set(long jarg1, audio_quality_t jarg1_, float jarg2) {
    field(jarg1).put("audio_quality_t_ssnr", jarg2);
  }

  @Implementation
  protected static int audio_quality_t_total_samples_get(long jarg1, audio_quality_t jarg1_) {
    Object v = field(jarg1).get("audio_quality_t_total_samples");
    return v == null ? 0 : (Integer) v;
  }

  @Implementation
  protected static void audio_quality_t_total_samples_set(long jarg1, audio_quality_t jarg1_, int jarg2) {
    field(jarg1).put("audio_quality_t_total_samples", jarg2);
  }

  @Implementation
  protected static void delete_AlignedHypothesis(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_AudioDevice(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_AudioDevicePlaySoundTask(long jarg1) {
    objects.remove(jarg1);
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
  protected static void delete_AutoCompletingTask(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_CalibrateSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_CheckAccessTask(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_CheckMicAccessSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_DecoderSettings(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_FileLogger(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_FolderSpeechModelProvider(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_GetSpeechModelTask(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_GradedHypothesis(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_GrammarSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_Hypothesis(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_IRunOnThreadUtil(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_IRunnable(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ITimeProvider(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_KeyphraseInstance(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_KeyphraseInstanceList(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_LMVocabulary(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_LPCMWavAudioDevice(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_LanguageModel(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_LanguageModelReference(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ListenForKeyphrasesSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ListenForPhrasesSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ListenSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_LoadModelSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_Logger(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_MultiLogger(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_MultiTimerTask(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_NGramSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_NoopStream(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_OpenEndedResponse(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_OpenEndedSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_OpenEndedSubwordsSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_OptionalNode(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_PhoneHypothesis(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_PlaySoundSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_PlaySoundTask(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReadingTrackerAlignment(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReadingTrackerListenSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReadingTrackerPlaybackSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReadingTrackerSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReadingTrackerWindow(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReadingTrackerWordIndex(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_Reference(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReferenceMetrics(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReferenceMetricsReadability(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReferenceReadingResults(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReferenceReadingResultsDuration(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReferenceReadingResultsPausing(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReferenceReadingResultsRateOfSpeech(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReferenceReadingResultsScoring(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReferenceReadingResultsWordCounts(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ReferenceWord(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_RunOnCppThreadUtil(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SaveSoundLogTask(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SerialTask(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SoundFormat(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SoundFragment(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SoundLog(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SoundObject(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SoundStream(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SoundType(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SpeechEngine(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SpeechEngineBase(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SpeechModel(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SpeechModelDescriptor(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SpeechModelProvider(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SpeechSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_StringList(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_StringLogger(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_SynchronizedNoopStream(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_Task(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_TaskError(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_TimerTask(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_ULongList(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_UtilitySpeechEngine(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_VadSession(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_WordHypothesis(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_WordHypothesisList(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static void delete_audio_quality_t(long jarg1) {
    objects.remove(jarg1);
  }

  @Implementation
  protected static long new_AlignedHypothesis__SWIG_0() {
    return create("AlignedHypothesis");
  }

  @Implementation
  protected static long new_AlignedHypothesis__SWIG_1(float jarg1, float jarg2) {
    return create("AlignedHypothesis");
  }

  @Implementation
  protected static long new_AudioDevicePlaySoundTask__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_, long jarg3, Logger jarg3_, String jarg4) {
    return create("AudioDevicePlaySoundTask");
  }

  @Implementation
  protected static long new_AudioDevicePlaySoundTask__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_, long jarg3, Logger jarg3_) {
    return create("AudioDevicePlaySoundTask");
  }

  @Implementation
  protected static long new_AudioDevicePlaySoundTask__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_) {
    return create("AudioDevicePlaySoundTask");
  }

  @Implementation
  protected static long new_AudioDevicePlaySoundTask__SWIG_3(long jarg1, SpeechEngine jarg1_) {
    return create("AudioDevicePlaySoundTask");
  }

  @Implementation
  protected static long new_AudioDevice__SWIG_0(String jarg1) {
    return create("AudioDevice");
  }

  @Implementation
  protected static long new_AudioDevice__SWIG_1() {
    return create("AudioDevice");
  }

  @Implementation
  protected static long new_AudioDevice__SWIG_2(long jarg1, AudioDevice jarg1_) {
    return create("AudioDevice");
  }

  @Implementation
  protected static long new_AudioEnumerator() {
    return create("AudioEnumerator");
  }

  @Implementation
  protected static long new_AudioFactory() {
    return create("AudioFactory");
  }

  @Implementation
  protected static long new_AutoCompletingTask(long jarg1, Logger jarg1_, String jarg2) {
    return create("AutoCompletingTask");
  }

  @Implementation
  protected static long new_CalibrateSession(long jarg1, SpeechEngine jarg1_) {
    return create("CalibrateSession");
  }

  @Implementation
  protected static long new_CheckAccessTask__SWIG_0(long jarg1, Logger jarg1_, String jarg2, long jarg3, IRunOnThreadUtil jarg3_) {
    return create("CheckAccessTask");
  }

  @Implementation
  protected static long new_CheckAccessTask__SWIG_1(long jarg1, Logger jarg1_, String jarg2) {
    return create("CheckAccessTask");
  }

  @Implementation
  protected static long new_CheckAccessTask__SWIG_2(long jarg1, Logger jarg1_) {
    return create("CheckAccessTask");
  }

  @Implementation
  protected static long new_CheckMicAccessSession(long jarg1, SpeechEngine jarg1_) {
    return create("CheckMicAccessSession");
  }

  @Implementation
  protected static long new_DecoderSettings() {
    return create("DecoderSettings");
  }

  @Implementation
  protected static long new_FileLogger(String jarg1, String jarg2) {
    return create("FileLogger");
  }

  @Implementation
  protected static long new_FolderSpeechModelProvider(String jarg1, long jarg2, Logger jarg2_) {
    return create("FolderSpeechModelProvider");
  }

  @Implementation
  protected static long new_GetSpeechModelTask__SWIG_0(long jarg1, Logger jarg1_, String jarg2) {
    return create("GetSpeechModelTask");
  }

  @Implementation
  protected static long new_GetSpeechModelTask__SWIG_1(long jarg1, Logger jarg1_) {
    return create("GetSpeechModelTask");
  }

  @Implementation
  protected static long new_GetSpeechModelTask__SWIG_2() {
    return create("GetSpeechModelTask");
  }

  @Implementation
  protected static long new_GradedHypothesis__SWIG_0() {
    return create("GradedHypothesis");
  }

  @Implementation
  protected static long new_GradedHypothesis__SWIG_1(int jarg1, float jarg2, int jarg3) {
    return create("GradedHypothesis");
  }

  @Implementation
  protected static long new_GradedHypothesis__SWIG_2(int jarg1, float jarg2) {
    return create("GradedHypothesis");
  }

  @Implementation
  protected static long new_GrammarSession(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return create("GrammarSession");
  }

  @Implementation
  protected static long new_Hypothesis() {
    return create("Hypothesis");
  }

  @Implementation
  protected static long new_IRunOnThreadUtil() {
    return create("IRunOnThreadUtil");
  }

  @Implementation
  protected static long new_IRunnable__SWIG_0(String jarg1) {
    return create("IRunnable");
  }

  @Implementation
  protected static long new_IRunnable__SWIG_1(long jarg1, IRunnable jarg1_) {
    return create("IRunnable");
  }

  @Implementation
  protected static long new_ITimeProvider() {
    return create("ITimeProvider");
  }

  @Implementation
  protected static long new_KeyphraseInstance() {
    return create("KeyphraseInstance");
  }

  @Implementation
  protected static long new_KeyphraseInstanceList__SWIG_0() {
    return create("KeyphraseInstanceList");
  }

  @Implementation
  protected static long new_KeyphraseInstanceList__SWIG_1(long jarg1) {
    return create("KeyphraseInstanceList");
  }

  @Implementation
  protected static long new_LPCMWavAudioDevice() {
    return create("LPCMWavAudioDevice");
  }

  @Implementation
  protected static long new_LanguageModelReference__SWIG_0() {
    return create("LanguageModelReference");
  }

  @Implementation
  protected static long new_LanguageModelReference__SWIG_1(long jarg1, LanguageModel jarg1_) {
    return create("LanguageModelReference");
  }

  @Implementation
  protected static long new_LanguageModelReference__SWIG_2(long jarg1) {
    return create("LanguageModelReference");
  }

  @Implementation
  protected static long new_ListenForKeyphrasesSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_) {
    return create("ListenForKeyphrasesSession");
  }

  @Implementation
  protected static long new_ListenForPhrasesSession__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_) {
    long session = create("ListenForPhrasesSession");
    field(session).put("phrases", new ArrayList<>(phrases(jarg2)));
    return session;
  }

  @Implementation
  protected static long new_ListenForPhrasesSession__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_, boolean jarg3) {
    return create("ListenForPhrasesSession");
  }

  @Implementation
  protected static long new_ListenSession__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3) {
    return create("ListenSession");
  }

  @Implementation
  protected static long new_ListenSession__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return create("ListenSession");
  }

  @Implementation
  protected static long new_LoadModelSession(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, int jarg3) {
    return create("LoadModelSession");
  }

  @Implementation
  protected static long new_Logger__SWIG_0(String jarg1) {
    return create("Logger");
  }

  @Implementation
  protected static long new_Logger__SWIG_1() {
    return create("Logger");
  }

  @Implementation
  protected static long new_Logger__SWIG_2(String jarg1, int jarg2) {
    return create("Logger");
  }

  @Implementation
  protected static long new_MultiLogger() {
    return create("MultiLogger");
  }

  @Implementation
  protected static long new_MultiTimerTask__SWIG_0(long jarg1, Logger jarg1_, String jarg2) {
    return create("MultiTimerTask");
  }

  @Implementation
  protected static long new_MultiTimerTask__SWIG_1(long jarg1, Logger jarg1_) {
    return create("MultiTimerTask");
  }

  @Implementation
  protected static long new_MultiTimerTask__SWIG_2() {
    return create("MultiTimerTask");
  }

  @Implementation
  protected static long new_NGramSession(long jarg1, SpeechEngine jarg1_, long jarg2, LanguageModelReference jarg2_) {
    return create("NGramSession");
  }

  @Implementation
  protected static long new_NoopStream() {
    return create("NoopStream");
  }

  @Implementation
  protected static long new_OpenEndedResponse() {
    return create("OpenEndedResponse");
  }

  @Implementation
  protected static long new_OpenEndedSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_) {
    return create("OpenEndedSession");
  }

  @Implementation
  protected static long new_OpenEndedSubwordsSession(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return create("OpenEndedSubwordsSession");
  }

  @Implementation
  protected static long new_PhoneHypothesis() {
    return create("PhoneHypothesis");
  }

  @Implementation
  protected static long new_PlaySoundSession__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_) {
    return create("PlaySoundSession");
  }

  @Implementation
  protected static long new_PlaySoundSession__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundObject jarg2_) {
    return create("PlaySoundSession");
  }

  @Implementation
  protected static long new_PlaySoundSession__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, ListenSession jarg2_) {
    return create("PlaySoundSession");
  }

  @Implementation
  protected static long new_PlaySoundTask__SWIG_0(long jarg1, SoundFragment jarg1_, long jarg2, Logger jarg2_, String jarg3) {
    return create("PlaySoundTask");
  }

  @Implementation
  protected static long new_PlaySoundTask__SWIG_1(long jarg1, SoundFragment jarg1_, long jarg2, Logger jarg2_) {
    return create("PlaySoundTask");
  }

  @Implementation
  protected static long new_PlaySoundTask__SWIG_2(long jarg1, SoundFragment jarg1_) {
    return create("PlaySoundTask");
  }

  @Implementation
  protected static long new_PlaySoundTask__SWIG_3() {
    return create("PlaySoundTask");
  }

  @Implementation
  protected static long new_ReadingTrackerAlignment__SWIG_0() {
    return create("ReadingTrackerAlignment");
  }

  @Implementation
  protected static long new_ReadingTrackerAlignment__SWIG_1(long jarg1, SpeechModelDescriptor jarg1_, long jarg2, Hypothesis jarg2_, long jarg3, Reference jarg3_) {
    return create("ReadingTrackerAlignment");
  }

  @Implementation
  protected static long new_ReadingTrackerListenSession(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3) {
    long session = create("ReadingTrackerListenSession");
    SpeechWork.reference(session, jarg2);
    return session;
  }

  @Implementation
  protected static long new_ReadingTrackerPlaybackSession__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, long jarg3, SoundObject jarg3_, long jarg4, Hypothesis jarg4_) {
    return create("ReadingTrackerPlaybackSession");
  }

  @Implementation
  protected static long new_ReadingTrackerPlaybackSession__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3, long jarg4, Hypothesis jarg4_) {
    return create("ReadingTrackerPlaybackSession");
  }

  @Implementation
  protected static long new_ReadingTrackerSession__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3, boolean jarg4) {
    return create("ReadingTrackerSession");
  }

  @Implementation
  protected static long new_ReadingTrackerSession__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3) {
    return create("ReadingTrackerSession");
  }

  @Implementation
  protected static void swig_module_init() {
  }

  @Implementation
  protected static long new_ReadingTrackerSession__SWIG_2(long jarg1, SpeechEngine jarg1_, String jarg2) {
    return create("ReadingTrackerSession");
  }

  @Implementation
  protected static long new_ReadingTrackerWindow__SWIG_0() {
    return create("ReadingTrackerWindow");
  }

  @Implementation
  protected static long new_ReadingTrackerWindow__SWIG_1(float jarg1) {
    return create("ReadingTrackerWindow");
  }

  @Implementation
  protected static long new_ReadingTrackerWordIndex__SWIG_0() {
    return create("ReadingTrackerWordIndex");
  }

  @Implementation
  protected static long new_ReadingTrackerWordIndex__SWIG_1(int jarg1, int jarg2, int jarg3) {
    return create("ReadingTrackerWordIndex");
  }

  @Implementation
  protected static long new_ReadingTrackerWordIndex__SWIG_2(int jarg1, int jarg2) {
    return create("ReadingTrackerWordIndex");
  }

  @Implementation
  protected static long new_ReadingTrackerWordIndex__SWIG_3(int jarg1) {
    return create("ReadingTrackerWordIndex");
  }

  @Implementation
  protected static long new_Reference() {
    return create("Reference");
  }

  @Implementation
  protected static long new_ReferenceMetrics() {
    return create("ReferenceMetrics");
  }

  @Implementation
  protected static long new_ReferenceMetricsReadability__SWIG_0() {
    return create("ReferenceMetricsReadability");
  }

  @Implementation
  protected static long new_ReferenceMetricsReadability__SWIG_1(float jarg1, float jarg2, float jarg3) {
    return create("ReferenceMetricsReadability");
  }

  @Implementation
  protected static long new_ReferenceReadingResults() {
    return create("ReferenceReadingResults");
  }

  @Implementation
  protected static long new_ReferenceReadingResultsDuration__SWIG_0() {
    return create("ReferenceReadingResultsDuration");
  }

  @Implementation
  protected static long new_ReferenceReadingResultsDuration__SWIG_1(float jarg1, float jarg2) {
    return create("ReferenceReadingResultsDuration");
  }

  @Implementation
  protected static long new_ReferenceReadingResultsPausing__SWIG_0() {
    return create("ReferenceReadingResultsPausing");
  }

  @Implementation
  protected static long new_ReferenceReadingResultsPausing__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4) {
    return create("ReferenceReadingResultsPausing");
  }

  @Implementation
  protected static long new_ReferenceReadingResultsRateOfSpeech__SWIG_0() {
    return create("ReferenceReadingResultsRateOfSpeech");
  }

  @Implementation
  protected static long new_ReferenceReadingResultsRateOfSpeech__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4) {
    return create("ReferenceReadingResultsRateOfSpeech");
  }

  @Implementation
  protected static long new_ReferenceReadingResultsScoring__SWIG_0() {
    return create("ReferenceReadingResultsScoring");
  }

  @Implementation
  protected static long new_ReferenceReadingResultsScoring__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6) {
    return create("ReferenceReadingResultsScoring");
  }

  @Implementation
  protected static long new_ReferenceReadingResultsWordCounts__SWIG_0() {
    return create("ReferenceReadingResultsWordCounts");
  }

  @Implementation
  protected static long new_ReferenceReadingResultsWordCounts__SWIG_1(int jarg1, int jarg2, int jarg3) {
    return create("ReferenceReadingResultsWordCounts");
  }

  @Implementation
  protected static long new_ReferenceWord__SWIG_0() {
    return create("ReferenceWord");
  }

  @Implementation
  protected static long new_ReferenceWord__SWIG_1(String jarg1, int jarg2, String jarg3, int jarg4, int jarg5, int jarg6, long jarg7, long jarg8, int jarg9, int jarg10, int jarg11, float jarg12) {
    return create("ReferenceWord");
  }

  @Implementation
  protected static long new_RunOnCppThreadUtil__SWIG_0() {
    return create("RunOnCppThreadUtil");
  }

  @Implementation
  protected static long new_RunOnCppThreadUtil__SWIG_1(long jarg1, Logger jarg1_) {
    return create("RunOnCppThreadUtil");
  }

  @Implementation
  protected static long new_SaveSoundLogTask__SWIG_0(long jarg1, Logger jarg1_) {
    return create("SaveSoundLogTask");
  }

  @Implementation
  protected static long new_SaveSoundLogTask__SWIG_1() {
    return create("SaveSoundLogTask");
  }

  @Implementation
  protected static long new_SerialTask__SWIG_0(long jarg1, Logger jarg1_, String jarg2) {
    return create("SerialTask");
  }

  @Implementation
  protected static long new_SerialTask__SWIG_1(long jarg1, Logger jarg1_) {
    return create("SerialTask");
  }

  @Implementation
  protected static long new_SerialTask__SWIG_2() {
    return create("SerialTask");
  }

  @Implementation
  protected static long new_SoundFormat__SWIG_0(long jarg1, SoundType jarg1_, int jarg2) {
    return create("SoundFormat");
  }

  @Implementation
  protected static long new_SoundFormat__SWIG_1(long jarg1, SoundType jarg1_) {
    return create("SoundFormat");
  }

  @Implementation
  protected static long new_SoundFormat__SWIG_2() {
    return create("SoundFormat");
  }

  @Implementation
  protected static long new_SoundFragment__SWIG_0() {
    return create("SoundFragment");
  }

  @Implementation
  protected static long new_SoundFragment__SWIG_1(long jarg1, SoundFormat jarg1_) {
    return create("SoundFragment");
  }

  @Implementation
  protected static long new_SoundFragment__SWIG_2(long jarg1, SoundFormat jarg1_, byte[] jarg2, long jarg3) {
    return create("SoundFragment");
  }

  @Implementation
  protected static long new_SoundFragment__SWIG_3(long jarg1, SoundFormat jarg1_, long jarg2) {
    return create("SoundFragment");
  }

  @Implementation
  protected static long new_SoundFragment__SWIG_4(long jarg1, SoundFragment jarg1_) {
    return create("SoundFragment");
  }

  @Implementation
  protected static long new_SoundLog() {
    return create("SoundLog");
  }

  @Implementation
  protected static long new_SoundObject__SWIG_0() {
    return create("SoundObject");
  }

  @Implementation
  protected static long new_SoundObject__SWIG_1(int jarg1, long jarg2, SoundFormat jarg2_, boolean jarg3, boolean jarg4) {
    return create("SoundObject");
  }

  @Implementation
  protected static long new_SoundObject__SWIG_2(int jarg1, long jarg2, SoundFormat jarg2_, boolean jarg3) {
    return create("SoundObject");
  }

  @Implementation
  protected static long new_SoundObject__SWIG_3(int jarg1, long jarg2, SoundFormat jarg2_) {
    return create("SoundObject");
  }

  @Implementation
  protected static long new_SoundObject__SWIG_4(int jarg1) {
    return create("SoundObject");
  }

  @Implementation
  protected static long new_SoundObject__SWIG_5(int jarg1, long jarg2, SoundObject jarg2_) {
    return create("SoundObject");
  }

  @Implementation
  protected static long new_SoundObject__SWIG_6(long jarg1, SoundObject jarg1_) {
    return create("SoundObject");
  }

  @Implementation
  protected static long new_SoundObject__SWIG_7(int jarg1, long jarg2, SoundFragment jarg2_) {
    return create("SoundObject");
  }

  @Implementation
  protected static long new_SoundStream() {
    return create("SoundStream");
  }

  @Implementation
  protected static long new_SoundType__SWIG_0(String jarg1, boolean jarg2, boolean jarg3, long jarg4) {
    return create("SoundType");
  }

  @Implementation
  protected static long new_SoundType__SWIG_1(String jarg1, boolean jarg2, boolean jarg3) {
    return create("SoundType");
  }

  @Implementation
  protected static long new_SoundType__SWIG_2(String jarg1, boolean jarg2) {
    return create("SoundType");
  }

  @Implementation
  protected static long new_SoundType__SWIG_3(String jarg1) {
    return create("SoundType");
  }

  @Implementation
  protected static long new_SoundType__SWIG_4() {
    return create("SoundType");
  }

  @Implementation
  protected static long new_SpeechEngineBase__SWIG_0(long jarg1, SpeechModelProvider jarg1_, long jarg2, Logger jarg2_, boolean jarg3) {
    return create("SpeechEngineBase");
  }

  @Implementation
  protected static long new_SpeechEngineBase__SWIG_1(long jarg1, SpeechModelProvider jarg1_, long jarg2, Logger jarg2_) {
    return create("SpeechEngineBase");
  }

  @Implementation
  protected static long new_SpeechEngineBase__SWIG_2(long jarg1, SpeechModelProvider jarg1_) {
    return create("SpeechEngineBase");
  }

  @Implementation
  protected static long new_SpeechEngineBase__SWIG_3() {
    return create("SpeechEngineBase");
  }

  @Implementation
  protected static long new_SpeechEngine__SWIG_0(long jarg1, SpeechModelProvider jarg1_, long jarg2, Logger jarg2_, boolean jarg3) {
    return create("SpeechEngine");
  }

  @Implementation
  protected static long new_SpeechEngine__SWIG_1(long jarg1, SpeechModelProvider jarg1_, long jarg2, Logger jarg2_) {
    return create("SpeechEngine");
  }

  @Implementation
  protected static long new_SpeechEngine__SWIG_2(long jarg1, SpeechModelProvider jarg1_) {
    return create("SpeechEngine");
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
  protected static long new_SpeechModelDescriptor__SWIG_0() {
    return create("SpeechModelDescriptor");
  }

  @Implementation
  protected static long new_SpeechModelDescriptor__SWIG_1(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6) {
    return create("SpeechModelDescriptor");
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
  protected static long new_SpeechModelDescriptor__SWIG_3(String jarg1, String jarg2, String jarg3, String jarg4) {
    return create("SpeechModelDescriptor");
  }

  @Implementation
  protected static long new_SpeechModelDescriptor__SWIG_4(String jarg1, String jarg2, String jarg3) {
    return create("SpeechModelDescriptor");
  }

  @Implementation
  protected static long new_SpeechModelDescriptor__SWIG_5(String jarg1, String jarg2) {
    return create("SpeechModelDescriptor");
  }

  @Implementation
  protected static long new_SpeechModelProvider__SWIG_0(String jarg1, long jarg2, Logger jarg2_) {
    return create("SpeechModelProvider");
  }

  @Implementation
  protected static long new_SpeechModelProvider__SWIG_1(String jarg1) {
    return create("SpeechModelProvider");
  }

  @Implementation
  protected static long new_SpeechModelProvider__SWIG_2() {
    return create("SpeechModelProvider");
  }

  @Implementation
  protected static long new_SpeechSession(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3) {
    return create("SpeechSession");
  }

  @Implementation
  protected static long new_StringList__SWIG_0() {
    return create("StringList");
  }

  @Implementation
  protected static long new_StringList__SWIG_1(long jarg1) {
    return create("StringList");
  }

  @Implementation
  protected static long new_StringLogger__SWIG_0(String jarg1) {
    return create("StringLogger");
  }

  @Implementation
  protected static long new_StringLogger__SWIG_1() {
    return create("StringLogger");
  }

  @Implementation
  protected static long new_StringLogger__SWIG_2(String jarg1, int jarg2) {
    return create("StringLogger");
  }

  @Implementation
  protected static long new_SynchronizedNoopStream() {
    return create("SynchronizedNoopStream");
  }

  @Implementation
  protected static long new_TaskError(String jarg1) {
    return create("TaskError");
  }

  @Implementation
  protected static long new_Task__SWIG_0(long jarg1, Logger jarg1_, String jarg2) {
    return create("Task");
  }

  @Implementation
  protected static long new_Task__SWIG_1(long jarg1, Logger jarg1_) {
    return create("Task");
  }

  @Implementation
  protected static long new_Task__SWIG_2() {
    return create("Task");
  }

  @Implementation
  protected static long new_TimerTask__SWIG_0(long jarg1, Logger jarg1_, String jarg2) {
    return create("TimerTask");
  }

  @Implementation
  protected static long new_TimerTask__SWIG_1(long jarg1, Logger jarg1_) {
    return create("TimerTask");
  }

  @Implementation
  protected static long new_TimerTask__SWIG_2() {
    return create("TimerTask");
  }

  @Implementation
  protected static long new_ULongList__SWIG_0() {
    return create("ULongList");
  }

  @Implementation
  protected static long new_ULongList__SWIG_1(long jarg1) {
    return create("ULongList");
  }

  @Implementation
  protected static long new_UtilitySpeechEngine__SWIG_0(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_, long jarg3, Logger jarg3_, int jarg4) {
    return create("UtilitySpeechEngine");
  }

  @Implementation
  protected static long new_UtilitySpeechEngine__SWIG_1(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_, long jarg3, Logger jarg3_) {
    return create("UtilitySpeechEngine");
  }

  @Implementation
  protected static long new_VadSession(long jarg1, SpeechEngine jarg1_) {
    return create("VadSession");
  }

  @Implementation
  protected static long new_WordHypothesis() {
    return create("WordHypothesis");
  }

  @Implementation
  protected static long new_WordHypothesisList__SWIG_0() {
    return create("WordHypothesisList");
  }

  @Implementation
  protected static long new_WordHypothesisList__SWIG_1(long jarg1) {
    return create("WordHypothesisList");
  }

  @Implementation
  protected static long new_audio_quality_t() {
    return create("audio_quality_t");
  }

  @Implementation
  protected static long sre_get_features(long jarg1, long jarg2, long jarg3) {
    return child(jarg1, "sre_get_features");
  }

  @Implementation
  protected static long sre_get_formants(long jarg1, long jarg2, long jarg3) {
    return child(jarg1, "sre_get_formants");
  }

  @Implementation
  protected static long sre_get_frame_energy(long jarg1, long jarg2) {
    return child(jarg1, "sre_get_frame_energy");
  }

  @Implementation
  protected static long sre_get_phoneprobs(long jarg1, long jarg2, long jarg3) {
    return child(jarg1, "sre_get_phoneprobs");
  }

  @Implementation
  protected static long sre_get_pitch(long jarg1, long jarg2) {
    return child(jarg1, "sre_get_pitch");
  }

  @Implementation
  protected static long sre_get_spectrogram(long jarg1, long jarg2, long jarg3) {
    return child(jarg1, "sre_get_spectrogram");
  }

  @Implementation
  protected static long sre_window_sound(long jarg1, long jarg2, SoundObject jarg2_, int jarg3, int jarg4, int jarg5, long jarg6, SoundObject jarg6_, int jarg7) {
    return child(jarg1, "sre_window_sound");
  }
}
