/*
 * Fixes AdminFragmentList's type parameter to Integer, adding no members.
 */
package app.ui;

public interface IntegerFieldValue extends AdminFragmentList<Integer> {
}
