/*
 * Fills NewsFragment's viewModel field for Dagger: injectMembers takes one NewsViewModel from its
 * provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.NewsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsViewModel> viewModelProvider;

  public NewsFragment_MembersInjector(Provider<NewsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<NewsViewModel> viewModelProvider) {
    return new NewsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(NewsFragment instance, NewsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
