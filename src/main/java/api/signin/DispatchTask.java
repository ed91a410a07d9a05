/*
 * Runnable that carries one of several deferred jobs, chosen by an integer type: handling a
 * sign-in response (0), registering app metadata with the analytics engine (1), sending consent
 * settings to a remote service (2), returning whether measurement is enabled (3), setting up the
 * analytics engine (4), and resuming a task on a dispatcher (any other value). The first
 * constructor stores target, type and payload as given. Each branch casts target and payload to
 * the classes it expects, so a caller must pair them with the matching type or the cast fails at
 * run time.
 */
package api.signin;

import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import analytics.AnalyticsDatabase;
import analytics.AnalyticsEngine;
import analytics.AnalyticsRuntime;
import analytics.AnalyticsServiceInterface;
import analytics.AnalyticsUtils;
import analytics.AppMetadata;
import analytics.ConfigStore;
import analytics.EngineBinder;
import analytics.EventProcessor;
import analytics.Flag;
import analytics.Flags;
import analytics.Logger;
import analytics.LongPreference;
import analytics.NetworkReceiver;
import analytics.PersistedState;
import analytics.RemoteServiceClient;
import analytics.SessionManager;
import analytics.SettingsSource;
import analytics.UploadController;
import analytics.UploadScheduler;
import client.AccountAccessor;
import client.AccountAccessorProxy;
import client.AccountResolution;
import client.Checks;
import connection.ConnectionResult;
import core.Dispatcher;
import core.Resumable;
import core.ResumableTask;
import signin.SignInResponse;
import time.WallClock;
import values.Empty;

import java.util.Set;

public final class DispatchTask implements Runnable {
    /**
     * Object the job acts on; its class depends on type, e.g. SignInCoordinator for 0,
     * EngineBinder for 1, AnalyticsEngine for 4.
     */
    public final Object target;
    /**
     * Second input of the job, e.g. the SignInResponse for 0 or the AppMetadata for 1 and 2.
     */
    public final Object payload;
    public final int type;

