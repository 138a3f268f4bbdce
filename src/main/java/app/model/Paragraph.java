/*
 * Immutable value holder for one paragraph inside a block: its position, an optional chart or
 * table row, an image and media item, type and text, two valuations, an optional numeric value and
 * an optional target page id. equals, hashCode and toString cover all thirteen fields in
 * constructor order. Only id, blockId and text are checked for null on construction.
 */
package app.model;

import media.MediaItem;
import kotlin.jvm.internal.Intrinsics;

public final class Paragraph {
    public final Chart chart;
    public final String id;
    public final String blockId;
    public final int position;
    public final TableRow2 tableRow;
    public final int historicValuation;
    public final String imageKey;
    public final MediaItem mediaItem;
    public final int paragraphType;
    public final String text;
    public final int valuation;
    /**
     * Held as a boxed Double and compared with equals, so NaN equals NaN, 0.0 and -0.0 count as
     * different, and null is allowed.
     */
    public final Double paragraphValue;
    public final String pageTargetId;

    public Paragraph(String id, String blockId, int position, Chart chart, TableRow2 tableRow, int historicValuation, String imageKey, MediaItem mediaItem, int paragraphType, String text, int valuation, Double paragraphValue, String pageTargetId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(blockId, "blockId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.blockId = blockId;
        this.position = position;
        this.chart = chart;
        this.tableRow = tableRow;
        this.historicValuation = historicValuation;
        this.imageKey = imageKey;
        this.mediaItem = mediaItem;
        this.paragraphType = paragraphType;
        this.text = text;
        this.valuation = valuation;
        this.paragraphValue = paragraphValue;
        this.pageTargetId = pageTargetId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Paragraph)) {
                return false;
            }
            Paragraph paragraph = (Paragraph) obj;
            // Reference fields go through the null-safe Intrinsics.areEqual and the int fields
            // through !=; the first mismatch returns false.
            if (!Intrinsics.areEqual(this.id, paragraph.id) || !Intrinsics.areEqual(this.blockId, paragraph.blockId) || this.position != paragraph.position || !Intrinsics.areEqual(this.chart, paragraph.chart) || !Intrinsics.areEqual(this.tableRow, paragraph.tableRow) || this.historicValuation != paragraph.historicValuation || !Intrinsics.areEqual(this.imageKey, paragraph.imageKey) || !Intrinsics.areEqual(this.mediaItem, paragraph.mediaItem) || this.paragraphType != paragraph.paragraphType || !Intrinsics.areEqual(this.text, paragraph.text) || this.valuation != paragraph.valuation || !Intrinsics.areEqual(this.paragraphValue, paragraph.paragraphValue) || !Intrinsics.areEqual(this.pageTargetId, paragraph.pageTargetId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from id, blockId and position using the times-31 pattern; each later
        // nullable field adds 0 when it is null.
        int result = ((((this.id.hashCode() * 31) + this.blockId.hashCode()) * 31) + this.position) * 31;
        int pageTargetIdHash = 0;
        int withChart = (result + (this.chart == null ? 0 : this.chart.hashCode())) * 31;
        TableRow2 tableRow = this.tableRow;
        int withParagraphType = (((((((((withChart + (tableRow == null ? 0 : tableRow.hashCode())) * 31) + this.historicValuation) * 31) + (this.imageKey == null ? 0 : this.imageKey.hashCode())) * 31) + (this.mediaItem == null ? 0 : this.mediaItem.hashCode())) * 31) + this.paragraphType) * 31;
        // text is hashed without a null guard because the constructor already rejected a null
        // text.
        int withValuation = (((withParagraphType + this.text.hashCode()) * 31) + this.valuation) * 31;
        Double paragraphValue = this.paragraphValue;
        int withParagraphValue = (withValuation + (paragraphValue == null ? 0 : paragraphValue.hashCode())) * 31;
        String pageTargetId = this.pageTargetId;
        if (pageTargetId != null) {
            pageTargetIdHash = pageTargetId.hashCode();
        }
        // pageTargetId is added last, with no multiply after it; a null id and a string whose hash
        // is 0 hash alike, but equals still tells them apart.
        return withParagraphValue + pageTargetIdHash;
    }

    @Override
    public String toString() {
        // Fields are appended in constructor order, and a null field prints as the word null.
        StringBuilder sb = new StringBuilder("Paragraph(id=");
        sb.append(this.id);
        sb.append(", blockId=");
        sb.append(this.blockId);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", chart=");
        sb.append(this.chart);
        sb.append(", tableRow=");
        sb.append(this.tableRow);
        sb.append(", historicValuation=");
        sb.append(this.historicValuation);
        sb.append(", imageKey=");
        sb.append(this.imageKey);
        sb.append(", mediaItem=");
        sb.append(this.mediaItem);
        sb.append(", paragraphType=");
        sb.append(this.paragraphType);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", valuation=");
        sb.append(this.valuation);
        sb.append(", paragraphValue=");
        sb.append(this.paragraphValue);
        sb.append(", pageTargetId=");
        sb.append(this.pageTargetId);
        sb.append(')');
        return sb.toString();
    }
}
