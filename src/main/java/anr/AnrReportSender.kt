package anr

import com.facebook.a0_2
import com.facebook.internal.p0_2
import com.facebook.u_2
import app.fensatix.FensaTix
import instrument.CrashReport
import instrument.CrashReport.CrashReportCompanion
import instrument.CrashReportFiles
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException

object AnrReportSender {
    private val sent: AtomicBoolean = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun start() {
        // Every entry point checks the shield first and hands any throwable to it, so failures
        // here never reach the caller.
        if (FensaTix.isShielded(AnrReportSender::class.java)) return

        try {
            // getAndSet lets the body run once per process; later calls return at once, even if an
            // earlier run threw below.
            if (sent.getAndSet(true)) return

            if (u_2.q()) collectAndSendReports()

            AnrMonitor.start()
        } catch (e: Throwable){
            FensaTix.report(e, AnrReportSender::class.java)
        }
    }

    @JvmStatic
    fun collectAndSendReports() {
        if (FensaTix.isShielded(AnrReportSender::class.java)) return

        try {
            if(p0_2.U()) return

            // Invalid reports are dropped before sorting, and the whole sorted list is passed to
            // handleResponse.
            val sortedReports = CrashReportFiles.listFiles()
                .map(CrashReportCompanion::fromFile)
                .filter(CrashReport::isValid)
                .sortedWith(::compareReports)

            val reportsToSend = JSONArray()
            // At most five reports go into the upload, e.g. eight sorted reports send indexes 0 to
            // 4.
            for(i in 0 ..< sortedReports.size.coerceAtMost(5)){
                reportsToSend.put(sortedReports[i])
            }

            CrashReportFiles.upload("anr_reports", reportsToSend){response: a0_2 ->
                    handleResponse(sortedReports, response)
            }
        }catch (e: Throwable){
            FensaTix.report(e, AnrReportSender::class.java)
        }
    }

    private fun compareReports(c: CrashReport, c1: CrashReport): Int {
        // When shielded, every pair compares equal, so the stable sort keeps the listed order.
        if (FensaTix.isShielded(AnrReportSender::class.java)) return 0

        try {
            return c.compareWith(c1)
        }catch (e: Throwable){
            FensaTix.report(e, AnrReportSender::class.java)
        }

        return 0
    }

    private fun handleResponse(list: List<CrashReport>, response: a0_2) {
        if (FensaTix.isShielded(AnrReportSender::class.java)) return

        try {
            val success: Boolean = try {
                // Success needs b() to be null and d() to carry success true; a missing d() or bad
                // JSON counts as failure.
                null === response.b() && response.d()?.getBoolean("success") == true
            } catch (e: JSONException) {
                false
            }

            if (success) {
                // Runs over the whole list passed in, which may hold more reports than were
                // uploaded.
                for (report in list) {
                    report.send()
                }
            }
        }catch (e: Throwable) {
            FensaTix.report(e, AnrReportSender::class.java)
        }
    }
}
