/*
 * Rebuilds a MapValue, an int format and a float value, from a SafeParcel-encoded Parcel. If a
 * field is absent, format stays 0 and value stays 0.0f.
 */
package fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.fitness.data.MapValue;

public final class MapValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int format = 0;
        float value = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                format = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                value = SafeParcelReader.readFloat(parcel, readInt);
            }
        }
        // Fails if the reads did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MapValue(format, value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new MapValue[size];
    }
}
