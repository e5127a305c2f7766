/*
 * Uploads stored ANR reports through the Facebook SDK's instrumentation utilities and starts the
 * SDK's ANR detector. Each method first checks CrashShieldHandler and sends any Throwable to
 * CrashShieldHandler.report, so none of them throws. start acts once per process because of the
 * atomic flag. collectAndSendReports loads, validates, sorts and uploads up to five reports, and
 * handleResponse clears the reports once the response confirms success.
 */
package anr

import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRDetector
import app.crashshield.CrashShieldHandler
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException

object AnrReportSender {
    /**
     * Set to true on the first start call and never reset.
     */
    private val sent: AtomicBoolean = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun start() {
        if (CrashShieldHandler.isShielded(AnrReportSender::class.java)) return

        try {
            // getAndSet returns the old value, so the first call gets false and continues while
            // any later call gets true and returns, which starts the detector only once.
            if (sent.getAndSet(true)) return

            // Reports are uploaded only when automatic app event logging is on, but the detector
            // starts either way.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) collectAndSendReports()

            ANRDetector.start()
        } catch (e: Throwable){
            CrashShieldHandler.report(e, AnrReportSender::class.java)
        }
    }

    @JvmStatic
    fun collectAndSendReports() {
        if (CrashShieldHandler.isShielded(AnrReportSender::class.java)) return

        try {
            // Nothing is loaded or sent while data processing is restricted.
            if(Utility.isDataProcessingRestricted) return

            val sortedReports = InstrumentUtility.listAnrReportFiles()
                .map(InstrumentData.Builder::load)
                .filter(InstrumentData::isValid)
                .sortedWith(::compareReports)

            val reportsToSend = JSONArray()
            // With 8 valid reports, for example, the first 5 in sorted order are sent, and with
            // none an empty array is still sent.
            for(i in 0 ..< sortedReports.size.coerceAtMost(5)){
                reportsToSend.put(sortedReports[i])
            }

            // The callback receives the full sorted list, not just the reports put in the array.
            InstrumentUtility.sendReports("anr_reports", reportsToSend){response: GraphResponse ->
                    handleResponse(sortedReports, response)
            }
        }catch (e: Throwable){
            CrashShieldHandler.report(e, AnrReportSender::class.java)
        }
    }

    /**
     * Returns 0, treating the two reports as equal, when the class is shielded or the comparison
     * throws.
     */
    private fun compareReports(first: InstrumentData, second: InstrumentData): Int {
        if (CrashShieldHandler.isShielded(AnrReportSender::class.java)) return 0

        try {
            return first.compareTo(second)
        }catch (e: Throwable){
            CrashShieldHandler.report(e, AnrReportSender::class.java)
        }

        return 0
    }

    private fun handleResponse(list: List<InstrumentData>, response: GraphResponse) {
        if (CrashShieldHandler.isShielded(AnrReportSender::class.java)) return

        try {
            val success: Boolean = try {
                // Success needs no error and a JSON body carrying success true; a missing body or bad
                // JSON counts as failure.
                null === response.error && response.jsonObject?.getBoolean("success") == true
            } catch (e: JSONException) {
                false
            }

            if (success) {
                for (report in list) {
                    // clear() is called on each report only after a confirmed success, so after a
                    // failure the stored reports stay for the next run.
                    report.clear()
                }
            }
        }catch (e: Throwable) {
            CrashShieldHandler.report(e, AnrReportSender::class.java)
        }
    }
}
