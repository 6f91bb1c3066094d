/*
 * Declares typed reads of fields by name. Single values come back as boxed types that can be null,
 * and lists come back as Guava ImmutableLists. Separate methods check whether a field exists and
 * whether it is set, and resolve maps a target through a Kotlin Function1.
 */
package app.ui;

import com.facebook.pando.NodeViewScope;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;

public interface FieldAccessor {
    boolean hasField(String name);

    Boolean getBoolean(String name);

    Double getDouble(String name);

    Integer getInt(String name);

    Long getLong(String name);

    String getString(String name);

    Object resolve(Object target, String name, Function1 mapper);

    ImmutableList getDoubleList(String name);

    ImmutableList getIntList(String name);

    ImmutableList getLongList(String name);

    ImmutableList getBooleanList(String name);

    ImmutableList getStringList(String name);

    NodeViewScope getViewScope();

    boolean isFieldSet(String name);
}
