package app.ui;

/**
 * Range with int bounds, an item for each end, and separate open/closed flags.
 *
 * Start and end are strings; no ordering between them is enforced.
 */
public interface RangeSource extends GraphQLModelInterface, BaseValueSource {
    int rangeStart();

    ItemInfo2 startItem();

    int rangeEnd();

    ItemInfo2 endItem();

    boolean isRangeOpen();

    boolean isRangeClosed();

    String getStart();

    String getEnd();
}
