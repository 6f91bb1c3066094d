/*
 * Holds immutable UI state for a shelf, with value equality. The state covers a model, a binding
 * config, an Integer status, an error message, a label, two item lists, and loading and enabled
 * flags. The no-argument constructor builds a default with the status Constants2.DEFAULT, both
 * lists set to Alignment7.Empty, and both flags false.
 */
package app.ui;

public final class ShelfState2 {

	public final SubListableList primaryColor;
	public final ComposeBindingThree config;
	public final String label;
	public final boolean isEnabled;
	public final String errorMessage;
	public final Integer status;
	public final ShelfModel model;
	public final boolean isLoading;
	public final SubListableList secondaryColor;

	public ShelfState2() {
		this(null, null, Constants2.DEFAULT, null, null, Alignment7.Empty,
				Alignment7.Empty, false, false);
	}

	/**
	 * Parameters map to fields under other names. targetItems goes to primaryColor,
	 * animatableItems to secondaryColor, loadingState to status, and loadingLabel to label.
	 */
	public ShelfState2(ShelfModel model, ComposeBindingThree config, Integer loadingState,
	                     String errorMessage, String loadingLabel, SubListableList targetItems,
	                     SubListableList animatableItems, boolean isLoading, boolean isEnabled) {
		this.isLoading = isLoading;
		this.errorMessage = errorMessage;
		this.primaryColor = targetItems;
		this.secondaryColor = animatableItems;
		this.status = loadingState;
		this.isEnabled = isEnabled;
		this.config = config;
		this.label = loadingLabel;
		this.model = model;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ShelfState2) {
				ShelfState2 that = (ShelfState2) other;
				// The lists are compared by calling equals on this side, so they must be non-null.
				if (this.isLoading == that.isLoading && Preconditions.areEqual(this.errorMessage, that.errorMessage) && this.primaryColor.equals(that.primaryColor) && this.secondaryColor.equals(that.secondaryColor) && this.status == that.status && this.isEnabled == that.isEnabled && Preconditions.areEqual(this.config, that.config) && Preconditions.areEqual(this.label, that.label) && Preconditions.areEqual(this.model, that.model)) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		int hash = (UiHelpers.hashBoolean(this.isLoading) + HashUtils3.hashNullableString(this.errorMessage)) * 31;
		hash = CollectionUtils4.mixObject(this.primaryColor, hash);
		hash = CollectionUtils4.mixObject(this.secondaryColor, hash);
		// status must be non-null here. Values 1, 2 and 3 map to LOADING, SUCCESS and ERROR. Any
		// other value, such as 0 or 7, maps to UNINITIALIZED.
		int statusValue = this.status.intValue();
		// The status is hashed through its name.
		hash = HashUtils3.mixNamedInt(statusValue != 1 ? statusValue != 2 ? statusValue != 3 ? "UNINITIALIZED" : "ERROR" : "SUCCESS"
				: "LOADING", statusValue, hash);
		// The remaining fields are folded in with a multiplier of 31, in the same order that
		// equals compares them.
		return ((HashUtils3.mixObjectInt(this.isEnabled, hash) + HashUtils3.hashObject(this.config)) * 31
				+ HashUtils3.hashNullableString(this.label)) * 31 + HashUtils3.hashObjectB(this.model);
	}
}
