/*
 * Singly linked node holding a Class, a value and a reference to the next node.
 */
package app.ui;

public final class TypedNode {
	public Class type;
	public TypedNode next;
	public Object value;
}
