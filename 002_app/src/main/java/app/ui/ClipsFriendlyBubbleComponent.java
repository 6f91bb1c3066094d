/*
 * Builds a fixed-width column that stacks a clip bubble above one centred line of text.
 * buildLayout reads the component's public fields and copies them into a new ClipsFriendlyBubble
 * with default playback settings. It then adds a text node whose string comes from a nested
 * GraphQL field of the ui state. The column is 146 wide with corner radius 8, pushes its children
 * to the end of the main axis and centres them on the cross axis.
 */
package app.ui;

import android.graphics.Typeface;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.ClipsFriendlyBubbleUiState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * The caller must assign every public field before layout. buildLayout reads each field once per
 * call, and it dereferences uiState before anything else, so uiState must not be null.
 */
public final class ClipsFriendlyBubbleComponent extends BaseCommand {
    public UserSession userSession;
    public ActionBarConfigurable sessionParams;
    public ClipsFriendlyBubbleUiState uiState;
    public BubbleCallbacks callbacks;
    public ClipsProvider actions;
    public WeakReference hostRef;

    @Override
    public final ComponentDescriptor buildLayout(BuildContext buildContext) {
        Checks.checkIndex(buildContext, 0);
        ClipsFriendlyBubbleUiState clipsFriendlyBubbleUiState = this.uiState;
        // The field is looked up by a numeric key plus a schema name, and its result is used only
        // for the caption text further down.
        GraphQLData graphQLData = clipsFriendlyBubbleUiState.graphQlModel.getField(584588217, "ig4a-instagram-schema");
        Alignment2 alignment2 = Alignment2.CENTER;
        Justification justification = Justification.FLEX_END;
        EmptyModifier emptyModifier = Modifier2.DEFAULT;
        // The corner radius is applied first and the width second. The width is passed as raw
        // double bits, so 146 goes in through doubleToRawLongBits and not as a plain number.
        Modifier2 modifier2WithWidth = ModifierFactory3.withWidth(ModifierFactory3.withCornerRadius(emptyModifier, DimensionValues.createDoubleValue(8.0d)), Double.doubleToRawLongBits(146.0d));
        ArrayList arrayListAddList = CollectionUtils4.newArrayList();
        UserSession userSession = this.userSession;
        ActionBarConfigurable actionBarConfigurable = this.sessionParams;
        PlaybackPolicy playbackPolicy = PlaybackPolicy.INSTANCE;
        ScrollPolicy scrollPolicy = ScrollPolicy.INSTANCE;
        ClipsOptions clipsOptions = ClipsOptions.create();
        ClipsProvider clipsProvider = this.actions;
        BubbleCallbacks bubbleCallbacks = this.callbacks;
        WeakReference weakReference = this.hostRef;
        // A new callback set is created on every build, so bubbles from different layouts never
        // share one instance.
        ClipsCallbackSet clipsCallbackSet = new ClipsCallbackSet(null);
        IndexedSupplier indexedSupplierNewIntHolderB = ObjectHelpers.newIntHolderB(15);
        // These checks run before the bubble is constructed, so a failure happens before anything
        // is added to the child list.
        CollectionUtils4.checkAllNotNull(clipsFriendlyBubbleUiState, userSession, actionBarConfigurable);
        Checks.checkPlaybackPolicy(playbackPolicy);
        Checks.checkScrollPolicy(scrollPolicy);
        NullChecks.checkBothNotNull(clipsProvider, bubbleCallbacks);
        Checks.checkIndex(indexedSupplierNewIntHolderB, 15);
        ClipsFriendlyBubble bubble = new ClipsFriendlyBubble();
        bubble.uiState = clipsFriendlyBubbleUiState;
        bubble.userSession = userSession;
        bubble.sessionParams = actionBarConfigurable;
        bubble.header = null;
        bubble.playbackPolicy = playbackPolicy;
        bubble.scrollPolicy = scrollPolicy;
        bubble.options = clipsOptions;
        // Playback starts at position zero, unmuted, unpaused and collapsed. header, modifier and
        // listener stay null.
        bubble.startPositionMs = 0L;
        bubble.isMuted = false;
        bubble.isPaused = false;
        bubble.isExpanded = false;
        bubble.actions = clipsProvider;
        bubble.callbacks = bubbleCallbacks;
        bubble.idSupplier = indexedSupplierNewIntHolderB;
        bubble.hostRef = weakReference;
        bubble.callbackSet = clipsCallbackSet;
        bubble.modifier = null;
        // The bubble is always shown, whatever the ui state holds.
        bubble.showBubble = true;
        bubble.listener = null;
        // Publishes the fully initialised instance
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The bubble is added first, so it comes before the text in the column.
        arrayListAddList.add(bubble);
        Modifier2 modifier2Aligned = SizeFactory.aligned(emptyModifier, alignment2);
        String urlString = GraphQLFields.getUrlString(graphQLData);
        int color = BaseCommand.resolveColor(buildContext.componentContext.androidContext, buildContext);
        long defaultSpacing = SpacingFactory.defaultSpacing();
        Typeface typeface = Typeface.DEFAULT;
        long zeroLongBits = Spacing.zeroLongBits();
        // The caption uses the default typeface, a colour resolved from the Android context and
        // default spacing, with the same zero spacing value passed in the remaining five
        // positions.
        arrayListAddList.add(TextLayoutFactory.createText(typeface, buildContext, modifier2Aligned, urlString, Constants2.STYLE_DEFAULT, color, defaultSpacing, zeroLongBits, zeroLongBits, zeroLongBits, zeroLongBits, zeroLongBits));
        return new FlexColumnContainer(modifier2WithWidth, null, null, alignment2, justification, arrayListAddList, false);
    }

    /**
     * The base class is constructed with 0, the same as every component in this package.
     */
    public ClipsFriendlyBubbleComponent() {
        super(0);
    }
}
