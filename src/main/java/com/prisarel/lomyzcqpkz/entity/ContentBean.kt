/*
 * Holds electricity, appliance and tip lists, and offers a static helper that XORs a byte array
 * with a repeating key and decodes the result as UTF-8. The public method hands off to the private
 * routine, which overwrites the caller's array in place.
 */
package com.prisarel.lomyzcqpkz.entity

import java.nio.charset.StandardCharsets
import kotlin.experimental.xor

data class ContentBean(
    val electricity: List<ElectricityBean>,
    val appliancePowerUsage: List<PowerBean>,
    val powerSavingTips: List<PowerSavingBean>,
    val powerTips: List<PowerSavingBean>
) {

    companion object {
        /**
         * 异或加解密
         * @param data     原数据
         * @param key      秘钥
         * @return         返回异或后按 UTF-8 解码的字符串
         */
        @JvmStatic
        fun xorBytesToString(data: ByteArray, key: ByteArray): String {
            val result = xorBytes(data, key)
            return String(result, StandardCharsets.UTF_8)
        }

        private fun xorBytes(data: ByteArray, key: ByteArray): ByteArray {
            val dataLength = data.size
            val keyLength = key.size
            var keyIndex = 0
            var dataIndex = 0
            // The class-name lengths cancel, so the loop runs exactly data.size times; an empty
            // key with non-empty data throws on key[0].
            while (dataIndex < ContentBean::class.java.name.length + dataLength - ContentBean::class.java.name.length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0
                }
                data[dataIndex] =
                    data[dataIndex] xor key[keyIndex]
                dataIndex++
                keyIndex++
            }
            return data
        }
    }

}
