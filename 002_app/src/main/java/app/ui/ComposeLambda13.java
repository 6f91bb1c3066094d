/*
 * Acts as one five-argument function object whose behaviour is fixed by the kind value given at
 * construction, with two stored values, captured and extra, whose types depend on that kind. Most
 * kinds are composable item bodies: they unpack an index, an item, a Composer and change-flag bits
 * from the arguments, decide whether anything relevant changed, and then either draw a row or card
 * or tell the composer to skip the group. Kind 0 forwards five ints to a listener, kind 7 logs an
 * export analytics event, and any kind outside 0 to 23 launches a system share chooser for a file.
 * Every path returns Unit.INSTANCE.
 */
package app.ui;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.glimmer.ui.GizmoLoadState;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One class covers every kind, so the meaning of captured and extra changes per branch of invoke.
 * Callers must pair each kind with objects of the exact types that branch casts to, or invoke
 * fails with a ClassCastException on first use.
 */
public final class ComposeLambda13 extends LambdaBase implements AnimatedContent2 {
    /**
     * Selects the branch of invoke. Values 0 through 23 have their own cases; any other value,
     * negative ones included, reaches the file-sharing default branch.
     */
    public final int kind;
    /**
     * Second stored value. Per kind it is, for example, a SessionHolder (0), a Set of screen names
     * (1), a NewThreadViewModel (7), a List used to decide dividers (6, 17, 19), a
     * LinkPreviewHandler (10) or the chat client (default).
     */
    public final Object extra;
    /**
     * First stored value. Per kind it is, for example, a TrackState (0), a fallback ActionTarget2
     * (7), the target that remembered click lambdas are keyed on (most card kinds), a NetworkMode
     * (20) or the Android Context used for sharing (default).
     */
    public final Object captured;

    /**
     * General constructor usable for any kind. Its argument order is kind, captured, extra, which
     * differs from the second constructor's function, list, kind, so call sites must not swap the
     * two forms.
     */
    @NeverInline
    public ComposeLambda13(int kind, Object captured, Object extra) {
        // 5 equals the number of parameters invoke takes.
        super(5);
        this.kind = kind;
        this.extra = extra;
        this.captured = captured;
    }

    /**
     * Typed constructor for a Function1 paired with a SubListableList: the function always ends up
     * in captured and the list always ends up in extra.
     */
    public ComposeLambda13(Function1 function, SubListableList list, int kind) {
        super(5);
        this.kind = kind;
        // Both branches assign the same fields the same way, so kinds 2, 5 and 13 end up with
        // exactly the state any other kind gets; only the kind field differs between instances.
        if (kind != 2 && kind != 5 && kind != 13) {
            captured = function;
            extra = list;
        } else {
            extra = list;
            captured = function;
        }
    }

