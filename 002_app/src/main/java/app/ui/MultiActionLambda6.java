/*
 * Bundles many unrelated one-argument callbacks into one Function1. The constructor stores a kind
 * and a target, and invoke switches on kind to decide how to cast both the target and the
 * argument. The branches fall into a few groups: some copy layout bounds from a FrameInfo into
 * state, a holder or a callback; some turn a Density into a packed offset; some build a
 * ValueContainer row for a filter enum; and some start image loads or permission-request
 * coroutines. A branch that does not return its own value ends at the shared return of
 * Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.glimmer.ui.GizmoOpening;
import com.dalnera.common.session.UserSession;
import com.dalnera.flashcache.FlashMediaRepository;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionLambda6 extends LambdaBase implements Function1 {
    /**
     * This selects the branch in invoke. The kinds listed there have their own branch, and every
     * other value, for example 1, 16, 17 or 30, takes the default float-state branch.
     */
    public final int kind;

    /**
     * The type of this object depends on kind: it may be a state, a node, a list, a fragment, a
     * session or a function, and each branch casts it to the type it needs.
     */
    public final Object target;

    @NeverInline
    public MultiActionLambda6(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * The list holds Pair2 entries of ComposeFloatHolder values. This rounds the first value of
     * the entry at index through the density, and measureEnd does the same with the second value.
     */
    public static int measureStart(Density density, List list, int index) {
        return density.roundToPx(((ComposeFloatHolder) ((Pair2) list.get(index)).first).value);
    }

    public static int measureEnd(Density density, List list, int index) {
        return density.roundToPx(((ComposeFloatHolder) ((Pair2) list.get(index)).second).value);
    }

    @NeverInline
    public static Object negatedOffset(Object lambda) {
        // The sheet's half-expanded offset is negated and packed with 0L as the second component.
        // The argument is ignored, which lets kinds 18 and 19 share this branch.
        return ModelHelpers.newPackedKey(-QnaSheetComposables.getHalfExpandedOffset((ModalBottomSheetState) ((MultiActionLambda6) lambda).target), 0L);
    }

    @NeverInline
    public static Object computeOffset(Object lambda, Object target) {
        MultiActionLambda6 self = (MultiActionLambda6) lambda;
        Density density = (Density) target;
        Preconditions.requireNonNull(density);
        // The target's session value is clamped by clampNonNegativeDp, and its value is then
        // rounded to pixels through the given density before being packed with 0L.
        return ModelHelpers.newPackedKey(density.roundToPx(UiHelpers.clampNonNegativeDp(SessionProvider5.sessionOf((StateHolder31) self.target)).value), 0L);
    }

    @NeverInline
    public static Object placeSecond(Object lambda, Object target) {
        MultiActionLambda6 self = (MultiActionLambda6) lambda;
        Density density = (Density) target;
        Preconditions.requireNonNull(density);
        List list = (List) self.target;
        int index = 1;
        int start = measureStart(density, list, index);
        int end = measureEnd(density, list, index);
        // The rounded second value is passed before the first. For the pair at index 1, if
        // measureStart gives 16 and measureEnd gives 24, the key is built from (24, 16). The
        // placeFirst, placeThird and placeFourth methods differ only in the list index.
        return ModelHelpers.newPackedKey(end, start);
    }

    @NeverInline
    public static Object updateFromBounds(Object lambda, Object arg) {
        MultiActionLambda6 self = (MultiActionLambda6) lambda;
        // The Bounds6 is unwrapped from the argument, and a fresh bounds object is built from its
        // fields before the state is written. The result of setStateUnit is returned instead of
        // falling through to the shared Unit return.
        Bounds6 borrowedBounds = InteropUtils.requireFromWrapper(arg);
        return ViewMathUtils.setStateUnit((MutableState) self.target, UiHelpers2.createBoundsFromFields(borrowedBounds));
    }

    @NeverInline
    public static Object placeThird(Object lambda, Object target) {
        MultiActionLambda6 self = (MultiActionLambda6) lambda;
        Density density = (Density) target;
        Preconditions.requireNonNull(density);
        List list = (List) self.target;
        int index = 2;
        int start = measureStart(density, list, index);
        int end = measureEnd(density, list, index);
        return ModelHelpers.newPackedKey(end, start);
    }

    @NeverInline
    public static Object placeFirst(Object lambda, Object target) {
        MultiActionLambda6 self = (MultiActionLambda6) lambda;
        Density density = (Density) target;
        // Unlike the sibling place methods, this one passes the density through checkIndex with 0
        // and not through requireNonNull. It then reads list entry 0.
        Preconditions.checkIndex(density, 0);
        List list = (List) self.target;
        int index = 0;
        int start = measureStart(density, list, index);
        int end = measureEnd(density, list, index);
        return ModelHelpers.newPackedKey(end, start);
    }

    @NeverInline
    public static Object placeFourth(Object lambda, Object target) {
        MultiActionLambda6 self = (MultiActionLambda6) lambda;
        Density density = (Density) target;
        Preconditions.requireNonNull(density);
        List list = (List) self.target;
        int index = 3;
        int start = measureStart(density, list, index);
        int end = measureEnd(density, list, index);
        return ModelHelpers.newPackedKey(end, start);
    }

    public static Object buildPresetItem(Object lambda, Object mode) {
        MultiActionLambda6 self = (MultiActionLambda6) lambda;
        CaptionPresetMode presetMode = (CaptionPresetMode) mode;
        Preconditions.requireNonNull(presetMode);

        Object target = self.target;
        boolean isSelected;
        // Selection compares the mode with the unwrapped target by value, not by identity as the
        // text-animation, text-effect and template branches do.
        if (CollectionUtils4.valuesEqual(presetMode, CollectionUtils4.unwrap(target))) {
            isSelected = true;
        } else {
            isSelected = false;
        }

        String tagName = presetMode.name();

        Integer iconRes = presetMode.width;

        int iconTintColor = presetMode.count;

        Integer outlineBadgeRes = presetMode.height;

        String description;
        if (presetMode == CaptionPresetMode.SAVED) {
            description = "Show saved caption presets";
        } else if (presetMode == CaptionPresetMode.RECENT) {
            description = "Show recent caption presets";
        } else if (presetMode == CaptionPresetMode.ALL) {
            description = "Show all caption presets";
        } else if (presetMode == CaptionPresetMode.MONOLINE) {
            description = "Show single-line caption presets";
        } else {
            description = "Show multi-line caption presets";
        }

        // The enum's width and height fields feed the icon and outline-badge slots, and count
        // feeds the tint. The fifth slot is always null here.
        return new ValueContainer(
            iconRes,
            outlineBadgeRes,
            presetMode,
            tagName,
            null,
            description,
            iconTintColor,
            isSelected
        );
    }

    public static Object reportPermissionRequest(Object lambda, Object permissionType) {
        MultiActionLambda6 self = (MultiActionLambda6) lambda;
        PermissionType type = (PermissionType) permissionType;
        Preconditions.requireNonNull(type);

        QuickPermissionsNuxFragment fragment = (QuickPermissionsNuxFragment) self.target;
        PerfLogger perfLogger = fragment.perfLogger;
        int ordinal = type.ordinal();
        String rowId;
        // Ordinals 0, 1 and 2 map to push, contacts and location, and any other ordinal throws.
        // The marker label here is the bare row id, whereas kind 29 prefixes it with "row_".
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw CollectionUtils4.illegalState();
                }
                rowId = "location";
            } else {
                rowId = "contacts";
            }
        } else {
            rowId = "push";
        }
        Preconditions.requireNonNull(rowId);
        if (perfLogger.enabled) {
            perfLogger.markers.markerPoint(364910347, rowId.concat(StringTable.getString(998)));
        }
        PiPStateViewModel viewModel = QuickPermissionsNuxFragment.getViewModel(fragment);
        CoroutineScope3 scope = ScopeProvider2.scopeFor(viewModel);
        // The task is launched with no throttle or state checks, unlike kind 29, which gates it on
        // the view model's state.
        LiveData2.launch(viewModel.scope, new CoroutineTask6(type, viewModel, null, 16), scope);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object computeTrailingOffset(Object lambda, Object target) {
        MultiActionLambda6 self = (MultiActionLambda6) lambda;
        Density density = (Density) target;
        Preconditions.requireNonNull(density);
        // The result is the negated integer value of the target minus the pixel form of 16 dp
        // after roundedOffset. It is packed with 0L, and kinds 14 and 15 both use it.
        return ModelHelpers.newPackedKey(-ViewMathUtils.getIntValue(self.target) - BottomSheetHeight.roundedOffset(density.toPx(16.0f)), 0L);
    }

    public static Object updateCenterState(Object lambda, Object target) {
        MultiActionLambda6 self = (MultiActionLambda6) lambda;
        FrameInfo frameInfo = (FrameInfo) target;
        Preconditions.requireNonNull(frameInfo);
        MutableState state = (MutableState) self.target;
        Bounds6 bounds = frameInfo.getBounds();
        int left = bounds.left;
        // Integer division floors the horizontal center: with left 10 and right 31, the center is
        // 10 + 21 / 2 = 20, and it is packed together with the top edge.
        long centerOffset = HashUtils3.packOffsets(left + ((bounds.right - left) / 2), bounds.top);
        LongValue2 value = new LongValue2(centerOffset);
        return ViewMathUtils.setStateUnit(state, value);
    }

    public static Object prefetchVideos(Object lambda, Object item) {
        MultiActionLambda6 self = (MultiActionLambda6) lambda;
        Pair2 pair = (Pair2) item;
        Preconditions.requireNonNull(pair);
        Object first = pair.first;

        MediaModel4 model = (MediaModel4) pair.second;
        // The repository's user session selects the image loader. The pair's second element, a
        // media model, is mapped to a source and loaded under a fixed request tag.
        ImageLoader3 imageLoader = ImageLoader3.forSession(((FlashMediaRepository) self.target).userSession);
        ImageSource5 mediaSource = ItemFactory.createSource(MediaSourceMapper.map(model), null, null);
        imageLoader.load(new ImageRequest5(mediaSource, "FlashMediaRepository_prefetchVideos"));

        // The pair's first element is returned unchanged, so the caller gets back the value that
        // was paired with the media.
        return first;
    }

    @Override
    public final Object invoke(Object obj) {
        BoundsRect boundsRect;
        int ordinal;

        switch (this.kind) {
            case 0: {
                FrameInfo frameInfo = (FrameInfo) obj;
                Preconditions.checkIndex(frameInfo, 0);
                // Kind 0 is the callback that ObservedNode.scheduleUpdate schedules. It stores the
                // new bounds on the node, then registers them in the container's observers or
                // removes the node, using the same validity rule as KeyedNodeFactory.updateNode.
                BoundsRect tracker = BoundsMapper.toBoundsRect(frameInfo.getBounds());
                ObservedNode node = (ObservedNode) this.target;
                node.tracker = tracker;
                NullableFloatHolder container = node.container;
                if (tracker.isEmpty() || !tracker.isValid()) {
                    container.observers.remove(node);
                } else {
                    container.observers.put(node, tracker);
                }
                break;
            }
            case 2: {
                return computeOffset(this, obj);
            }
            case 3: {
                FrameInfo frameInfo = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo);
                LayoutConfig2 config = (LayoutConfig2) this.target;
                // Kinds 3 and 9 read getPrevBounds, not getBounds. They store the frame's previous
                // rectangle in a BoundsHolder, which is reached through the config for kind 3 and
                // is the target itself for kind 9.
                BoundsRect prev = BoundsMapper.toBoundsRect(frameInfo.getPrevBounds());
                config.boundsHolder.bounds = prev;
                break;
            }
            case 4: {
                FrameInfo frameInfo = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo);
                // The current value of the state is itself a Function1, read at call time, so
                // replacing the state's value changes which callback receives the raw Bounds6.
                Object func = ((StateHolder31) this.target).getValue();
                ((Function1) func).invoke(frameInfo.getBounds());
                break;
            }
            case 5: {
                FrameInfo frameInfo = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo);
                MutableState state = (MutableState) this.target;
                Bounds6 bounds = frameInfo.getBounds();
                boundsRect = BoundsMapper.toBoundsRect(bounds);
                state.setValue(boundsRect);
                break;
            }
            case 6: {
                FrameInfo frameInfo = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo);
                ((Function1) this.target).invoke(BoundsMapper.toBoundsRect(frameInfo.getBounds()));
                break;
            }
            case 7: {
                ImageSource5 media = (ImageSource5) obj;
                Preconditions.requireNonNull(media);
                // Each media source passed in starts a load on the session's image loader under a
                // fixed tag, and nothing is returned beyond Unit.
                ImageLoader3.forSession((UserSession) this.target).load(new ImageRequest5(media, "ig_text_post_permalink"));
                break;
            }
            case 8: {
                FrameInfo frameInfo = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo);
                GizmoOpening opening = (GizmoOpening) this.target;
                BoundsRect bounds = BoundsMapper.toBoundsRect(frameInfo.getBounds());
                opening.boundsState.setValue(bounds);
                break;
            }
            case 9: {
                FrameInfo frameInfo = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo);
                BoundsRect prev = BoundsMapper.toBoundsRect(frameInfo.getPrevBounds());
                ((BoundsHolder) this.target).bounds = prev;
                break;
            }
            case 10: {
                return placeFourth(this, obj);
            }
            case 11: {
                return placeFirst(this, obj);
            }
            case 12: {
                return placeThird(this, obj);
            }
            case 13: {
                return placeSecond(this, obj);
            }
            // Each grouped case shares one helper. Kinds 18 and 19, 20 and 31, and 14 and 15
            // behave identically.
            case 18:
            case 19: {
                return negatedOffset(this);
            }
            case 20:
            case 31: {
                return updateFromBounds(this, obj);
            }
            case 14:
            case 15: {
                return computeTrailingOffset(this, obj);
            }
            case 21: {
                TextAnimation animation = (TextAnimation) obj;
                Preconditions.requireNonNull(animation);
                Object selected = ((StateHolder31) this.target).getValue();
                // Selection is by identity against the state's current value. Ordinal 0 leaves the
                // description null, and an ordinal above 7 throws.
                boolean isSelected = animation == selected;
                String name = animation.name();
                Integer icon = animation.width;
                int iconTint = animation.count;
                Integer outlineBadge = animation.height;
                String description = null;
                switch (animation.ordinal()) {
                    case 0:
                        break;
                    case 1: {
                        description = "Show saved text animations";
                        break;
                    }
                    case 2: {
                        description = "Show all text animations";
                        break;
                    }
                    case 3: {
                        description = "Show recent text animations";
                        break;
                    }
                    case 4: {
                        description = "Show looping text animations";
                        break;
                    }
                    case 5: {
                        description = "Show text intro animations";
                        break;
                    }
                    case 6: {
                        description = "Show text outro animations";
                        break;
                    }
                    case 7: {
                        description = "Show this project's text animations";
                        break;
                    }
                    default:
                        throw new IllegalStateError(0);
                }
                return new ValueContainer(icon, outlineBadge, animation, name, null, description, iconTint, isSelected);
            }
            case 22: {
                TextEffect effect = (TextEffect) obj;
                Preconditions.requireNonNull(effect);
                Object selected = ((StateHolder31) this.target).getValue();
                boolean isSelected = effect == selected;
                String name = effect.name();
                Integer icon = effect.width;
                int iconTint = effect.count;
                Integer outlineBadge = effect.height;
                String description = null;
                // Ordinal 0 gets a null description, ordinals 1 to 4 get a text, and any higher
                // ordinal throws.
                switch (effect.ordinal()) {
                    case 0:
                        break;
                    case 1: {
                        description = "Show saved text effects";
                        break;
                    }
                    case 2: {
                        description = "Show all text effects";
                        break;
                    }
                    case 3: {
                        description = "Show recent text effects";
                        break;
                    }
                    case 4: {
                        description = "Show this project's text effects";
                        break;
                    }
                    default:
                        throw new IllegalStateError(0);
                }
                return new ValueContainer(icon, outlineBadge, effect, name, null, description, iconTint, isSelected);
            }
            case 23: {
                return buildPresetItem(this, obj);
            }
            case 24: {
                LoadState3 loadState = (LoadState3) obj;
                Preconditions.requireNonNull(loadState);
                Object selected = ((StateHolder31) this.target).getValue();
                boolean isSelected = loadState == selected;
                String name = loadState.name();
                Integer icon = loadState.width;
                int iconTint = loadState.count;
                Integer outlineBadge = loadState.height;
                String description = null;
                // Unlike the animation and effect branches, every ordinal from 0 to 3 has a
                // description here, and 4 or above throws.
                switch (loadState.ordinal()) {
                    case 0: {
                        description = "Show saved text templates";
                        break;
                    }
                    case 1: {
                        description = "Show recent text templates";
                        break;
                    }
                    case 2: {
                        description = "Show recommended text templates";
                        break;
                    }
                    case 3: {
                        description = "Show text title templates";
                        break;
                    }
                    default:
                        throw new IllegalStateError(0);
                }
                return new ValueContainer(icon, outlineBadge, loadState, name, null, description, iconTint, isSelected);
            }
            case 25: {
                FrameInfo frameInfo = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo);
                MutableState state = (MutableState) this.target;
                Bounds6 bounds = frameInfo.getBounds();
                // Only the top edge, an int, is stored, so the state holds a number and not a
                // rectangle.
                state.setValue(bounds.top);
                break;
            }
            case 26: {
                return updateCenterState(this, obj);
            }
            case 27: {
                return prefetchVideos(this, obj);
            }
            case 28: {
                return reportPermissionRequest(this, obj);
            }
            case 29: {
                PermissionType permissionType = (PermissionType) obj;
                Preconditions.requireNonNull(permissionType);
                QuickPermissionsNuxFragment fragment = (QuickPermissionsNuxFragment) this.target;
                PerfLogger perfLogger = fragment.perfLogger;
                String rowId = null;
                ordinal = permissionType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new IllegalStateError(0);
                        }
                        rowId = "location";
                    } else {
                        rowId = "contacts";
                    }
                } else {
                    rowId = "push";
                }
                // The marker label is "row_" followed by the row id, so with LOCATION the label
                // starts as "row_location" before the table string is appended.
                String label = StringUtils.concat("row_", rowId);
                Preconditions.requireNonNull(label);
                if (perfLogger.enabled) {
                    perfLogger.markers.markerPoint(364910347, label.concat(StringTable.getString(998)));
                }

                PiPStateViewModel n = QuickPermissionsNuxFragment.getViewModel(fragment);
                CacheKey5 showFacepileAtBottom = (CacheKey5) n.state.getValue();
                // Nothing is launched unless the state's source is of type used and the entry is
                // pinned. LOCATION also requires prefetch to be set.
                if (showFacepileAtBottom.source instanceof used) {
                    if ((showFacepileAtBottom.pinned) && (permissionType != PermissionType.LOCATION || showFacepileAtBottom.prefetch)) {
                        // The field compared depends on the ordinal: 0 reads pageSize, 1 reads
                        // offset, and any other reads limit. When that field equals the sentinel,
                        // the AutoYieldUnit task is launched at once and bypasses the throttle.
                        if ((ordinal != 0 ? ordinal != 1 ? showFacepileAtBottom.limit : showFacepileAtBottom.offset : showFacepileAtBottom.pageSize) == Constants2.SENTINEL) {
                            CoroutineScope3 scopeFor = ScopeProvider2.scopeFor(n);
                            CoroutineDispatcher2 dispatcher = n.scope;
                            AutoYieldUnit unit = new AutoYieldUnit(n, permissionType, null, 12);
                            LiveData2.launch(dispatcher, unit, scopeFor);
                        } else {
                            // Throttle repeated requests to at most one per second
                            long longValue = ((Number) n.timeProvider.invoke()).longValue();
                            Number lastTime = n.lastTimestamp;
                            // With lastTimestamp 5000 and a current time of 5800, the gap of 800
                            // is under 1000, so nothing happens. At 6000 the task launches and
                            // 6000 becomes the new baseline. A null timestamp always launches.
                            if (lastTime == null || longValue - lastTime.longValue() >= 1000L) {
                                n.lastTimestamp = longValue;
                                CoroutineScope3 scope = ScopeProvider2.scopeFor(n);
                                CoroutineDispatcher2 flowCollector = n.scope;
                                CoroutineTask6 task = new CoroutineTask6(permissionType, n, null, 16);
                                LiveData2.launch(flowCollector, task, scope);
                            }
                        }
                    }
                }
                break;
            }
            case 32:
            case 33: {
                FrameInfo frameInfo = (FrameInfo) obj;
                Preconditions.requireNonNull(frameInfo);
                Object func = this.target;
                ((Function1) func).invoke(frameInfo.getBounds());
                break;
            }
            // This catches every unlisted kind. The argument's float is copied into a new
            // ComposeFloatHolder before it is written, so the state never shares the caller's
            // holder.
            default: {
                float floatVal = ((ComposeFloatHolder) obj).value;
                MutableState state = (MutableState) this.target;
                ComposeFloatHolder holder = new ComposeFloatHolder(floatVal);
                state.setValue(holder);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
