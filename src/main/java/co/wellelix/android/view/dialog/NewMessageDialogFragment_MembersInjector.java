/*
 * Fills NewMessageDialogFragment's viewModel, homeViewModel fields for Dagger: injectMembers takes
 * one value from each provider, in field order, and writes it into the field.
 */
package co.wellelix.android.view.dialog;

import co.wellelix.android.view.viewModel.HomeViewModel;
import co.wellelix.android.view.viewModel.MessageViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NewMessageDialogFragment_MembersInjector implements MembersInjector<NewMessageDialogFragment> {
  private final Provider<MessageViewModel> viewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  public NewMessageDialogFragment_MembersInjector(Provider<MessageViewModel> viewModelProvider, Provider<HomeViewModel> homeViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static MembersInjector<NewMessageDialogFragment> create(Provider<MessageViewModel> viewModelProvider, Provider<HomeViewModel> homeViewModelProvider) {
    return new NewMessageDialogFragment_MembersInjector(viewModelProvider, homeViewModelProvider);
  }

  @Override
  public void injectMembers(NewMessageDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
  }

  public static void injectViewModel(NewMessageDialogFragment instance, MessageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectHomeViewModel(NewMessageDialogFragment instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
