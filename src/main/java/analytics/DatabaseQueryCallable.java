/*
 * Runs a query against the measurement database for an app id, event name and origin, as a
 * Callable that returns the database result. call first prepares the owner's service, then checks
 * that the service's database is initialized.
 */
package analytics;

import java.util.concurrent.Callable;

public final class DatabaseQueryCallable implements Callable {
   public final String appId;
   public final String eventName;
   public final String origin;
   public final DatabaseOwner owner;

   public DatabaseQueryCallable(DatabaseOwner owner, String appId, String eventName, String origin) {
      this.appId = appId;
      this.eventName = eventName;
      this.origin = origin;
      this.owner = owner;
   }

   @Override
   public final Object call() {
      DatabaseOwner owner = this.owner;
      // The service must be prepared before its database field is read and checked.
      owner.service.prepare();
      MeasurementDatabase database = owner.service.database;
      Checks.checkInitialized(database);
      String origin = this.origin;
      return database.query(this.appId, this.eventName, origin);
   }
}
