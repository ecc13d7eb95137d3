/*
 * Enum of attachment kinds made Parcelable by writing the constant's name and reading it back
 * through valueOf.
 */
package com.cynoro.gp.concierge.attachment.model

import android.os.Parcel
import android.os.Parcelable

enum class AttachmentType : Parcelable {
    NewImage,
    ExistingImage,
    Document;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<AttachmentType> = object : Parcelable.Creator<AttachmentType> {
            override fun createFromParcel(parcel: Parcel): AttachmentType {
                // Throws if the string read is null or matches no constant name, so reads must
                // pair with writeToParcel.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AttachmentType?> {
                return arrayOfNulls(size)
            }
        }
    }

}
