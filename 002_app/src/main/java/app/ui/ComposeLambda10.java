/*
 * Holds many small three-argument function bodies in one class, and the constructor's kind value
 * picks which body invoke runs. The three slot fields carry the values that body captured, and
 * each branch casts them to its own types. Most branches are Compose composable bodies. Each reads
 * the changed-flags int from the third argument and asks shouldRecompose. If nothing changed it
 * calls skipToGroupEnd; otherwise it draws between optional trace start and end events and caches
 * values or lambdas in the composer's remembered slots. Kinds 0 and 6 are plain event handlers:
 * one updates a cached clip entry on a pointer sample, the other logs a tag tap and updates
 * stores.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.common.ui.capture.ImageCaptureReadiness;
import com.dalnera.barcelona.creation.model.AltTextEditorArgs;
import com.dalnera.barcelona.profile.cards.model.ProfileCard;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionTaskDetailsSheetKey;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * One instance stands for one function value. Its behaviour is fixed at construction by kind, and
 * its captured data by the three slots, so equal kind and slot values give the same behaviour.
 */
public final class ComposeLambda10 extends LambdaBase implements Function3 {
    /**
     * Selects the invoke branch: values 0 through 19 have their own case, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example a ComposeClipState for kind 0 or
     * a LinkedAccount for kind 7.
     */
    public final Object slot0;
    /**
     * Second captured value, cast per branch; for kind 4 it is the ListStateHolder whose load
     * status chooses what is drawn.
     */
    public final Object slot1;
    /**
     * Third captured value, cast per branch; for kind 0 it is the Scope3 whose packed size divides
     * the offset, and for kind 19 the AnimatedContent2 that draws each sticker.
     */
    public final Object slot2;

    /**
     * Passes arity 3 to LambdaBase so the object reports itself as a three-argument function, then
     * stores kind and the three slots unchanged; nothing is checked or cast until invoke runs.
     */
    public ComposeLambda10(int i, Object obj, Object obj2, Object obj3) {
        super(3);
        this.kind = i;
        this.slot0 = obj;
        this.slot1 = obj2;
        this.slot2 = obj3;
    }

