/*
 * Declares the Koin dependency graph for the app's screens: one module builds each view model from
 * repositories fetched by type, and another registers each repository as a single shared instance.
 * Because repositories are singletons, every view model that asks for the same repository type
 * receives the same object, so any state it keeps is shared across screens. Both modules have to
 * be loaded together, which is why they are bundled into one list at the end.
 */
package com.android.develop.app

import com.android.develop.request.repository.AccountRepository
import com.android.develop.request.repository.ActiveRepository
import com.android.develop.request.repository.AddressRepository
import com.android.develop.request.repository.CarControlRepository
import com.android.develop.request.repository.CommonRepository
import com.android.develop.request.repository.DiscoverRepository
import com.android.develop.request.repository.IntegralRepository
import com.android.develop.request.repository.LoveCarRepository
import com.android.develop.request.repository.MallRepository
import com.android.develop.request.repository.MemberRepository
import com.android.develop.request.repository.MsgRepository
import com.android.develop.request.repository.PublishRepository
import com.android.develop.request.repository.SignRepository
import com.android.develop.request.repository.SmallNewRepository
import com.android.develop.request.repository.TBoxRepository
import com.android.develop.request.viewmodel.AccountViewModel
import com.android.develop.request.viewmodel.ActiveModel
import com.android.develop.request.viewmodel.AddressViewModel
import com.android.develop.request.viewmodel.CommonViewModel
import com.android.develop.request.viewmodel.DiscoverModel
import com.android.develop.request.viewmodel.IntegralViewModel
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.request.viewmodel.MallViewModel
import com.android.develop.request.viewmodel.MemberViewModel
import com.android.develop.request.viewmodel.MsgViewModel
import com.android.develop.request.viewmodel.PublishViewModel
import com.android.develop.request.viewmodel.SignViewModel
import com.android.develop.request.viewmodel.SmallNewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel block is a factory that Koin runs when a screen asks for that view model; the
 * Android ViewModel store then keeps the instance for that owner. Every get<T>() is resolved from
 * repositoryModule, so loading this module alone makes these lookups fail at runtime.
 */
val viewModelModule = module {
    viewModel {
        SignViewModel(
            get<SignRepository>(),
            get<CommonRepository>()
        )
    }
    viewModel { ActiveModel(get<ActiveRepository>()) }
    viewModel { MallViewModel(get<MallRepository>()) }
    viewModel { DiscoverModel(get<DiscoverRepository>()) }
    viewModel {
        SmallNewViewModel(
            get<SmallNewRepository>(),
            get<CommonRepository>()
        )
    }
    // This view model takes four repositories, the most of any definition here, and its
    // constructor receives them in the order listed.
    viewModel {
        LoveCarViewModel(
            get<LoveCarRepository>(),
            get<CarControlRepository>(),
            get<CommonRepository>(),
            get<TBoxRepository>()
        )
    }
    viewModel {
        AccountViewModel(
            get<AccountRepository>(),
            get<CarControlRepository>()
        )
    }
    viewModel {
        IntegralViewModel(
            get<IntegralRepository>(),
            get<MsgRepository>(),
            get<CommonRepository>()
        )
    }
    viewModel { MsgViewModel(get<MsgRepository>()) }
    viewModel {
        CommonViewModel(
            get<CommonRepository>(),
            get<CarControlRepository>()
        )
    }
    viewModel {
        AddressViewModel(
            get<AddressRepository>(),
            get<AccountRepository>()
        )
    }
    viewModel {
        PublishViewModel(
            get<PublishRepository>(),
            get<CommonRepository>()
        )
    }
    // MemberViewModel shares the CarControlRepository and LoveCarRepository singletons with the
    // earlier car-related view models.
    viewModel {
        MemberViewModel(
            get<MemberRepository>(),
            get<CarControlRepository>(),
            get<LoveCarRepository>()
        )
    }
}

/**
 * Each single is created lazily, on its first lookup, and that instance is reused for every later
 * request until the Koin context is stopped.
 */
val repositoryModule = module {
    // CoroutinesDispatcherProvider is registered with no arguments, like the repositories below.
    single { CoroutinesDispatcherProvider() }
    single { SignRepository() }
    single { ActiveRepository() }
    single { SmallNewRepository() }
    single { LoveCarRepository() }
    single { CarControlRepository() }
    single { MallRepository() }
    single { DiscoverRepository() }
    single { AccountRepository() }
    single { IntegralRepository() }
    single { MsgRepository() }
    // CommonRepository is injected into six view models, and all of them share this one instance.
    single { CommonRepository() }
    single { AddressRepository() }
    single { PublishRepository() }
    single { MemberRepository() }
    single { TBoxRepository() }
}
/**
 * Passing this list to Koin at startup loads both modules, so each view model's repository lookups
 * can be resolved.
 */
val appModule = listOf(viewModelModule, repositoryModule)
