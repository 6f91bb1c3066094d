/*
 * Builds a debug screen for one quick promotion and fills it with locally stored counters.
 * QuickPromotionDetailsScreen keeps a preview flag, four counts and four date labels in remembered
 * state, then shows either the payload preview or a details column. A load effect built from those
 * states, qp and the session is recreated when qp or the session changes and is launched under
 * qp.id. A clear action gets the same states plus the service. loadLocalCounts reads the four
 * counters and their last-updated dates for the session's user and writes them into the states.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.debug.devtoolv2.DevToolV2Service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._0JM;
import X._0LP;
import X._0LV;
import X._0OS;
import X._0VN;
import X._0WH;
import X._0WR;
import X._0WT;
import X._0ZX;
import X._0gF;
import X._0gI;
import X._0gK;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._0kJ;
import X._1jN;
import X._1jO;
import X._1jQ;
import X._1jS;
import X._1jU;
import X._1nO;
import X._1nU;
import X._6lZ;
import X.kpk;

public abstract class QuickPromotionDetailsUi {

    /**
     * Draws two body texts in a row: the label joined with the count by ConcatOps.concat, then the
     * current string in the given label state.
     */
    public static void addLabeledText(_0VN composer, MutableState mutableState$delegate, String str, int i) {
        TextComposable.drawBodyText(composer, ConcatOps.concat(str, i), TextSizes.bodySize());
        TextComposable.drawBodyText(composer, (String) mutableState$delegate.getValue(), TextSizes.bodySize());
    }

    /**
     * Shows either the Garvoria preview or the details column. The preview appears when showPreview
     * is set and the eligibility carries a payload. The details column has ID, name, eligibility,
     * four local counters and the preview and clear buttons. i holds the caller's change bits in
     * groups per parameter: qp under mask 6, eligibility under 0x30, onBack under 0x180 and
     * service under 0xc00. So service takes the fourth group even though it is the third argument.
     */
    public static final void QuickPromotionDetailsScreen(_0VN composer, PromotionInfo qp, DevToolV2Service service, EligibilityState eligibility, Function0 onBack, int i) {
        // flag is 1 or 0 and serves both as an int and as a boolean in the code below, such as the
        // initial preview flag and the initial counter values.
        int flag = CoreOps.checkArgsNotNull(qp, eligibility) ? 1 : 0;
        ParamChecks.checkParam(onBack, 2);
        composer.EtO(-1967430407);
        // Collect the "changed" bits of each parameter that the caller did not provide.
        int changed;
        if ((i & 6) == 0) {
            // When the caller's qp bits are zero, the composer works out qp's bits and merges them
            // with the caller's i. The three checks below fill the other groups the same way.
            changed = StateOps.firstSlotBits(composer, qp) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= CoreOps.secondSlotBits(ChangeOps.changedSecond(composer, eligibility, i) ? 1 : 0);
        }
        if ((i & 0x180) == 0) {
            changed |= StateOps.thirdSlotBits(composer, onBack);
        }
        if ((i & 0xc00) == 0) {
            changed |= CoreOps.fourthSlotBits(ChangeOps.changedFourth(composer, service, i) ? 1 : 0);
        }
        // When nothing has changed and skipping is allowed, the whole body is bypassed and
        // composer.Erx() runs instead.
        if (CoreOps.shouldCompose(composer, changed, ChangeOps.skipMask(changed))) {
            if (_0WT.A02()) {
                _0WT.A01(-188536632);
            }
            Object session = SessionOps.currentSession(composer);
            Object remembered = composer.EUR();
            Object empty = _0WH.A00;
            // The preview flag starts from flag and decides which of the two screens is drawn.
            MutableState showPreview = (MutableState) ChangeOps.rememberFlag(composer, remembered, empty, flag != 0);
            Object rememberedImpressions = composer.EUR();
            // Each slot below reuses the value returned by composer.EUR() unless that value is the
            // empty marker, in which case a new state is created. The slots are read one after
            // another in a fixed order, so the sequence of these reads has to stay the same on
            // every pass.
            MutableState impressionsCount = (MutableState) (rememberedImpressions == empty ? StateOps.rememberState(composer, Integer.valueOf(flag)) : rememberedImpressions);
            Object rememberedPrimary = composer.EUR();
            MutableState primaryCount = (MutableState) (rememberedPrimary == empty ? StateOps.rememberState(composer, Integer.valueOf(flag)) : rememberedPrimary);
            Object rememberedSecondary = composer.EUR();
            MutableState secondaryCount = (MutableState) (rememberedSecondary == empty ? StateOps.rememberState(composer, Integer.valueOf(flag)) : rememberedSecondary);
            Object rememberedDismiss = composer.EUR();
            MutableState dismissCount = (MutableState) (rememberedDismiss == empty ? RememberOps.newState(composer, Integer.valueOf(flag)) : rememberedDismiss);
            // The four date labels start as empty strings until the load effect fills them.
            MutableState impressionsLabel = (MutableState) RememberHelper.rememberOrCreate(composer, composer.EUR(), empty, "");
            Object rememberedPrimaryLabel = composer.EUR();
            MutableState primaryLabel = (MutableState) (rememberedPrimaryLabel == empty ? RememberOps.newState(composer, "") : rememberedPrimaryLabel);
            MutableState secondaryLabel = (MutableState) RememberHelper.rememberOrCreate(composer, composer.EUR(), empty, "");
            Object rememberedDismissLabel = composer.EUR();
            MutableState dismissLabel = (MutableState) (rememberedDismissLabel == empty ? RememberOps.newState(composer, "") : rememberedDismissLabel);
            String id = qp.id;
            // changedPair is true when qp or the session differs from the last pass. Either
            // change, or an empty slot, rebuilds the effect so it never holds an old promotion or
            // user.
            boolean keysChanged = RememberOps.changedPair(composer, qp, session);
            Object loadEffect = composer.EUR();
            if (keysChanged || loadEffect == empty) {
                loadEffect = new LoadCountsEffect(impressionsLabel, primaryLabel, dismissLabel, secondaryLabel, session, secondaryCount, qp, dismissCount, primaryCount, impressionsCount, 3);
                composer.EzV(loadEffect);
            }
            // The effect is launched with qp.id as its key.
            SharedOps.launchEffect(composer, loadEffect, id);
            _6lZ composerImpl;
            // Preview mode: the details column is not drawn, and both instanceof branches below
            // end with a group call under one of two keys.
            if (StateOps.isTrue(showPreview)) {
                composer.EtM(1702861681);
                previewBlock: {
                    PreviewPayload payload;
                    // Only the two eligible types carry a payload. Any other eligibility state
                    // ends the block and no preview is shown.
                    if (eligibility instanceof PreviewEligibleA) {
                        payload = ((PreviewEligibleA) eligibility).payload;
                    } else {
                        if (!(eligibility instanceof PreviewEligibleB)) {
                            composer.EtM(1702861680);
                            break previewBlock;
                        }
                        payload = ((PreviewEligibleB) eligibility).payload;
                    }
                    if (payload != null) {
                        Object rememberedClose = SharedOps.startGroupRemembered(composer, 1702861681);
                        // The close callback is a remembered lambda over showPreview, created once
                        // with tag 479 and reused afterwards.
                        QuickPromotionPreviewRenderer.renderPreview(composer, payload, (Function0) (rememberedClose == empty ? LambdaOps.rememberStateLambda(composer, showPreview, 479) : rememberedClose), 48);
                    } else {
                        composer.EtM(1702861680);
                    }
                }
                composerImpl = (_6lZ) composer;
                _6lZ.A0O(composerImpl, flag != 0);
            } else {
                // Details mode: an outer column holds the back button and the title, and an inner
                // details column holds the rows.
                _0OS modifierCompanion = SharedOps.startModifierGroup(composer, 1703115943);
                _0kJ emptyModifier = _0kI.A02;
                _0JM screenModifier = _1nO.A05(emptyModifier);
                _1jQ columnArrangement = _1jN.A07;
                _0gK columnAlignment = _0gF.A02;
                _0LP screenPolicy = _1jU.A03(columnArrangement, composer, columnAlignment, flag);
                int screenHash = SharedOps.toKeyHash(_0gO.A02(composer));
                composerImpl = (_6lZ) composer;
                _0LV screenLocals = _6lZ.A04(composerImpl);
                _0JM screenMaterialized = _0gQ.A01(composer, screenModifier);
                Function0 nodeFactory = _0gT.A00;
                // This null check is done only for the outer column. When composerImpl.A09 is
                // null, _0gO.A05() runs and the method ends with the exception from
                // ThrowOps.createAndThrow.
                if (composerImpl.A09 == null) {
                    _0gO.A05();
                    throw ThrowOps.createAndThrow();
                }
                NodeOps.createNode(composer, composerImpl, nodeFactory);
                kpk policySetter = _0gT.A04;
                // The setters returned here are passed to every later node, so each row applies
                // its policy, locals, key hash and modifier in the same order.
                kpk localsSetter = SharedOps.setPolicy(composer, screenPolicy, policySetter);
                kpk keyHashUpdater = ChangeOps.setLocalMap(composer, screenLocals, localsSetter, screenHash);
                Function1 keyHashSetter = _0gT.A02;
                kpk modifierSetter = UpdateOps.setModifier(composer, screenMaterialized, keyHashSetter);
                PrismColorProvider prismColorProvider = PrismColorProvider.INSTANCE;
                ButtonColorSet backColors = prismColorProvider.getGrayTextColors(composer, 7, flag != 0, flag != 0);
                Integer buttonSize = IntEnumValues.FIRST;
                // changed >> 6 & 0xe moves onBack's bits (0x180) into the low group the button
                // expects. For example, changed 0x100 gives 0x4.
                De1DeprecationRenderer.renderSizedButton(composer, _1nO.A0C(modifierCompanion, 4.0F), backColors, buttonSize, "Back", onBack, changed >> 6 & 0xe | 0xc00030);
                long titleSize = TextSizes.titleSize();
                _0ZX titleWeight = _0ZX.A02;
                TextComposable.drawTitleText(composer, _1nO.A0C(modifierCompanion, 8.0F), null, titleWeight, "Quick Promotion Details", 199686, 65492, 0L, titleSize);

                // The inner column and every row repeat the same steps: modifier, layout policy,
                // key hash, locals, materialized modifier, node creation, the four setters, the
                // content, and then _6lZ.A0O(composerImpl, true).
                _0JM detailsModifier = _1nO.A0C(modifierCompanion, 8.0F);
                _0LP detailsPolicy = _1jU.A03(columnArrangement, composer, columnAlignment, flag);
                int detailsHash = UpdateOps.keyHash(composer);
                _0LV detailsLocals = _6lZ.A04(composerImpl);
                _0JM detailsMaterialized = _0gQ.A01(composer, detailsModifier);
                NodeOps.createNode(composer, composerImpl, nodeFactory);
                _0gU.A02(composer, detailsPolicy, policySetter);
                _0gU.A02(composer, detailsLocals, localsSetter);
                UpdateOps.setKeyHash(composer, keyHashSetter, keyHashUpdater, detailsHash);
                _0gU.A02(composer, detailsMaterialized, modifierSetter);

                _0JM idRowModifier = _1nO.A0C(modifierCompanion, 4.0F);
                _1jO rowArrangement = _1jN.A01;
                _0gI rowAlignment = _0gF.A05;
                _0LP idRowPolicy = _1nU.A02(rowArrangement, composer, rowAlignment, flag);
                int idRowHash = UpdateOps.keyHash(composer);
                _0LV idRowLocals = _6lZ.A04(composerImpl);
                _0JM idRowMaterialized = _0gQ.A01(composer, idRowModifier);
                NodeOps.createNode(composer, composerImpl, nodeFactory);
                _0gU.A02(composer, idRowPolicy, policySetter);
                _0gU.A02(composer, idRowLocals, localsSetter);
                UpdateOps.setKeyHash(composer, keyHashSetter, keyHashUpdater, idRowHash);
                _0gU.A02(composer, idRowMaterialized, modifierSetter);
                TextComposable.drawLabelText(composer, null, titleWeight, "ID: ", 199686, 65494, 0L, TextSizes.bodySize());
                TextComposable.drawBodyText(composer, id, TextSizes.bodySize());
                _6lZ.A0O(composerImpl, true);

                _0JM nameRowModifier = _1nO.A0C(modifierCompanion, 4.0F);
                _0LP nameRowPolicy = _1nU.A02(rowArrangement, composer, rowAlignment, flag);
                int nameRowHash = UpdateOps.keyHash(composer);
                _0LV nameRowLocals = _6lZ.A04(composerImpl);
                _0JM nameRowMaterialized = _0gQ.A01(composer, nameRowModifier);
                NodeOps.createNode(composer, composerImpl, nodeFactory);
                _0gU.A02(composer, nameRowPolicy, policySetter);
                _0gU.A02(composer, nameRowLocals, localsSetter);
                UpdateOps.setKeyHash(composer, keyHashSetter, keyHashUpdater, nameRowHash);
                _0gU.A02(composer, nameRowMaterialized, modifierSetter);
                TextComposable.drawLabelText(composer, null, titleWeight, "Name: ", 199686, 65494, 0L, TextSizes.bodySize());
                TextComposable.drawBodyText(composer, qp.name, TextSizes.bodySize());
                _6lZ.A0O(composerImpl, true);

                _0JM eligibilityRowModifier = _1nO.A0C(modifierCompanion, 4.0F);
                _0LP eligibilityRowPolicy = _1nU.A02(rowArrangement, composer, rowAlignment, flag);
                int eligibilityRowHash = UpdateOps.keyHash(composer);
                _0LV eligibilityRowLocals = _6lZ.A04(composerImpl);
                _0JM eligibilityRowMaterialized = _0gQ.A01(composer, eligibilityRowModifier);
                NodeOps.createNode(composer, composerImpl, nodeFactory);
                _0gU.A02(composer, eligibilityRowPolicy, policySetter);
                _0gU.A02(composer, eligibilityRowLocals, localsSetter);
                UpdateOps.setKeyHash(composer, keyHashSetter, keyHashUpdater, eligibilityRowHash);
                _0gU.A02(composer, eligibilityRowMaterialized, modifierSetter);
                // changed >> 3 & 0xe moves eligibility's bits (0x30) into the low group. For
                // example, 0x20 becomes 0x4.
                EligibilityUi.EligibilityStatus(composer, null, eligibility, changed >> 3 & 0xe, 2);
                _6lZ.A0O(composerImpl, true);

                // The four counter rows start from emptyModifier rather than modifierCompanion,
                // and they pass 6 to the row policy instead of flag.
                _0JM impressionsRowModifier = _1nO.A0C(emptyModifier, 4.0F);
                _1jS countArrangement = _1jN.A04;
                _0LP impressionsRowPolicy = _1nU.A02(countArrangement, composer, rowAlignment, 6);
                int impressionsRowHash = UpdateOps.keyHash(composer);
                _0LV impressionsRowLocals = _6lZ.A04(composerImpl);
                _0JM impressionsRowMaterialized = _0gQ.A01(composer, impressionsRowModifier);
                NodeOps.createNode(composer, composerImpl, nodeFactory);
                _0gU.A02(composer, impressionsRowPolicy, policySetter);
                _0gU.A02(composer, impressionsRowLocals, localsSetter);
                UpdateOps.setKeyHash(composer, keyHashSetter, keyHashUpdater, impressionsRowHash);
                _0gU.A02(composer, impressionsRowMaterialized, modifierSetter);
                // The count is read from its int state on each pass, so a write from the load or
                // clear code updates this row.
                addLabeledText(composer, impressionsLabel, "Local Impressions: ", IntStateReader.read(impressionsCount));
                _6lZ.A0O(composerImpl, true);

                _0JM primaryRowModifier = _1nO.A0C(emptyModifier, 4.0F);
                _0LP primaryRowPolicy = _1nU.A02(countArrangement, composer, rowAlignment, 6);
                int primaryRowHash = UpdateOps.keyHash(composer);
                _0LV primaryRowLocals = _6lZ.A04(composerImpl);
                _0JM primaryRowMaterialized = _0gQ.A01(composer, primaryRowModifier);
                NodeOps.createNode(composer, composerImpl, nodeFactory);
                _0gU.A02(composer, primaryRowPolicy, policySetter);
                _0gU.A02(composer, primaryRowLocals, localsSetter);
                UpdateOps.setKeyHash(composer, keyHashSetter, keyHashUpdater, primaryRowHash);
                _0gU.A02(composer, primaryRowMaterialized, modifierSetter);
                addLabeledText(composer, primaryLabel, "Local Primary Count: ", IntStateReader.read(primaryCount));
                _6lZ.A0O(composerImpl, true);

                _0JM secondaryRowModifier = _1nO.A0C(emptyModifier, 4.0F);
                _0LP secondaryRowPolicy = _1nU.A02(countArrangement, composer, rowAlignment, 6);
                int secondaryRowHash = UpdateOps.keyHash(composer);
                _0LV secondaryRowLocals = _6lZ.A04(composerImpl);
                _0JM secondaryRowMaterialized = _0gQ.A01(composer, secondaryRowModifier);
                NodeOps.createNode(composer, composerImpl, nodeFactory);
                _0gU.A02(composer, secondaryRowPolicy, policySetter);
                _0gU.A02(composer, secondaryRowLocals, localsSetter);
                UpdateOps.setKeyHash(composer, keyHashSetter, keyHashUpdater, secondaryRowHash);
                _0gU.A02(composer, secondaryRowMaterialized, modifierSetter);
                addLabeledText(composer, secondaryLabel, "Local Secondary Count: ", IntStateReader.read(secondaryCount));
                _6lZ.A0O(composerImpl, true);

                _0JM dismissRowModifier = _1nO.A0C(emptyModifier, 4.0F);
                _0LP dismissRowPolicy = _1nU.A02(countArrangement, composer, rowAlignment, 6);
                int dismissRowHash = UpdateOps.keyHash(composer);
                _0LV dismissRowLocals = _6lZ.A04(composerImpl);
                _0JM dismissRowMaterialized = _0gQ.A01(composer, dismissRowModifier);
                NodeOps.createNode(composer, composerImpl, nodeFactory);
                _0gU.A02(composer, dismissRowPolicy, policySetter);
                _0gU.A02(composer, dismissRowLocals, localsSetter);
                UpdateOps.setKeyHash(composer, keyHashSetter, keyHashUpdater, dismissRowHash);
                _0gU.A02(composer, dismissRowMaterialized, modifierSetter);
                addLabeledText(composer, dismissLabel, "Local Dismiss Count: ", IntStateReader.read(dismissCount));
                _6lZ.A0O(composerImpl, true);

                // The preview button is only shown when the eligibility state carries a payload.
                previewButtonBlock: {
                    PreviewPayload payload;
                    if (eligibility instanceof PreviewEligibleA) {
                        payload = ((PreviewEligibleA) eligibility).payload;
                    } else {
                        if (!(eligibility instanceof PreviewEligibleB)) {
                            composer.EtM(-619717223);
                            break previewButtonBlock;
                        }
                        payload = ((PreviewEligibleB) eligibility).payload;
                    }
                    // The show-preview button uses the same payload test as the preview branch,
                    // with a remembered lambda tagged 480, so it appears only when the preview
                    // could actually be drawn.
                    if (payload != null) {
                        composer.EtM(-620002950);
                        ButtonColorSet previewColors = prismColorProvider.getGrayTextColors(composer, 7, flag != 0, flag != 0);
                        _0JM previewModifier = _1nO.A0N(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F);
                        Object rememberedShow = composer.EUR();
                        De1DeprecationRenderer.renderSizedButton(composer, previewModifier, previewColors, buttonSize, "Show Garvoria Preview",
                                (Function0) (rememberedShow == empty ? LambdaOps.rememberStateLambda(composer, showPreview, 480) : rememberedShow), 12582966);
                    } else {
                        composer.EtM(-619717223);
                    }
                }
                _6lZ.A0O(composerImpl, flag != 0);
                ButtonColorSet clearColors = prismColorProvider.getGrayTextColors(composer, 7, flag != 0, flag != 0);
                _0JM clearModifier = _1nO.A0N(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F);
                // The clear action is rebuilt when qp or the session changes, when the service
                // group bits equal 0x800, or when bit 0x1000 is set and composer.ALk(service) is
                // true. Because the operator is | and not ||, changedPair is evaluated on every
                // pass.
                boolean clearChanged = RememberOps.changedPair(composer, qp, session) | ((changed & 0x1c00) == 2048 || (changed & 0x1000) != 0 && composer.ALk(service));
                Object clearAction = composer.EUR();
                if (clearChanged || clearAction == empty) {
                    // The action holds every count and label state together with the service, so
                    // it can reach all of them when the button is pressed.
                    clearAction = new ClearCountsAction(2, qp, impressionsLabel, dismissCount, secondaryCount, service, session, primaryCount, impressionsCount, dismissLabel, secondaryLabel, primaryLabel);
                    composer.EzV(clearAction);
                }
                De1DeprecationRenderer.renderSizedButton(composer, clearModifier, clearColors, buttonSize, "Clear Local Counts", (Function0) clearAction, 12582960);
                // These two closing calls match the inner details column and the outer column, in
                // that order.
                _6lZ.A0O(composerImpl, true);
                _6lZ.A0O(composerImpl, true);
            }
            if (_0WT.A04(composerImpl, flag != 0)) {
                _0WT.A00(1096165032);
            }
        } else {
            composer.Erx();
        }
        // When AYy() returns a scope, a DetailsRestart holding the original i and all four
        // arguments is stored in it. When it returns null, nothing is stored.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new DetailsRestart(i, 61, service, eligibility, qp, onBack);
        }
    }

    /**
     * Reads the four counters for one promotion and writes each count and its formatted
     * last-updated date into the matching state.
     */
    public static final void loadLocalCounts(MutableState impressionsCount$delegate, MutableState primaryCount$delegate, MutableState secondaryCount$delegate, MutableState dismissCount$delegate, MutableState impressionsLabel$delegate, MutableState primaryLabel$delegate, MutableState secondaryLabel$delegate, MutableState dismissLabel$delegate, PromotionInfo qp, UserSession userSession) {
        Number qpId = qp.numericId;
        // Without a numeric id nothing is read, and every state keeps its previous value.
        if (qpId == null) {
            return;
        }
        int id2 = qpId.intValue();
        String userId = userSession.userId;
        // The counters are grouped under the numeric id as text. For example, numericId 42 becomes
        // "42", while the string qp.id selects the entry inside that group.
        String parent = String.valueOf(id2);
        CounterEditor editor = HomecomingOptInStore.forSession(userSession).editorFor(ColdStartDetector.QUICK_PROMOTION);
        CounterStore store = new CounterStore(editor);
        LocalCounters counters = new LocalCounters(store, userId, parent);
        // The four enum values select the counter kinds: FIRST for impressions, SECOND for
        // primary, THIRD for secondary and FOURTH for dismiss. The same value is used for both the
        // count and the date, so each label pairs with its own count.
        Integer impressions = IntEnumValues.FIRST;
        String promotionId = qp.id;
        IntStateWriter.write(impressionsCount$delegate, counters.getCount(impressions, promotionId));
        Integer primary = IntEnumValues.SECOND;
        IntStateWriter.write(primaryCount$delegate, counters.getCount(primary, promotionId));
        Integer secondary = IntEnumValues.THIRD;
        IntStateWriter.write(secondaryCount$delegate, counters.getCount(secondary, promotionId));
        Integer dismiss = IntEnumValues.FOURTH;
        IntStateWriter.write(dismissCount$delegate, counters.getCount(dismiss, promotionId));
        impressionsLabel$delegate.setValue(DateLabels.format(counters.getLastUpdated(impressions, promotionId)));
        primaryLabel$delegate.setValue(DateLabels.format(counters.getLastUpdated(primary, promotionId)));
        secondaryLabel$delegate.setValue(DateLabels.format(counters.getLastUpdated(secondary, promotionId)));
        dismissLabel$delegate.setValue(DateLabels.format(counters.getLastUpdated(dismiss, promotionId)));
    }
}
