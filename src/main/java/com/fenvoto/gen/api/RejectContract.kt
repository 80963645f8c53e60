/*
 * Carries a contract rejection, with its agent, time and contract id, to and from the record Value
 * form. toValue builds a RecordValue named RejectContract. fromValue reads the fields back by key.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.InstantValue
import com.fenvoto.api.QualifiedName
import com.fenvoto.api.RecordValue
import com.fenvoto.api.StringValue
import com.fenvoto.api.Value
import java.time.Instant

data class RejectContract(
    val agent: String,
    val timestamp: Instant,
    val contractID: String
) : Convertible {
    override fun toValue(): RecordValue = RecordValue(
        QualifiedName(emptyList(), "RejectContract"),
        mapOf(
            "agent" to StringValue(this.agent),
            "timestamp" to InstantValue(this.timestamp),
            "contractID" to StringValue(this.contractID)
        )
    )

    companion object {
        fun fromValue(value: Value): RejectContract {
            // The constructor's arguments are positional, so the lookups must stay in the order
            // agent, timestamp, contractID.
            val mapper = mapperFromValue(value)
            return RejectContract(
                stringFromValue(mapper("agent")),
                instantFromValue(mapper("timestamp")),
                stringFromValue(mapper("contractID"))
            )
        }
    }
}
