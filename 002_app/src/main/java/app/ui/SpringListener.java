/*
 * Creates a spring animator on construction and registers itself as the animator's listener. Of
 * the callbacks, only the update callback does anything, and all it does is check that the
 * animator is non-null.
 */
package app.ui;

public final class SpringListener implements BottomSheetListener2 {
    public static final SpringParameters SPRING_CONFIG = SpringParameters.of(60.0d, 5.0d);
    public PropertyAnimator spring;

    @Override
    public final void onUpdated(PropertyAnimator view) {
        Preconditions.requireNonNull(view);
    }

    @Override
    public final void onActivated(PropertyAnimator view) {
    }

    @Override
    public final void onAtRest(PropertyAnimator view) {
    }

    @Override
    public final void onEndStateChanged(PropertyAnimator view) {
    }

    public SpringListener() {
        PropertyAnimator created = ClassUtils.newSpring();
        this.spring = created;
        // The listener is added only after the field is assigned, so spring is already set when
        // callbacks can arrive.
        created.addListener(this);
    }

    /**
     * Skips creating the spring, so spring stays null and no listener is registered.
     */
    public SpringListener(int i) {}
}
