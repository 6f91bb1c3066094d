/*
 * Holds two composables built on Compose's restart-group protocol: dirty-bit tracking, skipping
 * when inputs are unchanged, and a restart block that reruns with the original arguments.
 * RenderSection decides from items and scope whether the section is expanded and fills defaults
 * for the draw scope and both callbacks. It then wraps index, scope, items and the callbacks in a
 * ContentSlotLambda and hands it to FooterRenderer.render. RenderOptionsMenu builds one picker
 * item per ChatScope entry, each with a resolved label and a selected flag for the current scope.
 * It shows an anchor and an animated list whose visibility follows one remembered boolean.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Section contents and the scope picker menu.
 */
public abstract class SectionComposables2 {
    public static final void RenderSection(DrawScope2 drawScope, Composer composer, Modifier2 modifier,
            ChatScope scope, Function1 onFocus, Function1 onToggle,
            ItemList2 items, int index, int changed, int defaults) {
        Object onSectionFocus = onFocus;
        Object onToggleExpand = onToggle;
        // expanded is 1 when matchesSection(items, scope) holds and 0 otherwise. It feeds both the
        // default draw scope and the render call.
        int expanded = ComposerHelpers.matchesSection(items, scope) ? 1 : 0;
        composer.startRestartGroup(254430394);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ChangeTracker.changedValue(composer, items);
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.changedInt16(composer, index);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SharedHelpers.changedChatScope(composer, scope);
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            // The drawScope slot gets 0x4000 when a scope was supplied and the composer reports a
            // change, and 0x2000 otherwise, including when it was omitted.
            dirty |= (defaults & 0x10) == 0 && composer.changed(drawScope) ? 0x4000 : 0x2000;
        }
        if ((defaults & 0x20) == 0) {
            if ((0x30000 & changed) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectB(composer, onFocus);
            }
        } else {
            dirty |= 0x30000;
        }
        if ((defaults & 0x40) == 0) {
            if ((0x180000 & changed) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectC(composer, onToggle);
            }
        } else {
            dirty |= 0x180000;
        }
        // The body runs only when shouldRecompose finds a relevant change in the masked dirty
        // bits; otherwise the group is skipped.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskBits(0x92493 & dirty, 599186))) {
            composer.startDefaults();
            // Bit 0 of changed set while not skipping means an earlier pass already resolved the
            // defaults. Only the default-parameter flags are cleared, and the values passed in are
            // kept.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                dirty = ComposerFlags.clearParamFlagsHigh(composer, defaults, dirty);
            } else {
                if ((defaults & 8) != 0) {
                    modifier = Modifier2.Companion;
                }
                if ((defaults & 0x10) != 0) {
                    // The default draw scope is built from expanded. Because it is a new value
                    // rather than the caller's, its slot bits 0xe000 are cleared.
                    drawScope = DefaultHolder.create(composer, expanded, 1);
                    dirty &= 0xffff1fff;
                }
                if ((defaults & 0x20) != 0) {
                    onSectionFocus = composer.rememberedValue();
                    if (onSectionFocus == EmptyMarker19.EMPTY) {
                        onSectionFocus = ComposeUtils.rememberFunction1(composer, 402);
                    }
                }
                if ((defaults & 0x40) != 0) {
                    onToggleExpand = composer.rememberedValue();
                    if (onToggleExpand == EmptyMarker19.EMPTY) {
                        onToggleExpand = SessionProvider2.rememberCallback(composer, 62);
                    }
                }
            }
            if (ComposeUtils.isTraceEnabled(composer)) {
                ComposerTracing.beginTracing(-1292013832);
            }
            // The content lambda captures the current index, scope, callbacks and items, so a
            // later pass sees values replaced by defaults.
            ComposableContent renderContent = ComposableLambdaFactory.create(composer,
                    new ContentSlotLambda(index, 1,
                            scope, onSectionFocus, items,
                            onToggleExpand),
                    1014368169);
            FooterRenderer.render(drawScope, composer, modifier, renderContent,
                    (dirty >> 9 & 14) | 0x180 | (dirty >> 9 & 0x70),
                    expanded);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(171149839);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved draw scope, modifier and callbacks together
            // with the original changed and defaults flags.
            endRestartGroup.block = new SectionRenderBlock(
                    drawScope, modifier, scope, onSectionFocus, onToggleExpand, items, index, changed, defaults, 2);
        }
    }
    public static final void RenderOptionsMenu(Composer composer, Modifier2 modifier, ChatScope scope, Function1 onSelect, int changed, int defaults) {
        Modifier2 modifier2 = modifier;
        Function1 selectHandler = onSelect;
        composer.startRestartGroup(-424575365);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // scope is compared through its enum ordinal.
            dirty = changed | ComposeChangeBits.changedBitForEnumOrdinal(composer, scope);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedValueB(composer, modifier2);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedFunction(composer, selectHandler);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskBits(dirty & 0x93, 146))) {
            if ((defaults & 2) != 0) {
                modifier2 = Modifier2.Companion;
            }
            if ((defaults & 4) != 0) {
                Object remembered = composer.rememberedValue();
                selectHandler = (Function1) (remembered == EmptyMarker19.EMPTY
                        ? ComposeUtils.rememberFunction1(composer, 401) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTracing(1672737074);
            }
            int scopeBits = dirty & 0xe;
            if (ComposeModifierHelpers.checkChangedSlot(0, scope)) {
                ComposerTracing.beginTracing(1873540380);
            }
            composer.startReplaceableGroup(1240902326);
            List entries = ChatScope.ENTRIES;
            // One label string is resolved for each scope, in ENTRIES order, through
            // PresetLabels.getSectionLabelResId; this happens on every pass that runs the body.
            ArrayList labels = ListFactory2.newArrayListFrom(entries);
            for (ChatScope entry : (List<ChatScope>) entries) {
                labels.add(StringResources.getString(composer, PresetLabels.getSectionLabelResId(entry)));
            }
            ComposerImpl composerImpl = ImageUrlFactory.createScope(composer, false);
            boolean scopeChanged;
            // Worked cases: scopeBits 4 gives 4^6 = 2, which is at most 4, and 4&6 == 4, so it
            // counts as changed without asking the composer. scopeBits 6 gives 0 and is unchanged.
            // scopeBits 0 gives 6, above 4, so changedInstance decides.
            if (((scopeBits & 0xe) ^ 6) <= 4 || !SessionProvider2.changedInstance(composer, scope)) {
                scopeChanged = false;
                if ((scopeBits & 6) == 4) {
                    scopeChanged = true;
                }
            } else {
                scopeChanged = true;
            }
            boolean labelsChanged = CollectionUtils4.listChanged(composer, labels, scopeChanged);
            Object pickerItems = composer.rememberedValue();
            // The picker list is rebuilt only when the labels or the scope changed, or on the
            // first composition; otherwise the remembered list is reused.
            if (labelsChanged || pickerItems == EmptyMarker19.EMPTY) {
                AbstractCollection collection = ListFactory2.newArrayListFrom(entries);
                for (ChatScope entry : (List<ChatScope>) entries) {
                    int ordinal = entry.ordinal();
                    // The label is looked up by ordinal, which matches its position because labels
                    // was built by iterating ENTRIES in the same order.
                    String label = ObjectHelpers.stringAt(labels, ordinal);
                    boolean selected = CollectionUtils4.areEqual(entry, scope);
                    // Each item carries its ordinal, and only the entry equal to scope is marked
                    // selected. For example, with scope at ordinal 1, only the second item is
                    // selected.
                    collection.add(new PickerItem(null, null, null, label, null, ordinal, selected, false, false));
                }
                pickerItems = ComposeUtils.rememberCollection(composer, collection);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1145264211);
            }
            Object remembered = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.EMPTY;
            // This expanded flag starts false and is shared by the anchor callback, the dismiss
            // callback and the select handler.
            MutableState state = (MutableState)
                    ComposeChangeBits.rememberBooleanStateNoInline(composer, remembered, emptyMarker, false);
            LayoutPolicy policy = ComposeUtils.boxMeasurePolicy(composer, 0);
            int compositeKey = ComposerHelpers.getCompositeKey(composer);
            CompositionLocalMap locals = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier2 chained = ModifierChain.chainModifier(composer, modifier2);
            Function0 nodeFactory = ComposeLambdas.NODE_FACTORY;
            // Emitting the box requires a pending node on this composer; otherwise the call fails
            // before the tree changes.
            if (composerImpl.pendingNode == null) {
                ComposeNodeHelper.invalidNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setUpdate(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, policy, locals, chained, compositeKey);
            Object anchorClick = composer.rememberedValue();
            // The anchor's click callback is remembered once over state, and LabelContent renders
            // the current scope inside it.
            FooterRenderer.renderAnchor(composer, null,
                    (Function0) (anchorClick == emptyMarker ? ComposeUtils.rememberSectionCallback(composer, state, 177) : anchorClick),
                    ComposableLambdaFactory.create(composer, new LabelContent(scope, 4), 1658221377), 3462, 2, false);
            boolean expanded = ChangeTracker.readState(state);
            long offset = UiHelpers2.offsetOf(0.0F, 4.0F);
            // When the onSelect slot is reported changed, ExpandedToggle is rebuilt over the state
            // and the new selectHandler.
            boolean selectChanged = ComposerFlags.isThirdParamChanged(dirty);
            Object changeHandler = composer.rememberedValue();
            if (selectChanged || changeHandler == emptyMarker) {
                changeHandler = new ExpandedToggle(state, selectHandler, 28);
                composer.updateRememberedValue(changeHandler);
            }
            Function1 onExpandedChange = (Function1) changeHandler;
            Object dismiss = composer.rememberedValue();
            // Visibility is read from state in this group, so a change to the flag recomposes here
            // and shows or hides the list.
            ExpandableSection.drawExpandableSectionAnimated(composer,
                    (Function0) (dismiss == emptyMarker ? ComposeUtils.rememberSectionCallback(composer, state, 178) : dismiss),
                    onExpandedChange, new ContinuationRunner(pickerItems, 8), offset, expanded);
            if (ComposerTracing.isTracingActiveFor(composerImpl)) {
                ComposerTracing.endTracing(-613281754);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // DispatchLambda6 captures changed, defaults, scope, selectHandler and modifier2 so the
        // menu can rerun with them.
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchLambda6(
                    changed,
                    defaults, 68, scope,
                    selectHandler, modifier2);
        }
    }
}
