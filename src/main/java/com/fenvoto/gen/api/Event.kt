/*
 * Converts an Event, made of an agent string and an Instant timestamp, to and from a record value
 * named Event with the fields "agent" and "timestamp". fromValue reads those two keys back by
 * name.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.InstantValue
import com.fenvoto.api.QualifiedName
import com.fenvoto.api.RecordValue
import com.fenvoto.api.StringValue
import com.fenvoto.api.Value
import java.time.Instant

data class Event(
  val agent: String,
  val timestamp: Instant,
) : Convertible {

  override fun toValue(): RecordValue {
    return RecordValue(
      QualifiedName(listOf(), "Event"),
      mapOf(
        "agent" to StringValue(agent),
        "timestamp" to InstantValue(timestamp),
      )
    )
  }

  companion object {
    fun fromValue(value: Value): Event {
      val mapper = mapperFromValue(value)
      return Event(
        stringFromValue(mapper("agent")),
        instantFromValue(mapper("timestamp")),
      )
    }
  }

}
