package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcr;
import com.google.android.gms.internal.ads.zzcx;
import com.google.android.gms.internal.ads.zzda;
import com.google.android.gms.internal.ads.zzfs;
import com.google.android.gms.internal.ads.zzftt;
import com.google.android.gms.internal.ads.zzfwu;
import com.google.android.gms.internal.ads.zzfww;
import com.google.android.gms.internal.ads.zzfwx;
import com.google.android.gms.internal.ads.zzuk;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Keeps the queued periods, the reading, loading and playing periods, and the timeline known for
 * each. The map is rebuilt after every update, so it only holds periods that are still tracked.
 */
public final class PeriodQueue {

  public final zzcx timeline;

  public zzfwu queue;
  public zzfwx timelinesByPeriod;

  @Nullable public zzuk playingPeriod;
  public zzuk readingPeriod;
  public zzuk loadingPeriod;

  public static zzfwu getQueue(PeriodQueue periodQueue){
    return periodQueue.queue;
  }
  /**
   * Returns the first queued period that matches the player's position, or null if nothing
   * matches. The reading period is consulted only when the queue is empty.
   */
  public static @Nullable
  zzuk resolvePlayingPeriod(
          zzcr player,
          zzfwu queue,
          @Nullable zzuk readingPeriod,
          zzcx timeline) {
    zzda playerTimeline = player.zzn();
    int playerPeriodIndex = player.zze();
    Object playerPeriodUid = playerTimeline.zzo() ? null : playerTimeline.zzf(playerPeriodIndex);
    int playerNextAdGroupIndex = (player.zzx() || playerTimeline.zzo()) ? -1 :
            playerTimeline.zzd(playerPeriodIndex, timeline, false).zzc(zzfs.zzq(player.zzk()));
    for (int i = 0; i < queue.size(); i++) {
      zzuk periodId = (zzuk) queue.get(i);
      if (isMatchingPeriod(periodId, playerPeriodUid, player.zzx(), player.zzb(),
              player.zzc(), playerNextAdGroupIndex)) {
        return periodId;
      }
    }
    if (queue.isEmpty() && readingPeriod != null && isMatchingPeriod(readingPeriod,
            playerPeriodUid, player.zzx(), player.zzb(),
            player.zzc(), playerNextAdGroupIndex)) {
      return readingPeriod;
    }
    return null;
  }

  public static boolean isMatchingPeriod(
          zzuk periodId,
          @Nullable Object playerPeriodUid,
          boolean playerIsPlayingAd,
          int playerAdGroupIndex,
          int playerAdIndexInAdGroup,
          int playerNextAdGroupIndex) {
    // A null uid never matches, since equals(null) is false under the Object contract.
    if (!periodId.zza.equals(playerPeriodUid)) {
      return false;
    }
    // During an ad, the ad group and the index must both match. Otherwise the period must have zzb
    // of -1 and zze equal to the next ad group index.
    return (playerIsPlayingAd && periodId.zzb == playerAdGroupIndex
            && periodId.zzc == playerAdIndexInAdGroup)
            || (!playerIsPlayingAd && periodId.zzb == -1
            && periodId.zze == playerNextAdGroupIndex);
  }

  public PeriodQueue(zzcx timeline) {
    this.timeline = timeline;
    queue = zzfwu.zzl();
    timelinesByPeriod = zzfwx.zzd();
  }

  @Nullable
  public final zzda getTimelineForPeriod(zzuk periodId) {
    return (zzda) timelinesByPeriod.get(periodId);
  }

  @Nullable
  public final zzuk getPlayingPeriod() {
    return playingPeriod;
  }

  /**
   * Returns the period at the end of the queue or {@code null} if the queue is empty.
   */
  @Nullable
  public final zzuk getLastPeriodInQueue() {
    if (queue.isEmpty()) {
      return null;
    }
    Object lastPeriod;
    if (queue instanceof List) {
      if (queue.isEmpty()) {
        throw new NoSuchElementException();
      }
      lastPeriod = queue.get(queue.size() - 1);
    } else {
      Iterator iterator = queue.iterator();
      do {
        lastPeriod = iterator.next();
      } while (iterator.hasNext());
    }
    return (zzuk) lastPeriod;
  }

