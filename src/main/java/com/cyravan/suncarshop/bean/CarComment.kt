/*
 * Holds one shared-car comment that Gson parses and that Android passes between components as a
 * Parcelable. Gson accepts either spelling of the image keys. Like state and counts are read from
 * the nested DiscoveryBarBaseVo, and likeThis changes that nested object in place. The Creator
 * must read fields in the same order writeToParcel writes them, with a 0/1 int flag before each
 * nullable non-string value.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlin.math.max

/**
 * 晒车评论数据
 */
@Keep
data class CarComment(
    val avatar: String? = null,
    val brand: String? = null,
    val brandImg: String? = null,
    val catalog: String? = null,
    val createTime: String? = null,
    val content: String? = null,
    val discoveryBarBaseVo: DiscoveryBarBaseVo? = null,
    val id: Long? = null,
    @SerializedName(value = "imgtype", alternate = ["imgType"])
    val imgtype: String? = null,
    @SerializedName(value = "imgURLList", alternate = ["imgUrlList"])
    val imgURLList: List<String>? = null,
    val nickName: String? = null,
    val satisfaction: Int? = null,
    val sharePic: String? = null,
    val title: String? = null,
    val videoUrls: String? = null,
    val viewNum: String? = null,
    val tagImgUrl: String? = null//评论tag
) : Parcelable {
    val commentNum get() = discoveryBarBaseVo?.commentNum
    val hasLiked get() = discoveryBarBaseVo?.hasLiked ?: false
    val isLiked get() = hasLiked
    val likedNum get() = discoveryBarBaseVo?.liked?.toString()
    /**
     * Sets the like flag and moves the count by one, floored at zero: liked 4 becomes 5 on like,
     * and 0 stays 0 on unlike. A null liked counts as 0, and nothing changes when
     * discoveryBarBaseVo is null.
     */
    fun likeThis(isLiked: Boolean) {
        discoveryBarBaseVo?.hasLiked = isLiked
        val oldNum = discoveryBarBaseVo?.liked ?: 0
        discoveryBarBaseVo?.liked = if (isLiked) oldNum + 1 else max(0, oldNum - 1)
    }

    class Creator : Parcelable.Creator<CarComment> {
        /**
         * Arguments are read positionally in constructor order, mirroring writeToParcel; a flag
         * int of 0 yields null, otherwise the value follows.
         */
        override fun createFromParcel(parcel: Parcel) = CarComment(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else DiscoveryBarBaseVo.CREATOR.createFromParcel(
                parcel
            ),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CarComment>(size)

    }

    companion object {
        /**
         * The Android framework looks up a static CREATOR field, which JvmField exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CarComment> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeString(brand)
        out.writeString(brandImg)
        out.writeString(catalog)
        out.writeString(createTime)
        out.writeString(content)
        // The presence flag comes before the nested object's own parcel data, so the reader can
        // check it before calling DiscoveryBarBaseVo.CREATOR.
        if (discoveryBarBaseVo == null) out.writeInt(0)
        else {
            out.writeInt(1)
            discoveryBarBaseVo.writeToParcel(out, flags)
        }
        if (id == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(imgtype)
        // Pairs with createStringArrayList in the Creator.
        out.writeStringList(imgURLList)
        out.writeString(nickName)
        if (satisfaction == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(satisfaction)
        }
        out.writeString(sharePic)
        out.writeString(title)
        out.writeString(videoUrls)
        out.writeString(viewNum)
        out.writeString(tagImgUrl)
    }

}
