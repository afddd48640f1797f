/*
 * Wraps a native audio enumerator that lists input and output device names, maps names to numeric
 * IDs, reports defaults and an error string, and opens devices. It is the root of its own wrapper
 * chain, so it keeps its own ownership flag and registers itself in SonicObjectCache only when it
 * owns the native object. Device lists come back as owning StringList wrappers. Opened devices
 * come back as non-owning AudioDevice wrappers, or null when the native side returns no device. As
 * in the other wrappers, most calls choose between a plain and an explicit native entry by runtime
 * class.
 */
package com.galneno.speech;

public class AudioEnumerator {
  /**
   * Transient, so Java serialization skips it; true means delete must free the native object.
   */
  protected transient boolean swigCMemOwn;
  private long swigCPtr;

  /**
   * Cache registration happens only for owning wrappers, matching delete, which clears the entry
   * only when it frees.
   */
  protected AudioEnumerator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioEnumerator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so finalize and an explicit call cannot free twice; the flag is reset before the
   * native delete and the pointer zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_AudioEnumerator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  /**
   * Creates an owning enumerator and connects it to this instance after the pointer is set.
   */
  public AudioEnumerator() {
    this(sonicJNI.new_AudioEnumerator(), true);
    sonicJNI.AudioEnumerator_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }

  /**
   * Exact AudioEnumerator uses the plain entry, subclasses the explicit base entry, so overrides
   * calling super do not recurse.
   */
  public boolean isValid() {
    if (getClass() == AudioEnumerator.class) return sonicJNI.AudioEnumerator_isValid(swigCPtr, this); else return sonicJNI.AudioEnumerator_isValidSwigExplicitAudioEnumerator(swigCPtr, this);
  }

  /**
   * Wrapped with ownership true, so the StringList wrapper becomes responsible for the returned
   * native list; output selects output devices when true and input devices when false.
   */
  public StringList getDevices(boolean output) {
    return new StringList((getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getDevices(swigCPtr, this, output) : sonicJNI.AudioEnumerator_getDevicesSwigExplicitAudioEnumerator(swigCPtr, this, output), true);
  }

  public StringList getInputDevices() {
    return new StringList((getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getInputDevices(swigCPtr, this) : sonicJNI.AudioEnumerator_getInputDevicesSwigExplicitAudioEnumerator(swigCPtr, this), true);
  }

  public StringList getOutputDevices() {
    return new StringList((getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getOutputDevices(swigCPtr, this) : sonicJNI.AudioEnumerator_getOutputDevicesSwigExplicitAudioEnumerator(swigCPtr, this), true);
  }

  /**
   * output picks which side, output or input, szDevice is looked up on.
   */
  public int getDeviceID(String szDevice, boolean output) {
    if (getClass() == AudioEnumerator.class) return sonicJNI.AudioEnumerator_getDeviceID(swigCPtr, this, szDevice, output); else return sonicJNI.AudioEnumerator_getDeviceIDSwigExplicitAudioEnumerator(swigCPtr, this, szDevice, output);
  }

  public int getDefaultDeviceID(boolean output) {
    if (getClass() == AudioEnumerator.class) return sonicJNI.AudioEnumerator_getDefaultDeviceID(swigCPtr, this, output); else return sonicJNI.AudioEnumerator_getDefaultDeviceIDSwigExplicitAudioEnumerator(swigCPtr, this, output);
  }

  public int getDefaultOutputDeviceID() {
    if (getClass() == AudioEnumerator.class) return sonicJNI.AudioEnumerator_getDefaultOutputDeviceID(swigCPtr, this); else return sonicJNI.AudioEnumerator_getDefaultOutputDeviceIDSwigExplicitAudioEnumerator(swigCPtr, this);
  }

  public int getDefaultInputDeviceID() {
    if (getClass() == AudioEnumerator.class) return sonicJNI.AudioEnumerator_getDefaultInputDeviceID(swigCPtr, this); else return sonicJNI.AudioEnumerator_getDefaultInputDeviceIDSwigExplicitAudioEnumerator(swigCPtr, this);
  }

  public String getErrorString() {
    if (getClass() == AudioEnumerator.class) return sonicJNI.AudioEnumerator_getErrorString(swigCPtr, this); else return sonicJNI.AudioEnumerator_getErrorStringSwigExplicitAudioEnumerator(swigCPtr, this);
  }

  /**
   * A zero native result yields null; otherwise the device wrapper is non-owning, so deleting it
   * never frees the native device.
   */
  public AudioDevice openDevice(String szDevice, boolean output) {
    long cPtr = (getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_openDevice__SWIG_0(swigCPtr, this, szDevice, output) : sonicJNI.AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_0(swigCPtr, this, szDevice, output);
    return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
  }

  public AudioDevice openDevice(int deviceID, boolean output) {
    long cPtr = (getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_openDevice__SWIG_1(swigCPtr, this, deviceID, output) : sonicJNI.AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_1(swigCPtr, this, deviceID, output);
    return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
  }

  /**
   * The string overload binds to the __SWIG_1 entry and the int overload to __SWIG_0, the reverse
   * of openDevice, so these suffixes must stay as they are.
   */
  public AudioDevice openOutputDevice(String szDevice) {
    long cPtr = (getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_openOutputDevice__SWIG_1(swigCPtr, this, szDevice) : sonicJNI.AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_1(swigCPtr, this, szDevice);
    return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
  }

  public AudioDevice openOutputDevice(int deviceID) {
    long cPtr = (getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_openOutputDevice__SWIG_0(swigCPtr, this, deviceID) : sonicJNI.AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_0(swigCPtr, this, deviceID);
    return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
  }

  public AudioDevice openInputDevice(String szDevice) {
    long cPtr = (getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_openInputDevice__SWIG_1(swigCPtr, this, szDevice) : sonicJNI.AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_1(swigCPtr, this, szDevice);
    return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
  }

  public AudioDevice openInputDevice(int deviceID) {
    long cPtr = (getClass() == AudioEnumerator.class) ? sonicJNI.AudioEnumerator_openInputDevice__SWIG_0(swigCPtr, this, deviceID) : sonicJNI.AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_0(swigCPtr, this, deviceID);
    return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
  }

  /**
   * Ownership is cleared before delete, which then only zeroes the pointer.
   */
  protected void swigDirectorDisconnect() {
    this.swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    sonicJNI.AudioEnumerator_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    sonicJNI.AudioEnumerator_change_ownership(this, this.swigCPtr, true);
  }

}
