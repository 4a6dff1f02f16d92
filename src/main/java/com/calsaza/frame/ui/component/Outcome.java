/*
 * Defines three result kinds, and getEntries returns them in declaration order in a fresh array on
 * each call.
 */
package com.calsaza.frame.ui.component;

public enum Outcome
{
	Success,
	Failure,
	Custom;

    Outcome() {}

    public static final Outcome[] getEntries()
    {
        return new Outcome[] { Success, Failure, Custom };
    }
}
