/*
 * Text value whose identity is its string: equals compares the text, and hashCode uses the
 * string's hash.
 */
package app.ui;

public final class TextValue2 extends TextValueBase {
	public String text;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof TextValue2)) {
				return false;
			}
			return Preconditions.areEqual(text, ((TextValue2) obj).text);
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A null text makes this throw NullPointerException.
		return text.hashCode();
	}
}
