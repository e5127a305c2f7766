package app.sheets;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.daltavel.scmpapp.viewmodel.BrowserViewModel;

/**
 * Members injector of InternalBrowserFragment: puts the view model that the module provides into
 * the fragment's view-model store, where the fragment's own lookup then finds it.
 */
public final class InternalBrowserFragmentInjector {

  private InternalBrowserFragmentInjector() {
  }

  public static void inject(InternalBrowserFragment instance, final BrowserViewModel viewModel) {
    new ViewModelProvider(instance, new ViewModelProvider.Factory() {
      @NonNull
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) viewModel;
      }
    }).get(BrowserViewModel.class);
  }
}
