/*
 * Renders a link section or an icon sheet under the Compose runtime's restart-and-skip scheme.
 * Each function opens a restart group and merges the caller's changed mask with the composer's own
 * comparisons into a dirty mask. It then either renders through one downstream composable or skips
 * to the group end. appleLinkSection passes a badge only when the section has an APPLE_PODCASTS
 * link. actionSection and iconSection first resolve omitted parameters from their defaults mask.
 * Each function closes its group and, when a scope comes back, stores a block that captures its
 * arguments.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LinkSectionsKt {
    /**
     * Slots in changed follow this order: linkSection, onLink, onSelect, modifier, searchFunction,
     * leading, trailing, onAction, onTap. Each slot takes three bits, starting at bit 1, so slot
     * n's mask is 6 shifted left by 3n. For example, slot 4 is 6 << 12 = 0x6000 and slot 8 is
     * 0x6000000.
     */
    public static final void appleLinkSection(Composer composer, Modifier3 modifier, SearchFunction searchFunction,
            LinkSectionData linkSection, Function0 onAction, Function1 onLink, Function1 onSelect, Function1 onTap,
            SuspendFunction2 leading, SuspendFunction2 trailing, int changed) {
        // Both the render path and the skip path must reach endRestartGroup below, or the
        // composer's group nesting is left unbalanced.
        composer.startRestartGroup(348690769);
        int dirty;
        // A zero slot in changed means the caller does not know whether linkSection changed, so
        // the composer compares it and its bits are ORed in. Otherwise the caller's bits are used
        // as they are. Each if below does the same for one parameter.
        if ((changed & 6) == 0) {
            dirty = ComposeChanged.changedBits0(composer, linkSection) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBits1(composer, onLink);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanged.changedBits2(composer, onSelect);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBits3(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBits4(composer, searchFunction);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBits5(composer, leading);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBits6(composer, trailing);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBits7(composer, onAction);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBits8(composer, onTap);
        }
        // Rendering runs unless the composer allows a skip. The third argument says whether any
        // slot in dirty signals a change.
        if (CollectionUtils4.shouldExecute(composer, dirty, ChangedMasks.hasChangedArgs(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1309634547);
            }
            ViewerModel5Impl viewerModel5Impl = SessionStateProvider.getViewerState(composer);
            // Find the first Apple Podcasts link of the section
            Iterator iterator = linkSection.details.links.iterator();
            Object found;
            // The loop stops at the first link whose type is APPLE_PODCASTS. An empty list or no
            // match leaves found null. For links [x, podA, podB], where x has another type, it
            // stops at podA, so only podA's url is used.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((LinkEntry) found).type != LinkType.APPLE_PODCASTS);
            LinkEntry entry = (LinkEntry) found;
            String url;
            if (entry != null) {
                url = entry.url;
            } else {
                url = null;
            }
            Integer sectionStyle = Constants2.SECTION_STYLE;
            Modifier3 adjustedModifier = SessionProvider5.adjustModifier(composer, modifier, true);
            boolean onTapChanged = ComposeChangeBits.isSlot8Changed(dirty);
            Object remembered = composer.rememberedValue();
            // The wrapper around onTap is rebuilt only when onTap's slot in dirty reports a
            // change, or while the slot is still EMPTY. Otherwise the same handler instance goes
            // downstream.
            if (onTapChanged || remembered == EmptyMarker19.EMPTY) {
                remembered = new DispatchFunction14(onTap, 6);
                composer.updateRememberedValue(remembered);
            }
            Function1 onTapHandler = (Function1) remembered;
            BadgeContent badge;
            // The two branches use different replace-group keys, so gaining or losing a podcast
            // url swaps the badge group instead of reusing it. With no url the badge is null.
            if (url == null) {
                ComposerHelpers.skipReplaceGroup(composer, -1677900981, false);
                badge = null;
            } else {
                composer.startReplaceGroup(-1677900980);
                badge = ComposableLambdaFactory.composableLambda(composer,
                        new SelectionCallback(viewerModel5Impl, linkSection, onSelect, url, 11), -566673874);
                ImageUrlFactory.endReplaceGroup(composer, false);
            }
            // The last argument repacks this call's dirty bits into the callee's slot layout. The
            // second lambda captures only linkSection.
            TdsComposables2.renderSectionContent(composer, adjustedModifier, searchFunction, linkSection, sectionStyle,
                    onAction, onLink, onTapHandler, leading, trailing, badge,
                    ComposableLambdaFactory.composableLambda(composer, new ComposeLambdaWrapper3(linkSection, 12),
                            -2030585562),
                    ComposeUtils.combineFlags(dirty, ComposeUtils.maskFlags(ImageUrlFactory.combineShifted(dirty << 9,
                            ComposeModifiers.combineBits(dirty, dirty & 0xe | 0x30)), 0x70000 & dirty, dirty)),
                    6, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-188571258);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        // The block captures every argument and the caller's original changed mask, not dirty.
        if (restartScope != null) {
            restartScope.block = new SettingsContentUpdater(trailing, onAction, onTap, searchFunction, linkSection,
                    leading, onSelect, onLink, modifier, changed, 0);
        }
    }

    /**
     * Uses the same parameters and slots as appleLinkSection, plus a defaults mask in which bit n
     * marks slot n as omitted. The bits are 8 for modifier, 0x10 searchFunction, 0x20 leading,
     * 0x40 trailing, 0x80 onAction and 0x100 onTap.
     */
    public static final void actionSection(Composer composer, Modifier3 modifier, SearchFunction searchFunction,
            LinkSectionData linkSection, Function0 onAction, Function1 onLink, Function1 onSelect, Function1 onTap,
            SuspendFunction2 leading, SuspendFunction2 trailing, int changed, int defaults) {
        Modifier3 modifierValue = modifier;
        SearchFunction searchValue = searchFunction;
        Function0 actionValue = onAction;
        Object leadingValue = leading;
        Object trailingValue = trailing;
        Object tapValue = onTap;
        // onSelect is checked before the restart group opens, so a null fails without starting a
        // group.
        Preconditions.requireNotNull(onSelect);
        composer.startRestartGroup(274918989);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanged.changedBits0(composer, linkSection) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBits1(composer, onLink);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanged.changedBits2(composer, onSelect);
        }
        // An omitted parameter gets both bits of its slot set instead of a comparison, because its
        // passed-in value is replaced. 0xc00 is slot 3's mask.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBits3(composer, modifier);
        }
        int searchDefault = defaults & 0x10;
        if (searchDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBits4(composer, searchFunction);
        }
        int leadingDefault = defaults & 0x20;
        // 196608 is 0x30000, slot 5's mask, in decimal. Likewise 1572864, 12582912 and 100663296
        // below are the masks 0x180000, 0xc00000 and 0x6000000.
        int leadingBits = 196608;
        if (leadingDefault == 0) {
            if ((0x30000 & changed) == 0) {
                leadingBits = ComposeChangeBits.changedBits5(composer, leading);
                dirty |= leadingBits;
            }
        } else {
            dirty |= leadingBits;
        }
        int trailingDefault = defaults & 0x40;
        int trailingBits = 1572864;
        if (trailingDefault == 0) {
            if ((0x180000 & changed) == 0) {
                trailingBits = ComposeChangeBits.changedBits6(composer, trailing);
                dirty |= trailingBits;
            }
        } else {
            dirty |= trailingBits;
        }
        int actionDefault = defaults & 0x80;
        int actionBits = 12582912;
        if (actionDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                actionDefault = 0;
                actionBits = ComposeChangeBits.changedBits7(composer, onAction);
                dirty |= actionBits;
            }
        } else {
            dirty |= actionBits;
        }
        int tapDefault = defaults & 0x100;
        int tapBits = 100663296;
        if (tapDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                tapDefault = 0;
                tapBits = ComposeChangeBits.changedBits8(composer, onTap);
                dirty |= tapBits;
            }
        } else {
            dirty |= tapBits;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.hasChangesNine(dirty))) {
            // Defaults are resolved only on the render path. modifier becomes Modifier3.INSTANCE,
            // and searchFunction and onAction become null.
            if (modifierDefault != 0) {
                modifierValue = Modifier3.INSTANCE;
            }
            if (searchDefault != 0) {
                searchValue = null;
            }
            // Omitted leading, trailing and onTap values come from consecutive remembered slots.
            // The ComposeUtils helper is called only while a slot is EMPTY, so one default
            // instance is reused across recompositions.
            if (leadingDefault != 0) {
                leadingValue = composer.rememberedValue();
                if (leadingValue == EmptyMarker19.EMPTY) {
                    leadingValue = ComposeUtils.rememberDefaultContent(composer, 195);
                }
            }
            if (trailingDefault != 0) {
                trailingValue = composer.rememberedValue();
                if (trailingValue == EmptyMarker19.EMPTY) {
                    trailingValue = ComposeUtils.rememberDefaultContent(composer, 196);
                }
            }
            if (actionDefault != 0) {
                actionValue = null;
            }
            if (tapDefault != 0) {
                tapValue = composer.rememberedValue();
                if (tapValue == EmptyMarker19.EMPTY) {
                    tapValue = ComposeUtils.rememberDefaultHandler(composer, 471);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1390676388);
            }
            // A single HatchContentLambda captures every resolved value together with onLink,
            // onSelect and linkSection, and it is the only content passed to render.
            ScoreCardContent.render(composer,
                    ComposableLambdaFactory.composableLambda(composer, new HatchContentLambda(4, modifierValue,
                            actionValue, onLink, trailingValue, linkSection, tapValue, searchValue, leadingValue,
                            onSelect), 1051243336),
                    6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1399655016);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On a skipped pass the resolved variables still hold the caller's arguments. Both
            // original masks are captured.
            restartScope.block = new ActionSectionRestarter(searchValue, tapValue, linkSection, onSelect, trailingValue,
                    actionValue, leadingValue, onLink, modifierValue, changed, defaults, 2);
        }
    }

    /**
     * Slots are item, onLink, extra, onTap, searchFunction and onIconClick. defaults bit 0x10
     * omits searchFunction, which becomes null. Bit 0x20 omits onIconClick, which becomes a
     * remembered default action.
     */
    public static final void iconSection(Composer composer, IconItem item, SearchFunction searchFunction,
            Function0 onIconClick, Function1 onLink, Function1 onTap, SuspendFunction2 extra, int changed,
            int defaults) {
        SearchFunction searchValue = searchFunction;
        Function0 clickValue = onIconClick;
        // item, onLink, extra and onTap must be non-null before the group opens.
        ComposeChanged.checkAllNotNull(item, onLink, extra, onTap);
        composer.startRestartGroup(-1772699165);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanged.changedBits0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBits1(composer, onLink);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanged.changedBits2(composer, extra);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedInstanceBits3(composer, onTap);
        }
        int searchDefault = defaults & 0x10;
        if (searchDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBits4(composer, searchFunction);
        }
        int clickDefault = defaults & 0x20;
        int clickBits = 196608;
        if (clickDefault == 0) {
            if ((0x30000 & changed) == 0) {
                clickBits = ComposeChangeBits.changedBits5(composer, onIconClick);
                dirty |= clickBits;
            }
        } else {
            dirty |= clickBits;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.hasChangesSix(dirty))) {
            if (searchDefault != 0) {
                searchValue = null;
            }
            // The remembered slot supplies the default click action; rememberDefaultAction is
            // called only while the slot is EMPTY.
            if (clickDefault != 0) {
                Object remembered = composer.rememberedValue();
                clickValue = (Function0) (remembered == EmptyMarker19.EMPTY
                        ? ComposeUtils.rememberDefaultAction(composer, 587) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-703120478);
            }
            // searchValue and onTap reach SheetContent only through the lambda built over item.
            BottomSheetComposables3.SheetContent(composer, item, clickValue, onLink, extra,
                    ComposableLambdaFactory.composableLambda(composer,
                            new ComposeContentLambda9(item, searchValue, onTap, 9), -1860059956),
                    ComposeUtils.shiftFlags(dirty, dirty & 0xe | 0x6000) | dirty >> 6 & 0x1c00);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(948731155);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DispatchedComposeLambda(onLink, searchValue, item, extra, onTap, clickValue,
                    defaults, changed, 29);
        }
    }
}
