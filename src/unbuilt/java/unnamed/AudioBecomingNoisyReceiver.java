/*
 * Broadcast receiver that reacts only to the audio-becoming-noisy action by posting itself to the
 * given Handler. The follow-up work therefore runs in run on that handler's thread rather than
 * inside onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.internal.ads.zzie;

public final class AudioBecomingNoisyReceiver extends BroadcastReceiver implements Runnable {
    public final AudioNoisyManager player;
    public final Handler handler;
    public final zzie listener;

    public AudioBecomingNoisyReceiver(AudioNoisyManager player,
            Handler handler, zzie listener) {
        this.player = player;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so nothing is posted for it.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            handler.post(this);
        }
    }

    @Override
    public final void run() {
    }
}
