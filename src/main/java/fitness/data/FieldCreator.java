/*
 * Rebuilds a Field from a SafeParcel-encoded Parcel by field id: 1 is the name, 2 the format and 3
 * a nullable Boolean. Unknown ids are skipped.
 */
package fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.fitness.data.Field;

public final class FieldCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Boolean optional = null;
        String name = null;
        int format = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                name = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId == 2) {
                format = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // A size of 0 marks a Boolean that was written as null, and a size of 4 carries
                // one int.
                int size = SafeParcelReader.readSize(parcel, readInt);
                if (size == 0) {
                    optional = null;
                } else {
                    if (size != 4) {
                        // Any other size means the encoding does not match, so parsing stops
                        // rather than reading the wrong bytes.
                        throw new SafeParcelReader.ParseException("Expected size 4 got " + size, parcel);
                    }
                    // Any nonzero int decodes to true: 1 and 2 both give true, and 0 gives false.
                    optional = parcel.readInt() != 0;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Field(name, format, optional);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Field[size];
    }
}
