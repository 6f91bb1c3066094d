/*
 * Pairs a label with a child property value and prints the label, a space, then the child.
 */
package app.ui;

public final class LabeledNodeImpl extends PropertyValue {
  public PropertyValue child;
  public String label;

  @Override
  public final String toString() {
    PropertyValue child = this.child;
    return ValueHelpers.appendAndToString(child, ObjectHelpers.newStringBuilder().append(this.label).append(" "));
  }
}
