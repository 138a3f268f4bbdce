/*
 * Immutable single-flag result telling whether a delete took effect, with value equality on that
 * flag.
 */
package app.account.events;



public final class DeleteParticipantResult {
    public final boolean deleted;

    public DeleteParticipantResult(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeleteParticipantResult) && this.deleted == ((DeleteParticipantResult) obj).deleted;
    }

    public int hashCode() {
        // Maps true to 1 and false to 0, so the hash is only ever one of these two values.
        boolean deleted = this.deleted;
        if (deleted) {
            return 1;
        }
        return deleted ? 1 : 0;
    }

    public String toString() {
        return (new StringBuilder("DeleteParticipantResult(deleted=")).append(this.deleted).append(')').toString();
    }
}
