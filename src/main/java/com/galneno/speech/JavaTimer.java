/*
 * Repeating timer task that fires getRepeatCount ticks spaced getDelayInMS apart on a
 * java.util.Timer. Each tick is reported as an update and the last one also as completion, or the
 * run stops early with an interrupt. Callbacks go through the engine's main-thread runner when
 * there is one; otherwise they run on the timer thread. customRun starts it, interrupt sets a flag
 * read on the next tick, and taskEndedHook cancels the timer.
 */
package com.galneno.speech;

import java.util.Timer;

public class JavaTimer extends TimerTask {
	protected IRunOnThreadUtil _runOnThreadUtil;
	protected java.util.Timer _timer;
	protected int _numRepeats;
	protected int _repeatCount;
	protected boolean _isDone;
	protected boolean _taskInterrupted;
	protected Object _syncToken;

	public JavaTimer(SpeechEngineBase sessionEngine) {
		// A null runner is allowed; the dispatch methods then call the task hooks directly on the
		// timer thread.
		_runOnThreadUtil = sessionEngine.getMainThreadUtil();
		_syncToken = new Object();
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
	public void customRun() {
		_taskInterrupted = false;
		_isDone = false;
		startTimer();
	}
	
	@Override
	public boolean interrupt() {
		synchronized (_syncToken) {
			// Only sets the flag; the interrupt callback fires on the next scheduled tick, up to
			// one delay later.
			_taskInterrupted = true;
		}
		return true;
	}
	
	@Override
	public void reset() {
		// Cancels the current timer and builds a new one, so the repeat count restarts from zero.
		stopTimer();
		startTimer();
	}
	
	protected void startTimer() {
		long delay = getDelayInMS();
		_repeatCount = getRepeatCount();
		_numRepeats = 0;
		// A new Timer is made on every start because a cancelled java.util.Timer cannot take new
		// tasks.
		_timer = new Timer();
		_timer.scheduleAtFixedRate(new java.util.TimerTask() {
			
			@Override
			public void run() {
				if (!_isDone) {
					boolean interrupted;
					synchronized (_syncToken) {
						interrupted = _taskInterrupted;
					}
					if (interrupted) {
						_isDone = true;
						dispatchInterrupt();
					}else{
						_numRepeats++;
						dispatchUpdate();
						// Example: with a repeat count of 3 the ticks dispatch updates 1, 2 and 3,
						// and the third also dispatches completion; later ticks do nothing because
						// _isDone is set. A count of 0 or less completes right after the first
						// update.
						if (_numRepeats >= _repeatCount) {
							_isDone = true;
							dispatchComplete();
						}
					}
					
				}
			}
		}, delay, delay);
	}
	
	protected void stopTimer() {
		if (_timer != null) {
			// cancel stops future ticks and purge removes cancelled tasks from the queue.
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
	};
}
