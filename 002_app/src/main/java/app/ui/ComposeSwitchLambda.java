/*
 * Routes one three-argument call to one of 48 bodies. invoke hands its arguments to dispatch,
 * which switches on the caseId fixed at construction and casts the single captured object to the
 * type that body needs. Most bodies treat the second argument as a ComposeHost and the third as an
 * int flag word. They ask CollectionUtils4.shouldExecute whether to render, wrap the render call
 * in ComposerTracing start/end calls while tracing is active, and otherwise call skipToGroupEnd.
 * The rest pass their arguments to a view model, handler, video output or style object; cases 28
 * and 29 build and return a configured catalog or search source, and every other path returns
 * Unit.INSTANCE.
 */
package app.ui;

import com.facebook.wearable.common.comms.rtc.hera.intf.IRawVideoSource$Output;
import com.facebook.wearable.common.comms.rtc.hera.intf.IVideoSize;
import com.facebook.wearable.common.comms.rtc.hera.video.util.RawVideoFrameDistributor;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.hatch.BcnMuseActivity;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.ems.graphql.EmsGraphQLCatalogSource;
import com.dalnera.ems.graphql.EmsGraphQLSearchSource;
import com.dalnera.settings2.core.model.FbtModel;
import com.meta.arfx.emsclient.EmsQueryDriver;
import com.meta.hatch.shopping.model.ShoppingCartPricing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Several three-argument lambdas merged into one class; {@code caseId} selects the body that runs.
 */
public final class ComposeSwitchLambda extends LambdaBase implements Function3 {
    /**
     * Branch selector read by dispatch on every call. Values 0 through 46 each have their own
     * case; any other int, including negatives, runs the default branch. Because the field is
     * final, one instance runs the same body on every call.
     */
    public final int caseId;
    /**
     * The one object the chosen branch works with. Each branch casts it to its own type, so caseId
     * and the captured object's type must agree: an instance built with a mismatched pair throws
     * ClassCastException on its first invoke, not at construction.
     */
    public final Object captured;

    /**
     * Stores the selector and the captured object. No check ties the two together here; a wrong
     * pairing surfaces only when the branch runs.
     */
    public ComposeSwitchLambda(Object obj, int i) {
        // Passes 3 to LambdaBase, the same count as the parameters of invoke declared through
        // Function3.
        super(3);
        this.caseId = i;
        this.captured = obj;
    }

