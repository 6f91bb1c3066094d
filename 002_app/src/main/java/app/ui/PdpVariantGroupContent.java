/*
 * Renders a product variant group as a row of selectable options inside a box, sizing each option
 * to fit the available width. invoke receives the box scope, the composer and change bits. When an
 * update is due, it derives the usable width, remembers a list of per-option widths, places the
 * options, then creates a layout node and emits one clickable caption per option with its width,
 * selection and enabled state. The captured fields supply padding, the option count, minimum
 * widths, enabled states and the selection callback.
 */
package app.ui;

import com.meta.hatch.shopping.model.PdpVariantGroup;
import com.meta.hatch.shopping.model.PdpVariantOption;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PdpVariantGroupContent extends LambdaBase implements Function3 {
    public final float horizontalPadding;
    public final int itemCount;
    public final float minContentWidth;
    public final List minItemWidths;
    public final Density2 layoutState;
    public final int selectedIndex;
    public final PdpVariantGroup group;
    public final List enabledStates;
    public final boolean isInteractive;
    public final SuspendFunction2 onOptionSelected;

    /**
     * minItemWidths and enabledStates are read by option position, so each needs an entry for
     * every option in group.options.
     */
    public PdpVariantGroupContent(Density2 density2, PdpVariantGroup group, List list, List list2, SuspendFunction2 function2, float f, float f2, int i, int i2, boolean z) {
        super(3);

        this.horizontalPadding = f;
        this.itemCount = i;
        this.minContentWidth = f2;
        this.minItemWidths = list;
        this.layoutState = density2;
        this.selectedIndex = i2;
        this.group = group;
        this.enabledStates = list2;
        this.isInteractive = z;
        this.onOptionSelected = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope = (BoxScope2) obj;
        int intValue = CollectionUtils4.getChangedBits(obj3);
        Preconditions.checkIndex(boxScope, 0);
        // When the caller's change bits say nothing about the box scope, the composer is asked
        // whether it changed.
        if ((intValue & 6) == 0) {
            intValue |= HashUtils3.changedFlag((UiComposer) obj2, boxScope);
        }

        UiComposer composer = (UiComposer) obj2;
        // Renders only when shouldUpdate allows it from the change bits. Otherwise the else branch
        // skips to the group end.
        if (CollectionUtils4.shouldUpdate(composer, intValue, CollectionUtils4.toMask(intValue & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(896041700);
            }

            float maxWidth = boxScope.maxWidth();
            float f = this.horizontalPadding;
            // Usable width removes padding on both sides and the gaps between items. For example,
            // maxWidth 360, padding 16 and 3 items give 360 - 32 - 16 = 312.
            float f2 = maxWidth - (f * 2.0f);
            // 8 units of spacing between neighbouring items.
            float gapWidth = 8.0f * (this.itemCount - 1);

            float usableWidth = f2 - gapWidth;
            float minRequiredWidth = this.minContentWidth;
            // The comparison is used twice: distribute > 0 keeps the given widths below, and
            // shouldDistribute later decides the background and whether the selected index is
            // passed on.
            int distribute = ComposeFloatHolder.compare(minRequiredWidth, usableWidth);
            boolean shouldDistribute = ComposerHelpers.hasFlag(distribute);

            List optionList = this.minItemWidths;
            // The width list is recomputed only when either width or the input list changed, or
            // when nothing is remembered yet. Otherwise the list from the last pass is reused.
            boolean isDirty = ComposerFlags.changedFloatPair(composer, minRequiredWidth, usableWidth, composer.changed(optionList));
            Object rememberedValue = composer.rememberedValue();
            if (isDirty || rememberedValue == ComposerEmpty.EMPTY) {
                List widths;
                // With fewer than two options, or a positive comparison, the widths are used
                // exactly as given.
                if (optionList.size() < 2 || distribute > 0) {
                    widths = optionList;
                } else {
                    // This equal share of the usable width is used to spot any option that needs
                    // more than its share. The scan stops at the first option strictly wider than
                    // it.
                    float equalWidth = usableWidth / optionList.size();

                    Iterator<?> iterator = optionList.iterator();
                    boolean needsDistribution = false;

                    while (true) {
                        if (iterator.hasNext()) {
                            if (ComposeFloatHolder.compare(((ComposeFloatHolder) iterator.next()).value, equalWidth) > 0) {
                                needsDistribution = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }

                    List result;
                    // Example: with usable width 300, minimum 240 and widths 120, 70, 50, the
                    // equal share is 100. Because 120 exceeds it, each option gains (300 - 240) /
                    // 3 = 20.
                    if (needsDistribution) {
                        // Spread the spare width evenly on top of each item's own width.
                        float extraWidth = (usableWidth - minRequiredWidth) / optionList.size();

                        result = ListFactory5.copyToMutableList(optionList);
                        for (Object obj4 : optionList) {
                            ComposeFloatHolder composeFloatHolder = (ComposeFloatHolder) obj4;

                            result.add(ImageUrlFactory.boxFloat(composeFloatHolder.value + extraWidth));
                        }
                    } else {
                        // No option exceeds its share, so every option gets exactly that share.
                        // Widths 90, 80, 70 with usable width 300 all become 100.
                        int size = optionList.size();
                        result = ImageUrlFactory.createList(size);
                        for (int i = 0; i < size; i++) {
                            result.add(ImageUrlFactory.boxFloat(equalWidth));
                        }
                    }
                    widths = result;
                }
                // Stores the chosen list for the next pass and makes it the value read below as
                // stateList.
                rememberedValue = ComposeFactory.rememberList(composer, widths);
            }
            ItemList2 stateList = (ItemList2) rememberedValue;

            Density2 density2 = this.layoutState;
            int i2 = this.selectedIndex;

            Integer iMaybeInt = i2;
            // The selected index reaches placeOptionAt only when shouldDistribute is set.
            // Otherwise null is passed.
            if (!shouldDistribute) {
                iMaybeInt = null;
            }

            float f4 = boxScope.maxWidth();
            PdpVariantGroup group = this.group;
            List options = group.options;
            VariantRows.placeOptionAt(density2, composer, iMaybeInt, options, stateList, 8.0f, f4, f, 384);

            Modifier3 companion = Modifier3.Companion;
            Modifier3 modifiersWrapper = companion;
            // The background modifier is added under the same condition. Either way, the result
            // gets horizontal padding equal to the padding subtracted in the width calculation.
            if (shouldDistribute) {
                modifiersWrapper = BackgroundModifiers.backgroundModifier(density2, null, companion, true);
            }
            Modifier3 spacerModifier = PaddingModifiers.horizontalPadding(modifiersWrapper, f);
            CornerSpec cornerModifier = AlignmentHelper.roundedCorners(8.0f);
            List selectedStates = this.enabledStates;
            boolean z = this.isInteractive;
            SuspendFunction2 toggleCallback = this.onOptionSelected;
            // The measure policy uses 8-unit rounded corners. The same 8 units serve as the gap in
            // the width calculation and are passed to placeOptionAt.
            LayoutPolicy measurePolicy = ComposeLambdaFactory.createMeasurePolicy(cornerModifier, composer);

            int altLast5HalfByte = ComposeNodeHelper.currentLayoutDirection(composer);

            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifierMeasurePolicy = ModifierChain.buildModifier(composer, spacerModifier);
            Function0 boxLayoutFactory = EmptyLambda.NODE_FACTORY;

            // Node creation needs an applier. Without one, the missing locals are reported and an
            // exception is thrown.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingLocals();
                throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.createNode(composer, composerImpl, boxLayoutFactory);
            NodeUpdater3.updateLayout(composer, measurePolicy, localMap, modifierMeasurePolicy, altLast5HalfByte);
            Iterator optionIterator = ComposeFactory.rememberGroupIterator(composer, options, -326513078);
            int itemIndex = 0;

            while (true) {
                if (!optionIterator.hasNext()) {
                    if (ComposerHelpers.shouldLog(composerImpl, false, true)) {
                        ComposerTracing.traceEnd(-1333112783);
                    }
                    return Unit.INSTANCE;
                }
                Object optionValue = optionIterator.next();
                int currentIndex = itemIndex + 1;
                // Guards against the running index wrapping negative. The break leads to the throw
                // after the loop.
                if (itemIndex < 0) {
                    ThrowHelper.throwIndexOverflow();
                    break;
                }
                PdpVariantOption variantOption = (PdpVariantOption) optionValue;

                boolean isSelected = CollectionUtils4.isBitSet(itemIndex, i2);
                // itemIndex must be valid both in enabledStates and in the remembered width list,
                // or get throws.
                boolean isEnabled = CollectionUtils4.asBoolean(selectedStates.get(itemIndex));
                String optionLabel = variantOption.label;
                float itemWidth = ((ComposeFloatHolder) stateList.get(itemIndex)).value;
                String description = VariantRows.describeOption(composer, group, variantOption, isSelected, isEnabled);

                boolean canToggle;
                // An option is clickable only when the content is interactive and that option is
                // enabled.
                if (z && isEnabled) {
                    canToggle = true;
                } else {
                    canToggle = false;
                }
                // The click lambda is rebuilt only when the callback, group or option changed.
                // Otherwise the remembered instance is reused.
                boolean callbackChanged = UiHelpers.changedIKK(composer, toggleCallback, group, variantOption);
                Object toggleLambda = composer.rememberedValue();
                if (callbackChanged || toggleLambda == ComposerEmpty.EMPTY) {
                    toggleLambda = new DispatchAction3(25, group, toggleCallback, variantOption);
                    composer.updateRememberedValue(toggleLambda);
                }
                Modifier3 clickable = ComposeLambdaFactory.createClickable(companion, null, (Function0) toggleLambda, 0, canToggle);
                Modifier3 clickableDesc = ClickableHelper.withAction(clickable, new ConfigurableAction(description, isSelected, 24));

                VariantRows.renderCaption(composer, clickableDesc, optionLabel, itemWidth, 0, 0, isSelected, isEnabled);
                itemIndex = currentIndex;
            }
            // Reached only through the overflow branch, so the loop never continues with a wrapped
            // index.
            throw ExceptionFactory.createAndThrow();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
