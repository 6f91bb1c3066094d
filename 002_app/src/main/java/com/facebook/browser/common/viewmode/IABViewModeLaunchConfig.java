/*
 * Parcelable base type whose viewMode field the subclass constructors set.
 */
package com.facebook.browser.common.viewmode;

import X.ViewMode;

import android.os.Parcelable;

public abstract class IABViewModeLaunchConfig implements Parcelable {
    public ViewMode viewMode;
}
