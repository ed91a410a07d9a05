/*
 * A client proxy for a measurement service reached through an Android Binder. Each method obtains
 * a request parcel, writes its arguments in a fixed order and sends the parcel with a transaction
 * code. Methods that return a value call transactForReply, read the reply with the matching
 * creator or reader, recycle the reply parcel and return the value. The other methods call
 * transactVoid. The write order and the code of each method must match what the service side
 * reads, so reordering writes or changing a code still compiles but breaks the call.
 */
package analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import binder.ServiceProxy;

public final class MeasurementServiceProxy extends ServiceProxy implements MeasurementService {
   public MeasurementServiceProxy(IBinder binder) {
      // The descriptor string names the remote interface, and it has to match the one the service
      // side implements.
      super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 1);
   }

   @Override
   public final List queryEvents(Bundle bundle, AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      // Metadata is written before the bundle here. This is the reverse of sendEvent, so the two
      // layouts must not be made the same.
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      com.google.android.gms.internal.measurement.p0_2.c(parcel, bundle);
      parcel = this.transactForReply(parcel, 24);
      // The list is built from the reply parcel before recycle, because a recycled parcel goes
      // back to the pool and must not be read.
      ArrayList result = parcel.createTypedArrayList(TimedEntry.CREATOR);
      parcel.recycle();
      return result;
   }

   @Override
   public final void sendEvent(Bundle bundle, AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      // The bundle comes first, then the metadata, which is the opposite of the order in
      // queryEvents.
      com.google.android.gms.internal.measurement.p0_2.c(parcel, bundle);
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      this.transactVoid(parcel, 19);
   }

   @Override
   public final void resetData(AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      this.transactVoid(parcel, 6);
   }

   @Override
   public final void registerTrigger(AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      this.transactVoid(parcel, 27);
   }

   @Override
   public final List<UserProperty> getUserProperties(String origin, String propertyName, boolean includeInternal, AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(origin);
      parcel.writeString(propertyName);
      ClassLoader classLoader = com.google.android.gms.internal.measurement.p0_2.a;
      // The boolean is sent as an int, 1 for true and 0 for false, after the two strings and
      // before the metadata.
      parcel.writeInt(includeInternal ? 1 : 0);
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      parcel = this.transactForReply(parcel, 14);
      ArrayList result = parcel.createTypedArrayList(UserProperty.CREATOR);
      parcel.recycle();
      return result;
   }

   @Override
   public final List<ConditionalUserProperty> getConditionalUserProperties(String appId, String origin, String propertyName) {
      // Only the three strings are sent, and no metadata, so the service identifies the app by
      // appId alone.
      Parcel parcel = this.obtainParcel();
      parcel.writeString(appId);
      parcel.writeString(origin);
      parcel.writeString(propertyName);
      parcel = this.transactForReply(parcel, 17);
      ArrayList result = parcel.createTypedArrayList(ConditionalUserProperty.CREATOR);
      parcel.recycle();
      return result;
   }

   @Override
   public final void initializeApp(AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      this.transactVoid(parcel, 26);
   }

   @Override
   public final byte[] runUpload(EventParcel event, String appId) {
      Parcel parcel = this.obtainParcel();
      com.google.android.gms.internal.measurement.p0_2.c(parcel, event);
      parcel.writeString(appId);
      parcel = this.transactForReply(parcel, 9);
      // createByteArray returns null when the service wrote a null array, so callers can get null
      // instead of an empty array.
      byte[] bytes = parcel.createByteArray();
      parcel.recycle();
      return bytes;
   }

   @Override
   public final String getAppInstanceId(AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      parcel = this.transactForReply(parcel, 11);
      // readString can give null if the service wrote a null string.
      String result = parcel.readString();
      parcel.recycle();
      return result;
   }

   @Override
   public final void resetAnalyticsData(AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      this.transactVoid(parcel, 20);
   }

   @Override
   public final void setUserProperty(UserProperty property, AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      com.google.android.gms.internal.measurement.p0_2.c(parcel, property);
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      this.transactVoid(parcel, 2);
   }

   @Override
   public final void setConditionalUserProperty(ConditionalUserProperty property, AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      com.google.android.gms.internal.measurement.p0_2.c(parcel, property);
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      this.transactVoid(parcel, 12);
   }

   @Override
   public final void clearConditionalUserProperty(String appId, String name, String origin, long timestamp) {
      Parcel parcel = this.obtainParcel();
      // The timestamp is written first even though it is the last parameter, because the receiver
      // reads the long before the three strings.
      parcel.writeLong(timestamp);
      parcel.writeString(appId);
      parcel.writeString(name);
      parcel.writeString(origin);
      this.transactVoid(parcel, 10);
   }

   @Override
   public final BundleHolder getSessionInfo(AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      parcel = this.transactForReply(parcel, 21);
      BundleHolder result = com.google.android.gms.internal.measurement.p0_2.a(parcel, BundleHolder.CREATOR);
      parcel.recycle();
      return result;
   }

   @Override
   public final void unregisterTrigger(AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      this.transactVoid(parcel, 18);
   }

   @Override
   public final List<UserProperty> getUserPropertiesByOrigin(String appId, String origin, String propertyName, boolean includeInternal) {
      Parcel parcel = this.obtainParcel();
      // Unlike getUserProperties, this sends appId as the first string and no metadata, with the
      // boolean written last.
      parcel.writeString(appId);
      parcel.writeString(origin);
      parcel.writeString(propertyName);
      ClassLoader classLoader = com.google.android.gms.internal.measurement.p0_2.a;
      parcel.writeInt(includeInternal ? 1 : 0);
      parcel = this.transactForReply(parcel, 15);
      ArrayList result = parcel.createTypedArrayList(UserProperty.CREATOR);
      parcel.recycle();
      return result;
   }

   @Override
   public final void setConsent(AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      this.transactVoid(parcel, 25);
   }

   @Override
   public final void logEvent(EventParcel event, AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      com.google.android.gms.internal.measurement.p0_2.c(parcel, event);
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      this.transactVoid(parcel, 1);
   }

   @Override
   public final void beginSession(AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      this.transactVoid(parcel, 4);
   }

   @Override
   public final List<ConditionalUserProperty> getConditionalUserPropertiesByName(String origin, String propertyName, AppMetadata metadata) {
      Parcel parcel = this.obtainParcel();
      // The two strings come before the metadata. This is the same layout as getUserProperties,
      // but without the boolean between them.
      parcel.writeString(origin);
      parcel.writeString(propertyName);
      com.google.android.gms.internal.measurement.p0_2.c(parcel, metadata);
      parcel = this.transactForReply(parcel, 16);
      ArrayList result = parcel.createTypedArrayList(ConditionalUserProperty.CREATOR);
      parcel.recycle();
      return result;
   }
}
