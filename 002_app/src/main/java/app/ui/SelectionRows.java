/*
 * Renders an editable list of items taken from a view model's state, with an icon per row, an add
 * button and optional dialogs. UserSection builds SelectionArgs from its arguments and the current
 * session, obtains a SearchViewModelState through the nearest store owner, and observes its flow
 * as `state`. Each field read from that state then decides which parts are drawn. Every list entry
 * is drawn by SelectableItem with a remembered RowActions callback, and every entry except the
 * last gets a divider. Both methods share one pattern: compare parameters into `dirty`, skip when
 * shouldRun says no, remember lambdas through EUR and EzV, and leave a restart object at the end.
 */
package app.ui;

import X._00Y;
import X._0JM;
import X._0LP;
import X._0LV;
import X._0OS;
import X._0VN;
import X._0WH;
import X._0WR;
import X._0gF;
import X._0gK;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._0pb;
import X._0rk;
import X._1kC;
import X._1nO;
import X._1oI;
import X._2Ae;
import X._3Rz;
import X._3Tz;
import X._6lZ;
import X._6sm;
import X._7vw;
import X.kpk;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SelectionRows {

    /**
     * Slot groups follow the order in which they are checked, not the parameter order: item uses
     * 6, showDivider uses 0x30 and onClick uses 0x180.
     */
    public static final void SelectableItem(_0VN composer, EditItem item, Function0 onClick, int changed, boolean showDivider) {
        composer.EtO(1933021151);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedSlot0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ParamBits.booleanSlot1(composer, showDivider);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.changedSlot2(composer, onClick);
        }
        if (ComposeChecks.shouldRun(composer, dirty, ComposeChecks.differs(dirty & 0x93, 146))) {
            if (TraceEvents.isActive()) {
                TraceEvents.start(1795482452);
            }
            _0OS companion = _0JM.A00;
            _3Rz indication = _3Rz.A01;
            _2Ae interaction = NodeOps.noIndication(0);
            int itemBits = dirty & 0xe;
            // The click lambda is rebuilt through ItemClickActions.remember when the item group
            // matches 4, when onClick changed, or when nothing is stored yet. Otherwise the stored
            // lambda is reused.
            boolean clickInvalid = ComposeChecks.matches(itemBits, 4) | ComposeOps.clickChanged(dirty);
            Object rememberedClick = composer.EUR();
            // The resulting lambda, with the indication and the interaction from noIndication(0),
            // forms the clickable modifier of the outer column.
            _0JM clickable = _3Tz.A03(indication, companion, interaction, (Function0) (clickInvalid || rememberedClick == _0WH.A00 ? ItemClickActions.remember(composer, item, onClick, 10) : rememberedClick));
            _0LP outerPolicy = LayoutOps.columnPolicy(composer, 0);
            int outerHash = NodeOps.compositeHash(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV outerLocals = _6lZ.A04(composerImpl);
            _0JM outerModifier = _0gQ.A01(composer, clickable);
            Function0 constructor = _0gT.A00;
            // A null composerImpl.A09 throws here before the outer node is created.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw Failures.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            kpk setPolicy = _0gT.A04;
            kpk setLocals = NodeOps.setMeasurePolicy(composer, outerPolicy, setPolicy);
            kpk setHash = DirtyBits.setLocals(composer, outerLocals, setLocals, outerHash);
            Function1 nodeUpdate = _0gT.A02;
            kpk setModifier = NodeSetters.setModifier(composer, outerModifier, nodeUpdate);
            // The inner row is padded by 16 on every side through _1nO.A0C and spaced by
            // TdsSpacing.space3 between children.
            _0JM rowModifier = _1nO.A0C(companion, 16.0F);
            _0LP rowPolicy = NodeSetters.rowPolicy(composer, TdsSpacing.space3);
            int rowHash = NodeSetters.nodeHash(composer);
            _0LV rowLocals = _6lZ.A04(composerImpl);
            _0JM rowMaterialized = _0gQ.A01(composer, rowModifier);
            NodeCreation.startNode(composer, composerImpl, constructor);
            _0gU.A02(composer, rowPolicy, setPolicy);
            _0gU.A02(composer, rowLocals, setLocals);
            NodeSetters.setCompositeHash(composer, nodeUpdate, setHash, rowHash);
            // itemBits forwards this method's item comparison to ItemInfo, ORed with a fixed
            // 0x180.
            ItemInfo.render(composer, ModifierOps.weightedRow(composer, companion, rowMaterialized, setModifier), item, itemBits | 0x180, 0, true);
            // No trailing icon while the item is being edited and not pending
            if (item.isEditing && !item.isPending) {
                composer.EtM(-1340264759);
            } else {
                composer.EtM(-1340635705);
                int iconRes;
                // Selected or highlighted items get the filled check, and only items that are
                // neither get the plus outline. For example, isSelected false with isHighlighted
                // true still shows the check.
                if (!item.isSelected) {
                    boolean highlighted = item.isHighlighted;
                    iconRes = R.drawable.threads_icons_cotton_circle_plus_outline_24;
                    if (highlighted) {
                        iconRes = R.drawable.barcelona_check_filled_20;
                    }
                } else {
                    iconRes = R.drawable.barcelona_check_filled_20;
                }
                _6sm painter = _1oI.A03(composer, iconRes);
                // The icon is sized from TdsSpacing.space5, through _0kI.A0f on the companion
                // modifier.
                IconView.show(composer, _0kI.A0f(companion, TdsSpacing.space5), painter);
            }
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            // The divider is drawn below the row, inset from the start by 16. UserSection passes
            // !isLast, so the final entry has none.
            if (showDivider) {
                composer.EtM(640148695);
                Dividers.line(composer, LayoutOps.startPadding(companion, 16.0F), NodeOps.dividerColor(composer));
            } else {
                composer.EtM(640292845);
            }
            if (NodeSetters.endNodes(composerImpl, false, true)) {
                TraceEvents.end(-1999157508);
            }
        } else {
            composer.Erx();
        }
        _0WR restartScope = composer.AYy();
        if (restartScope != null) {
            // The restart object keeps the original `changed`, onClick, item and showDivider.
            restartScope.A06 = new RevealUpdatePage(changed, 28, onClick, item, showDivider);
        }
    }

    /**
     * key, onClick and block go through checkParams first. The slot groups are key (6), label
     * (0x30), secondaryLabel (0x180), onClick (0xc00) and block (0x6000).
     */
    public static final void UserSection(_0VN composer, String key, String label, String secondaryLabel, Function0 onClick, kpk block, int changed) {
        NodeSetters.checkParams(0, key, onClick, block);
        composer.EtO(276365678);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedSlot0(composer, key) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.changedSlot1(composer, label);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyBits.changedSlot2(composer, secondaryLabel);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyBits.changedSlot3(composer, onClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.changedSlot4(composer, block);
        }
        if (ComposeChecks.shouldRun(composer, dirty, DirtyBits.fiveParamsDiffer(dirty))) {
            if (TraceEvents.isActive()) {
                TraceEvents.start(1024520718);
            }
            UserSession session = ComposeOps.currentSession(composer);
            // The session must pass checkParam before it is placed in selectionArgs.
            // secondaryLabel is stored there as profileName.
            ParamChecks.checkParam(session, 1);
            SelectionArgs selectionArgs = new SelectionArgs();
            selectionArgs.key = key;
            selectionArgs.session = session;
            selectionArgs.label = label;
            selectionArgs.profileName = secondaryLabel;
            _00Y owner = LayoutOps.storeOwner(composer);
            // Without a store owner, missingOwner is thrown and no view model is requested.
            if (owner == null) {
                throw NodeOps.missingOwner();
            }
            // _0rk.A00 returns a SearchViewModelState for this owner, given selectionArgs and the
            // owner's creation extras. `state` then holds the latest DeleteListParams from
            // viewModel.flow.
            SearchViewModelState viewModel = (SearchViewModelState) _0rk.A00(selectionArgs, owner, DirtyBits.creationExtras(owner), null, ClassRefs.kotlinClass(SearchViewModelState.class));
            _7vw state = _0pb.A01(composer, null, null, viewModel.flow, 0, 7);
            // When addEnabled is true, an effect wrapping onClick is launched with Unit as its
            // key. It is rebuilt only when onClick changed or was never stored.
            if (((DeleteListParams) state.getValue()).addEnabled) {
                Unit unit = ScopeOps.startEffectGroup(composer, -241805465);
                boolean onClickChanged = SlotChecks.onClickChanged(dirty);
                Object effect = composer.EUR();
                if (onClickChanged || effect == _0WH.A00) {
                    effect = InvokeEffect.create(onClick, null, 14);
                    composer.EzV(effect);
                }
                NodeOps.launchEffect(composer, effect, unit);
            } else {
                composer.EtM(-241762220);
            }
            _6lZ composerImpl = NodeOps.endGroups(composer, false);
            _0OS companion = _0JM.A00;
            // The outer column gets content padding plus a bottom inset of TdsSpacing.space5, and
            // its children are spaced by space3.
            _0JM columnModifier = ComposeOps.applyModifierWithFlag(composer, _1nO.A0N(InsetOps.applyContentPadding(composer, companion), 0.0F, 0.0F, 0.0F, TdsSpacing.space5), true);
            _0gK arrangement = _0gF.A00;
            float space3 = TdsSpacing.space3;
            _0LP columnPolicy = ColumnOps.columnPolicy(composer, arrangement, space3);
            int columnHash = NodeOps.compositeHash(_0gO.A02(composer));
            _0LV columnLocals = _6lZ.A04(composerImpl);
            _0JM columnMaterialized = _0gQ.A01(composer, columnModifier);
            Function0 constructor = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw Failures.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            kpk setPolicy = _0gT.A04;
            kpk setLocals = NodeOps.setMeasurePolicy(composer, columnPolicy, setPolicy);
            kpk setHash = DirtyBits.setLocals(composer, columnLocals, setLocals, columnHash);
            Function1 nodeUpdate = _0gT.A02;
            kpk setModifier = NodeSetters.setModifier(composer, columnMaterialized, nodeUpdate);
            // The list column is padded 16 on both sides and space3 on top, then made scrollable
            // through SectionModifiers.scroll.
            _0JM listModifier = _1nO.A0N(companion, 16.0F, space3, 16.0F, 0.0F).EvX(SectionModifiers.scroll(composer, companion));
            _0LP listPolicy = LayoutOps.columnPolicy(composer, 0);
            int listHash = NodeSetters.nodeHash(composer);
            _0LV listLocals = _6lZ.A04(composerImpl);
            _0JM listMaterialized = _0gQ.A01(composer, listModifier);
            NodeCreation.startNode(composer, composerImpl, constructor);
            _0gU.A02(composer, listPolicy, setPolicy);
            _0gU.A02(composer, listLocals, setLocals);
            NodeSetters.setCompositeHash(composer, nodeUpdate, setHash, listHash);
            _0gU.A02(composer, listMaterialized, setModifier);
            // The loop bound comes from one read of items, but isLast reads state.getValue() on
            // every pass. For example, with 3 items the last index is 2, so entries 0 and 1 get
            // dividers and entry 2 does not.
            List items = ((DeleteListParams) StateReads.readInGroup(composer, state, 237389022)).items;
            int size = items.size();
            for (int index = 0; index < size; index++) {
                EditItem item = (EditItem) items.get(index);
                boolean isLast = IndexOps.isLast(index, NodeOps.lastIndex(((DeleteListParams) state.getValue()).items));
                // Each row action is rebuilt when viewModel, the item itself, label or
                // secondaryLabel changed. Otherwise the stored RowActions is reused.
                boolean actionInvalid = ComposeChecks.changedAny(composer, viewModel, composer.ALi(item), ParamBits.labelChanged(dirty)) | DirtyBits.secondaryLabelChanged(dirty);
                Object action = composer.EUR();
                if (actionInvalid || action == _0WH.A00) {
                    action = new RowActions(item, viewModel, label, secondaryLabel, 12);
                    composer.EzV(action);
                }
                // `changed` is 0 so the callee checks every slot itself. The inverse of isLast is
                // passed as showDivider.
                SelectableItem(composer, item, (Function0) action, 0, !isLast);
            }
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            _0JM buttonModifier = _1nO.A0J(companion, 16.0F, 0.0F);
            // The add button's action wraps block rather than onClick. It is rebuilt when
            // viewModel or the relevant dirty groups report a change.
            boolean addInvalid = StateReads.changedWith(composer, viewModel, ParamBits.labelChanged(dirty)) | DirtyBits.actionChanged(dirty) | SlotChecks.secondaryChanged(dirty);
            Object addAction = composer.EUR();
            if (addInvalid || addAction == _0WH.A00) {
                addAction = new RowActions(block, viewModel, label, secondaryLabel, 13);
                composer.EzV(addAction);
            }
            AddButton.showAddButton(composer, buttonModifier, (Function0) addAction, 0, 0);
            // The count badge appears whenever count differs from DialogStatus.HIDDEN. Its dismiss
            // and confirm lambdas are view-model actions 19 and 20, each rebuilt only when
            // viewModel changed.
            if (((DeleteListParams) StateReads.readAfterEnd(composerImpl, state, true)).count != DialogStatus.HIDDEN) {
                Integer count = ((DeleteListParams) StateReads.readInGroup(composer, state, -238011871)).count;
                boolean dismissChanged = composer.ALk(viewModel);
                Object rememberedDismiss = composer.EUR();
                Function0 onDismiss = (Function0) (dismissChanged || rememberedDismiss == _0WH.A00 ? IndexOps.rememberViewModelAction(composer, viewModel, 19) : rememberedDismiss);
                boolean confirmChanged = composer.ALk(viewModel);
                Object rememberedConfirm = composer.EUR();
                CountBadge.showCountBadge(composer, count, onDismiss, (Function0) (confirmChanged || rememberedConfirm == _0WH.A00 ? IndexOps.rememberViewModelAction(composer, viewModel, 20) : rememberedConfirm), 0);
            } else {
                composer.EtM(-237809100);
            }
            // When showLabel is true, runContextEffect is run with a fixed string resolved through
            // _1kC.A00.
            if (((DeleteListParams) StateReads.readAfterEnd(composerImpl, state, false)).showLabel) {
                composer.EtM(-237767157);
                ContextEffectKt.runContextEffect(composer, _1kC.A00(composer, 2131973886), 0, 0);
            } else {
                composer.EtM(-237604748);
            }
            // A title for the current mode is shown unless mode is SelectionMode.NONE. Its action
            // is view-model action 21, rebuilt only when viewModel changed.
            if (((DeleteListParams) StateReads.readAfterEnd(composerImpl, state, false)).mode != SelectionMode.NONE) {
                SelectionMode mode = ((DeleteListParams) StateReads.readInGroup(composer, state, -237534626)).mode;
                boolean modeChanged = composer.ALk(viewModel);
                Object rememberedModeAction = composer.EUR();
                PostsUnitViewModel.Title(composer, mode, (Function0) (modeChanged || rememberedModeAction == _0WH.A00 ? IndexOps.rememberViewModelAction(composer, viewModel, 21) : rememberedModeAction), 0);
            } else {
                composer.EtM(-237390476);
            }
            if (TraceEvents.endGroup(composerImpl, false)) {
                TraceEvents.end(165740700);
            }
        } else {
            composer.Erx();
        }
        _0WR restartScope = composer.AYy();
        if (restartScope != null) {
            // The restart object is built from the original arguments and `changed`, so a restart
            // makes the same comparisons.
            restartScope.A06 = new UserSectionUpdate(onClick, block, key, secondaryLabel, label, changed, 4);
        }
    }
}
