/*
 * A single two-argument function object whose caseId picks one of many small bodies. Most bodies
 * draw one piece of an in-app showcase and debug screen through a composer, while cases 1, 46 and
 * 47 turn a search item, a haptic configuration or a haptic preset into a label or a list of
 * values. Every drawing case follows the same bracket: it unpacks a changed value from arg1, asks
 * the composer whether to redraw, wraps the drawing in guarded start and end tracing calls, and
 * otherwise only ends the composer's replaceable group. Click handlers are read from the
 * composer's remembered slot and are built, through a numbered factory call, only when that slot
 * holds the empty marker. Instances come bare from of() or wrapped with a changed value from
 * composable(), and invoke is the single entry into every body.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ArityLambda is given arity 2 and SuspendFunction2 is implemented, so callers treat each instance
 * as a two-parameter function. The only state is the final caseId, set once in the constructor, so
 * one instance always runs the same body for its whole life.
 */
public final class ShowcaseContent extends ArityLambda implements SuspendFunction2 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int caseId;

    /**
     * No range check is made on caseId; a value that matches no case in invoke is accepted here
     * and later makes invoke return Unit without doing anything. The literal 2 passed up matches
     * the two parameters that invoke takes.
     */
    public ShowcaseContent(int caseId) {
        super(2);
        this.caseId = caseId;
    }

    /**
     * Builds a fresh instance for caseId and hands it to ComposableLambdaFactory together with
     * changed, which is passed on untouched; whatever wrapping the factory applies is what the
     * caller gets back, typed as ComposableLambda2.
     */
    public static ComposableLambda2 composable(int caseId, int changed) {
        return ComposableLambdaFactory.create(new ShowcaseContent(caseId), changed);
    }

    /**
     * Returns a bare instance without the composable wrapper; each call allocates a new object, so
     * two calls with the same caseId behave alike but are distinct instances.
     */
    public static ShowcaseContent of(int caseId) {
        return new ShowcaseContent(caseId);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (caseId) {
            case 0:
                // Every drawing case starts by casting arg0 to Composer; the composer carries the
                // remembered slots and group structure that the rest of the case reads and writes.
                Composer composer = (Composer) arg0;
                // extractKey turns the boxed arg1 into the int changed value that the skip check
                // on the next line consumes.
                int effectiveChanged = ComposerUtils.extractKey(arg1);
                // notSkippable derives a flag from the same changed value, and
                // shouldRecomposeChanged combines composer, changed value and flag into one
                // decision; on false the whole drawing step is skipped and only the else branch
                // runs. Cases 5, 16, 28 and 33 build the flag with maskChanged on the low two bits
                // instead, and case 30 uses changedMask, so the skip test is not the same in every
                // case.
                if (ComposerUtils.shouldRecomposeChanged(composer, effectiveChanged, ChangedFlags.notSkippable(effectiveChanged))) {
                    // Tracing calls are made only while tracing is active, and start and end use
                    // different literal keys passed through unchanged. The end call repeats the
                    // same isTracingActive guard, so both calls happen together as long as the
                    // flag does not change while drawing.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-259239329);
                    }
                    // The title text is resolved from a string resource id through the composer
                    // rather than written as a literal, then drawn as a title.
                    TextComposable.renderTitle(composer, StringResources.resolveString(composer, 2131953926));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(442349160);
                    }
                } else {
                    // On the skip path nothing is drawn and no remembered value is read; ending
                    // the replaceable group is the only composer call this branch makes.
                    composer.endReplaceableGroup();
                }
                // Unit.INSTANCE is the result of every drawing case, whether it drew or skipped.
                return Unit.INSTANCE;

            case 1:
                ((Number) arg0).intValue();
                // The item must be a SearchItem, and requireNonNullValue rejects null before label
                // is read, so a non-null item always yields exactly its label field as the String
                // result.
                SearchItem bootstrapItem = (SearchItem) arg1;
                Preconditions.requireNonNullValue(bootstrapItem);
                return bootstrapItem.label;

            case 2:
                Composer composer1 = (Composer) arg0;
                int effectiveChanged2 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer1, effectiveChanged2, ChangedFlags.notSkippable(effectiveChanged2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(827729779);
                    }
                    // showSection draws the header and returns whether tracing is active, so this
                    // if stands in for the guarded endTracing call used in other cases: the end
                    // key is emitted only when tracing is on.
                    if (showSection(composer1, "Base64 Bitmap Tester")) {
                        ComposerTracing.endTracing(-1907918203);
                    }
                } else {
                    composer1.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 3:
                Composer composer2 = (Composer) arg0;
                int effectiveChanged3 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer2, effectiveChanged3, ChangedFlags.notSkippable(effectiveChanged3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-758300121);
                    }
                    // Same header-plus-trace pattern as case 2 with a different title and trace
                    // keys; only the title string distinguishes what the screen shows.
                    if (showSection(composer2, "Notification Gallery")) {
                        ComposerTracing.endTracing(-1972116457);
                    }
                } else {
                    composer2.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 4:
                Composer composer3 = (Composer) arg0;
                int effectiveChanged4 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer3, effectiveChanged4, ChangedFlags.notSkippable(effectiveChanged4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1018807265);
                    }
                    // Header for the banners section; the end trace follows only when showSection
                    // reports tracing as active.
                    if (showSection(composer3, "Bds banners")) {
                        ComposerTracing.endTracing(1868139482);
                    }
                } else {
                    composer3.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 5:
                Composer composer4 = (Composer) arg0;
                int effectiveChanged5 = ComposerUtils.extractKey(arg1);
                // Unlike most cases, the flag given to the skip check comes from maskChanged
                // applied to the low two bits of the changed value with 2 as its second argument.
                // For example a changed value of 6 gives 6 & 3 = 2 and so maskChanged(2, 2), while
                // 5 gives maskChanged(1, 2).
                if (ComposerUtils.shouldRecomposeChanged(composer4, effectiveChanged5, ComposerUtils.maskChanged(effectiveChanged5 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-243803038);
                    }
                    // The icon painter is looked up by drawable resource id, and its tint is the
                    // value field of the ColorValue3 consumed from the composer under
                    // TextComposable2.KEY, so the icon takes whatever color that key currently
                    // provides; any other type under the key fails the cast.
                    ButtonHelper.renderIcon(composer4, PainterResources.painterFor(composer4, 2131232967, 0, 2, false), ((ColorValue3) composer4.consume(TextComposable2.KEY)).value);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(24469383);
                    }
                } else {
                    composer4.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 6:
                Composer composer5 = (Composer) arg0;
                int effectiveChanged6 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer5, effectiveChanged6, ChangedFlags.notSkippable(effectiveChanged6))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1726546965);
                    }
                    // Header for the buttons section, drawn through the shared showSection helper
                    // with its own pair of trace keys.
                    if (showSection(composer5, "Bds buttons")) {
                        ComposerTracing.endTracing(-1781072995);
                    }
                } else {
                    composer5.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 7:
                Composer composer6 = (Composer) arg0;
                int effectiveChanged7 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer6, effectiveChanged7, ChangedFlags.notSkippable(effectiveChanged7))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(596559248);
                    }
                    // Header for the search bootstrap cache section; like the other section cases,
                    // only a header is drawn.
                    if (showSection(composer6, "Search Bootstrap Cache")) {
                        ComposerTracing.endTracing(-1861504245);
                    }
                } else {
                    composer6.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 8:
                Composer composer7 = (Composer) arg0;
                int effectiveChanged8 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer7, effectiveChanged8, ChangedFlags.notSkippable(effectiveChanged8))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(397341500);
                    }
                    // Header for the showcase section itself, using the same helper and trace
                    // pattern.
                    if (showSection(composer7, "UI Showcase")) {
                        ComposerTracing.endTracing(-382742046);
                    }
                } else {
                    composer7.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 9:
                Composer composer8 = (Composer) arg0;
                int effectiveChanged9 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer8, effectiveChanged9, ChangedFlags.notSkippable(effectiveChanged9))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-126415926);
                    }
                    // Fixed text drawn with the textColor of the banner configuration looked up
                    // through the composer on every redraw, so a change in that configuration
                    // changes the text color; 6 is passed to renderText unchanged.
                    TextComposable.renderText(composer8, "Haptics playground", 6, BannerTokens.getBannerConfig(composer8).textColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(949696878);
                    }
                } else {
                    composer8.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 10:
                Composer composer9 = (Composer) arg0;
                int effectiveChanged10 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer9, effectiveChanged10, ChangedFlags.notSkippable(effectiveChanged10))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1213927521);
                    }
                    // Remember pattern used throughout: the composer's remembered value is
                    // compared by identity with the EmptyMarker19 singleton, and only when it is
                    // that marker is a new click handler built. Later passes that find a stored
                    // value reuse it, so the handler is not rebuilt on every redraw.
                    Object cachedValue = composer9.rememberedValue();
                    if (cachedValue == EmptyMarker19.INSTANCE) {
                        // The second argument to createAndRegister picks which handler is built;
                        // each call site uses its own number, here 1, and the result must be a
                        // Function0 for the cast below to succeed.
                        cachedValue = DefaultValueProvider2.createAndRegister(composer9, 1);
                    }
                    // Draws a list item titled with a fixed string that runs the remembered
                    // handler on click; 196662, 92 and true are passed as they are.
                    ListItemComposables.renderListItem(composer9, "Title primary", (Function0) cachedValue, 196662, 92, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-147275588);
                    }
                } else {
                    composer9.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 11:
                Composer composer10 = (Composer) arg0;
                int effectiveChanged11 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer10, effectiveChanged11, ChangedFlags.notSkippable(effectiveChanged11))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(2041403611);
                    }
                    // Header for the link buttons section.
                    if (showSection(composer10, "Link buttons")) {
                        ComposerTracing.endTracing(-453313204);
                    }
                } else {
                    composer10.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 12:
                Composer composer11 = (Composer) arg0;
                int effectiveChanged12 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer11, effectiveChanged12, ChangedFlags.notSkippable(effectiveChanged12))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(327794126);
                    }
                    // Header for the profile pictures section.
                    if (showSection(composer11, "Profile pictures")) {
                        ComposerTracing.endTracing(-1715947247);
                    }
                } else {
                    composer11.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 13:
                Composer composer12 = (Composer) arg0;
                int effectiveChanged13 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer12, effectiveChanged13, ChangedFlags.notSkippable(effectiveChanged13))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1447065049);
                    }
                    // Header for the login section.
                    if (showSection(composer12, "Login")) {
                        ComposerTracing.endTracing(-185263545);
                    }
                } else {
                    composer12.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 14:
                Composer composer13 = (Composer) arg0;
                int effectiveChanged14 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer13, effectiveChanged14, ChangedFlags.notSkippable(effectiveChanged14))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-472467570);
                    }
                    // Header whose title is a fixed status message; the end trace still depends on
                    // the boolean returned by showSection.
                    if (showSection(composer13, "Swapping to Threads user session...")) {
                        ComposerTracing.endTracing(-2023767330);
                    }
                } else {
                    composer13.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 15:
                Composer composer14 = (Composer) arg0;
                int effectiveChanged15 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer14, effectiveChanged15, ChangedFlags.notSkippable(effectiveChanged15))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(971213071);
                    }
                    // Header for the internal section.
                    if (showSection(composer14, "Internal")) {
                        ComposerTracing.endTracing(2138100603);
                    }
                } else {
                    composer14.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 16:
                Composer composer15 = (Composer) arg0;
                int effectiveChanged16 = ComposerUtils.extractKey(arg1);
                // Uses the same maskChanged form of the skip test as case 5, not notSkippable.
                if (ComposerUtils.shouldRecomposeChanged(composer15, effectiveChanged16, ComposerUtils.maskChanged(effectiveChanged16 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(2005284717);
                    }
                    Object cachedValue2 = composer15.rememberedValue();
                    if (cachedValue2 == EmptyMarker19.INSTANCE) {
                        // Handler number 2 is built only when the send button's slot holds the
                        // empty marker.
                        cachedValue2 = DefaultValueProvider2.createAndRegister(composer15, 2);
                    }
                    // Icon button labelled "Send" with the filled horizontal plane icon from the
                    // icon tokens; null, 390 and 8 are passed through unchanged.
                    ButtonComposable4.renderIconButton(composer15, null, "Send", (Function0) cachedValue2, TdsIcons.planeHorizontalFilled, 390, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-707180451);
                    }
                } else {
                    composer15.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 17:
                Composer composer16 = (Composer) arg0;
                int effectiveChanged17 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer16, effectiveChanged17, ChangedFlags.notSkippable(effectiveChanged17))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1130146105);
                    }
                    Object cachedValue3 = composer16.rememberedValue();
                    if (cachedValue3 == EmptyMarker19.INSTANCE) {
                        // Handler number 3 is built only when the slot is empty.
                        cachedValue3 = DefaultValueProvider2.createAndRegister(composer16, 3);
                    }
                    // Same renderListItem call as case 10 but with false as the last flag and 54
                    // and 124 in place of 196662 and 92.
                    ListItemComposables.renderListItem(composer16, "Text button", (Function0) cachedValue3, 54, 124, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(176943539);
                    }
                } else {
                    composer16.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 18:
                Composer composer17 = (Composer) arg0;
                int effectiveChanged18 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer17, effectiveChanged18, ChangedFlags.notSkippable(effectiveChanged18))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1730652927);
                    }
                    Object cachedValue4 = composer17.rememberedValue();
                    // The marker is read once into a local and reused for the three checks that
                    // follow; each check guards its own rememberedValue read.
                    Object markerValue7 = EmptyMarker19.INSTANCE;
                    if (cachedValue4 == markerValue7) {
                        // Numbers 4, 5 and 6 build the three handlers in the order secondary,
                        // ghost, inline, and they reach the row in that same order.
                        cachedValue4 = DefaultValueProvider2.createAndRegister(composer17, 4);
                    }
                    Function0 secondaryClick = (Function0) cachedValue4;
                    Object cachedValue5 = composer17.rememberedValue();
                    if (cachedValue5 == markerValue7) {
                        cachedValue5 = DefaultValueProvider2.createAndRegister(composer17, 5);
                    }
                    Function0 ghostClick = (Function0) cachedValue5;
                    Object cachedValue6 = composer17.rememberedValue();
                    if (cachedValue6 == markerValue7) {
                        cachedValue6 = DefaultValueProvider2.createAndRegister(composer17, 6);
                    }
                    Function0 inlineClick = (Function0) cachedValue6;
                    // Three buttons with identical labels, differing only in the handler each
                    // receives; 224694 and 64 pass through unchanged.
                    ButtonComponents2.TripleButtonRow(composer17, null, "Button", "Button", "Button", secondaryClick, ghostClick, inlineClick, 224694, 64);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1385033571);
                    }
                } else {
                    composer17.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 19:
                Composer composer18 = (Composer) arg0;
                int effectiveChanged19 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer18, effectiveChanged19, ChangedFlags.notSkippable(effectiveChanged19))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1202630919);
                    }
                    // Draws a single button of kind PRIMARY; cases 24 and 32 make the same call
                    // with SECONDARY and TEXT.
                    ButtonComponents.renderButton(composer18, ButtonKind.PRIMARY, 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1026482484);
                    }
                } else {
                    composer18.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 20:
                Composer composer19 = (Composer) arg0;
                int effectiveChanged20 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer19, effectiveChanged20, ChangedFlags.notSkippable(effectiveChanged20))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-518861398);
                    }
                    // Draws a divider, with 0 as its only extra argument.
                    ButtonComponents.renderDivider(composer19, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-912073063);
                    }
                } else {
                    composer19.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 21:
                Composer composer20 = (Composer) arg0;
                int effectiveChanged21 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer20, effectiveChanged21, ChangedFlags.notSkippable(effectiveChanged21))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-500905031);
                    }
                    Object cachedValue8 = composer20.rememberedValue();
                    if (cachedValue8 == EmptyMarker19.INSTANCE) {
                        // Handler 7 belongs to the close button and handler 8 below to the media
                        // button, so the two remembered reads happen in that order on each pass.
                        cachedValue8 = DefaultValueProvider2.createAndRegister(composer20, 7);
                    }
                    int close34 = TdsIcons.x;
                    // Icon button labelled "Close" with the x icon and IntConstants.SECOND; 24966,
                    // 40 and false pass through unchanged.
                    MediaButtonWithLabel.renderIconButton(composer20, null, IntConstants.SECOND, "Close", (Function0) cachedValue8, close34, 24966, 40, false);
                    Object cachedValue9 = composer20.rememberedValue();
                    if (cachedValue9 == EmptyMarker19.INSTANCE) {
                        cachedValue9 = DefaultValueProvider2.createAndRegister(composer20, 8);
                    }
                    // Media button with null in the icon position and the label "Media button";
                    // cases 25 and 29 pass PLAY and PAUSE in that position instead.
                    MediaButtonWithLabel.render(composer20, null, null, "Media button", null, (Function0) cachedValue9, 54, 28);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-855391962);
                    }
                } else {
                    composer20.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 22:
                Composer composer21 = (Composer) arg0;
                int effectiveChanged22 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer21, effectiveChanged22, ChangedFlags.notSkippable(effectiveChanged22))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(302973488);
                    }
                    Object cachedValue10 = composer21.rememberedValue();
                    if (cachedValue10 == EmptyMarker19.INSTANCE) {
                        cachedValue10 = DefaultValueProvider2.createAndRegister(composer21, 9);
                    }
                    // Row drawn with ChipData.DEFAULT in the fourth argument; case 23 makes the
                    // same call with null there and 54, 252 in place of 3126, 244.
                    RowComposable.renderRow(composer21, null, null, ChipData.DEFAULT, null, "Button", null, (Function0) cachedValue10, 3126, 244, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1293681451);
                    }
                } else {
                    composer21.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 23:
                Composer composer22 = (Composer) arg0;
                int effectiveChanged23 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer22, effectiveChanged23, ChangedFlags.notSkippable(effectiveChanged23))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1598870879);
                    }
                    Object cachedValue11 = composer22.rememberedValue();
                    if (cachedValue11 == EmptyMarker19.INSTANCE) {
                        cachedValue11 = DefaultValueProvider2.createAndRegister(composer22, 10);
                    }
                    // Same row as case 22 but without chip data, with its own handler number 10.
                    RowComposable.renderRow(composer22, null, null, null, null, "Button", null, (Function0) cachedValue11, 54, 252, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1040228114);
                    }
                } else {
                    composer22.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 24:
                Composer composer23 = (Composer) arg0;
                int effectiveChanged24 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer23, effectiveChanged24, ChangedFlags.notSkippable(effectiveChanged24))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2106566408);
                    }
                    // SECONDARY variant of the single button drawn in case 19.
                    ButtonComponents.renderButton(composer23, ButtonKind.SECONDARY, 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-552551409);
                    }
                } else {
                    composer23.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 25:
                Composer composer24 = (Composer) arg0;
                int effectiveChanged25 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer24, effectiveChanged25, ChangedFlags.notSkippable(effectiveChanged25))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1176221762);
                    }
                    Object cachedValue12 = composer24.rememberedValue();
                    if (cachedValue12 == EmptyMarker19.INSTANCE) {
                        cachedValue12 = DefaultValueProvider2.createAndRegister(composer24, 11);
                    }
                    int muteOn26 = TdsIcons.volumeOffFilled;
                    // Mute icon button with the filled volume-off icon and IntConstants.FIRST,
                    // where case 21 passes SECOND for its close button.
                    MediaButtonWithLabel.renderIconButton(composer24, null, IntConstants.FIRST, "Mute", (Function0) cachedValue12, muteOn26, 24966, 40, false);
                    Object cachedValue13 = composer24.rememberedValue();
                    if (cachedValue13 == EmptyMarker19.INSTANCE) {
                        cachedValue13 = DefaultValueProvider2.createAndRegister(composer24, 12);
                    }
                    // Media button showing the PLAY icon, clicked through handler 12.
                    MediaButtonWithLabel.render(composer24, null, MediaIcon.PLAY, "Media button", null, (Function0) cachedValue13, 3126, 20);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-678159130);
                    }
                } else {
                    composer24.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 26:
                Composer composer25 = (Composer) arg0;
                int effectiveChanged26 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer25, effectiveChanged26, ChangedFlags.notSkippable(effectiveChanged26))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1348853101);
                    }
                    // One style is read once and shared by all three buttons, so they differ only
                    // in their fine print arguments and labels.
                    ButtonStyle defaultButtonStyle = ButtonComponents.defaultStyle;
                    // First of three fine-print buttons: this one has no fine print text, the
                    // second passes finePrintText, and the third also passes IntConstants.FIRST in
                    // the fifth argument; the labels "Default", "Fine print below" and "Fine print
                    // above" mark those three variants.
                    ButtonComponents.renderFinePrintButton(composer25, null, defaultButtonStyle, null, null, "Default", "Primary", 438, 56);
                    AnnotatedText finePrintText2 = ButtonComponents.finePrintText;
                    ButtonComponents.renderFinePrintButton(composer25, finePrintText2, defaultButtonStyle, null, null, "Fine print below", "Primary", 25014, 40);
                    ButtonComponents.renderFinePrintButton(composer25, finePrintText2, defaultButtonStyle, null, IntConstants.FIRST, "Fine print above", "Primary", 221622, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1835211947);
                    }
                } else {
                    composer25.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 27:
                Composer composer26 = (Composer) arg0;
                int effectiveChanged27 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer26, effectiveChanged27, ChangedFlags.notSkippable(effectiveChanged27))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(378591038);
                    }
                    Object cachedValue14 = composer26.rememberedValue();
                    Object markerValue8 = EmptyMarker19.INSTANCE;
                    if (cachedValue14 == markerValue8) {
                        cachedValue14 = DefaultValueProvider2.createAndRegister(composer26, 13);
                    }
                    Function0 secondaryClick2 = (Function0) cachedValue14;
                    Object cachedValue15 = composer26.rememberedValue();
                    if (cachedValue15 == markerValue8) {
                        cachedValue15 = DefaultValueProvider2.createAndRegister(composer26, 14);
                    }
                    Function0 ghostClick2 = (Function0) cachedValue15;
                    // The ellipsis icon id is read between the second and third remembered reads;
                    // its position does not change the handler order 13, 14, 15.
                    int circleEllipsis = TdsIcons.circleEllipsis;
                    Object cachedValue16 = composer26.rememberedValue();
                    if (cachedValue16 == markerValue8) {
                        cachedValue16 = DefaultValueProvider2.createAndRegister(composer26, 15);
                    }
                    Function0 inlineClick2 = (Function0) cachedValue16;
                    // Indexed row whose third button is labelled "More" and also receives the
                    // ellipsis icon, unlike the plain TripleButtonRow of case 18.
                    ButtonComponents2.IndexedTripleButtonRow(composer26, null, "Button", "Button", "More", secondaryClick2, ghostClick2, inlineClick2, circleEllipsis, 1772982, 128);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-879603331);
                    }
                } else {
                    composer26.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 28:
                Composer composer27 = (Composer) arg0;
                int effectiveChanged28 = ComposerUtils.extractKey(arg1);
                // Uses the maskChanged form of the skip test, as in case 5.
                if (ComposerUtils.shouldRecomposeChanged(composer27, effectiveChanged28, ComposerUtils.maskChanged(effectiveChanged28 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1431815302);
                    }
                    // The shared style here is secondaryStyle, and IntConstants.SECOND is passed
                    // as the fourth argument to all three calls, where case 26 passes null there.
                    ButtonStyle defaultButtonStyle2 = ButtonComponents.secondaryStyle;
                    Integer neutralColor35 = IntConstants.SECOND;
                    ButtonComponents.renderFinePrintButton(composer27, null, defaultButtonStyle2, neutralColor35, null, "Default", null, 3462, 50);
                    AnnotatedText finePrintText3 = ButtonComponents.finePrintText;
                    ButtonComponents.renderFinePrintButton(composer27, finePrintText3, defaultButtonStyle2, neutralColor35, null, "Fine print below", null, 28038, 34);
                    // The third call adds IntConstants.FIRST in the fifth argument, the same
                    // marker case 26 uses for its "above" variant.
                    ButtonComponents.renderFinePrintButton(composer27, finePrintText3, defaultButtonStyle2, neutralColor35, IntConstants.FIRST, "Fine print above", null, 224646, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1141806546);
                    }
                } else {
                    composer27.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 29:
                Composer composer28 = (Composer) arg0;
                int effectiveChanged29 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer28, effectiveChanged29, ChangedFlags.notSkippable(effectiveChanged29))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(42115237);
                    }
                    Object cachedValue17 = composer28.rememberedValue();
                    if (cachedValue17 == EmptyMarker19.INSTANCE) {
                        cachedValue17 = DefaultValueProvider2.createAndRegister(composer28, 16);
                    }
                    // Media button with the PAUSE icon, clicked through handler 16.
                    MediaButtonWithLabel.render(composer28, null, MediaIcon.PAUSE, "Media button", null, (Function0) cachedValue17, 3126, 20);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1311321633);
                    }
                } else {
                    composer28.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 30:
                Composer composer29 = (Composer) arg0;
                int effectiveChanged30 = ComposerUtils.extractKey(arg1);
                // The skip test here uses changedMask on the low two bits, a form no other case in
                // invoke uses.
                if (ComposerUtils.shouldRecomposeChanged(composer29, effectiveChanged30, ComposerHelpers2.changedMask(effectiveChanged30 & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1431231047);
                    }
                    // Two colors are taken from the current banner configuration, primary first
                    // and secondary second; getBannerConfig is called once per color.
                    ColorValue3[] bannerColors = new ColorValue3[2];
                    long bannerPrimaryColor = BannerTokens.getBannerConfig(composer29).primaryColor;
                    bannerColors[0] = new ColorValue3(bannerPrimaryColor);
                    long bannerSecondaryColor = BannerTokens.getBannerConfig(composer29).secondaryColor;
                    bannerColors[1] = new ColorValue3(bannerSecondaryColor);
                    // Arrays.asList wraps the array without copying, so the list has a fixed size
                    // of two and iterates primary then secondary.
                    List colors = Arrays.asList(bannerColors);
                    // Row spacing comes from the space2 token, and the measure policy built from
                    // it is remembered through the composer.
                    SpacingArrangement rowSpacing = AlignmentHelper.createCornerSpec(TdsSpacing.space2);
                    ModifierCompanion companion = Modifier3.Companion;
                    MeasurePolicy rowMeasurePolicy = ComposeModifierHelpers.rememberLayoutMeasure(rowSpacing, composer29, 0);
                    // Hash of the composer's current locals, used later with the local map when
                    // the key setter is built.
                    int localsHash = ImageUrlFactory.hashOfLocals(ComposeNodeHelper.currentLocals(composer29));
                    // The cast requires the concrete ComposerImpl; any other Composer
                    // implementation fails here with a ClassCastException.
                    ComposerImpl composerImpl = (ComposerImpl) composer29;
                    PersistentFeedMap localMap = ComposerImpl.getLocalMap(composerImpl);
                    Modifier3 rowModifier = ModifierChain.chainModifier(composer29, companion);
                    Function0 ctor = EmptyLambda.defaultFunction0;
                    // Nodes can only be emitted while the composer has an applier.
                    if (composerImpl.applier == null) {
                        // checkNodeApplier runs first and then the exception from ExceptionFactory
                        // is thrown, so nothing below runs when there is no applier.
                        ComposeNodeHelper.checkNodeApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The row node is started with the default constructor function before any of
                    // its properties are set.
                    ComposerSetter.setComposable(composer29, composerImpl, ctor);
                    SuspendFunction2 policySetter = EmptyLambda.defaultFunction2;
                    // The setters are chained: the measured setter wraps the default two-argument
                    // function, the key setter wraps the measured one with the local map and
                    // locals hash, and the modifier setter pairs the row modifier with the default
                    // one-argument updater. The loop below reuses all of them for every box.
                    SuspendFunction2 localsSetter = ImageUrlFactory.createMeasured(composer29, rowMeasurePolicy, policySetter);
                    SuspendFunction2 keySetter = ComposerHelpers.rememberNullableMapping(composer29, localMap, localsSetter, localsHash);
                    Function1 modifierUpdater = EmptyLambda.defaultFunction1;
                    SuspendFunction2 modifierSetter = ChangeTracker2.rememberOuterLambda(composer29, rowModifier, modifierUpdater);
                    Alpha alpha = Alpha.FULL;
                    // A replaceable group with a fixed key is opened before the loop, so the box
                    // content is emitted inside it.
                    composer29.startReplaceableGroup(1398301864);
                    // One box per color, two in all; each iteration starts a node, applies the
                    // setters, draws a media button and marks the composer skipped.
                    for (ColorValue3 color : (List<ColorValue3>) colors) {
                        long colorValue = color.value;
                        // The box modifier is built inside-out: full alpha on the companion, then
                        // 112 padding on all sides, then a clip to the large shape token, then a
                        // background of this iteration's color.
                        Modifier3 itemModifier = alpha.alphaOf(companion);
                        ButtonMetrics metrics = ButtonComponents.metrics;
                        Modifier3 boxModifier = ImageUrlFactory.withBackgroundColor(ClipHelper.clipWithShape(SizeModifiers.padAll(itemModifier, 112.0F), TdsShape.large), colorValue);
                        MeasurePolicy boxMeasurePolicy = ImageUrlFactory.createMeasurePolicy(false);
                        // Changed bits are read per box before the node is updated and then passed
                        // to updateChanged together with the key setter.
                        int boxChangedBits = ChangeTracker2.changedBitsOf(composer29);
                        PersistentFeedMap boxLocalMap = ComposerImpl.getLocalMap(composerImpl);
                        Modifier3 boxChainedModifier = ModifierChain.chainModifier(composer29, boxModifier);
                        // Each box reuses the row's constructor function and setters, so box nodes
                        // differ from the row only in measure policy, local map and modifier.
                        ComposerSetter.setComposable(composer29, composerImpl, ctor);
                        NodeUpdater3.updateNode(composer29, boxMeasurePolicy, policySetter);
                        NodeUpdater3.updateNode(composer29, boxLocalMap, localsSetter);
                        ChangeTracker2.updateChanged(composer29, modifierUpdater, keySetter, boxChangedBits);
                        NodeUpdater3.updateNode(composer29, boxChainedModifier, modifierSetter);
                        // The remembered read sits inside the loop, so it happens once per box,
                        // and any box whose slot is empty gets a new handler 17.
                        Object cachedMediaClick = composer29.rememberedValue();
                        if (cachedMediaClick == EmptyMarker19.INSTANCE) {
                            cachedMediaClick = DefaultValueProvider2.createAndRegister(composer29, 17);
                        }
                        MediaButtonWithLabel.render(composer29, null, null, "Media button", null, (Function0) cachedMediaClick, 54, 28);
                        // Each box ends by marking the composer skipped with true before the next
                        // color is processed.
                        ComposerImpl.markSkipped(composerImpl, true);
                    }
                    // The end trace here is guarded by hasChangedFlag on the composer rather than
                    // by isTracingActive.
                    if (ChangeTracker2.hasChangedFlag(composerImpl, false, true)) {
                        ComposerTracing.endTracing(120115532);
                    }
                } else {
                    composer29.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 31:
                Composer composer30 = (Composer) arg0;
                int effectiveChanged31 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer30, effectiveChanged31, ChangedFlags.notSkippable(effectiveChanged31))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(2083287689);
                    }
                    // All style arguments are null; the three calls follow the same none, below
                    // and above pattern as cases 26 and 28.
                    ButtonComponents.renderFinePrintButton(composer30, null, null, null, null, "Default", null, 6, 62);
                    AnnotatedText finePrintText4 = ButtonComponents.finePrintText;
                    ButtonComponents.renderFinePrintButton(composer30, finePrintText4, null, null, null, "Fine print below", null, 24582, 46);
                    ButtonComponents.renderFinePrintButton(composer30, finePrintText4, null, null, IntConstants.FIRST, "Fine print above", null, 221190, 14);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1307184884);
                    }
                } else {
                    composer30.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 32:
                Composer composer31 = (Composer) arg0;
                int effectiveChanged32 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer31, effectiveChanged32, ChangedFlags.notSkippable(effectiveChanged32))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1171134986);
                    }
                    // TEXT kind of the single button, matching cases 19 and 24.
                    ButtonComponents.renderButton(composer31, ButtonKind.TEXT, 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-327693034);
                    }
                } else {
                    composer31.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 33:
                Composer composer32 = (Composer) arg0;
                int effectiveChanged33 = ComposerUtils.extractKey(arg1);
                // Uses the maskChanged form of the skip test, as in cases 5, 16 and 28.
                if (ComposerUtils.shouldRecomposeChanged(composer32, effectiveChanged33, ComposerUtils.maskChanged(effectiveChanged33 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(636133477);
                    }
                    // Column spacing comes from the space4 token rather than the space2 token used
                    // by the row in case 30.
                    SpacingArrangement columnSpacing = AlignmentHelper.createCornerSpec(TdsSpacing.space4);
                    ModifierCompanion columnCompanion = Modifier3.Companion;
                    MeasurePolicy columnMeasurePolicy = ComposeModifierHelpers.rememberLayoutMeasure(columnSpacing, composer32, 0);
                    // The locals hash comes from ComposeNodeHelper.localsHash here, not from
                    // hashOfLocals as in case 30.
                    int columnLocalsHash = ComposeNodeHelper.localsHash(composer32);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer32;
                    PersistentFeedMap columnLocalMap = ComposerImpl.getLocalMap(composerImpl2);
                    Modifier3 columnModifier = ModifierChain.chainModifier(composer32, columnCompanion);
                    Function0 columnCtor = EmptyLambda.defaultFunction0;
                    // Same applier check as case 30: without an applier it throws before the
                    // column node is started.
                    if (composerImpl2.applier == null) {
                        ComposeNodeHelper.checkNodeApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setComposable(composer32, composerImpl2, columnCtor);
                    // One call sets measure policy, local map, modifier and locals hash on the
                    // column node, where case 30 sets each through its own setter.
                    NodeUpdater3.updateNodeWithLocals(composer32, columnMeasurePolicy, columnLocalMap, columnModifier, columnLocalsHash);
                    // Two labelled buttons are stacked in the column, PRIMARY_FILLED then
                    // SECONDARY_FILLED, both with 54.
                    ButtonComponents.renderLabeledButton(composer32, "Primary", ButtonKind.PRIMARY_FILLED, 54);
                    ButtonComponents.renderLabeledButton(composer32, "Secondary filled (Proposal)", ButtonKind.SECONDARY_FILLED, 54);
                    // The end trace is gated by shouldTraceGroup on the composer instead of
                    // isTracingActive.
                    if (ComposerTracing.shouldTraceGroup(composerImpl2)) {
                        ComposerTracing.endTracing(-731660012);
                    }
                } else {
                    composer32.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 34:
                Composer composer33 = (Composer) arg0;
                int effectiveChanged34 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer33, effectiveChanged34, ChangedFlags.notSkippable(effectiveChanged34))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(16214096);
                    }
                    // Eight fixed topics are walked in array order; ArrayIterators.of supplies the
                    // iterator and nextString reads each element as a String.
                    Iterator topics = ArrayIterators.of(new String[]{"Music", "Sports", "Film", "Books", "Travel", "Food", "Gaming", "Art"});
                    while (topics.hasNext()) {
                        String topic = ComposerUtils.nextString(topics);
                        // The remembered read is inside the loop, so there are eight reads per
                        // pass, and any read that finds the empty marker builds a handler with
                        // number 18.
                        Object cachedValue18 = composer33.rememberedValue();
                        if (cachedValue18 == EmptyMarker19.INSTANCE) {
                            cachedValue18 = DefaultValueProvider2.createAndRegister(composer33, 18);
                        }
                        // Each pill shows its topic with IntConstants.SECOND; 3120, 2036 and false
                        // are the same for all eight pills.
                        SegmentedTabs.renderPill(composer33, null, null, IntConstants.SECOND, topic, (Function0) cachedValue18, 3120, 2036, false);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(208504159);
                    }
                } else {
                    composer33.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 35:
                Composer composer35 = (Composer) arg0;
                int effectiveChanged35 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer35, effectiveChanged35, ChangedFlags.notSkippable(effectiveChanged35))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(129414203);
                    }
                    Object cachedValue19 = composer35.rememberedValue();
                    // Three tabs share one marker local and one color; handlers 19, 20 and 21 are
                    // built in tab order "For you", "Following", "Saved".
                    Object markerValue9 = EmptyMarker19.INSTANCE;
                    if (cachedValue19 == markerValue9) {
                        cachedValue19 = DefaultValueProvider2.createAndRegister(composer35, 19);
                    }
                    Function0 forYouClick = (Function0) cachedValue19;
                    Integer neutralColor36 = IntConstants.SECOND;
                    // Tab drawn with the shared neutral color and its own remembered handler.
                    SegmentedTabs.renderTab(composer35, neutralColor36, "For you", forYouClick);
                    Object cachedValue20 = composer35.rememberedValue();
                    if (cachedValue20 == markerValue9) {
                        cachedValue20 = DefaultValueProvider2.createAndRegister(composer35, 20);
                    }
                    SegmentedTabs.renderTab(composer35, neutralColor36, "Following", (Function0) cachedValue20);
                    Object cachedValue21 = composer35.rememberedValue();
                    if (cachedValue21 == markerValue9) {
                        cachedValue21 = DefaultValueProvider2.createAndRegister(composer35, 21);
                    }
                    SegmentedTabs.renderTab(composer35, neutralColor36, "Saved", (Function0) cachedValue21);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(937580327);
                    }
                } else {
                    composer35.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 36:
                Composer composer36 = (Composer) arg0;
                int effectiveChanged36 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer36, effectiveChanged36, ChangedFlags.notSkippable(effectiveChanged36))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1909947616);
                    }
                    Object cachedValue22 = composer36.rememberedValue();
                    Object markerValue10 = EmptyMarker19.INSTANCE;
                    if (cachedValue22 == markerValue10) {
                        cachedValue22 = DefaultValueProvider2.createAndRegister(composer36, 22);
                    }
                    // The first filter, "All", is drawn with renderFilter and true as its last
                    // flag; the other two use renderFilterOption with only a label, handler and
                    // 438.
                    ReplyFilterRow.renderFilter(composer36, null, null, "All", (Function0) cachedValue22, 438, 248, true);
                    Object cachedValue23 = composer36.rememberedValue();
                    if (cachedValue23 == markerValue10) {
                        cachedValue23 = DefaultValueProvider2.createAndRegister(composer36, 23);
                    }
                    // Handlers 23 and 24 back the "Replies" and "Mentions" options in that order.
                    ReplyFilterRow.renderFilterOption(composer36, "Replies", (Function0) cachedValue23, 438);
                    Object cachedValue24 = composer36.rememberedValue();
                    if (cachedValue24 == markerValue10) {
                        cachedValue24 = DefaultValueProvider2.createAndRegister(composer36, 24);
                    }
                    ReplyFilterRow.renderFilterOption(composer36, "Mentions", (Function0) cachedValue24, 438);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1728832570);
                    }
                } else {
                    composer36.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 37:
                Composer composer37 = (Composer) arg0;
                int effectiveChanged37 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer37, effectiveChanged37, ChangedFlags.notSkippable(effectiveChanged37))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-299330057);
                    }
                    Object cachedValue25 = composer37.rememberedValue();
                    Object markerValue11 = EmptyMarker19.INSTANCE;
                    if (cachedValue25 == markerValue11) {
                        // Text-only tabs with handlers 44, 45 and 46; unlike case 35 no color
                        // argument is passed.
                        cachedValue25 = DefaultValueProvider2.createAndRegister(composer37, 44);
                    }
                    SegmentedTabs.renderTextTab(composer37, "For you", (Function0) cachedValue25);
                    Object cachedValue26 = composer37.rememberedValue();
                    if (cachedValue26 == markerValue11) {
                        cachedValue26 = DefaultValueProvider2.createAndRegister(composer37, 45);
                    }
                    SegmentedTabs.renderTextTab(composer37, "Following", (Function0) cachedValue26);
                    Object cachedValue27 = composer37.rememberedValue();
                    if (cachedValue27 == markerValue11) {
                        cachedValue27 = DefaultValueProvider2.createAndRegister(composer37, 46);
                    }
                    SegmentedTabs.renderTextTab(composer37, "Saved", (Function0) cachedValue27);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(2041812797);
                    }
                } else {
                    composer37.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 38:
                Composer composer38 = (Composer) arg0;
                int effectiveChanged38 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer38, effectiveChanged38, ChangedFlags.notSkippable(effectiveChanged38))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1036585887);
                    }
                    // Header for the components showcase section.
                    if (showSection(composer38, "Threads Components Showcase")) {
                        ComposerTracing.endTracing(824196456);
                    }
                } else {
                    composer38.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 39:
                Composer composer39 = (Composer) arg0;
                int effectiveChanged39 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer39, effectiveChanged39, ChangedFlags.notSkippable(effectiveChanged39))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(722754783);
                    }
                    // Case 39 draws nothing between its tracing calls; only the skip check and
                    // trace bracket run.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1833996620);
                    }
                } else {
                    composer39.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 40:
                Composer composer40 = (Composer) arg0;
                int effectiveChanged40 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer40, effectiveChanged40, ChangedFlags.notSkippable(effectiveChanged40))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1985657617);
                    }
                    // Header for the tombstones section.
                    if (showSection(composer40, "Tombstones")) {
                        ComposerTracing.endTracing(-64909169);
                    }
                } else {
                    composer40.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 41:
                Composer composer41 = (Composer) arg0;
                int effectiveChanged41 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer41, effectiveChanged41, ChangedFlags.notSkippable(effectiveChanged41))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1053774518);
                    }
                    // Header for the message bot section.
                    if (showSection(composer41, "Message Bot")) {
                        ComposerTracing.endTracing(1618116333);
                    }
                } else {
                    composer41.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 42:
                Composer composer42 = (Composer) arg0;
                int effectiveChanged42 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer42, effectiveChanged42, ChangedFlags.notSkippable(effectiveChanged42))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1530067280);
                    }
                    // Header for a consent section; only the header is drawn.
                    if (showSection(composer42, "MetaAI Consent NUX")) {
                        ComposerTracing.endTracing(-756473586);
                    }
                } else {
                    composer42.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 43:
                Composer composer43 = (Composer) arg0;
                int effectiveChanged43 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer43, effectiveChanged43, ChangedFlags.notSkippable(effectiveChanged43))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2128079551);
                    }
                    // Header for the reset section; the end trace depends on the value showSection
                    // returns.
                    if (showSection(composer43, "Reset NUXes")) {
                        ComposerTracing.endTracing(-2099951825);
                    }
                } else {
                    composer43.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 44:
                Composer composer44 = (Composer) arg0;
                int effectiveChanged44 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer44, effectiveChanged44, ChangedFlags.notSkippable(effectiveChanged44))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2133033656);
                    }
                    // Header titled "XE Growth Tools".
                    if (showSection(composer44, "XE Growth Tools")) {
                        ComposerTracing.endTracing(1783097996);
                    }
                } else {
                    composer44.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 45:
                Composer composer45 = (Composer) arg0;
                int effectiveChanged45 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer45, effectiveChanged45, ChangedFlags.notSkippable(effectiveChanged45))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1834011298);
                    }
                    // Header titled "XE Debug Tools", the last section header in the switch.
                    if (showSection(composer45, "XE Debug Tools")) {
                        ComposerTracing.endTracing(-1842187763);
                    }
                } else {
                    composer45.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 46:
                // Case 46 flattens a HapticConfig into an eight-element list; only arg1 is read.
                HapticConfig haptic = (HapticConfig) arg1;
                // checkIndex is given the config and 1 before any field is read.
                Preconditions.checkIndex(haptic, 1);
                // Each field holder is read through getValue and cast to its own type before
                // name() is taken; a null value in any of these first four would fail at name().
                String sourceName = ((HapticSource) haptic.source.getValue()).name();
                String triggerTypeName = ((HapticTriggerType) haptic.triggerType.getValue()).name();
                String pressEffectName = ((HapticPressEffect) haptic.pressEffect.getValue()).name();
                String clickEffectName = ((HapticClickEffect) haptic.clickEffect.getValue()).name();
                // Scale, threshold and timeout are read as primitives and boxed when placed in the
                // list.
                Float scale = haptic.scale.getFloatValue();
                HapticClickEffect tickEffect = (HapticClickEffect) haptic.tickEffect.getValue();
                // List order is fixed: source, trigger type, press effect, click effect, scale,
                // tick effect name or null, threshold, timeout. For example a config with no tick
                // effect yields null at index 5. Arrays.asList gives a fixed-size list, so callers
                // cannot add or remove entries.
                return Arrays.asList(new Object[]{sourceName, triggerTypeName, pressEffectName, clickEffectName, scale, tickEffect != null ? tickEffect.name() : null, haptic.threshold.getFloatValue(), haptic.timeoutMs.getLongValue()});

            case 47:
                ((Number) arg0).intValue();
                // Case 47 turns a HapticPreset into its name; a null preset is rejected by
                // requireNonNullValue before name() is called.
                HapticPreset preset = (HapticPreset) arg1;
                Preconditions.requireNonNullValue(preset);
                return preset.name();

            case 55:
                Composer composer46 = (Composer) arg0;
                int effectiveChanged55 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer46, effectiveChanged55, ChangedFlags.notSkippable(effectiveChanged55))) {
                    if (ComposerTracing.isTracingActive()) {
                        // Case 55 draws nothing between its tracing calls; cases 56 and 57 below
                        // do the same with their own keys.
                        ComposerTracing.startTracing(323363819);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-778762219);
                    }
                } else {
                    composer46.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 56:
                Composer composer47 = (Composer) arg0;
                int effectiveChanged56 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer47, effectiveChanged56, ChangedFlags.notSkippable(effectiveChanged56))) {
                    if (ComposerTracing.isTracingActive()) {
                        // Empty body bracketed by the tracing calls.
                        ComposerTracing.startTracing(1179295131);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-2087588137);
                    }
                } else {
                    composer47.endReplaceableGroup();
                }
                return Unit.INSTANCE;

            case 57:
                Composer composer48 = (Composer) arg0;
                int effectiveChanged57 = ComposerUtils.extractKey(arg1);
                if (ComposerUtils.shouldRecomposeChanged(composer48, effectiveChanged57, ChangedFlags.notSkippable(effectiveChanged57))) {
                    if (ComposerTracing.isTracingActive()) {
                        // Empty body bracketed by the tracing calls.
                        ComposerTracing.startTracing(698756035);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(2089530325);
                    }
                } else {
                    composer48.endReplaceableGroup();
                }
                return Unit.INSTANCE;
        }
        // Any caseId without a case, such as 48 to 54 or a negative value, falls out of the switch
        // and returns Unit.INSTANCE with no other effect.
        return Unit.INSTANCE;
    }

    /**
     * Draws sectionTitle as a header through the composer, then returns the tracing flag read
     * after drawing. Callers use that boolean to decide whether to emit their end trace, so this
     * single call replaces both the draw step and the end-trace guard.
     */
    public static boolean showSection(Composer composer, String sectionTitle) {
        TextComposable.renderSectionHeader(composer, sectionTitle);
        return ComposerTracing.isTracingActive();
    }
}
