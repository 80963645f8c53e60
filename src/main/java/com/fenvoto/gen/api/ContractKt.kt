/*
 * Converts between Kotlin values and the generic Value tree. The encoders wrap nullable values as
 * Some or None constructors and pairs as a Pair constructor. The decoders check the runtime Value
 * subtype and unwrap its payload, throwing ValueTypeError on any mismatch, so generated fromValue
 * methods stop at the first wrong or missing field rather than returning partial data. The JvmName
 * annotation fixes the Java-visible class name of these top-level functions.
 */
@file:JvmName("ContractKt")

package com.fenvoto.gen.api

import com.fenvoto.api.BooleanValue
import com.fenvoto.api.ConstructorValue
import com.fenvoto.api.FloatValue
import com.fenvoto.api.InstantValue
import com.fenvoto.api.IntValue
import com.fenvoto.api.ListValue
import com.fenvoto.api.QualifiedName
import com.fenvoto.api.RecordValue
import com.fenvoto.api.StringValue
import com.fenvoto.api.Value
import com.fenvoto.api.qual
import java.time.Instant

/**
 * A non-null receiver becomes Some with the single argument built by some, and null becomes None
 * with no arguments; for example "x".toValue { StringValue(it) } gives Some(StringValue("x")).
 */
private fun <T: Any> T?.toValue(some: (T) -> Value): Value =
  if (this != null) {
    ConstructorValue(qual("Some"), listOf(some(this)))
  } else {
    ConstructorValue(qual("None"), listOf())
  }

/**
 * Puts the first and second components, in that order, as the two arguments that pairFromValue
 * reads back by index.
 */
private fun <T1: Any,T2: Any> Pair<T1,T2>.toValue(p1: (T1) -> Value, p2: (T2) -> Value): Value =
  ConstructorValue(qual("Pair"), listOf(p1(first), p2(second)))

// Returns a lookup from field name to the record's field value
internal fun mapperFromValue(value: Value): (String) -> Value {
  if (value is RecordValue) {
    val fields = value.fields
    // The lookup checks each name only when it is asked for, so a record with extra fields is
    // accepted, and a missing field fails only on its own lookup.
    return { fields[it] ?: throw ValueTypeError("Field not defined: $it") }
  } else {
    throw ValueTypeError("Value should be a record")
  }
}

internal fun stringFromValue(value: Value): String =
  if (value is StringValue) value.s else throw ValueTypeError("Value should be a string")

private fun booleanFromValue(value: Value): Boolean =
  if (value is BooleanValue) value.b else throw ValueTypeError("Value should be a boolean")

internal fun floatFromValue(value: Value): Double =
  if (value is FloatValue) value.d else throw ValueTypeError("Value should be a float")

internal fun intFromValue(value: Value): Int =
  if (value is IntValue) value.i else throw ValueTypeError("Value should be a int")

internal fun instantFromValue(value: Value): Instant =
  if (value is InstantValue) value.instant else throw ValueTypeError("Value should be a instant")

private fun listFromValue(value: Value): List<Value> =
  if (value is ListValue) value.elements else throw ValueTypeError("Value should be a list")

/**
 * Returns the constructor name and argument list as a Kotlin Pair so that the Maybe and Pair
 * decoders can destructure them.
 */
internal fun constructorFromValue(value: Value): Pair<QualifiedName, List<Value>> =
  if (value is ConstructorValue) Pair(value.name, value.args) else throw ValueTypeError("Value should be a constructor")

private fun maybeFromValue(value: Value): Value? =
  constructorFromValue(value).let { (name, args) ->
    when(name) {
      // A Some with no arguments is rejected; any arguments after the first are ignored.
      qual("Some") -> args.firstOrNull() ?: throw ValueTypeError("Value should be a Maybe")
      qual("None") -> null
      else -> throw ValueTypeError("Value should be a Maybe, was constructor: $name")
    }
  }

private fun pairFromValue(value: Value): Pair<Value, Value> =
  constructorFromValue(value).let { (name, args) ->
    when(name) {
      // Requires exactly two arguments, so a Pair constructor with one or three arguments is
      // rejected with the same message as a non-Pair.
      qual("Pair") ->
        if (args.count() == 2) Pair(args[0], args[1])
        else throw ValueTypeError("Value should be a Pair")
      else -> throw ValueTypeError("Value should be a Pair")
    }
  }
