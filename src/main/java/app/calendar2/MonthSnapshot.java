/*
 * Immutable month and year pair with value equality, a hash and a readable form; two instances are
 * equal exactly when both month and year match.
 */
package app.calendar2;

/**
 * This is a snapshot of a specific month.
 */
public final class MonthSnapshot {

    public final int month;
    public final int year;

    public MonthSnapshot(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MonthSnapshot) {
                return (this.month == ((MonthSnapshot) o).month ? 1 : 0) != 0 && (this.year == ((MonthSnapshot) o).year ? 1 : 0) != 0;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals because it uses the same two fields. Month 2, year 7 hashes to 2
        // * 31 + 7 = 69.
        return this.month * 31 + this.year;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MonthSnapshot(month=");
        sb.append(this.month);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(")");
        return sb.toString();
    }
}
