/*
 * Holds one cached paragraph as an immutable value: an id, the blockId it is filed under, a
 * position, an optional chart and table row, optional image key and page target id, an int type
 * and two int valuations, its text and an optional Double value. Only id, blockId and text are
 * checked for null. equals and hashCode descend into CachedChart and CachedTableRow, so a
 * paragraph's equality and hash include the full chart and table row contents.
 */
package app.cache3;



import kotlin.jvm.internal.Intrinsics;

public final class CachedParagraph {
    public final String id;
    public final String blockId;
    public final int position;
    public final CachedChart chart;
    public final int historicValuation;
    public final String imageKey;
    public final int paragraphType;
    public final String text;
    public final int valuation;
    public final Double paragraphValue;
    public final String pageTargetId;
    public final CachedTableRow tableRow;

    /**
     * Arguments are stored by position: cachedChart to chart, str to imageKey, d to
     * paragraphValue, str2 to pageTargetId and cachedTableRow to tableRow. The nested objects are
     * kept by reference.
     */
    public CachedParagraph(String id, String blockId, int position, CachedChart cachedChart, int historicValuation, String str, int paragraphType, String text, int valuation, Double d, String str2, CachedTableRow cachedTableRow) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(blockId, "blockId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.blockId = blockId;
        this.position = position;
        this.chart = cachedChart;
        this.historicValuation = historicValuation;
        this.imageKey = str;
        this.paragraphType = paragraphType;
        this.text = text;
        this.valuation = valuation;
        this.paragraphValue = d;
        this.pageTargetId = str2;
        this.tableRow = cachedTableRow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedParagraph)) {
            return false;
        }
        CachedParagraph cachedParagraph = (CachedParagraph) obj;
        if (!Intrinsics.areEqual(this.id, cachedParagraph.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockId, cachedParagraph.blockId)) {
            return false;
        }
        if (this.position != cachedParagraph.position) {
            return false;
        }
        // Delegates to CachedChart.equals, which also compares the chart's section list; two null
        // charts count as equal.
        if (!Intrinsics.areEqual(this.chart, cachedParagraph.chart)) {
            return false;
        }
        if (this.historicValuation != cachedParagraph.historicValuation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageKey, cachedParagraph.imageKey)) {
            return false;
        }
        if (this.paragraphType != cachedParagraph.paragraphType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, cachedParagraph.text)) {
            return false;
        }
        if (this.valuation != cachedParagraph.valuation) {
            return false;
        }
        // paragraphValue is a boxed Double, so areEqual uses Double.equals: NaN equals NaN, and
        // 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(this.paragraphValue, cachedParagraph.paragraphValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageTargetId, cachedParagraph.pageTargetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableRow, cachedParagraph.tableRow)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int iHashCode;
        // A null chart adds 0. A non-null chart adds CachedChart.hashCode, which itself takes in
        // the sections.
        int iCombineHash = (((this.id.hashCode() * 31 + this.blockId.hashCode()) * 31 + this.position) * 31) + (this.chart == null ? 0 : this.chart.hashCode());
        // imageKey's hash is added after historicValuation has been folded in and multiplied,
        // which keeps the same field order as equals.
        int iHashCode2 = (this.imageKey == null ? 0 : this.imageKey.hashCode()) + (((iCombineHash * 31) + this.historicValuation) * 31);
        // paragraphType is followed by five multiplications by 31, so a change of one in it shifts
        // the final hash by 31^5 = 28629151, modulo int overflow.
        int iCombineHash2 = (((iHashCode2 * 31) + this.paragraphType) * 31 + this.text.hashCode()) * 31 + this.valuation;
        Double d = this.paragraphValue;
        int iHashCode3 = ((iCombineHash2 * 31) + (d == null ? 0 : d.hashCode())) * 31;
        String str = this.pageTargetId;
        if (str == null) {
            iHashCode = 0;
        } else {
            iHashCode = str.hashCode();
        }
        CachedTableRow cachedTableRow = this.tableRow;
        // tableRow is last and added without a further multiplication. It adds 0 when null, and
        // CachedTableRow.hashCode otherwise.
        return ((iHashCode3 + iHashCode) * 31) + (cachedTableRow != null ? cachedTableRow.hashCode() : 0);
    }

    public String toString() {
        // The nested chart and tableRow print through their own toString. A paragraph's text
        // therefore contains the whole chart, sections included, and the table row.
        StringBuilder sbStart = new StringBuilder("CachedParagraph(id=");
        sbStart.append(this.id);
        sbStart.append(", blockId=");
        sbStart.append(this.blockId);
        sbStart.append(", position=");
        sbStart.append(this.position);
        sbStart.append(", chart=");
        sbStart.append(this.chart);
        sbStart.append(", historicValuation=");
        sbStart.append(this.historicValuation);
        sbStart.append(", imageKey=");
        sbStart.append((Object) this.imageKey);
        sbStart.append(", paragraphType=");
        sbStart.append(this.paragraphType);
        sbStart.append(", text=");
        sbStart.append(this.text);
        sbStart.append(", valuation=");
        sbStart.append(this.valuation);
        sbStart.append(", paragraphValue=");
        sbStart.append(this.paragraphValue);
        sbStart.append(", pageTargetId=");
        sbStart.append((Object) this.pageTargetId);
        sbStart.append(", tableRow=");
        sbStart.append(this.tableRow);
        sbStart.append(')');
        return sbStart.toString();
    }
}
