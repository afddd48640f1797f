/*
 * Wraps a native task that holds a sequence of tasks added through addTask, plus an optional
 * teardown task. Each constructor creates an owned native object and connects this Java object as
 * a director, so the four onTask callbacks, interrupt, addTask and customRun can be overridden in
 * Java. Calls made from Java pick either the virtual or the explicit base native method according
 * to the runtime class. The errored and interrupted tasks are native fields, read back as
 * non-owning Task wrappers or null when the stored address is zero.
 */
package com.galneno.speech;

public class SerialTask extends Task {
  private long swigCPtr;

  protected SerialTask(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.SerialTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SerialTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    // Ownership is dropped before the native delete and the pointer is zeroed afterward, so
    // repeated calls are harmless; Task's delete then runs in every case.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SerialTask(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void onTaskUpdate() {
      // If the runtime class is exactly SerialTask, the virtual native method is called; a
      // subclass gets the explicit base version, so super calls from its overrides do not loop
      // back into Java.
      if (getClass() == SerialTask.class) sonicJNI.SerialTask_onTaskUpdate(swigCPtr, this); else sonicJNI.SerialTask_onTaskUpdateSwigExplicitSerialTask(swigCPtr, this);
    
  }

  protected void onTaskInterrupt() {
      if (getClass() == SerialTask.class) sonicJNI.SerialTask_onTaskInterrupt(swigCPtr, this); else sonicJNI.SerialTask_onTaskInterruptSwigExplicitSerialTask(swigCPtr, this);
    
  }

  protected void onTaskError(String message) {
      if (getClass() == SerialTask.class) sonicJNI.SerialTask_onTaskError(swigCPtr, this, message); else sonicJNI.SerialTask_onTaskErrorSwigExplicitSerialTask(swigCPtr, this, message);
    
  }

  protected void onTaskComplete() {
      if (getClass() == SerialTask.class) sonicJNI.SerialTask_onTaskComplete(swigCPtr, this); else sonicJNI.SerialTask_onTaskCompleteSwigExplicitSerialTask(swigCPtr, this);
    
  }

  @SuppressWarnings("deprecation")
  public SerialTask(Logger logger) {
    // A null logger is passed as address 0.
    this(sonicJNI.new_SerialTask__SWIG_1(Logger.getCPtr(logger), logger), true);
    sonicJNI.SerialTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  @SuppressWarnings("deprecation")
  public SerialTask() {
    this(sonicJNI.new_SerialTask__SWIG_2(), true);
    sonicJNI.SerialTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  @SuppressWarnings("deprecation")
  public SerialTask(Logger logger, String name) {
    this(sonicJNI.new_SerialTask__SWIG_0(Logger.getCPtr(logger), logger, name), true);
    sonicJNI.SerialTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setErroredTask(Task value) {
    // Passing null stores a zero address, which the getter then reports as null.
    sonicJNI.SerialTask_erroredTask_set(swigCPtr, this, Task.getCPtr(value), value);
  }

  public Task getErroredTask() {
    long cPtr = sonicJNI.SerialTask_erroredTask_get(swigCPtr, this);
    // Each call makes a new wrapper, so two calls return distinct Java objects for the same native
    // task, and neither one frees it.
    return (cPtr == 0) ? null : new Task(cPtr, false);
  }

  public void setInterruptedTask(Task value) {
    sonicJNI.SerialTask_interruptedTask_set(swigCPtr, this, Task.getCPtr(value), value);
  }

  public Task getInterruptedTask() {
    long cPtr = sonicJNI.SerialTask_interruptedTask_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Task(cPtr, false);
  }

  public boolean interrupt() {
    // The native boolean is returned unchanged, through the same virtual-or-explicit choice as the
    // callbacks.
    return (getClass() == SerialTask.class) ? sonicJNI.SerialTask_interrupt(swigCPtr, this) : sonicJNI.SerialTask_interruptSwigExplicitSerialTask(swigCPtr, this);
  }

  public void addTask(Task task) {
      if (getClass() == SerialTask.class) sonicJNI.SerialTask_addTask(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.SerialTask_addTaskSwigExplicitSerialTask(swigCPtr, this, Task.getCPtr(task), task);
    
  }

  public void setTeardownTask(Task task) {
    // Unlike addTask, this always makes the same native call, whatever the runtime class.
    sonicJNI.SerialTask_setTeardownTask(swigCPtr, this, Task.getCPtr(task), task);
  }

  public void customRun() {
      if (getClass() == SerialTask.class) sonicJNI.SerialTask_customRun(swigCPtr, this); else sonicJNI.SerialTask_customRunSwigExplicitSerialTask(swigCPtr, this);
    
  }

  @SuppressWarnings("deprecation")
  public void destroy() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared first, so delete only zeroes the handle and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // From here on, delete and finalize will not free the native object, and the native side is
    // told about the change as well.
    swigCMemOwn = false;
    sonicJNI.SerialTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.SerialTask_change_ownership(this, swigCPtr, true);
  }

}
