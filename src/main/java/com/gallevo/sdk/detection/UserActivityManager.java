/*
 * Starts and stops two Play Services activity feeds that both deliver to UserActivityReceiver.
 * Periodic activity updates go through a GoogleApiClient and a PendingIntent with request code 0.
 * IN_VEHICLE enter/exit transitions go through ActivityRecognitionClient with request code 1. The
 * periodic feed is a state machine over client, started, active, pendingStop and the cached
 * pendingIntent: start connects, onConnected requests updates and marks active, and stop removes
 * them and disconnects. A stop that arrives while connecting is deferred through pendingStop and
 * finished in onConnected or onConnectionFailed, whose work is posted through HandlerHolder.
 */
package com.gallevo.sdk.detection;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.gallevo.sdk.data.ActivityConfig;
import com.gallevo.sdk.manager.ActivityUpdatesController;
import com.gallevo.sdk.receiver.UserActivityReceiver;
import com.gallevo.sdk.utilities.AndroidApiHelper;
import com.gallevo.sdk.utilities.Clock;
import com.gallevo.sdk.utilities.Logger;
import com.gallevo.sdk.utilities.PendingIntentFactory;
import com.gallevo.sdk.utilities.PlayServicesHelper;
import com.gallevo.sdk.utilities.SdkUtilities;

import java.util.ArrayList;
import java.util.List;

