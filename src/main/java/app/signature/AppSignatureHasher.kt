package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignatureHasher {
    /**
     * Get the app signature hash
     * @return the Base64 encoded SHA1 digests of the package signatures, joined by ":",
     * or an empty String if they cannot be read
     */
    @JvmStatic
    fun getAppSignatureHash(ctx: Context): String {
        //  get application package info
        try {
            val packageInfo = ctx.packageManager.getPackageInfo(
                ctx.packageName, PackageManager.GET_SIGNATURES
            )
            val signatures = packageInfo.signatures

            // init Hash sha1
            val sb = StringBuilder()
            // digest() resets sha1, so each signature is hashed on its own. Base64.DEFAULT ends
            // each entry with a newline, so two signatures give "<hash1>\n:<hash2>\n".
            val sha1 = MessageDigest.getInstance("SHA1")

            // get signatures
            for (sign in signatures.orEmpty()) {
                // update sha1 with sign
                sha1.update(sign.toByteArray())
                sb.append(Base64.encodeToString(sha1.digest(), Base64.DEFAULT))
                sb.append(":")
            }

            // Drops the trailing ":". With no signatures the string stays empty.
            if (sb.isNotEmpty()) {
                sb.setLength(sb.length - 1)
            }
            // delete last : in String sb
            return sb.toString()
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        // Returned when the package or the SHA1 provider is missing.
        return ""
    }
}
