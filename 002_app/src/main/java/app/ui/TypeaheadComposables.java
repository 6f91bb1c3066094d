/*
 * Renders a typeahead results screen as composable functions. renderTypeaheadScreen builds an
 * outer box on the caller's modifier, holding a clipped inner container with a background and a
 * close ActionButton. Inside the container it calls renderEmptyState when items is empty and
 * status equals one of two message-state constants, and calls renderResults otherwise. It creates
 * the LazyListState itself and passes it to the back helper and to renderResults. Each function
 * compares its arguments with the composer to build a dirty mask, skips its body when that mask
 * allows, and registers a restart lambda with its scope.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable methods and no state of its own.
 */
public abstract class TypeaheadComposables {
    /**
     * Draws the results list under the key "profile_typeahead_content", using the caller's scroll
     * state. The content lambda is rebuilt only when status, items or the callback changed, or
     * when nothing has been remembered yet.
     */
    public static final void renderResults(LazyListState state, _0VN composer, Integer status, Function1 onItemSelected,
            _4nI items, int changed) {
        composer.EtO(1090516574);
        // Change flags per parameter slot, unless the caller already supplied them
        int dirty;
        // Each parameter owns a 3-bit field in the flags: slot 0 at bits 1-2, slot 1 at 4-5, slot
        // 2 at 7-8 and slot 3 at 10-11. A zero field in changed leaves the comparison to this
        // function, so only then is the argument checked against the composer.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= EnumChangeHelpers.changedSlot1(composer, status);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedInstanceSlot2(composer, onItemSelected);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= InstanceChangeHelpers.changedSlot3(composer, items);
        }
        // The body may be skipped only when dirty & 0x493 equals 0x492 (1170), that is, when bit 0
        // is clear and bits 1, 4, 7 and 10 are all set.
        if (GroupHelpers.shouldExecute(composer, dirty, GroupHelpers.isNotEqual(dirty & 0x493, 1170))) {
            if (_0WT.A02()) {
                _0WT.A01(906500040);
            }
            _0kJ baseModifier = _0kI.A01;
            boolean invalid = ChangeFlagHelpers.changedInLowBits(dirty) | ChangeFlagHelpers.changedInMidBits(dirty)
                    | LayoutHelpers.changedInHighBits(dirty);
            Object remembered = composer.EUR();
            // The final flags copy state's field from dirty bits 1-3 into bits 7-9 (shift 6, mask
            // 0x380) and OR in 0x36.
            _3Hz.A0G(state, composer, baseModifier, "profile_typeahead_content",
                    (Function1) (invalid || remembered == _0WH.A00
                            ? TypeaheadContentLambdas.create(composer, status, items, onItemSelected, 13)
                            : remembered),
                    dirty << 6 & 0x380 | 0x36);
            if (_0WT.A02()) {
                _0WT.A00(220554154);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // Captures the original changed flags and all arguments, so the scope can re-invoke
            // this function by itself.
            scope.A06 = new ResultsRestartLambda(changed, 40, status, onItemSelected, state, items);
        }
    }

