package fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.Field;

public final class FieldCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = o8.a_2.C(parcel);
        // Boxed so three states survive: null when id 3 is absent or has size 0, otherwise true or
        // false.
        Boolean optional = null;
        String name = null;
        int format = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                name = o8.a_2.j(parcel, readInt);
            } else if (fieldId == 2) {
                format = o8.a_2.v(parcel, readInt);
            } else if (fieldId != 3) {
                o8.a_2.B(parcel, readInt);
            } else {
                int size = o8.a_2.A(parcel, readInt);
                if (size == 0) {
                    optional = null;
                } else {
                    o8.a_2.D(parcel, readInt, size, 4);
                    // Any nonzero int reads as true, so only 0 gives false.
                    optional = parcel.readInt() != 0;
                }
            }
        }
        o8.a_2.o(parcel, end);
        return new Field(name, format, optional);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Field[size];
    }
}
