/*
 * An int-backed enumeration of three word states, numbered 0, 1 and 2 in declaration order by
 * swigNext; swigToEnum maps a number back to its constant.
 */
package com.galneno.speech;

public final class WordState {
  public final static WordState WORD_STATE_UNKNOWN = new WordState("WORD_STATE_UNKNOWN");
  public final static WordState WORD_STATE_ACCEPTED = new WordState("WORD_STATE_ACCEPTED");
  public final static WordState WORD_STATE_REJECTED = new WordState("WORD_STATE_REJECTED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Values equal their positions, so the index check always finds 0 to 2; for example, 1 gives
   * WORD_STATE_ACCEPTED. The scan then never matches, so any other number, such as 3 or -1, throws
   * IllegalArgumentException.
   */
  public static WordState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + WordState.class + " with value " + swigValue);
  }

  private WordState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private WordState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private static WordState[] swigValues = { WORD_STATE_UNKNOWN, WORD_STATE_ACCEPTED, WORD_STATE_REJECTED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