    /**
     * Draws one string resource as text inside a column node, with a modifier built from
     * TdsSpacing.space10 and the colour from textColor.
     */
    public static final void renderLabel(_0VN composer, int textRes, int changed) {
        composer.EtO(-739091123);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = IntChangeHelpers.changedSlot0(composer, textRes) | changed;
        } else {
            dirty = changed;
        }
        if (GroupHelpers.shouldExecute(composer, dirty, IntChangeHelpers.isNotSkippable(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-1024953961);
            }
            _0OS companion = _0JM.A00;
            _0kJ baseModifier = _0kI.A01;
            _0LP policy = LayoutHelpers.columnMeasurePolicy(composer);
            int keyHash = _0gO.A00(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, baseModifier);
            Function0 constructor = _0gT.A00;
            // The node is started only when A09 is non-null; otherwise the helper call throws
            // before anything is emitted.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ThrowHelpers.createAndThrow();
            }
            NodeCreationHelpers.startNode(composer, composerImpl, constructor);
            // Applies the measure policy, local map, materialized modifier and key hash to the
            // node that was just started.
            _0gU.A00(composer, policy, localMap, materialized, keyHash);
            String text = _1kC.A00(composer, textRes);
            long color = ImageUrlFactory.textColor(composer);
            _0bD.A1n(composer, _1nO.A0F(companion, TdsSpacing.space10), text, color);
            if (_0WT.A03(composerImpl)) {
                _0WT.A00(15177368);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new TitleArgs(textRes, changed, 10);
        }
    }

    /**
     * The defaults mask marks omitted arguments. Only bit 0x10 (the modifier) is read here.
     */
    public static final void renderTypeaheadScreen(_0VN composer, _0JM modifier, Integer status, Function0 onClose,
            Function0 onBack, Function1 onItemSelected, _4nI items, int changed, int defaults) {
        _0JM actualModifier = modifier;
        boolean checked = ChangeFlagHelpers.checkParams(status, onItemSelected, onClose);
        C4S.A0c(onBack, 3);
        C4S.A0T(items);
        composer.EtO(-151110982);
        int dirty;
        // Slots in this function: status is 0, onItemSelected 1, onClose 2, onBack 3, modifier 4
        // (bits 13-14) and items 5 (bits 16-17).
        if ((changed & 6) == 0) {
            dirty = IntChangeHelpers.changedSlot0(composer, status.intValue()) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= InstanceChangeHelpers.changedInstanceSlot1(composer, onItemSelected);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedInstanceSlot2(composer, onClose);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= InstanceChangeHelpers.changedInstanceSlot3(composer, onBack);
        }
        // Bit 0x10 of the defaults mask means the modifier was not passed
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            // An omitted modifier sets its whole field, so it never forces a comparison. It is
            // then replaced by _0JM.A00 once the body runs.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= InstanceChangeHelpers.changedSlot4(composer, modifier);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= InstanceChangeHelpers.changedSlot5(composer, items);
        }
        int emptyFlag = 1;
        // The same skip rule as in renderResults, widened to six slots: 0x12493 must equal 0x12492
        // (74898).
        if (GroupHelpers.shouldExecute(composer, dirty, GroupHelpers.isNotEqual(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                actualModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-1954667753);
            }
            _0NT small = TdsShape.small;
            // This single scroll state is shared by the back helper and renderResults, so both see
            // the same list position.
            LazyListState state = _2pV.A01(composer, 0, 0, 3);
            boolean backInvalid = ChangeFlagHelpers.changedInLowBits(dirty);
            Object remembered = composer.EUR();
            _3Pz.A00(state, composer, (Function0) (backInvalid || remembered == _0WH.A00
                    ? NodeHelpers.backLambda(composer, onBack, 599)
                    : remembered));
            _0LP boxPolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int keyHash = ImageUrlFactory.toKeyHash(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, actualModifier);
            Function0 constructor = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ThrowHelpers.createAndThrow();
            }
            // Starts the outer box node. The setters returned while configuring it are reused, in
            // the same order, for the inner node.
            NodeCreationHelpers.startNode(composer, composerImpl, constructor);
            kpk policySetter = _0gT.A04;
            kpk localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, boxPolicy, policySetter);
            kpk keyHashSetter = InstanceChangeHelpers.applyLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 nodeUpdater = _0gT.A02;
            kpk modifierSetter = NodeHelpers.applyModifier(composer, materialized, nodeUpdater);
            _1jY boxScope = _1jY.A00;
            _0OS companion = _0JM.A00;
            _0JM clipped = _3vF.A00(companion, small);
            // The inner container is clipped to TdsShape.small and given a background in
            // bds_black_10_transparent with the same shape.
            _0JM decorated = IntChangeHelpers.applyBackground(composer,
                    _1qQ.A01(_1qM.A00(0.0F, ULK.A00(composer, R.color.bds_black_10_transparent)), clipped, small),
                    small);
            _0LP innerPolicy = RememberHelpers.rememberMeasurePolicy(composer, 0);
            int innerKeyHash = NodeHelpers.currentKeyHash(composer);
            _0LV innerLocalMap = _6lZ.A04(composerImpl);
            _0JM innerModifier = _0gQ.A01(composer, decorated);
            NodeCreationHelpers.startNode(composer, composerImpl, constructor);
            _0gU.A02(composer, innerPolicy, policySetter);
            _0gU.A02(composer, innerLocalMap, localMapSetter);
            NodeHelpers.applyKeyHash(composer, nodeUpdater, keyHashSetter, innerKeyHash);
            _0gU.A02(composer, innerModifier, modifierSetter);
            int showEmptyState = status != Constants2.FIRST_MESSAGE_STATE && status != Constants2.SECOND_MESSAGE_STATE
                    ? 0
                    : emptyFlag;
            // For example, with items empty and status equal to FIRST_MESSAGE_STATE, the empty
            // state is drawn. If any items are present, results are drawn whatever the status.
            if (items.isEmpty() && showEmptyState != 0) {
                composer.EtM(512472239);
                // Status is slot 0 in both functions, so its field is passed through unchanged.
                renderEmptyState(composer, status, dirty & 0xe);
            } else {
                composer.EtM(512535355);
                // Remaps slots. dirty bits 1-3 (status) move to bits 4-6, and bits 4-6
                // (onItemSelected) move to 7-9, via shift 3 and mask 0x3f0. Bits 16-18 (items)
                // move to 10-12, via shift 6 and mask 0x1c00. State's field stays zero, so
                // renderResults compares it itself.
                renderResults(state, composer, status, onItemSelected, items, dirty << 3 & 0x3f0 | dirty >> 6 & 0x1c00);
            }
            // Closes the inner container node first, then the outer box.
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, checked);
            String closeLabel = _1kC.A00(composer, 2131956105);
            _0JM aligned = ImageUrlFactory.alignIn(boxScope, companion);
            Object rememberedValue = composer.EUR();
            // The close button is aligned inside the box scope and labelled from a string
            // resource. Its modifier lambda is created once and then reused from the composer.
            ActionButton.render(composer,
                    ImageUrlFactory.withRemembered(aligned, rememberedValue == _0WH.A00
                            ? RememberHelpers.rememberLambda(composer, 46)
                            : rememberedValue),
                    closeLabel, onClose, 0.0F, 24);
            if (_0WT.A04(composerImpl, checked)) {
                _0WT.A00(1017121225);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The restart lambda also keeps defaults, so an omitted modifier is still treated as
            // omitted on re-invocation.
            scope.A06 = new DispatchedComposeLambda(onItemSelected, status, items, onBack, onClose, actualModifier,
                    defaults, changed, 43);
        }
    }

    public static final void renderEmptyState(_0VN composer, Integer status, int changed) {
        composer.EtO(48206816);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = IntChangeHelpers.changedSlot0(composer, status.intValue()) | changed;
        } else {
            dirty = changed;
        }
        // The body may be skipped only when the low two bits of dirty are exactly 2.
        if (GroupHelpers.shouldExecute(composer, dirty, GroupHelpers.isNotEqual(dirty & 3, 2))) {
            if (_0WT.A02()) {
                _0WT.A01(1876550202);
            }
            // States 1 and 3 show a message, states 0 and 2 show nothing
            int statusValue = status.intValue();
            // Status 1 draws resource 2131956106 and status 3 draws 2131956113. Statuses 0 and 2
            // only open an empty group, and any other value throws.
            if (statusValue != 0) {
                int labelRes;
                if (statusValue != 1) {
                    if (statusValue == 2) {
                        composer.EtM(-917875324);
                    } else {
                        if (statusValue != 3) {
                            throw WhenErrors.noBranchError(composer, -917887813, false);
                        }
                        composer.EtM(1610474520);
                        labelRes = 2131956113;
                        renderLabel(composer, labelRes, 0);
                    }
                } else {
                    composer.EtM(1610289729);
                    labelRes = 2131956106;
                    renderLabel(composer, labelRes, 0);
                }
            } else {
                composer.EtM(-917875324);
            }
            // Closes the group opened by whichever branch ran.
            if (NodeHelpers.endGroup(composer, false)) {
                _0WT.A00(-1904834953);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // Stores a restart for this function with status and the original changed flags.
            RememberHelpers.updateScope(scope, status, changed, 110);
        }
    }
}
