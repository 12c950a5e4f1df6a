/*
 * Reports ExoPlayer video and ad playback to a MediaTracker, passing on only the event orders that
 * a small state machine allows. Each notify method hands an event plus an action object to
 * EventSequencer.dispatch, which runs the action only if the event may follow the last recorded
 * one. The action classes then read and write this class's static state through its getters and
 * setters. attach must run first: it stores weak references to the player and activity, hooks the
 * listener, optionally clears the history and creates the tracker. Lifecycle callbacks send pause
 * and session end, and a Timer running PlayHeadTask pushes playhead updates once per second
 * through the same gate.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MediaTracker;
import com.brabelio.material.activity.BaseMaterialActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@StabilityInferred(parameters = 0)
public final class VideoTrackingManager implements PlaybackObserver {
    /**
     * The one instance the action classes pass to the static helpers for playhead reads and
     * completion.
     */
    @NonNull
    public static final VideoTrackingManager instance;
    /**
     * Content length of the current video, set at session start. PlayHeadUpdater compares the
     * playhead in seconds against it, and 0 turns that check off.
     */
    public static double duration;
    public static final int retryLimit;
    /**
     * Ad-break object from the latest AdSessionStartAction, reported again by AdSessionEndAction;
     * it stays until it is replaced.
     */
    @Nullable
    public static HashMap<String, Object> adBreakInfo;
    /**
     * Ad object from the latest AdStartAction, reported by the complete and skip actions.
     */
    @Nullable
    public static HashMap<String, Object> adInfo;
    /**
     * The activity and player are held weakly and start as empty references, so reads before
     * attach or after collection yield null instead of failing.
     */
    @NonNull
    public static WeakReference<BaseMaterialActivity> activityRef;
    @NonNull
    public static WeakReference<ExoPlayer> playerRef;
    /**
     * Null until initTracker runs inside attach; every action skips its tracker calls while it is
     * null.
     */
    @Nullable
    public static MediaTracker tracker;
    /**
     * Set by ContentSessionStartAction and cleared when the session ends or the activity is
     * destroyed.
     */
    @Nullable
    public static Timer playheadTimer;
    /**
     * One sequencer serves all events, so its lock orders timer ticks against lifecycle and player
     * callbacks.
     */
    @NonNull
    public static EventSequencer eventGate;
    /**
     * A single listener object, so AdSessionStartAction removes exactly the instance that attach
     * and AdSessionEndAction add.
     */
    @NonNull
    public static VideoTrackingManager$PlayerListener playerListener;
    
    public VideoTrackingManager() {
    }
    
    public static final HashMap<String, Object> getAdBreakInfo() {
        return adBreakInfo;
    }
    
    public static final HashMap<String, Object> getAdInfo() {
        return adInfo;
    }
    
    /**
     * Static bridge that lets the action classes read the playhead through a given manager.
     */
    public static final double readPlayhead(VideoTrackingManager manager) {
        return manager.getPlayheadSeconds();
    }
    
    public static final EventSequencer getEventGate() {
        return eventGate;
    }
    
    public static final Timer getPlayheadTimer() {
        return playheadTimer;
    }
    
    public static final MediaTracker getTracker() {
        return tracker;
    }
    
    public static final VideoTrackingManager$PlayerListener getPlayerListener() {
        return playerListener;
    }
    
    public static final WeakReference<ExoPlayer> getPlayerRef() {
        return playerRef;
    }
    
    public static final double getDuration() {
        return duration;
    }
    
    public static final void setAdBreakInfo(HashMap<String, Object> info) {
        adBreakInfo = info;
    }
    
    public static final void setAdInfo(HashMap<String, Object> info) {
        adInfo = info;
    }
    
    public static final void setPlayheadTimer(Timer timer) {
        playheadTimer = timer;
    }
    
    public static final void setDuration(double value) {
        duration = value;
    }
    
    /**
     * These static wrappers forward to the notify methods of the manager passed in.
     */
    public static final void onContentComplete(VideoTrackingManager manager) {
        manager.notifyContentComplete();
    }
    
    public static final void onContentPause(VideoTrackingManager manager) {
        manager.notifyContentPause();
    }
    
    public static final void onContentStart(VideoTrackingManager manager) {
        manager.notifyContentStart();
    }
    
    // Default-argument form of attach: bit 4 of the mask makes resetHistory default to true.
    public static void attachDefault(VideoTrackingManager manager, ExoPlayer exoPlayer, BaseMaterialActivity baseMaterialActivity, boolean resetHistory, int mask, Object marker) {
        // Example: mask 4 with resetHistory false still clears the history; a mask without that
        // bit keeps the caller's flag.
        manager.attach(exoPlayer, baseMaterialActivity, (mask & 4) != 0 ? true : resetHistory);
    }
    
    /**
     * Each notify method only hands an event and its action to the sequencer. If the transition is
     * not allowed, the action is dropped and nothing is recorded.
     */
    public final void notifyContentComplete() {
        VideoTrackingManager.eventGate.dispatch(VideoEvent.ContentComplete, (Function0 )VideoTrackingManager$ContentCompleteAction.INSTANCE);
    }
    
    public final void notifyContentPause() {
        VideoTrackingManager.eventGate.dispatch(VideoEvent.ContentPause, (Function0 )VideoTrackingManager$ContentPauseAction.INSTANCE);
    }
    
    public final void notifyContentStart() {
        VideoTrackingManager.eventGate.dispatch(VideoEvent.ContentStart, (Function0 )VideoTrackingManager$ContentResumeAction.INSTANCE);
    }
    
    public final void notifyContentSessionEnd() {
        VideoTrackingManager.eventGate.dispatch(VideoEvent.ContentSessionEnd, (Function0 )VideoTrackingManager$ContentSessionEndAction.INSTANCE);
    }
    
    public final void notifyContentSessionStart(@NonNull final Video video) {
        // Unlike the stateless shared instances, a new action object is created on each call to
        // carry the video.
        VideoTrackingManager.eventGate.dispatch(VideoEvent.ContentSessionStart, (Function0 )new VideoTrackingManager$ContentSessionStartAction(video));
    }
    
    public final void initTracker() {
        // Creates the tracker only once, so later attach calls keep the existing tracker and its
        // configuration.
        if (VideoTrackingManager.tracker != null) {
            return;
        }
        final HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("config.channel", "examplechannel");
        hashMap.put("config.downloadedcontent", false);
        VideoTrackingManager.tracker = Media.createTracker(hashMap);
    }
    
    public final double getPlayheadSeconds() {
        final BaseMaterialActivity activity = VideoTrackingManager.activityRef.get();
        double n = 0.0;
        // Returns 0 when the activity is gone or finishing or the player was collected. Otherwise
        // it converts the position from milliseconds to seconds, for example 12345 ms to 12.345.
        if (activity != null && !activity.isFinishing()) {
            final Player player = VideoTrackingManager.playerRef.get();
            if (player != null) {
                n = player.getCurrentPosition() / 1000d;
            }
        }
        return n;
    }
    
    public final void attach(@Nullable final ExoPlayer exoPlayer, @NonNull final BaseMaterialActivity baseMaterialActivity, final boolean resetHistory) {
        // Each call replaces both weak references, so the most recent player and activity are the
        // ones later reads see.
        VideoTrackingManager.playerRef = new WeakReference<ExoPlayer>(exoPlayer);
        VideoTrackingManager.activityRef = new WeakReference<BaseMaterialActivity>(baseMaterialActivity);
        final Lifecycle lifecycle = baseMaterialActivity.getLifecycle();
        lifecycle.c(this);
        // A null player gets no listener here, and AdSessionEndAction also finds no player to
        // attach one to.
        if (exoPlayer != null) {
            ((Player)exoPlayer).addListener(VideoTrackingManager.playerListener);
        }
        // Clearing the history lets a new ContentSessionStart through, since that event needs an
        // empty history.
        if (resetHistory) {
            VideoTrackingManager.eventGate.clear();
        }
        this.initTracker();
    }
    
    public final void notifyAdComplete() {
        VideoTrackingManager.eventGate.dispatch(VideoEvent.AdComplete, (Function0 )VideoTrackingManager$AdCompleteAction.INSTANCE);
    }
    
    public final void notifyAdSessionComplete() {
        VideoTrackingManager.eventGate.dispatch(VideoEvent.AdSessionComplete, (Function0 )VideoTrackingManager$AdSessionEndAction.INSTANCE);
    }
    
    /**
     * A true skipTracking returns before dispatch, so no ad break is recorded. Otherwise
     * AdSessionStart is accepted only directly after ContentSessionStart.
     */
    public final void notifyAdSessionStart(@NonNull final String adType, final boolean skipTracking) {
        if (skipTracking) {
            return;
        }
        VideoTrackingManager.eventGate.dispatch(VideoEvent.AdSessionStart, (Function0 )new VideoTrackingManager$AdSessionStartAction(adType));
    }
    
    public final void notifyAdSkipped() {
        VideoTrackingManager.eventGate.dispatch(VideoEvent.AdSkipped, (Function0 )VideoTrackingManager$AdSkipAction.INSTANCE);
    }
    
    public final void notifyAdStart(@Nullable final String adId, final long adIndex, final double adDuration) {
        // AdStart is followed by ContentStart so the history ends with ContentStart after an
        // AdStart, which both AdSkipped and AdComplete require. ContentStart itself is accepted
        // here because AdStart was just recorded.
        VideoTrackingManager.eventGate.dispatch(VideoEvent.AdStart, (Function0 )new VideoTrackingManager$AdStartAction(adId, adIndex, adDuration));
        VideoTrackingManager.eventGate.dispatch(VideoEvent.ContentStart, (Function0 )VideoTrackingManager$ContentStartAction.INSTANCE);
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        final BaseMaterialActivity activity = VideoTrackingManager.activityRef.get();
        // A finishing activity sends no pause, leaving ON_DESTROY to end the session.
        if (activity != null && !activity.isFinishing()) {
            this.notifyContentPause();
        }
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.notifyContentSessionEnd();
        // The timer is stopped here too because the sequencer may reject ContentSessionEnd, for
        // example when the last event is ContentSessionStart, and then ContentSessionEndAction
        // would not run.
        final Timer playheadTimer = VideoTrackingManager.playheadTimer;
        if (playheadTimer != null) {
            ((java.util.Timer)playheadTimer).cancel();
        }
        final Timer playheadTimer2 = VideoTrackingManager.playheadTimer;
        if (playheadTimer2 != null) {
            ((java.util.Timer)playheadTimer2).purge();
        }
        VideoTrackingManager.playheadTimer = null;
    }
    
    static {
        retryLimit = 8;
        // The weak references start empty so getPlayheadSeconds and the ad-break actions can call
        // get() before attach.
        playerRef = new WeakReference<>(null);
        activityRef = new WeakReference<BaseMaterialActivity>(null);
        playerListener = new VideoTrackingManager$PlayerListener();
        instance = new VideoTrackingManager();
        VideoTrackingManager.eventGate = new EventSequencer();
    }
    
    public static final class PlayHeadTask extends TimerTask
    {
        public PlayHeadTask() {
        }
        
        @Override
        public void run() {
            // Each tick hands PlayHeadDispatch to TaskScheduler.runDefault. The playhead is read
            // only when that action runs and the sequencer admits UpdatePlayHead.
            TaskScheduler.runDefault(null, (Function0 )VideoTrackingManager$PlayHeadTask$PlayHeadDispatch.INSTANCE, 1, null);
        }
    }
    
    public static final class EventSequencer
    {
        /**
         * Recorded events of the current session in order. Decisions depend only on the last
         * entry, and for the ad events on whether AdStart appears anywhere.
         */
        @NonNull
        public ArrayList<VideoEvent> history;
        @NonNull
        public Object lock;
        
        public EventSequencer() {
            super();
            this.history = new ArrayList<VideoEvent>();
            this.lock = new Object();
        }
        
        public final void clear() {
            this.history.clear();
        }
        
        public final boolean isLastEvent(final VideoEvent event) {
            // Compares by identity, which is exact for enum constants.
            return ListHelpers.lastItem(this.history) == event;
        }
        
        // Runs the action only when the event is a valid successor of the last recorded event.
        public final void dispatch(@NonNull final VideoEvent event, @NonNull final Function0<Unit> action) {
            // The check and the action both run under the lock, so two concurrent dispatches
            // cannot both pass on the same last event. Actions therefore run while the lock is
            // held.
            synchronized (this.lock) {
                switch (event) {
                    case ContentSessionEnd: {
                        // Ending is accepted after ContentStart, ContentPause, AdSessionComplete,
                        // AdSkipped or ContentComplete. The history is cleared instead of appended
                        // to, so the next ContentSessionStart passes.
                        if (this.isLastEvent(VideoEvent.ContentStart) || this.isLastEvent(VideoEvent.ContentPause) || this.isLastEvent(VideoEvent.AdSessionComplete) || this.isLastEvent(VideoEvent.AdSkipped) || this.isLastEvent(VideoEvent.ContentComplete)) {
                            this.history.clear();
                            action.invoke();
                            break;
                        }
                        break;
                    }
                    case ContentComplete: {
                        if (this.isLastEvent(VideoEvent.ContentStart) || this.isLastEvent(VideoEvent.AdSessionComplete) || this.isLastEvent(VideoEvent.AdSkipped)) {
                            this.history.add(event);
                            action.invoke();
                            break;
                        }
                        break;
                    }
                    case ContentSessionStart: {
                        // Only an empty history admits a new session, so a second start without an
                        // end is dropped.
                        if (this.history.isEmpty()) {
                            this.history.add(event);
                            action.invoke();
                            break;
                        }
                        break;
                    }
                    case ContentStart: {
                        if (this.isLastEvent(VideoEvent.ContentSessionStart) || this.isLastEvent(VideoEvent.AdStart) || this.isLastEvent(VideoEvent.ContentPause)) {
                            this.history.add(event);
                            action.invoke();
                            break;
                        }
                        break;
                    }
                    case ContentPause: {
                        if (this.isLastEvent(VideoEvent.ContentStart) || this.isLastEvent(VideoEvent.AdSessionComplete) || this.isLastEvent(VideoEvent.AdSkipped)) {
                            this.history.add(event);
                            action.invoke();
                            break;
                        }
                        break;
                    }
                    case AdStart: {
                        // AdStart follows AdSessionStart for the first ad, or AdSkipped or
                        // AdComplete for later ads in the same break.
                        if ((this.isLastEvent(VideoEvent.AdSessionStart) || this.isLastEvent(VideoEvent.AdSkipped) || this.isLastEvent(VideoEvent.AdComplete)) && !this.isLastEvent(VideoEvent.ContentStart)) {
                            this.history.add(event);
                            action.invoke();
                            break;
                        }
                        break;
                    }
                    case AdSessionComplete: {
                        // An ad break closes only right after its current ad completed or was
                        // skipped.
                        if (this.isLastEvent(VideoEvent.AdSkipped) || this.isLastEvent(VideoEvent.AdComplete)) {
                            this.history.add(event);
                            action.invoke();
                            break;
                        }
                        break;
                    }
                    case AdSessionStart: {
                        // An ad break can open only as the first event after ContentSessionStart.
                        if (this.isLastEvent(VideoEvent.ContentSessionStart)) {
                            this.history.add(event);
                            action.invoke();
                            break;
                        }
                        break;
                    }
                    case UpdatePlayHead: {
                        // UpdatePlayHead is never added to the history, so periodic ticks do not
                        // change the event the next dispatch is checked against. After
                        // ContentComplete the ticks are rejected, so updates stop.
                        if (this.isLastEvent(VideoEvent.ContentStart) || this.isLastEvent(VideoEvent.ContentPause) || this.isLastEvent(VideoEvent.AdSessionComplete)) {
                            action.invoke();
                            break;
                        }
                        break;
                    }
                    case AdSkipped: {
                        // Example sequence: ContentSessionStart, AdSessionStart, AdStart,
                        // ContentStart, AdComplete, AdSessionComplete, ContentPause, ContentStart,
                        // ContentComplete, ContentSessionEnd passes every check in turn.
                        if (this.isLastEvent(VideoEvent.ContentStart) && this.history.contains(VideoEvent.AdStart)) {
                            this.history.add(event);
                            action.invoke();
                            break;
                        }
                        break;
                    }
                    case AdComplete: {
                        if (this.isLastEvent(VideoEvent.ContentStart) && this.history.contains(VideoEvent.AdStart)) {
                            this.history.add(event);
                            action.invoke();
                            break;
                        }
                        break;
                    }
                }
                final Unit result = Unit.INSTANCE;
            }
        }
    }
    
    public enum VideoEvent
    {
        ContentSessionStart, 
        AdSessionStart, 
        AdStart, 
        ContentStart, 
        AdSkipped, 
        AdComplete, 
        AdSessionComplete, 
        ContentPause, 
        ContentComplete, 
        ContentSessionEnd, 
        UpdatePlayHead;
        
        private static final EnumEntries<VideoEvent> $ENTRIES;
        
        @NonNull
        public static EnumEntries<VideoEvent> getEntries() {
            return VideoEvent.$ENTRIES;
        }
        
        static {
            // $ENTRIES wraps values() once, so getEntries returns the same stored list on every
            // call.
            $ENTRIES = EnumEntriesKt.enumEntries(values());
        }
    }
}
