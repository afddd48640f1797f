/*
 * An int-backed enumeration of log levels: LEVEL_TRACE takes its number from
 * sonicJNI.LEVEL_TRACE_get, and each later constant takes the next number through swigNext, so if
 * that call returns v the six levels run from v to v+5; swigToEnum maps a number back to its
 * constant.
 */
package com.galneno.speech;

public final class SRELogLevel {
  public final static SRELogLevel LEVEL_TRACE = new SRELogLevel("LEVEL_TRACE", sonicJNI.LEVEL_TRACE_get());
  public final static SRELogLevel LEVEL_DEBUG = new SRELogLevel("LEVEL_DEBUG");
  public final static SRELogLevel LEVEL_INFO = new SRELogLevel("LEVEL_INFO");
  public final static SRELogLevel LEVEL_WARN = new SRELogLevel("LEVEL_WARN");
  public final static SRELogLevel LEVEL_ERROR = new SRELogLevel("LEVEL_ERROR");
  public final static SRELogLevel LEVEL_FATAL = new SRELogLevel("LEVEL_FATAL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Index lookup hits only when values equal positions, which needs v = 0. Otherwise it falls back
   * to a scan: with v = 3, swigToEnum(4) misses swigValues[4], which holds 7, and the scan finds
   * LEVEL_DEBUG. Unknown numbers throw.
   */
  public static SRELogLevel swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SRELogLevel.class + " with value " + swigValue);
  }

  private SRELogLevel(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SRELogLevel(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private static SRELogLevel[] swigValues = { LEVEL_TRACE, LEVEL_DEBUG, LEVEL_INFO, LEVEL_WARN, LEVEL_ERROR, LEVEL_FATAL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