    /**
     * Dispatches on kind. The nested labels route control: a plain break out of the switch (with
     * traceKey set first) closes the trace section, break unchanged makes the composer skip the
     * group because nothing changed, and break exit returns at once with neither step.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Target of every finished path; jumping here bypasses both the trace end and the group
        // skip, which is why non-composable kinds use it directly.
        exit: {
            Composer composer;
            // Target for composable branches whose change test finds nothing new; control then
            // reaches composer.skipToGroupEnd and the earlier output is kept.
            unchanged: {
                // Assigned immediately before every plain break out of the switch, so the
                // traceEventEnd call after the switch never reads it unset; Java's
                // definite-assignment rule enforces this at compile time.
                int traceKey;
                switch (kind) {
                    // Converts all five arguments to ints, records the first two on the captured
                    // TrackState, and forwards the full set to the SessionHolder's lastUseCases
                    // listener. With no listener set only the TrackState update happens. No
                    // composer is involved, so it exits without tracing or skipping.
                    case 0:
                        {
                            int value1 = CollectionUtils4.toInt(first);
                            int value2 = CollectionUtils4.toInt(second);
                            int value3 = CollectionUtils4.toInt(third);
                            int value4 = CollectionUtils4.toInt(fourth);
                            int value5 = CollectionUtils4.toInt(fifth);
                            // The TrackState is updated before the listener call, so a listener
                            // that reads it sees the new first and second values.
                            TrackState trackState = (TrackState) captured;
                            trackState.firstValue = value1;
                            trackState.secondValue = value2;
                            AnimatedContent2 animatedContent = ((SessionHolder) extra).lastUseCases;
                            if (animatedContent != null) {
                                animatedContent.invoke(value1, value2, value3, value4, value5);
                            }
                            break exit;
                        }
                    // Avatar cell for a ScreenParams: the int argument is read but not used, the
                    // screen must be non-null, and the avatar's contained flag comes from whether
                    // extra, a Set, holds the screen's name.
                    case 1:
                        {
                            ComposeUtils2.consumeInt(second);
                            ScreenParams screen = (ScreenParams) third;
                            composer = (Composer) fourth;
                            int flags = CollectionUtils4.toInt(fifth);
                            Preconditions.checkNotNull(screen);
                            // Bits 0x180 are bits 7 and 8. When the caller supplies none there,
                            // change bits for the screen are computed from the composer and ORed
                            // in; when the caller already set them, they are used as given.
                            if ((flags & 0x180) == 0) {
                                flags |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.readChangedObjectMaskedB(composer, screen, flags) ? 1 : 0);
                            }
                            boolean defaultChanged = false;
                            // 1152 is 0x480, the 0x481 mask without its lowest bit. needsRecompose
                            // receives the flags and that comparison; a false result falls through
                            // to break unchanged and the group is skipped.
                            if (CollectionUtils4.needsRecompose(composer, flags, CollectionUtils4.maskEquals(flags & 0x481, 1152))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(1127914362);
                                }
                                // Set membership is recomputed on each recomposition rather than
                                // remembered, so edits to the set show up the next time this cell
                                // composes.
                                boolean contains = ((java.util.Set) extra).contains(screen.name);
                                Object target = captured;
                                // The click lambda is rebuilt when the captured target changed or
                                // the screen did: bits 0x380 equal to 0x100 mean the caller
                                // reports a change, and with bit 0x200 set the composer compares
                                // instances. The whole || chain is evaluated before the ?:, which
                                // only turns that result into a boolean.
                                boolean changed = composer.changed(target)
                                        | ((flags & 0x380) == 256 || (flags & 0x200) != 0 && composer.changedInstance(screen) ? true : defaultChanged);
                                // Reads the next remembered slot. EmptyMarker19.EMPTY there means
                                // nothing was stored yet, as on first composition, which also
                                // forces a fresh lambda.
                                Object cached = composer.rememberedValue();
                                // flags >> 6 & 0xe moves the screen's change bits down to the
                                // lowest slot; for flags 0x180 that gives 0x6.
                                BuddyListUi.ProfileAvatar(composer, screen, (Function0) (changed || cached == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, screen, target, 1) : cached),
                                        flags >> 6 & 0xe, 4, contains, false);
                                // traceEventEnd is reached only when tracing is active, mirroring
                                // the guarded traceEventStart above so start and end stay paired.
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 1685839676;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Share-target card: a medium CardKind showing the ShareItem's url, title and
                    // subtitle plus badge and active flags, with a remembered click lambda and a
                    // composable trailing body that receives the 0/1 change value, the item and
                    // the captured target.
                    case 2:
                        {
                            int flags = CollectionUtils4.toInt(second);
                            ShareItem shareItem = (ShareItem) third;
                            composer = (Composer) fourth;
                            int flags2 = CollectionUtils4.toInt(fifth);
                            // Computed before the flag merging and passed into the trailing
                            // ComposeLambdaBody as an int 0 or 1.
                            int changed = ChangeTracker2.hasChanged(first, shareItem) ? 1 : 0;
                            int flags3;
                            // Bits 0x30 hold the index's change bits. When they are empty, the
                            // composer's answer for the int index is ORed into the caller flags;
                            // for flags2 0x10 the masked value is 0x10, so flags3 is flags2
                            // unchanged.
                            if ((flags2 & 0x30) == 0) {
                                flags3 = ComposeHelpers.intChangeFlag16(composer, flags) | flags2;
                            } else {
                                flags3 = flags2;
                            }
                            if ((flags2 & 0x180) == 0) {
                                flags3 |= ComposeChangeBits.changedBitForObjectG(composer, shareItem);
                            }
                            // 1168 is 0x490, the mask 0x491 without bit 0x1.
                            if (CollectionUtils4.needsRecompose(composer, flags3, CollectionUtils4.maskEquals(flags3 & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(539248966);
                                }
                                // All card fields are read straight from the ShareItem on each
                                // recomposition; nothing here is cached except the click lambda.
                                ImageUrl url = shareItem.url;
                                String text = shareItem.title;
                                String text2 = shareItem.subtitle;
                                boolean hasBadge = shareItem.hasBadge;
                                boolean isActive = shareItem.isActive;
                                CardKind cardKind = CardKind.mediumStyle;
                                // Boolean derived from the index and extra, passed as the card's
                                // last argument.
                                boolean changed2 = UiHelpers.hasNextIndex(flags, extra);
                                Alignment4 alignment = SizeModifiers.scaleLarge;
                                Object target = captured;
                                // The click lambda depends on the captured target and on the
                                // item's change bits in flags3, so a change in either rebuilds it;
                                // otherwise the remembered one is reused.
                                boolean changed3 = composer.changed(target) | SessionProvider5.changedFlagMask(flags3);
                                Object cached = composer.rememberedValue();
                                PeopleCellRenderer.renderWithSummary(composer, alignment, cardKind, url, text, text2,
                                        (Function0) (changed3 || cached == EmptyMarker19.EMPTY ? TabContentFactory.create(composer, shareItem, target, 2) : cached),
                                        ComposableLambdaFactory.create(composer, new ComposeLambdaBody(changed, shareItem, target), -982524208), 384, hasBadge, isActive, changed2);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -879207492;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Contributor card, laid out like the share card, except that the click lambda
                    // is created first and reused by the DismissAction trailing body, so the
                    // card's main tap and its trailing action call the same function.
                    case 3:
                        {
                            int flags = CollectionUtils4.toInt(second);
                            ContributorInfo contributor = (ContributorInfo) third;
                            composer = (Composer) fourth;
                            // Unlike its neighbours, the flag value here comes from a checked
                            // unboxing that also receives the first argument.
                            int flags2 = ComposeUtils3.unboxIntChecked(fifth, first);
                            Preconditions.checkNotNull(contributor);
                            int flags3;
                            if ((flags2 & 0x30) == 0) {
                                flags3 = ComposeHelpers.intChangeFlag16(composer, flags) | flags2;
                            } else {
                                flags3 = flags2;
                            }
                            if ((flags2 & 0x180) == 0) {
                                flags3 |= ComposeChangeBits.changedBitForObjectG(composer, contributor);
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags3, CollectionUtils4.maskEquals(flags3 & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(152151020);
                                }
                                Object target = captured;
                                boolean changed = composer.changed(target) | ComposeUtils3.flagsDifferent(flags3);
                                Object cached = composer.rememberedValue();
                                // Built before the field reads because the same instance feeds
                                // both renderWithSummary and the DismissAction; creating two would
                                // give the card and its action different lambdas.
                                Function0 function = (Function0) (changed || cached == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambdaB(composer, contributor, target, 5) : cached);
                                ImageUrl url = contributor.avatarUrl;
                                String text = contributor.name;
                                String text2 = contributor.subtitle;
                                boolean isVerified = contributor.isVerified;
                                boolean isFollowing = contributor.isFollowing;
                                CardKind cardKind = CardKind.mediumStyle;
                                boolean changed2 = UiHelpers.hasNextIndex(flags, extra);
                                // 384 is 0x180, passed as the callee's flag argument.
                                PeopleCellRenderer.renderWithSummary(composer, SizeModifiers.scaleLarge, cardKind, url, text, text2, function,
                                        ComposableLambdaFactory.create(composer, new DismissAction(function, 1), 150238421), 384, isVerified, isFollowing, changed2);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 1233960193;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Price row: the PriceInfo, a remembered click lambda keyed on captured and
                    // the item's change bits, and a boolean from the index and extra are all that
                    // reach PriceComponents.PriceRow.
                    case 4:
                        {
                            int flags = CollectionUtils4.toInt(second);
                            PriceInfo priceInfo = (PriceInfo) third;
                            composer = (Composer) fourth;
                            // Change bits come from both the raw flag argument and the PriceInfo
                            // rather than from a plain int conversion.
                            int flags2 = ChangeTracker2.changedBitsFor(fifth, priceInfo);
                            int flags3;
                            if ((flags2 & 0x30) == 0) {
                                flags3 = ComposeHelpers.intChangeFlag16(composer, flags) | flags2;
                            } else {
                                flags3 = flags2;
                            }
                            if ((flags2 & 0x180) == 0) {
                                flags3 |= ComposeChangeBits.changedBitForObjectG(composer, priceInfo);
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags3, CollectionUtils4.maskEquals(flags3 & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(318137371);
                                }
                                Object target = captured;
                                boolean changed = composer.changed(target) | ComposeUtils3.flagsDifferent(flags3);
                                Object cached = composer.rememberedValue();
                                // The modifier argument is null; the third slot's change bits are
                                // moved to the lowest slot as in the other kinds.
                                PriceComponents.PriceRow(composer, null, priceInfo,
                                        (Function0) (changed || cached == EmptyMarker19.EMPTY ? ChangeTracker2.rememberBoundA(composer, target, priceInfo, 30) : cached),
                                        flags3 >> 6 & 0xe, 8, UiHelpers.hasNextIndex(flags, extra));
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 203689991;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Labeled category row: title and subtitle come from string resources, the
                    // count from the category, and only Category.DM_ME gets a packed (1.0, 0.0)
                    // offset while every other category passes 0L.
                    case 5:
                        {
                            int flags = CollectionUtils4.toInt(second);
                            Category category = (Category) third;
                            composer = (Composer) fourth;
                            int flags2 = CollectionUtils4.toInt(fifth);
                            // Unlike kinds 2, 6 and 13, this change value stays a boolean and goes
                            // straight to showLabeledRow.
                            boolean changed = ChangeTracker2.hasChanged(first, category);
                            int flags3;
                            if ((flags2 & 0x30) == 0) {
                                flags3 = ComposeHelpers.intChangeFlag16(composer, flags) | flags2;
                            } else {
                                flags3 = flags2;
                            }
                            if ((flags2 & 0x180) == 0) {
                                // The category is compared by ordinal, so two categories differ
                                // for change tracking exactly when their enum positions differ.
                                flags3 |= ComposeHelpers.intChangeFlag128(composer, category.ordinal());
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags3, CollectionUtils4.maskEquals(flags3 & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(-1737989);
                                }
                                int count = category.count;
                                // Resource ids are resolved through the composer on every pass, so
                                // a configuration change picks up new strings.
                                String text = StringResources3.getString(composer, category.titleRes);
                                String text2 = StringResources3.getString(composer, category.subtitleRes);
                                boolean changed2 = UiHelpers.hasNextIndex(flags, extra);
                                // Example: Category.DM_ME yields UiHelpers.packFloatPair(1.0F,
                                // 0.0F); any other value yields 0L, whatever its count.
                                long offset = category == Category.DM_ME ? UiHelpers.packFloatPair(1.0F, 0.0F) : 0L;
                                Object target = captured;
                                boolean changed3 = composer.changed(target) | SessionProvider5.changedFlagMaskB(flags3);
                                Object cached = composer.rememberedValue();
                                CreationLabelSection.showLabeledRow(composer, null, text, text2,
                                        (Function0) (changed3 || cached == EmptyMarker19.EMPTY ? ChangeTracker2.rememberBoundA(composer, target, category, 31) : cached), count, 3072, 32,
                                        offset, changed, changed2);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 1191774397;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Sports-team share row built directly as a layout node: a clickable padded
                    // box holding an optional image, the model's text, and a divider when the
                    // index is below the size of the list in extra.
                    case 6:
                        {
                            int flags = CollectionUtils4.toInt(second);
                            SportTeamShareCardModel model = (SportTeamShareCardModel) third;
                            composer = (Composer) fourth;
                            int flags2 = CollectionUtils4.toInt(fifth);
                            // Kept as 0 or 1 so it can drive the spacer, the skippable state and
                            // the end-skip decision below.
                            int changed = ChangeTracker2.hasChanged(first, model) ? 1 : 0;
                            int flags3;
                            if ((flags2 & 0x30) == 0) {
                                flags3 = ComposeHelpers.intChangeFlag16(composer, flags) | flags2;
                            } else {
                                flags3 = flags2;
                            }
                            if ((flags2 & 0x180) == 0) {
                                flags3 |= ComposeChangeBits.changedBitForObjectG(composer, model);
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags3, CollectionUtils4.maskEquals(flags3 & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(-1920632192);
                                }
                                ModifierCompanion companion = Modifier3.Companion;
                                Alignment4 alignment = SizeModifiers.scaleLarge;
                                ComposeSpacer spacer = ImageUrlFactory.createSpacer(changed);
                                Object target = captured;
                                boolean changed2 = composer.changed(target) | SessionProvider5.changedFlagMaskB(flags3);
                                Object cached = composer.rememberedValue();
                                // Here the remember step is written out: a new NewThreadCallback
                                // with id 7 is stored through updateRememberedValue, so later
                                // compositions reuse it until the target or the model's change
                                // bits differ.
                                if (changed2 || cached == EmptyMarker19.EMPTY) {
                                    cached = new NewThreadCallback(7, target, model);
                                    composer.updateRememberedValue(cached);
                                }
                                Modifier3 modifier = ModifierChain2.clickableModifier(alignment, spacer, cached);
                                float space4 = TdsSpacing.space4;
                                float space3 = TdsSpacing.space3;
                                // Padding takes space4 and space3; space3 is also the gap added
                                // after the image.
                                Modifier3 modifier1 = PaddingModifiers.paddingPair(modifier, space4, space3);
                                MeasurePolicy policy = ComposeUtils.rememberMeasurePolicy(composer, AlignmentConstants.defaultAlignment);
                                int compositeKey = ComposeNodeHelper.getCompositeKey(composer);
                                ComposerImpl impl = (ComposerImpl) composer;
                                PersistentFeedMap locals = ComposerImpl.getCompositionLocals(impl);
                                Modifier3 modifier2 = ModifierChain.composedModifier(composer, modifier1);
                                Function0 function = EmptyLambda.INSTANCE;
                                // Creating the node requires a pending node on the ComposerImpl.
                                // When there is none, the composer is told creation failed and an
                                // exception is thrown, so nothing after this point runs.
                                if (impl.pendingNode == null) {
                                    ComposeNodeHelper.failNodeCreation();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                // setBlock and then updateNode apply the measure policy,
                                // composition locals, modifier and composite key to the new node;
                                // they must come after the pending-node check.
                                ComposerSetter.setBlock(composer, impl, function);
                                NodeUpdater3.updateNode(composer, policy, locals, modifier2, compositeKey);
                                String imageUrl = model.imageUrl;
                                // A null imageUrl still opens a replaceable group with its own
                                // key, so the group structure stays distinct between the image and
                                // no-image shapes.
                                if (imageUrl == null) {
                                    composer.startReplaceableGroup(486932503);
                                } else {
                                    SimpleImageUrl url = ComposeUtils.rememberImageUrl(composer, imageUrl, 486932504);
                                    // The image uses a rounded square padded by space10, followed
                                    // by a space3 spacer before the text.
                                    AsyncImageLoader.render(composer, SizeModifiers.padAllRounded(companion, TdsSpacing.space10), url);
                                    ImageUrlFactory.addSpacer(composer, companion, space3);
                                }
                                // Skippable state is set from the change value before the text and
                                // restored to true after it.
                                ComposerImpl.setSkippable(impl, changed != 0);
                                String text = model.text;
                                TextComposable.setText(composer, ImageUrlFactory.currentTextStyle(composer), text);
                                ComposerImpl.setSkippable(impl, true);
                                // A divider is drawn only when the index is below listSize of
                                // extra; otherwise an empty group with a different key is opened.
                                // If listSize returns 3, indices 0 to 2 draw a divider and 3 does
                                // not.
                                if (flags < ChangeTracker2.listSize((List) extra)) {
                                    composer.startReplaceableGroup(-1146758618);
                                    AnimationHelper2.drawDivider(composer, ComposeUtils.paddingOf(companion, TdsSpacing.space12));
                                } else {
                                    composer.startReplaceableGroup(-1146660596);
                                }
                                // shouldEndSkip, given the composer and the change value, decides
                                // whether the trace section is closed.
                                if (ComposerTracing.shouldEndSkip(impl, changed != 0)) {
                                    traceKey = 627697501;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Export analytics: logs one media editor export event describing an export
                    // attempt, its outcome, failure category and slide counts. Nothing is logged
                    // when neither the shelf owner nor the captured fallback exists, or when the
                    // event is not sampled.
                    case 7:
                        {
                            ShelfData shelf = (ShelfData) first;
                            String text = (String) second;
                            TaskStatus taskStatus = (TaskStatus) third;
                            ExportFailure exportFailure = (ExportFailure) fourth;
                            SlideStats slideStats = (SlideStats) fifth;
                            // Shelf, attempt id and status must be non-null; the slide statistics
                            // are checked separately. The failure value may be null.
                            CollectionUtils4.checkNotNullTriple(shelf, text, taskStatus);
                            Preconditions.checkNotNullParameter(slideStats);
                            ActionTarget2 actionTarget = shelf.owner;
                            // The shelf's own owner wins; captured is used only when the shelf has
                            // none.
                            if (actionTarget == null) {
                                actionTarget = (ActionTarget2) captured;
                            }
                            if (actionTarget != null) {
                                // The view model supplies both the session and the click context
                                // used to build the event.
                                NewThreadViewModel model = (NewThreadViewModel) extra;
                                UserSession session = model.userSession;
                                ActionBarConfigurable configurable = model.clickContext;
                                NavigationEventBuilder event = ObjectHelpers.createEntry(ComposeHelpers2.createSessionAccess(configurable, session).newEvent("threads_media_editor_export"), 841);
                                // Fields are filled and the event sent only for sampled events, so
                                // the string lookups and slide counts are skipped otherwise.
                                if (ObjectHelpers.isSampled(event)) {
                                    ViewHelpers2.logModuleName(event, configurable);
                                    String text2 = actionTarget.source;
                                    event.putString(StringTable.getString(510), text2);
                                    event.putObject(actionTarget.kind, StringLookup3.lookupString(156));
                                    event.putObject(actionTarget.item, StringTable2.getString(716));
                                    // The attempt id from the second argument is stored under
                                    // export_attempt_id so the outcome can be tied to its attempt.
                                    event.putString("export_attempt_id", text);
                                    event.putObject(taskStatus, "export_outcome");
                                    event.putObject(exportFailure, "failure_category");
                                    // slideCount and videoSlideCount are widened to long;
                                    // lastValue is a boxed Long passed as is.
                                    event.putLong("slide_count", (long) slideStats.slideCount);
                                    event.putLong("video_slide_count", (long) slideStats.videoSlideCount);
                                    Long lastValue = slideStats.lastValue;
                                    event.putLong(StringTable3.lookupString(88), lastValue);
                                    event.logEvent();
                                }
                            }
                            break exit;
                        }
                    // List item whose body is handed entirely to ListRenderer with two suspend
                    // functions taken from captured and extra; flags3 >> 3 & 0x7e shifts the index
                    // and item bits down by one three-bit slot.
                    case 8:
                        {
                            int flags = CollectionUtils4.toInt(second);
                            ListItemModel listItem = (ListItemModel) third;
                            composer = (Composer) fourth;
                            int flags2 = ChangeTracker2.changedBitsFor(fifth, listItem);
                            int flags3;
                            if ((flags2 & 0x30) == 0) {
                                flags3 = ComposeHelpers.intChangeFlag16(composer, flags) | flags2;
                            } else {
                                flags3 = flags2;
                            }
                            if ((flags2 & 0x180) == 0) {
                                flags3 |= ComposeChangeBits.changedBitForObjectG(composer, listItem);
                            }
                            // The skip test here uses ComposeUtils3.flagsMatch instead of the
                            // masked comparison the card kinds use.
                            if (CollectionUtils4.needsRecompose(composer, flags3, ComposeUtils3.flagsMatch(flags3))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(852681221);
                                }
                                ListRenderer.render(composer, null, listItem, (SuspendFunction2) captured, (SuspendFunction2) extra, flags, flags3 >> 3 & 0x7e, 16);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 2028603258;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Loading-state row: a text, a GizmoLoadState and a callback arrive directly
                    // as arguments, the row title comes from the captured attachment model, and
                    // extra supplies a Long.
                    case 9:
                        {
                            String text = (String) first;
                            GizmoLoadState state = (GizmoLoadState) second;
                            Function0 function = (Function0) third;
                            composer = (Composer) fourth;
                            int flags = CollectionUtils4.toInt(fifth);
                            // All three direct arguments must be non-null before any change bits
                            // are computed.
                            CollectionUtils4.checkNotNullTriple(text, state, function);
                            int flags2;
                            // Each of the three arguments has its own mask (0x6, 0x30, 0x180); an
                            // empty one is filled from the composer, a filled one keeps the
                            // caller's bits.
                            if ((flags & 6) == 0) {
                                flags2 = HashUtils3.changedString(composer, text) | flags;
                            } else {
                                flags2 = flags;
                            }
                            if ((flags & 0x30) == 0) {
                                flags2 |= HashUtils3.changedState(composer, state);
                            }
                            if ((flags & 0x180) == 0) {
                                flags2 |= HashUtils3.changedFunction(composer, function);
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags2, ComposeChangeBits.isChangedBitsDifferentE(flags2))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(1940083841);
                                }
                                String title = ((GlimmerAttachmentModel) captured).title;
                                // flags2 << 6 moves every slot up two slot widths; together with
                                // the first slot's bits (flags2 & 0xe) they form the callee's
                                // flags.
                                GizmoLoadStateRow.renderLoadingAction(composer, state, (Long) extra, text, title, function, ComposeUtils3.mergeChangedFlagsLow(flags2 << 6, flags2 & 0xe));
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -359946284;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Link-preview item: the LinkPreviewHandler in extra is invoked with the item,
                    // the boxed index, a label built from the item title, the captured value and
                    // the composer.
                    case 10:
                        {
                            int flags = CollectionUtils4.toInt(second);
                            Labeled4 labeled = (Labeled4) third;
                            composer = (Composer) fourth;
                            int flags2 = ChangeTracker2.changedBitsFor(fifth, labeled);
                            int flags3;
                            if ((flags2 & 0x30) == 0) {
                                flags3 = ComposeHelpers.intChangeFlag16(composer, flags) | flags2;
                            } else {
                                flags3 = flags2;
                            }
                            if ((flags2 & 0x180) == 0) {
                                // The boolean from readChangedObjectMaskedB becomes change bits
                                // through sizeForFlag, called with 0 or 1.
                                flags3 |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.readChangedObjectMaskedB(composer, labeled, flags2) ? 1 : 0);
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags3, ComposeUtils3.flagsMatch(flags3))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(-210916715);
                                }
                                LinkPreviewHandler handler = (LinkPreviewHandler) extra;
                                Integer integer = flags;
                                String title = labeled.getTitle();
                                // The index's bits (0x70) go both to the label and, merged with
                                // the item bits shifted down, to the handler.
                                int flags4 = flags3 & 0x70;
                                handler.invoke(labeled, integer, LabelFactory.create(composer, title, flags, flags4), captured, composer, flags3 >> 6 & 0xe | flags4);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 854738052;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Search panel: the first three arguments are the panel, a Function1 and a
                    // Function0; two callbacks built from extra are remembered and passed on with
                    // the captured SearchFunction.
                    case 11:
                        {
                            PanelModel panel = (PanelModel) first;
                            Function1 function = (Function1) second;
                            Function0 function1 = (Function0) third;
                            composer = (Composer) fourth;
                            // The flag unboxing also receives the panel and the function.
                            int flags = ComposeUtils3.unboxIntCheckedPair(fifth, panel, function);
                            int flags2;
                            if ((flags & 6) == 0) {
                                flags2 = HashUtils3.changedString(composer, panel) | flags;
                            } else {
                                flags2 = flags;
                            }
                            if ((flags & 0x30) == 0) {
                                flags2 |= ComposeChangeBits.changedBitForObjectA(composer, function);
                            }
                            if ((flags & 0x180) == 0) {
                                flags2 |= HashUtils3.changedFunction(composer, function1);
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags2, ComposeChangeBits.isChangedBitsDifferentE(flags2))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(-1029749900);
                                }
                                SearchFunction searchFunction = (SearchFunction) captured;
                                Object target = extra;
                                // Both remembered objects key only on extra. They occupy
                                // consecutive remembered slots, and composer slots are positional,
                                // so their order must stay the same on every composition.
                                boolean changed = composer.changed(target);
                                Object cached = composer.rememberedValue();
                                if (changed || cached == EmptyMarker19.EMPTY) {
                                    cached = new DelegatingFunction2(target, 18);
                                    composer.updateRememberedValue(cached);
                                }
                                // The first remembered object is used as a suspend function, the
                                // second as a Function1.
                                SuspendFunction2 suspend1 = (SuspendFunction2) cached;
                                boolean changed2 = composer.changed(target);
                                Object cached2 = composer.rememberedValue();
                                if (changed2 || cached2 == EmptyMarker19.EMPTY) {
                                    cached2 = new ViewActionFunction(target, 19);
                                    composer.updateRememberedValue(cached2);
                                }
                                PanelComposables.renderPanel(composer, null, searchFunction, panel, function1, function, (Function1) cached2, suspend1, null,
                                        ImageUrlFactory.packedFlags(flags2 << 12, flags2 & 0x7e), 36);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -257441860;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Feed post row: the index is consumed, the first argument is checked with
                    // checkIndex against 0, and FeedPostRowAtIndex draws the item with the
                    // captured dispatcher, the extra handler and a fixed source string.
                    case 12:
                        {
                            ComposeUtils2.consumeInt(second);
                            ListItem9 listItem = (ListItem9) third;
                            composer = (Composer) fourth;
                            int flags = CollectionUtils4.toInt(fifth);
                            Preconditions.checkIndex(first, 0);
                            Preconditions.checkNotNull(listItem);
                            if ((flags & 0x180) == 0) {
                                flags |= ComposeChangeBits.changedBitForObjectG(composer, listItem);
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags, CollectionUtils4.maskEquals(flags & 0x481, 1152))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(1208644960);
                                }
                                ActionDispatcher4 dispatcher = (ActionDispatcher4) captured;
                                ActionHandler15 handler = (ActionHandler15) extra;
                                // 0x6030 is ORed into the item bits after they are shifted down to
                                // the lowest slot.
                                FeedPostRowKt.FeedPostRowAtIndex(composer, SizeModifiers.scaleLarge, dispatcher, listItem, handler, "slide_shared_content_posts", flags >> 6 & 0xe | 0x6030);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -916655282;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Status card with selection: image from status.url, title and subtitle, a
                    // custom CardKind with space3 padding and the default upsell shape, and a
                    // remembered click lambda keyed on the captured target and the status.
                    case 13:
                        {
                            int flags = CollectionUtils4.toInt(second);
                            StatusHolder status = (StatusHolder) third;
                            composer = (Composer) fourth;
                            int flags2 = CollectionUtils4.toInt(fifth);
                            // Kept as 0 or 1 because renderWithFlag takes it as an int argument.
                            int changed = ChangeTracker2.hasChanged(first, status) ? 1 : 0;
                            int flags3;
                            if ((flags2 & 0x30) == 0) {
                                flags3 = ComposeHelpers.intChangeFlag16(composer, flags) | flags2;
                            } else {
                                flags3 = flags2;
                            }
                            if ((flags2 & 0x180) == 0) {
                                flags3 |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.readChangedObjectMaskedB(composer, status, flags2) ? 1 : 0);
                            }
                            boolean defaultChanged = false;
                            if (CollectionUtils4.needsRecompose(composer, flags3, CollectionUtils4.maskEquals(flags3 & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(-1795652005);
                                }
                                boolean changed2 = UiHelpers.hasNextIndex(flags, extra);
                                SimpleImageUrl url = ImageUrlFactory.createSimpleUrl(status.url);
                                boolean isSelected = status.isSelected;
                                String text = status.title;
                                String text2 = status.subtitle;
                                // The CardKind is created anew each time from space3 and the
                                // default shape rather than using the shared mediumStyle.
                                CardKind cardKind = CardKind.create(SessionProvider5.toDimension(TdsSpacing.space3), UpsellShapes.defaultShape);
                                Object target = captured;
                                // Same condition as kind 1: a caller-reported change (0x380 bits
                                // equal to 0x100) or, with 0x200 set, an instance comparison by
                                // the composer.
                                boolean changed3 = composer.changed(target)
                                        | ((flags3 & 0x380) == 256 || (flags3 & 0x200) != 0 && composer.changedInstance(status) ? true : defaultChanged);
                                Object cached = composer.rememberedValue();
                                PeopleCellRenderer.renderWithFlag(composer, null, cardKind, url, text, text2,
                                        (Function0) (changed3 || cached == EmptyMarker19.EMPTY ? ChangeTracker2.rememberBoundB(composer, target, status, 46) : cached), null, changed,
                                        2134769116, isSelected, changed2);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 243380373;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Emoji grid cell inside a 6-unit padded box: an AddCustomEmojiItem draws the
                    // add-outline icon wired to the captured Function0, an EmojiGridItem$EmojiItem
                    // draws the emoji with a remembered callback, and any other item type makes
                    // IllegalStateError.fail throw.
                    case 14:
                        {
                            ComposeUtils2.consumeInt(second);
                            SingletonItem singleton = (SingletonItem) third;
                            composer = (Composer) fourth;
                            int flags = CollectionUtils4.toInt(fifth);
                            int changed = ChangeTracker2.hasChanged(first, singleton) ? 1 : 0;
                            if ((flags & 0x180) == 0) {
                                flags |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.readChangedObjectMaskedB(composer, singleton, flags) ? 1 : 0);
                            }
                            // defaultChanged starts true because the condition below is written
                            // inverted: it yields false only when the caller reported no change
                            // and the instance check does not fire.
                            boolean defaultChanged = true;
                            if (CollectionUtils4.needsRecompose(composer, flags, CollectionUtils4.maskEquals(flags & 0x481, 1152))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(-1319981729);
                                }
                                Modifier3 modifier = PaddingModifiers.padAll(Modifier3.Companion, 6.0F);
                                Function0 function = (Function0) captured;
                                Object target = extra;
                                // The box's measure policy depends on the change value.
                                MeasurePolicy policy = ImageUrlFactory.createPolicy(changed != 0);
                                int compositeKey = ComposeNodeHelper.getCompositeKey(composer);
                                ComposerImpl impl = (ComposerImpl) composer;
                                PersistentFeedMap locals = ComposerImpl.getCompositionLocals(impl);
                                Modifier3 modifier1 = ModifierChain.composedModifier(composer, modifier);
                                Function0 function1 = EmptyLambda.INSTANCE;
                                // Same pending-node requirement as kind 6: without one, node
                                // creation fails and an exception ends the call.
                                if (impl.pendingNode == null) {
                                    ComposeNodeHelper.failNodeCreation();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                ComposerSetter.setBlock(composer, impl, function1);
                                NodeUpdater3.updateNode(composer, policy, locals, modifier1, compositeKey);
                                // Each branch opens its own replaceable group key, so switching
                                // item type does not reuse the other branch's slots.
                                if (singleton instanceof AddCustomEmojiItem) {
                                    composer.startReplaceableGroup(1113375405);
                                    ImageComponents.ProfileAvatar(composer, function, R.drawable.instagram_add_outline_24, 2131965207, changed);
                                } else {
                                    if (!(singleton instanceof EmojiGridItem$EmojiItem)) {
                                        // Reached only by items that are neither type above; the
                                        // failure call receives the composer and the change value
                                        // and its result is thrown.
                                        throw IllegalStateError.fail(composer, impl, 1559934152, changed != 0);
                                    }
                                    composer.startReplaceableGroup(1113652576);
                                    EmojiGridItem$EmojiItem item = (EmojiGridItem$EmojiItem) singleton;
                                    boolean changed2 = composer.changed(target)
                                            | ((flags & 0x380) != 256 && ((flags & 0x200) == 0 || !composer.changedInstance(singleton)) ? false : defaultChanged);
                                    Object cached = composer.rememberedValue();
                                    // The emoji callback is keyed on extra and the item, with
                                    // 0x180 marking the callee's third slot alongside the shifted
                                    // item bits.
                                    ImageComponents.EmojiGridCell(null, composer, item,
                                            (Function1) (changed2 || cached == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberOrderedPair(composer, singleton, target, 49) : cached), 64,
                                            0x180 | flags >> 6 & 0xe, 8);
                                }
                                // rememberSkipFrameCached's result decides whether the trace
                                // section is closed.
                                if (ComposeChangeBits.rememberSkipFrameCached(impl, changed != 0)) {
                                    traceKey = -2056425043;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Browse-item row: only a BrowseItem renders, other Identifiable values get an
                    // empty replaceable group. The row shows the draft's image, names,
                    // verification and video state with a remembered click lambda (id 45) and a
                    // trailing ComposeLambda9 body (kind 12).
                    case 15:
                        {
                            ComposeUtils2.consumeInt(second);
                            Identifiable identifiable = (Identifiable) third;
                            composer = (Composer) fourth;
                            int flags = CollectionUtils4.toInt(fifth);
                            int changed = ChangeTracker2.hasChanged(first, identifiable) ? 1 : 0;
                            if ((flags & 0x180) == 0) {
                                flags |= ComposeChangeBits.changedBitForObjectG(composer, identifiable);
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags, CollectionUtils4.maskEquals(flags & 0x481, 1152))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(466737556);
                                }
                                if (identifiable instanceof BrowseItem) {
                                    composer.startReplaceableGroup(-743767177);
                                    // The click lambda is rebuilt when extra or the item's bits
                                    // change.
                                    boolean flagsDiffer = ComposeUtils3.flagsDifferent(flags);
                                    Object target = extra;
                                    boolean changed2 = CollectionUtils4.changedWithFlag(composer, target, flagsDiffer);
                                    Object cached = composer.rememberedValue();
                                    Function0 function = (Function0) (changed2 || cached == EmptyMarker19.EMPTY ? ChangeTracker2.rememberBoundC(composer, target, identifiable, 45)
                                            : cached);
                                    BrowseItem browseItem = (BrowseItem) identifiable;
                                    DraftState5 draftState = browseItem.item;
                                    SimpleImageUrl url = ComposeHelpers2.toImageUrl(draftState);
                                    // Name fallback: text is the primary name or empty; text3 is
                                    // the secondary name, else the primary name, else empty.
                                    // Example: primary "a" with secondary null gives text "a" and
                                    // text3 "a"; both null give two empty strings.
                                    String text = draftState.getPrimaryName();
                                    String text2 = text;
                                    String text3 = "";
                                    if (text == null) {
                                        text = "";
                                    }
                                    String text4 = draftState.getSecondaryName();
                                    if (text4 == null) {
                                        text4 = text2;
                                        if (text2 != null) {
                                            text3 = text4;
                                        }
                                    } else {
                                        text3 = text4;
                                    }
                                    CardKind cardKind = CardKind.mediumStyle;
                                    // A fresh CardKind copied from mediumStyle's padding and
                                    // shape.
                                    CardKind cardKind1 = CardKind.create(cardKind.padding, cardKind.shape);
                                    // Verification is turned into 1 or 0 and tested with flagSet
                                    // against 1.
                                    boolean changed3 = CollectionUtils4.flagSet(draftState.isVerified() ? 1 : 0, 1);
                                    // True when the browse item has no video.
                                    boolean changed4 = !browseItem.hasVideo;
                                    Alignment4 alignment = SizeModifiers.scaleLarge;
                                    Object target2 = captured;
                                    // Both the main click and the trailing ComposeLambda9 body
                                    // receive the same remembered function instance.
                                    PeopleCellRenderer.renderWithCounter(composer, alignment, cardKind1, url, text, text3, function,
                                            ComposableLambdaFactory.create(composer, new ComposeLambda9(12, function, identifiable, target2), 1103023558), 384, changed,
                                            1061023192, changed3, changed4);
                                } else {
                                    composer.startReplaceableGroup(-742598601);
                                }
                                // endSkipFrame's result decides whether the trace section is
                                // closed.
                                if (ChangeTracker2.endSkipFrame(composer, changed != 0)) {
                                    traceKey = -1282030613;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Same row as kind 15, differing only in group and trace keys, the click
                    // lambda id (46) and the trailing ComposeLambda9 kind (13); any change to one
                    // of the two branches needs checking against the other.
                    case 16:
                        {
                            ComposeUtils2.consumeInt(second);
                            Identifiable identifiable = (Identifiable) third;
                            composer = (Composer) fourth;
                            int flags = CollectionUtils4.toInt(fifth);
                            int changed = ChangeTracker2.hasChanged(first, identifiable) ? 1 : 0;
                            if ((flags & 0x180) == 0) {
                                flags |= ComposeChangeBits.changedBitForObjectG(composer, identifiable);
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags, CollectionUtils4.maskEquals(flags & 0x481, 1152))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(73731696);
                                }
                                if (identifiable instanceof BrowseItem) {
                                    composer.startReplaceableGroup(-796881112);
                                    boolean flagsDiffer = ComposeUtils3.flagsDifferent(flags);
                                    Object target = extra;
                                    boolean changed2 = CollectionUtils4.changedWithFlag(composer, target, flagsDiffer);
                                    Object cached = composer.rememberedValue();
                                    Function0 function = (Function0) (changed2 || cached == EmptyMarker19.EMPTY ? ChangeTracker2.rememberBoundC(composer, target, identifiable, 46)
                                            : cached);
                                    BrowseItem browseItem = (BrowseItem) identifiable;
                                    DraftState5 draftState = browseItem.item;
                                    SimpleImageUrl url = ComposeHelpers2.toImageUrl(draftState);
                                    // Same name fallback as kind 15: text3 prefers the secondary
                                    // name, then the primary, then an empty string.
                                    String text = draftState.getPrimaryName();
                                    String text2 = text;
                                    String text3 = "";
                                    if (text == null) {
                                        text = "";
                                    }
                                    String text4 = draftState.getSecondaryName();
                                    if (text4 == null) {
                                        text4 = text2;
                                        if (text2 != null) {
                                            text3 = text4;
                                        }
                                    } else {
                                        text3 = text4;
                                    }
                                    CardKind cardKind = CardKind.mediumStyle;
                                    CardKind cardKind1 = CardKind.create(cardKind.padding, cardKind.shape);
                                    boolean changed3 = CollectionUtils4.flagSet(draftState.isVerified() ? 1 : 0, 1);
                                    boolean changed4 = !browseItem.hasVideo;
                                    Alignment4 alignment = SizeModifiers.scaleLarge;
                                    Object target2 = captured;
                                    PeopleCellRenderer.renderWithCounter(composer, alignment, cardKind1, url, text, text3, function,
                                            ComposableLambdaFactory.create(composer, new ComposeLambda9(13, function, identifiable, target2), 141525867), 384, changed,
                                            1061023192, changed3, changed4);
                                } else {
                                    composer.startReplaceableGroup(-795764430);
                                }
                                if (ChangeTracker2.endSkipFrame(composer, changed != 0)) {
                                    traceKey = -895632162;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Person row in a layout node: a plain PeopleCellRenderer cell with a
                    // remembered click lambda (id 124), followed by a 65.0F alpha box when the
                    // index is below ImageUrlFactory.sizeOf of the list in extra.
                    case 17:
                        {
                            int flags = CollectionUtils4.toInt(second);
                            PersonRowModel rowModel = (PersonRowModel) third;
                            composer = (Composer) fourth;
                            int flags2 = CollectionUtils4.toInt(fifth);
                            int changed = ChangeTracker2.hasChanged(first, rowModel) ? 1 : 0;
                            int flags3;
                            if ((flags2 & 0x30) == 0) {
                                flags3 = ComposeHelpers.intChangeFlag16(composer, flags) | flags2;
                            } else {
                                flags3 = flags2;
                            }
                            if ((flags2 & 0x180) == 0) {
                                flags3 |= ComposeChangeBits.changedBitForObjectG(composer, rowModel);
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags3, CollectionUtils4.maskEquals(flags3 & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(-1343370142);
                                }
                                Object target = captured;
                                List list = (List) extra;
                                ModifierCompanion companion = Modifier3.Companion;
                                // The node's measure policy depends on the change value.
                                MeasurePolicy policy = ComposeUtils.createAlignment(composer, changed);
                                int compositeKey = ComposeNodeHelper.getCompositeKey(composer);
                                ComposerImpl impl = (ComposerImpl) composer;
                                PersistentFeedMap locals = ComposerImpl.getCompositionLocals(impl);
                                Modifier3 modifier = ModifierChain.composedModifier(composer, companion);
                                Function0 function = EmptyLambda.INSTANCE;
                                // Same pending-node requirement as kinds 6 and 14.
                                if (impl.pendingNode == null) {
                                    ComposeNodeHelper.failNodeCreation();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                ComposerSetter.setBlock(composer, impl, function);
                                NodeUpdater3.updateNode(composer, policy, locals, modifier, compositeKey);
                                ImageUrl url = rowModel.url;
                                String text = rowModel.title;
                                String text2 = rowModel.subtitle;
                                Modifier3 modifier1 = PaddingModifiers.paddingPair(SizeModifiers.scaleLarge, 0.0F, TdsSpacing.space1);
                                // Selection becomes 1 or 0 and is tested with flagSet against 1.
                                boolean changed2 = CollectionUtils4.flagSet(rowModel.isSelected ? 1 : 0, 1);
                                CardKind cardKind = CardKind.mediumStyle;
                                boolean changed3 = composer.changed(target);
                                // The click lambda is rebuilt when the row model's bits or the
                                // captured target change.
                                boolean changed4 = ComposeUtils3.flagsDifferent(flags3) | changed3;
                                Object cached = composer.rememberedValue();
                                PeopleCellRenderer.renderPlain(composer, modifier1, cardKind, url, text, text2,
                                        (Function0) (changed4 || cached == EmptyMarker19.EMPTY ? ChangeTracker2.rememberBoundB(composer, target, rowModel, 124) : cached),
                                        2134900184, changed2);
                                // Without the alpha box an empty group with its own key is opened,
                                // keeping group keys distinct between the two shapes.
                                if (flags < ImageUrlFactory.sizeOf(list)) {
                                    composer.startReplaceableGroup(-1449598525);
                                    UiHelpers.drawAlphaBox(composer, companion, 65.0F);
                                } else {
                                    composer.startReplaceableGroup(-1449456297);
                                }
                                // changedFlagsPair's result decides whether the trace section is
                                // closed.
                                if (ChangeTracker2.changedFlagsPair(impl, changed != 0, true)) {
                                    traceKey = -1307570746;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Wraps content in a composition-local provider: LocalKeys.DEFAULT_KEY is
                    // given true, and ProviderContentLambda kind 7 renders extra, captured and the
                    // non-null third argument inside it.
                    case 18:
                        {
                            ComposeUtils2.consumeInt(second);
                            composer = (Composer) fourth;
                            int flags = CollectionUtils4.toInt(fifth);
                            Preconditions.checkNotNull(third);
                            if ((flags & 0x180) == 0) {
                                flags |= ComposeChangeBits.changedBitForObjectG(composer, third);
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags, CollectionUtils4.maskEquals(flags & 0x481, 1152))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(-1080954832);
                                }
                                ProvidedValue providedValue = SessionProvider5.providedValueOf(LocalKeys.DEFAULT_KEY, true);
                                Object target = captured;
                                Object cached = extra;
                                // provideContent's boolean result, not the tracing flag, decides
                                // whether traceEventEnd runs.
                                if (ComposeHelpers.provideContent(composer, providedValue, new ProviderContentLambda(7, cached, target, third), 1648664566)) {
                                    traceKey = 161264977;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // List row handed to ListItemRow with the captured Function1; its final
                    // boolean is true only when the index is below ModifierChain2.sizeMinus(extra,
                    // 1).
                    case 19:
                        {
                            int flags = CollectionUtils4.toInt(second);
                            ItemHolderB itemHolder = (ItemHolderB) third;
                            composer = (Composer) fourth;
                            int flags2 = ChangeTracker2.changedBitsFor(fifth, itemHolder);
                            int flags3;
                            if ((flags2 & 0x30) == 0) {
                                flags3 = ComposeHelpers.intChangeFlag16(composer, flags) | flags2;
                            } else {
                                flags3 = flags2;
                            }
                            if ((flags2 & 0x180) == 0) {
                                flags3 |= ComposeChangeBits.changedBitForObjectG(composer, itemHolder);
                            }
                            boolean defaultChanged = false;
                            if (CollectionUtils4.needsRecompose(composer, flags3, CollectionUtils4.maskEquals(flags3 & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(1564806421);
                                }
                                // Example: if sizeMinus returns 4 for a five-element list, indices
                                // 0 to 3 pass true and index 4 passes false.
                                ListItemRow.render(composer, null, itemHolder, (Function1) captured, flags3 >> 6 & 0xe, 4,
                                        flags < ModifierChain2.sizeMinus((List) extra, 1) ? true : defaultChanged);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -2132850829;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Setting row for a SectionState: a hidden section shows a fixed resource
                    // label unless captured is NetworkMode.ON_CORPNET; otherwise a clickable row
                    // shows the section's label and hint.
                    case 20:
                        {
                            ComposeUtils2.consumeInt(second);
                            SectionState section = (SectionState) third;
                            composer = (Composer) fourth;
                            int flags = CollectionUtils4.toInt(fifth);
                            int changed = ChangeTracker2.hasChanged(first, section) ? 1 : 0;
                            if ((flags & 0x180) == 0) {
                                flags |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.readChangedObjectMaskedB(composer, section, flags) ? 1 : 0);
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags, CollectionUtils4.maskEquals(flags & 0x481, 1152))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(43436318);
                                }
                                // Both conditions are needed for the label-only branch; a visible
                                // section, or the ON_CORPNET mode, always gets the full row.
                                if (!section.isVisible && captured != NetworkMode.ON_CORPNET) {
                                    composer.startReplaceableGroup(717961434);
                                    SectionLabel.labelText(composer, 2131960078, changed);
                                } else {
                                    composer.startReplaceableGroup(717617675);
                                    String label = section.label;
                                    Alignment4 alignment = SizeModifiers.scaleLarge;
                                    ComposeSpacer spacer = ImageUrlFactory.createSpacer(changed);
                                    Object target = extra;
                                    boolean changed2 = composer.changed(target);
                                    // The click lambda is rebuilt when extra changes, the caller
                                    // reports a section change (0x380 bits equal to 0x100), or
                                    // with 0x200 set the composer sees a new instance.
                                    boolean changed3 = ((flags & 0x380) == 256 || (flags & 0x200) != 0 && composer.changedInstance(section)) | changed2;
                                    Object cached = composer.rememberedValue();
                                    Modifier3 modifier = ClickableModifier2.clickable(alignment, spacer,
                                            (Function0) (changed3 || cached == EmptyMarker19.EMPTY ? ChangeTracker2.rememberBoundB(composer, target, section, 234) : cached));
                                    String hint = section.hint;
                                    // An empty hint is passed as null. The hint must be non-null
                                    // here, because length() is called on it.
                                    SettingRowLayout.setupRow(composer, modifier, null, null, null, label, hint.length() != 0 ? hint : null, changed, 67108828);
                                }
                                if (ChangeTracker2.endSkipFrame(composer, changed != 0)) {
                                    traceKey = -723988892;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Catalog game tile: first is the grid index, second the ReferralEvent, third
                    // the modifier. It builds two remembered callbacks (ids 56 and 57) from the
                    // referral, an index holder and extra, logs a key, and renders PlayCountLabel
                    // with a delayed-trigger modifier tied to the captured observer.
                    case 21:
                        {
                            int flags = CollectionUtils4.toInt(first);
                            ReferralEvent referral = (ReferralEvent) second;
                            Modifier3 modifier = (Modifier3) third;
                            composer = (Composer) fourth;
                            // The flag unboxing also receives the referral.
                            int flags2 = ComposeHelpers2.unboxIntChecked(fifth, referral);
                            Preconditions.checkNotNull(modifier);
                            int flags3;
                            if ((flags2 & 6) == 0) {
                                flags3 = ComposeHelpers.intChangeFlag2(composer, flags) | flags2;
                            } else {
                                flags3 = flags2;
                            }
                            if ((flags2 & 0x30) == 0) {
                                flags3 |= HashUtils3.changedState(composer, referral);
                            }
                            if ((flags2 & 0x180) == 0) {
                                flags3 |= ComposeChangeBits.changedBitForObjectG(composer, modifier);
                            }
                            boolean defaultChanged = false;
                            // 1170 is 0x492, the mask 0x493 without bit 0x1; this kind also tracks
                            // the first slot's bits (0x6) because the index comes first.
                            if (CollectionUtils4.needsRecompose(composer, flags3, CollectionUtils4.maskEquals(flags3 & 0x493, 1170))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(-837445268);
                                }
                                // A new IndexHolder is created on every pass through this branch,
                                // carrying the index into both callbacks.
                                IndexHolder indexHolder = new IndexHolder();
                                indexHolder.index = flags;
                                // Negative indices are rejected with an IllegalArgumentException;
                                // index 0 and above go on.
                                if (flags < 0) {
                                    throw CollectionUtils4.newIllegalArgument("Catalog grid index must not be negative");
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                Object target = extra;
                                boolean changed = composer.changed(target);
                                int flags4 = flags3 & 0x70;
                                // The first callback is rebuilt when extra changes, the index
                                // holder differs, or the index bits kept in flags4 match 32 under
                                // flagSet.
                                boolean changed2 = ComposeUtils.changedObjectBools(composer, indexHolder, changed, CollectionUtils4.flagSet(flags4, 32));
                                Object cached = composer.rememberedValue();
                                Function0 function = (Function0) (changed2 || cached == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberTripleSlot(composer, referral, indexHolder, target, 56)
                                        : cached);
                                // The key is "all_games_game_" followed by the referral's gameId
                                // and is logged every time this branch composes, then handed to
                                // the delayed-trigger modifier.
                                String text = StringUtils.concatKey("all_games_game_", referral.gameId);
                                ComposeLogger.log(text);
                                SetClearingObserver observer = (SetClearingObserver) captured;
                                // The second callback repeats the test with flags4 == 32 written
                                // out; it reads the remembered slot after the first callback's.
                                boolean changed3 = ComposeUtils.changedObjectBools(composer, indexHolder, composer.changed(target), flags4 == 32 ? true : defaultChanged);
                                Object cached2 = composer.rememberedValue();
                                // The modifier passed in is wrapped with the observer, the second
                                // callback and the key before PlayCountLabel receives it.
                                PlayCountCatalog.PlayCountLabel(composer,
                                        ModelFactories.withDelayedTrigger(modifier, observer, changed3 || cached2 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberTripleSlot(composer, referral, indexHolder, target, 57) : cached2, text),
                                        referral, function, flags3 >> 3 & 0xe, 0);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 480087697;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Sheet entry from a CacheKey10: index, name and scale go to
                    // ComposeSheet2.show with ConstantsTable.DEFAULT, and a click callback exists
                    // only when captured is non-null.
                    case 22:
                        {
                            int flags = CollectionUtils4.toInt(second);
                            CacheKey10 cacheKey = (CacheKey10) third;
                            composer = (Composer) fourth;
                            int flags2 = ChangeTracker2.changedBitsFor(fifth, cacheKey);
                            int flags3;
                            if ((flags2 & 0x30) == 0) {
                                flags3 = ComposeHelpers.intChangeFlag16(composer, flags) | flags2;
                            } else {
                                flags3 = flags2;
                            }
                            if ((flags2 & 0x180) == 0) {
                                flags3 |= ComposeChangeBits.changedBitForObjectG(composer, cacheKey);
                            }
                            if (CollectionUtils4.needsRecompose(composer, flags3, CollectionUtils4.maskEquals(flags3 & 0x491, 1168))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(1608823558);
                                }
                                int index = cacheKey.index;
                                String name = cacheKey.name;
                                Float scale = cacheKey.scale;
                                Integer integer = ConstantsTable.DEFAULT;
                                Object target = captured;
                                Function0 function;
                                // Non-null captured: a remembered callback over extra, captured
                                // and the index is built inside its own group. Null captured: an
                                // empty group with a different key is started and the sheet
                                // receives a null callback.
                                if (target != null) {
                                    boolean changed = ComposeUtils.changedObjectFirst(composer, target, 326236102);
                                    Object extra1 = extra;
                                    boolean changed2 = CollectionUtils4.changedWithFlag(composer, extra1, changed) | ComposeUtils.isFlagsChanged(flags3);
                                    Object cached = composer.rememberedValue();
                                    function = (Function0) (changed2 || cached == EmptyMarker19.EMPTY ? ModelFactories.rememberTripleBox(composer, extra1, target, flags, 23) : cached);
                                    ImageUrlFactory.restartLazy(composer);
                                } else {
                                    ChangeTracker2.startEmptyGroup(composer, 326319275);
                                    function = null;
                                }
                                ComposeSheet2.show(composer, null, scale, integer, name, function, index, 3072, 16);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = 784590817;
                                    break;
                                }
                                break exit;
                            }
                            break unchanged;
                        }
                    // Toggle row: unlike the other composable kinds it has no skip test, so its
                    // body runs on every call. It remembers a spacer-state object, a DispatchTask5
                    // callback and a PlacementFunction, then renders ActionRow with them.
                    case 23:
                        {
                            int flags = CollectionUtils4.toInt(second);
                            SwitchState switchState = (SwitchState) third;
                            // Uses its own local composer, so the shared composer variable is
                            // never set and this kind never reaches skipToGroupEnd.
                            Composer composer2 = (Composer) fourth;
                            int flags2 = CollectionUtils4.toInt(fifth);
                            int changed = ChangeTracker2.hasChanged(first, switchState) ? 1 : 0;
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(-1040095860);
                            }
                            boolean defaultChanged = false;
                            Object[] argsArray = new Object[changed];
                            Object cached = composer2.rememberedValue();
                            Object empty = EmptyMarker19.EMPTY;
                            // On first composition the remembered slot is empty, so a spacer state
                            // is created; otherwise the stored value is reused. invokeWithArgs
                            // then receives it with argsArray.
                            Object invoked = ComposeUtils2.invokeWithArgs(composer2, cached == empty ? ComposeUtils.rememberSpacerState(composer2, 108) : cached, argsArray);
                            Object target = captured;
                            boolean changed2 = ComposeHelpers.changedTwoObjects(composer2, target, switchState);
                            // & binds tighter than ^, so this is (flags2 & 0x70) ^ 0x30. Example:
                            // flags2 0x20 gives 0x10, flags2 0x10 gives 0x20, and flags2 0 gives
                            // 0x30.
                            int flags4 = flags2 & 0x70 ^ 0x30;
                            boolean changed3;
                            // Above 32 the composer is asked whether the index changed; at or
                            // below 32 only the caller-reported pattern (flags2 & 0x30) == 32
                            // counts. With the examples: 0x20 gives true, 0x10 gives false, and 0
                            // defers to composer.changed.
                            if (flags4 <= 32 || !composer2.changed(flags)) {
                                changed3 = false;
                                if ((flags2 & 0x30) == 32) {
                                    changed3 = true;
                                }
                            } else {
                                changed3 = true;
                            }
                            boolean changed4 = changed2 | changed3;
                            Object extra1 = extra;
                            // The DispatchTask5 callback is rebuilt when captured, the switch
                            // state, the index or extra changed, or on first composition, and is
                            // then stored for reuse.
                            boolean changed5 = CollectionUtils4.changedWithFlag(composer2, extra1, changed4);
                            Object cached2 = composer2.rememberedValue();
                            if (changed5 || cached2 == empty) {
                                cached2 = new DispatchTask5(flags, 27, switchState, extra1, target);
                                composer2.updateRememberedValue(cached2);
                            }
                            Function0 function = (Function0) cached2;
                            ModifierCompanion companion = Modifier3.Companion;
                            // PlacementFunction also keys on the invoked spacer state; its index
                            // test repeats the one above inline.
                            boolean changed6 = UiHelpers.changedWithGroup(composer2, invoked, target, switchState)
                                    | (flags4 > 32 && composer2.changed(flags) || (flags2 & 0x30) == 32 ? true : defaultChanged);
                            Object cached3 = composer2.rememberedValue();
                            if (changed6 || cached3 == empty) {
                                cached3 = new PlacementFunction(flags, 23, invoked, switchState, target);
                                composer2.updateRememberedValue(cached3);
                            }
                            // The placement function is applied through addSpace4 on the companion
                            // modifier.
                            ActionRow.render(composer2, ImageUrlFactory.addSpace4(companion, cached3), switchState, function, flags2 >> 6 & 0xe, changed);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 2007066604;
                                break;
                            }
                            break exit;
                        }
                    // File share: prepares the share, checks the file URI when the chat client has
                    // a connection, then always launches a system chooser for an ACTION_SEND
                    // intent. The fifth argument is ignored.
                    default:
                        {
                            File file = (File) first;
                            android.net.Uri uri = (android.net.Uri) second;
                            String mimeType = (String) third;
                            String title = (String) fourth;
                            HashUtils3.prepareShare(file, uri, mimeType, title);
                            HatchChatClient client = (HatchChatClient) extra;
                            Context context = (Context) captured;
                            // Failures in the connection check are logged with the exception's
                            // simple class name and do not stop the share.
                            try {
                                if (client.connection != null) {
                                    Preconditions.verifyNotNull(android.net.Uri.fromFile(file));
                                }
                            } catch (Exception e) {
                                Logger9.logWarning("HtmlSpacesWebView", "Host share failed (%s)", ComposeUtils3.getSimpleClassNameArray(e));
                            }
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType(mimeType);
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            // Attaching the URI as ClipData alongside EXTRA_STREAM lets the read
                            // grant below reach whichever app is chosen.
                            intent.setClipData(ClipData.newUri(context.getContentResolver(), title, uri));
                            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, giving the receiver
                            // temporary read access to the URI.
                            intent.addFlags(1);
                            // A null chooser title leaves the system default; launching goes
                            // through the launcher held by the Analytics3 instance.
                            Analytics3.getInstance().getLauncher().launch(context, Intent.createChooser(intent, null));
                            break exit;
                        }
                }
                // Reached only by a plain break out of the switch; closes the trace section using
                // the key set in that branch.
                ComposerTracing.traceEventEnd(traceKey);
                break exit;
            }
            // Reached only through break unchanged, when a composable branch found no change; the
            // composer skips the rest of this group and keeps what it drew before.
            composer.skipToGroupEnd();
        }
        // Every kind returns Unit, the non-composable ones included.
        return Unit.INSTANCE;
    }
}
