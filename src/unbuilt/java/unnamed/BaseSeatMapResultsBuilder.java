/*
 * Turns a seat-map JSON response into the single SeatMap held by this builder, with subclasses
 * supplying extractRoot to find the object that carries the map fields. parseSeatMap first copies
 * the map's scalar fields, then loads seatBlocksById and surchargesById from their arrays, and
 * only then walks the seats, because each seat is resolved against those two maps. For every seat
 * it calls updateSeatBlock, updateSurcharge and parseSeat in that order: the first two set the
 * shared cursor fields currentSeatBlock, currentSeatBlockId, seatIndex and currentSurchargeType,
 * which parseSeat then reads. None of this state is cleared between calls, so one instance keeps
 * everything it has parsed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nBaseSeatMapResultsBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseSeatMapResultsBuilder.kt\ncom/brabelio/model/services/fandangoapi/resultsbuilders/BaseSeatMapResultsBuilder\n+ 2 JsonExtension.kt\ncom/brabelio/model/core/extension/JsonExtensionKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,153:1\n20#2,3:154\n25#2:158\n20#2,6:159\n20#2,6:165\n1#3:157\n1282#4,2:171\n*S KotlinDebug\n*F\n+ 1 BaseSeatMapResultsBuilder.kt\ncom/brabelio/model/services/fandangoapi/resultsbuilders/BaseSeatMapResultsBuilder\n*L\n46#1:154,3\n46#1:158\n53#1:159,6\n60#1:165,6\n84#1:171,2\n*E\n")
public abstract class BaseSeatMapResultsBuilder extends BaseResponseBuilder<SeatMap> {
   public static final int $stable = 8;
   @NotNull
   public final ApiResultsHelper apiResultsHelper;
   @NotNull
   public final SeatMap seatMap;
   /**
    * Blocks filled from the seatBlocks array before any seat is read; seats refer to entries
    * through their seatBlockId.
    */
   @NotNull
   public Map<String, SeatBlock> seatBlocksById;
   /**
    * Holds only surcharges with a nonempty id and a nonzero amount, keyed by id; updateSurcharge
    * reads the sign of the amount from here.
    */
   @NotNull
   public Map<String, SeatSurcharge> surchargesById;
   /**
    * Block of the seat being parsed, or null when the seat names no known block.
    */
   @Nullable
   public SeatBlock currentSeatBlock;
   /**
    * Id of the last block that a seat belonged to, starting empty. It is kept across seats that
    * have no block, and updateSeatBlock uses it to tell a new block from a continuing one.
    */
   @NotNull
   public String currentSeatBlockId;
   /**
    * Passenger type forced by the current seat's surcharge; null lets parseSeat use the seat's own
    * type field.
    */
   @Nullable
   public PassengerType currentSurchargeType;
   /**
    * Seats left in the current block, counting the current seat; getBlockPosition turns it into a
    * position.
    */
   public int seatIndex;

   public BaseSeatMapResultsBuilder(@NotNull ApiResultsHelper brabelioApiResultsHelper) {
      super();
      Intrinsics.checkNotNullParameter(brabelioApiResultsHelper, "brabelioApiResultsHelper");
      this.apiResultsHelper = brabelioApiResultsHelper;
      // The one SeatMap instance that every parse writes into and that getSeatMap returns.
      this.seatMap = new SeatMap();
      this.seatBlocksById = new LinkedHashMap<>();
      this.surchargesById = new LinkedHashMap<>();
      this.currentSeatBlockId = "";
   }

   @Override
   @NotNull
   public SeatMap getSeatMap() {
      return this.seatMap;
   }

   /**
    * Recomputed for every seat, so a surcharge never carries over to the next seat; a missing or
    * unknown surchargeId leaves the type null.
    */
   public final void updateSurcharge(JSONObject json) {
      String surchargeId = json.optString("surchargeId");
      SeatSurcharge surcharge = this.surchargesById.get(surchargeId);
      PassengerType surchargeType = null;
      if (surcharge != null) {
         // A discount maps to Value and an extra charge to Premium, e.g. -1.5 gives Value and 2.0
         // gives Premium. Zero cannot reach here because parseSurcharge drops zero-amount
         // surcharges.
         if (surcharge.readAmount() < 0.0) {
            surchargeType = PassengerType.Value;
         } else if (surcharge.readAmount() > 0.0) {
            surchargeType = PassengerType.Premium;
         }
      }
      this.currentSurchargeType = surchargeType;
   }

   /**
    * A missing or unknown seatBlockId sets currentSeatBlock to null but leaves currentSeatBlockId
    * and seatIndex unchanged. So if such seats interrupt a block and the block then resumes, its
    * countdown continues instead of restarting.
    */
   public final void updateSeatBlock(JSONObject json) {
      String seatBlockId = json.optString("seatBlockId");
      SeatBlock seatBlock = this.seatBlocksById.get(seatBlockId);
      this.currentSeatBlock = seatBlock;
      if (seatBlock != null) {
         // seatIndex counts down the seats left in the current block
         if (!Intrinsics.areEqual(seatBlock.getId(), this.currentSeatBlockId)) {
            // Entering a different block resets the countdown to that block's size, e.g. a 3-seat
            // block gives 3, 2, 1 to its three consecutive seats.
            this.currentSeatBlockId = seatBlock.getId();
            this.seatIndex = seatBlock.getSeatCount();
         } else {
            // Same block as the previous block seat, so one fewer seat remains. This reaches zero
            // or below when more seats name the block than its seatCount.
            --this.seatIndex;
         }
      }

   }

   /**
    * Maps the countdown to a position: for seatCount 3 the seats get Start (3), Mid (2) and End
    * (1). The Start test runs first, so a one-seat block yields Start rather than End, and a block
    * with seatCount 0 also yields Start for its first seat because 0 equals 0.
    */
   public final SeatBlockPosition getBlockPosition(SeatBlock seatBlock) {
      SeatBlockPosition position;
      if (this.seatIndex == seatBlock.getSeatCount()) {
         position = SeatBlockPosition.Start;
      } else if (this.seatIndex > 1) {
         position = SeatBlockPosition.Mid;
      } else if (this.seatIndex == 1) {
         position = SeatBlockPosition.End;
      } else {
         // A countdown at zero or below, meaning more seats than seatCount, yields None.
         position = SeatBlockPosition.None;
      }

      return position;
   }

   /**
    * Builds one Seat from the cursor state that updateSeatBlock and updateSurcharge set for this
    * same seat, so those two must run first.
    */
   public final Seat parseSeat(JSONObject json) {
      String id = json.optString("id");
      Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
      // optDouble returns NaN for a missing or non-numeric key, so absent coordinates or sizes
      // become NaN, not zero.
      float x = (float)json.optDouble("x");
      float y = (float)json.optDouble("y");
      double width = json.optDouble("width");
      double height = json.optDouble("height");
      // A type derived from a surcharge wins over the seat's own type field.
      PassengerType passengerType = this.currentSurchargeType;
      if (passengerType == null) {
         String type = json.optString("type", "standard");
         Intrinsics.checkNotNullExpressionValue(type, "optString(...)");
         // The normalized type must match a PassengerType constant name exactly; otherwise
         // Enum.valueOf throws IllegalArgumentException and the whole parse fails.
         passengerType = PassengerType.valueOf(TextNormalizer.normalize(type));
      }

      Availability[] availabilities = Availability.values();
      int count = availabilities.length;
      int index = 0;
      Availability match;

      // Linear search over all Availability constants for one whose code equals the normalized
      // status, which defaults to "A" when absent; the status is reread on each pass but does not
      // change.
      while (true) {
         if (index >= count) {
            match = null;
            break;
         }

         match = availabilities[index];
         String availabilityCode = match.getAvailabilityCode();
         String status = json.optString("status", "A");
         Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
         if (Intrinsics.areEqual(availabilityCode, TextNormalizer.normalize(status))) {
            break;
         }

         ++index;
      }

      // A status that matches no code maps to Other instead of failing.
      Availability availability = match == null ? Availability.Other : match;
      SeatBlock seatBlock = this.currentSeatBlock;
      SeatBlockPosition position;
      // Seats outside any known block get the position None.
      if (seatBlock != null) {
         Intrinsics.checkNotNull(seatBlock);
         position = this.getBlockPosition(seatBlock);
      } else {
         position = SeatBlockPosition.None;
      }

      return new Seat(id, x, y, width, height, passengerType, availability, seatBlock, position);
   }

   /**
    * Returns null, so the block is never stored, when either id or name is empty; seatCount
    * defaults to 0.
    */
   public final SeatBlock parseSeatBlock(JSONObject json) {
      String id = json.optString("id", "");
      Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
      boolean sellIndividual = json.optBoolean("sellIndividual", false);
      String type = json.optString("type", "");
      Intrinsics.checkNotNullExpressionValue(type, "optString(...)");
      String name = json.optString("name", "");
      Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
      int seatCount = json.optInt("seatCount", 0);
      SeatBlock seatBlock = new SeatBlock(id, sellIndividual, type, name, seatCount);
      return seatBlock.getId().length() > 0 && seatBlock.getName().length() > 0 ? seatBlock : null;
   }

   /**
    * Returns null when the id is empty or the amount is exactly 0.0, so only surcharges that
    * change the price are kept; tax plays no part in this test.
    */
   public final SeatSurcharge parseSurcharge(JSONObject json) {
      String id = json.optString("id", "");
      Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
      double amount = json.optDouble("amount", 0.0);
      double tax = json.optDouble("tax", 0.0);
      String type = json.optString("type", "");
      Intrinsics.checkNotNullExpressionValue(type, "optString(...)");
      String name = json.optString("name", "");
      Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
      String message = json.optString("message", "");
      Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
      SeatSurcharge surcharge = new SeatSurcharge(id, amount, tax, type, name, message);
      return surcharge.readId().length() > 0 && surcharge.readAmount() != 0.0 ? surcharge : null;
   }

   /**
    * getJSONObject throws JSONException when an array element is not an object, which stops the
    * parse and leaves any seats already added in the map.
    */
   @Override
   public void parseSeatMap(@NotNull JSONObject jsonObject) throws JSONException {
      Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
      JSONObject root = this.extractRoot(jsonObject);
      // When extractRoot returns null, no seat data is read, but the theater lines at the end are
      // still set.
      if (root != null) {
         SeatMap seatMap = this.getSeatMap();
         String value = root.optString("id");
         Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
         seatMap.setId(value);
         seatMap = this.getSeatMap();
         value = root.optString("theaterId");
         Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
         seatMap.setTheaterId(value);
         seatMap = this.getSeatMap();
         value = root.optString("tmsId");
         Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
         seatMap.setTmsId(value);
         seatMap = this.getSeatMap();
         value = root.optString("theaterName");
         Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
         seatMap.setTheaterName(value);
         this.getSeatMap().setAuditoriumId(root.optInt("auditoriumId"));
         seatMap = this.getSeatMap();
         value = root.optString("showtimeId");
         Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
         seatMap.setShowtimeId(value);
         seatMap = this.getSeatMap();
         value = root.optString("backgroundSvg");
         Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
         seatMap.setBackgroundSvg(value);
         this.getSeatMap().setBackgroundWidth(root.optDouble("backgroundWidth"));
         this.getSeatMap().setBackgroundHeight(root.optDouble("backgroundHeight"));
         this.getSeatMap().setMapOffsetX(root.optDouble("mapOffsetX"));
         this.getSeatMap().setMapOffsetY(root.optDouble("mapOffsetY"));
         this.getSeatMap().setTotalWidth(root.optDouble("totalWidth"));
         this.getSeatMap().setTotalHeight(root.optDouble("totalHeight"));
         JSONArray seatBlocks = root.optJSONArray("seatBlocks");
         if (seatBlocks != null && seatBlocks.length() > 0) {
            kotlin.ranges.c indices = JsonArrayRanges.getIndices(seatBlocks);
            int index = indices.d();
            int last = indices.e();
            // Each of these loops runs index from the range's start value through last inclusive,
            // exiting right after handling last; the length check skips empty arrays.
            if (index <= last) {
               while (true) {
                  JSONObject blockJson = seatBlocks.getJSONObject(index);
                  Intrinsics.checkNotNullExpressionValue(blockJson, "getJSONObject(...)");
                  SeatBlock block = this.parseSeatBlock(blockJson);
                  if (block != null) {
                     // A repeated block id overwrites the earlier entry.
                     this.seatBlocksById.put(block.getId(), block);
                  }
                  if (index == last) {
                     break;
                  }
                  index++;
               }
            }
         }

         JSONArray surcharges = root.optJSONArray("surcharges");
         if (surcharges != null && surcharges.length() > 0) {
            kotlin.ranges.c indices = JsonArrayRanges.getIndices(surcharges);
            int index = indices.d();
            int last = indices.e();
            if (index <= last) {
               while (true) {
                  JSONObject surchargeJson = surcharges.getJSONObject(index);
                  Intrinsics.checkNotNullExpressionValue(surchargeJson, "getJSONObject(...)");
                  SeatSurcharge surcharge = this.parseSurcharge(surchargeJson);
                  if (surcharge != null) {
                     this.surchargesById.put(surcharge.readId(), surcharge);
                  }
                  if (index == last) {
                     break;
                  }
                  index++;
               }
            }
         }

         // Seats are handled in array order, and the block countdown relies on it: Start, Mid and
         // End come out right only when a block's seats appear one after another.
         JSONArray seats = root.optJSONArray("seats");
         if (seats != null && seats.length() > 0) {
            kotlin.ranges.c indices = JsonArrayRanges.getIndices(seats);
            int index = indices.d();
            int last = indices.e();
            if (index <= last) {
               while (true) {
                  JSONObject seatJson = seats.getJSONObject(index);
                  Intrinsics.checkNotNullExpressionValue(seatJson, "getJSONObject(...)");
                  // Both updates must come before parseSeat, which reads the state they set.
                  this.updateSeatBlock(seatJson);
                  this.updateSurcharge(seatJson);
                  this.getSeatMap().getSeats().add(this.parseSeat(seatJson));
                  if (index == last) {
                     break;
                  }
                  index++;
               }
            }
         }
      }

      // Theater text comes from the helper applied to the whole response, not to the extracted
      // root, and the pair's two values become the first and second display lines.
      Pair<String, String> theaterInfo = this.apiResultsHelper.parseTheater(jsonObject);
      this.getSeatMap().setFirstLine(theaterInfo.e());
      this.getSeatMap().setSecondLine(theaterInfo.f());
   }

   /**
    * Subclasses return the object that holds the map fields and the seat arrays, or null when the
    * response has none.
    */
   @Nullable
   public abstract JSONObject extractRoot(@NotNull JSONObject jsonObject) throws JSONException;
}
