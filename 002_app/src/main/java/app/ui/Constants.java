/*
 * Six shared default instances for the package, each built once when the class loads through its
 * type's int constructor with 0.
 */
package app.ui;

public abstract class Constants {
    public static final Loader emptyLoader = new Loader(0);
    public static final Sorter defaultSorter = new Sorter(0);
    public static final Filter defaultFilter = new Filter(0);
    public static final ObjectHolder4 defaultMapper = new ObjectHolder4(0);
    public static final Combiner defaultCombiner = new Combiner(0);
    public static final Reducer defaultReducer = new Reducer(0);
}
