/*
 * Packs seven behaviours into one Function3 object: the variant field picks a branch in invoke,
 * and the eight captured objects plus text supply that branch's inputs, cast to whatever types the
 * branch needs. Variants 0 to 5 treat the second argument as a UiComposer and the third as boxed
 * change bits, and may skip their work depending on those bits. They then read and write a fixed
 * sequence of remembered values, rebuilding one when its keys changed or its slot still holds
 * EmptyMarker19.empty, and return Unit. Variant 0 draws a champion card or a placeholder, 1 a feed
 * item card, 2 and 3 an item editor, 4 a card layout, and 5 a presets viewer sized to its
 * constraints. Any other variant builds and returns a PresetItem from the three arguments and the
 * captures.
 */
package app.ui;

import android.graphics.Bitmap;
import android.icu.text.DateFormat;
import android.icu.util.TimeZone;

import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Every captured input is stored untyped, and each branch casts the fields it uses. A non-null
 * field whose runtime type does not match the variant it was built for therefore fails with
 * ClassCastException inside invoke.
 */
public final class RestyleViewerLambda extends LambdaBase implements Function3 {
    /**
     * Set once in the constructor and never changed. Values 0 to 5 select a rendering branch; any
     * other value, negative ones included, selects the PresetItem branch.
     */
    public final int variant;
    /**
     * The meaning of captured0 to captured7 depends on the variant. For example, captured6 is a
     * ChampionCardState in variant 0, a TitleInfo in variant 4, and the target of the two labelled
     * click areas in variant 5.
     */
    public final Object captured1;
    public final Object captured3;
    public final Object captured6;
    public final Object captured5;
    public final Object captured2;
    public final Object captured4;
    /**
     * Read by every branch. In variant 0 it keys the remembered click actions, and in the
     * PresetItem branch it becomes that item's first constructor argument.
     */
    public final String text;
    public final Object captured0;
    public final Object captured7;

