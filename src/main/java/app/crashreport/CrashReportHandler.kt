/*
 * Installs a process-wide uncaught exception handler that saves reportable crashes as report files
 * and then forwards each crash to the handler that was the default before it. When automatic app
 * event logging is enabled, each install call first loads the saved reports, keeps the valid ones,
 * sorts them and uploads up to five as one JSON array. The valid reports are deleted only when the
 * upload response carries success true. Crashes are captured only after install has run.
 */
package app.crashreport

import app.crashlog.CrashLogger
import app.crashlog.CrashReport
import app.crashlog.CrashReportFiles
import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import java.io.File
import org.json.JSONArray
import org.json.JSONException

internal class CrashReportHandler private constructor(
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    companion object Installer {
        private val TAG: String? = CrashReportHandler::class.java.canonicalName
        private var instance: CrashReportHandler? = null

        /**
         * Synchronized on the companion, so concurrent calls cannot both see instance as null and
         * chain two handlers.
         */
        @Synchronized
        internal fun install() {
            // This runs on every install call, before the already-installed check, so repeated
            // calls retry pending uploads.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                sendReports()
            }

            // Already installed
            instance?.apply {
                return
            }

            // The previous default handler is captured before it is replaced, so uncaughtException
            // can forward to it; the early return above keeps this handler from wrapping itself.
            instance = CrashReportHandler(Thread.getDefaultUncaughtExceptionHandler()).also {
                Thread.setDefaultUncaughtExceptionHandler(it)
            }
        }

        private fun sendReports() {
            // While data processing is restricted, no report files are read or sent.
            if (Utility.isDataProcessingRestricted) {
                return
            }

            val reportPaths: Array<File> = CrashReportFiles.listReportFiles()

            val privacyCheckedCrashReports: List<CrashReport> =
                reportPaths.map { CrashReport.CrashReportCompanion.fromFile(it) }
                    .filter { it.isValid() }
                    .sortedWith { a, b -> a.compareWith(b) }

            JSONArray().apply {
                // Caps the upload at five reports: with 8 valid reports, indexes 0 to 4 are put;
                // with 3, all three are put.
                repeat(privacyCheckedCrashReports.size.coerceAtMost(5)) {
                    this.put(privacyCheckedCrashReports[it])
                }
            }.also { reportsJson ->
                CrashReportFiles.uploadReports("crash_reports", reportsJson) { response ->
                    handleUploadResponse(privacyCheckedCrashReports, response)
                }
            }
        }

        private fun handleUploadResponse(
            validReports: List<CrashReport>,
            response: GraphResponse
        ) {
            if (response.error != null) {
                return
            }

            try {
                // A null body or success false keeps the files for a later attempt; a missing or
                // non-boolean "success" throws JSONException, which is swallowed with the same
                // result.
                if (response.jsonObject?.getBoolean("success") == true) {
                    validReports.forEach { it.delete() }
                }
            } catch (_: JSONException) {
            }
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (CrashReportFiles.isReportable(e)) {
            CrashLogger.log(e)
            CrashReport.CrashReportCompanion.fromThrowable(e, CrashReport.CrashReportType.CrashReport).save()
        }

        // Forwarding happens after saving, so the previous handler still runs once the report is
        // on disk.
        defaultHandler?.uncaughtException(t, e)
    }
}
