/*
 * Lists the entries of a named preferences file as editable preference items. onCreate opens the
 * store named by the "file_name" argument, turns each stored entry into a PreferenceItem and keeps
 * the non-null ones in categoryList. onViewCreated passes that list to setPreferenceItems, so
 * onCreate must run first. The action bar title joins a fixed prefix with a label taken from the
 * context.
 */
package com.dalnera.debug.userpreference;

import X.ActionBarConfig;
import X.AnalyticsSession;
import X.BasePreferenceFragment;
import X.CollectionHelpers;
import X.ColorResolver;
import X.DevicePreferenceStore;
import X.EntryHelpers;
import X.ErrorFactory;
import X.KeyBuilder;
import X.ModuleAware;
import X.PreferenceItem;
import X.PreferenceItemFactory;
import X.PreferencesStore;
import X.PreferencesStoreFactory;
import X.SessionProvider2;
import X.TraceHelper;
import X._0549;
import X._0BZ6;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DevicePreferencesFragment extends BasePreferenceFragment implements ModuleAware {
    public DevicePreferenceStore preferenceStore;
    /**
     * Stays null until onCreate fills it; onViewCreated throws if it is still null.
     */
    public List categoryList;
    public final String moduleName;
    public final _0549 viewModel;
    public final String searchPreferenceKey;

    public DevicePreferencesFragment() {
        this.searchPreferenceKey = "Search preference key";
        this.viewModel = SessionProvider2.lazySession(this);
        this.moduleName = "device_preference_fragment";
    }

    @Override
    public final AnalyticsSession getPreferenceDataStore() {
        // The preference data store is the session taken from the holder built in the constructor.
        return EntryHelpers.getSession(this.viewModel);
    }

    @Override
    public final String getSearchPreferenceKey() {
        return this.searchPreferenceKey;
    }

    @Override
    public final void configureActionBar(ActionBarConfig actionBarConfig) {
        _0BZ6.A0X(actionBarConfig);
        // For example, a label "X" gives the title "Device Preferences - X".
        actionBarConfig.setTitleText(KeyBuilder.concat("Device Preferences - ", ColorResolver.labelOf(requireContext())));
        actionBarConfig.enableBackButton();
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int traceToken = TraceHelper.beginMarker(-344287388);
        super.onCreate(bundle);
        // A missing "file_name" falls back to the empty string. requireArguments throws when the
        // fragment has no arguments bundle.
        String string = requireArguments().getString("file_name", "");
        Context requireContext = requireContext();
        _0BZ6.A0Z(string);
        PreferencesStore store = PreferencesStoreFactory.create(requireContext, string);
        this.preferenceStore = store;
        // Every entry in the file is visited, and an empty file yields an empty list.
        Map all = store.getAll();
        ArrayList items = CollectionHelpers.newArrayList();
        Iterator iterator = CollectionHelpers.entryIterator(all);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionHelpers.nextEntry(iterator);
            DevicePreferenceStore currentStore = this.preferenceStore;
            // The field is read again on each pass, and this branch ends in a throw if it is null.
            if (currentStore == null) {
                _0BZ6.A0g("store");
                throw ErrorFactory.createAndThrow();
            }
            Context itemContext = requireContext();
            String key = EntryHelpers.keyOf(entry);
            PreferenceItem preferenceItem = PreferenceItemFactory.createItem(itemContext, currentStore, entry.getValue(), key);
            // Entries the factory returns null for are dropped, so the list can be shorter than
            // the map.
            if (preferenceItem != null) {
                items.add(preferenceItem);
            }
        }
        this.categoryList = items;
        TraceHelper.endMarker(1851216493, traceToken);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        _0BZ6.A0X(view);
        super.onViewCreated(view, bundle);
        List list = this.categoryList;
        // Reached if onCreate did not run or did not finish; the branch ends in a throw.
        if (list == null) {
            _0BZ6.A0g("categoryList");
            throw ErrorFactory.createAndThrow();
        }
        setPreferenceItems(list);
    }
}
