/*
 * Sends a user property to the manager's measurement service connection and then records the
 * service use. When clearValue is set, null is sent instead of the property. If there is no
 * connection, the data is dropped and an error is logged. The metadata must be non-null when a
 * connection exists.
 */
package analytics;

import validation.Validator;

public final class SetUserPropertyTask implements Runnable {
   public final AppMetadata appMetadata;
   public final boolean clearValue;
   public final UserProperty userProperty;
   public final MeasurementManager service;

   public SetUserPropertyTask(MeasurementManager service, AppMetadata appMetadata, boolean clearValue, UserProperty userProperty) {
      this.appMetadata = appMetadata;
      this.clearValue = clearValue;
      this.userProperty = userProperty;
      this.service = service;
   }

   @Override
   public final void run() {
      MeasurementManager manager = this.service;
      MeasurementService connection = manager.connection;
      if (connection == null) {
         manager.log().error.log("Discarding data. Failed to set user property");
      } else {
         AppMetadata metadata = this.appMetadata;
         Validator.requireNonNull(metadata);
         UserProperty property;
         // Clearing sends null rather than the stored property, even when one was supplied.
         if (this.clearValue) {
            property = null;
         } else {
            property = this.userProperty;
         }

         manager.send(connection, property, metadata);
         // The service use is recorded only after a send; the discard path skips it.
         manager.recordServiceUse();
      }
   }
}
