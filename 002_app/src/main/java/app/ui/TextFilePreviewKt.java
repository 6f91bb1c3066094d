/*
 * Shows a preview of an attachment's text. The text comes either from a FilePreviewViewModel
 * created per cache and file name, when a HatchFilePreviewCache is present, or from a launched
 * effect that fills a mutable state, when it is not. A null result draws an empty box and an empty
 * string draws a file-info card. Any other text is shown as markdown for the md, markdown and
 * mdown extensions, and as styled text otherwise, using the theme's text font for a smaller
 * plain-text set. A restart block replays the call with the resolved modifier.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCacheKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TextFilePreviewKt {
    /**
     * Lowercase extensions without dots. The markdown and plain-text checks below use their own
     * literal sets rather than this one.
     */
    public static final Set textFileExtensions = CollectionUtils.toSet(new String[]{"md", "markdown", "mdown", "txt", "text", "tex", "bib", "sty", "cls", "json", "jsonl", "yaml", "yml", "toml", "xml", "plist", "swift", "ts", "js", "jsx", "tsx", "py", "rs", "go", "rb", "java", "c", "cpp", "h", "hpp", "sh", "zsh", "bash", "sql", "css", "scss", "kt"});

    public static final void renderFilePreview(Composer composer, Modifier modifier, HatchAttachmentFile file, int i, int i2) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-594703059);
        int i3;
        if ((i & 6) == 0) {
            // The file's change bits are computed only when the caller left slot i & 6 unset; bit
            // 2 of i2 marks an omitted modifier.
            i3 = ComposerHelpers.toChangedBits(ComposeChangeBits.changedInstanceFor(composer, file, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangeFlags.changedBits1(composer, modifier);
        }
        if (RuntimeHelpers.shouldRecompose(composer, i3, ChangeFlags.hasChangesForTwo(i3))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1554120744);
            }
            HatchChatViewModel viewModel = ModelFactories.getChatViewModel(composer);
            HatchFilePreviewCache cache = (HatchFilePreviewCache) CompositionLocals.current(HatchFilePreviewCacheKt.LocalHatchFilePreviewCache, (ComposerImpl) composer);
            String text = file.fileName;
            Preconditions.checkNotNullParameter(text, 0);
            // The lowercased value derived from the file name is what the extension sets below are
            // compared against.
            String lowerCaseLocale = ObjectHelpers.toLowerCaseLocale(StringOps.replaceText(StringOps.joinWith(text, text), ""));
            String fileText;
            int traceKey;
            if (cache != null) {
                composer.startGroup(-278980556);
                DraftStore store = viewModel.viewState.store;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(1541186627);
                }
                // The key joins the cache's identity hash with the file name, so each cache and
                // file pair gets its own view model in the owner, and the same pair reuses it.
                String viewModelKey = StringUtils.format(System.identityHashCode(cache), "hatch-file-text-preview:", ":", text);
                Preconditions.checkNotNull(store);
                FilePreviewParams params = new FilePreviewParams();
                params.cache = cache;
                params.store = store;
                params.fileName = text;
                ViewModelStoreOwner owner = ComposeUtils.getViewModelStoreOwner(composer);
                // There is no fallback without a ViewModelStoreOwner: rendering fails with an
                // exception.
                if (owner == null) {
                    throw EffectHelpers.createNotFoundException();
                }
                FilePreviewViewModel fileFlow = (FilePreviewViewModel) FactoryHelpers.createViewModel(params, owner, ComposeChangeBits.resolveCreationExtras(owner), FilePreviewViewModel.class, viewModelKey);
                // The flow's current state is read on every recomposition, and fileText is taken
                // from its text field.
                CollectedState fileState = StateCollector.collectState(composer, null, null, fileFlow.flow, 0, 7);
                boolean changed = composer.changedInstance(fileFlow);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == EmptyMarker.EMPTY) {
                    // The action is remembered per FilePreviewViewModel instance and handed to
                    // BoardFrame together with the flow.
                    rememberedValue = new ActionContinuation(fileFlow, 28);
                    composer.updateRememberedValue(rememberedValue);
                }
                BoardFrame.renderBoardFrame(composer, null, fileFlow, (Function1) rememberedValue, 8, 2);
                fileText = ((FilePreviewState) fileState.getValue()).text;
                if (ComposerTracing.isTracingActive()) {
                    traceKey = 1333669530;
                    ComposerTracing.traceEnd(traceKey);
                }
            } else {
                if (EffectHelpers.shouldStartTrace(composer, -278977921)) {
                    ComposerTracing.traceBegin(1115647619);
                }
                // The state is recreated when the file name or the view model changes, so text
                // from an earlier file is not shown for a new one.
                boolean changed = ComposeChangeBits.changedObject(composer, text) | ComposeChangeBits.changedObject(composer, viewModel);
                Object rememberedValue = composer.rememberedValue();
                MutableState state = (MutableState) (changed || rememberedValue == EmptyMarker.EMPTY ? ChangeFlags.newMutableState(composer, null) : rememberedValue);
                boolean changed2 = composer.changed(state) | ComposerHelpers.isNonZero(composer.changedInstance(viewModel) ? 1 : 0) | ComposerHelpers.changedString(composer, text);
                Object loadTask = composer.rememberedValue();
                // The load task captures state, viewModel and text and is rebuilt when any of them
                // changes; the effect itself is keyed on text and viewModel.
                if (changed2 || loadTask == EmptyMarker.EMPTY) {
                    loadTask = new SuspendTaskLambda(state, viewModel, text, null);
                    composer.updateRememberedValue(loadTask);
                }
                EffectHelpers.runLaunchedEffect(composer, loadTask, text, viewModel);
                fileText = ComposeModifierHelpers.getStringState(state);
                if (ComposerTracing.isTracingActive()) {
                    traceKey = -817388245;
                    ComposerTracing.traceEnd(traceKey);
                }
            }
            ComposerImpl composerImpl = EffectHelpers.getComposerImpl(composer, false);
            // null means the text has not arrived yet, so only an empty box is drawn; an empty
            // string is treated as nothing to preview and shows the file-info card.
            if (fileText == null) {
                BoxAlignment.renderBox(composer, modifier2, ComposeFactories.groupFlags(composer, -278974982, i3));
            } else if (fileText.equals("")) {
                composer.startGroup(-278974187);
                FileInfoRenderer.render(composer, modifier2, file, FlagMath.extractFlags(i3), 0);
            } else {
                composer.startGroup(-278970642);
                // Markdown files emit a layout node directly, with a measure policy remembered
                // once; if the composer has no applier, the code throws before any node is
                // emitted.
                if (SetFactory.setOf("md", "markdown", "mdown").contains(lowerCaseLocale)) {
                    composer.startGroup(-58123223);
                    Modifier composableModifier = LayoutModifiers.wrapPadding(ClipHelper.clip(modifier2));
                    Object measurePolicy = composer.rememberedValue();
                    if (measurePolicy == EmptyMarker.EMPTY) {
                        measurePolicy = MarkdownState.INSTANCE;
                        composer.updateRememberedValue(measurePolicy);
                    }
                    int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
                    CompositionLocalMap currentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
                    Modifier materializedModifier = ModifierChain.materialize(composer, composableModifier);
                    Function0 nodeConstructor = NodeFactory.constructor;
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.checkApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setComposeNode(composer, composerImpl, nodeConstructor);
                    NodeUpdater.updateNode(composer, measurePolicy, currentCompositionLocalMap, materializedModifier, compositeKeyHash);
                    // The file name is passed to MarkdownView together with the loaded text.
                    MarkdownView.render(composer, null, null, null, null, null, fileText, null, text, null, null, 0, 0, 8158, false, false, false);
                    ComposerImpl.setFlag(composerImpl, true);
                } else {
                    composer.startGroup(-278936387);
                    Modifier composableModifier = LayoutModifiers.wrapPadding(ClipHelper.clip(modifier2));
                    LocalKey themeKey = ThemeLocals.localTheme;
                    TextStyle textStyle = ComposeBits.readTokens(composer, themeKey).textStyle;
                    // Font size and line height use default unit values rather than values from
                    // the theme style.
                    long fontSize = ComposeFactories.defaultTextUnit();
                    long lineHeight = TextUnitValues.defaultValue();
                    FontRef font;
                    // Plain text files use the theme's text font, other files the default one.
                    if (CollectionUtils.toSet(new String[]{"txt", "text", "tex", "bib", "sty", "cls"}).contains(lowerCaseLocale)) {
                        font = ((ThemeTokens) ComposeModifierHelpers.readLocalAt(composer, themeKey, -278924009)).textFont;
                        ComposerImpl.setFlag(composerImpl, false);
                    } else {
                        composer.startGroup(-278922378);
                        ComposerImpl.setFlag(composerImpl, false);
                        font = FontRef.DEFAULT;
                    }
                    // Non-markdown text is drawn through renderActionButton with the copied style;
                    // apart from the markdown node, this is the only path that shows the loaded
                    // text.
                    ActionButtonComposables.renderActionButton(composer, composableModifier, TextStyle.copyWithFont(textStyle, font, 16646109, 0L, fontSize, lineHeight), fileText, 12, 0, 24576, 40, 0L);
                }
                ComposerImpl.setFlag(composerImpl, false);
            }
            ComposerImpl.setFlag(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1566538456);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block replays the call with the resolved modifier, the file and the original
            // flags.
            endRestartGroup.updateBlock = ComposeBits.restartBlock(modifier2, file, i, i2, 266);
        }
    }
}
