/*
 * Java handle on a native task that forwards state, chaining and lifecycle calls to sonicJNI and
 * keeps a Java-side observer list. Each *Hook method wraps this task in a SonicEvent labelled
 * start, update, success, error, interrupt or end. It then passes the event to the matching fire
 * method, which calls that callback on every registered ISonicObserver. thenRun, andRun, orRun and
 * runOnOtherTaskEvent hand another task's native pointer to this task's native peer. State codes
 * come back as ints and are mapped to TaskState constants.
 */
package com.galneno.speech;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Task {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * A copy-on-write set ignores duplicate observers. Since each loop iterates a snapshot,
   * callbacks may add or remove observers mid-dispatch.
   */
  private final Set<ISonicObserver> _listeners = new CopyOnWriteArraySet<>();

  public Task() {
    this(sonicJNI.new_Task__SWIG_2(), true);
  }

  protected Task(long cPtr, boolean cMemoryOwn) {
    // Only owning handles are registered in SonicObjectCache, keyed by their native pointer.
    if (cMemoryOwn)
      SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public Task(Logger p_logger) {
    this(sonicJNI.new_Task__SWIG_1(Logger.getCPtr(p_logger), p_logger), true);
  }

  public Task(Logger p_logger, String p_identifier) {
    this(sonicJNI.new_Task__SWIG_0(Logger.getCPtr(p_logger), p_logger, p_identifier), true);
  }

  public static long getCPtr(Task obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void addObserver(ISonicObserver p_listener) {
    _listeners.add(p_listener);
  }

  public void andRun(Task p_task) {
    // Passing p_task alongside its pointer keeps the Java object reachable for the length of the
    // native call. A null task is sent as pointer 0.
    sonicJNI.Task_andRun(swigCPtr, this, Task.getCPtr(p_task), p_task);
  }

  public void customRun() {
    sonicJNI.Task_customRun(swigCPtr, this);
  }

  /**
   * Ownership is cleared before the native delete and the pointer is zeroed after it, so a second
   * call from destroy or finalize does nothing. synchronized stops an explicit delete and the
   * finalizer from racing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_Task(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  protected void fireEnd(SonicEvent arg_event) {
    // Observers are called in registration order on the caller's thread. If one throws, the rest
    // never hear this event.
    for (ISonicObserver listener : _listeners) {
      listener.onEnd(arg_event);
    }
  }

  protected void fireError(SonicEvent arg_event) {
    for (ISonicObserver listener : _listeners) {
      listener.onError(arg_event);
    }
  }

  protected void fireInterrupt(SonicEvent arg_event) {
    for (ISonicObserver listener : _listeners) {
      listener.onInterrupt(arg_event);
    }
  }

  protected void fireStart(SonicEvent arg_event) {
    for (ISonicObserver listener : _listeners) {
      listener.onStart(arg_event);
    }
  }

  protected void fireSuccess(SonicEvent arg_event) {
    for (ISonicObserver listener : _listeners) {
      listener.onSuccess(arg_event);
    }
  }

  protected void fireUpdate(SonicEvent arg_event) {
    for (ISonicObserver listener : _listeners) {
      listener.onUpdate(arg_event);
    }
  }

  public String getErrorMessage() {
    return sonicJNI.Task_errorMessage_get(swigCPtr, this);
  }

  public String getIdentifier() {
    return sonicJNI.Task_identifier_get(swigCPtr, this);
  }

  public Logger getLogger() {
    long cPtr = sonicJNI.Task_getLogger(swigCPtr, this);
    // The Logger is built non-owning, so deleting it leaves the native logger to this task.
    return (cPtr == 0) ? null : new Logger(cPtr, false);
  }

  public Task.TaskState getState() {
    // An int from the native side that matches no TaskState makes swigToEnum throw
    // IllegalArgumentException.
    return Task.TaskState.swigToEnum(sonicJNI.Task_getState(swigCPtr, this));
  }

  public boolean interrupt() {
    return sonicJNI.Task_interrupt(swigCPtr, this);
  }

  public boolean isEnded() {
    return sonicJNI.Task_isEnded(swigCPtr, this);
  }

  public boolean isRunning() {
    return sonicJNI.Task_isRunning(swigCPtr, this);
  }

  public void orRun(Task p_task) {
    sonicJNI.Task_orRun(swigCPtr, this, Task.getCPtr(p_task), p_task);
  }

  public void removeObserver(ISonicObserver p_listener) {
    _listeners.remove(p_listener);
  }

  public void run() {
    sonicJNI.Task_run(swigCPtr, this);
  }

  public void runOnOtherTaskEvent(Task p_task) {
    sonicJNI.Task_runOnOtherTaskEvent(swigCPtr, this, Task.getCPtr(p_task), p_task);
  }

  public void setErrorMessage(String p_val) {
    sonicJNI.Task_errorMessage_set(swigCPtr, this, p_val);
  }

  public void setIdentifier(String p_val) {
    sonicJNI.Task_identifier_set(swigCPtr, this, p_val);
  }

  public Task.TaskState setState(Task.TaskState state) {
    // Sends the state as its int code and maps the native return value back through swigToEnum. A
    // null state throws NullPointerException before the call.
    return Task.TaskState.swigToEnum(sonicJNI.Task_setState(swigCPtr, this, state.swigValue()));
  }

  public void taskComplete() {
    sonicJNI.Task_taskComplete(swigCPtr, this);
  }

  public void taskEndedHook() {
		fireEnd(new SonicEvent(this, "end"));
  }

  public void taskError(String p_message) {
    sonicJNI.Task_taskError(swigCPtr, this, p_message);
  }

  public void taskErroredHook() {
		fireError(new SonicEvent(this, "error"));
  }

  public void taskInterrupt() {
    sonicJNI.Task_taskInterrupt(swigCPtr, this);
  }

  public void taskInterruptedHook() {
		fireInterrupt(new SonicEvent(this, "interrupt"));
  }

  public void taskStartedHook() {
		fireStart(new SonicEvent(this, "start"));
  }

  public void taskSucceededHook() {
		fireSuccess(new SonicEvent(this, "success"));
  }

  public void taskUpdate() {
    sonicJNI.Task_taskUpdate(swigCPtr, this);
  }

  public void taskUpdatedHook() {
		fireUpdate(new SonicEvent(this, "update"));
  }

  public void thenRun(Task p_task) {
    sonicJNI.Task_thenRun(swigCPtr, this, Task.getCPtr(p_task), p_task);
  }

  public final static class TaskState {
    public final static Task.TaskState PRE_START = new Task.TaskState("PRE_START");
    public final static Task.TaskState RUNNING = new Task.TaskState("RUNNING");
    public final static Task.TaskState INTERRUPTING = new Task.TaskState("INTERRUPTING");
    public final static Task.TaskState SUCCEEDED = new Task.TaskState("SUCCEEDED");
    public final static Task.TaskState ERRORED = new Task.TaskState("ERRORED");
    public final static Task.TaskState INTERRUPTED = new Task.TaskState("INTERRUPTED");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Task.TaskState swigToEnum(int swigValue) {
      // Codes match array positions, PRE_START 0 through INTERRUPTED 5, so swigToEnum(4) returns
      // ERRORED by direct index. An unmatched code falls through the scan and throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + TaskState.class + " with value " + swigValue);
    }

    private TaskState(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private TaskState(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private TaskState(String swigName, Task.TaskState swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * This is declared after the constants, so they are already built when the array is filled in
     * textual static order.
     */
    private static Task.TaskState[] swigValues = { PRE_START, RUNNING, INTERRUPTING, SUCCEEDED, ERRORED, INTERRUPTED };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
