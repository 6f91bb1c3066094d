/*
 * A mutable box holding one Android Bundle through a public field.
 */
package app.ui;

import android.os.Bundle;

public final class BundleHolder {
    public Bundle bundle;
}
