/*
 * Fills ReceiptFragment's viewModel field for Dagger: injectMembers takes one ReceiptViewModel from
 * its provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.ReceiptViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReceiptFragment_MembersInjector implements MembersInjector<ReceiptFragment> {
  private final Provider<ReceiptViewModel> viewModelProvider;

  public ReceiptFragment_MembersInjector(Provider<ReceiptViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReceiptFragment> create(Provider<ReceiptViewModel> viewModelProvider) {
    return new ReceiptFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ReceiptFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ReceiptFragment instance, ReceiptViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
