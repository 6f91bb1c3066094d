/*
 * Composes a tag cloud shown through a menu host and a horizontally scrolling marquee of tag
 * chips. RandomizedTagCloud cycles the tags to 16 entries, splits them into rows, caches the rows
 * in a composer slot and hands them with the callbacks to a remembered content lambda. MarqueeText
 * measures each tag, caches chip widths and their total length, and derives an animation duration
 * from speed. It then installs a pointer handler and a draw-behind block that read the same
 * offset, widths and total. Each function sets a restart block so it can be recomposed with the
 * same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class TagCloudKt {
    /**
     * Four fixed offsets that alternate between positive and negative values.
     */
    public static final List<Float> shakeOffsets = Arrays.asList(new Float[]{20.0F, -15.0F, 18.0F, -12.0F});

    /**
     * Default bits: tags 1 (empty list), maxVisible 2 (15), modifier 0x20 (UiModifier.Companion).
     * chunkSize comes from checking onShuffle and onDismiss and is used as the row length.
     */
    public static final void RandomizedTagCloud(ComposeContext composer, UiModifier modifier, Function0 onShuffle,
            Function0 onDismiss, Function1 onTagClick, SubListableList tags, int maxVisible, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        List tagList = tags;
        Preconditions.checkArgument(onTagClick);
        int chunkSize = ComposeNodes.checkCallbacks(onShuffle, onDismiss);
        composer.beginRestartGroup(-679094065);
        // A defaulted tags argument gets its bit group set directly, so its value is never
        // compared.
        int tagsDefault = defaults & 1;
        int dirty;
        if (tagsDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ArgumentChanges.changedFirst(composer, tags) | changed;
        } else {
            dirty = changed;
        }
        int maxVisibleDefault = defaults & 2;
        if (maxVisibleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= PrimitiveChanges.changedSecondInt(composer, maxVisible);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ArgumentChanges.changedThirdInstance(composer, onTagClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedFourthInstance(composer, onShuffle);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ArgumentChanges.changedFifthInstance(composer, onDismiss);
        }
        int modifierDefault = defaults & 0x20;
        // 196608 is 0x30000, the full bit group for modifier, used directly when modifier is
        // defaulted.
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeChanges.changedSixth(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (ComposeGuards.shouldCompose(composer, dirty, ComposeChanges.isDirty(dirty))) {
            if (tagsDefault != 0) {
                tagList = EmptyLists.EMPTY;
            }
            if (maxVisibleDefault != 0) {
                maxVisible = 15;
            }
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.Companion;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(1115220930);
            }
            // Rows are rebuilt when the tag bits or chunkSize signal a change, or on first
            // composition.
            boolean tagsChanged = PrimitiveChanges.dirtyOrChanged(dirty, chunkSize);
            Object cached = composer.readSlot();
            if (tagsChanged || cached == SlotMarkers.EMPTY) {
                // With no tags, the cache holds the empty list. This also keeps the modulo below
                // from dividing by a zero size.
                if (tagList.isEmpty()) {
                    cached = EmptyLists.EMPTY;
                } else {
                    // Repeat the tags cyclically to 16 entries, then split them into rows.
                    IntRangeValue range = Ranges.range(16);
                    AbstractCollection repeated = SizedLists.newList(range);
                    Iterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        // Index i picks tag i % size. For example, with three tags A, B and C, the
                        // 16 entries run A B C A B C … and end with A, because 15 % 3 = 0.
                        repeated.add(tagList.get(((IntIterator) iterator).nextInt() % tagList.size()));
                    }
                    // The 16 entries are split into chunks of chunkSize, and each chunk becomes
                    // one row.
                    AbstractCollection chunks = CollectionOps.chunked(repeated, chunkSize);
                    AbstractCollection rowLists = SizedLists.newList(chunks);
                    for (Iterable chunk : (AbstractCollection<Iterable>) chunks) {
                        // Each row is turned into a persistent list, and so is the outer list, so
                        // the cached value is a list of rows.
                        rowLists.add(PersistentLists.of(chunk));
                    }
                    cached = PersistentLists.of(rowLists);
                }
                composer.writeSlot(cached);
            }
            List rows = (List) cached;
            // hasRows is false only when the tag list was empty.
            boolean hasRows = !rows.isEmpty();
            Integer mode = Constants2.FIRST;
            // dirty >> 12 & 0xe moves onDismiss's change bits (the 0xe000 range) down to the
            // lowest group before passing them to the menu host with the content lambda.
            MenuHosts.show(composer, new MenuOptions(mode, true, false, false, false), onDismiss,
                    ComposableLambdas.remember(composer, new TagCloudContent(rows, resolvedModifier, onTagClick, onShuffle,
                            onDismiss, maxVisible, chunkSize, hasRows), -931228072),
                    dirty >> 12 & 0xe | 0x1b0);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd(1350419653);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs the function with the resolved modifier and maxVisible and
            // the original flags.
            scope.block = new TagCloudRestart(resolvedModifier, onTagClick, tagList, onDismiss, onShuffle, maxVisible, changed,
                    defaults, 2);
        }
    }

    /**
     * Bit groups: tags 0x6, speed 0x30, textColor 0x180, chipColor 0xc00, onTagClick 0x6000. There
     * are no defaults, and the guard compares dirty & 0x2493 with 9362 (0x2492).
     */
    public static final void MarqueeText(ComposeContext composer, Function1 onTagClick, SubListableList tags, float speed,
            int changed, long textColor, long chipColor) {
        composer.beginRestartGroup(-1229067607);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ArgumentChanges.changedFirst(composer, tags) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= PrimitiveChanges.changedSecondFloat(composer, speed);
        }
        if ((changed & 0x180) == 0) {
            dirty |= PrimitiveChanges.changedThirdLong(composer, textColor);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= PrimitiveChanges.changedFourthLong(composer, chipColor);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ArgumentChanges.changedFifthInstance(composer, onTagClick);
        }
        ScopeUpdateScope scope;
        MarqueeRestart restart;
        if (ComposeGuards.shouldCompose(composer, dirty, ComposeGuards.maskDiffers(dirty & 0x2493, 9362))) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(-1281080859);
            }
            DensityScale density = PrimitiveChanges.currentLocal(ComposableDefaultsLocal.LOCAL_DENSITY,
                    (ComposerState) composer);
            TextMeasureTool measurer = TextLayoutFactory.remember(composer, 0, 0, 1);
            TextStyle5 style = ComposeUtils.bodyStyle(composer);
            // onTagClick is kept in a state object, and the pointer handler built below is given
            // that object rather than the callback itself.
            MutableState clickState = MutableStateFactory.rememberUpdated(composer, onTagClick);
            // Gap, chip padding and corner radius are fixed dp values converted with the current
            // density, so cached widths and totals follow density changes.
            float gap = density.toPx(8.0F);
            float horizontalPadding = density.toPx(14.0F);
            float cornerRadius = density.toPx(12.0F);
            int tagsBits = dirty & 0xe;
            // Measured items are rebuilt when the measurer, style, density or tags change.
            boolean itemsChanged = ArgumentChanges.anyChanged(composer, measurer, style, density,
                    PrimitiveChanges.isFirstChanged(tagsBits));
            Object cachedItems = composer.readSlot();
            if (itemsChanged || cachedItems == SlotMarkers.EMPTY) {
                AbstractCollection items = SizedLists.newList(tags);
                Iterator iterator = tags.iterator();
                while (iterator.hasNext()) {
                    MeasuredText measured = TextMeasureTool.measure(measurer, style, (String) iterator.next(),
                            ConstraintsFactory.unbounded());
                    long size = measured.size;
                    float height = ComposeSupport.heightOf(size);
                    MarqueeItem item = new MarqueeItem();
                    // Chip width is the measured text width, taken from the high 32 bits of the
                    // packed size, plus padding on both sides. For example, text 100 px wide with
                    // 14 dp padding at density 2 (28 px) gives 156 px.
                    item.width = (int) (size >> 32) + 2.0F * horizontalPadding;
                    item.height = height;
                    item.layout = measured;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    items.add(item);
                }
                cachedItems = ComposeSupport.rememberList(composer, items);
            }
            SubListableList itemList = (SubListableList) cachedItems;
            boolean widthsChanged = composer.hasChanged(itemList);
            Object cachedWidths = composer.readSlot();
            if (widthsChanged || cachedWidths == SlotMarkers.EMPTY) {
                // The widths are copied into their own cached list, rebuilt only when the item
                // list object changes.
                ArrayList widths = SizedLists.newList(itemList);
                Iterator iterator = itemList.iterator();
                while (iterator.hasNext()) {
                    FloatLists.addFloat(widths, ((MarqueeItem) iterator.next()).width);
                }
                cachedWidths = ComposeSupport.rememberList(composer, widths);
            }
            SubListableList widthList = (SubListableList) cachedWidths;
            boolean totalChanged = ComposeUtils.changedFloatOr(composer, gap, composer.hasChanged(widthList));
            Object cachedTotal = composer.readSlot();
            if (totalChanged || cachedTotal == SlotMarkers.EMPTY) {
                // The total is the chip widths plus one gap per chip, including after the last.
                // For example, widths 156 and 120 with gap 16 give 308. Values below 1 are raised
                // to 1.
                float total = CollectionOps.sum(widthList) + widthList.size() * gap;
                cachedTotal = ComposeSupport.rememberFloat(composer, total < 1.0F ? 1.0F : total);
            }
            float totalWidth = ComposeGuards.toFloat(cachedTotal);
            TransitionState transition = AnimationFactory.rememberTransition(composer);
            // The duration in ms is the total divided by speed × density, times 1000. For example,
            // 308 px at speed 50 and density 2 gives 3080 ms. A negative speed uses its absolute
            // value, speed 0 makes the quotient infinite so the int cast yields Integer.MAX_VALUE,
            // and results below 1 become 1.
            int rawDuration = (int) (totalWidth / (Math.abs(speed) * density.density()) * 1000.0F);
            int duration = rawDuration < 1 ? 1 : rawDuration;
            AnimationCurve curve = ComposeUtils.tween(AnimationSpecs.LINEAR, duration, 0);
            Integer mode = Constants2.FIRST;
            AnimationParams params = new AnimationParams(curve, mode, 0L);
            boolean speedUnchanged = false;
            AnimatedValue offset = AnimationFactory.animateFloat(params, transition, composer);
            float rowHeight = density.toPx(36.0F);
            // With no tags, the function returns early after the animation is set up, closing its
            // restart group and registering its own restart block, so no chips are drawn.
            if (tags.isEmpty()) {
                if (ComposeTrace.isTracing()) {
                    ComposeTrace.traceEnd(1867127539);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MarqueeRestart(tags, onTagClick, speed, changed, 0, textColor, chipColor);
                    scope.block = restart;
                    return;
                }
                return;
            }
            boolean labelChanged = PrimitiveChanges.isFirstChanged(tagsBits);
            Object cachedLabel = composer.readSlot();
            if (labelChanged || cachedLabel == SlotMarkers.EMPTY) {
                // The semantics description joins all tags with ", ", for example tags a and b
                // give "a, b". It is rebuilt only when the tags change.
                cachedLabel = TextJoiner.join(", ", tags);
                composer.writeSlot(cachedLabel);
            }
            String description = (String) cachedLabel;
            // The 36 dp height matches rowHeight, which is 36 dp in pixels.
            UiModifier baseModifier = HeightModifiers.height(HeightModifiers.BASE, 36.0F);
            boolean descriptionChanged = composer.hasChanged(description);
            Object cachedDescription = composer.readSlot();
            UiModifier describedModifier = ComposeUtils.semantics(baseModifier,
                    descriptionChanged || cachedDescription == SlotMarkers.EMPTY
                            ? ComposeNodes.rememberDescription(composer, description, 34) : cachedDescription, false);
            // tags, widthList and totalWidth are passed as keys to the pointer input together with
            // the handler.
            Object[] keys = {tags, widthList, totalWidth};
            int speedBits = dirty & 0x70;
            // The handler is rebuilt when clickState, the widths, the total, the offset, the tags
            // or the gap change, or when speed's bits equal 32.
            boolean handlerChanged = ComposeSupport.changedWith(composer, clickState,
                    ComposeSupport.changedWith(composer, widthList, ComposeUtils.changedFloatOr(composer, totalWidth,
                            ComposeGuards.changedOr(composer, offset, speedBits == 32 ? true : speedUnchanged)),
                            PrimitiveChanges.isFirstChanged(tagsBits)),
                    composer.hasChangedFloat(gap));
            Object cachedHandler = composer.readSlot();
            boolean always;
            if (!handlerChanged && cachedHandler != SlotMarkers.EMPTY) {
                always = true;
            } else {
                always = true;
                cachedHandler = new MarqueeDragHandler(offset, clickState, tags, widthList, gap, speed, totalWidth);
                composer.writeSlot(cachedHandler);
            }
            UiModifier pointerModifier = PointerModifiers.pointerInput(describedModifier,
                    (PointerInputEventHandler) cachedHandler, keys);
            // The drawer is rebuilt when padding, gap, items, widths, total, offset, corner
            // radius, speed, tags, textColor or row height change, or when chipColor's bits (dirty
            // & 0x1c00) equal 2048.
            boolean drawerChanged = PrimitiveChanges.floatsChanged(composer, horizontalPadding, gap,
                    ComposeGuards.changedOrAll(composer, itemList,
                    ComposeSupport.changedWith(composer, widthList, ComposeUtils.changedFloatOr(composer, totalWidth,
                            ComposeSupport.changedWith(composer, offset, composer.hasChangedFloat(cornerRadius),
                                    PrimitiveChanges.isSecondChanged(speedBits))),
                            PrimitiveChanges.isFirstChanged(tagsBits))
                    | ComposeChanges.isThirdChanged(dirty), composer.hasChangedFloat(rowHeight))
                    | ((dirty & 0x1c00) != 2048 ? false : always));
            Object cachedDrawer = composer.readSlot();
            if (drawerChanged || cachedDrawer == SlotMarkers.EMPTY) {
                cachedDrawer = new MarqueeDrawer(offset, tags, widthList, itemList, cornerRadius, rowHeight,
                        horizontalPadding, gap, speed, totalWidth, textColor, chipColor);
                composer.writeSlot(cachedDrawer);
            }
            // The cached drawer paints behind the described, pointer-aware 36 dp box handed to
            // Canvases.draw.
            Canvases.draw(composer, DrawModifiers.drawBehind(pointerModifier, (Function1) cachedDrawer), 0);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd(1143306230);
            }
        } else {
            composer.skipGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This restart block differs from the early-return one only in its fifth argument, 1
        // instead of 0.
        restart = new MarqueeRestart(tags, onTagClick, speed, changed, 1, textColor, chipColor);
        scope.block = restart;
    }
}
