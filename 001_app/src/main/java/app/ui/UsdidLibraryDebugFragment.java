/*
 * Shows a single USDID field. onViewCreated asks UsdResolver for the authoritative credential from
 * the PRIMARY origin, puts its text in one section and installs that section as the only row. The
 * module methods report the fixed debugModule name.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public final class UsdidLibraryDebugFragment
      extends Counter
      implements AnalyticsLogger10, ComponentProvider2 {
  public static final String __redex_internal_original_name = "IgUsdidLibraryDebugFragment";

  public final AnalyticsLogger10 debugModule;

  public UsdidLibraryDebugFragment() {
    this.debugModule = new SearchLogName(
        "ig_usdid_library_debug_tool");
  }

  @Override
  public String getTitle() {
    return "XEPF USDID Library Debug Tool";
  }

  @Override
  public final AnalyticsLogger10 getComponent() {
    return debugModule;
  }

  @Override
  public final Class getModuleClass() {
    return this.getClass();
  }

  @Override
  public final String getModuleName() {
    return debugModule.getModuleName();
  }

  @Override
  public final String getModuleNameV2() {
    return null;
  }

  @Override
  public void onViewCreated(
      final View view,
      final Bundle savedInstanceState) {
    
    Preconditions.checkIndex(view, 0);
    final LinkedHashMap attributes = CollectionUtils4.newLinkedHashMap();
    final ArrayList entries = CollectionUtils4.newArrayList();
    DebugSection section = new DebugSection("", entries,
        attributes, null, 
        null, 0
    );

    // Only the PRIMARY origin is offered to the resolver, which also receives the fragment's
    // context.
    final UsdCredential credential = 
        UsdResolver.findAuthoritativeUsd(this.requireContext(), Collections.singleton(
            UsdOrigin.PRIMARY));
    String usdid = null;
    if (credential != null) {
      usdid = credential.toString();
    }
    // A null credential is shown as the text NULL, so the section always has its one field.
    if (usdid == null) {
      usdid = "NULL";
    }
      
    section.addField("USDID", usdid);
    // The list passed to setItems holds exactly this one section.
    setItems(Collections.singletonList(section));
  }

}
