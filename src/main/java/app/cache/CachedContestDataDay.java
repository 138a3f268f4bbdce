/*
 * Immutable cache record of one day's length and step counts for a referenced id, with value
 * equality over all four fields.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final public class CachedContestDataDay
{
	@androidx.annotation.NonNull
	public final String referencedId;
	@NotNull
	public final String date;
	public final int length;
	public final int steps;

	/**
	 * A null referencedId or date throws before any assignment. length and steps take any int,
	 * including negatives.
	 */
	public CachedContestDataDay(@NotNull String referencedId, @NotNull String date, int length, int steps) {
		Intrinsics.checkNotNullParameter(referencedId, "referencedId");
		Intrinsics.checkNotNullParameter(date, "date");
		this.referencedId = referencedId;
		this.date = date;
		this.length = length;
		this.steps = steps;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CachedContestDataDay)) {
			return false;
		} else {
			CachedContestDataDay that = (CachedContestDataDay)other;
			if (!Intrinsics.areEqual(this.referencedId, that.referencedId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.date, that.date)) {
				return false;
			} else if (this.length != that.length) {
				return false;
			} else {
				return this.steps == that.steps;
			}
		}
	}

	public int hashCode() {
		// Uses the same field order as equals. Leaving out the string terms, length 2 and steps 3
		// contribute 2*31+3 = 65.
		return ((this.referencedId.hashCode() * 31 + this.date.hashCode()) * 31 + this.length) * 31 + this.steps;
	}

	public String toString() {
		return "CachedContestDataDay(referencedId=" + this.referencedId + ", date=" + this.date + ", length=" + this.length + ", steps=" + this.steps + ')';
	}
}
