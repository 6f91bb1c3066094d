/*
 * Mutable holder for one Android Resources reference, null until assigned.
 */
package app.ui;

import android.content.res.Resources;

public final class ResourcesHolder {

    public Resources resources;
}
