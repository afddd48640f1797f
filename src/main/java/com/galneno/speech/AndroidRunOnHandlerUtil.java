package com.galneno.speech;

import android.os.Handler;

public class AndroidRunOnHandlerUtil extends IRunOnThreadUtil {
	protected Handler _managedHandler;
	
	public AndroidRunOnHandlerUtil() {
		this(null);
	}
	
	/**
	 * With null, a new Handler is bound to the calling thread's Looper, so that thread must have
	 * one.
	 */
	public AndroidRunOnHandlerUtil(Handler managedHandler) {
		if (managedHandler != null) {
			_managedHandler = managedHandler;
		}
		else {
			_managedHandler = new Handler();
		}
	}
	
	public Handler getHandler() {
		return _managedHandler;
	}

	@Override
	public void run(IRunnable runnable) {
		//post IRunnable to the managed handler so the corresponding run method is called on the correct thread
		_managedHandler.post(new IRunnableWrapper(runnable));
	}
	
	/**
	 * Later run() calls go to the new handler. Runnables already posted stay on the old one.
	 */
	public void setHandler(Handler managedHandler) {
		_managedHandler = managedHandler;
	}
	
	//since the run method for IRunnable is protected, we need to wrap the reference to allow access
	protected class IRunnableWrapper implements Runnable {
		private IRunnable _runnable;
		
		public IRunnableWrapper(IRunnable runnable) {
			_runnable = runnable;
		}

		@Override
		public void run() {
			_runnable.run();
		}
	}
}
