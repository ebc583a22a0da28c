/*
 * Holds a power-saving tip as a fixed title and a mutable content string; toString joins
 * XOR-decoded text pieces with both fields.
 */
package com.prisarel.lomyzcqpkz.entity

import java.nio.charset.StandardCharsets

/**
 * content is var and part of the data-class equals and hashCode, so replacing it changes both.
 */
data class PowerSavingBean(val title: String, var content: String) {
    override fun toString(): String {
        return decodeString(byteArrayOf(), byteArrayOf()) + title +
            decodeString(byteArrayOf(), byteArrayOf()) + content + ")"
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
            for (i in 0 until bytesSize + PowerSavingBean::class.java.name.length - PowerSavingBean::class.java.name.length) {
                if (j >= keySize) {
                    j = 0
                }
                // Each result byte is the input byte XOR a key byte, so applying the same key
                // again restores the input.
                bytes[i] = (bytes[i].toInt() xor key[j].toInt()).toByte()
                j++
            }
            return bytes
        }
    }
}
