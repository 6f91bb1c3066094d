/*
 * Composable that remembers a holder bundling a file repository, a state flow and an action, and
 * supplies it through FILE_REPOSITORY_EFFECT_KEY while composing the given content. Change bits
 * for each argument are gathered first, the body is skipped when nothing changed, and the holder
 * is rebuilt only when its inputs change. A restart block re-invokes the function with the same
 * arguments.
 */
package app.ui;

import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class FileViewerHost {
    public static final LocalKey FILE_REPOSITORY_EFFECT_KEY = ActionStateHelper.localKey(86);

    public static final void FileRepositoryEffect(Composer composer, final HatchFileRepository hatchFileRepository, final Function0 function0, final SuspendFunction2 suspendFunction2, final StateFlow2 stateFlow2, final int i) {
        CollectionUtils4.requireAllNonNull(hatchFileRepository, stateFlow2, function0);
        composer.startRestartGroup(1203701849);
        int i2 = i;
        // Each argument owns a three-bit slot of the mask (6, 48, 384, 3072); a slot the caller
        // already filled is used as given, otherwise the composer compares the argument.
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedBits0(composer, hatchFileRepository) | i;
        }
        int i3 = i2 | ((i & 48) == 0 ? CollectionUtils4.toChangedBits1(ComposeChangeBits.paramChangedInstance(composer, stateFlow2, i) ? 1 : 0) : 0);
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedBits2(composer, function0);
        }
        int i4 = i3 | ((i & 3072) == 0 ? ComposeChangeBits.changedBits3(composer, suspendFunction2) : 0);
        // The body runs unless the masked bits equal 1170 and the composer allows skipping.
        if (CollectionUtils4.shouldExecute(composer, i4, CollectionUtils4.differs(i4 & 1171, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(258288313);
            }
            int i5 = i4 & 112;
            // Rebuilding is keyed on the repository, the state flow and a further flag from the
            // mask; an EMPTY slot also forces creation on first composition.
            boolean changed = composer.ALi(hatchFileRepository) | (i5 == 32 || (i4 & 64) != 0 && composer.ALi(stateFlow2)) | ChangeFlags.isParam2Changed(i4);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker19.EMPTY) {
                FileRepositoryState fileRepositoryState = new FileRepositoryState();
                remembered = fileRepositoryState;
                fileRepositoryState.repository = hatchFileRepository;
                fileRepositoryState.stateFlow = stateFlow2;
                fileRepositoryState.action = function0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).A0a(remembered);
            }
            // Shifting the mask right by 6 moves the content's slot down two places, from 3072 to
            // 48, where the helper reads it.
            if (ActionStateHelper.provideLocal(composer, FILE_REPOSITORY_EFFECT_KEY.provides(remembered), suspendFunction2, i4 >> 6)) {
                ComposerTracing.traceEventEnd(1680769749);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeLambda8(i, 79, hatchFileRepository, stateFlow2, suspendFunction2, function0);
        }
    }
}
