/*
 * Parcelable wrapper around a single Bundle, written as one object header that contains field 1.
 */
package analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelableBase;
import support.AppDataKt;

public final class BundleHolder extends ParcelableBase {

    public final Bundle bundle;
    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    public static final Parcelable.Creator<BundleHolder> CREATOR = new BundleHolderCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is passed to finishObjectHeader so the header can be completed
        // after the bundle is written.
        int headerPosition = AppDataKt.beginObjectHeader(parcel, 20293);
        AppDataKt.writeBundle(parcel, 1, this.bundle);
        AppDataKt.finishObjectHeader(parcel, headerPosition);
    }
}
