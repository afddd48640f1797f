/*
 * Wraps a native speech engine behind JNI calls. Constructors create the native object and connect
 * it back to this Java instance. Session factories return non-owning wrappers around native
 * session pointers. Task factories build platform tasks and keep them in _cache, keyed by native
 * pointer, until the matching destroy call. The pointer and the ownership flag drive delete, which
 * runs from destroy, finalize or a director disconnect and frees the native engine at most once
 * because it zeroes the pointer.
 */
package com.galneno.speech;

import java.util.HashMap;

public class SpeechEngine extends SpeechEngineBase {
  /**
   * Address of the native engine; it becomes zero after delete, and delete checks that before
   * trying to free anything again.
   */
  private long swigCPtr;
  /**
   * Per-instance counts kept by addRef and removeRef. The map is static, so it is shared by every
   * engine, and an engine stays strongly reachable from it while it has an entry.
   */
  static protected HashMap<Object, Integer> _references = new HashMap<Object, Integer>();

  /**
   * The raw pointer is stored here while the base receives the upcast pointer, because the base
   * part of the native object may sit at a different address. cMemoryOwn decides whether delete
   * frees the native engine.
   */
  protected SpeechEngine(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.SpeechEngine_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public SpeechEngine(SpeechModelProvider provider, Logger logger, boolean use_sdcard) {
    // Each argument is passed both as a pointer and as its Java object, so the wrappers stay
    // reachable during the native call; true makes this wrapper the owner of the new engine.
    this(sonicJNI.new_SpeechEngine__SWIG_0(SpeechModelProvider.getCPtr(provider), provider, Logger.getCPtr(logger), logger, use_sdcard), true);
    // Connecting only after this() has set swigCPtr lets native virtual calls reach methods that a
    // Java subclass overrides.
    sonicJNI.SpeechEngine_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SpeechEngine(SpeechModelProvider provider, Logger logger) {
    this(sonicJNI.new_SpeechEngine__SWIG_1(SpeechModelProvider.getCPtr(provider), provider, Logger.getCPtr(logger), logger), true);
    sonicJNI.SpeechEngine_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SpeechEngine(SpeechModelProvider provider) {
    this(sonicJNI.new_SpeechEngine__SWIG_2(SpeechModelProvider.getCPtr(provider), provider), true);
    sonicJNI.SpeechEngine_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SpeechEngine() {
    this(sonicJNI.new_SpeechEngine__SWIG_3(), true);
    sonicJNI.SpeechEngine_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Yields 0 for a null engine instead of throwing.
   */
  public static long getCPtr(SpeechEngine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean isAudioEnumeratorReady() {
    return sonicJNI.SpeechEngine_isAudioEnumeratorReady(swigCPtr, this);
  }

  public String getVersion() {
    return sonicJNI.SpeechEngine_getVersion(swigCPtr, this);
  }

  public void onSessionCreated(SpeechSession session) {
    // An exact SpeechEngine takes the dispatching native entry. A subclass takes the explicit base
    // entry, so a super call from an override runs the native base code instead of dispatching
    // back into that same override. Every later method with this getClass test follows the same
    // rule.
    if (getClass() == SpeechEngine.class) sonicJNI.SpeechEngine_onSessionCreated(swigCPtr, this, SpeechSession.getCPtr(session), session);
    else sonicJNI.SpeechEngine_onSessionCreatedSwigExplicitSpeechEngine(swigCPtr, this, SpeechSession.getCPtr(session), session);
  }

  public void destroy() {
    delete();
  }

  public GrammarSession createGrammarSession(String grammar) {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createGrammarSession(swigCPtr, this, grammar);
    else cPtr = sonicJNI.SpeechEngine_createGrammarSessionSwigExplicitSpeechEngine(swigCPtr, this, grammar);
    // The session wrapper is created with ownership false, so deleting it leaves the native
    // session alive. A zero pointer from the native side becomes null, as in each create*Session
    // method below.
    return (cPtr == 0) ? null : new GrammarSession(cPtr, false);
  }

  public ListenForPhrasesSession createListenForPhrasesSession(StringList phrases) {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createListenForPhrasesSession(swigCPtr, this, StringList.getCPtr(phrases), phrases);
    else cPtr = sonicJNI.SpeechEngine_createListenForPhrasesSessionSwigExplicitSpeechEngine(swigCPtr, this, StringList.getCPtr(phrases), phrases);
    return (cPtr == 0) ? null : new ListenForPhrasesSession(cPtr, false);
  }

  public ListenForKeyphrasesSession createListenForKeyphrasesSession(StringList keyphrases) {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createListenForKeyphrasesSession(swigCPtr, this, StringList.getCPtr(keyphrases), keyphrases);
    else cPtr = sonicJNI.SpeechEngine_createListenForKeyphrasesSessionSwigExplicitSpeechEngine(swigCPtr, this, StringList.getCPtr(keyphrases), keyphrases);
    return (cPtr == 0) ? null : new ListenForKeyphrasesSession(cPtr, false);
  }

  public OpenEndedSession createOpenEndedSession(StringList keyphrases) {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createOpenEndedSession(swigCPtr, this, StringList.getCPtr(keyphrases), keyphrases);
    else cPtr = sonicJNI.SpeechEngine_createOpenEndedSessionSwigExplicitSpeechEngine(swigCPtr, this, StringList.getCPtr(keyphrases), keyphrases);
    return (cPtr == 0) ? null : new OpenEndedSession(cPtr, false);
  }

  public NGramSession createNGramSession(LanguageModelReference ref) {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createNGramSession(swigCPtr, this, LanguageModelReference.getCPtr(ref), ref);
    else cPtr = sonicJNI.SpeechEngine_createNGramSessionSwigExplicitSpeechEngine(swigCPtr, this, LanguageModelReference.getCPtr(ref), ref);
    return (cPtr == 0) ? null : new NGramSession(cPtr, false);
  }

  public OpenEndedSubwordsSession createOpenEndedSubwordsSession(String modelname) {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createOpenEndedSubwordsSession(swigCPtr, this, modelname);
    else cPtr = sonicJNI.SpeechEngine_createOpenEndedSubwordsSessionSwigExplicitSpeechEngine(swigCPtr, this, modelname);
    return (cPtr == 0) ? null : new OpenEndedSubwordsSession(cPtr, false);
  }

  public VadSession createVadSession() {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createVadSession(swigCPtr, this);
    else cPtr = sonicJNI.SpeechEngine_createVadSessionSwigExplicitSpeechEngine(swigCPtr, this);
    return (cPtr == 0) ? null : new VadSession(cPtr, false);
  }

  /**
   * The three createPlaySoundSession overloads differ only in the native entry, which is chosen by
   * the argument type: a sound object, a fragment or a listen session.
   */
  public PlaySoundSession createPlaySoundSession(SoundObject obj) {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createPlaySoundSession__SWIG_0(swigCPtr, this, SoundObject.getCPtr(obj), obj);
    else cPtr = sonicJNI.SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_0(swigCPtr, this, SoundObject.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new PlaySoundSession(cPtr, false);
  }

  public PlaySoundSession createPlaySoundSession(SoundFragment frag) {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createPlaySoundSession__SWIG_1(swigCPtr, this, SoundFragment.getCPtr(frag), frag);
    else cPtr = sonicJNI.SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_1(swigCPtr, this, SoundFragment.getCPtr(frag), frag);
    return (cPtr == 0) ? null : new PlaySoundSession(cPtr, false);
  }

  public PlaySoundSession createPlaySoundSession(ListenSession session) {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createPlaySoundSession__SWIG_2(swigCPtr, this, ListenSession.getCPtr(session), session);
    else cPtr = sonicJNI.SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_2(swigCPtr, this, ListenSession.getCPtr(session), session);
    return (cPtr == 0) ? null : new PlaySoundSession(cPtr, false);
  }

  /**
   * compile_after_load is passed to the native call unchanged as an int.
   */
  public LoadModelSession createLoadModelSession(SpeechModelDescriptor descriptor, int compile_after_load) {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createLoadModelSession(swigCPtr, this, SpeechModelDescriptor.getCPtr(descriptor), descriptor, compile_after_load);
    else cPtr = sonicJNI.SpeechEngine_createLoadModelSessionSwigExplicitSpeechEngine(swigCPtr, this, SpeechModelDescriptor.getCPtr(descriptor), descriptor, compile_after_load);
    return (cPtr == 0) ? null : new LoadModelSession(cPtr, false);
  }

  public CalibrateSession createCalibrateSession() {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createCalibrateSession(swigCPtr, this);
    else cPtr = sonicJNI.SpeechEngine_createCalibrateSessionSwigExplicitSpeechEngine(swigCPtr, this);
    return (cPtr == 0) ? null : new CalibrateSession(cPtr, false);
  }

  public CheckMicAccessSession createCheckMicAccessSession() {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createCheckMicAccessSession(swigCPtr, this);
    else cPtr = sonicJNI.SpeechEngine_createCheckMicAccessSessionSwigExplicitSpeechEngine(swigCPtr, this);
    return (cPtr == 0) ? null : new CheckMicAccessSession(cPtr, false);
  }

  public ReadingTrackerSession createReadingTrackerSession(String ref_text, boolean pcm) {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createReadingTrackerSession(swigCPtr, this, ref_text, pcm);
    else cPtr = sonicJNI.SpeechEngine_createReadingTrackerSessionSwigExplicitSpeechEngine(swigCPtr, this, ref_text, pcm);
    return (cPtr == 0) ? null : new ReadingTrackerSession(cPtr, false);
  }

  /**
   * This overload and the next differ in how the recorded audio arrives: as a SoundObject here,
   * and as a base64 string in the next.
   */
  public ReadingTrackerPlaybackSession createReadingTrackerPlaybackSession(String ref_text, SoundObject sound, Hypothesis hyp) {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createReadingTrackerPlaybackSession__SWIG_0(swigCPtr, this, ref_text, SoundObject.getCPtr(sound), sound, Hypothesis.getCPtr(hyp), hyp);
    else cPtr = sonicJNI.SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_0(swigCPtr, this, ref_text, SoundObject.getCPtr(sound), sound, Hypothesis.getCPtr(hyp), hyp);
    return (cPtr == 0) ? null : new ReadingTrackerPlaybackSession(cPtr, false);
  }

  public ReadingTrackerPlaybackSession createReadingTrackerPlaybackSession(String ref_text, String audiobase64, Hypothesis hyp) {
    long cPtr;
    if (getClass() == SpeechEngine.class) cPtr = sonicJNI.SpeechEngine_createReadingTrackerPlaybackSession__SWIG_1(swigCPtr, this, ref_text, audiobase64, Hypothesis.getCPtr(hyp), hyp);
    else cPtr = sonicJNI.SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_1(swigCPtr, this, ref_text, audiobase64, Hypothesis.getCPtr(hyp), hyp);
    return (cPtr == 0) ? null : new ReadingTrackerPlaybackSession(cPtr, false);
  }

  public void activateSession(SpeechSession session) {
    if (getClass() == SpeechEngine.class) sonicJNI.SpeechEngine_activateSession(swigCPtr, this, SpeechSession.getCPtr(session), session);
    else sonicJNI.SpeechEngine_activateSessionSwigExplicitSpeechEngine(swigCPtr, this, SpeechSession.getCPtr(session), session);
  }

  public void deactivateSession(SpeechSession session) {
    if (getClass() == SpeechEngine.class) sonicJNI.SpeechEngine_deactivateSession(swigCPtr, this, SpeechSession.getCPtr(session), session);
    else sonicJNI.SpeechEngine_deactivateSessionSwigExplicitSpeechEngine(swigCPtr, this, SpeechSession.getCPtr(session), session);
  }

  public AudioEnumerator getAudioEnumerator() {
    // Unlike the session factories, the result is wrapped without a zero check, so this always
    // returns a non-owning object.
    return new AudioEnumerator((getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_getAudioEnumerator(swigCPtr, this) : sonicJNI.SpeechEngine_getAudioEnumeratorSwigExplicitSpeechEngine(swigCPtr, this), false);
  }

  public void setAudioEnumerator(AudioEnumerator audio_enumerator) {
    // The setter has no subclass branch and always calls the single native entry.
    sonicJNI.SpeechEngine_setAudioEnumerator(swigCPtr, this, AudioEnumerator.getCPtr(audio_enumerator), audio_enumerator);
  }

  public AudioDevice getMicrophone() {
    return new AudioDevice((getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_getMicrophone(swigCPtr, this) : sonicJNI.SpeechEngine_getMicrophoneSwigExplicitSpeechEngine(swigCPtr, this), false);
  }

  public void setMicrophone(AudioDevice microphone) {
    sonicJNI.SpeechEngine_setMicrophone(swigCPtr, this, AudioDevice.getCPtr(microphone), microphone);
  }

  public SpeechSession getActiveSession() {
    // The active session is read as a native field rather than through a virtual call, so there is
    // no subclass branch. Zero still maps to null.
    long cPtr = sonicJNI.SpeechEngine_activeSession_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SpeechSession(cPtr, false);
  }

  public void setActiveSession(SpeechSession session) {
    sonicJNI.SpeechEngine_activeSession_set(swigCPtr, this, SpeechSession.getCPtr(session), session);
  }

  /**
   * Hook for subclasses to supply a platform task; createSaveSoundLogTask registers whatever this
   * returns.
   */
  protected SaveSoundLogTask createPlatformSaveSoundLogTask() {
    return new SaveSoundLogTask();
  }

  public SaveSoundLogTask createSaveSoundLogTask() {
    SaveSoundLogTask t = createPlatformSaveSoundLogTask();
    // The lock guards _cache against concurrent create and destroy calls. The entry keeps the Java
    // task referenced until destroySaveSoundLogTask removes it.
    synchronized (_cache) {
      _cache.put(Task.getCPtr(t), t);
    }
    return t;
  }

  public void destroySaveSoundLogTask(SaveSoundLogTask task) throws RuntimeException {
    synchronized (_cache) {
      long cPtr = Task.getCPtr(task);
      // A pointer that is unknown or already removed throws, so destroying the same task twice
      // fails on the second call.
      if (!_cache.containsKey(cPtr))
        throw new RuntimeException("No such SaveSoundLogTask");
      _cache.remove(cPtr);
    }
  }

  protected PlaySoundTask createPlatformPlaySoundTask(String audiofn) {
    // The default ignores audiofn and returns a plain task.
    return new PlaySoundTask();
  }

  public PlaySoundTask createPlaySoundTask(String audiofn) {
    PlaySoundTask t = createPlatformPlaySoundTask(audiofn);
    synchronized (_cache) {
      _cache.put(Task.getCPtr(t), t);
    }
    return t;
  }

  protected PlaySoundTask createPlatformDefaultPlayPromptSoundTask(String audiofn) {
    // customRun reports completion at once, so the default prompt task finishes without playing
    // any audio.
    return new PlaySoundTask() {
      public void customRun() {
        this.taskComplete();
      }
    };
  }

  public PlaySoundTask createDefaultPlayPromptSoundTask(String audiofn) {
    PlaySoundTask t = createPlatformDefaultPlayPromptSoundTask(audiofn);
    synchronized (_cache) {
      _cache.put(Task.getCPtr(t), t);
    }
    return t;
  }

  protected PlaySoundTask createPlatformPlaySoundTask(SoundFragment soundfrag) {
    // Fragment playback goes through AudioDevicePlaySoundTask, which is given this engine.
    return new AudioDevicePlaySoundTask(this, soundfrag);
  }

  public PlaySoundTask createPlaySoundTask(SoundFragment soundfrag) {
    PlaySoundTask t = createPlatformPlaySoundTask(soundfrag);
    synchronized (_cache) {
      _cache.put(Task.getCPtr(t), t);
    }
    return t;
  }

  /**
   * All three PlaySoundTask factories register in the same _cache, so this one destroy method
   * serves tasks from any of them.
   */
  public void destroyPlaySoundTask(PlaySoundTask task) throws RuntimeException {
    synchronized (_cache) {
      long cPtr = Task.getCPtr(task);
      if (!_cache.containsKey(cPtr))
        throw new RuntimeException("No such PlaySoundTask");
      _cache.remove(cPtr);
    }
  }

  protected TimerTask createPlatformTimer(String tag) {
    // The default ignores tag and builds a JavaTimer bound to this engine.
    return new JavaTimer(this);
  }

  public TimerTask createTimer(String tag) {
    TimerTask t = createPlatformTimer(tag);
    synchronized (_cache) {
      _cache.put(Task.getCPtr(t), t);
    }
    return t;
  }

  public void destroyTimer(TimerTask timer) throws RuntimeException {
    synchronized (_cache) {
      long cPtr = Task.getCPtr(timer);
      if (!_cache.containsKey(cPtr))
        throw new RuntimeException("No such Timer");
      _cache.remove(cPtr);
    }
  }

  protected MultiTimerTask createPlatformMultiTimer(String tag) {
    // The default ignores tag and builds a JavaMultiTimer bound to this engine.
    return new JavaMultiTimer(this);
  }

  public MultiTimerTask createMultiTimer(String tag) {
    MultiTimerTask t = createPlatformMultiTimer(tag);
    synchronized (_cache) {
      _cache.put(Task.getCPtr(t), t);
    }
    return t;
  }

  public void destroyMultiTimer(MultiTimerTask timer) throws RuntimeException {
    synchronized (_cache) {
      long cPtr = Task.getCPtr(timer);
      if (!_cache.containsKey(cPtr))
        throw new RuntimeException("No such MultiTimer");
      _cache.remove(cPtr);
    }
  }

  public void addRef() {
    // The count starts from 0 when the engine has no entry, so the first call stores 1 and a
    // second call stores 2.
    int rc = 0;

    if (!_references.containsKey(this)) {
      rc = 0;
    } else {
      rc = _references.get(this).intValue();
    }

    rc++;

    _references.put(this, rc);
  }

  public void removeRef() {
    // Calling this without a prior addRef does nothing.
    if (!_references.containsKey(this))
      return;

    int rc = _references.get(this);
    rc--;

    // Starting from 2, one call stores 1 and the next removes the entry rather than storing 0,
    // which releases the map's hold on this engine.
    if (rc <= 0) {
      _references.remove(this);
    } else {
      _references.put(this, rc);
    }
  }

  @Override
  protected void finalize() {
    // Lets garbage collection free an owned native engine that was never deleted explicitly.
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees native memory. Clearing the flag before the native delete
      // means a later delete call cannot reach delete_SpeechEngine again.
      if (swigCMemOwn) {
        // Drops SonicObjectCache's entry for this pointer before the native engine is freed.
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SpeechEngine(swigCPtr);
      }
      // The pointer is zeroed even when this wrapper does not own the engine, so it stops
      // referring to the native object.
      swigCPtr = 0;
    }
    // Lets the base class release its own pointer as well.
    super.delete();
  }

  @Override
  protected void swigDirectorDisconnect() {
    // Ownership is cleared first, so the delete that follows only detaches the wrapper and leaves
    // the native engine in place.
    swigCMemOwn = false;
    delete();
  }

  public void swigTakeOwnership() {
    // The Java flag and the native side change together, so both record the same owner. After
    // this, delete or finalize frees the native engine.
    swigCMemOwn = true;
    sonicJNI.SpeechEngine_change_ownership(this, swigCPtr, true);
  }

  public void swigReleaseOwnership() {
    // After release, delete only zeroes the pointer and never calls delete_SpeechEngine.
    swigCMemOwn = false;
    sonicJNI.SpeechEngine_change_ownership(this, swigCPtr, false);
  }

}
