/*
 * Supplies a boxed Boolean enabled flag as a BaseValueSource.
 */
package app.ui;

public interface FlagProvider extends BaseValueSource {
    Boolean getEnabled();
}
