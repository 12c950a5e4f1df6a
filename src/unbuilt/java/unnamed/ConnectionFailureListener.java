/*
 * Reports a failed connection of a Play services client by handing a RuntimeException to the
 * stored callback.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzayl;
import com.google.android.gms.internal.ads.zzccf;

public final class ConnectionFailureListener implements BaseGmsClient.BaseOnConnectionFailedListener {
   public final zzayl client;
   public final zzccf callback;

   public ConnectionFailureListener(final zzayl client, final zzccf callback) {
      this.client = client;
      this.callback = callback;
   }

   @Override
   public final void onConnectionFailed(@NonNull final ConnectionResult result) {
      // The callback is signalled while synchronized on the object that zzayl.zzb returns for this
      // client.
      synchronized(zzayl.zzb(client)) {
         callback.zzd(new RuntimeException("Connection failed."));
      }
   }
}
