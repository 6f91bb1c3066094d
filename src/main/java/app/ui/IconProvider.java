/*
 * Declares fourteen getters that each return an Android Drawable for a given Context: a default
 * icon, status icons for error, success, warning and info, and action icons for close, back,
 * camera, flash, share, edit, delete, search and menu.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface IconProvider {
    Drawable getDefaultIcon(Context position);

    Drawable getErrorIcon(Context context);

    Drawable getSuccessIcon(Context context);

    Drawable getWarningIcon(Context context);

    Drawable getCloseIcon(Context context);

    Drawable getBackIcon(Context context);

    Drawable getCameraIcon(Context context);

    Drawable getFlashIcon(Context context);

    Drawable getShareIcon(Context context);

    Drawable getInfoIcon(Context context);

    Drawable getEditIcon(Context context);

    Drawable getDeleteIcon(Context context);

    Drawable getSearchIcon(Context context);

    Drawable getMenuIcon(Context context);
}
