/*
 * Abstract base giving each subclass a single mutable extras Bundle field.
 */
package app.ui;

import android.os.Bundle;

public abstract class ExtrasHolder2 {
    public Bundle extras;
}
