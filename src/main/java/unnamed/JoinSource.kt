/*
 * Wraps a join's source id in a Parcelable type so it can travel in an Intent extra, and gives the
 * same id a second subclass name. The value is written to the parcel as one string and read back
 * the same way.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a join was started from, as the account service records a sign-up's source (the join
 * steps hand it on with the new account, "" without one). The join screen is given it under the
 * "SOURCEID" extra; SourceTracking.SourceId is the same id under the name the screen's launch takes.
 */
object JoinSource {

    /**
     * Open so that SourceTracking.SourceId can extend it.
     */
    open class Id(private val value: String) : Parcelable {

        fun value(): String = value

        /**
         * No file descriptors are written, so the flags are 0.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Id> = object : Parcelable.Creator<Id> {
                // A null string read from the parcel becomes empty, so value() is never null.
                override fun createFromParcel(source: Parcel): Id = Id(source.readString().orEmpty())

                override fun newArray(size: Int): Array<Id?> = arrayOfNulls(size)
            }
        }
    }
}

/** The join's source id under the name JoinActivity.launch takes it (one id: JoinSource.Id). */
object SourceTracking {

    class SourceId(value: String) : JoinSource.Id(value) {
        companion object {
            /**
             * SourceId has its own CREATOR so that an id read back from a parcel keeps the
             * subclass type, rather than being built by the inherited Id creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SourceId> = object : Parcelable.Creator<SourceId> {
                override fun createFromParcel(source: Parcel): SourceId = SourceId(source.readString().orEmpty())

                override fun newArray(size: Int): Array<SourceId?> = arrayOfNulls(size)
            }
        }
    }
}
