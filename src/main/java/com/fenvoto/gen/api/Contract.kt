/*
 * Holds the dispute contract source as one string constant. The source declares currency and
 * payment-method choices and event record types. Its template runs: the seller instantiates; the
 * buyer either accepts no later than seven days after the instantiation timestamp, or rejects
 * after that, which ends in failure. Then the seller delivers, and the buyer pays exactly the
 * instantiated invoice amount. Every step must carry the instantiation's contract ID.
 */
package com.fenvoto.gen.api

object Contract {
  // CSL source of the dispute resolution contract
  const val src = """type Currency
 | CHF
 | EUR
 | USD
 | BTC
type InstantiateContract : Event {
 invoiceAmount : Float,
 currency : Currency,
 discount : Float,
 choiceOfLaw : String,
 placeOfJuristiction : String,
 startContract : DateTime,
 endContract : DateTime,
 deliveryObject : String,
 contractID : String
}
type RejectContract : Event {
 contractID : String
}
type AcceptContract : Event {
 contractID : String
}
type ProvideDelivery : Event {
 contractID : String
}
type PaymentMethod
 | CreditCard
 | Invoice
 | PayPal
type MakePayment : Event {
 invoiceAmount : Float,
 paymentMethod : PaymentMethod,
 contractID : String
}
template DisputeResolutionContract (seller, buyer) =
<seller> i : InstantiateContract
then
(
<buyer> a : AcceptContract where
 a.timestamp <= DateTime::addDays i.timestamp 7 &&
 a.contractID = i.contractID
or
 <buyer> r : RejectContract where
 r.timestamp > DateTime::addDays i.timestamp 7 &&
 r.contractID = i.contractID
 then
 failure
)

then
<seller> p : ProvideDelivery where
 p.contractID = i.contractID
then
<buyer> m : MakePayment where
 m.contractID = i.contractID &&
 m.invoiceAmount = i.invoiceAmount"""
}
