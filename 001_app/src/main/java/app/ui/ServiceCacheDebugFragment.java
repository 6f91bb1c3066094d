/*
 * Shows a debug page of cache entries fetched for settingKeys under experimentName, plus editable
 * override inputs inserted into the list's layout. buildDebugPage fetches through the lazily
 * resolved AccountCenterContext and builds one container whose title holds the entry count and
 * whose action is Refresh. Inside it, each entry gets a nested section with status, values,
 * cross-posting metadata, last-updated time and identity mappings. populateOverrideFields works on
 * the existing view hierarchy, placing its labels and inputs in front of the first Button it
 * finds. onViewCreated calls it right after setItems. valueFields and destinationAppsField keep
 * references to the inputs it creates.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;

import java.text.DateFormat;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ServiceCacheDebugFragment extends Counter implements AnalyticsLogger10, ComponentProvider2 {
    public static final String __redex_internal_original_name = "IgServiceCacheDebugFragment";
    public final CallerContext callerContext;
    public final LazyValue3 viewModel;
    public EditText destinationAppsField;
    /**
     * Maps each key from overrideKeys to its EditText. It is cleared and refilled each time
     * populateOverrideFields finds a button.
     */
    public final Map valueFields = CollectionUtils4.newLinkedHashMap();
    /**
     * The order of this list sets the on-screen order of the label and input pairs.
     */
    public final List overrideKeys = MediaHelpers.listOf4("CROSSPOSTING_DESTINATION_APP", "CROSSPOSTING_SHARE_TO_SURFACE", "OVERRIDE_USER_VALIDATION_WITH_CXP_ELIGIBILITY_RULE", "SHOULD_RETURN_AUTO_XPOST_SETTING");
    /**
     * Fallback used when the map passed in has no value for a key. With the empty map from
     * onViewCreated, SHOULD_RETURN_AUTO_XPOST_SETTING starts as "true" and the other three keys
     * start empty.
     */
    public final Map defaultOverrides = MapFactory2.mapOf("SHOULD_RETURN_AUTO_XPOST_SETTING", "true");
    /**
     * The single key passed to fetchMap; the page shows whatever entries come back for it.
     */
    public final List settingKeys = Collections.singletonList("CROSS_POSTING_SETTING");
    /**
     * Resolved on the first getValue call in buildDebugPage, where it is cast to
     * AccountCenterContext.
     */
    public final LazyValue3 cacheProvider = LazyFactory5.create(this, 37);
    public final String experimentName = "ig_android_service_cache_fx_internal";
    public final AnalyticsLogger10 debugTool = new SearchLogName("ig_service_cache_debug_tool");

    public ServiceCacheDebugFragment() {
        this.callerContext = CallerContext.A01("IgServiceCacheDebugFragment");
        this.viewModel = ViewModelFactory2.viewModelOf(this);
    }

    // Inserts the override inputs in front of the first button of the list's layout.
    public static final void populateOverrideFields(ServiceCacheDebugFragment serviceCacheDebugFragment, String str, Map map) {
        // Takes child 0 of the container with this resource id. Work only proceeds when that child
        // is a LinearLayout; otherwise the method returns with nothing changed.
        View viewRequireViewById = ((ViewGroup) serviceCacheDebugFragment.requireView().findViewById(2131428979)).getChildAt(0);
        if (viewRequireViewById instanceof LinearLayout) {
            ViewGroup viewGroup = (ViewGroup) viewRequireViewById;
            if (viewGroup != null) {
                int childCount = viewGroup.getChildCount();
                // Looks for the first Button child. Every new view is inserted starting at that
                // index, so all of them sit before the button. If there is no Button, the loop
                // ends with nothing added and valueFields left untouched.
                for (int i = 0; i < childCount; i++) {
                    if (viewGroup.getChildAt(i) instanceof Button) {
                        if (i < 0) {
                            return;
                        }
                        // Only the map of references is reset here; this method removes no views
                        // from the layout.
                        serviceCacheDebugFragment.valueFields.clear();
                        Context contextRequireContext = serviceCacheDebugFragment.requireContext();
                        TextView textView = new TextView(contextRequireContext);
                        textView.setText("Destination Apps");
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                        // One dimension is used for every margin. Labels get top and side margins,
                        // and inputs get bottom and side margins, so each label sits tight against
                        // its input.
                        int dimensionPixelSize = ViewUtils.resourcesOf(serviceCacheDebugFragment).getDimensionPixelSize(2131165194);
                        // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT constants: full
                        // width, height fitted to content.
                        ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                        marginLayoutParams.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, 0);
                        textView.setLayoutParams(marginLayoutParams);
                        viewGroup.addView(textView, i);
                        Context contextRequireContext2 = serviceCacheDebugFragment.requireContext();
                        EditText editText = new EditText(contextRequireContext2);
                        // Index trace with the button at i=3: the "Destination Apps" label goes to
                        // 3, this input to 4, and the override pairs start at 5.
                        int i2 = i + 1;
                        editText.setHint("comma-separated values, see XCXPAppName");
                        editText.setText(str);
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                        marginLayoutParams2.setMargins(dimensionPixelSize, 0, dimensionPixelSize, dimensionPixelSize);
                        editText.setLayoutParams(marginLayoutParams2);
                        serviceCacheDebugFragment.destinationAppsField = editText;
                        viewGroup.addView(editText, i2);
                        // i3 moves forward by two per key, so each pair lands right after the
                        // previous one. With four keys and i=3, the pairs fill 5 through 12 and
                        // the button shifts to 13.
                        int i3 = i + 2;
                        Iterator it = serviceCacheDebugFragment.overrideKeys.iterator();
                        while (it.hasNext()) {
                            String str2 = CollectionUtils4.nextItem(it);
                            Context contextRequireContext3 = serviceCacheDebugFragment.requireContext();
                            TextView textView2 = new TextView(contextRequireContext3);
                            textView2.setText(str2);
                            textView2.setTypeface(Typeface.DEFAULT_BOLD);
                            ViewGroup.MarginLayoutParams marginLayoutParams3 = new LinearLayout.LayoutParams(-1, -2);
                            marginLayoutParams3.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, 0);
                            textView2.setLayoutParams(marginLayoutParams3);
                            viewGroup.addView(textView2, i3);
                            int i4 = i3 + 1;
                            Context contextRequireContext4 = serviceCacheDebugFragment.requireContext();
                            EditText editText2 = new EditText(contextRequireContext4);
                            String str3 = (String) map.get(str2);
                            // Value precedence is the passed map first, then defaultOverrides,
                            // then an empty string.
                            if (str3 == null && (str3 = (String) serviceCacheDebugFragment.defaultOverrides.get(str2)) == null) {
                                str3 = "";
                            }
                            editText2.setHint("Enter value");
                            editText2.setText(str3);
                            ViewGroup.MarginLayoutParams marginLayoutParams4 = new LinearLayout.LayoutParams(-1, -2);
                            marginLayoutParams4.setMargins(dimensionPixelSize, 0, dimensionPixelSize, dimensionPixelSize);
                            editText2.setLayoutParams(marginLayoutParams4);
                            serviceCacheDebugFragment.valueFields.put(str2, editText2);
                            i3 += 2;
                            viewGroup.addView(editText2, i4);
                        }
                        return;
                    }
                }
                return;
            }
        }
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

    public final String getToolTitle() {
        return "XEPF Service Cache Debug Tool";
    }

    /**
     * Fetches on every call, including each Refresh. A positive i is reused so a rebuilt container
     * keeps its id. A value of 0 or less, such as the 0 from onViewCreated, draws a fresh id,
     * which is also handed to the Refresh action.
     */
    public final DebugSection buildDebugPage(int i) {
        AbstractMap mapFetchMap = ((AccountCenterContext) this.cacheProvider.getValue()).fetchMap(this.callerContext, this.experimentName, this.settingKeys);
        if (i <= 0) {
            i = UiHelpers3.incrementCount(this);
        }
        // The title is a string resource formatted with the number of fetched entries.
        String string = getString(2131969069, Integer.valueOf(mapFetchMap.size()));
        DebugSection debugSectionCreateItemContainer = UiHelpers3.createItemContainer(string, null, UiHelpers3.createClickAction("Refresh", new DeferredActionLambda(this, i, 6)), i);
        Iterator it = CollectionUtils4.iterate(mapFetchMap);
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) CollectionUtils4.nextEntry(it);
            String str = (String) entry.getKey();
            CacheEntryState cacheEntryState = (CacheEntryState) entry.getValue();
            // Each entry becomes a nested section titled with its key and passed 0 as the id
            // argument.
            DebugSection debugSection = new DebugSection(str, CollectionUtils4.newArrayList(), CollectionUtils4.newLinkedHashMap(), null, null, 0);
            debugSection.addRow("Status: ", cacheEntryState.status);
            Iterator it2 = CollectionUtils4.iterate(cacheEntryState.values);
            while (it2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) CollectionUtils4.nextEntry(it2);
                // Each value row is labelled as the value key followed by " → ".
                debugSection.addRow(StringUtils.concat((String) entry2.getKey(), " → "), (String) entry2.getValue());
            }
            CacheEntryMeta cacheEntryMeta = cacheEntryState.meta;
            if (cacheEntryMeta != null) {
                CrossPostingData crossPostingData = cacheEntryMeta.crossPostingData;
                if (crossPostingData != null) {
                    // Destinations are numbered from 1, so the first is "Metadata for destination
                    // #1". Each one becomes its own subsection under the entry, after a row giving
                    // the total count.
                    if (!crossPostingData.destinations.isEmpty()) {
                        debugSection.addRow("Metadata for destinations: ", String.valueOf(crossPostingData.destinations.size()));
                        int i3 = 0;
                        for (Object destination : crossPostingData.destinations) {
                            int position = i3 + 1;
                            DestinationInfo destinationInfo = (DestinationInfo) destination;
                            DebugSection debugSection2 = new DebugSection(StringUtils.concatNumber("Metadata for destination #", position), CollectionUtils4.newArrayList(), CollectionUtils4.newLinkedHashMap(), null, null, 0);
                            debugSection2.addRow("Destination name: ", destinationInfo.destinationName);
                            debugSection2.addRow("Destination app: ", destinationInfo.destinationApp);
                            debugSection2.addRow("Destination profile URL: ", destinationInfo.profileUrl);
                            debugSection2.addRow("Remix setting status: ", destinationInfo.remixSettingStatus);
                            debugSection2.addRow("Account privacy type: ", destinationInfo.accountPrivacyType);
                            debugSection.addSection(debugSection2);
                            i3 = position;
                        }
                    }
                    // Auto xpost settings follow the same pattern: a count row, then subsections
                    // numbered from 1.
                    if (!crossPostingData.autoXpostSettings.isEmpty()) {
                        debugSection.addRow("Auto xpost settings: ", String.valueOf(crossPostingData.autoXpostSettings.size()));
                        int i4 = 0;
                        for (Object setting : crossPostingData.autoXpostSettings) {
                            int position = i4 + 1;
                            AutoXpostSetting autoXpostSetting = (AutoXpostSetting) setting;
                            DebugSection debugSection3 = new DebugSection(StringUtils.concatNumber("Auto xpost setting #", position), CollectionUtils4.newArrayList(), CollectionUtils4.newLinkedHashMap(), null, null, 0);
                            debugSection3.addRow("Source surface: ", autoXpostSetting.sourceSurface);
                            debugSection3.addRow("Auto crosspost enabled: ", String.valueOf(autoXpostSetting.autoCrosspostEnabled));
                            debugSection3.addRow("Destination app: ", autoXpostSetting.destinationApp);
                            debugSection.addSection(debugSection3);
                            i4 = position;
                        }
                    }
                }
            }
            // lastUpdated is read as epoch milliseconds and formatted with the device's default
            // locale and time zone.
            String str2 = DateFormat.getDateTimeInstance().format(new Date(cacheEntryState.lastUpdated));
            debugSection.addRow("Last updated: ", str2);
            // Each mapping adds a "Source ID: " row, then one untitled subsection per destination
            // id. Rows and subsections both go into the same entry section.
            for (IdentityMapping identityMapping : (List<IdentityMapping>) (List) cacheEntryState.identityMappings) {
                debugSection.addRow("Source ID: ", identityMapping.sourceId);
                for (DestinationId destinationId : (List<DestinationId>) (List) identityMapping.destinationIds) {
                    DebugSection debugSection4 = new DebugSection("", CollectionUtils4.newArrayList(), CollectionUtils4.newLinkedHashMap(), null, null, 0);
                    debugSection4.addRow("Destination ID: ", destinationId.destinationId);
                    debugSection4.addRow("Obfuscated destination ID: ", destinationId.obfuscatedId);
                    debugSection4.addRow("Destination ID type: ", destinationId.idType);
                    debugSection.addSection(debugSection4);
                }
            }
            // The entry section is attached to the container only after all its rows and
            // subsections are built.
            debugSectionCreateItemContainer.addSection(debugSection);
        }
        return debugSectionCreateItemContainer;
    }

    public final void onViewCreated(View view, Bundle bundle) {
        // Passing 0 draws a new container id. The override inputs start with empty destination
        // text and an empty map, so only defaultOverrides supply values.
        setItems(Collections.singletonList(buildDebugPage(0)));
        populateOverrideFields(this, "", MapLookups.emptyMap());
    }
}
