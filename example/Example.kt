// The runtime's part here is a stand-in: lists that keep declarations, instances and events.
import com.fenvoto.api.Event
import com.fenvoto.gen.api.AcceptContract
import com.fenvoto.gen.api.ContractServiceImpl
import com.fenvoto.gen.api.Currency
import com.fenvoto.gen.api.InstantiateContract
import com.fenvoto.gen.api.InstantiateImpl
import com.fenvoto.gen.api.MakePayment
import com.fenvoto.gen.api.PaymentMethod
import com.fenvoto.gen.api.ProvideDelivery
import java.time.Instant

fun main() {
  val declarations = mutableListOf<Pair<String, String>>()
  val instances = mutableListOf<List<Any>>()
  // The first lambda stores each declaration and returns its name with a count; the second stores
  // each instantiation and returns that id, the template name and a count, so here the printed id
  // is contract-1/DisputeResolutionContract-1.
  val contracts = InstantiateImpl(
    { name, src -> declarations += name to src; "$name-${declarations.size}" },
    { declId, name, args, template, peers ->
      instances += listOf(declId, name, args, template, peers); "$declId/${template.name}-${instances.size}" })
  val contractId = contracts.DisputeResolutionContract("seller", "buyer")
  println("contract id: $contractId")

  val events = mutableListOf<Event>()
  var clock = Instant.parse("2026-12-01T09:00:00Z")
  // Hands out the current clock, then moves it a day on, so the four events are stamped 1 to 4
  // December at 09:00.
  val time = { clock.also { clock = clock.plusSeconds(86400) } }
  val seller = ContractServiceImpl("seller", { events += it }, time)
  val buyer = ContractServiceImpl("buyer", { events += it }, time)

  seller.instantiateContract(1500.0, Currency.CHF, 0.05, "Swiss law", "Zurich",
    Instant.parse("2026-12-05T00:00:00Z"), Instant.parse("2027-03-31T00:00:00Z"), "sofa", "order-42")
  buyer.acceptContract("order-42")
  seller.provideDelivery("order-42")
  buyer.makePayment(1500.0, PaymentMethod.Invoice, "order-42")

  // Decoders are matched to events by position, so this list must follow the order of the service
  // calls above.
  val decoders = listOf(InstantiateContract::fromValue, AcceptContract::fromValue, ProvideDelivery::fromValue, MakePayment::fromValue)
  events.zip(decoders).forEach { (event, fromValue) -> println(fromValue(event.record)) }
}
