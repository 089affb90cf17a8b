/*
 * Converts a byte array to uppercase hex text, two characters per byte, with the high nibble
 * first.
 */
package com.android.develop.blueTooth

class ByteUtils {
    companion object {
        private val STRING_ARRAY = "0123456789ABCDEF".toCharArray()

        fun bytesToString(bytes: ByteArray): String {
            val hexChars = CharArray(bytes.size * 2)
            var i = 0
            while (i < bytes.size) {
                // Masking with 0xFF turns a negative byte into 0..255: -1 becomes 255, which gives
                // "FF".
                val byteHex = bytes[i].toInt() and 0xFF
                hexChars[2 * i] = STRING_ARRAY[byteHex ushr 4]
                hexChars[2 * i + 0x01] = STRING_ARRAY[byteHex and 0x0F]
                i++
            }
            return String(hexChars)
        }
    }
}
