/*
 * Maps the six date and time fields to and from a record value qualified as DateTime.Components,
 * storing each field as an IntValue under its own key; fromValue reads the same keys back.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.IntValue
import com.fenvoto.api.QualifiedName
import com.fenvoto.api.RecordValue
import com.fenvoto.api.Value

/** The individual components of the date and time value. */
data class DateTime_Components(
  val year: Int,
  val month: Int,
  val day: Int,
  val hour: Int,
  val minute: Int,
  val second: Int,
) : Convertible {

  override fun toValue(): RecordValue {
    return RecordValue(
      QualifiedName(listOf("DateTime"), "Components"),
      mapOf(
        "year" to IntValue(year),
        "month" to IntValue(month),
        "day" to IntValue(day),
        "hour" to IntValue(hour),
        "minute" to IntValue(minute),
        "second" to IntValue(second),
      )
    )
  }

  companion object {
    fun fromValue(value: Value): DateTime_Components {
      val mapper = mapperFromValue(value)
      // Arguments here are positional, so their order must follow the constructor's parameters;
      // keys are looked up by name, so key order in toValue does not matter.
      return DateTime_Components(
        intFromValue(mapper("year")),
        intFromValue(mapper("month")),
        intFromValue(mapper("day")),
        intFromValue(mapper("hour")),
        intFromValue(mapper("minute")),
        intFromValue(mapper("second")),
      )
    }
  }

}
