package app.ui;

/**
 * Range with int bounds, an item for each end, and separate open/closed flags.
 */
public interface RangeSource extends GraphQLModelInterface {
    int rangeStart();

    ItemInfo2 startItem();

    int rangeEnd();

    ItemInfo2 endItem();

    boolean isRangeOpen();

    boolean isRangeClosed();
}
