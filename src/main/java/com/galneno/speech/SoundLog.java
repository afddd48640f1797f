/*
 * Wraps a native sound-log record behind a Java object that holds its address. Each getter and
 * setter forwards that address and this wrapper to a sonicJNI call that reads or writes one field
 * of the native record. The public constructor allocates the record, marks this wrapper as its
 * owner and registers it in SonicObjectCache under that address; delete, destroy or finalization
 * later clears the entry and frees the record once. Most getters that return native objects wrap
 * the address as non-owning, so deleting those wrappers frees nothing. toXML and
 * getOs_version_info instead hand back owning wrappers.
 */
package com.galneno.speech;

public class SoundLog {
	/**
	 * Address of the native record. Zero means no record: getCPtr returns it for a null wrapper,
	 * and delete sets it after releasing.
	 */
	private long swigCPtr;
	/**
	 * True while this wrapper is responsible for freeing the native record. delete clears it
	 * before the native free, so a repeated call cannot free twice.
	 */
	protected boolean swigCMemOwn;
	
	/**
	 * Shared by the public constructor and by code that wraps an existing address. Passing false
	 * leaves the address unregistered, and delete will then only zero it without freeing anything.
	 */
	protected SoundLog(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
		if (swigCMemOwn)
			SonicObjectCache.addInstance(this, cPtr);
	}

	/**
	 * Static so a null argument can be handled: getCPtr(null) yields 0, which is how setters hand
	 * an absent object to native code.
	 */
	public static long getCPtr(SoundLog obj) {
		return obj == null ? 0 : obj.swigCPtr;
	}

