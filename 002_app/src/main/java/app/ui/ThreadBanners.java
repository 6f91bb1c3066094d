/*
 * Composes banners for a thread's message list. A link row offers to show newer messages when the
 * view model reports newer messages and the navigator is not LIVE_CHAT_POST_ATTACHMENT. A request
 * banner is shown when follows is true. The function uses the Compose calling convention. $changed
 * and $default bit masks decide which arguments are compared. Callbacks are remembered in the
 * composer and rebuilt only when their inputs change. Finally the function registers itself to
 * recompose with the same arguments.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;

import kotlin.jvm.functions.Function0;

public abstract class ThreadBanners {
    public static final void showRequestBanner(LazyListState listState, Composer $composer,
    Modifier3 modifier,
    ThreadNavigator context,
    ThreadViewModel viewModel,
    String str,
    SuspendFunction2 suspendFunction,
    ItemList2 itemList,
    int i,
    int $changed,
    int $default,
    boolean follows
    )
    {
        Modifier3 modifier2 = modifier;
        Preconditions.checkParameterNotNull(itemList);
        Preconditions.checkArgumentNotNull(suspendFunction);
        $composer.EtO(356847797);
        int i6;
        // Each argument has a slot of bits in $changed. When the caller has not already filled
        // that slot, the composer compares the argument and ORs the result into i6. For example,
        // viewModel's slot is masked by 6 and listState's by 48.
        if (($changed & 6) == 0) {
            i6 = ComposeChangedHelper.changedViewModel($composer, viewModel) | $changed;
        } else {
            i6 = $changed;
        }
        if (($changed & 48) == 0) {
            i6 |= ComposeChangedHelper.changedListState($composer, listState);
        }
        if (($changed & 384) == 0) {
            i6 |= ComposeHelpers.changedOrdinal($composer, context.ordinal());
        }
        // A set value 8 in $default means the modifier was omitted. Its slot is then marked as
        // settled (3072), and Modifier3.Companion replaces it below.
        int defaultModifier = $default & 8;
        if (defaultModifier != 0) {
            i6 |= 3072;
        } else if (($changed & 3072) == 0) {
            i6 |= ComposeFlags.changedModifier($composer, modifier);
        }
        if (($changed & 24576) == 0) {
            i6 |= ComposeHelpers.changedBoolean($composer, follows);
        }
        if (($changed & 196608) == 0) {
            i6 |= ComposeHelpers.changedCount($composer, i);
        }
        if (($changed & 1572864) == 0) {
            i6 |= ComposeFlags.changedItemList($composer, itemList);
        }
        if (($changed & 12582912) == 0) {
            i6 |= ComposeFlags.changedString($composer, str);
        }
        if (($changed & 100663296) == 0) {
            i6 |= ComposeFlags.changedSuspendFunction($composer, suspendFunction);
        }
        // The body runs only when i6 records a change or the composer cannot skip; otherwise the
        // else branch leaves it unrun.
        if (CollectionUtils4.shouldExecute($composer, i6, ComposeFlags.hasPendingChanges(i6))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1720194582);
            }
            Object remembered = $composer.EUR();
            Object empty = EmptyMarker19.EMPTY;
            // The scope is remembered against the EMPTY marker and later passed to the scroll
            // action.
            Object scope = ComposeHelpers.rememberScope($composer, remembered, empty);
            ComposerImpl composerImpl;
            if (viewModel.threadState.hasNewerMessages && context != ThreadNavigator.LIVE_CHAT_POST_ATTACHMENT) {
                $composer.EtM(809450136);
                $composer.EtM(-666624162);
                AnnotatedBuilder builder = ComposeFactory.newAnnotatedBuilder();
                ComposeModifierHelpers.appendStringResource($composer, builder, 2131970155);
                long j = ImageUrlFactory.primaryColor($composer);
                FontWeight fontWeight = FontWeight.A06;
                long unspecified = ColorPalette5.UNSPECIFIED;
                long background = ColorValue3.UNSPECIFIED;
                SpanStyle spanStyle = new SpanStyle(null, null, null, null, fontWeight, null, null, null, null, null, j,
                        unspecified, unspecified, background);
                TextStyleHolder styleHolder = new TextStyleHolder(spanStyle, null, null, null);
                // The scroll action is rebuilt only when the scope or the tested state bits
                // changed, or when no action is stored yet. Otherwise the stored instance is
                // reused.
                boolean changed = CollectionUtils4.changedInstance($composer, scope, ComposeFlags.isStateUnstable(i6))
                        | ComposeFlags.isStateChanged(i6);
                Object action = $composer.EUR();
                if (changed || action == empty) {
                    action = new ThreadScrollAction(1, listState, viewModel, scope);
                    $composer.EzV(action);
                }
                // pushLink opens a link span tagged "show_newer_messages" around the appended
                // text. pop in the finally block closes it even if the string lookup throws.
                int identifier = AnnotationHelper.pushLink(builder, (ActionCallback2) action, styleHolder, "show_newer_messages");
                try {
                    // The leading space separates this string from the one appended before the
                    // link.
                    builder.append(StringUtils.concat(" ", StringResources3.stringResource($composer, 2131970156)));
                } finally {
                    builder.pop(identifier);
                }
                AnnotatedText result = builder.toAnnotatedString();
                composerImpl = ImageUrlFactory.asComposerImpl($composer, false);
                LinkText.show($composer, ComposeUtils3.withBackground($composer, ImageUrlFactory.fillWidth(modifier2)),
                        result, null, 8182);
                ComposerImpl.A0O(composerImpl, false);
            } else {
                // The other branch still opens an empty group, so the group nesting matches the
                // branch above.
                composerImpl = EmptyGroups.startEmptyGroup($composer, 810888877, false);
            }
            if (follows) {
                $composer.EtM(810963556);
                String title = StringResources3.stringResource($composer, 2131969681);
                String subtitle = ComposeUtils3.pluralString($composer, i, 2131969682);
                SizeModifier size = SizeModifiers.scaleLarge;
                // viewModelFlags is viewModel's slot (mask 14), and a value of 4 is read as
                // changed. That decides whether each of the three callbacks below is rebuilt.
                int viewModelFlags = i6 & 14;
                boolean viewModelChanged = CollectionUtils4.equalsInt(viewModelFlags, 4);
                Object onShown = $composer.EUR();
                if (viewModelChanged || onShown == empty) {
                    onShown = new ViewModelCallback(viewModel, 3);
                    $composer.EzV(onShown);
                }
                Modifier3 bannerModifier = ImageUrlFactory.modifierWith(size, onShown);
                // The click handler also captures str, itemList and suspendFunction, so a change
                // to any of their slots rebuilds it as well.
                boolean clickChanged = CollectionUtils4.equalsInt(viewModelFlags, 4)
                        | ComposeHelpers.maskEquals(29360128, i6, 8388608)
                        | ComposeFlags.isItemListChanged(i6)
                        | ComposeFlags.isSuspendFunctionChanged(i6);
                Object onClick = $composer.EUR();
                if (clickChanged || onClick == empty) {
                    onClick = new RequestBannerClickHandler(itemList, suspendFunction, viewModel, str, 4);
                    $composer.EzV(onClick);
                }
                Modifier3 clickableModifier = ClickableModifier2.clickable(bannerModifier, null, (Function0) onClick);
                boolean dismissChanged = CollectionUtils4.equalsInt(viewModelFlags, 4);
                Object onDismiss = $composer.EUR();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ViewModelDismissCallback(viewModel, 3);
                    $composer.EzV(onDismiss);
                }
                BannerRow.render($composer, clickableModifier, title, subtitle, (Function0) onDismiss,
                        R.drawable.threads_icons_cotton_user_requested_outline_24, 0, 0);
            } else {
                $composer.EtM(812017773);
            }
            if (ComposerTracing.endGroupAndCheckTrace(composerImpl, false)) {
                ComposerTracing.traceEventEnd(597308330);
            }
        } else {
            $composer.Erx();
        }
        // A recompose scope, when present, is given a ThreadListComposable built from the same
        // arguments, with modifier2 standing in for a defaulted modifier.
        ScopeUpdate scopeUpdate = $composer.AYy();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ThreadListComposable(listState, modifier2, context, viewModel, suspendFunction,
                    itemList, str, i, $changed, $default, 0, follows);
        }
    }
}
