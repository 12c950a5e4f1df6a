/*
 * Collects touch events for one screen at a time as JSON and uploads them in batches. onTouchEvent
 * filters each MotionEvent and starts a new session when the component name changes. recordTouch
 * appends one JSON object per event to touchEvents, and when a touch has an end time, batchTouches
 * moves that group into pendingBatch. sendBatch snapshots pendingBatch into a payload for an
 * UploadTask. Collection stops once the event limit, the group limit or the timer started on the
 * first down is reached, and resumes only after resetState. setup must provide the session and
 * settings before any event is tracked.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TouchTracker extends BaseTracker {
   /**
    * Lazily created shared instance, returned by getInstance.
    */
   public static TouchTracker sInstance = null;
   public Handler handler;
   /**
    * The group currently being filled. It collects start and end times, then receives a copy of
    * touchEvents in batchTouches.
    */
   public JSONObject eventData;
   /**
    * Set by sendBatch and cleared only by resetState. While it is true, endCollection and
    * resetState skip sending.
    */
   public boolean flushing;
   public Session session;
   public Settings settings;
   public JSONArray touchEvents;
   /**
    * Counts down events since the last reset; the first one starts the timer.
    */
   public int touchCount;
   public boolean timedOut;
   public Timer timer;
   /**
    * When false, onTouchEvent ignores input until resetState runs.
    */
   public boolean collecting;
   public int eventCount;
   public JSONArray pendingBatch;
   public String screenName;

   public TouchTracker() {
      this.eventData = new JSONObject();
      this.touchEvents = new JSONArray();
      this.pendingBatch = new JSONArray();
      this.flushing = false;
      this.touchCount = 0;
      this.timedOut = false;
      this.collecting = true;
      this.eventCount = 0;
      this.screenName = "";
      this.timer = new Timer();
   }

   /**
    * Synchronized, so concurrent first calls still create only one instance.
    */
   public static synchronized TouchTracker getInstance() {
      if(sInstance == null) {
         sInstance = new TouchTracker();
      }

      return sInstance;
   }

   public final void resetState() {
      // Cancelling is only needed after a down event started the timer or after it already fired.
      if(this.timedOut || this.touchCount > 0) {
         // A timer that has been started, fired or not, is cancelled and replaced.
         this.timer.cancel();
         // a cancelled Timer cannot schedule again
         this.timer = new Timer();
      }

      this.timedOut = false;
      this.eventCount = 0;
      this.touchCount = 0;
      this.collecting = true;
      // Sends queued groups before the arrays are replaced, so they are uploaded rather than lost.
      // Touches not yet moved into pendingBatch are discarded.
      if(!this.flushing) {
         this.sendBatch();
      }

      this.touchEvents = new JSONArray();
      this.pendingBatch = new JSONArray();
      // Clearing the flag lets the next session send again.
      this.flushing = false;
   }

   public final void startTimer() {
      // Runs on the Timer's own thread. It closes the current group with an end time and stops
      // collection.
      TimerTask task = new TimerTask() {
         @Override
         public void run() {
            TouchTracker.this.timedOut = true;
            TouchTracker.this.markEndTime();
            TouchTracker.this.endCollection();
         }
      };
      // Timer.schedule reads the delay in milliseconds.
      this.timer.schedule(task, Keys.Key.MAXIMUM_TIME_ALLOWED.getLongValue());
   }

   public final void startSession(String screen) {
      this.resetState();
      this.screenName = screen;
   }

   private void markEndTime() {
      try {
         String timeString = this.eventData.optString(Keys.Key.END_TIME.toString());
         // Sets the end time to now only when none is set, so a real up time is kept.
         if(timeString == null || timeString.isEmpty()) {
            this.eventData.put(Keys.Key.END_TIME.toString(), String.valueOf(System.currentTimeMillis()));
         }

         this.batchTouches();
      } catch (JSONException e) {
         Logger.log(TouchTracker.class, 3, e);
      }

   }

   private void endCollection() {
      this.collecting = false;
      if(!this.flushing) {
         this.sendBatch();
      }

   }

   public final void sendBatch() {
      this.flushing = true;
      // A null or empty batch sends nothing, but flushing still becomes true.
      if(this.pendingBatch != null && this.pendingBatch.length() != 0) {
         try {
            if(this.pendingBatch.length() > 0) {
               // The snapshot goes into the payload while new groups go to a fresh array. If the
               // payload is null, those groups are dropped.
               JSONArray copy = copyArray(this.pendingBatch);
               this.pendingBatch = new JSONArray();
               JSONObject payload;
               // The flag picks the payload builder and is also handed to UploadTask.
               boolean payloadFlag = isFullPayloadEnabled(this.session, "td");
               if(payloadFlag) {
                  payload = createFullPayload(this.screenName, copy, "td");
               } else {
                  payload = createFallbackPayload(this.screenName, copy, "td");
               }

               if(payload != null) {
                  (new UploadTask(Keys.Network.Endpoint.PRODUCTION_JSON_URL, payload, payloadFlag, this.settings, this.handler)).execute();
               }
            }
         } catch (Exception e) {
            Logger.log(TouchTracker.class, 3, e);
         }

      }
   }

   /**
    * Multiplies by the MAXIMUM_PRECISION scale, rounds to the nearest whole number, divides by the
    * same scale and returns the result as a string.
    */
   public final String roundToPrecision(float input) {
      Keys.Key precision = Keys.Key.MAXIMUM_PRECISION;
      return String.valueOf(Math.round(input * precision.getScale()) / precision.getScale());
   }

   /**
    * The new array holds the same element objects, so replacing the source array later leaves it
    * intact. It throws JSONException if any element is not a JSONObject.
    */
   public final JSONArray copyArray(JSONArray array) throws JSONException {
      JSONArray copiedArray = new JSONArray();

      for(int i = 0; i < array.length(); ++i) {
         copiedArray.put(array.getJSONObject(i));
      }

      return copiedArray;
   }

   public final void batchTouches() throws JSONException {
      // Below MAXIMUM_TOUCH_COUNT groups, the current group is closed. At the limit, collection
      // ends and the current touches stay where they are.
      if(this.pendingBatch.length() < Keys.Key.MAXIMUM_TOUCH_COUNT.getIntValue()) {
         if(this.touchEvents != null && this.touchEvents.length() > 0) {
            this.eventData.put(Keys.Key.TOUCH_EVENT.toString(), this.copyArray(this.touchEvents));
            this.pendingBatch.put(this.eventData);
         }

         // Fresh containers are created even when no touch was stored, so a leftover start time
         // does not carry over.
         this.touchEvents = new JSONArray();
         this.eventData = new JSONObject();
      } else {
         this.endCollection();
      }

   }

   public final void recordTouch(TouchTracker.TouchEvent touchData) {
      try {
         // Only times that were actually set are written into the group.
         if(touchData.startTime != Keys.Key.UNINITIALIZED_TIME.getLongValue()) {
            this.eventData.put(Keys.Key.START_TIME.toString(), String.valueOf(touchData.startTime));
         }

         if(touchData.endTime != Keys.Key.UNINITIALIZED_TIME.getLongValue()) {
            this.eventData.put(Keys.Key.END_TIME.toString(), String.valueOf(touchData.endTime));
         } else if(this.eventCount >= Keys.Key.MAXIMUM_EVENT_COUNT.getIntValue() - 1) {
            touchData.endTime = System.currentTimeMillis();
            this.eventData.put(Keys.Key.END_TIME.toString(), String.valueOf(touchData.endTime));
         }

         this.touchEvents.put(this.touchToJson(touchData));
         ++this.eventCount;
         // An up event or a forced end time closes the current group.
         if(touchData.endTime != Keys.Key.UNINITIALIZED_TIME.getLongValue()) {
            this.batchTouches();
         }

         if(this.eventCount >= Keys.Key.MAXIMUM_EVENT_COUNT.getIntValue()) {
            this.endCollection();
         }
      } catch (JSONException e) {
         Logger.log(TouchTracker.class, 3, e);
      }

   }

   /**
    * Zero pressure or size is left out, coordinates are rounded to whole pixels, and the pointer
    * count appears only for multi-touch. It returns null on null input or a JSON failure.
    */
   public final JSONObject touchToJson(TouchTracker.TouchEvent touchData) {
      if(touchData != null) {
         try {
            JSONObject json = new JSONObject();
            if(touchData.pressure != 0.0F) {
               json.put(Keys.Key.FORCE.toString(), this.roundToPrecision(touchData.pressure));
            }

            if(touchData.size != 0.0F) {
               json.put(Keys.Key.RADIUS.toString(), this.roundToPrecision(touchData.size));
            }

            json.put(Keys.Key.TOUCH_LOCATION_X.toString(), String.valueOf(Math.round(touchData.rawX)));
            json.put(Keys.Key.TOUCH_LOCATION_Y.toString(), String.valueOf(Math.round(touchData.rawY)));
            if(touchData.pointerCount > 1) {
               json.put(Keys.Key.TOUCH_COUNT.toString(), String.valueOf(touchData.pointerCount));
            }

            return json;
         } catch (JSONException e) {
            Logger.log(TouchTracker.class, 3, e);
         }
      }

      return null;
   }

   public void setup(Session session, Settings settings, Handler handler) {
      this.session = session;
      this.settings = settings;
      this.handler = handler;
   }

   public void onTouchEvent(MotionEvent event, String componentName) {
      // Tracking needs active collection, a non-empty component name, an event, a session and
      // canTrack approval for "td".
      if(this.collecting && componentName != null && !componentName.isEmpty() && event != null && this.session != null && this.canTrack(this.session, this.settings.getTrackingConfig(), BaseTracker.CORE_COMPONENT, "td", this.settings.getTrackingLevel())) {
         // Changing component resets state, which flushes the previous screen's batch.
         if(!this.screenName.equals(componentName)) {
            this.startSession(componentName);
         }

         long startTime = Keys.Key.UNINITIALIZED_TIME.getLongValue();
         long endTime = Keys.Key.UNINITIALIZED_TIME.getLongValue();
         // The MotionEvent actions are DOWN (0), UP (1) and MOVE (2). Every other action, such as
         // CANCEL or a secondary pointer, is ignored.
         switch(event.getActionMasked()) {
         case 0:
            startTime = System.currentTimeMillis();
            ++this.touchCount;
            if(this.touchCount == 1) {
               this.startTimer();
            }
            break;
         case 1:
            endTime = System.currentTimeMillis();
            break;
         case 2:
            break;
         default:
            return;
         }

         TouchTracker.TouchEvent touchEvent = new TouchTracker.TouchEvent(event, startTime, endTime);
         this.recordTouch(touchEvent);
      }

   }

   /**
    * Left empty; this tracker builds its payloads in sendBatch.
    */
   @Override
   public void onStateChanged(int newState, Settings settings) {
   }

   @Override
   public JSONObject createPayload() {
      return null;
   }

   @Override
   public JSONObject createEventPayload(Settings settings, Session session, Event event) {
      return null;
   }

   /**
    * Copies pressure, size, raw screen coordinates and pointer count from the MotionEvent when
    * created, plus the given start and end times.
    */
   public class TouchEvent {
      public float pressure;
      public float size;
      public float rawX;
      public float rawY;
      public int pointerCount;
      public long startTime;
      public long endTime;

      public TouchEvent(MotionEvent event, long start, long end) {
         this.pressure = event.getPressure();
         this.size = event.getSize();
         this.rawX = event.getRawX();
         this.rawY = event.getRawY();
         this.pointerCount = event.getPointerCount();
         this.startTime = start;
         this.endTime = end;
      }
   }
}
