/*
 * Holds a name, a timestamp and an event id, and writes them into a parcel as numbered fields
 * inside an object header that TimedEntryCreator reads back.
 */
package analytics;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelableBase;
import serialization.AppDataKt;

/**
 * A parcelable entry made of a name, a timestamp and an event id.
 */
public final class TimedEntry extends ParcelableBase {
  public static final Parcelable.Creator<TimedEntry> CREATOR = new TimedEntryCreator();

  public final String name;
  public final long timestamp;
  public final int eventId;

  public TimedEntry(int eventId, String name, long timestamp) {
    this.name = name;
    this.timestamp = timestamp;
    this.eventId = eventId;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned position is handed to finishObjectHeader once all fields are written.
    int headerPosition = AppDataKt.beginObjectHeader(parcel, 20293);

    // Field numbers 1, 2 and 3 must match the cases in TimedEntryCreator.createFromParcel.
    AppDataKt.writeString(parcel, 1, name);
    AppDataKt.writeLong(parcel, 2, timestamp);
    AppDataKt.writeInt(parcel, 3, eventId);
    AppDataKt.finishObjectHeader(parcel, headerPosition);
  }
}
