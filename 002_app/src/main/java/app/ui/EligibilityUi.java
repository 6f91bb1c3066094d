/*
 * Renders an eligibility status row and an action panel on the composer passed in.
 * EligibilityStatus picks its content by the runtime type of the status: a plain label for
 * not-checked and checking, a colored message for an error, a nested row for eligible, and for
 * not-eligible a nested row with a labelled verdict plus optional reason and failed-filter rows.
 * EligibilityActions reads the status flow of a DevToolState and draws the target's text and two
 * buttons that are disabled while a check runs. It then calls EligibilityStatus with the read
 * value. Both functions merge their inputs into changed bits, skip the body when shouldCompose
 * says so, and finish by attaching a restart lambda built from their own arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EligibilityUi {
    /**
     * The changed flags carry per-argument information from the caller: bits 6 describe status,
     * bits 48 describe modifier, and bit 2 of changed1 marks modifier as defaulted.
     */
    public static final void EligibilityStatus(Composer composer, Modifier3 modifier, EligibilityState status, int changed, int changed1) {
        Modifier3 modifier2;

        Preconditions.checkIndex(status, 0);

        composer.EtO(-1092575190);

        int dirty;
        // When the caller left the status bits at zero, status is compared with
        // readChangedObjectFlagged, and the result is turned into change bits and merged.
        // Otherwise the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.toChangedBits(ComposeChangeBits.readChangedObjectFlagged(composer, status, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted modifier sets 48 without any comparison; only an explicit modifier with no
        // caller bits is compared.
        if ((changed1 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedModifierBits(composer, modifier);
        }
        // When shouldCompose is false, the else branch calls Erx and keeps the passed modifier,
        // and no node is built.
        if (CollectionUtils4.shouldCompose(composer, dirty, HashUtils3.hasChanges(dirty))) {
            // A defaulted modifier becomes Modifier3.EMPTY here, and this same value is captured
            // by the restart lambda at the end.
            modifier2 = (changed1 & 2) != 0 ? Modifier3.EMPTY : modifier;
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.traceStart(-1273852840);
            }
            Arrangement3 rowArrangement = PaddingFactory.ROW_ARRANGEMENT;
            VerticalAlignment alignment = AlignmentConstants.ROW_ALIGNMENT;
            // For the outer row, the measure policy, composite key, current local map and
            // materialized modifier are all read before the node exists, because the setters below
            // apply them to the new node.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, composer, alignment, 0);
            int compositeKey = ImageUrlFactory.toKey(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerImpl restartComposer = (ComposerImpl) composer;
            LocalValueMap localMap = ComposerImpl.currentLocalMap(restartComposer);
            Modifier3 composedModifierChain = ModifierChain.materialize(composer, modifier2);
            Function0 restartFactory = EmptyLambda.NODE_FACTORY;
            // Node creation needs an applier; with none, this reports it and throws before any
            // node is created.
            if (restartComposer.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // After createNode, the setters run in a fixed order: measure policy, local map with
            // composite key, key hash, and finally the modifier. The setter values returned here
            // are reused for every nested node below.
            ComposeNodeSetter.createNode(composer, restartComposer, restartFactory);
            NodeSetter rowSetter = EmptyLambda.MEASURE_POLICY_SETTER;
            NodeSetter rowPolicySetter = ImageUrlFactory.setMeasurePolicy(composer, rowPolicy, rowSetter);
            NodeSetter rowLocalMapSetter = ComposeChangeBits.setLocalMap(composer, localMap, rowPolicySetter, compositeKey);
            Function1 rowSetterFactory = EmptyLambda.KEY_SETTER;
            NodeSetter rowCompositeKeySetter = ComposeModifiers.keyHashSetter(composer, rowSetterFactory);
            NodeUpdater3.set(composer, composedModifierChain, rowCompositeKeySetter);
            // Each branch passes its own constant key to EtM, including the empty reason and
            // filter cases further down.
            if (status instanceof NotCheckedState) {
                composer.EtM(-2109827051);
                long fontSize = TextSizes.bodySize();
                String text = "Eligibility: Not Checked";
                TextComposable.label(composer, text, fontSize);
            } else if (!(status instanceof CheckingState)) {
                if (status instanceof ErrorState) {
                    composer.EtM(-2109618824);
                    // The error branch shows the message field directly, without an "Eligibility:
                    // " prefix. It uses a shifted color constant that is reused later for the
                    // not-eligible texts.
                    String className = ((ErrorState) status).message;
                    long fontSize3 = TextSizes.bodySize();
                    ColorDefaults3 materialTheme = ColorValue3.DEFAULTS;
                    TextComposable.colorLabel(composer, null, className, 3456, 65522, 4294901760L << 32, fontSize3);
                } else {
                    if (status instanceof EligibleState) {
                        // The eligible branch opens a nested node with the default policy. It then
                        // shows a plain "Eligibility: " label followed by a colored string from
                        // StringTable5 entry 158.
                        ModifierCompanion eligibleModifier = ImageUrlFactory.startModifierGroup(composer, -2109512587);
                        MeasurePolicy eligiblePolicy = ComposeUtils.defaultPolicy(composer, 0);
                        int eligibleCompositeKey = ComposerHelpers.currentKey(composer);
                        LocalValueMap eligibleLocalMap = ComposerImpl.currentLocalMap(restartComposer);
                        Modifier3 eligibleComposedModifier = ModifierChain.materialize(composer, eligibleModifier);
                        ComposeNodeSetter.createNode(composer, restartComposer, restartFactory);
                        NodeUpdater3.set(composer, eligiblePolicy, rowSetter);
                        NodeUpdater3.set(composer, eligibleLocalMap, rowPolicySetter);
                        // Nested nodes set their composite key through updateCompositeKey and
                        // reuse the outer row's setters instead of building new ones.
                        ComposerHelpers.updateCompositeKey(composer, rowSetterFactory, rowLocalMapSetter, eligibleCompositeKey);
                        NodeUpdater3.set(composer, eligibleComposedModifier, rowCompositeKeySetter);
                        TextComposable.label(composer, "Eligibility: ", TextSizes.bodySize());
                        long eligibleFontSize = TextSizes.bodySize();
                        ColorDefaults3 eligibleThemeResolution = ColorValue3.DEFAULTS;
                        TextComposable.colorLabel(composer, null, StringTable5.getString(158), 3462, 65522, 4278222848L << 32, eligibleFontSize);
                    } else {
                        // Any other EligibilityState subtype reaches this throw, so a new subtype
                        // needs its own branch above.
                        if (!(status instanceof NotEligibleState)) {
                            throw ErrorThrower.unexpectedState(composer, restartComposer, -2007721398, false);
                        }
                        ModifierCompanion notEligibleModifier = ImageUrlFactory.startModifierGroup(composer, -2109291867);
                        // The not-eligible branch builds a nested row that holds a column with the
                        // label and the "Not Eligible" verdict, followed by optional reason and
                        // filter nodes.
                        MeasurePolicy notEligiblePolicy = RowLayout.measurePolicy(rowArrangement, composer, alignment, 0);
                        int notEligibleCompositeKey = ComposerHelpers.currentKey(composer);
                        LocalValueMap notEligibleLocalMap = ComposerImpl.currentLocalMap(restartComposer);
                        Modifier3 notEligibleComposedModifier = ModifierChain.materialize(composer, notEligibleModifier);
                        ComposeNodeSetter.createNode(composer, restartComposer, restartFactory);
                        NodeUpdater3.set(composer, notEligiblePolicy, rowSetter);
                        NodeUpdater3.set(composer, notEligibleLocalMap, rowPolicySetter);
                        ComposerHelpers.updateCompositeKey(composer, rowSetterFactory, rowLocalMapSetter, notEligibleCompositeKey);
                        NodeUpdater3.set(composer, notEligibleComposedModifier, rowCompositeKeySetter);
                        Arrangement2 columnArrangement = PaddingFactory.COLUMN_ARRANGEMENT;
                        ColumnAlignment columnAlignment = AlignmentConstants.COLUMN_ALIGNMENT;
                        MeasurePolicy columnPolicy = BoxLayout2.measurePolicy(columnArrangement, composer, columnAlignment, 0);
                        int columnCompositeKey = ComposerHelpers.currentKey(composer);
                        LocalValueMap columnLocalMap = ComposerImpl.currentLocalMap(restartComposer);
                        // The column reuses notEligibleModifier, the value returned when the group
                        // was started. The reason and filter nodes reuse it as well.
                        Modifier3 columnComposedModifier = ModifierChain.materialize(composer, notEligibleModifier);
                        ComposeNodeSetter.createNode(composer, restartComposer, restartFactory);
                        NodeUpdater3.set(composer, columnPolicy, rowSetter);
                        NodeUpdater3.set(composer, columnLocalMap, rowPolicySetter);
                        ComposerHelpers.updateCompositeKey(composer, rowSetterFactory, rowLocalMapSetter, columnCompositeKey);
                        NodeUpdater3.set(composer, columnComposedModifier, rowCompositeKeySetter);
                        TextComposable.label(composer, "Eligibility: ", TextSizes.bodySize());
                        long failedFontSize = TextSizes.bodySize();
                        long failedColor = 4294901760L << 32;
                        ColorDefaults3 failedThemeResolution = ColorValue3.DEFAULTS;
                        TextComposable.colorLabel(composer, null, "Not Eligible", 3462, 65522, failedColor, failedFontSize);
                        ComposerImpl.endNode(restartComposer, true);
                        // This cast relies on the NotEligibleState check above.
                        NotEligibleState failedStatus = (NotEligibleState) status;
                        String reason = failedStatus.reason;
                        // A null or empty reason draws no reason node; the else branch only calls
                        // EtM with its own key. For example, a reason of "" shows just the
                        // verdict.
                        if (reason != null && reason.length() != 0) {
                            composer.EtM(1201488694);
                            MeasurePolicy reasonPolicy = BoxLayout2.measurePolicy(columnArrangement, composer, columnAlignment, 0);
                            int reasonCompositeKey = ComposerHelpers.currentKey(composer);
                            LocalValueMap reasonLocalMap = ComposerImpl.currentLocalMap(restartComposer);
                            Modifier3 reasonComposedModifier = ModifierChain.materialize(composer, notEligibleModifier);
                            ComposeNodeSetter.createNode(composer, restartComposer, restartFactory);
                            NodeUpdater3.set(composer, reasonPolicy, rowSetter);
                            NodeUpdater3.set(composer, reasonLocalMap, rowPolicySetter);
                            ComposerHelpers.updateCompositeKey(composer, rowSetterFactory, rowLocalMapSetter, reasonCompositeKey);
                            // setModifierInScope applies the modifier and returns the scope that
                            // the value label uses to scope notEligibleModifier.
                            LayoutScope columnScope = ImageUrlFactory.setModifierInScope(composer, reasonComposedModifier, rowCompositeKeySetter);
                            TextComposable.label(composer, "Reason: ", TextSizes.bodySize());
                            long reasonFontSize = TextSizes.bodySize();
                            // The reason text uses failedColor, the same constant as the verdict.
                            TextComposable.scopedColorLabel(composer, columnScope.scoped(notEligibleModifier), reason, 3456, failedColor, reasonFontSize);
                            ComposerImpl.endNode(restartComposer, true);
                        } else {
                            composer.EtM(1201788526);
                        }
                        ComposerImpl.endNode(restartComposer, false);
                        String filterName = failedStatus.failedFilter;
                        // The failed-filter node follows the same rule as the reason and appears
                        // only for a non-null, non-empty name.
                        if (filterName != null && filterName.length() != 0) {
                            composer.EtM(1201855269);
                            MeasurePolicy filterPolicy = BoxLayout2.measurePolicy(columnArrangement, composer, columnAlignment, 0);
                            int filterCompositeKey = ComposerHelpers.currentKey(composer);
                            LocalValueMap filterLocalMap = ComposerImpl.currentLocalMap(restartComposer);
                            Modifier3 filterComposedModifier = ModifierChain.materialize(composer, notEligibleModifier);
                            ComposeNodeSetter.createNode(composer, restartComposer, restartFactory);
                            NodeUpdater3.set(composer, filterPolicy, rowSetter);
                            NodeUpdater3.set(composer, filterLocalMap, rowPolicySetter);
                            ComposerHelpers.updateCompositeKey(composer, rowSetterFactory, rowLocalMapSetter, filterCompositeKey);
                            LayoutScope filterScope = ImageUrlFactory.setModifierInScope(composer, filterComposedModifier, rowCompositeKeySetter);
                            TextComposable.label(composer, "Failed Filter: ", TextSizes.bodySize());
                            long filterFontSize = TextSizes.bodySize();
                            TextComposable.scopedColorLabel(composer, filterScope.scoped(notEligibleModifier), filterName, 3456, failedColor, filterFontSize);
                            ComposerImpl.endNode(restartComposer, true);
                        } else {
                            composer.EtM(1202171438);
                        }
                        ComposerImpl.endNode(restartComposer, false);
                    }
                    // Both the eligible and not-eligible branches reach this endNode; the error,
                    // checking and not-checked branches do not.
                    ComposerImpl.endNode(restartComposer, true);
                }
            } else {
                composer.EtM(-2109728843);
                long fontSize2 = TextSizes.bodySize();
                String text2 = "Eligibility: Checking...";
                TextComposable.label(composer, text2, fontSize2);
            }
            // traceEnd runs only when rememberSkipFrameCached returns true.
            if (ComposeChangeBits.rememberSkipFrameCached(restartComposer, false)) {
                ComposerTracing.traceEnd(-414646788);
            }
        } else {
            composer.Erx();
            modifier2 = modifier;
        }
        // When AYy returns null, nothing is stored. Otherwise updateBlock gets a lambda over
        // status, modifier2 and the original flags, so a defaulted modifier is passed on as
        // Modifier3.EMPTY.
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = IteratorUtils.restartLambda(status, modifier2, changed, changed1, 181);
        }
    }

    /**
     * The change bits for state sit in bits 6 of changed, and those for detailsCallback sit in
     * bits 48.
     */
    public static final void EligibilityActions(Composer composer, DevToolState state, Function0 detailsCallback, int changed) {
        Preconditions.checkIndex(detailsCallback, 1);

        composer.EtO(-279993484);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ComposerHelpers.toChangedBits(ComposeChangeBits.readChangedObjectFlagged(composer, state, changed) ? 1 : 0);
        } else {
            dirty = changed;
        }
        // The callback is compared with changedLambdaBits only when the caller gave no bits for
        // it.
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedLambdaBits(composer, detailsCallback);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, HashUtils3.hasChanges(dirty))) {
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.traceStart(1596807088);
            }
            // The returned holder is read three times below: twice through getValue for the
            // enabled flags of the buttons, and once through endAndRead for EligibilityStatus.
            StateHolder5 eligibilityState = StateCollector2.collectState(composer, null, null, state.statusFlow, 0, 7);
            ModifierCompanion modifier = Modifier3.EMPTY;
            HorizontalAlignment verticalAlignment = SizeModifiers.FILL;
            // The outer row is padded from SizeModifiers.FILL, and the inner column is
            // materialized from that same FILL value.
            Modifier3 paddingModifier = PaddingModifiers.fill(verticalAlignment);
            Arrangement3 rowArrangement = PaddingFactory.ROW_ARRANGEMENT;
            VerticalAlignment crossAlignment = AlignmentConstants.ROW_ALIGNMENT;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, composer, crossAlignment, 0);
            int compositeKey = ImageUrlFactory.toKey(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerImpl restartComposer = (ComposerImpl) composer;
            LocalValueMap localMap = ComposerImpl.currentLocalMap(restartComposer);
            Modifier3 composedModifierChain = ModifierChain.materialize(composer, paddingModifier);
            Function0 restartFactory = EmptyLambda.NODE_FACTORY;
            if (restartComposer.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, restartComposer, restartFactory);
            NodeSetter rowSetter = EmptyLambda.MEASURE_POLICY_SETTER;
            NodeSetter rowPolicySetter = ImageUrlFactory.setMeasurePolicy(composer, rowPolicy, rowSetter);
            NodeSetter rowCompositeKeySetter = ComposeChangeBits.setLocalMap(composer, localMap, rowPolicySetter, compositeKey);
            Function1 rowSetterFactory = EmptyLambda.KEY_SETTER;
            NodeSetter rowCompositeKeyFactory = ComposeModifiers.keyHashSetter(composer, rowSetterFactory);
            NodeUpdater3.set(composer, composedModifierChain, rowCompositeKeyFactory);
            MeasurePolicy measurePolicy = ColorUtils2.columnPolicy(composer);
            int measureCompositeKey = ComposerHelpers.currentKey(composer);
            LocalValueMap measureLocalMap = ComposerImpl.currentLocalMap(restartComposer);
            Modifier3 measureComposedModifier = ModifierChain.materialize(composer, verticalAlignment);
            ComposeNodeSetter.createNode(composer, restartComposer, restartFactory);
            NodeUpdater3.set(composer, measurePolicy, rowSetter);
            NodeUpdater3.set(composer, measureLocalMap, rowPolicySetter);
            ComposerHelpers.updateCompositeKey(composer, rowSetterFactory, rowCompositeKeySetter, measureCompositeKey);
            LayoutScope columnScope = ImageUrlFactory.setModifierInScope(composer, measureComposedModifier, rowCompositeKeyFactory);
            StatusTarget stateAccessor = state.target;
            // The title is formatted from the target's primaryText and secondaryText and is shown
            // at title size inside the column scope.
            String formattedText = ExperimentReader.format(stateAccessor.primaryText, stateAccessor.secondaryText);
            long measureFontSize = TextSizes.titleSize();
            Modifier3 measureScopeModifier = columnScope.scoped(modifier);
            TextComposable.scopedLabel(composer, measureScopeModifier, formattedText, measureFontSize);
            Modifier3 layoutModifier = LayoutModifier.wrap(modifier);
            // layoutCompositeKey is never reassigned; it only serves as the 0 fallback for
            // changedInputBits.
            int layoutCompositeKey = 0;
            MeasurePolicy layoutPolicy = RowLayout.measurePolicy(rowArrangement, composer, crossAlignment, 0);
            int layoutCompositeKey2 = ComposerHelpers.currentKey(composer);
            LocalValueMap layoutLocalMap = ComposerImpl.currentLocalMap(restartComposer);
            Modifier3 layoutComposedModifier = ModifierChain.materialize(composer, layoutModifier);
            ComposeNodeSetter.createNode(composer, restartComposer, restartFactory);
            NodeUpdater3.set(composer, layoutPolicy, rowSetter);
            NodeUpdater3.set(composer, layoutLocalMap, rowPolicySetter);
            int layoutCompositeKey3 = layoutCompositeKey2;
            ComposerHelpers.updateCompositeKey(composer, rowSetterFactory, rowCompositeKeySetter, layoutCompositeKey3);
            NodeUpdater3.set(composer, layoutComposedModifier, rowCompositeKeyFactory);
            PrismColorProvider prismProvider = PrismColorProvider.INSTANCE;
            ButtonColors3 checkButtonColors = prismProvider.primaryColors(composer);
            Integer checkIconContentDesc = Constants2.DEFAULT;
            Modifier3 checkButtonModifier = PaddingModifiers.padding(verticalAlignment, 4.0F);
            // Both buttons use this condition: each is disabled while the collected status is a
            // CheckingState.
            boolean checkButtonEnabled = !(eligibilityState.getValue() instanceof CheckingState);
            // The stored action is rebuilt when the state bits equal 4, or when bit 8 is set and
            // ALk(state) is true. For example, state bits 0b0100 rebuild it, while 0b0010 keep the
            // stored one.
            int changedInputBits = (dirty & 14) == 4 || (dirty & 8) != 0 && composer.ALk(state) ? 1 : layoutCompositeKey;
            Object observedValue = composer.EUR();
            // EUR returns the stored value, and EMPTY means nothing is stored yet. On the first
            // pass, a ModelTask over state is therefore created and stored with EzV.
            if (changedInputBits != 0 || observedValue == EmptyMarker19.EMPTY) {
                observedValue = new ModelTask(state, 28);
                composer.EzV(observedValue);
            }
            // "Check Eligibility" gets the stored ModelTask, so the same task object is passed
            // until the condition above rebuilds it.
            ButtonRenderer.button(composer, checkButtonModifier, checkButtonColors, checkIconContentDesc, "Check Eligibility", (Function0) observedValue, 12582960, 7956, checkButtonEnabled);
            ButtonColors3 disabledColors = prismProvider.secondaryColors(composer, 7, false, false);
            // The Details button forwards the callback's change bits. Shifting dirty right by 3
            // and masking with 14 moves the 48 bits down, so a dirty value of 48 gives 6 before
            // the constant flags are OR'd in.
            ButtonRenderer.button(composer, PaddingModifiers.padding(verticalAlignment, 4.0F), disabledColors, checkIconContentDesc, "Details", detailsCallback, dirty >> 3 & 14 | 12582960, 7956, !(eligibilityState.getValue() instanceof CheckingState));
            ComposerImpl.endNode(restartComposer, true);
            EligibilityState statusPayload = (EligibilityState) ModifierChain2.endAndRead(restartComposer, eligibilityState, true);
            // EligibilityStatus gets zero for both flag arguments, so it compares status and
            // modifier itself and uses this padded modifier instead of EMPTY.
            EligibilityStatus(composer, PaddingModifiers.padding(modifier, 4.0F), statusPayload, 0, 0);
            if (ComposerTracing.endAndCheckTracing(restartComposer, true)) {
                ComposerTracing.traceEnd(1970730707);
            }
        } else {
            composer.Erx();
        }
        // The restart lambda is built from detailsCallback, state and the original changed value.
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            MapUtils.setRestartLambda(scopeUpdate, detailsCallback, state, changed, 31);
        }
    }
}
