/*
 * Composes two clickable labels separated by a bullet, each with its own click handler. The first
 * handler is remembered from trigger and the second from a value read from a composition local;
 * both labels become Text entries in a two-item list. The list is joined into a remembered string.
 * An annotated text is then built that gives each label a link style and a Link annotation, placed
 * by searching that joined string. The result goes to IgClickableText with a click handler
 * remembered against the annotated text and the list.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.compose.core.ui.IgClickableTextKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class LinkList {
    public static final void renderLinkList(Composer composer, Function0 trigger, int i) {
        composer.startRestartGroup(-557267367);
        int i2;
        // Slot mask 6 holds trigger's change bits; the composer is asked only when the caller left
        // that slot empty.
        if ((i & 6) == 0) {
            i2 = ChangeTracker.changedInstanceFlagFirst(composer, trigger) | i;
        } else {
            i2 = i;
        }
        int index = 0;
        if (ComposerUtils.shouldSkipComposition(composer, i2, ComposerUtils.isMaskEqual(i2 & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-2049446878);
            }
            SessionKey2 sessionKey2 = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object localValue = CompositionLocalReader.consume(sessionKey2, composerImpl);
            String firstLabel = StringResources.stringResource(composer, 2131959555);
            // Bit 4 of the flags marks trigger as changed, which forces a new first-label handler
            // instead of the remembered one.
            boolean triggerChanged = ComposerFlags.boolChangeFlag16(i2, 4);
            Object rememberedValue = composer.rememberedValue();
            Function1 function1 = (Function1) (triggerChanged || rememberedValue == ComposerCompanion.Empty
                    ? LambdaFactory.rememberClickLambda(composer, trigger, 281) : rememberedValue);
            Preconditions.checkNotNullParameter(firstLabel, 0);
            Preconditions.checkNotNullParameter(function1, 1);
            Text text = new Text();
            text.text = firstLabel;
            text.onClick = function1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String secondLabel = StringResources.stringResource(composer, 2131964311);
            boolean localChanged = composer.changedInstance(localValue);
            Object rememberedValue2 = composer.rememberedValue();
            // The second handler depends only on the composition-local value, so it is rebuilt
            // when that instance changes or nothing is remembered yet.
            if (localChanged || rememberedValue2 == ComposerCompanion.Empty) {
                rememberedValue2 = new DispatchLambda14(localValue, 39);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            Preconditions.checkNotNullParameter(secondLabel, 0);
            Preconditions.checkNotNullParameter(function12, 1);
            Text[] textArr = new Text[2];
            textArr[0] = text;
            Text text2 = new Text();
            text2.text = secondLabel;
            text2.onClick = function12;
            textArr[1] = text2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            List links = ImmutableList2.listOf(textArr);
            boolean changed = composer.changed(links);
            Object rememberedValue3 = composer.rememberedValue();
            // The joined text, with labels separated by " • ", is held in state and rebuilt when
            // the links list compares as changed or nothing is remembered.
            MutableState mutableState = (MutableState) (changed || rememberedValue3 == ComposerCompanion.Empty
                    ? ChangeTracker.createStateValue(composer, SessionProvider2.joinWithSeparator(" \u2022 ", links, new ToolbarKey(149))) : rememberedValue3);
            composer.startReplaceableGroup(1337001869);
            TextBuilder textBuilder = ComposeFactory.createTextBuilder();
            for (Object next : links) {
                int nextIndex = index + 1;
                // index turns negative only after int overflow, and that case throws instead of
                // producing bad offsets.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw ErrorHelper.createAndThrow();
                }
                String str = ((Text) next).text;
                textBuilder.appendText(str);
                long startPaddingValue = ComposerHelpers2.getStartPaddingValue(composer);
                FontStyle fontStyle = FontStyle.LINK;
                long j = ColorDefaults.UNSPECIFIED;
                long defaultColor = ColorConstants.DEFAULT;
                // Each label is pushed with the link font style and the start-padding value read
                // from the composer.
                int pushStyle = textBuilder.pushStyle(new SpanStyle(null, null, null, null, fontStyle, null, null, null, null, null, startPaddingValue, j, j, defaultColor));
                try {
                    // The annotation starts where the label first occurs in the joined text: with
                    // labels "A" and "B" joined as "A • B", "B" is found at offset 4.
                    int indexOf = TextStyle2.indexOf(ComposerHelpers2.getTextState(mutableState), str, 0, false);
                    textBuilder.addStringAnnotation(indexOf, CollectionUtils.getLengthOf(str, indexOf), "Link", str);
                } finally {
                    // pop runs in finally, so the style stack stays balanced even when the lookup
                    // or the annotation throws.
                    textBuilder.pop(pushStyle);
                }
                // Separator between links, none after the last one
                if (index < ImageUrlFactory.getLastIndex(links)) {
                    textBuilder.appendText(" \u2022 ");
                }
                index = nextIndex;
            }
            AnnotatedText annotatedText = textBuilder.toAnnotatedText();
            ComposerImpl.endInserting(composerImpl, false);
            long startPaddingValue2 = ComposerHelpers2.getStartPaddingValue(composer);
            Modifier2 modifier = PaddingModifiers.paddingSymmetricModifier(PaddingModifiers.paddingInsets(Modifier2.Companion, 0.0f, 0.0f, 0.0f, 16.0f), 16.0f, 0.0f);
            TextStyle3 textStyle = ImageUrlFactory.getLearnMoreStyle(composer);
            boolean changedPair = ComposerUtils.changedPair(composer, annotatedText, links);
            Object rememberedValue4 = composer.rememberedValue();
            // The click handler is remembered against both the annotated text and the list, so a
            // change in either rebuilds it.
            IgClickableTextKt.IgClickableText(composer, modifier, annotatedText, textStyle,
                    (Function1) (changedPair || rememberedValue4 == ComposerCompanion.Empty
                            ? LambdaFactory.rememberLinkClickLambda(composer, annotatedText, links, 47) : rememberedValue4),
                    3, 0, 0, startPaddingValue2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-973461301);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers a restart block that holds trigger and the caller's original flags.
            ComposeFactory.setUpdate(scopeUpdate, trigger, i, 137);
        }
    }
}
