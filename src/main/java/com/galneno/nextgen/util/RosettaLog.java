/*
 * Static logging front end that writes everything under one tag. A process-wide minimum level,
 * changed through setLogLevel, filters the output. The ddd methods form a separate developer
 * channel that only the dev-debug flag controls, whatever the level, and they always write at
 * error priority. Null messages become empty strings before logging. Overloads that take args pass
 * the message through String.format.
 */
package com.galneno.nextgen.util;

import android.util.Log;

public class RosettaLog {

    private final static String LOG_TAG = "AdvancedEnglish";
    private static final String NO_MESSAGE = "";

    /**
     * Android's priority constants rise from VERBOSE to ERROR, so this default lets every level
     * through. Setting WARN would leave only w and e.
     */
    private static int sLogLevel = Log.VERBOSE;
    /**
     * Off by default, so ddd writes nothing until setDevDebug(true) is called.
     */
    private static boolean  sDevDebug = false;


    public static int getLogLevel() {
        return sLogLevel;
    }

    public static void setLogLevel(int logLevel) {
        sLogLevel = logLevel;
    }

    public static void setDevDebug(boolean devDebug) {
        sDevDebug = devDebug;
    }

    public static void ddd(String message) {
        if (sDevDebug) {
            if (message == null) {
                message = NO_MESSAGE;
            }

            // Long messages are logged in chunks of this length.
            final int androidMaxLogLength = 4000;
            // A 9000-character message gives iterations = 2. The chunks are then [0,4000) and
            // [4000,8000), and at i = 2 the index 12000 passes the length, so the rest from 8000
            // is logged.
            if (message.length() > androidMaxLogLength) {
                int iterations = message.length() / androidMaxLogLength;

                for (int i = 0; i <= iterations; i++) {
                    int index = (i + 1) * androidMaxLogLength;

                    if (index >= message.length()) {
                        Log.e(LOG_TAG, message.substring(i*androidMaxLogLength));
                    } else {
                        Log.e(LOG_TAG, message.substring(i*androidMaxLogLength, index));
                    }
                }
            } else {
                Log.e(LOG_TAG, message);
            }
        }
    }

    public static void ddd(String message, Throwable t, Object... args) {
        if (sDevDebug) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            // String.format throws if the message's format specifiers don't fit the args. A
            // literal percent sign must be written as %%. This overload does not split long text
            // into chunks.
            Log.e(LOG_TAG, String.format(message, args), t);
        }
    }

    public static void ddd(String message, Object... args) {
        if (sDevDebug) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            Log.e(LOG_TAG, String.format(message, args));
        }
    }

    public static void v(String message) {
        // Each level method logs only when the configured level is at or below its own priority.
        if (sLogLevel <= Log.VERBOSE) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            Log.v(LOG_TAG, message);
        }
    }

    public static void v(String message, Throwable t, Object... args) {
        if (sLogLevel <= Log.VERBOSE) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            Log.v(LOG_TAG, String.format(message, args), t);
        }
    }

    public static void v(String message, Object... args) {
        if (sLogLevel <= Log.VERBOSE) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            Log.v(LOG_TAG, String.format(message, args));
        }
    }

    public static void d(String message) {
        if (sLogLevel <= Log.DEBUG) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            Log.d(LOG_TAG, message);
        }
    }

    public static void d(String message, Throwable t, Object... args) {
        if (sLogLevel <= Log.DEBUG) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            Log.d(LOG_TAG, String.format(message, args), t);
        }
    }

    public static void d(String message, Object... args) {
        if (sLogLevel <= Log.DEBUG) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            Log.d(LOG_TAG, String.format(message, args));
        }
    }

    public static void i(String message) {
        if (sLogLevel <= Log.INFO) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            Log.i(LOG_TAG, message);
        }
    }

    public static void i(String message, Object... args) {
        if (sLogLevel <= Log.INFO) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            Log.i(LOG_TAG, String.format(message, args));
        }
    }

    public static void w(String message) {
        if (sLogLevel <= Log.WARN) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            Log.w(LOG_TAG, message);
        }
    }

    public static void w(String message, Object... args) {
        if (sLogLevel <= Log.WARN) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            Log.w(LOG_TAG, String.format(message, args));
        }
    }

    /**
     * Error output is suppressed only when the level is set above ERROR, for example to ASSERT.
     */
    public static void e(String message) {
        if (sLogLevel <= Log.ERROR) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            Log.e(LOG_TAG, message);
        }
    }

    public static void e(String message, Object... args) {
        if (sLogLevel <= Log.ERROR) {
            if (message == null) {
                message = NO_MESSAGE;
            }
            Log.e(LOG_TAG, String.format(message, args));
        }
    }

}
