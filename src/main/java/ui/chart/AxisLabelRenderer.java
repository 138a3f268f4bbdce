/*
 * Renders a YAxis as a row of text labels along the top and/or bottom edge of the rectangle a_5.b,
 * coloring each label by the style an IndexAxisFormatter reports for it. a and b pass the range to
 * the superclass b and then call c, which stores a measured label's rounded width and height in
 * axis fields C and D. h picks the edges from axis field E through LabelAlignmentMap and calls f
 * once per edge; i draws nothing.
 */
package ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.chart.IndexAxisFormatter;
import app.pdf.MappingUtils;

import com.google.android.play.core.assetpacks.b1_2;
import com.veldario.core.ui.R;

import java.util.Objects;

import k5.l_2;
import com.github.mikephil.charting.components.YAxis;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.renderer.YAxisRenderer;

import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import types.ItemType;

public class AxisLabelRenderer extends YAxisRenderer {
    public final int highlightColor;
    public final int labelColor;
    public final Rect textBounds = new Rect();
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public AxisLabelRenderer(ViewPortHandler viewPortHandler, YAxis axis, Transformer transformer, Context context) {
        super(viewPortHandler, axis, transformer);
        this.labelColor = b1_2.h(context, R.color.light_grey);
        this.highlightColor = b1_2.h(context, R.color.light_grey);
        // Sets the label paint to centered, bold 10 dp text. c and h later reset its size from
        // axis field d, and h clears the typeface.
        Paint paint = this.e;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Utils.convertDpToPixel(10.0f));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void a(float f, float f2, boolean z) {
        double d;
        // When a_5.b() exceeds 10 and a_5.c() is false, the given range is replaced by the values
        // at the top-left and top-right corners of a_5.b. Otherwise f and f2 pass through
        // unchanged.
        if (a_5.b() > 10.0f && !a_5.c()) {
            Transformer transformer = this.c;
            RectF rectF = a_5.b;
            MPPointD leftPoint = transformer.getValuesByTouchPoint(rectF.left, rectF.top);
            Transformer transformer2 = this.c;
            RectF rectF2 = a_5.b;
            MPPointD rightPoint = transformer2.getValuesByTouchPoint(rectF2.right, rectF2.top);
            // With z true the ends swap: f takes the right corner's value and f2 the left
            // corner's.
            if (z) {
                f = (float) rightPoint.j;
                d = leftPoint.j;
            } else {
                f = (float) leftPoint.j;
                d = rightPoint.j;
            }
            f2 = (float) d;
            MPPointD.l.c(leftPoint);
            MPPointD.l.c(rightPoint);
        }
        super.b(f, f2);
        c();
    }

    @Override
    public void b(float f, float f2) {
        super.b(f, f2);
        c();
    }

    @Override
    public void c() {
        // The string from the axis's e() is measured with the bold paint at axis text size d, and
        // its width becomes C.
        String longestLabel = this.h.e();
        this.e.setTypeface(Typeface.DEFAULT_BOLD);
        this.e.setTextSize(this.h.d);
        FSize labelSize = Utils.calcTextSize(this.e, longestLabel);
        float width = labelSize.j;
        // The height comes from the letter Q rather than from the label, so D does not depend on
        // which characters the label holds.
        float height = Utils.calcTextHeight(this.e, "Q");
        Objects.requireNonNull(this.h);
        FSize rotatedSize = Utils.getSizeOfRotatedRectangleByDegrees(width, height, 0.0f);
        YAxis axis = this.h;
        MappingUtils.roundFloatToInt(width);
        Objects.requireNonNull(axis);
        YAxis sameAxis = this.h;
        MappingUtils.roundFloatToInt(height);
        Objects.requireNonNull(sameAxis);
        this.h.C = MappingUtils.roundFloatToInt(rotatedSize.j);
        this.h.D = MappingUtils.roundFloatToInt(rotatedSize.k);
        FSize.l.c(rotatedSize);
        FSize.l.c(labelSize);
    }

