/*
 * Builds POST requests to the me/staging_resources Graph endpoint that upload an image under a
 * parcelable "file" parameter. createRequestFromUri accepts file or content Uris and hands file
 * Uris on to createRequestFromFile, which opens a descriptor itself. Both tag the upload as
 * image/png whatever the image's real format.
 */
package app.facebook.upload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.internal.Utility
import java.io.File
import java.io.FileNotFoundException

object StagingResourceRequests {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createRequestFromUri(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        val imagePath = imageUri.path

        // A file Uri whose path is null falls through to the content check below and, not being a
        // content Uri, ends in the exception.
        if (Utility.isFileUri(imageUri) && imagePath != null) {
            return createRequestFromFile(accessToken, File(imagePath), callback)
        } else if (!Utility.isContentUri(imageUri)) {
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }

        val resource = GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
        val parameters = Bundle(1)
        parameters.putParcelable("file", resource)
        return GraphRequest(
            accessToken,
            "me/staging_resources",
            parameters,
            HttpMethod.POST,
            callback
        )
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createRequestFromFile(
        accessToken: AccessToken?,
        file: File?,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        // Opening throws FileNotFoundException if the file cannot be opened, which is why both
        // methods declare it.
        val fd = ParcelFileDescriptor.open(file, 268435456)
        val resource = GraphRequest.ParcelableResourceWithMimeType(fd, "image/png")
        val parameters = Bundle(1)
        parameters.putParcelable("file", resource)
        return GraphRequest(
            accessToken,
            "me/staging_resources",
            parameters,
            HttpMethod.POST,
            callback
        )
    }
}
