/*
 * Fixes AdminFragmentList's type parameter to Long, adding no members.
 */
package app.ui;

public interface LongFieldValue extends AdminFragmentList<Long> {
}
