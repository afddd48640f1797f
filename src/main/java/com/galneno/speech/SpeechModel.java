/*
 * Wraps a native speech model that is built from a descriptor and exposes its type, config
 * directory, descriptor and zipped data. Ownership and delete work as in the other wrappers. The
 * nested ModelType maps the native int values to constants.
 */
package com.galneno.speech;

public class SpeechModel {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SpeechModel(long cPtr, boolean cMemoryOwn) {
    if(cMemoryOwn)
      SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SpeechModel(SpeechModelDescriptor desc) {
    // The new native model is owned, so it is registered with SonicObjectCache and freed by delete
    // or finalize.
    this(sonicJNI.new_SpeechModel(SpeechModelDescriptor.getCPtr(desc), desc), true);
  }

  public static long getCPtr(SpeechModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Idempotent, because swigCPtr is 0 after the first call. A non-owned model is only forgotten.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
				SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SpeechModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  @Override protected void finalize() {
    delete();
  }

  public String getConfigDirectory() {
    return sonicJNI.SpeechModel_getConfigDirectory(swigCPtr, this);
  }

  public SpeechModelDescriptor getDescriptor() {
    // Returns a non-owning view, so deleting it never frees the model's descriptor.
    return new SpeechModelDescriptor(sonicJNI.SpeechModel_getDescriptor(swigCPtr, this), false);
  }

  public ModelType getType() {
    return ModelType.swigToEnum(sonicJNI.SpeechModel_getType(swigCPtr, this));
  }

  public String getZippedData() {
    return sonicJNI.SpeechModel_getZippedData(swigCPtr, this);
  }

  public void setConfigDirectory(String dir) {
    sonicJNI.SpeechModel_setConfigDirectory(swigCPtr, this, dir);
  }

  public void setType(ModelType type) {
    // A null type throws NullPointerException before reaching native code.
    sonicJNI.SpeechModel_setType(swigCPtr, this, type.swigValue());
  }

  /**
   * A class of fixed constants whose ints match the native values: ON_DISK is 0 and IN_MEMORY is
   * 1.
   */
  public final static class ModelType {
    public final static ModelType SPEECH_MODEL_TYPE_ON_DISK = new ModelType("SPEECH_MODEL_TYPE_ON_DISK");
    public final static ModelType SPEECH_MODEL_TYPE_IN_MEMORY = new ModelType("SPEECH_MODEL_TYPE_IN_MEMORY");

    public final int swigValue() {
      return swigValue;
    }

    @Override
    public String toString() {
      return swigName;
    }

    /**
     * The fast path uses the value as an index when the slot holds that value, so 1 gives
     * swigValues[1], IN_MEMORY. Otherwise a linear scan runs, and a value such as 5 or -1 ends in
     * IllegalArgumentException.
     */
    public static ModelType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ModelType.class + " with value " + swigValue);
    }

    private ModelType(String swigName) {
      this.swigName = swigName;
      // Post-increment, so each constant takes the current counter and the next one continues from
      // it.
      this.swigValue = swigNext++;
    }

    private ModelType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // A constant declared after this one continues numbering from swigValue+1.
      swigNext = swigValue+1;
    }

    private ModelType(String swigName, ModelType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static ModelType[] swigValues = { SPEECH_MODEL_TYPE_ON_DISK, SPEECH_MODEL_TYPE_IN_MEMORY };
    /**
     * Static fields initialise in textual order, so the constants above have already used the
     * default 0 as 0 and 1 before this line resets the counter.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
