/*
 * Converts UserSubscription objects to and from JSON objects with snake_case keys, using four
 * nullable adapters that are taken from the Moshi instance once, at construction. toJson writes
 * all ten keys in a fixed order. fromJson accepts the keys in any order, skips unknown ones, and
 * records in a bitmask which of the ten it saw. If every key was seen, fromJson calls the primary
 * constructor. Otherwise it calls a reflective defaults constructor, which it looks up once and
 * caches in constructorRef.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class UserSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<UserSubscription>() {
  /**
   * selectName returns an index into this list, and fromJson maps index n to branch n and mask bit
   * n, so reordering these names also means changing those branches and bit values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "subscription_id",
      "term",
      "auto_renew",
      "grace_period_start_date",
      "next_bill_date",
      "start_date",
      "status",
      "cancelable",
      "cancelable_and_refundadle",
      "payment_billing_plan_description")

  /**
   * This adapter serves all three String properties; the trailing name is only the first property
   * that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subscriptionId")

  private val nullableTermAdapter: JsonAdapter<Term?> = moshi.adapter(Term::class.java, emptySet(),
      "term")

  /**
   * javaObjectType asks for boxed Boolean rather than primitive boolean, so JSON null can be read
   * and written.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "autoRenew")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "gracePeriodStartDate")

  /**
   * Caches the reflective constructor lookup. Volatile makes a cached value written by one thread
   * visible to others. Two concurrent first calls may both look it up, and the later write
   * replaces an equal value.
   */
  @Volatile
  private var constructorRef: Constructor<UserSubscription>? = null

  /**
   * A null value throws. Otherwise each name is written before its value, in the same order as
   * options.
   */
  public override fun toJson(writer: JsonWriter, value: UserSubscription?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription_id")
    nullableStringAdapter.toJson(writer, value.subscriptionId)
    writer.name("term")
    nullableTermAdapter.toJson(writer, value.term)
    writer.name("auto_renew")
    nullableBooleanAdapter.toJson(writer, value.autoRenew)
    writer.name("grace_period_start_date")
    nullableDateAdapter.toJson(writer, value.gracePeriodStartDate)
    writer.name("next_bill_date")
    nullableDateAdapter.toJson(writer, value.nextBillDate)
    writer.name("start_date")
    nullableDateAdapter.toJson(writer, value.startDate)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("cancelable")
    nullableBooleanAdapter.toJson(writer, value.cancelable)
    writer.name("cancelable_and_refundadle")
    nullableBooleanAdapter.toJson(writer, value.cancelableAndRefundadle)
    writer.name("payment_billing_plan_description")
    nullableStringAdapter.toJson(writer, value.paymentBillingPlanDescription)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UserSubscription)"

  public override fun fromJson(reader: JsonReader): UserSubscription {
    reader.beginObject()
    // Bit n is cleared once parameter n has been read from the JSON.
    var mask0 = -1
    var subscriptionId: String? = null
    var term: Term? = null
    var autoRenew: Boolean? = null
    var gracePeriodStartDate: Date? = null
    var nextBillDate: Date? = null
    var startDate: Date? = null
    var status: String? = null
    var cancelable: Boolean? = null
    var cancelableAndRefundadle: Boolean? = null
    var paymentBillingPlanDescription: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subscriptionId = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe is all ones except bit 0, so reading subscription_id turns -1 into -2. A
          // duplicate key clears the same bit again, and its value replaces the earlier one.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          term = nullableTermAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          // An explicit JSON null still clears the bit, so the constructor receives null instead
          // of the property's default.
          autoRenew = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          gracePeriodStartDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          nextBillDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          startDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          cancelable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          cancelableAndRefundadle = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          paymentBillingPlanDescription = nullableStringAdapter.fromJson(reader)
          // Bit 9 is the highest bit used; ten keys occupy bits 0 to 9.
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name and its whole value, nested or not, are consumed so the loop can
          // continue with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter was present, so the primary constructor can be used directly.
    if (mask0 == 0xfffffc00.toInt()) {
      // 0xfffffc00 has exactly the low ten bits clear. For example, if only status (bit 6) is
      // missing, mask0 is 0xfffffc40 and control falls through to the defaults constructor.
      return UserSubscription(
          subscriptionId = subscriptionId,
          term = term,
          autoRenew = autoRenew,
          gracePeriodStartDate = gracePeriodStartDate,
          nextBillDate = nextBillDate,
          startDate = startDate,
          status = status,
          cancelable = cancelable,
          cancelableAndRefundadle = cancelableAndRefundadle,
          paymentBillingPlanDescription = paymentBillingPlanDescription
      )
    }
    // Otherwise use the synthetic defaults constructor so missing parameters get their default values.
    val localConstructor: Constructor<UserSubscription> = this.constructorRef
        ?: UserSubscription::class.java.getDeclaredConstructor(String::class.java, Term::class.java,
            Boolean::class.javaObjectType, Date::class.java, Date::class.java, Date::class.java,
            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the lookup so that later reads with missing keys skip the reflection call.
          this.constructorRef = it
        }
    // After the ten values comes mask0, whose set low bits tell the constructor which parameters
    // to replace with their declared defaults; null fills the trailing marker parameter.
    return localConstructor.newInstance(
        subscriptionId,
        term,
        autoRenew,
        gracePeriodStartDate,
        nextBillDate,
        startDate,
        status,
        cancelable,
        cancelableAndRefundadle,
        paymentBillingPlanDescription,
        mask0,
        null
    )
  }
}
