/*
 * Adds no members; implementers follow only MeasureCallbackBase's contract.
 */
package app.ui;

public interface MeasureCallback extends MeasureCallbackBase {
}