    @Override
    public void f(Canvas canvas, float f, MPPointF anchor) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Objects.requireNonNull(this.h);
        // Two slots per entry: entries go into the even slots and the odd slots stay 0. For
        // example, 3 entries fill slots 0, 2 and 4 of a 6-slot array.
        int i2 = this.h.l * 2;
        float[] fArr = new float[i2];
        for (int i3 = 0; i3 < i2; i3 += 2) {
            fArr[i3] = this.h.k[i3 / 2];
        }
        // After this.c.g processes the array, its even slots are read back as the x positions of
        // the labels.
        this.c.g(fArr);
        int i4 = 0;
        while (i4 < i2) {
            float f2 = fArr[i4];
            if (a_5.j(f2)) {
                com.github.mikephil.charting.formatter.ValueFormatter formatter = this.h.f();
                com.github.mikephil.charting.components.AxisBase axis = this.h;
                float[] entries = axis.k;
                int i6 = i4 / 2;
                String label = formatter.a(entries[i6], axis);
                // When b.f() is an IndexAxisFormatter, its style for b.k at the same index picks
                // the color; any other formatter means style 0.
                com.github.mikephil.charting.formatter.ValueFormatter axisFormatter = b.f();
                IndexAxisFormatter indexAxisFormatter = axisFormatter instanceof IndexAxisFormatter ? (IndexAxisFormatter) axisFormatter : null;
                int labelStyle;
                if (indexAxisFormatter != null) {
                    labelStyle = indexAxisFormatter.getLabelStyle(b.k[i6]);
                } else {
                    labelStyle = 0;
                }
                Objects.requireNonNull(this.h);
                Intrinsics.checkNotNullExpressionValue(label, "label");
                float lineHeight = this.e.getFontMetrics(this.fontMetrics);
                this.e.getTextBounds(label, 0, label.length(), this.textBounds);
                // Text is drawn left-aligned from an offset that cancels the bounds' left edge and
                // the font ascent. Anchor j then shifts it left by that fraction of the text
                // width, and anchor k shifts it up by that fraction of the line height; with j at
                // 0.5 the label is centered on its x.
                float drawX = 0.0f - this.textBounds.left;
                float drawY = (0.0f - this.fontMetrics.ascent) + 0.0f;
                Paint.Align textAlign = this.e.getTextAlign();
                this.e.setTextAlign(Paint.Align.LEFT);
                if (anchor.j != 0.0f || anchor.k != 0.0f) {
                    drawX -= this.textBounds.width() * anchor.j;
                    drawY -= lineHeight * anchor.k;
                }
                float labelX = f2 + drawX;
                float labelY = f + drawY;
                // Style 0 draws in labelColor and style 1 in highlightColor; any other style draws
                // nothing. Every drawn label sits 55 pixels below the computed y.
                if (labelStyle != 0) {
                    if (labelStyle == 1) {
                        this.e.setColor(this.highlightColor);
                        canvas.drawText(label, labelX, labelY + 55, this.e);
                    }
                } else {
                    this.e.setColor(this.labelColor);
                    canvas.drawText(label, labelX, labelY + 55, this.e);
                }
                // Restores the alignment saved above, so later drawing with this paint is not
                // affected by the switch to LEFT.
                this.e.setTextAlign(textAlign);
            }
            i4 += 2;
        }
    }

    @Override
    public void h(Canvas canvas) {
        YAxis axis = this.h;
        // Draws only when axis flags a and s are both true, and axis field c sets the distance
        // from the edge.
        if (axis.a && axis.s) {
            float f = axis.c;
            this.e.setTypeface(null);
            this.e.setTextSize(this.h.d);
            MPPointF anchor = MPPointF.getInstance(0.0f, 0.0f);
            YAxis positionAxis = this.h;
            int i = positionAxis.E;
            // E of 0 maps to -1 and falls to the default, as does any value whose table slot stays
            // 0; the default draws labels at both edges.
            switch (i == 0 ? -1 : LabelAlignmentMap.indexes[ItemType.ordinal(i)]) {
                // Cases 1 and 2 use anchor k 1, placing text above y = top - c or y = top + c + D.
                // Cases 3 and 4 use k 0, placing it below y = bottom + c or y = bottom - c - D.
                case 1:
                    anchor.j = 0.5f;
                    anchor.k = 1.0f;
                    f(canvas, a_5.b.top - f, anchor);
                    break;
                case 2:
                    anchor.j = 0.5f;
                    anchor.k = 1.0f;
                    f(canvas, a_5.b.top + f + positionAxis.D, anchor);
                    break;
                case 3:
                    anchor.j = 0.5f;
                    anchor.k = 0.0f;
                    f(canvas, a_5.b.bottom + f, anchor);
                    break;
                case 4:
                    anchor.j = 0.5f;
                    anchor.k = 0.0f;
                    f(canvas, (a_5.b.bottom - f) - positionAxis.D, anchor);
                    break;
                default:
                    anchor.j = 0.5f;
                    anchor.k = 1.0f;
                    f(canvas, a_5.b.top - f, anchor);
                    anchor.j = 0.5f;
                    anchor.k = 0.0f;
                    f(canvas, a_5.b.bottom + f, anchor);
                    break;
            }
            MPPointF.l.c(anchor);
        }
    }

    @Override
    public void i(Canvas canvas) {
        // Only checks the canvas; the superclass i is not called, so nothing is drawn here.
        Intrinsics.checkNotNullParameter(canvas, "c");
    }

    public static final class LabelAlignmentMap {
        public static final int[] indexes;

        static {
            // The table is sized by l_2.a().length and maps the ordinals of position codes 1, 4, 2
            // and 5 to switch cases 1 to 4; every other slot stays 0.
            int[] iArr = new int[l_2.a().length];
            iArr[ItemType.ordinal(1)] = 1;
            iArr[ItemType.ordinal(4)] = 2;
            iArr[ItemType.ordinal(2)] = 3;
            iArr[ItemType.ordinal(5)] = 4;
            indexes = iArr;
        }
    }
}
