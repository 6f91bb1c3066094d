/*
 * Shows a padded, clipped content block for the captured model and coordinates when the composer's
 * flag check allows it, and otherwise calls Erx. Two callbacks are kept across recompositions: one
 * built from the context and model, and a configurer built from latitude and longitude. Each is
 * rebuilt only when its inputs change or EUR returns ComposerEmpty.EMPTY, and both go to
 * addContent with the modifier.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LocationMapLambda extends LambdaBase implements Function3 {
    public final Context context;
    public final double latitude;
    public final double longitude;
    public final LocationModel model;

    public LocationMapLambda(Context context, LocationModel locationModel, double latitude, double longitude) {
        this.context = context;
        this.model = locationModel;
        this.latitude = latitude;
        this.longitude = longitude;
        super(3);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        _0VN composer = (_0VN) p1;
        int flags = ComposerUtils.toInt(p2);
        // p1 is the composer and p2 its flag word; isNotFlagBit4 of the flags is passed to
        // shouldExecute.
        if (ComposerUtils.shouldExecute(composer, flags, TargetLanguageHelper.isNotFlagBit4(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1212380178);
            }
            // The modifier is rebuilt on every run rather than remembered: padAll with 120.0f,
            // then space4 padding, then a clip to the large shape.
            Modifier2 clipModifier = ShapeModifier.clip(PaddingModifiers.padding(SizeModifiers.padAll(SizeModifiers.scaleLarge, 120.0f), TdsSpacing.space4), TdsShape.large);
            boolean contextChanged = composer.ALk(this.context);
            // The first callback is rebuilt when ALk reports a new context or changedOr reports a
            // new model.
            boolean changed = ComposerUtils.changedOr(composer, this.model, contextChanged);
            Object remembered = composer.EUR();
            if (changed || remembered == ComposerEmpty.EMPTY) {
                remembered = new MultiActionLambda5(7, this.context, this.model);
                composer.EzV(remembered);
            }
            Function1 function1 = (Function1) remembered;
            boolean latitudeChanged = composer.ALe(this.latitude);
            double d = this.longitude;
            // The non-short-circuit | makes ALe run for both coordinates every time, so the
            // composer checks both of them even when latitude already changed.
            boolean coordinatesChanged = latitudeChanged | composer.ALe(d);
            Object remembered2 = composer.EUR();
            if (coordinatesChanged || remembered2 == ComposerEmpty.EMPTY) {
                remembered2 = new StaticMapConfigurer(this.latitude, d);
                composer.EzV(remembered2);
            }
            AnimatedVisibility3.addContent(composer, clipModifier, function1, (Function1) remembered2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(827835447);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
