/*
 * Turns each service call into an Event that wraps a RecordValue, and hands it to addEvent. Each
 * override names the record after its event type and maps its parameters to Value fields. apply
 * then adds the agent fixed at construction and a timestamp read from timeProvider. Enum-like
 * arguments are encoded through their own toValue. Nothing is returned or kept here, so whether an
 * event is recorded depends entirely on addEvent.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.Event
import com.fenvoto.api.FloatValue
import com.fenvoto.api.InstantValue
import com.fenvoto.api.QualifiedName
import com.fenvoto.api.RecordValue
import com.fenvoto.api.StringValue
import com.fenvoto.api.Value
import java.time.Instant

class ContractServiceImpl(
  private val agent: String,
  private val addEvent: (Event) -> Unit,
  private val timeProvider: () -> Instant
) : ContractService {

  private fun apply(eventName: QualifiedName,
                    fields: Map<String, Value>
  ) {
    // timeProvider is called once per event, so the timestamp marks when apply ran, not any
    // contract date passed in as a parameter.
    val eventFields: Map<String, Value> = mapOf(
      "agent" to StringValue(agent),
      "timestamp" to InstantValue(timeProvider())
    )
    // With Map plus, the right-hand map wins on a key clash, so the automatic agent and timestamp
    // replace any payload field with the same name.
    return addEvent(Event(RecordValue(eventName, fields + eventFields)))
  }

  /**
   * Records a bare Event that carries only the agent and timestamp fields.
   */
  override fun event() = apply(QualifiedName(listOf(), "Event"), mapOf())

  /**
   * startContract and endContract become their own InstantValue fields, separate from the
   * automatic timestamp that apply adds.
   */
  override fun instantiateContract(invoiceAmount: Double, currency: Currency, discount: Double, choiceOfLaw: String, placeOfJuristiction: String, startContract: Instant, endContract: Instant, deliveryObject: String, contractID: String) =
    apply(
      QualifiedName(listOf(), "InstantiateContract"),
      mapOf(
        "invoiceAmount" to FloatValue(invoiceAmount),
        "currency" to currency.toValue(),
        "discount" to FloatValue(discount),
        "choiceOfLaw" to StringValue(choiceOfLaw),
        "placeOfJuristiction" to StringValue(placeOfJuristiction),
        "startContract" to InstantValue(startContract),
        "endContract" to InstantValue(endContract),
        "deliveryObject" to StringValue(deliveryObject),
        "contractID" to StringValue(contractID)
      )
    )

  override fun rejectContract(contractID: String) =
    apply(
      QualifiedName(listOf(), "RejectContract"),
      mapOf(
        "contractID" to StringValue(contractID)
      )
    )

  override fun acceptContract(contractID: String) =
    apply(
      QualifiedName(listOf(), "AcceptContract"),
      mapOf(
        "contractID" to StringValue(contractID)
      )
    )

  override fun provideDelivery(contractID: String) =
    apply(
      QualifiedName(listOf(), "ProvideDelivery"),
      mapOf(
        "contractID" to StringValue(contractID)
      )
    )

  override fun makePayment(invoiceAmount: Double, paymentMethod: PaymentMethod, contractID: String) =
    apply(
      QualifiedName(listOf(), "MakePayment"),
      mapOf(
        "invoiceAmount" to FloatValue(invoiceAmount),
        "paymentMethod" to paymentMethod.toValue(),
        "contractID" to StringValue(contractID)
      )
    )
}
