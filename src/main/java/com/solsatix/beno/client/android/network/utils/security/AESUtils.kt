/*
 * Encrypts and decrypts strings with AES through a BouncyCastle provider and Base64, keyed by
 * getPK, which resolves the key once and caches it in pk. Both public operations start from an
 * empty string and return it if the work inside tryCatch does not complete.
 */
package com.solsatix.beno.client.android.network.utils.security

import com.solsatix.beno.client.android.utils.extensions.tryCatch

import org.spongycastle.jce.provider.BouncyCastleProvider

import session.AppSession

object AESUtils {

    private val provider = BouncyCastleProvider()

    private var pk: ByteArray? = null

    // The key is unwrapped in two decryption steps from an embedded seed and cached.
    @JvmStatic
    fun getPK(): ByteArray {
        // Only a non-empty key is cached; an empty one is returned without caching, so the next
        // call resolves the key again.
        if (pk == null) {
            val p1 = AESUtils.decrypt("nnxXMIvbUtOBcFauHJHJVqJB0eSIXJTbL75a4K1kvs0=", "PLACEHOLDER_KEY0".toByteArray())
            val p2 = AESUtils.decrypt("zaDhuTT5/yYkA0jNr1GPm22bO+qWQV0OHuelTOm9fgE=", p1.toByteArray())
            // A non-empty master key from the session settings overrides the derived one.
            val key = AppSession.getInstance().settings.masterKey.ifEmpty { p2 }
            if (key.isEmpty()) return key.toByteArray()
            pk = key.toByteArray()
        }
        return pk!!
    }

    private fun decrypt(encryptedData: String, key: ByteArray): String {
        var data = ""
        tryCatch {
            data = AES(provider, Base64()).performDecrypt(key, encryptedData)
        }
        return data
    }

    @JvmStatic
    fun decrypt(encryptedData: String): String {
        return decrypt(encryptedData, getPK())
    }

    @JvmStatic
    fun encrypt(data: String): String {
        var encryptedData = ""
        tryCatch {
            encryptedData = AES(provider, Base64()).performEncrypt(getPK(), data)
        }
        return encryptedData
    }
}
