/*
 * Constructs ReceiptViewModel for Dagger from its provider: each get() resolves it in constructor
 * order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.ReceiptRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  public ReceiptViewModel_Factory(Provider<ReceiptRepository> receiptRepositoryProvider) {
    this.receiptRepositoryProvider = receiptRepositoryProvider;
  }

  @Override
  public ReceiptViewModel get() {
    return newInstance(receiptRepositoryProvider.get());
  }

  public static ReceiptViewModel_Factory create(Provider<ReceiptRepository> receiptRepositoryProvider) {
    return new ReceiptViewModel_Factory(receiptRepositoryProvider);
  }

  public static ReceiptViewModel newInstance(ReceiptRepository receiptRepository) {
    return new ReceiptViewModel(receiptRepository);
  }
}
