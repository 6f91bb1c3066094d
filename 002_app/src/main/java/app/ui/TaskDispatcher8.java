/*
 * Builds values for UI callers on demand. One Function0 has an invoke() that switches on the kind
 * fixed at construction and casts the single stored arg to the type that branch expects. Many
 * branches turn holder state into a value passed through ComposerUtils.wrapValue. Others assemble
 * chip layouts, a bookmark pill extension, or a MuseCopyBuilder parsed from a JSON payload. Kinds
 * without a case of their own, such as 9, 10, 13 and 23, fall to the default and just wrap arg.
 * Nothing is cached, so each invoke() rebuilds its result from the current state of arg.
 */
package app.ui;

import com.facebook.browser.iabcontext.extensions.bookmark.IABBookmarkPill;
import com.facebook.browser.iabcontext.extensions.bookmark.IABBookmarkPillDataExtension;
import com.bratetor.w3c.CardDetails;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class TaskDispatcher8 extends LambdaBase implements Function0 {
    /**
     * Selects the invoke() branch. Because it is final, one instance always produces the same kind
     * of result.
     */
    public final int kind;
    /**
     * Input for the chosen branch, cast only inside invoke(). A kind paired with the wrong arg
     * type throws ClassCastException there, not at construction.
     */
    public final Object arg;

    /**
     * Fixes kind to 1, the chip-layout branch that reads the screen's entries and session.
     */
    public TaskDispatcher8(ToggleDetailScreen screen) {
        super(0);
        kind = 1;
        arg = screen;
    }

    public TaskDispatcher8(Object arg, int kind) {
        super(0);
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LinkData3 linkData3 = (LinkData3) arg;
                AbstractCollection abstractCollection;
                List pills;
                // A null LinkData3 and a null items collection both lead to the shared empty list.
                // The emptiness check below then turns that into a null result.
                if (linkData3 != null && (abstractCollection = linkData3.items) != null) {
                    ArrayList pillList = ComposerUtils.newArrayList();
                    pills = pillList;
                    for (Object item : abstractCollection) {
                        BookmarkPill next = (BookmarkPill) item;
                        String str = next.label;
                        String str2 = next.secondaryLabel;
                        BookmarkStyle bookmarkStyle = next.style;
                        String iconUrl = next.iconUrl;
                        String linkUrl = next.linkUrl;
                        ElementSelectorType elementSelectorType = next.type;
                        Boolean bool = next.isEnabled;
                        Long l = next.timestamp;
                        // The factory receives every field of the BookmarkPill plus extra and may
                        // return null. Null results are skipped rather than stored.
                        IABBookmarkPill pill = BookmarkPillFactory.createPill$link_release(elementSelectorType, bookmarkStyle, next.extra, bool, l, str, str2, iconUrl, linkUrl);
                        if (pill != null) {
                            pillList.add(pill);
                        }
                    }
                } else {
                    pills = EmptyListHolder.EMPTY;
                }
                // Null comes back both when there were no input items and when the factory
                // rejected every item. A returned extension therefore always holds at least one
                // pill.
                if (pills.isEmpty()) {
                    return null;
                }
                IABBookmarkPillDataExtension iABBookmarkPillDataExtension = new IABBookmarkPillDataExtension();
                iABBookmarkPillDataExtension.A00 = pills;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return iABBookmarkPillDataExtension;
            }
            case 1: {
                ToggleDetailScreen toggleDetailScreen = (ToggleDetailScreen) this.arg;
                ChipColors defaultColors = ChipDefaults.defaultColors;
                ArrayList chips = ComposerUtils.newArrayList();
                // Adds one chip per entry, but the entry value is not read. Each chip carries the
                // screen's session and its own new TaskRunner7 click handler of kind 8.
                for (Object entry : toggleDetailScreen.entries) {
                    AutofillSession state = toggleDetailScreen.state;
                    TaskRunner7 onClick = new TaskRunner7(toggleDetailScreen, 8);
                    NullChecks.requireNonNull(state);
                    NullChecks.requireNonNullValue(null);
                    UnsupportedIdentityContent content = new UnsupportedIdentityContent();
                    content.session = state;
                    content.onClick = onClick;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    chips.add(content);
                }
                // Passes a null timer here, whereas kinds 2 and 4 create one from the clock before
                // building their layout.
                return new ChipLayout(defaultColors, null, null, null, null, chips, false);
            }
            case 2: {
                LongWrapper timer = ListFactory3.newTimerFromClock();
                CardDetailsHolder cardDetailsHolder = (CardDetailsHolder) arg;
                ChipColors defaultColors2 = ChipDefaults.defaultColors;
                ArrayList submissions = ComposerUtils.newArrayList();
                AutofillSession inspector = cardDetailsHolder.inspector;
                // Only the first card of the holder is submitted, with all four boolean flags
                // false.
                CardDetails details = (CardDetails) cardDetailsHolder.cards.get(0);
                submissions.add(new CardSubmission(inspector, details, false, false, false, false));
                return new ChipLayout(defaultColors2, timer, null, null, null, submissions, false);
            }
            // Returns arg as is, without wrapping it.
            case 3:
                return this.arg;
            case 4: {
                LongWrapper timer2 = ListFactory3.newTimerFromClock();
                ItemFactory itemFactory = (ItemFactory) arg;
                ChipColors defaultColors3 = ChipDefaults.defaultColors;
                ArrayList created = ComposerUtils.newArrayList();
                // The factory is applied to the first item only. A null result leaves the chip
                // list empty, but the layout is still returned.
                Object objInvoke = itemFactory.factory.invoke(itemFactory.items.get(0));
                if (objInvoke != null) {
                    created.add(objInvoke);
                }
                return new ChipLayout(defaultColors3, timer2, null, null, null, created, false);
            }
            case 5:
                // Returns a new ValueSupplier around arg with kind 0 rather than a wrapped value.
                return new ValueSupplier(arg, 0);
            case 6: {
                ContentState2 contentState2 = (ContentState2) arg;
                Iterator iterator = contentState2.items.iterator();
                ItemState4 match = null;
                while (iterator.hasNext()) {
                    ItemState4 candidate = (ItemState4) iterator.next();
                    // The first item whose id equals selectedId wins and later ones are never
                    // checked. No match wraps null.
                    if (candidate.id.equals(contentState2.selectedId)) {
                        match = candidate;
                        break;
                    }
                }
                return ComposerUtils.wrapValue(match != null ? match.value : null);
            }
            case 7:
                return ComposerUtils.wrapValue(Boolean.valueOf(((FloatHolder) arg).isVisible));
            case 8:
                return ComposerUtils.wrapValue(Boolean.valueOf(((FloatHolder) arg).isEnabled));
            // Null-tolerant form of kind 12: a null holder wraps false instead of throwing.
            case 11: {
                ToggleHolder toggleHolder = (ToggleHolder) arg;
                return ComposerUtils.wrapValue(toggleHolder != null ? Boolean.valueOf(toggleHolder.isChecked) : false);
            }
            case 12:
                return ComposerUtils.wrapValue(Boolean.valueOf(((ToggleHolder) arg).isChecked));
            case 14:
                // isAnimated true maps to HIDDEN; false maps to NOT_JOINED.
                return ComposerUtils.wrapValue(((ScrollTarget) arg).isAnimated ? CardVisibility.HIDDEN : CardVisibility.NOT_JOINED);
            case 15:
                return ComposerUtils.wrapValue(BooleanOps.negate(((ItemState2) arg).isActive()));
            case 16:
                return ComposerUtils.wrapValue(((ToggleState8) arg).secondaryLabel);
            case 17:
                // Wraps true exactly when arg is null, so this kind never dereferences arg.
                return ComposerUtils.wrapValue(Boolean.valueOf(arg == null));
            case 18: {
                // Every element must be an ItemEntry. Any other element type throws
                // ClassCastException while the labels are collected.
                List list = (List) arg;
                ArrayList labels = ComposerUtils.newArrayListFrom(list);
                for (Object item : list) {
                    labels.add(((ItemEntry) item).label);
                }
                return ComposerUtils.wrapValue(labels);
            }
            case 19: {
                ShareAction5 shareAction5 = (ShareAction5) arg;
                MuseSettingsReader museSettingsReader = ShareAction5.settingsReader;
                // A null payload and one rejected with JSONException both leave json null. That
                // leads to the else branch, where useCase, design, copy and placement are all
                // null.
                String museJson = shareAction5.entry.payload.museJson;
                JSONObject json = null;
                if (museJson != null) {
                    try {
                        json = BundleUtils2.parseJsonObject(museJson);
                    } catch (JSONException unused) {
                        // malformed payload: fall back to an empty copy
                    }
                }
                MuseCopyBuilder museCopyBuilder;
                PromptPlacement promptPlacement = null;
                if (json != null) {
                    // optString gives an empty string for a missing key. That empty string is
                    // normalized to null, so absent and blank use cases look the same.
                    String useCase = json.optString("use_case");
                    if (useCase.length() == 0) {
                        useCase = null;
                    }
                    String design = MuseCopyBuilder.getString(json, "design");
                    // Only the exact strings chips and single_action map to a design. Any other
                    // value, or a missing key, gives a null design.
                    BannerDesign bannerDesign = "chips".equals(design) ? BannerDesign.CHIPS
                            : "single_action".equals(design) ? BannerDesign.SINGLE_ACTION : null;
                    ChipsMuseBannerCopy chipsMuseBannerCopy = null;
                    // A banner copy can only be built when both the chips object and the
                    // single-action object exist. Missing either leaves chipsMuseBannerCopy null,
                    // while useCase, design and placement are still set.
                    JSONObject chipsCopy = json.optJSONObject("chips_muse_banner_copy");
                    if (chipsCopy != null) {
                        JSONObject singleActionCopy = json.optJSONObject("single_action_muse_banner_copy");
                        if (singleActionCopy != null) {
                            JSONArray promptsArray = chipsCopy.optJSONArray("prompts");
                            if (promptsArray != null) {
                                List<PromptItem> prompts = MuseCopyBuilder.getPrompts$link_release(promptsArray);
                                // At least two parsed prompts are required. A null list or a
                                // single prompt skips the banner copy.
                                if (prompts != null && prompts.size() >= 2) {
                                    HashSet seenKeys = BundleUtils2.newHashSet();
                                    ArrayList uniquePrompts = ComposerUtils.newArrayList();
                                    for (PromptItem prompt : prompts) {
                                        ComposerFlags.addToBothCollections(prompt.key, prompt, seenKeys, uniquePrompts);
                                    }
                                    // every prompt key must be unique
                                    if (uniquePrompts.size() == prompts.size()) {
                                        // The single action's prompt_key must match the key of one
                                        // of the chips prompts. An unknown key is reset to null,
                                        // which blocks the copy further down. For example, prompts
                                        // keyed a and b with prompt_key c give null.
                                        String promptKey = MuseCopyBuilder.getString(singleActionCopy, "prompt_key");
                                        if (promptKey != null) {
                                            boolean found = false;
                                            for (PromptItem prompt : prompts) {
                                                if (promptKey.equals(prompt.key)) {
                                                    found = true;
                                                    break;
                                                }
                                            }
                                            if (!found) {
                                                promptKey = null;
                                            }
                                        }
                                        ItemList2 promptList = ListConversions.convertToImmutableList(prompts);
                                        JSONObject promptSheet = json.optJSONObject("prompt_sheet");
                                        ItemList2 sheetList = null;
                                        // The prompt sheet is optional. A missing, empty or
                                        // duplicate-keyed sheet leaves sheetList null without
                                        // blocking the banner copy.
                                        if (promptSheet != null) {
                                            JSONArray sheetArray = promptSheet.optJSONArray("prompts");
                                            if (sheetArray != null) {
                                                List<PromptItem> sheetPrompts = MuseCopyBuilder.getPrompts$link_release(sheetArray);
                                                if (sheetPrompts != null && !sheetPrompts.isEmpty()) {
                                                    HashSet seenSheetKeys = BundleUtils2.newHashSet();
                                                    ArrayList uniqueSheetPrompts = ComposerUtils.newArrayList();
                                                    for (PromptItem prompt : sheetPrompts) {
                                                        ComposerFlags.addToBothCollections(prompt.key, prompt, seenSheetKeys, uniqueSheetPrompts);
                                                    }
                                                    if (uniqueSheetPrompts.size() == sheetPrompts.size()) {
                                                        sheetList = ListConversions.convertToImmutableList(sheetPrompts);
                                                    }
                                                }
                                            }
                                        }
                                        String title = MuseCopyBuilder.getString(singleActionCopy, "title");
                                        if (title != null) {
                                            String subtitle = MuseCopyBuilder.getString(singleActionCopy, "subtitle");
                                            String button = MuseCopyBuilder.getString(singleActionCopy, "button");
                                            // title, button and a matched promptKey are all
                                            // required; subtitle may be null. Failing any of these
                                            // leaves chipsMuseBannerCopy null.
                                            if (button != null && promptKey != null) {
                                                SingleActionMuseBannerCopy singleAction = new SingleActionMuseBannerCopy();
                                                singleAction.title = title;
                                                singleAction.subtitle = subtitle;
                                                singleAction.button = button;
                                                singleAction.promptKey = promptKey;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                NullChecks.requireNonNull(promptList);
                                                chipsMuseBannerCopy = new ChipsMuseBannerCopy();
                                                chipsMuseBannerCopy.prompts = promptList;
                                                chipsMuseBannerCopy.singleAction = singleAction;
                                                chipsMuseBannerCopy.sheetPills = sheetList;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String placement = MuseCopyBuilder.getString(json, "placement");
                    // Only header and footer are accepted. Any other value, including a missing
                    // one, leaves placement null.
                    if ("header".equals(placement)) {
                        promptPlacement = PromptPlacement.HEADER;
                    } else if ("footer".equals(placement)) {
                        promptPlacement = PromptPlacement.FOOTER;
                    }
                    museCopyBuilder = new MuseCopyBuilder(0);
                    museCopyBuilder.useCase = useCase;
                    museCopyBuilder.design = bannerDesign;
                    museCopyBuilder.copy = chipsMuseBannerCopy;
                } else {
                    museCopyBuilder = new MuseCopyBuilder(0);
                    museCopyBuilder.useCase = null;
                    museCopyBuilder.design = null;
                    museCopyBuilder.copy = null;
                }
                // Assigned after both branches. In the no-JSON branch the value is still the null
                // it was declared with.
                museCopyBuilder.placement = promptPlacement;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return museCopyBuilder;
            }
            case 20: {
                AudienceSelection audienceSelection = (AudienceSelection) arg;
                // Checks in priority order: a non-empty ages list picks AGE, otherwise non-empty
                // countries picks COUNTRY. GENDER is the fallback, including when both lists are
                // empty.
                return ComposerUtils.wrapValue(!audienceSelection.ages.isEmpty() ? AudienceTarget.AGE
                        : !audienceSelection.countries.isEmpty() ? AudienceTarget.COUNTRY : AudienceTarget.GENDER);
            }
            case 21:
                // Adds 15000 to the unboxed first value of the pair. For example, a first of 1000
                // wraps 16000L.
                return ComposerUtils.wrapValue(Long.valueOf(ComposerUtils.unboxLong(((Pair2) arg).first) + 15000L));
            case 22:
                return ComposerUtils.wrapValue(((ChannelConfig) arg).name());
            case 24:
                return ComposerUtils.wrapValue(Boolean.valueOf(((FlagState) arg).isSet));
            // Kinds without their own case end up here and wrap arg unchanged, unlike kind 3,
            // which returns arg without wrapping.
            default:
                return ComposerUtils.wrapValue(arg);
        }
    }
}
