/*
 * Emits a composable section backed by a BulkSelectionViewModel obtained from the current view
 * model store owner through a factory carrying the session and logger. It renders a button wired
 * to a remembered callback, collects the view model's selectionFlow and selectionCountFlow as
 * state, remembers a LazyListState and launches an effect on it. All of these go to a composable
 * lambda laid out under a full-width modifier. Whether or not the body runs, a restart block is
 * registered that calls the function again with the same arguments.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

import X._0VN;
import X._0WH;
import X._0rk;

public abstract class UserListSection {
    public static final void UserListSection(_0VN $composer, Modifier3 modifier, AnalyticsLogger5 logger, Function0 function0, int $changed, int $default) {
        int argumentFlag = CollectionUtils4.checkArguments(logger, function0) ? 1 : 0;
        $composer.EtO(-532777886);
        int $dirty;
        // $changed carries change bits per parameter: masks 6, 48 and 384 cover logger, function0
        // and modifier, and a zero field means that state is computed here and merged into $dirty.
        if (($changed & 6) == 0) {
            $dirty = ChangeBitHelper.changedBits($composer, logger) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ComposeChangeBits.changedInstanceBits($composer, function0);
        }
        int modifierDefault = $default & 4;
        // Bit 4 of $default means the caller omitted modifier; it is then marked settled in $dirty
        // and replaced by Modifier3.Companion once the body runs.
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ComposeChangeBits.changedObjectBits($composer, modifier);
        }
        if (CollectionUtils4.shouldExecute($composer, $dirty, ComposeChangeBits.needsRecompose($dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1195798139);
            }
            UserSession userSession = ModelFactories.getUserSession($composer, 0);
            CommunityFollowEditViewModelFactory communityFollowEditViewModelFactory = new CommunityFollowEditViewModelFactory();
            communityFollowEditViewModelFactory.userSession = userSession;
            communityFollowEditViewModelFactory.logger = logger;
            // The view model needs a store owner; without one, composition stops with the
            // exception from ImageUrlFactory.createException.
            FriendingLogger friendingLogger = BaseLifecycleThread.getViewModelStoreOwner($composer);
            if (friendingLogger == null) {
                throw ImageUrlFactory.createException();
            }
            BulkSelectionViewModel bulkSelectionViewModel = (BulkSelectionViewModel) _0rk.A00(communityFollowEditViewModelFactory, friendingLogger, ComposeChangeBits.resolveCreationExtras(friendingLogger), null, ObjectHelpers.newClassHolder(BulkSelectionViewModel.class));
            MutableState updatedState = BuildSpecDeprecationStep2.rememberUpdatedState($composer, function0);
            // The callback is rebuilt only when the view model instance changes or nothing is
            // remembered yet; function0 reaches it through updatedState rather than acting as a
            // key.
            boolean changedInstance = $composer.ALi(bulkSelectionViewModel);
            Object rememberedValue = $composer.EUR();
            Function0 callback = (Function0) (changedInstance || rememberedValue == _0WH.A00 ? RememberHelpers.rememberCallback($composer, updatedState, bulkSelectionViewModel, 3) : rememberedValue);
            ButtonContainer.renderButton($composer, callback, 0, argumentFlag, false);
            final CollectedState collectDataAsState = StateHolder2.collectDataAsState($composer, null, null, bulkSelectionViewModel.selectionFlow, 0, 7);
            final CollectedState collectDataAsState2 = StateHolder2.collectDataAsState($composer, null, null, bulkSelectionViewModel.selectionCountFlow, 0, 7);
            final LazyListState rememberLazyListState = LazyListStateHelper.rememberLazyListState($composer);
            boolean changed = $composer.ALk(bulkSelectionViewModel);
            Object rememberedValue2 = $composer.EUR();
            // The effect keyed on the list state is likewise reused until the view model changes.
            ComposeUtils2.launchEffect(rememberLazyListState, $composer, changed || rememberedValue2 == _0WH.A00 ? RememberHelpers.rememberEffect($composer, bulkSelectionViewModel, 20) : rememberedValue2);
            Modifier3 resolveModifier = ComposeStateValue.resolveModifier($composer, ComposeModifierHelpers.fillMaxWidthModifier(modifier));
            boolean sessionChanged = $composer.ALk(userSession);
            Object rememberedValue3 = $composer.EUR();
            // The layout object is rebuilt only for a different session, then stored through EzV
            // so the next pass reuses it.
            if (sessionChanged || rememberedValue3 == _0WH.A00) {
                rememberedValue3 = new IgPendingRequestSuggestionLayout(userSession, argumentFlag);
                $composer.EzV(rememberedValue3);
            }
            Modifier3 copy = ImageUrlFactory.combineModifiers(resolveModifier, rememberedValue3);
            long lastLineOffset = ComposeUtils2.getLastLineOffset($composer);
            // Tracing is closed only when runAndReturnTrue reports true.
            if (UiHelpers.runAndReturnTrue($composer, copy, ComposableLambdaFactory.createComposableLambda($composer, new ComposeLambda5(0, rememberLazyListState, userSession, collectDataAsState2, bulkSelectionViewModel, collectDataAsState, callback), 407704050), lastLineOffset)) {
                ComposerTracing.endTracing(1933676448);
            }
        } else {
            $composer.Erx();
        }
        // A null result means there is no restart scope and nothing is registered; otherwise the
        // block captures modifier after any default was applied.
        ScopeUpdate endRestartGroup = $composer.AYy();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new DispatchLambda6(modifier, logger, function0, $changed, $default, 29);
    }
}
