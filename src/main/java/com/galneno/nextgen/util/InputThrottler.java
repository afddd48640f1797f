package com.galneno.nextgen.util;

import java.util.HashMap;

/**
 * Per-caller throttle keyed by the caller's hashCode string, so distinct objects with equal hash
 * codes share one entry.
 */
public class InputThrottler {

    private static HashMap<String, Long> mNextInputTime = new HashMap<>();

    public static void forceThrottleUntil(Object caller, int delay) {
        long currentTime = System.currentTimeMillis();
        String callerHash = "" + caller.hashCode();
        mNextInputTime.put(callerHash, currentTime + delay);
    }

    public static boolean shouldThrottle(Object caller, int delay) {
        long currentTime = System.currentTimeMillis();
        String callerHash = "" + caller.hashCode();

        // Do we have an entry for this caller?
        Long nextTime = mNextInputTime.get(callerHash);

        // The stored time only moves forward. Example: stored 1000, now 900, delay 50 keeps 1000
        // and returns true. A caller's first call always returns false.
        if (nextTime == null || currentTime + delay > nextTime.longValue()) {
            // Keep track of the time that is eligible for input...
            mNextInputTime.put(callerHash, currentTime + delay);
        }

        // See if we've just disqualified this and are too quick.
        return nextTime != null && currentTime <= nextTime;
    }
}
