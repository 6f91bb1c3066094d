/*
 * Shows one file from a HatchFileViewerViewModel in a composable screen. It collects the view
 * model's state flow, derives a title from the screen key, and remembers the helper objects the
 * screen needs: an image-loading effect, an HTML source controller, a toast effect, a themed
 * palette and a file-type map. Each remembered object is rebuilt only when its keys change, and
 * the rest are reused across recompositions. The palette is then provided to FileViewerContent,
 * which draws the screen. The restart scope at the end re-invokes the screen with the same
 * arguments when it is invalidated.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.HtmlSourceEditorController;

import kotlin.jvm.functions.Function1;

public abstract class HatchFileViewerScreenKt {
    public static final void FileViewerScreen(Composer composer, Modifier modifier3, HatchFileViewerViewModel viewModel, int changed2, int defaultMask) {
        Modifier modifier32 = modifier3;
        NullChecks.checkParameterNotNull(viewModel, 0);
        composer.startRestartGroup(74453233);
        int changed;
        // Bits 6 clear means the caller gave no change information for viewModel, so it is
        // compared by instance here and the result is merged into the flags used below.
        if ((changed2 & 6) == 0) {
            changed = changed2 | ChangedFlags.instanceFlag(ComposeChecks.changedInstanceParam(composer, viewModel, changed2) ? 1 : 0);
        } else {
            changed = changed2;
        }
        // Bit 2 of defaultMask means the caller omitted the modifier. Setting 0x30 marks it as
        // static so it is never compared, and Modifier.Companion is substituted inside the
        // executing branch.
        int modifierDefault = defaultMask & 2;
        if (modifierDefault != 0) {
            changed |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            changed |= HashUtils3.changedModifier(composer, modifier3);
        }
        // When nothing has changed and the group may be skipped, the whole body is bypassed and
        // skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.shouldExecute(composer, changed, HashUtils3.isNotSkippable(changed))) {
            if (modifierDefault != 0) {
                modifier32 = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-334565000);
            }
            CollectedState stateCollector22 = StateCollector2.collectState(composer, null, null, viewModel.stateFlow, 0, 7);
            int viewModelBits = changed & 0xe;
            // A value of 4 in the low bits marks viewModel as known changed, while bit 8 marks it
            // as uncertain and forces an instance comparison; either makes the remembered button
            // binding stale.
            boolean bindInvalid = viewModelBits == 4 || (changed & 8) != 0 && composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            BoardFrame.bindButtons(composer, null, viewModel, (Function1) (bindInvalid || rememberedValue == EmptyMarker.INSTANCE ? ActionContinuation3.create(composer, viewModel, 29) : rememberedValue), viewModelBits | 8, 2);
            Object texture = ComposeUtils2.currentTexture(composer);
            Object logger = ComposeUtils2.currentLogger(composer);
            Context context = SessionProvider5.getAppContext(composer);
            Object captions = UiHelpers.currentCaptions(composer);
            HatchFileViewerScreenKey key = viewModel.screenKey;
            String name = key.displayName;
            // Without an explicit display name, the title falls back to a name derived from
            // key.path.
            if (name == null) {
                String path = key.path;
                name = StringUtils2.nameFromPath(path, path);
            }
            String str9 = key.path;
            String fullPath = StringUtils.prefixPath("/", str9);
            String rootFolder = SessionProvider5.getSessionSettings(composer).rootFolder;
            String baseName;
            // An empty rootFolder setting is replaced by "your_files" before the prefix is built.
            // Only a file named exactly "index.html" whose slash-prefixed path starts with that
            // root prefix gets a base name taken from its parent path. Every other file keeps its
            // display name.
            if (StringUtils2.startsWith(fullPath, CollectionUtils4.concatPath("/", CollectionUtils4.ensureTrailingSlash(rootFolder.length() == 0 ? "your_files" : rootFolder, "/")), false)
                    && "index.html".equals(name)) {
                String parentPath = StringUtils2.parentPath(str9, '/');
                String normalized = StringUtils2.normalizePath(parentPath, parentPath, '/');
                baseName = StringUtils2.normalizeSlashes(normalized, normalized, '/');
            } else {
                baseName = name;
            }
            boolean stateInvalid = viewModelBits == 4 || (changed & 8) != 0 && composer.changed(viewModel);
            Object imagePainter = composer.rememberedValue();
            if (stateInvalid || imagePainter == EmptyMarker.INSTANCE) {
                imagePainter = ComposeChecks.rememberBooleanStateCached(composer, false);
            }
            Boolean enabled = ViewerStates.current(stateCollector22).enabled;
            // The image effect is rebuilt whenever the collected state or the boolean state in
            // imagePainter changes, and loadImage receives it together with the current enabled
            // flag.
            boolean effectChanged = CollectionUtils4.changedPair(composer, stateCollector22, imagePainter);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == EmptyMarker.INSTANCE) {
                effect = new ThreadParams(imagePainter, stateCollector22, null, 20);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.loadImage(composer, effect, enabled);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.INSTANCE;
            Object sessionId = ComposeHelpers.rememberSessionOr(composer, remembered, empty);
            Object widthFraction = ComposeChecks.rememberBooleanState(composer, empty, false);
            boolean controllerInvalid = viewModelBits == 4 || (changed & 8) != 0 && composer.changed(viewModel);
            Object controller = composer.rememberedValue();
            if (controllerInvalid || controller == empty) {
                controller = new HtmlSourceEditorController(0);
                ((ComposerImpl) composer).setRememberedValue(controller);
            }
            boolean isPdf = FileViewerSupport.isPdf(key);
            boolean sourceVisible = ViewerStates.current(stateCollector22).sourceVisible;
            // These six keys restart the launched toast effect. They are the view model, the
            // context and the four localized strings that the toast action receives.
            Object[] effectKeys = new Object[6];
            effectKeys[0] = viewModel;
            String str5 = StringResources.stringResource(composer, 2131952812);
            String str6 = StringResources.stringResource(composer, 2131952814);
            String str7 = StringResources.stringResource(composer, 2131952811);
            String str8 = StringResources.stringResource(composer, 2131952813);
            effectKeys[1] = context;
            effectKeys[2] = str5;
            effectKeys[3] = str6;
            effectKeys[4] = str7;
            effectKeys[5] = str8;
            // The toast action is recreated if the captions, the context, any of the four strings
            // or the view model instance changes, so it never shows stale text.
            boolean messagesChanged = ComposeChecks.changedAll(composer, captions, context,
                    HashUtils3.changedThree(composer, str5, str6, str7, viewModelBits == 4 || (changed & 8) != 0 && composer.changedInstance(viewModel)),
                    composer.changed(str8));
            Object toastAction = composer.rememberedValue();
            if (messagesChanged || toastAction == empty) {
                toastAction = new ToastAction(context, captions, viewModel, str5, str6, str7, str8, null, 2);
                composer.updateRememberedValue(toastAction);
            }
            ComposeUtils2.launchedEffectWithKeys(composer, toastAction, effectKeys);
            ProvidableLocal paletteKey = DimensionTokens.KEY;
            ColorPalette palette = ComposeUtils2.readLocal(composer, paletteKey);
            String fileName = ViewerStates.current(stateCollector22).fileName;
            long colorBits = palette.colorBits;
            boolean colorInvalid = viewModelBits == 4 || (changed & 8) != 0 && composer.changed(viewModel);
            // A change in the palette's color bits, the file name or the view model discards the
            // stored background color by resetting it to a state holding null.
            boolean colorChanged = ComposeUtils.resolveCheck(composer, colorBits, composer.changed(fileName), colorInvalid);
            Object colorState = composer.rememberedValue();
            ColorValue3 backgroundColor = null;
            if (colorChanged || colorState == empty) {
                colorState = HashUtils3.mutableStateOf(composer, null);
            }
            MutableState stateOColor = (MutableState) colorState;
            ColorValue3 stateColor = (ColorValue3) stateOColor.getValue();
            // The stored color replaces the palette background only when the state is highlighted
            // and not enabled. In every other case backgroundColor stays null and the plain
            // palette is used.
            if (ViewerStates.current(stateCollector22).highlighted && !ViewerStates.current(stateCollector22).enabled) {
                backgroundColor = stateColor;
            }
            boolean paletteChanged = CollectionUtils4.changedPair(composer, palette, backgroundColor);
            Object themedPalette = composer.rememberedValue();
            if (paletteChanged || themedPalette == empty) {
                if (backgroundColor == null) {
                    themedPalette = palette;
                } else {
                    long packedValue = backgroundColor.packedValue;
                    // For example, if luminance returned 0.2, the value here is 0.25. White then
                    // scores 1.05 / 0.25 = 4.2 and black scores 0.25 / 0.05 = 5, so the test is
                    // false and the light-background content colors are chosen.
                    float luminance = ColorMath.luminance(packedValue) + 0.05F;
                    // Use dark-background content colors when white contrasts at least as well as black
                    ColorPalette contrastPalette = ColorPalette.forDarkBackground(1.05F / luminance >= luminance / 0.05F);
                    themedPalette = ColorPalette.withContent(palette, packedValue, contrastPalette.contentColor, contrastPalette.secondaryContentColor);
                }
                composer.updateRememberedValue(themedPalette);
            }
            boolean nameChanged = composer.changed(name);
            Object fileTypes = composer.rememberedValue();
            // The file-type map depends only on the name, and a null name is turned into an empty
            // string before conversion.
            if (nameChanged || fileTypes == empty) {
                NullChecks.checkParameterNotNull(name, 0);
                fileTypes = FileTypes.toFileTypeMap(StringUtils2.nullToEmpty(name, ""));
                composer.updateRememberedValue(fileTypes);
            }
            // With an empty key array, the saved long survives recomposition and configuration
            // changes and is never reset by input changes. Its supplier is created only on the
            // first composition.
            Object[] saveableKeys = new Object[0];
            Object valueSupplier = composer.rememberedValue();
            if (valueSupplier == empty) {
                valueSupplier = new ValueSupplier(135);
                composer.updateRememberedValue(valueSupplier);
            }
            long savedValue = CollectionUtils4.unboxLong(ComposeUtils2.rememberSaveable(composer, valueSupplier, saveableKeys));
            // FileViewerContent reads the themed palette through paletteKey, so everything inside
            // it sees the contrast-adjusted content colors. traceEnd runs only when applyWithKey
            // reports true.
            if (ComposeHelpers.applyWithKey(composer, paletteKey.provide(themedPalette),
                    new FileViewerContent(widthFraction, imagePainter, stateOColor, stateCollector22, modifier32, logger, palette, viewModel, controller, texture, fileTypes, sessionId, baseName, 1, savedValue, sourceVisible, isPdf), -1698269775)) {
                ComposerTracing.traceEnd(567371322);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the resolved modifier but the caller's original flags and
        // mask, so a restart repeats the same change checks.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = ComposeUtils2.restartBlock(modifier32, viewModel, changed2, defaultMask, 34);
        }
    }
}
