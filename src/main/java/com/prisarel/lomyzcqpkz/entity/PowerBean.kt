/*
 * Pairs an appliance name with its power value, both kept as strings; toString concatenates
 * XOR-decoded text pieces with the two fields and a closing parenthesis.
 */
package com.prisarel.lomyzcqpkz.entity

import java.nio.charset.StandardCharsets

data class PowerBean(val appliance: String, val power: String) {
    override fun toString(): String {
        return decodeString(byteArrayOf(), byteArrayOf()) + appliance +
            decodeString(byteArrayOf(), byteArrayOf()) + power + ")"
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
            for (i in 0 until bytesSize + PowerBean::class.java.name.length - PowerBean::class.java.name.length) {
                // Wrapping j repeats the key over the input; an empty key with non-empty input
                // would index key[0] and throw ArrayIndexOutOfBoundsException.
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
