/*
 * Renders a section that loads group-chat state for a session and shows either an error dialog or
 * a row holding an emoji picture or fallback icon, a headline, a subtitle, an action button, an
 * optional caption and an optional confirm dialog. A view model is fetched from the owner-scoped
 * store using request params built from buttonLabel, the session and the application, and its flow
 * is collected into state that drives every branch. Picture colours are parsed from hex strings
 * and remembered until the colour list changes. The button callback is cached in a remembered slot
 * as well, and a restart block lets the section recompose with the same arguments.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class EmojiPhotoSection {
    /**
     * Change bits for each parameter arrive in $changed and default flags in $default; when
     * $default has its 8 bit set, the modifier was not supplied and Modifier3.Companion is used
     * instead.
     */
    public static final void renderEmojiPhotoSection(Composer composer, Modifier3 modifier, CommunityController communityController, String buttonLabel, Function0 onConfirm, int $changed, int $default) {
        Modifier3 modifier2 = modifier;
        Preconditions.checkIndex(onConfirm, 2);
        composer.startRestartGroup(-1561904830);
        int i;
        // Each parameter's caller bits (masks 6, 48, 384 and 3072) are checked; where they are
        // clear, the composer computes that parameter's changed flag and ORs it into i.
        if (($changed & 6) == 0) {
            i = HashUtils3.changedKey(composer, buttonLabel) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= HashUtils3.changedController(composer, communityController);
        }
        if (($changed & 384) == 0) {
            i |= HashUtils3.changedCallback(composer, onConfirm);
        }
        int defaultModifier = $default & 8;
        if (defaultModifier != 0) {
            // A defaulted modifier sets its whole bit group, so no changed check runs for it.
            i |= 3072;
        } else if (($changed & 3072) == 0) {
            i |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, i, ComposeChangeBits.isChangedBitsDifferentE(i))) {
            if (defaultModifier != 0) {
                // The default is applied only inside the recomposing branch; when the body is
                // skipped, modifier2 stays the caller's value and that is what the restart block
                // captures.
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1896530684);
            }
            Object localValue = ComposeUtils2.currentLocal(composer);
            UserSession session = SessionProvider5.getSession(composer);
            Application application = UiHelpers.getApplication(composer, AndroidCompositionLocals_androidKt.A01);
            Preconditions.checkIndex(session, 1);
            // The view model is created from these params, so buttonLabel, the session and the
            // application are all part of its creation input.
            SessionRequestParams sessionRequestParams = new SessionRequestParams();
            sessionRequestParams.key = buttonLabel;
            sessionRequestParams.session = session;
            sessionRequestParams.application = application;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ViewModelStoreOwner owner = StateKeyHelper.remember(composer);
            // Without a ViewModelStoreOwner there is no store to hold the view model, so
            // composition fails with an error.
            if (owner == null) {
                throw ImageUrlFactory.missingOwnerError();
            }
            EditGroupState viewModel = (EditGroupState) ViewModelProvider.get(sessionRequestParams, owner, ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(EditGroupState.class));
            // Every later read calls getValue on this state, so each branch sees the value current
            // at that point.
            StateHolder31 state = StateCollector2.collectState(composer, null, null, viewModel.flow, 0, 7);
            // Error state replaces the whole row with a confirm dialog wired to onConfirm. The
            // term i >> 6 & 14 moves onConfirm's bits down into the dialog's first slot: 384 >> 6
            // = 6.
            if (((GroupChatUiState) state.getValue()).hasError) {
                composer.startReplaceGroup(969571376);
                String title = StringResources3.getString(composer, 2131969832);
                ConfirmDialogRenderer.renderConfirmDialog(composer, ComposeUtils3.getStringFromRes(composer, 2131969833), title, onConfirm, i >> 6 & 14 | 12582912);
                ImageUrlFactory.updateBoolean(composer, false);
            } else {
                composer.startReplaceGroup(970258801);
                // Content padding is applied to the caller's modifier first, then horizontal
                // space4 padding; space4 is reused for the headline below.
                Modifier3 modifier4 = UiHelpers.applyContentPadding(composer, modifier2);
                float space4 = TdsSpacing.space4;
                Modifier3 rowModifier = PaddingModifiers.withHorizontalPadding(modifier4, space4);
                AlignmentValue center = AlignmentConstants.CENTER;
                MeasurePolicy rowMeasurePolicy = AnimationState6.rowMeasurePolicy(AlignmentHelper.START, composer, center, 48);
                int compositeKeyHash = ImageUrlFactory.compositeKeyHash(ComposeNodeHelper.getCompositeKey(composer));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                PersistentFeedMap currentCompositionLocalMap = ComposerImpl.getCompositionLocals(composerImpl);
                Modifier3 materialized = ModifierChain.composedModifier(composer, rowModifier);
                Function0 constructor = NodeFactories.CONSTRUCTOR;
                // Emitting a layout node needs an applier; without one the helper throws before
                // any node is emitted.
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                // The node is emitted first, then its measure policy, composition locals, modifier
                // and key hash are set, so the children that follow are placed inside this row.
                NodeEmitter.emit(composer, composerImpl, constructor);
                NodeUpdater.update(composer, rowMeasurePolicy, currentCompositionLocalMap, materialized, compositeKeyHash);
                String emoji = ((GroupChatUiState) state.getValue()).emoji;
                // The emoji picture is shown only for a non-blank emoji with at least one colour;
                // otherwise the fallback comment icon is drawn.
                if (emoji != null && !StringUtils2.isBlank(emoji) && !((GroupChatUiState) state.getValue()).hexColors.isEmpty()) {
                    boolean colorsChanged = composer.changed(((GroupChatUiState) ComposeModifierHelpers.startGroupAndGetValue(composer, state, -80673825)).hexColors);
                    Object rememberedColors = composer.rememberedValue();
                    // Colours are rebuilt only when hexColors changed or on first composition;
                    // otherwise the remembered list is reused.
                    if (colorsChanged || rememberedColors == EmptyMarker19.EMPTY) {
                        List list = ((GroupChatUiState) state.getValue()).hexColors;
                        AbstractCollection colors = ListFactory2.mutableCopy(list);
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // Each entry is read as RRGGBB, truncated or zero-padded to six digits.
                            String hex = CollectionUtils4.nextString(iterator);
                            int length = hex.length();
                            if (length > 6) {
                                hex = CharAccess.truncateTo(hex, 6);
                            } else if (length < 6) {
                                // Padding is on the left, so "ABC" becomes "000ABC".
                                hex = StringUtils2.padStart(hex, '0', 6);
                            }
                            // Each channel is parsed base 16 from two digits, and blue falls back
                            // to 0 when parsing returns null. Example: "0A10FF" gives red 10,
                            // green 16 and blue 255.
                            int blue = 0;
                            int red = ComposeHelpers.numberIntOrZero(NumberParser.parseRadix(hex.substring(0, 2), 16));
                            int green = ComposeHelpers.numberIntOrZero(UiHelpers.parseSubstringInt(hex, 2, 4, 16));
                            Number blueValue = UiHelpers.parseSubstringInt(hex, 4, 6, 16);
                            if (blueValue != null) {
                                blue = blueValue.intValue();
                            }
                            colors.add(ComposeModifierHelpers.packedSizeValue(ChatViewModelProvider.argbColor(red, green, blue)));
                        }
                        rememberedColors = RememberHelpers.storeImmutableList(composer, colors);
                    }
                    SubListableList colorList = (SubListableList) rememberedColors;
                    // The picture is drawn at size 72, the same size as the fallback icon.
                    EmojiProfilePicture.render(null, composer, new EmojiGridItem$EmojiItem(emoji, colorList), null, 72, 432, 8);
                    ComposerImpl.closeGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-80218311);
                    IconPainter icon = PainterResources.load(composer, R.drawable.threads_icons_cotton_comments_filled_24, 0, 2, false);
                    long iconColor = ImageUrlFactory.getIconColor(composer);
                    ModifierCompanion companion = Modifier3.Companion;
                    long defaultColor = ColorUtils.DEFAULT;
                    // The fallback icon sits on a box of size 72 with the theme's surface colour
                    // as background, then clipped.
                    IconRenderer.render(composer,
                            ComposeModifierHelpers.applyClip(SizeModifiers.size(ImageUrlFactory.withBackground(companion, ColorUtils.fromArgb(((ThemeColors) CompositionLocals.read(ThemeLocals.COLORS, composerImpl)).surface)), 72.0F), false),
                            icon, iconColor);
                    ComposerImpl.closeGroup(composerImpl, false);
                }
                String title2 = ((GroupChatUiState) state.getValue()).title;
                TypographyStyle headlineStyle = ComposeUtils2.getSecondaryInset(composer);
                ModifierCompanion companion2 = Modifier3.Companion;
                float space6 = TdsSpacing.space6;
                TextComposable.renderHeadline(composer, PaddingModifiers.withInsetsTopBottom(companion2, space6, space4, space6), headlineStyle, title2, 3, 2, 2, 390, 43900, 0L);
                String subtitle = ((GroupChatUiState) state.getValue()).subtitle;
                TypographyStyle bodyStyle = ImageUrlFactory.getBodyTextStyle(composer);
                long textColor = ImageUrlFactory.getTextColor(composer);
                TextComposable.renderSubtitle(composer, PaddingModifiers.withPaddingAll(companion2, TdsSpacing.space2), bodyStyle, subtitle, textColor);
                String label = ((GroupChatUiState) state.getValue()).buttonLabel;
                ButtonStyle buttonStyle = ButtonColors2.defaultColors(composer);
                boolean buttonEnabled = ((GroupChatUiState) state.getValue()).buttonEnabled;
                Modifier3 buttonModifier = IconFactory.createIconModifier(composer, null, PaddingModifiers.withPaddingAll(companion2, 23.5F), 1);
                boolean buttonLoading = ((GroupChatUiState) state.getValue()).buttonLoading;
                // The click callback is rebuilt when the local value or the view model changed,
                // when the change bits in i report a change, or on first composition; otherwise
                // the remembered callback is reused.
                boolean callbackChanged = CollectionUtils4.changedAny(composer, localValue, composer.changed(viewModel), RememberHelpers.isCallbackChanged(i));
                Object rememberedCallback = composer.rememberedValue();
                ActionButton4.renderButton(composer, buttonModifier, buttonStyle, label, (Function0) (callbackChanged || rememberedCallback == EmptyMarker19.EMPTY ? ButtonClickCallbacks.remember(composer, localValue, communityController, viewModel, 4) : rememberedCallback), 1572864,
                        buttonEnabled, buttonLoading);
                // The caption is shown only when the state is not empty.
                if (!((GroupChatUiState) state.getValue()).isEmpty) {
                    composer.startReplaceGroup(-78567220);
                    String caption = StringResources3.getString(composer, 2131969826);
                    TypographyStyle titleStyle = ImageUrlFactory.getTitleStyle(composer);
                    long captionColor = ImageUrlFactory.getTextColor(composer);
                    TextComposable.renderCaption(composer, PaddingModifiers.withPaddingAll(companion2, 18.5F), titleStyle, caption, captionColor);
                } else {
                    composer.startReplaceGroup(-78146054);
                }
                ComposerImpl.closeGroup(composerImpl, false);
                String it5 = ((GroupChatUiState) ComposeModifierHelpers.endNodeAndGetValue(composerImpl, state, true)).dialogTitle;
                // A dialog with title and message appears only when dialogTitle is non-empty,
                // again receiving onConfirm's shifted bits.
                if (it5 != null && it5.length() != 0) {
                    String title3 = ((GroupChatUiState) ComposeModifierHelpers.startGroupAndGetValue(composer, state, 973224323)).dialogTitle;
                    String message = ((GroupChatUiState) state.getValue()).message;
                    ConfirmDialogRenderer.renderDialogWithBody(composer, ComposeUtils3.getStringFromRes(composer, 2131969833), title3, message, onConfirm, i >> 6 & 14 | 12582912);
                } else {
                    composer.startReplaceGroup(973744224);
                }
                // The first close ends the dialog group opened just above; the second ends the
                // replace group opened for the row branch.
                ComposerImpl.closeGroup(composerImpl, false);
                ComposerImpl.closeGroup(composerImpl, false);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1530390860);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original $changed and $default, so a later recomposition
            // repeats the same default handling.
            endRestartGroup.block = new ThreadsSectionUpdater(communityController, modifier2, onConfirm, buttonLabel, $changed, $default, 33);
        }
    }
}
