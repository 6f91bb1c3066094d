/*
 * Contract for an ordered list of selected language shortcodes and a list of unselected ones,
 * parcelable.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface PreferredLanguages extends Parcelable, GraphQLMediaFetcher {
    List getSelectedLangShortcodesOrdered();

    List getUnselectedLangShortcodes();
}
