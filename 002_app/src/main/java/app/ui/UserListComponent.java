/*
 * Shows a user list backed by a view model. renderUserList reads the user session and an
 * ActionBarConfigurable from composition locals, builds UserListViewModelParams, obtains a
 * UserListViewModel from the local view-model store owner, and collects its stateSource. The
 * state, a list state, the Android context and the locals go to UserListContentLambda, composed
 * over a full-width form of the modifier. Only title, avatarBadge, onClick and modifier feed the
 * change bits; the other arguments reach only isUserSelected or the restart lambda.
 */
package app.ui;

import X._00Y;
import X._0JM;
import X._0VN;
import X._0WO;
import X._0WR;
import X._0WT;
import X._0pb;
import X._0rk;
import X._2pV;
import X._4oZ;
import X._6lZ;
import X._7vw;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class UserListComponent {
    public static final void renderUserList(_0VN composer, _0JM modifier, String userId, String title,
            String subtitle, String contentDescription, Function0 onClick, SuspendFunction2 avatarBadge,
            SubListableList actions, int changed, int default$iv) {
        _0JM modifier2 = modifier;
        int borderVisible$iv = ComposeUtils3.isUserSelected(userId, actions, title) ? 1 : 0;
        Preconditions.checkNotNull(avatarBadge);
        Preconditions.requireNotNull(onClick);
        composer.EtO(1979762065);
        int $dirty;
        // Slots: 2 (0x180) title, 5 (0x30000) avatarBadge, 6 (0x180000) onClick, 7 (0xc00000)
        // modifier.
        if ((changed & 0x180) == 0) {
            $dirty = ComposeChangeBits.changedAt2(composer, title) | changed;
        } else {
            $dirty = changed;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= ComposeChangeBits.changedAt5(composer, avatarBadge);
        }
        if ((0x180000 & changed) == 0) {
            $dirty |= ComposeChangeBits.changedAt6(composer, onClick);
        }
        int modifierDefault = default$iv & 0x80;
        // 12582912 is 0xc00000, both bits of slot 7. It is used when default bit 0x80 marks
        // modifier as omitted.
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedAt7(composer, modifier);
                $dirty |= modifierBits;
            }
        } else {
            $dirty |= modifierBits;
        }
        // 0x490081 keeps bit 0 and the low bits of slots 2, 5, 6 and 7; 4784256 is 0x490080, the
        // same without bit 0.
        if (CollectionUtils4.shouldExecute(composer, $dirty,
                CollectionUtils4.isDifferent(0x490081 & $dirty, 4784256))) {
            if (modifierDefault != 0) {
                modifier2 = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-968854971);
            }
            _4oZ sessionLocal = UserSessionKey.key;
            _6lZ composer2 = (_6lZ) composer;
            UserSession session = ComposerFlags.resolveUserSession(sessionLocal, composer2);
            _4oZ configurableLocal = MenuStateKey.key;
            ActionBarConfigurable configurable = (ActionBarConfigurable) _0WO.A02(configurableLocal, composer2);
            Preconditions.checkNotNullParameter(session, borderVisible$iv);
            Preconditions.checkValueNotNull(configurable);
            UserListViewModelParams params = new UserListViewModelParams();
            params.title = title;
            params.session = session;
            params.configurable = configurable;
            _00Y localViewModelStoreOwner = ComposeUtils.getLocalViewModelStoreOwner(composer);
            // Without a view-model store owner no view model can be obtained, so the method throws
            // instead of rendering.
            if (localViewModelStoreOwner == null) {
                throw ImageUrlFactory.createIllegalState();
            }
            // The view model comes from _0rk.A00, given the params, the owner, the owner's
            // creation extras and UserListViewModel's class.
            UserListViewModel viewModel = (UserListViewModel) _0rk.A00(params, localViewModelStoreOwner,
                    ComposeChangeBits.resolveCreationExtras(localViewModelStoreOwner), null,
                    ObjectHelpers.newClassHolder(UserListViewModel.class));
            _7vw state = _0pb.A01(composer, null, null, viewModel.stateSource, 0, 7);
            LazyListState listState = _2pV.A00(composer);
            // The context, session and configurable are read again as plain objects so the content
            // lambda can carry them.
            Object context = _0WO.A02(AndroidCompositionLocals_androidKt.A01, composer2);
            Object sessionValue = _0WO.A02(sessionLocal, composer2);
            Object configurableValue = _0WO.A02(configurableLocal, composer2);
            if (ComposeUtils3.rememberWithKey(composer, ComposableFoundation1.fillMaxWidth(modifier2),
                    new UserListContentLambda(7, context, listState, state, modifier2, viewModel, sessionValue,
                            configurableValue, onClick, avatarBadge),
                    1589789473)) {
                _0WT.A00(1856172491);
            }
        } else {
            composer.Erx();
        }
        _0WR scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // The lambda holds every original argument, with the resolved modifier and both masks.
            scopeUpdate.A06 = new UserListRenderLambda(onClick, avatarBadge, actions, modifier2, subtitle, userId,
                    contentDescription, title, default$iv, changed, 3);
        }
    }
}
