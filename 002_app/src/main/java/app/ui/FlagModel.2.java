/*
 * Value source with a single boxed Boolean flag, which may be null.
 */
package app.ui;

public interface FlagModel extends BaseValueSource {
    Boolean getFlag();
}
