/*
 * Calls repository methods on instances that the app's generated Hilt component builds, so each
 * request goes through the app's own HTTP stack to Backend.server. Each test checks both the
 * returned data and the server's store. The helpers ok and error run a suspend call with
 * runBlocking and unwrap its DataResult, and they fail the test when the result is of the wrong
 * kind. Before calls that act for a user, the tests call start.storeLogin, which puts that user's
 * token into StorageHub. The last two tests cover the server's messages on failure and the single
 * token-expiry signal.
 */
package com.peldevo.delivery.data

import android.os.Looper
import com.calsaza.frame.data.base.DataResult
import com.calsaza.frame.util.CoroutineRunner
import com.peldevo.delivery.AppStart
import com.peldevo.delivery.Backend
import com.peldevo.delivery.app.AppEvents
import com.peldevo.delivery.app.BaseApplication
import com.peldevo.delivery.app.DaggerBaseApplication_HiltComponents_SingletonC.SingletonCImpl
import com.peldevo.delivery.config.AccountType
import com.peldevo.delivery.config.CaptchaAction
import com.peldevo.delivery.config.DeliveryState
import com.peldevo.delivery.config.ReasonType
import com.peldevo.delivery.config.RoleType
import com.peldevo.delivery.data.account.AccountRepository
import com.peldevo.delivery.data.bill.BillRepository
import com.peldevo.delivery.data.delivery.DeliveryRepository
import com.peldevo.delivery.data.shop.ShopRepository
import com.peldevo.delivery.data.synthesis.SynthesisRepository
import com.peldevo.delivery.entity.account.LoginInfo
import com.peldevo.delivery.entity.account.ProfileInfo
import com.peldevo.delivery.entity.bill.BillDailyInfo
import com.peldevo.delivery.entity.bill.BillSummaryInfo
import com.peldevo.delivery.entity.delivery.CourierGroup
import com.peldevo.delivery.entity.delivery.DeliveryDetail
import com.peldevo.delivery.entity.delivery.ParcelDetail
import com.peldevo.delivery.entity.delivery.ParcelGroup
import com.peldevo.delivery.entity.delivery.ReasonGroup
import com.peldevo.delivery.entity.delivery.ReasonItem
import com.peldevo.delivery.entity.delivery.RouteGroup
import com.peldevo.delivery.entity.shop.AreaGroup
import com.peldevo.delivery.entity.shop.AreaItem
import com.peldevo.delivery.entity.shop.ShopGroup
import com.peldevo.delivery.entity.synthesis.UploadResult
import com.peldevo.delivery.entity.synthesis.VersionInfo
import com.peldevo.delivery.storage.StorageHub
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Store

