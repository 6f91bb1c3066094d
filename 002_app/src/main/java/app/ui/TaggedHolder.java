/*
 * Pairs a value with a switchId for the TagSource interface; no behaviour is shown here.
 */
package app.ui;

public final class TaggedHolder implements TagSource {
	public final int switchId;
	public final Object value;

	public TaggedHolder(Object _value, int _switchId) {
		this.switchId = _switchId;
		this.value = _value;
	}
}