public class UserActivityManager
        implements GoogleApiClient.ConnectionCallbacks,
                   GoogleApiClient.OnConnectionFailedListener,
                   ActivityUpdatesController {
    /**
     * True from a start request until a stop or a failed connect clears it; resumeIfStarted and
     * the connect callbacks read it to decide whether a connection is still wanted.
     */
    private boolean started = false;
    /**
     * Set only after onConnected has issued requestActivityUpdates; stopActivityUpdates defers
     * while started is set but this is not.
     */
    private boolean active;
    /**
     * Created lazily by getUpdatePendingIntent and cleared on stop, so the request and the removal
     * pass the same object.
     */
    private PendingIntent pendingIntent;
    /**
     * Non-null from doStartActivityUpdates until a stop or teardown drops it; startActivityUpdates
     * refuses to open a second connection while it is set.
     */
    private GoogleApiClient client;
    /**
     * Records a stop requested before the connection finished; onConnected, onConnectionFailed or
     * a new startActivityUpdates consumes it.
     */
    private boolean pendingStop;

    private Context appContext;

    public UserActivityManager(Context context) {
        // Keeps the application context rather than the caller's, since it is held for the
        // object's whole life and used in posted tasks.
        appContext = context.getApplicationContext();
    }

    @Override
    public void onConnected(Bundle bundle) {
        HandlerHolder.post(appContext, new Runnable() {
            @Override
            public void run() {
                // The client may have been dropped or disconnected between the callback and this
                // posted run; in that case the start is abandoned by clearing started.
                if (client == null) {
                    started = false;
                    return;
                }
                if (!client.isConnected()) {
                    started = false;
                    return;
                }
                Logger.log("UserActivityManager$3", "run", "ACTIVITY_RECOGNITION Connected for ActivityRecognition updates");

                PlayServicesHelper.logResult(
                    ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(
                        client, ActivityConfig.detectionInterval, getUpdatePendingIntent()),
                    "ACTIVITY_RECOGNITION UserActivityManager.requestActivityUpdates"
                );

                // From here a stopActivityUpdates removes updates at once instead of deferring.
                active = true;
                // A stop was requested while connecting; handle it now.
                if (pendingStop) {
                    pendingStop = false;
                    stopActivityUpdates(appContext);
                }
            }
        });
        // Waiters on GallevoImpl.lock wake as soon as the block is posted, so a woken waiter
        // cannot assume the block has run.
        Object lock = GallevoImpl.lock;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public boolean startActivityUpdates(Context context) {
        if (!AndroidApiHelper.hasActivityRecognitionPermission(context)) {
            Logger.log("UserActivityManager", "startActivityUpdates", "Activity permission denied, cannot start updates");
            return false;
        }

        // With a client already present, a queued stop is cancelled so the running connection goes
        // on to request updates. The call still returns false because no new connection is opened.
        if (client != null) {
            if (pendingStop) {
                pendingStop = false;
            } else {
                Logger.log("UserActivityManager", "startActivityUpdates",
                        "ACTIVITY_RECOGNITION Cannot start activity updates without stopping them.");
            }
            return false;
        }

        started = true;
        pendingStop = false;
        doStartActivityUpdates();
        return true;
    }

    /**
     * Android matches PendingIntents by request code and intent, so request code 1 keeps this one
     * distinct from the periodic-update one with code 0, though both target UserActivityReceiver.
     */
    private PendingIntent transitionPendingIntent() {
        Intent intent = new Intent(appContext, UserActivityReceiver.class);
        return PendingIntentFactory.getBroadcastPendingIntent(appContext,
                intent,
                1,
                PendingIntent.FLAG_UPDATE_CURRENT, true);
    }

    @Override
    public boolean startActivityTransitionUpdates(Context context) {
        if (!AndroidApiHelper.hasActivityRecognitionPermission(context)) {
            Logger.log("UserActivityManager", "startActivityTransitionUpdates",
                    "Activity permission denied, cannot start updates");
            return false;
        }
        Logger.log("UserActivityManager", "startActivityTransitionUpdates",
                "ACTIVITY_TRANSITION Starting ActivityTransition updates");

        // Uses the client API instead of the GoogleApiClient field, so transition updates need no
        // connect step and don't touch started, active or pendingStop.
        ActivityRecognitionClient client = ActivityRecognition.getClient(context);
        List<ActivityTransition> transitions = new ArrayList<>();
        transitions.add(
            new ActivityTransition.Builder()
            .setActivityType(DetectedActivity.IN_VEHICLE)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
            .build());
        transitions.add(
            new ActivityTransition.Builder()
            .setActivityType(DetectedActivity.IN_VEHICLE)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
            .build());
        ActivityTransitionRequest request = new ActivityTransitionRequest(transitions);
        // The method returns true once the request is sent; success or failure arrives later in
        // onComplete and is only logged.
        Task<Void> task = client.requestActivityTransitionUpdates(request,
                transitionPendingIntent());
        task.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    Logger.log("UserActivityManager$1",
                            "onComplete",
                            "ACTIVITY_TRANSITION Connected for ActivityTransition updates");
                } else {
                    Logger.logError("UserActivityManager$1",
                            "onComplete",
                            task.getException(),
                            "ACTIVITY_TRANSITION requestActivityTransitionUpdates failed");
                }
            }
        });

        return true;
    }

    @Override
    public boolean stopActivityTransitionUpdates(Context context) {
        // Without the permission no removal is requested; the PendingIntent is fetched, created if
        // needed, and cancelled so nothing more is delivered through it.
        if (!AndroidApiHelper.hasActivityRecognitionPermission(context)) {
            Logger.log("UserActivityManager", "stopActivityTransitionUpdates",
                    "Activity permission denied, cannot stop updates");
            transitionPendingIntent().cancel();
            return false;
        }

        // do not create pending intent if it does not already exist.
        Intent intent = new Intent(appContext, UserActivityReceiver.class);
        PendingIntent existingPendingIntent = PendingIntentFactory.getBroadcastPendingIntent(appContext,
                intent,
                1,
                PendingIntent.FLAG_NO_CREATE, true);

        // No existing PendingIntent means transitions were never registered here or were already
        // cancelled, so there is nothing to remove and the call reports success.
        if (existingPendingIntent == null) {
            Logger.log("UserActivityManager", "stopActivityTransitionUpdates",
                    "Pending Intent Unavailable to stop activity transition updates");
            return true;
        }

        Logger.log("UserActivityManager", "stopActivityTransitionUpdates",
                "ACTIVITY_TRANSITION Stopping ActivityTransition updates");


        ActivityRecognitionClient client = ActivityRecognition.getClient(context);
        // transitionPendingIntent() matches the PendingIntent found above, so the registration
        // tied to it is removed.
        Task<Void> task = client.removeActivityTransitionUpdates(transitionPendingIntent());
        task.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    Logger.log("UserActivityManager$2",
                            "onComplete",
                            "ACTIVITY_TRANSITION Disconnected for ActivityTransition updates");
                } else {
                    Logger.logError("UserActivityManager$2",
                            "onComplete",
                            task.getException(),
                            "ACTIVITY_TRANSITION removeActivityTransitionUpdates failed");
                }
            }
        });

        return true;
    }

    /**
     * Must run on the main looper. Replaces client with a fresh connecting instance; the outcome
     * arrives through onConnected or onConnectionFailed, and the return value is always true.
     */
    private boolean doStartActivityUpdates() {
        SdkUtilities.assertOnMainLooper();

        client = new GoogleApiClient.Builder(appContext)
                .addApi(ActivityRecognition.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        client.connect();

        Logger.log("UserActivityManager", "doStartActivityUpdates",
                "Connecting for ActivityRecognition Updates");
        return true;
    }

    @Override
    public void onConnectionSuspended(final int i) {
        // Only reports the suspension with the current time and cause code; client, started and
        // active are left as they are.
        HandlerHolder.post(appContext, new Runnable() {
            @Override
            public void run() {
                PlayServicesHelper.reportConnectionSuspended(appContext, "UserActivityClient", Clock.now(), i);
            }
        });
    }

    @Override
    public void onConnectionFailed(final ConnectionResult result) {
        HandlerHolder.post(appContext, new Runnable() {
            @Override
            public void run() {
                String firstLine = getClass().getName();
                Logger.log("UserActivityManager$5", "run", firstLine + ": Connection to UserActivity services failed: " + result.toString());
                RuntimeException e = new RuntimeException("Activity Detector Connection Failed - " + result.toString());
                // Drops the failed client and resets active and pendingIntent before deciding
                // whether to retry.
                doStopActivityUpdates();
                // A stop queued during the failed connect is completed just by clearing started.
                // Otherwise a reconnect is scheduled and started stays true.
                if (pendingStop) {
                    pendingStop = false;
                    started = false;
                } else {
                    retryConnect(UserActivityManager.this);
                }
            }
        });

        // Wakes waiters as onConnected does, before the posted block has necessarily run.
        Object lock = GallevoImpl.lock;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    static void retryConnect(final UserActivityManager userActivityManager) {
        // The retry task is posted to run 60000 ms, one minute, after the failure.
        HandlerHolder.postDelayed(userActivityManager.appContext, new ConnectRetryTask(userActivityManager), 60000L);
    }

    static void resumeIfStarted(final UserActivityManager userActivityManager) {
        // Reconnects only if started is still set, so a stop that cleared it since the failure
        // makes this a no-op.
        if (userActivityManager.started) {
            userActivityManager.doStartActivityUpdates();
        }
    }

    @Override
    public void stopActivityUpdates(Context context) {
        // Started but not yet active means a connect is in flight; the stop is recorded and
        // finished by onConnected or onConnectionFailed.
        if (started && !active) {
            pendingStop = true;
            return;
        }

        if (client == null) {
            // With no client and no permission, no removal is requested; any existing
            // request-code-0 PendingIntent is cancelled and all state is cleared.
            if (!AndroidApiHelper.hasActivityRecognitionPermission(context)) {
                Logger.log("UserActivityManager", "stopActivityUpdates",
                        "Activity permission denied, cancelling pending intent to stop updates.");
                // do not create pending intent if it does not already exist.
                PendingIntent existingPendingIntent = PendingIntentFactory.getBroadcastPendingIntent(appContext,
                        UserActivityReceiver.class,
                        0,
                        PendingIntent.FLAG_NO_CREATE, true);
                if (existingPendingIntent != null) {
                    existingPendingIntent.cancel();
                } else {
                    Logger.log("UserActivityManager", "stopActivityUpdates",
                            "No pending intent found for cancelling updates.");
                }
                started = false;
                pendingIntent = null;
                active = false;
                return;
            }

            // Removal needs a connected client, so one is opened just for that. onConnected
            // requests updates, sees pendingStop and stops them at once.
            pendingStop = true;
            started = true;
            doStartActivityUpdates();
            return;
        }

        // Clearing started first keeps resumeIfStarted from reconnecting after this stop.
        started = false;
        doStopActivityUpdates();
    }

    private void doStopActivityUpdates() {
        // No client means nothing was started or it was already stopped, so repeated calls do
        // nothing.
        if (client == null) {
            return;
        }

        SdkUtilities.assertOnMainLooper();
        // Removal is requested only on a connected client; a client still connecting is just
        // disconnected.
        if (client.isConnected()) {
            PlayServicesHelper.logResult(
                ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(
                    client, getUpdatePendingIntent()),
                "ACTIVITY_RECOGNITION UserActivityManager.removeActivityUpdates"
            );
        }

        // Resets all connection state so a later startActivityUpdates can begin again.
        client.disconnect();
        client = null;
        pendingIntent = null;
        active = false;

        Logger.log("UserActivityManager", "doStopActivityUpdates",
                "ACTIVITY_RECOGNITION Stopped ActivityRecognition Updates");
    }

    private PendingIntent getUpdatePendingIntent() {
        // Created once with request code 0 and reused, so removeActivityUpdates passes the same
        // PendingIntent that requestActivityUpdates registered.
        if (pendingIntent == null) {
            pendingIntent = PendingIntentFactory.getBroadcastPendingIntent(appContext,
                UserActivityReceiver.class,
                0,
                PendingIntent.FLAG_UPDATE_CURRENT, true);
        }

        return pendingIntent;
    }

    @Override
    public void teardownActivityUpdates(Context context) {
        // Unlike stopActivityUpdates this never defers. Without an active client it connects
        // synchronously, so doStopActivityUpdates can remove updates in the same call.
        if (client == null || !active) {
            if (!AndroidApiHelper.hasActivityRecognitionPermission(appContext)) {
                Logger.log("UserActivityManager", "teardownActivityUpdates",
                        "Activity permission denied, cancelling pending intent.");

                // do not create pending intent if it does not already exist.
                PendingIntent existingPendingIntent = PendingIntentFactory.getBroadcastPendingIntent(appContext,
                        UserActivityReceiver.class,
                        0,
                        PendingIntent.FLAG_NO_CREATE, true);
                if (existingPendingIntent != null) {
                    existingPendingIntent.cancel();
                } else {
                    Logger.log("UserActivityManager", "teardownActivityUpdates",
                            "No pending intent found for cancelling updates.");
                }
                started = false;
                active = false;
                pendingIntent = null;
                if (client != null) {
                    client.disconnect();
                }
                client = null;
                return;
            }

            // A client built here has no connection callbacks, so connecting it never runs
            // onConnected's request path.
            if (client == null) {
                client = new GoogleApiClient.Builder(appContext)
                        .addApi(ActivityRecognition.API).build();
            }

            Logger.log("UserActivityManager", "teardownActivityUpdates",
                    "Blocking connect for Activity Updates");
            // Waits for the connection; if it fails, the client stays unconnected and
            // doStopActivityUpdates only disconnects it.
            client.blockingConnect();
        }
        doStopActivityUpdates();
    }
}
