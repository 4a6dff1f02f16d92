/*
 * Wires the app's Retrofit services into Dagger. For each of five areas (account, bill, delivery,
 * shop, synthesis), one provider turns the shared Retrofit instance into an API proxy and a second
 * wraps that proxy in its repository. Dagger resolves the chain itself, so asking for a repository
 * pulls in its API and, through it, the Retrofit built in NetworkModule.
 */
package com.peldevo.delivery.dependency

import com.peldevo.delivery.data.account.AccountApi
import com.peldevo.delivery.data.account.AccountRepository
import com.peldevo.delivery.data.bill.BillApi
import com.peldevo.delivery.data.bill.BillRepository
import com.peldevo.delivery.data.delivery.DeliveryApi
import com.peldevo.delivery.data.delivery.DeliveryRepository
import com.peldevo.delivery.data.shop.ShopApi
import com.peldevo.delivery.data.shop.ShopRepository
import com.peldevo.delivery.data.synthesis.SynthesisApi
import com.peldevo.delivery.data.synthesis.SynthesisRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ApiModule {

    @Provides
    fun provideAccountApi(retrofit: Retrofit): AccountApi {
        // Retrofit.create builds a dynamic proxy from the interface's annotations, so every API
        // here shares one base URL, client and converter.
        return retrofit.create(AccountApi::class.java)
    }

    @Provides
    fun provideAccountRepository(accountApi: AccountApi): AccountRepository {
        // This provider is unscoped, so Dagger calls it again for each injection point that asks
        // for a repository, and each call wraps the API it is given.
        return AccountRepository(accountApi)
    }

    @Provides
    fun provideBillApi(retrofit: Retrofit): BillApi {
        return retrofit.create(BillApi::class.java)
    }

    @Provides
    fun provideBillRepository(billApi: BillApi): BillRepository {
        return BillRepository(billApi)
    }

    @Provides
    fun provideDeliveryApi(retrofit: Retrofit): DeliveryApi {
        return retrofit.create(DeliveryApi::class.java)
    }

    @Provides
    fun provideDeliveryRepository(deliveryApi: DeliveryApi): DeliveryRepository {
        return DeliveryRepository(deliveryApi)
    }

    @Provides
    fun provideShopApi(retrofit: Retrofit): ShopApi {
        return retrofit.create(ShopApi::class.java)
    }

    @Provides
    fun provideShopRepository(shopApi: ShopApi): ShopRepository {
        return ShopRepository(shopApi)
    }

    @Provides
    fun provideSynthesisApi(retrofit: Retrofit): SynthesisApi {
        return retrofit.create(SynthesisApi::class.java)
    }

    @Provides
    fun provideSynthesisRepository(synthesisApi: SynthesisApi): SynthesisRepository {
        return SynthesisRepository(synthesisApi)
    }

}
