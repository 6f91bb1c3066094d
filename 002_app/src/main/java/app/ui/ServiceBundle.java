/*
 * Immutable holder for a ComposeJob, a Cancelable4 and an ApiRequest2; the no-argument form leaves
 * all three null.
 */
package app.ui;

public final class ServiceBundle {
    public final ComposeJob first;
    public final Cancelable4 second;
    public final ApiRequest2 third;

    public ServiceBundle() {
        this(null, null, null);
    }

    /**
     * The parameters come in the order second, first, third, not in field order.
     */
    public ServiceBundle(final Cancelable4 second, final ComposeJob first, final ApiRequest2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