/**
 * Every repository call of the contract, built by the app's own Hilt component (its Retrofit, OkHttp
 * interceptor and checked-in Moshi adapters), against the backend stand-in; then the error paths.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    @get:Rule val start = AppStart()
    /**
     * This is a getter, so each use reads the current store of Backend.server.
     */
    private val store get() = Backend.server.store()

    /** A binding as the app's Hilt component provides it (ids of its SingletonCImpl.SwitchingProvider). */
    private fun <T> provided(id: Int): T =
        SingletonCImpl.SwitchingProvider<T>((AppStart.app as BaseApplication).generatedComponent() as SingletonCImpl, id).get()
    /**
     * Each getter asks the component again on every access. A wrong id returns some other binding,
     * which fails at its first use as this type.
     */
    private val account: AccountRepository get() = provided(9)
    private val shop: ShopRepository get() = provided(11)
    private val bill: BillRepository get() = provided(13)
    private val delivery: DeliveryRepository get() = provided(15)
    private val synthesis: SynthesisRepository get() = provided(2)

    /** The data of a successful call; fails the test with the error's message otherwise. */
    private fun <T> ok(call: suspend () -> DataResult<*>): T {
        // runBlocking holds the test thread until the call finishes, so the assertions after it
        // see the store as the request left it.
        val result = runBlocking { call() }
        // On failure, the message includes the whole DataResult, for example an Error with the
        // server's text.
        assertTrue("expected success, got $result", result is DataResult.Success<*>)
        // The cast to T is unchecked, so a wrong type argument fails only where the caller uses
        // the value.
        @Suppress("UNCHECKED_CAST") return (result as DataResult.Success<*>).data as T
    }

    /**
     * The cast is unchecked at this point, so a call that succeeds unexpectedly fails with a
     * ClassCastException rather than an assertion.
     */
    private fun error(call: suspend () -> DataResult<*>): String? =
        (runBlocking { call() } as DataResult.Error).message

    @Test fun account() {
        // The captcha is requested first so the store records the code that registration must
        // echo.
        ok<Any>({ account.requestCaptcha(AccountType.MAIL, CaptchaAction.REGISTER, "nina@example.com") })
        val code = store.lastCaptcha("nina@example.com")
        // The store's user is compared field by field in one list, so a single failure shows every
        // mismatch.
        ok<Any>({ account.requestRegister(AccountType.MAIL, RoleType.COURIER, "nina@example.com", "pw1234", "Nina", "New", 2L, code) })
        store.user("nina@example.com").run {
            assertEquals(listOf(2, 3, 2L, "pw1234", "Nina", "New"), listOf(uType, type, shopId, password, firstName, lastName))
        }

        ok<Any>({ account.requestCaptcha(AccountType.PHONE, CaptchaAction.PASSWORD_RESET, "09000000002") })
        val resetCode = store.lastCaptcha("09000000002")
        ok<Any>({ account.requestResetPassword(AccountType.PHONE, "09000000002", "reset123", resetCode) })
        assertEquals("reset123", store.user("09000000002").password)

        // Login returns the profile and a token, and the store must resolve that token back to the
        // same user.
        val login = ok<LoginInfo>({ account.requestLogin("09000000001", "courier123") }).data!!
        assertEquals(ProfileInfo(3, 1, 1, 3, "09000000001", "Carl", "Courier"), login.profileInfo)
        assertEquals("09000000001", store.userOfToken(login.token).username)

        start.storeLogin("09000000001", "courier123")
        // The token is read before logout so that its removal from the store can be checked
        // afterwards.
        val token = StorageHub().account.token
        ok<Any>({ account.requestChangePassword("courier123", "courier456") })
        assertEquals("courier456", store.user("09000000001").password)
        // Logout parses its reply as LoginInfo, which has no user in it; the app ignores the result.
        runBlocking { account.requestLogout() }
        // After logout, the store no longer resolves the old token.
        assertNull(store.userOfToken(token))
    }

    @Test fun deliveryAsSorter() {
        start.storeLogin("sorter1@example.com", "sorter123")
        // Checkin stores the weight and dimensions, which are compared as doubles, the form the
        // store keeps them in.
        ok<Any>({ delivery.requestCheckin("PD0001", 1.5f, 10f, 20f, 30f) })
        store.parcel("PD0001").run {
            assertEquals(listOf(Store.UNASSIGNED, 1.5, 10.0, 20.0, 30.0), listOf(status, weight, length, width, height))
        }
        ok<Any>({ delivery.requestAssignSingle("PD0004", 4) })
        assertEquals(listOf(Store.ASSIGNED, 4L), store.parcel("PD0004").run { listOf(status, deliveryUid) })
        ok<Any>({ delivery.requestCheckout("PD0008") })
        assertEquals(Store.DELIVERING, store.parcel("PD0008").status)
        // The couriers returned for argument 2 must come back in this order, as pairs of id and
        // full name.
        val couriers = ok<CourierGroup>({ delivery.requestCourierList(2) }).items!!
        assertEquals(listOf(3L to "Carl Courier", 4L to "Cora Runner"), couriers.map { it.id to it.title })
        ok<Any>({ delivery.requestAssignMultiple(1, listOf(4L)) })
        // PD0005 is expected to be among the parcels that the call above moved to courier 4.
        assertEquals(listOf(Store.ASSIGNED, 4L), store.parcel("PD0005").run { listOf(status, deliveryUid) })
    }

    @Test fun deliveryAsCourier() {
        start.storeLogin("09000000001", "courier123")
        val courier = store.user("09000000001")
        // Named arguments leave the other filters at their defaults. The expected page comes from
        // the store's own list with the same filters, page 1 of size 2, so both ordering and
        // paging must agree.
        val page = ok<ParcelGroup>({ delivery.requestParcelList(parcelState = 20, areaId = 1, pageIndex = 1, pageSize = 2) })
        val expected = store.list(courier, 20, 1, null, null, null, null, 1, 2)
        assertEquals(expected.map { listOf(it.trackingNo, it.customer, it.address, "Carl Courier") },
            page.items!!.map { listOf(it.trackingNumber, it.receiverName, it.receiverAddress, it.courierName) })

        val detail = ok<ParcelDetail>({ delivery.requestParcelDetail("PD0014") }).data!!
        assertEquals(listOf("PD0014", "Aiko Evans", 99, 4.7f), detail.parcelItem!!.run { listOf(trackingNumber, receiverName, state, weight) })
        // History entries come back as state and remark pairs, and the first entry has an empty
        // remark.
        assertEquals(listOf(0 to "", 1 to "Handed to the customer"), detail.deliveryHistoryItems!!.map { it.deliveryState to it.remark })

        val reasons = ok<ReasonGroup>({ delivery.requestReasonList(ReasonType.BACK.code) }).reasonList
        assertEquals(ReasonItem(1, "Customer not at home"), reasons.first())
        assertEquals(3, reasons.size)

        val routes = ok<RouteGroup>({ delivery.requestDeliverRoutes() }).items!!
        // The route order must equal the store's order for this courier.
        assertEquals(store.routes(courier).map { it.trackingNo }, routes.map { it.trackingNumber })
        // Only the route being delivered is checked, for its colour and its current flag.
        assertEquals(listOf("#1E88E5", true), routes.first { it.isDelivering }.run { listOf(colorValue, isCurrentIndex) })

        // The images are sent as one string joined by '|' and come back from the detail call as a
        // list of two entries.
        ok<Any>({ delivery.requestDeliverAction("PD0010", DeliveryState.BACKED.code, 1, "a.jpg|b.jpg", "Not home") })
        assertEquals(Store.BACKING, store.parcel("PD0010").status)
        val result = ok<DeliveryDetail>({ delivery.requestDeliveryDetail("PD0010") })
        assertEquals(listOf(DeliveryState.BACKED.code, 1, "Not home"), result.data!!.run { listOf(deliveryState, reasonValue, remark) })
        assertEquals(listOf("a.jpg", "b.jpg"), result.imageUrls)
        // Modifying changes the reason and the remark, while imageUrl keeps the joined string from
        // the action.
        val modified = ok<DeliveryDetail>({ delivery.requestModifyDelivery("PD0010", 2, remark = "Asked for another day") }).data!!
        assertEquals(listOf(2, "Asked for another day", "a.jpg|b.jpg"), listOf(modified.reasonValue, modified.remark, modified.imageUrl))
    }

    @Test fun shopBillAndSynthesis() {
        // The shop list is requested before this test logs anyone in.
        assertEquals(listOf("Central Depot", "Harbor Depot", "West Depot"), ok<ShopGroup>({ shop.requestShopList() }).items!!.map { it.name })
        start.storeLogin("sorter1@example.com", "sorter123")
        assertEquals(listOf(AreaItem(1, "North"), AreaItem(2, "South")), ok<AreaGroup>({ shop.requestAreaList() }).items)

        start.storeLogin("09000000001", "courier123")
        val courier = store.user("09000000001")
        val days = store.billDays(courier)
        val summary = ok<BillSummaryInfo>({ bill.requestBillSummaryInfo() }).data!!
        val income = days.values.fold(BigDecimal.ZERO) { s, d -> s.add(d[0] as BigDecimal) }
        assertEquals(Store.money(income), summary.amountIncome)
        // Summary items must follow the store's day order, each with its delivered and lost
        // counts.
        assertEquals(days.map { Triple(it.key, it.value[2], it.value[3]) },
            summary.billSummaryItems!!.map { Triple(it.date, it.countDelivered, it.countLost) })
        val day = days.keys.first()
        val daily = ok<BillDailyInfo>({ bill.requestBillDailyInfo(day) }).data!!
        assertEquals(store.billLines(courier).filter { it.day == day }.map { it.trackingNo to it.type },
            daily.billDailyItems!!.map { it.trackingNumber to it.parcelState })

        // Three known bytes are written to the cache directory so the uploaded content can be
        // compared exactly.
        val photo = File(AppStart.app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val url = ok<UploadResult>({ synthesis.requestUploadImage(photo.path) }).url!!
        // single() also fails if more than one upload was stored.
        val upload = store.uploads.values.single()
        // The returned url is the server's base URL, then uploads/, then the stored name. The
        // store keeps the path the client sent as fileName.
        assertEquals(listOf(Backend.server.baseUrl() + "uploads/" + upload.name, photo.path), listOf(url, upload.fileName))
        assertTrue(upload.bytes.contentEquals(byteArrayOf(1, 2, 3)))
        val version = ok<VersionInfo>({ synthesis.requestVersionInfo() }).data!!
        assertEquals(listOf("2.2.0", 0, "Bug fixes and speed-ups", "https://store.example/app"),
            listOf(version.versionName, version.mandatoryState, version.title, version.appUrl))
    }

    @Test fun businessAndHttpErrorsCarryTheServersMessage() {
        // A rejected login yields an Error whose message is the server's own text.
        assertEquals("Wrong username or password", error { account.requestLogin("09000000001", "wrong") })
        start.storeLogin("09000000001", "courier123")
        store.amountPerParcel = null // the stand-in then fails with HTTP 500 on the bill
        // A non-2xx reply becomes an Error whose message starts with this prefix.
        assertTrue(error { bill.requestBillSummaryInfo() }!!.startsWith("server error:"))
    }

    @Test fun tokenExpiryClearsTheLoginAndSignalsOnce() {
        val signals = mutableListOf<Long>()
        // The collector starts before the expiry so the signal cannot be missed. Idling the looper
        // then runs queued main-thread work before any request is made.
        val collector = CoroutineRunner.launch { AppEvents.tokenExpiredTime.collect { signals += it } }
        shadowOf(Looper.getMainLooper()).idle()
        start.storeLogin("09000000001", "courier123")
        // Every token the store has issued becomes invalid, so the next authenticated request is
        // refused.
        store.expireTokens()
        // The Error itself is ignored; only its side effects are checked below.
        error { delivery.requestParcelList(pageIndex = 1, pageSize = 10) }
        // Idling again delivers any signal queued on the main looper before the signals are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(StorageHub().account.hasLogin())
        assertNull(StorageHub().account.token)
        // One expired request must produce exactly one signal.
        assertEquals(1, signals.size)
        // Cancelling stops the collection so it does not outlive the test.
        collector.cancel()
    }
}