    public RestyleViewerLambda(Object value0, Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, String text, int variant) {
        // Passes 3 to LambdaBase, the same count as the parameters of invoke.
        super(3);
        // Each valueN lands in capturedN with the same index; the assignments run out of index
        // order, which has no effect because each is an independent final-field write.
        this.variant = variant;
        this.captured1 = value1;
        this.captured3 = value3;
        this.captured6 = value6;
        this.captured5 = value5;
        this.captured2 = value2;
        this.captured4 = value4;
        this.text = text;
        this.captured0 = value0;
        this.captured7 = value7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        if (i == 0) {
            ChampionState championState = (ChampionState) obj;
            UiComposer composer = (UiComposer) obj2;
            // The change mask arrives boxed as the third argument and is unboxed before any bit
            // tests.
            int changedBits = ComposerOps.unboxInt(obj3);
            Preconditions.checkNotNullParameter(championState, 0);
            // When both bits in mask 6 are clear, the caller has given no answer about
            // championState, so the composer is asked and its flags are ORed in. If either bit is
            // already set, the caller's bits are kept unchanged.
            if ((changedBits & 6) == 0) {
                changedBits |= ComposerHelpers.changedBitForEnumOrdinal(composer, championState);
            }
            // When shouldExecute returns false, skipToGroupEnd is called and none of the branch
            // body runs.
            if (!ComposerOps.shouldExecute(composer, changedBits, ComposerChecks.isNotSkippable(changedBits))) {
                composer.skipToGroupEnd();
            } else {
                // Tracing starts only when active, but the matching traceEnd at the end of this
                // branch is gated by endGroupIfNeeded rather than by isTracingActive.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-162871929);
                }
                // Ordinal 0 shows a plain placeholder, 1 a placeholder with an action, and 2 the
                // card. Any other ordinal throws the error built by IllegalStateError.create.
                int ordinal = championState.ordinal();
                String formattedDate = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw IllegalStateError.create(composer, 305772814, false);
                        }
                        // Each ordinal path opens a replaceable group under its own key before
                        // emitting anything.
                        composer.startReplaceableGroup(305779223);
                        ChampionCardState championCardState = (ChampionCardState) this.captured6;
                        // A null card still opens a group, under a different key, so the endGroup
                        // call after this if-else closes a group on both paths.
                        if (championCardState != null) {
                            composer.startReplaceableGroup(889244387);
                            ChampionStatus championStatus = (ChampionStatus) this.captured4;
                            Number number = championCardState.timestampSeconds;
                            // This slot is keyed on the timestamp and the status ordinal; a change
                            // in either recomputes the effective status.
                            boolean statusChanged = OrdinalChecks.changedWith(composer, number, championStatus.ordinal());
                            Object rememberedValue = composer.rememberedValue();
                            if (statusChanged || rememberedValue == EmptyMarker19.empty) {
                                // The clock is read only while this slot is being recomputed. A
                                // status remembered as NewChampion therefore stays so, even after
                                // the week passes, until the timestamp or status changes. Example:
                                // a timestamp of 1,000,000 s is 1,000,000,000 ms; at a current
                                // time of 1,604,800,000 ms the gap is exactly 604,800,000, which
                                // meets the >= test, so the card shows ExistingChampion.
                                long currentTimeMillis = System.currentTimeMillis();
                                // A new champion counts as existing once a week has passed
                                if (championStatus == ChampionStatus.NewChampion && number != null && currentTimeMillis
                                        - TimeUnit.SECONDS.toMillis(number.longValue()) >= 604800000L) {
                                    // A null timestamp skips this test, so the status passes
                                    // through unchanged.
                                    championStatus = ChampionStatus.ExistingChampion;
                                }
                                rememberedValue = championStatus;
                                composer.updateRememberedValue(championStatus);
                            }
                            ChampionStatus championStatus2 = (ChampionStatus) rememberedValue;
                            // The date slot is keyed on both the timestamp and the current locale,
                            // so a locale change alone reformats the text.
                            Locale locale = ChangeChecks.currentLocale(composer, 0);
                            boolean dateChanged = ComposerOps.changedEither(composer, number, locale);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (dateChanged || rememberedValue2 == EmptyMarker19.empty) {
                                // With a null timestamp the slot stores null, and str2 reaches the
                                // card as null.
                                if (number != null) {
                                    long longValue = number.longValue();
                                    Preconditions.checkNotNullLocale(locale);
                                    // The MMMy skeleton asks ICU for a locale-ordered abbreviated
                                    // month with year. Fixing the zone to GMT stops the month from
                                    // shifting with the device time zone; for example, timestamp 0
                                    // formats as Jan 1970 in an English locale.
                                    DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton("MMMy", locale);
                                    instanceForSkeleton.setTimeZone(TimeZone.GMT_ZONE);
                                    // The stored timestamp is in seconds and is scaled to
                                    // milliseconds here, because Date expects milliseconds.
                                    long toMillis = TimeUnit.SECONDS.toMillis(longValue);
                                    formattedDate = instanceForSkeleton.format(new Date(toMillis));
                                    Preconditions.checkNotNullString(formattedDate);
                                }
                                composer.updateRememberedValue(formattedDate);
                                rememberedValue2 = formattedDate;
                            }
                            String str2 = (String) rememberedValue2;
                            // The primary action is rebuilt when any of these changes: captured1
                            // or captured0 by instance, text, captured7, or the card state. The
                            // rebuilt DeferredAction6 holds those same values.
                            Object obj5 = this.captured1;
                            boolean changedInstance = composer.changedInstance(obj5);
                            Object obj6 = this.captured0;
                            boolean changed1 = ComposerOps.changedInstanceOr(composer, obj6, changedInstance);
                            String str = this.text;
                            boolean changed2 = ComposerOps.changedOr(composer, str, changed1);
                            Object obj7 = this.captured7;
                            boolean changed3 = ComposerChecks.changedTwoOr(composer, obj7, championCardState, changed2);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changed3 || rememberedValue3 == EmptyMarker19.empty) {
                                rememberedValue3 = new DeferredAction6(obj6, obj7, championCardState, obj5, str, 0);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            Function0 function0 = (Function0) rememberedValue3;
                            // The secondary action uses the same three keys plus captured2, and
                            // SwitchActionLambda receives selector 1.
                            boolean changed4 = ChangeChecks.anyChangedKeys(composer, obj5, obj6, str);
                            Object obj8 = this.captured2;
                            boolean changed5 = ComposerOps.changedOr(composer, obj8, changed4);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (changed5 || rememberedValue4 == EmptyMarker19.empty) {
                                rememberedValue4 = new SwitchActionLambda(obj6, obj5, obj8, str, 1);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            Function0 function01 = (Function0) rememberedValue4;
                            ModifierCompanion companion = Modifier3.Companion;
                            // The whole-card click action depends only on captured1, captured0 and
                            // text, so a card-state change keeps the same instance.
                            boolean changed6 = ChangeChecks.anyChangedKeys(composer, obj5, obj6, str);
                            Object rememberedValue5 = composer.rememberedValue();
                            if (changed6 || rememberedValue5 == EmptyMarker19.empty) {
                                rememberedValue5 = new ThreadParamActionFunction(obj5, obj6, str, 2);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            // The card receives the effective status and the date string worked
                            // out above and the two remembered actions; captured5 is passed
                            // straight through as an extra Function0, with no remembering.
                            ChampionCardComposables.CommunityChampionCard(composer, ClickModifiers.withAction(companion, str, (Function0) rememberedValue5), championCardState, championStatus2, str2, function0, function01,
                                    (Function0) this.captured5, 0, 128, false);
                        } else {
                            composer.startReplaceableGroup(890833881);
                        }
                        // Closes whichever group the card or null-card path opened.
                        ComposeUtils3.endGroup(composer, false);
                    } else {
                        composer.startReplaceableGroup(305774374);
                        // Ordinal 1 keys its action on captured3's instance. LambdaCache builds a
                        // new one only on a change or on the first pass, and the result must be an
                        // ActionLambda for the cast to succeed.
                        Object obj4 = this.captured3;
                        boolean changed = composer.changedInstance(obj4);
                        Object rememberedValue = composer.rememberedValue();
                        ChampionPlaceholders.renderWithAction(composer, null, (Function0) (ActionLambda) (changed || rememberedValue == EmptyMarker19.empty ? LambdaCache.rememberActionOf(composer, obj4, 15) : rememberedValue), 0, 2);
                    }
                } else {
                    // Ordinal 0 renders its placeholder with no action and no remembered slots.
                    composer.startReplaceableGroup(305772332);
                    ChampionPlaceholders.render(composer, null, 0, 1);
                }
                // Closes the ordinal group; traceEnd runs only when this call returns true.
                if (ChangeTracker2.endGroupIfNeeded(composer, false)) {
                    ComposerTracing.traceEnd(-1240889545);
                }
            }
        } else if (i == 1) {
            FeedItem feedItem = (FeedItem) obj;
            UiComposer composer = (UiComposer) obj2;
            int changedBits = ComposerOps.unboxInt(obj3);
            // Same mask-6 rule as variant 0, but the composer is asked through changedFlags for
            // the feed item.
            Preconditions.checkNotNullParameter(feedItem, 0);
            if ((changedBits & 6) == 0) {
                changedBits |= ComposerChecks.changedFlags(composer, feedItem);
            }
            if (!ComposerOps.shouldExecute(composer, changedBits, ComposerChecks.isNotSkippable(changedBits))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1538736860);
                }
                // When captured5 reads as true, nothing is rendered for this item and only the
                // trace is closed.
                if (BooleanHelper.isTrue(this.captured5)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1483045850);
                    }
                } else {
                    ActionRunner7 actionRunner = null;
                    // A feed item that is not a MediaItem yields null here, so the action built
                    // below stays null.
                    MediaItem mediaItem = feedItem instanceof MediaItem ? (MediaItem) feedItem : null;
                    // The action slot is keyed on the media item and the value read from
                    // captured1. captured3, captured4 and captured2 are not keys, so a change in
                    // the provider, the config or the target alone keeps the old action.
                    boolean changedKey = ChangeTracker2.changedKeyed(composer, mediaItem, ComposerOps.readValue(this.captured1));
                    PostHighlightsProvider provider = (PostHighlightsProvider) this.captured3;
                    Object obj4 = this.captured4;
                    Object obj5 = this.captured2;
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changedKey || rememberedValue5 == EmptyMarker19.empty) {
                        // The config lookup wraps captured4 and is evaluated only while this slot
                        // is being recomputed.
                        ConfigValueLookup configValueLookup = new ConfigValueLookup(obj4, 0);
                        if (mediaItem != null) {
                            String id = mediaItem.getId();
                            Preconditions.checkNotNullParameter(id, 0);
                            // A runner is built only when the item's id is in the provider's
                            // selected ids and the config lookup is true. Otherwise null is
                            // remembered and passed to the card as its last action; for example,
                            // an unselected id gives null.
                            if (((Set) provider.selection.selectedIds.getValue()).contains(id) && ComposerOps.isTrueValue(configValueLookup.invoke())) {
                                BitmapPair bitmaps = mediaItem.getBitmaps();
                                Bitmap bitmap = bitmaps.bitmap;
                                Bitmap secondaryBitmap = bitmaps.secondaryBitmap;
                                long timestamp = mediaItem.getTimestamp();
                                String itemText = mediaItem.getText();
                                AccountState accountState = AccountState.from(provider.session);
                                // userId stays null when the session is not logged in; the payload
                                // carries that null.
                                String userId = accountState.isLoggedIn() ? accountState.getCurrent().profile.id : null;
                                // A new request id is drawn only when this slot is recomputed, not
                                // on every pass, so repeated runs of the same remembered runner
                                // share one id.
                                String requestId = ComposerOps.newId();
                                // The two bitmaps and the text are checked for null before the
                                // payload takes them; userId is not checked.
                                Preconditions.checkNotNullParameter(bitmap, 0);
                                Preconditions.checkNotNullBitmap(secondaryBitmap);
                                Preconditions.checkNotNullText(itemText);
                                BitmapPayload payload = new BitmapPayload();
                                payload.bitmap = bitmap;
                                payload.secondaryBitmap = secondaryBitmap;
                                payload.timestamp = timestamp;
                                payload.text = itemText;
                                payload.userId = userId;
                                payload.requestId = requestId;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // The runner carries selector 54, the filled payload and
                                // captured2.
                                actionRunner = new ActionRunner7(54, payload, obj5);
                            }
                        }
                        rememberedValue5 = actionRunner;
                        composer.updateRememberedValue(actionRunner);
                    }
                    Function0 function02 = (Function0) rememberedValue5;
                    Alignment4 alignment4 = SizeModifiers.scaleSmall;
                    Object obj9 = this.captured0;
                    boolean changed = composer.changed(obj9);
                    Object rememberedValue6 = composer.rememberedValue();
                    // Both callbacks are keyed on captured0 through composer.changed and differ
                    // only in the selector, 62 or 63, passed to rememberCallbackOf.
                    Function0 function03 = (Function0) (changed || rememberedValue6 == EmptyMarker19.empty ? ChangeTracker2.rememberCallbackOf(composer, obj9, 62) : rememberedValue6);
                    boolean changed2 = composer.changed(obj9);
                    Object rememberedValue7 = composer.rememberedValue();
                    Function0 function04 = (Function0) (changed2 || rememberedValue7 == EmptyMarker19.empty ? ChangeTracker2.rememberCallbackOf(composer, obj9, 63) : rememberedValue7);
                    String str = this.text;
                    // This action is rebuilt when text, the provider or captured4 change by
                    // instance, or when captured7 changes; SwitchActionLambda receives selector 4.
                    boolean changed3 = ChangeChecks.anyChangedInstance(composer, str, provider, obj4);
                    Object obj10 = this.captured7;
                    boolean changed4 = ComposerOps.changedOr(composer, obj10, changed3);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed4 || rememberedValue8 == EmptyMarker19.empty) {
                        rememberedValue8 = new SwitchActionLambda(obj10, provider, obj4, str, 4);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function05 = (Function0) rememberedValue8;
                    Object obj11 = this.captured6;
                    // Keys are the provider, captured4, captured7, captured6 and text, which are
                    // the same values the DeferredAction6 with selector 1 holds.
                    boolean changed5 = ComposerHelpers.anyChangedOr(composer, provider, obj4, obj10, ComposerOps.changedEither(composer, obj11, str));
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed5 || rememberedValue9 == EmptyMarker19.empty) {
                        rememberedValue9 = new DeferredAction6(obj10, obj11, obj4, provider, str, 1);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    // The flags are 0x30000 plus the bits of changedBits under mask 0xe; & binds
                    // tighter than |, so changedBits 0x17 gives 0x30006. Unlike variants 0, 2 and
                    // 3, this branch calls no endGroupIfNeeded before its trace ends.
                    FeedItemCard.render(composer, alignment4, feedItem, function03, function04, function05, (Function0) rememberedValue9, function02,
                            0x30000 | changedBits & 0xe, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-835688936);
                    }
                }
            }
        } else if (i == 2) {
            UiComposer composer = (UiComposer) obj2;
            int changedBits = ComposerOps.unboxInt(obj3);
            // The first argument is only null-checked and is never read in this branch.
            Preconditions.checkNotNullParameter(obj, 0);
            // The third argument to shouldExecute is false only when the bits under mask 0x11
            // equal 0x10 exactly. For example, 0x12 masks to 0x10 and gives false, while 0x13
            // masks to 0x11 and gives true.
            if (!ComposerOps.shouldExecute(composer, changedBits, ComposerOps.notEqual(changedBits & 0x11, 16))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-2076559798);
                }
                StateHolder31 stateHolder = (StateHolder31) this.captured1;
                // The item comes from the state holder; a null item opens an empty group and
                // renders nothing.
                MessageAttachments messageAttachments = ValueHelpers.readState(stateHolder).item;
                if (messageAttachments == null) {
                    composer.startReplaceableGroup(1694241550);
                } else {
                    composer.startReplaceableGroup(1694241551);
                    ItemViewModel viewModel = (ItemViewModel) this.captured3;
                    Object obj11 = this.captured6;
                    Object obj12 = this.captured5;
                    Object obj14 = this.captured2;
                    String str4 = this.text;
                    Object obj15 = this.captured4;
                    Object obj16 = this.captured0;
                    Function1 function1 = (Function1) this.captured7;
                    // The query comes from a second read of the same state holder.
                    String query = ValueHelpers.readState(stateHolder).query;
                    // A new SelectionState is created on every pass that reaches here and is not
                    // remembered.
                    SelectionState selectionState = new SelectionState();
                    LineLimit lineLimit = messageAttachments.lineLimit;
                    int maxLines;
                    // maxLines is Integer.MAX_VALUE only when a line limit exists and its value
                    // reads true. A missing limit or a false value gives 1.
                    if (lineLimit != null) {
                        boolean unlimited = ValueHelpers.isTrue(lineLimit.value);
                        maxLines = Integer.MAX_VALUE;
                        if (!unlimited) {
                            maxLines = 1;
                        }
                    } else {
                        maxLines = 1;
                    }
                    GiftCard giftCard = messageAttachments.giftCard;
                    String str3 = giftCard.text;
                    // Gift text is dropped while a search query is present: an empty query keeps
                    // giftCard.text, and any non-empty query passes null instead.
                    if (query.length() != 0) {
                        str3 = null;
                    }
                    LeadingContent leadingContent = giftCard.content;
                    LeadingContent leadingContent2 = messageAttachments.leadingContent;
                    // SwitchLambda15 with selector 6 is rebuilt when the view model, the item or
                    // captured6 changes.
                    boolean changed1 = ChangeChecks.anyChanged(composer, viewModel, messageAttachments, obj11);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed1 || rememberedValue9 == EmptyMarker19.empty) {
                        rememberedValue9 = new SwitchLambda15(6, obj11, viewModel, messageAttachments);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    Function1 function12 = (Function1) rememberedValue9;
                    // The click lambda is keyed on the item, captured2, captured5 and the view
                    // model's instance, and receives selector 1.
                    boolean changed2 = ComposerChecks.changedThreeOr(composer, messageAttachments, obj14, obj12, composer.changedInstance(viewModel));
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changed2 || rememberedValue10 == EmptyMarker19.empty) {
                        rememberedValue10 = new ItemClickLambda(1, obj12, messageAttachments, obj14, viewModel);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    Function0 function05 = (Function0) rememberedValue10;
                    // Slots with no keys, like this one, are filled once while empty and then
                    // reused unchanged on every later pass.
                    Object rememberedValue11 = composer.rememberedValue();
                    Object obj13 = EmptyMarker19.empty;
                    Function0 function06 = (Function0) (rememberedValue11 == obj13 ? ComposeUtils.rememberAction(composer, 449) : rememberedValue11);
                    boolean changed3 = ChangeChecks.anyChanged(composer, viewModel, messageAttachments, obj14);
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changed3 || rememberedValue12 == obj13) {
                        rememberedValue12 = new SwitchLambda15(7, obj14, viewModel, messageAttachments);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    Function1 function13 = (Function1) rememberedValue12;
                    Object rememberedValue13 = composer.rememberedValue();
                    SuspendFunction2 suspendFunction1 = (SuspendFunction2) (rememberedValue13 == obj13 ? ChangeTracker2.rememberSuspend(composer, 140) : rememberedValue13);
                    Object rememberedValue14 = composer.rememberedValue();
                    Function0 function07 = (Function0) (rememberedValue14 == obj13 ? ChangeTracker2.rememberCallback(composer, 450) : rememberedValue14);
                    Object rememberedValue15 = composer.rememberedValue();
                    if (rememberedValue15 == obj13) {
                        rememberedValue15 = new IndexedItemAction(11);
                        composer.updateRememberedValue(rememberedValue15);
                    }
                    ItemAction itemAction = (ItemAction) rememberedValue15;
                    Object rememberedValue16 = composer.rememberedValue();
                    Function1 function14 = (Function1) (rememberedValue16 == obj13 ? ChangeTracker2.rememberFunction1(composer, 343) : rememberedValue16);
                    Object rememberedValue17 = composer.rememberedValue();
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) (rememberedValue17 == obj13 ? ChangeTracker2.rememberSuspend(composer, 139) : rememberedValue17);
                    Object rememberedValue18 = composer.rememberedValue();
                    Function1 function15 = (Function1) (rememberedValue18 == obj13 ? ChangeTracker2.rememberFunction1(composer, 339) : rememberedValue18);
                    Object rememberedValue19 = composer.rememberedValue();
                    Function1 function16 = (Function1) (rememberedValue19 == obj13 ? ChangeTracker2.rememberFunction1(composer, 340) : rememberedValue19);
                    // The text-change lambda is keyed on captured5, captured2 and text, and
                    // receives selector 20.
                    boolean changed4 = ComposerHelpers.anyChangedObjects(composer, obj12, obj14, str4);
                    Object rememberedValue20 = composer.rememberedValue();
                    if (changed4 || rememberedValue20 == obj13) {
                        rememberedValue20 = new TextChangeLambda(obj12, obj14, str4, 20);
                        composer.updateRememberedValue(rememberedValue20);
                    }
                    Function1 function17 = (Function1) rememberedValue20;
                    // The update action is rebuilt when captured4, captured5, the item, captured2,
                    // text or the view model's instance changes.
                    boolean changed5 = ComposerFlags.changedObjectsOr(composer, obj15, obj12, ComposerChecks.changedThreeOr(composer, messageAttachments, obj14, str4, composer.changedInstance(viewModel)));
                    Object rememberedValue21 = composer.rememberedValue();
                    if (changed5 || rememberedValue21 == obj13) {
                        rememberedValue21 = new ItemUpdateAction(obj12, obj15, messageAttachments, viewModel, obj14, str4, 1);
                        composer.updateRememberedValue(rememberedValue21);
                    }
                    SuspendFunction2 suspendFunction3 = (SuspendFunction2) rememberedValue21;
                    boolean changed6 = composer.changed(obj14);
                    Object rememberedValue22 = composer.rememberedValue();
                    Function1 function18 = (Function1) (changed6 || rememberedValue22 == obj13 ? LambdaCache.rememberConsumerOf(composer, obj14, 17) : rememberedValue22);
                    Object rememberedValue23 = composer.rememberedValue();
                    Function0 function08 = (Function0) (rememberedValue23 == obj13 ? ComposeUtils.rememberAction(composer, 447) : rememberedValue23);
                    Object rememberedValue24 = composer.rememberedValue();
                    Function0 function09 = (Function0) (rememberedValue24 == obj13 ? ComposeUtils.rememberAction(composer, 448) : rememberedValue24);
                    // The delegating suspend function is keyed on the view model and text, but it
                    // holds only the view model.
                    boolean changed7 = ComposerFlags.changedObjectAndInt(composer, viewModel, str4);
                    Object rememberedValue25 = composer.rememberedValue();
                    if (changed7 || rememberedValue25 == obj13) {
                        rememberedValue25 = new DelegatingFunction2(viewModel, 7);
                        composer.updateRememberedValue(rememberedValue25);
                    }
                    SuspendFunction2 suspendFunction4 = (SuspendFunction2) rememberedValue25;
                    // The select and suspend lambdas share the keys view model and captured0, so
                    // the two are always rebuilt together.
                    boolean changed8 = ComposerFlags.changedTwoObjects(composer, viewModel, obj16);
                    Object rememberedValue26 = composer.rememberedValue();
                    if (changed8 || rememberedValue26 == obj13) {
                        rememberedValue26 = new ItemSelectLambda(10, obj16, viewModel);
                        composer.updateRememberedValue(rememberedValue26);
                    }
                    Function1 function19 = (Function1) rememberedValue26;
                    boolean changed9 = ComposerFlags.changedTwoObjects(composer, viewModel, obj16);
                    Object rememberedValue27 = composer.rememberedValue();
                    if (changed9 || rememberedValue27 == obj13) {
                        rememberedValue27 = new ItemSuspendLambda(6, obj16, viewModel);
                        composer.updateRememberedValue(rememberedValue27);
                    }
                    SuspendFunction2 suspendFunction5 = (SuspendFunction2) rememberedValue27;
                    Object rememberedValue28 = composer.rememberedValue();
                    Function3 function3 = (Function3) (rememberedValue28 == obj13 ? ComposableFactory.rememberContent(composer, 47) : rememberedValue28);
                    Object rememberedValue29 = composer.rememberedValue();
                    Function1 function110 = (Function1) (rememberedValue29 == obj13 ? ComposeUtils.rememberConsumer(composer, 341) : rememberedValue29);
                    Object rememberedValue30 = composer.rememberedValue();
                    // ItemEditor takes these arguments by position. Variant 3 passes its
                    // counterparts in the same positions, so the two calls stay aligned only if
                    // both are edited together.
                    ItemEditor.render(composer, leadingContent, leadingContent2, selectionState, messageAttachments, query, str3, function05, function06, function07, function08, function09,
                            function12, function13, function14, function15, function16, function17, function18,
                            function19, function110, (Function1) (rememberedValue30 == obj13 ? ComposeUtils.rememberConsumer(composer, 342) : rememberedValue30),
                            function1, suspendFunction1, suspendFunction2, suspendFunction3, suspendFunction4, suspendFunction5, function3, itemAction, maxLines);
                }
                if (ChangeTracker2.endGroupIfNeeded(composer, false)) {
                    ComposerTracing.traceEnd(931501250);
                }
            }
        } else if (i == 3) {
            // This mirrors variant 2 with different selectors and group keys, and it reads the
            // item through getValue cast to ScreenState3. Two slots are keyed differently:
            // ItemEditLambda takes the place of TextChangeLambda and is keyed on captured5, the
            // item and captured2 rather than text, and the DelegatingFunction2 slot is keyed only
            // on captured3's instance.
            UiComposer composer = (UiComposer) obj2;
            int changedBits = ComposerOps.unboxInt(obj3);
            Preconditions.checkNotNullParameter(obj, 0);
            if (!ComposerOps.shouldExecute(composer, changedBits, ComposerOps.notEqual(changedBits & 0x11, 16))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(321126495);
                }
                StateHolder31 stateHolder = (StateHolder31) this.captured1;
                MessageAttachments messageAttachments2 = ((ScreenState3) stateHolder.getValue()).item;
                // A null item opens an empty group, as in variant 2.
                if (messageAttachments2 == null) {
                    composer.startReplaceableGroup(746203328);
                } else {
                    composer.startReplaceableGroup(746203329);
                    Object obj16 = this.captured3;
                    Object obj17 = this.captured6;
                    Object obj18 = this.captured5;
                    Object obj19 = this.captured2;
                    Object obj20 = this.captured4;
                    String str5 = this.text;
                    Object obj21 = this.captured0;
                    Function1 function111 = (Function1) this.captured7;
                    // The query is read through a second getValue call on the same holder.
                    String query = ((ScreenState3) stateHolder.getValue()).query;
                    SelectionState selectionState2 = new SelectionState();
                    LineLimit lineLimit = messageAttachments2.lineLimit;
                    int maxLines;
                    // Same rule as variant 2: Integer.MAX_VALUE only for a present limit whose
                    // value is true, otherwise 1.
                    if (lineLimit != null) {
                        boolean unlimited = ValueHelpers.isTrue(lineLimit.value);
                        maxLines = Integer.MAX_VALUE;
                        if (!unlimited) {
                            maxLines = 1;
                        }
                    } else {
                        maxLines = 1;
                    }
                    GiftCard giftCard2 = messageAttachments2.giftCard;
                    String str6 = giftCard2.text;
                    // Any non-empty query suppresses the gift text here too.
                    if (query.length() != 0) {
                        str6 = null;
                    }
                    LeadingContent leadingContent3 = giftCard2.content;
                    LeadingContent leadingContent4 = messageAttachments2.leadingContent;
                    boolean changed1 = ChangeChecks.anyChanged(composer, obj16, messageAttachments2, obj17);
                    Object rememberedValue31 = composer.rememberedValue();
                    if (changed1 || rememberedValue31 == EmptyMarker19.empty) {
                        rememberedValue31 = new SwitchLambda15(8, obj17, obj16, messageAttachments2);
                        composer.updateRememberedValue(rememberedValue31);
                    }
                    Function1 function112 = (Function1) rememberedValue31;
                    boolean changed2 = ComposerChecks.changedThreeOr(composer, messageAttachments2, obj19, obj18, composer.changedInstance(obj16));
                    Object rememberedValue32 = composer.rememberedValue();
                    if (changed2 || rememberedValue32 == EmptyMarker19.empty) {
                        rememberedValue32 = new ItemClickLambda(2, obj18, messageAttachments2, obj19, obj16);
                        composer.updateRememberedValue(rememberedValue32);
                    }
                    Function0 function021 = (Function0) rememberedValue32;
                    Object rememberedValue33 = composer.rememberedValue();
                    Object obj22 = EmptyMarker19.empty;
                    Function0 function061 = (Function0) (rememberedValue33 == obj22 ? ComposeUtils.rememberAction(composer, 453) : rememberedValue33);
                    boolean changed3 = ChangeChecks.anyChanged(composer, obj16, messageAttachments2, obj19);
                    Object rememberedValue34 = composer.rememberedValue();
                    if (changed3 || rememberedValue34 == obj22) {
                        rememberedValue34 = new SwitchLambda15(9, obj19, obj16, messageAttachments2);
                        composer.updateRememberedValue(rememberedValue34);
                    }
                    Function1 function131 = (Function1) rememberedValue34;
                    Object rememberedValue35 = composer.rememberedValue();
                    SuspendFunction2 suspendFunction7 = (SuspendFunction2) (rememberedValue35 == obj22 ? ChangeTracker2.rememberSuspend(composer, 142) : rememberedValue35);
                    Object rememberedValue36 = composer.rememberedValue();
                    Function0 function071 = (Function0) (rememberedValue36 == obj22 ? ChangeTracker2.rememberCallback(composer, 454) : rememberedValue36);
                    Object rememberedValue37 = composer.rememberedValue();
                    if (rememberedValue37 == obj22) {
                        rememberedValue37 = new IndexedItemAction(12);
                        composer.updateRememberedValue(rememberedValue37);
                    }
                    ItemAction itemAction2 = (ItemAction) rememberedValue37;
                    Object rememberedValue38 = composer.rememberedValue();
                    Function1 function132 = (Function1) (rememberedValue38 == obj22 ? ChangeTracker2.rememberFunction1(composer, 349) : rememberedValue38);
                    Object rememberedValue39 = composer.rememberedValue();
                    SuspendFunction2 suspendFunction8 = (SuspendFunction2) (rememberedValue39 == obj22 ? ChangeTracker2.rememberSuspend(composer, 141) : rememberedValue39);
                    Object rememberedValue40 = composer.rememberedValue();
                    Function1 function133 = (Function1) (rememberedValue40 == obj22 ? ChangeTracker2.rememberFunction1(composer, 345) : rememberedValue40);
                    Object rememberedValue41 = composer.rememberedValue();
                    Function1 function17 = (Function1) (rememberedValue41 == obj22 ? ChangeTracker2.rememberFunction1(composer, 346) : rememberedValue41);
                    // ItemEditLambda with selector 15 holds captured2, captured5 and the item, and
                    // its keys are the same three values.
                    boolean changed4 = ComposerHelpers.anyChangedObjects(composer, obj18, messageAttachments2, obj19);
                    Object rememberedValue42 = composer.rememberedValue();
                    if (changed4 || rememberedValue42 == obj22) {
                        rememberedValue42 = new ItemEditLambda(15, obj19, obj18, messageAttachments2);
                        composer.updateRememberedValue(rememberedValue42);
                    }
                    Function1 function18 = (Function1) rememberedValue42;
                    boolean changed5 = ComposerFlags.changedObjectsOr(composer, obj20, obj18, ComposerChecks.changedThreeOr(composer, messageAttachments2, obj19, str5, composer.changedInstance(obj16)));
                    Object rememberedValue43 = composer.rememberedValue();
                    if (changed5 || rememberedValue43 == obj22) {
                        rememberedValue43 = new ItemUpdateAction(obj18, obj20, messageAttachments2, obj16, obj19, str5, 2);
                        composer.updateRememberedValue(rememberedValue43);
                    }
                    SuspendFunction2 suspendFunction9 = (SuspendFunction2) rememberedValue43;
                    boolean changed6 = composer.changed(obj19);
                    Object rememberedValue44 = composer.rememberedValue();
                    Function1 function19 = (Function1) (changed6 || rememberedValue44 == obj22 ? LambdaCache.rememberConsumerOf(composer, obj19, 18) : rememberedValue44);
                    Object rememberedValue45 = composer.rememberedValue();
                    Function0 function0910 = (Function0) (rememberedValue45 == obj22 ? ComposeUtils.rememberAction(composer, 451) : rememberedValue45);
                    Object rememberedValue46 = composer.rememberedValue();
                    Function0 function0911 = (Function0) (rememberedValue46 == obj22 ? ComposeUtils.rememberAction(composer, 452) : rememberedValue46);
                    // Unlike variant 2, this slot ignores text; it is rebuilt only when
                    // captured3's instance changes.
                    boolean changed7 = composer.changedInstance(obj16);
                    Object rememberedValue47 = composer.rememberedValue();
                    if (changed7 || rememberedValue47 == obj22) {
                        rememberedValue47 = new DelegatingFunction2(obj16, 8);
                        composer.updateRememberedValue(rememberedValue47);
                    }
                    SuspendFunction2 suspendFunction10 = (SuspendFunction2) rememberedValue47;
                    boolean changed8 = ComposerFlags.changedTwoObjects(composer, obj16, obj21);
                    Object rememberedValue48 = composer.rememberedValue();
                    if (changed8 || rememberedValue48 == obj22) {
                        rememberedValue48 = new ItemSelectLambda(11, obj21, obj16);
                        composer.updateRememberedValue(rememberedValue48);
                    }
                    Function1 function110 = (Function1) rememberedValue48;
                    boolean changed9 = ComposerFlags.changedTwoObjects(composer, obj16, obj21);
                    Object rememberedValue49 = composer.rememberedValue();
                    if (changed9 || rememberedValue49 == obj22) {
                        rememberedValue49 = new ItemSuspendLambda(7, obj21, obj16);
                        composer.updateRememberedValue(rememberedValue49);
                    }
                    SuspendFunction2 suspendFunction11 = (SuspendFunction2) rememberedValue49;
                    Object rememberedValue50 = composer.rememberedValue();
                    Function3 function3 = (Function3) (rememberedValue50 == obj22 ? ComposableFactory.rememberContent(composer, 48) : rememberedValue50);
                    Object rememberedValue51 = composer.rememberedValue();
                    Function1 function113 = (Function1) (rememberedValue51 == obj22 ? ComposeUtils.rememberConsumer(composer, 347) : rememberedValue51);
                    Object rememberedValue52 = composer.rememberedValue();
                    ItemEditor.render(composer, leadingContent3, leadingContent4, selectionState2, messageAttachments2, query, str6, function021, function061, function071, function0910,
                            function0911, function112, function131, function132, function133, function17, function18,
                            function19, function110, function113,
                            (Function1) (rememberedValue52 == obj22 ? ComposeUtils.rememberConsumer(composer, 348) : rememberedValue52), function111, suspendFunction7, suspendFunction8, suspendFunction9,
                            suspendFunction10, suspendFunction11, function3, itemAction2, maxLines);
                }
                if (ChangeTracker2.endGroupIfNeeded(composer, false)) {
                    ComposerTracing.traceEnd(-1619754258);
                }
            }
        } else if (i == 4) {
            UiComposer composer = (UiComposer) obj2;
            int changedBits = ComposerOps.unboxInt(obj3);
            // This branch neither null-checks nor reads its first argument.
            if (!ComposerOps.shouldExecute(composer, changedBits, ComposerOps.notEqual(changedBits & 0x11, 16))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-844092804);
                }
                // The four Float captures go to CardLayout in the order captured7, captured0,
                // captured4, captured1. captured6 must be a non-null TitleInfo because its text is
                // read directly.
                Float value0 = (Float) this.captured7;
                Float value1 = (Float) this.captured0;
                Float value2 = (Float) this.captured4;
                Float value3 = (Float) this.captured1;
                CardStyle cardStyle = (CardStyle) this.captured5;
                String title = ((TitleInfo) this.captured6).text;
                String str7 = this.text;
                CardContent cardContent = (CardContent) this.captured3;
                Function0 function0 = (Function0) this.captured2;
                // The content lambda wraps captured3, text and captured2 and is passed through
                // ComposableLambdas.remember under its own key.
                CardLayout.render(composer, null, cardStyle, value0, value1, value2, value3, title,
                        ComposableLambdas.remember(composer, new CardContentLambda(cardContent, str7, function0), 1454882035), 12582912, 16);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1420589175);
                }
            }
        } else if (i != 5) {
            // Here the arguments are plain data rather than a composer: a name string, a boxed
            // long and a value string.
            String name = (String) obj;
            long longValue = ComposerOps.unboxLong(obj2);
            String value = (String) obj3;
            String str = this.text;
            ItemAction itemAction = (ItemAction) this.captured2;
            Function1 function1 = (Function1) this.captured6;
            Function3 function3 = (Function3) this.captured4;
            Function3 function31 = (Function3) this.captured1;
            Function0 function0 = (Function0) this.captured7;
            Function0 function01 = (Function0) this.captured5;
            Function0 function02 = (Function0) this.captured0;
            // text becomes the item's first argument and the unboxed long its last; the new
            // PresetItem is returned in place of Unit.
            return new PresetItem(str, name, value, function02, function0, function01, function1, function3,
                    function31, itemAction, longValue);
        } else {
            ConstraintsScope scope = (ConstraintsScope) obj;
            UiComposer composer = (UiComposer) obj2;
            int changedBits = ComposerOps.unboxInt(obj3);
            Preconditions.checkNotNullParameter(scope, 0);
            // Same mask-6 rule, applied to the constraints scope.
            if ((changedBits & 6) == 0) {
                changedBits |= ComposerChecks.changedFlags(composer, scope);
            }
            if (!ComposerOps.shouldExecute(composer, changedBits, ComposerChecks.isNotSkippable(changedBits))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-989066494);
                }
                // Size is the smaller of a 16:9 width-based height and the space left below 76dp
                ComposeFloatHolder composeFloatHolder = ComposeUtils3.dp(scope.getMaxWidth() * 16.0F / 9.0F);
                // A negative remainder is clamped to 0. With maxWidth 360 and maxHeight 700 the
                // candidates are 640 and 624, so size is 624; with maxHeight 50 the remainder is
                // -26, clamped to 0, so size becomes 0.
                ComposeFloatHolder composeFloatHolder2 = ValueHelpers.dpDifference(scope.getMaxHeight(), 76.0F);
                ComposeFloatHolder composeFloatHolder3 = ComposeUtils3.dp(0.0F);
                if (composeFloatHolder2.compareTo(composeFloatHolder3) >= 0) {
                    composeFloatHolder3 = composeFloatHolder2;
                }
                float size = (composeFloatHolder.compareTo(composeFloatHolder3) <= 0 ? composeFloatHolder : composeFloatHolder3).value;
                PagerItem pagerItem = (PagerItem) this.captured1;
                // A null pager item gives a null image URL, and the same null item is passed on to
                // the header below.
                String str8 = pagerItem != null ? pagerItem.imageUrl : null;
                String str = this.text;
                Function1 function1 = (Function1) this.captured7;
                ModifierCompanion companion = Modifier3.Companion;
                Alignment4 alignment42 = SizeModifiers.scaleLarge;
                // The picture takes the computed size through padAll on scaleLarge, plus the URL,
                // text and the captured7 callback.
                ProfilePictureImageComposable.render(composer, SizeModifiers.padAll(alignment42, size), str8, str, "profile_restyle_presets_viewer", function1, 384, 0);
                String string = StringResources3.getString(composer, 2131953092);
                String string2 = StringResources3.getString(composer, 2131967017);
                // The column below uses a second padAll with the same size, so the picture and the
                // tap areas share one size.
                Modifier3 padAll = SizeModifiers.padAll(alignment42, size);
                Object obj22 = this.captured6;
                LayoutPolicy layoutPolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
                int keyHash = NodeHelpers.compositeKeyHash(composer);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalsMap compositionLocalMap = UiComposerImpl.currentLocals(composerImpl);
                Modifier3 composedModifier = ModifierChain.composedModifier(composer, padAll);
                Function0 nodeFactory = NodeFactory.defaultFactory;
                // Emitting a node needs an applier; without one the branch reports it and throws
                // before any node is created.
                if (composerImpl.applier == null) {
                    NodeHelpers.reportMissingApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                // The node factory is installed first, then the node is updated with the measure
                // policy, the current locals, the composed modifier and the key hash.
                ComposerSetter.setNodeFunction(composer, composerImpl, nodeFactory);
                NodeUpdater3.updateNode(composer, layoutPolicy, compositionLocalMap, composedModifier, keyHash);
                Alpha alpha = Alpha.instance;
                Alignment4 scaleNormal = SizeModifiers.scaleNormal;
                Modifier3 withAlignment = alpha.withAlignment(scaleNormal);
                boolean changed1 = composer.changed(string);
                Object rememberedValue54 = composer.rememberedValue();
                // Each tap area's description is remembered and keyed on its resource string, so
                // only a string change rebuilds it.
                Modifier3 labelled = ComposeUtils3.semantics(withAlignment, changed1 || rememberedValue54 == EmptyMarker19.empty ? ChangeTracker2.rememberDescription(composer, string, 234) : rememberedValue54, false);
                boolean changed2 = composer.changed(obj22);
                Object rememberedValue55 = composer.rememberedValue();
                if (changed2 || rememberedValue55 == EmptyMarker19.empty) {
                    // Both tap areas call IndexedAction on captured6 and differ only in selector,
                    // 81 or 82; each is rebuilt when captured6 changes.
                    rememberedValue55 = new IndexedAction(obj22, 81);
                    composer.updateRememberedValue(rememberedValue55);
                }
                RecomposeHasher2.emit(composer, ClickableModifier2.clickable(labelled, null, null, (Function0) rememberedValue55, true), 0);
                // A spacer with weight 3 sits between the two tap areas.
                SpacerRenderer2.render(composer, alpha.weight(companion, 3.0F, true));
                Modifier3 withAlignment2 = alpha.withAlignment(scaleNormal);
                boolean changed3 = composer.changed(string2);
                Object rememberedValue56 = composer.rememberedValue();
                Modifier3 labelled2 = ComposeUtils3.semantics(withAlignment2, changed3 || rememberedValue56 == EmptyMarker19.empty ? ChangeTracker2.rememberDescription(composer, string2, 235) : rememberedValue56, false);
                boolean changed4 = composer.changed(obj22);
                Object rememberedValue57 = composer.rememberedValue();
                if (changed4 || rememberedValue57 == EmptyMarker19.empty) {
                    rememberedValue57 = new IndexedAction(obj22, 82);
                    composer.updateRememberedValue(rememberedValue57);
                }
                RecomposeHasher2.emit(composer, ClickableModifier2.clickable(labelled2, null, null, (Function0) rememberedValue57, true), 0);
                // Closes the column node opened above, so the header and controls that follow are
                // emitted outside it.
                UiComposerImpl.endNode(composerImpl, true);
                ViewState12 viewState12 = (ViewState12) this.captured3;
                int i5 = viewState12.selectedIndex;
                int i6 = viewState12.itemCount;
                // The header gets the pager item, captured5 and captured0 as actions, and the view
                // state's selected index and item count.
                PagerViewer.renderHeader(composer, null, pagerItem, (Function0) this.captured5, (Function0) this.captured0, i5, i6, 0, 16);
                boolean enabled = viewState12.enabled;
                boolean visible = viewState12.visible;
                boolean loading = viewState12.loading;
                Function0 function02 = (Function0) this.captured2;
                // Controls are centred in the scope and receive the enabled, visible and loading
                // flags from the view state.
                PagerViewer.renderControls(composer, scope.align(Alignments.center, companion), function02, (Function3) this.captured4, 0, 0, enabled, visible, loading);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(960643975);
                }
            }
        }
        // Reached by variants 0 to 5, including runs that skipped or rendered nothing.
        return Unit.INSTANCE;
    }
}
