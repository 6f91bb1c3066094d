/*
 * Picks a Constants2 type code for a reflected field from its declared type. Arrays are tested
 * first by element type, then Android parcel types, List and Map, primitive or boxed scalars, and
 * last String. The first match wins and anything else throws a runtime exception.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SafeParcelTypes {
    public static Integer parcelTypeOf(Field field) {
        Class<?> type = field.getType();
        Class<?> componentType = type.getComponentType();
        // Only four array element kinds match; an array of any other element, such as long[],
        // matches no later test and throws.
        if (type.isArray() && componentType != null && Parcelable.class.isAssignableFrom(componentType)) {
            return Constants2.PARCELABLE_ARRAY;
        }
        if (type.isArray() && componentType != null && String.class.isAssignableFrom(componentType)) {
            return Constants2.STRING_ARRAY;
        }
        // Byte.TYPE matches only a primitive byte element, so a Byte[] field throws, and the same
        // holds for Integer[] below.
        if (type.isArray() && componentType != null && Byte.TYPE.isAssignableFrom(componentType)) {
            return Constants2.BYTE_ARRAY;
        }
        if (type.isArray() && componentType != null && Integer.TYPE.isAssignableFrom(componentType)) {
            return Constants2.INT_ARRAY;
        }
        // Bundle is tested before Parcelable because Bundle implements Parcelable; in the other
        // order a Bundle field would get PARCELABLE.
        if (Bundle.class.isAssignableFrom(type)) {
            return Constants2.BUNDLE;
        }
        if (Parcelable.class.isAssignableFrom(type)) {
            return Constants2.PARCELABLE;
        }
        if (IBinder.class.isAssignableFrom(type)) {
            return Constants2.BINDER;
        }
        if (IInterface.class.isAssignableFrom(type)) {
            return Constants2.INTERFACE;
        }
        // Only the exact List or ArrayList types match, so a LinkedList field throws. A String
        // element type that ReflectUtils does not report as nullable gives STRING_LIST; anything
        // else gives LIST.
        if (type == List.class || type == ArrayList.class) {
            return (ReflectUtils.elementTypeOf(field) == String.class
                    && !ReflectUtils.isNullable(field))
                    ? Constants2.STRING_LIST
                    : Constants2.LIST;
        }
        if (type == Map.class || type == HashMap.class) {
            return Constants2.MAP;
        }
        // Primitive and boxed forms share one code each.
        if (type == Integer.TYPE || type == Integer.class) {
            return Constants2.INT;
        }
        if (type == Boolean.TYPE || type == Boolean.class) {
            return Constants2.BOOLEAN;
        }
        if (type == Long.TYPE || type == Long.class) {
            return Constants2.LONG;
        }
        if (type == Float.TYPE || type == Float.class) {
            return Constants2.FLOAT;
        }
        if (type == Double.TYPE || type == Double.class) {
            return Constants2.DOUBLE;
        }
        if (type == Byte.TYPE || type == Byte.class) {
            return Constants2.BYTE;
        }
        if (type == String.class) {
            return Constants2.STRING;
        }
        throw ObjectHelpers2.newRuntimeException(ChangeTracker.concat("Type is not yet usable with SafeParcelUtil: ", type));
    }
}
