/*
 * Wraps a native object reached through sonicJNI by the handle in swigCPtr, exposing its bTime and
 * eTime values, its length and XML conversion. Each call passes the handle together with this
 * wrapper. Wrappers made by the public constructors own their native object and register it with
 * SonicObjectCache. They release it through delete, which both destroy and finalize reach.
 */
package com.galneno.speech;

public class AlignedHypothesis
{
    protected boolean swigCMemOwn;
    private long swigCPtr;

    /**
     * Only owning wrappers are registered in the cache; a non-owning wrapper just borrows cPtr.
     */
    protected AlignedHypothesis(long cPtr, boolean own) {
        if (own) {
            SonicObjectCache.addInstance(this, cPtr);
        }
        swigCMemOwn = own;
        swigCPtr = cPtr;
    }

    /**
     * A null wrapper maps to handle 0.
     */
    public static long getCPtr(AlignedHypothesis obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public void addToXML(SWIGTYPE_p_XMLNode xmlNode) {
        sonicJNI.AlignedHypothesis_addToXML(swigCPtr,
                                            this,
                                            SWIGTYPE_p_XMLNode.getCPtr(xmlNode));
    }

    /**
     * Once swigCPtr is 0, further calls do nothing. For an owner, the cache entry is cleared and
     * ownership dropped before the native delete; a non-owning wrapper only forgets its handle.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                SonicObjectCache.clearInstance(swigCPtr);
                swigCMemOwn = false;
                sonicJNI.delete_AlignedHypothesis(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    public void fromXML(SWIGTYPE_p_XMLNode xmlNode) {
        sonicJNI.AlignedHypothesis_fromXML(swigCPtr,
                                           this,
                                           SWIGTYPE_p_XMLNode.getCPtr(xmlNode));
    }

    public float getBTime() {
        return sonicJNI.AlignedHypothesis_bTime_get(swigCPtr, this);
    }

    public float getETime() {
        return sonicJNI.AlignedHypothesis_eTime_get(swigCPtr, this);
    }

    public float getLength() {
        return sonicJNI.AlignedHypothesis_getLength(swigCPtr, this);
    }

    /**
     * Both public constructors create a new native object and take ownership of it.
     */
    public AlignedHypothesis() {
        this(sonicJNI.new_AlignedHypothesis__SWIG_0(), true);
    }

    public AlignedHypothesis(float startTime, float endTime) {
        this(sonicJNI.new_AlignedHypothesis__SWIG_1(startTime, endTime), true);
    }

    public void setBTime(float value) {
        sonicJNI.AlignedHypothesis_bTime_set(swigCPtr, this, value);
    }

    public void setETime(float value) {
        sonicJNI.AlignedHypothesis_eTime_set(swigCPtr, this, value);
    }

    public void destroy() {
        delete();
    }

}
