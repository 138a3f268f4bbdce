/*
 * Immutable value record for one ingredient line: identity, display name, ordering position and an
 * optional quantity with its unit. id and name must be non-null; quantity and unit may be null,
 * and equals and hashCode cover all five fields.
 */
package app.offer;

import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class OfferIngredient {
    public final String id;
    public final String name;
    public final int position;
    /**
     * Boxed and nullable. Equality goes through Float.equals, so NaN matches NaN, while 0.0f and
     * -0.0f count as different values.
     */
    public final Float quantity;
    public final String unit;

    public OfferIngredient(String id, String name, int position, Float quantity, String unit) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.position = position;
        this.quantity = quantity;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfferIngredient)) return false;
        OfferIngredient o = (OfferIngredient) other;
        if (!Intrinsics.areEqual(id, o.id)) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (position != o.position) return false;
        if (!Intrinsics.areEqual(quantity, o.quantity)) return false;
        return Intrinsics.areEqual(unit, o.unit);
    }

    @Override
    public int hashCode() {
        // Example with id "a", name "b", position 2 and null quantity and unit: 97*31 = 3007, then
        // ((3007+98)*31+2)*31 = 2983967, then 2983967*31 = 92502977, then plus 0 gives 92502977.
        int result = id.hashCode() * 31;
        result = ((result + name.hashCode()) * 31 + position) * 31;
        result = (result + (quantity == null ? 0 : quantity.hashCode())) * 31;
        return result + (unit == null ? 0 : unit.hashCode());
    }

    @Override
    public String toString() {
        return ToStringHelper.build(new StringBuilder("OfferIngredient(id=").append(id).append(", name=").append(name)
                .append(", position=").append(position).append(", quantity=").append(quantity)
                .append(", unit="), unit, ')');
    }
}
