/*
 * Adds no fields; it only gives step types a common BaseDTO-derived type.
 */
package com.galneno.nextgen.data.network;

public class BaseActivityStepDTO extends BaseDTO {
}
