/*
 * Shows a padded bottom sheet whose content is built from the item list, the select and dismiss
 * callbacks and two remembered values: a text value and a holder object. Both are created once and
 * shared with a callback that is rebuilt when the sheet state changes. That callback is passed to
 * ImageUrlFactory.observeValue together with the sheet's A0A() value. As with the other
 * composables here, the body is skipped when no argument changed.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function1;

public abstract class SecondaryAccountSheets {
    public static final void renderSecondaryAccountSheet(Composer composer, Modifier3 modifier, ModalBottomSheetState sheetState, Function1 onSelect,
            Function1 onDismiss, SubListableList items, int changed, int defaultFlags) {
        Modifier3 resolvedModifier = modifier;
        StringResolver2.checkArgs(0, sheetState, onSelect, onDismiss);
        composer.beginGroup(25539304);
        int flags;
        // The sheet state's field comes from readChangedObjectFlagged, turned into a bit, instead
        // of an equality check on the object.
        if ((changed & 6) == 0) {
            flags = ComposerHelpers.booleanToBit(ComposeChangeBits.readChangedObjectFlagged(composer, sheetState, changed) ? 1 : 0) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectA(composer, items);
        }
        if ((changed & 0x180) == 0) {
            flags |= HashUtils3.changeBitB(composer, onSelect);
        }
        if ((changed & 0xc00) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectB(composer, onDismiss);
        }
        // Bit 0x10 of defaultFlags marks a defaulted modifier. Its field is then forced to 0x6000,
        // and the body uses Modifier3.Companion.
        int defaultBit = defaultFlags & 0x10;
        if (defaultBit != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, flags, ComposeChangeBits.isChangedBitsDifferentF(flags))) {
            if (defaultBit != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1340973099);
            }
            Object cached = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            if (cached == empty) {
                cached = HashUtils3.rememberValue(composer, "");
            }
            Object holder = ComposeHelpers.rememberNewOr(composer, composer.rememberedValue(), empty);
            Boolean enabled = sheetState.A0A();
            // needsUpdate is 1 when the sheet state's field (flags & 0xe) equals 4, or when bit 8
            // is set and the composer sees a different sheetState instance. For example, flags &
            // 0xe == 4 rebuilds the callback, while 2 keeps the remembered one.
            int needsUpdate = (flags & 0xe) != 4 && ((flags & 8) == 0 || !composer.hasChangedInstance(sheetState)) ? 0 : 1;
            Object callback = composer.rememberedValue();
            if (needsUpdate != 0 || callback == empty) {
                callback = new SheetStateCallback(holder, sheetState, cached, null, 25);
                composer.recordValue(callback);
            }
            ImageUrlFactory.observeValue(composer, callback, enabled);
            long surfaceColor = ThemeProvider2.currentTheme(composer).surfaceColor;
            // The tag string identifies this sheet to BottomSheetWithPadding, and the flags are
            // repacked into that call's own layout.
            ViewUtils.BottomSheetWithPadding(composer, resolvedModifier, sheetState, "secondary_account_creator_topic_capture", null,
                    ComposableLambdaFactory.create(composer, new SheetContentLambda(7, holder, onDismiss, onSelect, items, cached), 1368174540),
                    ComposeUtils2.packLeftShift3Mask70(flags, 70) | flags >> 6 & 0x380, 0, 4194232, surfaceColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(876278121);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved modifier and the original changed and
            // defaultFlags, so a restart replays the call.
            scope.updateBlock = new ComposeContentLambda3(resolvedModifier, sheetState, items, onSelect, onDismiss, defaultFlags, changed, 90);
        }
    }
}
