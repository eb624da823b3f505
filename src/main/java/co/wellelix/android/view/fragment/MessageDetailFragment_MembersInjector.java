/*
 * Fills MessageDetailFragment's viewModel field for Dagger: injectMembers takes one
 * MessageDetailViewModel from its provider and writes it into the field, which the fragment reads
 * only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.MessageDetailViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessageDetailFragment_MembersInjector implements MembersInjector<MessageDetailFragment> {
  private final Provider<MessageDetailViewModel> viewModelProvider;

  public MessageDetailFragment_MembersInjector(Provider<MessageDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MessageDetailFragment> create(Provider<MessageDetailViewModel> viewModelProvider) {
    return new MessageDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MessageDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MessageDetailFragment instance, MessageDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
