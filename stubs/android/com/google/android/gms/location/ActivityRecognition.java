/*
 * Stand-in for the activity recognition API's ActivityRecognition (play-services-location needs
 * Google Play services, absent here). API is a real GoogleApiClient Api (the served
 * play-services-base runs the connection) whose client needs no Play services: it connects at
 * once, so GoogleApiClient reports onConnected and ActivityRecognitionApi can be used.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public class ActivityRecognition {
  public static final Api<Api.ApiOptions.NoOptions> API =
      new Api<>(
          "ActivityRecognition.API",
          new Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions>() {
            @Override
            public LocalClient buildClient(
                Context context,
                Looper looper,
                ClientSettings settings,
                Api.ApiOptions.NoOptions options,
                ConnectionCallbacks callbacks,
                OnConnectionFailedListener failedListener) {
              return new LocalClient(looper, callbacks);
            }
          },
          new Api.ClientKey<LocalClient>());

  public static final ActivityRecognitionApi ActivityRecognitionApi = new UpdatesApi();

  private ActivityRecognition() {}

  public static ActivityRecognitionClient getClient(Context context) {
    return new ActivityRecognitionClient(context);
  }

  /**
   * Periodic updates: the PendingIntents are kept by the stand-in ActivityRecognitionClient. As in
   * the real API, the client must be connected.
   */
  private static final class UpdatesApi implements ActivityRecognitionApi {
    @Override
    public PendingResult<Status> requestActivityUpdates(
        GoogleApiClient client, long detectionIntervalMillis, PendingIntent callbackIntent) {
      // The detectionIntervalMillis argument is ignored, and nothing is ever detected on a
      // schedule. The real API takes it as the wished-for time between detections. Here a
      // detection reaches the registered PendingIntent only when
      // ActivityRecognitionClient.sendActivityUpdate is called.
      checkConnected(client);
      ActivityRecognitionClient.addActivityUpdates(callbackIntent);
      return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    @Override
    public PendingResult<Status> removeActivityUpdates(GoogleApiClient client, PendingIntent callbackIntent) {
      checkConnected(client);
      ActivityRecognitionClient.removeActivityUpdates(callbackIntent);
      return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    private static void checkConnected(GoogleApiClient client) {
      if (!client.isConnected()) throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
  }

  /**
   * A connection that binds to no service. GoogleApiClient connects it in two steps, and it
   * answers each at once on the GoogleApiClient's handler thread, where a real client answers:
   * the service binding succeeds, then the remote service is ready (onConnected).
   */
  private static final class LocalClient implements Api.Client {
    private final Handler handler;
    private final ConnectionCallbacks callbacks;
    private volatile boolean connected;

    LocalClient(Looper looper, ConnectionCallbacks callbacks) {
      this.handler = new Handler(looper);
      this.callbacks = callbacks;
    }

    @Override
    public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
      handler.post(() -> {
        connected = true;
        callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SUCCESS));
      });
    }

    @Override
    public void disconnect() {
      connected = false;
    }

    @Override
    public void disconnect(String reason) {
      connected = false;
    }

    @Override
    public boolean isConnected() {
      return connected;
    }

    @Override
    public boolean isConnecting() {
      return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
      return false;
    }

    @Override
    public boolean requiresSignIn() {
      return false;
    }

    @Override
    public boolean requiresAccount() {
      return false;
    }

    @Override
    public boolean providesSignIn() {
      return false;
    }

    @Override
    public int getMinApkVersion() {
      return 0;
    }

    @Override
    public Intent getSignInIntent() {
      throw new UnsupportedOperationException("Not a sign in API");
    }

    @Override
    public IBinder getServiceBrokerBinder() {
      // This stays null even while connected, because no service is bound. A real client returns
      // the binder of the Google Play services service it connected to.
      return null;
    }

    @Override
    public String getEndpointPackageName() {
      return "";
    }

    @Override
    public String getLastDisconnectMessage() {
      return null;
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
      return Collections.emptySet();
    }

    @Override
    public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
      handler.post(() -> callbacks.onConnected(null));
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
      callbacks.onSignOutComplete();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {}

    @Override
    public Feature[] getAvailableFeatures() {
      return new Feature[0];
    }

    @Override
    public Feature[] getRequiredFeatures() {
      return new Feature[0];
    }
  }
}
