/*
 * Rebuilds a Device from a SafeParcel-encoded Parcel. Each field starts with a header int whose
 * low 16 bits give the field id, and its payload follows. Fields may come in any order, and any
 * field that is absent keeps its default of null or 0.
 */
package fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.fitness.data.Device;

public final class DeviceCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute end offset, which bounds the loop
        // below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String manufacturer = null;
        String model = null;
        String uid = null;
        int type = 0;
        int platformType = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, the field id, while the reader helpers take
            // the full header to find the payload size. Id 3 has no case, so it is skipped like
            // any unknown id.
            switch ((char) readInt) {
                case 1:
                    manufacturer = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    model = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    uid = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    type = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    platformType = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the reads did not stop exactly at the end offset, so a malformed parcel fails
        // here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Device(manufacturer, model, uid, type, platformType);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // A typed Device array, so callers can cast the result to Device[].
        return new Device[size];
    }
}
