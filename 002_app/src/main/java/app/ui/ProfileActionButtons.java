/*
 * Renders the action-button row of a profile screen. The code is written in the composer's
 * low-level form, with explicit restart groups, change bits and node emission.
 * renderProfileActions emits the row node and then, depending on its boolean flags, the edit,
 * share, share-and-pet, follow and message buttons in that fixed order. Text buttons go through
 * renderActionButton, which adds weight and size modifiers and hands off to renderLabelButton,
 * which styles the label and calls ActionButton4.render. Every function packs each parameter's
 * change result into a 3-bit slot of an int and shifts those bits into the callee's slots, so
 * callees can skip work when nothing changed.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileActionButtons {

    /**
     * Draws one text button that shares the row's width. The modifier chain is the scope's weight
     * (fraction 1, fill true), then scaleNormal, then the caller's modifier, and the result goes
     * to renderLabelButton. Change slots in the changed argument are the scope (mask 6), function0
     * (48), label (384), callback10 (3072) and the modifier (24576). Bit 8 of defaultBits means
     * the modifier was omitted.
     */
    public static final void renderActionButton(FeedItemModel2 feedItemModel2, Composer composer, Modifier3 modifier3, Callback10 callback10, String label, Function0 function0, int changed, int defaultBits) {
        int i;
        int i3;
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-332465052);
        int dirty = changed;
        // Change-tracking bits for each parameter
        if ((changed & 6) == 0) {
            // A slot of 0 means the caller does not know whether the value changed, so the
            // composer compares it with the stored value: 4 marks it changed, 2 marks it
            // unchanged.
            i = (composer.changed(feedItemModel2) ? 4 : 2) | dirty;
        } else {
            i = dirty;
        }
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Bit 4096 in the callback's slot makes the comparison use composer.changedInstance
            // instead of composer.changed.
            if ((changed & 4096) == 0) {
                i3 = composer.changed(callback10) ? 2048 : 1024;
            } else {
                i3 = composer.changedInstance(callback10) ? 2048 : 1024;
            }
            i |= i3;
        }
        // An omitted modifier has both of its slot bits (24576) set, so it is never compared; the
        // default value is put in only inside the executed branch.
        if ((defaultBits & 8) != 0) {
            i |= 24576;
        } else if ((changed & 24576) == 0) {
            i |= composer.changed(modifier32) ? 16384 : 8192;
        }
        // Worked example: if every parameter is unchanged, i = 2|16|128|1024|8192 = 9362 and (i &
        // 9363) == 9362, so the body may be skipped. A changed slot holds 4 instead of 2, which
        // breaks the equality and forces the body to run; a set bit 0 does the same.
        if (!composer.shouldExecute(i & 1, (i & 9363) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            if ((defaultBits & 8) != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(287447673);
            }
            Modifier3 modifierWeight = feedItemModel2.weight(Modifier3.Companion, 1.0f, true);
            Alpha alphaScaleNormal = SizeModifiers.scaleNormal;
            Modifier3 modifierThen = modifierWeight.then(alphaScaleNormal).then(modifier32);
            // Shifting by 3 moves function0, label and callback10 from slots 1-3 to slots 0-2,
            // which is renderLabelButton's order. Masks 910 and 112 keep those three and drop the
            // modifier bits, because modifierThen is a newly built value that the callee must
            // compare itself.
            int i4 = i >> 3;
            renderLabelButton(composer, modifierThen, callback10, label, function0, (i4 & 910) | (i4 & 112), 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-713432382);
            }
        }
        // A non-null scope gets a lambda that calls this function again with the same arguments
        // and the original changed and defaultBits.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ActionButtonLambda(modifier32, callback10, feedItemModel2, function0, label, changed, defaultBits, 1);
        }
    }

    /**
     * Emits a top-start box. Inside it goes either an icon share button (hasEditButton true) or a
     * text share button, plus a pet label when statusKey2 is non-null. Change slots are the scope
     * (6), function0 (48), callback10 (384; bit 512 picks changedInstance), hasEditButton (3072),
     * statusKey2 (24576) and function02 (196608).
     */
    public static final void renderShareAndFollow(FeedItemModel2 feedItemModel2, Composer composer, Callback10 callback10, StatusKey2 statusKey2, Function0 function0, Function0 function02, int changed, boolean hasEditButton) {
        composer.startRestartGroup(506548125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(feedItemModel2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composer.changed(callback10) : composer.changedInstance(callback10)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(hasEditButton) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(statusKey2) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(function02) ? 131072 : 65536;
        }
        // If all six parameters are unchanged, dirty holds 2|16|128|1024|8192|65536 = 74898, which
        // matches the mask 74899 only while bit 0 is clear.
        if (!composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1012996208);
            }
            EmptyModifier emptyModifier = Modifier3.Companion;
            Alpha alphaScaleNormal;
            Modifier3 boxModifier;
            // The icon variant gets only scaleNormal and no weight in the parent row; the text
            // variant gets a weight of 1 with fill, so it shares the row's width.
            if (hasEditButton) {
                alphaScaleNormal = SizeModifiers.scaleNormal;
                boxModifier = alphaScaleNormal;
            } else {
                Modifier3 modifierWeight = feedItemModel2.weight(emptyModifier, 1.0f, true);
                alphaScaleNormal = SizeModifiers.scaleNormal;
                boxModifier = modifierWeight.then(alphaScaleNormal);
            }
            PinnableContainer measurePolicy = BoxMeasurePolicies.cached(AlignmentConstants.topStart, false);
            long hashCodeGroupKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            // Folds the 64-bit key hash into an int by XOR-ing its upper and lower halves. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeHash = (int) (hashCodeGroupKeyHash ^ (hashCodeGroupKeyHash >>> 32));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValueMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 constructor = NodeSetters.constructor;
            // Nodes can be emitted only when the composer has an applier; without one it reports
            // an invalid composition and throws.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidComposition();
                throw ExceptionFactory.createAndThrow();
            }
            // Emit the layout node for the box
            composer.startReusableNode();
            // While inserting, a new node is built from the constructor; on recomposition the
            // existing node is reused and only the setters below update it.
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater3.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater3.set(composer, localMap, NodeSetters.setLocalMap);
            NodeUpdater3.set(composer, compositeHash, NodeSetters.setCompositeHash);
            NodeUpdater3.init(composer, NodeSetters.endToRestart);
            NodeUpdater3.set(composer, materialized, NodeSetters.setModifier);
            BoxChildScope boxScope = BoxChildScope.INSTANCE;
            if (hasEditButton) {
                composer.startReplaceableGroup(-1430518590);
                ButtonSize2 buttonSize = ButtonSize2.ICON;
                // function0's bits move from slot 48 to slot 14 (dirty >> 3), and callback10's
                // bits move from 896 to 57344 (dirty << 6); the other slots are passed as fixed
                // constants.
                ActionButton4.renderIcon(null, null, composer, TagModifier.tag(alphaScaleNormal, "profile_screen_share_profile_button"), null, buttonSize, callback10, function0, null, SamplerHolder.defaultSampler, ((dirty >> 3) & 14) | 196656 | ((dirty << 6) & 57344), 6, 972, false, false);
            } else {
                composer.startReplaceableGroup(-1429885043);
                String string = StringResources3.getString(composer, 2131955920);
                // 3072 marks the modifier slot as settled, function0 moves to slot 0 and
                // callback10 stays at 896. The label slot is left at 0, so renderLabelButton
                // compares the freshly read string itself.
                renderLabelButton(composer, TagModifier.tag(SizeModifiers.scaleSmall, "profile_screen_share_profile_button"), callback10, string, function0, ((dirty >> 3) & 14) | 3072 | (dirty & 896), 0);
            }
            // Closes the group that either branch opened; each branch opens exactly one, so starts
            // and ends stay paired.
            ComposerImpl.endGroup(composerImpl, false);
            // The null case still opens an empty group with its own key, so the composer sees one
            // group on both paths.
            if (statusKey2 == null) {
                composer.startReplaceableGroup(-1429555142);
            } else {
                composer.startReplaceableGroup(-1429555141);
                Modifier3 modifier3FillMaxSize = boxScope.fillMaxSize(emptyModifier);
                // The pet label fills the box, aligns to the right edge and is moved up by 64.
                // (dirty >> 12) & 112 moves function02's bits from slot 196608 to slot 48.
                ProfilePetComposables.ProfilePetWithLabel(composer, OffsetModifier.offset(SizeModifiers.alignModifier(AlignmentConstants.right, modifier3FillMaxSize, true), 0.0f, -64.0f), statusKey2, function02, (dirty >> 12) & 112, 0);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Closes the box node; it must follow the branch groups.
            ComposerImpl.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1777029060);
            }
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ShareAndFollowLambda(feedItemModel2, callback10, statusKey2, function0, function02, changed, hasEditButton);
        }
    }

    /**
     * Builds the whole button row. Change bits arrive in three words. i covers z, function0,
     * hasShare, function02, hasEditButton, function03, hasFollowButton, followStatus,
     * hasFollowLabel and function04. i2 covers z2, function05, hasMessageButton, function06, z3,
     * hasMessageLabel, function07, statusKey2, function08 and function1. i3 covers modifier3 and
     * l. Bit 16384 of i4 means z3 was omitted and defaults to false.
     */
    public static final void renderProfileActions(Composer composer, Modifier3 modifier3, FollowStatus followStatus, StatusKey2 statusKey2, Long l, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function1 function1, int i, int i2, int i3, int i4, boolean z, boolean hasShare, boolean hasEditButton, boolean hasFollowButton, boolean hasFollowLabel, boolean z2, boolean hasMessageButton, boolean z3, boolean hasMessageLabel) {
        Preconditions.checkNotNull(function04);
        Preconditions.checkArgumentNotNull(function05);
        Function0 messageAction = function06;
        Preconditions.checkIndex(function06, 13);
        Function0 alternateAction = function07;
        Preconditions.checkIndex(function07, 16);
        composer.startRestartGroup(1404597313);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(hasShare) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(function02) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changed(hasEditButton) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composer.changedInstance(function03) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            dirty |= composer.changed(hasFollowButton) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            // followStatus is compared by ordinal, with -1 standing for null, so the same enum
            // constant never counts as a change.
            dirty |= composer.changed(followStatus == null ? -1 : followStatus.ordinal()) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            dirty |= composer.changed(hasFollowLabel) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            dirty |= composer.changedInstance(function04) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((i2 & 6) == 0) {
            dirty1 = i2 | (composer.changed(z2) ? 4 : 2);
        } else {
            dirty1 = i2;
        }
        if ((i2 & 48) == 0) {
            dirty1 |= composer.changedInstance(function05) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            dirty1 |= composer.changed(hasMessageButton) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            dirty1 |= composer.changedInstance(function06) ? 2048 : 1024;
        }
        int defaultFlag = i4 & 16384;
        if (defaultFlag != 0) {
            dirty1 |= 24576;
        } else if ((i2 & 24576) == 0) {
            dirty1 |= composer.changed(z3) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            dirty1 |= composer.changed(hasMessageLabel) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            dirty1 |= composer.changedInstance(function07) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            dirty1 |= composer.changed(statusKey2) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            dirty1 |= composer.changedInstance(function08) ? 67108864 : 33554432;
        }
        if ((i2 & 805306368) == 0) {
            dirty1 |= composer.changedInstance(function1) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((i3 & 6) == 0) {
            dirty2 = i3 | (composer.changed(modifier3) ? 4 : 2);
        } else {
            dirty2 = i3;
        }
        if ((i3 & 48) == 0) {
            dirty2 |= composer.changed(l) ? 32 : 16;
        }
        // Skip only when every parameter is known to be unchanged
        boolean shouldRun;
        // 0x12492493 selects bit 0 and the "unchanged" bit of each of the ten slots, and 306783378
        // (0x12492492) is that mask without bit 0. Only when both words show all ten parameters
        // unchanged is dirty2 checked, where 18 is the unchanged bits of modifier3 and l.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldRun = (dirty2 & 19) != 18;
        } else {
            shouldRun = true;
        }
        if (!composer.shouldExecute(dirty & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            // Like the other defaults, z3 falls back to false only on the executed path.
            if (defaultFlag != 0) {
                z3 = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(171638564);
            }
            LocalKey localKey = SessionLocal.key;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The SessionLocal value read here is captured by the message click lambdas below.
            Object obj = LocalReader.read(localKey, ComposerImpl.currentLocalMap(composerImpl));
            CardModel3 cardModel3ResolveFollowState = FollowStateMapper.resolveFollowState(followStatus, hasFollowLabel, false);
            Callback10 callback10 = ProfileScreenContentKt.colors(composer);
            Modifier3 modifier3Then = modifier3.then(SizeModifiers.scaleLarge);
            float space4 = TdsSpacing.space4;
            Modifier3 modifier3Padding = PaddingModifiers.padding(modifier3Then, space4, TdsSpacing.space5, space4, TdsSpacing.space3);
            // The row's height comes from the minimum intrinsic height of its children.
            Modifier3 modifier3Height = IntrinsicSizeModifiers.height(SizeMode.Min, modifier3Padding);
            // Children are centered and spaced by space2_5.
            PinnableContainer measurePolicy = BoxLayout2.measurePolicy(BoxAlignment.spacing(TdsSpacing.space2_5), composer, AlignmentConstants.Center, 0);
            long hashCodeGroupKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            int compositeHash = (int) (hashCodeGroupKeyHash ^ (hashCodeGroupKeyHash >>> 32));
            LocalValueMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, modifier3Height);
            Function0 constructor = NodeSetters.constructor;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidComposition();
                throw ExceptionFactory.createAndThrow();
            }
            // Emit the layout node for the button row
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater3.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater3.set(composer, localMap, NodeSetters.setLocalMap);
            NodeUpdater3.set(composer, compositeHash, NodeSetters.setCompositeHash);
            NodeUpdater3.init(composer, NodeSetters.endToRestart);
            NodeUpdater3.set(composer, materialized, NodeSetters.setModifier);
            ButtonRowScope rowScope = ButtonRowScope.INSTANCE;
            // Each flag opens a group on both its true and its false path, with a different key
            // for each, before the button is emitted or left out.
            if (z) {
                composer.startReplaceableGroup(1262378835);
                String string = StringResources3.getString(composer, 2131955745);
                // 24582 is 24576 (modifier slot settled) plus 6 (scope slot settled); (dirty &
                // 112) keeps function0 in slot 48, which is also renderActionButton's function0
                // slot.
                renderActionButton(rowScope, composer, TagModifier.tag(Modifier3.Companion, "profile_screen_edit_profile_button"), callback10, string, function0, (dirty & 112) | 24582, 0);
            } else {
                composer.startReplaceableGroup(1262672901);
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (hasShare) {
                composer.startReplaceableGroup(1262707745);
                // A null modifier with defaultBits 8 takes the default. (dirty >> 6) & 112 moves
                // function02 from slot 3072 to slot 48.
                renderActionButton(rowScope, composer, null, callback10, StringResources3.getString(composer, 2131955960), function02, ((dirty >> 6) & 112) | 6, 8);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1262988357);
                ComposerImpl.endGroup(composerImpl, false);
            }
            if (hasEditButton) {
                composer.startReplaceableGroup(1263022147);
                int i19 = dirty1 >> 9;
                // hasShare is passed as renderShareAndFollow's hasEditButton, which picks icon or
                // text. function03 shifts from 196608 to 48, hasShare from 384 to 3072, statusKey2
                // (i19) from 12582912 to 24576, and function08 from 100663296 to 196608.
                renderShareAndFollow(rowScope, composer, callback10, statusKey2, function03, function08, ((dirty >> 12) & 112) | 6 | ((dirty << 3) & 7168) | (57344 & i19) | (i19 & 458752), hasShare);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1263270085);
                ComposerImpl.endGroup(composerImpl, false);
            }
            boolean keyMatched;
            // z2 takes precedence: the follow button is considered only when z2 is false.
            if (z2) {
                composer.startReplaceableGroup(1263296776);
                renderActionButton(rowScope, composer, null, callback10, StringResources3.getString(composer, 2131955933), function05, (dirty1 & 112) | 6, 8);
                ComposerImpl.endGroup(composerImpl, false);
                // keyMatched is set to true on every path, so at the second lambda its term
                // depends only on l's slot reading 32.
                keyMatched = true;
            } else {
                if (hasFollowButton) {
                    composer.startReplaceableGroup(1263550108);
                    Modifier3 modifier3Align = rowScope.align(Modifier3.Companion);
                    keyMatched = true;
                    // function1 becomes the click handler on the aligned, scaled modifier, and
                    // function04 is passed to the follow button. (dirty >> 24) & 112 moves
                    // function04 from slot 805306368 to 48.
                    FollowButtonKt.FollowButtonStyled(composer, TagModifier.tag(ClickableModifierHelper.clickable(modifier3Align.then(SizeModifiers.scaleNormal), function1), "profile_screen_follow_button"), null, cardModel3ResolveFollowState, function04, 0.0f, ((dirty >> 24) & 112) | 196608, 48, 6104, true, true);
                } else {
                    keyMatched = true;
                    composer.startReplaceableGroup(1263933733);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Both composition-local values read so far are captured by the message click lambdas.
            Object objConsume3 = LocalReader.read(ChampionViewModelFactory.key, ComposerImpl.currentLocalMap(composerImpl));
            if (hasMessageButton) {
                composer.startReplaceableGroup(1264038203);
                String string2 = StringResources3.getString(composer, 2131955006);
                Modifier3 modifier3Tag = TagModifier.tag(Modifier3.Companion, "profile_screen_message_button");
                // The click lambda is rebuilt when either local instance changes, when l's slot
                // reads 32 (changed), or when z3's slot reads 16384 (changed).
                boolean invalid = composer.changedInstance(obj) | composer.changedInstance(objConsume3) | (dirty2 & 112) == 32 | (dirty1 & 57344) == 16384;
                Object objRememberedValue = composer.rememberedValue();
                // The empty sentinel marks the first composition; the lambda is built then and
                // reused until one of its inputs changes.
                if (invalid || objRememberedValue == RememberSentinel.EMPTY) {
                    objRememberedValue = new MessageLambda(1, objConsume3, l, obj, z3);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Modifier3 modifier3Clickable = ModifierChainHelper.clickable(modifier3Tag, (Function1) objRememberedValue);
                // (dirty1 >> 6) & 112 moves function06 from slot 3072 to 48.
                renderActionButton(rowScope, composer, modifier3Clickable, callback10, string2, messageAction, ((dirty1 >> 6) & 112) | 6, 0);
            } else if (!hasMessageLabel) {
                composer.startReplaceableGroup(1265537797);
            } else {
                composer.startReplaceableGroup(1264979456);
                String string3 = StringResources3.getString(composer, 2131955825);
                EmptyModifier emptyModifier = Modifier3.Companion;
                // This lambda does not capture z3, so only the locals and l's change bits
                // invalidate it.
                boolean invalid = composer.changedInstance(obj) | composer.changedInstance(objConsume3) | ((dirty2 & 112) != 32 ? false : keyMatched);
                Object objRememberedValue2 = composer.rememberedValue();
                if (invalid || objRememberedValue2 == RememberSentinel.EMPTY) {
                    objRememberedValue2 = new ProfileLambda(10, objConsume3, obj, l);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Modifier3 modifier3Clickable = ModifierChainHelper.clickable(emptyModifier, (Function1) objRememberedValue2);
                // The alternate label runs function07 instead of function06.
                messageAction = alternateAction;
                // (dirty1 >> 15) & 112 moves function07 from slot 1572864 to 48.
                renderActionButton(rowScope, composer, modifier3Clickable, callback10, string3, messageAction, ((dirty1 >> 15) & 112) | 6, 0);
            }
            // Closes whichever of the three message groups was opened; the next call closes the
            // row node itself.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-536367794);
            }
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ProfileActionsLambda(modifier3, followStatus, statusKey2, l, function0, function02, function03, function04, function05, function06, function07, function08, function1, i, i2, i3, i4, z, hasShare, hasEditButton, hasFollowButton, hasFollowLabel, z2, hasMessageButton, z3, hasMessageLabel);
        }
    }

    /**
     * Renders a text button. Change slots are function0 (6), label (48), callback10 (384; bit 512
     * picks changedInstance) and the modifier (3072). Bit 8 of the hasFollowButton argument marks
     * the modifier as omitted.
     */
    public static final void renderLabelButton(Composer composer, Modifier3 modifier3, Callback10 callback10, String label, Function0 function0, int changed, int hasFollowButton) {
        int i;
        Modifier3 modifier32 = modifier3;
        int dirty = changed;
        composer.startRestartGroup(939908519);
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(function0) ? 4 : 2) | dirty;
        } else {
            i = dirty;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= ((changed & 512) == 0 ? composer.changed(callback10) : composer.changedInstance(callback10)) ? 256 : 128;
        }
        if ((hasFollowButton & 8) != 0) {
            i |= 3072;
        } else if ((changed & 3072) == 0) {
            i |= composer.changed(modifier32) ? 2048 : 1024;
        }
        // If all four parameters are unchanged, i holds 2|16|128|1024 = 1170, which matches the
        // mask only while bit 0 is clear.
        if (!composer.shouldExecute(i & 1, (i & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            if ((hasFollowButton & 8) != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-139164087);
            }
            // The label paint combines the theme typography's text color with
            // ProfileButtonConstants.defaultSize (12 sp) and a letter spacing of 0.25 sp.
            TextStyle5 typography = ThemeProvider2.current(composer).typography;
            long textColor = typography.style.color;
            long fontSize = ProfileButtonConstants.defaultSize;
            long letterSpacing = TextUnitKt.toSp(0.25d);
            // (i & 126) keeps function0 and label in their slots. (i >> 3) & 896 moves the
            // modifier from 3072 to 896, and (i << 9) & 458752 moves callback10 from 384 to
            // 458752.
            ActionButton4.render(null, null, new TextPaint2(fontSize, textColor, letterSpacing), composer, modifier32, null, typography, null, callback10, label, null, function0, null, 0, (i & 126) | ((i >> 3) & 896) | ((i << 9) & 458752), 0, 31192, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1242426017);
            }
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new LabelButtonLambda(modifier32, callback10, function0, label, changed, hasFollowButton, 3);
        }
    }
}
