/*
 * Formats and parses timestamps with one shared static SimpleDateFormat. Its pattern has
 * millisecond precision and a numeric zone offset, and it is fixed to UTC.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class IsoDateFormatter {

   @SuppressLint("SimpleDateFormat")
   @NeverNull
   public static SimpleDateFormat dateFormat;

   public IsoDateFormatter() {
   }

   @NeverNull
   public final String format(@NeverNull Date date) {
      Intrinsics.checkNotNullParameter(date, "date");
      String formatted = dateFormat.format(date);
      Intrinsics.checkNotNullExpressionValue(formatted, "dateFormat.format(date)");
      return formatted;
   }

   @MaybeNull
   public final Date parse(@NeverNull String stringDate) throws ParseException {
      Intrinsics.checkNotNullParameter(stringDate, "stringDate");
      // Blank input gives null rather than a ParseException.
      if (StringMatch.isBlank(stringDate)) {
         return null;
      } else {
         String result = stringDate;
         // Drops the colon from a "+hh:mm" offset so the Z pattern can read it.
         if (stringDate.charAt(stringDate.length() - 3) == ':') {
            StringBuilder sb = new StringBuilder(stringDate);
            // For example, "+05:30" at the end becomes "+0530".
            sb.deleteCharAt(stringDate.length() - 3);
            result = sb.toString();
            Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
         }

         // Parsing uses the offset written in the string, so the time zone set below affects only
         // formatting.
         return dateFormat.parse(result);
      }
   }

   static {
      dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
      // Formatted output always ends with the offset +0000.
      dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
   }
}
