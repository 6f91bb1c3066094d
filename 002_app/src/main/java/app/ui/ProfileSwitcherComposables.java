/*
 * Draws a profile header sheet and the row of action icons inside it: search, app switcher,
 * community notes, a notification bell with an optional badge overlay, and a trailing settings or
 * overflow icon. Every render method first folds per-parameter change checks into "dirty" bit
 * words and skips its body when nothing changed; otherwise it resolves defaulted arguments and
 * emits groups and layout nodes. renderSwitcherMenu lays out a row node and calls
 * renderSwitcherItem once per visible entry. renderSwitcherSheet picks header height and colour
 * and hands header and body content lambdas to SwitcherSheetLayout. Each method opens with
 * startRestartGroup and ends with endRestartGroup, registering a restart scope that re-invokes it
 * with the same arguments and flag words.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Only static members are shown, and the class is abstract, so it cannot be instantiated directly
 * and callers use its members through the class name.
 */
public abstract class ProfileSwitcherComposables {
    /**
     * One Function1 instance, built with argument 60 when the class loads and then shared by every
     * reader of this field.
     */
    public static final Function1 defaultLambda = new CachedLambda(60);
    /**
     * Evaluates to 32 - 48 + 4 = -12.0F. renderSwitcherMenu passes it to Arrangements.spacedBy as
     * the gap between row children when compact is true, so compact items get a negative spacing
     * instead of a start arrangement.
     */
    public static final float iconOffset = 32.0F - 48.0F + 4.0F;

