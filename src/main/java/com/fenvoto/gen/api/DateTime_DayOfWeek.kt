/*
 * Converts between the seven weekdays and constructor values qualified by DateTime. Each weekday
 * object builds an argument-free constructor carrying its day name. fromValue matches a decoded
 * name against the seven names in turn and returns the matching singleton, or throws if none
 * match.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.ConstructorValue
import com.fenvoto.api.QualifiedName
import com.fenvoto.api.Value

/** The different days of the week. */
sealed class DateTime_DayOfWeek : Convertible {
  /**
   * The Kotlin object names carry a DateTime_ prefix, but the serialized form is just "Monday"
   * under the qualifier list ["DateTime"]; a new case must follow the same split in both toValue
   * and fromValue.
   */
  object DateTime_Monday : DateTime_DayOfWeek() {
    override fun toValue(): ConstructorValue = ConstructorValue(QualifiedName(listOf("DateTime"), "Monday"), listOf())
  }
  object DateTime_Tuesday : DateTime_DayOfWeek() {
    override fun toValue(): ConstructorValue = ConstructorValue(QualifiedName(listOf("DateTime"), "Tuesday"), listOf())
  }
  object DateTime_Wednesday : DateTime_DayOfWeek() {
    override fun toValue(): ConstructorValue = ConstructorValue(QualifiedName(listOf("DateTime"), "Wednesday"), listOf())
  }
  object DateTime_Thursday : DateTime_DayOfWeek() {
    override fun toValue(): ConstructorValue = ConstructorValue(QualifiedName(listOf("DateTime"), "Thursday"), listOf())
  }
  object DateTime_Friday : DateTime_DayOfWeek() {
    override fun toValue(): ConstructorValue = ConstructorValue(QualifiedName(listOf("DateTime"), "Friday"), listOf())
  }
  object DateTime_Saturday : DateTime_DayOfWeek() {
    override fun toValue(): ConstructorValue = ConstructorValue(QualifiedName(listOf("DateTime"), "Saturday"), listOf())
  }
  object DateTime_Sunday : DateTime_DayOfWeek() {
    override fun toValue(): ConstructorValue = ConstructorValue(QualifiedName(listOf("DateTime"), "Sunday"), listOf())
  }


  companion object {
    /**
     * Each check needs both the qualified name and an empty argument list. For example,
     * QualifiedName(["DateTime"], "Friday") with no arguments returns DateTime_Friday after four
     * failed checks. The same name with one argument falls through to the exception.
     */
    fun fromValue(value: Value): DateTime_DayOfWeek {
      val (name, args) = constructorFromValue(value)

      val _DateTime_Monday = QualifiedName(listOf("DateTime"), "Monday")
      if (name == _DateTime_Monday && args.isEmpty()) return DateTime_Monday
      val _DateTime_Tuesday = QualifiedName(listOf("DateTime"), "Tuesday")
      if (name == _DateTime_Tuesday && args.isEmpty()) return DateTime_Tuesday
      val _DateTime_Wednesday = QualifiedName(listOf("DateTime"), "Wednesday")
      if (name == _DateTime_Wednesday && args.isEmpty()) return DateTime_Wednesday
      val _DateTime_Thursday = QualifiedName(listOf("DateTime"), "Thursday")
      if (name == _DateTime_Thursday && args.isEmpty()) return DateTime_Thursday
      val _DateTime_Friday = QualifiedName(listOf("DateTime"), "Friday")
      if (name == _DateTime_Friday && args.isEmpty()) return DateTime_Friday
      val _DateTime_Saturday = QualifiedName(listOf("DateTime"), "Saturday")
      if (name == _DateTime_Saturday && args.isEmpty()) return DateTime_Saturday
      val _DateTime_Sunday = QualifiedName(listOf("DateTime"), "Sunday")
      if (name == _DateTime_Sunday && args.isEmpty()) return DateTime_Sunday

      // Names without the DateTime qualifier, such as a bare "Monday" with an empty qualifier
      // list, also end here.
      throw Exception("Value is not a DateTime_DayOfWeek")
    }
  }

}