	/**
	 * Lets garbage collection free an owned record that was never deleted explicitly; after an
	 * explicit delete the address is already 0 and this does nothing.
	 */
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so a finalizer thread and an explicit caller cannot both pass the ownership
	 * check. The cache entry is cleared and the flag dropped before the native free. The address
	 * is then zeroed whether or not this wrapper owned it, so a second call finds 0 and returns.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
				swigCMemOwn = false;
				sonicJNI.delete_SoundLog(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Same effect as delete, for callers that use this name.
	 */
	public void destroy() {
		delete();
	}
	
	/**
	 * Allocates a fresh native record and takes ownership, which also registers it in
	 * SonicObjectCache.
	 */
	public SoundLog() {
		this(sonicJNI.new_SoundLog(), true);
	}

	public void clear() {
		sonicJNI.SoundLog_clear(swigCPtr, this);
	}

	/**
	 * A zero address from native code becomes null. Otherwise the fragment is wrapped without
	 * ownership, so deleting the returned wrapper does not free native memory.
	 */
	public SoundFragment decodeAudio() {
		long cPtr = sonicJNI.SoundLog_decodeAudio(swigCPtr, this);
		return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
	}

	/**
	 * Same zero-to-null and non-owning handling as decodeAudio, but the result is a SoundObject
	 * wrapper.
	 */
	public SoundObject decodeAudioToSoundObject() {
		long cPtr = sonicJNI.SoundLog_decodeAudioToSoundObject(swigCPtr, this);
		return (cPtr == 0) ? null : new SoundObject(cPtr, false);
	}

	public void fromXML(String xml_string) {
		sonicJNI.SoundLog_fromXML(swigCPtr, this, xml_string);
	}

	public boolean getAdaptation() {
		return sonicJNI.SoundLog_adaptation_get(swigCPtr, this);
	}
	
	public int getAdaptation_xform_id() {
		return sonicJNI.SoundLog_adaptation_xform_id_get(swigCPtr, this);
	}
	
	public audio_quality_t getAudio_quality() {
		long cPtr = sonicJNI.SoundLog_audio_quality_get(swigCPtr, this);
		return (cPtr == 0) ? null : new audio_quality_t(cPtr, false);
	}

	/**
	 * The returned wrapper does not own its address, so releasing it is left to native code.
	 */
	public SWIGTYPE_p_std__auto_ptrT_SoundFragment_t getBase64_audio() {
		long cPtr = sonicJNI.SoundLog_base64_audio_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_std__auto_ptrT_SoundFragment_t(cPtr, false);
	}
	
	public SWIGTYPE_p_std__vectorT_float_t getCepstral_means() {
		long cPtr = sonicJNI.SoundLog_cepstral_means_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_float_t(cPtr, false);
	}

	public String getClient_data() {
		return sonicJNI.SoundLog_client_data_get(swigCPtr, this);
	}

	public int getDifficulty() {
		return sonicJNI.SoundLog_difficulty_get(swigCPtr, this);
	}

	public StringList getExpectedResponses() {
		long cPtr = sonicJNI.SoundLog_expectedResponses_get(swigCPtr, this);
		return (cPtr == 0) ? null : new StringList(cPtr, false);
	}

	public String getGrammar() {
		return sonicJNI.SoundLog_grammar_get(swigCPtr, this);
	}

	public Hypothesis getHypothesis() {
		long cPtr = sonicJNI.SoundLog_hypothesis_get(swigCPtr, this);
		return (cPtr == 0) ? null : new Hypothesis(cPtr, false);
	}

	public boolean getHypothesisPresent() {
		return sonicJNI.SoundLog_hypothesisPresent_get(swigCPtr, this);
	}
	
	public StringList getInput_soundcards() {
		long cPtr = sonicJNI.SoundLog_input_soundcards_get(swigCPtr, this);
		return (cPtr == 0) ? null : new StringList(cPtr, false);
	}
	
	public int getMic_calibration_attempts() {
		return sonicJNI.SoundLog_mic_calibration_attempts_get(swigCPtr, this);
	}
	
	public int getMic_level() {
		return sonicJNI.SoundLog_mic_level_get(swigCPtr, this);
	}
	
	public String getMicrophone() {
		return sonicJNI.SoundLog_microphone_get(swigCPtr, this);
	}
	
	public int getNum_samples() {
		return sonicJNI.SoundLog_num_samples_get(swigCPtr, this);
	}
	
	public SWIGTYPE_p_os_version_info_t getOs_version_info() {
		// Unlike the other object getters, this wraps the native value as owning and with no zero
		// check, so even a zero address yields a non-null wrapper.
		return new SWIGTYPE_p_os_version_info_t(sonicJNI.SoundLog_os_version_info_get(swigCPtr, this), true);
	}
	
	public float getRealtime_factor() {
		return sonicJNI.SoundLog_realtime_factor_get(swigCPtr, this);
	}
	
	public Reference getReference() {
		long cPtr = sonicJNI.SoundLog_reference_get(swigCPtr, this);
		return (cPtr == 0) ? null : new Reference(cPtr, false);
	}
	
	public boolean getReferencePresent() {
		return sonicJNI.SoundLog_referencePresent_get(swigCPtr, this);
	}

	public String getResponse_mode() {
		return sonicJNI.SoundLog_response_mode_get(swigCPtr, this);
	}
	
	public SWIGTYPE_p_XMLNode getSession_data() {
		long cPtr = sonicJNI.SoundLog_session_data_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_XMLNode(cPtr, false);
	}
	
	public String getSoundcard() {
		return sonicJNI.SoundLog_soundcard_get(swigCPtr, this);
	}

	public SpeechModelDescriptor getSpeechModelDescriptor() {
		long cPtr = sonicJNI.SoundLog_speechModelDescriptor_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SpeechModelDescriptor(cPtr, false);
	}	
	
	public String getSpeech_mode() {
		return sonicJNI.SoundLog_speech_mode_get(swigCPtr, this);
	}
	
	public String getSpeech_model_version() {
		return sonicJNI.SoundLog_speech_model_version_get(swigCPtr, this);
	}
	
	public String getSpeech_server_version() {
		return sonicJNI.SoundLog_speech_server_version_get(swigCPtr, this);
	}
	
	public String getWarnings() {
		return sonicJNI.SoundLog_warnings_get(swigCPtr, this);
	}

	public void setAudio_quality(audio_quality_t audio_quality) {
		// Both the address and the wrapper go to native code. Passing the wrapper keeps it
		// reachable for the duration of the call, and a null argument arrives as address 0.
		sonicJNI.SoundLog_audio_quality_set(swigCPtr, this, audio_quality_t.getCPtr(audio_quality), audio_quality);
	}

	public void setAdaptation(boolean adaptation) {
		sonicJNI.SoundLog_adaptation_set(swigCPtr, this, adaptation);
	}

	public void setAdaptation_xform_id(int xform_id) {
		sonicJNI.SoundLog_adaptation_xform_id_set(swigCPtr, this, xform_id);
	}

	public void setBase64_audio(SWIGTYPE_p_std__auto_ptrT_SoundFragment_t base64_audio) {
		// Only the address is passed here, with no wrapper reference; a null argument becomes
		// address 0.
		sonicJNI.SoundLog_base64_audio_set(swigCPtr, this, SWIGTYPE_p_std__auto_ptrT_SoundFragment_t.getCPtr(base64_audio));
	}

	public void setCepstral_means(SWIGTYPE_p_std__vectorT_float_t cepstral_means) {
		sonicJNI.SoundLog_cepstral_means_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_float_t.getCPtr(cepstral_means));
	}

	public void setClientInformation(String clientId, String clientVersion, String clientBuild, int clientRevision, StringList clientCapabilities, String clientLicense) {
		// The five plain values are passed as they are. clientCapabilities is split into its
		// address and its wrapper, and null capabilities are sent as address 0.
		sonicJNI.SoundLog_setClientInformation(swigCPtr, this, clientId, clientVersion, clientBuild, clientRevision, StringList.getCPtr(clientCapabilities), clientCapabilities, clientLicense);
	}

