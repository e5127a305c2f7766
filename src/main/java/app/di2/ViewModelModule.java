/*
 * Creates the account and browser view models, returning a new instance from each call with no
 * shared state between calls.
 */
package app.di2;

import com.daltavel.scmpapp.viewmodel.AccountViewModel;
import com.daltavel.scmpapp.viewmodel.BrowserViewModel;

public final class ViewModelModule {

  public final AccountViewModel provideAccountViewModel() {
    return new AccountViewModel();
  }

  public final BrowserViewModel provideBrowserViewModel() {
    return new BrowserViewModel();
  }
}
