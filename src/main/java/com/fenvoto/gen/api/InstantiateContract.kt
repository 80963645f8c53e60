/*
 * Converts a contract-instantiation record between typed Kotlin fields and the generic Value form.
 * toValue writes a RecordValue keyed by property names, and fromValue reads those same keys back
 * through a mapper. The key strings in both methods must match exactly as spelled, or a round trip
 * will look up a missing member.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.FloatValue
import com.fenvoto.api.InstantValue
import com.fenvoto.api.QualifiedName
import com.fenvoto.api.RecordValue
import com.fenvoto.api.StringValue
import com.fenvoto.api.Value
import java.time.Instant

data class InstantiateContract(
        val agent: String,
        val timestamp: Instant,
        val invoiceAmount: Double,
        val currency: Currency,
        val discount: Double,
        val choiceOfLaw: String,
        val placeOfJuristiction: String,
        val startContract: Instant,
        val endContract: Instant,
        val deliveryObject: String,
        val contractID: String
) : Convertible {
    /**
     * The record type has an empty qualifier list. Double amounts become FloatValue, Instants
     * become InstantValue, and currency delegates to its own toValue.
     */
    override fun toValue() = RecordValue(
            typeName = QualifiedName(emptyList(), "InstantiateContract"),
            members = mapOf(Pair("agent", StringValue(agent)), Pair("timestamp", InstantValue(timestamp)), Pair("invoiceAmount", FloatValue(invoiceAmount)), Pair("currency", currency.toValue()), Pair("discount", FloatValue(discount)), Pair("choiceOfLaw", StringValue(choiceOfLaw)), Pair("placeOfJuristiction", StringValue(placeOfJuristiction)), Pair("startContract", InstantValue(startContract)), Pair("endContract", InstantValue(endContract)), Pair("deliveryObject", StringValue(deliveryObject)), Pair("contractID", StringValue(contractID)))
    )
    companion object {
        // Fetches each member by key and passes the values positionally in constructor order, so
        // reordering the constructor parameters means reordering this argument list too.
        fun fromValue(value: Value): InstantiateContract {
            val mapper = mapperFromValue(value)
            return InstantiateContract(stringFromValue(mapper("agent")),instantFromValue(mapper("timestamp")),floatFromValue(mapper("invoiceAmount")),Currency.fromValue(mapper("currency")),floatFromValue(mapper("discount")),stringFromValue(mapper("choiceOfLaw")),stringFromValue(mapper("placeOfJuristiction")),instantFromValue(mapper("startContract")),instantFromValue(mapper("endContract")),stringFromValue(mapper("deliveryObject")),stringFromValue(mapper("contractID")))
        }
    }
}
