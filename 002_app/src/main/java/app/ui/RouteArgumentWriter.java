/*
 * A one-argument lambda with two uses chosen by kind. Kind 0 configures a navigation argument from
 * an element descriptor of a route serializer. Any other kind binds two string lists into a
 * prepared database statement and executes it once.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class RouteArgumentWriter implements ActionTask9, Function1 {
    public final Object extras;
    public final Object payload;
    public final String routeName;
    public final int offset;
    public final int kind;

    public RouteArgumentWriter(Object obj, Object obj2, String str, int i, int i2) {
        this.kind = i2;
        this.routeName = str;
        this.payload = obj;
        this.offset = i;
        this.extras = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            String str = this.routeName;
            List list = (List) this.payload;
            int i = this.offset;
            List list2 = (List) this.extras;
            // Here routeName holds the statement text. The statement is always closed, even when
            // binding or stepping fails. Example: payload [a, b], offset 2 and extras [c] bind a
            // at 1, b at 2 and c at 3.
            SqliteBinder sqliteBinder = ((SqlDatabase) obj).prepare(str);
            try {
                Iterator it = list.iterator();
                int i2 = 1;
                while (it.hasNext()) {
                    sqliteBinder.bindText(i2, CollectionUtils4.nextString(it));
                    i2++;
                }
                // The second list is bound after the given offset
                int i3 = i + 1;
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    sqliteBinder.bindText(i3, CollectionUtils4.nextString(it2));
                    i3++;
                }
                sqliteBinder.step();
            } finally {
                sqliteBinder.close();
            }
            return null;
        }
        RouteSerializer routeSerializer = (RouteSerializer) this.payload;
        int i4 = this.offset;
        Map map = (Map) this.extras;
        String str2 = this.routeName;
        ArgumentBuilder argumentBuilder = (ArgumentBuilder) obj;
        Preconditions.checkReceiverNotNull(argumentBuilder);
        // offset is the element's index within the route descriptor, and nullability comes from
        // that element's DLT result.
        SerialDescriptor elementDescriptor = routeSerializer.getDescriptor().getElementDescriptor(i4);
        boolean nullable = elementDescriptor.DLT();
        ArgumentType navType = HashUtils.findNavType(map, elementDescriptor);
        // When the map has no matching type, the call throws the exception built by
        // illegalArgument, whose message names the route, the argument, its type and the map.
        if (navType == null) {
            String serialName = elementDescriptor.getSerialName();
            throw CollectionUtils4.illegalArgument(StringUtils.concat("Route ", routeSerializer.getDescriptor().getSerialName(), " could not find any NavType for argument ", str2, " of type ", serialName, " - typeMap received was ", map.toString()));
        }
        argumentBuilder.setType(navType);
        argumentBuilder.setNullable(nullable);
        // Optional elements mark the argument as having a default value; required elements leave
        // the flag untouched.
        if (routeSerializer.getDescriptor().isElementOptional(i4)) {
            argumentBuilder.argument.hasDefaultValue = true;
        }
        return Unit.INSTANCE;
    }
}
