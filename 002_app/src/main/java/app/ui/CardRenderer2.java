/*
 * CardRenderer2 is a five-argument composable item renderer that holds a variant number and five
 * captured objects. Its invoke method switches on the variant, casts the item to that variant's
 * model type, and draws a card, account row, people cell, sheet, feed item, selectable row,
 * profile thumbnail or tappable person cell. Most branches first combine the caller's change bits
 * with fresh checks on the index and the item, and either render or skip the group. Callbacks are
 * cached in composer slots through rememberedValue and updateRememberedValue, and are rebuilt only
 * when their inputs report a change. Each captured field means something different in each
 * variant.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CardRenderer2 extends LambdaBase implements AnimatedContent2 {
    /**
     * Picks the branch in invoke. Values 0 to 6 have their own case, and any other value falls
     * through to the default person-cell branch.
     */
    public final int variant;
    /**
     * Together with the four fields below, these are the objects captured for one list. Their type
     * depends on the variant. For example, fifth is cast to CardSheetAction in variant 3, to Set
     * in variant 4 and to Function0 in variant 5. A wrong type for the variant fails with
     * ClassCastException only when invoke runs.
     */
    public final Object fourth;
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the variant and the five captured objects without checking them. The order of the
     * constructor's parameters is not the order in which the fields are declared, so callers must
     * pass first through fifth by parameter position.
     */
    @NeverInline
    public CardRenderer2(int variant, Object first, Object second, Object third, Object fourth, Object fifth) {
        super(5);
        this.variant = variant;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The scope feeds the scope-change checks, indexArg is unboxed to the item's int position,
     * item is the model for this row, composerArg is the Composer, and changedArg carries the
     * caller's change bits. The method returns Unit.INSTANCE on every path.
     */
    @Override
    public final Object invoke(Object scope, Object indexArg, Object item, Object composerArg, Object changedArg) {
        // "done" returns at once; "skipped" lets the composer skip the group.
        done: {
            Composer composer;
            skipped: {
                int traceKey;
                // Each variant renders one kind of list item.
                switch (variant) {
                    case 0:
                        {
                            // Variant 0 treats the item as a CardState. Any other item type throws
                            // here, before anything is drawn.
                            int index = CollectionUtils4.unboxInt(indexArg);
                            CardState cardState = (CardState) item;
                            composer = (Composer) composerArg;
                            int changed = CollectionUtils4.unboxInt(changedArg);
                            // The scope check is kept as a 0 or 1 int because renderCard takes it
                            // twice as an int argument at the end of the call.
                            int scopeChanged = ComposerHelpers.changedKey(scope, cardState) ? 1 : 0;
                            int dirty;
                            // When the caller set none of the 0x30 bits of changed, the index's
                            // own flag from intChangeFlag16 is ORed in. Otherwise the caller's
                            // bits are trusted as they are. For example, changed 0x20 keeps dirty
                            // at 0x20 with no new check.
                            if ((changed & 0x30) == 0) {
                                dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
                            } else {
                                dirty = changed;
                            }
                            // In the same way, when none of the 0x180 bits are set, the item is
                            // compared through changedBitForObjectH and its bit is added to dirty.
                            if ((changed & 0x180) == 0) {
                                dirty |= ComposeChangeBits.changedBitForObjectH(composer, cardState);
                            }
                            // If needsUpdate says nothing relevant changed, control leaves through
                            // break skipped, and the composer skips this item's group instead of
                            // drawing it again.
                            if (CollectionUtils4.needsUpdate(composer, dirty, CollectionUtils4.combineMask(dirty & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceBegin(-1429414741);
                                }
                                CommunityTemplateCardAttachment attachment = cardState.attachment;
                                String title = attachment.title;
                                // A null title falls back to the attachment's fallbackTitle. The
                                // result then goes through stringOrDefault below with a resource
                                // id, so the final text can still come from resources.
                                if (title == null) {
                                    title = attachment.fallbackTitle;
                                }
                                // Resources is read from a composition local. It is also a key for
                                // both formatted counts, so the counts are formatted again when
                                // Resources changes, not only when the numbers do.
                                Resources resources = (Resources) CompositionLocalConsumer.read(AndroidCompositionLocals_androidKt.A04,
                                        (ComposerImpl) composer);
                                Integer primaryCount = cardState.primaryCount;
                                // The primary count text is cached. It is rebuilt when the count
                                // or Resources changed, or when the slot is still the empty marker
                                // on first composition. Slots are read in call order, so adding,
                                // removing or reordering any remember step shifts which value each
                                // one reads.
                                boolean primaryChanged = CollectionUtils4.changedObject(composer, primaryCount, resources);
                                Object primaryValue = composer.rememberedValue();
                                if (primaryChanged || primaryValue == EmptyMarker19.INSTANCE) {
                                    primaryValue = CardStrings.formatText(resources, primaryCount);
                                    composer.updateRememberedValue(primaryValue);
                                }
                                String primaryText = (String) primaryValue;
                                Integer secondaryCount = cardState.secondaryCount;
                                // This is the same caching as for the primary text, applied to the
                                // secondary count in the next slot.
                                boolean secondaryChanged = CollectionUtils4.changedObject(composer, secondaryCount, resources);
                                Object secondaryValue = composer.rememberedValue();
                                if (secondaryChanged || secondaryValue == EmptyMarker19.INSTANCE) {
                                    secondaryValue = CardStrings.formatText(resources, secondaryCount);
                                    composer.updateRememberedValue(secondaryValue);
                                }
                                String secondaryText = (String) secondaryValue;
                                String orDefault = ComposeUtils.stringOrDefault(composer, title, 2131953554);
                                ModifierCompanion companion = Modifier.Companion;
                                float f = CardStrings.cardSpacing;
                                // The card is sized from the companion modifier with 132.0F and
                                // 180.0F before any click or visibility behaviour is chained on.
                                Modifier sized = SizeModifiers.padSymmetricRounded(companion, 132.0F, 180.0F);
                                Object fifthValue = fifth;
                                // The click lambda's key combines several checks: fifth changed,
                                // the item bits (dirty & 0x380) matching 256, fourth and first
                                // changed, and the index bits (dirty & 0x70) matching 32. Any of
                                // them true builds a new SwitchLambda9.
                                boolean fifthChanged = composer.ALk(fifthValue);
                                int itemBits = dirty & 0x380;
                                boolean clickChanged = fifthChanged | CollectionUtils4.hasBits(itemBits, 256);
                                Object fourthValue = fourth;
                                boolean clickChanged2 = CollectionUtils4.changedObjectAnd(composer, fourthValue, clickChanged);
                                Object firstValue = first;
                                boolean clickChanged3 = CollectionUtils4.changedObjectOr(composer, firstValue, clickChanged2);
                                int indexBits = dirty & 0x70;
                                boolean clickChanged4 = clickChanged3 | CollectionUtils4.hasBits(indexBits, 32);
                                Object clickValue = composer.rememberedValue();
                                if (clickChanged4 || clickValue == EmptyMarker19.INSTANCE) {
                                    // The new SwitchLambda9 captures the index, the tag 10,
                                    // fourth, the card state, first and fifth. The remembered copy
                                    // keeps these captured values until a key above reports a
                                    // change.
                                    clickValue = new SwitchLambda9(index, 10, fourthValue, cardState, firstValue, fifthValue);
                                    composer.updateRememberedValue(clickValue);
                                }
                                Function1 onClick = (Function1) clickValue;
                                LifecycleState started = LifecycleState.STARTED;
                                Modifier clickable = ModifierChainHelper.applyClick(sized, onClick);
                                Object thirdValue = third;
                                // The visibility callback is keyed on third, the item bits and the
                                // index bits. When rebuilt, it comes from
                                // ComposeLambdaFactory.createLambda with tag 8, which also
                                // receives the composer.
                                boolean visibleChanged = composer.ALi(thirdValue) | CollectionUtils4.hasBits(itemBits, 256)
                                        | CollectionUtils4.hasBits(indexBits, 32);
                                Object visibleValue = composer.rememberedValue();
                                Object onVisible = visibleChanged || visibleValue == EmptyMarker19.INSTANCE
                                        ? ComposeLambdaFactory.createLambda(composer, cardState, thirdValue, index, 8)
                                        : visibleValue;
                                // The clickable modifier is wrapped with a lifecycle modifier for
                                // the STARTED state. The visibility callback is wrapped in
                                // FloatLambda tag 22, and 0.5F, 0L and true are passed as given.
                                // This is the modifier renderCard receives.
                                Modifier tracked = ModifierChainHelper.applyLifecycle(clickable, null, started,
                                        new FloatLambda(onVisible, 22), 0.5F, 0L, true);
                                Object secondValue = second;
                                // The action callback is keyed on second plus the same item and
                                // index bits. It is rebuilt with createLambda tag 9 inside the
                                // renderCard call itself.
                                boolean actionChanged = composer.ALi(secondValue) | CollectionUtils4.hasBits(itemBits, 256)
                                        | CollectionUtils4.hasBits(indexBits, 32);
                                Object actionValue = composer.rememberedValue();
                                CardStrings.renderCard(composer, tracked, attachment, orDefault, primaryText, secondaryText,
                                        (Function0) (actionChanged || actionValue == EmptyMarker19.INSTANCE
                                                ? ComposeLambdaFactory.createLambda(composer, cardState, secondValue, index, 9)
                                                : actionValue),
                                        scopeChanged, scopeChanged);
                                // With tracing active, a plain break leaves the switch so traceEnd
                                // runs with this key. Otherwise break done returns at once.
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -252994969;
                                    break;
                                }
                                break done;
                            }
                            break skipped;
                        }
                    case 1:
                        {
                            int index = CollectionUtils4.unboxInt(indexArg);
                            ContributorInfo contributorInfo = (ContributorInfo) item;
                            composer = (Composer) composerArg;
                            // Variant 1 derives its change bits from changedForKey on changedArg
                            // and the ContributorInfo, rather than only unboxing changedArg. The
                            // scope is not consulted here.
                            int changed = ComposerHelpers.changedForKey(changedArg, contributorInfo);
                            int dirty;
                            if ((changed & 0x30) == 0) {
                                dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x180) == 0) {
                                dirty |= ComposeChangeBits.changedBitForObjectH(composer, contributorInfo);
                            }
                            if (CollectionUtils4.needsUpdate(composer, dirty, CollectionUtils4.combineMask(dirty & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceBegin(-908216275);
                                }
                                // hasNext is derived from the index and third, and it is passed as
                                // the last argument of renderAccountRow.
                                boolean hasNext = UiHelpers.hasNextIndex(index, third);
                                boolean inputChanged = ComposeUtils3.isInputChanged(dirty);
                                Object secondValue = second;
                                // The row action is keyed on isInputChanged(dirty), second,
                                // isChangedBits(dirty), fourth and first. These are chained
                                // through the helpers, so every check runs before the cache
                                // decision is made.
                                boolean changed1 = CollectionUtils4.changedObjectOr(composer, secondValue, inputChanged)
                                        | SessionProvider5.isChangedBits(dirty);
                                Object fourthValue = fourth;
                                boolean changed2 = CollectionUtils4.changedObjectAnd(composer, fourthValue, changed1);
                                Object firstValue = first;
                                boolean changed3 = CollectionUtils4.changedObjectAnd(composer, firstValue, changed2);
                                Object fifthValue = fifth;
                                Object actionValue = composer.rememberedValue();
                                if (changed3 || actionValue == EmptyMarker19.INSTANCE) {
                                    // The new MultiActionInvoker captures first, fifth, the
                                    // contributor, fourth, second, the index and the tag 2. Once
                                    // stored, it is reused until one of the keys above changes.
                                    actionValue = new MultiActionInvoker(firstValue, fifthValue, contributorInfo, fourthValue,
                                            secondValue, index, 2);
                                    composer.updateRememberedValue(actionValue);
                                }
                                // dirty >> 6 & 0xe moves the item bits down for the callee. For
                                // example, dirty 0x180 gives 6, and 0x100 gives 4.
                                AccountRowComposable.renderAccountRow(composer, null, contributorInfo, (Function0) actionValue,
                                        dirty >> 6 & 0xe, 8, hasNext);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 556898175;
                                    break;
                                }
                                break done;
                            }
                            break skipped;
                        }
                    case 2:
                        {
                            int index = CollectionUtils4.unboxInt(indexArg);
                            ResultUserInfo resultUserInfo = (ResultUserInfo) item;
                            composer = (Composer) composerArg;
                            int changed = CollectionUtils4.unboxInt(changedArg);
                            // Variant 2 keeps the scope check as a boolean. It goes both to
                            // renderWithHint and to endGroupIfChanged at the end of the branch.
                            boolean changedKey = ComposerHelpers.changedKey(scope, resultUserInfo);
                            int dirty;
                            if ((changed & 0x30) == 0) {
                                dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x180) == 0) {
                                dirty |= ComposeChangeBits.changedBitForObjectH(composer, resultUserInfo);
                            }
                            if (CollectionUtils4.needsUpdate(composer, dirty, CollectionUtils4.combineMask(dirty & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceBegin(1293894483);
                                }
                                ImageUrl imageUrl = resultUserInfo.profilePicUrl;
                                String username = resultUserInfo.username;
                                String fullName = resultUserInfo.fullName;
                                boolean isVerified = resultUserInfo.isVerified;
                                // hasBits on 1 or 0 against 1 makes isPrivate true only when the
                                // user is private. Private gives 1 & 1, so true; not private gives
                                // 0, so false.
                                boolean isPrivate = CollectionUtils4.hasBits(resultUserInfo.isPrivate ? 1 : 0, 1);
                                ButtonStyle5 buttonStyle5 = ButtonStyle5.mediumStyle;
                                Object fourthValue = fourth;
                                // The click handler is keyed on fourth, isChangedBitsAlt(dirty)
                                // and fifth. When rebuilt, it comes from MultiActionLambda.create
                                // with tag 4 and captures fourth, fifth and the user.
                                boolean changed1 = composer.ALk(fourthValue) | SessionProvider5.isChangedBitsAlt(dirty);
                                Object fifthValue = fifth;
                                boolean changed2 = CollectionUtils4.changedObjectOr(composer, fifthValue, changed1);
                                Object clickValue = composer.rememberedValue();
                                Function0 onClick = (Function0) (changed2 || clickValue == EmptyMarker19.INSTANCE
                                        ? MultiActionLambda.create(composer, fourthValue, fifthValue, resultUserInfo, 4)
                                        : clickValue);
                                Object firstValue = first;
                                Object secondValue = second;
                                // The cell's trailing content is a composable lambda created with
                                // its own key. It captures first, second, fourth and the user in
                                // ComposeScreenLambda3 with tag 3.
                                PeopleCellRenderer.renderWithHint(composer, null, buttonStyle5, imageUrl, username, fullName, onClick,
                                        ComposableLambdaFactory.create(composer,
                                                new ComposeScreenLambda3(3, firstValue, secondValue, fourthValue, resultUserInfo),
                                                1482009552),
                                        6, 1061157340, isPrivate, isVerified, changedKey);
                                // third must hold a ScreenConfig. requireValue runs on it before
                                // the cast. Rows whose index is below countOf(widthDp) get a 64.0F
                                // alpha box, and the rest call EtM with another key, so both paths
                                // touch the composer in a fixed way.
                                if (index < ImageUrlFactory.countOf(((ScreenConfig) CollectionUtils4.requireValue(third)).widthDp)) {
                                    UiHelpers.drawAlphaBox(composer, ImageUrlFactory.resolveIcon(composer, 311612381), 64.0F);
                                } else {
                                    composer.EtM(311715208);
                                }
                                // The group is closed through endGroupIfChanged with the scope
                                // flag. Its result decides whether traceEnd runs.
                                if (ComposerHelpers.endGroupIfChanged(composer, changedKey)) {
                                    traceKey = -1664038978;
                                    break;
                                }
                                break done;
                            }
                            break skipped;
                        }
                    case 3:
                        {
                            int index = CollectionUtils4.unboxInt(indexArg);
                            CardSheetItem sheetItem = (CardSheetItem) item;
                            composer = (Composer) composerArg;
                            int changed = CollectionUtils4.unboxInt(changedArg);
                            int scopeChanged = ComposerHelpers.changedKey(scope, sheetItem) ? 1 : 0;
                            int dirty;
                            if ((changed & 0x30) == 0) {
                                dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x180) == 0) {
                                dirty |= ComposeChangeBits.changedBitForObjectH(composer, sheetItem);
                            }
                            // isFirst is true only when the item is at index 0, and it is passed
                            // to renderState. It stays false when the branch is skipped, but it is
                            // not used on that path.
                            boolean isFirst = false;
                            if (CollectionUtils4.needsUpdate(composer, dirty, CollectionUtils4.combineMask(dirty & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceBegin(-328593456);
                                }
                                if (index == 0) {
                                    isFirst = true;
                                }
                                // The captured fields are cast to the sheet types: second to
                                // ActionHandler15, first to CardSheetConfig, fifth to
                                // CardSheetAction, third to CardSheetSource, and fourth to
                                // CardSheetOptions below.
                                ActionHandler15 actionHandler15 = (ActionHandler15) second;
                                CardSheetConfig cardSheetConfig = (CardSheetConfig) first;
                                CardSheetAction cardSheetAction = (CardSheetAction) fifth;
                                CardSheetSource cardSheetSource = (CardSheetSource) third;
                                // Each remember step in this branch tests only for the empty
                                // marker and has no key. The helper with its numeric tag builds
                                // the value once, on first composition, and that same value is
                                // reused every time the item is recomposed.
                                Object rememberedValue7 = composer.rememberedValue();
                                Object empty = EmptyMarker19.INSTANCE;
                                Function0 defaultLambda = (Function0) (rememberedValue7 == empty
                                        ? ComposeUtils.rememberDefaultLambda(composer, 424)
                                        : rememberedValue7);
                                CardSheetOptions cardSheetOptions = (CardSheetOptions) fourth;
                                Object rememberedValue8 = composer.rememberedValue();
                                Function3 intHolder = (Function3) (rememberedValue8 == empty
                                        ? ComposeHelpers2.rememberIntHolder(composer, 43)
                                        : rememberedValue8);
                                Object rememberedValue9 = composer.rememberedValue();
                                SuspendFunction2 suspendLambda = (SuspendFunction2) (rememberedValue9 == empty
                                        ? ComposeUtils.rememberSuspendLambda(composer, 133)
                                        : rememberedValue9);
                                Object rememberedValue10 = composer.rememberedValue();
                                Function1 function1 = (Function1) (rememberedValue10 == empty
                                        ? ComposeUtils.rememberFunctionLambda(composer, 311)
                                        : rememberedValue10);
                                Object rememberedValue11 = composer.rememberedValue();
                                if (rememberedValue11 == empty) {
                                    // Unlike the helper-built slots around it, this
                                    // DefaultContentLambda(2) is created and stored right here.
                                    // The cast below relies on it implementing AnimatedContent2.
                                    rememberedValue11 = new DefaultContentLambda(2);
                                    composer.updateRememberedValue(rememberedValue11);
                                }
                                AnimatedContent2 animatedContent2 = (AnimatedContent2) rememberedValue11;
                                Object rememberedValue12 = composer.rememberedValue();
                                Function1 function12 = (Function1) (rememberedValue12 == empty
                                        ? ComposerHelpers.rememberLambdaSlot(composer, 312)
                                        : rememberedValue12);
                                Object rememberedValue13 = composer.rememberedValue();
                                Function1 function13 = (Function1) (rememberedValue13 == empty
                                        ? ComposeUtils.rememberFunctionLambda(composer, 313)
                                        : rememberedValue13);
                                Object rememberedValue14 = composer.rememberedValue();
                                Function1 function14 = (Function1) (rememberedValue14 == empty
                                        ? ComposerHelpers.rememberLambdaSlot(composer, 314)
                                        : rememberedValue14);
                                Object rememberedValue15 = composer.rememberedValue();
                                Function1 function15 = (Function1) (rememberedValue15 == empty
                                        ? ComposeUtils.rememberFunctionLambda(composer, 315)
                                        : rememberedValue15);
                                Object rememberedValue16 = composer.rememberedValue();
                                SuspendFunction2 suspendLambda2 = (SuspendFunction2) (rememberedValue16 == empty
                                        ? ComposeUtils.rememberSuspendLambda(composer, 132)
                                        : rememberedValue16);
                                // Two remembered lambdas and the second suspend lambda are grouped
                                // into one CardActions object. It is built fresh on each pass,
                                // while its parts come from the slots.
                                CardActions cardActions = new CardActions(function14, function15, suspendLambda2);
                                // The same scope flag goes in once as an int and three times as a
                                // boolean (scopeChanged != 0). The item bits from dirty >> 6 & 0xe
                                // are ORed with 0x30db0180 in the first flags argument.
                                CardSheetContent.renderState(composer, SizeModifiers.scaleLarge, cardSheetOptions, cardActions,
                                        cardSheetConfig, cardSheetAction, cardSheetSource, sheetItem, actionHandler15, null, null,
                                        defaultLambda, null, null, null, function1, function12, function13, suspendLambda,
                                        intHolder, animatedContent2, null, dirty >> 6 & 0xe | 0x30db0180, 805334454,
                                        scopeChanged, 32964608, isFirst, scopeChanged != 0, scopeChanged != 0,
                                        scopeChanged != 0);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 1728380890;
                                    break;
                                }
                                break done;
                            }
                            break skipped;
                        }
                    case 4:
                        {
                            int index = CollectionUtils4.unboxInt(indexArg);
                            AnalyticsEvent6 analyticsEvent6 = (AnalyticsEvent6) item;
                            composer = (Composer) composerArg;
                            // Variant 4 builds its change bits from changedKeyPair on changedArg
                            // and the scope. The event item must not be null, and requireNonNull
                            // is called on it before any bit checks use it.
                            int changed = ComposerHelpers.changedKeyPair(changedArg, scope);
                            Preconditions.requireNonNull(analyticsEvent6);
                            int dirty;
                            if ((changed & 0x30) == 0) {
                                dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x180) == 0) {
                                // The item's change bit comes from sizeForFlag, which is given 1
                                // or 0 depending on readChangedObjectMaskedB for the event and the
                                // current bits.
                                dirty |= ComposeRenderHelpers.sizeForFlag(
                                        ComposeChangeBits.readChangedObjectMaskedB(composer, analyticsEvent6, changed) ? 1 : 0);
                            }
                            if (CollectionUtils4.needsUpdate(composer, dirty, CollectionUtils4.combineMask(dirty & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceBegin(-337236820);
                                }
                                SpecialFeedTab specialFeedTab = ((FeedTabType) third).tab;
                                // The hide key joins the tab id, an underscore and the event's
                                // stable id. For example, tab id "a" and stable id "7" give "a_7".
                                String key = StringUtils.concat(specialFeedTab.tabId, "_", analyticsEvent6.getStableId());
                                // Items whose key is already in the fifth set are not drawn. The
                                // else path only calls EtM with a different group key.
                                if (!((Set) fifth).contains(key)) {
                                    composer.EtM(648248030);
                                    String title = specialFeedTab.title;
                                    boolean visible = ((CardVisibility) fourth).visible;
                                    ModifierCompanion companion = Modifier.Companion;
                                    Modifier padded = PaddingModifiers.padding(companion, TdsSpacing.space1_5);
                                    // Only the item whose index equals listSizeMinus(first, 1)
                                    // gets the space1_5 padding, provided padded is not null.
                                    // Every other item uses the bare companion modifier.
                                    Modifier modifier = index != ModifierChain2.listSizeMinus((List) first, 1) || padded == null
                                            ? companion
                                            : padded;
                                    // This function lambda has no key. It is built with tag 327 on
                                    // first composition and reused afterwards.
                                    Object rememberedValue17 = composer.rememberedValue();
                                    Object empty = EmptyMarker19.INSTANCE;
                                    Function1 function15 = (Function1) (rememberedValue17 == empty
                                            ? ComposeUtils.rememberFunctionLambda(composer, 327)
                                            : rememberedValue17);
                                    Object secondValue = second;
                                    // The tap callback is keyed on second and the computed key, so
                                    // a different tab or stable id builds a new createLambdaNamed
                                    // lambda with tag 29.
                                    boolean keyChanged = CollectionUtils4.changedObject(composer, secondValue, key);
                                    Object rememberedValue18 = composer.rememberedValue();
                                    CardItemContent.render(composer, modifier, analyticsEvent6, title, "", null,
                                            (Function0) (keyChanged || rememberedValue18 == empty
                                                    ? ComposeLambdaFactory.createLambdaNamed(composer, secondValue, key, 29)
                                                    : rememberedValue18),
                                            function15, dirty >> 6 & 0xe | 0x186030, 128, visible, true);
                                } else {
                                    composer.EtM(648989457);
                                }
                                // The feed item's group closes through endGroupChanged whether or
                                // not the item was hidden.
                                if (ComposerHelpers.endGroupChanged(composer)) {
                                    traceKey = -1111876918;
                                    break;
                                }
                                break done;
                            }
                            break skipped;
                        }
                    case 5:
                        {
                            int index = CollectionUtils4.unboxInt(indexArg);
                            CardItemModel model = (CardItemModel) item;
                            composer = (Composer) composerArg;
                            int changed = CollectionUtils4.unboxInt(changedArg);
                            int scopeChanged = ComposerHelpers.changedKey(scope, model) ? 1 : 0;
                            int dirty;
                            if ((changed & 0x30) == 0) {
                                dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x180) == 0) {
                                dirty |= ComposeChangeBits.changedBitForObjectH(composer, model);
                            }
                            // Unlike variants 0 to 4, this branch passes allChangedMask(dirty) to
                            // needsUpdate instead of combineMask.
                            if (CollectionUtils4.needsUpdate(composer, dirty, ComposeUtils3.allChangedMask(dirty))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceBegin(1540120468);
                                }
                                String title = model.title;
                                String subtitle = model.subtitle;
                                // A null subtitle is shown as an empty string, so the row always
                                // gets a non-null subtitle.
                                String subtitleText = subtitle == null ? "" : subtitle;
                                SubListableList labels = model.labels;
                                ImageUrl imageUrl = model.imageUrl;
                                Object selected = first;
                                // Selection is tested by equality between the model and the
                                // captured first object. A null first gives false.
                                boolean isSelected = model.equals(selected);
                                boolean highlighted = model.highlighted;
                                // The highlight-in-set flag is true when the third set holds the
                                // model's id.
                                boolean contains = ((Set) third).contains(model.id);
                                Object secondValue = second;
                                boolean secondChanged = composer.ALi(secondValue);
                                // The row click is keyed on isInputChanged(dirty) and on second.
                                // When rebuilt, it comes from rememberRowLambda with tag 2 and
                                // captures the model and second.
                                boolean rowChanged = ComposeUtils3.isInputChanged(dirty) | secondChanged;
                                Object rememberedValue19 = composer.rememberedValue();
                                Function0 onClick = (Function0) (rowChanged || rememberedValue19 == EmptyMarker19.INSTANCE
                                        ? ComposerHelpers.rememberRowLambda(composer, model, secondValue, 2)
                                        : rememberedValue19);
                                Function0 onSecondaryClick = (Function0) fifth;
                                ModifierCompanion companion = Modifier.Companion;
                                Object fourthValue = fourth;
                                // The placement lambda has no key. It is built from fourth with
                                // tag 82 only when the slot is empty, and reused afterwards.
                                Object rememberedValue20 = composer.rememberedValue();
                                Function0 placementLambda = (Function0) (rememberedValue20 == EmptyMarker19.INSTANCE
                                        ? ComposerHelpers.rememberLambda2(composer, fourthValue, 82)
                                        : rememberedValue20);
                                // The position passed to BoxPlacementBlock moves up by one when
                                // isNotNullInt(selected) is true. For example, index 2 with a
                                // selection gives 3, and without one gives 2.
                                int position = index + (ComposeLambdaFactory.isNotNullInt(selected) ? 1 : 0);
                                long defaultColor = ColorNone.defaultColor;
                                ColorNone.render(composer,
                                        ClickableModifier.withClick(companion, new BoxPlacementBlock(placementLambda, position, 39)),
                                        imageUrl, title, subtitleText, onClick, onSecondaryClick, labels, scopeChanged,
                                        scopeChanged, isSelected, highlighted, contains);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -631766487;
                                    break;
                                }
                                break done;
                            }
                            break skipped;
                        }
                    case 6:
                        {
                            // Variant 6 has no needsUpdate check and no skipped path. It always
                            // builds its callbacks and draws the thumbnail, so it never calls
                            // skipToGroupEnd.
                            int index = CollectionUtils4.unboxInt(indexArg);
                            MessageRequestSettings settings = (MessageRequestSettings) item;
                            Composer composer7 = (Composer) composerArg;
                            int changed = CollectionUtils4.unboxInt(changedArg);
                            int scopeChanged = ComposerHelpers.changedKey(scope, settings) ? 1 : 0;
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceBegin(1238200016);
                            }
                            String id = settings.id;
                            Object secondValue = second;
                            // The first callback is keyed on second and the settings. It is
                            // rebuilt with ActionTask2 tag 12.
                            boolean changed1 = CollectionUtils4.changedObjectTwo(composer7, secondValue, settings);
                            Object rememberedValue21 = composer7.rememberedValue();
                            Function0 function03 = (Function0) (changed1 || rememberedValue21 == EmptyMarker19.INSTANCE
                                    ? ActionTask2.create(composer7, settings, secondValue, 12)
                                    : rememberedValue21);
                            // The second callback is keyed on the settings, fourth and fifth. It
                            // comes from DeferredAction5 tag 9 and captures fifth and fourth, in
                            // that order.
                            boolean changed2 = composer7.ALk(settings);
                            Object fourthValue = fourth;
                            boolean changed3 = CollectionUtils4.changedObjectOr(composer7, fourthValue, changed2);
                            Object fifthValue = fifth;
                            boolean changed4 = CollectionUtils4.changedObjectOr(composer7, fifthValue, changed3);
                            Object rememberedValue22 = composer7.rememberedValue();
                            Function0 function04 = (Function0) (changed4 || rememberedValue22 == EmptyMarker19.INSTANCE
                                    ? DeferredAction5.create(composer7, settings, fifthValue, fourthValue, 9)
                                    : rememberedValue22);
                            // The third callback is keyed on the settings and fourth, and it uses
                            // ActionTask2 again, this time with tag 13.
                            boolean changed5 = ComposeHelpers.changedObjectAndInt(composer7, settings, fourthValue);
                            Object rememberedValue23 = composer7.rememberedValue();
                            Function0 function05 = (Function0) (changed5 || rememberedValue23 == EmptyMarker19.INSTANCE
                                    ? ActionTask2.create(composer7, settings, fourthValue, 13)
                                    : rememberedValue23);
                            Object thirdValue = third;
                            boolean changed6 = CollectionUtils4.changedObject(composer7, thirdValue, id);
                            Object firstValue = first;
                            // The menu handler's key combines third and the id, then first and
                            // fourth, through changedThree. The index check below is added to this
                            // result.
                            boolean changed7 = ChangeTracker.changedThree(composer7, firstValue, fourthValue, changed6);
                            // XOR with 0x30 decides whether the composer must compare the index.
                            // Changed 0x00 gives 48, and changed 0x70 gives 64; both are above 32,
                            // so composer.changed(index) is asked. Changed 0x20 gives 16, so it is
                            // not asked, and the (changed & 0x30) == 32 test then reports a
                            // change. Changed 0x10 gives 32, so it is not asked, and that test
                            // reports no change.
                            int indexBits = changed & 0x70 ^ 0x30;
                            boolean indexChanged;
                            if (indexBits <= 32 || !composer7.changed(index)) {
                                indexChanged = false;
                                if ((changed & 0x30) == 32) {
                                    indexChanged = true;
                                }
                            } else {
                                indexChanged = true;
                            }
                            boolean menuChanged = changed7 | indexChanged;
                            Object rememberedValue24 = composer7.rememberedValue();
                            if (menuChanged || rememberedValue24 == EmptyMarker19.INSTANCE) {
                                // The new CardMenuHandler captures first, fourth, third, the id,
                                // the index and the tag 6.
                                rememberedValue24 = new CardMenuHandler(firstValue, fourthValue, thirdValue, id, index, 6);
                                composer7.updateRememberedValue(rememberedValue24);
                            }
                            Function0 function06 = (Function0) rememberedValue24;
                            // The last callback is keyed on fourth and the id. The index test is
                            // repeated rather than reused, so composer.changed(index) can run a
                            // second time here.
                            boolean changed8 = CollectionUtils4.changedObject(composer7, fourthValue, id);
                            boolean indexChanged2;
                            if (indexBits <= 32 || !composer7.changed(index)) {
                                indexChanged2 = false;
                                if ((changed & 0x30) == 32) {
                                    indexChanged2 = true;
                                }
                            } else {
                                indexChanged2 = true;
                            }
                            boolean callbackChanged = changed8 | indexChanged2;
                            Object rememberedValue25 = composer7.rememberedValue();
                            if (callbackChanged || rememberedValue25 == EmptyMarker19.INSTANCE) {
                                // The new CardMenuCallback captures fourth, the id, the index and
                                // the tag 13.
                                rememberedValue25 = new CardMenuCallback(fourthValue, id, index, 13);
                                composer7.updateRememberedValue(rememberedValue25);
                            }
                            Function0 function07 = (Function0) rememberedValue25;
                            // This branch computes no dirty value, so the flags passed to
                            // ProfileThumbnail come straight from changed >> 6 & 0xe, ORed with
                            // 0x30.
                            ProfileThumbnailKt.ProfileThumbnail(composer7, PaddingModifierFactory.padded(Modifier.Companion),
                                    settings, function03, function04, function05, function06, function07,
                                    changed >> 6 & 0xe | 0x30, scopeChanged, true);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 145252867;
                                break;
                            }
                            break done;
                        }
                    default:
                        {
                            int index = CollectionUtils4.unboxInt(indexArg);
                            ContentScope contentScope = (ContentScope) item;
                            composer = (Composer) composerArg;
                            int changed = CollectionUtils4.unboxInt(changedArg);
                            // The default branch reads its scope key as an int from
                            // changedKeyIndex with 0, and passes it unchanged to renderCell.
                            int keyIndex = ComposerHelpers.changedKeyIndex(scope, contentScope, 0);
                            int dirty;
                            if ((changed & 0x30) == 0) {
                                dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x180) == 0) {
                                dirty |= ComposeChangeBits.changedBitForObjectH(composer, contentScope);
                            }
                            if (CollectionUtils4.needsUpdate(composer, dirty, ComposeUtils3.allChangedMask(dirty))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceBegin(-489111557);
                                }
                                // The Context obtained from the composer is used only to build the
                                // follower count text further down.
                                Context context = SessionProvider5.getContext(composer);
                                ModifierCompanion companion = Modifier.Companion;
                                Alignment4 alignment4 = SizeModifiers.scaleLarge;
                                SuspendFunction2 thirdLambda = (SuspendFunction2) third;
                                // The click action on the scaleLarge alignment is keyed on the
                                // third suspend lambda, the item bits and the index bits. When
                                // rebuilt, it is a FloatLambda2 that captures the item, third, the
                                // index and the tag 16.
                                boolean lambdaChanged = composer.ALi(thirdLambda);
                                int itemBits = dirty & 0x380;
                                boolean changed1 = lambdaChanged | CollectionUtils4.hasBits(itemBits, 256);
                                int indexBits = dirty & 0x70;
                                boolean changed2 = changed1 | CollectionUtils4.hasBits(indexBits, 32);
                                Object rememberedValue26 = composer.rememberedValue();
                                if (changed2 || rememberedValue26 == EmptyMarker19.INSTANCE) {
                                    rememberedValue26 = new FloatLambda2(contentScope, thirdLambda, index, 16);
                                    composer.updateRememberedValue(rememberedValue26);
                                }
                                Modifier clickAction = ModifierChainHelper.applyClickAction(alignment4, (Function1) rememberedValue26);
                                CarouselIndicatorKt carouselIndicatorKt = ImageUrlFactory.createSpacer(0);
                                Object fourthValue = fourth;
                                boolean fourthChanged = composer.ALi(fourthValue);
                                // The clickable's callback is keyed on fourth, the item bits and
                                // the index bits. When rebuilt, it comes from createLambdaTriple
                                // with tag 29 and is passed along with the createSpacer(0) value.
                                boolean changed3 = CollectionUtils4.hasBits(itemBits, 256) | fourthChanged;
                                boolean changed4 = CollectionUtils4.hasBits(indexBits, 32) | changed3;
                                Object rememberedValue27 = composer.rememberedValue();
                                Modifier clickable = ClickableModifier2.clickable(clickAction, carouselIndicatorKt, null,
                                        (Function0) (changed4 || rememberedValue27 == EmptyMarker19.INSTANCE
                                                ? ComposeLambdaFactory.createLambdaTriple(composer, fourthValue, contentScope, index, 29)
                                                : rememberedValue27),
                                        true);
                                AlignmentKey alignmentKey = AlignmentConstants.center;
                                Object fifthValue = fifth;
                                Object firstValue = first;
                                Object secondValue = second;
                                // The next steps emit a layout node for the centered box. They
                                // prepare the measure policy, the change count, the current locals
                                // map and the materialized modifier. If composerImpl.A09 is null,
                                // the branch throws before emitNode.
                                MeasurePolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(composer, alignmentKey);
                                int changeCount = ComposerHelpers.getChangeCount(composer);
                                ComposerImpl composerImpl = (ComposerImpl) composer;
                                PersistentFeedMap currentLocalMap = ComposerImpl.A04(composerImpl);
                                Modifier materialized = ModifierChain.materialize(composer, clickable);
                                Function0 nodeFactory = EmptyLambda.INSTANCE;
                                if (composerImpl.A09 == null) {
                                    ComposeNodeHelper.throwMissingNodeFactory();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                NodeEmitter.emitNode(composer, composerImpl, nodeFactory);
                                // update must follow emitNode. It applies the measure policy, the
                                // locals, the modifier and the count to the node that was just
                                // emitted.
                                NodeUpdater3.update(composer, measurePolicy, currentLocalMap, materialized, changeCount);
                                BoxContentScope boxScope = BoxContentScope.INSTANCE;
                                ImageUrl imageUrl = contentScope.imageUrl;
                                String fullName = contentScope.fullName;
                                // An empty full name falls back to the username. For example,
                                // fullName "" with username "kai" shows "kai". A null full name
                                // would throw at length().
                                String title = fullName.length() == 0 ? contentScope.username : fullName;
                                Modifier padded = PaddingModifiers.paddingVertical(boxScope.fillParentSize(companion), 0.0F,
                                        TdsSpacing.space3);
                                String username = contentScope.username;
                                String subtitle = contentScope.subtitle;
                                boolean isVerified = contentScope.isVerified;
                                SubListableList labels = contentScope.labels;
                                // The follower text is built from the Context, the follower count
                                // and the count label.
                                String followerText = AvatarResolver.INSTANCE.getFollowerCountText(context,
                                        contentScope.followerCount, contentScope.countLabel);
                                long longValue = ImageUrlFactory.getLongValue(composer);
                                // The cell's content slot is a composable lambda wrapping
                                // ContentSlotLambda. It captures the index, the tag 3, second,
                                // first, the item and fifth.
                                PeopleCellRenderer.renderCell(composer, padded, null, null, null, ButtonStyle5.mediumStyle,
                                        imageUrl, null, title, null, username, subtitle, followerText, null, null, null, null,
                                        null, null, null, null,
                                        ComposableLambdaFactory.create(composer,
                                                new ContentSlotLambda(index, 3, secondValue, firstValue, contentScope, fifthValue),
                                                2134237637),
                                        labels, keyIndex, 0, 100663296, 0, 0, 6, 1069489240, longValue, isVerified, false,
                                        false, false, false, false);
                                // endNodeAndCheckTracing runs before the branch on both paths, so
                                // the emitted node is always closed. Its result only decides
                                // whether traceEnd is reached.
                                if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
                                    traceKey = 320377377;
                                    break;
                                }
                                break done;
                            }
                            break skipped;
                        }
                }
                // This line is reached only through a plain break from a case, and every such
                // break assigns traceKey just before it. The tracing section opened by that branch
                // is closed here.
                ComposerTracing.traceEnd(traceKey);
                break done;
            }
            // This line is reached only through break skipped, which means needsUpdate found
            // nothing to redraw. The composer then reuses the group's previous content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
