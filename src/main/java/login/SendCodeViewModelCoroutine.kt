/*
 * Encrypts loginInfo's str with the RSA public key in its pem, then Base64-encodes the result and
 * sends it as num through SendCodeCoroutine. A missing pem or str throws. A skipped or failed
 * encryption does not stop the call; it sends an empty num.
 */
package login

import android.os.Build
import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

suspend fun LoginViewModel.SendCodeViewModelCoroutine(phone: String) {
    val pem = loginInfo?.pem ?: error("pem is null")
    val str = loginInfo?.str ?: error("str is null")
    // Strips the PEM header, footer and newlines so only the Base64 body is left to decode into
    // X.509 key bytes.
    val newPem = pem.replace("-----BEGIN RSA PUBLIC KEY-----", "")
        .replace("-----END RSA PUBLIC KEY-----", "").replace("\n", "")
    val source = str.toByteArray()
    // An empty body gives empty key bytes, and encryption is then skipped.
    val keyBytes = if (newPem.isEmpty()) byteArrayOf() else Base64.decode(newPem, Base64.NO_WRAP)
    val encrypted =
        if (source.isNotEmpty() && keyBytes != null && keyBytes.isNotEmpty()) {
            try {
                val keyFactory = if (Build.VERSION.SDK_INT < 28) {
                    KeyFactory.getInstance("RSA", "BC")
                } else {
                    KeyFactory.getInstance("RSA")
                }
                val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(keyBytes))
                if (publicKey != null) {
                    val instance = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    instance.init(Cipher.ENCRYPT_MODE, publicKey)
                    val len = source.size
                    // The cipher string is fixed, so this test always picks 245.
                    val blockSize = if ("RSA/ECB/PKCS1Padding".lowercase().endsWith("pkcs1padding")) {
                        245
                    } else {
                        256
                    }
                    // For example, a 500-byte source gives blockCount 2, which encrypts bytes
                    // 0-489 in two chunks. The last 10 bytes go through the tail step. A source
                    // under 245 bytes gives blockCount 0 and is encrypted in one call.
                    val blockCount = len / blockSize
                    if (blockCount > 0) {
                        // Encrypt block by block and append each result
                        var result = byteArrayOf()
                        var index = 0
                        var offset = 0
                        val block = ByteArray(blockSize)
                        while (index < blockCount) {
                            System.arraycopy(source, offset, block, 0, blockSize)
                            val encryptedBlock = instance.doFinal(block)
                            val merged = ByteArray(result.size + encryptedBlock.size)
                            System.arraycopy(result, 0, merged, 0, result.size)
                            System.arraycopy(encryptedBlock, 0, merged, result.size, encryptedBlock.size)
                            result = merged
                            offset += blockSize
                            index++
                        }
                        // This runs only when len is not a multiple of blockSize; a 490-byte
                        // source skips it because offset equals len.
                        if (offset != len) {
                            val byteArray = source.copyOfRange(offset, len)
                            val doFinal = instance.doFinal(byteArray)
                            val merged = ByteArray(result.size + doFinal.size)
                            System.arraycopy(result, 0, merged, 0, result.size)
                            System.arraycopy(doFinal, 0, merged, result.size, doFinal.size)
                            result = merged
                        }
                        result
                    } else {
                        instance.doFinal(source)
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                // Any key or cipher exception is logged, and encrypted becomes null.
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    val encoded = if (encrypted != null && encrypted.isNotEmpty()) {
        Base64.encode(encrypted, Base64.NO_WRAP)
    } else byteArrayOf()
    // A null unionId at this point ends the call without sending.
    val unionId = loginInfo?.unionId ?: return
    SendCodeCoroutine(phone, unionId, String(encoded))
}
