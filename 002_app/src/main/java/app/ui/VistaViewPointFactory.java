/*
 * Three-argument function reference that builds a VistaViewPoint from a view, an integer and a
 * view context. A nonzero kind registers PrimaryViewContext as the owner and zero registers
 * SecondaryViewContext, and invoke behaves the same for both.
 */
package app.ui;

import com.facebook.analytics.dsp.point.DspPointContextHelper;
import com.meta.analytics.gnv.vista.core.VistaViewPoint;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class VistaViewPointFactory extends FunctionReferenceBase implements Function3 {
    public final int kind;

    public VistaViewPointFactory(Object receiver, int factoryIndexOrBuilder) {
        this.kind = factoryIndexOrBuilder;
        super(3, receiver, factoryIndexOrBuilder != 0 ? PrimaryViewContext.class : SecondaryViewContext.class, "createVistaViewPoint", "createVistaViewPoint(Landroid/view/View;ILcom/meta/analytics/gnv/vista/core/VistaViewContext;)Lcom/meta/analytics/gnv/vista/core/VistaViewPoint;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is read as an int first, and the view and context must be non-null
        // before the point is built.
        int asInt = CollectionUtils4.asInt(obj2);
        ViewContextWrapper viewContextWrapper = (ViewContextWrapper) obj3;
        Preconditions.requireNonNull(obj);
        Preconditions.requireNonNullState(viewContextWrapper);
        DspPointContextHelper dspPointContextHelper = DspPointContextHelper.A00;
        VistaViewPoint vistaViewPoint = new VistaViewPoint();
        vistaViewPoint.A00 = asInt;
        vistaViewPoint.A02 = viewContextWrapper;
        vistaViewPoint.A01 = dspPointContextHelper;
        // The view is not stored directly; A03 holds what newWeakReference returns for it.
        vistaViewPoint.A03 = ObjectHelpers.newWeakReference(obj);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return vistaViewPoint;
    }
}
