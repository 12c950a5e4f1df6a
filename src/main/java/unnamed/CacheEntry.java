/*
 * Holds one cached value with its kind and key, stamped at construction with the time from
 * AppSettings' clock. Expiry compares the entry's age, measured on that same clock in whole
 * seconds, with a time-to-live in milliseconds chosen by kind. equals and hashCode use kind, key
 * and value but not createdAt, so entries with the same contents made at different moments compare
 * equal. The setters change those three fields in place, which changes equality and hash results
 * but leaves the timestamp, and so the age, untouched.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CacheEntry {
   public static final int STABLE = 8;
   @NonNull
   public String key;
   @NonNull
   public CacheKind cacheType;
   @NonNull
   public final LocalDateTime createdAt;
   @NonNull
   public Object value;


   public CacheEntry(@NonNull CacheKind type, @NonNull String key, @NonNull Object value) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      this.cacheType = type;
      this.key = key;
      this.value = value;
      // createdAt is read from the same clock that getAgeMillis reads, and it is set only here.
      this.createdAt = AppSettings.Companion.getInstance().now();
   }

   // Bits of mask pick which arguments fall back to the entry's current values
   public static CacheEntry copyWithDefaults$default(CacheEntry entry, CacheKind type, String key, Object value, int mask, Object marker) {
      // Each set bit makes the matching argument come from the entry: bit 1 the type, bit 2 the
      // key, bit 4 the value. For example, mask 5 keeps the entry's type and value and takes only
      // the new key.
      if ((mask & 1) != 0) {
         type = entry.cacheType;
      }

      if ((mask & 2) != 0) {
         key = entry.key;
      }

      if ((mask & 4) != 0) {
         value = entry.value;
      }

      return entry.copy(type, key, value);
   }

   @NonNull
   public final CacheKind component1() {
      return this.cacheType;
   }

   @NonNull
   public final String component2() {
      return this.key;
   }

   @NonNull
   public final Object component3() {
      return this.value;
   }

   @NonNull
   public final CacheEntry copy(@NonNull CacheKind type, @NonNull String key, @NonNull Object value) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      // Because the copy goes through the constructor, it gets a new createdAt, so its age starts
      // again from zero.
      return new CacheEntry(type, key, value);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CacheEntry)) {
         return false;
      } else {
         CacheEntry entry = (CacheEntry)other;
         // createdAt takes no part in the comparison, which keeps equals consistent with hashCode.
         if(this.cacheType != entry.cacheType) {
            return false;
         } else if(!Intrinsics.areEqual(this.key, entry.key)) {
            return false;
         } else if(!Intrinsics.areEqual(this.value, entry.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final long getAgeMillis() {
      // SECONDS.between truncates to whole seconds, so the result is always a multiple of 1000: an
      // entry 2.9 s old reports 2000. The result is negative if now() is earlier than createdAt.
      long ageSeconds = ChronoUnit.SECONDS.between(this.createdAt, AppSettings.Companion.getInstance().now());
      return ageSeconds * 1000L;
   }

   @NonNull
   public final String getCacheKey() {
      return this.key;
   }

   public final int getTimeToLive() {
      int ttl;
      // Values are milliseconds: KeyedBusinessDate lasts 3 hours, BusinessDate 12 hours, and
      // Amenity and every other kind 15 minutes.
      switch (this.cacheType) {
         case KeyedBusinessDate:
            ttl = 10800000;
            break;
         case BusinessDate:
            ttl = 43200000;
            break;
         case Amenity:
            ttl = 900000;
            break;
         default:
            ttl = 900000;
            break;
      }

      return ttl;
   }

   @Override
   public int hashCode() {
      return (this.cacheType.hashCode() * 31 + this.key.hashCode()) * 31 + this.value.hashCode();
   }

   @NonNull
   public final CacheKind getEntryType() {
      return this.cacheType;
   }

   @NonNull
   public final Object getPayload() {
      return this.value;
   }

   public final boolean isExpired() {
      boolean expired;
      // The test is strict and age moves in whole seconds. So a 15-minute entry (900000 ms) is
      // still live at 900 s and is expired from 901 s on.
      if(this.getAgeMillis() > this.getTimeToLive()) {
         expired = true;
      } else {
         expired = false;
      }

      return expired;
   }

   /**
    * Changing the key keeps createdAt. Changing the kind through setCacheType switches the
    * time-to-live at once.
    */
   public final void setKey(@NonNull String key) {
      Intrinsics.checkNotNullParameter(key, "<set-?>");
      this.key = key;
   }

   public final void setCacheType(@NonNull CacheKind cacheType) {
      Intrinsics.checkNotNullParameter(cacheType, "<set-?>");
      this.cacheType = cacheType;
   }

   public final void setValue(@NonNull Object value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.value = value;
   }

   @Override
   @NonNull
   public String toString() {
      CacheKind type = this.cacheType;
      String key = this.key;
      Object value = this.value;
      return "CacheEntry(type=" + type + ", key=" + key + ", value=" + value + ")";
   }
}