    /**
     * Draws one 48-unit icon with a label, using CompactIconRenderer when compact is true and
     * StandardIconRenderer otherwise. The changed word carries the caller's three-bit change slots
     * in the order icon, label, tint, compact, modifier, alignment (bits 1-3, then 4-6, up to
     * 16-18). Defaults bit 0x10 marks modifier as omitted and bit 0x20 marks alignment as omitted.
     * Every caller in renderSwitcherMenu passes a null alignment with defaults 32, so
     * DEFAULT_ITEM_ALIGNMENT is used there.
     */
    public static final void renderSwitcherItem(ComposerHandle composer, Alignment alignment, UiModifier modifier,
            IconPainter icon, String label, int changed, int defaults, long tint, boolean compact) {
        Alignment itemAlignment = alignment;
        UiModifier itemModifier = modifier;
        // Opens the restartable group for this call. It must be balanced by endRestartGroup at the
        // end on both the run and the skip path, so nothing returns early between the two.
        composer.startRestartGroup(1735673961);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Slot 0 (bits 1-3) belongs to icon. When the caller left its two low bits at zero, the
        // composer is asked and the result is 4 for changed or 2 for unchanged; otherwise the
        // caller's bits are copied. Bit 3 (value 8) picks changedInstance over changed for the
        // icon, and every caller in this file sets it.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same pattern for the next slots: label at bits 4-6 gives 32 or 16, tint at bits 7-9
        // gives 256 or 128, and compact at bits 10-12 gives 2048 or 1024. Each value is 4 or 2
        // shifted left by three times the slot index.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(tint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(compact) ? 2048 : 1024;
        }
        // A defaulted modifier gets both slot bits (0x6000) without asking the composer, because
        // the passed value is replaced by UiModifier.DEFAULT below.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int alignmentDefault = defaults & 0x20;
        // 196608 is 0x30000, both bits of alignment's slot, and is kept when alignment is
        // defaulted. Otherwise it becomes 65536 (unchanged) or 131072 (changed) after
        // composer.changed, and it is added only when the caller left the slot unset.
        int alignmentBits = 196608;
        if (alignmentDefault == 0) {
            if ((0x30000 & changed) == 0) {
                boolean alignmentChanged = composer.changed(alignment);
                alignmentBits = 65536;
                if (alignmentChanged) {
                    alignmentBits = 131072;
                }
                dirty |= alignmentBits;
            }
        } else {
            dirty |= alignmentBits;
        }
        // 0x12493 selects bit 0 plus the low bit of each of the six slots, and 74898 is 0x12492.
        // So the second argument is false only when bit 0 is clear and every slot has its low bit
        // set, meaning each slot is 2 (unchanged) or 6; any slot holding 4 (changed) makes it
        // true.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Defaults are substituted only inside the running branch. These locals then feed the
            // restart scope, so a re-run gets the resolved modifier and alignment along with the
            // unchanged defaults word.
            if (modifierDefault != 0) {
                itemModifier = UiModifier.DEFAULT;
            }
            if (alignmentDefault != 0) {
                itemAlignment = AlignmentConstants.DEFAULT_ITEM_ALIGNMENT;
            }
            // Tracing is guarded so nothing is recorded when no trace is in progress. The start
            // and end calls use separate keys and must stay paired inside this branch.
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(1169334101);
            }
            // Each branch starts a replace group with its own key, so toggling compact replaces
            // the emitted content instead of reusing the other renderer's slots. Both branches are
            // closed by the single endGroup after the if.
            if (compact) {
                composer.startReplaceGroup(351931426);
                // Flags for the compact renderer: 0xc08 sets the icon's instance-compare bit 3 and
                // fills slot 3 (bits 10-12). dirty & 0xe and dirty & 0x70 pass the icon and label
                // slots through. dirty >> 6 & 0x380 moves the modifier slot from bits 13-15 down
                // to bits 7-9. Tint and alignment are not passed on this path.
                CompactIconRenderer.render(composer, itemModifier, icon, label, 48.0F,
                        0xc08 | dirty & 0xe | dirty & 0x70 | dirty >> 6 & 0x380, 0);
            } else {
                composer.startReplaceGroup(352127594);
                // The modifier is built inside-out: size 48 on the default modifier, then wrapped
                // to content with itemAlignment, then the caller's itemModifier appended. In the
                // flags, dirty << 3 & 0x1c00 moves tint's slot from bits 7-9 to bits 10-12, and
                // the icon and label slots keep their positions.
                StandardIconRenderer.render(composer,
                        SizeModifiers.wrapContentSize(itemAlignment, SizeModifiers.size(UiModifier.DEFAULT, 48.0F), false)
                                .then(itemModifier),
                        icon, null, label, 8 | dirty & 0xe | dirty & 0x70 | dirty << 3 & 0x1c00, 48, tint, false);
            }
            ComposerInternals.endGroup((ComposerInternals) composer, false);
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventEnd(-545972540);
            }
        } else {
            // When the skip test fails, the body is not re-run and the composer moves past this
            // group, keeping what the previous run emitted.
            composer.skipToGroupEnd();
        }
        // A null scope leaves nothing to register. Otherwise the scope stores a
        // SwitcherItemRestartScope holding all arguments and both flag words, so a restart calls
        // back with the same inputs.
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitcherItemRestartScope(itemAlignment, itemModifier, icon, label, changed, defaults,
                    tint, compact);
        }
    }

    /**
     * Builds the profile header sheet. Arguments are tracked in four dirty words: dirty, dirty1
     * and dirty2 have ten three-bit slots each, and dirty4 has eight. Bits 0x1000000 to 0x40000000
     * of defaults and bits 1 to 0x10 of defaults1 mark omitted arguments. The output is a single
     * SwitcherSheetLayout.render call carrying a header content lambda and a body content lambda,
     * and the body lambda receives most of the menu arguments.
     */
    public static final void renderSwitcherSheet(ComposerHandle composer, UiModifier modifier,
            FollowStatus followStatus, FeedStateHolder feedState, ProfileExtras profileExtras,
            Boolean notificationsOverride, String userId, String username, String fullName, String profilePicUrl,
            Function0 onBack, Function0 onSettingsClick, Function0 onMoreClick, Function0 onNotificationsClick,
            Function0 onTitleClick, Function0 onTitleLongClick, Function0 onSearchClick, Function0 onBadgeAction,
            Function0 onBadgeSecondaryAction, Function0 onBarClick, Function0 onBarLongClick, Function0 onBarLayout,
            Function1 onBadgeEvent, Function1 onBadgeStateChange, Function1 onBadgeVisibilityChange,
            Function1 onCommunityNotesClick, Function3 onAppSwitch, int changed, int changed1, int changed2,
            int changed3, int defaults, int defaults1, boolean showNavigationIcon, boolean isSelf,
            boolean notificationsEnabled, boolean compactIcons, boolean showAppSwitcher, boolean showCommunityNotes,
            boolean showSearch, boolean useNotificationsOverride, boolean darkHeader, boolean overlayHeader,
            boolean showExtraAction, boolean highlightExtraAction) {
        // These locals shadow the parameters that may be replaced by defaults. The restart scope
        // at the end captures the locals, not the raw parameters.
        FeedStateHolder feedStateValue = feedState;
        ProfileExtras extras = profileExtras;
        Boolean override = notificationsOverride;
        Function0 barClick = onBarClick;
        Function0 barLongClick = onBarLongClick;
        UiModifier sheetModifier = modifier;
        Function1 badgeStateChange = onBadgeStateChange;
        Function1 badgeVisibilityChange = onBadgeVisibilityChange;
        Function0 badgeAction = onBadgeAction;
        Function0 badgeSecondaryAction = onBadgeSecondaryAction;
        composer.startRestartGroup(-2044874374);
        // changedFlag0 to changedFlag3 hold the changed values 4, 32, 256 and 2048 for slots 0-3.
        // They are reused when filling dirty3 for the badge callbacks, so they must keep these
        // values.
        int changedFlag0 = 4;
        // Collect which parameters changed since the last composition.
        int dirty;
        // Slot order in dirty: onBack, onSettingsClick, onMoreClick, onAppSwitch,
        // onNotificationsClick, onTitleClick, onTitleLongClick, onSearchClick, showNavigationIcon
        // and userId, from bits 1-3 up to bits 28-30.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedFlag1 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSettingsClick) ? 32 : 16;
        }
        int changedFlag2 = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onMoreClick) ? 256 : 128;
        }
        int changedFlag3 = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAppSwitch) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNotificationsClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onTitleClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onTitleLongClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onSearchClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(showNavigationIcon) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(userId) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 uses the same layout for username, fullName, profilePicUrl, isSelf,
        // notificationsEnabled, compactIcons, followStatus, onBadgeEvent, showAppSwitcher and
        // showCommunityNotes, read from changed1.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(username) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(fullName) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(profilePicUrl) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedBoolean(isSelf) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedBoolean(notificationsEnabled) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedBoolean(compactIcons) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            // followStatus is compared through its ordinal, with null mapped to -1. So null and
            // the first constant (ordinal 0) still count as different values.
            dirty1 |= composer.changedInt(followStatus == null ? -1 : followStatus.ordinal()) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onBadgeEvent) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed1) == 0) {
            dirty1 |= composer.changedBoolean(showAppSwitcher) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedBoolean(showCommunityNotes) ? 536870912 : 268435456;
        }
        int dirty2;
        // dirty2 holds showSearch, useNotificationsOverride, darkHeader and overlayHeader in slots
        // 0-3. Slots 4-9 hold the defaultable modifier, feedState, showExtraAction, profileExtras,
        // notificationsOverride and highlightExtraAction.
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedBoolean(showSearch) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedBoolean(useNotificationsOverride) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedBoolean(darkHeader) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedBoolean(overlayHeader) ? 2048 : 1024;
        }
        // Each defaults bit marks one omitted argument. An omitted argument's slot gets both bits
        // without a composer check, because its value is replaced later.
        int modifierDefault = defaults & 0x1000000;
        if (modifierDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changed(modifier) ? 16384 : 8192;
        }
        int feedStateDefault = defaults & 0x2000000;
        if (feedStateDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changed(feedState) ? 131072 : 65536;
        }
        int extraActionDefault = defaults & 0x4000000;
        if (extraActionDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedBoolean(showExtraAction) ? 1048576 : 524288;
        }
        int extrasDefault = defaults & 0x8000000;
        if (extrasDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changed(profileExtras) ? 8388608 : 4194304;
        }
        int overrideDefault = defaults & 0x10000000;
        // 100663296 is 0x6000000, the defaulted pattern for slot 8 of dirty2; the changed and
        // unchanged values are 67108864 and 33554432. highlightBits below follows the same scheme
        // for slot 9 with 0x30000000.
        int overrideBits = 100663296;
        if (overrideDefault == 0) {
            if ((changed2 & 0x6000000) == 0) {
                boolean overrideChanged = composer.changed(notificationsOverride);
                overrideBits = 33554432;
                if (overrideChanged) {
                    overrideBits = 67108864;
                }
                dirty2 |= overrideBits;
            }
        } else {
            dirty2 |= overrideBits;
        }
        int highlightDefault = defaults & 0x20000000;
        int highlightBits = 805306368;
        if (highlightDefault == 0) {
            if ((changed2 & 0x30000000) == 0) {
                boolean highlightChanged = composer.changedBoolean(highlightExtraAction);
                highlightBits = 268435456;
                if (highlightChanged) {
                    highlightBits = 536870912;
                }
                dirty2 |= highlightBits;
            }
        } else {
            dirty2 |= highlightBits;
        }
        int badgeStateDefault = defaults & 0x40000000;
        int dirty3;
        // dirty3 collects the first four slots of the last word: onBadgeStateChange,
        // onBadgeVisibilityChange, onBadgeAction and onBadgeSecondaryAction. The negated tests
        // give the low value when unchanged and the changedFlag constant when changed.
        if (badgeStateDefault != 0) {
            dirty3 = changed3 | 6;
        } else if ((changed3 & 6) == 0) {
            dirty3 = changed3 | (!composer.changedInstance(onBadgeStateChange) ? 2 : changedFlag0);
        } else {
            dirty3 = changed3;
        }
        int badgeVisibilityDefault = defaults1 & 1;
        if (badgeVisibilityDefault != 0) {
            dirty3 |= 0x30;
        } else if ((changed3 & 0x30) == 0) {
            dirty3 |= !composer.changedInstance(onBadgeVisibilityChange) ? 16 : changedFlag1;
        }
        int badgeActionDefault = defaults1 & 2;
        if (badgeActionDefault != 0) {
            dirty3 |= 0x180;
        } else if ((changed3 & 0x180) == 0) {
            dirty3 |= !composer.changedInstance(onBadgeAction) ? 128 : changedFlag2;
        }
        int badgeSecondaryDefault = defaults1 & 4;
        if (badgeSecondaryDefault != 0) {
            dirty3 |= 0xc00;
        } else if ((changed3 & 0xc00) == 0) {
            dirty3 |= !composer.changedInstance(onBadgeSecondaryAction) ? 1024 : changedFlag3;
        }
        int barClickDefault = defaults1 & 8;
        // dirty4 first assumes onBarClick is defaulted (0x6000). It is reset to plain dirty3 when
        // defaults1 bit value 8 is clear, and the composer check may then add 16384 or 8192. The
        // later slots hold onBarLongClick, onCommunityNotesClick and onBarLayout.
        int dirty4 = dirty3 | 0x6000;
        if (barClickDefault == 0) {
            dirty4 = dirty3;
            if ((changed3 & 0x6000) == 0) {
                dirty4 = dirty3 | (composer.changedInstance(onBarClick) ? 16384 : 8192);
            }
        }
        int barLongClickDefault = defaults1 & 0x10;
        if (barLongClickDefault != 0) {
            dirty4 |= 0x30000;
        } else if ((changed3 & 0x30000) == 0) {
            dirty4 |= composer.changedInstance(onBarLongClick) ? 131072 : 65536;
        }
        // onCommunityNotesClick and onBarLayout have no default bit, so they are compared whenever
        // the caller left their slots empty.
        if ((changed3 & 0x180000) == 0) {
            dirty4 |= composer.changedInstance(onCommunityNotesClick) ? 1048576 : 524288;
        }
        if ((changed3 & 0xc00000) == 0) {
            dirty4 |= composer.changedInstance(onBarLayout) ? 8388608 : 4194304;
        }
        // Zero is used as the unchanged result when computing barClickChanged.
        int noChange = 0;
        boolean shouldRun;
        // 0x12492493 covers bit 0 plus the low bit of ten slots. A word equals 0x12492492
        // (306783378) only when bit 0 is clear and no slot holds the changed value 4. dirty4 is
        // checked over its eight slots with 0x492493 against 0x492492 (4793490). The body is
        // skipped only if all four words pass.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty4 & 0x492493) != 4793490) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            // Defaults are resolved only when the body runs. The modifier becomes
            // UiModifier.DEFAULT; feedState, extras, override, barClick and barLongClick become
            // null; showExtraAction and highlightExtraAction become false.
            if (modifierDefault != 0) {
                sheetModifier = UiModifier.DEFAULT;
            }
            if (feedStateDefault != 0) {
                feedStateValue = null;
            }
            if (extraActionDefault != 0) {
                showExtraAction = false;
            }
            if (extrasDefault != 0) {
                extras = null;
            }
            if (overrideDefault != 0) {
                override = null;
            }
            if (highlightDefault != 0) {
                highlightExtraAction = false;
            }
            // Defaulted badge callbacks are remembered rather than rebuilt, so each recomposition
            // passes on the same instance. Each block reads its own remembered slot, creates the
            // object only while the slot is still ComposerSentinel.EMPTY, and stores it; the
            // blocks keep a fixed order.
            if (badgeStateDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerSentinel.EMPTY) {
                    remembered = new CachedLambda(57);
                    composer.updateRememberedValue(remembered);
                }
                badgeStateChange = (Function1) remembered;
            }
            if (badgeVisibilityDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerSentinel.EMPTY) {
                    remembered = new CachedLambda(58);
                    composer.updateRememberedValue(remembered);
                }
                badgeVisibilityChange = (Function1) remembered;
            }
            if (badgeActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerSentinel.EMPTY) {
                    remembered = new DefaultActionLambda(5);
                    composer.updateRememberedValue(remembered);
                }
                badgeAction = (Function0) remembered;
            }
            if (badgeSecondaryDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerSentinel.EMPTY) {
                    remembered = new DefaultActionLambda(6);
                    composer.updateRememberedValue(remembered);
                }
                badgeSecondaryAction = (Function0) remembered;
            }
            // A null barClick leaves barClickable false below.
            if (barClickDefault != 0) {
                barClick = null;
            }
            if (barLongClickDefault != 0) {
                barLongClick = null;
            }
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(-682398023);
            }
            // The user session is read from the USER_SESSION composition local in the composer's
            // current locals map.
            CompositionLocalKey sessionLocal = SessionLocals.USER_SESSION;
            ComposerInternals composerInternals = (ComposerInternals) composer;
            UserSession session = (UserSession) CompositionLocals.read(sessionLocal,
                    ComposerInternals.currentLocals(composerInternals));
            SwitcherPreferences prefs = SwitcherPreferences.INSTANCE;
            Integer mode = SwitcherPreferences.getMode(session);
            Integer unsetMode = IntConstants.UNSET;
            int headerHeight;
            // When the stored mode is IntConstants.UNSET, the height is 44 if
            // prefs.isEnabled(session, userId) returns true and 56 otherwise; any other mode gives
            // 56. For example, an unset mode with the preference disabled yields 56.
            if (mode == unsetMode) {
                boolean enabled = prefs.isEnabled(session, userId);
                headerHeight = 44;
                if (!enabled) {
                    headerHeight = 56;
                }
            } else {
                headerHeight = 56;
            }
            boolean highlightedHeader;
            long barColor;
            // Plain headers (neither dark nor overlay) use the theme's primary colour. Dark or
            // overlay headers use the secondary colour and set highlightedHeader, which gates the
            // navigation icon and is passed to the header and body content. Each branch opens a
            // replace group with its own key, closed by the shared endGroup after it.
            if (!darkHeader && !overlayHeader) {
                highlightedHeader = false;
                composer.startReplaceGroup(1970815237);
                barColor = ThemeColors.current(composer).primaryColor;
            } else {
                highlightedHeader = true;
                composer.startReplaceGroup(1970814213);
                barColor = ThemeColors.current(composer).secondaryColor;
            }
            ComposerInternals.endGroup(composerInternals, false);
            ComposableContent navigationIcon;
            // The navigation icon is built only for highlighted headers with showNavigationIcon
            // set, and it wraps onBack in a NavigationIconContent lambda. Other cases still open
            // and close an empty group, so the group structure keeps the same shape.
            if (highlightedHeader) {
                // For highlighted headers, unsetMode is replaced by null before it goes to
                // SwitcherSheetLayout.render. That argument is therefore IntConstants.UNSET for
                // plain headers and null for highlighted ones.
                unsetMode = null;
                if (showNavigationIcon) {
                    composer.startReplaceGroup(966303519);
                    NavigationIconContent navigationIconContent = new NavigationIconContent(onBack, 13);
                    highlightedHeader = true;
                    navigationIcon = ComposableLambdas.create(composer, navigationIconContent, -1445747879);
                    ComposerInternals.endGroup(composerInternals, false);
                } else {
                    composer.startReplaceGroup(966626570);
                    ComposerInternals.endGroup(composerInternals, false);
                    navigationIcon = null;
                }
            } else {
                composer.startReplaceGroup(966626570);
                ComposerInternals.endGroup(composerInternals, false);
                navigationIcon = null;
            }
            // 0x1c00000 is onBarLayout's slot in dirty4 (bits 22-24), and 8388608 is 4 shifted
            // into it. The remembered PositionCallbackLambda is rebuilt only when onBarLayout
            // changed or nothing was stored yet.
            int layoutChanged = (dirty4 & 0x1c00000) == 8388608 ? 1 : 0;
            Object layoutCallback = composer.rememberedValue();
            if (layoutChanged != 0 || layoutCallback == ComposerSentinel.EMPTY) {
                layoutCallback = new PositionCallbackLambda(onBarLayout, 35);
                composer.updateRememberedValue(layoutCallback);
            }
            // The caller's sheet modifier is wrapped with the remembered layout callback before
            // the click handlers are added on top of it.
            UiModifier positionedModifier = ClickableModifier.withClick(sheetModifier, (Function1) layoutCallback);
            boolean barClickable = false;
            if (barClick != null) {
                barClickable = true;
            }
            // Same test for onBarClick at bits 13-15 of dirty4 (mask 0xe000, changed value 16384).
            // The ActionInvokerLambda is built even when barClick is null, and barClickable is
            // passed alongside it.
            int barClickChanged = (dirty4 & 0xe000) == 16384 ? 1 : noChange;
            Object barClickAction = composer.rememberedValue();
            if (barClickChanged != 0 || barClickAction == ComposerSentinel.EMPTY) {
                barClickAction = new ActionInvokerLambda(barClick, 54);
                composer.updateRememberedValue(barClickAction);
            }
            // The sheet layout gets a combined-click modifier with barLongClick and the remembered
            // bar click, plus the chosen header height and barColor. In the flag word, dirty << 6
            // & 0x380 moves onBack's slot from bits 1-3 to bits 7-9, and dirty & 0xe000000 passes
            // showNavigationIcon's slot through. 0x186000 is a fixed set of bits.
            SwitcherSheetLayout.render(composer,
                    ClickModifiers.combinedClickable(null, positionedModifier, null, barLongClick, null,
                            (Function0) barClickAction, barClickable),
                    null, unsetMode, onBack, navigationIcon,
                    ComposableLambdas.create(composer, new SwitcherSheetHeaderContent(feedStateValue, onTitleClick,
                            onTitleLongClick, barColor, isSelf, highlightedHeader), 1427849627),
                    null,
                    ComposableLambdas.create(composer,
                            new SwitcherSheetBodyContent(followStatus, extras, override, userId, username, fullName,
                                    profilePicUrl, onSettingsClick, onMoreClick, onNotificationsClick, onSearchClick,
                                    badgeAction, badgeSecondaryAction, onBadgeEvent, badgeStateChange,
                                    badgeVisibilityChange, onCommunityNotesClick, onAppSwitch, barColor, showSearch,
                                    notificationsEnabled, compactIcons, isSelf, showAppSwitcher, highlightedHeader,
                                    useNotificationsOverride, showExtraAction, showCommunityNotes,
                                    highlightExtraAction),
                            1606143193),
                    headerHeight, dirty << 6 & 0x380 | 0x186000 | dirty & 0xe000000, 0, 4768, barColor,
                    showNavigationIcon, false, false);
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventEnd(-685428143);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope records the resolved locals with all four changed words and both
        // defaults words, so a restart repeats this call with the same default substitutions.
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitcherSheetRestartScope(sheetModifier, followStatus, feedStateValue, extras,
                    override, userId, username, fullName, profilePicUrl, onBack, onSettingsClick, onMoreClick,
                    onNotificationsClick, onTitleClick, onTitleLongClick, onSearchClick, badgeAction,
                    badgeSecondaryAction, barClick, barLongClick, onBarLayout, onBadgeEvent, badgeStateChange,
                    badgeVisibilityChange, onCommunityNotesClick, onAppSwitch, changed, changed1, changed2, changed3,
                    defaults, defaults1, showNavigationIcon, isSelf, notificationsEnabled, compactIcons,
                    showAppSwitcher, showCommunityNotes, showSearch, useNotificationsOverride, darkHeader,
                    overlayHeader, showExtraAction, highlightExtraAction);
        }
    }

    /**
     * Lays out the action row in order: an optional search item, an optional app switcher item,
     * then a community notes item, a notification bell with optional badge overlay, or nothing. A
     * settings or overflow item always comes last. Change tracking uses dirty and dirty1 with ten
     * slots each and dirty2 with five. Defaults bit 0x40000 is the only default and marks modifier
     * as omitted.
     */
    public static final void renderSwitcherMenu(ComposerHandle composer, UiModifier modifier,
            ProfileExtras profileExtras, Boolean notificationsOverride, String userId, String username,
            String fullName, String profilePicUrl, Function0 onSettingsClick, Function0 onMoreClick,
            Function0 onNotificationsClick, Function0 onSearchClick, Function0 onBadgeAction,
            Function0 onBadgeSecondaryAction, Function1 onBadgeEvent, Function1 onBadgeStateChange,
            Function1 onCommunityNotesClick, Function3 onAppSwitch, int changed, int changed1, int changed2,
            int defaults, long iconTint, boolean isSelf, boolean notificationsEnabled, boolean compact,
            boolean showAppSwitcher, boolean showCommunityNotes, boolean showSearch,
            boolean useNotificationsOverride) {
        UiModifier menuModifier = modifier;
        composer.startRestartGroup(1269788451);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Slot order in dirty: onSettingsClick, onMoreClick, onAppSwitch, onNotificationsClick,
        // onSearchClick, isSelf, notificationsEnabled, profileExtras, onBadgeEvent and
        // onBadgeStateChange, starting at bits 1-3.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onSettingsClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // unchangedFlag1 to unchangedFlag3 hold the unchanged values 16, 128 and 1024 for slots
        // 1-3. They are reused as unchanged results when filling dirty2.
        int unchangedFlag1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onMoreClick) ? 32 : 16;
        }
        int unchangedFlag2 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAppSwitch) ? 256 : 128;
        }
        int unchangedFlag3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onNotificationsClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSearchClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(isSelf) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(notificationsEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(profileExtras) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onBadgeEvent) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onBadgeStateChange) ? 536870912 : 268435456;
        }
        int dirty1;
        // Slot order in dirty1: onBadgeAction, onBadgeSecondaryAction, userId, username, fullName,
        // profilePicUrl, iconTint, compact, modifier and showAppSwitcher.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onBadgeAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onBadgeSecondaryAction) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(userId) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(username) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(fullName) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(profilePicUrl) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedLong(iconTint) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedBoolean(compact) ? 8388608 : 4194304;
        }
        int modifierDefault = defaults & 0x40000;
        // 100663296 (0x6000000) is the defaulted pattern for modifier's slot 8 in dirty1. When
        // modifier is not defaulted, a composer check sets 67108864 or 33554432 instead.
        int modifierBits = 100663296;
        if (modifierDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                boolean modifierChanged = composer.changed(modifier);
                modifierBits = 33554432;
                if (modifierChanged) {
                    modifierBits = 67108864;
                }
                dirty1 |= modifierBits;
            }
        } else {
            dirty1 |= modifierBits;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedBoolean(showAppSwitcher) ? 536870912 : 268435456;
        }
        int dirty2;
        // Slot order in dirty2: showCommunityNotes, onCommunityNotesClick, showSearch,
        // notificationsOverride and useNotificationsOverride.
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedBoolean(showCommunityNotes) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onCommunityNotesClick) ? 32 : unchangedFlag1;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedBoolean(showSearch) ? 256 : unchangedFlag2;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changed(notificationsOverride) ? 2048 : unchangedFlag3;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedBoolean(useNotificationsOverride) ? 16384 : 8192;
        }
        // Supplies the onSettingsClick part of settingsChanged when that slot holds the changed
        // value 4.
        int settingsChangedFlag = 1;
        boolean shouldRun;
        // The body is skipped only when dirty and dirty1 both equal 0x12492492 under mask
        // 0x12492493 and dirty2 equals 0x2492 (9362) under 0x2493. That is, bit 0 is clear and no
        // slot holds the changed value 4.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldRun = false;
            if ((dirty2 & 0x2493) != 9362) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            if (modifierDefault != 0) {
                menuModifier = UiModifier.DEFAULT;
            }
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(-357728777);
            }
            // The session, and the analytics logger read below, come from composition locals. Both
            // are captured by the remembered click and impression actions and are part of their
            // change checks.
            CompositionLocalKey sessionLocal = SessionLocals.USER_SESSION;
            ComposerInternals composerInternals = (ComposerInternals) composer;
            UserSession session = (UserSession) CompositionLocals.read(sessionLocal,
                    ComposerInternals.currentLocals(composerInternals));
            // The row's measure policy uses the negative iconOffset spacing when compact and a
            // start arrangement otherwise, with ROW_ALIGNMENT.
            MeasurePolicyHandle rowPolicy = RowLayouts.measurePolicy(
                    compact ? Arrangements.spacedBy(iconOffset) : Arrangements.START, composer,
                    AlignmentConstants.ROW_ALIGNMENT, 48);
            // The 64-bit composite key hash is folded to an int by XOR-ing its high and low
            // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            long keyHash = CompositeKeys.currentKeyHash(composer);
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap locals = ComposerInternals.currentLocals(composerInternals);
            UiModifier materialized = ModifierMaterializer.materialize(composer, menuModifier);
            Function0 nodeFactory = LayoutNodeOps.CONSTRUCTOR;
            // Emitting a node needs an applier. Without one, an exception is thrown before any
            // node is started.
            if (composerInternals.applier == null) {
                CompositeKeys.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            // Starts the row's reusable node, creating a new node only while inserting and reusing
            // the existing one otherwise. It stays open for all menu items and is closed by the
            // endGroup with true at the end of the body.
            composer.startReusableNode();
            if (composerInternals.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node is configured in a fixed order: measure policy, locals, key hash, the
            // key-hash updater, then the materialized modifier. The nested row and box nodes below
            // repeat this order with the same setter references.
            NodeSetter setPolicy = LayoutNodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeSetter setLocals = LayoutNodeOps.SET_LOCALS;
            NodeUpdater.set(composer, locals, setLocals);
            Integer keyHashValue = keyHashInt;
            NodeSetter setKeyHash = LayoutNodeOps.SET_KEY_HASH;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1 keyHashUpdater = LayoutNodeOps.KEY_HASH_UPDATER;
            NodeUpdater.update(composer, keyHashUpdater);
            NodeSetter setModifier = LayoutNodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, materialized, setModifier);
            AnalyticsLogger logger = (AnalyticsLogger) CompositionLocals.read(LoggerLocals.LOGGER,
                    ComposerInternals.currentLocals(composerInternals));
            String switcherSource;
            // The source string is captured by the app switcher's click action and impression
            // callback and is one of their change keys.
            if (isSelf) {
                switcherSource = "self_profile_switcher";
            } else {
                switcherSource = "other_profile_switcher";
            }
            // Both branches open a replace group with a distinct key and share the endGroup after
            // the if. So toggling showSearch swaps this content without shifting the groups of
            // later items.
            if (showSearch) {
                composer.startReplaceGroup(-1003336685);
                IconPainter searchIcon = PainterResources.load(composer,
                        R.drawable.threads_icons_cotton_magnifying_glass_outline_24, 0, 2, false);
                String searchLabel = StringResources.get(composer, 2131956116);
                ModifierCompanion baseModifier = UiModifier.DEFAULT;
                ClickFeedback feedback = ClickFeedback.DEFAULT;
                // 0xe000 is onSearchClick's slot in dirty (bits 13-15). The value 16384 means the
                // caller's lambda changed, which forces a new ActionInvokerLambda.
                int searchChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                Object searchAction = composer.rememberedValue();
                if (searchChanged != 0 || searchAction == ComposerSentinel.EMPTY) {
                    searchAction = new ActionInvokerLambda(onSearchClick, 52);
                    composer.updateRememberedValue(searchAction);
                }
                UiModifier searchModifier = ClickModifiers.clickable(feedback, null, baseModifier, null, null,
                        (Function0) searchAction, true);
                // dirty1 >> 12 moves iconTint's slot (bits 19-21) to bits 7-9 and compact's slot
                // (bits 22-24) to bits 10-12, which are the tint and compact slots of
                // renderSwitcherItem. 8 requests instance comparison of the icon. The icon and
                // label slots stay zero, so renderSwitcherItem checks them itself, and defaults 32
                // marks the null alignment as omitted.
                int shiftedDirty = dirty1 >> 12;
                renderSwitcherItem(composer, null, searchModifier, searchIcon, searchLabel,
                        shiftedDirty & 0x380 | 8 | shiftedDirty & 0x1c00, 32, iconTint, compact);
            } else {
                composer.startReplaceGroup(-1002860029);
            }
            ComposerInternals.endGroup(composerInternals, false);
            if (showAppSwitcher) {
                composer.startReplaceGroup(-1002753358);
                IconPainter appSwitcherIcon = PainterResources.load(composer,
                        R.drawable.threads_icons_cotton_instagram_outline_24, 0, 2, false);
                String appSwitcherLabel = StringResources.get(composer, 2131955726);
                UiModifier taggedModifier = TestTags.tag(UiModifier.DEFAULT, "profile_screen_ig_app_switcher");
                ClickFeedback feedback = ClickFeedback.DEFAULT;
                // The checks are joined with non-short-circuit |, so every changedInstance and
                // changed call runs on every pass instead of stopping at the first change.
                boolean dependenciesChanged = composer.changedInstance(session) | composer.changedInstance(logger)
                        | composer.changed(switcherSource);
                int userIdBits = dirty1 & 0x380;
                // The action is rebuilt when session, logger or source changed, or when a captured
                // argument's slot holds its changed value. Those are userId (dirty1 bits 7-9,
                // 256), onAppSwitch (dirty bits 7-9, 256), username (2048), fullName (16384) and
                // profilePicUrl (131072).
                boolean switchActionChanged = dependenciesChanged | userIdBits == 256 | (dirty & 0x380) == 256
                        | (dirty1 & 0x1c00) == 2048 | (0xe000 & dirty1) == 16384 | (0x70000 & dirty1) == 131072;
                Object switchAction = composer.rememberedValue();
                if (switchActionChanged || switchAction == ComposerSentinel.EMPTY) {
                    switchAction = new AppSwitcherClickAction(logger, session, switcherSource, userId, username,
                            fullName, profilePicUrl, onAppSwitch);
                    composer.updateRememberedValue(switchAction);
                }
                UiModifier clickableModifier = ClickModifiers.clickable(feedback, null, taggedModifier, null, null,
                        (Function0) switchAction, true);
                LifecycleStage impressionStage = LifecycleStage.CREATED;
                // The impression callback captures fewer values than the click action, so it is
                // keyed only on userId, session, logger and source.
                boolean impressionChanged = userIdBits == 256 | (composer.changedInstance(session)
                        | composer.changedInstance(logger) | composer.changed(switcherSource));
                Object impressionCallback = composer.rememberedValue();
                if (impressionChanged || impressionCallback == ComposerSentinel.EMPTY) {
                    impressionCallback = new AppSwitcherImpressionCallback(logger, session, switcherSource, userId);
                    composer.updateRememberedValue(impressionCallback);
                }
                // The impression modifier wraps the tagged clickable modifier and uses
                // LifecycleStage.CREATED.
                UiModifier trackedModifier = ClickableModifier.withImpression(clickableModifier, null, impressionStage,
                        (Function1) impressionCallback, 0.0F, 0L, false);
                int shiftedDirty = dirty1 >> 12;
                renderSwitcherItem(composer, null, trackedModifier, appSwitcherIcon, appSwitcherLabel,
                        8 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00, 32, iconTint, compact);
            } else {
                composer.startReplaceGroup(-1001168669);
            }
            ComposerInternals.endGroup(composerInternals, false);
            int trailingIconRes;
            // This labelled block chooses the trailing icon resource. When isSelf is false, the
            // code breaks out with the ellipsis icon; otherwise, including after the community
            // notes branch, control falls through to the gear icon. For example, isSelf true with
            // showCommunityNotes false emits neither the notes row nor the bell and ends with the
            // gear.
            trailingIcon: {
                // Own profiles with community notes get a nested row node holding one notes item.
                // After the item, the first endGroup closes that node and the second closes this
                // group.
                if (isSelf && showCommunityNotes) {
                    composer.startReplaceGroup(-1001064819);
                    MeasurePolicyHandle notesPolicy = RowLayouts.measurePolicy(Arrangements.START, composer,
                            AlignmentConstants.COMPACT_ROW_ALIGNMENT, 0);
                    long notesKeyHash = CompositeKeys.currentKeyHash(composer);
                    int notesKeyHashInt = (int) (notesKeyHash ^ notesKeyHash >>> 32);
                    LocalsMap notesLocals = ComposerInternals.currentLocals(composerInternals);
                    UiModifier notesMaterialized = ModifierMaterializer.materialize(composer, menuModifier);
                    composer.startReusableNode();
                    if (composerInternals.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, notesPolicy, setPolicy);
                    NodeUpdater.set(composer, notesLocals, setLocals);
                    NodeUpdater.set(composer, notesKeyHashInt, setKeyHash);
                    NodeUpdater.update(composer, keyHashUpdater);
                    NodeUpdater.set(composer, notesMaterialized, setModifier);
                    IconPainter notesIcon = PainterResources.load(composer,
                            R.drawable.instagram_community_notes_outline_24, 0, 2, false);
                    String notesLabel = StringResources.get(composer, 2131955808);
                    ModifierCompanion baseModifier = UiModifier.DEFAULT;
                    ClickFeedback feedback = ClickFeedback.DEFAULT;
                    // The notes action is rebuilt when onCommunityNotesClick's slot in dirty2
                    // (bits 4-6) holds 32, or when logger or session changed.
                    boolean notesChanged = (dirty2 & 0x70) == 32 | composer.changedInstance(logger)
                            | composer.changedInstance(session);
                    Object notesAction = composer.rememberedValue();
                    if (notesChanged || notesAction == ComposerSentinel.EMPTY) {
                        notesAction = new CommunityNotesClickAction(13, logger, session, onCommunityNotesClick);
                        composer.updateRememberedValue(notesAction);
                    }
                    UiModifier notesModifier = ClickModifiers.clickable(feedback, null, baseModifier, null, null,
                            (Function0) notesAction, true);
                    int shiftedDirty = dirty1 >> 12;
                    renderSwitcherItem(composer, null, notesModifier, notesIcon, notesLabel,
                            8 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00, 32, iconTint, compact);
                    ComposerInternals.endGroup(composerInternals, true);
                    ComposerInternals.endGroup(composerInternals, false);
                } else {
                    composer.startReplaceGroup(-1000305629);
                    ComposerInternals.endGroup(composerInternals, false);
                    // Reached only when there is no notes row. Other profiles get the bell unless
                    // the flag read through the remembered CachedLambda(56) reader is true, in
                    // which case only an empty group is emitted.
                    if (!isSelf) {
                        composer.startReplaceGroup(-1000182683);
                        Object hiddenFlagReader = composer.rememberedValue();
                        Object empty = ComposerSentinel.EMPTY;
                        if (hiddenFlagReader == empty) {
                            hiddenFlagReader = new CachedLambda(56);
                            composer.updateRememberedValue(hiddenFlagReader);
                        }
                        if (!(Boolean) ConfigReader.read(composer, (Function1) hiddenFlagReader)) {
                            composer.startReplaceGroup(-999976254);
                            boolean notificationsOn;
                            // The override is used only when useNotificationsOverride is set and
                            // the override is non-null. For example, useNotificationsOverride true
                            // with a null override still falls back to notificationsEnabled.
                            if (useNotificationsOverride && notificationsOverride != null) {
                                notificationsOn = notificationsOverride;
                            } else {
                                notificationsOn = notificationsEnabled;
                            }
                            int bellIconRes;
                            // With notifications on, a bell-check icon is shown, filled when the
                            // second remembered config flag is true and outlined otherwise. With
                            // notifications off, the plain outlined bell is shown. The flag is
                            // read only in the on branch, inside its own group.
                            if (notificationsOn) {
                                composer.startReplaceGroup(-999768399);
                                Object filledFlagReader = composer.rememberedValue();
                                if (filledFlagReader == empty) {
                                    filledFlagReader = new CachedLambda(55);
                                    composer.updateRememberedValue(filledFlagReader);
                                }
                                boolean bellFilled = (Boolean) ConfigReader.read(composer, (Function1) filledFlagReader);
                                bellIconRes = R.drawable.threads_icons_cotton_bell_check_outline_24;
                                if (bellFilled) {
                                    bellIconRes = R.drawable.threads_icons_cotton_bell_check_filled_24;
                                }
                                ComposerInternals.endGroup(composerInternals, false);
                            } else {
                                composer.startReplaceGroup(-999158474);
                                ComposerInternals.endGroup(composerInternals, false);
                                bellIconRes = R.drawable.threads_icons_cotton_bell_outline_24;
                            }
                            ModifierCompanion baseModifier = UiModifier.DEFAULT;
                            // The bell item and the optional badge overlay share a box node. The
                            // box uses the plain default modifier, not the menu modifier.
                            MeasurePolicyHandle boxPolicy = BoxLayouts.measurePolicy(AlignmentConstants.BOX_ALIGNMENT,
                                    false);
                            long boxKeyHash = CompositeKeys.currentKeyHash(composer);
                            int boxKeyHashInt = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                            LocalsMap boxLocals = ComposerInternals.currentLocals(composerInternals);
                            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, baseModifier);
                            composer.startReusableNode();
                            if (composerInternals.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, boxPolicy, setPolicy);
                            NodeUpdater.set(composer, boxLocals, setLocals);
                            NodeUpdater.set(composer, boxKeyHashInt, setKeyHash);
                            NodeUpdater.update(composer, keyHashUpdater);
                            NodeUpdater.set(composer, boxMaterialized, setModifier);
                            OverlayScope overlayScope = OverlayScope.INSTANCE;
                            IconPainter bellIcon = PainterResources.load(composer, bellIconRes, 0, 2, false);
                            // The label resource is chosen from notificationsOn, the same value
                            // that chose the icon.
                            String bellLabel = StringResources.get(composer, notificationsOn ? 2131955742 : 2131955789);
                            ClickHaptics haptics = ClickHaptics.LIGHT;
                            // onNotificationsClick's slot in dirty is bits 10-12 (0x1c00). The
                            // value 2048 means it changed, which rebuilds the bell's click action.
                            int bellChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                            Object bellAction = composer.rememberedValue();
                            if (bellChanged != 0 || bellAction == empty) {
                                bellAction = new ActionInvokerLambda(onNotificationsClick, 53);
                                composer.updateRememberedValue(bellAction);
                            }
                            UiModifier bellModifier = ClickModifiers.clickableWithHaptics(haptics, null, baseModifier,
                                    null, null, null, null, null, (Function0) bellAction, true);
                            int shiftedDirty = dirty1 >> 12;
                            renderSwitcherItem(composer, null, bellModifier, bellIcon, bellLabel,
                                    8 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00, 32, iconTint, compact);
                            // The badge overlay is drawn only when profileExtras is non-null.
                            // Otherwise, an empty group with its own key keeps the structure
                            // stable.
                            if (profileExtras != null) {
                                composer.startReplaceGroup(214305653);
                                UiModifier overlayModifier = overlayScope.alignOverlay(baseModifier);
                                // Packs the x and y offsets into one long.
                                long overlayOffset = (long) Float.floatToRawIntBits(48.0F) << 32
                                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                                // dirty >> 21 brings profileExtras (bits 22-24), onBadgeEvent
                                // (25-27) and onBadgeStateChange (28-30) down to bits 1-3, 4-6 and
                                // 7-9. dirty1 << 6 & 0x1c00 moves onBadgeSecondaryAction to bits
                                // 10-12, and dirty1 << 12 & 0xe000 moves onBadgeAction to bits
                                // 13-15. 0x180000 sets fixed bits.
                                int shiftedFlags = dirty >> 21;
                                FollowBadgeOverlay.render(composer, overlayModifier, profileExtras,
                                        onBadgeSecondaryAction, onBadgeAction, onBadgeEvent, onBadgeStateChange,
                                        shiftedFlags & 0x380 | (shiftedFlags & 0xe | 0x180000 | shiftedFlags & 0x70)
                                                | dirty1 << 6 & 0x1c00 | dirty1 << 12 & 0xe000,
                                        0, overlayOffset);
                            } else {
                                composer.startReplaceGroup(214769816);
                            }
                            ComposerInternals.endGroup(composerInternals, false);
                            // The previous call closes the overlay's replace group, and this one
                            // closes the box node.
                            ComposerInternals.endGroup(composerInternals, true);
                        } else {
                            composer.startReplaceGroup(-997791901);
                        }
                        // These two calls close the bell-or-empty group and the outer group opened
                        // for other profiles, before the trailing icon group starts.
                        ComposerInternals.endGroup(composerInternals, false);
                        ComposerInternals.endGroup(composerInternals, false);
                        composer.startReplaceGroup(-1556201746);
                        // The group opened just above is closed right after the ellipsis icon is
                        // loaded.
                        trailingIconRes = R.drawable.threads_icons_cotton_circle_ellipsis_outline_24;
                        break trailingIcon;
                    }
                }
                // Own profiles reach here. An empty group with its own key comes before the gear
                // icon's group, so both paths emit a matching number of groups.
                composer.startReplaceGroup(-997785949);
                ComposerInternals.endGroup(composerInternals, false);
                composer.startReplaceGroup(-1556204509);
                trailingIconRes = R.drawable.threads_icons_cotton_gear_outline_24;
            }
            // The icon is loaded inside the trailing-icon group, and that group is closed right
            // after.
            IconPainter settingsIcon = PainterResources.load(composer, trailingIconRes, 0, 2, false);
            ComposerInternals.endGroup(composerInternals, false);
            // The label resource differs for own and other profiles, as the gear and ellipsis
            // icons do.
            String settingsLabel = StringResources.get(composer, isSelf ? 2131955919 : 2131955826);
            UiModifier taggedModifier = TestTags.tag(UiModifier.DEFAULT, "profile_screen_profile_settings");
            ClickFeedback feedback = ClickFeedback.DEFAULT;
            // The settings action is rebuilt when isSelf (dirty bits 16-18, 131072), onMoreClick
            // (bits 4-6, 32) or onSettingsClick (bits 1-3, 4) changed. settingsChangedFlag
            // supplies the 1 for the last case.
            int settingsChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 ? 0 : settingsChangedFlag);
            Object settingsAction = composer.rememberedValue();
            if (settingsChanged != 0 || settingsAction == ComposerSentinel.EMPTY) {
                // One remembered action holds both callbacks and isSelf, so it serves both own and
                // other profiles.
                settingsAction = new SettingsClickAction(onMoreClick, onSettingsClick, 5, isSelf);
                composer.updateRememberedValue(settingsAction);
            }
            UiModifier settingsModifier = ClickModifiers.clickable(feedback, null, taggedModifier, null, null,
                    (Function0) settingsAction, true);
            int shiftedDirty = dirty1 >> 12;
            renderSwitcherItem(composer, null, settingsModifier, settingsIcon, settingsLabel,
                    8 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00, 32, iconTint, compact);
            // Closes the row node started before the first item.
            ComposerInternals.endGroup(composerInternals, true);
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventEnd(365518086);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        // The restart scope captures menuModifier after default substitution, plus all three
        // changed words and defaults, so a restart repeats this call with the same inputs.
        if (scope != null) {
            scope.updateBlock = new SwitcherMenuRestartScope(menuModifier, profileExtras, notificationsOverride, userId,
                    username, fullName, profilePicUrl, onSettingsClick, onMoreClick, onNotificationsClick,
                    onSearchClick, onBadgeAction, onBadgeSecondaryAction, onBadgeEvent, onBadgeStateChange,
                    onCommunityNotesClick, onAppSwitch, changed, changed1, changed2, defaults, iconTint, isSelf,
                    notificationsEnabled, compact, showAppSwitcher, showCommunityNotes, showSearch,
                    useNotificationsOverride);
        }
    }
}
