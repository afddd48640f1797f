/*
 * Builds speech sessions whose lifecycle events are forwarded into a WebView's JavaScript. Each
 * factory method constructs a session, hands it to addJSListenerToTask, and returns it, so every
 * session made here reports its start, update, success, error, interrupt and end events to the
 * page. The observer is given the view's handler and turns each event into a call to trigger with
 * the session's native pointer and the event type. trigger then loads a javascript: URL that calls
 * sonic.trigger, so the page identifies sessions by that pointer value.
 */
package com.galneno.speech;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidJSSpeechEngine extends AndroidSpeechEngine {
	private WebView _view;

	public AndroidJSSpeechEngine(Activity activity, WebView view, int speechModelResourceId, int speechPromptResourceId) {
		// The view must already be attached to a window, because View.getHandler returns null
		// otherwise; that handler becomes the engine's handler.
		super(activity, view.getHandler(), speechModelResourceId, speechPromptResourceId, new Logger());
		_view = view;
	}

	/**
	 * Attaches one observer per task; all six callbacks do the same thing and differ only in which
	 * event type they pass on.
	 */
	protected void addJSListenerToTask(Task task) {
		task.addObserver(new SonicSynchronousAndroidObserver(_view.getHandler(), new ISonicObserver() {

			@Override
			public void onEnd(SonicEvent event) {
				// The event source is cast to Task, and Task.getCPtr gives the native pointer that
				// the page uses to match the event to its session.
				trigger(Task.getCPtr((Task) event.getSource()), event.getType());
			}

			@Override
			public void onError(SonicEvent event) {
				trigger(Task.getCPtr((Task) event.getSource()), event.getType());
			}

			@Override
			public void onInterrupt(SonicEvent event) {
				trigger(Task.getCPtr((Task) event.getSource()), event.getType());
			}

			@Override
			public void onStart(SonicEvent event) {
				trigger(Task.getCPtr((Task) event.getSource()), event.getType());
			}

			@Override
			public void onSuccess(SonicEvent event) {
				trigger(Task.getCPtr((Task) event.getSource()), event.getType());
			}

			@Override
			public void onUpdate(SonicEvent event) {
				trigger(Task.getCPtr((Task) event.getSource()), event.getType());
			}

		}));
	}

	@Override
	public CalibrateSession createCalibrateSession() {
		CalibrateSession session = new CalibrateSession(this);
		addJSListenerToTask(session);
		return session;
	}

	@Override
	public GrammarSession createGrammarSession(String json) {
		GrammarSession session = new GrammarSession(this, json);
		addJSListenerToTask(session);
		return session;
	}

	public ListenForKeyphrasesSession createListenForKeyphrasesSessionFromArray(String[] json) {
		StringList list = StringList.createNewFromArray(json);
		ListenForKeyphrasesSession session = new ListenForKeyphrasesSession(this, list);
		addJSListenerToTask(session);
		return session;
	}

	public ListenForPhrasesSession createListenForPhrasesSessionFromArray(String[] json) {
		StringList list = StringList.createNewFromArray(json);
		ListenForPhrasesSession session = new ListenForPhrasesSession(this, list);
		addJSListenerToTask(session);
		return session;
	}

	public LoadModelSession createLoadModelSessionFromJSON(String json, int initialModelResourceId) {
		// Optional keys keep these empty defaults. For example, {"language":"en","voiceType":"v"}
		// yields a descriptor with empty task, version, url and checksum.
		String language = "";
		String voiceType = "";
		String task = "";
		String version = "";
		String url = "";
		String checksum = "";
		try {
			JSONObject jsonObj = new JSONObject(json);
			// language and voiceType are required: getString throws JSONException when either is
			// missing, which leads to the null return below.
			language = jsonObj.getString("language");
			voiceType = jsonObj.getString("voiceType");
			if(jsonObj.has("task")) {
				task = jsonObj.getString("task");
			}
			if(jsonObj.has("version")) {
				version = jsonObj.getString("version");
			}
			if(jsonObj.has("url")) {
				url = jsonObj.getString("url");
			}
			if(jsonObj.has("checksum")) {
				checksum = jsonObj.getString("checksum");
			}
		} catch (JSONException ex) {
			getLogger().debug("AndroidJSSpeechEngine", "Error parsing JSON: " + ex.getMessage());
			// Returns null on malformed JSON or a missing required key, so callers must check
			// before starting the session.
			return null;
		}
		SpeechModelDescriptor modelDesc = new SpeechModelDescriptor(language, voiceType, task, version, url, checksum);
		LoadModelSession session = new LoadModelSession(this, modelDesc, initialModelResourceId);
		addJSListenerToTask(session);
		return session;
	}

	public OpenEndedSession createOpenEndedSessionFromArray(String[] json) {
		StringList list = StringList.createNewFromArray(json);
		OpenEndedSession session = new OpenEndedSession(this, list);
		addJSListenerToTask(session);
		return session;
	}

	@Override
	public OpenEndedSubwordsSession createOpenEndedSubwordsSession(String phone) {
		OpenEndedSubwordsSession session = new OpenEndedSubwordsSession(this, phone);
		addJSListenerToTask(session);
		return session;
	}
	
	public PlaySoundSession createPlaySoundSessionFromListenSession(ListenSession listenSession) {
		PlaySoundSession playSoundSession = new PlaySoundSession(this, listenSession);
		addJSListenerToTask(playSoundSession);
		return playSoundSession;
	}

	public PlaySoundSession createPlaySoundSessionFromObject(Object object) {
		// The checks run in this order. Any object that is neither a SoundFragment nor a
		// ListenSession is cast to SoundObject, and that cast throws ClassCastException for other
		// types.
		if (object instanceof SoundFragment) {
			return createPlaySoundSessionFromSoundFragment((SoundFragment) object);
		}
		else if (object instanceof ListenSession) {
			return createPlaySoundSessionFromListenSession((ListenSession) object);
		}
		else {
			return createPlaySoundSessionFromSoundObject((SoundObject) object);
		}
	}

	public PlaySoundSession createPlaySoundSessionFromSoundFragment(SoundFragment soundFragment) {
		PlaySoundSession playSoundSession = new PlaySoundSession(this, soundFragment);
		addJSListenerToTask(playSoundSession);
		return playSoundSession;
	}

	public PlaySoundSession createPlaySoundSessionFromSoundObject(SoundObject soundObject) {
		PlaySoundSession playSoundSession = new PlaySoundSession(this, soundObject);
		addJSListenerToTask(playSoundSession);
		return playSoundSession;
	}

	@Override
	public ReadingTrackerPlaybackSession createReadingTrackerPlaybackSession(String refJson, SoundObject so, Hypothesis hyp) {
		ReadingTrackerPlaybackSession session = new ReadingTrackerPlaybackSession(this, refJson, so, hyp);
		addJSListenerToTask(session);
		return session;
	}

	/**
	 * Parses the XML into a fresh Hypothesis and delegates, so the returned session already has
	 * the JavaScript listener attached.
	 */
	public ReadingTrackerSession createReadingTrackerPlaybackSessionWithHypXML(String refJson, SoundObject so, String hypXML) {
		Hypothesis hyp = new Hypothesis();
		hyp.fromXMLString(hypXML);
		return createReadingTrackerPlaybackSession(refJson, so, hyp);
	}

	@Override
	public ReadingTrackerSession createReadingTrackerSession(String refJson, boolean useEndpointer) {
		ReadingTrackerListenSession session = new ReadingTrackerListenSession(this, refJson, useEndpointer);
		addJSListenerToTask(session);
		return session;
	}

	@Override
	public VadSession createVadSession() {
		VadSession session = new VadSession(this);
		addJSListenerToTask(session);
		return session;
	}

	protected void trigger(long p, String event) {
		// The pointer is written in decimal and the event is wrapped in double quotes. For p =
		// 12345 and event type T, the result is javascript:sonic.trigger(12345, "T").
		String eventStr = "javascript:sonic.trigger(" + p + ", \"" + event + "\")";
		_view.loadUrl(eventStr);
	}
}
