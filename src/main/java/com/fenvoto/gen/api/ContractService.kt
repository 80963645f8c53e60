/*
 * Declares one operation per contract event type, and each operation takes that event's payload
 * fields. Every default body throws NotImplementedError, so an implementer overrides only the
 * events it supports and calls to the rest fail at runtime. Agent and timestamp are not parameters
 * of any operation.
 */
package com.fenvoto.gen.api

import java.time.Instant

interface ContractService {

  fun event(): Unit {
    throw NotImplementedError("event not implemented")
  }

  fun instantiateContract(invoiceAmount: Double, currency: Currency, discount: Double, choiceOfLaw: String, placeOfJuristiction: String, startContract: Instant, endContract: Instant, deliveryObject: String, contractID: String): Unit {
    throw NotImplementedError("instantiateContract not implemented")
  }

  fun rejectContract(contractID: String): Unit {
    throw NotImplementedError("rejectContract not implemented")
  }

  fun acceptContract(contractID: String): Unit {
    throw NotImplementedError("acceptContract not implemented")
  }

  fun provideDelivery(contractID: String): Unit {
    throw NotImplementedError("provideDelivery not implemented")
  }

  fun makePayment(invoiceAmount: Double, paymentMethod: PaymentMethod, contractID: String): Unit {
    throw NotImplementedError("makePayment not implemented")
  }
}
