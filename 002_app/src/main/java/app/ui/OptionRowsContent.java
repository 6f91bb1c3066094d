/*
 * Composes one option row per call. It looks up the row's reply state and label source by
 * position, builds an impression key, and remembers a tracked view for it. It then runs effects
 * that link the tracked view to the shared options array and to a delayed update scheduler. It
 * also provides an OptionCache to the row's content through a composition local. The scheduler is
 * remembered per reply key, and the cache is rebuilt when its start index, size or scheduler is
 * reported changed.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class OptionRowsContent extends LambdaBase implements QuadFunction {
    public final SubListableList items;
    public final List labels;
    public final ViewImpressionTracker[] options;
    public final int startIndex;
    public final int size;
    public final OptionCache cache;
    public final StateHolder31 stateHolder;
    public final String headerText;

    /**
     * The constructor takes stateHolder, cache, headerText, labels, items, options, startIndex and
     * size in that order, not in field order.
     */
    public OptionRowsContent(StateHolder31 stateHolder, OptionCache cache, String headerText,
            List labels, SubListableList items, ViewImpressionTracker[] options, int startIndex, int size) {
        super(4);
        this.items = items;
        this.labels = labels;
        this.options = options;
        this.startIndex = startIndex;
        this.size = size;
        this.cache = cache;
        this.stateHolder = stateHolder;
        this.headerText = headerText;
    }

    @Override
    public final Object invoke(Object idx, Object index, Object trackedView, Object ctx0) {
        int iUnboxInt = CollectionUtils4.unboxInt(idx);
        Composer composer = (Composer) trackedView;
        int iUnboxIntChecked = ActionStateHelper.unboxIntChecked(ctx0, index);
        int iChangedBitForObjectA;
        if ((iUnboxIntChecked & 6) == 0) {
            iChangedBitForObjectA = iUnboxIntChecked | ComposeHelpers.intChangeFlag2(composer, iUnboxInt);
        } else {
            iChangedBitForObjectA = iUnboxIntChecked;
        }
        if ((iUnboxIntChecked & 0x30) == 0) {
            iChangedBitForObjectA |= ComposeChangeBits.changedBitForObjectA(composer, index);
        }
        if (CollectionUtils4.shouldRun(composer, iChangedBitForObjectA,
                CollectionUtils4.maskFlag(iChangedBitForObjectA & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1959506393);
            }
            // items and labels are read at the same position, so labels needs an entry for every
            // index that items accepts. A null label entry means no impression key.
            ReplyState2 replyState2 = (ReplyState2) this.items.get(iUnboxInt);
            ImpressionKeySource impressionKeySource = (ImpressionKeySource) this.labels.get(iUnboxInt);
            TextPayload textPayload = (TextPayload) this.stateHolder.getValue();
            String strBuildImpressionKey;
            // headerText is needed only when a label source exists; if it is null then, the call
            // throws instead of building a key.
            if (impressionKeySource != null) {
                String header = this.headerText;
                if (header == null) {
                    throw ExceptionFactory.nullPointer();
                }
                strBuildImpressionKey = ViewImpressionTracker.buildImpressionKey(impressionKeySource, header);
            } else {
                strBuildImpressionKey = null;
            }
            // The mapping function given to rememberTrackedView is rebuilt when the label source
            // or the current payload changes.
            boolean zChangedTwoObjects = ComposeHelpers.changedTwoObjects(composer, impressionKeySource, textPayload);
            Object next = composer.nextSlot();
            if (zChangedTwoObjects || next == EmptyMarker19.EMPTY) {
                next = new MultiplexFunction1(textPayload, impressionKeySource, 23);
                composer.updateSlot(next);
            }
            ViewImpressionTracker viewImpressionTrackerRememberTrackedView = AnimatedViewModifier.rememberTrackedView(
                    composer, strBuildImpressionKey, (Function1) next);
            ViewImpressionTracker[] viewImpressionTrackerArr = this.options;
            // The position is boxed once here so it can be passed as an object argument to the
            // effect.
            Integer valueOf = iUnboxInt;
            boolean zChangedWithFlags = CollectionUtils4.changedWithFlags(composer, viewImpressionTrackerRememberTrackedView,
                    composer.isChanged(viewImpressionTrackerArr), SessionProvider5.changedBitsFor(iChangedBitForObjectA, 4));
            Object next2 = composer.nextSlot();
            if (zChangedWithFlags || next2 == EmptyMarker19.EMPTY) {
                next2 = new SwitchLambda2(iUnboxInt, 25, viewImpressionTrackerArr, viewImpressionTrackerRememberTrackedView);
                composer.updateSlot(next2);
            }
            // This effect runs with the options array, the boxed position and the tracked view.
            IteratorUtils.runWithThreeArgs(composer, next2, viewImpressionTrackerArr, valueOf,
                    viewImpressionTrackerRememberTrackedView);
            boolean zChanged2 = composer.isChangedObject(replyState2.replyKey);
            Object next3 = composer.nextSlot();
            // A new scheduler is made only when the reply key changed or the slot is fresh. It is
            // recorded as a side effect instead of through updateSlot.
            if (zChanged2 || next3 == EmptyMarker19.EMPTY) {
                next3 = new DelayedUpdateScheduler();
                ((ComposerImpl) composer).recordSideEffect(next3);
            }
            DelayedUpdateScheduler delayedUpdateScheduler = (DelayedUpdateScheduler) next3;
            int i2 = this.startIndex;
            boolean zChangedStart = composer.isChangedInt(i2);
            int i3 = this.size;
            boolean zChanged3 = BooleanHelper.changedPair(composer, delayedUpdateScheduler, i3, zChangedStart);
            Object next4 = composer.nextSlot();
            if (zChanged3 || next4 == EmptyMarker19.EMPTY) {
                OptionCache eo = new OptionCache();
                next4 = eo;
                eo.startIndex = i2;
                eo.size = i3;
                eo.scheduler = delayedUpdateScheduler;
                // The write to the volatile field comes after the three field stores; under the
                // Java memory model that orders them before the cache is recorded and handed on.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).recordSideEffect(next4);
            }
            ProvidableLocal sessionKey = LocalKeys.sessionKey;
            // A non-null captured cache takes precedence over the one remembered above, which is
            // still built and recorded.
            Object cachedOptions = this.cache;
            ImageUrlFactory.provideLocal(composer, sessionKey.provide(cachedOptions == null ? next4 : cachedOptions),
                    new ComposeLambdaCapture(20, viewImpressionTrackerRememberTrackedView, index), -1325715909);
            // isEnabled yields a Boolean object, which goes unchanged to the last effect together
            // with the scheduler and the tracked view.
            Boolean isEnabled = replyState2.isEnabled();
            boolean zChanged4 = MapUtils.changedKKI(composer, delayedUpdateScheduler,
                    viewImpressionTrackerRememberTrackedView, replyState2);
            Object next5 = composer.nextSlot();
            if (zChanged4 || next5 == EmptyMarker19.EMPTY) {
                next5 = new DispatchLambda28(viewImpressionTrackerRememberTrackedView, delayedUpdateScheduler, replyState2, 23);
                composer.updateSlot(next5);
            }
            IteratorUtils.runWithThreeArgs(composer, next5, delayedUpdateScheduler, viewImpressionTrackerRememberTrackedView,
                    isEnabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1476934031);
            }
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
