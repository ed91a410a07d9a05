/*
 * One Runnable that picks its work by a type code, using component and target as that case needs.
 * Case 0 queues timed entries newer than the persisted ones. Case 1 builds a conditional property
 * from a Bundle, case 2 answers a session id callback and case 3 sends app launch data. Case 4
 * handles a service disconnect, case 5 queues work on an executor, case 6 notifies a failure
 * listener, and any other type runs a Callable into a task.
 */
package analytics;

import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.internal.measurement.n1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import tasks.CompletableTask;
import tasks.FailureListener;
import tasks.FailureListenerHolder;
import validation.Checks;

public final class RunnableTask implements Runnable {
  public final int type;
  public final Object component;
  public final Object target;

  /**
   * Fixes type 5, the executor queueing case.
   */
  public RunnableTask(TaskExecutor executor, Runnable runnable) {
    super();
    type = 5;
    component = executor;
    target = runnable;
  }

  public RunnableTask(Object component, int type, Object target) {
    super();
    this.type = type;
    this.component = component;
    this.target = target;
  }

  /**
   * Fills the same fields as the constructor above; only the argument order differs, so callers
   * must match it.
   */
  public RunnableTask(Object target, Object component, int type) {
    super();
    this.type = type;
    this.component = component;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        ((EventManager) component).checkOnWorkerThread();
        // Below API 30 nothing is queued and processPendingEntries is not called.
        if (Build.VERSION.SDK_INT >= 30) {
          SparseArray array = ((EventManager) component).getPersistedState().getEventTimestamps();
          for (TimedEntry obj : (List<TimedEntry>) target) {
            // An entry is kept when its event id has no stored timestamp or an older one: with 100
            // stored, an entry at 150 is queued and one at 100 is dropped.
            if (!array.contains(obj.eventId) || ((Long) array.get(obj.eventId)) < obj.timestamp) {
              ((EventManager) component).getPendingEntries().add(obj);
            }
          }
          ((EventManager) component).processPendingEntries();
        }
        break;
      case 1:
        ((EventManager) component).checkOnWorkerThread();
        ((EventManager) component).checkInitialized();
        Checks.checkNotNull((Bundle) target);
        String string = ((Bundle) target).getString("name");
        String string2 = ((Bundle) target).getString("origin");
        // Name and origin must be non-empty and value non-null before anything else is read.
        Checks.checkNotEmpty(string);
        Checks.checkNotEmpty(string2);
        Checks.checkNotNull(((Bundle) target).get("value"));
        // When measurement is disabled, the property is logged and dropped.
        if (!((MeasurementHost) ((EventManager) component).host).isEnabled()) {
          ((EventManager) component).getLogger().verbose.log("Conditional property not set since app measurement is disabled");
          break;
        } else {
          ConditionalValue conditionalValue = new ConditionalValue(string, string2, ((Bundle) target).getLong("triggered_timestamp"), ((Bundle) target).get("value"));
          EventRef triggeredEvent;
          EventRef timedOutEvent;
          EventRef expiredEvent;
          // All three events must build; an IllegalArgumentException from any of them abandons the
          // whole property without logging.
          try {
            EventBuilder triggeredBuilder = ((EventManager) component).getEventBuilder();
            ((Bundle) target).getString("app_id");
            triggeredEvent = triggeredBuilder.buildEvent(((Bundle) target).getString("triggered_event_name"), ((Bundle) target).getBundle("triggered_event_params"), string2, 0, true);
            EventBuilder timedOutBuilder = ((EventManager) component).getEventBuilder();
            ((Bundle) target).getString("app_id");
            timedOutEvent = timedOutBuilder.buildEvent(((Bundle) target).getString("timed_out_event_name"), ((Bundle) target).getBundle("timed_out_event_params"), string2, 0, true);
            EventBuilder expiredBuilder = ((EventManager) component).getEventBuilder();
            ((Bundle) target).getString("app_id");
            expiredEvent = expiredBuilder.buildEvent(((Bundle) target).getString("expired_event_name"), ((Bundle) target).getBundle("expired_event_params"), string2, 0, true);
          } catch (IllegalArgumentException ex) {
            break;
          }
          ConditionalProperty conditionalsProperty = new ConditionalProperty(((Bundle) target).getString("app_id"), string2, conditionalValue, ((Bundle) target).getLong("creation_timestamp"), false, ((Bundle) target).getString("trigger_event_name"), timedOutEvent,
                  ((Bundle) target).getLong("trigger_timeout"), triggeredEvent, ((Bundle) target).getLong("time_to_live"), expiredEvent);
          ((EventManager) component).getServiceClient().setConditionalProperty(conditionalsProperty);
        }
        break;
      case 2:
        AnalyticsCore obj7;
        Long total;
        EventManager mgr = (EventManager) component;
        n1_2 serverCallback1 = (n1_2) target;

        obj7 = mgr.getCore();

        // Without analytics storage consent, no session id is looked up.
        if (!obj7.getPersistedState().getConsent().isAnalyticsStorageGranted()) {
          obj7.getLogger().warning.log("Analytics storage consent denied; will not get session id");
          total = null;
        } else {
          PersistedState state = obj7.getPersistedState();
          // A stored id is used only if the session has not expired at the current time and the id
          // is non-zero, so 0 counts as no session.
          if (!state.isSessionExpired(System.currentTimeMillis()) && obj7.getPersistedState().sessionIdPref.get() != 0L) {
            total = obj7.getPersistedState().sessionIdPref.get();
          } else {
            total = null;
          }
        }
        if (total != null) {
          EventBuilder svc = ((MeasurementHost) mgr.host).eventBuilder;
          MeasurementHost.requireReady(svc);
          svc.sendSessionId(serverCallback1, total);
        } else {
          try {
            serverCallback1.k(null);
          } catch (RemoteException e) {

            ErrorLogger logger = ((MeasurementHost) mgr.host).logger;
            MeasurementHost.requireCreated(logger);

            logger.error.logWithArg(e, "getSessionId failed with exception");
          }
        }
        break;
      case 3:
        ServiceProxy gmsCoreSvc =
                ((ServiceClient) target).service;

        // Without a connected service, the launch data is logged as discarded.
        if (gmsCoreSvc == null) {
          ((ServiceClient) target).getLogger().error.log("Discarding data. Failed to send app launch");
        } else {
          try {
            Checks.checkNotNull((LaunchData) component);
            // The local store is reset, the data dispatched and onLaunchSent called only after the
            // send succeeds; a RemoteException returns before any of these.
            gmsCoreSvc.sendAppLaunch((LaunchData) component);
            ((ServiceClient) target).getLocalStore().reset();

            ((ServiceClient) target).dispatch(gmsCoreSvc, null, (LaunchData) component);
            ((ServiceClient) target).onLaunchSent();
          } catch (RemoteException e) {
            ((ServiceClient) target).getLogger().error.logWithArg(e, "Failed to send app launch to the service");
            return;
          }
        }
        break;
      case 4:
        ServiceClient serviceHolder4 = ((ServiceHolder) target).client;
        ComponentName componentName2 = (ComponentName) component;
        serviceHolder4.checkOnWorkerThread();
        // Only a connected client reacts, so a repeated disconnect does nothing.
        if (serviceHolder4.service != null) {
          serviceHolder4.service = null;
          serviceHolder4.getLogger().verbose.logWithArg(componentName2, "Disconnected from device MeasurementService");
          serviceHolder4.checkOnWorkerThread();
          serviceHolder4.onDisconnected();
        }
        break;
      case 5:
        ((TaskExecutor) component).verifyInitialized();
        ((TaskExecutor) component).getScheduler().checkOnWorkerThread();
        // The queue is created lazily; the runnable is appended and runPending is then asked to
        // run the queue.
        if (((TaskExecutor) component).pending == null) {
          ((TaskExecutor) component).pending = new ArrayList();
        }
        ((TaskExecutor) component).pending.add((Runnable) target);
        ((TaskExecutor) component).runPending();
        break;
      case 6:
        // The holder's lock is taken first, then the task's lock nested inside it to read the
        // exception.
        synchronized (((FailureListenerHolder) target).lock) {
          FailureListener listener = ((FailureListenerHolder) target).listener;
          if (listener != null) {
            CompletableTask task = (CompletableTask) component;
            Exception exception;
            synchronized (task.lock) {
              exception = task.exception;
            }
            // The task must hold an exception, though the listener is called without it.
            Checks.checkNotNull(exception);
            listener.onFailure();
          }
        }
        break;
      // A Throwable that is not an Exception is wrapped in a RuntimeException so the task always
      // receives an Exception.
      default:
        try {
          Object result = ((Callable) target).call();
          ((CompletableTask) component).setResult(result);
        } catch (Exception ex) {
          ((CompletableTask) component).setException(ex);
        } catch (Throwable th) {
          ((CompletableTask) component).setException(new RuntimeException(th));
        }
        break;
    }
  }
}
