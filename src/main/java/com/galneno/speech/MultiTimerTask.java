/*
 * Wraps a native timer task that Java code can subclass. The constructors create the native object
 * and then connect this wrapper as a director, so native code can call back into overridden Java
 * methods. Timer state lives on the native side and is read and written through this wrapper: the
 * current timer value, the list of delays in milliseconds and the time provider. The task-ended
 * hook turns completion into a SonicEvent named end and passes it to fireEnd.
 */
package com.galneno.speech;

public class MultiTimerTask extends TimerTask {
  private long swigCPtr;
  
  /**
   * The base class receives the upcast address, while swigCPtr keeps the address of this derived
   * type; delete zeroes both.
   */
  protected MultiTimerTask(final long cPtr, final boolean cMemoryOwn) {
    super(sonicJNI.MultiTimerTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  public static long getCPtr(final MultiTimerTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * When the runtime class is exactly MultiTimerTask the normal native call is used. For Java
   * subclasses the explicit variant runs the native base implementation, so a subclass that calls
   * super does not loop back into its own override through the director.
   */
  public void customRun(){
    if (getClass() == MultiTimerTask.class) sonicJNI.MultiTimerTask_customRun(swigCPtr, this);
    else sonicJNI.MultiTimerTask_customRunSwigExplicitMultiTimerTask(swigCPtr, this);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_MultiTimerTask(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public void destroy() {
    delete();
  }
  protected void finalize() {
    delete();
  }
  public long getCurrentTimer() {
    return sonicJNI.MultiTimerTask_getCurrentTimer(swigCPtr, this);
  }
  public ULongList getDelaysInMS() {
    // The list wrapper is built with ownership false, so it only views the task's native field; a
    // zero address yields null.
    final long cPtr = sonicJNI.MultiTimerTask_delaysInMS_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ULongList(cPtr, false);
  }
  public ITimeProvider getTimeProvider() {
    final long cPtr = sonicJNI.MultiTimerTask_timeProvider_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ITimeProvider(cPtr, false);
  }
  public long getTimerFromElapsedTime(final int elapsedTimeInMS) {
    return sonicJNI.MultiTimerTask_getTimerFromElapsedTime(swigCPtr, this, elapsedTimeInMS);
  }
  public void incrementTimer() {
    sonicJNI.MultiTimerTask_incrementTimer(swigCPtr, this);
  }
  public void onTimer() {
    if (getClass() == MultiTimerTask.class) sonicJNI.MultiTimerTask_onTimer(swigCPtr, this);
    else sonicJNI.MultiTimerTask_onTimerSwigExplicitMultiTimerTask(swigCPtr, this);
  }
  public void reset() {
    if (getClass() == MultiTimerTask.class) sonicJNI.MultiTimerTask_reset(swigCPtr, this);
    else sonicJNI.MultiTimerTask_resetSwigExplicitMultiTimerTask(swigCPtr, this);
  }
  public void setCurrentTimer(final long value) {
    sonicJNI.MultiTimerTask_setCurrentTimer(swigCPtr, this, value);
  }
  public void setCurrentTimerFromElapsedTime(final int elapsedTimeInMS) {
    sonicJNI.MultiTimerTask_setCurrentTimerFromElapsedTime(swigCPtr, this, elapsedTimeInMS);
  }
  public void setDelaysInMS(final ULongList value) {
    sonicJNI.MultiTimerTask_delaysInMS_set(swigCPtr, this, ULongList.getCPtr(value), value);
  }
  public void setTimeProvider(final ITimeProvider value) {
    sonicJNI.MultiTimerTask_timeProvider_set(swigCPtr, this, ITimeProvider.getCPtr(value), value);
  }
  public void startTimer() {
    if (getClass() == MultiTimerTask.class) sonicJNI.MultiTimerTask_startTimer(swigCPtr, this);
    else sonicJNI.MultiTimerTask_startTimerSwigExplicitMultiTimerTask(swigCPtr, this);
  }
  public void stopTimer() {
    if (getClass() == MultiTimerTask.class) sonicJNI.MultiTimerTask_stopTimer(swigCPtr, this);
    else sonicJNI.MultiTimerTask_stopTimerSwigExplicitMultiTimerTask(swigCPtr, this);
  }
  
  /**
   * Ownership is cleared before delete, so the wrappers drop their pointers without freeing the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.MultiTimerTask_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.MultiTimerTask_change_ownership(this, swigCPtr, true);
  }
  
  @Override
  public void taskEndedHook() {
    fireEnd(new SonicEvent(this, "end"));
  }
  /**
   * director_connect must run after this(...) has set swigCPtr, since it passes that address and
   * the ownership flag to native code.
   */
  public MultiTimerTask() {
    this(sonicJNI.new_MultiTimerTask__SWIG_2(), true);
    sonicJNI.MultiTimerTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  public MultiTimerTask(final Logger logger) {
    this(sonicJNI.new_MultiTimerTask__SWIG_1(Logger.getCPtr(logger), logger), true);
    sonicJNI.MultiTimerTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  public MultiTimerTask(final Logger logger, final String context) {
    this(sonicJNI.new_MultiTimerTask__SWIG_0(Logger.getCPtr(logger), logger, context), true);
    sonicJNI.MultiTimerTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
