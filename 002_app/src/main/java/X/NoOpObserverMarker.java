/*
 * Implements ObserverMarker with no members or behaviour of its own.
 */
package X;

public final class NoOpObserverMarker implements ObserverMarker {
}
