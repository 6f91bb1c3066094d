/*
 * Renders an attachment row: a full-width clickable row with an optional title, followed by an
 * actions section that lists up to three items and can offer a more entry. Each argument is
 * compared with the previous call to build a dirty bitmask, and when nothing relevant changed the
 * body is skipped with skipToGroupEnd. When not loading and the list is empty, the restart group
 * is ended early. Otherwise the row is rendered. Each path that gets a scope stores a block
 * holding the arguments. Click callbacks live in remembered slots and are rebuilt only when their
 * inputs change.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AttachmentRow {
    public static final void AttachmentRowContent(UiComposer composer, UiModifier modifier, String title,
            Function0 onClick, Function0 onMore, Function1 itemLabel, Function1 onItemClick, SubListableList items,
            int count, int changed, int changed1, int defaults, boolean loading, boolean hasMore,
            boolean collapsible) {
        UiModifier currentModifier = modifier;
        Checks.checkParamNotNull(items, 1);
        ParamChecks.checkAllNotNull(itemLabel, onItemClick, onClick);
        // This restart group is closed by endRestartGroup on both the empty early-return path and
        // the normal path, so any new return must close it too.
        composer.startRestartGroup(-1330627786);
        int dirty;
        // Each argument owns a small bit field in changed (title 0x6, items 0x30, count 0x180,
        // loading 0xc00, hasMore 0x6000, and so on). A zero field means the caller gave no change
        // information, so the composer is asked and its answer is ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = CommonHelpers.changedFlag0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CommonHelpers.changedFlag1(composer, items);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeSupport.intFlag2(composer, count);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeSupport.booleanFlag3(composer, loading);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeSupport.booleanFlag4(composer, hasMore);
        }
        // Bit 0x20 of defaults marks an omitted modifier. Its slot is then set to 196608 (0x30000,
        // both bits of the slot) instead of being compared.
        int modifierDefault = defaults & 0x20;
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((changed & 0x30000) == 0) {
                modifierFlag = ComposeFlags.changedModifierFlag5(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        // Same scheme for collapsible under defaults bit 0x40, with 1572864 being 0x180000, the
        // full slot.
        int collapsibleDefault = defaults & 0x40;
        int collapsibleFlag = 1572864;
        if (collapsibleDefault == 0) {
            if ((changed & 0x180000) == 0) {
                collapsibleFlag = ComposeSupport.booleanFlag6(composer, collapsible);
                dirty |= collapsibleFlag;
            }
        } else {
            dirty |= collapsibleFlag;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeFlags.changedFlag7(composer, itemLabel);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeFlags.changedFlag8(composer, onItemClick);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeFlags.changedFlag9(composer, onClick);
        }
        // onMore's change bits live in the second word changed1. When defaults bit 0x400 marks it
        // omitted, dirty1 gets 6 in its low field without asking the composer.
        int onMoreDefault = defaults & 0x400;
        Function0 onMoreArg = onMore;
        int dirty1 = onMoreDefault != 0 ? changed1 | 6
                : (changed1 & 6) == 0 ? changed1 | CommonHelpers.instanceFlag0(composer, onMore) : changed1;
        boolean active;
        // active is false only when dirty masked by 0x12492493 equals 0x12492492 and onMore's
        // field in dirty1 equals 2. shouldExecute then decides between running the body and
        // skipping it.
        if ((dirty & 0x12492493) == 306783378) {
            active = false;
            if ((dirty1 & 3) != 2) {
                active = true;
            }
        } else {
            active = true;
        }
        Function0 resolvedOnMore;
        RestartScope scope;
        ComposableBlock block;
        if (UtilityHelpers.shouldExecute(composer, dirty, active)) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.COMPANION;
            }
            collapsible = ComposeUtils.orTrueIfDefault(collapsibleDefault, collapsible);
            // An omitted onMore resolves to null, which is what the actions body and the restart
            // blocks receive.
            resolvedOnMore = null;
            if (onMoreDefault == 0) {
                resolvedOnMore = onMoreArg;
            }
            if (Tracing.isTracing()) {
                Tracing.traceStart(1822807174);
            }
            // Nothing to show when not loading and there are no items.
            if (!loading && items.isEmpty()) {
                if (Tracing.isTracing()) {
                    Tracing.traceEnd(1382077672);
                }
                // The empty path closes the restart group itself and returns before any node is
                // emitted, storing AttachmentRowEmptyBlock with the arguments as the restart
                // block.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new AttachmentRowEmptyBlock(currentModifier, title, onClick, resolvedOnMore, itemLabel,
                            onItemClick, items, count, changed, changed1, defaults, hasMore, collapsible);
                    ScopeHelpers.setBlock(scope, block);
                    return;
                }
                return;
            }
            int visibleCount;
            int totalCount;
            // Visible entries are kept between 1 and 3; totalCount keeps the unclamped amount.
            countCheck: {
                // Loading uses count, otherwise items.size(). Loading with count 0 gives
                // visibleCount 1 and totalCount 0, and loading with count 5 gives 3 and 5. Not
                // loading with 7 items gives 3 and 7. The non-loading branch has at least one
                // item, since the empty case returned above.
                if (loading) {
                    visibleCount = count;
                    if (count < 1) {
                        visibleCount = 1;
                        totalCount = count;
                        break countCheck;
                    }
                    if (count <= 3) {
                        totalCount = count;
                        break countCheck;
                    }
                } else {
                    visibleCount = items.size();
                    if (visibleCount <= 3) {
                        totalCount = items.size();
                        break countCheck;
                    }
                }
                visibleCount = 3;
                if (!loading) {
                    totalCount = items.size();
                } else {
                    totalCount = count;
                }
            }
            boolean showMore;
            // The more entry needs collapsible plus either more than three entries or hasMore.
            // totalCount 4 shows it, totalCount 2 with hasMore false does not, and a
            // non-collapsible row never does.
            if (collapsible && (totalCount > 3 || hasMore)) {
                showMore = true;
            } else {
                showMore = false;
            }
            ViewerContext viewer = ViewerContexts.current(composer);
            // Without a viewer context the click key is null. Clicks are disabled while loading.
            String clickKey = viewer != null ? Strings.concat("attachment:", viewer.data.key) : null;
            boolean clickEnabled = !loading;
            // The IndexedCallback is rebuilt only when the viewer instance or the items slot of
            // dirty changed, or when the remembered slot is still EMPTY.
            boolean clickChanged = composer.changedInstance(viewer) | ComposeFlags.isSlot1Changed(dirty);
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == RememberSentinel.EMPTY) {
                clickAction = new IndexedCallback(viewer, items, 11);
                composer.updateRememberedValue(clickAction);
            }
            // The first padding value is space1 when a title is present and space3 otherwise. The
            // second is space2_5.
            UiModifier rowModifier = Paddings.padding(
                    ComposeUtils.fillWidth(currentModifier.then(
                            ClickModifiers.clickable(composer, clickKey, (Function0) clickAction, 0, clickEnabled))),
                    title != null ? TdsSpacing.space1 : TdsSpacing.space3, TdsSpacing.space2_5);
            LayoutPolicy rowPolicy = ComposeHelpers.spacedPolicy(composer, TdsSpacing.space2, 0);
            int keyHash = NodeHelpers.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.localMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // A node can only be started with an applier attached. Otherwise an exception is
            // thrown here.
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, constructor);
            NodeUpdates.updateNode(composer, rowPolicy, localMap, materialized, keyHash);
            // Only the title branch emits text, passing title's change bits (dirty & 0xe). The
            // other branch opens an empty replace group with its own key before endGroup.
            if (title != null) {
                long color = ComposeHelpers.groupedTextColor(composer, -1545766297);
                TextViews.text(composer, ScopeHelpers.bodyStyle(composer), title, dirty & 0xe, color);
            } else {
                composer.startReplaceGroup(-1545617342);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Actions are shown only when not loading and the more entry is shown.
            boolean showActions;
            if (!loading) {
                showActions = true;
                if (!showMore) {
                    showActions = false;
                }
            } else {
                showActions = false;
            }
            // The row action pairs onClick with the viewer and is rebuilt when the viewer instance
            // or onClick's slot (0x30000000) changed.
            boolean actionChanged = composer.changedInstance(viewer) | ComposeFlags.isSlot9Changed(dirty);
            Object action = composer.rememberedValue();
            if (actionChanged || action == RememberSentinel.EMPTY) {
                action = new PairCallback(4, onClick, viewer);
                composer.updateRememberedValue(action);
            }
            AttachmentActions.AttachmentActionsContent(composer, null, (Function0) action,
                    ComposableLambdaFactory.composableLambda(composer,
                            new AttachmentActionsBody(resolvedOnMore, onItemClick, itemLabel, items, visibleCount, 0,
                                    collapsible, loading, showMore),
                            555578543),
                    3072, 4, showActions);
            if (Tracing.endGroupIsTracing(composerImpl, true)) {
                Tracing.traceEnd(895008144);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedOnMore = onMoreArg;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The block captures the original changed, changed1 and defaults masks along with the
        // resolved modifier, onMore and collapsible.
        block = new AttachmentRowBlock(currentModifier, title, onClick, resolvedOnMore, itemLabel, onItemClick, items,
                count, changed, changed1, defaults, loading, hasMore, collapsible);
        ScopeHelpers.setBlock(scope, block);
    }
}
