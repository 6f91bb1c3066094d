/*
 * Builds the settings screen as one flat list of components. Sections are first narrowed by the
 * search query, then optionally by visibility. They are then split into an app-version block, a
 * Pinned Items group, a Most Used group and an All Settings group, and each part is emitted
 * through a shared ComponentCollector under string ids. addSectionItems renders one group: a
 * header row for each non-empty section, its item rows when the section is expanded, and a colored
 * spacer after it. The factories, listener and key lists are fields that must be set before
 * buildSettingsList runs; they are null-checked where a rendered part uses them.
 */
package app.ui;

import android.content.Context;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SettingsListBuilder extends BaseCommand {
    /**
     * An empty string means no search. Any non-empty value filters the sections and also forces
     * every rendered section to expand. It must not be null, since length() is called on it.
     */
    public String searchQuery;
    public Function1 itemClickListener;
    public ComponentAction headerFactory;
    public ComponentAction itemFactory;
    public ComponentAction dividerFactory;
    public ComponentAction subtitleFactory;
    public Function0 emptyStateAction;
    /**
     * Keys of the sections rendered expanded in addSectionItems. This list does not decide which
     * sections go into the Pinned Items group.
     */
    public SubListableList pinnedKeys;
    /**
     * Keys the user marked visible. They drive the visibility filter, membership in the Pinned
     * Items group and the dot state on section headers.
     */
    public SubListableList visibleKeys;
    public boolean filterByVisibility;
    public SubListableList sections;
    /**
     * Ordered keys; the Most Used group follows this order rather than the order of sections.
     */
    public SubListableList mostUsedKeys;

    @Override
    public final ComponentDescriptor buildSettingsList(BuildContext c) {
        RuntimeChecks.checkIndex(c, 0);
        List<OptionSection> allSections = sections;
        List<String> visible = visibleKeys;
        boolean filterByVisibility = this.filterByVisibility;
        String searchQuery = this.searchQuery;
        boolean searching = searchQuery.length() > 0;

        // Step 1: Filter by search query
        List result1;
        if (searching) {
            // Both sides are lowercased with Locale.ROOT, so matching ignores case whatever the
            // device locale is; for example, the query "Wi" compares as "wi" against "wifi" for
            // the key "WiFi".
            String query = searchQuery.toLowerCase(Locale.ROOT);
            ArrayList filtered = CollectionUtils4.newArrayList();
            for (Object obj : allSections) {
                OptionSection section = (OptionSection) obj;
                String lowerTitle = section.key.toLowerCase(Locale.ROOT);
                boolean titleMatches = StringUtils2.contains(lowerTitle, query, false);

                SubListableList items = section.items;
                ArrayList matchingItems = CollectionUtils4.newArrayList();
                for (Object itemObj : (List) items) {
                    Variant variant = (Variant) itemObj;
                    String lowerKey = variant.key.toLowerCase(Locale.ROOT);
                    CodepointJoiner.addIfMatches(lowerKey, query, itemObj, matchingItems, false);
                }

                // A title match keeps the whole section with all of its items. Otherwise the
                // section survives with only the items that matched, or is dropped if none did. A
                // new OptionSection is built in both cases, so the source sections are left
                // untouched.
                if (titleMatches) {
                    filtered.add(new OptionSection(section.key, items, section.alwaysShown));
                } else if (!matchingItems.isEmpty()) {
                    SubListableList filteredItems = ImmutableListFactory.copyOf(matchingItems);
                    filtered.add(new OptionSection(section.key, filteredItems, section.alwaysShown));
                }
            }
            result1 = (List) filtered;
        } else {
            // With no search, the sections pass through as a copy, unchanged.
            result1 = ListUtils4.copyOf(allSections);
        }

        // Step 2: Filter by visibility
        List result2;
        if (filterByVisibility) {
            ArrayList filtered = CollectionUtils4.newArrayList();
            for (Object obj : result1) {
                OptionSection section = (OptionSection) obj;
                // Sections with alwaysShown set pass this filter whatever visibleKeys holds.
                if (section.alwaysShown || visible.contains(section.key)) {
                    filtered.add(obj);
                }
            }
            result2 = (List) filtered;
        } else {
            result2 = result1;
        }

        // Step 3: Partition into app version, pinned, most used and all other sections.
        ColorTheme colorTheme = (ColorTheme) Lookup.resolve(c, SettingsKey3.KEY);
        RenderContext cc = c.renderContext;
        Context androidCtx = cc.mContext;
        // This resolved theme color paints the spacer that follows every rendered section.
        int dividerColor = ThemeColors2.resolveColor(androidCtx, 2130970371);
        // The app-version sections are recognized only by keys equal to these localized strings.
        String currentVersionKey = androidCtx.getString(2131959877);
        String autoUpdatesKey = androidCtx.getString(2131959876);
        OptionSection currentVersionSection = null;
        // Takes the first section with each key. Either section stays null if search or visibility
        // filtering removed it.
        for (Object obj : result2) {
            OptionSection section = (OptionSection) obj;
            if (currentVersionKey.equals(section.key)) { currentVersionSection = section; break; }
        }
        OptionSection autoUpdatesSection = null;
        for (Object obj : result2) {
            OptionSection section = (OptionSection) obj;
            if (autoUpdatesKey.equals(section.key)) { autoUpdatesSection = section; break; }
        }
        Set<String> appVersionKeys = StringResolver2.setOf(currentVersionKey, autoUpdatesKey);
        // Pinned sections, excluding the app version sections
        ArrayList pinnedRegular = CollectionUtils4.newArrayList();
        for (Object obj : result2) {
            OptionSection section = (OptionSection) obj;
            String key = section.key;
            // A section is pinned when it is alwaysShown or its key is in visibleKeys, unless it
            // is one of the two app-version sections.
            if (!appVersionKeys.contains(key) && (section.alwaysShown || visible.contains(key))) {
                pinnedRegular.add(obj);
            }
        }
        ArrayList pinnedCopy = ListFactory2.newArrayListFrom(pinnedRegular);
        Iterator pinnedIt = pinnedRegular.iterator();
        while (pinnedIt.hasNext()) {
            OptionSection.copyNext(pinnedCopy, pinnedIt);
        }
        Set<String> pinnedKeySet = ListUtils4.toSet(pinnedCopy);
        List mostUsedKeyList = mostUsedKeys;
        List mostUsedPinned;
        // With no most-used keys, the group is the shared empty list and contributes no
        // components.
        if (mostUsedKeyList.isEmpty()) {
            mostUsedPinned = (List) EmptyList2.EMPTY;
        } else {
            ArrayList mostUsedList = CollectionUtils4.newArrayList();
            // The outer loop runs over mostUsedKeys so that the group keeps their order. For each
            // key, the first section with that key that is neither an app-version section nor
            // pinned is taken; keys without such a section are skipped. For example, mostUsedKeys
            // [B, A] with A pinned gives [B].
            for (Object keyObj : mostUsedKeyList) {
                for (Object obj : result2) {
                    OptionSection s = (OptionSection) obj;
                    String key = s.key;
                    if (key.equals(keyObj) && !appVersionKeys.contains(key) && !pinnedKeySet.contains(key)) {
                        if (obj != null) mostUsedList.add(obj);
                        break;
                    }
                }
            }
            mostUsedPinned = (List) mostUsedList;
        }
        ArrayList mostUsedCopy = ListFactory2.newArrayListFrom(mostUsedPinned);
        Iterator mostIt = mostUsedPinned.iterator();
        while (mostIt.hasNext()) {
            OptionSection.copyNext(mostUsedCopy, mostIt);
        }
        Set<String> mostUsedKeySet2 = ListUtils4.toSet(mostUsedCopy);
        AbstractCollection excluded = SetOps.difference(mostUsedKeySet2, pinnedKeySet);
        ArrayList otherRaw = CollectionUtils4.newArrayList();
        // All Settings keeps the filtered order of the sections.
        for (Object obj : result2) {
            OptionSection section = (OptionSection) obj;
            String key = section.key;
            // Sections whose keys are in excluded or pinned are left out of All Settings.
            if (!appVersionKeys.contains(key) && !excluded.contains(key) && !pinnedKeySet.contains(key)) {
                otherRaw.add(obj);
            }
        }

        // Step 4: Emit the components of each group.
        Modifier2 fillWidth = SizeFactory.create(Modifier2.DEFAULT, null, CoreUtils.oneFloat(), null);
        long zeroLong = InteropHelpers.zeroLongBits();
        ScaleMode scaleMode = ScaleMode.DEFAULT;
        ComponentBuilder2 cfg = cc.builder.config;
        ComponentCollector col = new ComponentCollector(cc);

        // The version block is emitted when at least one of the two app-version sections survived
        // filtering. Both sections go to one builder, and either of them may be null.
        if (currentVersionSection != null || autoUpdatesSection != null) {
            ComponentAction lf = itemFactory;
            Function0 ea = emptyStateAction;
            RuntimeChecks.checkNotNullFirst(lf);
            RuntimeChecks.checkNotNullSecond(ea);
            RuntimeChecks.checkNotNullThird(colorTheme);
            PlaygroundExamplesBuilder song$builder = new PlaygroundExamplesBuilder();
            song$builder.primaryItems = currentVersionSection;
            song$builder.secondaryItems = autoUpdatesSection;
            song$builder.layoutSpec = lf;
            song$builder.onClickAction = ea;
            song$builder.sectionConfig = colorTheme;
            // This volatile write comes after the component's fields are set and before the
            // component is handed to the collector.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            col.add(song$builder, "app_version_header");
        }
        // Each group header is emitted only when its group has sections, and addSectionItems
        // follows directly, so the items sit under their header.
        if (!pinnedRegular.isEmpty()) {
            RuntimeChecks.requireNonNullValue(colorTheme);
            PlaygroundTitledSectionWithPaddingComponent header = new PlaygroundTitledSectionWithPaddingComponent();
            header.sectionTitle = "Pinned Items";
            header.sectionConfig = colorTheme;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            col.add(header, "pinned_items_group_header");
            addSectionItems(col, colorTheme, pinnedRegular, dividerColor);
        }
        // The spacer after Pinned Items appears only when some later group follows. For example,
        // with pinned sections, an empty Most Used group and a non-empty All Settings group, this
        // spacer is still added.
        if (!pinnedRegular.isEmpty() && (!mostUsedPinned.isEmpty() || !otherRaw.isEmpty())) {
            RuntimeChecks.checkIndex(colorTheme, 0);
            PlaygroundColorBackgroundComponent div = new PlaygroundColorBackgroundComponent();
            div.colorSource = colorTheme;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            col.add(div, "inter_group_spacer_pinned");
        }
        if (!mostUsedPinned.isEmpty()) {
            RuntimeChecks.requireNonNullValue(colorTheme);
            PlaygroundTitledSectionWithPaddingComponent mostUsedHeader = new PlaygroundTitledSectionWithPaddingComponent();
            mostUsedHeader.sectionTitle = "Most Used";
            mostUsedHeader.sectionConfig = colorTheme;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            col.add(mostUsedHeader, "most_used_group_header");
            addSectionItems(col, colorTheme, mostUsedPinned, dividerColor);
        }
        // A spacer between Most Used and All Settings requires both groups to be non-empty.
        if (!mostUsedPinned.isEmpty() && !otherRaw.isEmpty()) {
            RuntimeChecks.checkIndex(colorTheme, 0);
            PlaygroundColorBackgroundComponent div = new PlaygroundColorBackgroundComponent();
            div.colorSource = colorTheme;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            col.add(div, "inter_group_spacer_most_used");
        }
        if (!otherRaw.isEmpty()) {
            RuntimeChecks.requireNonNullValue(colorTheme);
            PlaygroundTitledSectionWithPaddingComponent allHeader = new PlaygroundTitledSectionWithPaddingComponent();
            allHeader.sectionTitle = "All Settings";
            allHeader.sectionConfig = colorTheme;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            col.add(allHeader, "all_settings_group_header");
            addSectionItems(col, colorTheme, otherRaw, dividerColor);
        }
        // Sizes the list to the build context's width.
        int fullWidth = DimensionValue.computeDimension(c.getWidth(), zeroLong);
        SizedComponentWrapper sized = new SizedComponentWrapper(cc, cfg.emptyOption, scaleMode, 1,
            Integer.MIN_VALUE, fullWidth,
            cfg.notFullScreenWidth, false, cfg.notFullScreenHeight);
        CollectedComponents root = col.result;
        return new ListLayoutResult(null, null, null, fillWidth, sized, root, null, null, null, null, null, null, null, Constants2.DEFAULT, null);
    }

    /**
     * Sections with an empty item list are skipped entirely, even when alwaysShown, so they get no
     * header and no spacer. Every id is built from the section key, so two sections sharing a key
     * produce repeated ids.
     */
    private final void addSectionItems(ComponentCollector col, ColorTheme colorTheme, List sections, int dividerColor) {
        for (Object obj : sections) {
            OptionSection section = (OptionSection) obj;
            List sectionItems = section.items;
            if (sectionItems.isEmpty()) continue;
            String key = section.key;
            // A section is expanded when its key is in pinnedKeys or when any search is active.
            boolean expanded = pinnedKeys.contains(key) || searchQuery.length() > 0;
            // alwaysShown sections get a null dot state. Other sections get TRUE when their key is
            // in visibleKeys and FALSE otherwise.
            Boolean dotState = section.alwaysShown ? null : Boolean.valueOf(((List) visibleKeys).contains(key));
            // Group header
            String headerId = StringConcat.concat("header_", key);
            {
                ComponentAction li = headerFactory;
                Function1 lc = itemClickListener;
                ComponentAction le = subtitleFactory;
                RuntimeChecks.checkNotNullThird(li);
                RuntimeChecks.checkNotNullFourth(lc);
                RuntimeChecks.checkNotNullFifth(le);
                IconRowComponent headerBtn = new IconRowComponent();
                headerBtn.tag = key;
                headerBtn.altIcon = expanded;
                headerBtn.checked = dotState;
                headerBtn.theme = colorTheme;
                headerBtn.startAction = li;
                headerBtn.onClick = lc;
                headerBtn.endAction = le;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                col.add(headerBtn, headerId);
            }
            // Section items (only when expanded)
            if (expanded) {
                int idx = 0;
                for (Object itemObj : sectionItems) {
                    int i = idx + 1;
                    // idx becomes negative only after the counter wraps past Integer.MAX_VALUE,
                    // and that case is reported as an index overflow.
                    if (idx < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    Variant item = (Variant) itemObj;
                    // The id combines the section key, the item's position and the item's key, so
                    // a repeated item key still yields distinct ids within one section.
                    String itemId = CommonUtils.appendTwo(
                            "_", item.key,
                            CollectionUtils4.prefixBuilder("item_", key).append("_").append(idx));
                    ComponentAction li2 = itemFactory;
                    ComponentAction le2 = dividerFactory;
                    RuntimeChecks.checkNotNullSecond(li2);
                    RuntimeChecks.checkNotNullThird(le2);
                    RowVariantMapper rowEntry = new RowVariantMapper();
                    rowEntry.source = item;
                    rowEntry.tag = key;
                    rowEntry.theme = colorTheme;
                    rowEntry.leading = li2;
                    rowEntry.trailing = le2;
                    rowEntry.handler = itemClickListener;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    col.add(rowEntry, itemId);
                    idx = i;
                }
            }
            // Colored spacer after the section
            String spacerId = StringConcat.concat("divider_", key);
            PlaygroundColorDrawableComponent spacer = new PlaygroundColorDrawableComponent();
            spacer.colorValue = dividerColor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            col.add(spacer, spacerId);
        }
    }
}
