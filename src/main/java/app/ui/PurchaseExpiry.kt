/*
 * Works out how many whole days remain in the current billing period of a Play Billing purchase.
 * It classifies the purchase by the prefix of its first SKU to pick a yearly or monthly period.
 */
package app.ui

import com.android.billingclient.api.Purchase
import java.util.Calendar
import java.util.Date

// Moves the end of the current billing period forward until it lies in the future.
fun Purchase.daysRemaining(): Long? {
    // An unidentified SKU yields null rather than a count.
    val type = productTypeOf()
    val calendar = when (type) {
        ProductType.YearlyProduct -> {
            val time = purchaseTime
            val timeFromPurchase = Calendar.getInstance()
            timeFromPurchase.timeInMillis = time
            timeFromPurchase.add(Calendar.YEAR, 1)
            // The period ends at 23:59:59.999 local time on the day before the anniversary; for a
            // purchase made on day 10 of a month, that is day 9 of the same month a year on.
            timeFromPurchase.add(Calendar.DATE, -1)
            timeFromPurchase.set(Calendar.HOUR_OF_DAY, 23)
            timeFromPurchase.set(Calendar.MINUTE, 59)
            timeFromPurchase.set(Calendar.SECOND, 59)
            timeFromPurchase.set(Calendar.MILLISECOND, 999)
            // Adds whole years, so a subscription that has renewed several times lands on the end
            // of its current period.
            while (timeFromPurchase.timeInMillis - Date().time < 0) {
                timeFromPurchase.add(Calendar.YEAR, 1)
            }
            timeFromPurchase
        }
        ProductType.MonthlyProduct, ProductType.TenForThreeMonthlyProduct -> {
            val time = purchaseTime
            val timeFromPurchase = Calendar.getInstance()
            timeFromPurchase.timeInMillis = time
            // Calendar.add clamps an overflowing day, so a purchase on the 31st followed by a
            // 30-day month gives the 30th, then the 29th after the day is removed.
            timeFromPurchase.add(Calendar.MONTH, 1)
            timeFromPurchase.add(Calendar.DATE, -1)
            timeFromPurchase.set(Calendar.HOUR_OF_DAY, 23)
            timeFromPurchase.set(Calendar.MINUTE, 59)
            timeFromPurchase.set(Calendar.SECOND, 59)
            timeFromPurchase.set(Calendar.MILLISECOND, 999)
            while (timeFromPurchase.timeInMillis - Date().time < 0) {
                timeFromPurchase.add(Calendar.MONTH, 1)
            }
            timeFromPurchase
        }
        else -> null
    }
    // Integer division truncates toward zero, so 36 hours left gives 1 and the final day of the
    // period gives 0.
    return calendar?.let { expiryCalendar ->
        val diffInMillis = expiryCalendar.timeInMillis - Date().time
        diffInMillis / (1000 * 60 * 60 * 24)
    }
}

fun Purchase.productTypeOf(): ProductType {
    // Only the first SKU is used; a purchase without SKUs becomes UNIDENTIFIED.
    val sku = skus.firstOrNull().orEmpty()
    return when {
        // This is a prefix match, so a SKU such as yearly_promo counts as yearly.
        sku.startsWith(ProductType.YearlyProduct.sku) -> ProductType.YearlyProduct
        sku.startsWith(ProductType.MonthlyProduct.sku) -> ProductType.MonthlyProduct
        sku.startsWith(ProductType.TenForThreeMonthlyProduct.sku) -> ProductType.TenForThreeMonthlyProduct
        else -> ProductType.UNIDENTIFIED(sku)
    }
}
