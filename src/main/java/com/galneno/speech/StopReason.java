/*
 * Typesafe enumeration of stop reasons, where each constant pairs a name with an int code taken
 * from declaration order, STOP_REASON_NONE 0 through STOP_REASON_DURATION_TIMEOUT 4. swigToEnum
 * maps a code back to its constant.
 */
package com.galneno.speech;

public final class StopReason {
  public final static StopReason STOP_REASON_NONE = new StopReason("STOP_REASON_NONE");
  public final static StopReason STOP_REASON_MANUAL = new StopReason("STOP_REASON_MANUAL");
  public final static StopReason STOP_REASON_AUTO = new StopReason("STOP_REASON_AUTO");
  public final static StopReason STOP_REASON_SILENCE_TIMEOUT = new StopReason("STOP_REASON_SILENCE_TIMEOUT");
  public final static StopReason STOP_REASON_DURATION_TIMEOUT = new StopReason("STOP_REASON_DURATION_TIMEOUT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static StopReason swigToEnum(int swigValue) {
    // The fast path indexes the array directly when a code equals its position, and otherwise a
    // linear scan runs. So swigToEnum(3) returns STOP_REASON_SILENCE_TIMEOUT at once, and
    // swigToEnum(9) throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + StopReason.class + " with value " + swigValue);
  }

  private StopReason(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private StopReason(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private StopReason(String swigName, StopReason swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This must stay below the constants, because static fields initialize in textual order and an
   * earlier array would hold nulls.
   */
  private static StopReason[] swigValues = { STOP_REASON_NONE, STOP_REASON_MANUAL, STOP_REASON_AUTO, STOP_REASON_SILENCE_TIMEOUT, STOP_REASON_DURATION_TIMEOUT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
