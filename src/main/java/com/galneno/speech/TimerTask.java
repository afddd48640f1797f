/*
 * Task subclass backed by a native timer task that exposes its delay in milliseconds and its
 * repeat count as native fields. Each public constructor creates the native object and then
 * connects this Java object to it, so a subclass can override interrupt and reset. Release runs in
 * two steps: this level frees the native timer task when owning, then Task.delete zeroes the base
 * pointer.
 */
package com.galneno.speech;

public class TimerTask extends Task {
  private long swigCPtr;

  public TimerTask() {
    this(sonicJNI.new_TimerTask__SWIG_2(), true);
    sonicJNI.TimerTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected TimerTask(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.TimerTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public TimerTask(Logger p_logger) {
    this(sonicJNI.new_TimerTask__SWIG_1(Logger.getCPtr(p_logger), p_logger), true);
    sonicJNI.TimerTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public TimerTask(Logger p_logger, String p_identifier) {
    this(sonicJNI.new_TimerTask__SWIG_0(Logger.getCPtr(p_logger), p_logger, p_identifier), true);
    sonicJNI.TimerTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(TimerTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        // Clearing the shared flag here is what keeps Task.delete from calling delete_Task on the
        // same object after delete_TimerTask.
        swigCMemOwn = false;
        sonicJNI.delete_TimerTask(swigCPtr);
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

  public long getDelayInMS() {
    return sonicJNI.TimerTask_delayInMS_get(swigCPtr, this);
  }

  public int getRepeatCount() {
    return sonicJNI.TimerTask_repeatCount_get(swigCPtr, this);
  }

  public boolean interrupt() {
    // A subclass goes through the explicit variant, so its override can reach the native interrupt
    // without recursing into itself.
    return (getClass() == TimerTask.class) ? sonicJNI.TimerTask_interrupt(swigCPtr, this) : sonicJNI.TimerTask_interruptSwigExplicitTimerTask(swigCPtr, this);
  }

  public void reset() {
    if (getClass() == TimerTask.class) sonicJNI.TimerTask_reset(swigCPtr, this);
    else sonicJNI.TimerTask_resetSwigExplicitTimerTask(swigCPtr, this);
  }

  public void setDelayInMS(long p_val) {
    sonicJNI.TimerTask_delayInMS_set(swigCPtr, this, p_val);
  }

  public void setRepeatCount(int p_val) {
    sonicJNI.TimerTask_repeatCount_set(swigCPtr, this, p_val);
  }

  protected void swigDirectorDisconnect() {
    // With ownership dropped first, delete only zeroes the pointers and leaves the native timer
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.TimerTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.TimerTask_change_ownership(this, swigCPtr, true);
  }

}
