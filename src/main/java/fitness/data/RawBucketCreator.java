/*
 * Rebuilds a RawBucket from a Parcel. Field ids 1 to 6 give the start time, end time, Session,
 * activity, RawDataSet list and bucket type. Any field that is absent keeps its default: null for
 * the session and the list, 0 for the numbers.
 */
package fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;

public final class RawBucketCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned int serves as the end position that dataPosition is compared against in the
        // loop.
        int end = o8.a_2.C(parcel);
        long startTime = 0;
        long endTime = 0;
        Session session = null;
        ArrayList dataSets = null;
        int activity = 0;
        int bucketType = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header select the field, and any id outside 1 to 6 falls to
            // the default branch.
            switch ((char) readInt) {
                case 1:
                    startTime = o8.a_2.y(parcel, readInt);
                    break;
                case 2:
                    endTime = o8.a_2.y(parcel, readInt);
                    break;
                case 3:
                    // The session is built through Session.CREATOR, and the list below through
                    // RawDataSet.CREATOR.
                    session = (Session) o8.a_2.i(parcel, readInt, Session.CREATOR);
                    break;
                case 4:
                    activity = o8.a_2.v(parcel, readInt);
                    break;
                case 5:
                    dataSets = o8.a_2.n(parcel, readInt, RawDataSet.CREATOR);
                    break;
                case 6:
                    bucketType = o8.a_2.v(parcel, readInt);
                    break;
                default:
                    o8.a_2.B(parcel, readInt);
                    break;
            }
        }
        o8.a_2.o(parcel, end);
        // The constructor arguments follow the same order as field ids 1 to 6.
        return new RawBucket(startTime, endTime, session, activity, dataSets, bucketType);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new RawBucket[size];
    }
}
