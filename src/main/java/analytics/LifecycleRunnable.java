/*
 * Runs one of three lifecycle actions on a component, chosen by type. Type 0 stores a session
 * timeout. Type 1 resets data and asks the service client to fetch into a fresh AtomicReference.
 * Any other value handles an activity resume. The target is cast to SessionHost or ActivityHost to
 * suit the type, so a mismatched target and type throws ClassCastException.
 */
package analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class LifecycleRunnable implements Runnable {
   public final int type;
   public final long timestamp;
   public final InitializableComponent target;

   public LifecycleRunnable(InitializableComponent target, long timestamp, int type) {
      this.type = type;
      this.timestamp = timestamp;
      this.target = target;
   }

   @Override
   public final void run() {
      int type = this.type;
      long timestamp = this.timestamp;
      InitializableComponent target = this.target;
      ActivityHost host;
      ActivityHost owner;
      TriggerState triggerState;
      ServiceHost triggerHost;
      // Only 0 and 1 have their own cases, so every other type value, including negatives, takes
      // the resume path.
      switch (type) {
         case 0:
            SessionHost sessionHost = (SessionHost)target;
            sessionHost.prefs().sessionTimeout.set(timestamp);
            sessionHost.log().verbose.logValue(timestamp, "Session timeout duration set");
            break;
         case 1:
            SessionHost resetHost = (SessionHost)target;
            // Data is reset at the given timestamp before the service client's fetch.
            resetHost.resetData(timestamp, true);
            resetHost.serviceClient().fetch(new AtomicReference());
            break;
         default:
            host = (ActivityHost)target;
            host.checkWorkerThread();
            host.ensureSetUp();
            host.log().debug.logValue(timestamp, "Activity resumed, time");
            // With the background flag on, the in-memory backgrounded field decides alongside
            // session tracking. Otherwise the stored inBackground preference is checked instead.
            if (host.config().isEnabled(null, FeatureFlags.USE_BACKGROUND_FLAG)) {
               if (host.config().sessionTrackingEnabled() || host.backgrounded) {
                  SessionState state = host.sessionState;
                  state.host.checkWorkerThread();
                  // The pending session timeout is cancelled, and start and last times are both
                  // set to the resume timestamp, so the session restarts at the moment of resume.
                  state.timeoutTask.cancel();
                  state.startTime = timestamp;
                  state.lastTime = timestamp;
               }
            } else if (host.config().sessionTrackingEnabled() || (host.prefs().inBackground.get())) {
               SessionState state = host.sessionState;
               state.host.checkWorkerThread();
               state.timeoutTask.cancel();
               state.startTime = timestamp;
               state.lastTime = timestamp;
            }

            com.google.android.gms.internal.measurement.k0_2 timeoutHandler = host.timeoutHandler;
            owner = (ActivityHost)timeoutHandler.i;
            owner.checkWorkerThread();
            TimeoutTask pendingTask = (TimeoutTask)timeoutHandler.h;
            if (pendingTask != null) {
               owner.handler.removeCallbacks(pendingTask);
            }

            // The background marker is cleared in both the preference and the host field only
            // after the pending timeout callback has been removed from the handler.
            owner.prefs().inBackground.set(false);
            owner.checkWorkerThread();
            owner.backgrounded = false;
            // The trigger registration retry runs only when the feature flag is on and the
            // registrar reports a pending retry.
            if (owner.config().isEnabled(null, FeatureFlags.RETRY_TRIGGER_URI_REGISTRATION) && owner.triggerRegistrar().retryPending) {
               owner.log().debug.log("Retrying trigger URI registration in foreground");
               owner.triggerRegistrar().registerTriggers();
            }

            triggerState = host.triggerState;
            triggerState.host.checkWorkerThread();
            triggerHost = triggerState.host;
            if (((ConnectivityChecker)triggerHost.checker).isConnected()) {
               // When connected, the trigger state is updated with the current wall-clock time,
               // not the resume timestamp passed in.
               timestamp = System.currentTimeMillis();
               triggerState.update(timestamp, false);
            }
      }

   }
}
