/*
 * Shows the cached linked-account lists for four platforms, all read from one cache key, plus that
 * cache's metadata. buildDebugPage fetches the four lists into fields and builds one container.
 * Its title is formatted with the four counts and its action is Refresh. Nested inside are a
 * section per platform from buildAccountsSection, then sections for last-updated time and data
 * source. The list fields hold the most recent fetch and are overwritten on each build.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import X._236;
import libraries.fxcache.model.switcher.FxCalAccountWithSwitcherInfo;

public final class XavSwitcherLinkageCacheDebugFragment extends Counter implements AnalyticsLogger10, ComponentProvider2 {
    public static final String __redex_internal_original_name = "IgXavSwitcherLinkageCacheDebugFragment";
    public final CallerContext callerContext;
    public final LazyValue3 viewModel;
    public final LazyValue3 cacheProvider = LazyFactory5.create(this, 42);
    public final String experimentName = "ig_android_linking_cache_fx_internal";
    public final AnalyticsLogger10 debugTool = new SearchLogName("ig_xav_switcher_linkage_cache_debug_tool");
    /**
     * These list fields are set by buildDebugPage and stay null until the first build.
     */
    public List fbAccounts;
    public List igAccounts;
    public List threadsAccounts;
    public List frlAccounts;

    public XavSwitcherLinkageCacheDebugFragment() {
        this.callerContext = CallerContext.A01("IgXavSwitcherLinkageCacheDebugFragment");
        this.viewModel = ViewModelFactory2.viewModelOf(this);
    }

    /**
     * Builds one section for the whole list. Each account's rows are appended one after another
     * with no per-account subsection, so an empty list gives a section with only its title.
     */
    public static final DebugSection buildAccountsSection(String str, List list) {
        DebugSection debugSection = new DebugSection(str, CollectionUtils4.newArrayList(), CollectionUtils4.newLinkedHashMap(), null, null, 0);
        for (FxCalAccountWithSwitcherInfo fxCalAccountWithSwitcherInfo : (List<FxCalAccountWithSwitcherInfo>) list) {
            // Nullable strings are shown as "NULL", so addRow never receives null for them. A05 is
            // passed through without a fallback.
            String str2 = fxCalAccountWithSwitcherInfo.A09;
            if (str2 == null) {
                str2 = "NULL";
            }
            debugSection.addRow("ObID", str2);
            String str3 = fxCalAccountWithSwitcherInfo.A0E;
            if (str3 == null) {
                str3 = "NULL";
            }
            debugSection.addRow("Username", str3);
            String str4 = fxCalAccountWithSwitcherInfo.A0A;
            if (str4 == null) {
                str4 = "NULL";
            }
            debugSection.addRow("Profile Picture URL", str4);
            debugSection.addRow("Badge Count", String.valueOf(fxCalAccountWithSwitcherInfo.A00));
            debugSection.addRow("Account Type", fxCalAccountWithSwitcherInfo.A05);
            String str5 = fxCalAccountWithSwitcherInfo.A08;
            if (str5 == null) {
                str5 = "NULL";
            }
            debugSection.addRow("Account Name", str5);
            debugSection.addRow("Unfiltered Badge Count", String.valueOf(fxCalAccountWithSwitcherInfo.A04));
            debugSection.addRow("IG L28", String.valueOf(fxCalAccountWithSwitcherInfo.A02));
            String str6 = fxCalAccountWithSwitcherInfo.A0D;
            // A0D falls back to "0" rather than "NULL".
            debugSection.addRow("Unpacked Notifications", str6 != null ? str6 : "0");
            debugSection.addRow("Has Threads Account", String.valueOf(fxCalAccountWithSwitcherInfo.A0G));
            // Three extra rows appear only when A0G is true, so the number of rows per account can
            // differ.
            if (fxCalAccountWithSwitcherInfo.A0G) {
                String str7 = fxCalAccountWithSwitcherInfo.A0B;
                if (str7 == null) {
                    str7 = "NULL";
                }
                debugSection.addRow("Threads Profile Picture URL", str7);
                debugSection.addRow("Threads Badge Count", String.valueOf(fxCalAccountWithSwitcherInfo.A03));
                String str8 = fxCalAccountWithSwitcherInfo.A0C;
                debugSection.addRow("Threads User IGID", str8 != null ? str8 : "NULL");
            }
            debugSection.addRow("Is Excluded From Shared Filtering", String.valueOf(fxCalAccountWithSwitcherInfo.A0H));
            String str9 = fxCalAccountWithSwitcherInfo.A06;
            if (str9 == null) {
                str9 = "NULL";
            }
            debugSection.addRow("Current Account Status", str9);
            debugSection.addRow("Switcher Category Notif Data", fxCalAccountWithSwitcherInfo.A0F.toString());
        }
        return debugSection;
    }

    public final String getToolTitle() {
        return "XEPF Xav-Switcher Linkage Cache Debug Tool";
    }

    public final DebugSection buildDebugPage(int i) {
        // All four fetches use the same cache key and _236.A00; only the single-platform set
        // differs. The fetch order differs from the display order used for the title and sections
        // below.
        this.fbAccounts = ((FxCacheStore) this.cacheProvider.getValue()).fetchList(this.callerContext, "fx_company_identity_switcher_linking_cache", Collections.singleton(CompanyPlatform.FACEBOOK), _236.A00);
        this.igAccounts = ((FxCacheStore) this.cacheProvider.getValue()).fetchList(this.callerContext, "fx_company_identity_switcher_linking_cache", Collections.singleton(CompanyPlatform.INSTAGRAM), _236.A00);
        this.frlAccounts = ((FxCacheStore) this.cacheProvider.getValue()).fetchList(this.callerContext, "fx_company_identity_switcher_linking_cache", Collections.singleton(CompanyPlatform.FRL), _236.A00);
        this.threadsAccounts = ((FxCacheStore) this.cacheProvider.getValue()).fetchList(this.callerContext, "fx_company_identity_switcher_linking_cache", Collections.singleton(CompanyPlatform.THREADS), _236.A00);
        // A positive i is reused so a rebuilt container keeps its id. A value of 0 or less draws a
        // fresh one, which is also handed to the Refresh action.
        if (i <= 0) {
            i = UiHelpers3.incrementCount(this);
        }
        // The four counts fill the title's format resource in display order.
        Integer numListSize = ViewUtils.listSize(this.fbAccounts);
        Integer numListSize2 = ViewUtils.listSize(this.igAccounts);
        Integer numListSize3 = ViewUtils.listSize(this.threadsAccounts);
        Integer numListSize4 = ViewUtils.listSize(this.frlAccounts);
        String string = getString(2131973792, numListSize, numListSize2, numListSize3, numListSize4);
        DebugSection debugSectionCreateItemContainer = UiHelpers3.createItemContainer(string, null, UiHelpers3.createClickAction("Refresh linked accounts", new DeferredActionLambda(this, i, 7)), i);
        debugSectionCreateItemContainer.addSection(buildAccountsSection("FB Accounts", this.fbAccounts));
        debugSectionCreateItemContainer.addSection(buildAccountsSection("IG Accounts", this.igAccounts));
        debugSectionCreateItemContainer.addSection(buildAccountsSection("Threads Accounts", this.threadsAccounts));
        debugSectionCreateItemContainer.addSection(buildAccountsSection("FRL Accounts", this.frlAccounts));
        DebugSection debugSection = new DebugSection("Last updated (device time)", CollectionUtils4.newArrayList(), CollectionUtils4.newLinkedHashMap(), null, null, 0);
        // lastUpdatedMs is read as epoch milliseconds and formatted in the device's default time
        // zone, matching the "(device time)" title. getMetadata is called once here and again for
        // the data source.
        String str = DateFormat.getDateTimeInstance().format(new Date(((FxCacheStore) this.cacheProvider.getValue()).getMetadata().lastUpdatedMs));
        debugSection.addRow("NULL", str);
        debugSectionCreateItemContainer.addSection(debugSection);
        DebugSection debugSection2 = new DebugSection("Cache data source", CollectionUtils4.newArrayList(), CollectionUtils4.newLinkedHashMap(), null, null, 0);
        // dataSource is cast to Enum and shown by its constant name.
        debugSection2.addRow("NULL", ((Enum) ((FxCacheStore) this.cacheProvider.getValue()).getMetadata().dataSource).name());
        debugSectionCreateItemContainer.addSection(debugSection2);
        return debugSectionCreateItemContainer;
    }

    public final AnalyticsLogger10 getComponent() {
        return this.debugTool;
    }

    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return this.debugTool.getModuleName();
    }

    public final String getModuleNameV2() {
        return null;
    }

    public final void onViewCreated(View view, Bundle bundle) {
        // Passing 0 draws a fresh id for the single container.
        setItems(Collections.singletonList(buildDebugPage(0)));
    }
}
