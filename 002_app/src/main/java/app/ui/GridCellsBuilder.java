/*
 * Turns a table section into a flat, row-major list of TableCell objects and a composable that
 * renders them. prepare first finds the widest row to fix the column count, then emits exactly
 * that many cells per row. Text and spans come from the row's rich cell contents where present,
 * text falls back to the plain cell string, and short rows are padded with empty cells. The cell
 * list, row count and column count go into both TableWidgetParams and CardParams for the lambda.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class GridCellsBuilder implements ComponentFactory2 {
    public GridCellsBuilder() {
    }

    @Override
    public final boolean canHandle(ComponentInput input) {
        Preconditions.requireNonNull(input);
        return input instanceof TableInput;
    }

    @Override
    public final SuspendFunction2 prepare(ServiceContext2 serviceContext, ComponentInput input) {
        boolean shouldLog = CollectionUtils4.shouldLog(serviceContext, input);
        // The input is cast without a type check, so prepare must only be called after canHandle
        // has accepted a TableInput.
        TableSectionContent section = ((TableInput) input).section;
        Preconditions.requireNonNull(section);
        List rows = section.rows;

        // The widest row decides the column count
        Iterator iterator = rows.iterator();
        // With no rows the column count is 0 and no cells are produced; for rows of 2, 4 and 3
        // cells the maximum found is 4.
        int maxCells;
        if (!iterator.hasNext()) {
            maxCells = 0;
        } else {
            Integer max = ViewUtils.getCellCount(((RowModel) iterator.next()).cells);
            while (iterator.hasNext()) {
                Integer next = ViewUtils.getCellCount(((RowModel) iterator.next()).cells);
                if (((Comparable) max).compareTo(next) < 0) {
                    max = next;
                }
            }
            maxCells = max.intValue();
        }

        AbstractCollection cellCollection = CollectionUtils4.newCollection();
        int rowIndex = 0;
        for (Object rowObject : rows) {
            // A negative rowIndex means the int counter wrapped around, which is raised as an
            // error rather than producing negative row numbers.
            int nextRowIndex = rowIndex + 1;
            if (rowIndex < 0) {
                ThrowHelper.throwOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            RowModel row = (RowModel) rowObject;

            // Shorter rows are padded with empty cells
            for (int columnIndex = 0; columnIndex < maxCells; columnIndex++) {
                List cells = row.cells;
                if (columnIndex < cells.size()) {
                    List cellContents = row.cellContents;
                    String text;
                    List spans = null;
                    GenAiMarkdownSectionContent content;
                    // Rich content at the column takes priority over the plain cell string;
                    // getOrNull lets cellContents be shorter than cells.
                    if (cellContents != null && (content = (GenAiMarkdownSectionContent) ListUtils4.getOrNull(cellContents, columnIndex)) != null) {
                        text = content.richTextParams.text;
                    } else {
                        text = ObjectHelpers.getStringAt(cells, columnIndex);
                    }
                    // Spans are only taken from rich content, so a cell filled from the plain
                    // string gets null spans.
                    if (cellContents != null) {
                        GenAiMarkdownSectionContent spanContent = (GenAiMarkdownSectionContent) ListUtils4.getOrNull(cellContents, columnIndex);
                        if (spanContent != null) {
                            spans = spanContent.richTextParams.spans;
                        }
                    }
                    boolean isHeader = row.isHeader;
                    Preconditions.requireNonNull(text);
                    TableCell cell = new TableCell();
                    cell.text = text;
                    cell.spans = spans;
                    cell.row = rowIndex;
                    cell.column = columnIndex;
                    cell.isHeader = isHeader;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    cellCollection.add(cell);
                } else {
                    // Padding cells copy the row's header flag, so a short header row stays a
                    // header in every column. With 4 columns, a 2-cell row gets cells at columns 2
                    // and 3 with empty text.
                    boolean isHeader = row.isHeader;
                    TableCell cell = new TableCell();
                    cell.text = "";
                    cell.spans = null;
                    cell.row = rowIndex;
                    cell.column = columnIndex;
                    cell.isHeader = isHeader;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    cellCollection.add(cell);
                }
            }
            rowIndex = nextRowIndex;
        }

        List cellList = ListUtils4.copyToList(cellCollection);
        // Every row emits exactly maxCells cells, so data always holds rowSize times columnSize
        // cells, empty rows included.
        int rowCount = rows.size();
        Preconditions.requireNonNull(cellList);
        TableWidgetParams tableData = new TableWidgetParams();
        tableData.data = cellList;
        tableData.rowSize = rowCount;
        tableData.columnSize = maxCells;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CardParams cardParams = CardParamsFactory.create(cellList, rowCount, maxCells);
        return ComposableLambdaFactory.createLambda(new NuxCommunityPickerComposableLambda(8, serviceContext, cardParams, tableData), -979376232, shouldLog);
    }

    public GridCellsBuilder(int unused) {
    }
}
