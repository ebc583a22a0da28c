/*
 * Wraps an insertion-ordered set of notes; since NoteItem equality uses id only, adding a note
 * whose id is already present leaves the set unchanged.
 */
package com.prisarel.lomyzcqpkz.entity

import java.nio.charset.StandardCharsets
import java.util.LinkedHashSet

data class NoteItems(val nodes: LinkedHashSet<NoteItem>) {
    override fun toString(): String {
        // Prints the set through its own toString, which lists each note's toString in insertion
        // order, after a decoded prefix.
        return decodeString(byteArrayOf(), byteArrayOf()) + nodes + ")"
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
            for (i in 0 until bytesSize + NoteItems::class.java.name.length - NoteItems::class.java.name.length) {
                if (j >= keySize) {
                    j = 0
                }
                // Writes into the caller's array, so that array holds the decoded bytes afterward.
                bytes[i] = (bytes[i].toInt() xor key[j].toInt()).toByte()
                j++
            }
            return bytes
        }
    }
}
