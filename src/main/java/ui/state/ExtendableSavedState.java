/*
 * Parcelable view state that carries a map of string keys to Bundles alongside the superclass's
 * saved state. writeToParcel writes the super state, the entry count, all keys and then all
 * Bundles as parallel arrays. The Parcel constructor reads them back in that same order, so any
 * change to one side must be mirrored in the other.
 */
package ui.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {

        // The variant without a class loader passes null through to the reading constructor.
        public ExtendableSavedState createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }

        public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        public ExtendableSavedState[] newArray(int i) {
            return new ExtendableSavedState[i];
        }
    };

    public final SimpleArrayMap<String, Bundle> extendableStates;

    // This constructor is never meant to succeed; it always throws.
    public ExtendableSavedState() {
        super(EMPTY_STATE);
        throw null;
    }

    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.extendableStates + "}";
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(getSuperState(), i);
        SimpleArrayMap<String, Bundle> states = this.extendableStates;
        // Splits the map into parallel key and value arrays, where index i in each array forms one
        // entry. An empty map writes a count of 0 and two empty arrays.
        int size = states.size();
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        for (int i2 = 0; i2 < size; i2++) {
            keys[i2] = states.keyAt(i2);
            bundles[i2] = states.valueAt(i2);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count is read before the arrays so they can be sized to match what was written.
        int readInt = parcel.readInt();
        String[] keys = new String[readInt];
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[readInt];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.extendableStates = new SimpleArrayMap<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.extendableStates.put(keys[i], bundles[i]);
        }
    }
}
