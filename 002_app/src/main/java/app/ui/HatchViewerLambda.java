/*
 * Runs many small three-argument function bodies from one Function3 class; the int $id fixed at
 * construction picks which switch branch invoke executes. Layout branches cast their arguments to
 * a scope, a measurable and constraints. They measure the child once, adjust the reported width or
 * height by padding, insets, halving or scaling, and return a layout built around a placement
 * object. Composable branches read a composer and a changed-flags int, skip to the group end when
 * execution is not needed, and otherwise render between optional trace markers. Three branches
 * resolve view models for folder, review-sheet and file-viewer screens, and a few others close a
 * session, create a request, attach a WebView bridge or pass a value through.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.webkit.WebView;

import androidx.compose.ui.unit.Constraints;

import com.brirenex.tigon.moq.TigonMoQSessionImpl;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.hatch.ui.fileviewer.HatchFileReviewSheetKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.HatchFolderViewerScreenKey;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileDeleteDialogKey;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Several three-argument lambdas (layout measure blocks and composable bodies) merged into one
 * class; {@code $id} selects which body runs.
 */
public final class HatchViewerLambda extends LambdaBase implements Function3 {
    /**
     * The only state this class declares; every invoke dispatches on it, and a value with no
     * matching case falls through to the default branch.
     */
    public final int $id;

    /**
     * The 3 handed to LambdaBase matches the three-parameter invoke this class implements.
     */
    public HatchViewerLambda(int id) {
        super(3);
        this.$id = id;
    }

    /**
     * Builds a fresh instance for id and passes it with modifier to ComposedModifiers.composed;
     * which branch of invoke later runs depends only on id.
     */
    public static UiModifier wrap(UiModifier modifier, int id) {
        return ComposedModifiers.composed(modifier, new HatchViewerLambda(id));
    }

