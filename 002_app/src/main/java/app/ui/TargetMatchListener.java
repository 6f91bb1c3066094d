/*
 * Watches property values and sets matched to true once a value identical to the target arrives
 * (compared with ==, not equals); nothing here sets it back to false.
 */
package app.ui;

public final class TargetMatchListener implements ValueObserver {
    public boolean matched;
    public final BackgroundColor target;

    public TargetMatchListener(BackgroundColor value) {
        this.target = value;
    }

    @Override
    public final void onMatch(PropertyKey key, Object value) {
        if (value == target) {
            matched = true;
        }
    }
}
