/*
 * Holds one sleep-audio entry's text, resource ids and background colour; its companion turns
 * bytes into text by XOR-ing them with a repeating key and decoding UTF-8.
 */
package com.prisarel.lomyzcqpkz.entity

import java.nio.charset.StandardCharsets

// 睡眠音频数据类
data class SleepAudio(
    val id: Int,
    val title: String,
    val subtitle: String,
    val iconRes: Int,
    val audioRes: Int,
    val backgroundColor: String
) {
    companion object {
        // 解密字符串：异或后按 UTF-8 解码
        @JvmStatic
        fun decryptString(m: ByteArray, n: ByteArray): String {
            // The caller's array m is overwritten by the XOR, so a second call on the same array
            // restores its original bytes.
            val decryptedBytes = xorBytes(m, n)
            return String(decryptedBytes, StandardCharsets.UTF_8)
        }

        // 用循环使用的密钥 n 原地异或 m
        private fun xorBytes(m: ByteArray, n: ByteArray): ByteArray {
            val cap = m.size
            val mCap = n.size
            val className = SleepAudio::class.java.name
            val classNameLength = className.length
            // The class-name length is added and then subtracted, so the loop runs exactly m.size
            // times.
            val iterations = cap + classNameLength - classNameLength
            var j = 0
            for (i in 0 until iterations) {
                // Wraps the key index: a 5-byte m with a 2-byte key uses key positions 0,1,0,1,0;
                // an empty key throws once m has any byte.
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
