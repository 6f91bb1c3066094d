package app.ui;

/**
 * Count model: structured info, a start offset and a length.
 *
 * getCount is primitive; the min and max bounds are boxed.
 */
public interface CountSource extends GraphQLModelInterface, BaseValueSource {
    CountInfo countInfo();

    int countStart();

    int getLength();

    int getCount();

    Integer getMinCount();

    Integer getMaxCount();
}
