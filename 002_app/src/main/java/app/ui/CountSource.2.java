package app.ui;

/**
 * getCount is primitive; the min and max bounds are boxed.
 */
public interface CountSource extends BaseValueSource {

    int getCount();

    Integer getMinCount();

    Integer getMaxCount();
}
