/*
 * A stateless plan step shared through INSTANCE; every FailPendingRpcRequests equals every other,
 * and all return the same fixed hash code and name.
 */
package app.ui;

public final class FailPendingRpcRequests implements PlanStep {
    public static final FailPendingRpcRequests INSTANCE = new FailPendingRpcRequests(0);

    public FailPendingRpcRequests() {}

    public boolean equals(Object other) {
        return this == other || other instanceof FailPendingRpcRequests;
    }

    public int hashCode() {
        return 1905172585;
    }

    public String toString() {
        return "FailPendingRpcRequests";
    }

    public FailPendingRpcRequests(int i) {}
}
