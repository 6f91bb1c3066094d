/*
 * Draws up to maxVisible tag entries in a row, each as a label that gets an icon only for
 * community tag or member entries, followed by an optional count of the entries left out. Change
 * bits for list, modifier, showIcons, maxVisible and showOverflowCount are merged into a dirty
 * mask, and defaults are resolved only when the body runs. An empty list closes the restart group
 * early and draws nothing. Either way, a restart block is registered so the section can be redrawn
 * with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class CommunityTagsSection {
    /**
     * Entry types that receive an icon when showIcons is true; entries of any other type are drawn
     * without one.
     */
    public static final java.util.Set communityTagTypes =
        SetFactory.setOf(new TagEntityType[]{TagEntityType.COMMUNITY_TAG, TagEntityType.COMMUNITY_MEMBER});

    public static final void renderCommunityTags(UiComposer composer, UiModifier modifier, SubListableList list, int maxVisible, int changedFlags, int defaultFlags, boolean showIcons, boolean showOverflowCount) {
        UiModifier currentModifier = modifier;
        Checks.checkParameterNotNull(list, 0);
        composer.startRestartGroup(-171292105);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ChangeTracker.changedBits(ComposerHelpers.changedInstance(composer, list, changedFlags) ? 1 : 0) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // defaultFlags bits 2, 4, 8 and 0x10 mark modifier, showIcons, maxVisible and
        // showOverflowCount as defaulted. A defaulted slot sets both of its change bits, so it
        // never counts as changed.
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= HashUtils.changedBitsSlot1(composer, modifier);
        }
        int showIconsDefault = defaultFlags & 4;
        if (showIconsDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= ComposerFlags.changedBooleanSlot2(composer, showIcons);
        }
        int maxVisibleDefault = defaultFlags & 8;
        if (maxVisibleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposerFlags.changedIntSlot3(composer, maxVisible);
        }
        int overflowDefault = defaultFlags & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposerFlags.changedBooleanSlot4(composer, showOverflowCount);
        }
        ScopeUpdate scopeUpdate;
        // Restart block variant: 3 when the list was empty, 4 otherwise
        int restartKind;
        rendered: {
            if (CoreUtils.shouldCompose(composer, dirty, ComposerHelpers.hasChanges(dirty))) {
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.EMPTY;
                }
                // Both booleans resolve to true when their default bit is set.
                showIcons = ComposeSupport.resolveDefaultTrue(showIconsDefault, showIcons);
                // The default limit is two visible entries.
                if (maxVisibleDefault != 0) {
                    maxVisible = 2;
                }
                showOverflowCount = ComposeSupport.resolveDefaultTrue(overflowDefault, showOverflowCount);
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(-100974892);
                }
                // Nothing is drawn for an empty list, but the tracing span and the restart group
                // opened above are still closed before returning.
                if (list.isEmpty()) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-768271288);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        restartKind = 3;
                        break rendered;
                    }
                    return;
                }
                // hiddenCount is what the limit cut off. With 5 entries and maxVisible 2, two are
                // shown and hiddenCount is 3; with 1 entry it is 0.
                List visibleEntries = ListOps.take(list, maxVisible);
                int hiddenCount = list.size() - visibleEntries.size();
                UiModifier rowModifier = ContentModifiers.wrapContent(ComposeSupport.fillWidth(currentModifier));
                // Entries are spaced by the space2 token.
                MeasureRule measureRule = ChangeTracker.rowMeasurePolicy(composer, TdsSpacing.space2, 0);
                int compositeKey = CompositionNodes.currentKeyHash(composer);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier materialized = ModifierChain.materialize(composer, rowModifier);
                Function0 createNode = ComposeLambdas.CREATE_NODE;
                // Creating the row node needs an applier; without one the call throws instead of
                // emitting.
                if (composerImpl.nodeApplier == null) {
                    CompositionNodes.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.createNode(composer, composerImpl, createNode);
                NodeUpdater.update(composer, measureRule, localMap, materialized, compositeKey);
                int count = ComposeUtils.startListGroup(composer, visibleEntries, -1490604618);
                for (int index = 0; index < count; index++) {
                    SortFilterEntry sortFilterEntry = (SortFilterEntry) visibleEntries.get(index);
                    String label = sortFilterEntry.label;
                    TagIcon icon;
                    // Each branch opens and closes its own group under a distinct key, so the icon
                    // and no-icon cases occupy separate groups.
                    if (communityTagTypes.contains(sortFilterEntry.type) && showIcons) {
                        icon = ChangeTracker.startIconGroup(composer, -388993119);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-388894694);
                        UiComposerImpl.endGroup(composerImpl, false);
                        icon = null;
                    }
                    ShimmerAndLabelLayout.render(composer, null, icon, label, 512, 2);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // The overflow label is a plural resource chosen by hiddenCount. When it is not
                // shown, an empty group with its own key stands in its place.
                if (showOverflowCount && hiddenCount > 0) {
                    composer.startReplaceGroup(1036292474);
                    ShimmerAndLabelLayout.render(composer, null, null, ComposeResources.quantityString(composer, hiddenCount, 2131970205), 0, 6);
                } else {
                    composer.startReplaceGroup(1036497167);
                }
                if (ChangeTracker.endGroupsAndCheckTracing(composerImpl, false, true)) {
                    ComposerTracing.traceEventEnd(-2026200028);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            restartKind = 4;
        }
        // The restart block carries the resolved values together with the original flag words and
        // the variant chosen above.
        scopeUpdate.block = new CommunityTagsRestarter(list, currentModifier, maxVisible, changedFlags, defaultFlags, restartKind, showIcons, showOverflowCount);
    }
}
