/*
 * Hosts a search panel and a bottom-sheet dialog as restartable composables. renderPanel resolves
 * any omitted arguments, marked by bits in defaults, to an empty modifier, a null search or
 * dismiss, or remembered default lambdas, then hands everything to a container through a
 * remembered content lambda. renderDialog does the same for search and dismiss and opens a bottom
 * sheet around state, body and a content lambda built from search and state. Both fold change
 * checks into a dirty mask of three-bit slots, skip when nothing changed, and register a restart
 * block with the resolved values.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PanelComposables {

    /**
     * state and onSelect are always compared, while modifier, search, header, filter, dismiss and
     * includePlaceholder can be omitted through defaults bits 4, 8, 0x10, 0x20, 0x40 and 0x80.
     */
    public static final void renderPanel(Composer composer, Modifier3 modifier, SearchFunction search, PanelState state,
            Function0 dismiss, Function1 onSelect, Function1 includePlaceholder, SuspendFunction2 header,
            SuspendFunction2 filter, int changed, int defaults) {
        SearchFunction currentSearch = search;
        Function0 currentDismiss = dismiss;
        Modifier3 currentModifier = modifier;
        Object currentHeader = header;
        Object currentFilter = filter;
        Object currentIncludePlaceholder = includePlaceholder;
        composer.startRestartGroup(-1711843668);
        // Each parameter owns a bit slot in the dirty mask; defaults mark parameters left unset by the caller.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.changedAt1(composer, onSelect);
        }
        // An omitted parameter has both bits of its slot set (0x180 for slot 2), so it is treated
        // as static instead of compared.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= DirtyFlags.changedAt2(composer, modifier);
        }
        int searchDefault = defaults & 8;
        if (searchDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.changedAt3(composer, search);
        }
        int headerDefault = defaults & 0x10;
        if (headerDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedAt4(composer, header);
        }
        int filterDefault = defaults & 0x20;
        int filterBits = 196608;
        if (filterDefault == 0) {
            if ((0x30000 & changed) == 0) {
                filterBits = DirtyFlags.changedAt5(composer, filter);
                dirty |= filterBits;
            }
        } else {
            dirty |= filterBits;
        }
        int dismissDefault = defaults & 0x40;
        int dismissBits = 1572864;
        if (dismissDefault == 0) {
            if ((changed & 0x180000) == 0) {
                dismissBits = DirtyFlags.changedAt6(composer, dismiss);
                dirty |= dismissBits;
            }
        } else {
            dirty |= dismissBits;
        }
        int placeholderDefault = defaults & 0x80;
        int placeholderBits = 12582912;
        if (placeholderDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                placeholderDefault = 0;
                placeholderBits = DirtyFlags.changedAt7(composer, includePlaceholder);
                dirty |= placeholderBits;
            }
        } else {
            dirty |= placeholderBits;
        }
        // The decision combines dirty with the anyChanged8 result; when shouldExecute declines,
        // the previous panel content stays.
        if (ComposeSupport.shouldExecute(composer, dirty, DirtyFlags.anyChanged8(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (searchDefault != 0) {
                currentSearch = null;
            }
            // Omitted header, filter and includePlaceholder values fall back to a remembered
            // default, created only when the composer has nothing stored yet and reused
            // afterwards.
            if (headerDefault != 0) {
                currentHeader = composer.rememberedValue();
                if (currentHeader == ComposerCompanion.EMPTY) {
                    currentHeader = DefaultLambdas.rememberedContent(composer, 182);
                }
            }
            if (filterDefault != 0) {
                currentFilter = composer.rememberedValue();
                if (currentFilter == ComposerCompanion.EMPTY) {
                    currentFilter = DefaultLambdas.rememberedContent(composer, 183);
                }
            }
            if (dismissDefault != 0) {
                currentDismiss = null;
            }
            if (placeholderDefault != 0) {
                currentIncludePlaceholder = composer.rememberedValue();
                if (currentIncludePlaceholder == ComposerCompanion.EMPTY) {
                    currentIncludePlaceholder = DefaultLambdas.rememberedCallback(composer, 462);
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1633780602);
            }
            // All resolved values are captured by a single remembered content lambda passed to the
            // container.
            PanelContainerKt.container(composer,
                    ComposableLambdas.rememberLambda(composer,
                            new PanelContent(7, currentSearch, currentIncludePlaceholder, currentModifier, state,
                                    onSelect, currentHeader, currentFilter, currentDismiss),
                            1962682193),
                    6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(1203688014);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the resolved values together with the original defaults
            // mask, so omitted arguments go through the same resolution on the next call.
            endRestartGroup.block = new PanelRestart(currentDismiss, currentFilter, state, currentIncludePlaceholder,
                    currentHeader, currentModifier, currentSearch, onSelect, changed, defaults, 7);
        }
    }

    /**
     * Opens a bottom sheet for state with onSelect and body, which are checked first; search and
     * dismiss can be omitted through defaults bits 8 and 0x10.
     */
    public static final void renderDialog(Composer composer, DialogState state, SearchFunction search,
            Function0 dismiss, Function1 onSelect, SuspendFunction2 body, int changed, int defaults) {
        SearchFunction currentSearch = search;
        Function0 currentDismiss = dismiss;
        ComposeSupport.checkNotNull3(state, onSelect, body);
        composer.startRestartGroup(-1096603508);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.changedAt1(composer, onSelect);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedAt2(composer, body);
        }
        int searchDefault = defaults & 8;
        if (searchDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.changedAt3(composer, search);
        }
        int dismissDefault = defaults & 0x10;
        if (dismissDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedAt4(composer, dismiss);
        }
        if (ComposeSupport.shouldExecute(composer, dirty, DirtyFlags.anyChanged5(dirty))) {
            if (searchDefault != 0) {
                currentSearch = null;
            }
            // An omitted dismiss becomes a remembered default action, created when the composer
            // has nothing stored and reused afterwards.
            if (dismissDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentDismiss = (Function0) (remembered == ComposerCompanion.EMPTY
                        ? DefaultLambdas.rememberedAction(composer, 585) : remembered);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(853542441);
            }
            // dirty & 0xe keeps only the state slot's change bits before the merge with 0x6000,
            // and the result is combined with the full dirty mask for the sheet.
            BottomSheetComposables.BottomSheet(composer, state, currentDismiss, onSelect, body,
                    ComposableLambdas.rememberLambda(composer, new DialogContent(11, currentSearch, state), -1592464513),
                    FlagOps.combine(dirty, DefaultLambdas.mergeFlags(dirty, dirty & 0xe | 0x6000)));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(1729809963);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogRestart(currentDismiss, currentSearch, state, onSelect, body, defaults,
                    changed, 37);
        }
    }
}