	public void setClient_data(String client_data) {
		sonicJNI.SoundLog_client_data_set(swigCPtr, this, client_data);
	}

	public void setDifficulty(int difficulty) {
		sonicJNI.SoundLog_difficulty_set(swigCPtr, this, difficulty);
	}

	public void setExpectedResponses(StringList expectedResponses) {
		sonicJNI.SoundLog_expectedResponses_set(swigCPtr, this, StringList.getCPtr(expectedResponses), expectedResponses);
	}

	public void setGrammar(String grammar) {
		sonicJNI.SoundLog_grammar_set(swigCPtr, this, grammar);
	}

	/**
	 * Presence is held in a separate field with its own setter, setHypothesisPresent.
	 */
	public void setHypothesis(Hypothesis hypothesis) {
		sonicJNI.SoundLog_hypothesis_set(swigCPtr, this, Hypothesis.getCPtr(hypothesis), hypothesis);
	}

	public void setHypothesisPresent(boolean present) {
		sonicJNI.SoundLog_hypothesisPresent_set(swigCPtr, this, present);
	}
	
	public void setInput_soundcards(StringList input_soundcards) {
		sonicJNI.SoundLog_input_soundcards_set(swigCPtr, this, StringList.getCPtr(input_soundcards), input_soundcards);
	}
	
	public void setMic_calibration_attempts(int mic_calibration_attempts) {
		sonicJNI.SoundLog_mic_calibration_attempts_set(swigCPtr, this, mic_calibration_attempts);
	}
	
	public void setMic_level(int mic_level) {
		sonicJNI.SoundLog_mic_level_set(swigCPtr, this, mic_level);
	}
	
	public void setMicrophone(String microphone) {
		sonicJNI.SoundLog_microphone_set(swigCPtr, this, microphone);
	}
	
	public void setNum_samples(int num_samples) {
		sonicJNI.SoundLog_num_samples_set(swigCPtr, this, num_samples);
	}
	
	public void setOs_version_info(SWIGTYPE_p_os_version_info_t os_version_info) {
		sonicJNI.SoundLog_os_version_info_set(swigCPtr, this, SWIGTYPE_p_os_version_info_t.getCPtr(os_version_info));
	}
	
	public void setRealtime_factor(float realtime_factor) {
		sonicJNI.SoundLog_realtime_factor_set(swigCPtr, this, realtime_factor);
	}
	
	/**
	 * Like setHypothesis, this pairs with its own presence setter, setReferencePresent.
	 */
	public void setReference(Reference reference) {
		sonicJNI.SoundLog_reference_set(swigCPtr, this, Reference.getCPtr(reference), reference);
	}
	
	public void setReferencePresent(boolean present) {
		sonicJNI.SoundLog_referencePresent_set(swigCPtr, this, present);
	}

	public void setResponse_mode(String response_mode) {
		sonicJNI.SoundLog_response_mode_set(swigCPtr, this, response_mode);
	}
	
	public void setSession_data(SWIGTYPE_p_XMLNode session_data) {
		// Only the raw node address is passed; a null node sends 0.
		sonicJNI.SoundLog_session_data_set(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(session_data));
	}
	
	public void setSoundcard(String soundcard) {
		sonicJNI.SoundLog_soundcard_set(swigCPtr, this, soundcard);
	}

	public void setSpeechModelDescriptor(SpeechModelDescriptor speechModelDescriptor) {
		sonicJNI.SoundLog_speechModelDescriptor_set(swigCPtr, this, SpeechModelDescriptor.getCPtr(speechModelDescriptor), speechModelDescriptor);		
	}
	
	public void setSpeech_mode(String speech_mode) {
		sonicJNI.SoundLog_speech_mode_set(swigCPtr, this, speech_mode);
	}
	
	public void setSpeech_model_version(String speech_model_version) {
		sonicJNI.SoundLog_speech_model_version_set(swigCPtr, this, speech_model_version);
	}
	
	public void setSpeech_server_version(String speech_server_version) {
		sonicJNI.SoundLog_speech_server_version_set(swigCPtr, this, speech_server_version);
	}
	
	public void setWarnings(String warnings) {
		sonicJNI.SoundLog_warnings_set(swigCPtr, this, warnings);
	}
	
	public SWIGTYPE_p_XMLNode toXML() {
		// The node is wrapped with ownership set, unlike getSession_data, which wraps its node as
		// non-owning. There is no zero check, so the result is never null.
		return new SWIGTYPE_p_XMLNode(sonicJNI.SoundLog_toXML(swigCPtr, this), true);
	}

	public String toXMLString() {
		// Returns the record as text directly, rather than as a node wrapper like toXML.
		return sonicJNI.SoundLog_toXMLString(swigCPtr, this);
	}

}
