/*
 * Draws a clickable image preview from a URL inside a restartable group, and skips the work when
 * no input changed. The caller's changed bits and the composer's own comparisons are merged into a
 * dirty mask. In a fixed order it then remembers a session log name, an image request built from
 * the URL and that name, three handlers, and a click handler that captures onClick, the request
 * and the label. All of these go to ChoiceClickable.render, and the restart block repeats the call
 * with the original arguments.
 */
package app.ui;

import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function1;

public abstract class ImagePreviewComposable {

    public static final void render(ComposerHandle composer, Modifier3 modifier, String url, String label,
            String sessionKey, Function1 onClick, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        AdsResponseConverter.checkOnClickNotNull(onClick);
        composer.startRestartGroup(1522290484);
        int dirty;
        // Each parameter has a 3-bit slot in changed, starting at bit 1 for url. When the caller
        // left a slot's two low bits clear, the composer is asked to compare that argument
        // instead.
        if ((changed & 6) == 0) {
            dirty = ComposerParams.changedStringSlot0(composer, url) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerParams.changedStringSlot1(composer, label);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyFlags.changedStringSlot2(composer, sessionKey);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.changedSlot3(composer, onClick);
        }
        // Bit 4 of defaults means the modifier argument was omitted. Its slot is then forced to
        // 0x6000, and Modifier3.Companion is used in its place.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= DirtyFlags.changedModifierSlot4(composer, modifier);
        }
        boolean noChange = false;
        // 0x2493 keeps bit 0 and the lowest state bit of each of the five slots. 9362 is 0x2492,
        // which has that bit set in every slot and bit 0 clear. The comparison of the two is what
        // shouldExecute receives.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(824000910);
            }
            boolean sessionKeyChanged = ComposeUtils3.isSlot2Changed(dirty);
            // rememberedValue reads slots in call order, so every read below must stay in this
            // sequence on every composition.
            Object rememberedLogName = composer.rememberedValue();
            if (sessionKeyChanged || rememberedLogName == EmptyMarker19.EMPTY) {
                rememberedLogName = ObjectHelpers.newSessionKey(sessionKey);
                composer.updateRememberedValue(rememberedLogName);
            }
            SearchLogName sessionLogName = (SearchLogName) rememberedLogName;
            boolean logNameOrUrlChanged = CollectionUtils4.changedOr(composer, sessionLogName,
                    ComposerFlags.maskEquals(dirty, 4));
            // The request is rebuilt when the log name changed or when dirty marks url (value 4 in
            // slot 0). A null url stores a null request.
            Object request = composer.rememberedValue();
            if (logNameOrUrlChanged || request == EmptyMarker19.EMPTY) {
                if (url != null) {
                    SimpleImageUrl imageUrl = ImageUrlFactory.createImageUrl(url);
                    ImageSourceType sourceType = ImageSourceType.UNIDENTIFIED;
                    request = new ImageRequestConfig(null, null, sessionLogName, null, imageUrl, sourceType, null, 1,
                            false, false, false);
                } else {
                    request = null;
                }
                composer.updateRememberedValue(request);
            }
            Object rememberedFirst = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // Each handler is created only while its slot is still EMPTY. After that, the stored
            // instance is reused whatever the inputs are.
            Function1 firstHandler = (Function1) (rememberedFirst == empty
                    ? ComposeRemember.rememberLambda(composer, 443) : rememberedFirst);
            Object rememberedSecond = composer.rememberedValue();
            Function1 secondHandler = (Function1) (rememberedSecond == empty
                    ? ComposeRemember.rememberLambda(composer, 444) : rememberedSecond);
            Object rememberedThird = composer.rememberedValue();
            Function1 thirdHandler = (Function1) (rememberedThird == empty
                    ? ComposeRemember.rememberLambda(composer, 445) : rememberedThird);
            // 0x1c00 is slot 3 (onClick), and 2048 means it was flagged as changed, which also
            // forces a new click handler. A changed request or label does the same.
            boolean clickChanged = CollectionUtils4.changedOrFlag(composer, request, ComposerFlags.isSlot1Changed(dirty))
                    | ((dirty & 0x1c00) == 2048 ? true : noChange);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new PreviewClickLambda(onClick, request, label, 35);
                composer.updateRememberedValue(clickHandler);
            }
            ChoiceClickable.render(composer, resolvedModifier, firstHandler, secondHandler, thirdHandler,
                    (Function1) clickHandler, dirty >> 9 & 0x70 | 0xd86, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1832174138);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new PreviewRestartLambda(resolvedModifier, url, label, sessionKey, onClick,
                    changed, defaults, 14);
        }
    }
}
