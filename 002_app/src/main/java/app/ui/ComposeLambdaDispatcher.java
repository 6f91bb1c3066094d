/*
 * Serves many unrelated call sites through one four-argument callable; each site fixes a branch
 * index at construction and stores the one object that branch reads, whose type differs per
 * branch. Most branches run the same pipeline. They take the composer from arg2 and an int of
 * flags from arg3, OR in change bits for an argument when the caller left that argument's bits
 * clear, and ask ComposerUtils.shouldRecompose whether to run. They then either call
 * skipToGroupEnd or emit content between a tracing start and end. Other branches are plain
 * callbacks that forward their arguments to a sender, view model, state holder or drawable binder.
 * Values kept across calls live in the composer through rememberedValue and updateRememberedValue
 * and are rebuilt only when an input changed or the slot holds ComposerEmpty.EMPTY.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.profile.navigation.key.ProfileInfoFieldEditorKey;
import com.dalnera.barcelona.search.navigation.key.TopicMembersKey;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Four-argument lambda whose body is selected by {@link #switchIndex}; most bodies are
 * composable content that renders with the captured value.
 */
public final class ComposeLambdaDispatcher extends LambdaBase
        implements ComposableFunction4 {

    /**
     * The one value each branch works with; its runtime type depends on switchIndex, for example a
     * Function3 for 0, a UserSession for 7, a ThreadViewModel for 16 and a ChallengeSender for 17.
     * A pairing of index and object that does not match fails with ClassCastException when that
     * branch casts it. Only branches 30 to 32 test captured itself for null, and then emit just an
     * empty replaceable group.
     */
    public final Object captured;
    /**
     * Chooses the branch in invoke and never changes after construction; indices 0 to 48 have
     * their own case, and any other value, including a negative one, runs the default bottom-sheet
     * branch.
     */
    public final int switchIndex;

    /**
     * Stores both values without checking them; the 4 passed to LambdaBase matches the four
     * parameters of invoke.
     */
    public ComposeLambdaDispatcher(Object captured, int switchIndex) {
        super(4);
        this.switchIndex = switchIndex;
        this.captured = captured;
    }

    /**
     * In the composable branches arg2 is the composer and arg3 boxes an int of flags. The 0x6 mask
     * of those flags is tested before arg0's change bits are computed, and the 0x30 mask before
     * arg1's, so each mask belongs to one argument. A caller that already set an argument's bits
     * keeps them, and no composer check is made for that argument.
     */
    @Override
    public final Object invoke(final Object arg0, final Object arg1, final Object arg2, final Object arg3) {
        switch (switchIndex) {
            case 0: {
                // arg1 carries the int this content is drawn with; arg0 is ignored in this branch.
                int intValue = ComposerUtils.asInt(arg1);
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                // When bits 4 and 5 are both clear, intChangeFlag16 asks the composer about the
                // int and its result is ORed in; if the caller set either bit, those bits are kept
                // as given.
                if ((i & 0x30) == 0) {
                    i |= ComposerFlags.intChangeFlag16(composer, intValue);
                }
                // shouldRecompose gets the full flags plus the result of maskMatches on i & 0x91,
                // which keeps bits 0, 4 and 7, with 144; when it answers false, the group is
                // skipped and no node is emitted.
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerUtils.maskMatches(i & 0x91, 144))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(1228988231);
                }
                // The node is sized with scaleSmall and measured by the default policy made with
                // false; the same pairing appears again in case 32.
                SizeModifier sizeModifier = SizeModifiers.scaleSmall;
                Function3 function3 = (Function3) this.captured;
                LayoutMeasurePolicy measurePolicy = ImageUrlFactory.createDefaultMeasurePolicy(false);
                // The key hash and the current composition-local map are read before the node is
                // emitted so setModifier can attach them to it.
                int compositeKeyHash = CompositionLocals2.getCompositeKeyHash(composer);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalValueMap compositionLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier2 composedModifier = ModifierChain.composedModifier(composer, sizeModifier);
                Function0 function0 = ComposeLambdas.emptyLambda;
                // emitNode needs a pending node; when pendingNode is null, reportNullNode runs and
                // the branch throws, so no node or modifier is set.
                if (composerImpl.pendingNode == null) {
                    CompositionLocals2.reportNullNode();
                    throw ExceptionFactory2.createAndThrow();
                }
                // The order matters here: the node is emitted first, setModifier then applies
                // policy, locals, modifier and key hash to it, and only after that is the content
                // rendered into it.
                NodeEmitter.emitNode(composer, composerImpl, function0);
                ComposerSetter.setModifier(composer, measurePolicy, compositionLocalMap, composedModifier,
                        compositeKeyHash);
                // Shifting right by three and masking with 0xe moves arg1's change bits into the
                // low slot renderContent reads: for i = 0x20, (0x20 >> 3) & 0xe = 4.
                ImageUrlFactory.renderContent(intValue, composer, function3, i >> 3 & 0xe);
                // One call both closes the node and reports whether tracing is on, so the tracing
                // end is written only when endNodeAndIsTracing returns true.
                if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                    ComposerTracing.endGroup(-701376778);
                }
                break;
            }
            case 1: {
                int intValue = ComposerUtils.asInt(arg1);
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                if ((i & 0x30) == 0) {
                    i |= ComposerFlags.intChangeFlag16(composer, intValue);
                }
                // The flags are built exactly as in case 0, but the decision input comes from
                // isChangedBitsDifferentC instead of the 0x91 mask test.
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerHelpers.isChangedBitsDifferentC(i))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(1803194447);
                }
                Function3 function3 = (Function3) this.captured;
                // renderIfChanged draws the captured Function3 with the int, and its boolean
                // result alone decides whether the tracing group is ended.
                if (BooleanHelper.renderIfChanged(intValue, composer, function3, i >> 3 & 0xe)) {
                    ComposerTracing.endGroup(1196004852);
                }
                break;
            }
            case 2: {
                // Here arg0 is the int and arg1 a ContentLambda, so both argument slots get change
                // bits, unlike cases 0 and 1.
                int intValue = ComposerUtils.asInt(arg0);
                ContentLambda content = (ContentLambda) arg1;
                UiComposer composer = (UiComposer) arg2;
                // unboxIntChecked reads the flags from arg3 and also receives the content object.
                int i = ActionStateHelper.unboxIntChecked(arg3, content);
                int changed;
                // Bits in mask 6 belong to arg0; when both are clear, intChangeFlag2 supplies
                // them. Both this test and the next read the original i, not changed, so adding
                // arg0's bits never suppresses the check for arg1.
                if ((i & 6) == 0) {
                    changed = ComposerFlags.intChangeFlag2(composer, intValue) | i;
                } else {
                    changed = i;
                }
                if ((i & 0x30) == 0) {
                    changed |= ComposerHelpers.changedBitForObjectA(composer, content);
                }
                // isChangedBitsDifferentD is used here because both argument slots carry bits,
                // where the C variant serves branches with only arg1's bits.
                if (!ComposerUtils.shouldRecompose(composer, changed, ComposerHelpers.isChangedBitsDifferentD(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-1309483709);
                }
                // An int of 0 renders the content through the captured Function3; any other value
                // invokes the content directly. Each path opens a replaceable group under its own
                // key, and the shifted flags differ: for changed = 0x32, renderContent gets (0x32
                // >> 3) & 0xe = 6 while invokeContent gets 0x32 >> 3 = 6 unmasked.
                if (intValue == 0) {
                    composer.startReplaceableGroup(248909513);
                    ImageUrlFactory.renderContent(content, composer, (Function3) this.captured, changed >> 3 & 0xe);
                } else {
                    composer.startReplaceableGroup(248969777);
                    ChangeTracker2.invokeContent(composer, content, changed >> 3);
                }
                // Runs on both paths after the replaceable group was opened; its result gates only
                // the tracing end.
                if (ChangeTracker2.shouldRestartGroup(composer)) {
                    ComposerTracing.endGroup(1736637793);
                }
                break;
            }
            case 3: {
                // arg0 is unused; the modifier comes in arg1 and is the only argument checked for
                // change.
                Modifier2 modifier2 = (Modifier2) arg1;
                UiComposer composer = (UiComposer) arg2;
                int i = ActionStateHelper.unboxIntChecked(arg3, modifier2);
                if ((i & 0x30) == 0) {
                    i |= ChangeTracker.changedObject(composer, modifier2);
                }
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerHelpers.isChangedBitsDifferentC(i))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(2085841824);
                }
                // Renders the feed screen with the modifier and the captured attachment, with
                // every optional slot null. The flags keep arg1's bits through i & 0x70 and add
                // 0x30000: for i = 0x30 the value passed is 0x30030.
                DiscoverFeedScreen.renderScreen(composer, modifier2, null, (CommunityTemplateCardAttachment) this.captured,
                        null, null, null, null, null, null, null,
                        null, null, i & 0x70 | 0x30000, 0, 16348, false, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(1118976877);
                }
                break;
            }
            case 4: {
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                if ((i & 0x30) == 0) {
                    // changedObject is given arg1 as is, which this branch allows to be null.
                    i |= ChangeTracker.changedObject(composer, arg1);
                }
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerHelpers.isChangedBitsDifferentC(i))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(1838832083);
                }
                // A null arg1 still opens a replaceable group, under its own key, so both outcomes
                // pair with the shouldRestartGroup call below; only the non-null path renders.
                if (arg1 != null) {
                    composer.startReplaceableGroup(1486728155);
                    // The OR with 0x30 marks the content's second bit slot as set: for i = 0x20
                    // the value is ((0x20 >> 3) & 0xe) | 0x30 = 0x34.
                    ImageUrlFactory.renderContent(arg1, composer, (Function3) this.captured, i >> 3 & 0xe | 0x30);
                } else {
                    composer.startReplaceableGroup(1486755063);
                }
                if (ChangeTracker2.shouldRestartGroup(composer)) {
                    ComposerTracing.endGroup(-1977947160);
                }
                break;
            }
            case 5: {
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                if ((i & 0x30) == 0) {
                    // Differs from case 4 only in how the bit is found: readChangedObjectMasked
                    // receives the current flags, and its boolean becomes 1 or 0 before boolToInt
                    // turns it into the bit ORed into i.
                    i |= ComposerUtils.boolToInt(ComposerHelpers.readChangedObjectMasked(composer, arg1, i) ? 1 : 0);
                }
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerHelpers.isChangedBitsDifferentC(i))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-1026712627);
                }
                // Same null split as case 4: a null arg1 opens an empty group under a different
                // key, and the captured Function3 is used only when arg1 is present.
                if (arg1 != null) {
                    composer.startReplaceableGroup(-156138836);
                    ImageUrlFactory.renderContent(arg1, composer, (Function3) this.captured, i >> 3 & 0xe | 0x30);
                } else {
                    composer.startReplaceableGroup(-156087903);
                }
                if (ChangeTracker2.shouldRestartGroup(composer)) {
                    ComposerTracing.endGroup(1181808889);
                }
                break;
            }
            case 6: {
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                // arg0 goes through requireNonNull before its change flag is read; arg1 plays no
                // part in this branch.
                Preconditions.requireNonNull(arg0);
                // Only arg0's bits (mask 6) are filled in here, through changedFlag.
                if ((i & 6) == 0) {
                    i |= ChangeTracker.changedFlag(composer, arg0);
                }
                // maskMatches gets i & 0x83, keeping bits 0, 1 and 7, with 130; this pairing
                // appears in branches whose content takes arg0, where the 0x91 and 144 pairing
                // appears in branches using arg1.
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerUtils.maskMatches(i & 0x83, 130))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(1599384473);
                }
                // i & 0xe passes arg0's bits without shifting because they already sit in the low
                // slot.
                if (BooleanHelper.renderIfChanged(arg0, composer, (Function3) this.captured, i & 0xe)) {
                    ComposerTracing.endGroup(566341842);
                }
                break;
            }
            case 7: {
                ReplyTarget replyTarget = (ReplyTarget) arg0;
                Modifier2 modifier2 = (Modifier2) arg1;
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                // anyChangedObjects is computed once before any flags, and its 1 or 0 goes to
                // renderContent as a separate argument.
                int anyChanged = ComposerUtils.anyChangedObjects(replyTarget, modifier2) ? 1 : 0;
                int i3 = i;
                // Both tests read the original i, so the reply target and the modifier each get
                // their own bits independently.
                if ((i & 6) == 0) {
                    i3 = i | ChangeTracker.changedFlag(composer, replyTarget);
                }
                if ((i & 0x30) == 0) {
                    i3 |= ChangeTracker.changedObject(composer, modifier2);
                }
                if (!ComposerUtils.shouldRecompose(composer, i3, ComposerHelpers.isChangedBitsDifferentD(i3))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-816504880);
                }
                // z2 stays false for a NoReplyTarget, so UserSessionCheck on the captured session
                // runs only for other reply targets.
                boolean z2 = false;
                if (!(replyTarget instanceof NoReplyTarget)) {
                    z2 = UserSessionCheck.check((UserSession) this.captured);
                }
                // i3 & 126 keeps bits 1 to 6, the change bits for both arguments, and drops bit 0
                // and everything above bit 6.
                LiveChatContent.renderContent(composer, modifier2, replyTarget, i3 & 126,
                        anyChanged, z2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(1547731899);
                }
                break;
            }
            case 8: {
                // A plain callback, not composable content: arg0 and arg2 become ints, arg1 is the
                // key, and arg3 is handed to the callback untouched.
                int intValue = ComposerUtils.asInt(arg0);
                ThreadPreviewKey threadPreviewKey = (ThreadPreviewKey) arg1;
                int i = ActionStateHelper.unboxIntChecked(arg2, threadPreviewKey);
                // getCapturedValue pulls the callback out of captured; when it gives null the call
                // has no effect.
                ContentLambda callback = (ContentLambda) ComposerUtils.getCapturedValue(this.captured);
                if (callback != null) {
                    // The request joins the key's personaId with both ints; the status built from
                    // it is always AVAILABLE, with its other fields null or false.
                    PersonaRequest request = PersonaRequest.create(threadPreviewKey.personaId, intValue, i);
                    PersonaAvailability availability = PersonaAvailability.AVAILABLE;
                    callback.invoke(new PersonaStatus(availability, null, request, null, null, false), arg3);
                }
                break;
            }
            case 9: {
                Function0 function0 = (Function0) arg1;
                UiComposer composer = (UiComposer) arg2;
                int i = ActionStateHelper.unboxIntChecked(arg3, function0);
                // Only arg1's slot is filled, using changedBitForObjectA on the click function;
                // arg0 is unused.
                if ((i & 0x30) == 0) {
                    i |= ComposerHelpers.changedBitForObjectA(composer, function0);
                }
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerHelpers.isChangedBitsDifferentC(i))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-2043933378);
                }
                SizeModifier sizeModifier = SizeModifiers.scaleSmall;
                // The long from getDefaultLong and the scaleSmall size are read before the
                // container is rendered, and both go in as fixed arguments.
                long j2 = ImageUrlFactory.getDefaultLong(composer);
                Function3 function3 = (Function3) this.captured;
                // The ContentSlotLambda pairs the click function with the captured content and
                // goes through ComposableLambdas.remember under its own key, so the container gets
                // a remembered lambda rather than a fresh one each time.
                SurfaceContainer.render(composer, sizeModifier,
                        ComposableLambdas.remember(composer, new ContentSlotLambda(function0, function3, 8), -166434666),
                        12582918, 122, j2, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(-1103500916);
                }
                break;
            }
            case 10: {
                LiveChatAttachmentModel liveChatAttachmentModel = (LiveChatAttachmentModel) arg1;
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                // anyChanged is computed from both arguments before the flags are built and is
                // reused for several of the card's int flags and both trailing booleans.
                int anyChanged = ComposerUtils.anyChangedObjects(arg0, liveChatAttachmentModel) ? 1 : 0;
                int i3 = i;
                // Only arg1's slot is filled in; arg0 takes part solely through anyChanged.
                if ((i & 0x30) == 0) {
                    i3 = i | ChangeTracker.changedObject(composer, liveChatAttachmentModel);
                }
                if (!ComposerUtils.shouldRecompose(composer, i3, ComposerUtils.maskMatches(i3 & 0x91, 144))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-1089472626);
                }
                // The model passed to the card is the resolved one, using arg1's bits shifted
                // down, while the click callback below captures the unresolved model.
                LiveChatAttachmentModel liveChatAttachmentModel2 = ModelResolver2.resolve(composer, liveChatAttachmentModel, (i3 >> 3) & 14);
                Object obj = this.captured;
                // The NewThreadCallback is rebuilt when captured changed, when isChangedWithFlag
                // reports a change in i3, or when the slot holds EMPTY; otherwise the stored one
                // is reused and keeps its earlier model.
                boolean z4 = composer.changed(obj) | SessionProvider2.isChangedWithFlag(i3);
                Object rememberedValue = composer.rememberedValue();
                if (z4 || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new NewThreadCallback(18, liveChatAttachmentModel, obj);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The same 1 or 0 in anyChanged fills three int flags and both booleans, so a
                // change in either argument flips all five together.
                LiveChatAttachmentCard.renderCard(composer,
                        null, null, liveChatAttachmentModel2, null,
                        (Function0) rememberedValue, null, anyChanged, anyChanged, 384, anyChanged,
                        4024, ImageUrlFactory.getColorValue(composer), 0L, anyChanged != 0, anyChanged != 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(-711844918);
                }
                break;
            }
            case 11: {
                // arg0 is the int and arg1 the module entry; both get change bits, with arg0's
                // tested under mask 6 and arg1's under 0x30.
                int intValue = ComposerUtils.asInt(arg0);
                ModuleEntry moduleEntry = (ModuleEntry) arg1;
                UiComposer composer = (UiComposer) arg2;
                int i = ActionStateHelper.unboxIntChecked(arg3, moduleEntry);
                int changed;
                if ((i & 6) == 0) {
                    changed = ComposerFlags.intChangeFlag2(composer, intValue) | i;
                } else {
                    changed = i;
                }
                if ((i & 0x30) == 0) {
                    changed |= ChangeTracker.changedObject(composer, moduleEntry);
                }
                if (!ComposerUtils.shouldRecompose(composer, changed, ComposerHelpers.isChangedBitsDifferentD(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-1476237151);
                }
                // The flags are reordered for the row: arg0's bits move up three places, arg1's
                // move down three, and 512 is added. For changed = 0x12: ((0x12 << 3) & 112) = 16,
                // ((0x12 >> 3) & 14) = 2, so 530 is passed.
                NearbyItemRow.renderNearbyItem(composer, moduleEntry, (NearbyItemHost) this.captured, intValue,
                        ((changed << 3) & 112) | ((changed >> 3) & 14) | 512);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(-880786598);
                }
                break;
            }
            case 12: {
                // No skip check happens here: the flags are only unboxed, and arg2 is passed on
                // untyped as the composer.
                int i = ActionStateHelper.unboxIntChecked(arg3, arg1);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(1262036048);
                }
                // The content comes from the factory field of the captured MediaViewerSheet, not
                // from captured itself.
                if (BooleanHelper.renderIfChanged(arg1, arg2,
                        ((MediaViewerSheet) this.captured).factory,
                        (i >> 3) & 14)) {
                    ComposerTracing.endGroup(1993604055);
                }
                break;
            }
            case 13: {
                BundleReader bundleReader = (BundleReader) arg1;
                UiComposer composer = (UiComposer) arg2;
                // Tracing is decided by shouldTraceRecompose from the flags and the reader; this
                // branch has no skip path and always renders.
                if (LambdaBase.shouldTraceRecompose(arg3, bundleReader)) {
                    ComposerTracing.startGroup(1991666915);
                }
                // The editor key is deserialized from the bundle only when the reader changed or
                // nothing is stored yet, so repeated calls with the same reader reuse the stored
                // key.
                boolean z5 = composer.changed(bundleReader);
                Object rememberedValue2 = composer.rememberedValue();
                if (z5 || rememberedValue2 == ComposerEmpty.EMPTY) {
                    rememberedValue2 = (ProfileInfoFieldEditorKey) BundleDeserializer.deserializeAs(bundleReader, ProfileInfoFieldEditorKey.class);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // fieldName is read from the stored key, so it matches the reader the key was
                // built from.
                String str3 = ((ProfileInfoFieldEditorKey) rememberedValue2).fieldName;
                ProfileFieldHolder profileFieldHolder = (ProfileFieldHolder) this.captured;
                PostNavigationHandlerFactory postNavigationHandlerFactory = profileFieldHolder.navigationHandler;
                // The click action is rebuilt through rememberBoundPair when either the holder or
                // the reader changed, or the slot is EMPTY; otherwise the stored Function0 is
                // passed.
                boolean changedTwoObjects = ComposerFlags.changedTwoObjects(composer, profileFieldHolder, bundleReader);
                Object rememberedValue3 = composer.rememberedValue();
                ProfileFieldContent.renderProfileField(composer,
                        null, postNavigationHandlerFactory, str3,
                        (Function0) (changedTwoObjects || rememberedValue3 == ComposerEmpty.EMPTY
                                ? ActionStateHelper.rememberBoundPair(composer, bundleReader, profileFieldHolder, 29)
                                : rememberedValue3),
                        0, 8);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(-286621294);
                }
                break;
            }
            case 14: {
                BundleReader bundleReader = (BundleReader) arg1;
                UiComposer composer = (UiComposer) arg2;
                if (LambdaBase.shouldTraceRecompose(arg3, bundleReader)) {
                    ComposerTracing.startGroup(399292715);
                }
                // As in case 13, the topic key is deserialized only when the reader changed or no
                // key is stored.
                boolean z6 = composer.changed(bundleReader);
                Object rememberedValue4 = composer.rememberedValue();
                if (z6 || rememberedValue4 == ComposerEmpty.EMPTY) {
                    rememberedValue4 = (TopicMembersKey) BundleDeserializer.deserializeAs(bundleReader, TopicMembersKey.class);
                    composer.updateRememberedValue(rememberedValue4);
                }
                TopicMembersKey topicMembersKey = (TopicMembersKey) rememberedValue4;
                String str5 = topicMembersKey.firstId;
                String str6 = topicMembersKey.secondId;
                TopicMembersModule topicMembersModule = (TopicMembersModule) this.captured;
                MessageSender2 messageSender = topicMembersModule.host;
                ChallengeSender serviceAddress = topicMembersModule.options;
                int i = topicMembersKey.index;
                // changedKII covers the module and both ids, so a new TopicMembersAction is built
                // whenever any of the three differs, or when nothing is stored.
                boolean changedKII = MapUtils.changedKII(composer, topicMembersModule,
                        str5, str6);
                Object rememberedValue5 = composer.rememberedValue();
                if (changedKII || rememberedValue5 == ComposerEmpty.EMPTY) {
                    rememberedValue5 = new TopicMembersAction(str5, str6, 5, topicMembersModule);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function3 function3 = (Function3) rememberedValue5;
                // A second cached value, built through rememberJoinedPair from the reader and
                // module, fills the Function0 slot; it is tracked separately from the Function3
                // above.
                boolean changedTwoObjects2 = ComposerFlags.changedTwoObjects(composer, topicMembersModule, bundleReader);
                Object rememberedValue6 = composer.rememberedValue();
                // The key's index is passed after the two cached actions, and 128 closes the
                // argument list.
                SuggestedUsersSections.UserListItem(composer,
                        null, messageSender, serviceAddress, str5, str6,
                        (Function0) (changedTwoObjects2 || rememberedValue6 == ComposerEmpty.EMPTY
                                ? ActionStateHelper.rememberJoinedPair(composer, bundleReader, topicMembersModule, 48)
                                : rememberedValue6),
                        function3, i, 0, 128);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(1443881030);
                }
                break;
            }
            case 15: {
                // A callback: arg0 is the target, arg1 a required string, arg2 an int and arg3 an
                // optional string.
                String str9 = (String) arg0;
                String str10 = (String) arg1;
                int intValue = ComposerUtils.asInt(arg2);
                String str11 = (String) arg3;
                // arg1 goes through requireNonNullValue before arg0 is tested, so it is checked
                // even when nothing is sent.
                Preconditions.requireNonNullValue(str10);
                // A null arg0 sends nothing; otherwise a ChallengePayload of arg1, the int and
                // arg3 goes out through the controller's sender with defaultValue and arg0.
                if (str9 != null) {
                    ChallengeSender sender = ((TrayController) this.captured).sender;
                    sender.send(new ChallengePayload(str10, intValue, str11), IntConstants.defaultValue, str9);
                }
                break;
            }
            case 16: {
                // Forwards both strings, the boolean from arg2 and the checked int from arg3 to
                // updateThreadItem on the captured view model; nothing here depends on a composer.
                String str11 = (String) arg0;
                String str12 = (String) arg1;
                boolean z7 = ComposerUtils.asBoolean(arg2);
                // unboxIntWithChecks reads the int from arg3 and also receives both strings.
                int i = BooleanHelper.unboxIntWithChecks(arg3, str11, str12);
                ((ThreadViewModel) this.captured).updateThreadItem(str11, str12, z7, i);
                break;
            }
            case 17: {
                // Same steps as case 15, except captured is the sender itself rather than an
                // object that holds one.
                String str13 = (String) arg0;
                String str14 = (String) arg1;
                int intValue = ComposerUtils.asInt(arg2);
                String str15 = (String) arg3;
                Preconditions.requireNonNullValue(str14);
                if (str13 != null) {
                    ChallengeSender sender = (ChallengeSender) this.captured;
                    sender.send(new ChallengePayload(str14, intValue, str15), IntConstants.defaultValue, str13);
                }
                break;
            }
            case 18: {
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                // arg1 is required here before its change bit is computed; otherwise this branch
                // follows case 1, passing arg1 instead of an int.
                Preconditions.requireNonNullValue(arg1);
                if ((i & 0x30) == 0) {
                    i |= ChangeTracker.changedObject(composer, arg1);
                }
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerHelpers.isChangedBitsDifferentC(i))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(2052906598);
                }
                // The result of renderIfChanged alone decides whether the tracing group is closed.
                if (BooleanHelper.renderIfChanged(arg1, composer,
                        (Function3) this.captured, (i >> 3) & 14)) {
                    ComposerTracing.endGroup(-1141622079);
                }
                break;
            }
            case 19: {
                // arg1 is only consumed as an int, and no change bits are added, so the caller's
                // flags alone feed the test.
                IteratorUtils.consumeInt(arg1);
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                // maskMatches gets i & 0x81 with 128 because neither argument slot carries bits in
                // this branch.
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerUtils.maskMatches(i & 0x81, 128))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-597295886);
                }
                Function3 function3 = (Function3) this.captured;
                // The value createBoxedValue builds from scaleLarge is rendered with the fixed
                // flags 48 instead of bits taken from i.
                if (BooleanHelper.renderIfChanged(BooleanHelper.createBoxedValue(composer, SizeModifiers.scaleLarge),
                        composer, function3, 48)) {
                    ComposerTracing.endGroup(-732035807);
                }
                break;
            }
            case 20: {
                UiComposer composer = (UiComposer) arg2;
                // As in case 13, there is no skip path; arg1 and the captured object are the only
                // inputs.
                if (LambdaBase.shouldTraceRecompose(arg3, arg1)) {
                    ComposerTracing.startGroup(-1519644448);
                }
                Object obj2 = this.captured;
                // The click action is rebuilt through rememberBoundPair when captured or arg1
                // changed, or the slot is EMPTY, and passed straight to the search screen.
                boolean changedTwoObjects3 = ComposerFlags.changedTwoObjects(composer,
                        obj2, arg1);
                Object rememberedValue7 = composer.rememberedValue();
                UserSearchScreen.render(composer,
                        null,
                        (Function0) (changedTwoObjects3 || rememberedValue7 == ComposerEmpty.EMPTY
                                ? ActionStateHelper.rememberBoundPair(composer, arg1, obj2, 48)
                                : rememberedValue7),
                        0, 2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(197764563);
                }
                break;
            }
            case 21: {
                // castComposer derives the composer from arg2 and arg3 together rather than
                // casting arg2 alone.
                UiComposer castComposer = ComposerUtils.castComposer(arg2, arg3);
                // Tracing here depends on isChangedSlot(1, arg1) instead of isTracingActive.
                if (SlotChecks.isChangedSlot(1, arg1)) {
                    ComposerTracing.startGroup(-297365413);
                }
                // Three values are cached in turn: the follow action is rebuilt when captured or
                // arg1 changed, while the two content lambdas are rebuilt only when captured is a
                // different instance, since neither uses arg1.
                Object obj3 = this.captured;
                boolean changedTwoObjects4 = ComposerFlags.changedTwoObjects(castComposer,
                        obj3, arg1);
                Object rememberedValue8 = castComposer.rememberedValue();
                if (changedTwoObjects4 || rememberedValue8 == ComposerEmpty.EMPTY) {
                    rememberedValue8 = new TypedChatAction(9, arg1, obj3);
                    castComposer.updateRememberedValue(rememberedValue8);
                }
                Function0 rememberLambdaCapture = (Function0) rememberedValue8;
                boolean changed = castComposer.changedInstance(obj3);
                Object rememberedValue9 = castComposer.rememberedValue();
                if (changed || rememberedValue9 == ComposerEmpty.EMPTY) {
                    rememberedValue9 = new ComposeContentLambda4(obj3, 9);
                    castComposer.updateRememberedValue(rememberedValue9);
                }
                Function3 function3 = (Function3) rememberedValue9;
                boolean changed2 = castComposer.changedInstance(obj3);
                Object rememberedValue10 = castComposer.rememberedValue();
                if (changed2 || rememberedValue10 == ComposerEmpty.EMPTY) {
                    rememberedValue10 = new ProfileContentLambda(obj3, 0);
                    castComposer.updateRememberedValue(rememberedValue10);
                }
                // The sheet gets the action, the ProfileContentLambda as its ContentLambda and the
                // ComposeContentLambda4 as its Function3, then 0 and 1.
                ActionSheets2.showFollowSheet(castComposer,
                        null, rememberLambdaCapture, (ContentLambda) rememberedValue10,
                        function3, 0, 1);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(-155347222);
                }
                break;
            }
            case 22: {
                // arg0 is consumed as an int and not used again; arg1 must be non-null before its
                // bit is computed.
                IteratorUtils.consumeInt(arg0);
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                Preconditions.requireNonNullValue(arg1);
                if ((i & 0x30) == 0) {
                    // The bit comes from readChangedObjectMasked, as in case 5, rather than from
                    // changedObject.
                    i |= ComposerUtils.boolToInt(ComposerHelpers.readChangedObjectMasked(composer, arg1, i) ? 1 : 0);
                }
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerHelpers.isChangedBitsDifferentC(i))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-618526258);
                }
                // Renders arg1 with the captured Function3 and arg1's shifted bits, with no null
                // split as in case 5.
                if (BooleanHelper.renderIfChanged(arg1, composer,
                        (Function3) this.captured, (i >> 3) & 14)) {
                    ComposerTracing.endGroup(1912590845);
                }
                break;
            }
            case 23: {
                // arg1 is a boolean here, and boolChangeFlag16 supplies its bits when the caller
                // left bits 4 and 5 clear.
                boolean z8 = ComposerUtils.asBoolean(arg1);
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                if ((i & 0x30) == 0) {
                    i |= ComposerFlags.boolChangeFlag16(composer, z8);
                }
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerUtils.maskMatches(i & 0x91, 144))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-1289896975);
                }
                // true shows SkeletonLoader; false renders the captured ContentLambda. The two
                // paths open groups under different keys, so switching the boolean swaps which
                // group is present.
                if (z8) {
                    composer.startReplaceableGroup(1258182401);
                    ComposeSpacer3.SkeletonLoader(composer, null, 0, 1);
                } else {
                    composer.startReplaceableGroup(1258234233);
                    ComposeFactory.renderLambda(composer, (ContentLambda) this.captured, 0);
                }
                // shouldRestartGroupFlag is called with false on both paths, and its result gates
                // only the tracing end.
                if (ChangeTracker2.shouldRestartGroupFlag(composer, false)) {
                    ComposerTracing.endGroup(1211921690);
                }
                break;
            }
            case 24: {
                // Consumes arg0 as an int, requires arg1, then forwards arg1, arg2 and arg3
                // unchanged to the captured Function3.
                IteratorUtils.consumeInt(arg0);
                Preconditions.requireNonNullValue(arg1);
                ((Function3) this.captured).invoke(arg1, arg2, arg3);
                break;
            }
            case 25: {
                BundleReader bundleReader = (BundleReader) arg1;
                UiComposer composer = (UiComposer) arg2;
                // The flags are checked against the reader; no skip test follows, so the route
                // always renders.
                int i = ActionStateHelper.unboxIntChecked(arg3, bundleReader);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(956589720);
                }
                RouteEntry routeEntry = (RouteEntry) this.captured;
                // (i << 3) & 896 moves the reader's bits up three places into bits 7 to 9: for i =
                // 0x30, the value passed is 0x180, which is 384.
                RouteContent.render(routeEntry.routeState, routeEntry.routeSource, bundleReader,
                        composer, (i << 3) & 896);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(1409345832);
                }
                break;
            }
            case 26: {
                // Like case 21, the composer comes from castComposer using arg2 and arg3.
                UiComposer castComposer2 = ComposerUtils.castComposer(arg2, arg3);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-1959889879);
                }
                Object obj4 = this.captured;
                // The list's Function0 is rebuilt through rememberLambdaCapture only when captured
                // is a different instance; arg1 plays no part.
                boolean changed3 = castComposer2.changedInstance(obj4);
                Object rememberedValue11 = castComposer2.rememberedValue();
                EditDeleteLinkComposables.renderLazyList(castComposer2,
                        null,
                        (Function0) (changed3 || rememberedValue11 == ComposerEmpty.EMPTY
                                ? LambdaFactory.rememberLambdaCapture(castComposer2, obj4, 44)
                                : rememberedValue11),
                        0, 2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(-1433086912);
                }
                break;
            }
            case 27: {
                UiComposer composer = (UiComposer) arg2;
                if (LambdaBase.shouldTraceRecompose(arg3, arg1)) {
                    ComposerTracing.startGroup(273010805);
                }
                // The module supplies both the sender objects and, paired with arg1, the
                // remembered click action.
                ArchivedModule archivedModule = (ArchivedModule) this.captured;
                MessageSender2 messageSender4 = archivedModule.options;
                ChallengeSender challengeSender = archivedModule.session;
                // Rebuilt when the module or arg1 changed, or the slot is EMPTY; 0x38 closes the
                // call.
                boolean changedTwoObjects5 = ComposerFlags.changedTwoObjects(composer,
                        archivedModule, arg1);
                Object rememberedValue12 = composer.rememberedValue();
                ArchivedContent.render(composer,
                        null,
                        messageSender4,
                        challengeSender,
                        null,
                        null,
                        (Function0) (changedTwoObjects5 || rememberedValue12 == ComposerEmpty.EMPTY
                                ? ActionStateHelper.rememberBoundPair(composer, arg1, archivedModule, 60)
                                : rememberedValue12),
                        0,
                        0x38);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(-1086241171);
                }
                break;
            }
            case 28: {
                UiComposer composer = (UiComposer) arg2;
                if (LambdaBase.shouldTraceRecompose(arg3, arg1)) {
                    ComposerTracing.startGroup(215167365);
                }
                SavedFeedModule savedFeedModule = (SavedFeedModule) this.captured;
                boolean changedTwoObjects6 = ComposerFlags.changedTwoObjects(composer,
                        savedFeedModule, arg1);
                Object rememberedValue13 = composer.rememberedValue();
                // The click action is cached before the renderer test, so both paths below receive
                // the same Function0.
                Function0 onClick = (Function0) (changedTwoObjects6 || rememberedValue13 == ComposerEmpty.EMPTY
                        ? ActionStateHelper.rememberBoundPair(composer, arg1, savedFeedModule, 72)
                        : rememberedValue13);
                // A renderer set on the module takes over the whole body and gets only the click
                // action; without one, SavedFeedContent draws with the module's options and
                // session. Each path opens a group under its own key.
                Function3 renderer = savedFeedModule.renderer;
                if (renderer != null) {
                    composer.startReplaceableGroup(-1882106333);
                    ImageUrlFactory.renderContent(onClick, composer,
                        renderer, 0);
                } else {
                    composer.startReplaceableGroup(-1882041109);
                    SavedFeedContent.render(composer,
                        savedFeedModule.options, savedFeedModule.session,
                        null, null, null, null, onClick, null, null,
                        null, 0, 0x3f8);
                }
                // Runs after either path, and its result gates only the tracing end.
                if (ChangeTracker2.shouldRestartGroup(composer)) {
                    ComposerTracing.endGroup(-986453902);
                }
                break;
            }
            case 29: {
                UiComposer composer = (UiComposer) arg2;
                if (LambdaBase.shouldTraceRecompose(arg3, arg1)) {
                    ComposerTracing.startGroup(1755301698);
                }
                YourLikesModule yourLikesModule = (YourLikesModule) this.captured;
                MessageSender2 messageSender5 = yourLikesModule.options;
                ChallengeSender challengeSender2 = yourLikesModule.session;
                boolean changedTwoObjects7 = ComposerFlags.changedTwoObjects(composer,
                        yourLikesModule, arg1);
                Object rememberedValue14 = composer.rememberedValue();
                // First cached function: the click action bound to arg1 and the module.
                Function0 onClick = (Function0) (changedTwoObjects7 || rememberedValue14 == ComposerEmpty.EMPTY
                        ? ActionStateHelper.rememberBoundPair(composer, arg1, yourLikesModule, 79)
                        : rememberedValue14);
                // Second cached function: rebuilt through rememberNamedSlot only when the module
                // is a different instance, independent of arg1.
                boolean changed4 = composer.changedInstance(yourLikesModule);
                Object rememberedValue15 = composer.rememberedValue();
                PostToastSection3.renderPostToast(composer,
                    null, messageSender5, challengeSender2, null,
                    null, onClick,
                    (Function0) (changed4 || rememberedValue15 == ComposerEmpty.EMPTY
                            ? LambdaFactory.rememberNamedSlot(composer, yourLikesModule, 20)
                            : rememberedValue15),
                    0, 0x70);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(2035838698);
                }
                break;
            }
            case 30: {
                Modifier2 modifier2 = (Modifier2) arg1;
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                // The modifier is required; only its slot gets change bits, and the 0x91 mask test
                // follows as in case 0.
                Preconditions.requireNonNullValue(modifier2);
                if ((i & 0x30) == 0) {
                    i |= ChangeTracker.changedObject(composer, modifier2);
                }
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerUtils.maskMatches(i & 0x91, 144))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-1149082207);
                }
                ContentLambda content = (ContentLambda) this.captured;
                // A null captured content opens only an empty replaceable group, so no node is
                // emitted.
                if (content != null) {
                    composer.startReplaceableGroup(-37913795);
                    // Unlike case 0, the measure policy comes from createMeasurePolicy on the
                    // composer, and the node is closed explicitly with finishNode after rendering.
                    LayoutMeasurePolicy createDefaultMeasurePolicy = ComposeFactory.createMeasurePolicy(composer);
                    int compositeKeyHash = CompositionLocals2.getCompositeKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalValueMap compositionLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
                    Modifier2 composedModifier = ModifierChain.composedModifier(composer, modifier2);
                    Function0 function0 = ComposeLambdas.emptyLambda;
                    // Same guard as case 0: without a pending node the branch reports it and
                    // throws before emitting.
                    if (composerImpl.pendingNode == null) {
                        CompositionLocals2.reportNullNode();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    // Emit, then setModifier, then render, then finishNode; the content lands
                    // inside the node only because of this order.
                    NodeEmitter.emitNode(composer, composerImpl, function0);
                    ComposerSetter.setModifier(composer, createDefaultMeasurePolicy, compositionLocalMap,
                            composedModifier, compositeKeyHash);
                    ComposeFactory.renderLambda(composer, content, 0);
                    // finishNode pairs with emitNode above and runs only on the non-null path.
                    UiComposerImpl.finishNode(composerImpl, true);
                } else {
                    composer.startReplaceableGroup(-37777333);
                }
                if (ChangeTracker2.shouldRestartGroupFlag(composer, false)) {
                    ComposerTracing.endGroup(-1427281151);
                }
                break;
            }
            case 31: {
                Modifier2 modifier2 = (Modifier2) arg1;
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                // Same steps as case 30 under different group keys, including the null check on
                // captured and the explicit finishNode.
                Preconditions.requireNonNullValue(modifier2);
                if ((i & 0x30) == 0) {
                    i |= ChangeTracker.changedObject(composer, modifier2);
                }
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerUtils.maskMatches(i & 0x91, 144))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-845827991);
                }
                ContentLambda content = (ContentLambda) this.captured;
                if (content != null) {
                    composer.startReplaceableGroup(-1730107627);
                    LayoutMeasurePolicy createDefaultMeasurePolicy2 = ComposeFactory.createMeasurePolicy(composer);
                    int compositeKeyHash2 = CompositionLocals2.getCompositeKeyHash(composer);
                    UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
                    LocalValueMap compositionLocalMap2 = UiComposerImpl.currentCompositionLocalMap(composerImpl2);
                    Modifier2 composedModifier2 = ModifierChain.composedModifier(composer, modifier2);
                    Function0 function02 = ComposeLambdas.emptyLambda;
                    if (composerImpl2.pendingNode == null) {
                        CompositionLocals2.reportNullNode();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    NodeEmitter.emitNode(composer, composerImpl2, function02);
                    ComposerSetter.setModifier(composer, createDefaultMeasurePolicy2, compositionLocalMap2,
                            composedModifier2, compositeKeyHash2);
                    ComposeFactory.renderLambda(composer, content, 0);
                    UiComposerImpl.finishNode(composerImpl2, true);
                } else {
                    composer.startReplaceableGroup(-1729971165);
                }
                if (ChangeTracker2.shouldRestartGroupFlag(composer, false)) {
                    ComposerTracing.endGroup(-681643091);
                }
                break;
            }
            case 32: {
                Modifier2 modifier2 = (Modifier2) arg1;
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                Preconditions.requireNonNullValue(modifier2);
                if ((i & 0x30) == 0) {
                    i |= ChangeTracker.changedObject(composer, modifier2);
                }
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerUtils.maskMatches(i & 0x91, 144))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-1460493116);
                }
                ContentLambda content = (ContentLambda) this.captured;
                // Same as case 30 except the measure policy is the default one made with false, as
                // in case 0.
                if (content != null) {
                    composer.startReplaceableGroup(-1185277571);
                    LayoutMeasurePolicy createDefaultMeasurePolicy3 = ImageUrlFactory.createDefaultMeasurePolicy(false);
                    int compositeKeyHash3 = CompositionLocals2.getCompositeKeyHash(composer);
                    UiComposerImpl composerImpl3 = (UiComposerImpl) composer;
                    LocalValueMap compositionLocalMap3 = UiComposerImpl.currentCompositionLocalMap(composerImpl3);
                    Modifier2 composedModifier3 = ModifierChain.composedModifier(composer, modifier2);
                    Function0 function03 = ComposeLambdas.emptyLambda;
                    if (composerImpl3.pendingNode == null) {
                        CompositionLocals2.reportNullNode();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    NodeEmitter.emitNode(composer, composerImpl3, function03);
                    ComposerSetter.setModifier(composer, createDefaultMeasurePolicy3, compositionLocalMap3,
                            composedModifier3, compositeKeyHash3);
                    ComposeFactory.renderLambda(composer, content, 0);
                    // Closes the node opened by emitNode above, before the shared
                    // shouldRestartGroupFlag call.
                    UiComposerImpl.finishNode(composerImpl3, true);
                } else {
                    composer.startReplaceableGroup(-1185186276);
                }
                if (ChangeTracker2.shouldRestartGroupFlag(composer, false)) {
                    ComposerTracing.endGroup(-17566932);
                }
                break;
            }
            case 33: {
                TimestampResolver timestampResolver = (TimestampResolver) arg0;
                UiComposer composer = (UiComposer) arg2;
                // changedFlagFor reads the flags from arg3 with the resolver; there is no skip
                // path, so the trim view always renders.
                int i = ChangeTracker2.changedFlagFor(arg3, timestampResolver);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-190925308);
                }
                // The clip state is reached through the clip field of the captured owner.
                ComposeClipState composeClipState = ((ComposeClipOwner) this.captured).clip.clipState;
                ModifierCompanion companion = Modifier2.Companion;
                float defaultSize = ComposeFloatConst.defaultSize;
                // The trim view gets a 50-unit size modifier and the tag clip_trim. i & 14 | 3120
                // keeps the resolver's bits and adds fixed ones: for i = 2, 3122 is passed.
                ComposeClipTrim.renderClipTrim(composeClipState, timestampResolver, composer,
                        SizeModifiers.withSize(companion, 50.0f), "clip_trim", null, null, i & 14 | 3120, 24);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(1216103575);
                }
                break;
            }
            case 34: {
                // arg1 is consumed as an int; arg0 is checked with checkIndex before its bit is
                // computed.
                IteratorUtils.consumeInt(arg1);
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                Preconditions.checkIndex(arg0, 0);
                if ((i & 6) == 0) {
                    i |= ChangeTracker.changedFlag(composer, arg0);
                }
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerUtils.maskMatches(i & 0x83, 130))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-1702453904);
                }
                // The replaceable group is opened unconditionally here, since this branch has no
                // null split.
                composer.startReplaceableGroup(-2059204812);
                ImageUrlFactory.renderContent(arg0, composer,
                        (Function3) this.captured, i & 14);
                if (ChangeTracker2.shouldRestartGroupFlag(composer, false)) {
                    ComposerTracing.endGroup(-680324350);
                }
                break;
            }
            case 35: {
                // Rewraps the packed long from arg1 in a new PackedOffset and passes it, with the
                // floats from arg2 and arg3, to the captured Function3; arg0 is unused.
                long packedValue = ((PackedOffset) arg1).packedValue;
                float f = ComposerUtils.asFloat(arg2);
                float f1 = ComposerUtils.asFloat(arg3);
                ((Function3) this.captured).invoke(new PackedOffset(packedValue), f, f1);
                break;
            }
            case 36: {
                Function1 function1 = (Function1) arg0;
                Function0 function0 = (Function0) arg1;
                UiComposer composer = (UiComposer) arg2;
                // The flags are checked against both functions before either slot's bits are
                // filled in.
                int i = BooleanHelper.unboxIntWithChecks(arg3, function1, function0);
                int changed;
                if ((i & 6) == 0) {
                    // Function bits come from changedFunction for arg0 and changedBitForObjectA
                    // for arg1.
                    changed = ChangeTracker.changedFunction(composer, function1) | i;
                } else {
                    changed = i;
                }
                if ((i & 0x30) == 0) {
                    changed |= ComposerHelpers.changedBitForObjectA(composer, function0);
                }
                if (!ComposerUtils.shouldRecompose(composer, changed, ComposerHelpers.isChangedBitsDifferentD(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(415911157);
                }
                // changed << 3 & 0x3f0 moves both functions' bits up three places and keeps bits 4
                // to 9: for changed = 0x12, 0x90 is passed. The dialog state comes from the holder
                // returned by getCapturedValue.
                ConfirmDialogComposables.ConfirmDialog(composer, null,
                        ((DialogStateHolder) ComposerUtils.getCapturedValue(this.captured)).dialogState,
                        function0, function1, changed << 3 & 0x3f0, 8);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(133802503);
                }
                break;
            }
            case 37: {
                Function1 function1 = (Function1) arg0;
                Function0 function0 = (Function0) arg1;
                UiComposer composer = (UiComposer) arg2;
                int i = BooleanHelper.unboxIntWithChecks(arg3, function1, function0);
                int changed;
                if ((i & 6) == 0) {
                    changed = ChangeTracker.changedFunction(composer, function1) | i;
                } else {
                    changed = i;
                }
                if ((i & 0x30) == 0) {
                    changed |= ComposerHelpers.changedBitForObjectA(composer, function0);
                }
                if (!ComposerUtils.shouldRecompose(composer, changed, ComposerHelpers.isChangedBitsDifferentD(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-1724641225);
                }
                // Same flag handling as case 36; only the dialog and the state field read from the
                // holder differ.
                SecondaryDialogComposables.SecondaryDialog(composer, null,
                        ((DialogStateHolder) ComposerUtils.getCapturedValue(this.captured)).secondaryDialogState,
                        function0, function1, changed << 3 & 0x3f0, 8);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(-1140426817);
                }
                break;
            }
            case 38: {
                Function1 function1 = (Function1) arg0;
                Function0 function0 = (Function0) arg1;
                UiComposer composer = (UiComposer) arg2;
                int i = BooleanHelper.unboxIntWithChecks(arg3, function1, function0);
                int changed;
                if ((i & 6) == 0) {
                    changed = ChangeTracker.changedFunction(composer, function1) | i;
                } else {
                    changed = i;
                }
                if ((i & 0x30) == 0) {
                    changed |= ComposerHelpers.changedBitForObjectA(composer, function0);
                }
                if (!ComposerUtils.shouldRecompose(composer, changed, ComposerHelpers.isChangedBitsDifferentD(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(297780394);
                }
                // Same steps again, with the holder read as AlertStateHolder and its dialogState
                // passed.
                AlertDialogComposables.AlertDialog(composer, null,
                        ((AlertStateHolder) ComposerUtils.getCapturedValue(this.captured)).dialogState,
                        function0, function1, changed << 3 & 0x3f0, 8);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(-1926495145);
                }
                break;
            }
            case 39: {
                GuidanceTarget guidanceTarget = (GuidanceTarget) arg1;
                // The composer comes from castComposer, and tracing is keyed on isChangedSlot for
                // the target, as in case 21.
                UiComposer composer = ComposerUtils.castComposer(arg2, arg3);
                if (SlotChecks.isChangedSlot(1, guidanceTarget)) {
                    ComposerTracing.startGroup(1453542354);
                }
                String str15 = guidanceTarget.key;
                Function1 function1 = (Function1) this.captured;
                // The click lambda is rebuilt when the captured Function1 or the target changed,
                // or the slot is EMPTY; it binds both so a click reaches the function with this
                // target.
                boolean changedObjectWithFlag = ComposerUtils.changedObjectWithFlag(composer, function1, guidanceTarget);
                Object rememberedValue16 = composer.rememberedValue();
                if (changedObjectWithFlag || rememberedValue16 == ComposerEmpty.EMPTY) {
                    rememberedValue16 = new SwitchedFunction0(guidanceTarget, function1, 14);
                    composer.updateRememberedValue(rememberedValue16);
                }
                Function0 onClick = (Function0) rememberedValue16;
                // Renders an icon button with a fixed drawable and size, the target's key as its
                // label and the cached click lambda.
                IconButtonView.renderIconButton(composer, null,
                    R.drawable.instagram_x_pano_outline_12, IntConstants.iconSize,
                        str15, onClick, 199680, 4, true);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(-416786370);
                }
                break;
            }
            case 40:
                Preconditions.requireNonNull(arg0);
                Preconditions.requireNonNullValue(null);
                throw ExceptionFactory2.createAndThrow();

            case 41: {
                // Unpacks both offsets from PackedOffset wrappers and the float in arg2, and hands
                // all three to the captured holder's update.
                long start = ((PackedOffset) arg0).packedValue;
                long end = ((PackedOffset) arg1).packedValue;
                float floatValue = ComposerUtils.asFloat(arg2);
                ((Number) arg3).floatValue();
                ((TransformStateHolder) this.captured).update(start, end, floatValue);
                break;
            }
            case 42: {
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                // Same steps as case 6 up to the render call.
                Preconditions.requireNonNull(arg0);
                if ((i & 6) == 0) {
                    i |= ChangeTracker.changedFlag(composer, arg0);
                }
                if (!ComposerUtils.shouldRecompose(composer, i, ComposerUtils.maskMatches(i & 0x83, 130))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-1274880749);
                }
                // Adds 48, fixed bits 4 and 5, to arg0's own low bits before rendering.
                if (BooleanHelper.renderIfChanged(arg0, composer,
                        (Function3) this.captured, (i & 14) | 48)) {
                    ComposerTracing.endGroup(-1966627831);
                }
                break;
            }
            case 43: {
                // Both floats are read out of FloatCompare wrappers before any flags are built.
                float floatValue2 = ((FloatCompare) arg0).value;
                float floatValue3 = ((FloatCompare) arg1).value;
                UiComposer composer = (UiComposer) arg2;
                int i = ComposerUtils.asInt(arg3);
                int changed;
                // floatChangeFlag2 fills arg0's slot and floatChangeFlag16 fills arg1's, each only
                // when the caller left that slot clear.
                if ((i & 6) == 0) {
                    changed = ComposerFlags.floatChangeFlag2(composer, floatValue2) | i;
                } else {
                    changed = i;
                }
                if ((i & 0x30) == 0) {
                    changed |= ComposerFlags.floatChangeFlag16(composer, floatValue3);
                }
                if (!ComposerUtils.shouldRecompose(composer, changed, ComposerHelpers.isChangedBitsDifferentD(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-1141637720);
                }
                // changed << 6 & 0x1f80 moves both floats' bits up six places and keeps bits 7 to
                // 12: for changed = 0x12 the value is 0x480. The final argument converts the
                // captured activity state's value to a long.
                SizedContentView.render(composer,
                        null, null, null, floatValue2, floatValue3,
                        changed << 6 & 0x1f80,
                        49, ChangeTracker.toLongValue(((ActivityState) this.captured).value));
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(-830925671);
                }
                break;
            }
            case 44: {
                // A callback for binding a drawable: arg0 is the drawable, arg1 the required
                // config and arg2 the target.
                Drawable drawable = (Drawable) arg0;
                StickerConfig stickerConfig = (StickerConfig) arg1;
                DrawableTarget drawableTarget = (DrawableTarget) arg2;
                // asBooleanChecked reads the flag from arg3 and also receives the drawable.
                boolean flag = ActionStateHelper.asBooleanChecked(arg3, drawable);
                Preconditions.requireNonNullValue(stickerConfig);
                // Binds with the captured state and 484; this branch discards the result and
                // returns Unit like the others.
                ComposeDrawableState.bindDrawable(drawable, stickerConfig, drawableTarget,
                        (ComposeDrawableState) this.captured, 484, flag);
                break;
            }
            case 45: {
                // Same as case 44 but with 452, and the result of bindDrawable is returned from
                // invoke instead of Unit.
                Drawable drawable = (Drawable) arg0;
                StickerConfig stickerConfig = (StickerConfig) arg1;
                DrawableTarget drawableTarget = (DrawableTarget) arg2;
                boolean flag = ActionStateHelper.asBooleanChecked(arg3, drawable);
                Preconditions.requireNonNullValue(stickerConfig);
                return ComposeDrawableState.bindDrawable(drawable, stickerConfig, drawableTarget,
                        (ComposeDrawableState) this.captured, 452, flag);
            }
            case 46:
                // trackStickerBinding sees all four arguments before rendering; arg3 then goes in
                // as the fifth argument, the sixth is null, and 16 ends the call.
                ChangeTracker.trackStickerBinding((StickerModel6) arg0, (Drawable) arg1,
                    (StickerConfig) arg2, (String) arg3);
                DrawableRenderer.renderDrawable((Drawable) arg1,
                        (StickerModel6) arg0,
                        (StickerConfig) arg2,
                        (ComposeDrawableState) this.captured,
                        (String) arg3,
                        null,
                        16);
                break;
            case 47:
                // Unlike case 46, only the first three arguments are checked; arg3 moves to the
                // sixth argument, the fifth is null, and 8 ends the call.
                ComposerUtils.checkNotNullTriple(
                        (StickerModel6) arg0,
                        (Drawable) arg1,
                        (StickerConfig) arg2);
                DrawableRenderer.renderDrawable((Drawable) arg1,
                        (StickerModel6) arg0,
                        (StickerConfig) arg2,
                        (ComposeDrawableState) this.captured,
                        null,
                        (String) arg3,
                        8);
                break;
            case 48: {
                // arg0 is the sheet state and arg1 the sheet content; both get change bits under
                // the usual masks.
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) arg0;
                Function3 function3 = (Function3) arg1;
                UiComposer composer = (UiComposer) arg2;
                int i = BooleanHelper.unboxIntWithChecks(arg3, modalBottomSheetState, function3);
                int changed;
                // The state's bit comes from readChangedObjectFlagged, which also receives the
                // flags, turned into 1 or 0 by boolAsInt.
                if ((i & 6) == 0) {
                    changed = ChangeTracker2.boolAsInt(ComposerHelpers.readChangedObjectFlagged(composer, modalBottomSheetState, i) ? 1 : 0) | i;
                } else {
                    changed = i;
                }
                if ((i & 0x30) == 0) {
                    changed |= ComposerHelpers.changedBitForObjectA(composer, function3);
                }
                if (!ComposerUtils.shouldRecompose(composer, changed, ComposerHelpers.isChangedBitsDifferentD(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                // The host receives changed & 0x70 | (8 | changed & 0xe), keeping both arguments'
                // bits and adding 8: for changed = 0x12, the value is 0x10 | 0x0a = 0x1a.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-38978948);
                }
                ((SheetContentHost) this.captured).renderState(composer, modalBottomSheetState, function3,
                        changed & 0x70 | (8 | changed & 0xe));
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(1383607380);
                }
                break;
            }

            default: {
                // Reached for any index without its own case, including negatives; it mirrors case
                // 48 but renders the captured theme's BottomSheet.
                ModalBottomSheetState modalBottomSheetState2 = (ModalBottomSheetState) arg0;
                Function3 mediaViewerLambda = (Function3) arg1;
                UiComposer composer = (UiComposer) arg2;
                int i = BooleanHelper.unboxIntWithChecks(arg3, modalBottomSheetState2, mediaViewerLambda);
                int changed;
                if ((i & 6) == 0) {
                    changed = ChangeTracker2.boolAsInt(ComposerHelpers.readChangedObjectFlagged(composer, modalBottomSheetState2, i) ? 1 : 0) | i;
                } else {
                    changed = i;
                }
                if ((i & 0x30) == 0) {
                    changed |= ComposerHelpers.changedBitForObjectA(composer, mediaViewerLambda);
                }
                if (!ComposerUtils.shouldRecompose(composer, changed, ComposerHelpers.isChangedBitsDifferentD(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startGroup(-1522968335);
                }
                ((MarkdownThemeComposables) this.captured).BottomSheet(composer, modalBottomSheetState2, mediaViewerLambda,
                        changed & 0x70 | (8 | changed & 0xe));
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(1149223628);
                }
                break;
            }
        }
        // Reached after every break, including each skipped recomposition; case 45 returns before
        // this line.
        return Unit.INSTANCE;
    }
}
