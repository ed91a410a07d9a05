/*
 * Rebuilds a TimedEntry from a parcel by reading the header's end position, then reading numbered
 * fields in any order until that position.
 */
package analytics;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelHelper;

/**
 * Creator for {@link TimedEntry} class.
 */
public final class TimedEntryCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int boxing = ParcelHelper.readHeader(parcel);
    // Fields missing from the parcel keep these defaults: a null name, a zero timestamp and a zero
    // event id.
    String name = null;
    long timestamp = 0;
    int eventId = 0;

    while (parcel.dataPosition() < boxing) {
      int fieldId = parcel.readInt();
      // The field number is kept in the low 16 bits of the header.
      switch (65535 & fieldId) {
        case 1:
          name = ParcelHelper.readString(parcel, fieldId);
          break;
        case 2:
          timestamp = ParcelHelper.readLong(parcel, fieldId);
          break;
        case 3:
          eventId = ParcelHelper.readInt(parcel, fieldId);
          break;
        default:
          // Unknown field numbers are skipped, so a parcel with extra fields still decodes.
          ParcelHelper.skipUnknownField(parcel, fieldId);
          break;
      }
    }
    ParcelHelper.ensureEnd(parcel, boxing);
    // The constructor takes the event id first, unlike the field numbering.
    return new TimedEntry(eventId, name, timestamp);
  }

  @Override
  public final Object[] newArray(int length) {
    return new TimedEntry[length];
  }
}
