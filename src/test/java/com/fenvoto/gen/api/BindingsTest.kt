/*
 * Checks the generated contract bindings against lambdas that only record what they receive.
 * ContractServiceImpl must turn each call into an event stamped with its agent and clock.
 * InstantiateImpl must register the contract source once and reuse its id for every instantiation.
 * Every event and contract type must survive toValue followed by fromValue, and decoders must
 * refuse values of the wrong shape with fixed messages.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.ConstructorValue
import com.fenvoto.api.Event
import com.fenvoto.api.FloatValue
import com.fenvoto.api.IntValue
import com.fenvoto.api.RecordValue
import com.fenvoto.api.StringValue
import com.fenvoto.api.Value
import com.fenvoto.api.qual
import java.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class BindingsTest {

  private val now = Instant.parse("2026-03-01T10:00:00Z")
  private val start = Instant.parse("2026-03-02T00:00:00Z")
  private val end = Instant.parse("2026-06-30T00:00:00Z")
  /**
   * Expected record for the instantiation: agent and time come first, followed by the arguments
   * passed to instantiateContract in the same order.
   */
  private val instantiation =
    InstantiateContract("seller", now, 1200.5, Currency.EUR, 0.1, "Swiss law", "Zurich", start, end, "bike", "c-1")

  @Test
  fun `submitted events carry the agent, the time and every field`() {
    val events = mutableListOf<Event>()
    ContractServiceImpl("seller", { events += it }, { now }).instantiateContract(
      1200.5, Currency.EUR, 0.1, "Swiss law", "Zurich", start, end, "bike", "c-1")
    ContractServiceImpl("buyer", { events += it }, { now }).makePayment(1200.5, PaymentMethod.PayPal, "c-1")

    val payment = MakePayment("buyer", now, 1200.5, PaymentMethod.PayPal, "c-1")
    // Type names and field maps are compared separately because RecordValue is not a data class,
    // so two records with equal contents are not equal.
    assertEquals(listOf(qual("InstantiateContract"), qual("MakePayment")), events.map { it.record.typeName })
    assertEquals(listOf(instantiation.toValue().fields, payment.toValue().fields), events.map { it.record.fields })
    assertEquals(instantiation, InstantiateContract.fromValue(events[0].record))
    assertEquals(payment, MakePayment.fromValue(events[1].record))
  }

  @Test
  fun `the declaration is registered once and each instantiation uses it`() {
    val decls = mutableListOf<Pair<String, String>>()
    val calls = mutableListOf<List<Any>>()
    val instantiate = InstantiateImpl(
      { name, src -> decls += name to src; "decl-${decls.size}" },
      { id, name, args, template, peers -> calls += listOf(id, name, args, template, peers); "contract-${calls.size}" },
      peers = listOf("court"))

    // The instantiation lambda's result is returned as is, so the ids count calls: contract-1,
    // then contract-2.
    assertEquals("contract-1", instantiate.DisputeResolutionContract("alice", "bob"))
    assertEquals("contract-2", instantiate.DisputeResolutionContract("carol", "dave"))
    // Two instantiations but one declaration entry: the source is registered once and both calls
    // reuse its id, decl-1.
    assertEquals(listOf("contract" to Contract.src), decls)
    val template = qual("DisputeResolutionContract")
    // Each call gets the declaration id, a fixed display name, the parties as StringValues in
    // argument order, the template name and the peers given to the constructor.
    assertEquals(listOf(
      listOf("decl-1", "contract (DisputeResolutionContract)", listOf(StringValue("alice"), StringValue("bob")), template, listOf("court")),
      listOf("decl-1", "contract (DisputeResolutionContract)", listOf(StringValue("carol"), StringValue("dave")), template, listOf("court"))),
      calls)
  }

  @Test
  fun `an event survives toValue and fromValue`() {
    assertEquals(instantiation, InstantiateContract.fromValue(instantiation.toValue()))
  }

  @Test
  fun `the contract's types survive toValue and fromValue`() {
    // Works for any Convertible by encoding it and decoding it with the given function; the values
    // must be equal afterwards.
    fun check(fromValue: (Value) -> Any, vararg values: Convertible) =
      values.forEach { assertEquals(it, fromValue(it.toValue())) }
    check(Currency::fromValue, Currency.CHF, Currency.EUR, Currency.USD, Currency.BTC)
    check(PaymentMethod::fromValue, PaymentMethod.CreditCard, PaymentMethod.Invoice, PaymentMethod.PayPal)
    check(Ordering::fromValue, Ordering.Less, Ordering.Equal, Ordering.Greater)
    check(DateTime_DayOfWeek::fromValue, DateTime_DayOfWeek.DateTime_Monday, DateTime_DayOfWeek.DateTime_Tuesday,
      DateTime_DayOfWeek.DateTime_Wednesday, DateTime_DayOfWeek.DateTime_Thursday, DateTime_DayOfWeek.DateTime_Friday,
      DateTime_DayOfWeek.DateTime_Saturday, DateTime_DayOfWeek.DateTime_Sunday)
    check(RuntimeError::fromValue, RuntimeError.InexhaustiveMatchError, RuntimeError.DivisionByZeroError,
      RuntimeError.EvaluationError("no such field"))
    check(DateTime_Components::fromValue, DateTime_Components(2026, 3, 1, 10, 30, 59))
  }

  @Test
  fun `values of the wrong shape are refused`() {
    // Compares the exact ValueTypeError message, so rewording a message in the bindings breaks
    // these checks.
    fun refused(message: String, read: () -> Any) = assertEquals(message, assertThrows<ValueTypeError> { read() }.message)
    refused("Value should be a record") { mapperFromValue(StringValue("c-1")) }
    // A record whose type matches but lacks the field fails only when the field is asked for, not
    // when the mapper is built.
    refused("Field not defined: contractID") { mapperFromValue(RecordValue(qual("AcceptContract"), mapOf()))("contractID") }
    refused("Value should be a string") { stringFromValue(IntValue(1)) }
    refused("Value should be a float") { floatFromValue(StringValue("1.0")) }
    refused("Value should be a instant") { instantFromValue(FloatValue(1.0)) }

    // Decoders for the sum types are only checked for an Exception with this message, not for
    // ValueTypeError.
    fun notA(type: String, read: () -> Any) = assertEquals("Value is not a $type", assertThrows<Exception> { read() }.message)
    notA("Currency") { Currency.fromValue(ConstructorValue(qual("GBP"), listOf())) }
    notA("DateTime_DayOfWeek") { DateTime_DayOfWeek.fromValue(ConstructorValue(qual("Monday"), listOf())) }
    // Invoice is a known name, so this fails on its extra argument: the argument count is checked
    // as well as the name.
    notA("PaymentMethod") { PaymentMethod.fromValue(ConstructorValue(qual("Invoice"), listOf(StringValue("x")))) }
    notA("RuntimeError") { RuntimeError.fromValue(ConstructorValue(qual("EvaluationError"), listOf(StringValue("a"), StringValue("b")))) }
  }
}
