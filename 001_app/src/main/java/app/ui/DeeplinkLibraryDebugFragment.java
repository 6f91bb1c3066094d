/*
 * Lists deep-link buttons for cached accounts. onViewCreated reads accounts from the lazily
 * created CredentialStore under cacheKey, builds per-platform lists by passing each account to
 * addAccountEntry with the tags FACEBOOK, INSTAGRAM and FRL, and reads switcher accounts from a
 * separate linking cache. It then adds one row per Facebook, Instagram and switcher account and
 * hands the rows to setItems. Each row's DestinationLinkAction carries the account's obid and a
 * target code. The lists are fields, so each step reads the previous step's result.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;

import fxcache.model.FxCalAccountInternalOnlyDONOTUSE;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import libraries.fxcache.model.switcher.FxCalAccountWithSwitcherInfo;

public final class DeeplinkLibraryDebugFragment extends Counter
      implements AnalyticsLogger10, ComponentProvider2 {

  public static final String __redex_internal_original_name = "IgDeeplinkLibraryDebugFragment";

  public final AnalyticsLogger10 debugModule;
  /**
   * Passed as the cache key when cached accounts are read in onViewCreated.
   */
  public final String cacheKey = "ig_android_deeplink_fx_internal";

  public final CallerContext callerContext =
      CallerContext.A01("IgDeeplinkLibraryDebugFragment");

  /**
   * Raw cached accounts; fbAccounts, igAccounts and frlAccounts are derived from it on each view
   * creation.
   */
  public List accounts;
  public List fbAccounts;
  public List igAccounts;
  public List frlAccounts;
  public final LazyValue3 cacheStore;
  public final LazyValue3 secondaryStore;

  public List threadsAccounts;

  public final LazyValue3 lazyHost;

  public DeeplinkLibraryDebugFragment() {
    // Both stores are created lazily from factory codes 34 and 35; cacheStore is cast to
    // CredentialStore whenever it is read.
    cacheStore = LazyFactory5.createLazy(DeeplinkLibraryDebugFragment.this, 34);
    this.secondaryStore = LazyFactory5.createLazy(DeeplinkLibraryDebugFragment.this, 35);
    this.debugModule = new SearchLogName(
        "ig_deeplink_library_debug_tool");
    this.lazyHost = ViewModelFactory2.createLazyViewModel(this);
  }

  @Override
  public String getTitle() {
    return "Deeplink Library Debug Tool";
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
    final CredentialStore accountStore = (CredentialStore) this.cacheStore.getValue();
    this.accounts = accountStore.getCachedAccounts(this.callerContext, this.cacheKey);
    {
      // addAccountEntry receives each account's id, the account itself, the platform tag and the
      // list to fill. The same pattern repeats for INSTAGRAM and FRL, each with a fresh list.
      final ArrayList queryResults = CollectionUtils4.newArrayList();
      for (Object element : this.accounts) {
        HashUtils3.addAccountEntry(((FxCalAccountInternalOnlyDONOTUSE) element).accountId,
            element, "FACEBOOK", queryResults);
      }
      this.fbAccounts = (List) queryResults;
    }
    if (this.accounts == null) {
      Preconditions.requireInitialized("accounts");
      throw ExceptionFactory.createAndThrow();
    }
    {

      final List accounts2 = this.accounts;
      final ArrayList queryResults = CollectionUtils4.newArrayList();
      for (Object element : accounts2) {
        HashUtils3.addAccountEntry(((FxCalAccountInternalOnlyDONOTUSE) element).accountId,
            element, "INSTAGRAM", queryResults);
      }
      this.igAccounts = (List) queryResults;
    }
    if (this.accounts == null) {
      Preconditions.requireInitialized("accounts");
      throw ExceptionFactory.createAndThrow();
    }
    {

      final List accounts3 = this.accounts;
      final ArrayList queryResults = CollectionUtils4.newArrayList();
      for (Object element : accounts3) {
        HashUtils3.addAccountEntry(((FxCalAccountInternalOnlyDONOTUSE) element).accountId,
            element, "FRL", queryResults);
      }
      this.frlAccounts = (List) queryResults;
    }

    // Switcher accounts come from their own cache key, limited to the PRIMARY platform, with an
    // empty set as the last argument.
    this.threadsAccounts = ((CredentialStore) this.cacheStore.getValue()).getCachedSwitcherAccounts(
        this.callerContext, "fx_company_identity_switcher_linking_cache",
        Collections.singleton(CompanyPlatform.PRIMARY), EmptySet2.INSTANCE);
    // Rows accumulate in order: all Facebook accounts, then Instagram, then switcher accounts.
    final ArrayList items = CollectionUtils4.newArrayList();
    {
      if (this.fbAccounts == null) {
        Preconditions.requireInitialized("fbAccounts");
        throw ExceptionFactory.createAndThrow();
      }
      for (FxCalAccountInternalOnlyDONOTUSE account
          : (List<FxCalAccountInternalOnlyDONOTUSE>) this.fbAccounts) {
        String obid;
        final String accountObid = account.obid;
        // A null obid becomes an empty string. The row then reads "OBID: " with nothing after it,
        // and the action receives the empty string.
        if (accountObid != null) {
          obid = accountObid;
        } else {
          obid = "";
        }
        // Target code 0 goes with the FB button, 1 with IG and 2 with Threads; every row uses
        // index 0.
        final DebugSection item = UiHelpers3.createItemContainer(
            StringUtils.concat("OBID: ", obid), null,
            UiHelpers3.createClickAction("Deeplink to FB",
                new DestinationLinkAction(obid, this, 0)), 0);
        items.add(item);
      }
    }
    if (this.igAccounts == null) {
      Preconditions.requireInitialized("igAccounts");
      throw ExceptionFactory.createAndThrow();
    }
    {
      for (FxCalAccountInternalOnlyDONOTUSE account
          : (List<FxCalAccountInternalOnlyDONOTUSE>) this.igAccounts) {
        String obid;
        final String accountObid = account.obid;
        if (accountObid != null) {
          obid = accountObid;
        } else {
          obid = "";
        }

        final DebugSection item = UiHelpers3.createItemContainer(
            StringUtils.concat("OBID: ", obid), null,
            UiHelpers3.createClickAction("Deeplink to IG",
                new DestinationLinkAction(obid, this, 1)), 0);
        items.add(item);
      }
    }
    if (this.threadsAccounts == null) {
      Preconditions.requireInitialized("threadsAccounts");
      throw ExceptionFactory.createAndThrow();
    }
    {
      // Switcher entries are FxCalAccountWithSwitcherInfo, a different type from the cached
      // accounts, but their obid is read the same way.
      for (FxCalAccountWithSwitcherInfo switcherAccount
          : (List<FxCalAccountWithSwitcherInfo>) this.threadsAccounts) {

        String obid;
        final String accountObid = switcherAccount.obid;
        if (accountObid != null) {
          obid = accountObid;
        } else {
          obid = "";
        }

        final DebugSection item = UiHelpers3.createItemContainer(
            StringUtils.concat("OBID: ", obid), null,
            UiHelpers3.createClickAction("Deeplink to Threads",
                new DestinationLinkAction(obid, this, 2)), 0);

        items.add(item);
      }
    }
    // setItems is called once, with the full list, after all three loops.
    this.setItems(items);
  }
}
