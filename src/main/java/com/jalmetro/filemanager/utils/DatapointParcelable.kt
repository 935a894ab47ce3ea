/*
 * Carries one progress snapshot of a file operation across a Parcel: name, source file count and
 * progress, byte totals, speed and two flags. The companion builds the starting snapshot, and
 * CREATOR reads instances back in the same field order that writeToParcel writes them.
 */
package com.jalmetro.filemanager.utils

import android.os.Parcel
import android.os.Parcelable

data class DatapointParcelable(
        val name: String?,
        val amountOfSourceFiles: Int,
        val sourceProgress: Int,
        val totalSize: Long,
        val byteProgress: Long,
        val speedRaw: Long,
        val move: Boolean,
        val completed: Boolean
) : Parcelable {

    companion object {
        fun buildDatapointParcelable(name: String?, amountOfSourceFiles: Int, totalSize: Long, move: Boolean): DatapointParcelable {
            // Progress, byte progress and speed start at zero, and completed starts false; the
            // caller sets only the name, file count, total size and move flag.
            return DatapointParcelable(name, amountOfSourceFiles, 0, totalSize, 0, 0, move, false)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DatapointParcelable> = object : Parcelable.Creator<DatapointParcelable> {
            override fun createFromParcel(source: Parcel): DatapointParcelable = DatapointParcelable(
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readLong(),
                    source.readLong(),
                    source.readLong(),
                    source.readInt() != 0,
                    source.readInt() != 0
            )
            override fun newArray(size: Int): Array<DatapointParcelable?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel exactly, or every later
     * field is read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeInt(amountOfSourceFiles)
        writeInt(sourceProgress)
        writeLong(totalSize)
        writeLong(byteProgress)
        writeLong(speedRaw)
        // Booleans travel as ints 1 or 0; createFromParcel treats any nonzero value as true.
        writeInt((if (move) 1 else 0))
        writeInt((if (completed) 1 else 0))
    }
}
