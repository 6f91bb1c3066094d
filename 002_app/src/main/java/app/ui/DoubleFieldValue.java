/*
 * Fixes AdminFragmentList's type parameter to Double, adding no members.
 */
package app.ui;

public interface DoubleFieldValue extends AdminFragmentList<Double> {
}
