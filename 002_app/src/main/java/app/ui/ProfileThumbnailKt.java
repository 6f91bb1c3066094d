/*
 * Composable that renders a profile cell from a MessageRequestSettings record: title, a subtitle
 * that falls back to the title, image, blocked and new flags, and a trailing slot chosen by badge
 * type. It follows the Compose restart-group pattern. Each parameter's change bits are folded into
 * dirty, the body is skipped when nothing relevant changed, and the end of the group registers a
 * lambda that recomposes with the same arguments. The click and long-click handlers are wrapped in
 * remembered lambdas that are rebuilt only when their own parameter changes.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ProfileThumbnailKt {
    /**
     * Parameter slots in changed, in 3-bit groups from bit 1, are: info, selected,
     * onTrailingClick, onSecondaryClick, onPrimaryClick, onClick, onLongClick, modifier. Bit 0x80
     * of defaults means the modifier was omitted.
     */
    public static final void ProfileThumbnail(UiComposer composer, UiModifier modifier, MessageRequestSettings info,
            Function0 onTrailingClick, Function0 onSecondaryClick, Function0 onPrimaryClick, Function0 onClick,
            Function0 onLongClick, int changed, int defaults, boolean selected) {
        UiModifier resolvedModifier = modifier;
        // All five callbacks are checked for null before any composition work starts.
        SharedComposables.checkAllNotNull(onTrailingClick, onSecondaryClick, onPrimaryClick, onClick, onLongClick);
        composer.startRestartGroup(-1719870802);
        int dirty;
        // A slot whose bits are zero in changed is unknown, so the composer compares the new value
        // with the stored one.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedInstanceAt0(composer, info) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedBooleanAt1(composer, selected);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedInstanceAt2(composer, onTrailingClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt3(composer, onSecondaryClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedInstanceAt4(composer, onPrimaryClick);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt5(composer, onClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt6(composer, onLongClick);
        }
        int defaultModifier = defaults & 0x80;
        int modifierBits = 12582912;
        // A defaulted modifier gets its slot filled with 0xC00000, so it never counts as changed
        // and EMPTY is used below.
        if (defaultModifier == 0) {
            if ((0xc00000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedAt7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // The masked dirty bits equal 0x492492 only when the force bit is clear and every slot
        // reports unchanged. In that case shouldRun may let the composer skip the body.
        if (CollectionUtils4.shouldRun(composer, dirty, CollectionUtils4.notEqual(dirty & 0x492493, 4793490))) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(535765388);
            }
            String title = info.title;
            String subtitle = info.subtitle;
            Integer badgeType = info.badgeType;
            ImageUrl imageUrl = info.imageUrl;
            // A null or empty subtitle falls back to the title, so both lines then show the same
            // text.
            if (subtitle == null || subtitle.length() == 0) {
                subtitle = title;
            }
            boolean blocked = info.blocked;
            boolean newContent = info.newContent;
            ButtonStyle5 buttonStyle = ButtonStyle5.mediumStyle;
            // PeopleCellRenderer receives the inverse of selected.
            boolean notSelected = !selected;
            ComposeLambdaBody body;
            int lambdaKey;
            Function3 trailingContent;
            // FIRST builds trailing content from the primary and secondary clicks, and SECOND
            // builds it from the trailing click and info; any other badge leaves the slot as
            // NoopLambda. Each branch uses its own replace-group key, so switching badge replaces
            // the slot's content instead of reusing it.
            if (badgeType == Constants2.FIRST) {
                composer.startReplaceGroup(-2005357875);
                body = new ComposeLambdaBody(onPrimaryClick, onSecondaryClick, 19);
                lambdaKey = -772297323;
                trailingContent = ComposableLambdaFactory.create(composer, body, lambdaKey);
                ImageUrlFactory.endReplaceGroup(composer, false);
            } else if (badgeType != Constants2.SECOND) {
                ButtonHelper.emptyReplaceGroup(composer, -2004230312, false);
                trailingContent = NoopLambda.INSTANCE;
            } else {
                composer.startReplaceGroup(-2004724359);
                body = new ComposeLambdaBody(20, onTrailingClick, info);
                lambdaKey = -1884699202;
                trailingContent = ComposableLambdaFactory.create(composer, body, lambdaKey);
                ImageUrlFactory.endReplaceGroup(composer, false);
            }
            UiModifier baseModifier = ImageUrlFactory.withBase(resolvedModifier);
            // The long-click lambda is taken from the slot table unless onLongClick changed or
            // nothing is stored yet; the click lambda below follows the same rule for onClick.
            boolean longClickChanged = ComposeChangeBits.isInstanceChangedAt6(dirty);
            Object rememberedLongClick = composer.rememberedValue();
            UiModifier interactiveModifier = ImageUrlFactory.withInteraction(baseModifier,
                    longClickChanged || rememberedLongClick == EmptyMarker19.EMPTY
                            ? ComposeFactory.rememberInteractionLambda(composer, onLongClick, 179)
                            : rememberedLongClick);
            // The clickable area uses a zero-radius corner shape.
            CornerShape shape = ImageUrlFactory.roundedCorners(0);
            boolean clickChanged = DirtyChecks.isChangedAt5(dirty);
            Object rememberedClick = composer.rememberedValue();
            PeopleCellRenderer.render(composer, ComposeModifierHelpers.clickableShape(interactiveModifier, shape,
                    clickChanged || rememberedClick == EmptyMarker19.EMPTY
                            ? ComposeFactory.rememberClickLambda(composer, onClick, 611) : rememberedClick),
                    buttonStyle, imageUrl, title, subtitle, null, trailingContent, 0, 1069414872, blocked, newContent,
                    notSelected);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-509503247);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means there is no restart scope; otherwise PageRowLambda re-invokes this
        // function with the same arguments and the resolved modifier.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PageRowLambda(resolvedModifier, info, onTrailingClick, onSecondaryClick,
                    onLongClick, onClick, onPrimaryClick, changed, defaults, 10, selected);
        }
    }
}
