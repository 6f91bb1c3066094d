/*
 * Draws a list of keyed entries that can be cut short behind an expand row. showCountedList lays
 * the entries out in one node and renders each with EntryRenderer. While show is true, the hidden
 * count is positive and a remembered expanded flag is false, it renders only the first max
 * entries. It then calls showIconWithLabel with label formatted with the hidden count and a click
 * action built from that flag. showIconWithLabel draws a clickable row of text in the theme's
 * primary text color plus a tinted expand icon cached per color. Both compute a dirty mask, run
 * their body only when CollectionUtils4.shouldExecute allows it, and register a lambda that
 * repeats the call.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class ListSectionComposables2 {
    public static final void showCountedList(Composer composer, ServiceContext2 serviceContext, String label, SubListableList list, int max, int changed, boolean show) {
        Iterable allItems = list;
        ParameterChecks.checkParameterNotNull(list, 0);
        ParameterChecks.checkNotNull(label);
        composer.startRestartGroup(-1997534165);
        int dirty;
        // Each parameter has a two-bit field in changed: list 0x6, show 0x30, max 0x180, label
        // 0xc00, serviceContext 0x6000. Only a field left at zero makes the composer compare that
        // value and OR the result into dirty. For example, changed 0x30 skips the show comparison
        // but still compares the other four.
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.listChangedFlag(composer, list) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.booleanChangedFlag(composer, show);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.intChangedFlag(composer, max);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= RecompositionHelpers.stringChangedBits(composer, label);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= FlagMath.instanceChangedFlag(RecompositionHelpers.changedInstance(composer, serviceContext, 32768, changed) ? 1 : 0);
        }
        // When no change is reported the body is skipped, and skipToGroupEnd keeps what was drawn
        // last time.
        if (CollectionUtils4.shouldExecute(composer, dirty, RecompositionHelpers.hasChangedParameters(dirty))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1142676918);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            // The expanded flag starts false and is remembered in this group, so it lasts across
            // recompositions for as long as the group does.
            MutableState expandedState = (MutableState) RecompositionHelpers.rememberStateOf(composer, remembered, empty, false);
            // With show true, max 5 and a hidden count of 3, only the first five entries render
            // and the label is formatted with 3. A count of zero or less renders the whole list
            // and no label row.
            int hiddenCount = Counts.overflowCount(list, max);
            // Only the first max entries are shown until the list is expanded
            Iterable visibleItems = show && hiddenCount > 0 && !ComposeSupport.isStateTrue(expandedState) ? ListOps.take(list, max) : allItems;
            ModifierCompanion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ComposeFactory.defaultMeasurePolicy(composer, 0);
            int keyHash = ComposablesSupport.currentCompositeKeyHash(composer);
            ComposerInternals composerImpl = (ComposerInternals) composer;
            CompositionLocalMap localMap = ComposerInternals.currentLocalMap(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            Function0 constructor = ComposeLambdas.NODE_CONSTRUCTOR;
            // Emitting a node needs an applier. Without one, invalidApplier runs and an exception
            // is thrown before anything is emitted.
            if (composerImpl.applier == null) {
                ComposablesSupport.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater.update(composer, measurePolicy, localMap, materialized, keyHash);
            composer.startReplaceGroup(526015973);
            for (KeyedEntry entry : (Iterable<KeyedEntry>) visibleItems) {
                // Each entry gets a movable group keyed by entry.key, so its composed state
                // follows the key when entries change position.
                composer.startMovableGroup(1829774620, entry.key);
                // Moves serviceContext's bits from the 0x6000 field down to the lowest field and
                // adds 0x180. For example, dirty 0x4000 yields 0x4 | 0x180 = 0x184.
                EntryRenderer.INSTANCE.render(composer, serviceContext, entry.content, dirty >> 12 & 0xe | 0x180);
                ComposerInternals.endMovableGroup(composerImpl);
            }
            ComposerInternals.endGroup(composerImpl, false);
            // Re-tests the same condition that chose visibleItems. Each branch opens a replace
            // group with its own key, which keeps the label row and its absence apart.
            if (show && hiddenCount > 0 && !ComposeSupport.isStateTrue(expandedState)) {
                composer.startReplaceGroup(-873096073);
                String label2 = String.format(label, ArrayOps.argsOf(Integer.valueOf(hiddenCount)));
                Object rememberedExpand = composer.rememberedValue();
                // The click action is created once by rememberStateSetter from expandedState and
                // is read back from the slot after that.
                showIconWithLabel(composer, label2, (Function0) (rememberedExpand == empty ? ComposeFactory.rememberStateSetter(composer, expandedState, 636) : rememberedExpand), 48);
            } else {
                composer.startReplaceGroup(-872921171);
            }
            if (RecompositionHelpers.endNodeAndCheckTrace(composerImpl, false)) {
                ComposeTrace.traceEventEnd(-609168087);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endScope = composer.endRestartGroup();
        if (endScope != null) {
            // Stores a GroupLabelLambda with the original arguments and the caller's changed
            // value, not dirty, so this function can be rerun on its own.
            endScope.block = new GroupLabelLambda(serviceContext, list, label, changed, max, 68, show);
        }
    }

    public static final void showIconWithLabel(Composer composer, String label, Function0 onClick, int changed) {
        composer.startRestartGroup(-1609638126);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.stringChangedFlag(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= RecompositionHelpers.functionChangedFlag(composer, onClick);
        }
        // dirty & 0x13 equals 18 only when bits 1 and 4 are set and bit 0 is clear, for example
        // dirty 0x12. That is the only pattern for which the third argument is false.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEqual(dirty & 0x13, 18))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-790091028);
            }
            Context context = ContextLocals.currentContext(composer);
            ProvidableLocal themeLocal = ThemeLocals.CURRENT;
            ComposerInternals composerImpl = (ComposerInternals) composer;
            AppTheme theme = (AppTheme) LocalReader.read(themeLocal, composerImpl);
            long color = theme.colors().primaryTextColor();
            boolean colorChanged = composer.changed(color);
            Object rememberedValue = composer.rememberedValue();
            // The painter is rebuilt only when the theme text color changes or the slot is still
            // empty, so loading and tinting the icon do not repeat on every pass.
            if (colorChanged || rememberedValue == EmptySlot.EMPTY) {
                IconName iconName = IconName.EXPAND;
                IconStyle style = IconStyle.OUTLINE;
                IconSize size = IconSize.SIZE_16;
                int argb = ColorConversions.toArgb(color);
                ParameterChecks.checkParameterNotNull(context, 0);
                Drawable drawable = IconDrawables.load(context, iconName, size, style);
                Drawable mutated;
                // mutate gives this drawable its own state, so tinting it leaves other drawables
                // from the same resource untouched. If loading or mutate yields null, null is
                // cached and the row shows text only.
                if (drawable != null && (mutated = drawable.mutate()) != null) {
                    DrawableOps.tint(argb, mutated);
                    // Converts 16 units to pixels and truncates the result; density 1.5 gives 24.
                    int sizePx = (int) (16.0F * SpacingDpRounder2.density(context));
                    Bitmap bitmap = IconetBitmaps.toBitmap(mutated, sizePx, sizePx);
                    BitmapImage image = new BitmapImage(bitmap);
                    image.bitmap.prepareToDraw();
                    rememberedValue = new ImagePainter(image);
                } else {
                    rememberedValue = null;
                }
                composer.updateRememberedValue(rememberedValue);
            }
            Painter2 painter = (Painter2) rememberedValue;
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            ModifierCompanion modifier = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.padding(ClickModifiers.clickable(modifier, onClick), 64.0F, 12.0F, 0.0F, 12.0F);
            MeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.DEFAULT_HORIZONTAL, composer, verticalAlignment);
            int compositeKeyHash = ComposablesSupport.currentCompositeKeyHash(composer);
            CompositionLocalMap currentCompositionLocalMap = ComposerInternals.currentLocalMap(composerImpl);
            Modifier materializeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = ComposeLambdas.NODE_CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposablesSupport.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater.update(composer, rowMeasurePolicy, currentCompositionLocalMap, materializeModifier, compositeKeyHash);
            TextComposables.text(composer, TextStyles.withColor(theme.typography().bodyStyle(), color), label, dirty & 0xe);
            if (painter == null) {
                composer.startReplaceGroup(-194273859);
            } else {
                composer.startReplaceGroup(-194273858);
                ImageComposable2.image(composer, SizeModifiers.size(PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F), 12.0F), painter);
            }
            if (RecompositionHelpers.endNodeAndCheckTrace(composerImpl, false)) {
                ComposeTrace.traceEventEnd(1767593435);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endScope = composer.endRestartGroup();
        if (endScope != null) {
            // Registers a LabelUpdate with the same label, onClick and the caller's changed value,
            // so this function can be rerun alone.
            endScope.block = new LabelUpdate(label, onClick, changed, 59);
        }
    }
}
