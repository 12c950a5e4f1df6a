/*
 * A mutable record pairing a long time with a float reading. It has value-based equals, hashCode
 * and toString, plus a copy helper whose mask picks which fields to keep.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
@StabilityInferred(parameters = 0)
public final class DataPointAtTime {
    public static final int STABLE = 8;
    public long time;
    public float dataPoint;

    public DataPointAtTime(long time, float dataPoint) {
        this.time = time;
        this.dataPoint = dataPoint;
    }

    // Keeps the current value for every argument whose bit is set in mask.
    public static DataPointAtTime copy$default(DataPointAtTime dataPointAtTime, long time, float dataPoint, int mask, Object marker) {
        // For example, mask 2 with time 5 and dataPoint 0f on an object holding (1, 3f) gives a
        // new (5, 3f): bit 1 is clear so the passed time is used, and bit 2 is set so the old
        // reading is kept.
        return dataPointAtTime.copy((mask & 1) != 0 ? dataPointAtTime.time : time, (mask & 2) != 0 ? dataPointAtTime.dataPoint : dataPoint);
    }

    public final long getTime() {
        return time;
    }

    public final float getDataPoint() {
        return dataPoint;
    }

    @NonNull
    public final DataPointAtTime copy(long time, float dataPoint) {
        return new DataPointAtTime(time, dataPoint);
    }

    public final float getDataPointValue() {
        return this.dataPoint;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) other;
        if (this.time != dataPointAtTime.time) {
            return false;
        }
        // Float.compare counts two NaN readings as equal and tells 0.0f from -0.0f, which == would
        // not, so equality agrees with Float.hashCode below.
        return Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    public final long getTimeValue() {
        return this.time;
    }

    /**
     * Both setters change fields that equals and hashCode read, so an instance must not be mutated
     * while it is a key in a hash-based collection.
     */
    public final void setDataPoint(float f) {
        this.dataPoint = f;
    }

    public final void setTime(long j) {
        this.time = j;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (Long.hashCode(this.time) * 31) + Float.hashCode(this.dataPoint);
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
    }
}