    public DispatchTask(Object obj, int type, Object obj2) {
        this.type = type;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Fixes type 5, which lands in the default branch, so run calls task.resumeOn(dispatcher,
     * Empty.INSTANCE); note that the task becomes target and the dispatcher payload.
     */
    public DispatchTask(Dispatcher dispatcher, ResumableTask task) {
        this.type = 5;
        this.payload = dispatcher;
        this.target = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AccountAccessor accountAccessor;
        Set scopes;
        // type selects which deferred job this task carries
        switch (this.type) {
            // A non-zero response code fails sign-in with that result; a zero code with a non-zero
            // account-resolution code fails with the resolution's result; only when both are zero
            // is an accessor extracted. In every case the coordinator's sign-in client is
            // disconnected afterwards.
            case 0:
                SignInCoordinator coordinator = (SignInCoordinator) this.target;
                SignInResponse response = (SignInResponse) this.payload;
                ConnectionResult result = response.result;
                if (result.code == 0) {
                    AccountResolution resolution = response.resolution;
                    Checks.checkNotNull(resolution);
                    ConnectionResult accountResult = resolution.result;
                    if (accountResult.code == 0) {
                        SignInListener manager = coordinator.manager;
                        IBinder iBinder = resolution.accessorBinder;
                        // A null binder leaves no accessor, which sends control to the failure
                        // branch below.
                        if (iBinder == null) {
                            accountAccessor = null;
                        } else {
                            int stubId = AccountAccessor.Stub.ID;
                            // Binder's queryLocalInterface returns the in-process implementation
                            // when the binder lives in this process; otherwise the binder is
                            // wrapped in a proxy so calls cross processes.
                            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (localInterface instanceof AccountAccessor) {
                                accountAccessor = (AccountAccessor) localInterface;
                            } else {
                                accountAccessor = new AccountAccessorProxy(iBinder);
                            }
                        }
                        SignInState signInState = (SignInState) manager;
                        signInState.getClass();
                        // Both an accessor and the coordinator's scopes are required; if either is
                        // null, a wtf-level report is logged and the state fails with a
                        // ConnectionResult of code 4.
                        if (accountAccessor == null || (scopes = coordinator.scopes) == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInState.onFailure(new ConnectionResult(4));
                        } else {
                            // Accessor and scopes are stored on the state either way; setAccount
                            // is pushed to the client right away only if the state is already
                            // connected.
                            signInState.accessor = accountAccessor;
                            signInState.scopes = scopes;
                            if (signInState.connected) {
                                signInState.client.setAccount(accountAccessor, scopes);
                            }
                        }
                    } else {
                        String strValueOf = String.valueOf(accountResult);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(strValueOf), exc);
                        ((SignInState) coordinator.manager).onFailure(accountResult);
                    }
                } else {
                    ((SignInState) coordinator.manager).onFailure(result);
                }
                coordinator.client.disconnect();
                break;
            // App registration: the engine is started, the call must pass the worker-thread and
            // readiness checks, and the app id must be non-empty; the metadata is stored before it
            // is processed.
            case 1:
                EngineBinder engineBinder = (EngineBinder) this.target;
                engineBinder.engine.ensureStarted();
                AnalyticsEngine engine = engineBinder.engine;
                AppMetadata metadata = (AppMetadata) this.payload;
                engine.worker().checkOnThread();
                engine.checkReady();
                Checks.checkNotEmpty(metadata.appId);
                engine.storeApp(metadata);
                engine.processApp(metadata);
                break;
            // With no bound service the failure is only logged; a RemoteException from the send is
            // logged too, and onServiceUsed runs only after a successful send.
            case 2:
                RemoteServiceClient serviceClient = (RemoteServiceClient) this.target;
                AnalyticsServiceInterface service = serviceClient.service;
                if (service == null) {
                    serviceClient.logger().error.log("Failed to send consent settings to service");
                } else {
                    try {
                        AppMetadata consentMetadata = (AppMetadata) this.payload;
                        Checks.checkNotNull(consentMetadata);
                        service.sendConsentSettings(consentMetadata);
                        ((RemoteServiceClient) this.target).onServiceUsed();
                    } catch (RemoteException e2) {
                        serviceClient.logger().error.logValue(e2, "Failed to send consent settings to the service");
                    }
                }
                break;
            // Answers a measurement-enabled query by handing a boolean and the payload receiver to
            // utils.returnBoolean, after checking that utils is initialized.
            case 3:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.target;
                AnalyticsUtils utils = appMeasurementDynamiteService.a.utils;
                AnalyticsRuntime.checkInitialized(utils);
                n1_2 resultReceiver = (n1_2) this.payload;
                AnalyticsRuntime runtime = appMeasurementDynamiteService.a;
                // An unset (null) flag counts as disabled, so z is false both for null and for
                // Boolean.FALSE.
                boolean z = runtime.measurementEnabled != null && runtime.measurementEnabled.booleanValue();
                utils.returnBoolean(resultReceiver, z);
                break;
            // Engine setup on its worker thread: each component (network receiver, database,
            // persisted state, upload scheduler, session manager, event processor, upload
            // controller) is built, initialized where needed and assigned in turn, then the engine
            // is marked initialized and start-up housekeeping runs before work is scheduled.
            case 4:
                AnalyticsEngine setupEngine = (AnalyticsEngine) this.target;
                setupEngine.worker().checkOnThread();
                setupEngine.networkReceiver = new NetworkReceiver(setupEngine);
                AnalyticsDatabase database = new AnalyticsDatabase(setupEngine);
                database.initialize();
                setupEngine.database = database;
                ConfigStore config = setupEngine.config();
                SettingsSource settings = setupEngine.settings;
                Checks.checkNotNull(settings);
                // The config store takes the engine's settings source, which is checked for null
                // first.
                config.settings = settings;
                PersistedState state = new PersistedState(setupEngine);
                state.initialize();
                setupEngine.state = state;
                UploadScheduler uploadScheduler = new UploadScheduler(setupEngine);
                uploadScheduler.initialize();
                setupEngine.uploadScheduler = uploadScheduler;
                SessionManager sessionManager = new SessionManager(setupEngine);
                sessionManager.initialize();
                setupEngine.sessionManager = sessionManager;
                EventProcessor eventProcessor = new EventProcessor(setupEngine);
                eventProcessor.initialize();
                setupEngine.eventProcessor = eventProcessor;
                setupEngine.uploadController = new UploadController(setupEngine);
                // A mismatch between registered and initialized component counts is logged as an
                // error but does not stop setup; initialized is still set to true.
                if (setupEngine.registeredCount != setupEngine.initializedCount) {
                    Logger logger = setupEngine.logger();
                    Integer registered = setupEngine.registeredCount;
                    Integer initialized = setupEngine.initializedCount;
                    logger.error.logValues(registered, initialized, "Not all upload components initialized");
                }
                setupEngine.initialized = true;
                setupEngine.worker().checkOnThread();
                AnalyticsDatabase database1 = setupEngine.database;
                AnalyticsEngine.checkComponent(database1);
                // The database is pruned first; stale trigger URIs are then removed only if the
                // database is available.
                database1.prune();
                AnalyticsDatabase database2 = setupEngine.database;
                AnalyticsEngine.checkComponent(database2);
                database2.checkOnThread();
                database2.checkInitialized();
                if (database2.isAvailable()) {
                    Flag<Long> maxAge = Flags.TRIGGER_URI_MAX_AGE;
                    // A max-age flag value of 0 skips the trigger-URI cleanup entirely.
                    if (maxAge.get(null).longValue() != 0L) {
                        SQLiteDatabase sqLiteDatabase = database2.getDatabase();
                        ((WallClock) database2.clock()).getClass();
                        // Deletes rows whose timestamp differs from now by more than the max age
                        // in either direction, e.g. with a max age of 1000 ms, rows stamped 1500
                        // ms in the past or future go, while one 800 ms old stays.
                        int deleted = sqLiteDatabase.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()),
                                String.valueOf(maxAge.get(null))});
                        if (deleted > 0) {
                            Logger dbLogger = database2.logger();
                            Integer rows = deleted;
                            dbLogger.verbose.logValue(rows, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // The first run time is written only while the preference still reads 0, so a
                // later setup never overwrites it.
                if (setupEngine.state.firstRunTime.get() == 0L) {
                    LongPreference firstRunTime = setupEngine.state.firstRunTime;
                    ((WallClock) setupEngine.clock()).getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                setupEngine.scheduleWork();
                break;
            default:
                ((Resumable) this.target).resumeOn((Dispatcher) this.payload, Empty.INSTANCE);
                break;
        }
    }
}