  /**
   * Returns the reading period or {@code null}.
   */
  @Nullable
  public final zzuk getReadingPeriod() {
    return readingPeriod;
  }

  /**
   * Returns the loading period or {@code null}.
   */
  @Nullable
  public final zzuk getLoadingPeriod() {
    return loadingPeriod;
  }

  /**
   * Resolves the playing period from the player's current position.
   *
   * @param player The player providing the current playback position.
   */
  public final void updatePlayingPeriod(zzcr player) {
    playingPeriod = resolvePlayingPeriod(player, queue, readingPeriod, timeline);
  }

  /**
   * Replaces the queued periods and refreshes the known timelines.
   *
   * @param periods The new list of queued periods.
   * @param readingPeriodId The period stored as loading period; must not be null if
   *     {@code periods} is not empty.
   * @param player The player providing the current playback position.
   */
  public final void updateQueue(List periods, @Nullable zzuk readingPeriodId,
                                zzcr player) {
    queue = zzfwu.zzj(periods);
    // With an empty list, the reading and loading periods keep their old values.
    if (!periods.isEmpty()) {
      readingPeriod = (zzuk) periods.get(0);
      readingPeriodId.getClass();
      loadingPeriod = readingPeriodId;
    }
    // An existing playing period is kept even if it has left the queue; only
    // updateForTimelineChange always re-resolves it.
    if (playingPeriod == null) {
      playingPeriod = resolvePlayingPeriod(player, queue, readingPeriod, timeline);
    }
    // Runs last because the rebuild reads the queue and all three period fields.
    updatePeriodTimelines(player.zzn());
  }

  /**
   * Updates the period queue after the timeline has changed.
   *
   * @param player The player providing the current playback position.
   */
  public final void updateForTimelineChange(zzcr player) {
    playingPeriod = resolvePlayingPeriod(player, queue, readingPeriod, timeline);
    updatePeriodTimelines(player.zzn());
  }

  /**
   * Prefers the new timeline when it contains the period's zza, and otherwise carries over the old
   * mapping. A null id, or a period found in neither timeline, is left out.
   */
  public final void addPeriodTimeline(
          zzfww mediaPeriodTimelineBuilder,
          @Nullable zzuk mediaPeriodId,
          zzda newTimeline) {
    if (mediaPeriodId == null) {
      return;
    }
    int index = newTimeline.zza(mediaPeriodId.zza);
    if (index != -1) {
      mediaPeriodTimelineBuilder.zza(mediaPeriodId, newTimeline);
      return;
    }
    // Maybe in old timeline.
    @Nullable zzda oldTimeline = (zzda) timelinesByPeriod.get(mediaPeriodId);
    if (oldTimeline != null) {
      mediaPeriodTimelineBuilder.zza(mediaPeriodId, oldTimeline);
    }
  }

  public final void updatePeriodTimelines(zzda newTimeline){
    zzfww newTimelinesByPeriod = new zzfww();
    // With an empty queue, keep the reading, loading and playing periods (each once);
    // otherwise keep every queued period plus the playing period.
    if (queue.isEmpty()) {
      addPeriodTimeline(newTimelinesByPeriod, readingPeriod, newTimeline);
      if (!zzftt.zza(loadingPeriod, readingPeriod)) {
        addPeriodTimeline(newTimelinesByPeriod, loadingPeriod, newTimeline);
      }
      if (!zzftt.zza(playingPeriod, readingPeriod) && !zzftt.zza(playingPeriod, loadingPeriod)) {
        addPeriodTimeline(newTimelinesByPeriod, playingPeriod, newTimeline);
      }
    } else {
      for (int i = 0; i < queue.size(); i++) {
        addPeriodTimeline(newTimelinesByPeriod, (zzuk) queue.get(i), newTimeline);
      }
      if (!queue.contains(playingPeriod)) {
        addPeriodTimeline(newTimelinesByPeriod, playingPeriod, newTimeline);
      }
    }
    // Replaces the map wholesale, so periods not added above lose their timeline.
    timelinesByPeriod = newTimelinesByPeriod.zzc();
  }

}
