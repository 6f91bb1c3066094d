/*
 * Implements a one-argument Kotlin function whose behaviour is chosen by kind, which is fixed at
 * construction together with an owner object and two ints. Many kinds place an IntSizeBox on a
 * LayerDrawer at offsets derived from the two ints. The others fill a log or analytics map, test
 * whether a text size fits, open an account switcher, record drawing into a Picture, pick
 * animation frames, attach a scrim listener, update a motion state, build a caption view or
 * forward a clamped value. The constructors only store values, so invoke is the one place where
 * owner is cast. A kind paired with the wrong owner type fails there with a ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import com.facebook.oxygen.preloads.integration.install.ig4a.hatch.HatchCopyLayout;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.livechat.countdowncard.LiveChatFacepileState;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVideoStore;
import com.dalnera.creation.capture.quickcapture.sundial.store.video.MainTrackVideoStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction18 extends LambdaBase implements Function1 {
    /**
     * Selects the branch taken by invoke. Values with no case of their own, such as 7 and 11, fall
     * to the default branch, which calls placeAt with (secondInt, firstInt).
     */
    public final int kind;
    /**
     * Which constructor argument lands here depends on the constructor and, for the IntSizeBox
     * constructor, on kind. Each branch of invoke relies on that mapping.
     */
    public final int firstInt;
    public final Object owner;
    public final int secondInt;

    /**
     * Stores the first int in secondInt and the second in firstInt for every kind. Callers of this
     * constructor must therefore pass the ints in that swapped order.
     */
    public DispatchFunction18(Object obj, int i, int i2, int i3) {
        super(1);
        this.kind = i3;
        this.owner = obj;
        this.secondInt = i;
        this.firstInt = i2;
    }

    /**
     * For kinds 4, 6, 7, 9, 10, 11 and 14, i goes to secondInt, the same order as the generic
     * constructor. For kind 0 and every other kind, i goes to firstInt. Case 0 and the default
     * branch assign identically.
     */
    public DispatchFunction18(IntSizeBox intSizeBox, int i, int i2, int i3) {
        super(1);
        this.kind = i3;
        switch (i3) {
            case 0:
                this.owner = intSizeBox;
                this.firstInt = i;
                this.secondInt = i2;
                return;
            case 4:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 14:
                this.owner = intSizeBox;
                this.secondInt = i;
                this.firstInt = i2;
                return;
            default:
                this.owner = intSizeBox;
                this.firstInt = i;
                this.secondInt = i2;
                return;
        }
    }

    /**
     * Most branches return Unit.INSTANCE. Kinds 3, 8, 15, 16 and 18 return a computed value
     * instead: a Boolean, the character measurement, a ContinuationWrapper2, the result of
     * mutationContext.update, or a new CaptionView.
     */
    @Override
    public final Object invoke(Object obj) {
        Object value;
        String key;
        switch (this.kind) {
            case 0: {
                LayerDrawer layerDrawer = (LayerDrawer) obj;
                IntSizeBox intSizeBox = (IntSizeBox) this.owner;
                // Centers the box inside a firstInt by secondInt area by halving the leftover
                // space on each axis. For example, firstInt 100 and width 60 leave 40, so x is 20.
                // A box larger than the area gives a negative offset.
                layerDrawer.place(intSizeBox, MathUtil.roundedDiv(this.firstInt - intSizeBox.width, 2.0f), MathUtil.roundedDiv(this.secondInt - intSizeBox.height, 2.0f));
                return Unit.INSTANCE;
            }
            case 1: {
                Map map = (Map) obj;
                NullChecks.requireNonNull(map);
                // The builder is built again on every call, so each map receives a fresh
                // component.
                map.put("component", ((ComponentHolder) this.owner).getBuilder().build());
                map.put("width", this.firstInt);
                map.put("height", this.secondInt);
                value = ComponentBuilder2.minTouchTargetSizeDp;
                key = "minTouchTargetSizeDp";
                map.put(key, value);
                return Unit.INSTANCE;
            }
            case 2: {
                Map map2 = (Map) obj;
                NullChecks.requireNonNull(map2);
                map2.put("event", "RaisedButNotAtDesiredLevel");
                // secondInt is logged as the original priority and firstInt as the target. The
                // owner's count is logged as the priority actually reached.
                map2.put("originalThreadPriority", String.valueOf(this.secondInt));
                map2.put("targetThreadPriority", String.valueOf(this.firstInt));
                value = String.valueOf(((ChildCounter) this.owner).count);
                key = "threadPriority";
                map2.put(key, value);
                return Unit.INSTANCE;
            }
            case 3: {
                float f = ComposerUtils.toFloat(obj);
                HatchCopyLayout hatchCopyLayout = (HatchCopyLayout) this.owner;
                HatchCopyLayout.applyTextSize(hatchCopyLayout, f);
                // Applies the candidate size, then measures with firstInt as the width spec and an
                // unspecified height so the text can grow freely.
                HatchCopyLayout.measureWith(hatchCopyLayout, this.firstInt, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // Returns a Boolean that is true when the measured height is at most secondInt, so
                // the caller learns whether this text size fits.
                return hatchCopyLayout.getMeasuredHeight() <= this.secondInt;
            }
            case 4: {
                LayerDrawer layerDrawer = (LayerDrawer) obj;
                NullChecks.requireNonNull(layerDrawer);
                // Both halves use integer division, and the same offset is used for x and y. For
                // example, secondInt 48 and firstInt 24 give 24 minus 12, so the box is placed at
                // (12, 12). With secondInt 49 the result is the same, because 49 / 2 truncates to
                // 24.
                int i3 = this.secondInt / 2;
                int i4 = this.firstInt / 2;
                layerDrawer.place((IntSizeBox) this.owner, i3 - i4, i3 - i4);
                return Unit.INSTANCE;
            }
            case 5: {
                int i5 = ComposerUtils.toInt(obj);
                ThreadsViewModel2 threadsViewModel2 = (ThreadsViewModel2) this.owner;
                int i6 = this.firstInt;
                int i7 = this.secondInt;
                AccountSwitcherController accountSwitcherController = threadsViewModel2.switcher;
                ModuleInfo moduleInfo = threadsViewModel2.moduleInfo;
                // The int taken from obj is passed in two argument positions, alongside firstInt
                // and secondInt.
                accountSwitcherController.showSwitcher(SwitcherStyle.NUMBERED, SheetType.BOTTOM_SHEET, SwitcherVariant.VERTICAL_ACCOUNT_SWITCHER, moduleInfo, i6, i5, i7, i5);
                return Unit.INSTANCE;
            }
            case 6: {
                LayerDrawer layerDrawer = (LayerDrawer) obj;
                NullChecks.requireNonNull(layerDrawer);
                // Places the box so that its center lands on the point (secondInt, firstInt). For
                // example, secondInt 100 and width 40 give x = 80.
                layerDrawer.place((IntSizeBox) this.owner, this.secondInt - (((IntSizeBox) this.owner).width / 2), this.firstInt - (((IntSizeBox) this.owner).height / 2));
                return Unit.INSTANCE;
            }
            case 8:
                return CharacterHelper.measureCharacter((Character) obj, this.firstInt, this.secondInt, ((MeasureHolder) this.owner).metrics);
            case 9: {
                LayerDrawer layerDrawer = (LayerDrawer) obj;
                NullChecks.requireNonNull(layerDrawer);
                // Shifts the box up and left by the stored amounts, since both offsets are
                // negated.
                layerDrawer.place((IntSizeBox) this.owner, -this.secondInt, -this.firstInt);
                return Unit.INSTANCE;
            }
            case 10: {
                LayerDrawer layerDrawer = (LayerDrawer) obj;
                NullChecks.checkIndex(layerDrawer, 0);
                // Raises the box by half the difference. For example, secondInt 50 and firstInt 30
                // give y = -10. When firstInt exceeds secondInt, the box moves down instead.
                layerDrawer.place((IntSizeBox) this.owner, 0, -((this.secondInt - this.firstInt) / 2));
                return Unit.INSTANCE;
            }
            case 12: {
                DrawMeasure drawMeasure = (DrawMeasure) obj;
                NullChecks.requireNonNull(drawMeasure);
                Picture picture = (Picture) this.owner;
                // Recording area is firstInt wide by secondInt high. The returned Canvas is
                // wrapped in a CanvasRecorder so the drawing content can target the Picture.
                Canvas beginRecording = picture.beginRecording(this.firstInt, this.secondInt);
                NullChecks.checkNotNull(beginRecording);
                Canvas nativeCanvas = CanvasFactory.emptyCanvas;
                CanvasRecorder canvasRecorder = new CanvasRecorder();
                canvasRecorder.canvas = beginRecording;
                DrawLayoutDirection layoutDirection = drawMeasure.getLayoutDirection();
                long sizePacked = drawMeasure.getSizePacked();
                CanvasHandle canvasHandle = drawMeasure.getCanvasHandle();
                CanvasBridge canvasBridge = (CanvasBridge) canvasHandle;
                // Captures the density, layout direction, canvas reference and size of the current
                // draw state. The finally block puts them back after drawing is redirected.
                DrawState drawState = canvasBridge.drawParams.drawState;
                DensityScope density = drawState.density;
                DrawLayoutDirection layoutDirection2 = drawState.layoutDirection;
                CanvasRef canvasRef = drawState.canvasRef;
                long j = drawState.size;
                GraphicsLayer createLayer = BooleanHelper2.createLayer(canvasRecorder, canvasBridge, canvasHandle, drawMeasure, layoutDirection);
                canvasHandle.setSize(sizePacked);
                // The layer is cleared while content draws into the recorder and reinstated in the
                // finally block.
                canvasBridge.layer = null;
                canvasRecorder.startRecording();
                try {
                    drawMeasure.drawContent();
                } finally {
                    // Running the restore in finally keeps the draw state intact even if
                    // drawContent throws.
                    BooleanHelper2.restoreState(canvasRecorder, canvasRef, canvasHandle, density, layoutDirection2);
                    canvasHandle.setSize(j);
                    canvasBridge.layer = createLayer;
                }
                picture.endRecording();
                // Replays the finished Picture onto the canvas the draw state originally held, so
                // the content appears on screen as well as in the Picture.
                CanvasFactory.toAndroidCanvas(drawState.canvasRef).drawPicture(picture);
                return Unit.INSTANCE;
            }
            case 13: {
                GraphicsScope asMeasure = MathUtil.asMeasure(obj);
                int i8 = this.firstInt;
                LiveChatFacepileState state = (LiveChatFacepileState) this.owner;
                int time = state.primaryClock.getTime();
                int frameCount = this.secondInt;
                // floor modulo, so the frame index is never negative
                int i9 = (i8 - time) % frameCount;
                // Worked example: i8 5, time 12 and frameCount 4 give -7 % 4 = -3. The signs of -3
                // and 4 differ, so the mask adds 4 and the index becomes 1. A zero remainder needs
                // no adjustment. A frameCount of 0 makes the % throw ArithmeticException.
                int i10 = i9 + (((i9 ^ frameCount) & (-i9 | i9)) >> 31 & frameCount);
                List list = ButtonComposable3.frames;
                // An index beyond the frames list falls back to ButtonComposable3.defaultFrame
                // instead of throwing.
                ButtonFrame buttonFrame = (ButtonFrame) ((i10 >= 0 && i10 < list.size()) ? list.get(i10) : ButtonComposable3.defaultFrame);
                // The same floor modulo is applied against the secondary clock. Both frames and
                // the current animation value are then drawn together.
                int i12 = (i8 - state.secondaryClock.getTime()) % frameCount;
                int i14 = i12 + (((i12 ^ frameCount) & (-i12 | i12)) >> 31 & frameCount);
                ButtonComposable3.drawFrames(asMeasure, buttonFrame, (ButtonFrame) ((i14 >= 0 && i14 < list.size()) ? list.get(i14) : ButtonComposable3.defaultFrame), AnimationValues.current(state.animation));
                return Unit.INSTANCE;
            }
            case 14: {
                LayerDrawer layerDrawer = (LayerDrawer) obj;
                NullChecks.requireNonNull(layerDrawer);
                layerDrawer.place((IntSizeBox) this.owner, this.secondInt, this.firstInt);
                return Unit.INSTANCE;
            }
            case 15: {
                ValueHolder4 valueHolder4 = BundleUtils2.newValueHolder();
                Activity activity = (Activity) this.owner;
                WeakHashMap weakHashMap = ViewUtils.viewBackgrounds;
                // The scrim is applied to the fake navigation bar background view using secondInt
                // and firstInt. The result is kept in the first holder so the listener can reach
                // it.
                DrawableCacheEntry applyScrim = (DrawableCacheEntry) ViewUtils.applyScrim(activity.findViewById(R.id.fake_nav_bar_background), this.secondInt, this.firstInt);
                valueHolder4.value = applyScrim;
                ValueHolder4 valueHolder42 = BundleUtils2.newValueHolder();
                FakeNavBarLayoutListener fakeNavBarLayoutListener = new FakeNavBarLayoutListener(activity, valueHolder4, valueHolder42, this.secondInt, this.firstInt);
                // A global layout listener is registered on the decor view only when applying the
                // scrim returned null. The observer is kept in the second holder.
                if (applyScrim == null) {
                    ViewTreeObserver viewTreeObserver = CoreUtils.getDecorView2(activity).getViewTreeObserver();
                    valueHolder42.value = viewTreeObserver;
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnGlobalLayoutListener(fakeNavBarLayoutListener);
                    }
                }
                // The returned wrapper carries the listener and both holders, which gives the
                // caller access to the registered observer and any cached scrim.
                return new ContinuationWrapper2(9, fakeNavBarLayoutListener, valueHolder4, valueHolder42);
            }
            case 16: {
                MutationContext mutationContext = (MutationContext) obj;
                NullChecks.checkIndex(mutationContext, 0);
                ClipsVideoStore videoStore = ((ClipsCreationRepository) this.owner).videoStore;
                int i = this.firstInt;
                int i1 = this.secondInt;
                MotionState motionState = mutationContext.state;
                MainTrackVideoStore mainTrackVideoStore = videoStore.mainTrack;
                Margins margins = motionState.startMargin;
                NullChecks.checkIndex(margins, 0);
                // Replaces only the start margin of the motion state. The new margin comes from
                // the main track computed from the current margins and the two ints, and the
                // result of the update is returned.
                return mutationContext.update(MotionState.withStartMargin(motionState, MainTrackVideoStore.computeTrack(mainTrackVideoStore, margins, i, i1)), null);
            }
            case 17: {
                AnalyticsEvent8 analyticsEvent8 = (AnalyticsEvent8) obj;
                NullChecks.requireNonNull(analyticsEvent8);
                WorldItem worldItem = (WorldItem) this.owner;
                analyticsEvent8.setMediaId(NumberParser2.parseLong(worldItem.key));
                String str = worldItem.worldId;
                if (str == null) {
                    str = null;
                }
                analyticsEvent8.setStringExtra("hz_world_id_selected", str);
                // The index comes from secondInt and the size from firstInt. Both are boxed as
                // longs.
                analyticsEvent8.putExtra("carousel_index", BundleUtils2.boxLong(this.secondInt));
                analyticsEvent8.putExtra("carousel_size", BundleUtils2.boxLong(this.firstInt));
                return Unit.INSTANCE;
            }
            case 18: {
                Context context = (Context) obj;
                NullChecks.checkIndex(context, 0);
                CaptionView captionView = new CaptionView(context);
                List list2 = (List) this.owner;
                int i = this.secondInt;
                int i1 = this.firstInt;
                DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(context);
                // Dimensions are converted from dp, or sp for the text size, to pixels. The int
                // casts truncate, so 12dp at a density of 2.625 gives 31 rather than 31.5.
                int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, metrics);
                int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, metrics);
                int cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, metrics);
                TypedValue typedValue = new TypedValue();
                // Resolves the theme's colorBackground. The raw data field is used as the bar
                // background color.
                context.getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
                int backgroundColor = typedValue.data;
                float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, metrics);
                // keep only entries with a positive amount
                AbstractCollection positiveEntries = ComposerUtils.newList();
                for (Object item : list2) {
                    Number amount = ((AmountEntry) item).amount;
                    if (amount != null && amount.floatValue() > 0.0f) {
                        positiveEntries.add(item);
                    }
                }
                // Entries are sorted before indexing, so each bar's index reflects its sorted
                // position, not its position in the owner list.
                List sortedEntries = SortUtils.sort(positiveEntries, 47);
                ArrayList bars = ListUtils.newArrayListFor(sortedEntries);
                int index = 0;
                for (Object item : sortedEntries) {
                    int nextIndex = index + 1;
                    // Guards against the running index wrapping past Integer.MAX_VALUE. If it
                    // does, an exception is thrown instead of a negative index being used.
                    if (index < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    AmountEntry entry = (AmountEntry) item;
                    Number amount = entry.amount;
                    float floatValue;
                    if (amount != null) {
                        floatValue = amount.floatValue();
                    } else {
                        floatValue = 0.0f;
                    }
                    // Each bar gets exactly one slice, holding the entry's amount in color
                    // secondInt.
                    List slices = Collections.singletonList(new AmountSlice(floatValue, i));
                    String label = entry.label;
                    String formattedAmount = AmountFormatter.format(context, floatValue, 1);
                    Float boxedTextSize = textSize;
                    Integer fontWeight = 600;
                    TextSpec valueText = new TextSpec(boxedTextSize, fontWeight);
                    TextSpec emptyText = new TextSpec(null, null);
                    SliceDecoration decoration = SliceDecoration.DEFAULT;
                    // Bar text uses the 14sp size at weight 600. Each bar also receives its index,
                    // firstInt, the resolved background color, and the padding and corner radius
                    // computed above.
                    bars.add(new AmountBar(valueText, emptyText, label, formattedAmount, slices, decoration, 2.5f, index, i1, backgroundColor, horizontalPadding, verticalPadding, cornerRadius, true, false));
                    index = nextIndex;
                }
                // The bars are installed as the view's filter, and the configured view is
                // returned.
                captionView.setFilter(new WeightFilter(bars, 8));
                return captionView;
            }
            case 19: {
                ComposeTransaction transaction = (ComposeTransaction) obj;
                NullChecks.checkIndex(transaction, 0);
                Object[] keys = new Object[3];
                CounterHolder counterHolder = (CounterHolder) this.owner;
                // The counter's value and both ints serve as keys for the transaction. A
                // ComposeWrapper built from the same inputs runs under those keys.
                keys[0] = counterHolder.value;
                int i = this.firstInt;
                keys[1] = i;
                int i1 = this.secondInt;
                keys[2] = i1;
                transaction.execute(new ComposeWrapper(counterHolder, i, i1, 187), keys);
                return Unit.INSTANCE;
            }
            case 20: {
                LayerDrawer layerDrawer = (LayerDrawer) obj;
                NullChecks.checkIndex(layerDrawer, 0);
                // Centers horizontally by placing at half the width difference, with y fixed at 0.
                // For example, firstInt 200 and secondInt 120 give x = 40.
                layerDrawer.placeAt((IntSizeBox) this.owner, (this.firstInt - this.secondInt) / 2, 0);
                return Unit.INSTANCE;
            }
            case 21: {
                long packed = ((LongState) obj).value;
                // Takes the low int of the packed value and subtracts secondInt, then raises the
                // result to at least firstInt. For example, a low int of 300, secondInt 50 and
                // firstInt 100 give 250.
                CoreUtils.invokeInt((Function1) this.owner, Math.max(this.firstInt, ComposeFactory.lowInt(packed) - this.secondInt));
                return Unit.INSTANCE;
            }
            default: {
                LayerDrawer layerDrawer = (LayerDrawer) obj;
                NullChecks.requireNonNull(layerDrawer);
                // Handles every kind without a case of its own, including 7 and 11, by placing at
                // (secondInt, firstInt) through placeAt.
                layerDrawer.placeAt((IntSizeBox) this.owner, this.secondInt, this.firstInt);
                return Unit.INSTANCE;
            }
        }
    }
}
