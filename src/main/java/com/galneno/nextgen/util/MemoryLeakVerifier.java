/*
 * Checks whether an object becomes unreachable by holding only a weak reference to it.
 * isObjectGarbageCollected repeatedly asks for finalization and garbage collection until the
 * reference clears or the try limit runs out. verifyObjectFreed schedules that check on a Handler
 * after a delay and logs the result.
 */
package com.galneno.nextgen.util;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class MemoryLeakVerifier {

    private static final int GC_SLEEP_TIME = 100;
    /**
     * With 50 tries and 100 ms of sleep between them, a check can block its thread for about 5
     * seconds.
     */
    private static final int MAX_GC_ITERATIONS = 50;

    private final WeakReference reference;


    public MemoryLeakVerifier(Object object) {
        this.reference = new WeakReference(object);
    }


    public Object getObject() {
        return this.reference.get();
    }


    public boolean isObjectGarbageCollected() {
        Runtime runtime = Runtime.getRuntime();

        for (int i = 0; i < MAX_GC_ITERATIONS; ++i) {
            runtime.runFinalization();
            runtime.gc();

            if (getObject() == null) {
                break;
            } else {
                try {
                    Thread.sleep(GC_SLEEP_TIME);
                }
                catch(InterruptedException ioe) {
                }
            }
        }

        return this.getObject() == null;
    }


    public static void verifyObjectFreed(Object object, long msTimeout) {
        // Only the class is kept for the log message. If the Runnable captured the object itself,
        // that strong reference would keep it from ever being collected.
        final Class className = object.getClass();
        final MemoryLeakVerifier verifier = new MemoryLeakVerifier(object);

        // A Handler created with no arguments binds to the calling thread's Looper, so this method
        // needs a thread that has one. The check later runs on that thread.
        Handler checker = new Handler();

        checker.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!verifier.isObjectGarbageCollected()) {
                    RosettaLog.e("MemoryLeakVerifier " + className.toString() + " object not gc'd! " + verifier.getObject());
                } else {
                    RosettaLog.w("MemoryLeakVerifier " + className.toString() + " object gc'd properly");
                }
            }
        }, msTimeout);
    }
}
