/*
 * Drives a multi-step timer task off a java.util.Timer that ticks every millisecond: each tick
 * either reports an interruption or calls onTimer, which steps through the delays from
 * getDelaysInMS and reports an update per elapsed delay, then completion once all have passed.
 * Reports go through the engine's main-thread utility when there is one, otherwise straight from
 * the timer thread.
 */
package com.galneno.speech;

import java.util.Timer;

public class JavaMultiTimer extends MultiTimerTask {
  protected Timer _timer = new java.util.Timer();
  protected long _startTime;
  protected Long[] _delaysInMS;
  protected int _currentTimer;
  protected Object _syncToken = new Object();
  protected boolean _taskInterrupted;
  protected boolean _isDone;
  protected IRunOnThreadUtil _runOnThreadUtil;
  protected ITimeProvider _timeProvider;

  public JavaMultiTimer(SpeechEngineBase _speechEngine) {
    _runOnThreadUtil = _speechEngine.getMainThreadUtil();
  }

  @Override
  public void customRun() {
    _isDone = false;
    _taskInterrupted = false;
    startTimer();
  }
  protected void dispatchComplete() {
    if (_runOnThreadUtil == null) {
      taskComplete();
    } else {
      _runOnThreadUtil.run(new TimerRunnable() {
        @Override
        public void run() {
          taskComplete();
        }
      });
    }
  }

  protected void dispatchInterrupt() {
    if (_runOnThreadUtil == null) {
      taskInterrupt();
    } else {
      _runOnThreadUtil.run(new TimerRunnable() {
        @Override
        public void run() {
          taskInterrupt();
        }
      });
    }
  }

  protected void dispatchUpdate() {
    if (_runOnThreadUtil == null) {
      taskUpdate();
    } else {
      _runOnThreadUtil.run(new TimerRunnable() {
        @Override
        public void run() {
          taskUpdate();
        }
      });
    }
  }

  @Override
  public boolean interrupt() {
    synchronized (_syncToken) {
      _taskInterrupted = true;
    }
    return true;
  }

  @Override
  public void onTimer() {
    long now = _timeProvider.getCurrentTimeMS();
    // At most one delay fires per tick. With delays [100, 250] and a start of 1000, ticks at 1100
    // and 1250 send updates for indexes 0 and 1; the next tick finds the index at 2 and, if the
    // state is RUNNING, completes.
    if (_currentTimer < _delaysInMS.length) {
      if (now - _startTime >= _delaysInMS[_currentTimer]) {
        setCurrentTimer(_currentTimer);
        dispatchUpdate();
        _currentTimer++;
      }
    } else {
      if (getState().toString().equals(Task.TaskState.RUNNING.toString())) {
        _isDone = true;
        dispatchComplete();
      }
    }
  }

  @Override
  public void reset() {
    stopTimer();
    startTimer();
  }
  @Override
  public void startTimer() {
    _currentTimer = 0;
    setCurrentTimer(_currentTimer);
    _timeProvider = getTimeProvider();
    _delaysInMS = getDelaysInMS().toArray();
    _startTime = _timeProvider.getCurrentTimeMS();
    // a stopped timer is cancelled and cannot be scheduled again
    if (_timer == null) {
      _timer = new Timer();
    }
    _timer.scheduleAtFixedRate( new java.util.TimerTask() {
      @Override
      public void run() {
        // _isDone stops further work after completion or interruption, though the timer keeps
        // ticking until stopTimer cancels it.
        if (_isDone) return;
        boolean tl;
        synchronized (_syncToken) {
          tl = _taskInterrupted;
        }
        if (tl) {
          _isDone = true;
          dispatchInterrupt();
        } else {
          onTimer();
        }
      }
    }, 1, 1);
  }

  @Override
  public void stopTimer() {
    if (_timer != null) {
      _timer.cancel();
      _timer.purge();
      _timer = null;
    }
  }

  @Override
  public void taskEndedHook() {
    super.taskEndedHook();
    stopTimer();
  }

  class TimerRunnable extends IRunnable {
    public TimerRunnable() {
      super("TimerRunnable");
    }
  }
}
