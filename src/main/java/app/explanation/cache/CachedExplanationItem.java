/*
 * Holds a cached explanation item identified only by its id, which drives equality, hashing and
 * the text form.
 */
package app.explanation.cache;

import java.util.Objects;

public final class CachedExplanationItem {
    public final String id;

    public CachedExplanationItem(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof CachedExplanationItem)) {
            return false;
        }
        CachedExplanationItem cachedexplanationitem = (CachedExplanationItem)o;
        if(!Objects.equals(this.id, cachedexplanationitem.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // equals tolerates a null id through Objects.equals, but this call throws
        // NullPointerException when id is null.
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "CachedExplanationItem(id=" + this.id + ')';
    }
}
