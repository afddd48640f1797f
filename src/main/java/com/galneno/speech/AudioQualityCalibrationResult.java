/*
 * Maps the four calibration outcomes to the integers sonicJNI uses, as fixed instances of a final
 * class with a private constructor. The first constant takes its value from sonicJNI, and each
 * later constant numbers on from it through the shared counter swigNext. swigToEnum turns an
 * integer back into the matching instance.
 */
package com.galneno.speech;

public final class AudioQualityCalibrationResult {
  public final static AudioQualityCalibrationResult CALIBRATION_RESULT_OK = new AudioQualityCalibrationResult("CALIBRATION_RESULT_OK", sonicJNI.CALIBRATION_RESULT_OK_get());
  public final static AudioQualityCalibrationResult CALIBRATION_RESULT_TOO_LOUD = new AudioQualityCalibrationResult("CALIBRATION_RESULT_TOO_LOUD");
  public final static AudioQualityCalibrationResult CALIBRATION_RESULT_TOO_SOFT = new AudioQualityCalibrationResult("CALIBRATION_RESULT_TOO_SOFT");
  public final static AudioQualityCalibrationResult CALIBRATION_RESULT_NO_SIGNAL = new AudioQualityCalibrationResult("CALIBRATION_RESULT_NO_SIGNAL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first, which matches only when the values run 0 to 3 in
   * order; otherwise it scans the array. Example: if the first value were 5, swigToEnum(6) skips
   * the index path (6 >= 4) and the scan returns CALIBRATION_RESULT_TOO_LOUD. A value with no
   * match throws IllegalArgumentException.
   */
  public static AudioQualityCalibrationResult swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AudioQualityCalibrationResult.class + " with value " + swigValue);
  }

  private AudioQualityCalibrationResult(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AudioQualityCalibrationResult(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private AudioQualityCalibrationResult(String swigName, AudioQualityCalibrationResult swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static AudioQualityCalibrationResult[] swigValues = { CALIBRATION_RESULT_OK, CALIBRATION_RESULT_TOO_LOUD, CALIBRATION_RESULT_TOO_SOFT, CALIBRATION_RESULT_NO_SIGNAL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
