/*
 * Bundles reusable Android Paint objects and a Path with three alpha tints taken from one colour.
 * The constructor starts from opaque black, and applyColor recomputes the tints and updates
 * highlightPaint.
 */
package app.drawing;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

@SuppressWarnings("FieldCanBeLocal")
public class ColorPaints
{
	public final Path path = new Path();
	public Paint transparentPaint = new Paint();
	public int firstTint;
	public int secondTint;
	public int thirdTint;

	public final Paint highlightPaint = new Paint();
	public final Paint fillPaint;
	public final Paint fillCopyPaint;

	public ColorPaints()
	{
		// Runs before fillPaint is assigned. This works because applyColor touches only
		// highlightPaint, which its field initializer has already built.
		applyColor(0xFF000000);
		transparentPaint.setColor(0);

		fillPaint = new Paint(Paint.DITHER_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		// Copies fillPaint's dither flag and fill style as they stand now. Later edits to
		// fillPaint do not carry over.
		fillCopyPaint = new Paint(fillPaint);
	}

	public void applyColor(int color)
	{
		// Keeps the colour's RGB and replaces its alpha with 68, 20 or 0 out of 255. For example,
		// 0xFFFF0000 becomes 0x44FF0000, 0x14FF0000 and 0x00FF0000.
		this.firstTint = ColorUtils.setAlphaComponent(color, 68);
		this.secondTint = ColorUtils.setAlphaComponent(color, 20);
		this.thirdTint = ColorUtils.setAlphaComponent(color, 0);
		highlightPaint.setColor(firstTint);
	}

	/**
	 * These arrays are static, so every instance shares them and a write from one instance is seen
	 * by all.
	 */
	public static final int[] threeStopColors = new int[3];
	public static final float[] threeStopPositions = {0.0f, 0.5f, 1.0f };
	public static final int[] fourStopColors = new int[4];
	public static final float[] fourStopPositions = {0.0f, 0.0f, 0.5f, 1.0f };
}
