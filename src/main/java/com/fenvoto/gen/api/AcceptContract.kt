/*
 * Models an acceptance event as agent, timestamp and contract ID, and converts it to and from the
 * generic Value form. toValue and fromValue use the same three field names, so a renamed field
 * must change in both.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.InstantValue
import com.fenvoto.api.QualifiedName
import com.fenvoto.api.RecordValue
import com.fenvoto.api.StringValue
import com.fenvoto.api.Value
import java.time.Instant

data class AcceptContract(
  val agent: String,
  val timestamp: Instant,
  val contractID: String,
) : Convertible {

  override fun toValue(): RecordValue =
    RecordValue(
      QualifiedName(listOf(), "AcceptContract"),
      mapOf(
        "agent" to StringValue(agent),
        "timestamp" to InstantValue(timestamp),
        "contractID" to StringValue(contractID)
      )
    )

  companion object {

    // Throws ValueTypeError when the value is not a record, when any of the three fields is
    // absent, or when a field holds the wrong kind.
    fun fromValue(value: Value): AcceptContract {
      val mapper = mapperFromValue(value)
      return AcceptContract(
        agent = stringFromValue(mapper("agent")),
        timestamp = instantFromValue(mapper("timestamp")),
        contractID = stringFromValue(mapper("contractID"))
      )
    }
  }
}
