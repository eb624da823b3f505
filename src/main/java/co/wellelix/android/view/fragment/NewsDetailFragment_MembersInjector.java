/*
 * Fills NewsDetailFragment's viewModel field for Dagger: injectMembers takes one
 * NewsDetailViewModel from its provider and writes it into the field, which the fragment reads only
 * after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.NewsDetailViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  private final Provider<NewsDetailViewModel> viewModelProvider;

  public NewsDetailFragment_MembersInjector(Provider<NewsDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(Provider<NewsDetailViewModel> viewModelProvider) {
    return new NewsDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(NewsDetailFragment instance, NewsDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
