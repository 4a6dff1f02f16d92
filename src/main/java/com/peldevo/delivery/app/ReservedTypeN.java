/*
 * Declares an empty abstract class; it has no fields or methods.
 */
package com.peldevo.delivery.app;

public abstract class ReservedTypeN {
}
