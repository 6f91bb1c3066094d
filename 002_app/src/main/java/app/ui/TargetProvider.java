/*
 * Supplies a TargetModel value as a BaseValueSource.
 */
package app.ui;

public interface TargetProvider extends BaseValueSource {
    TargetModel getTarget();
}
