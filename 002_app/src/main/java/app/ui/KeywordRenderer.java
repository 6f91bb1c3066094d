/*
 * Renders one of two composable pieces, chosen by kind. For a nonzero kind it draws a full-size
 * box holding a thumbnail loaded from an image URL and sized for the session. When that URL is
 * null, it draws a tinted resource icon instead. For kind zero it draws a clickable full-width
 * line of rich text: an arrow, a section title and the section's description. content and payload
 * are cast to different types in each branch, so the kind given to the constructor must match what
 * they hold. Both branches skip their work when the composer reports no change, and both return
 * Unit.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class KeywordRenderer extends LambdaBase implements Function3 {

    public final long color;

    public final boolean expanded;

    /**
     * An ImageUrlBase, possibly null, for a nonzero kind; a SnapshotStateList for kind zero.
     */
    public final Object content;

    /**
     * A UserSession for a nonzero kind; a CollapsibleSection for kind zero.
     */
    public final Object payload;

    public final int kind;

    public KeywordRenderer(Object content , Object payload , int kind , long color , boolean expanded) {
        super(3);
        this.kind = kind;
        this.expanded = expanded;
        this.content = content;
        this.payload = payload;
        this.color = color;
    }

    @Override
    public final Object invoke(Object one, Object two, Object three) {
        int _imp_dispatch = kind;
        UiComposer $composer = (UiComposer)two;
        // The third argument carries the change flags as an int, and the skip decisions below read
        // them.
        int $changed = CollectionUtils4.toBits(three);
        int traceKey;
        if (_imp_dispatch != 0) {
            if (!CollectionUtils4.shouldExecute($composer, $changed, ChangeFlags.hasChanges($changed, one))) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(1894337655);
                }
                Alignment alignment = Alignments.contentAlignment;
                ModifierRoot modifierRoot = UiModifier.ROOT;
                FillModifier fill = SizeModifiers.fillMaxSize;
                ImageUrlBase imageUrl = (ImageUrlBase) content;
                boolean isExpanded = expanded;
                UserSession session = (UserSession) payload;
                long tint = color;
                LayoutPolicy policy = BoxLayouts.policyFor(alignment, false);
                int keyHash = CompositionKeys.keyHash($composer);
                UiComposerImpl composerImpl = (UiComposerImpl) $composer;
                LocalValueMap locals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier modifier = ModifierMaterializer.materialize($composer, fill);
                Function0 factory = NodeFactories.nodeConstructor;
                // Without an applier no node can be emitted, so the call throws instead of
                // continuing.
                if (composerImpl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw ErrorHelper.createAndThrow();
                }
                // The box node is emitted first; its layout policy, locals, modifier and key hash
                // are then set before any child is added.
                NodeEmitter.emit($composer, composerImpl, factory);
                NodeUpdater.update($composer, policy, locals, modifier, keyHash);
                // Only the thumbnail path opens a replace group; the icon path adds no group.
                if (imageUrl != null) {
                    $composer.startReplaceGroup(565285077);
                    ThumbnailImage.render($composer, SizeModifiers.size(modifierRoot, IconSizes.sizeFor(session)), imageUrl, 0, 0, tint, isExpanded);
                } else {
                    IconRenderer.render($composer, modifierRoot, Painters.fromResource($composer, 565746977), tint);
                }
                if (GroupEnds.finishNode(composerImpl, false)) {
                    traceKey = 467728381;
                    ComposeTrace.end(traceKey);
                }
            }
        } else {
            NullChecks.checkArg(one, 0);
            // Masks flag bits 0x11 and compares with 16. For example, flags 0x10 give 16, so
            // notEqual passes false to shouldExecute.
            if (!CollectionUtils4.shouldExecute($composer, $changed, CollectionUtils4.notEqual($changed & 0x11, 16))) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(-1341040514);
                }
                // This replace group covers only the text building and is closed before the
                // clickable text is emitted.
                $composer.startReplaceGroup(-1618199125);
                long textColor = color;
                CollapsibleSection section = (CollapsibleSection) payload;
                boolean isExpanded = expanded;
                RichTextBuilder builder = new RichTextBuilder(16);
                TextWeight weight = TextWeight.PRIMARY;
                long unsetSize = TextUnits.UNSET;
                long defaultColor = ColorValues.DEFAULT;
                // The pushed span style applies the weight and color to the arrow and title only.
                // Because pop runs in finally, the style is closed even if appending throws, and
                // the space and description that follow stay outside it.
                int styleIndex = builder.pushStyle(new TextSpanStyle(null, null, null, null, weight, null, null, null, null, null, textColor, unsetSize, unsetSize, defaultColor));
                try {
                    builder.append(StringPairs.concat(isExpanded ? "\u25b8" : "\u25be", section.title));
                } finally {
                    builder.pop(styleIndex);
                }
                builder.text.append(' ');
                // The EMPTY sentinel means nothing is stored yet. The default section callback is
                // stored once and then reused on later recompositions.
                Object remembered = $composer.rememberedValue();
                Object empty = ComposerSentinel.EMPTY;
                if (remembered == empty) {
                    remembered = DefaultSectionCallback.INSTANCE;
                    $composer.updateRememberedValue(remembered);
                }
                TextComposables.appendAll(builder, section.describe((Function1) (CallableRef) remembered));
                RichText text = builder.build();
                ComposeSupport.endGroup($composer, false);
                FillModifier fill = SizeModifiers.fillMaxWidth;
                boolean expandedChanged = $composer.changed(isExpanded);
                SnapshotStateList list = (SnapshotStateList) content;
                // The click handler is rebuilt only when the list, the section or the expanded
                // state has changed, or on first composition. Otherwise the remembered handler is
                // reused, which keeps the click modifier stable.
                boolean anyChanged = ChangeChecks.anyChanged($composer, list, section, expandedChanged);
                Object onClick = $composer.rememberedValue();
                if (anyChanged || onClick == empty) {
                    onClick = new SectionToggle(list, section, 0, isExpanded);
                    $composer.updateRememberedValue(onClick);
                }
                TextComposables.text($composer, ComposeSupport.withClick(fill, onClick), text, 0, 0);
                if (ComposeTrace.isEnabled()) {
                    traceKey = -1403891049;
                    ComposeTrace.end(traceKey);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