    /**
     * Each branch casts the untyped arguments to the types it expects, so arguments of any other
     * type fail with ClassCastException at the cast. Unit-returning branches ignore their result,
     * while layout branches return what ComposeSupport.layout or layoutWithLines builds.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.$id) {
            case 0: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                // Reads the packed long out of the Constraints wrapper through its A00 field
                // before it is offset.
                long constraints = ((Constraints) third).A00;
                float defaultSpacing = SpacingDefaults.VALUE;
                // padding is 10 dp in pixels, so at a density of 2 it is 20 px and totalPadding is
                // 40.
                int padding = scope.roundToPx(10.0F);
                int totalPadding = padding * 2;
                // The child is measured with constraints offset by 0 and totalPadding, then
                // totalPadding is taken off its height, so a child 100 px tall with 20 px padding
                // reports a 60 px layout while the child keeps its 100 px.
                MeasuredPlaceable placeable = measurable.measure(ConstraintOffsets.offset(constraints, 0, totalPadding));
                int height = placeable.height - totalPadding;
                int width = placeable.width;
                // The placement receives padding as its offset, so the child is placed shifted by
                // that amount inside the smaller reported height.
                Function1 placement = new OffsetPlacement(placeable, padding, 0);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 1: {
                // Only the second argument is used and it must be a TigonMoQSessionImpl; the null
                // check runs first, so close is only reached after it passes.
                TigonMoQSessionImpl session = (TigonMoQSessionImpl) second;
                NullChecks.checkNotNull(session);
                session.close();
                return Unit.INSTANCE;
            }
            case 2:
                // Returns the third argument itself after NullChecks.checkValue; the first two
                // arguments are ignored.
                NullChecks.checkValue(third);
                return third;
            case 3: {
                RequestSource source = (RequestSource) first;
                RequestConfig config = (RequestConfig) second;
                RequestOptions options = (RequestOptions) third;
                // All three inputs are checked together before the default factory is fetched;
                // create takes options first, then source and config, which differs from the order
                // invoke receives them in.
                ArgSupport.checkAllNotNull(source, config, options);
                return RequestFactories.DEFAULT.get().create(options, source, config);
            }
            case 4: {
                WebView view = (WebView) first;
                String value = (String) second;
                java.util.Set set = (java.util.Set) third;
                // The view, string and set are checked together, then handed to
                // WebViewBridges.attach, whose result becomes the return value.
                ArgSupport.checkAllNotNull(view, value, set);
                return WebViewBridges.attach(view, value, set);
            }
            // These ids have no work and return Unit.INSTANCE without touching any argument,
            // unlike the default branch, which still consumes the third.
            case 5:
            case 18:
            case 23:
            case 28:
            case 31:
            case 36:
            case 37:
            case 43:
            case 54:
            case 55:
                return Unit.INSTANCE;
            case 6: {
                ComposerHandle composer = (ComposerHandle) second;
                // changed carries the caller's recomposition flags; shouldExecute combines the
                // composer, those flags and LambdaBase.hasChanges, and a false result sends the
                // branch to skipToGroupEnd instead of rendering.
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, LambdaBase.hasChanges(changed))) {
                    // Each trace call is guarded by its own Tracing.isEnabled check, so with
                    // tracing off only IndicatorContent.render runs.
                    if (Tracing.isEnabled()) {
                        Tracing.begin(1065266953);
                    }
                    IndicatorContent.render(composer, 0);
                    if (Tracing.isEnabled()) {
                        Tracing.end(1992374119);
                    }
                    return Unit.INSTANCE;
                }
                // On the skip path the composer is told to skip the rest of this group, so nothing
                // between the trace markers executes.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                LayoutScope scope = (LayoutScope) first;
                MeasuredPlaceable placeable = MeasureSupport.measure(second, third, scope);
                int width = placeable.width;
                int height = placeable.height;
                // layoutWidth is the larger of width plus half the height and the height itself. A
                // 40x20 child gives max(40 + 10, 20) = 50 and a 4x20 child gives max(4 + 10, 20) =
                // 20, so the layout is never narrower than it is tall.
                int layoutWidth = Math.max(width + height / 2, height);
                // ShiftPlacement receives layoutWidth rather than the child width, and the layout
                // takes the child height unchanged.
                Function1 placement = new ShiftPlacement(placeable, layoutWidth, 4);
                return ComposeSupport.layout(scope, placement, layoutWidth, height);
            }
            case 8: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                // Same skip test as branch 6, but nothing renders between the markers; branches 11
                // to 14, 29, 30, 46, 50, 51 and 53 repeat this shape with their own trace ids.
                if (ArgSupport.shouldExecute(composer, changed, LambdaBase.hasChanges(changed))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(1687194242);
                    }
                    if (Tracing.isEnabled()) {
                        Tracing.end(-795358320);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                LayoutScope scope = (LayoutScope) first;
                MeasuredPlaceable placeable = MeasureSupport.measure(second, third, scope);
                // alignmentPosition yields Integer.MIN_VALUE when the child has no first baseline,
                // and in that case the full child height is used, so a 30 px child without a
                // baseline resolves to 30.
                int baseline = placeable.alignmentPosition(BaselineLines.FIRST);
                if (baseline == Integer.MIN_VALUE) {
                    baseline = placeable.height;
                }
                // The resolved baseline becomes the placement offset while the layout keeps the
                // child's own width and height.
                Function1 placement = new OffsetPlacement(placeable, baseline, 18);
                return ComposeSupport.layout(scope, placement, placeable.width, placeable.height);
            }
            case 11: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, LambdaBase.hasChanges(changed))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(-856230636);
                    }
                    if (Tracing.isEnabled()) {
                        Tracing.end(-1668173218);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 12: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, LambdaBase.hasChanges(changed))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(1115419810);
                    }
                    if (Tracing.isEnabled()) {
                        Tracing.end(644869241);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 13: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, LambdaBase.hasChanges(changed))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(-1403611571);
                    }
                    if (Tracing.isEnabled()) {
                        Tracing.end(-1344373886);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 14: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, LambdaBase.hasChanges(changed))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(-1813980815);
                    }
                    if (Tracing.isEnabled()) {
                        Tracing.end(-1355614631);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 19: {
                LayoutScope scope = (LayoutScope) first;
                MeasuredPlaceable placeable = MeasureSupport.measure(second, third, scope);
                // The height comes from TdsSpacing.space1 in pixels, not from the child, so the
                // reported height stays fixed however tall the child measured; only the width
                // follows the child.
                int height = scope.roundToPx(TdsSpacing.space1);
                int width = placeable.width;
                Function1 placement = new SimplePlacement(placeable, 21);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 25:
                // Consumes only the second argument; the first and third are ignored.
                EffectSupport.consume(second);
                return Unit.INSTANCE;
            case 29: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, LambdaBase.hasChanges(changed))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(-1074165487);
                    }
                    if (Tracing.isEnabled()) {
                        Tracing.end(-1991902692);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 30: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, LambdaBase.hasChanges(changed))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(-1545536146);
                    }
                    if (Tracing.isEnabled()) {
                        Tracing.end(-1032864042);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 32: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ConstraintSupport.constraintsOf(third, scope, measurable);
                // extended is Constraints.A01(constraints) plus 16 dp. copyConstraints keeps A03
                // and substitutes extended, so 300 px at density 2 becomes 300 + 32 = 332.
                int extended = Constraints.A01(constraints) + scope.roundToPx(16.0F);
                MeasuredPlaceable placeable = measurable.measure(
                        CommonSupport.copyConstraints(constraints, Constraints.A03(constraints), extended));
                Function1 placement = new SimplePlacement(placeable, 33);
                // The layout reports the child's measured size, so the extra 16 dp appears in the
                // result only if the child grew into it.
                return ComposeSupport.layout(scope, placement, placeable.width, placeable.height);
            }
            case 33: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ((Constraints) third).A00;
                // floor is 1 when checkMeasureParams returns true and 0 otherwise, and serves only
                // as the lower threshold for the adjusted height.
                int floor = ArgSupport.checkMeasureParams(scope, measurable) ? 1 : 0;
                MeasuredPlaceable placeable = measurable.measure(constraints);
                // offset is -6 dp, so the height shrinks: a 40 px child at density 2 reports 40 -
                // 12 = 28.
                int offset = scope.roundToPx(-6.0F);
                int height = placeable.height + offset;
                // Any height below floor is replaced by 0, so a child shorter than 6 dp yields a
                // zero-height layout instead of a negative one.
                if (height < floor) {
                    height = 0;
                }
                int width = placeable.width;
                // The same negative offset goes to OffsetPlacement, so the child is shifted by -6
                // dp while the width is unchanged.
                Function1 placement = new OffsetPlacement(placeable, offset, 31);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 34:
                // Consumes the third argument and emits only the trace markers; unlike the
                // composer branches there is no skip test here.
                EffectSupport.consume(third);
                if (Tracing.isEnabled()) {
                    Tracing.begin(-225434955);
                }
                if (Tracing.isEnabled()) {
                    Tracing.end(-36349840);
                }
                return Unit.INSTANCE;
            case 38: {
                LayoutScope scope = (LayoutScope) first;
                MeasuredPlaceable placeable = MeasureSupport.measure(second, third, scope);
                int inset = scope.roundToPx(4.0F);
                int height = placeable.height;
                // inset is 4 dp clamped to the child height, so height - inset never drops below
                // 0; a 6 px child at density 2 gets inset 6 and reports height 0.
                if (inset > height) {
                    inset = height;
                }
                Function1 placement = new OffsetPlacement(placeable, inset, 32);
                return ComposeSupport.layout(scope, placement, placeable.width, height - inset);
            }
            case 39: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ConstraintSupport.constraintsOf(third, scope, measurable);
                int extended = Constraints.A01(constraints) + scope.roundToPx(16.0F);
                MeasuredPlaceable placeable = measurable.measure(
                        CommonSupport.copyConstraints(constraints, Constraints.A03(constraints), extended));
                Function1 placement = new SimplePlacement(placeable, 38);
                return ComposeSupport.layout(scope, placement, placeable.width, placeable.height);
            }
            case 41: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ((Constraints) third).A00;
                int floor = ArgSupport.checkMeasureParams(scope, measurable) ? 1 : 0;
                MeasuredPlaceable placeable = measurable.measure(constraints);
                // 0.8 dp becomes a small pixel count, for example 0.8 × 2.5 = 2 px at density 2.5;
                // branches 59 and 67 follow the same minusAtLeast pattern with 18 dp and 6 dp.
                int inset = scope.roundToPx(0.8F);
                int width = placeable.width;
                // The result of minusAtLeast, given the child height, the inset and floor, is used
                // directly as the layout height while the width follows the child.
                int height = IntMath.minusAtLeast(placeable.height, inset, floor);
                Function1 placement = new OffsetPlacement(placeable, inset, 36);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 44: {
                LayoutScope scope = (LayoutScope) first;
                MeasuredPlaceable placeable = MeasureSupport.measure(second, third, scope);
                Function1 placement = new SimplePlacement(placeable, 42);
                // The reported height is half the child's with integer division, so a 25 px child
                // reports 12, and the width is unchanged.
                return ComposeSupport.layout(scope, placement, placeable.width, placeable.height / 2);
            }
            case 46: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, LambdaBase.hasChanges(changed))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(1912375825);
                    }
                    if (Tracing.isEnabled()) {
                        Tracing.end(-111379765);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 49: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ConstraintSupport.constraintsOf(third, scope, measurable);
                int margin;
                // margin is nonzero only when Constraints.A0C(constraints) holds; it scales A01 by
                // 0.0275, so 400 px gives 11.
                if (Constraints.A0C(constraints)) {
                    margin = ScaleMath.scale(Constraints.A01(constraints), 0.0275F);
                } else {
                    margin = 0;
                }
                // The doubled negative margin is passed as both offsets before measuring, and
                // twice the margin is added back afterwards. With margin 11, a child measured at
                // 378x200 reports 400x222 and is placed at offset 11.
                int shrink = margin * -2;
                MeasuredPlaceable placeable = measurable.measure(ConstraintOffsets.offset(constraints, shrink, shrink));
                int grow = margin * 2;
                int width = placeable.width + grow;
                int height = placeable.height + grow;
                Function1 placement = new OffsetPlacement(placeable, margin, 40);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 50: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, LambdaBase.hasChanges(changed))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(-571209589);
                    }
                    if (Tracing.isEnabled()) {
                        Tracing.end(-1740309610);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 51: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, LambdaBase.hasChanges(changed))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(1042307776);
                    }
                    if (Tracing.isEnabled()) {
                        Tracing.end(-1195990355);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 53: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, LambdaBase.hasChanges(changed))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(-909292031);
                    }
                    if (Tracing.isEnabled()) {
                        Tracing.end(2139284212);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 56: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                // This test differs from the other composer branches: notEqual(changed & 0x11,
                // 16). With changed 16 the masked value is 16 and execution is skipped, while 0, 1
                // or 17 let it run.
                if (ArgSupport.shouldExecute(composer, changed, ArgSupport.notEqual(changed & 0x11, 16))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(-1517690111);
                    }
                    // Renders text from the given resource id with null and fixed flags; branches
                    // 57 and 58 repeat this body with the next two ids.
                    ResourceText.render(composer, null, 2131970167, 0, 2);
                    if (Tracing.isEnabled()) {
                        Tracing.end(949196477);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 57: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, ArgSupport.notEqual(changed & 0x11, 16))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(703121678);
                    }
                    ResourceText.render(composer, null, 2131970168, 0, 2);
                    if (Tracing.isEnabled()) {
                        Tracing.end(-906420125);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 58: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, ArgSupport.notEqual(changed & 0x11, 16))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(1876868747);
                    }
                    ResourceText.render(composer, null, 2131970169, 0, 2);
                    if (Tracing.isEnabled()) {
                        Tracing.end(-1107159513);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 59: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ((Constraints) third).A00;
                int floor = ArgSupport.checkMeasureParams(scope, measurable) ? 1 : 0;
                MeasuredPlaceable placeable = measurable.measure(constraints);
                // An 18 dp inset goes through the same minusAtLeast pattern as branch 41, with
                // OffsetPlacement shifting the child by it.
                int inset = scope.roundToPx(18.0F);
                int width = placeable.width;
                int height = IntMath.minusAtLeast(placeable.height, inset, floor);
                Function1 placement = new OffsetPlacement(placeable, inset, 44);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 60: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ConstraintSupport.constraintsOf(third, scope, measurable);
                int width = Constraints.A01(constraints);
                int height = Constraints.A00(constraints);
                // side is the larger of width × 1.772152 and height × 1.3, rounded. A 100x200 area
                // gives max(177.2152, 260) = 260, so the child is measured as a 260x260 square.
                int side = FloatMath.roundToInt(Math.max(width * 1.772152F, height * 1.3F));
                MeasuredPlaceable placeable = measurable.measure(Constraints.A06(side, side));
                // CenteredPlacement receives both the layout size and side, while the layout
                // itself keeps the incoming width and height, not the larger square.
                Function1 placement = new CenteredPlacement(width, placeable, side, height, 0);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 61: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ((Constraints) third).A00;
                int floor = ArgSupport.checkMeasureParams(scope, measurable) ? 1 : 0;
                int lowerWidth = Constraints.A03(constraints);
                int width = Constraints.A01(constraints);
                // Constraints.A07 receives lowerWidth, width, floor and Integer.MAX_VALUE, so the
                // last bound is unlimited and the child may report any height before the branch
                // fits it.
                MeasuredPlaceable placeable = measurable.measure(
                        Constraints.A07(lowerWidth, width, floor, Integer.MAX_VALUE));
                // Scale the content down when it is taller than the available space.
                float scale;
                // scale drops below 1 only when A0B holds and the measured height exceeds A00: a
                // 500 px child against a 400 px limit gives 0.8, and every other case keeps 1.
                if (Constraints.A0B(constraints)) {
                    int measuredHeight = placeable.height;
                    int limit = Constraints.A00(constraints);
                    if (measuredHeight > limit) {
                        scale = (float) limit / measuredHeight;
                    } else {
                        scale = 1.0F;
                    }
                } else {
                    scale = 1.0F;
                }
                // When A0C is false the layout width follows the child instead of A01.
                if (!Constraints.A0C(constraints)) {
                    width = placeable.width;
                }
                // Both dimensions use the same factor, so with scale 0.8 a 300x500 child gives
                // scaledWidth 240 and height 400, while the reported width stays width.
                int scaledWidth = ScaleMath.scale(placeable.width, scale);
                int height = ScaleMath.scale(placeable.height, scale);
                Function1 placement = new ScaledPlacement(placeable, scale, width, scaledWidth, 1);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 62: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ConstraintSupport.constraintsOf(third, scope, measurable);
                // The child is always measured as an IconDimens.SIZE square in pixels, whatever
                // the incoming constraints. The layout takes A03 and A02 of those constraints, and
                // AnchoredPlacement receives the size and the constraints.
                int size = scope.roundToPx(IconDimens.SIZE);
                MeasuredPlaceable placeable = measurable.measure(Constraints.A06(size, size));
                int width = Constraints.A03(constraints);
                int height = Constraints.A02(constraints);
                Function1 placement = new AnchoredPlacement(placeable, size, 1, constraints);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 63: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ((Constraints) third).A00;
                RememberSupport.checkMeasure(scope, measurable);
                // The child is measured with unbounded constraints, while the layout size comes
                // from A01 and A02 of the incoming ones, so child size and layout size are
                // independent.
                MeasuredPlaceable placeable = measurable.measure(ConstraintOffsets.unbounded());
                int width = Constraints.A01(constraints);
                int height = Constraints.A02(constraints);
                Function1 placement = new SimplePlacement(placeable, 58);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 64: {
                LayoutScope scope = (LayoutScope) first;
                MeasuredPlaceable placeable = MeasureSupport.measure(second, third, scope);
                // The layout is a fixed 12 dp square whatever the child measured, 24 px at density
                // 2, and it passes EmptyLines.NONE to layoutWithLines rather than going through
                // ComposeSupport.layout.
                int size = scope.roundToPx(12.0F);
                ShiftPlacement placement = new ShiftPlacement(placeable, size, 15);
                return scope.layoutWithLines(EmptyLines.NONE, placement, size, size);
            }
            case 65: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                RememberSupport.checkMeasure(scope, measurable);
                // Twice the inset is taken off each measured dimension and the child is offset by
                // inset, so with an 8 px inset a 100x50 child reports 84x34.
                int inset = scope.roundToPx(InsetDimens.INSET);
                MeasuredPlaceable placeable = measurable.measure(ConstraintOffsets.unbounded());
                int totalInset = inset * 2;
                int width = placeable.width - totalInset;
                int height = placeable.height - totalInset;
                Function1 placement = new OffsetPlacement(placeable, inset, 75);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 66: {
                LayoutScope scope = (LayoutScope) first;
                MeasuredPlaceable placeable = MeasureSupport.measure(second, third, scope);
                int width = placeable.width;
                // The height is the child's minus 6 dp computed directly; branch 67 subtracts the
                // same amount through minusAtLeast with a floor.
                int height = placeable.height - scope.roundToPx(6.0F);
                Function1 placement = new SimplePlacement(placeable, 70);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 67: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ((Constraints) third).A00;
                int floor = ArgSupport.checkMeasureParams(scope, measurable) ? 1 : 0;
                MeasuredPlaceable placeable = measurable.measure(constraints);
                int inset = scope.roundToPx(6.0F);
                int height = IntMath.minusAtLeast(placeable.height, inset, floor);
                int width = placeable.width;
                Function1 placement = new SimplePlacement(placeable, 71);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 68: {
                LayoutScope scope = (LayoutScope) first;
                MeasuredPlaceable placeable = MeasureSupport.measure(second, third, scope);
                int width = placeable.width;
                int height = placeable.height;
                // Publishes ExtraAlignmentLines.LINE at the full child height alongside the
                // child's own size.
                return scope.layoutWithLines(MapSupport.singleton(PairSupport.of(ExtraAlignmentLines.LINE, height)),
                        new SimplePlacement(placeable, 75), width, height);
            }
            case 69: {
                LayoutScope scope = (LayoutScope) first;
                MeasuredPlaceable placeable = MeasureSupport.measure(second, third, scope);
                int width = placeable.width;
                int height = placeable.height;
                // Same as branch 68 but the line sits at height / 2, so a 60 px child reports it
                // at 30.
                return scope.layoutWithLines(MapSupport.singleton(PairSupport.of(ExtraAlignmentLines.LINE, height / 2)),
                        new SimplePlacement(placeable, 76), width, height);
            }
            case 70: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ((Constraints) third).A00;
                int height = ArgSupport.checkMeasureParams(scope, measurable) ? 1 : 0;
                MeasuredPlaceable placeable = measurable.measure(constraints);
                // The 62 dp offset goes to ShiftPlacement, and the reported width follows the
                // child.
                int offset = scope.roundToPx(62.0F);
                int width = placeable.width;
                Function1 placement = new ShiftPlacement(placeable, offset, 21);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 71: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ((Constraints) third).A00;
                int floor = ArgSupport.checkMeasureParams(scope, measurable) ? 1 : 0;
                // When A0C holds, the A01 bound given to copyConstraints is halved, so 600 becomes
                // 300; otherwise it passes unchanged. floor fills the slot that branches 32 and 39
                // fill with A03.
                boolean bounded = Constraints.A0C(constraints);
                int upper = Constraints.A01(constraints);
                MeasuredPlaceable placeable = measurable.measure(
                        CommonSupport.copyConstraints(constraints, floor, bounded ? upper / 2 : upper));
                Function1 placement = new SimplePlacement(placeable, 77);
                return ComposeSupport.layout(scope, placement, placeable.width, placeable.height);
            }
            case 72: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ((Constraints) third).A00;
                int floor = ArgSupport.checkMeasureParams(scope, measurable) ? 1 : 0;
                // padding is 16 dp; twice it is passed to offset with floor, then taken off the
                // measured width. At density 2 a 300 px child reports 300 - 64 = 236 and is
                // shifted by 32.
                int padding = scope.roundToPx(16.0F);
                int totalPadding = padding * 2;
                MeasuredPlaceable placeable = measurable.measure(ConstraintOffsets.offset(constraints, totalPadding, floor));
                int width = placeable.width - totalPadding;
                int height = placeable.height;
                Function1 placement = new OffsetPlacement(placeable, padding, 87);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 73: {
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (ArgSupport.shouldExecute(composer, changed, LambdaBase.hasChanges(changed))) {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(249092382);
                    }
                    // Renders the folder content with FolderViewerDefaults.CONTENT; the 3126, 4
                    // and two true flags pass through unchanged.
                    FolderViewerContent.renderDefault(composer, null, FolderViewerDefaults.CONTENT, 3126, 4, true, true);
                    if (Tracing.isEnabled()) {
                        Tracing.end(-116365638);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 74: {
                HatchFolderViewerScreenKey key = (HatchFolderViewerScreenKey) first;
                // composerFrom builds the composer from the second and third arguments; the folder
                // key always arrives first.
                ComposerHandle composer = ArgSupport.composerFrom(second, third);
                if (KeyTracing.isTracingFor(key)) {
                    Tracing.begin(27027219);
                }
                // The scope is remembered before the lookup, so the action built further down can
                // be re-remembered whenever this scope changes.
                Object scope = EffectSupport.rememberScope(composer);
                // The repository comes from the ENVIRONMENT composition local, and both path and
                // repository are checked before the factory receives them.
                HatchFileRepository repository = ((FileViewerEnvironment) LocalSupport.current(
                        FileViewerLocals.ENVIRONMENT, (ComposerState) composer)).fileRepository;
                String path = key.path;
                NullChecks.checkString(path);
                NullChecks.checkNotNull(repository);
                // The factory is filled by field assignment before ViewModelLookup.get, which
                // receives it with the owner, default creation extras and the view model class.
                FolderViewerViewModelFactory factory = new FolderViewerViewModelFactory();
                factory.path = path;
                factory.repository = repository;
                ModelStoreOwner owner = OwnerLocals.current(composer);
                // Without a ModelStoreOwner in the composition there is nothing to hold the view
                // model, so the branch throws the error from missingOwnerError instead of
                // continuing.
                if (owner == null) {
                    throw ComposeSupport.missingOwnerError();
                }
                FolderViewerViewModel viewModel = (FolderViewerViewModel) ViewModelLookup.get(factory, owner,
                        CreationExtrasSupport.defaults(owner), null, KotlinClassSupport.of(FolderViewerViewModel.class));
                // The action passed to render is rebuilt only when the scope changed or nothing
                // was remembered yet (ComposerSentinel.EMPTY); otherwise the stored Function0 is
                // reused across recompositions.
                boolean scopeChanged = composer.changed(scope);
                Object remembered = composer.rememberedValue();
                FolderViewerContent.render(composer, null, viewModel, path,
                        (Function0) (scopeChanged || remembered == ComposerSentinel.EMPTY
                                ? RememberSupport.rememberFolderAction(composer, scope, 25) : remembered),
                        64, 8);
                if (Tracing.isEnabled()) {
                    Tracing.end(-1118193685);
                }
                return Unit.INSTANCE;
            }
            case 75: {
                HatchFileReviewSheetKey key = (HatchFileReviewSheetKey) first;
                ComposerHandle composer = (ComposerHandle) second;
                int changed = ArgSupport.toInt(third);
                if (KeyTracing.isTracingForParam(0, key)) {
                    Tracing.begin(-1386715415);
                }
                // The shared FileViewerModels comes from the required owner, and its models map is
                // looked up by the key's fileKey after fileKey is checked.
                SharedModelFactory factory = new SharedModelFactory(0);
                ModelStoreOwner owner = OwnerRequirements.require(composer);
                ComposerState state = ComposeSupport.currentComposerState(composer, false);
                FileViewerModels models = (FileViewerModels) ViewModelLookup.get(factory, owner,
                        CreationExtrasSupport.defaults(owner), null, KotlinClassSupport.of(FileViewerModels.class));
                String fileKey = key.fileKey;
                NullChecks.checkParameter(fileKey, 0);
                // A missing entry for fileKey only launches an effect remembered against scope and
                // key, with no sheet rendered; a present entry renders the review sheet from the
                // model's collected state.
                HatchFileViewerViewModel model = (HatchFileViewerViewModel) models.models.get(fileKey);
                Object scope = EffectSupport.rememberScope(composer);
                if (model == null) {
                    // Each outcome opens a replace group under its own key, so the composer keeps
                    // the slots of the two paths apart when the model appears or disappears.
                    composer.startReplaceGroup(-459772541);
                    boolean inputsChanged = CommonSupport.changedEither(composer, scope, key);
                    Object remembered = composer.rememberedValue();
                    EffectSupport.launch(composer,
                            inputsChanged || remembered == ComposerSentinel.EMPTY
                                    ? ReviewSheetEffects.create(composer, key, scope, 14) : remembered,
                            key, scope);
                } else {
                    composer.startReplaceGroup(-459616611);
                    CollectedState collected = StateCollection.collect(composer, null, null, model.uiState, 0, 7);
                    HatchFileViewerScreenKey screenKey = model.screenKey;
                    String title = screenKey.displayName;
                    // A null displayName falls back to PathSupport.afterLastSeparator applied to
                    // filePath, with filePath given for both arguments.
                    if (title == null) {
                        String filePath = screenKey.filePath;
                        title = PathSupport.afterLastSeparator(filePath, filePath);
                    }
                    ReviewState value = (ReviewState) collected.getValue();
                    boolean modelChanged = composer.changed(model);
                    Object remembered = composer.rememberedValue();
                    // The flags passed on keep only changed & 0xe and add 0x200, so changed 0x7
                    // becomes 0x206; the action is re-remembered only when the model changed.
                    ReviewSheetContent.render(composer, key, value, title,
                            (Function0) (ReviewAction) (modelChanged || remembered == ComposerSentinel.EMPTY
                                    ? RememberSupport.rememberReviewAction(composer, model, 65) : remembered),
                            changed & 0xe | 0x200);
                }
                // The end marker depends on the composer state captured before the lookup rather
                // than a fresh Tracing.isEnabled check.
                if (Tracing.shouldEnd(state, false)) {
                    Tracing.end(-1049940942);
                }
                return Unit.INSTANCE;
            }
            case 76: {
                HatchFileViewerScreenKey key = (HatchFileViewerScreenKey) first;
                ComposerHandle composer = (ComposerHandle) second;
                // keyFlag is 1 when checkKeyParam accepts third and key; it is later handed to
                // endGroup, checkParameter, checkAll and endIfTracing.
                int keyFlag = LambdaBase.checkKeyParam(third, key) ? 1 : 0;
                if (Tracing.isEnabled()) {
                    Tracing.begin(-711481080);
                }
                LocalKey environmentLocal = FileViewerLocals.ENVIRONMENT;
                ComposerState state = (ComposerState) composer;
                FileViewerEnvironment environment = (FileViewerEnvironment) LocalSupport.current(environmentLocal, state);
                Object scope = EffectSupport.rememberScope(composer);
                // Paths that isPreviewable rejects never build a view model; they only launch an
                // effect remembered against scope, key and environment.
                if (!FileViewerLocals.isPreviewable(key.filePath)) {
                    composer.startReplaceGroup(-697830526);
                    boolean inputsChanged = ChangeSupport.anyChanged(composer, scope, key, environment);
                    Object remembered = composer.rememberedValue();
                    EffectSupport.launch(composer,
                            inputsChanged || remembered == ComposerSentinel.EMPTY
                                    ? RememberSupport.rememberFileEffect(composer, key, environment, scope, 18) : remembered,
                            key, environment);
                } else {
                    composer.startReplaceGroup(-697489929);
                    SharedModelFactory factory = new SharedModelFactory(0);
                    ModelStoreOwner owner = OwnerRequirements.require(composer);
                    ComposeSupport.endGroup(composer, keyFlag != 0);
                    FileViewerModels models = (FileViewerModels) ViewModelLookup.get(factory, owner,
                            CreationExtrasSupport.defaults(owner), null, KotlinClassSupport.of(FileViewerModels.class));
                    HatchFileActionRepository repository = (HatchFileActionRepository) LocalSupport.current(
                            DeleteDialogContent.ACTIONS, state);
                    Context context = ContextLocals.current(composer);
                    NullChecks.checkParameter(context, keyFlag);
                    // Only a File object for hatch_file_viewer under the app cache is built here;
                    // nothing in this branch creates the directory on disk.
                    File cacheDir = context.getCacheDir();
                    File file = new File(cacheDir, "hatch_file_viewer");
                    // getSystemService may return null or another type, and the instanceof test
                    // covers both before the cast.
                    Object systemService = context.getSystemService("activity");
                    ActivityManager manager;
                    long cacheSize;
                    // Smaller cache on low-RAM devices.
                    if (systemService instanceof ActivityManager
                            && (manager = (ActivityManager) systemService) != null
                            && manager.isLowRamDevice()) {
                        // 2097152 bytes is 2 MiB, half the 4194304-byte (4 MiB) default, which
                        // also applies when no ActivityManager is returned.
                        cacheSize = 2097152L;
                    } else {
                        cacheSize = 4194304L;
                    }
                    ContextFunction contextFunction = new ContextFunction(context, 37);
                    // checkAll runs on the models, environment and repository before any of them
                    // is assigned to the factory fields below.
                    ParamSupport.checkAll(keyFlag, models, environment, repository);
                    FileViewerViewModelFactory viewModelFactory = new FileViewerViewModelFactory();
                    viewModelFactory.models = models;
                    viewModelFactory.key = key;
                    viewModelFactory.environment = environment;
                    viewModelFactory.actionRepository = repository;
                    viewModelFactory.cacheDir = file;
                    viewModelFactory.cacheSizeBytes = cacheSize;
                    viewModelFactory.contextFunction = contextFunction;
                    // The owner is read from OwnerLocals again here, and a null owner throws
                    // before the view model is requested.
                    ModelStoreOwner currentOwner = OwnerLocals.current(composer);
                    if (currentOwner == null) {
                        throw ComposeSupport.missingOwnerError();
                    }
                    // Only the state field of the resolved holder is passed to
                    // FileViewerContent.render, with fixed flags 8 and 2.
                    FileViewerContent.render(composer, null,
                            ((FileViewerViewModelHolder) RememberSupport.viewModel(viewModelFactory, currentOwner,
                                    CreationExtrasSupport.defaults(currentOwner), FileViewerViewModelHolder.class,
                                    null)).state,
                            8, 2);
                }
                // endIfTracing takes keyFlag as a boolean and decides whether the end marker is
                // emitted.
                if (GroupSupport.endIfTracing(composer, keyFlag != 0)) {
                    Tracing.end(-129007404);
                }
                return Unit.INSTANCE;
            }
            case 77: {
                HatchFileDeleteDialogKey key = (HatchFileDeleteDialogKey) first;
                ComposerHandle composer = (ComposerHandle) second;
                // changedFlags derives the flags from third and key, and only changed & 0xe
                // reaches the dialog, so 0x1f becomes 0xe.
                int changed = GroupSupport.changedFlags(third, key);
                if (Tracing.isEnabled()) {
                    Tracing.begin(-1034204032);
                }
                DeleteDialogContent.render(composer, null, key, changed & 0xe, 2);
                if (Tracing.isEnabled()) {
                    Tracing.end(1164493628);
                }
                return Unit.INSTANCE;
            }
            case 78: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ConstraintSupport.constraintsOf(third, scope, measurable);
                int gap = scope.roundToPx(GapDimens.GAP);
                // extra is 16 dp plus GapDimens.GAP; it widens both width bounds before measuring
                // and is taken off the measured width afterwards, while the child is placed at
                // offset gap.
                int extra = scope.roundToPx(16.0F) + gap;
                int lower = Constraints.A03(constraints) + extra;
                int upper = Constraints.A01(constraints);
                // Integer.MAX_VALUE stays as is instead of receiving extra, because the sum would
                // overflow int into a negative bound; 300 with an extra of 40 becomes 340, while
                // MAX_VALUE stays MAX_VALUE.
                MeasuredPlaceable placeable = measurable.measure(CommonSupport.copyConstraints(constraints, lower,
                        upper != Integer.MAX_VALUE ? upper + extra : Integer.MAX_VALUE));
                int width = placeable.width - extra;
                int height = placeable.height;
                Function1 placement = new OffsetPlacement(placeable, gap, 88);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            case 79: {
                LayoutScope scope = (LayoutScope) first;
                LayoutMeasurable measurable = (LayoutMeasurable) second;
                long constraints = ConstraintSupport.constraintsOf(third, scope, measurable);
                // The layout keeps the full A01 by A00 size while the child is much smaller: a
                // 100x50 area gives a (100 + 7) / 8 = 13 by (50 + 7) / 8 = 7 child.
                int width = Constraints.A01(constraints);
                int height = Constraints.A00(constraints);
                // Measure at one eighth of the size, rounded up.
                MeasuredPlaceable placeable = measurable.measure(
                        Constraints.A06((width + 8 - 1) / 8, (height + 8 - 1) / 8));
                Function1 placement = new SimplePlacement(placeable, 91);
                return ComposeSupport.layout(scope, placement, width, height);
            }
            default:
                // Any id without its own case, such as 9, 15 or 80, consumes the third argument
                // and returns Unit.INSTANCE.
                EffectSupport.consume(third);
                return Unit.INSTANCE;
        }
    }
}
