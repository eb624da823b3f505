/*
 * Fills QuestDialogFragment's viewModel, homeViewModel, mainViewModel fields for Dagger:
 * injectMembers takes one value from each provider, in field order, and writes it into the field.
 */
package co.wellelix.android.view.dialog;

import co.wellelix.android.view.viewModel.HomeViewModel;
import co.wellelix.android.view.viewModel.MainViewModel;
import co.wellelix.android.view.viewModel.QuestDialogViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class QuestDialogFragment_MembersInjector implements MembersInjector<QuestDialogFragment> {
  private final Provider<QuestDialogViewModel> viewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public QuestDialogFragment_MembersInjector(Provider<QuestDialogViewModel> viewModelProvider, Provider<HomeViewModel> homeViewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<QuestDialogFragment> create(Provider<QuestDialogViewModel> viewModelProvider, Provider<HomeViewModel> homeViewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    return new QuestDialogFragment_MembersInjector(viewModelProvider, homeViewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(QuestDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  public static void injectViewModel(QuestDialogFragment instance, QuestDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectHomeViewModel(QuestDialogFragment instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  public static void injectMainViewModel(QuestDialogFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
