package com.galneno.speech;

/**
 * Names the raw resource that holds the speech model for a descriptor.
 */
public interface IAndroidSpeechModelHelper {
  int getSpeechModelResourceId(SpeechModelDescriptor modelDesc);
}
