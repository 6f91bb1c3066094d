/*
 * Draws one line of text that summarizes a list of items. A non-blank label is shown as it is.
 * Otherwise the items' labels are collected and turned into text by their count: a single name is
 * shown directly, two to four go through string resources that get the first two or three names,
 * five or more use a resource that also gets the number left over, and an empty list draws
 * nothing. The dirty mask built first decides whether the body runs, and the restart updater set
 * at the end keeps the resolved parameters.
 */
package app.ui;

import java.util.ArrayList;

public abstract class NameSummaryKt {
    /**
     * changed holds three bits per parameter (items in slot 0, modifier in 1, style in 2, label in
     * 3); bits 2, 4 and 8 of defaults mark modifier, style and label as omitted.
     */
    public static final void NameSummary(Composer composer, Modifier3 modifier, TextStyle5 style, String label, SubListableList items, int changed, int defaults) {
        Modifier3 modifier3 = modifier;
        TextStyle5 textStyle = style;
        String tempLabel = label;
        composer.startRestartGroup(-1882909333);
        int dirty;
        // When the caller has not settled slot 0, items is compared with the value remembered in
        // the composer and the result is merged into dirty.
        if ((changed & 6) == 0) {
            dirty = InstanceChangeFlags.changedInstanceSlot0(composer, items) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // An omitted modifier sets both bits of slot 1 (0x30) and skips the comparison, because
        // Modifier3.Companion replaces it later.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= InstanceChangeFlags.changedSlot1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            int styleFlags;
            if ((defaults & 4) == 0) {
                boolean styleChanged = composer.changedInstance(style);
                // 256 (0x100) records that style changed and 128 (0x80) that it did not; an
                // omitted style is always recorded as 128.
                styleFlags = 256;
                if (!styleChanged) {
                    styleFlags = 128;
                }
            } else {
                styleFlags = 128;
            }
            dirty |= styleFlags;
        }
        int labelDefault = defaults & 8;
        // As with modifier, an omitted label sets both bits of slot 3 (0xc00) and is not compared.
        if (labelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.changedSlot3(composer, label);
        }
        ScopeUpdate scope;
        int lambdaId;
        // The labeled block lets the early exit for an empty list share the final updater
        // assignment, with lambdaId 54 instead of 53.
        done:
        {
            // 0x493 keeps bit 0 and the lower bit of each slot's two-bit change field (0x2, 0x10,
            // 0x80, 0x400); 1170 is 0x492, the same set without bit 0. When shouldExecute returns
            // false, the body is skipped through skipToGroupEnd.
            if (ComposeSupport.shouldExecute(composer, dirty, ComposeSupport.differs(dirty & 0x493, 1170))) {
                composer.startDefaults();
                // If bit 0 of changed is set and the defaults are still valid, the earlier
                // defaults stand; otherwise each omitted parameter is filled in below.
                if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                    dirty = DefaultsSupport.skipDefaults(composer, defaults, dirty);
                } else {
                    if (modifierDefault != 0) {
                        modifier3 = Modifier3.Companion;
                    }
                    if ((defaults & 4) != 0) {
                        textStyle = SupportUtils.getDefaultTextStyle(composer);
                        // 0x380 is style's slot (bits 7 to 9); clearing it drops the change bits
                        // recorded for a style the caller did not pass.
                        dirty &= ~0x380;
                    }
                    if (labelDefault != 0) {
                        // A null label sends the code down the path that builds the summary from
                        // items.
                        tempLabel = null;
                    }
                }
                if (ComposeHelpers.endDefaults(composer)) {
                    ComposerKt.traceEventStart(-1527205852);
                }
                String summary;
                // isBlank also counts whitespace-only labels as missing, so a label of " " builds
                // the summary from items.
                if (tempLabel != null && !StringsKt.isBlank(tempLabel)) {
                    summary = tempLabel;
                    composer.startReplaceGroup(-1294628185);
                } else {
                    composer.startReplaceGroup(-1478714253);
                    summary = "";
                    // Collects each item's label in list order; duplicates are kept, so two items
                    // both labeled A count as two names.
                    ArrayList names = ComposeSupport.newArrayListFor(items);
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        names.add(((SummaryItem) items.get(index)).label);
                    }
                    int count = names.size();
                    // With no names nothing is drawn: the restart group is closed here and the
                    // method returns, after setting the updater with lambdaId 54 if a scope
                    // exists.
                    if (count == 0) {
                        if (GroupSupport.endGroupTracing(CommonHelpers.startGroup(composer, 595323728), false)) {
                            ComposerKt.traceEventEnd(7418030);
                        }
                        scope = composer.endRestartGroup();
                        if (scope != null) {
                            lambdaId = 54;
                            break done;
                        }
                        return;
                    }
                    if (count != 1) {
                        int resId;
                        Object[] args;
                        formatted:
                        {
                            // Each count from 2 to 4 has its own resource id, and any larger count
                            // uses a fourth id.
                            if (count != 2) {
                                if (count != 3) {
                                    if (count != 4) {
                                        // Five or more names: for A, B, C, D, E the arguments are
                                        // A, B, C and 2, the number of names after the first
                                        // three.
                                        composer.startReplaceGroup(-1227682758);
                                        resId = 2131954022;
                                        Object first = ListUtils4.getOrNull(names, 0);
                                        if (first == null) {
                                            first = "";
                                        }
                                        Object second = ListUtils4.getOrNull(names, 1);
                                        if (second == null) {
                                            second = "";
                                        }
                                        Object third = ListUtils4.getOrNull(names, 2);
                                        if (third == null) {
                                            third = "";
                                        }
                                        args = new Object[]{first, second, third, names.size() - 3};
                                        break formatted;
                                    }
                                    // Four names share the three-argument path with the three-name
                                    // case, so for A, B, C, D only A, B and C are passed, with a
                                    // different resource.
                                    composer.startReplaceGroup(-1227695566);
                                    resId = 2131954021;
                                } else {
                                    composer.startReplaceGroup(-1227707990);
                                    resId = 2131954020;
                                }
                                Object first = ListUtils4.getOrNull(names, 0);
                                if (first == null) {
                                    first = "";
                                }
                                Object second = ListUtils4.getOrNull(names, 1);
                                if (second == null) {
                                    second = "";
                                }
                                Object third = ListUtils4.getOrNull(names, 2);
                                if (third == null) {
                                    third = "";
                                }
                                args = new Object[]{first, second, third};
                            } else {
                                // Two names pass only the first two labels as arguments.
                                composer.startReplaceGroup(-1227718639);
                                resId = 2131954019;
                                Object first = ListUtils4.getOrNull(names, 0);
                                if (first == null) {
                                    first = "";
                                }
                                Object second = ListUtils4.getOrNull(names, 1);
                                if (second == null) {
                                    second = "";
                                }
                                args = new Object[]{first, second};
                            }
                        }
                        // Formats the chosen resource with args; the replace group opened in the
                        // chosen branch is closed right after.
                        summary = StringResources3.getString(composer, args, resId);
                        SupportUtils.endGroup(composer, false);
                    } else {
                        GroupSupport.emptyGroup(composer, -1227720427, false);
                        // For a single name, summary becomes that name; if firstStringOf returns
                        // null, summary stays empty.
                        String onlyName = SharedHelpers.firstStringOf(names);
                        if (onlyName != null) {
                            summary = onlyName;
                        }
                    }
                }
                SupportUtils.endGroup(composer, false);
                // dirty & 0x70 forwards modifier's slot bits, and dirty << 6 & 0xe000 moves
                // style's slot (bits 7 to 9) up to bits 13 to 15.
                TextComposable.Text(composer, modifier3, textStyle, summary, 0, 2, dirty & 0x70, 0xe000 & dirty << 6 | 0x180, 45048, SupportUtils.getDefaultFlag(composer));
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd(-1511849954);
                }
            } else {
                // On a skipped pass modifier3, textStyle and tempLabel keep the caller's values,
                // and those reach the updater.
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            lambdaId = 53;
        }
        // The updater captures the resolved values together with the original changed and defaults
        // masks, so a restart can repeat the call with them.
        scope.onUpdate = new ThreadsSectionUpdater(modifier3, textStyle, tempLabel, items, changed, defaults, lambdaId);
    }
}
