/*
 * Wraps an optional Bundle, taken from a PrefetchTask, or null for EMPTY. Two wrappers are equal
 * when ComposeLambdaFactory.bundleSize gives the same value for both bundles. The hash only tells
 * a null bundle from a non-null one.
 */
package app.ui;

import android.os.Bundle;

import java.util.Objects;

public final class BundleWrapper {

	public static final BundleWrapper EMPTY = new BundleWrapper();

	public final Bundle bundle;

	public BundleWrapper() {
		bundle = null;
	}

	public BundleWrapper(PrefetchTask task) {
		bundle = task.bundle;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (other instanceof BundleWrapper && Objects.equals(null, null) && Objects.equals(null, null)) {
			BundleWrapper otherWrapper = (BundleWrapper) other;
			return ComposeLambdaFactory.bundleSize(bundle) == ComposeLambdaFactory.bundleSize(otherWrapper.bundle);
		}

		return false;
	}

	@Override
	public final int hashCode() {
		return bundle != null ? 1 : 0;
	}
}
