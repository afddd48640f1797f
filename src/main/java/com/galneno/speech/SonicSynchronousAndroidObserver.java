/*
 * Each of the six observer methods wraps the matching call on the wrapped observer in a Runnable
 * and passes it to run. run then decides between calling directly and posting to the handler,
 * followed by a wait on a latch with a count of one.
 */
package com.galneno.speech;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * Runs each event of the wrapped observer on the handler's thread and waits until it has run, so
 * events keep their order. On the handler's own thread the call is direct.
 */
public class SonicSynchronousAndroidObserver implements ISonicObserver {
  private final Handler handler;
  private final ISonicObserver observer;

  public SonicSynchronousAndroidObserver(Handler handler, ISonicObserver observer) {
    this.handler = handler;
    this.observer = observer;
  }

  private void run(final Runnable runnable) {
    // A null handler also means a direct call; checking for the handler's own looper avoids
    // posting to a queue that this thread would then block on forever.
    if (handler == null || Looper.myLooper() == handler.getLooper()) {
      runnable.run();
      return;
    }
    final CountDownLatch done = new CountDownLatch(1);
    handler.post(new Runnable() {
      public void run() {
        try {
          runnable.run();
        } finally {
          // Counting down in finally releases the waiting thread even when the observer throws;
          // the exception itself stays on the handler's thread.
          done.countDown();
        }
      }
    });
    try {
      done.await();
    } catch (InterruptedException e) {
      // On interrupt the wait ends early and the interrupt flag is set again; the posted event may
      // still run afterwards.
      Thread.currentThread().interrupt();
    }
  }

  public void onStart(final SonicEvent event) {
    run(new Runnable() { public void run() { observer.onStart(event); } });
  }

  public void onUpdate(final SonicEvent event) {
    run(new Runnable() { public void run() { observer.onUpdate(event); } });
  }

  public void onSuccess(final SonicEvent event) {
    run(new Runnable() { public void run() { observer.onSuccess(event); } });
  }

  public void onError(final SonicEvent event) {
    run(new Runnable() { public void run() { observer.onError(event); } });
  }

  public void onInterrupt(final SonicEvent event) {
    run(new Runnable() { public void run() { observer.onInterrupt(event); } });
  }

  public void onEnd(final SonicEvent event) {
    run(new Runnable() { public void run() { observer.onEnd(event); } });
  }
}
