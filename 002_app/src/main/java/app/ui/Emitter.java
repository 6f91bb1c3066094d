/*
 * Single-method contract: emit takes a value and a Continuation and returns an Object.
 */
package app.ui;

public interface Emitter {
    Object emit(Object emittable, Continuation continuation);
}