    /**
     * Interprets p1, p2 and p3 differently per branch. Render branches mostly ignore p1, take the
     * composer from p2 and the changed-flags word from p3. Callback branches take domain values
     * from all three. A wrong argument type for the active caseId fails with ClassCastException at
     * the cast.
     */
    private final Object dispatch(Object p1, Object p2, Object p3) {
        ComposeHost composer;
        int traceKey;
        int changed;
        // Shared return value for every branch except 28 and 29, which return the source object
        // they build.
        Unit unit2 = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                // Renders the captured ActionButtonModel through renderPrimaryButton. p1 is not
                // read in this branch.
                ComposeHost composer2 = (ComposeHost) p2;
                // Unboxes the changed-flags word from p3 before the skip decision uses it.
                int flags = CollectionUtils4.toInt(p3);
                // The third argument to shouldExecute is a skip mask derived from the same flags
                // word by LambdaBase.skipMaskFor, so the decision depends only on the flags and
                // the composer.
                if (CollectionUtils4.shouldExecute(composer2, flags, LambdaBase.skipMaskFor(flags))) {
                    // Tracing is checked again before the end call rather than remembered. The
                    // start and end calls use different int keys, and each branch in this class
                    // has its own pair.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1617664833);
                    }
                    ActionButtons.renderPrimaryButton(composer2, (ActionButtonModel) this.captured, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1396855910;
                        ComposerTracing.endTracing(traceKey);
                    }
                    return unit2;
                }
                // When shouldExecute says no, the body is not run and the composer is told to skip
                // to the end of the group. Unit is still returned.
                composer2.skipToGroupEnd();
                return unit2;
            case 1:
                ComposeHost composer3 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                // The mask keeps bits 0 and 4 (17 is binary 10001) and compares with 16. Example:
                // changed = 16 gives 16 & 17 = 16, so notEqual yields false; changed = 17 gives
                // 17, and changed = 0 gives 0, both not equal to 16, so notEqual yields true. The
                // boolean then goes to shouldExecute as its third argument.
                if (CollectionUtils4.shouldExecute(composer3, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(603498180);
                    }
                    // The label is looked up through the composer on each run, so it follows the
                    // composer's current resources rather than a value fixed when the lambda was
                    // built.
                    String label = StringResources3.getString(composer3, 2131967517);
                    ActionButtonModel actionButtonModel = (ActionButtonModel) this.captured;
                    // Passes the model's tint as the final argument; case 2 uses the same call but
                    // passes badgeColor and a different label string.
                    ActionButtons.renderLabeledButton(composer3, null, actionButtonModel, label, 0, 8, actionButtonModel.tint);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1009607894;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit2;
            case 2:
                ComposeHost composer4 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer4, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(2088916207);
                    }
                    // Same shape as case 1: resolve a string resource, then call
                    // renderLabeledButton with a null second argument and the flags 0 and 8.
                    String label2 = StringResources3.getString(composer4, 2131967516);
                    ActionButtonModel actionButtonModel2 = (ActionButtonModel) this.captured;
                    // The colour argument is badgeColor here, where case 1 passes tint; the other
                    // arguments line up with case 1.
                    ActionButtons.renderLabeledButton(composer4, null, actionButtonModel2, label2, 0, 8, actionButtonModel2.badgeColor);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -462390872;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit2;
            case 3:
                ComposeHost composer5 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                // Uses the LambdaBase.skipMaskFor form of the skip mask, like case 0, rather than
                // the bit-17 comparison.
                if (CollectionUtils4.shouldExecute(composer5, changed, LambdaBase.skipMaskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1023823150);
                    }
                    // Secondary counterpart of case 0: same captured model type, rendered through
                    // renderSecondaryButton.
                    ActionButtons.renderSecondaryButton(composer5, (ActionButtonModel) this.captured, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1587527731;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit2;
            case 4:
                // Reads the distributor's output field at call time, so a value set or cleared
                // after this lambda was built is what gets used.
                IRawVideoSource$Output output = ((RawVideoFrameDistributor) this.captured).output;
                // A null output turns the call into a no-op that still returns Unit; p3 is never
                // read in this branch.
                if (output != null) {
                    // p1 must be an Integer and p2 an IVideoSize; both are passed unchanged to
                    // setOutputParams.
                    output.setOutputParams((Integer) p1, (IVideoSize) p2);
                }
                return unit2;
            case 5:
                ComposeHost composer6 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer6, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(559620290);
                    }
                    // The captured object is itself a Function3 and is passed through as the
                    // content to render, with trailing flags 0 and 1.
                    ContentSlot.renderContent(composer6, null, (Function3) this.captured, 0, 1);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -188147756;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit2;
            case 6:
                String str = (String) p1;
                String str2 = (String) p2;
                // Converts p3 to the edit flags through toIntChecked, which also receives both
                // strings.
                int editFlags = ComposeUtils3.toIntChecked(p3, str, str2);
                EditThreadViewModel editThreadViewModel = (EditThreadViewModel) this.captured;
                // Forwards both strings and the flags to the view model's editor, together with
                // the view model's editSession, so the edit is applied to that session.
                editThreadViewModel.editor.onEdit(editThreadViewModel.editSession, str, str2, editFlags);
                return unit2;
            case 7:
                String str3 = (String) p1;
                String str7 = (String) p2;
                String str8 = (String) p3;
                // All three strings go through checkNotNull before any side effect, so a null
                // input stops the branch before the task queue or topic state is touched.
                CollectionUtils4.checkNotNull(str3, str7, str8);
                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.captured;
                // The runner receives the first and third strings plus the constant 4 and the view
                // model; the second string is used only by applyTopic below.
                newThreadViewModel.taskQueue.enqueue(new ThreadActionRunner2(str3, str8, 4, newThreadViewModel));
                // Runs after the enqueue call and before selectTopic; both static helpers take the
                // view model explicitly as their first argument.
                NewThreadViewModel.applyTopic(newThreadViewModel, str3, str7);
                NewThreadViewModel.selectTopic(newThreadViewModel, str3);
                return unit2;
            case 8:
                AdModel2 adModel = (AdModel2) p1;
                int position = CollectionUtils4.toInt(p2);
                // p2 is the item position as an int, and the flags word comes from
                // ChangedFlags.changedFlagsFor using p3 and the ad model. The model, position and
                // flags are then passed to the captured handler's onItemEvent.
                int itemFlags = ChangedFlags.changedFlagsFor(p3, adModel);
                ((AmaCaptionHandler) this.captured).onItemEvent(adModel, position, itemFlags);
                return unit2;
            case 9:
                AdModel2 swipedAd = (AdModel2) p1;
                SwipeEvent swipeEvent = (SwipeEvent) p2;
                // Flags come from toIntChecked with p3 and both models. The SwipeEvent is
                // converted by SwipeEvents.toValue before it reaches onSwipe, so the handler
                // receives that value rather than the event object.
                int swipeFlags = ComposeUtils3.toIntChecked(p3, swipedAd, swipeEvent);
                ((AmaCaptionHandler) this.captured).onSwipe(swipedAd, SwipeEvents.toValue(swipeEvent), swipeFlags);
                return unit2;
            case 10:
                composer = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer, changed, LambdaBase.skipMaskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1650599577);
                    }
                    // Passes the captured picker's inner state field, not the DatePickerState
                    // wrapper itself.
                    DatePickerContent.renderDatePicker(composer, ((DatePickerState) this.captured).state, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -204796696;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 11:
                ContentScope scope = (ContentScope) p1;
                composer = (ComposeHost) p2;
                int intValue = CollectionUtils4.toInt(p3);
                // p1 is a scope object here and is null-checked before its flags are merged in.
                NullChecks.checkParameter(scope);
                // Bits 1 and 2 (mask 6) carry the scope's changed state. If neither is set, the
                // composer is asked for them and they are ORed in. Example: intValue = 0 gives 0 &
                // 6 = 0, so changedFlagsOf is merged; intValue = 2 gives 2, so the word is kept as
                // is.
                if ((intValue & 6) == 0) {
                    intValue |= HashUtils3.changedFlagsOf(composer, scope);
                }
                // The skip mask comes from the merged word, so flags added just above can change
                // the render-or-skip decision.
                if (CollectionUtils4.shouldExecute(composer, intValue, HashUtils3.skipMaskOf(intValue))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(356772975);
                    }
                    // Only bits 1 to 3 of the merged word are passed on (mask 14). Example: 22
                    // (binary 10110) & 14 = 6.
                    BcnMuseActivity.renderMuseContent(composer, scope, (BcnMuseActivity) this.captured, intValue & 14);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 316481518;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 12:
                OverlayScope overlayScope = (OverlayScope) p1;
                composer = (ComposeHost) p2;
                int intValue2 = CollectionUtils4.toInt(p3);
                // Same merge-then-decide pattern as case 11, applied to an OverlayScope.
                NullChecks.checkParameter(overlayScope);
                if ((intValue2 & 6) == 0) {
                    intValue2 |= HashUtils3.changedFlagsOf(composer, overlayScope);
                }
                if (CollectionUtils4.shouldExecute(composer, intValue2, HashUtils3.skipMaskOf(intValue2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(2139102020);
                    }
                    // Argument order differs from case 11: the overlay scope comes before the
                    // composer in renderSkills.
                    SkillsComposables.renderSkills(overlayScope, composer, (MuseSkillNewness) this.captured, intValue2 & 14);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1355596464;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 13:
                ComposeHost composer7 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer7, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1809389913);
                    }
                    // Captured HeaderData renders through renderItemRow with a null second
                    // argument and trailing flags 0 and 2.
                    ItemRow.renderItemRow(composer7, null, (HeaderData) this.captured, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1562495913;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit2;
            case 14:
                ComposeHost composer8 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer8, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1677368819);
                    }
                    // Builds the text as the resolved string, the separator " · " and the captured
                    // minWidth joined by joinWithSeparator, then renders it.
                    TextComponents.renderText(composer8, null, StringUtils.joinWithSeparator(StringResources3.getString(composer8, 2131954707), " · ", ((LayoutParams2) this.captured).minWidth), 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -356845831;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit2;
            case 15:
                ComposeHost composer9 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer9, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1929610673);
                    }
                    // Same composition as case 14, but with a different string resource and the
                    // captured maxHeight as the third piece.
                    TextComponents.renderText(composer9, null, StringUtils.joinWithSeparator(StringResources3.getString(composer9, 2131954728), " · ", ((LayoutParams2) this.captured).maxHeight), 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -677461854;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit2;
            case 16:
                ListItemModel2 listItem = (ListItemModel2) p1;
                String str9 = (String) p2;
                // Flags come from p3 and the list item through changedFlagsFor. The item, the
                // string from p2 and the flags are passed to the captured ThreadViewModel's
                // handleItemAction.
                int actionFlags = ChangedFlags.changedFlagsFor(p3, listItem);
                ((ThreadViewModel) this.captured).handleItemAction(listItem, str9, actionFlags);
                return unit2;
            case 17:
                ComposeHost composer10 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer10, changed, LambdaBase.skipMaskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1769429683);
                    }
                    // The captured listener is passed to renderMegaphone with a null second
                    // argument, flags 0 and 6, and a false final argument.
                    MegaphoneVisibility.renderMegaphone(composer10, null, (QuickPromotionListener) this.captured, 0, 6, false);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1813040839;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit2;
            case 18:
                ComposeHost composer11 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer11, changed, LambdaBase.skipMaskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1749546840);
                    }
                    // The captured Function0 is handed to LeaveCommunityButton as its action; it
                    // is passed on, not invoked here.
                    CommunityComposables.LeaveCommunityButton(composer11, null, (Function0) this.captured, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1229584656;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit2;
            case 19:
                ComposeHost composer12 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer12, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1234895690);
                    }
                    // Resolves two string resources in order and passes them together with the
                    // captured Function0 to showTitledAction.
                    ProfileSections.showTitledAction(composer12, null, StringResources3.getString(composer12, 2131955336), StringResources3.getString(composer12, 2131955338), (Function0) this.captured, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1249974527;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit2;
            case 20:
                BrushStyle brushStyle = (BrushStyle) p1;
                // No composer is involved in this branch. Only p1 is read and null-checked; p2 and
                // p3 are ignored.
                NullChecks.checkParameter(brushStyle);
                // Calls applyStyle on the incoming brush style, passing the captured style as the
                // argument.
                brushStyle.applyStyle((BrushStyle) this.captured);
                return unit2;
            case 21:
                ContentScope scope2 = (ContentScope) p1;
                composer = (ComposeHost) p2;
                int intValue3 = CollectionUtils4.toInt(p3);
                NullChecks.checkParameter(scope2);
                if ((intValue3 & 6) == 0) {
                    intValue3 |= HashUtils3.changedFlagsOf(composer, scope2);
                }
                if (CollectionUtils4.shouldExecute(composer, intValue3, HashUtils3.skipMaskOf(intValue3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1604731459);
                    }
                    Badge3 badge3 = (Badge3) this.captured;
                    CubicBezier cubicBezier = AnimatedVisibilityEasing.fastEaseCurve;
                    // The flag argument moves bits 1 to 3 of the merged word into bits 7 to 9
                    // (mask 896) and ORs in 48. Example: intValue3 = 2 gives (2 << 6) = 128, 128 &
                    // 896 = 128, and 128 | 48 = 176.
                    ReactionBadge.renderReaction(composer, scope2, badge3, null, 34.0f, ((intValue3 << 6) & 896) | 48, 8);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 529992720;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 22:
                ComposeHost composer13 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer13, changed, LambdaBase.skipMaskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1777278929);
                    }
                    // Unpacks the captured label data into the primary and secondary labels and
                    // the start and end colours for a single renderLabelBlock call.
                    LabelData labelData = (LabelData) this.captured;
                    String str4 = labelData.primaryLabel;
                    String str5 = labelData.secondaryLabel;
                    // The last argument to renderLabelBlock is a shared default tint read from
                    // ReactionComposables, not a field of the label data.
                    long color = ReactionComposables.defaultTint;
                    LabelBlock.renderLabelBlock(composer13, null, null, null, str4, str5, null, labelData.startColor, labelData.endColor, 384, 120, color);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1079460280;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit2;
            case 23:
                // p1 is unboxed as an int index, and the two strings are passed on in the same
                // order.
                int index = CollectionUtils4.toInt(p1);
                String str6 = (String) p2;
                String str10 = (String) p3;
                // Only the first string is null-checked; str10 goes to loadTopic unchecked.
                NullChecks.checkArgument(str6);
                ((RecommendedUsersViewModel) this.captured).loadTopic(index, str6, str10);
                return unit2;
            case 24:
                ComposeHost composer14 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer14, changed, LambdaBase.skipMaskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1801018569);
                    }
                    // The captured object is cast to FoundersLineState and then to
                    // FoundersLineData, so it must be an instance of both types.
                    FoundersUi.showFoundersLine(composer14, (FoundersLineData) (FoundersLineState) this.captured, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -316904488;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit2;
            case 25:
                ComposeHost composer15 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer15, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(2039405154);
                    }
                    // Passes the captured FbtModel straight to renderFbtModelText with flags 0.
                    SettingsScreenKt.renderFbtModelText(composer15, (FbtModel) this.captured, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 2128850531;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit2;
            case 26:
                ComposeHost composer16 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer16, changed, LambdaBase.skipMaskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(491943434);
                    }
                    // Renders only the message field of the captured PromptConfig.
                    FoundingMemberComposables.showFoundingMemberText(composer16, null, ((PromptConfig) this.captured).message, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1960674369;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit2;
            case 27:
                ComposeHost composer17 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer17, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(861229006);
                    }
                    // The captured Function0 is passed to drawActionButtonRow with a null second
                    // argument and flags 0 and 2.
                    ActionButtonRow2.drawActionButtonRow(composer17, null, (Function0) this.captured, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 912289896;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit2;
            case 28:
                CatalogConfig catalogConfig = (CatalogConfig) p1;
                CatalogKind catalogKind = (CatalogKind) p2;
                // Unlike the render branches, p3 is unboxed as a long duration in milliseconds and
                // stored on the source below.
                long durationMs = CollectionUtils4.toLong(p3);
                // The config and kind are null-checked before any query configuration is built.
                NullChecks.checkParameter(catalogConfig);
                NullChecks.checkArgument(catalogKind);
                // Builds the query executor config from the captured session context; it is
                // null-checked before it goes into QueryConfig.
                ConfigHolder37 createConfig = SessionQueryExecutorProvider.createConfig((SessionContext6) this.captured);
                CoroutineScopeHolder coroutineScopeHolder = EmsConfigHolder.applicationScope;
                NullChecks.checkParameter(createConfig);
                CompressionCapability compressionCapability = EmsConfigHolder.compressionCapability;
                // Stickers are enabled for this source only when
                // EmsConfigHolder.editsStickersFlags contains the kind's name string.
                boolean stickersEnabled = EmsConfigHolder.editsStickersFlags.contains(catalogKind.name());
                CoroutineScopeHolder scopeHolder = EmsConfigHolder.applicationScope;
                // The shared compression capability must be present; its id and formats are both
                // read below.
                NullChecks.checkValue(compressionCapability);
                // The catalog query config combines the session config, a fixed int and the
                // catalog query builder singleton.
                QueryConfig queryConfig = new QueryConfig(createConfig, 650384727, EmsCatalogQueryBuilder.INSTANCE);
                // The capability id is stored as its string form, not as the raw value.
                String compressionId = String.valueOf(compressionCapability.id);
                List formats = compressionCapability.getFormats();
                EmsLambda parserCallback = new EmsLambda(131);
                NullChecks.checkExpression(formats);
                // Each field of the new source is assigned directly after construction, and the
                // fence below runs only after the last of them.
                EmsGraphQLCatalogSource catalogSource = new EmsGraphQLCatalogSource();
                catalogSource.config = catalogConfig;
                catalogSource.kind = catalogKind;
                catalogSource.compressionId = compressionId;
                catalogSource.formats = formats;
                catalogSource.durationMs = durationMs;
                catalogSource.stickersEnabled = stickersEnabled;
                // The query driver gets the application scope read from EmsConfigHolder, unlike
                // the search branch, which passes null.
                catalogSource.queryDriver = new EmsQueryDriver(queryConfig, CatalogQueryHandler.INSTANCE, scopeHolder);
                catalogSource.responseParser = new CatalogResponseParser(parserCallback);
                // Store fence so the fields written above are visible to other threads.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Returns the populated source instead of Unit, so a caller using this caseId
                // receives a catalog source object.
                return catalogSource;
            case 29:
                // As in case 28, p3 is unboxed as a long duration.
                long searchDurationMs = CollectionUtils4.toLong(p3);
                // p1 and p2 together go through unboxBoolean, which decides a 1 or 0 flag.
                int searchFlag = CollectionUtils4.unboxBoolean(p1, p2) ? 1 : 0;
                ConfigHolder37 createConfig2 = SessionQueryExecutorProvider.createConfig((SessionContext6) this.captured);
                CoroutineScopeHolder coroutineScopeHolder2 = EmsConfigHolder.applicationScope;
                // The session config is null-checked by checkParameterAt, with the flag passed
                // alongside it.
                NullChecks.checkParameterAt(createConfig2, searchFlag);
                CompressionCapability compressionCapability2 = EmsConfigHolder.compressionCapability;
                NullChecks.checkValue(compressionCapability2);
                // Passes null where the catalog branch passes a fixed int, and uses the search
                // query builder singleton.
                QueryConfig queryConfig2 = new QueryConfig(createConfig2, null, SearchQueryBuilderRef.INSTANCE);
                List formats2 = compressionCapability2.getFormats();
                EmsLambda parserCallback2 = new EmsLambda(133);
                NullChecks.checkExpression(formats2);
                EmsGraphQLSearchSource searchSource = new EmsGraphQLSearchSource();
                searchSource.formats = formats2;
                EmsLambda resultCallback = new EmsLambda(134);
                // The driver gets its own result callback and a null scope.
                searchSource.queryDriver = new EmsQueryDriver(queryConfig2, resultCallback, null);
                // Negative durations are clamped to zero. Example: -5 becomes 0, while 0 and 120
                // are kept as they are.
                long clampedDuration = searchDurationMs < 0L ? 0L : searchDurationMs;
                // The sign of the unclamped duration, as -1, 0 or 1, is passed to isPositive.
                // Example: -5 gives -1, 0 gives 0, and 120 gives 1.
                boolean positive = ChangedFlags.isPositive(searchDurationMs < 0L ? -1 : searchDurationMs == 0L ? 0 : 1);
                new SearchParams(null, null, null, clampedDuration, positive, searchFlag != 0);
                searchSource.responseParser = new SearchResponseParser(parserCallback2);
                // Store fence so the fields written above are visible to other threads.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Returns the search source, which carries formats, a query driver and a response
                // parser.
                return searchSource;
            case 30:
                ComposeHost composer18 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                // Uses the bit-17 comparison for the skip mask. The render call then passes the
                // composer and 0 to the captured listener's onPositionChanged.
                if (CollectionUtils4.shouldExecute(composer18, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-172294597);
                    }
                    ((PositionListener) this.captured).onPositionChanged(composer18, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1220499579;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit2;
            case 31:
                ComposeHost composer19 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer19, changed, LambdaBase.skipMaskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1886021337);
                    }
                    // The captured Function0 goes to EmptyState with flags 0.
                    LazyGridSection.EmptyState(composer19, (Function0) this.captured, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -578512750;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit2;
            case 32:
                ComposeHost composer20 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer20, changed, LambdaBase.skipMaskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(43809903);
                    }
                    // Only the captured media info is supplied; the four null slots and the
                    // trailing 8 and 62 are passed unchanged to renderMediaSource.
                    MediaSourceComposables.renderMediaSource(composer20, null, (MediaSourceInfo) this.captured, null, null, null, null, 8, 62);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1628818496;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit2;
            case 33:
                ComposeHost composer21 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer21, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(872085909);
                    }
                    // Renders the playlist field of the captured state, not the state object
                    // itself.
                    PlaylistComposables.renderPlaylist(composer21, ((PlaylistState) this.captured).playlist, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1776686944;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit2;
            case 34:
                ComposeHost composer22 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer22, changed, LambdaBase.skipMaskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-786422017);
                    }
                    // The captured Function0 is passed to renderItemAction with a null second
                    // argument and flags 0 and 2.
                    ItemView.renderItemAction(composer22, null, (Function0) this.captured, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1695268938;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit2;
            case 35:
                ComposeHost composer23 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer23, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(346411029);
                    }
                    // Two calls share one tracing section: a section label is emitted first, then
                    // an action button wired to the captured Function0, so the label comes before
                    // the button.
                    AttachmentSheetContent.SectionLabel(composer23, StringResources3.getString(composer23, 2131961937), 0, 2, false);
                    AttachmentSheetContent.ActionButton(composer23, StringResources3.getString(composer23, 2131961936), (Function0) this.captured, 0, 2, false);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 659918552;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit2;
            case 36:
                ComposeHost composer24 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer24, changed, LambdaBase.skipMaskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1199945402);
                    }
                    // The captured pricing object is passed to PricingBreakdown with a null second
                    // argument and flags 0 and 2.
                    ShoppingCartComposables.PricingBreakdown(composer24, null, (ShoppingCartPricing) this.captured, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -2000099973;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit2;
            case 37:
                ComposeHost composer25 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer25, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1085636749);
                    }
                    // This branch opens a second tracing section inside the outer one, just around
                    // choosing and resolving the caption.
                    FlightSearchResult flightSearchResult = (FlightSearchResult) this.captured;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-659818034);
                    }
                    boolean isOneWay = flightSearchResult.isOneWay();
                    // Defaults to one string resource and switches to another when isOneWay
                    // reports true, so exactly one of the two is resolved.
                    int captionRes = 2131962502;
                    if (isOneWay) {
                        captionRes = 2131962492;
                    }
                    String caption = StringResources3.getString(composer25, captionRes);
                    if (ComposerTracing.isTracingActive()) {
                        // Closes the inner section before the caption renders, so the render falls
                        // only inside the outer section.
                        ComposerTracing.endTracing(1204725920);
                    }
                    FlightRowComposables.renderCaption(composer25, null, caption, 0.0f, 0, 6);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1859377052;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit2;
            case 38:
                ContentScope scope3 = (ContentScope) p1;
                composer = (ComposeHost) p2;
                int intValue4 = CollectionUtils4.toInt(p3);
                // Null-checks the scope with index 0, then merges its changed bits into the flags
                // word as the other scope cases do.
                NullChecks.checkParameterAt(scope3, 0);
                if ((intValue4 & 6) == 0) {
                    intValue4 |= HashUtils3.changedFlagsOf(composer, scope3);
                }
                if (CollectionUtils4.shouldExecute(composer, intValue4, HashUtils3.skipMaskOf(intValue4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-679051085);
                    }
                    // Moves bits 1 to 3 into bits 4 to 6 (mask 112). Example: intValue4 = 4 gives
                    // (4 << 3) = 32, and 32 & 112 = 32.
                    TaskComposables.renderTaskSnapshot(composer, scope3, (TaskSnapshot) this.captured, (intValue4 << 3) & 112, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1684399312;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 39:
                ComposeHost composer26 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer26, changed, LambdaBase.skipMaskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(979949667);
                    }
                    // The captured FilterResult is passed to renderFilterResult with flags 8 and
                    // 2.
                    ButtonRowComposables2.renderFilterResult(composer26, null, (FilterResult) this.captured, 8, 2);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1425644071;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit2;
            case 40:
                ContentScope scope4 = (ContentScope) p1;
                composer = (ComposeHost) p2;
                int intValue5 = CollectionUtils4.toInt(p3);
                NullChecks.checkParameterAt(scope4, 0);
                if ((intValue5 & 6) == 0) {
                    intValue5 |= HashUtils3.changedFlagsOf(composer, scope4);
                }
                if (CollectionUtils4.shouldExecute(composer, intValue5, HashUtils3.skipMaskOf(intValue5))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1805692550);
                    }
                    // Passes the value field of the captured PermissionOption, with the same shift
                    // by 3 and mask 112 as case 38.
                    PermissionComponents.PermissionIconByName(composer, scope4, ((PermissionOption) this.captured).value, (intValue5 << 3) & 112, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1755492176;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 41:
                ListItemModel listItemModel = (ListItemModel) p1;
                composer = (ComposeHost) p2;
                int intValue6 = CollectionUtils4.toInt(p3);
                NullChecks.checkParameterAt(listItemModel, 0);
                if ((intValue6 & 6) == 0) {
                    intValue6 |= HashUtils3.changedFlagsOf(composer, listItemModel);
                }
                if (CollectionUtils4.shouldExecute(composer, intValue6, HashUtils3.skipMaskOf(intValue6))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(175991068);
                    }
                    // The captured object is an Integer. It is passed with the item's title and
                    // timestampMs to renderTimestamp.
                    TimestampComposables.renderTimestamp(composer, null, (Integer) this.captured, listItemModel.title, 0, 8, listItemModel.timestampMs);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 1167721374;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 42:
                TimedScope timedScope = (TimedScope) p1;
                composer = (ComposeHost) p2;
                int intValue7 = CollectionUtils4.toInt(p3);
                // Here p1 is a TimedScope; its changed bits are merged in the same way before the
                // skip decision.
                NullChecks.checkParameterAt(timedScope, 0);
                if ((intValue7 & 6) == 0) {
                    intValue7 |= HashUtils3.changedFlagsOf(composer, timedScope);
                }
                if (CollectionUtils4.shouldExecute(composer, intValue7, HashUtils3.skipMaskOf(intValue7))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1988416491);
                    }
                    // The icon duration comes from durationBetween applied to the scope's start
                    // and end times, read when the render runs.
                    LayoutModes.TintedIcon(composer, (IconTint) this.captured, 0, DurationUtils.durationBetween(timedScope.getStartMs(), timedScope.getEndMs()));
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1513241938;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 43:
                ListItemModel listItemModel2 = (ListItemModel) p1;
                composer = (ComposeHost) p2;
                int intValue8 = CollectionUtils4.toInt(p3);
                NullChecks.checkParameterAt(listItemModel2, 0);
                if ((intValue8 & 6) == 0) {
                    intValue8 |= HashUtils3.changedFlagsOf(composer, listItemModel2);
                }
                if (CollectionUtils4.shouldExecute(composer, intValue8, HashUtils3.skipMaskOf(intValue8))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1502170150);
                    }
                    // Combines the captured request's label with the list item's title, with a
                    // size argument of 10.0f and flags 0, 3072 and 50.
                    LabeledIconButton.renderLabeledIconButton(composer, null, null, ((ConnectorRequest) this.captured).label, listItemModel2.title, 10.0f, 0, 3072, 50);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 858531617;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 44:
                ComposeHost composer27 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer27, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-705602918);
                    }
                    // The captured Function0 is handed to ShieldCard as its action.
                    HatchCardComposables.ShieldCard(composer27, null, (Function0) this.captured, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1524984793;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit2;
            case 45:
                ListItemModel listItemModel3 = (ListItemModel) p1;
                composer = (ComposeHost) p2;
                int intValue9 = CollectionUtils4.toInt(p3);
                NullChecks.checkParameterAt(listItemModel3, 0);
                if ((intValue9 & 6) == 0) {
                    intValue9 |= HashUtils3.changedFlagsOf(composer, listItemModel3);
                }
                if (CollectionUtils4.shouldExecute(composer, intValue9, HashUtils3.skipMaskOf(intValue9))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1037750166);
                    }
                    // Renders exactly as case 43 does; only the tracing keys differ.
                    LabeledIconButton.renderLabeledIconButton(composer, null, null, ((ConnectorRequest) this.captured).label, listItemModel3.title, 10.0f, 0, 3072, 50);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 89089839;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 46:
                ComposeHost composer28 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer28, changed, LambdaBase.skipMaskFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1648433929);
                    }
                    // Only the label of the captured ConnectorRequest is used, with trailing flags
                    // 0, 0 and 6.
                    ToggleComposables.renderIconToggle(composer28, null, ((ConnectorRequest) this.captured).label, 0, 0, 6);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1165896592;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit2;
            default:
                // Runs for every caseId without its own case. It treats the captured object as a
                // ToolbarItem, so a value outside 0 to 46 paired with another type fails at that
                // cast.
                ComposeHost composer29 = (ComposeHost) p2;
                changed = CollectionUtils4.toInt(p3);
                if (CollectionUtils4.shouldExecute(composer29, changed, CollectionUtils4.notEqual(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2101125317);
                    }
                    // Renders just the icon field of the captured toolbar item with flags 0.
                    ToolbarComposables.renderToolbarIcon(composer29, ((ToolbarItem) this.captured).icon, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1460879540;
                        ComposerTracing.endTracing(traceKey);
                    }
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit2;
        }
    }

    /**
     * The Function3 entry point. It adds no logic of its own: all three arguments go unchanged to
     * dispatch, and its result is returned as is.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return dispatch(p1, p2, p3);
    }
}
