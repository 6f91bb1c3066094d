/*
 * Mutable holder for one DelegateImpl reference, typed as a SentinelBase2, with no behavior of its
 * own.
 */
package app.ui;

public final class DelegateHolder2 implements SentinelBase2 {
    public DelegateImpl delegate;
}
