/*
 * Fills ChatFragment's viewModel, mainViewModel fields for Dagger: injectMembers takes one value
 * from each provider, in field order, and writes it into the field.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.ChatViewModel;
import co.wellelix.android.view.viewModel.MainViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatViewModel> viewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public ChatFragment_MembersInjector(Provider<ChatViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<ChatViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    return new ChatFragment_MembersInjector(viewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  public static void injectViewModel(ChatFragment instance, ChatViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainViewModel(ChatFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
