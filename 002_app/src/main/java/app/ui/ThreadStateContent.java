/*
 * Renders one thread-list item inside a four-argument composable body, choosing a renderer by the
 * item's runtime type. MediaItem, StickerItem, LoadingItem and DividerItem each get their own
 * replaceable group, EmptyItem gets a fifth group, and any other item throws. invoke first builds
 * a dirty mask from the receiver and item change bits, then renders or skips the group. The
 * sticker branch derives a remaining time and a step count from sendTimeCache and remembers its
 * callbacks so that they are rebuilt only when their inputs change.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreadStateContent extends LambdaBase implements QuadFunction {
    public final ColorScheme colorScheme;
    public final String currentUserId;
    public final int stepSize;
    public final Function1 maxRetries;
    public final MarkdownThemeComposables onRetry;
    public final SuspendFunction2 readReceipt;
    public final ChatSession2 refreshSignal;
    public final SendTimeCache sendTimeCache;
    public final Painter3 threadKey;
    public final HeaderState timeFormatter;
    public final SuspendFunction2 typingIndicator;

    public ThreadStateContent(final Painter3 threadKey, final ChatSession2 refreshSignal, final MarkdownThemeComposables onRetry, final ColorScheme colorScheme, final HeaderState timeFormatter, final SendTimeCache sendTimeCache, final String currentUserId, final Function1 maxRetries, final SuspendFunction2 typingIndicator, final SuspendFunction2 readReceipt, final int stepSize) {
        this.colorScheme = colorScheme;
        this.threadKey = threadKey;
        this.refreshSignal = refreshSignal;
        this.maxRetries = maxRetries;
        this.timeFormatter = timeFormatter;
        this.onRetry = onRetry;
        this.currentUserId = currentUserId;
        this.sendTimeCache = sendTimeCache;
        this.stepSize = stepSize;
        this.typingIndicator = typingIndicator;
        this.readReceipt = readReceipt;
        super(4);
    }

    @Override
    public final Object invoke(final Object receiver, final Object itemArg, final Object composerArg, final Object changedArg) {
        final Item item = (Item) itemArg;
        final Composer composer = (Composer) composerArg;
        final int changed = ComposeSupport.unboxInt(changedArg);
        // Only the loading branch uses argsFlag, as the last argument of ModifierFactory.create.
        final int argsFlag = ComposeSupport.checkArgs(receiver, item) ? 1 : 0;
        int bitsForValue;
        // When the caller left bits 0x6 clear, the receiver's change bits are computed from the
        // composer, and the same happens for bits 0x30 and the item below. Bits the caller did
        // supply are used unchanged.
        if (((changed & 0x6) == 0x0)) {
            bitsForValue = changed | ReceiverDirtyBits.compute(composer, receiver);
        } else {
            bitsForValue = changed;
        }
        if (((changed & 0x30) == 0x0)) {
            bitsForValue |= ComposeSupport.changedBits(DirtyChecks.changedArgument(composer, item, changed) ? 1 : 0);
        }
        final int dirty = bitsForValue;
        if (ComposeSupport.shouldExecute(composer, dirty, DirtyChecks.needsUpdateWithReceiver(dirty))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1909189727);
            }
            final ModifierCompanion companion = Modifier3.Companion;
            final ReleaseAnimationSpec spec = ThreadItemRenderer.spec;
            // The media and divider branches share this modifier, made from spec and flag 5, while
            // the loading and empty branches build their own.
            final Modifier3 create = ModifierFactory.create(spec, companion, 5);
            if (item instanceof MediaItem) {
                composer.startReplaceableGroup(-1072395481);
                final MediaItem mediaItem = (MediaItem) item;
                final ContentBlock content = mediaItem.content;
                final boolean fromSelf = mediaItem.fromSelf;
                final ColorScheme colorScheme = this.colorScheme;
                final Painter3 threadKey = this.threadKey;
                final ChatSession2 refreshSignal = this.refreshSignal;
                final boolean sessionChanged = composer.changed(refreshSignal);
                final Function1 maxRetries = this.maxRetries;
                // The remembered callback is rebuilt if refreshSignal or maxRetries changed, or if
                // the item counts as changed. The item counts as changed when its dirty bits equal
                // 0x20, or when bit 0x40 is set and composer.changed(item) reports a change. The
                // sticker callbacks below use the same item test.
                final boolean b = ComposeSupport.changedOr(composer, maxRetries, sessionChanged) | ((dirty & 0x70) == 0x20 || (dirty & 0x40) != 0x0 && composer.changed(item));
                Object rememberTripleBox = composer.rememberedValue();
                if (b || rememberTripleBox == EmptySlot.INSTANCE) {
                    rememberTripleBox = ActionStateHelper.rememberTripleBox(composer, item, refreshSignal, maxRetries, 68);
                }
                ThreadItemRenderer.contentItem(composer, create, threadKey, content, colorScheme, (Function0) rememberTripleBox, 4096, 0, fromSelf);
            } else if (item instanceof StickerItem) {
                composer.startReplaceableGroup(-1072378919);
                final StickerItem stickerItem = (StickerItem) item;
                final Region2 region = stickerItem.region;
                final String subtitle = this.timeFormatter.subtitle;
                final MarkdownThemeComposables markdownThemeComposables = this.onRetry;
                // equal is true when the sticker's region key matches currentUserId, and it is
                // passed as the last argument of sticker.
                final boolean equal = Intrinsics.areEqual(region.regionKey, this.currentUserId);
                final String senderId = stickerItem.senderId;
                final SendTimeCache sendTimeCache = this.sendTimeCache;
                // The remaining time is recomputed only when sendTimeCache, senderId or stepSize
                // change, or while the slot still holds EmptySlot.INSTANCE. It therefore reflects
                // the clock at that moment rather than at every recomposition.
                final boolean cacheChanged = ComposeSupport.changedEither(composer, sendTimeCache, senderId);
                final int stepSize = this.stepSize;
                final boolean b2 = ImageUrlFactory.changedIntAndBool(composer, stepSize, cacheChanged);
                Object rememberedValue = composer.rememberedValue();
                if (b2 || rememberedValue == EmptySlot.INSTANCE) {
                    Intrinsics.checkParameterIsNotNull(senderId, 0);
                    final Number count = ModifierChain2.mapGetNumber(senderId, sendTimeCache.timestamps);
                    final long elapsedMs = SystemClock.uptimeMillis() - sendTimeCache.baseTimeMs;
                    // A time is produced only when senderId has a count in timestamps and less
                    // than 600 ms has passed since baseTimeMs. Otherwise the remembered value is
                    // null.
                    if (count != null && elapsedMs < 600L) {
                        final int countValue = count.intValue();
                        // stepSize must be nonzero, or the integer division throws
                        // ArithmeticException. For example, count 25 and stepSize 10 give 2 + 5 =
                        // 7 steps, so 210 ms minus elapsed, which is 110 when 100 ms have elapsed.
                        // A count of 200 gives 20 steps, which are capped to 12, so 360 ms minus
                        // elapsed.
                        final int steps = countValue / stepSize + countValue % stepSize;
                        // at most 12 steps of 30 ms, minus the time already elapsed
                        final long remainingMs = (steps > 12 ? 12 : steps) * 30L - elapsedMs;
                        // A negative remainder, such as 7 steps with 250 ms elapsed giving -40, is
                        // clamped to 0, so the stored Long is never negative.
                        rememberedValue = remainingMs < 0L ? 0L : remainingMs;
                    } else {
                        rememberedValue = null;
                    }
                    composer.updateRememberedValue(rememberedValue);
                }
                final Long timeRemainingMs = (Long) rememberedValue;
                // The step count has its own remembered slot, keyed on stepSize and on whether the
                // send time for senderId changed.
                final boolean b3 = ImageUrlFactory.changedIntAndBool(composer, stepSize, ComposerHelpers.isSendTimeChanged(composer, sendTimeCache, senderId));
                Object rememberedValue2 = composer.rememberedValue();
                if (b3 || rememberedValue2 == EmptySlot.INSTANCE) {
                    Intrinsics.checkParameterIsNotNull(senderId, 0);
                    final Number count = ModifierChain2.mapGetNumber(senderId, sendTimeCache.timestamps);
                    int steps = 0;
                    if (count != null && SystemClock.uptimeMillis() - sendTimeCache.baseTimeMs < 600L) {
                        // There is one step for each full stepSize in count, plus one, capped at
                        // 8. For example, count 25 with stepSize 10 gives 3, while count 100 gives
                        // 11, which is capped to 8. Without a count, or once 600 ms have passed,
                        // the step count stays 0.
                        final int nextSteps = count.intValue() / stepSize + 1;
                        steps = ((nextSteps > 8) ? 8 : nextSteps);
                    }
                    rememberedValue2 = ModifierChain2.boxIntChecked(composer, steps);
                }
                final int stepCount = ComposeSupport.unboxInt(rememberedValue2);
                final SuspendFunction2 typingIndicator = this.typingIndicator;
                Function0 function0;
                // A null typingIndicator still emits an empty group with its own key, and no
                // typing callback reaches sticker.
                if (typingIndicator == null) {
                    ComposerHelpers.emptyGroup(composer, 1116647902, false);
                    function0 = null;
                }
                else {
                    final boolean b4 = GroupHelpers.startGroupAndChanged(composer, typingIndicator, 1116647903) | ((dirty & 0x70) == 0x20 || (dirty & 0x40) != 0x0 && composer.changed(item));
                    Object rememberedValue3 = composer.rememberedValue();
                    if (b4 || rememberedValue3 == EmptySlot.INSTANCE) {
                        // The dispatcher captures the current item, so it is rebuilt whenever the
                        // item or typingIndicator changes.
                        rememberedValue3 = new ActionDispatcher13(item, typingIndicator, 58);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    function0 = (Function0) rememberedValue3;
                    ImageUrlFactory.endReplaceableGroup(composer, false);
                }
                final SuspendFunction2 readReceipt = this.readReceipt;
                // The read-receipt callback is built whether or not typingIndicator is null, and
                // it is rebuilt when the readReceipt instance or the item changes.
                final boolean b5 = composer.changedInstance(readReceipt) | ((dirty & 0x70) == 0x20 || (dirty & 0x40) != 0x0 && composer.changed(item));
                Object rememberedValue4 = composer.rememberedValue();
                if (b5 || rememberedValue4 == EmptySlot.INSTANCE) {
                    rememberedValue4 = new ActionDispatcher13(item, readReceipt, 59);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // A new ItemState is created each time this branch runs, while the callbacks and
                // derived values come from remembered slots.
                ThreadItemRenderer.sticker(composer, new ItemState(null, spec, null), region, markdownThemeComposables, timeRemainingMs, subtitle, function0, (Function0) rememberedValue4, stepCount, 0, 0, equal);
            } else if (item instanceof LoadingItem) {
                composer.startReplaceableGroup(-1072342739);
                final MarkdownThemeComposables markdownThemeComposables3 = this.onRetry;
                // The loading modifier starts from spec with argsFlag, then adds withHeader and
                // then scaleSmallBy.
                ThreadItemRenderer.loadingItem(composer, SizeModifiers.scaleSmallBy(ImageUrlFactory.withHeader(ModifierFactory.create(spec, companion, argsFlag))), markdownThemeComposables3, 0, 0);
            } else if (item instanceof DividerItem) {
                composer.startReplaceableGroup(-1072330884);
                ThreadItemRenderer.dividerItem(composer, create, null, 0, 0, this.colorScheme.accent);
            } else {
                // Every item must be one of the five handled kinds, and any other value reaches
                // ErrorThrower and fails.
                if (!item.equals(EmptyItem.INSTANCE)) {
                    throw ErrorThrower.create(composer, -1072395608, false);
                }
                composer.startReplaceableGroup(-1072323669);
                final String emptyMessage = this.timeFormatter.emptyMessage;
                final long timeoutMs = this.colorScheme.timeoutMs;
                // The empty branch uses a modifier built without spec, and takes its message and
                // timeout from timeFormatter and colorScheme.
                ThreadItemRenderer.emptyItem(composer, ModifierFactory.create(null, companion, 7), emptyMessage, 0, 0, timeoutMs);
            }
            if (ComposerHelpers.endOrCheck(composer, false)) {
                ComposerKt.traceEventEnd(1466981830);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
