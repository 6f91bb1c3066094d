/*
 * Decides from file extensions which files can be previewed, and provides file viewer state to
 * composed content. fileViewerScreen resolves omitted parameters to null, or to onDismiss for
 * onSelect, and records which arguments changed in a dirty bit set. It rebuilds its remembered
 * FileRepositoryHolder only when an input changed or nothing is stored yet, then provides that
 * holder under fileViewerKey, together with onClose, to content. isPdf and isPreviewable compare
 * the extension that getExtension returns against fixed names and sets.
 */
package app.ui;

import com.meta.hatch.ui.chat.view.HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class FileViewerSupport {
    public static final LocalKey fileViewerKey = ComposeHelpers2.makeIndexState(73);
    /**
     * The text set includes the three markdown extensions that are also listed on their own below.
     */
    public static final java.util.Set textExtensions = CollectionUtils.toSet(new String[]{"md", "markdown", "mdown", "txt", "text", "tex", "bib",
            "sty", "cls"});
    public static final java.util.Set markdownExtensions = StringResolver2.toSet("md", "markdown", "mdown");
    /**
     * isPreviewable merges these source and config extensions with the text set and pdf.
     */
    public static final java.util.Set codeExtensions = CollectionUtils.toSet(new String[]{"json", "jsonl", "yaml", "yml", "toml", "xml", "plist",
            "swift", "ts", "js", "jsx", "tsx", "py", "rs", "go", "rb", "java", "c", "cpp", "h", "hpp", "sh", "zsh",
            "bash", "sql", "css", "scss", "kt"});

    /**
     * Bits of defaults mark omitted parameters: 8 onSelect, 0x10 artifacts, 0x20 onClose, 0x40
     * itemContent, 0x80 locator and 0x100 viewerState. repository, onOpen and onDismiss are
     * checked up front and have no default.
     */
    public static final void fileViewerScreen(UiComposer composer, ViewerState viewerState,
            HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1 artifacts,
            HatchFileRepository repository, ViewLocator locator, Function0 onClose, Function1 onOpen,
            Function1 onDismiss, Function1 onSelect, ContentLambda content, Function3 itemContent, int changed,
            int defaults) {
        HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1 currentArtifacts = artifacts;
        ViewLocator currentLocator = locator;
        Function0 currentOnClose = onClose;
        Function1 currentOnSelect = onSelect;
        Function3 currentItemContent = itemContent;
        ParamChecks.checkBothNotNull(repository, onOpen);
        Function1 fallbackOnSelect = onDismiss;
        NullChecks.checkParameter(onDismiss, 2);
        composer.startRestartGroup(154403602);
        int dirty;
        // Each argument owns a bit slot in changed and dirty; when the caller left a slot at zero,
        // the composer is asked whether that argument changed.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedInstanceBits0(composer, repository) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForFunction(composer, onOpen);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedInstanceBits2(composer, onDismiss);
        }
        // onSelect's slot becomes 2048 when the composer reports a new instance and 1024
        // otherwise, which includes the case where onSelect is omitted.
        if ((changed & 0xc00) == 0) {
            int selectBits;
            if ((defaults & 8) == 0) {
                boolean selectChanged = composer.changedInstance(onSelect);
                selectBits = 2048;
                if (!selectChanged) {
                    selectBits = 1024;
                }
            } else {
                selectBits = 1024;
            }
            dirty |= selectBits;
        }
        int artifactsDefault = defaults & 0x10;
        if (artifactsDefault != 0) {
            // An omitted argument sets its whole slot, so it is never compared: 196608 is 0x30000
            // for onClose, 1572864 is 0x180000 for itemContent, 12582912 is 0xC00000 for locator
            // and 100663296 is 0x6000000 for viewerState.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.slotFourBits(ComposeChangeBits.changedBitForObjectD(composer, artifacts, changed, 32768) ? 1 : 0);
        }
        int closeDefault = defaults & 0x20;
        if (closeDefault == 0) {
            if ((changed & 0x30000) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectA(composer, onClose);
            }
        } else {
            dirty |= 196608;
        }
        int itemContentDefault = defaults & 0x40;
        if (itemContentDefault == 0) {
            if ((changed & 0x180000) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectC(composer, itemContent);
            }
        } else {
            dirty |= 1572864;
        }
        int locatorDefault = defaults & 0x80;
        if (locatorDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectB(composer, locator);
            }
        } else {
            dirty |= 12582912;
        }
        int stateDefault = defaults & 0x100;
        if (stateDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectE(composer, viewerState);
            }
        } else {
            dirty |= 100663296;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectF(composer, content);
        }
        ViewerState currentState;
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isNotAllSkipped(dirty))) {
            composer.startDefaults();
            // When bit 1 of changed is set and the composer is not skipping, skipDefaults adjusts
            // dirty and the arguments stay as given; otherwise every omitted argument is replaced
            // here.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                dirty = ParamChecks.skipDefaults(composer, defaults, dirty);
                currentState = viewerState;
            } else {
                // onSelect falls back to onDismiss when not supplied.
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    currentOnSelect = fallbackOnSelect;
                }
                // viewerState ends up null when omitted and keeps the argument otherwise.
                currentState = null;
                if (artifactsDefault != 0) {
                    currentArtifacts = null;
                }
                if (closeDefault != 0) {
                    currentOnClose = null;
                }
                if (itemContentDefault != 0) {
                    currentItemContent = null;
                }
                if (locatorDefault != 0) {
                    currentLocator = null;
                }
                if (stateDefault == 0) {
                    currentState = viewerState;
                }
            }
            if (ViewHelpers.hasPendingChanges(composer)) {
                ComposerTracing.startTrace(74952548);
            }
            // A change to repository, onOpen or onDismiss invalidates the holder.
            boolean invalid = composer.changed(repository) | ComposeChangeBits.hasChangedSlot1(dirty) | ComposeChangeBits.hasChangedSlot2(dirty);
            boolean selectChanged;
            // composer.changed(currentOnSelect) is consulted only when (dirty & 0x1c00) ^ 0xc00
            // exceeds 2048; otherwise selectChanged is true exactly when the slot equals 2048.
            if ((dirty & 0x1c00 ^ 0xc00) <= 2048 || !composer.changed(currentOnSelect)) {
                selectChanged = false;
                if ((dirty & 0xc00) == 2048) {
                    selectChanged = true;
                }
            } else {
                selectChanged = true;
            }
            // artifacts count as changed when their slot reads 16384, or when bit 0x8000 is set
            // and the composer reports a change; anyChanged then also weighs locator, viewerState
            // and slot 8.
            boolean invalidated = ComposeChangeBits.anyChanged(composer, currentLocator, currentState,
                    invalid | selectChanged | ((0xe000 & dirty) == 16384 || (dirty & 0x8000) != 0 && composer.changed(currentArtifacts)),
                    ComposeChangeBits.hasChangedSlot8(dirty));
            Object holder = composer.rememberedValue();
            // The new holder takes the resolved values, so an omitted onSelect is stored as
            // onDismiss.
            if (invalidated || holder == EmptyMarker19.EMPTY) {
                NullChecks.checkNotNull(currentOnSelect);
                FileRepositoryHolder created = new FileRepositoryHolder();
                holder = created;
                created.repository = repository;
                created.onOpen = onOpen;
                created.onDismiss = onDismiss;
                created.onSelect = currentOnSelect;
                created.artifacts = currentArtifacts;
                created.itemContent = currentItemContent;
                created.locator = currentLocator;
                created.viewerState = currentState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((UiComposerImpl) composer).updateRememberedValue(holder);
            }
            ProvidedLocal provided = fileViewerKey.provides(holder);
            // onClose goes into the provided values beside the holder, and content receives dirty
            // >> 24 masked with 0x70.
            ComposeContentHost.provideThunks(composer, content, ProviderBuilders.buildProvided(ComposeLocalsRegistry.INSTANCE, provided, currentOnClose), dirty >> 24 & 0x70);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(50803625);
            }
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, viewerState is handed to the restarter unchanged.
            currentState = viewerState;
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restarter gets the resolved values together with the original changed and
            // defaults.
            updateScope.update = new FileViewerRestarter(currentArtifacts, onOpen, currentItemContent, currentOnSelect, repository,
                    currentLocator, currentState, onDismiss, currentOnClose, content, changed, defaults, 5);
        }
    }

    /**
     * Compares the extension with equals, which is case-sensitive.
     */
    public static final boolean isPdf(HatchFileViewerScreenKey key) {
        NullChecks.requireNotNull(key);
        return ChampionModifierHelper.getExtension(key.fileName).equals("pdf");
    }

    /**
     * A name qualifies when its extension is pdf or belongs to the text or code sets, or when
     * FileTypeLookup finds a file type for it.
     */
    public static final boolean isPreviewable(String fileName) {
        NullChecks.checkParameter(fileName, 0);
        java.util.Set textSet = textExtensions;
        return SetOps.plus("pdf", SetOps.union(codeExtensions, textSet)).contains(ChampionModifierHelper.getExtension(fileName)) || FileTypeLookup.findFileTypeByName(fileName) != null;
    }
}