    /**
     * Branches on kind. For composable kinds obj is the scope or receiver, obj2 the ComposeHost
     * and obj3 the boxed changed-flags int. Every branch returns Unit.INSTANCE whether it drew
     * something or skipped, so callers never see a result value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared only as the key handed to traceEventEnd; each branch assigns its own key right
        // before ending its trace section.
        int hashKey;
        switch (this.kind) {
            case 0:
                // Kind 0 compares two pointer samples: obj supplies the reference position and
                // obj2 the current sample whose id keys the clip entry.
                PointerSample pointerEvent = (PointerSample) obj;
                PointerSample pointerEvent2 = (PointerSample) obj2;
                ArgChecks.requireNonNull(pointerEvent);
                ArgChecks.requireNonNullValue(pointerEvent2);
                ComposeClipState composeClipState = (ComposeClipState) this.slot0;
                // The current sample's id becomes the clip key, so all samples from one pointer
                // map to the same cached entry.
                long j = pointerEvent2.id;
                Object readValue = CollectionUtils4.readValue(this.slot1);
                long j2 = pointerEvent2.positionOffset;
                long j3 = pointerEvent.positionOffset;
                // The stored offset is the current sample's packed offset minus the first
                // sample's, so it describes movement since the reference sample rather than an
                // absolute position.
                long subtract = OffsetValue.subtract(j2, j3);
                // The float derived from the reference offset is divided by the int held in the
                // high 32 bits of slot2's packed size, then passed through coerceToUnitFloat. For
                // example, 100 over 400 gives 0.25. The division is float by int, so a zero size
                // yields Infinity or NaN, not an exception.
                float coerceToUnitFloat = CoerceKt.coerceToUnitFloat(CollectionUtils4.longToFloat(j3) / (int) (((ScopeSize) (Scope3) this.slot2).packed >> 32));
                ClipEntry clipEntry = new ClipEntry();
                clipEntry.key = j;
                clipEntry.owner = readValue;
                clipEntry.offset = subtract;
                clipEntry.scale = coerceToUnitFloat;
                // Writes a volatile field after the four plain stores into clipEntry. This orders
                // those stores before the later publication of the entry into cachedClip.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ClipEntry clipEntry2 = composeClipState.cachedClip;
                // Replaces the cached entry only when none exists or its key differs from the
                // current id. If id 7 is cached and another id 7 sample arrives, the older entry
                // stays; a sample with id 8 replaces it.
                if (clipEntry2 == null || new LongKey(clipEntry2.key).value != j) {
                    composeClipState.cachedClip = clipEntry;
                }
                return Unit.INSTANCE;
            // Kind 1 draws slot2's contributor image. Inner padding comes from the slot1 card
            // dimensions, and the caller's slot0 modifier is chained after that padding.
            case 1:
                ComposeHost composer2 = (ComposeHost) obj2;
                int readInt = CollectionUtils4.readInt(obj3);
                // The skip test here mixes the changed flags with obj through
                // ChangedFlags.hashKey, so the receiver also counts as an input.
                if ((CollectionUtils4.shouldRecompose(composer2, readInt, ChangedFlags.hashKey(readInt, obj))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1586237140);
                    }
                    ImageUrl imageUrl = ((ContributorInfo) this.slot2).imageUrl;
                    AsyncImageLoader.renderImage(composer2, ImageUrlFactory.toModifier(SheetModifiers.padAllRounded(Modifier3.Companion, ((CardKind) this.slot1).dimensions.getInnerPadding()).then((Modifier3) this.slot0)), imageUrl);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = -213636218;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                // Tells the composer to reuse what this group emitted last time, which is valid
                // only because every input is unchanged.
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 2 shows the slot1 GIF with the editor's current alt text from slot0 and a
            // localized label, drawn into the slot2 modifier.
            case 2:
                ComposeHost composer3 = (ComposeHost) obj2;
                int readInt2 = CollectionUtils4.readInt(obj3);
                if ((CollectionUtils4.shouldRecompose(composer3, readInt2, LambdaBase.hashKey(readInt2))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(110011144);
                    }
                    // The text is read at composition time, so the label reflects the editor only
                    // as of the last recomposition of this group.
                    String text = ((AltTextEditorArgs) this.slot0).editor.getText();
                    GifUrlImpl gifUrlImpl = (GifUrlImpl) this.slot1;
                    String string = StringResources3.getString(composer3, 2131953655);
                    GifRenderer.renderGifWithLabel(composer3, (Modifier3) this.slot2, gifUrlImpl, text, string, 1.0f, 384);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = 401731674;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 3 lays out an image inside a box scope. Its padding is derived from the scope's
            // min and max width and the float in slot0, and it draws the slot1 URL with the slot2
            // media state.
            case 3:
                BoxScope2 boxScope2 = (BoxScope2) obj;
                ComposeHost composer4 = (ComposeHost) obj2;
                int readInt3 = CollectionUtils4.readInt(obj3);
                ArgChecks.checkIndex(boxScope2, 0);
                // Bits masked by 6 hold the change state of the first parameter. When they are
                // zero the caller passed no information, so the composer is asked whether the box
                // scope changed and the answer is merged in.
                int i = readInt3 & 6;
                if (i == 0) {
                    readInt3 |= HashUtils3.changedMask(composer4, boxScope2);
                }
                if ((CollectionUtils4.shouldRecompose(composer4, readInt3, HashUtils3.maskBits(readInt3))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(784080434);
                    }
                    float minWidth = boxScope2.getMinWidth();
                    float maxWidth = boxScope2.getMaxWidth();
                    float f = CollectionUtils4.getFloat(this.slot0);
                    // Combines changes of min width, max width and the slot0 float into one flag,
                    // so the cached size is rebuilt when any of the three differs from the last
                    // composition.
                    boolean changedPair = ComposeHelpers.changedFloatPair(composer4, maxWidth, f, composer4.changedFloat(minWidth));
                    Object rememberedValue = composer4.rememberedValue();
                    // EMPTY marks a slot never written. The first composition therefore always
                    // computes the size, and later ones reuse it until an input changes.
                    if (changedPair || rememberedValue == EmptyMarker19.EMPTY) {
                        rememberedValue = FeedMediaComposables.constrainedSize(boxScope2.getMinWidth(), boxScope2.getMaxWidth(), f);
                        composer4.updateRememberedValue(rememberedValue);
                    }
                    Pair2 pair2 = (Pair2) rememberedValue;
                    // The remembered pair's first value becomes start padding and its second the
                    // padding on all sides, both applied before the image content.
                    FeedMediaComposables.imageContent(composer4, SheetModifiers.padAll(SheetModifiers.padStartRounded(Modifier3.Companion, ((ComposeFloatHolder) pair2.first).value), ((ComposeFloatHolder) pair2.second).value), (MediaState4) this.slot2, (ImageUrl) this.slot1, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = -2053937697;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 4 switches between a loading-style layout and a dismiss layout, based on
            // slot1's list load status.
            case 4:
                ComposeHost composer5 = (ComposeHost) obj2;
                int readInt4 = CollectionUtils4.readInt(obj3);
                if ((CollectionUtils4.shouldRecompose(composer5, readInt4, CollectionUtils4.isFlagSet(readInt4 & 17, 16))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-30426190);
                    }
                    ListStateHolder listStateHolder = (ListStateHolder) this.slot1;
                    FeedActionKind feedActionKind = listStateHolder.getState().loadStatus;
                    FeedActionKind feedActionKind2 = FeedActionKind.Loading;
                    // Only Loading, Loaded, PendingCacheAfterError and LoadedCacheAfterError take
                    // this path; any other status draws the dismiss layout in the else branch.
                    if (feedActionKind == feedActionKind2 || listStateHolder.getState().loadStatus == FeedActionKind.Loaded || listStateHolder.getState().loadStatus == FeedActionKind.PendingCacheAfterError || listStateHolder.getState().loadStatus == FeedActionKind.LoadedCacheAfterError) {
                        // Each branch opens a group with its own key, so the composer can tell the
                        // two layouts apart and drop one's remembered state when the status flips.
                        composer5.startReplaceableGroup(1492221133);
                        Spacing spacing = Spacing.EXTRA_LARGE;
                        Alignment4 alignment4 = SheetModifiers.scaleSmall;
                        ScopeJob scopeJob = new ScopeJob(spacing);
                        Object launchKey = this.slot0;
                        boolean changed = composer5.changed(launchKey);
                        Object itemKey = this.slot2;
                        boolean changedOr = CollectionUtils4.changedOr(composer5, itemKey, changed);
                        Object rememberedValue2 = composer5.rememberedValue();
                        // The scope lambda is rebuilt only when slot0 or slot2 changed or nothing
                        // was remembered yet; otherwise the stored lambda is passed again, so the
                        // launch sees a stable callback.
                        ScopeLauncher.launch(composer5, alignment4, null, scopeJob, (Function1) (changedOr || rememberedValue2 == EmptyMarker19.EMPTY ? RememberLambdas.rememberScopeLambda(composer5, launchKey, itemKey, 30) : rememberedValue2), 3, 0, 54, 36);
                        ComposeHostImpl groupComposer;
                        // The effect runs only when the status is no longer Loading and slot2
                        // equals ItemKeyConstants.NONE. For example, Loaded with NONE emits it,
                        // while Loading with NONE takes the empty-group path.
                        if (listStateHolder.getState().loadStatus != feedActionKind2 && itemKey.equals(ItemKeyConstants.NONE)) {
                            Unit unit2 = DismissActions.startKeyedGroup(composer5, 1492958220);
                            boolean changedPairFlag = CollectionUtils4.changedPairFlag(composer5, launchKey, itemKey);
                            Object rememberedValue3 = composer5.rememberedValue();
                            ImageUrlFactory.emit(composer5, changedPairFlag || rememberedValue3 == EmptyMarker19.EMPTY ? EffectLambdas.createEffect(composer5, launchKey, itemKey, 21) : rememberedValue3, unit2);
                            groupComposer = ImageUrlFactory.endGroupReturning(composer5, false);
                        } else {
                            // Opens an empty group in place of the effect group, so both paths
                            // leave the same group nesting for the endGroup call below.
                            groupComposer = ComposerHelpers.startEmptyGroup(composer5, 1493109097, false);
                        }
                        // A second, independent check on slot2. The SessionProvider3 effect is
                        // keyed on slot0 alone and is rebuilt only when slot0 changes.
                        if (itemKey.equals(ItemKeyConstants.NONE)) {
                            Unit unit3 = DismissActions.startKeyedGroup(composer5, 1493174011);
                            boolean changed2 = composer5.changed(launchKey);
                            Object rememberedValue4 = composer5.rememberedValue();
                            if (changed2 || rememberedValue4 == EmptyMarker19.EMPTY) {
                                rememberedValue4 = new SessionProvider3(launchKey, null, 40);
                                composer5.updateRememberedValue(rememberedValue4);
                            }
                            ImageUrlFactory.emit(composer5, rememberedValue4, unit3);
                        } else {
                            // Opens a group with nothing in it, so the nesting matches the
                            // keyed-group path above.
                            composer5.startReplaceableGroup(1493525737);
                        }
                        // Closes the outer group returned by whichever effect path ran, balancing
                        // the group opened around the effect.
                        ComposeHostImpl.endGroup(groupComposer, false);
                    } else {
                        // The dismiss layout adds top padding to the dismiss action's modifier and
                        // passes a callback remembered against slot0 and slot2.
                        Modifier3 modifier3 = SheetModifiers.padTop64(DismissActions.getDismissAction(composer5, 1493554350));
                        Object dismissKey = this.slot0;
                        boolean changed3 = composer5.changed(dismissKey);
                        Object dismissItem = this.slot2;
                        boolean changedOr2 = CollectionUtils4.changedOr(composer5, dismissItem, changed3);
                        Object rememberedValue5 = composer5.rememberedValue();
                        ComposeStateHost.renderWithState(composer5, modifier3, (Function0) (changedOr2 || rememberedValue5 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer5, dismissKey, dismissItem, 9) : rememberedValue5), 6, 0);
                    }
                    // Closes the replaceable group opened in either branch, and reports whether
                    // tracing is active so the end event matches the start event.
                    if (ComposerHelpers.endGroupAndCheckTracing(composer5, false)) {
                        hashKey = 1885388712;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 5 draws slot2's image with a placeholder and the slot1 content scale. Slot0's
            // capture readiness shapes the layout and, when present, supplies the click handler
            // and an effect.
            case 5:
                ComposeHost composer6 = (ComposeHost) obj2;
                int readInt5 = CollectionUtils4.readInt(obj3);
                ArgChecks.checkIndex(obj, 0);
                if ((CollectionUtils4.shouldRecompose(composer6, readInt5, CollectionUtils4.isFlagSet(17 & readInt5, 16))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1432130702);
                    }
                    ImageUrl imageUrl2 = (ImageUrl) this.slot2;
                    Alignment4 alignment42 = SheetModifiers.scaleSmall;
                    ImageCaptureReadiness imageCaptureReadiness = (ImageCaptureReadiness) this.slot0;
                    // The click lambda is created only for a non-null readiness; with null the
                    // image gets no click handler.
                    AsyncImageLoader.renderImageWithPlaceholder(composer6, ReadinessLayout.create(alignment42, imageCaptureReadiness), (ImageContentScale) this.slot1, imageUrl2, imageCaptureReadiness != null ? new ClickLambda3(imageCaptureReadiness, 16) : null, 48, 65256);
                    // With a null readiness an empty group with its own key is opened, so the
                    // group count matches the effect path and the single end call below balances
                    // it.
                    if (imageCaptureReadiness == null) {
                        composer6.startReplaceableGroup(-1924020700);
                    } else {
                        // The effect object is rebuilt only when the readiness instance changes,
                        // and emit receives the readiness as the effect's key.
                        boolean changedWith = ComposeUtils.changedWith(composer6, imageCaptureReadiness, -1924020699);
                        Object rememberedValue6 = composer6.rememberedValue();
                        if (changedWith || rememberedValue6 == EmptyMarker19.EMPTY) {
                            rememberedValue6 = new HeaderStateLaunch(imageCaptureReadiness, null, 10);
                            composer6.updateRememberedValue(rememberedValue6);
                        }
                        ImageUrlFactory.emit(composer6, rememberedValue6, imageCaptureReadiness);
                    }
                    if (ComposerHelpers.endGroupAndCheckTracing(composer6, false)) {
                        hashKey = -164135401;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 6 handles a tag selection: obj is the tag record, obj2 a boxed int and obj3 an
            // optional header model. It logs the pivot, updates the trend store and logs a session
            // event.
            case 6:
                TagRecord tagRecord = (TagRecord) obj;
                int readInt6 = CollectionUtils4.readInt(obj2);
                HeaderModel2 headerModel2 = (HeaderModel2) obj3;
                ArgChecks.requireNonNull(tagRecord);
                String str = tagRecord.tag;
                // A record with a null tag does nothing at all; no log or store update happens.
                if (str != null) {
                    CommunityTrendsCentering communityTrendsCentering = (CommunityTrendsCentering) this.slot1;
                    ChangeTrackerState changeTrackerState = (ChangeTrackerState) this.slot0;
                    TrendsSessionState trendsSessionState = (TrendsSessionState) this.slot2;
                    ((SearchLogger) communityTrendsCentering.searchLoggerState.getValue()).logCommunityTrendPivotSecondary(changeTrackerState.query, str, tagRecord.id, readInt6);
                    // The store is updated only when a header is given and BadgeMapper turns it
                    // into a non-null badge; otherwise only the two log calls run.
                    if (headerModel2 != null) {
                        CommunityBadge2 badge = BadgeMapper.toBadge(headerModel2);
                        if (badge != null) {
                            TrendStore.get(communityTrendsCentering.storeKey).update(badge, tagRecord.id);
                        }
                    }
                    // Logs the tag's id, the fixed section name "tags" and the tag text to slot2's
                    // session logger, after the store update.
                    trendsSessionState.logger.logEvent(tagRecord.id, "tags", str);
                }
                return Unit.INSTANCE;
            // Kind 7 renders one member row for the linked account in slot0, with cover URL,
            // display name and handle read from the account.
            case 7:
                ComposeHost composer7 = (ComposeHost) obj2;
                int readInt7 = CollectionUtils4.readInt(obj3);
                if ((CollectionUtils4.shouldRecompose(composer7, readInt7, ChangedFlags.isNotFlagSet16(readInt7, obj))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-308671457);
                    }
                    LinkedAccount linkedAccount = (LinkedAccount) this.slot0;
                    String str2 = ImageUrlFactory2.getHeader(linkedAccount).cover.url;
                    GarvoriaUserParser garvoriaUserParser = linkedAccount.A08;
                    String str3 = garvoriaUserParser.displayName;
                    String str4 = garvoriaUserParser.handle;
                    // The same flag from slot2's layout params is passed to two of the row's
                    // boolean parameters below.
                    boolean z = ((LayoutParams2) this.slot2).flag;
                    Object accountAction = this.slot1;
                    boolean changedTwo = CollectionUtils4.changedTwo(composer7, accountAction, linkedAccount);
                    Object rememberedValue7 = composer7.rememberedValue();
                    // The row's click action pairs the account with slot1. It is rebuilt only when
                    // either of them changes, so unchanged rows keep the same Function0 instance.
                    if (changedTwo || rememberedValue7 == EmptyMarker19.EMPTY) {
                        rememberedValue7 = new ActionWithArgs(19, linkedAccount, accountAction);
                        composer7.updateRememberedValue(rememberedValue7);
                    }
                    // Most arguments are nulls, zeros and fixed ints passed positionally; only the
                    // URL, names, action and the two copies of the flag vary with the captured
                    // data.
                    MembersRowKt.rowSpacing(composer7, null, str2, str3, str4, null, (Function0) rememberedValue7, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 24576, 6, 3072, 0, 2136472544, 511, false, false, false, false, false, true, z, false, z, false, false, false, false, false, false, false, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = 1508242505;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 8 draws a dual-action sheet. The hint and both boolean flags come from slot2's
            // layout params, and slot1 and slot0 are its two action callbacks, in that order.
            case 8:
                ComposeHost composer8 = (ComposeHost) obj2;
                int readInt8 = CollectionUtils4.readInt(obj3);
                if ((CollectionUtils4.shouldRecompose(composer8, readInt8, LambdaBase.hashKey(readInt8))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1158619854);
                    }
                    LayoutParams2 layoutParams2 = (LayoutParams2) this.slot2;
                    String str5 = layoutParams2.hint;
                    boolean z2 = layoutParams2.pinned;
                    boolean z3 = layoutParams2.visible;
                    TdsDualActionSheet.renderActions(composer8, null, str5, (Function0) this.slot1, (Function0) this.slot0, 0.0f, 0, 6, z2, z3);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = 1332655302;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer8.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 9 renders a chat attachment card. An optional secondary callback is built from
            // slot2, and a tap handler and an open action are built from the session logger and
            // the attachment state.
            case 9:
                ComposeHost composer9 = (ComposeHost) obj2;
                int readInt9 = CollectionUtils4.readInt(obj3);
                ArgChecks.checkIndex(obj, 0);
                int i2 = readInt9 & 6;
                if (i2 == 0) {
                    readInt9 |= HashUtils3.changedMask(composer9, obj);
                }
                if ((CollectionUtils4.shouldRecompose(composer9, readInt9, HashUtils3.maskBits(readInt9))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(433853257);
                    }
                    // The logger comes from the composition, so both remembered handlers below are
                    // keyed on it as well as on the attachment state.
                    SessionEventLogger sessionEventLogger = SessionLoggerProvider.get(composer9);
                    LiveChatAttachmentState liveChatAttachmentState = (LiveChatAttachmentState) this.slot0;
                    Function1 function1 = (Function1) this.slot2;
                    Function0 function02;
                    // A null slot2 opens and closes an empty keyed group and passes null to the
                    // renderer, so the secondary action is absent; otherwise the callback is
                    // remembered against slot2 and the state.
                    if (function1 == null) {
                        ComposerHelpers.emptyGroup(composer9, 1143688785, false);
                        function02 = null;
                    } else {
                        boolean changedWithKey = ComposeUtils3.changedWithKey(composer9, function1, liveChatAttachmentState, 1143688786);
                        Object rememberedValue8 = composer9.rememberedValue();
                        if (changedWithKey || rememberedValue8 == EmptyMarker19.EMPTY) {
                            rememberedValue8 = new TaggedDispatcher(liveChatAttachmentState, function1, 68);
                            composer9.updateRememberedValue(rememberedValue8);
                        }
                        function02 = (Function0) rememberedValue8;
                        ImageUrlFactory.endGroup(composer9, false);
                    }
                    // Builds the padded card modifier first; the tap handler is attached to it,
                    // and the result is the modifier the renderer receives.
                    Modifier3 menuModifier = CardMenuModifier.apply(NoPaddingModifiers.withPadding(Modifier3.Companion, TdsSpacing.space4, TdsSpacing.space1));
                    boolean changedPairFlag2 = CollectionUtils4.changedPairFlag(composer9, sessionEventLogger, liveChatAttachmentState);
                    Object rememberedValue9 = composer9.rememberedValue();
                    if (changedPairFlag2 || rememberedValue9 == EmptyMarker19.EMPTY) {
                        rememberedValue9 = new AttachmentTapHandler(4, liveChatAttachmentState, sessionEventLogger);
                        composer9.updateRememberedValue(rememberedValue9);
                    }
                    Modifier3 modifierWith = ImageUrlFactory.modifierWith(menuModifier, rememberedValue9);
                    boolean changedPairFlag3 = CollectionUtils4.changedPairFlag(composer9, sessionEventLogger, liveChatAttachmentState);
                    Object openTarget = this.slot1;
                    // The open action depends on three inputs, logger, state and slot1, so a
                    // change to any of them rebuilds it.
                    boolean changedOr3 = CollectionUtils4.changedOr(composer9, openTarget, changedPairFlag3);
                    Object rememberedValue10 = composer9.rememberedValue();
                    ChatCommunityIconRenderer.render(composer9, modifierWith, liveChatAttachmentState, (Function0) (changedOr3 || rememberedValue10 == EmptyMarker19.EMPTY ? AttachmentLambdas.rememberOpenAction(composer9, liveChatAttachmentState, sessionEventLogger, openTarget, 7) : rememberedValue10), function02, null, 0, 112, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = 1244632682;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer9.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 10 renders the text from slot1 in a padded row. A modifier lambda is attached
            // that is rebuilt only when the slot0 or slot2 instances change.
            case 10:
                ComposeHost composer10 = (ComposeHost) obj2;
                int readInt10 = CollectionUtils4.readInt(obj3);
                if ((CollectionUtils4.shouldRecompose(composer10, readInt10, ChangedFlags.isNotFlagSet16(readInt10, obj))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-128561701);
                    }
                    Modifier3 withPadding = NoPaddingModifiers.withPadding(SheetModifiers.scaleLarge, TdsSpacing.space4, 11.0f);
                    Object textTarget = this.slot2;
                    // changedInstance compares by identity, so a new but equal object in slot2
                    // still rebuilds the lambda.
                    boolean changed4 = composer10.changedInstance(textTarget);
                    Object textOwner = this.slot0;
                    boolean changedInstanceOr = CollectionUtils4.changedInstanceOr(composer10, textOwner, changed4);
                    Object rememberedValue11 = composer10.rememberedValue();
                    Modifier3 modifierWith2 = ImageUrlFactory.modifierWith(withPadding, changedInstanceOr || rememberedValue11 == EmptyMarker19.EMPTY ? RememberLambdas.rememberModifierLambda(composer10, textOwner, textTarget, 37) : rememberedValue11);
                    TextComposables.render(composer10, ImageUrlFactory.textWith(ArrangementSpec.textStyle, modifierWith2, ImageUrlFactory.intKey(0), this.slot1), 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = -1610841651;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer10.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 11 renders a profile card from slot0 with the slot1 image URL and the slot2
            // callback, using 14.0f as a fixed size argument.
            case 11:
                ComposeHost composer11 = (ComposeHost) obj2;
                int readInt11 = CollectionUtils4.readInt(obj3);
                if ((CollectionUtils4.shouldRecompose(composer11, readInt11, LambdaBase.hashKey(readInt11))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(247100712);
                    }
                    ProfileCard profileCard = (ProfileCard) this.slot0;
                    ImageUrl imageUrl3 = (ImageUrl) this.slot1;
                    Function0 function03 = (Function0) this.slot2;
                    GradientPalette gradientPalette = GradientPalettes.darkPalette;
                    ProfileCardContent.renderProfileCard(composer11, null, profileCard, imageUrl3, function03, null, 14.0f, 384, 72, false);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = 1780271159;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer11.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 12 renders an action bar. Its main action is remembered against slot0 and
            // slot2, and its modifier lambda is keyed on slot1 alone.
            case 12:
                ComposeHost composer12 = (ComposeHost) obj2;
                int readInt12 = CollectionUtils4.readInt(obj3);
                if ((CollectionUtils4.shouldRecompose(composer12, readInt12, ChangedFlags.isNotFlagSet16(readInt12, obj))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1554311221);
                    }
                    Object actionKey = this.slot2;
                    boolean changed5 = composer12.changed(actionKey);
                    ActionTarget actionTarget = (ActionTarget) this.slot0;
                    boolean changedOrPrevious = ComposeHelpers.changedOrPrevious(composer12, actionTarget, changed5);
                    Object rememberedValue12 = composer12.rememberedValue();
                    Function0 rememberLambda = (Function0) (changedOrPrevious || rememberedValue12 == EmptyMarker19.EMPTY ? RememberLambdas.rememberActionLambda(composer12, actionTarget, actionKey, 52) : rememberedValue12);
                    // A fixed 120.0f padding is applied before the keyed lambda is attached to the
                    // modifier.
                    Modifier3 sizedModifier = SheetModifiers.padAll(SheetModifiers.scaleLarge, 120.0f);
                    Object modifierKey = this.slot1;
                    boolean changed6 = composer12.changed(modifierKey);
                    Object rememberedValue13 = composer12.rememberedValue();
                    ActionBar.render(composer12, ImageUrlFactory.withModifier(sizedModifier, changed6 || rememberedValue13 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberKeyedLambda(composer12, modifierKey, 154) : rememberedValue13), rememberLambda, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = -869277448;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer12.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 13 renders a loading indicator. The boolean passed last is true only while
            // slot0's load status equals Loading, and the retry action is remembered against slot1
            // and slot2.
            case 13:
                ComposeHost composer13 = (ComposeHost) obj2;
                int readInt13 = CollectionUtils4.readInt(obj3);
                if ((CollectionUtils4.shouldRecompose(composer13, readInt13, LambdaBase.hashKey(readInt13))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-389058257);
                    }
                    boolean areEqual = CollectionUtils4.valuesEqual(((FeedStyle) this.slot0).loadStatus, FeedActionKind.Loading);
                    Object retryKey = this.slot2;
                    boolean changed7 = composer13.changed(retryKey);
                    ActionTarget actionTarget2 = (ActionTarget) this.slot1;
                    boolean changedOrPrevious2 = ComposeHelpers.changedOrPrevious(composer13, actionTarget2, changed7);
                    Object rememberedValue14 = composer13.rememberedValue();
                    Function0 rememberLambda2 = (Function0) (changedOrPrevious2 || rememberedValue14 == EmptyMarker19.EMPTY ? RememberLambdas.rememberActionLambda(composer13, actionTarget2, retryKey, 53) : rememberedValue14);
                    LoadingIndicator.render(composer13, SheetModifiers.padTop64(SheetModifiers.scaleLarge), rememberLambda2, areEqual);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = 1129574409;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer13.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 14 first reports the placeholder as settled on slot2's tracker with the
            // profile-gated footer, then draws the surface for the slot0 account.
            case 14:
                ComposeHost composer14 = (ComposeHost) obj2;
                int readInt14 = CollectionUtils4.readInt(obj3);
                if ((CollectionUtils4.shouldRecompose(composer14, readInt14, ChangedFlags.isNotFlagSet16(readInt14, obj))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-188146895);
                    }
                    LazyListPlaceholderKt.reportPlaceholderSettled(composer14, (FeedTtrcTracker) this.slot2, FooterMessage.PROFILE_GATED);
                    LinkedAccount linkedAccount2 = (LinkedAccount) this.slot0;
                    Alignment4 alignment43 = SheetModifiers.scaleLarge;
                    Object surfaceKey = this.slot1;
                    boolean changed8 = composer14.changed(surfaceKey);
                    Object rememberedValue15 = composer14.rememberedValue();
                    // The surface modifier lambda is keyed on slot1 only, so changes to the
                    // account alone do not rebuild it.
                    ComposeSurface.render(composer14, ImageUrlFactory.withModifier(alignment43, changed8 || rememberedValue15 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberKeyedLambda(composer14, surfaceKey, 156) : rememberedValue15), linkedAccount2, 0);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = -226379930;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer14.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 15 renders a reaction highlight header. Its first callback is remembered
            // against the highlight and slot2, and slot1 is passed directly as the second
            // callback.
            case 15:
                ComposeHost composer15 = (ComposeHost) obj2;
                int readInt15 = CollectionUtils4.readInt(obj3);
                if ((CollectionUtils4.shouldRecompose(composer15, readInt15, LambdaBase.hashKey(readInt15))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1058627998);
                    }
                    ReactionHighlight reactionHighlight = (ReactionHighlight) this.slot0;
                    Object highlightKey = this.slot2;
                    boolean changedOrPrevious3 = ComposeHelpers.changedOrPrevious(composer15, reactionHighlight, composer15.changed(highlightKey));
                    Object rememberedValue16 = composer15.rememberedValue();
                    ReactionComposables.ReactionHighlightHeader(composer15, null, reactionHighlight, (Function0) (changedOrPrevious3 || rememberedValue16 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberLambdaKey(composer15, reactionHighlight, highlightKey, 113) : rememberedValue16), (Function0) this.slot1, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = -407740408;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer15.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 16 renders a badge row for the slot0 marker and slot1 item state, drawing its
            // details from the optional slot2 badge.
            case 16:
                ComposeHost composer16 = (ComposeHost) obj2;
                int readInt16 = CollectionUtils4.readInt(obj3);
                if ((CollectionUtils4.shouldRecompose(composer16, readInt16, CollectionUtils4.isFlagSet(readInt16 & 17, 16))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1841660873);
                    }
                    ItemState itemState = (ItemState) this.slot1;
                    MarkerInterface markerInterface = (MarkerInterface) this.slot0;
                    Modifier3 withSpace4Padding = ModifierChain2.withSpace4Padding(SheetModifiers.scaleLarge);
                    CommunityBadge2 communityBadge22 = (CommunityBadge2) this.slot2;
                    // A null badge gives count 0, tier 0 and a null name, so the row still renders
                    // without badge data.
                    int i3 = communityBadge22 != null ? communityBadge22.count : 0;
                    int i4 = communityBadge22 != null ? communityBadge22.tier : 0;
                    BadgeRow.render(composer16, withSpace4Padding, markerInterface, itemState, communityBadge22 != null ? communityBadge22.name : null, i3, i4, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = -95355412;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer16.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 17 binds an image into the modifier given as obj, using slot0's source spec,
            // slot2's display spec and slot1's content scale.
            case 17:
                Modifier3 modifier32 = (Modifier3) obj;
                ComposeHost composer17 = (ComposeHost) obj2;
                // The flags start from obj3 combined with the modifier. When the first-parameter
                // bits are zero, the composer's own comparison for the modifier is merged in.
                int changedBits = ComposerHelpers.changedBits(obj3, modifier32);
                int i5 = changedBits & 6;
                if (i5 == 0) {
                    changedBits = HashUtils3.changedMask(composer17, modifier32) | changedBits;
                }
                if ((CollectionUtils4.shouldRecompose(composer17, changedBits, HashUtils3.maskBits(changedBits))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(116228340);
                    }
                    ImageDisplaySpec imageDisplaySpec = (ImageDisplaySpec) this.slot2;
                    ImageContentScale imageContentScale = (ImageContentScale) this.slot1;
                    // The modifier's flags are moved into the bit range the callee expects and
                    // fixed bits are added. For example, changedBits 6 shifted left by 6 gives
                    // 384, masking with 896 keeps 384, and OR 56 gives 440.
                    ImageBinder2.bind(composer17, modifier32, (ImageSourceSpec) this.slot0, imageDisplaySpec, imageContentScale, ((changedBits << 6) & 896) | 56, 40);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = 1374921453;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer17.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 18 renders a permission task sheet section for the slot1 task and slot0 style.
            // It reads an agent function and a prompt string from composition locals.
            case 18:
                ComposeHost composer18 = (ComposeHost) obj2;
                int readInt17 = CollectionUtils4.readInt(obj3);
                if ((CollectionUtils4.shouldRecompose(composer18, readInt17, LambdaBase.hashKey(readInt17))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-604913888);
                    }
                    TaskSnapshot taskSnapshot = (TaskSnapshot) this.slot1;
                    HatchSheetStyle hatchSheetStyle = (HatchSheetStyle) this.slot0;
                    Object rememberedValue17 = composer18.rememberedValue();
                    // The callback has no keys: once created it is reused on every recomposition
                    // of this group.
                    Function0 callback = (Function0) (rememberedValue17 == EmptyMarker19.EMPTY ? SessionProvider5.createCallback(composer18, 525) : rememberedValue17);
                    LocalKey agentKey = PermissionsComposables.agentKey;
                    ComposeHostImpl composerImpl13 = (ComposeHostImpl) composer18;
                    Function1 function12 = (Function1) LocalValues.current(agentKey, composerImpl13);
                    String prompt = (String) LocalValues.current(PermissionsComposables.promptKey, composerImpl13);
                    // Slot2's expanded flag selects the EXPANDED or COLLAPSED entry point passed
                    // to the section renderer.
                    SectionRenderer3.renderSectionWithAction(composer18, null, ((HatchPermissionTaskDetailsSheetKey) this.slot2).expanded ? ChatEntryPoint.EXPANDED : ChatEntryPoint.COLLAPSED, taskSnapshot, hatchSheetStyle, prompt, callback, function12, 3520, 192, true, false);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = 29796255;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer18.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kind 19 positions each sticker of the slot0 group inside a constrained box. Layouts
            // are computed once per size and group, and each sticker is drawn through slot2 with a
            // color cycled from slot1.
            case 19:
                BoxScope2 boxScope22 = (BoxScope2) obj;
                ComposeHost composer19 = (ComposeHost) obj2;
                int readInt18 = CollectionUtils4.readInt(obj3);
                ArgChecks.checkIndex(boxScope22, 0);
                int i6 = readInt18 & 6;
                if (i6 == 0) {
                    readInt18 |= HashUtils3.changedMask(composer19, boxScope22);
                }
                if ((CollectionUtils4.shouldRecompose(composer19, readInt18, HashUtils3.maskBits(readInt18))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-282071637);
                    }
                    DensityConverter density = (DensityConverter) LocalValues.current(CompositionKeys.density, (ComposeHostImpl) composer19);
                    // Both floats are read from the box's packed constraints through
                    // Constraints.A01 and A00, and then serve as the layout inputs and cache keys.
                    long j4 = ((ConstrainedBoxScope) boxScope22).constraints;
                    float layoutWidth = Constraints.A01(j4);
                    float layoutHeight = Constraints.A00(j4);
                    StickerLayerGroup stickerLayerGroup = (StickerLayerGroup) this.slot0;
                    // The sticker layouts are recomputed only when either constraint value or the
                    // sticker group changes, which avoids redoing layout on every recomposition.
                    boolean changedFloatPair = ComposeHelpers.changedFloatPair(composer19, layoutWidth, layoutHeight, composer19.changed(stickerLayerGroup));
                    Object rememberedValue18 = composer19.rememberedValue();
                    if (changedFloatPair || rememberedValue18 == EmptyMarker19.EMPTY) {
                        rememberedValue18 = StickerLayout.layout(stickerLayerGroup, layoutWidth, layoutHeight);
                        composer19.updateRememberedValue(rememberedValue18);
                    }
                    Iterable iterable = (Iterable) rememberedValue18;
                    // Each item of the group is paired with its computed layout, and the loop
                    // walks these pairs in order.
                    AbstractCollection zipped = ListUtils4.zip(stickerLayerGroup.items, iterable);
                    AnimatedContent2 animatedContent2 = (AnimatedContent2) this.slot2;
                    List list = (List) this.slot1;
                    int index = 0;
                    for (Object element : zipped) {
                        int nextIndex = index + 1;
                        // Index overflow guard
                        if (index < 0) {
                            CollectionErrors.throwIndexOverflow();
                            throw ThrowHelpers.createAndThrow();
                        }
                        Pair2 pair22 = (Pair2) element;
                        Object item = pair22.first;
                        ItemLayout itemLayout = (ItemLayout) pair22.second;
                        Crop crop = itemLayout.bounds;
                        float width = crop.width;
                        float height;
                        // Items whose width or height is zero or negative are not drawn, but they
                        // still open an empty keyed group so the single endGroup after the if
                        // stays balanced.
                        if (width > 0.0f && (height = crop.height) > 0.0f) {
                            composer19.startReplaceableGroup(280849101);
                            Integer valueOf = Integer.valueOf(index);
                            Modifier3.Companion companion = Modifier3.Companion;
                            boolean changed9 = composer19.changedInstance(crop);
                            Object rememberedValue19 = composer19.rememberedValue();
                            if (changed9 || rememberedValue19 == EmptyMarker19.EMPTY) {
                                rememberedValue19 = RememberLambdas.rememberOffsetLambda(composer19, crop, 148);
                            }
                            // Pixel width, height and offset are converted to dp with the
                            // composition's density before building the offset-and-size modifier.
                            Modifier3 modifier3OffsetAndSize = SessionProvider5.offsetAndSize(SheetModifiers.padSymmetricRounded(OffsetModifier.offset(companion, (Function1) rememberedValue19), density.toDp(width), density.toDp(height)), density.toDp(itemLayout.offset));
                            int size = list.size();
                            // The size floor of 1 keeps the modulo below from dividing by zero
                            // when the color list is empty.
                            if (size < 1) {
                                size = 1;
                            }
                            // Colors repeat by index: with 3 colors, item 4 uses index 4 % 3 = 1.
                            // A null result falls back to ColorValue3.DEFAULT.
                            ColorValue3 colorValue3 = (ColorValue3) ListUtils4.getAt(list, index % size);
                            // Slot2 receives the boxed index, the item and the colored modifier,
                            // so a caller can tell equal items apart by position.
                            animatedContent2.invoke(valueOf, item, ImageUrlFactory.modifierWithColor(modifier3OffsetAndSize, colorValue3 != null ? colorValue3.value : ColorValue3.DEFAULT), composer19, 0);
                        } else {
                            composer19.startReplaceableGroup(281469907);
                        }
                        ImageUrlFactory.endGroup(composer19, false);
                        index = nextIndex;
                    }
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = -993618452;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer19.skipToGroupEnd();
                return Unit.INSTANCE;
            // Every kind above 19 forwards its call to slot1's AnimatedContent2, passing obj,
            // slot2 and slot0 in that order.
            default:
                ComposeHost composer20 = (ComposeHost) obj2;
                int readInt19 = CollectionUtils4.readInt(obj3);
                ArgChecks.requireNonNull(obj);
                // As in the other scope branches, zero first-parameter bits cause the composer to
                // compare obj itself and merge in the result.
                int i7 = readInt19 & 6;
                if (i7 == 0) {
                    readInt19 |= HashUtils3.changedMask(composer20, obj);
                }
                // Only the low bits for obj are forwarded, since readInt19 & 14 keeps bits 1 to 3.
                // For example, flags 22 become 6, so the callee sees obj's change state without
                // flags meant for other parameters.
                if ((CollectionUtils4.shouldRecompose(composer20, readInt19, HashUtils3.maskBits(readInt19))) == true) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-902250749);
                    }
                    ((AnimatedContent2) this.slot1).invoke(obj, this.slot2, this.slot0, composer20, readInt19 & 14);
                    if (ComposerTracing.isTracingActive()) {
                        hashKey = 1536443928;
                        ComposerTracing.traceEventEnd(hashKey);
                    }
                    return Unit.INSTANCE;
                }
                composer20.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
