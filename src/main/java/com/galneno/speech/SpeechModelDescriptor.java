/*
 * Wraps a native model descriptor made of url, checksum, language, task, version and voiceType
 * strings. Every getter and setter forwards to sonicJNI, and isValid, name and toString are also
 * computed on the native side. The constructors differ only in which native overload receives the
 * given fields. Ownership and delete follow the same pattern as the other wrappers.
 */
package com.galneno.speech;

public class SpeechModelDescriptor {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SpeechModelDescriptor(long cPtr, boolean cMemoryOwn) {
    if(cMemoryOwn)
      SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SpeechModelDescriptor() {
    // Builds an empty native descriptor that this wrapper owns.
    this(sonicJNI.new_SpeechModelDescriptor__SWIG_0(), true);
  }

  public SpeechModelDescriptor(String url, String checksum) {
    this(sonicJNI.new_SpeechModelDescriptor__SWIG_5(url, checksum), true);
  }

  public SpeechModelDescriptor(String url, String checksum, String language) {
    this(sonicJNI.new_SpeechModelDescriptor__SWIG_4(url, checksum, language), true);
  }

  public SpeechModelDescriptor(String url, String checksum, String language, String task) {
    this(sonicJNI.new_SpeechModelDescriptor__SWIG_3(url, checksum, language, task), true);
  }

  /**
   * With five arguments the fifth is voiceType, while the six-argument form puts version before
   * voiceType, so calls must keep this order.
   */
  public SpeechModelDescriptor(String url, String checksum, String language, String task, String voiceType) {
    this(sonicJNI.new_SpeechModelDescriptor__SWIG_2(url, checksum, language, task, voiceType), true);
  }

  public SpeechModelDescriptor(String url, String checksum, String language, String task, String version, String voiceType) {
    // The argument order here is url, checksum, language, task, version, voiceType.
    this(sonicJNI.new_SpeechModelDescriptor__SWIG_1(url, checksum, language, task, version, voiceType), true);
  }

  public static long getCPtr(SpeechModelDescriptor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A second call finds swigCPtr at 0 and skips the native delete. Ownership is cleared before
   * freeing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SpeechModelDescriptor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  @Override protected void finalize() {
    delete();
  }

  public String getChecksum() {
    return sonicJNI.SpeechModelDescriptor_checksum_get(swigCPtr, this);
  }

  public String getLanguage() {
    return sonicJNI.SpeechModelDescriptor_language_get(swigCPtr, this);
  }

  public String getTask() {
    return sonicJNI.SpeechModelDescriptor_task_get(swigCPtr, this);
  }

  public String getUrl() {
    return sonicJNI.SpeechModelDescriptor_url_get(swigCPtr, this);
  }

  public String getVersion() {
    return sonicJNI.SpeechModelDescriptor_version_get(swigCPtr, this);
  }

  public String getVoiceType() {
    return sonicJNI.SpeechModelDescriptor_voiceType_get(swigCPtr, this);
  }

  public boolean isValid() {
    // The validity rule lives in native code, and nothing is checked in Java.
    return sonicJNI.SpeechModelDescriptor_isValid(swigCPtr, this);
  }

  public String name() {
    return sonicJNI.SpeechModelDescriptor_name(swigCPtr, this);
  }

  public void setChecksum(String checksum) {
    sonicJNI.SpeechModelDescriptor_checksum_set(swigCPtr, this, checksum);
  }

  public void setLanguage(String language) {
    sonicJNI.SpeechModelDescriptor_language_set(swigCPtr, this, language);
  }

  public void setTask(String task) {
    sonicJNI.SpeechModelDescriptor_task_set(swigCPtr, this, task);
  }

  public void setUrl(String url) {
    sonicJNI.SpeechModelDescriptor_url_set(swigCPtr, this, url);
  }

  public void setVersion(String version) {
    sonicJNI.SpeechModelDescriptor_version_set(swigCPtr, this, version);
  }

  public void setVoiceType(String voiceType) {
    sonicJNI.SpeechModelDescriptor_voiceType_set(swigCPtr, this, voiceType);
  }

  @Override
  public String toString() {
    // Overrides Object.toString, so string concatenation and logging both reach the native
    // formatter.
    return sonicJNI.SpeechModelDescriptor_toString(swigCPtr, this);
  }

  public SWIGTYPE_p_XMLNode toXML(SWIGTYPE_p_XMLNode xNode) {
    // Unlike the getters in these wrappers, the returned node is wrapped as owned, so its delete
    // or finalize frees it.
    return new SWIGTYPE_p_XMLNode(sonicJNI.SpeechModelDescriptor_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(xNode)), true);
  }

}
