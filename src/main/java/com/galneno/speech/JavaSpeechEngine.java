/*
 * Java-side speech engine that builds session objects, each bound to this engine, and keeps its
 * own copies of the logger and speech model provider so its getters return those fields.
 * Activation is gated: a new session only reaches setActiveSession when none was activated before
 * or the last one has errored, been interrupted or succeeded. The last activated session is kept
 * as the wrapper found in SonicObjectCache under the session's native pointer.
 */
package com.galneno.speech;

public class JavaSpeechEngine extends SpeechEngine {
	SpeechModelProvider _speechModelProvider;
	protected Logger _logger;
	
	//Audio device stuff
	AudioDevice _inputDevice;  
	AudioDevice _outputDevice;
	AudioFactory _audioFactory;
	AudioEnumerator	_audioEnumerator;
	
	//Most recently activated session
	SpeechSession _lastActiveSession;
	
	/**
	 * With this constructor _logger and _speechModelProvider stay null, so getLogger and
	 * getSpeechModelProvider return null until the setters are called.
	 */
	public JavaSpeechEngine(){
		super();
	}
	
	/**
	 * The arguments go to the base constructor and are also stored here; useAWS is only passed up.
	 */
	public JavaSpeechEngine( SpeechModelProvider speechModelProvider, Logger logger, boolean useAWS)
	{
		super(speechModelProvider, logger, useAWS);
		_logger = logger;
		_speechModelProvider = speechModelProvider;
	}
	
	//overridden to keep a reference to the activated session
	@Override
	public void activateSession(SpeechSession session)
	{
		//only activate if we don't have an active session or the current session has non-active state
		if (_lastActiveSession == null || 
			Task.TaskState.ERRORED == _lastActiveSession.getState() || 
			Task.TaskState.INTERRUPTED == _lastActiveSession.getState()||
			Task.TaskState.SUCCEEDED == _lastActiveSession.getState()) {
			// If the last session is in any other state, for example still running, the whole call
			// does nothing and the new session is not activated.
			setActiveSession(session);
			// Keeps the wrapper registered in SonicObjectCache under the session's native pointer,
			// so later state checks run on that cached object.
			_lastActiveSession = (SpeechSession)(SonicObjectCache.lookUpInstance(SpeechSession.getCPtr(session)));
		}	
	}
	
	
	@Override
	public CalibrateSession createCalibrateSession() {
		// Each factory call builds a new session bound to this engine; none of them activates the
		// session.
		return new CalibrateSession(this);
	}
	
	@Override
	public GrammarSession createGrammarSession(String grammar) {		
		return new GrammarSession(this, grammar); 
	}
			
	@Override
	public ListenForKeyphrasesSession createListenForKeyphrasesSession(StringList phrases) {
		return new ListenForKeyphrasesSession(this, phrases);
	}

	/**
	 * Array overload that converts the Java array to a native StringList before building the
	 * session; the other String[] overloads follow the same pattern.
	 */
	public ListenForKeyphrasesSession createListenForKeyphrasesSession(String[] phrases) {
		return new ListenForKeyphrasesSession(this, StringList.createNewFromArray(phrases));
	}
	
	@Override
	public ListenForPhrasesSession createListenForPhrasesSession(StringList phrases) {
		return new ListenForPhrasesSession(this, phrases); 
	}

	public ListenForPhrasesSession createListenForPhrasesSession(String[] phrases) {
		return new ListenForPhrasesSession(this, StringList.createNewFromArray(phrases)); 
	}
	
	@Override
	public LoadModelSession createLoadModelSession(SpeechModelDescriptor modelVersion, int timeoutMS) {
		return new LoadModelSession(this, modelVersion, timeoutMS);
	}
	
	@Override
	public OpenEndedSession createOpenEndedSession(StringList sentences) {
		return new OpenEndedSession(this, sentences); 
	}

	public OpenEndedSession createOpenEndedSession(String[] sentences) {
		return new OpenEndedSession(this, StringList.createNewFromArray(sentences)); 
	}
	
	@Override
	public OpenEndedSubwordsSession createOpenEndedSubwordsSession(String sentence) {
		return new OpenEndedSubwordsSession(this, sentence); 
	}
	
	@Override
	public PlaySoundSession createPlaySoundSession(ListenSession listen) {
		return new PlaySoundSession(this, listen); 
	}
	
	@Override
	public PlaySoundSession createPlaySoundSession(SoundFragment fragment) {
		return new PlaySoundSession(this, fragment);
	}
	
	@Override
	public PlaySoundSession createPlaySoundSession(SoundObject sound) {
		return new PlaySoundSession(this, sound); 
	}
	
	@Override
	public ReadingTrackerPlaybackSession createReadingTrackerPlaybackSession(String grammar, SoundObject sound, Hypothesis hyp) {
		return new ReadingTrackerPlaybackSession(this, grammar, sound, hyp);
	}
	
	@Override
	public ReadingTrackerSession createReadingTrackerSession(String grammar, boolean listenAllResponses) {
		// The object returned is a ReadingTrackerListenSession, typed as ReadingTrackerSession.
		return new ReadingTrackerListenSession(this, grammar, listenAllResponses); 
	}
	
	@Override
	public VadSession createVadSession() {
		return new VadSession(this);
	}
	
	@Override
	public Logger getLogger() {
		return _logger;
	}
	
	@Override
	public SpeechModelProvider getSpeechModelProvider() {
		return _speechModelProvider;
	}
	
	@Override
	public void setLogger(Logger log) {
		// The base setter runs first and the field is updated after, so the base class and
		// getLogger here both see the new logger.
		super.setLogger(log);
		_logger = log;
	}
	
	@Override
	public void setSpeechModelProvider(SpeechModelProvider prov) {
		// Same two-step update as setLogger, keeping getSpeechModelProvider in step with the base
		// class.
		super.setSpeechModelProvider(prov);
		_speechModelProvider = prov;
	}
}
