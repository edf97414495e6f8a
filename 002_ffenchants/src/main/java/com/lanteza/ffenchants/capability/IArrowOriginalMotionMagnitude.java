/*
 * Declares a contract for reading and writing a single double value.
 */
package com.lanteza.ffenchants.capability;

public interface IArrowOriginalMotionMagnitude {

    double getMagnitude();
    void setMagnitude(double value);

}
