/*
 * Holds a named music entry with two integer resource ids, Serializable so it can travel as one
 * object; toString joins XOR-decoded text pieces with each field in order and a closing
 * parenthesis.
 */
package com.prisarel.lomyzcqpkz.entity

import java.io.Serializable
import java.nio.charset.StandardCharsets

data class MusicBean(
    val name: String,
    val thumbResId: Int,
    val musicResId: Int
) : Serializable {
    override fun toString(): String {
        return decodeString(byteArrayOf(), byteArrayOf()) + name +
            decodeString(byteArrayOf(), byteArrayOf()) + thumbResId +
            decodeString(byteArrayOf(), byteArrayOf()) + musicResId + ")"
    }

    companion object {
        @JvmStatic
        public fun decodeString(bytes: ByteArray, key: ByteArray): String {
            return String(xorBytes(bytes, key),StandardCharsets.UTF_8)
        }

        // XORs the bytes in place with the repeating key
        private fun xorBytes(
            bytes: ByteArray,
            key: ByteArray
        ) :ByteArray {
            val bytesSize = bytes.size
            val keySize = key.size
            var j = 0
            // The added and subtracted class-name lengths cancel, so each byte is visited once;
            // with 5 bytes and a 2-byte key, the key indices run 0,1,0,1,0.
            for (i in 0 until bytesSize + MusicBean::class.java.name.length - MusicBean::class.java.name.length) {
                if (j >= keySize) {
                    j = 0
                }
                bytes[i] = (bytes[i].toInt() xor key[j].toInt()).toByte()
                j++
            }
            return bytes
        }
    }
}
