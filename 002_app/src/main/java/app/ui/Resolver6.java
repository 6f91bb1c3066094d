/*
 * Contract that resolves a MuseHostRequest with a Continuation and returns an untyped Object.
 */
package app.ui;

public interface Resolver6 {
    Object resolve(MuseHostRequest hostRequest, Continuation continuation);
}
