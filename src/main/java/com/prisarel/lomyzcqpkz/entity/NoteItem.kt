/*
 * Describes one note with a typed, editable content string; id and time default to a random UUID
 * and the creation instant in milliseconds. Identity rests on id alone, and toString interleaves
 * XOR-decoded text pieces with the four fields.
 */
package com.prisarel.lomyzcqpkz.entity

import java.nio.charset.StandardCharsets
import java.util.UUID

data class NoteItem(
    val id: String = UUID.randomUUID().toString(),
    val time: Long = System.currentTimeMillis(),
    val type: Int,
    var content: String
) {
    override fun equals(other: Any?): Boolean {
        // Only id is compared, so two notes with the same id but different content or type are
        // equal, and a set keeps the first one added.
        if (other is NoteItem && other.id == id) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes id alone to stay consistent with equals.
        return id.hashCode()
    }

    override fun toString(): String {
        return decodeString(byteArrayOf(), byteArrayOf()) + id +
            decodeString(byteArrayOf(), byteArrayOf()) + time +
            decodeString(byteArrayOf(), byteArrayOf()) + type +
            decodeString(byteArrayOf(), byteArrayOf()) + content + ")"
    }

    companion object {
        @JvmStatic
        public fun decodeString(bytes: ByteArray, key: ByteArray): String {
            return String(xorBytes(bytes, key), StandardCharsets.UTF_8)
        }

        // XORs the bytes in place with the repeating key
        private fun xorBytes(
            bytes: ByteArray,
            key: ByteArray
        ) :ByteArray {
            val bytesSize = bytes.size
            val keySize = key.size
            var j = 0
            for (i in 0 until bytesSize + NoteItem::class.java.name.length - NoteItem::class.java.name.length) {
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
