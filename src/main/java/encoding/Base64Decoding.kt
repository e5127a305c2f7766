package encoding

import android.util.Base64

/**
 * Decodes URL-safe Base64 ("-" and "_" in place of "+" and "/"); padding may be left out.
 */
fun String.urlSafeBase64Decode(): ByteArray = Base64.decode(this, Base64.URL_SAFE)
