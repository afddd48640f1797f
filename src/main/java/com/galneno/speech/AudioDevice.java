/*
 * Wraps a native audio device object in a Java class whose instance methods forward through
 * sonicJNI using the stored native pointer. Each public constructor creates the native object and
 * then connects it back to this Java instance, so native-side calls can reach methods a Java
 * subclass overrides. Most methods choose their native entry by runtime class. Lifetime follows
 * swigCMemOwn: delete frees the native object only while this wrapper owns it, and the ownership
 * methods change that flag on both the Java and the native side.
 */
package com.galneno.speech;

public class AudioDevice extends SynchronizedNoopStream {
  /**
   * Native address of this object seen as an AudioDevice, separate from the upcast address held by
   * the superclass; zero after delete, which turns later delete calls into no-ops.
   */
  private long swigCPtr;

  /**
   * The superclass receives the upcast pointer because the base-class view can sit at a different
   * native address. With cMemoryOwn false, as for devices returned by AudioEnumerator, this
   * wrapper never frees the native object.
   */
  protected AudioDevice(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.AudioDevice_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Lets garbage collection release an owning wrapper's native object; after an explicit delete
   * the zeroed pointer makes this call do nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a finalizer and an explicit call cannot both free the same pointer. The cache
   * entry is cleared and the flag reset before the native delete, and the pointer is zeroed even
   * when not owned. super.delete runs in every case, so the base wrapper also drops its pointer.
   */
  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_AudioDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Same effect as delete.
   */
  public void destroy() {
    delete();
  }

  /**
   * The connect call has to follow this(...), because swigCPtr and swigCMemOwn are only set inside
   * that constructor; the wrapper starts as owner.
   */
  public AudioDevice() {
    this(sonicJNI.new_AudioDevice__SWIG_1(), true);
    sonicJNI.AudioDevice_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }

  /**
   * Same as the default constructor but hands szDevice to the native constructor.
   */
  public AudioDevice(String szDevice) {
    this(sonicJNI.new_AudioDevice__SWIG_0(szDevice), true);
    sonicJNI.AudioDevice_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }

  /**
   * A null other passes pointer 0, since getCPtr maps null to 0.
   */
  public AudioDevice(AudioDevice other) {
    this(sonicJNI.new_AudioDevice__SWIG_2(AudioDevice.getCPtr(other), other), true);
    sonicJNI.AudioDevice_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }

  /**
   * Static so a null wrapper can be turned into pointer 0 when passed as an argument.
   */
  public static long getCPtr(AudioDevice obj_) {
    return (obj_ == null) ? 0 : obj_.swigCPtr;
  }

  /**
   * These onAudioData overloads and onStarted/onStopped call the direct native entry whatever the
   * runtime class is, unlike the getters and setters below.
   */
  public int onAudioData(short[] pData, int frameCount) {
    return sonicJNI.AudioDevice_onAudioData__SWIG_2(swigCPtr, this, pData, frameCount);
  }

  /**
   * The fragment is passed both as its native pointer and as the Java object.
   */
  public int onAudioData(SoundFragment pSoundBuffer) {
    return sonicJNI.AudioDevice_onAudioData__SWIG_0(swigCPtr, this, SoundFragment.getCPtr(pSoundBuffer), pSoundBuffer);
  }

  public int onAudioData() {
    return sonicJNI.AudioDevice_onAudioData__SWIG_1(swigCPtr, this);
  }

  public int onStarted() {
    return sonicJNI.AudioDevice_onStarted(swigCPtr, this);
  }

  public int onStopped() {
    return sonicJNI.AudioDevice_onStopped(swigCPtr, this);
  }

  /**
   * When the runtime class is exactly AudioDevice the plain entry is used; for a subclass the
   * SwigExplicit entry runs the native base implementation, so a Java override that calls super
   * does not loop back into itself. The same test drives the other methods below.
   */
  public double getHandlerTimeMS() {
    if (getClass() == AudioDevice.class) return sonicJNI.AudioDevice_getHandlerTimeMS(swigCPtr, this); else return sonicJNI.AudioDevice_getHandlerTimeMSSwigExplicitAudioDevice(swigCPtr, this);
  }

  public String getAccessStatus() {
    if (getClass() == AudioDevice.class) return sonicJNI.AudioDevice_getAccessStatus(swigCPtr, this); else return sonicJNI.AudioDevice_getAccessStatusSwigExplicitAudioDevice(swigCPtr, this);
  }

  public void setLogger(Logger pLogger) {
    sonicJNI.AudioDevice_setLogger(swigCPtr, this, Logger.getCPtr(pLogger), pLogger);
  }

  /**
   * The returned Logger is built with ownership false, so deleting it never frees the native
   * logger.
   */
  public Logger getLogger() {
    return new Logger(sonicJNI.AudioDevice_getLogger(swigCPtr, this), false);
  }

  public void setIsRunning(boolean isRunning) {
    if (getClass() == AudioDevice.class) sonicJNI.AudioDevice_setIsRunning(swigCPtr, this, isRunning); else sonicJNI.AudioDevice_setIsRunningSwigExplicitAudioDevice(swigCPtr, this, isRunning);
  }

  public void setIsProcessing(boolean isProcessing) {
    if (getClass() == AudioDevice.class) sonicJNI.AudioDevice_setIsProcessing(swigCPtr, this, isProcessing); else sonicJNI.AudioDevice_setIsProcessingSwigExplicitAudioDevice(swigCPtr, this, isProcessing);
  }

  public void setHandlerTimeMS(double time) {
    if (getClass() == AudioDevice.class) sonicJNI.AudioDevice_setHandlerTimeMS(swigCPtr, this, time); else sonicJNI.AudioDevice_setHandlerTimeMSSwigExplicitAudioDevice(swigCPtr, this, time);
  }

  public void setFormat(SoundFormat pFormat) {
    if (getClass() == AudioDevice.class) sonicJNI.AudioDevice_setFormat(swigCPtr, this, SoundFormat.getCPtr(pFormat), pFormat); else sonicJNI.AudioDevice_setFormatSwigExplicitAudioDevice(swigCPtr, this, SoundFormat.getCPtr(pFormat), pFormat);
  }

  /**
   * The format wrapper is non-owning, like the one from getLogger.
   */
  public SoundFormat getFormat() {
    return new SoundFormat((getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_getFormat(swigCPtr, this) : sonicJNI.AudioDevice_getFormatSwigExplicitAudioDevice(swigCPtr, this), false);
  }

  public void setProcessedMS(int processed) {
    if (getClass() == AudioDevice.class) sonicJNI.AudioDevice_setProcessedMS(swigCPtr, this, processed); else sonicJNI.AudioDevice_setProcessedMSSwigExplicitAudioDevice(swigCPtr, this, processed);
  }

  public int getProcessedMS() {
    if (getClass() == AudioDevice.class) return sonicJNI.AudioDevice_getProcessedMS(swigCPtr, this); else return sonicJNI.AudioDevice_getProcessedMSSwigExplicitAudioDevice(swigCPtr, this);
  }

  /**
   * Returns the boolean the native setter reports rather than echoing muted.
   */
  public boolean setMute(boolean muted) {
    if (getClass() == AudioDevice.class) return sonicJNI.AudioDevice_setMute(swigCPtr, this, muted); else return sonicJNI.AudioDevice_setMuteSwigExplicitAudioDevice(swigCPtr, this, muted);
  }

  public boolean getMute() {
    if (getClass() == AudioDevice.class) return sonicJNI.AudioDevice_getMute(swigCPtr, this); else return sonicJNI.AudioDevice_getMuteSwigExplicitAudioDevice(swigCPtr, this);
  }

  /**
   * Returns the float the native setter reports.
   */
  public float setVolume(float volume) {
    if (getClass() == AudioDevice.class) return sonicJNI.AudioDevice_setVolume(swigCPtr, this, volume); else return sonicJNI.AudioDevice_setVolumeSwigExplicitAudioDevice(swigCPtr, this, volume);
  }

  public float getVolume() {
    if (getClass() == AudioDevice.class) return sonicJNI.AudioDevice_getVolume(swigCPtr, this); else return sonicJNI.AudioDevice_getVolumeSwigExplicitAudioDevice(swigCPtr, this);
  }

  public boolean isUsable() {
    if (getClass() == AudioDevice.class) return sonicJNI.AudioDevice_isUsable(swigCPtr, this); else return sonicJNI.AudioDevice_isUsableSwigExplicitAudioDevice(swigCPtr, this);
  }

  public String getName() {
    if (getClass() == AudioDevice.class) return sonicJNI.AudioDevice_getName(swigCPtr, this); else return sonicJNI.AudioDevice_getNameSwigExplicitAudioDevice(swigCPtr, this);
  }

  public void start() {
    if (getClass() == AudioDevice.class) sonicJNI.AudioDevice_start(swigCPtr, this); else sonicJNI.AudioDevice_startSwigExplicitAudioDevice(swigCPtr, this);
  }

  public void stop() {
    if (getClass() == AudioDevice.class) sonicJNI.AudioDevice_stop(swigCPtr, this); else sonicJNI.AudioDevice_stopSwigExplicitAudioDevice(swigCPtr, this);
  }

  public boolean isRunning() {
    if (getClass() == AudioDevice.class) return sonicJNI.AudioDevice_isRunning(swigCPtr, this); else return sonicJNI.AudioDevice_isRunningSwigExplicitAudioDevice(swigCPtr, this);
  }

  public boolean isProcessing() {
    if (getClass() == AudioDevice.class) return sonicJNI.AudioDevice_isProcessing(swigCPtr, this); else return sonicJNI.AudioDevice_isProcessingSwigExplicitAudioDevice(swigCPtr, this);
  }

  /**
   * A zero native result becomes null; otherwise the task wrapper is non-owning.
   */
  public CheckAccessTask createCheckAccessTask(IRunOnThreadUtil pWorkerThread) {
    long cPtr = (getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_createCheckAccessTask__SWIG_0(swigCPtr, this, IRunOnThreadUtil.getCPtr(pWorkerThread), pWorkerThread) : sonicJNI.AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_0(swigCPtr, this, IRunOnThreadUtil.getCPtr(pWorkerThread), pWorkerThread);
    return (cPtr == 0) ? null : new CheckAccessTask(cPtr, false);
  }

  public CheckAccessTask createCheckAccessTask() {
    long cPtr = (getClass() == AudioDevice.class) ? sonicJNI.AudioDevice_createCheckAccessTask__SWIG_1(swigCPtr, this) : sonicJNI.AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new CheckAccessTask(cPtr, false);
  }

  /**
   * Clearing ownership first makes the following delete only zero the pointers without freeing the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    this.swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize leave the native object alive.
   */
  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    sonicJNI.AudioDevice_change_ownership(this, this.swigCPtr, false);
  }

  /**
   * After this, delete or finalize frees the native object.
   */
  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    sonicJNI.AudioDevice_change_ownership(this, this.swigCPtr, true);
  }

}
