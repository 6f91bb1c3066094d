/*
 * Base holder for a name and an Android Bundle of arguments, both fixed at construction.
 */
package app.ui;

import android.os.Bundle;

public abstract class BundleArgs2 {
    public final Bundle arguments;
    public final String name;

    public BundleArgs2(String name, Bundle arguments) {
        this.name = name;
        this.arguments = arguments;
    }
}
