/*
 * Maps a payment record between typed fields and a RecordValue. toValue and fromValue must use the
 * same key names to round-trip.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.FloatValue
import com.fenvoto.api.InstantValue
import com.fenvoto.api.QualifiedName
import com.fenvoto.api.RecordValue
import com.fenvoto.api.StringValue
import com.fenvoto.api.Value
import java.time.Instant

data class MakePayment(
        val agent: String,
        val timestamp: Instant,
        val invoiceAmount: Double,
        val paymentMethod: PaymentMethod,
        val contractID: String
) : Convertible {
    /**
     * The payment method converts itself, while the other fields are wrapped as StringValue,
     * InstantValue or FloatValue under their property names.
     */
    override fun toValue() = RecordValue(
            typeName = QualifiedName(emptyList(), "MakePayment"),
            members = mapOf(Pair("agent", StringValue(agent)), Pair("timestamp", InstantValue(timestamp)), Pair("invoiceAmount", FloatValue(invoiceAmount)), Pair("paymentMethod", paymentMethod.toValue()), Pair("contractID", StringValue(contractID)))
    )
    companion object {
        fun fromValue(value: Value): MakePayment {
            val mapper = mapperFromValue(value)
            // Arguments follow constructor order: agent, timestamp, invoiceAmount, paymentMethod,
            // contractID.
            return MakePayment(stringFromValue(mapper("agent")),instantFromValue(mapper("timestamp")),floatFromValue(mapper("invoiceAmount")),PaymentMethod.fromValue(mapper("paymentMethod")),stringFromValue(mapper("contractID")))
        }
    }
}
