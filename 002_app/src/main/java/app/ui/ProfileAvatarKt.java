/*
 * Draws a tappable profile row: a 56-unit avatar picture with a text label beside it. The row is
 * dimmed when the user node reports a flag as false. It follows the same change-bit and skip
 * scheme as the other restartable composables. It builds the layout node by hand around a box
 * measure policy. Its restart lambda reruns it with the original arguments.
 */
package app.ui;

import com.dalnera.common.typedurl.ProfilePicImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class ProfileAvatarKt {
    public static final void renderProfileAvatar(Composer composer, Modifier3 modifier, ProfileAvatarState profile, Function0 onClick, int changed, int defaults) {
        int dirty;
        String username;
        String picUrl;
        float alpha;
        Preconditions.checkIndex(onClick, 1);
        composer.startRestartGroup(-1147294811);
        // profile is checked by instance in slot mask 6, onClick in 48 and modifier in 384. A
        // defaulted modifier forces its slot to 384.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedInstanceBits(composer, profile) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedLambdaBits(composer, onClick);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedModifierBits(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.hasChangedParams(dirty))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1439899789);
            }
            TreeNode4 nestedTree = profile.userNode;
            Boolean bool = nestedTree.getOptionalBoolean(-1482839377);
            // Dimmed when the flag is present and false
            if (bool != null) {
                alpha = bool.booleanValue() ? 1.0F : 0.5F;
            } else {
                alpha = 1.0F;
            }
            // Username and picture URL come from the same nested tree. The URL must be non-null
            // before ProfilePicImageUrl is built.
            username = ViewUtils.getUsername(nestedTree);
            picUrl = ViewUtils.getProfilePicUrl(nestedTree);
            Preconditions.requireNonNullValue(picUrl);
            Painter3 painter = LoaderDefaults.rememberPainter(composer, new ProfilePicImageUrl(username, picUrl));
            Alignment3 boxAlignment = AlignmentConstants.BOX_ALIGNMENT;
            // Start padding and alpha are applied before clickable, so the whole row, label
            // included, fades and takes clicks.
            Modifier3 fadedModifier = AlphaModifiers.alpha(SheetModifiers.padStartRounded(modifier, 72.0F), alpha);
            Modifier3 clickableModifier = ClickableModifier2.clickable(ClickConfig.DEFAULT, fadedModifier, onClick);
            // Measure policy, key hash, composition locals and the materialized modifier are
            // gathered first, because setNodeProperties writes them all onto the node that
            // createNode opens.
            MeasurePolicy measurePolicyRememberAlignmentModifier = ModifierChain2.rememberAlignmentModifier(composer, boxAlignment);
            int compositeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl baseComposerImpl = (ComposerImpl) composer;
            PersistentFeedMap localsSnapshot = ComposerImpl.currentCompositionLocals(baseComposerImpl);
            Modifier3 materializedModifier = ModifierChain.materializeModifier(composer, clickableModifier);
            Function0 invocation = EmptyLambda.INSTANCE;
            // Without a node applier no node can be created, so this throws before any child is
            // emitted.
            if (baseComposerImpl.nodeApplier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, baseComposerImpl, invocation);
            NodeUpdater3.setNodeProperties(composer, measurePolicyRememberAlignmentModifier, localsSnapshot, materializedModifier, compositeKeyHash);
            ProfilePictureKt.ProfilePictureDefault(composer, painter, AvatarSpec.create(56.0F, 2.0F), 56);
            // The label is another string read from the node, shown empty when absent, with 4
            // units of start padding.
            String stringOrEmpty = CommonUtils.getStringOrEmpty(nestedTree);
            TextStyle5 textStyle = ImageUrlFactory.bodyTextStyle(composer);
            long startMargin = ComposeUtils2.getLayoutFlags(composer);
            TextComposable.text(composer, PaddingModifiers.padStart(Modifier3.Companion, 4.0F), textStyle, stringOrEmpty, startMargin);
            // The trace end fires only when endNode returns true.
            if (ComposerTracing.endNode(baseComposerImpl, true)) {
                ComposerTracing.traceEventEnd(2046563693);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RestartDispatchLambda(changed, defaults, 36, onClick, modifier, profile);
        }
    }
}
