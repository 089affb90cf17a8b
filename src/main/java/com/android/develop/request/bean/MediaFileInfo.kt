/*
 * Describes one picked or uploaded media file by its remote URL, name, display paths, Uri,
 * compressed path and type, and makes it Parcelable. writeToParcel and createFromParcel walk the
 * seven fields in one fixed order.
 */
package com.android.develop.request.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class MediaFileInfo(
        var url: String? = "", //远程图片url
        var fileName: String? = "", //文件名
        var path: String? = "", //图片展示路径
        var uriPath: String? = "", //图片展示路径
        var uri: Uri? = null, //图片Uri
        var compressPath: String = "", //文件压缩后路径
        var mediaType: Int = 0, //文件类型

        ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(fileName)
        out.writeString(path)
        out.writeString(uriPath)
        // The Uri is written with writeParcelable so that null is allowed, and the reader passes
        // this class's class loader to rebuild it.
        out.writeParcelable(uri, flags)
        out.writeString(compressPath)
        out.writeInt(mediaType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaFileInfo> {
            override fun createFromParcel(source: Parcel): MediaFileInfo {
                // The four nullable strings keep any null, while compressPath is non-null and is
                // asserted with !!.
                return MediaFileInfo(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readParcelable(MediaFileInfo::class.java.classLoader),
                        source.readString()!!,
                        source.readInt()
                )
            }

            override fun newArray(size: Int): Array<MediaFileInfo?> {
                return arrayOfNulls(size)
            }

        }
    }
}
