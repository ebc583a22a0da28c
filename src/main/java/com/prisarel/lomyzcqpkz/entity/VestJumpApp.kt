/*
 * Pairs an icon resource id with a name and url, and its companion decodes bytes into a UTF-8
 * string by XOR-ing them against a repeating key.
 */
package com.prisarel.lomyzcqpkz.entity

import java.nio.charset.StandardCharsets

data class VestJumpApp(
    val icon: Int,
    val name: String,
    val url: String
) {
    companion object {
        // 解密字符串：异或后按 UTF-8 解码
        @JvmStatic
        fun decryptString(m: ByteArray, n: ByteArray): String {
            // An empty m gives an empty string; the bytes of m are changed in place before
            // decoding.
            return String(
                xorBytes(
                    m,
                    n
                ),
                StandardCharsets.UTF_8
            )
        }

        // 用循环使用的密钥 n 原地异或 m
        private fun xorBytes(m: ByteArray, n: ByteArray): ByteArray {
            val cap = m.size
            val mCap = n.size
            val className = VestJumpApp::class.java.name
            val classNameLength = className.length
            var j = 0
            // Runs m.size times, since the class-name length cancels out.
            for (i in 0 until cap + classNameLength - classNameLength) {
                // The key index restarts at 0 after the last key byte, so a short key repeats
                // across m.
                if (j >= mCap) {
                    j = 0
                }
                m[i] = (m[i].toInt() xor n[j].toInt()).toByte()
                j++
            }
            return m
        }
    }
}
