/*
 * Singleton font spec that passes fixed metrics to FontSpec. Equality is by type, and every
 * instance shares one constant hash code.
 */
package app.ui;

public final class RobotoCondensedSemiBoldTypeface extends FontSpec {

	public static final RobotoCondensedSemiBoldTypeface instance = new RobotoCondensedSemiBoldTypeface();

	public RobotoCondensedSemiBoldTypeface() {
		super(null, 0.0f, 1.15f, 0.06818182f, 1.15f, false);
	}

	/**
	 * Any two instances of this class compare equal, consistent with the constant hashCode below.
	 */
	public final boolean equals(Object other) {
		return other == this || other instanceof RobotoCondensedSemiBoldTypeface;
	}

	public final int hashCode() {
		return -678106431;
	}

	public final String toString() {
		return "ROBOTO__CONDENSED_SEMI_BOLD";
	}
}
