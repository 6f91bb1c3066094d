/*
 * Concrete account-data debug screen. onCreateView opens the XE_ACCESS_LIBRARY_DATA preferences
 * and takes prefsHolder from the lazy view model, then defers to the parent inside a trace span.
 * buildItems reorders the parent's rows and adds a Log SSO Eligibility button. The module methods
 * report the fixed debugModule name.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.crudolib.prefs.LightSharedPreferencesImpl;

import java.util.Arrays;
import java.util.List;

public final class AccessLibraryDebugFragment
      extends AccessLibraryDebugBase
      implements AnalyticsLogger10, ComponentProvider2 {
  public static final String __redex_internal_original_name = "IgAccessLibraryDebugFragment";

  public final LazyValue3 viewModel = 
      ViewModelFactory2.createLazyViewModel(this);
  public final AnalyticsLogger10 debugModule = 
      new SearchLogName("ig_access_library_debug_tool");
  public final LazyValue3 delegate = 
      LazyFactory.lazy(LazyFactory5.createHandler(this, 31));
  public LightSharedPreferencesImpl prefs;
  public String savedName;
  public final String tag;

  public AccessLibraryDebugFragment() {
    tag = "IgAccessLibraryDebugFragment";
  }

  @Override
  public final List buildItems() {
    // firstOf and dropFirst split off the parent's first row, the SSO Cache button. That row is
    // re-added after the other twelve, with the new button placed last, giving fourteen rows.
    final DebugSection[] itemEntries = new DebugSection[2];
    final List baseItems = super.buildItems();
    itemEntries[0] = (DebugSection) ListUtils4.firstOf(baseItems);
    itemEntries[1] = UiHelpers3.createItemContainer(
         "",
         null,
        UiHelpers3.createClickAction(
            "Log SSO Eligibility",
            LazyFactory5.createHandler(this, 33)),
        0);
    return ListUtils4.plus(
        ListUtils4.dropFirst(baseItems, 1),
        Arrays.asList(itemEntries));
  }

  @Override
  public final AnalyticsLogger10 getComponent() {
    return this.debugModule;
  }

  @Override
  public final Class getModuleClass() {
    return this.getClass();
  }

  @Override
  public final String getModuleName() {
    return this.debugModule.getModuleName();
  }

  @Override
  public final String getModuleNameV2() {
    return null;
  }

  public final View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    // The cookie from startTrace is handed to endTrace so the same span is closed.
    final int _traceAsyncCookie = 
        TraceTokens.startTrace(
            382510003);
    Preconditions.requireNonNull((Object) inflater);
    // Both fields are assigned before super.onCreateView, so they exist before onViewCreated
    // builds the rows.
    prefs = PrefsFactory
        .forContext(this.requireContext())
        .prefs("XE_ACCESS_LIBRARY_DATA");
    
    this.prefsHolder = ObjectHelpers.getInteractor(this.viewModel);
    
    final View result = super.onCreateView(inflater, container, savedInstanceState);
    TraceTokens.endTrace(-1025992537, _traceAsyncCookie);
    return result;
  }

}
